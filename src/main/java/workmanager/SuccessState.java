/*
 * Operation state for completed work, printed as SUCCESS.
 */
package workmanager;

import androidx.work.Operation.State;

public final class SuccessState
  extends State
{
  @Override
  public final String toString()
  {
    return "SUCCESS";
  }
}
