/*
 * Shows an update screen built entirely in code, downloads an update APK, checks it and hands it
 * to the system installer. onCreate reads the intent extras, builds the views and keeps the
 * progress bar, status text and action button in fields that the other methods later update.
 * startDownload validates the URL, checksum and version code from the extras before queuing a
 * DownloadTask on the static single-thread executor. downloadApk streams the file into the cache
 * while hashing it, compares the digest, renames the partial file and runs verifyApk, which
 * compares package name, version code and signing certificates with the installed app. installApk
 * either opens the APK through a FileProvider content URI or, when install permission is missing,
 * opens the settings screen whose result comes back through settingsLauncher.
 */
package com.drabelix.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.android.material.button.MaterialButton;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

import unnamed.ArrayCopier;
import unnamed.ButtonClickListener;
import unnamed.ByteFormatter;
import unnamed.CommonUtils;
import unnamed.DispatchRunnable2;
import unnamed.DownloadTask;
import unnamed.Failure;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MandatoryBackCallback;
import unnamed.Preconditions;
import unnamed.ProgressUpdate;
import unnamed.InstallSettingsCallback;
import kotlin.collections.SetsKt;

public final class AppUpdateActivity extends AppCompatActivity {
   /**
    * Static, so it is shared by every instance of this activity; tasks submitted from a recreated
    * activity queue behind earlier ones and run one at a time in submission order.
    */
   public static final ExecutorService downloadExecutor = Executors.newSingleThreadExecutor();
   public ProgressBar progressBar;
   public TextView statusText;
   public MaterialButton actionButton;
   public File apkFile;
   /**
    * Set from the intent in onCreate; when true, back presses go to MandatoryBackCallback and the
    * "Kembali" link is not added.
    */
   public boolean mandatory = false;
   /**
    * Registered in the constructor because registerForActivityResult must be called before the
    * activity reaches STARTED; registering later, for example inside installApk, would throw
    * IllegalStateException.
    */
   public final ActivityResultLauncher settingsLauncher;

   public AppUpdateActivity() {
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      settingsLauncher = registerForActivityResult(contract, new InstallSettingsCallback(this));
   }

   /**
    * Returns one string per signing certificate, built from the SHA-256 of its encoded bytes, in a
    * LinkedHashSet so duplicates collapse and order is kept. On API 28+ a single-signer package
    * asked for history yields its whole certificate lineage; multi-signer packages, and calls with
    * includeHistory false, yield only the current signers. A null signingInfo gives an empty set,
    * which verifyApk treats as a mismatch.
    */
   public static Set getSigningHashes(PackageInfo packageInfo, boolean includeHistory) throws IOException, NoSuchAlgorithmException {
      Signature[] signatures;
      if (Build.VERSION.SDK_INT >= 28) {
         SigningInfo info = packageInfo.signingInfo;
         if (info == null) {
            return SetsKt.emptySet();
         } else {
            if (includeHistory && !info.hasMultipleSigners()) {
               signatures = info.getSigningCertificateHistory();
            } else {
               signatures = info.getApkContentsSigners();
            }
         }
      } else {
         // Before API 28 only the legacy signatures array exists; a null array is replaced by an
         // empty one so the loop below adds nothing.
         if ((signatures = packageInfo.signatures) == null) {
            signatures = new Signature[0];
         }
      }

      signatures.getClass();
      Set set = new LinkedHashSet();
      int count = signatures.length;

      for (int index = 0; index < count; index++) {
         Signature signature = signatures[index];
         byte[] encoded = signature.toByteArray();
         MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
         byte[] hash = sha256.digest(encoded);
         hash.getClass();

         // Both sides of the comparison in verifyApk go through this same formatting call, so
         // installed and APK hashes are compared in one string form.
         set.add(ArrayCopier.formatBytes(hash, "", new ByteFormatter(4), 30));
      }

      return set;
   }

