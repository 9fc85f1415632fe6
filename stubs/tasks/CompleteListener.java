// Stand-in for play-services-tasks OnCompleteListener.
package tasks;

public interface CompleteListener {
    void onComplete(Task task);
}
