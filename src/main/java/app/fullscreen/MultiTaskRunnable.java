/*
 * Bundles many unrelated one-shot tasks in a single Runnable: kind picks the task, target and
 * argument supply its objects, and each case casts them to the types it expects. The tasks cover
 * loading a URL into the fullscreen WebView and showing an overflow popup. They also cover
 * relaying a message channel bundle and recreation helpers that store a token, unregister
 * callbacks or stop an activity by reflection. The rest are loader completion, work-manager steps
 * that fill or chain ResultFutures, serial and background execution wrappers, future result
 * delivery, and a loop that drains a LimitedTaskDispatcher. Only that loop writes argument after
 * construction.
 */
package app.fullscreen;

import amer.alomari.ArabicVideoSubtitleGenerator.FullscreenActivity;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.Logger;
import androidx.work.Worker;

import common.SharedUtils;

import compat.RecreateHelper;
import compat.RecreationCallbacks;

import concurrent.ObservableFuture;
import concurrent.ResultCallback;

import constraints.ConstraintsListening;

import coroutinecontext.NoContext;

import coroutines.CoroutineJob;

import customtabs.MessageChannelConnection;

import dispatch.LimitedTaskDispatcher;

import executor.WorkTaskRunner;

import foreground.ForegroundDispatcher;

import futures.CancelledState;
import futures.ResultFuture;

import java.lang.reflect.Method;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import loader.LoaderTask;

import menu.MenuModel;
import menu.MenuModelCallback;

import model.WorkDescription;

import scheduling.DelayedScheduler;

import tasks.IndexedRunnable;

import text.DescriptionBuilder;

import threading.StrictThreadFactory;

import widget.OverflowMenuPresenter;
import widget.OverflowPopup;

import workimpl.WorkProcessor;
import workimpl.WorkerWrapper;

import workutils.ForegroundRunnable;
import workutils.NotificationUpdater;
import workutils.SerialRunner;

/**
 * Runs one of several small tasks, selected by {@link #kind}, on {@link #target} and {@link #argument}.
 */
public final class MultiTaskRunnable implements Runnable {

    /**
     * Fixed at construction; kinds above 16 all take the draining loop in the default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * Mutable because the default branch replaces it with each next task it drains.
     */
    public Object argument;