   public static boolean isSecureUrl(String url) {
      Object obj;
      try {
         obj = Intrinsics.areEqual(Uri.parse(url).getScheme(), "https");
      } catch (Throwable error) {
         obj = new Failure(error);
      }

      Boolean fallback = false;
      if (obj instanceof Failure) {
         obj = fallback;
      }

      return (Boolean)obj;
   }

   /**
    * Puts the message in the status text in red, relabels the action button and re-enables it with
    * the listener built with mode 0. Each view field is re-read and checked; if onCreate has not
    * yet assigned it, Intrinsics throws UninitializedPropertyAccessException.
    */
   public final void showError(String message) {
      TextView statusText = this.statusText;
      if (statusText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("statusText");
      } else {
         statusText.setText(message);
         statusText = this.statusText;
         if (statusText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusText");
         } else {
            statusText.setTextColor(Color.parseColor("#FF7D7D"));
            MaterialButton actionButton = this.actionButton;
            if (actionButton == null) {
               Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            } else {
               actionButton.setText("COBA LAGI");
               actionButton = this.actionButton;
               if (actionButton == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("actionButton");
               } else {
                  actionButton.setEnabled(true);
                  actionButton = this.actionButton;
                  if (actionButton == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("actionButton");
                  } else {
                     actionButton.setOnClickListener(new ButtonClickListener(this, 0));
                  }
               }
            }
         }
      }
   }

