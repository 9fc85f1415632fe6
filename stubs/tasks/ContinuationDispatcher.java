// Stand-in for play-services-tasks SuccessContinuation.
package tasks;

public interface ContinuationDispatcher {
    TaskImpl apply(Object result) throws Exception;
}
