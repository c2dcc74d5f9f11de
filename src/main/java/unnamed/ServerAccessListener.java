/*
 * Drives the game popup's status line and play button from each server-access snapshot, then opens
 * a stored website link when play is pressed. onEvent reduces the snapshot to one active flag,
 * which sets the text, the colour, whether the button is enabled and its opacity. The click
 * handler is attached only on the active path, and onClick reads the app-control config at click
 * time rather than holding it.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.drabelix.app.RtpActivity;

import java.util.Locale;

/**
 * The RTP game popup's Members/{documentId}/serverAccess/current listener: play is enabled only
 * while the recommended server is ACTIVE; otherwise the popup asks to activate it first. Play
 * opens the main website of the last valid app-control snapshot.
 */
public final class ServerAccessListener implements EventListener<DocumentSnapshot>, View.OnClickListener {
    public final RecommendedGame game;
    public final TextView statusText;
    public final Button playButton;
    public final RtpActivity activity;

    public ServerAccessListener(RecommendedGame game, TextView statusText, Button playButton, RtpActivity activity) {
        this.game = game;
        this.statusText = statusText;
        this.playButton = playButton;
        this.activity = activity;
    }

    @Override
    public final void onEvent(DocumentSnapshot snapshot, FirebaseFirestoreException error) {
        // A failed or empty event changes nothing, so the popup keeps whatever state the previous
        // snapshot gave it.
        if (error != null || snapshot == null) {
            return;
        }
        String status = snapshot.exists() ? snapshot.getString("status") : null;
        // Both checks must pass: a status of "active" in any letter case for a different serverId
        // still counts as inactive, and a missing document gives a null status and so an inactive
        // result.
        boolean active = status != null && status.toUpperCase(Locale.ROOT).equals("ACTIVE") && game.serverId.equals(snapshot.getString("serverId"));
        if (active) {
            statusText.setText("Server " + game.serverName + " aktif");
            statusText.setTextColor(Color.parseColor("#4ADE80"));
            // The listener is not removed on the inactive path; setEnabled(false) below is what
            // blocks clicks then.
            playButton.setOnClickListener(this);
        } else {
            statusText.setText("Aktifkan server " + game.serverName + " terlebih dahulu");
            statusText.setTextColor(Color.parseColor("#BDBDBD"));
        }
        playButton.setEnabled(active);
        playButton.setAlpha(active ? 1.0F : 0.55F);
    }

    @Override
    public final void onClick(View view) {
        // With no stored valid snapshot the built-in default config is used. The toast appears
        // when that URL is not an https URL with a host, or when no app can open it.
        AppConfig config = AppControlConfig.loadLastValidSnapshot(activity);
        if (config == null) {
            config = AppControlConfig.defaultConfig();
        }
        if (!ServerLookup.open(activity, config.links.mainWebsiteUrl)) {
            Toast.makeText(activity, "Link bermain belum diatur", Toast.LENGTH_SHORT).show();
        }
    }
}
