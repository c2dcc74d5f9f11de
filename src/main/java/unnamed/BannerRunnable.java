package unnamed;

import android.view.View;

import com.drabelix.app.LiveChatActivity;

import java.io.File;

/**
 * Live chat runnables by kind: 0 fades out the connection banner; 1 (window focused) lets a
 * notification opened into the chat be marked read; 2 (background) deletes photos compressed for
 * upload by earlier visits (cache/chat_uploads, older than a day).
 */
public final class BannerRunnable implements Runnable {
    public final LiveChatActivity activity;
    public final int kind;

    public BannerRunnable(LiveChatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LiveChatActivity activity = this.activity;
        switch (kind) {
            case 0: {
                View banner = activity.binding.textConnectionStatus;
                banner.animate().alpha(0.0F).setDuration(250L).withEndAction(() -> banner.setVisibility(View.GONE)).start();
                return;
            }
            case 1:
                activity.pendingNotificationRead = true;
                activity.markNotificationRead();
                return;
            default: {
                File[] files = new File(activity.getCacheDir(), "chat_uploads").listFiles();
                if (files == null) {
                    return;
                }
                long cutoff = System.currentTimeMillis() - 86_400_000L;
                for (File file : files) {
                    if (file.lastModified() < cutoff) {
                        file.delete();
                    }
                }
            }
        }
    }
}
