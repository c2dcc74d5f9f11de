/*
 * Yields a display label for a banned account from the activity's launch intent: kind 0 reads the
 * "banned_username" extra, and every other kind reads "banned_member_id".
 */
package unnamed;

import com.drabelix.app.AccountBannedActivity;
import kotlin.text.StringsKt;

public final class BannedAccountLabel implements ResultCallable {
    /**
     * Chooses which intent extra invoke() reads. It is fixed at construction.
     */
    public final int kind;
    public final AccountBannedActivity activity;

    public BannedAccountLabel(AccountBannedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The intent is read on each call, so the label follows the activity's current
                // intent.
                String stringExtra = this.activity.getIntent().getStringExtra("banned_username");
                String trimmed = stringExtra != null ? StringsKt.trim(stringExtra).toString() : null;
                if (trimmed == null) {
                    trimmed = "";
                }
                // A missing extra becomes "". The trimmed text is returned unless it is blank,
                // in which case "-" is returned.
                return !StringsKt.isBlank(trimmed) ? trimmed : "-";
            default:
                // Uses the same trimming and fallback as kind 0, so a missing or whitespace-only
                // member id also gives "-".
                String stringExtra2 = this.activity.getIntent().getStringExtra("banned_member_id");
                String trimmed2 = stringExtra2 != null ? StringsKt.trim(stringExtra2).toString() : null;
                if (trimmed2 == null) {
                    trimmed2 = "";
                }
                return !StringsKt.isBlank(trimmed2) ? trimmed2 : "-";
        }
    }
}
