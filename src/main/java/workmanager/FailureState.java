/*
 * Operation state that carries the error that ended an operation.
 */
package workmanager;

import androidx.work.Operation.State;

public final class FailureState
  extends State
{
  public final Throwable failure;
  
  public FailureState(Throwable error)
  {
    failure = error;
  }
  
  @Override
  public final String toString()
  {
    // A throwable with a null message prints as FAILURE (null).
    return String.format("FAILURE (%s)", new Object[] { failure.getMessage() });
  }
}
