// Stand-in for the Firebase Cloud Messaging service base class (not served here); deliverDataMessage hands a data message to the app's messaging service.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.IBinder;

import java.util.Map;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    // Plays the part of an incoming push: each service of this package declared in the manifest for
    // MESSAGING_EVENT is created, receives the message on the calling thread, and is destroyed.
    public static void deliverDataMessage(Context context, Map<String, String> data) {
        Intent intent = new Intent(ACTION_MESSAGING_EVENT).setPackage(context.getPackageName());
        for (ResolveInfo info : context.getPackageManager().queryIntentServices(intent, 0)) {
            FirebaseMessagingService service;
            try {
                service = (FirebaseMessagingService) Class.forName(info.serviceInfo.name).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            service.attachBaseContext(context.getApplicationContext());
            service.onCreate();
            service.onMessageReceived(new RemoteMessage(data));
            service.onDestroy();
        }
    }
}
