package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** A banner card of the home slider (HomeFeedAdapter viewType 1): image, title and subtitle. */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageView imageView;
    public final TextView titleView;
    public final TextView subtitleView;

    public BannerViewHolder(View itemView, ImageView imageView, TextView titleView, TextView subtitleView) {
        super(itemView);
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
