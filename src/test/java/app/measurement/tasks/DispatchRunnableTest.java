/*
 * Robolectric tests for several DispatchRunnable kinds and for the TaskImpl chaining that some of
 * them complete. Kind 0 stores a MeasurementManager's id, kind 17 completes a task from a
 * Callable, kind 19 feeds WebSocket frames into a connection, and kind 22 raises listeners. Every
 * task callback uses TaskExecutors.DIRECT, so it runs on the calling thread and results can be
 * asserted right after setResult or setException.
 */
package app.measurement.tasks;

import com.google.android.gms.measurement.internal.MeasurementManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import binding.DialogProgressBinding;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;
import events.RaiseListener;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import com.google.firebase.database.logging.LogWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.google.firebase.database.connection.WebSocketConnection;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Executor direct = TaskExecutors.DIRECT;

    @Test
    public void aChangedIdIsStoredAndReported() {
        MeasurementManager manager = new MeasurementManager();
        new DispatchRunnable(manager, 0, "first").run();
        new DispatchRunnable(manager, 0, "first").run();
        // Running twice with the same id leaves resets at 0; only a different id counts a reset.
        assertEquals(0, manager.prefsStore.resets);
        new DispatchRunnable(manager, 0, "second").run();
        // The new id replaces the stored one, and resets goes up by exactly one.
        assertEquals("second", manager.prefsStore.storedId);
        assertEquals(1, manager.prefsStore.resets);
    }

    @Test
    public void continuationsAndListenersFollowASuccessfulTask() {
        TaskImpl source = new TaskImpl();
        Task doubled = source.continueWith(direct, t -> (Integer) t.getResult() * 2);
        Task chained = source.continueWithTask(direct, t -> done("n" + t.getResult()));
        Task next = source.onSuccessTask(direct, r -> done((Integer) r + 1));
        List<Object> events = new ArrayList<>();
        source.addOnCompleteListener(direct, t -> events.add("complete"));
        source.addOnFailureListener(direct, e -> events.add("failure"));
        source.addOnSuccessListener(direct, r -> events.add("success " + r));

        // With result 21, doubled gives 42, chained gives "n21" and next gives 22. events reads
        // complete, then "success 21", and the failure listener stays silent.
        source.setResult(21);

        assertEquals(42, doubled.getResult());
        assertEquals("n21", chained.getResult());
        assertEquals(22, next.getResult());
        assertEquals(List.of("complete", "success 21"), events);
    }

    @Test
    public void aFailureOrCancelPassesDownTheChain() {
        TaskImpl source = new TaskImpl();
        Task mapped = source.continueWith(direct, t -> t.getResult());
        Task next = source.onSuccessTask(direct, r -> done(r));
        List<Object> events = new ArrayList<>();
        source.addOnFailureListener(direct, e -> events.add(e.getMessage()));
        IOException failure = new IOException("offline");
        source.setException(failure);
        assertSame(failure, mapped.getException());
        // The same exception object reaches both the continueWith result and the onSuccessTask
        // result, as well as the failure listener.
        assertSame(failure, next.getException());
        assertEquals(List.of("offline"), events);

        TaskImpl canceled = new TaskImpl();
        TaskImpl after = (TaskImpl) canceled.continueWith(direct, t -> "never");
        canceled.trySetCanceled();
        // Canceling the source marks the continuation canceled as well.
        assertTrue(after.canceled);
    }

    @Test
    public void aCallableCompletesItsTaskWithResultOrFailure() {
        TaskImpl ok = new TaskImpl();
        new DispatchRunnable(ok, 17, (Callable) () -> "done").run();
        assertEquals("done", ok.getResult());

        TaskImpl broken = new TaskImpl();
        Error error = new Error("bad");
        new DispatchRunnable(broken, 17, (Callable) () -> {
            throw error;
        }).run();
        // A throwing Callable ends the task with an exception whose cause is the thrown Error, so
        // the Error is wrapped and not stored directly.
        assertSame(error, broken.getException().getCause());
    }

    @Test
    public void aMessageSplitOverFramesIsJoinedAndParsed() {
        List<Map> received = new ArrayList<>();
        DialogProgressBinding socket = new DialogProgressBinding(new WebSocketConnection(received::add), null);
        // Frame "2" announces a message split over two frames: the next two parts are joined into
        // one JSON object and parsed. The last frame is a message on its own, so two maps arrive
        // in total.
        for (String part : new String[]{"2", "{\"t\":\"d\",", "\"b\":{\"x\":1}}", "{\"t\":\"c\"}"}) {
            new DispatchRunnable(socket, 19, part).run();
        }
        assertEquals(Map.of("t", "d", "b", Map.of("x", 1)), received.get(0));
        assertEquals(Map.of("t", "c"), received.get(1));
        assertEquals(2, received.size());
    }

    @Test
    public void raisedEventsFireInOrder() {
        List<Integer> fired = new ArrayList<>();
        ArrayList<RaiseListener> listeners = new ArrayList<>(List.of(() -> fired.add(1), () -> fired.add(2), () -> fired.add(3)));
        // Kind 22 calls each RaiseListener in list order, giving 1, 2, 3.
        new DispatchRunnable(listeners, 22, new DialogProgressBinding(new LogWrapper(), null)).run();
        assertEquals(List.of(1, 2, 3), fired);
    }

    /**
     * Returns a task that has already completed, so continuations chained onto it finish at once
     * on the direct executor.
     */
    private static TaskImpl done(Object result) {
        TaskImpl task = new TaskImpl();
        task.setResult(result);
        return task;
    }
}
