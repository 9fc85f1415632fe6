/*
 * Robolectric tests for two DispatchRunnable kinds: kind 18 saves a SharedPreferencesQueue's items
 * into its preferences, and kind 1 runs a holder's pending runnable. Each test sets the public
 * fields of its subject directly, runs the runnable and checks either the stored string or the
 * recorded calls.
 */
package app.backpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.SharedPreferencesQueue;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {

    @Test
    public void queueIsStoredWithASeparatorAfterEachItem() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("queue", Context.MODE_PRIVATE);
        SharedPreferencesQueue queue = new SharedPreferencesQueue();
        queue.queueName = "topics";
        queue.itemSeparator = ",";
        queue.sharedPreferences = prefs;
        queue.internalQueue = new ArrayDeque<>(List.of("a", "b"));
        new DispatchRunnable(18, queue).run();
        // With items a and b and separator ",", the stored text is "a,b,", so every item, the last
        // one included, is followed by the separator.
        assertEquals("a,b,", prefs.getString("topics", null));
    }

    @Test
    public void pendingRunnableRunsOnce() {
        List<String> ran = new ArrayList<>();
        PendingRunnableHolder holder = new PendingRunnableHolder();
        holder.pendingRunnable = () -> ran.add("report");
        new DispatchRunnable(1, holder).run();
        // The second run finds pendingRunnable already cleared, so ran still holds a single entry.
        new DispatchRunnable(1, holder).run();
        assertEquals(List.of("report"), ran);
        assertNull(holder.pendingRunnable);
    }
}
