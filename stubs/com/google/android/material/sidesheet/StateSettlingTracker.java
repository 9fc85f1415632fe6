// Stand-in for the side sheet SideSheetBehavior.StateSettlingTracker (nested there): behavior is the side sheet behavior it settles.
package com.google.android.material.sidesheet;

public class StateSettlingTracker {
    public boolean isContinueSettlingRunnablePosted;
    public Object behavior;
    public int targetState;

    public void continueSettlingToState(int targetState) {
        this.targetState = targetState;
        isContinueSettlingRunnablePosted = true;
    }
}
