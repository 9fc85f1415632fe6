/*
 * Operation state for unfinished work, printed as IN_PROGRESS.
 */
package workmanager;

import androidx.work.Operation.State;

public final class InProgressState
  extends State
{
  @Override
  public final String toString()
  {
    return "IN_PROGRESS";
  }
}
