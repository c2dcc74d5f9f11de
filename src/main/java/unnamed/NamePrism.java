package unnamed;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

/**
 * A light band sweeping across a name (admin name in the header, admin label on chat rows), drawn
 * as a moving gradient shader on the text. start() runs it while running is set, stop() pauses it,
 * refresh() rebuilds the gradient after the text or its width changed; once released it stays off.
 */
public final class NamePrism implements Runnable {
    public final TextView target;
    public final View.OnLayoutChangeListener layoutListener;
    public boolean running;
    public boolean released;
    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private float width;
    private float offset;

    public NamePrism(TextView target) {
        this.target = target;
        // A new width (new text or relayout) needs a gradient of the new size.
        this.layoutListener = (view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right - left != oldRight - oldLeft) {
                refresh();
            }
        };
        target.addOnLayoutChangeListener(layoutListener);
    }

    public void start() {
        if (released) {
            return;
        }
        running = true;
        refresh();
        target.removeCallbacks(this);
        target.post(this);
    }

    public void stop() {
        running = false;
        target.removeCallbacks(this);
    }

    public void refresh() {
        float textWidth = target.getPaint().measureText(String.valueOf(target.getText()));
        width = Math.max(textWidth, target.getWidth());
        if (width <= 0.0F) {
            gradient = null;
            target.getPaint().setShader(null);
            target.invalidate();
            return;
        }
        int base = target.getCurrentTextColor();
        int highlight = Color.argb(Color.alpha(base), 255, 250, 225);
        gradient = new LinearGradient(0.0F, 0.0F, width, 0.0F, new int[]{base, base, highlight, base, base},
                new float[]{0.0F, 0.35F, 0.5F, 0.65F, 1.0F}, Shader.TileMode.REPEAT);
        matrix.setTranslate(offset, 0.0F);
        gradient.setLocalMatrix(matrix);
        target.getPaint().setShader(gradient);
        target.invalidate();
    }

    @Override
    public void run() {
        if (!running || released) {
            return;
        }
        if (gradient != null) {
            // One sweep across the width takes about 1.6 s at 30 frames per second.
            offset = (offset + width / 48.0F) % (width * 2.0F);
            matrix.setTranslate(offset - width, 0.0F);
            gradient.setLocalMatrix(matrix);
            target.invalidate();
        }
        target.postDelayed(this, 33L);
    }
}
