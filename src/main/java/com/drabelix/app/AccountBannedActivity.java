/*
 * Fills a two-line notice with the banned member's username and member ID, each read from its
 * PrefsHolder in onCreate. One button hands both values and the banned-account template to
 * NotificationHelper.openWhatsApp.
 */
package com.drabelix.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import unnamed.AccountBannedBinding;
import unnamed.AppControlConfig;
import unnamed.BannedAccountLabel;
import unnamed.NotificationHelper;
import unnamed.PrefsHolder;

/**
 * Where a banned member is sent (extras banned_username and banned_member_id): the notice, and
 * WhatsApp to the admin with the banned-account template.
 */
public final class AccountBannedActivity extends AppCompatActivity {
    public static final int COMPANION = 0;

    public AccountBannedBinding binding;

    public final PrefsHolder bannedUsername = new PrefsHolder(new BannedAccountLabel(this, 0));

    public final PrefsHolder bannedMemberId = new PrefsHolder(new BannedAccountLabel(this, 1));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AccountBannedBinding.inflate(getLayoutInflater());
        setContentView(binding.rootView);
        binding.textBannedUsername.setText("Username: " + bannedUsername.getValue());
        binding.textBannedMemberId.setText("ID Member: " + bannedMemberId.getValue());
        // The support contact is loaded on each tap, not in onCreate, so the template used is the
        // one saved at the moment of the tap. The username and ID are read again from their
        // holders at that moment too.
        binding.buttonBannedWhatsapp.setOnClickListener(v -> NotificationHelper.openWhatsApp(this,
                AppControlConfig.loadLastValidSupportContact(this).bannedAccountTemplate,
                (String) bannedUsername.getValue(), (String) bannedMemberId.getValue()));
    }
}
