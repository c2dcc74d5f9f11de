/*
 * Holds the member profile screen's views so the activity reaches each one through a field.
 * inflate builds the layout without a parent and wraps it. The constructor does every lookup, so
 * all fields are set before the binding is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drabelix.app.R;

/** View binding for R.layout.activity_member_profile (MemberProfileActivity). */
public final class ProfileBinding {
    public final LinearLayout rootView;
    public final TextView buttonBack;
    public final ScrollView scrollView;
    public final ImageView imageProfilePhoto;
    public final TextView buttonChangePhoto;
    public final TextView textProfileUsername;
    public final TextView textProfileMemberId;
    public final TextView textProfileStatus;
    public final TextView textProfilePhone;
    public final TextView textProfileJoined;
    public final TextView textProfileLastLogin;
    public final EditText editProfileName;
    public final TextView buttonSaveProfile;

    /** The bottom field of the form, kept above the keyboard (DispatchRunnable2 kind 19). */
    public final EditText lastEditText;

    /**
     * Each findViewById searches the root's whole tree. An id absent from the layout leaves its
     * field null instead of failing, unlike RegisterBinding.bind.
     */
    public ProfileBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.buttonBack = rootView.findViewById(R.id.buttonBack);
        this.scrollView = rootView.findViewById(R.id.scrollView);
        this.imageProfilePhoto = rootView.findViewById(R.id.imageProfilePhoto);
        this.buttonChangePhoto = rootView.findViewById(R.id.buttonChangePhoto);
        this.textProfileUsername = rootView.findViewById(R.id.textProfileUsername);
        this.textProfileMemberId = rootView.findViewById(R.id.textProfileMemberId);
        this.textProfileStatus = rootView.findViewById(R.id.textProfileStatus);
        this.textProfilePhone = rootView.findViewById(R.id.textProfilePhone);
        this.textProfileJoined = rootView.findViewById(R.id.textProfileJoined);
        this.textProfileLastLogin = rootView.findViewById(R.id.textProfileLastLogin);
        this.editProfileName = rootView.findViewById(R.id.editProfileName);
        this.buttonSaveProfile = rootView.findViewById(R.id.buttonSaveProfile);
        // This reads the field assigned above, so it has to follow editProfileName's assignment.
        this.lastEditText = editProfileName;
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the root gets no layout params from a
     * parent. The cast requires the layout's root to be a LinearLayout and throws
     * ClassCastException otherwise.
     */
    public static ProfileBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_member_profile, null, false);
        return new ProfileBinding((LinearLayout) root);
    }
}
