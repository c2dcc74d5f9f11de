package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.drabelix.app.ZoomImageView;

/** Double tap on a ZoomImageView: back to the fitted size when zoomed, else zoom in about the tap. */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ZoomImageView view;

    public GestureListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        ZoomImageView view = this.view;
        if (view.currentScale > view.minScale) {
            view.fitToView();
            return true;
        }
        // Half of the maximum: 2.5x of the fitted size.
        float scale = view.maxScale / 2.0F;
        float factor = scale / view.currentScale;
        view.currentScale = scale;
        view.matrix.postScale(factor, factor, e.getX(), e.getY());
        view.constrainMatrix();
        view.setImageMatrix(view.matrix);
        return true;
    }
}
