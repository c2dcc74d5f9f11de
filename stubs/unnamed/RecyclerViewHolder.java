// Renamed androidx RecyclerView.ViewHolder: the row type of BaseRecyclerAdapter.
package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewHolder extends RecyclerView.ViewHolder {
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
