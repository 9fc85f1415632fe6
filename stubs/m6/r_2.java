// Stand-in for play-services-tasks TaskImpl under its renamed name: the tasks.TaskImpl machinery.
package m6;

public final class r_2 extends tasks.TaskImpl {
    // Returns false when the task was already complete.
    public boolean set(Object result, Exception exception) {
        return finish(result, exception, false);
    }
}
