// Stand-in for play-services-tasks Continuation.
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
