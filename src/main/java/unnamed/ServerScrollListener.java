package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.drabelix.app.MainActivity;

/** Keeps the banner position label ("2 / 5") in step with the banner slider as it scrolls. */
public final class ServerScrollListener extends RecyclerView.OnScrollListener {
    public final MainActivity activity;
    public final HomeFeedAdapter adapter;

    public ServerScrollListener(MainActivity activity, HomeFeedAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.activity.updateServerPosition(this.adapter.items.size());
    }
}
