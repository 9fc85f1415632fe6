// Stand-in for the range seek bar library's OnRangeChangedListener: told each time a thumb moves.
package com.jaygoo.widget;

public interface OnRangeChangedListener {
    void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);
}
