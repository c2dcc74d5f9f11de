package com.drabelix.app;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import unnamed.ActionHandler;
import unnamed.NotificationHelper;

/**
 * Receives the app's push messages: a data message goes to NotificationHelper, which posts the
 * announcements, app updates and broadcasts not shown before; a new messaging token is reported
 * to the member API with the notification state (ActionHandler 7, then 8).
 */
public final class AppMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        NotificationHelper.handleNotificationData(this, message.getData());
    }

    @Override
    public final void onNewToken(String token) {
        new ActionHandler(7, FirebaseAuth.getInstance(), this).invoke(token);
    }
}
