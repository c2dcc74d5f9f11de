/*
 * One object serves four MainActivity callbacks and works on the activity's shared fields. The
 * refresh path relies on a guard flag, a count of three outstanding document reads and a 15 s
 * timeout task on the main handler. The success of each read goes through
 * MainActivityActionHandler kinds 4, 5 and 6.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.auth.FirebaseAuth;
import com.drabelix.app.MainActivity;

/**
 * MainActivity's home callbacks: the POST_NOTIFICATIONS result, system bar insets on the root,
 * and pull to refresh (the swipe starts only at the top of the scroll view; a refresh re-reads the
 * member, server access and chat documents, each ending in onRefreshStepDone, and reloads the app
 * control and the server list).
 */
public final class HomeInsetsListener implements ActivityResultCallback<Boolean>, OnApplyWindowInsetsListener,
        SwipeRefreshLayout.OnChildScrollUpCallback, SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;

    public HomeInsetsListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        MainActivity activity = this.activity;
        // The notification state is synced whatever the user chose, so a denial is recorded as
        // well.
        NotificationState.syncNotificationState(FirebaseAuth.getInstance(), activity, null, null, 28);
        // The token refresh and the confirmation toast happen only when permission is granted. The
        // reminder below is updated in both cases.
        if (granted) {
            NotificationHelper.refreshNotificationToken(FirebaseAuth.getInstance(), activity, new ServerCallbackFactory(0));
            Toast.makeText(activity, "Notifikasi VIP berhasil dinyalakan", Toast.LENGTH_SHORT).show();
        }
        activity.updateNotificationReminder();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        // The four bar sizes replace any earlier padding on the view. Returning the same insets
        // leaves them available to the children.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }

    @Override
    public final boolean canChildScrollUp(SwipeRefreshLayout parent, View child) {
        // -1 checks the upward direction. While the scroll view can still move toward its top, the
        // gesture scrolls it and a refresh does not start.
        return this.activity.binding.scrollView.canScrollVertically(-1);
    }

    @Override
    public final void onRefresh() {
        MainActivity activity = this.activity;
        // A second swipe during a refresh is ignored, so the counter is not reset while reads are
        // still in flight.
        if (activity.isRefreshing) {
            return;
        }
        activity.isRefreshing = true;
        activity.refreshFailed = false;
        // Three matches the three document reads started below. The token refreshes further down
        // are not counted in it.
        activity.pendingRefreshCount = 3;
        // Removing the task before posting it leaves a single pending timeout, due 15 000 ms from
        // now.
        activity.mainHandler.removeCallbacks(activity.refreshTimeoutTask);
        activity.mainHandler.postDelayed(activity.refreshTimeoutTask, 15000L);
        // The Members and chats reads both use this stored id. memberDocument supplies the path
        // for the second read itself.
        String documentId = activity.getPrefs().getString("documentId", "");
        activity.db.collection("Members").document(documentId).get()
                .addOnSuccessListener(new MainActivityActionHandler(activity, 4)::invoke).addOnFailureListener(activity::onRefreshStepDone);
        activity.memberDocument().get()
                .addOnSuccessListener(new MainActivityActionHandler(activity, 5)::invoke).addOnFailureListener(activity::onRefreshStepDone);
        activity.db.collection("chats").document(documentId).get()
                .addOnSuccessListener(new MainActivityActionHandler(activity, 6)::invoke).addOnFailureListener(activity::onRefreshStepDone);
        activity.refreshTokenForServer(true);
        activity.refreshTokenForChat(true);
        activity.updateNotificationReminder();
    }
}
