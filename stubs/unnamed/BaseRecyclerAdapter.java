// Renamed androidx RecyclerView.Adapter: the app's adapters extend the real one, with RecyclerViewHolder rows.
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
}
