package workmanager;

import operation.OperationState;

/**
 * Holds no fields; States.inProgress is the shared instance to use.
 */
public final class InProgressState
  extends OperationState
{
  @Override
  public final String toString()
  {
    return "IN_PROGRESS";
  }
}
