// Stand-in for the material Chip: a text chip with a close icon (virtual view 1) and its touch helper.
package com.google.android.material.chip;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import touch.VirtualViewHelper;

public class Chip extends TextView {
    public View.OnClickListener onCloseIconClickListener;
    public boolean touchHelperEnabled = true;
    public final VirtualViewHelper touchHelper = new VirtualViewHelper(this);

    public Chip(Context context) {
        super(context);
    }
}