    public MultiTaskRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                FullscreenActivity fullscreenActivity = (FullscreenActivity) this.target;
                // When the activity is not resumed, the URL is dropped rather than queued, and
                // currentUrl is left unchanged.
                if (fullscreenActivity.isResumed) {
                    String str = (String) this.argument;
                    fullscreenActivity.currentUrl = str;
                    fullscreenActivity.webView.loadUrl(str, fullscreenActivity.extraHeaders);
                    return;
                }
                return;
            case 1:
                OverflowMenuPresenter presenter = (OverflowMenuPresenter) this.target;
                MenuModel menuModel = presenter.menu;
                if (menuModel != null) {
                    MenuModelCallback menuCallback = menuModel.callback;
                    if (menuCallback != null) {
                        // The menu callback is told first, whether or not the popup ends up shown.
                        menuCallback.onModeChanged(menuModel);
                    }
                }
                View view = (View) presenter.menuView;
                // A view without a window token is not attached, so no popup is shown or recorded.
                if (view != null && view.getWindowToken() != null) {
                    OverflowPopup popup = (OverflowPopup) this.argument;
                    // An already showing popup is only recorded. A hidden one is shown at offset
                    // 0,0 only when it has an anchor view; without one it is neither shown nor
                    // recorded.
                    if (popup.isShowing()) {
                        presenter.overflowPopup = popup;
                    } else if (popup.anchorView != null) {
                        popup.showPopup(0, 0, false, false);
                        presenter.overflowPopup = popup;
                    }
                }
                // Cleared on every path, whether or not a popup was shown.
                presenter.pendingOverflowRunnable = null;
                return;
            case 2:
                MessageChannelConnection connection = (MessageChannelConnection) this.target;
                connection.callback.onMessageChannelReady((Bundle) this.argument);
                return;
            case 3:
                ((RecreationCallbacks) this.argument).recreatingToken = this.target;
                return;
            case 4:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.target);
                return;
            case 5:
                Object token = this.target;
                try {
                    // The reflective stop method that takes a reason string is preferred; the
                    // three-argument stop is used when it is null.
                    Method method = RecreateHelper.stopWithReason;
                    if (method != null) {
                        method.invoke(this.argument, token, false, "AppCompat recreation");
                    } else {
                        RecreateHelper.stop.invoke(this.argument, token, false);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Other runtime exceptions are swallowed silently, and any other
                    // throwable, such as InvocationTargetException, is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                return;
            case 6:
                LoaderTask loaderTask = (LoaderTask) this.target;
                Object obj = this.argument;
                // Cancellation is checked at delivery time, so a task cancelled after loading
                // still reports as cancelled.
                if (loaderTask.cancelled.get()) {
                    loaderTask.loader.dispatchOnCancelled(loaderTask, obj);
                } else {
                    loaderTask.loader.dispatchOnLoadComplete(loaderTask, obj);
                }
                // Status becomes 3 on both paths.
                loaderTask.status = 3;
                return;
            case 7:
                try {
                    // Any throwable from getForegroundInfo lands in the future instead of escaping
                    // the runnable.
                    ForegroundInfo foregroundInfo = ((Worker) this.target).getForegroundInfo();
                    ((ResultFuture) this.argument).set(foregroundInfo);
                    return;
                } catch (Throwable th2) {
                    ((ResultFuture) this.argument).setException(th2);
                    return;
                }
            case 8:
                WorkerWrapper wrapper = (WorkerWrapper) this.target;
                // If the result future is already cancelled, the work is not started at all.
                if (wrapper.resultFuture.state instanceof CancelledState) {
                    return;
                }
                try {
                    ((ObservableFuture) this.argument).get();
                    Logger.get().debug(WorkerWrapper.TAG, "Starting work for " + wrapper.workSpec.workerClassName);
                    // setFuture ties the wrapper's result to the future that startWork returns.
                    wrapper.resultFuture.setFuture(wrapper.worker.startWork());
                    return;
                } catch (Throwable th3) {
                    wrapper.resultFuture.setException(th3);
                    return;
                }
            case 9:
                WorkerWrapper finishedWrapper = (WorkerWrapper) this.target;
                try {
                    ListenableWorker.Result workResult = (ListenableWorker.Result) finishedWrapper.resultFuture.get();
                    // A null result is logged as a failure, and wrapper.result keeps its previous
                    // value.
                    if (workResult == null) {
                        Logger.get().error(WorkerWrapper.TAG, finishedWrapper.workSpec.workerClassName + " returned a null result. Treating it as a failure.");
                    } else {
                        Logger.get().debug(WorkerWrapper.TAG, finishedWrapper.workSpec.workerClassName + " returned a " + workResult + ".");
                        finishedWrapper.result = workResult;
                    }
                } catch (CancellationException e10) {
                    Logger logger = Logger.get();
                    String str2 = WorkerWrapper.TAG;
                    // Here argument is a String used only as the name in log messages.
                    String cancelledMessage = ((String) this.argument) + " was cancelled";
                    // Cancellation is logged only when the logger's level is INFO or lower.
                    if (logger.loggingLevel <= Log.INFO) {
                        Log.i(str2, cancelledMessage, e10);
                    }
                } catch (InterruptedException | ExecutionException e11) {
                    Logger.get().error(WorkerWrapper.TAG, ((String) this.argument) + " failed because it threw an exception/error", e11);
                } finally {
                    // Runs after every outcome, including cancellation and failure.
                    finishedWrapper.onWorkFinished();
                }
                return;
            case 10:
                DelayedScheduler delayedScheduler = (DelayedScheduler) this.target;
                WorkDescription scheduledSpec = (WorkDescription) this.argument;
                Logger.get().debug(DelayedScheduler.TAG, "Scheduling work " + scheduledSpec.id);
                delayedScheduler.scheduler.schedule(scheduledSpec);
                return;
            case 11:
                ForegroundDispatcher foregroundDispatcher = (ForegroundDispatcher) this.target;
                String workSpecId = (String) this.argument;
                WorkProcessor processor = foregroundDispatcher.workManager.processor;
                WorkDescription trackedSpec = null;
                // The running wrapper is looked up under the processor lock. That lock is released
                // before the dispatcher lock is taken, so the two are never held together here.
                synchronized (processor.lock) {
                    WorkerWrapper runningWrapper = processor.getRunningWrapper(workSpecId);
                    if (runningWrapper != null) {
                        trackedSpec = runningWrapper.workSpec;
                    }
                }
                // Work with no running wrapper, or with no constraints, is not tracked.
                if (trackedSpec != null && trackedSpec.hasConstraints()) {
                    synchronized (foregroundDispatcher.lock) {
                        // The spec and its listening job are stored under the same key, the value
                        // d_2.h returns for this spec. Both puts happen inside the dispatcher
                        // lock, so the two maps change together.
                        foregroundDispatcher.trackedSpecs.put(com.bumptech.glide.d_2.h(trackedSpec), trackedSpec);
                        CoroutineJob job = ConstraintsListening.listen(foregroundDispatcher.constraintsTracker, trackedSpec, ((WorkTaskRunner) foregroundDispatcher.taskExecutor).dispatcher, foregroundDispatcher);
                        foregroundDispatcher.trackingJobs.put(com.bumptech.glide.d_2.h(trackedSpec), job);
                    }
                    return;
                }
                return;
            case 12:
                try {
                    ((Runnable) this.target).run();
                    return;
                } finally {
                    SerialRunner serialRunner = (SerialRunner) this.argument;
                    synchronized (serialRunner.lock) {
                        serialRunner.scheduleNext();
                    }
                }
            case 13:
                ForegroundRunnable foregroundRunnable = (ForegroundRunnable) this.target;
                // Skips the update if the runnable's future was already cancelled.
                if (foregroundRunnable.future.state instanceof CancelledState) {
                    return;
                }
                try {
                    ForegroundInfo foregroundInfo2 = (ForegroundInfo) ((ResultFuture) this.argument).get();
                    if (foregroundInfo2 == null) {
                        // Thrown inside the try, so the catch below stores it on the future rather
                        // than letting it escape.
                        throw new IllegalStateException("Worker was marked important (" + foregroundRunnable.workSpec.workerClassName + ") but did not provide ForegroundInfo");
                    }
                    Logger.get().debug(ForegroundRunnable.TAG, "Updating notification for " + foregroundRunnable.workSpec.workerClassName);
                    ResultFuture runnableFuture = foregroundRunnable.future;
                    ForegroundUpdater updater = foregroundRunnable.updater;
                    Context context = foregroundRunnable.context;
                    UUID id2 = foregroundRunnable.worker.getId();
                    NotificationUpdater notificationUpdater = (NotificationUpdater) updater;
                    ResultFuture updateFuture = new ResultFuture();
                    // The update runs on the notification updater's executor as IndexedRunnable
                    // kind 1, which fills updateFuture.
                    IndexedRunnable updateTask = new IndexedRunnable(notificationUpdater, updateFuture, id2, foregroundInfo2, context, 1);
                    notificationUpdater.taskExecutor.execute(updateTask);
                    // Chaining makes the runnable's future complete when the notification update
                    // does.
                    runnableFuture.setFuture(updateFuture);
                    return;
                } catch (Throwable th5) {
                    foregroundRunnable.future.setException(th5);
                    return;
                }
            case 14:
                // Lowers the priority of the current thread, which stays lowered after the task
                // returns.
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                ((Runnable) this.argument).run();
                return;
            case 15:
                StrictThreadFactory threadFactory = (StrictThreadFactory) this.target;
                // With strictNetwork set, any network access on this thread kills the process
                // through penaltyDeath.
                if (threadFactory.strictNetwork) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.argument).run();
                    return;
                } catch (Throwable th6) {
                    // Any throwable from the task goes to the factory's error handler and does not
                    // propagate out of the thread.
                    threadFactory.errorHandler.handle(th6);
                    return;
                }
            case 16:
                ResultCallback resultCallback = (ResultCallback) this.target;
                Object value;
                try {
                    value = SharedUtils.getDone((Future) this.argument);
                } catch (ExecutionException e12) {
                    // An ExecutionException is unwrapped, so the callback sees the task's own
                    // cause.
                    resultCallback.onFailure(e12.getCause());
                    return;
                } catch (Error | RuntimeException e13) {
                    resultCallback.onFailure(e13);
                    return;
                }
                // Called outside the try, so an exception thrown by onSuccess propagates instead
                // of reaching onFailure.
                resultCallback.onSuccess(value);
                return;
            default:
                int i = 0;
                LimitedTaskDispatcher limitedDispatcher;
                do {
                    try {
                        ((Runnable) this.argument).run();
                    } catch (Throwable th7) {
                        // A failing task is reported, and the loop carries on with the next one.
                        SharedUtils.handleException(NoContext.INSTANCE, th7);
                    }
                    limitedDispatcher = (LimitedTaskDispatcher) this.target;
                    Runnable next = limitedDispatcher.nextTask();
                    // An empty queue ends the loop without another dispatch.
                    if (next == null) {
                        return;
                    }
                    this.argument = next;
                } while (++i < 16 || !limitedDispatcher.dispatcher.isDispatchNeeded());
                // After 16 tasks in a row, hand the rest back to the dispatcher
                limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this);
                return;
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        // Only kind 16 gets a custom description naming the result callback; other kinds use
        // Object.toString.
        if (this.kind != 16) {
            return super.toString();
        }
        DescriptionBuilder builder = new DescriptionBuilder(MultiTaskRunnable.class.getSimpleName());
        ResultCallback resultCallback = (ResultCallback) this.target;
        android.support.v4.media.session.u_2 holder = new android.support.v4.media.session.u_2();
        // Appends a new holder at the builder's tail before storing the callback in it.
        builder.tail.r = holder;
        builder.tail = holder;
        holder.q = resultCallback;
        return builder.toString();
    }

    /**
     * Takes argument before target, the reverse of the three-argument constructor; overloadTag
     * only tells the signatures apart and is not stored.
     */
    public MultiTaskRunnable(Object argument, Object target, int kind, int overloadTag) {
        this.kind = kind;
        this.argument = argument;
        this.target = target;
    }
}
