/*
 * Holds the three views of one gallery card. They are looked up once when the holder is created,
 * so binding a row does not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.drabelix.app.R;

/** Card of R.layout.item_chat_gallery (ChatResultAdapter, gallery mode). */
public final class GalleryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView captionView;
    public final TextView metaView;

    /**
     * findViewById returns null for an id that is absent from the given view, so these fields are
     * null if another layout is passed.
     */
    public GalleryViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.imageGallery);
        captionView = view.findViewById(R.id.textGalleryCaption);
        metaView = view.findViewById(R.id.textGalleryMeta);
    }
}
