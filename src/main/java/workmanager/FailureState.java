package workmanager;

import operation.OperationState;

public final class FailureState
  extends OperationState
{
  public final Throwable failure;
  
  /**
   * A null error makes toString throw; a null message prints "FAILURE (null)".
   */
  public FailureState(Throwable error)
  {
    failure = error;
  }
  
  @Override
  public final String toString()
  {
    return String.format("FAILURE (%s)", new Object[] { failure.getMessage() });
  }
}
