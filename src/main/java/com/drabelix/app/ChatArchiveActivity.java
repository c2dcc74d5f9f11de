/*
 * Loads up to 500 of the member's chat messages once from Firestore, then filters them in memory.
 * The search box and the two mode buttons only re-run refreshMessages over the loaded list. The
 * admin identity is looked up from adminProfiles at the same time, and both answers come back
 * through ChatMessagesCallback into messages and lastResult. refreshMessages is the single redraw:
 * it picks the rows, swaps the layout manager between a list and a two-column grid, chooses the
 * sender name and sets the empty text from the state of messagesTask.
 */
package com.drabelix.app;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import unnamed.ActionHandler;
import unnamed.AdminIdentity;
import unnamed.ChatActionDispatcher;
import unnamed.ChatMessage;
import unnamed.ChatMessagesCallback;
import unnamed.ChatResultAdapter;
import unnamed.DateTimeProvider;
import unnamed.Failure;
import unnamed.QuerySnapshot;
import unnamed.ResultHolder;
import unnamed.StringUtils;
import unnamed.SuccessListener;

/**
 * The member's older live-chat messages: text search over all of them, or a gallery of the
 * photos. A search row opens the chat at that message, a photo opens the image viewer. Rows name
 * the admin by the adminProfiles identity, saved as vip_admin_identity/display_name.
 */
public final class ChatArchiveActivity extends AppCompatActivity {
    public static final int defaultFlags = 0;
    public static final int DEFAULT_MODE = 0;
    /** The archive, newest first (ChatMessagesCallback 0). */
    public final ArrayList<ChatMessage> messages = new ArrayList<>();
    /** The admin identity lookup: an AdminIdentity or a Failure (ChatMessagesCallback 1). */
    public Object lastResult;
    /**
     * Either search or gallery; any value other than gallery behaves as search.
     */
    public String mode = "search";
    public ChatResultAdapter adapter;
    public RecyclerView recyclerView;
    public EditText searchInput;
    public TextView emptyView;
    public TextView messagesButton;
    public TextView galleryButton;
    /**
     * Null until onCreate issues the query. refreshMessages reads its state to choose the empty
     * text.
     */
    public Task<QuerySnapshot> messagesTask;

    /** A server timestamp, a Date or epoch milliseconds; 0 when absent. */
    public static long toMillis(Object value) {
        // Example: a Long 1000 and an Integer 1000 both give 1000, while a String or null gives 0.
        if (value instanceof DateTimeProvider) {
            return ((DateTimeProvider) value).toDate().getTime();
        }
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_archive);
        String memberId = getSharedPreferences("vip_session", 0).getString("documentId", "");
        // Without a member ID the screen closes before any view is looked up, so refreshMessages
        // never runs in that case.
        if (memberId == null || StringUtils.isBlank(memberId)) {
            Toast.makeText(this, "Session member tidak ditemukan", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        recyclerView = findViewById(R.id.recyclerArchive);
        searchInput = findViewById(R.id.editArchiveSearch);
        emptyView = findViewById(R.id.textArchiveEmpty);
        messagesButton = findViewById(R.id.buttonArchiveMessages);
        galleryButton = findViewById(R.id.buttonArchiveGallery);
        adapter = new ChatResultAdapter(
                new ChatActionDispatcher(1, this, ChatArchiveActivity.class, "openInChat", "openInChat(Lunnamed/ChatMessage;)V", 0, 0),
                new ChatActionDispatcher(1, this, ChatArchiveActivity.class, "openImage", "openImage(Ljava/lang/String;)V", 0, 1));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.buttonArchiveBack).setOnClickListener(view -> finish());
        messagesButton.setOnClickListener(view -> setMode("search"));
        galleryButton.setOnClickListener(view -> setMode("gallery"));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit re-filters the loaded list; no new query is sent.
                refreshMessages();
            }
        });
        // messagesTask is still null here, so this first pass shows Memuat arsip....
        refreshMessages();

        FirebaseFirestore db = FirebaseFirestore.getInstance();
        ChatMessagesCallback identityCallback = new ChatMessagesCallback(this, 1);
        db.collection("adminProfiles").limit(50L).get()
                .addOnSuccessListener(new SuccessListener(new ActionHandler(1, this, identityCallback), 1))
                .addOnFailureListener(e -> identityCallback.invoke(new ResultHolder(new Failure(e))));
        messagesTask = db.collection("chats").document(memberId).collection("messages").orderBy("sentAt", 2).limit(500L).get();
        messagesTask.addOnSuccessListener(new SuccessListener(new ChatMessagesCallback(this, 0), 0))
                .addOnFailureListener(e -> refreshMessages());
    }

    public final void setMode(String mode) {
        this.mode = mode;
        // The query stays in the hidden field and is applied again on returning to search.
        searchInput.setVisibility(mode.equals("gallery") ? View.GONE : View.VISIBLE);
        refreshMessages();
    }

    /** Shows the messages of the current mode: search rows matching the query (all when blank), or photo cards. */
    public final void refreshMessages() {
        boolean gallery = mode.equals("gallery");
        String query = searchInput.getText().toString().trim().toLowerCase(Locale.ROOT);
        ArrayList<ChatMessage> rows = new ArrayList<>();
        for (ChatMessage message : messages) {
            // Search is a case-insensitive substring match: the query " Foto " becomes foto and
            // matches the text FOTO baru. A blank query keeps every message, and gallery mode
            // ignores the query.
            if (gallery ? message.isPhoto() && !StringUtils.isBlank(message.imageUrl)
                    : query.isEmpty() || message.text.toLowerCase(Locale.ROOT).contains(query)) {
                rows.add(message);
            }
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager is replaced only when it is of the wrong kind, so typing in search
        // mode keeps the current one.
        if (gallery ? !(layoutManager instanceof GridLayoutManager) : layoutManager == null || layoutManager instanceof GridLayoutManager) {
            recyclerView.setLayoutManager(gallery ? new GridLayoutManager(this, 2) : new LinearLayoutManager(this));
        }
        String senderName;
        // A Failure, or a lookup not yet answered, falls back to the saved name.
        if (lastResult instanceof AdminIdentity) {
            senderName = ((AdminIdentity) lastResult).displayName;
        } else {
            SharedPreferences prefs = getSharedPreferences("vip_admin_identity", 0);
            senderName = prefs.getString("display_name", "");
        }
        adapter.update(mode, rows, senderName);
        messagesButton.setAlpha(gallery ? 0.5F : 1.0F);
        galleryButton.setAlpha(gallery ? 1.0F : 0.5F);
        emptyView.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // Loading and failure take precedence over the mode-specific empty text.
        if (messagesTask == null || !messagesTask.isComplete()) {
            emptyView.setText("Memuat arsip...");
        } else if (!messagesTask.isSuccessful()) {
            emptyView.setText("Arsip belum dapat dimuat");
        } else {
            emptyView.setText(gallery ? "Belum ada foto" : query.isEmpty() ? "Belum ada pesan" : "Pesan tidak ditemukan");
        }
    }
}
