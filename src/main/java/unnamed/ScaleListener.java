package unnamed;

import android.view.ScaleGestureDetector;

import com.drabelix.app.ZoomImageView;

/** Pinch zoom of a ZoomImageView: scales its matrix about the focus point, kept between minScale and maxScale. */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ZoomImageView view;

    public ScaleListener(ZoomImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        ZoomImageView view = this.view;
        float scale = Math.max(view.minScale, Math.min(view.currentScale * detector.getScaleFactor(), view.maxScale));
        // The factor actually applied, so the clamped scale and the matrix stay in step.
        float factor = scale / view.currentScale;
        view.currentScale = scale;
        view.matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
        view.constrainMatrix();
        view.setImageMatrix(view.matrix);
        return true;
    }
}
