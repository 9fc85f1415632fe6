/*
 * Handles touches on the image view itself and marks the crop window with one white outline,
 * whereas the library draws a separate overlay that also shades the area outside the window and
 * shows guidelines and handles; only corners and the inside can be dragged here, while the library
 * also lets the edges be dragged.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Stand-in for Android-Image-Cropper's CropImageView: holds the image and a crop window in image
 * pixels. A new image or a fixed aspect ratio (setAspectRatio) sets the window to the largest
 * centred rectangle of that ratio (the whole image when free). Dragging a corner resizes
 * the window (keeping the fixed ratio), dragging inside it moves it; either is reported to the
 * overlay-moved listener. getCroppedImage() returns the window's pixels.
 */
public class CropImageView extends ImageView {
    public interface OnSetCropOverlayMovedListener {
        void onCropOverlayMoved(Rect rect);
    }

    private Bitmap bitmap;
    private final Rect window = new Rect();
    private boolean fixedAspectRatio;
    private int aspectX = 1;
    private int aspectY = 1;
    private OnSetCropOverlayMovedListener overlayMovedListener;
    private float lastX;
    private float lastY;
    /** The corner being dragged (0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left), or -1. */
    private int corner = -1;
    private final Paint paint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        bitmap = bm;
        window.setEmpty();
        resetWindow();
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        resetWindow();
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        fixedAspectRatio = true;
        resetWindow();
    }

    public void setOnSetCropOverlayMovedListener(OnSetCropOverlayMovedListener listener) {
        overlayMovedListener = listener;
    }

    public Bitmap getCroppedImage() {
        if (bitmap == null || window.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, window.left, window.top, window.width(), window.height());
    }

    private void resetWindow() {
        if (bitmap == null) {
            window.setEmpty();
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) {
                w = Math.max(1, (int) ((long) h * aspectX / aspectY));
            } else {
                h = Math.max(1, (int) ((long) w * aspectY / aspectX));
            }
        } else if (!window.isEmpty() && window.right <= w && window.bottom <= h) {
            return;
        }
        int left = (bitmap.getWidth() - w) / 2;
        int top = (bitmap.getHeight() - h) / 2;
        window.set(left, top, left + w, top + h);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The grab reach is 24 screen pixels turned into image pixels, so it does not scale
            // with screen density as the library's default touch radius of 24 dp does.
            float reach = inverse.mapRadius(24);
            int[][] corners = {{window.left, window.top}, {window.right, window.top}, {window.right, window.bottom}, {window.left, window.bottom}};
            corner = -1;
            for (int i = 0; i < 4; i++) {
                if (Math.abs(point[0] - corners[i][0]) <= reach && Math.abs(point[1] - corners[i][1]) <= reach) {
                    corner = i;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && corner >= 0) {
            resize(point[0], point[1]);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int dx = Math.max(-window.left, Math.min(bitmap.getWidth() - window.right, Math.round(point[0] - lastX)));
            int dy = Math.max(-window.top, Math.min(bitmap.getHeight() - window.bottom, Math.round(point[1] - lastY)));
            window.offset(dx, dy);
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            invalidate();
            if (overlayMovedListener != null) {
                overlayMovedListener.onCropOverlayMoved(new Rect(window));
            }
        }
        lastX = point[0];
        lastY = point[1];
        return true;
    }

    /** Moves the dragged corner to the point; the opposite corner stays, the ratio holds if fixed. */
    private void resize(float x, float y) {
        boolean left = corner == 0 || corner == 3;
        boolean top = corner == 0 || corner == 1;
        int fixedX = left ? window.right : window.left;
        int fixedY = top ? window.bottom : window.top;
        int maxW = left ? fixedX : bitmap.getWidth() - fixedX;
        int maxH = top ? fixedY : bitmap.getHeight() - fixedY;
        // The window can shrink to a single pixel here, while the library keeps it above a minimum
        // size.
        int w = Math.max(1, Math.min(maxW, Math.round(left ? fixedX - x : x - fixedX)));
        int h = Math.max(1, Math.min(maxH, Math.round(top ? fixedY - y : y - fixedY)));
        if (fixedAspectRatio && aspectX > 0 && aspectY > 0) {
            h = (int) ((long) w * aspectY / aspectX);
            if (h > maxH) {
                h = maxH;
                w = (int) ((long) h * aspectX / aspectY);
            }
            w = Math.max(1, w);
            h = Math.max(1, h);
        }
        window.set(left ? fixedX - w : fixedX, top ? fixedY - h : fixedY, left ? fixedX : fixedX + w, top ? fixedY : fixedY + h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null && !window.isEmpty()) {
            RectF shown = new RectF(window);
            getImageMatrix().mapRect(shown);
            shown.offset(getPaddingLeft(), getPaddingTop());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.WHITE);
            canvas.drawRect(shown, paint);
        }
    }
}
