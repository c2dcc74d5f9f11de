/*
 * Renders a notification's title, body, banner and link button from intent extras, and keeps the
 * screen in step with later intents. onCreate and onNewIntent both pass their intent to
 * showNotification, which also tracks which notification id is on screen. readMarked is cleared
 * whenever that id changes.
 */
package com.drabelix.app;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.bumptech.glide.Glide;

import unnamed.ActionClickListener;
import unnamed.ClickActions;
import unnamed.DispatchRunnable2;
import unnamed.StringUtils;

/**
 * Shows one posted notification from the extras NotificationHelper.showNotification puts: title,
 * body, an optional banner and an optional deep link. Once the window has focus the notification
 * is marked read through the member API, once per shown id (DispatchRunnable2 20).
 */
public final class NotificationDetailActivity extends AppCompatActivity {
    public static final int defaultFlags = 0;
    public static final int INIT_MARKER = 0;
    public static final int COMPANION_FLAGS = 0;
    public String notificationId = "";
    public boolean readMarked;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        findViewById(R.id.buttonBack).setOnClickListener(new ClickActions(this, 6));
        showNotification(getIntent());
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras instead of the launch intent.
        setIntent(intent);
        showNotification(intent);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Posted to the decor view so it runs after the focus change. It is posted on every
            // gain of focus, such as each return to the screen.
            getWindow().getDecorView().post(new DispatchRunnable2(this, 20));
        }
    }

    /** A blank banner or deep link hides its view; a different notification id is marked read anew. */
    public final void showNotification(Intent intent) {
        String id = intent.getStringExtra("notificationId");
        // A missing id counts as the empty string. For example, going from "" to "n1" switches the
        // id and clears readMarked, while a second intent with "n1" keeps the flag.
        if (!notificationId.equals(id == null ? "" : id)) {
            notificationId = id == null ? "" : id;
            readMarked = false;
        }
        ((TextView) findViewById(R.id.textNotificationTitle)).setText(intent.getStringExtra("notificationTitle"));
        ((TextView) findViewById(R.id.textNotificationBody)).setText(intent.getStringExtra("notificationBody"));
        ImageView banner = findViewById(R.id.imageNotificationBanner);
        String bannerUrl = intent.getStringExtra("notificationBannerUrl");
        // A null or blank banner URL hides the image; any other value makes it visible and loads
        // it with a center crop.
        if (bannerUrl == null || StringUtils.isBlank(bannerUrl)) {
            banner.setVisibility(View.GONE);
        } else {
            banner.setVisibility(View.VISIBLE);
            Glide.with(this).load(bannerUrl).centerCrop().into(banner);
        }
        View openLink = findViewById(R.id.buttonOpenLink);
        String deepLink = intent.getStringExtra("notificationDeepLink");
        if (deepLink == null || StringUtils.isBlank(deepLink)) {
            openLink.setVisibility(View.GONE);
        } else {
            openLink.setVisibility(View.VISIBLE);
            // Each intent with a link sets a new listener, replacing the one for the previous
            // link.
            openLink.setOnClickListener(new ActionClickListener(8, this, deepLink));
        }
    }
}
