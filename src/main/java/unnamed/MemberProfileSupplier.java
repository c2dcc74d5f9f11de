/*
 * A callable whose mode selects what it returns for a MemberProfileActivity. Mode 0 returns a new
 * MemberProfileController and mode 1 returns the private "vip_session" preferences. Mode 2 returns
 * the stored documentId, and any other mode returns the stored username. Mode 2 and the fallback
 * read through the activity's sessionPrefs value, so that value must be available when invoke
 * runs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.drabelix.app.MemberProfileActivity;

public final class MemberProfileSupplier implements ResultCallable
{
    public final int mode;
    public final MemberProfileActivity activity;
    
    public MemberProfileSupplier(final MemberProfileActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 2: {
                final MemberProfileActivity profileActivity = this.activity;
                String s;
                // A missing key yields the "" default, and the null guard also maps a stored null
                // to "", so callers never receive null.
                if ((s = ((SharedPreferences)profileActivity.sessionPrefs.getValue()).getString("documentId", "")) == null) {
                    s = "";
                }
                return s;
            }
            case 1: {
                return this.activity.getSharedPreferences("vip_session", Context.MODE_PRIVATE);
            }
            case 0: {
                return new MemberProfileController(this.activity);
            }
            default: {
                break;
            }
        }
        final MemberProfileActivity profileActivity2 = this.activity;
        String s2;
        if ((s2 = ((SharedPreferences)profileActivity2.sessionPrefs.getValue()).getString("username", "VIP MEMBER")) == null) {
            s2 = "";
        }
        // A null username is first turned into "", so this check never sees null, and a name it
        // reports as blank is replaced with the default label.
        if (StringUtils.isBlank((CharSequence)s2)) {
            s2 = "VIP MEMBER";
        }
        return s2;
    }
}
