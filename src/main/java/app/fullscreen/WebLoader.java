package app.fullscreen;

/** Holds the marker that ReloadRunnable reads before a delayed reload. */
public final class WebLoader {
    public static final int marker = 0;
}
