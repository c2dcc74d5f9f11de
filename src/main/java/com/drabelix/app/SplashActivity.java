/*
 * Posts openLogin on a main-looper Handler after 1500 ms and cancels it in onDestroy, so the
 * runnable fires on the UI thread once the delay passes, unless the activity is destroyed first.
 */
package com.drabelix.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.DispatchRunnable2;

/** Launcher: shows the brand for a moment, then DispatchRunnable2's default branch opens the login. */
public final class SplashActivity extends AppCompatActivity {
    public static final int defaultFlags = 0;
    public static final long SPLASH_MILLIS = 1500L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DispatchRunnable2 openLogin = new DispatchRunnable2(this, 29);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        handler.postDelayed(openLogin, SPLASH_MILLIS);
    }

    @Override
    public final void onDestroy() {
        // Without this the queued runnable would still fire after destroy, e.g. when the user
        // backs out within 1.5 s.
        handler.removeCallbacks(openLogin);
        super.onDestroy();
    }
}
