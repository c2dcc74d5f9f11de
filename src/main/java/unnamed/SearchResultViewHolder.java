/*
 * Caches the search result row's six child views once per holder, so binding a result does not
 * search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.drabelix.app.R;

/** Row of R.layout.item_chat_search_result (ChatResultAdapter, search mode). */
public final class SearchResultViewHolder extends RecyclerView.ViewHolder {
    public final TextView senderView;
    public final TextView timeView;
    public final TextView titleView;
    public final TextView messageView;
    public final View imageContainer;
    public final ImageView imageView;

    /**
     * An id missing from the layout leaves its field null. imageContainer is typed as a plain
     * View, so any container type in the layout fits.
     */
    public SearchResultViewHolder(View view) {
        super(view);
        senderView = view.findViewById(R.id.textSearchSender);
        timeView = view.findViewById(R.id.textSearchTime);
        titleView = view.findViewById(R.id.textSearchTitle);
        messageView = view.findViewById(R.id.textSearchMessage);
        imageContainer = view.findViewById(R.id.searchImageContainer);
        imageView = view.findViewById(R.id.imageSearch);
    }
}
