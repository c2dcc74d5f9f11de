package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

public final class SuggestionFilter extends Filter {
    public xs adapter;

    @Override // android.widget.Filter
    public final CharSequence convertResultToString(Object obj) {
        return this.adapter.c((Cursor) obj);
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        gv1 suggestionsAdapter = (gv1) this.adapter;
        View view = suggestionsAdapter.n;
        String query = charSequence == null ? "" : charSequence.toString();
        Cursor cursor;
        // Only query while the owning view is shown on screen
        if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
            try {
                cursor = suggestionsAdapter.f(suggestionsAdapter.o, query);
                if (cursor != null) {
                    cursor.getCount();
                } else {
                    cursor = null;
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        } else {
            cursor = null;
        }
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (cursor != null) {
            filterResults.count = cursor.getCount();
            filterResults.values = cursor;
        } else {
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        xs client = this.adapter;
        Cursor cursor = client.c;
        Object obj = filterResults.values;
        if (obj != null && obj != cursor) {
            client.b((Cursor) obj);
        }
    }
}
