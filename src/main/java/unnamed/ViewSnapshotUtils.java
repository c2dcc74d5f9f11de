/*
 * Builds an ImageView showing a bitmap of a view, laid out at the view's bounds in sceneRoot's
 * coordinates. The view's rectangle is mapped through parentView's scroll, then into global and
 * sceneRoot space. A detached view is drawn while hosted in sceneRoot's overlay and then put back;
 * if sceneRoot is not attached either, an empty ImageView of the right size is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Picture;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ViewSnapshotUtils {
    /**
     * Bitmap.createBitmap(Picture) needs API 28; older versions draw into a software ARGB_8888
     * bitmap.
     */
    public static final boolean pictureRecordingSupported = Build.VERSION.SDK_INT >= 28;

    public static ImageView createViewSnapshot(ViewGroup sceneRoot, View view, View parentView) {
        Matrix matrix = new Matrix();
        // Starts by cancelling parentView's scroll offset, then maps from the view into global
        // space and from there into sceneRoot.
        matrix.setTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
        ViewSnapshotter snapshotter = SnapshotRegistry.instance;
        snapshotter.transformToGlobal(view, matrix);
        snapshotter.transformToLocal(sceneRoot, matrix);
        RectF bounds = new RectF(0.0F, 0.0F, (float)view.getWidth(), (float)view.getHeight());
        matrix.mapRect(bounds);
        int left = Math.round(bounds.left);
        int top = Math.round(bounds.top);
        int right = Math.round(bounds.right);
        int bottom = Math.round(bounds.bottom);
        ImageView imageView = new ImageView(view.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Bitmap bitmap = null;
        boolean originalViewAttached = view.isAttachedToWindow();
        boolean sceneRootAttached;
        if (sceneRoot == null) {
            sceneRootAttached = false;
        } else {
            sceneRootAttached = sceneRoot.isAttachedToWindow();
        }

        ViewGroup parent;
        int parentIndex;
        if (originalViewAttached) {
            parent = null;
            parentIndex = 0;
        } else {
            if (!sceneRootAttached) {
                // 1073741824 is MeasureSpec.EXACTLY, so the empty image view is pinned to the
                // rounded mapped bounds.
                imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, 1073741824), View.MeasureSpec.makeMeasureSpec(bottom - top, 1073741824));
                imageView.layout(left, top, right, bottom);
                return imageView;
            }

            // Temporarily host the detached view in the scene root's overlay so it can be drawn
            parent = (ViewGroup)view.getParent();
            // Adding to an overlay removes the view from its parent, so the parent and index are
            // saved here to restore it later.
            parentIndex = parent.indexOfChild(view);
            sceneRoot.getOverlay().add(view);
        }

        int viewWidth = Math.round(bounds.width());
        int viewHeight = Math.round(bounds.height());
        if (viewWidth > 0 && viewHeight > 0) {
            float maxPixels = 1024.0f * 1024.0f;
            // Caps the pixel count at 1024 by 1024: a 2048 by 1024 view gives 1048576 / 2097152 =
            // 0.5 and a 1024 by 512 bitmap, while smaller views keep a scale of 1.
            float scale = Math.min(1.0f, maxPixels / (float)(viewWidth * viewHeight));
            int scaledWidth = Math.round((float)viewWidth * scale);
            int scaledHeight = Math.round((float)viewHeight * scale);
            // Moves the rectangle's top-left to the origin before scaling, so drawing lands inside
            // the bitmap.
            matrix.postTranslate(-bounds.left, -bounds.top);
            matrix.postScale(scale, scale);
            if (pictureRecordingSupported) {
                Picture picture = new Picture();
                Canvas canvas = picture.beginRecording(scaledWidth, scaledHeight);
                canvas.concat(matrix);
                view.draw(canvas);
                picture.endRecording();
                bitmap = Bitmap.createBitmap(picture);
            } else {
                bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                canvas.concat(matrix);
                view.draw(canvas);
            }
        }

        // Puts the view back into its original parent at the same child index.
        if (!originalViewAttached) {
            sceneRoot.getOverlay().remove(view);
            parent.addView(view, parentIndex);
        }

        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }

        // The bitmap may be scaled down, but the ImageView keeps the full bounds and CENTER_CROP
        // scales the image back up to fill them.
        imageView.measure(View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY));
        imageView.layout(left, top, right, bottom);
        return imageView;
    }
}
