/*
 * Opens AdminStoryActivity at the tapped story of the admin profile. It passes the full story
 * list, the start position and the admin's name, and launches through the activity's storyLauncher
 * so the result returns there.
 */
package unnamed;

import android.content.Intent;

import com.drabelix.app.AdminProfileActivity;
import com.drabelix.app.AdminStoryActivity;

import java.util.ArrayList;

/** A tapped story row of the admin profile: opens the stories at that story. */
public final class AdminStoryActionHandler implements Invocable {
    public final AdminProfileActivity activity;

    public AdminStoryActionHandler(AdminProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        AdminProfileActivity activity = this.activity;
        AdminStory story = (AdminStory) obj;
        // AdminStory does not override equals, so the lookup matches by identity. A story that is
        // not in the list gives -1, and nothing opens.
        int index = activity.stories.indexOf(story);
        if (index >= 0) {
            Intent intent = new Intent(activity, AdminStoryActivity.class);
            // The list is copied into an ArrayList, so the extra is a Serializable list whatever
            // list type stories is.
            intent.putExtra("admin_stories", new ArrayList(activity.stories));
            intent.putExtra("start_index", index);
            intent.putExtra("admin_display_name", activity.displayName);
            activity.storyLauncher.launch(intent);
        }
        return UnitValue.INSTANCE;
    }
}
