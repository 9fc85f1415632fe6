// Stand-in for the WorkManager WorkRequest: id, spec and tags.
package androidx.work;

import java.util.Set;
import java.util.UUID;
import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequest {
    public final UUID id;
    public final WorkSpec workSpec;
    public final Set tags;

    public WorkRequest(UUID id, WorkSpec workSpec, Set tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }
}
