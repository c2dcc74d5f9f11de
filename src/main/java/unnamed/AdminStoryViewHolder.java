/*
 * Looks up the story row's thumbnail, caption, time and video label by id once, when the holder is
 * made. Binding a recycled row then reuses the views already found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.drabelix.app.R;

/** Row of R.layout.item_admin_story (HomeFeedAdapter view type 0). */
public final class AdminStoryViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnailView;
    public final TextView captionView;
    public final TextView timeView;
    public final TextView videoIndicator;

    public AdminStoryViewHolder(View view) {
        // super must run first, because it stores the row as itemView.
        super(view);
        thumbnailView = view.findViewById(R.id.imageStoryThumbnail);
        captionView = view.findViewById(R.id.textStoryCaption);
        timeView = view.findViewById(R.id.textStoryTime);
        videoIndicator = view.findViewById(R.id.textStoryVideo);
    }
}
