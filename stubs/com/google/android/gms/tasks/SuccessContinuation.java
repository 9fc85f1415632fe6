// Stand-in for play-services-tasks SuccessContinuation.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    TaskImpl then(Object result) throws Exception;
}
