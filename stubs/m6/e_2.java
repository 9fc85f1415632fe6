// Stand-in for play-services-tasks OnSuccessListener.
package m6;

public interface e_2 {
    void c(Object result);
}
