// Stand-in for SimpleRatingBar's ScaleRatingBar: a row of
// five stars (plain filled/empty circles) that holds its rating, sets it from touches and reports each change.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScaleRatingBar extends View {
    /**
     * Fixed at five here; the library takes the count from its attributes or setNumStars.
     */
    private final int numStars = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float rating;
    private float minimumStars;
    private int starWidth;
    private int starHeight;
    private OnRatingChangeListener listener;

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout's rating-bar attributes (rating, star size, minimum stars and so on) are not
        // read here, unlike the library, which applies them in its constructor.
        starWidth = starHeight = (int) (context.getResources().getDisplayMetrics().density * 35);
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float value) {
        setRating(value, false);
    }

    private void setRating(float value, boolean fromUser) {
        value = Math.max(minimumStars, Math.min(numStars, value));
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) listener.onRatingChange(this, rating, fromUser);
    }

    public void setMinimumStars(float value) {
        minimumStars = value;
        if (rating < value) setRating(value);
    }

    public void setStarWidth(int width) {
        starWidth = width;
        requestLayout();
    }

    public void setStarHeight(int height) {
        starHeight = height;
        requestLayout();
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            float span = (getWidth() > 0 ? getWidth() : starWidth * numStars) / (float) numStars;
            setRating((float) Math.ceil(event.getX() / span), true);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(starWidth * numStars, widthMeasureSpec), resolveSize(starHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float span = getWidth() / (float) numStars;
        float radius = Math.min(span, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < numStars; i++) {
            paint.setColor(i < rating ? Color.rgb(255, 193, 7) : Color.LTGRAY);
            canvas.drawCircle(span * i + span / 2f, getHeight() / 2f, radius, paint);
        }
    }
}
