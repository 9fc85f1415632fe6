// Stand-in for play-services-tasks OnCompleteListener.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
