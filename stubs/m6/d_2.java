// Stand-in for play-services-tasks OnFailureListener.
package m6;

public interface d_2 {
    void o(Exception e);
}
