package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Stand-in for a range seek bar library with one (left) thumb: getProgressLeft() is the thumb's
 * position, the thumb's indicator text is drawn above it, and a range listener hears it move.
 * This file's SeekBar is android's; the library's thumb type is com.jaygoo.widget.SeekBar.
 */
public class RangeSeekBar extends SeekBar {

    public final com.jaygoo.widget.SeekBar leftSeekBar = new com.jaygoo.widget.SeekBar();
    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicatorPaint.setTextSize(12 * context.getResources().getDisplayMetrics().density);
    }

    public float getProgressLeft() {
        return getProgress();
    }

    public com.jaygoo.widget.SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    /** The listener hears the thumb's value each time it moves, by a drag or by setProgress. */
    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                listener.onRangeChanged(RangeSeekBar.this, progress, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (leftSeekBar.indicatorText != null && getMax() > 0) {
            float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) * getProgress() / (float) getMax();
            canvas.drawText(leftSeekBar.indicatorText, x, indicatorPaint.getTextSize(), indicatorPaint);
        }
    }
}
