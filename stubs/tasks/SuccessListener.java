// Stand-in for play-services-tasks OnSuccessListener.
package tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
