// Stand-in for the material SideSheetBehavior: h is the state, i the drag helper, s sets the state.
package com.google.android.material.sidesheet;

public class SideSheetBehavior {
    public androidx.customview.widget.ViewDragHelper i;
    public int h;

    public void s(int state) {
        h = state;
    }
}
