// Stand-in for Firebase's ExecutorsRegistrar, used only by CaseDispatcher's library-internal branches: plain.
package com.google.firebase.concurrent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

public class ExecutorsRegistrar {
    public static Supplier<ScheduledExecutorService> a;
    public static Supplier<ScheduledExecutorService> b;
    public static Supplier<ScheduledExecutorService> c;
}
