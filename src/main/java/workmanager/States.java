/*
 * Holds one shared success and one shared in-progress state instance.
 */
package workmanager;

public abstract interface States
{
  public static final SuccessState success = new SuccessState();
  public static final InProgressState inProgress = new InProgressState();
}
