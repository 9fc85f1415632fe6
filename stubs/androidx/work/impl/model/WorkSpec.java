// Stand-in for the WorkManager WorkSpec: id, worker class, constraints and the expedited flag.
package androidx.work.impl.model;

import androidx.work.Constraints;

public class WorkSpec {
    public String id;
    public final String workerClassName;
    public Constraints constraints = new Constraints();
    public boolean expedited;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(WorkSpec other) {
        this(other.id, other.workerClassName);
        constraints = other.constraints;
        expedited = other.expedited;
    }
}
