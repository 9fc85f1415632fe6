/*
 * Checks SerialExecutor on top of ThreadExecutor(0): three queued tasks log their index and must
 * run one at a time, in submission order, and off the caller thread. It also checks
 * ThreadExecutor's modes: mode 1 posts to the main looper, and mode 2 runs the task at once on the
 * calling thread.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerialExecutorTest {

    @Test
    public void runsTasksOneAfterAnotherInOrderOnItsThreadExecutor() throws Exception {
        SerialExecutor executor = new SerialExecutor(new ThreadExecutor(0));
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        CountDownLatch done = new CountDownLatch(3);
        Thread caller = Thread.currentThread();
        for (int i = 0; i < 3; i++) {
            int n = i;
            executor.execute(() -> {
                // alone is true only if no other task is running. A log entry gets a suffix on
                // overlap or when it runs on the caller thread, so the plain "0", "1", "2" proves
                // serial, off-caller execution.
                boolean alone = running.incrementAndGet() == 1;
                log.add(n + (alone ? "" : " overlapping") + (Thread.currentThread() == caller ? " on caller" : ""));
                try {
                    // The sleep holds each task open long enough that any overlap would show in
                    // the running count.
                    Thread.sleep(20);
                } catch (InterruptedException ignored) {
                }
                running.decrementAndGet();
                done.countDown();
            });
        }
        // Waits up to 5 seconds for all three tasks to count down before reading the log.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("0", "1", "2"), log);
    }

    @Test
    public void threadExecutorPostsMode1ToTheMainThreadAndRunsOtherModesInPlace() {
        List<String> log = new ArrayList<>();
        new ThreadExecutor(1).execute(() -> log.add("main"));
        new ThreadExecutor(2).execute(() -> log.add("inline"));
        // Only the mode 2 task has run so far; the mode 1 task waits in the main looper's queue.
        assertEquals(List.of("inline"), log);
        // Idling the main looper runs the posted mode 1 task, so it is logged after the inline
        // one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "main"), log);
    }
}
