// Stand-in for the WorkManager Operation: only its State base is used.
package androidx.work;

public interface Operation {

    /** Stand-in for Operation.State, the base of the operation states. */
    abstract class State {
    }
}
