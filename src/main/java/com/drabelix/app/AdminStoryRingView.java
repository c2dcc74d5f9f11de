/*
 * Draws a single circle outline, inset by its stroke width, and only while setStoryCount has been
 * given a positive count. setStoryCount invalidates, so a change shows at once.
 */
package com.drabelix.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Ring around the admin avatar in the live chat header, drawn while the admin has stories. */
public final class AdminStoryRingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int storyCount;

    public AdminStoryRingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFD75A);
    }

    public void setStoryCount(int count) {
        storyCount = count;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (storyCount <= 0) {
            return;
        }
        float stroke = 2.5f * getResources().getDisplayMetrics().density;
        paint.setStrokeWidth(stroke);
        // Example: a 96 px view at density 2 has a 5 px stroke and radius 43, so the stroke's
        // outer edge at 45.5 stays inside the view.
        float radius = Math.min(getWidth(), getHeight()) / 2f - stroke;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, paint);
    }
}
