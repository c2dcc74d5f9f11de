/*
 * Looks up the viewer's image view and close button once from the inflated root and keeps them
 * alongside it. A field is null if the root lacks that id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.drabelix.app.R;

/** Views of R.layout.activity_image_viewer (ImageViewerActivity's binding); imageView is the ZoomImageView. */
public final class ImageLoader {
    public final View root;
    public final ImageView imageView;
    public final View closeButton;

    public ImageLoader(View root) {
        this.root = root;
        this.imageView = root.findViewById(R.id.imageViewer);
        this.closeButton = root.findViewById(R.id.buttonCloseViewer);
    }
}
