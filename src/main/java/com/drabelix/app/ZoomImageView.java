/*
 * ImageView that draws through its own Matrix so the image can be pinch-zoomed and dragged.
 * onTouchEvent keeps parents from intercepting, feeds every event to a ScaleGestureDetector and a
 * GestureDetector, then pans the matrix itself on moves while zoomed past minScale.
 * constrainMatrix runs after each pan: it centers the image on an axis where it is smaller than
 * the view, and otherwise pulls a gapped edge back flush. fitToView resets the matrix to a
 * centered fit and resets both scales to 1.
 */
package com.drabelix.app;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import unnamed.GestureListener;
import unnamed.ScaleListener;

public final class ZoomImageView extends AppCompatImageView {
    public final Matrix matrix;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    /**
     * Counts zoom relative to the fitted matrix, since fitToView resets it to 1 after fitting.
     */
    public float currentScale = 1.0f;
    public float minScale = 1.0f;
    public final float maxScale;
    public float lastTouchX;
    public float lastTouchY;
    public boolean dragging;
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        if (parent != null) {
            // Stops scrolling ancestors from taking over drags and pinches once a touch reaches
            // this view.
            parent.requestDisallowInterceptTouchEvent(true);
        }
        this.scaleDetector.onTouchEvent(event);
        this.gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case 0:
                this.lastTouchX = event.getX();
                this.lastTouchY = event.getY();
                this.dragging = true;
                return true;
            case 1:
            case 3:
                this.dragging = false;
                if (event.getActionMasked() == 1)
                    super.performClick();
                return true;
            case 2:
                // Pans only while zoomed in and not mid-pinch, by the finger's movement since the
                // last event. For example, a move from (100,100) to (130,90) shifts the image by
                // (30,−10) before it is constrained.
                if ((this.dragging) && (!this.scaleDetector.isInProgress()) && (this.currentScale > this.minScale)) {
                    this.matrix.postTranslate(event.getX() - this.lastTouchX, event.getY() - this.lastTouchY);
                    constrainMatrix();
                    setImageMatrix(this.matrix);
                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                    return true;
                }
                return true;
            case 6: {
                // A lifted finger (POINTER_UP) hands the pan to the one left at index 0, from
                // where that finger is now.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                this.lastTouchX = event.getX(remaining);
                this.lastTouchY = event.getY(remaining);
                return true;
            }
            default:
                return true;
        }
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    public final void fitToView() {
        Drawable drawable = getDrawable();
        if ((drawable != null) && (getWidth() > 0) && (getHeight() > 0)) {
            float drawableWidth = drawable.getIntrinsicWidth();
            float drawableHeight = drawable.getIntrinsicHeight();
            if ((drawableWidth > 0.0F) && (drawableHeight > 0.0F)) {
                this.matrix.reset();
                // Uniform fit. For example, a 2000×500 image in a 1000×500 view gets min(0.5, 1) =
                // 0.5, is drawn at 1000×250 and is offset by (0, 125) to center it.
                float scale = Math.min(getWidth() / drawableWidth, getHeight() / drawableHeight);
                float x = (getWidth() - drawableWidth * scale) / 2.0F;
                float y = (getHeight() - drawableHeight * scale) / 2.0F;
                this.matrix.postScale(scale, scale);
                this.matrix.postTranslate(x, y);
                this.minScale = 1.0F;
                this.currentScale = 1.0F;
                setImageMatrix(this.matrix);
            }
        }
    }

    public final void constrainMatrix() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // mapRect gives the image's on-screen bounds under the current matrix.
        RectF rect = new RectF(0.0F, 0.0F, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        this.matrix.mapRect(rect);
        float dx = 0.0F;
        float dy = 0.0F;
        // Narrower than the view means centered horizontally. Wider means only a gap at one edge
        // is closed. For example, in a 1000 px view, bounds 50..1550 give dx = −50.
        if (rect.width() <= getWidth()) {
            dx = getWidth() / 2.0F - rect.centerX();
        } else {
            if (rect.left > 0.0F)
                dx = -rect.left;
            if (rect.right < getWidth())
                dx = getWidth() - rect.right;
        }
        if (rect.height() <= getHeight()) {
            dy = getHeight() / 2.0F - rect.centerY();
        } else {
            if (rect.top > 0.0F)
                dy = -rect.top;
            if (rect.bottom < getHeight())
                dy = getHeight() - rect.bottom;
        }
        this.matrix.postTranslate(dx, dy);
    }

    public ZoomImageView(Context context) {
        // Mask 6 has bit 2 set, so the attribute set, null here anyway, is dropped.
        this(context, null, 6);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        // Mask 4 lacks bit 2, so attrs are passed through; the default style is always 0.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultsMask drops the attribute set
    public ZoomImageView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        this.matrix = new Matrix();
        this.maxScale = 5.0F;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener(this));
        this.gestureDetector = new GestureDetector(context, new GestureListener(this));
        // MATRIX scale type is required for setImageMatrix to control drawing.
        this.setScaleType(ImageView.ScaleType.MATRIX);
    }
}