   /**
    * Checks a downloaded APK against the running app; each rejection is reported through
    * Preconditions.fail with its own message. The checks run in order: the file parses as a
    * package, its package name equals ours, its version code equals expectedVersionCode and
    * exceeds 8, and at least one of its signer hashes is among the installed app's hashes.
    */
   public final void verifyApk(File file, int expectedVersionCode) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
      PackageInfo apkInfo;
      if (Build.VERSION.SDK_INT >= 33) {
         // The PackageInfoFlags overload exists only from API 33; older levels use the int form,
         // with a different flag value before 28, where getSigningHashes reads the legacy
         // signatures array instead of signingInfo.
         apkInfo = this.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.PackageInfoFlags.of(134217728L));
      } else if (Build.VERSION.SDK_INT >= 28) {
         apkInfo = this.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 134217728);
      } else {
         apkInfo = this.getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 64);
      }

      // getPackageArchiveInfo returns null when the file cannot be parsed as a package.
      if (apkInfo == null) {
         Preconditions.fail("APK Android tidak valid.");
      } else if (!Intrinsics.areEqual(apkInfo.packageName, this.getPackageName())) {
         Preconditions.fail("Application ID APK tidak cocok.");
      } else {
         long apkVersion;
         if (Build.VERSION.SDK_INT >= 28) {
            apkVersion = apkInfo.getLongVersionCode();
         } else {
            apkVersion = apkInfo.versionCode;
         }

         // With expectedVersionCode 12, an APK with code 11 or 13 is rejected, and an APK and
         // metadata that both say 8 are rejected because the code must be above 8.
         if (apkVersion != expectedVersionCode || apkVersion <= 8L) {
            Preconditions.fail("VersionCode APK tidak sesuai metadata update.");
            return;
         }

         PackageInfo installedInfo;
         if (Build.VERSION.SDK_INT >= 33) {
            installedInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), PackageManager.PackageInfoFlags.of(134217728L));
            installedInfo.getClass();
         } else if (Build.VERSION.SDK_INT >= 28) {
            installedInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 134217728);
            installedInfo.getClass();
         } else {
            installedInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 64);
            installedInfo.getClass();
         }

         // The installed side includes certificate history, so an APK signed with a certificate
         // from the installed app's lineage can still match; the APK side uses only its current
         // signers.
         Set installedHashes = getSigningHashes(installedInfo, true);
         Set apkHashes = getSigningHashes(apkInfo, false);
         boolean match = false;
         // An empty set on either side is rejected outright rather than falling through the loop
         // with no match.
         if (installedHashes.isEmpty() || apkHashes.isEmpty()) {
            Preconditions.fail("Signing certificate APK tidak cocok dengan aplikasi aktif.");
            return;
         }

         // The APK is accepted when any of its certificates matches the installed app
         Iterator iterator = apkHashes.iterator();
         while (iterator.hasNext()) {
            String hash = (String) iterator.next();
            if (installedHashes.contains(hash)) {
               match = true;
               break;
            }
         }
         if (match) {
            return;
         }
         Preconditions.fail("Signing certificate APK tidak cocok dengan aplikasi aktif.");
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Missing extras fall back to defaults: false here and empty strings for the version name
      // and body below.
      this.mandatory = this.getIntent().getBooleanExtra("appUpdateMandatory", false);
      if (this.mandatory) {
         this.getOnBackPressedDispatcher().addCallback(this, new MandatoryBackCallback(this));
      }

      String versionName = this.getIntent().getStringExtra("appUpdateVersionName");
      String body = "";
      if (versionName == null) {
         versionName = "";
      }

      // All sizes pass through dpToPx so the layout scales with screen density.
      LinearLayout root = new LinearLayout(this);
      root.setOrientation(LinearLayout.VERTICAL);
      root.setGravity(Gravity.CENTER_HORIZONTAL);
      root.setPadding(this.dpToPx(22), this.dpToPx(34), this.dpToPx(22), this.dpToPx(28));
      root.setBackgroundColor(Color.parseColor("#050608"));
      TextView headerLabel = new TextView(this);
      headerLabel.setText("SECURE APP UPDATE");
      headerLabel.setTextColor(Color.parseColor("#A7863B"));
      headerLabel.setTextSize(11.0F);
      headerLabel.setLetterSpacing(0.16F);
      headerLabel.setTypeface(headerLabel.getTypeface(), 1);
      root.addView(headerLabel);
      TextView titleView = new TextView(this);
      StringBuilder title = new StringBuilder();
      title.append("BRIGHTWAVE ");
      title.append(versionName);
      titleView.setText(title.toString());
      titleView.setTextColor(Color.parseColor("#F3C952"));
      titleView.setTextSize(27.0F);
      titleView.setGravity(Gravity.CENTER);
      titleView.setTypeface(titleView.getTypeface(), 1);
      titleView.setPadding(0, this.dpToPx(10), 0, this.dpToPx(8));
      root.addView(titleView);
      TextView bodyView = new TextView(this);
      String bodyExtra = this.getIntent().getStringExtra("appUpdateBody");
      if (bodyExtra != null) {
         body = bodyExtra;
      }

      bodyView.setText(body);
      bodyView.setTextColor(Color.parseColor("#D8D8D8"));
      bodyView.setTextSize(14.0F);
      bodyView.setGravity(Gravity.CENTER);
      bodyView.setLineSpacing(0.0F, 1.25F);
      root.addView(bodyView);
      LinearLayout card = new LinearLayout(this);
      card.setOrientation(LinearLayout.VERTICAL);
      card.setPadding(this.dpToPx(18), this.dpToPx(18), this.dpToPx(18), this.dpToPx(18));
      GradientDrawable cardBackground = new GradientDrawable();
      cardBackground.setCornerRadius(this.dpToPx(18));
      cardBackground.setColor(Color.parseColor("#101114"));
      cardBackground.setStroke(this.dpToPx(1), Color.parseColor("#71571E"));
      card.setBackground(cardBackground);
      TextView cardTitle = new TextView(this);
      cardTitle.setText("VERIFIKASI KEAMANAN");
      cardTitle.setTextColor(Color.parseColor("#D2AD52"));
      cardTitle.setTextSize(11.0F);
      cardTitle.setTypeface(cardTitle.getTypeface(), 1);
      card.addView(cardTitle);
      TextView checklist = new TextView(this);
      // Static text; the checks it lists are made in startDownload, downloadApk and verifyApk.
      checklist.setText("✓ Checksum SHA-256\n✓ Application ID BRIGHTWAVE\n✓ Signing certificate resmi\n✓ VersionCode lebih tinggi");
      checklist.setTextColor(Color.parseColor("#BFC2C8"));
      checklist.setTextSize(13.0F);
      checklist.setLineSpacing(this.dpToPx(4), 1.0F);
      checklist.setPadding(0, this.dpToPx(10), 0, 0);
      card.addView(checklist);
      // -1 and -2 are LayoutParams.MATCH_PARENT and WRAP_CONTENT: full width, height sized to
      // content.
      LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, -2);
      cardParams.topMargin = this.dpToPx(24);
      root.addView(card, cardParams);
      ProgressBar bar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
      // A maximum of 100 lets the percentage values from downloadApk be set directly as progress.
      bar.setMax(100);
      bar.setProgress(0);
      bar.setProgressTintList(ColorStateList.valueOf(Color.parseColor("#F3C952")));
      bar.setProgressBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#24262B")));
      // Views the other methods update are kept in fields; anything touching them before this
      // point throws through the Intrinsics checks.
      this.progressBar = bar;
      LinearLayout.LayoutParams barParams = new LinearLayout.LayoutParams(-1, this.dpToPx(7));
      barParams.topMargin = this.dpToPx(26);
      root.addView(bar, barParams);
      TextView statusView = new TextView(this);
      statusView.setText("Siap mengunduh update resmi.");
      statusView.setTextColor(Color.parseColor("#9EA0A6"));
      statusView.setTextSize(12.0F);
      statusView.setGravity(Gravity.CENTER);
      statusView.setPadding(0, this.dpToPx(11), 0, this.dpToPx(8));
      this.statusText = statusView;
      root.addView(statusView);
      MaterialButton button = new MaterialButton(this);
      button.setText("DOWNLOAD & VERIFIKASI");
      button.setTextColor(Color.parseColor("#080808"));
      button.setTypeface(button.getTypeface(), 1);
      button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F3C952")));
      button.setOnClickListener(new ButtonClickListener(this, 1));
      this.actionButton = button;
      LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(-1, -2);
      buttonParams.topMargin = this.dpToPx(12);
      root.addView(button, buttonParams);
      // A mandatory update gets no back link, which together with the back callback keeps the user
      // on this screen.
      if (!this.mandatory) {
         TextView backView = new TextView(this);
         backView.setText("Kembali");
         backView.setGravity(Gravity.CENTER);
         backView.setTextColor(Color.parseColor("#8C8F96"));
         backView.setPadding(this.dpToPx(12), this.dpToPx(16), this.dpToPx(12), this.dpToPx(10));
         backView.setOnClickListener(new ButtonClickListener(this, 2));
         root.addView(backView);
      }

      this.setContentView(root);
      // Posted only on a fresh start, so a recreation after a configuration change does not run
      // the posted runnable again; post also delays it until the button is attached.
      if (savedInstanceState == null) {
         MaterialButton postTarget = this.actionButton;
         if (postTarget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("actionButton");
         } else {
            postTarget.post(new DispatchRunnable2(this, 2));
         }
      }
   }

   /**
    * Validates the update metadata from the intent, then locks the button and queues the download;
    * any invalid value leads to showError instead.
    */
   public final void startDownload() {
      String downloadUrl = this.getIntent().getStringExtra("appUpdateDownloadUrl");
      String expectedSha256 = "";
      if (downloadUrl == null) {
         downloadUrl = "";
      }

      String sha256Extra = this.getIntent().getStringExtra("appUpdateSha256");
      if (sha256Extra != null) {
         expectedSha256 = sha256Extra;
      }

      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps lowercasing independent of the device language, so an uppercase hex
      // digest from the server still passes the pattern below.
      expectedSha256 = expectedSha256.toLowerCase(locale);
      expectedSha256.getClass();
      int versionCode = this.getIntent().getIntExtra("appUpdateVersionCode", 0);
      if (isSecureUrl(downloadUrl)) {
         // Requires exactly 64 lowercase hex characters, the length of a SHA-256 digest in hex; a
         // missing extra becomes "" and fails.
         Pattern sha256Pattern = Pattern.compile("^[a-f0-9]{64}$");
         sha256Pattern.getClass();
         // The version code default of 0 fails the "greater than 8" test, so a missing extra is
         // treated as invalid.
         if (sha256Pattern.matcher(expectedSha256).matches() && versionCode > 8) {
            MaterialButton button = this.actionButton;
            if (button == null) {
               Intrinsics.throwUninitializedPropertyAccessException("actionButton");
            } else {
               // Disabling the button stops a second tap from queuing another download while this
               // one runs.
               button.setEnabled(false);
               ProgressBar bar = this.progressBar;
               if (bar == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("progressBar");
               } else {
                  bar.setProgress(0);
                  TextView statusView = this.statusText;
                  if (statusView == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("statusText");
                  } else {
                     statusView.setText("Mengunduh APK… 0%");
                     DownloadTask downloadTask = new DownloadTask(this, downloadUrl, expectedSha256, versionCode);
                     // The task carries the validated URL, lowercased digest and version code; the
                     // blocking network work stays off the main thread.
                     downloadExecutor.execute(downloadTask);
                  }
               }
            }
            return;
         }
      }

      this.showError("Metadata update tidak valid. Hubungi Admin BRIGHTWAVE.");
   }


   public final boolean canRequestInstall() {
      // Below API 26 there is no per-app permission to install packages, so the method reports
      // true.
      return Build.VERSION.SDK_INT < 26 || this.getPackageManager().canRequestPackageInstalls();
   }

   /**
    * Downloads to a ".part" file, hashing the bytes as they are written, and only renames it to
    * the final ".apk" name after the digest matches. Any exception deletes both files and is
    * rethrown, and the connection is always disconnected.
    */
   public final File downloadApk(int expectedVersionCode, String downloadUrl, String expectedSha256) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException {
      File updatesDir = new File(this.getCacheDir(), "app_updates");
      updatesDir.mkdirs();

      File partFile = new File(updatesDir, HashUtils.buildFileName(expectedVersionCode, "BRIGHTWAVE-", ".apk.part"));
      File outputFile = new File(updatesDir, HashUtils.buildFileName(expectedVersionCode, "BRIGHTWAVE-", ".apk"));

      // Removes leftovers from an earlier attempt so a stale partial or previously verified file
      // is never reused.
      partFile.delete();
      outputFile.delete();

      URLConnection urlConnection = new URL(downloadUrl).openConnection();
      urlConnection.getClass();
      // The cast holds for http and https URLs; startDownload only lets https through.
      HttpURLConnection connection = (HttpURLConnection) urlConnection;

      try {
         connection.setRequestMethod("GET");
         connection.setConnectTimeout(15000);
         connection.setReadTimeout(45000);
         // HttpURLConnection does not follow redirects that switch protocol, and the final URL is
         // checked again below.
         connection.setInstanceFollowRedirects(true);
         connection.setRequestProperty("Accept", "application/vnd.android.package-archive");

         int httpStatus = connection.getResponseCode();
         // Any status outside 200–299 aborts, for example 304 or 404.
         if (200 > httpStatus || httpStatus >= 300) {
            throw new IllegalStateException("Download APK gagal (HTTP " + httpStatus + ").");
         }

         // getURL reflects the address after redirects, so a chain ending on plain http is
         // rejected here.
         String finalUrl = connection.getURL().toString();
         finalUrl.getClass();
         boolean redirectSecure = isSecureUrl(finalUrl);
         if (!redirectSecure) {
            throw new IllegalStateException("Redirect download APK tidak aman.");
         }

         // Returns -1 when the server sends no length; the early check then passes and only the
         // byte count in the loop enforces the limit.
         long contentLength = connection.getContentLengthLong();
         // 150 MB
         long maxSize = 157286400;
         if (contentLength > maxSize) {
            throw new IllegalStateException("Ukuran APK melebihi batas keamanan 150 MB.");
         }

         MessageDigest sha256Digest = MessageDigest.getInstance("SHA-256");

         try (InputStream inputStream = connection.getInputStream()) {
            FileOutputStream fos = new FileOutputStream(partFile);
            try (BufferedOutputStream outputStream = new BufferedOutputStream(fos, 8192)) {
               byte[] buffer = new byte[65536];
               long downloaded = 0L;
               int read;
               while ((read = inputStream.read(buffer)) >= 0) {
                  downloaded += read;
                  // Counts bytes actually received, so a server that understates or omits its
                  // length still cannot exceed the limit.
                  if (downloaded > maxSize) {
                     throw new IllegalStateException("Ukuran APK melebihi batas keamanan 150 MB.");
                  }
                  sha256Digest.update(buffer, 0, read);
                  outputStream.write(buffer, 0, read);

                  if (contentLength > 0L) {
                     // Long arithmetic is needed because downloaded*100 can reach about 15.7
                     // billion near the limit, beyond int range. Example: 30 MB received of 120 MB
                     // gives 25; the result passes through coerceInInt with 99. Progress is posted
                     // for every chunk read, and only when the length is known.
                     int percent = CommonUtils.coerceInInt((int) (downloaded * 100L / contentLength), 99);
                     this.runOnUiThread(new ProgressUpdate(this, percent, 0));
                  }
               }
            }
         }

         byte[] hashBytes = sha256Digest.digest();
         hashBytes.getClass();
         // The result is compared with expectedSha256, which startDownload lowercased and matched
         // against a 64-hex pattern, so this formatting must produce the same form for a match.
         String actualSha256 = ArrayCopier.formatBytes(hashBytes, "", new ByteFormatter(3), 30);

         if (!actualSha256.equals(expectedSha256)) {
            throw new IllegalStateException("Checksum APK tidak cocok. File dibatalkan.");
         }

         // The rename comes after the checksum so a file with the final ".apk" name exists only
         // for content whose digest matched.
         if (!partFile.renameTo(outputFile)) {
            throw new IllegalStateException("APK tidak dapat disiapkan untuk instalasi.");
         }

         // Package, version and certificate checks run on the renamed file before it is returned
         // to the caller.
         this.verifyApk(outputFile, expectedVersionCode);
         return outputFile;
      } catch (Exception error) {
         partFile.delete();
         outputFile.delete();
         throw error;
      } finally {
         connection.disconnect();
      }
   }

   public final int dpToPx(int value) {
      // The product is truncated, not rounded: at density 2.75, 22 dp gives 60.5, returned as 60.
      return (int)(value * this.getResources().getDisplayMetrics().density);
   }

   // Builds the content URI from the longest configured FileProvider root containing the file
   public final void openWithFileProvider(File file) {
      // The authority must match a FileProvider declared in the manifest with this package name
      // plus ".fileprovider"; otherwise getUriForFile throws IllegalArgumentException.
      Uri contentUri = FileProvider.getUriForFile(this, this.getPackageName() + ".fileprovider", file);
      Intent installIntent = new Intent("android.intent.action.VIEW");
      installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");
      installIntent.addFlags(268435457);
      this.startActivity(installIntent);
   }

   /**
    * Without install permission it shows a prompt and opens the system screen for this package's
    * unknown-sources setting; the result is handled by InstallSettingsCallback, registered with
    * settingsLauncher. With permission it goes straight to the installer intent.
    */
   public final void installApk(File file) {
      if (!this.canRequestInstall()) {
         TextView statusText = this.statusText;
         if (statusText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusText");
         } else {
            statusText.setText("Izinkan BRIGHTWAVE memasang update dari sumber ini.");
            Intent settingsIntent = new Intent(
                  "android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                  Uri.parse("package:" + this.getPackageName())
            );
            settingsLauncher.launch(settingsIntent);
         }
      } else {
         this.openWithFileProvider(file);
      }
   }
}
