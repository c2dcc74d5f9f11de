/*
 * Draws eight fixed dots on every onDraw. The first two numbers of each DOTS entry are fractions
 * of the view's width and height, and the third is a radius in dp. The pattern therefore stretches
 * with the view, but the dot sizes follow screen density.
 */
package com.drabelix.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** Background of the home screen: a few gold dots spread over the view. */
public final class GoldSparkleView extends View {
    private static final float[][] DOTS = {
            {0.12f, 0.08f, 2f}, {0.78f, 0.14f, 3f}, {0.45f, 0.30f, 1.5f}, {0.90f, 0.42f, 2f},
            {0.20f, 0.55f, 2.5f}, {0.66f, 0.68f, 1.5f}, {0.35f, 0.82f, 2f}, {0.85f, 0.90f, 3f}};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GoldSparkleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0x99FFD75A);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        for (float[] dot : DOTS) {
            // Example: {0.78, 0.14, 3} on a 1080 by 1920 view at density 3 is centred at 842.4,
            // 268.8 with a 9 px radius.
            canvas.drawCircle(dot[0] * getWidth(), dot[1] * getHeight(), dot[2] * density, paint);
        }
    }
}
