/*
 * Handles the result of a live-score refresh for LiveScoreActivity. It first stops the refresh
 * spinner, then acts only if the activity still shows the tab and date the request was made for. A
 * result that is not a Failure becomes the new snapshot. On a failure the old snapshot is kept, an
 * empty placeholder replaces it when it has no matches, and the screen is redrawn with a short
 * toast.
 */
package unnamed;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.drabelix.app.LiveScoreActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RefreshCallback implements Invocable {
    public final LiveScoreActivity activity;
    public final StreamStatus expectedState;
    public final long startTime;

    public RefreshCallback(LiveScoreActivity activity, StreamStatus expectedState, long startTime) {
        this.activity = activity;
        this.expectedState = expectedState;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object result) {
        ResultHolder holder = (ResultHolder) result;
        Object throwable = holder.value;
        LiveScoreActivity activity = this.activity;
        // refreshLayout must be initialised before a result arrives, otherwise this throws.
        SwipeRefreshLayout swipeRefreshLayout = activity.refreshLayout;
        if (swipeRefreshLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("refreshLayout");
            throw null;
        }
        swipeRefreshLayout.setRefreshing(false);

        if (this.expectedState == activity.selectedTab) {
            // Dates are compared as formatted strings, so a result for a request made on a
            // different day than activity.referenceTime is dropped.
            if (MatchUtils.formatDate(this.startTime).equals(MatchUtils.formatDate(activity.referenceTime))) {
                if (!(throwable instanceof Failure)) {
                    activity.snapshot = (ScoreSnapshot) throwable;
                    activity.refreshContent();
                }

                if (ResultHolder.exceptionOrNull(throwable) != null) {
                    ScoreSnapshot snapshot = activity.snapshot;
                    // A failure before any snapshot was stored throws here, since the lateinit
                    // snapshot is read.
                    if (snapshot == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("snapshot");
                        throw null;
                    }
                    if (snapshot.matches.isEmpty()) {
                        long timestamp = System.currentTimeMillis();
                        ScoreSnapshot emptySnapshot = new ScoreSnapshot(CollectionsKt.emptyList(), timestamp, "Menunggu data", true, null);
                        activity.snapshot = emptySnapshot;
                    }
                    activity.refreshContent();
                    Toast.makeText(activity, "Data terbaru belum tersedia", Toast.LENGTH_SHORT).show();
                }
            }
        }

        return UnitValue.INSTANCE;
    }
}
