// Stand-in for play-services-tasks OnCompleteListener.
package m6;

public interface c_2 {
    void a(h_2 task);
}
