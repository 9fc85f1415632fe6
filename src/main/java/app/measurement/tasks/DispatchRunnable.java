/*
 * Runs one of many small jobs, chosen by kind, on the two operands held in target and payload. The
 * jobs cover measurement-service setup and queued work, continuation and listener callbacks for
 * tasks, the outcome of one trigger URI registration, websocket frame assembly and errors, consent
 * and session requests, and the worker loop of a LimitedDispatcher. What target and payload hold
 * depends on kind, and run() casts them to the types that kind expects, so building an instance
 * with a kind that does not match its operands ends in a ClassCastException when it runs. Apart
 * from kind 18, toString() uses the default Object form.
 */
package app.measurement.tasks;

import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import binding.DialogProgressBinding;
import callback.TaskCompletion;
import com.google.android.gms.internal.measurement.ResultReceiverBinder;
import com.google.android.gms.measurement.internal.AppComponent;
import com.google.android.gms.measurement.internal.Config;
import com.google.android.gms.measurement.internal.ConsentPrecedence;
import com.google.android.gms.measurement.internal.ConsentSettings;
import com.google.android.gms.measurement.internal.EventSender;
import com.google.android.gms.measurement.internal.EventStore;
import com.google.android.gms.measurement.internal.Flags;
import com.google.android.gms.measurement.internal.JobDelegate;
import com.google.android.gms.measurement.internal.Listener;
import com.google.android.gms.measurement.internal.ListenerHub;
import com.google.android.gms.measurement.internal.LogArg;
import com.google.android.gms.measurement.internal.Logger;
import com.google.android.gms.measurement.internal.Manager;
import com.google.android.gms.measurement.internal.MeasurementInterface;
import com.google.android.gms.measurement.internal.MeasurementManager;
import com.google.android.gms.measurement.internal.MeasurementPrefs;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.android.gms.measurement.internal.Param;
import com.google.android.gms.measurement.internal.PrefsStore;
import com.google.android.gms.measurement.internal.Receiver;
import com.google.android.gms.measurement.internal.RequestInfo;
import com.google.android.gms.measurement.internal.RetryTask;
import com.google.android.gms.measurement.internal.Scheduler;
import com.google.android.gms.measurement.internal.ScreenInfo;
import com.google.android.gms.measurement.internal.ScreenTask;
import com.google.android.gms.measurement.internal.ServiceConnection;
import com.google.android.gms.measurement.internal.ServiceHolder;
import com.google.android.gms.measurement.internal.Timestamp;
import com.google.android.gms.measurement.internal.TriggerUri;
import com.google.android.gms.measurement.internal.UpdateTask;
import com.google.android.gms.measurement.internal.UploadDispatcher;
import com.google.android.gms.measurement.internal.Uploader;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.ContinuationEntry;
import com.google.android.gms.tasks.ListenerEntry;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.gms.measurement.internal.JobServiceWrapper;
import common.Preconditions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.internal.LimitedDispatcher;
import events.RaiseListener;
import frames.ObservableState;
import frames.StringListBuffer;
import futures.Futures;
import com.google.firebase.database.util.JsonMapper;
import com.google.firebase.database.logging.LogWrapper;
import session.SessionTracker;
import com.google.firebase.database.tubesock.WebSocketException;
import text.ToStringHelper;
import com.google.android.gms.common.util.Clock;
import com.google.firebase.database.connection.WebSocketConnection.Delegate;
import com.google.firebase.database.connection.WebSocketConnection;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class DispatchRunnable implements Runnable {
    // Selects which task run() performs on target and payload.
    public final int kind;
    /**
     * Not final because the default kind's worker loop replaces it with each next task it takes
     * from the dispatcher, so one instance can run many tasks in turn.
     */
    public Object target;
    /**
     * The second operand, whose type depends on kind: for example the Callable for kind 17, the
     * TaskCompletion for kind 18, and the LimitedDispatcher for the default kind.
     */
    public final Object payload;

    /**
     * Fixes kind at 9. When run, this queues runnable on service and then has the service process
     * its pending list.
     */
    public DispatchRunnable(MeasurementService service, Runnable runnable) {
        kind = 9;
        target = service;
        payload = runnable;
    }

    /**
     * Takes target first. The two Object-based constructors differ only in argument order, so a
     * caller must match the order to the form it means.
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload first and otherwise matches the constructor above.
     */
    public DispatchRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            // ensureInitialized and the worker-thread check both run before the pending list is
            // touched. processPendingTasks then runs the queue, including the task just added.
            case 9:
                ((MeasurementService) target).ensureInitialized();
                MeasurementService service = (MeasurementService) target;
                Runnable runnable = (Runnable) payload;
                service.worker().checkOnWorkerThread();
                // pendingTasks starts as null, so the first queued task creates the list.
                if (service.pendingTasks == null) {
                    service.pendingTasks = new ArrayList();
                }
                service.pendingTasks.add(runnable);
                ((MeasurementService) this.target).processPendingTasks();
                return;
            // Kind 10 builds the upload components, stores them on the service and initializes
            // them in a fixed order. It then prunes old data, stamps the first run time and ends
            // with onComponentsInitialized.
            case 10:
                MeasurementService service2 = (MeasurementService) payload;
                service2.worker().checkOnWorkerThread();
                service2.listener = new Listener(service2);
                // Each of these components has initialize() called before it is stored on the
                // service. The Uploader created below is stored without such a call.
                UploadDispatcher dispatcher = new UploadDispatcher(service2);
                dispatcher.initialize();
                service2.uploadDispatcher = dispatcher;
                EventSender sender = service2.eventSender();
                Config config = service2.config;
                // The event sender takes the service's config. checkNotNull makes a missing config
                // fail at this point rather than at first use.
                Preconditions.checkNotNull(config);
                sender.config = config;
                ListenerHub listenerHub = new ListenerHub(service2);
                listenerHub.initialize();
                service2.listenerHub = listenerHub;
                Manager manager = new Manager(service2);
                manager.initialize();
                service2.manager = manager;
                Scheduler scheduler = new Scheduler(service2);
                scheduler.initialize();
                service2.scheduler = scheduler;
                Receiver receiver = new Receiver(service2);
                receiver.initialize();
                service2.receiver = receiver;
                service2.uploader = new Uploader(service2);
                // A mismatch between initialized and expected component counts is only logged. The
                // service is still marked initialized on the next line.
                if (service2.initializedCount != service2.expectedCount) {
                    service2.logger().error.logWithBoth(service2.initializedCount, service2.expectedCount, "Not all upload components initialized");
                }
                service2.initialized = true;
                service2.worker().checkOnWorkerThread();
                UploadDispatcher dispatcher2 = service2.uploadDispatcher;
                MeasurementService.checkComponent(dispatcher2);
                // Pruning and the trigger URI cleanup run only after initialized has been set.
                dispatcher2.pruneExpiredData();
                UploadDispatcher dispatcher3 = service2.uploadDispatcher;
                MeasurementService.checkComponent(dispatcher3);
                dispatcher3.checkOnWorkerThread();
                dispatcher3.checkReady();
                // Stale trigger URIs are removed only when a database exists and the max age flag
                // is nonzero, so a value of zero turns this cleanup off.
                if (dispatcher3.hasDatabase()) {
                    Param param = Flags.triggerUriMaxAge;
                    if (((Long) param.get(null)).longValue() != 0) {
                        SQLiteDatabase database = dispatcher3.database();
                        ((Clock) dispatcher3.clock()).getClass();
                        // Because of abs(), rows too far from now in either direction are deleted.
                        // For example, with a max age of 1000 and now at 5000, rows at 3999 and
                        // 6001 are removed, while rows at 4000 and 6000 stay.
                        int delete = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(param.get(null))});
                        if (delete > 0) {
                            dispatcher3.logger().verbose.logWith(Integer.valueOf(delete), "Deleted stale trigger uris. rowsDeleted");
                        }
                    }
                }
                // firstRunTime is written only while it is still zero, so later runs keep the
                // first recorded value.
                if (service2.listenerHub.firstRunTime.get() == 0) {
                    Timestamp timestamp = service2.listenerHub.firstRunTime;
                    ((Clock) service2.clock()).getClass();
                    timestamp.set(System.currentTimeMillis());
                }
                // Called last, after every component field above has been assigned.
                service2.onComponentsInitialized();
                return;
            // Kind 11 runs a plain continuation. If the source task was canceled, the derived task
            // is canceled and the continuation is never called. Otherwise the continuation's
            // return value, or its exception, completes the derived task.
            case 11:
                if (((TaskImpl) ((Task) target)).canceled) {
                    ((ContinuationEntry) payload).task.trySetCanceled();
                    return;
                }
                Object result;
                try {
                    result = ((ContinuationEntry) payload).continuation.then((Task) target);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped to its cause when that cause is an
                    // Exception. Otherwise the wrapper itself becomes the failure.
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationEntry) payload).task.setException((Exception) e.getCause());
                    } else {
                        ((ContinuationEntry) payload).task.setException(e);
                    }
                    return;
                } catch (Exception e2) {
                    ((ContinuationEntry) payload).task.setException(e2);
                    return;
                }
                ((ContinuationEntry) payload).task.setResult(result);
                return;
            // Kind 12 runs a continuation that returns another Task, and the derived task follows
            // that returned task. Unlike kind 11, it does not check whether the source was
            // canceled, so the continuation is called in every case.
            case 12:
                Task then2;
                try {
                    then2 = (Task) ((ContinuationEntry) payload).continuation.then((Task) target);
                } catch (RuntimeExecutionException e3) {
                    // Unwraps exceptions the same way as kind 11: the cause is reported when it is
                    // an Exception, and the wrapper is reported otherwise.
                    if (e3.getCause() instanceof Exception) {
                        ((ContinuationEntry) payload).task.setException((Exception) e3.getCause());
                    } else {
                        ((ContinuationEntry) payload).task.setException(e3);
                    }
                    return;
                } catch (Exception e4) {
                    ((ContinuationEntry) payload).task.setException(e4);
                    return;
                }
                // A null Task from the continuation fails the derived task with a
                // NullPointerException, through the entry's own onFailure.
                if (then2 == null) {
                    ((ContinuationEntry) payload).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    // The entry registers as success, failure and cancel listener on the returned
                    // task, each with the DIRECT executor.
                    then2.addOnSuccessListener(TaskExecutors.DIRECT, (ContinuationEntry) payload);
                    then2.addOnFailureListener(TaskExecutors.DIRECT, (ContinuationEntry) payload);
                    ((TaskImpl) then2).listeners.add(new ListenerEntry(TaskExecutors.DIRECT, (OnCanceledListener) payload));
                    ((TaskImpl) then2).flushIfComplete();
                    return;
                }
            // Kinds 13 to 15 each deliver one callback: completion, failure or success. Each holds
            // the entry's source lock while it reads the listener and calls it, and skips the call
            // when the listener is null.
            case 13:
                synchronized (((ListenerEntry) payload).source) {
                    Object listener = ((ListenerEntry) payload).listener;
                    if ((OnCompleteListener) listener != null) {
                        ((OnCompleteListener) listener).onComplete((Task) target);
                    }
                }
                return;
            case 14:
                synchronized (((ListenerEntry) payload).source) {
                    Object listener = ((ListenerEntry) payload).listener;
                    if ((OnFailureListener) listener != null) {
                        Exception exception = ((Task) target).getException();
                        // A failure callback requires the task to carry an exception, and
                        // checkNotNull enforces this before onFailure is called.
                        Preconditions.checkNotNull(exception);
                        ((OnFailureListener) listener).onFailure(exception);
                    }
                }
                return;
            case 15:
                synchronized (((ListenerEntry) payload).source) {
                    Object listener = ((ListenerEntry) payload).listener;
                    if ((OnSuccessListener) listener != null) {
                        ((OnSuccessListener) listener).onSuccess(((Task) target).getResult());
                    }
                }
                return;
            // Kind 16 runs a success continuation. The entry's source is used as the
            // SuccessContinuation and is fed the source task's result, and the returned task is
            // chained to the entry as in kind 12. Unlike kind 12, a CancellationException thrown
            // by the continuation cancels the entry instead of failing it.
            case 16:
                TaskImpl chained;
                try {
                    chained = ((SuccessContinuation) ((ListenerEntry) payload).source).then(((Task) target).getResult());
                } catch (RuntimeExecutionException e5) {
                    // The cause is reported when it is an Exception, and the wrapper is reported
                    // otherwise.
                    Exception exc = e5;
                    if (e5.getCause() instanceof Exception) {
                        exc = (Exception) e5.getCause();
                    }
                    ((ListenerEntry) payload).onFailure(exc);
                    return;
                } catch (CancellationException unused) {
                    ((ListenerEntry) payload).onCanceled();
                    return;
                } catch (Exception e6) {
                    ((ListenerEntry) payload).onFailure(e6);
                    return;
                }
                // A null result is reported through onFailure as a NullPointerException, so the
                // entry settles either way.
                if (chained == null) {
                    ((ListenerEntry) payload).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                } else {
                    chained.addOnSuccessListener(TaskExecutors.DIRECT, (ListenerEntry) payload);
                    chained.addOnFailureListener(TaskExecutors.DIRECT, (ListenerEntry) payload);
                    ((TaskImpl) chained).listeners.add(new ListenerEntry(TaskExecutors.DIRECT, (OnCanceledListener) payload));
                    ((TaskImpl) chained).flushIfComplete();
                    return;
                }
            // Kind 17 runs the Callable and completes the task with its value. An Exception
            // becomes the task's exception directly. Any other Throwable, such as an Error, is
            // wrapped in a RuntimeException so that setException receives an Exception.
            case 17:
                try {
                    ((TaskImpl) target).setResult(((Callable) payload).call());
                    return;
                } catch (Exception e7) {
                    ((TaskImpl) target).setException(e7);
                    return;
                } catch (Throwable th) {
                    ((TaskImpl) target).setException(new RuntimeException(th));
                    return;
                }
            // Kind 18 handles the end of one trigger URI registration. Success resets the backoff
            // and moves on to the next URI. Failure is sorted into retry later, retry with
            // backoff, or drop.
            case 18:
                TaskCompletion taskCompletion = (TaskCompletion) payload;
                Throwable cause = null;
                boolean succeeded = false;
                try {
                    // If getDone throws an ExecutionException, the registration's own failure is
                    // its cause, so the cause is kept. RuntimeExceptions and Errors from getDone
                    // are kept as they are.
                    Futures.getDone((Future) target);
                    succeeded = true;
                } catch (ExecutionException e8) {
                    cause = e8.getCause();
                } catch (RuntimeException e9) {
                    cause = e9;
                } catch (Error e10) {
                    cause = e10;
                }
                // On success, the completion is finished, registeringTriggers is cleared and
                // retryDelaySeconds returns to 1 before processTriggerUris picks up the next
                // pending URI.
                if (succeeded) {
                    ((MeasurementManager) taskCompletion.owner).checkOnWorkerThread();
                    taskCompletion.complete();
                    ((MeasurementManager) taskCompletion.owner).registeringTriggers = false;
                    ((MeasurementManager) taskCompletion.owner).retryDelaySeconds = 1;
                    ((MeasurementManager) taskCompletion.owner).logger().debug.logWith(((TriggerUri) taskCompletion.item).uri, "Successfully registered trigger URI");
                    ((MeasurementManager) taskCompletion.owner).processTriggerUris();
                    return;
                }
                ((MeasurementManager) taskCompletion.owner).checkOnWorkerThread();
                MeasurementManager manager2 = (MeasurementManager) taskCompletion.owner;
                manager2.registeringTriggers = false;
                // 1 = retry later, 2 = retry with backoff, 3 = drop the URI
                int i = 2;
                // If the classifyTriggerErrors flag is off, every failure keeps the value 2 and
                // takes the backoff path.
                if (manager2.config().isEnabled(null, Flags.classifyTriggerErrors)) {
                    MeasurementManager manager3 = (MeasurementManager) taskCompletion.owner;
                    String message = cause.getMessage();
                    // backgroundRestricted is cleared on each classified failure, so it reflects
                    // only the latest error.
                    manager3.backgroundRestricted = false;
                    if (message != null) {
                        // An IllegalStateException, a message that mentions garbage collection, or
                        // a class named ServiceUnavailableException counts as retriable (1). If
                        // the message also contains Background, backgroundRestricted is set as
                        // well. A SecurityException whose message does not end in
                        // READ_DEVICE_CONFIG drops the URI (3). A null message leaves the value at
                        // 2.
                        if ((cause instanceof IllegalStateException) || message.contains("garbage collected") || cause.getClass().getSimpleName().equals("ServiceUnavailableException")) {
                            if (message.contains("Background")) {
                                manager3.backgroundRestricted = true;
                            }
                            i = 1;
                        } else if (cause instanceof SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                            i = 3;
                        }
                    }
                }
                // Shifts to a zero-based outcome. For example, the value 3 becomes outcome 2, the
                // drop branch.
                int outcome = i - 1;
                // Retriable: the URI goes back on the pending list with the delay reset to 1. No
                // retry is scheduled on this path.
                if (outcome == 0) {
                    ((MeasurementManager) taskCompletion.owner).logger().warning.logWithBoth(Logger.wrap(((MeasurementManager) taskCompletion.owner).prefsStore().appId()), Logger.wrap(cause.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable");
                    ((MeasurementManager) taskCompletion.owner).retryDelaySeconds = 1;
                    ((MeasurementManager) taskCompletion.owner).pendingTriggerUris().add((TriggerUri) taskCompletion.item);
                    return;
                } else if (outcome != 1) {
                    if (outcome != 2) {
                        return;
                    }
                    // Drop: the completion is finished and the next URI is processed, so one
                    // failing URI does not hold up the queue.
                    Logger logger3 = ((MeasurementManager) taskCompletion.owner).logger();
                    LogArg appId = Logger.wrap(((MeasurementManager) taskCompletion.owner).prefsStore().appId());
                    logger3.error.logWithBoth(appId, cause, "registerTriggerAsync failed. Dropping URI. App ID, Throwable");
                    taskCompletion.complete();
                    ((MeasurementManager) taskCompletion.owner).retryDelaySeconds = 1;
                    ((MeasurementManager) taskCompletion.owner).processTriggerUris();
                    return;
                } else {
                    ((MeasurementManager) taskCompletion.owner).pendingTriggerUris().add((TriggerUri) taskCompletion.item);
                    if (((MeasurementManager) taskCompletion.owner).retryDelaySeconds > ((Integer) Flags.maxTriggerRetryDelay.get(null)).intValue()) {
                        ((MeasurementManager) taskCompletion.owner).retryDelaySeconds = 1;
                        ((MeasurementManager) taskCompletion.owner).logger().warning.logWithBoth(Logger.wrap(((MeasurementManager) taskCompletion.owner).prefsStore().appId()), Logger.wrap(cause.toString()), "registerTriggerAsync failed. May try later. App ID, throwable");
                        return;
                    }
                    ((MeasurementManager) taskCompletion.owner).logger().warning.logWithAll("registerTriggerAsync failed. App ID, delay in seconds, throwable", Logger.wrap(((MeasurementManager) taskCompletion.owner).prefsStore().appId()), Logger.wrap(String.valueOf(((MeasurementManager) taskCompletion.owner).retryDelaySeconds)), Logger.wrap(cause.toString()));
                    MeasurementManager manager4 = (MeasurementManager) taskCompletion.owner;
                    int delaySeconds = manager4.retryDelaySeconds;
                    // The retry task is created on first need and reused for later schedules.
                    if (manager4.retryTask == null) {
                        manager4.retryTask = new RetryTask(manager4, (AppComponent) manager4.component, 1);
                    }
                    // schedule takes milliseconds. The seconds are multiplied by the long 1000L,
                    // so the product is computed in long and cannot overflow int.
                    manager4.retryTask.schedule(delaySeconds * 1000L);
                    MeasurementManager manager5 = (MeasurementManager) taskCompletion.owner;
                    // The delay is doubled only after this retry is scheduled, so the next failure
                    // waits twice as long.
                    manager5.retryDelaySeconds <<= 1;
                    return;
                }
            // Kind 19 handles one incoming websocket text message. It buffers the message as a
            // frame until the announced number of frames has arrived, then parses the joined text
            // as JSON.
            case 19:
                WebSocketConnection frameParser = (WebSocketConnection) ((DialogProgressBinding) target).value;
                String str = (String) payload;
                // Messages that arrive after the connection has closed are ignored entirely.
                if (!frameParser.isClosed) {
                    frameParser.resetKeepAlive();
                    if (frameParser.frameReader == null) {
                        // A short numeric message announces how many frames follow.
                        boolean isFrameCount = false;
                        // Only strings of up to 6 characters are tried as a count. A string like
                        // "3" starts a three-frame message and is consumed. A string like "0" or
                        // "-2" is consumed without starting one. Any string that does not parse
                        // starts a one-frame message whose content is that string.
                        if (str.length() <= 6) {
                            try {
                                int parseInt = Integer.parseInt(str);
                                if (parseInt > 0) {
                                    frameParser.handleNewFrameCount(parseInt);
                                }
                                isFrameCount = true;
                            } catch (NumberFormatException unused2) {
                            }
                        }
                        if (isFrameCount) {
                            return;
                        }
                        frameParser.handleNewFrameCount(1);
                    }
                    LogWrapper frameLogger = frameParser.logger;
                    StringListBuffer stringListBuffer = frameParser.frameReader;
                    // Adding to a frozen buffer throws. An empty string is not stored but still
                    // counts as one frame.
                    if (!stringListBuffer.frozen) {
                        if (str.length() > 0) {
                            stringListBuffer.strings.add(str);
                        }
                        // The frame count goes down by one per message, and at zero the buffered
                        // parts are joined and parsed.
                        frameParser.totalFrames -= 1;
                        if (frameParser.totalFrames == 0) {
                            try {
                                StringListBuffer stringListBuffer2 = frameParser.frameReader;
                                if (!stringListBuffer2.frozen) {
                                    stringListBuffer2.frozen = true;
                                    HashMap frame = JsonMapper.parseJson(stringListBuffer2.toString());
                                    // The reader is cleared only after a successful parse, so the
                                    // next message starts a new count.
                                    frameParser.frameReader = null;
                                    if (frameLogger.logsDebug()) {
                                        frameLogger.debug("handleIncomingFrame complete frame: " + frame, null);
                                    }
                                    ((Delegate) frameParser.delegate).onMessage(frame);
                                    return;
                                }
                                throw new IllegalStateException("Trying to freeze frozen StringListReader");
                            } catch (IOException e11) {
                                // After a failed parse, frameReader is still set, so its text can
                                // be logged before the connection is closed and shut down.
                                frameLogger.error("Error parsing frame: " + frameParser.frameReader.toString(), e11);
                                frameParser.close();
                                frameParser.shutdown();
                                return;
                            } catch (ClassCastException e12) {
                                frameLogger.error("Error parsing frame (cast error): " + frameParser.frameReader.toString(), e12);
                                frameParser.close();
                                frameParser.shutdown();
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        throw new IllegalStateException("Trying to add string after reading");
                    }
                }
                return;
            case 20:
                // Kind 20 logs an EOF cause as a plain end and logs any other error with the
                // exception attached. In both cases it then reports the connection closed.
                if (((WebSocketException) target).getCause() != null && ((WebSocketException) this.target).getCause() instanceof EOFException) {
                    ((WebSocketConnection) ((DialogProgressBinding) payload).value).logger.debug("WebSocket reached EOF.", null);
                } else {
                    ((WebSocketConnection) ((DialogProgressBinding) payload).value).logger.debug("WebSocket error.", (WebSocketException) target);
                }
                WebSocketConnection.onClosed((WebSocketConnection) ((DialogProgressBinding) payload).value);
                return;
            // Kind 21 clears the scheduledTask field before the wrapped runnable runs, so the
            // runnable sees no pending task.
            case 21:
                ((ObservableState) payload).scheduledTask = null;
                ((Runnable) target).run();
                return;
            // Kind 22 fires each listener in list order and logs each one at debug level when that
            // level is on. An exception from one fire stops the rest.
            case 22:
                Iterator it = ((ArrayList) target).iterator();
                while (it.hasNext()) {
                    RaiseListener raiseListener = (RaiseListener) it.next();
                    DialogProgressBinding dialogProgressBinding = (DialogProgressBinding) payload;
                    if (((LogWrapper) dialogProgressBinding.value).logsDebug()) {
                        ((LogWrapper) dialogProgressBinding.value).debug("Raising " + raiseListener.toString(), null);
                    }
                    raiseListener.fire();
                }
                return;
            // Kind 0 stores the new id. It calls onIdChanged only when a different id was already
            // stored, so the first id (over a null) and an unchanged id do not trigger it.
            case 0:
                MeasurementManager measurementManager = (MeasurementManager) target;
                String str2 = (String) payload;
                PrefsStore store = measurementManager.prefsStore();
                String str3 = store.storedId;
                boolean changed = str3 != null && !str3.equals(str2);
                store.storedId = str2;
                if (changed) {
                    measurementManager.prefsStore().onIdChanged();
                    return;
                }
                return;
            // Kind 1 queues the listed trigger URIs that are newer than the last timestamp
            // recorded for their source. This runs only on API level 30 and up, and below that the
            // list is ignored.
            case 1:
                MeasurementManager measurementManager2 = (MeasurementManager) target;
                List list = (List) payload;
                measurementManager2.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = measurementManager2.prefs().triggerTimestamps();
                    Iterator it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            // processTriggerUris runs once, after the whole list has been
                            // examined.
                            measurementManager2.processTriggerUris();
                            return;
                        }
                        TriggerUri triggerUri = (TriggerUri) it2.next();
                        // A URI whose source has no stored timestamp is queued. If a timestamp is
                        // stored, the URI is queued only when strictly newer: with 100 stored, a
                        // URI at 101 is queued and one at 100 is skipped.
                        if (timestamps.contains(triggerUri.source)) {
                            long longValue = ((Long) timestamps.get(triggerUri.source)).longValue();
                            long timestamp = triggerUri.timestamp;
                            if (longValue < timestamp) {
                                measurementManager2.pendingTriggerUris().add(triggerUri);
                            }
                        } else {
                            measurementManager2.pendingTriggerUris().add(triggerUri);
                        }
                    }
                } else {
                    return;
                }
            // Kind 2 answers a session id request through the result receiver in payload.
            case 2:
                SessionTracker tracker = ((MeasurementManager) target).sessionTracker();
                Long sessionId = null;
                if (tracker.prefs().storageConsent().isAnalyticsStorageGranted()) {
                    MeasurementPrefs sessionPrefs = tracker.prefs();
                    ((Clock) tracker.clock()).getClass();
                    // A session id is passed on only when analytics storage consent is granted,
                    // the session is unexpired and the stored id is nonzero. Otherwise onResult is
                    // called with null.
                    if (!sessionPrefs.isSessionExpired(System.currentTimeMillis()) && tracker.prefs().sessionId.get() != 0) {
                        sessionId = Long.valueOf(tracker.prefs().sessionId.get());
                    }
                } else {
                    tracker.logger().notice.log("Analytics storage consent denied; will not get session id");
                }
                // A found id is delivered through the event store. Otherwise null is sent
                // directly, and a RemoteException from that call is logged.
                if (sessionId != null) {
                    EventStore eventStore = ((AppComponent) ((MeasurementManager) target).component).eventStore;
                    AppComponent.requireCreated(eventStore);
                    eventStore.deliverLong((ResultReceiverBinder) payload, sessionId);
                    return;
                }
                try {
                    ((ResultReceiverBinder) payload).onResult(null);
                    return;
                } catch (RemoteException e13) {
                    Logger logger = ((AppComponent) ((MeasurementManager) target).component).logger;
                    AppComponent.requireLogger(logger);
                    logger.error.logWith(e13, "getSessionId failed with exception");
                    return;
                }
            // Kind 3 applies DMA consent settings only when their source takes precedence over the
            // source of the stored settings. A lower-precedence source is logged and ignored.
            case 3:
                MeasurementPrefs consentPrefs = ((MeasurementManager) target).prefs();
                ConsentSettings consentSettings = (ConsentSettings) payload;
                consentPrefs.checkOnWorkerThread();
                ConsentSettings current = consentPrefs.dmaConsentSettings();
                boolean accepted = true;
                if (ConsentPrecedence.takesPrecedence(consentSettings.source, current.source)) {
                    SharedPreferences.Editor edit = consentPrefs.preferences().edit();
                    // apply() commits the edit in memory at once and writes it to disk in the
                    // background.
                    edit.putString("dma_consent_settings", consentSettings.encoded);
                    edit.apply();
                } else {
                    accepted = false;
                }
                if (accepted) {
                    ((MeasurementManager) target).logger().verbose.logWith(consentSettings, "Setting DMA consent(FE)");
                    // If the connection can send consent directly, an UpdateTask is queued.
                    // Otherwise a ScreenTask with fresh request info is queued, but only when the
                    // service is available.
                    if (((MeasurementManager) target).serviceConnection().canSendConsentDirectly()) {
                        ServiceConnection connection4 = ((MeasurementManager) target).serviceConnection();
                        connection4.checkOnWorkerThread();
                        connection4.checkInitialized();
                        connection4.enqueue(new UpdateTask(connection4, 0));
                        return;
                    }
                    ServiceConnection connection5 = ((MeasurementManager) target).serviceConnection();
                    connection5.checkOnWorkerThread();
                    connection5.checkInitialized();
                    if (connection5.isServiceAvailable()) {
                        RequestInfo requestInfo = connection5.buildRequestInfo(false);
                        connection5.enqueue(new ScreenTask(connection5, requestInfo, 4));
                        return;
                    }
                    return;
                }
                Logger logger2 = ((MeasurementManager) target).logger();
                Integer source = consentSettings.source;
                logger2.info.logWith(source, "Lower precedence consent source ignored, proposed source");
                return;
            case 4:
                ((MeasurementManager) target).setEnabled((Boolean) payload, true);
                return;
            // Kind 5 sends the current screen to the bound service. A null ScreenInfo sends id 0
            // with a null name and class. Success is recorded only after the remote call returns.
            case 5:
                ServiceConnection serviceConnection = (ServiceConnection) payload;
                MeasurementInterface measurementInterface = serviceConnection.service;
                if (measurementInterface == null) {
                    serviceConnection.logger().error.log("Failed to send current screen to service");
                    return;
                }
                try {
                    if (((ScreenInfo) target) == null) {
                        measurementInterface.setCurrentScreen(0L, null, null, ((ServiceConnection) payload).context().getPackageName());
                    } else {
                        measurementInterface.setCurrentScreen(((ScreenInfo) target).screenId, ((ScreenInfo) target).screenName, ((ScreenInfo) target).screenClass, ((ServiceConnection) payload).context().getPackageName());
                    }
                    ((ServiceConnection) payload).recordSuccess();
                    return;
                } catch (RemoteException e14) {
                    serviceConnection.logger().error.logWith(e14, "Failed to send current screen to the service");
                    return;
                }
            // Kind 6 installs the event interceptor. Setting null, setting the same interceptor
            // again, or setting one when none is installed is allowed. Replacing an installed
            // interceptor with a different non-null one fails checkState.
            case 6:
                MeasurementManager measurementManager3 = ((AppMeasurementDynamiteService) payload).appComponent.measurementManager;
                AppComponent.requireInitialized(measurementManager3);
                TaskCompletion taskCompletion2 = (TaskCompletion) target;
                measurementManager3.checkOnWorkerThread();
                measurementManager3.checkInitialized();
                if (taskCompletion2 != null) {
                    TaskCompletion taskCompletion3 = measurementManager3.eventInterceptor;
                    if (taskCompletion2 != taskCompletion3) {
                        Preconditions.checkState("EventInterceptor already set.", taskCompletion3 == null);
                    }
                }
                measurementManager3.eventInterceptor = taskCompletion2;
                return;
            // Kind 7 handles a service disconnect. The service is cleared and a reconnect started
            // only if one was held, so a repeated disconnect does nothing.
            case 7:
                ServiceConnection serviceConnection2 = ((ServiceHolder) payload).connection;
                ComponentName componentName = (ComponentName) target;
                serviceConnection2.checkOnWorkerThread();
                if (serviceConnection2.service != null) {
                    serviceConnection2.service = null;
                    serviceConnection2.logger().verbose.logWith(componentName, "Disconnected from device MeasurementService");
                    serviceConnection2.checkOnWorkerThread();
                    serviceConnection2.reconnect();
                    return;
                }
                return;
            // Kind 8 logs and then tells the job delegate to finish the job with the given
            // parameters.
            case 8:
                JobServiceWrapper jobService = (JobServiceWrapper) target;
                JobParameters parameters = (JobParameters) payload;
                Log.v("FA", "AppMeasurementJobService processed last Scion upload request.");
                ((JobDelegate) jobService.delegate).finishJob(parameters);
                return;
            default:
                // Runs queued tasks; after 16 of them yields back to the dispatcher if it asks for it.
                int processed = 0;
                LimitedDispatcher limitedDispatcher;
                do {
                    try {
                        ((Runnable) target).run();
                    } catch (Throwable th2) {
                        // A throwing task goes to the coroutine exception handler, and the loop
                        // carries on with the next task.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, th2);
                    }
                    limitedDispatcher = (LimitedDispatcher) payload;
                    AtomicIntegerFieldUpdater updater = LimitedDispatcher.runningWorkers;
                    // When no further task is returned, the loop ends and this runnable returns.
                    Runnable next = limitedDispatcher.obtainTaskOrDeallocateWorker();
                    if (next == null) {
                        return;
                    }
                    // The same instance is reused by swapping in the next task as target.
                    target = next;
                } while (++processed < 16 || !limitedDispatcher.dispatcher.isDispatchNeeded());
                // This instance is handed back to the dispatcher, so the remaining queued tasks
                // continue in a later run.
                limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this);
                return;
        }
    }

    @Override
    public final String toString() {
        // Kind 18 builds a string with this class's simple name and holds the completion as its
        // value.
        switch (kind) {
            case 18:
                ToStringHelper toStringHelper = new ToStringHelper(DispatchRunnable.class.getSimpleName(), 0);
                TaskCompletion completion = (TaskCompletion) payload;
                ToStringValue toStringValue = new ToStringValue();
                ((ToStringValue) toStringHelper.holder).next = toStringValue;
                toStringHelper.holder = toStringValue;
                toStringValue.value = completion;
                return toStringHelper.toString();
            default:
                return super.toString();
        }
    }
}
