/*
 * Bundles many unrelated short jobs behind one Runnable. The target object is cast to the type the
 * job needs and caseIndex chooses the job, so a wrong pairing fails with a ClassCastException only
 * when run executes. The jobs touch this app's activity and web view, activity and lifecycle
 * library internals, work manager workers, playback sessions and surfaces, analytics events, and
 * carousel and side sheet layout. Several jobs build further runnables to be posted or attached
 * later. Case 14, for instance, hands a case 15 instance to a future, so the constraint watch is
 * cancelled when the worker's result is set. There is no branch for 6, so it takes the default
 * side sheet step, as do all values above 27.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.j0_2;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;

import coroutines.CancellableJob;
import coroutines.LaunchedJob;

import java.lang.reflect.Method;
import java.util.Arrays;

/** Runs one of several small tasks on {@link #target}, chosen by {@link #caseIndex}. */
public final class ReloadRunnable implements Runnable {
    /**
     * Chooses the job in run, and must match the runtime type of target.
     */
    public final int caseIndex;
    public final Object target;

    public ReloadRunnable(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Takes the outer lock and then the buffer's monitor, clearing pending and every flag and
     * marking the buffer dirty as one step under both. Other code that holds both should take them
     * in this same order.
     */
    private final void clearPending() {
        invalidation.PendingState pendingState = (invalidation.PendingState) this.target;
        Object lock = pendingState.lock;
        synchronized (lock) {
            pendingState.pending = false;
            invalidation.BufferState bufferState = pendingState.buffer;
            synchronized (bufferState) {
                Arrays.fill(bufferState.flags, false);
                bufferState.dirty = true;
            }
        }
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                FullscreenActivity screen = (FullscreenActivity) this.target;
                screen.hideActionBar();
                return;
            case 1:
                WebView webView = (WebView) this.target;
                // Loads the web app's start page into the web view.
                webView.loadUrl("https://webapp.example");
                return;
            case 2:
                FullscreenActivity fullscreenActivity = ((JsBridge) this.target).activity;
                // The rating dialog appears only while the activity is live, the user has not left
                // the app, and ratedFlag is still 0. Any other value of ratedFlag keeps it hidden.
                if (!fullscreenActivity.isFinishing()) {
                    if (!fullscreenActivity.leftApp && fullscreenActivity.ratedFlag == 0)  {
                        fullscreenActivity.showRatingDialog(true);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 4:
                androidx.activity.l_2 activityTask = (androidx.activity.l_2) this.target;
                // The stored runnable runs at most once, because the field is cleared after it
                // runs. If the runnable throws, the field keeps its value.
                Runnable runnable = activityTask.p;
                if (runnable != null) {
                    runnable.run();
                    activityTask.p = null;
                    return;
                }
                return;
            case 5:
                androidx.activity.n_2.a((androidx.activity.n_2) this.target);
                return;
            case 7:
                Activity activity = (Activity) this.target;
                if (!activity.isFinishing()) {
                    // From API 28 on, a plain recreate is used. On 26 and 27 the relaunch method
                    // must have been found. Below 28 the reflective path also needs at least one
                    // stop method. Example: on API 27 with relaunchMethod null, the condition is
                    // false and control goes straight to the final recreate.
                    int sdk = Build.VERSION.SDK_INT;
                    if (sdk >= 28) {
                        activity.recreate();
                        return;
                    }
                    boolean isOreo = sdk == 26 || sdk == 27;
                    Method relaunch = compat.ActivityRecreateHelper.relaunchMethod;
                    // Relaunch through the activity thread where possible, else fall back to a plain recreate
                    if (!isOreo || relaunch != null) {
                        if (compat.ActivityRecreateHelper.stopMethod != null || compat.ActivityRecreateHelper.legacyStopMethod != null) {
                            try {
                                // The token and main thread are read by reflection. A null for
                                // either, or any throw, falls through to the plain recreate below.
                                Object token = compat.ActivityRecreateHelper.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = compat.ActivityRecreateHelper.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        compat.RecreateCallbacks callbacks = new compat.RecreateCallbacks(activity);
                                        // The callbacks are registered before the relaunch. The
                                        // second task is posted in finally, so it goes out even
                                        // when invoke or recreate throws.
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = compat.ActivityRecreateHelper.mainHandler;
                                        handler.post(new MultiTaskRunnable(callbacks,token,3,0));
                                        try {
                                            if (isOreo) {
                                                Boolean off = Boolean.FALSE;
                                                // Arguments are passed by position to the reflected
                                                // method, so their count and order must match its
                                                // signature on API 26 and 27. Otherwise invoke
                                                // throws and the plain recreate runs.
                                                relaunch.invoke(mainThread, token, null, null, 0, off, null, null, off, off);
                                            } else {
                                                activity.recreate();
                                            }
                                        } finally {
                                            handler.post(new MultiTaskRunnable(application,callbacks,4,0));
                                        }
                                        return;
                                    }
                                }
                            } catch (Throwable ignored) {
                                // handled by the plain recreate below
                            }
                        }
                    }
                    activity.recreate();
                    return;
                }
                return;
            case 8:
                // Asks the input method service to show the keyboard for this view with no flags.
                // It takes effect only if the view can receive input.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
            case 9:
                j0_2 lifecycleOwner = (j0_2) this.target;
                // When p is zero, q is set and ON_PAUSE goes to t. ON_STOP follows only if o is
                // also zero and q is set, so it can also fire on a run where p is nonzero if an
                // earlier run set q. r is set only after ON_STOP is sent.
                if (lifecycleOwner.p == 0) {
                    lifecycleOwner.q = true;
                    lifecycleOwner.t.e(androidx.lifecycle.m_2.ON_PAUSE);
                }
                if (lifecycleOwner.o == 0 && lifecycleOwner.q) {
                    lifecycleOwner.t.e(androidx.lifecycle.m_2.ON_STOP);
                    lifecycleOwner.r = true;
                    return;
                }
                return;
            case 10:
                ((widgets.PendingRefresh) this.target).refresh();
                return;
            case 11:
                ((widgets.PositionState) this.target).position = -1;
                return;
            case 12:
                clearPending();
                return;
            case 13:
                CoroutineWorker coroutineWorker = (CoroutineWorker) this.target;
                // Only a cancelled state held in p is passed on as a cancel of o. A pending or
                // completed p leaves o alone.
                if (coroutineWorker.p.value instanceof futures.CancelledState) {
                    coroutineWorker.o.cancel(null);
                    return;
                }
                return;
            case 14:
                ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                // Once r is already cancelled, no delegate is created and nothing is logged.
                if ((worker.r.value instanceof futures.CancelledState)) {
                    return;
                }
                // The delegate's class name comes from the worker's own input data under this key.
                String className = worker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                Logger logger = Logger.get();
                // A null or empty class name skips to the end and sets r to a failure.
                if (className != null && className.length() != 0) {
                    // s is assigned inside the test. A null from the factory sets r to a failure and
                    // starts nothing.
                    if ((worker.s = worker.getWorkerFactory().createWorkerWithDefaultFallback(worker.getApplicationContext(), className, worker.o)) == null) {
                        String tag = workers.Tags.TAG;
                        logger.debug(tag, "No worker to delegate to.");
                        futures.ResultFuture future = worker.r;
                        future.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    workruntime.WorkRuntime runtime = workruntime.WorkRuntime.getInstance(worker.getApplicationContext());
                    // The stored spec is looked up by the worker's id in string form.
                    specs.SpecDao specDao = runtime.database.specDao();
                    String workId = worker.getId().toString();
                    specs.Spec spec = specDao.find(workId);
                    // With no stored spec for this worker's id, r is set to a failure.
                    if (spec == null) {
                        futures.ResultFuture future = worker.r;
                        future.set(new ListenableWorker.Result.Failure());
                        return;
                    }
                    trackers.TrackerSet trackerSet = runtime.trackers;
                    constraints.ConstraintsCheck check = new constraints.ConstraintsCheck(trackerSet);
                    coroutines.Dispatcher dispatcher = ((app.fullscreen.TaskRunner) runtime.taskExecutor).dispatcher;
                    // The watch runs on the dispatcher of the runtime's task executor, which must
                    // be a TaskRunner or the cast fails. Its job is cancelled by a case 15
                    // runnable once r completes, whatever the outcome, including the retry just
                    // below.
                    LaunchedJob watchJob = tracking.ConstraintWatcher.listen(check, spec, dispatcher, worker);
                    // Stop watching the constraints once the result future completes
                    worker.r.addListener(new ReloadRunnable(watchJob, 15), new support.InlineExecutor(1));
                    // Unmet constraints set r to a retry without starting the delegate.
                    if (!check.areMet(spec)) {
                        String tag = workers.Tags.TAG;
                        logger.debug(tag, "Constraints not met for delegate " + className + ". Requesting retry.");
                        futures.ResultFuture future = worker.r;
                        future.set(new ListenableWorker.Result.Retry());
                        return;
                    }
                    String metTag = workers.Tags.TAG;
                    logger.debug(metTag, "Constraints met for delegate " + className);
                    try {
                        ListenableWorker delegate = worker.s;
                        // The delegate's future gets a PairRunnable with code 11 on the background
                        // executor, holding both this worker and that future. r is not set on this
                        // path.
                        concurrent.ListenableResult startWork = delegate.startWork();
                        startWork.addListener(new support.PairRunnable(worker, startWork, 11), worker.getBackgroundExecutor());
                        return;
                    } catch (Throwable throwable) {
                        String tag = workers.Tags.TAG;
                        String message = Util.surround("Delegated worker ", className, " threw exception in startWork.");
                        // The stack trace is written only when the logger's level is DEBUG or
                        // lower. The retry or failure below is set either way.
                        if (logger.loggingLevel <= Log.DEBUG) {
                            Log.d(tag, message, throwable);
                        }
                        // If startWork throws, the outcome depends on q, which is read under p's
                        // lock: a retry when q is set, otherwise a failure.
                        synchronized (worker.p) {
                            if (worker.q) {
                                logger.debug(tag, "Constraints were unmet, Retrying.");
                                futures.ResultFuture future = worker.r;
                                future.set(new ListenableWorker.Result.Retry());
                            } else {
                                futures.ResultFuture future = worker.r;
                                future.set(new ListenableWorker.Result.Failure());
                            }
                            return;
                        }
                    }
                }
                logger.error(workers.Tags.TAG, "No worker to delegate to.");
                futures.ResultFuture future = worker.r;
                future.set(new ListenableWorker.Result.Failure());
                return;
            case 15:
                CancellableJob job = (CancellableJob) this.target;
                // Cancels the constraint watch. It is attached in case 14 as a listener on the
                // worker's result future.
                job.cancel(null);
                return;
            case 16:
                scheduling.ScheduledSource source = (scheduling.ScheduledSource) this.target;
                // Wraps the source in a task with code 6 and posts it to the source's handler, so
                // that work runs on the handler's thread rather than in this call.
                compat.TaskRunnable task = new compat.TaskRunnable(source, 6);
                ((messaging.MessageHandler) source.handler).post(task);
                return;
            case 17:
                // fail never returns normally
                Util.fail(this.target);
                throw null;
            case 18:
                analytics.EventCollector collector = (analytics.EventCollector) this.target;
                // One event time serves both the event and its task. The event with id 1028 is
                // sent before the listeners are released, so they can still receive it.
                analytics.EventTime eventTime = collector.createEventTime();
                collector.sendEvent(eventTime, 1028, new analytics.EventTask(eventTime, 3));
                collector.listeners.release();
                return;
            case 19:
                sessions.SessionReference reference = (sessions.SessionReference) this.target;
                // The released flag makes a second run do nothing. A first run releases the
                // session with the reference's dispatcher, if there is one, then drops the
                // reference from the manager's list and sets the flag.
                if (!reference.released) {
                    sessions.Session session = reference.session;
                    if (session != null) {
                        session.release(reference.dispatcher);
                    }
                    reference.manager.references.remove(reference);
                    reference.released = true;
                    return;
                }
                return;
            case 20:
                ((sessions.SessionCallback) this.target).complete(null);
                return;
            case 21:
                queues.FlushTracker tracker = (queues.FlushTracker) this.target;
                // Each run counts one flush as done. Example: pendingFlushes 1 becomes 0 and
                // onFlushCompleted runs, 0 becomes -1 and an IllegalStateException is stored in
                // error instead, and 3 becomes 2 with nothing else. After shutDown nothing is
                // counted.
                synchronized (tracker.lock) {
                    if (!tracker.shutDown) {
                        long remaining = tracker.pendingFlushes - 1;
                        tracker.pendingFlushes = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                synchronized (tracker.lock) {
                                    tracker.error = illegalStateException;
                                }
                            } else {
                                tracker.onFlushCompleted();
                            }
                        }
                    }
                }
                return;
            // quit ends the thread's looper at once, and messages still in its queue are dropped.
            case 22:
                ((HandlerThread) this.target).quit();
                return;
            case 23:
                controls.ControlPanel panel = (controls.ControlPanel) this.target;
                panel.refresh();
                return;
            case 24:
                playerui.ControllerView controllerView = (playerui.ControllerView) this.target;
                controllerView.update(false);
                return;
            case 25:
                playerui.ControlsManager controlsManager = (playerui.ControlsManager) this.target;
                controlsManager.refresh();
                return;
            case 26:
                surfaces.SurfaceOwner owner = (surfaces.SurfaceOwner) this.target;
                // Listeners are told to drop their output surface before the texture and surface
                // are released, so they stop using it first. Both fields are then cleared, so a
                // repeat run only meets null checks.
                Surface surface = owner.surface;
                if (surface != null) {
                    for (player.SurfaceListener listener : owner.listeners) {
                        listener.owner.setOutputSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = owner.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                owner.surfaceTexture = null;
                owner.surface = null;
                return;
            case 27:
                ((CarouselLayoutManager) this.target).n0();
                return;
            default:
                sheets.SettleRunnable settleRunnable = (sheets.SettleRunnable) this.target;
                // posted is cleared on every run, before the settle state is checked.
                settleRunnable.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.behavior;
                drag.DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper keeps settling, the runnable is scheduled again for the
                // same target state. When settling ends, or there is no helper, r receives the
                // target state only if h is 2.
                if (dragHelper == null || !dragHelper.continueSettling()) {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.r(settleRunnable.targetState);
                        return;
                    }
                    return;
                }
                settleRunnable.schedule(settleRunnable.targetState);
                return;
        }
    }
}
