package unnamed;

import android.view.View;

import androidx.appcompat.widget.SearchView;

public final class SearchViewFocusForwarder implements View.OnFocusChangeListener {
    public final SearchView searchView;

    public SearchViewFocusForwarder(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * The SearchView itself, not the inner view, is reported as the focus source. Nothing happens
     * without a listener.
     */
    @Override
    public final void onFocusChange(View view, boolean z) {
        SearchView searchView = this.searchView;
        SearchView.OnFocusChangeListener listener = searchView.mOnQueryTextFocusChangeListener;
        if (listener != null) {
            listener.onFocusChange(searchView, z);
        }
    }
}
