/*
 * Repeating task that drives MainActivity's connecting progress display for a server and, once the
 * configured duration has passed, shows the chat banner and submits an activate request. It posts
 * itself back onto the activity's main handler every 90 ms while progress is below 100. It stops
 * without doing anything as soon as it sees the activity's serverActive flag cleared.
 */
package unnamed;

import android.os.SystemClock;

import com.drabelix.app.MainActivity;

import java.util.UUID;

public final class ProgressPollTask implements Runnable {
    public final MainActivity activity;
    public final String campaign;
    public final long durationMs;
    public final VipServer info;
    public final String sessionTag;
    public final long startTime;

    public ProgressPollTask(MainActivity activity, long startTime, long durationMs, VipServer info, String campaign, String sessionTag) {
        this.activity = activity;
        this.startTime = startTime;
        this.durationMs = durationMs;
        this.info = info;
        this.campaign = campaign;
        this.sessionTag = sessionTag;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        if (!mainActivity.serverActive) {
            return;
        }
        // Elapsed share of durationMs as a percentage, passed through coerceInInt with 100; for
        // example, 450 ms into a 900 ms duration gives 50.
        int coerceInInt = CommonUtils.coerceInInt((int) ((((float) (SystemClock.elapsedRealtime() - this.startTime)) / ((float) this.durationMs)) * 100.0f), 100);
        VipServer vipServer = this.info;
        mainActivity.showConnectingProgress(coerceInInt, vipServer);
        if (coerceInInt < 100) {
            // The same instance is reposted, so its start time and duration stay fixed across
            // polls.
            mainActivity.mainHandler.postDelayed(this, 90L);
            return;
        }
        mainActivity.chatBannerVisible = true;
        String str = vipServer.id;
        String str2 = this.sessionTag;
        String campaign = this.campaign;
        MainActivityActionHandler callback = new MainActivityActionHandler(mainActivity, 7);
        // Throws NullPointerException for a null campaign before any request is built.
        campaign.getClass();
        // Each request gets a fresh random id with the prefix web_.
        ApiClient.submitTask(callback, new ServerRequest("activate", "web_" + UUID.randomUUID(), str2, str, campaign));
    }
}
