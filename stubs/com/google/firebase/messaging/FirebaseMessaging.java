// Stand-in for Firebase Cloud Messaging (not served here): a registration token made once per install and kept in a file.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;

    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "messaging-token");
        thread.setDaemon(true);
        return thread;
    });

    // On Android java.io.tmpdir is the app's cache directory, so the token belongs to this install.
    private final File tokenFile = new File(System.getProperty("java.io.tmpdir"), "firebase-messaging-token");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return Tasks.call(executor, this::blockingGetToken);
    }

    public synchronized String blockingGetToken() throws IOException {
        if (tokenFile.isFile()) {
            return new String(Files.readAllBytes(tokenFile.toPath()), StandardCharsets.UTF_8);
        }
        String token = UUID.randomUUID().toString().replace("-", "") + ":" + UUID.randomUUID();
        Files.write(tokenFile.toPath(), token.getBytes(StandardCharsets.UTF_8));
        return token;
    }
}
