package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.drabelix.app.R;

/**
 * A chat row. Admin text rows have an admin label whose name shimmers while the row is on screen;
 * animating records that the row should run it when attached.
 */
public final class ChatViewHolder extends RecyclerView.ViewHolder {
    public final TextView adminLabel;
    public final NamePrism animator;
    public boolean animating;

    public ChatViewHolder(View view) {
        super(view);
        adminLabel = (TextView) view.findViewById(R.id.textAdminLabel);
        animator = adminLabel != null ? new NamePrism(adminLabel) : null;
    }
}
