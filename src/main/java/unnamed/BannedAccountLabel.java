package unnamed;

import com.drabelix.app.AccountBannedActivity;

public final class BannedAccountLabel implements ResultCallable {
    public final int kind;
    public final AccountBannedActivity activity;

    /**
     * kind 0 reads the banned username. Any other kind reads the banned member id.
     */
    public BannedAccountLabel(AccountBannedActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String stringExtra = this.activity.getIntent().getStringExtra("banned_username");
                String trimmed = stringExtra != null ? vt1.p0(stringExtra).toString() : null;
                if (trimmed == null) {
                    trimmed = "";
                }
                // A missing extra becomes "". The trimmed text is returned unless vt1.i0 holds for
                // it, in which case "-" is returned.
                return !vt1.i0(trimmed) ? trimmed : "-";
            default:
                String stringExtra2 = this.activity.getIntent().getStringExtra("banned_member_id");
                String trimmed2 = stringExtra2 != null ? vt1.p0(stringExtra2).toString() : null;
                if (trimmed2 == null) {
                    trimmed2 = "";
                }
                return !vt1.i0(trimmed2) ? trimmed2 : "-";
        }
    }
}
