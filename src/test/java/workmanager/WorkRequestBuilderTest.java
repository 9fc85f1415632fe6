/*
 * Checks three things. RequestBuilder turns a worker class into a BuiltRequest whose spec names
 * the worker, is tagged with it and carries the request id. It refuses expedited work that needs
 * charging. The state objects print their state.
 */
package workmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class WorkRequestBuilderTest {
    static class UploadWorker {
    }

    @Test
    public void buildsARequestForTheWorkerAndStartsAFreshIdAfterwards() {
        // A nested class is enough as the worker, since only its name reaches the spec and the
        // tags.
        RequestBuilder builder = new RequestBuilder(UploadWorker.class);
        BuiltRequest first = builder.build();
        BuiltRequest second = builder.build();
        assertEquals(UploadWorker.class.getName(), first.workSpec.workerClassName);
        assertTrue(first.tags.contains(UploadWorker.class.getName()));
        // The spec holds the request id as a string, and a second build from the same builder gets
        // a new id. One builder can therefore make several distinct requests.
        assertEquals(first.id.toString(), first.workSpec.id);
        assertEquals(second.id.toString(), second.workSpec.id);
        assertNotEquals(first.id, second.id);
    }

    @Test
    public void rejectsExpeditedWorkWithAChargingConstraint() {
        RequestBuilder builder = new RequestBuilder(UploadWorker.class);
        // Both flags go on the builder's own workSpec before build, and the pair makes build throw
        // IllegalArgumentException.
        builder.workSpec.expedited = true;
        builder.workSpec.constraints.requiresCharging = true;
        assertThrows(IllegalArgumentException.class, builder::build);
    }

    @Test
    public void statesReportTheirState() {
        assertEquals("SUCCESS", States.success.toString());
        assertEquals("IN_PROGRESS", States.inProgress.toString());
        // A failure prints FAILURE followed by its exception message in parentheses.
        assertEquals("FAILURE (disk full)", new FailureState(new Exception("disk full")).toString());
    }
}
