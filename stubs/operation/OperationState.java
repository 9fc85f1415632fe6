// Stand-in for the WorkManager Operation.State base.
package operation;

public abstract class OperationState {
}
