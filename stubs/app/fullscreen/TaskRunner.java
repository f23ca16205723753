// Stand-in for WorkManager's task executor, which R8 moved into app.fullscreen; only a
// library-internal branch of ReloadRunnable reads it.
package app.fullscreen;

public class TaskRunner {
    public coroutines.Dispatcher dispatcher;
}
