// Stand-in for the material SideSheetBehavior: its state, its drag helper and setStateInternal.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public androidx.customview.widget.ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }
}
