package workmanager;

import operation.OperationState;

/**
 * Holds no fields; States.success is the shared instance to use.
 */
public final class SuccessState
  extends OperationState
{
  @Override
  public final String toString()
  {
    return "SUCCESS";
  }
}
