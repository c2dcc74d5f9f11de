/*
 * Holds the banned-account screen's root LinearLayout and three of its views, each looked up once
 * by id when the binding is built; inflate creates the layout and wraps it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drabelix.app.R;

/** View binding for R.layout.activity_account_banned (AccountBannedActivity). */
public final class AccountBannedBinding {
    public final LinearLayout rootView;
    public final TextView textBannedUsername;
    public final TextView textBannedMemberId;
    public final TextView buttonBannedWhatsapp;

    public AccountBannedBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.textBannedUsername = rootView.findViewById(R.id.textBannedUsername);
        this.textBannedMemberId = rootView.findViewById(R.id.textBannedMemberId);
        this.buttonBannedWhatsapp = rootView.findViewById(R.id.buttonBannedWhatsapp);
    }

    public static AccountBannedBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params are not applied; the root must
        // be a LinearLayout or the cast throws ClassCastException.
        return new AccountBannedBinding((LinearLayout) inflater.inflate(R.layout.activity_account_banned, null, false));
    }
}
