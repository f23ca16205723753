/*
 * Static helpers: two plain string concatenations, and fail. Fail rethrows a RuntimeException or
 * Error unchanged and wraps anything else, null included, in an IllegalStateException carrying its
 * string form.
 */
package app.fullscreen;

/** Small string helpers and the failure thrower used by the runnables. */
public final class Util {
    public static String join(String first, String second) {
        return first + second;
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static void fail(Object cause) {
        if (cause instanceof RuntimeException) {
            throw (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        throw new IllegalStateException(String.valueOf(cause));
    }
}
