/*
 * Bundles notification, support-contact and time helpers in a companion object, with an instance
 * that implements many small callback interfaces. Many of those callbacks return a constant, wrap
 * or copy bytes, or create and dispose executors. Incoming push data goes through
 * handleNotificationData, which validates fields, builds a MemberNotification and hands it to
 * showNotification; the id is recorded in the seen set only after a successful post. The instance
 * field kind only changes transcode. runMigrations applies migrations inside one data update and
 * runs their clean-ups only after that update returns.
 */
package unnamed

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.model.ByteArrayLoader
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.pool.FactoryPools
import com.google.firebase.auth.FirebaseAuth
import com.drabelix.app.LiveChatActivity
import com.drabelix.app.NotificationDetailActivity
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.nio.Buffer
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.logging.Level
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Instances differ only by kind, which only transcode reads; the SSLSession constructor fixes it
 * at 25.
 */
class NotificationHelper(val kind: Int) :
    ByteArrayLoader.Converter<InputStream>,
    SharedResourceSpec,
    ByteRangeCopier,
    AsciiValueMarshaller,
    ComponentCreator,
    InstanceSupplier,
    FactoryPools.Resetter<Any>,
    ResourceTranscoder<Any, ByteArray>,
    SupportCheck,
    FieldEncoder,
    ResultSelector,
    SignalListener,
    PriorityRanking
{
    // Reads the session's handshake data; a missing peer certificate is only logged.
    constructor(session: SSLSession) : this(25) {
        // The cipher suite and the local certificate are read and discarded. Only the
        // peer-certificate lookup is guarded, so an unverified peer does not abort construction.
        session.cipherSuite
        session.localCertificates?.get(0)
        try {
            session.peerCertificates?.get(0)
        } catch (e: SSLPeerUnverifiedException) {
            HandshakeLog.logger.log(Level.FINE, "Peer cert not available for peerHost=" + session.peerHost, e)
        }
    }

    companion object
    {
        // Shared instances for the kinds used elsewhere; none of them is 9, so all of them take
        // the GIF path in transcode.
        @JvmField
        val KIND_TWO = NotificationHelper(2)

        @JvmField
        val KIND_THREE = NotificationHelper(3)

        @JvmField
        val KIND_SIX = NotificationHelper(6)

        @JvmField
        val KIND_SEVEN = NotificationHelper(7)

        @JvmStatic
        @JvmOverloads
        fun openWhatsApp(
            context: Context,
            template: String,
            firebaseUsername: String,
            memberUid: String = "-",
            kode2fa: String = "-"
        ) {
            // The cached number goes into the link unchanged; the failure toast below treats a
            // leading 62 specially.
            val cachedNumber = AppControlConfig.loadLastValidSupportContact(context).whatsappNumber
            val adminName = context.getSharedPreferences("vip_admin_identity", Context.MODE_PRIVATE)
                .getString("display_name", "EXAMPLEBRAND").orEmpty().trim()
            val effectiveName = adminName.ifBlank { "EXAMPLEBRAND" }
            // A blank or missing display name falls back to EXAMPLEBRAND. The prefix is added only
            // when it is absent, so "Blue" becomes "Admin Blue" while "admin Blue" is kept as is.
            val finalAdminName = if (effectiveName.startsWith("admin ", ignoreCase = true)) effectiveName else "Admin $effectiveName"
            // Replacements run in order on the template. A blank username, member id or code
            // becomes "-", so no filled placeholder is left empty. "Admin Sample" is matched
            // case-insensitively.
            val message = template
                .replace("{adminName}", effectiveName)
                .replace("Admin Sample", finalAdminName, ignoreCase = true)
                .replace("{username}", firebaseUsername.ifBlank { "-" })
                .replace("{memberId}", memberUid.ifBlank { "-" })
                .replace("{phone}", kode2fa.ifBlank { "-" })

            // The message is URL-encoded as the text query parameter, so spaces and newlines
            // survive in the link.
            val uri = Uri.parse("https://wa.me/$cachedNumber?text=${Uri.encode(message)}")
            // startActivity throws when no app can handle the link; runCatching turns that into a
            // toast instead of a crash.
            runCatching {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }.onFailure {
                // For display only, a leading 62 becomes 0, so 62811 is shown as 0811.
                val displayNumber = if (cachedNumber.startsWith("62")) "0" + cachedNumber.substring(2) else cachedNumber
                Toast.makeText(context, "Tidak dapat membuka WhatsApp. Hubungi $displayNumber", Toast.LENGTH_LONG).show()
            }
        }

        @JvmStatic
        fun handleNotificationData(context: Context, data: Map<String, String?>) {
            val type = data["type"].orEmpty()
            // Only these three types pass; any other or missing type is dropped silently.
            if (type !in setOf("ANNOUNCEMENT", "APP_UPDATE", "BROADCAST")) return
            val notificationId = data["notificationId"].orEmpty()
            val title = data["title"].orEmpty()
            val body = data["body"].orEmpty()
            // Id, title and body must all be non-blank, or nothing is shown or recorded.
            if (notificationId.isBlank() || title.isBlank() || body.isBlank()) return
            // An APP_UPDATE without a numeric versionCode is discarded. Other types get null here
            // and no update info.
            val updateVersionCode =
                if (type == "APP_UPDATE") data["versionCode"]?.toIntOrNull() ?: return else null
            val updateInfo = if (type == "APP_UPDATE") {
                AppUpdateInfo(
                    data["versionName"].orEmpty(),
                    updateVersionCode ?: return,
                    data["minimumVersionCode"]?.toIntOrNull(),
                    data["downloadUrl"].orEmpty(),
                    data["sha256"].orEmpty(),
                    data["mandatory"] == "true"
                )
            } else null
            val notification = MemberNotification(
                notificationId,
                type,
                title,
                body,
                data["deepLink"].orEmpty(),
                data["bannerUrl"],
                null,
                updateInfo
            )
            // The seen-id set lives in its own preferences file and keeps the same push from being
            // shown twice.
            val prefs = context.getSharedPreferences("vip_notification_center", Context.MODE_PRIVATE)
            val ids = prefs.getStringSet(NOTIFICATION_CENTER_SEEN_IDS, emptySet()).orEmpty().toMutableSet()
            if (ids.contains(notificationId)) return
            // The id is stored only after the post succeeds. A push that could not be shown,
            // because notifications were off or the permission was missing, can still be shown if
            // it arrives again.
            if (!showNotification(context, notification)) return
            ids.add(notificationId)
            // The stored set is capped at 200 ids so the preference stays bounded; apply writes
            // asynchronously.
            prefs.edit().putStringSet(NOTIFICATION_CENTER_SEEN_IDS, ids.toList().takeLast(200).toSet()).apply()
        }

        // Returns false without posting when notifications are disabled for the app, or when
        // POST_NOTIFICATIONS is not granted on Android 13 and later. Otherwise it returns whether
        // notify completed without throwing.
        fun showNotification(context: Context, notification: MemberNotification): Boolean {
            val manager = NotificationManagerCompat.from(context)
            if (!manager.areNotificationsEnabled()) return false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val granted = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
                if (!granted) return false
            }
            val type = notification.type
            val title = notification.title
            val body = notification.body
            val notificationId = notification.notificationId
            // Broadcasts open the live chat; announcements and updates open the detail screen.
            val targetActivity = if (type == "BROADCAST") LiveChatActivity::class.java else NotificationDetailActivity::class.java
            val intent = Intent(context, targetActivity).apply {
                putExtra("notificationId", notificationId)
                putExtra("notificationType", type)
                putExtra("notificationTitle", title)
                putExtra("notificationBody", body)
                putExtra("notificationDeepLink", notification.deepLink)
                putExtra("notificationBannerUrl", notification.bannerUrl)
                if (type == "BROADCAST") {
                    // The BRC_ prefix is stripped to get the chat message id, so BRC_42 yields 42;
                    // ids without the prefix pass through unchanged.
                    val broadcastMessageId = if (notificationId.startsWith("BRC_")) notificationId.removePrefix("BRC_") else notificationId
                    putExtra("target_message_id", broadcastMessageId)
                }
                val update = notification.appUpdate
                if (update != null) {
                    putExtra("notificationVersionName", update.versionName)
                    putExtra("notificationVersionCode", update.versionCode)
                    putExtra("notificationDownloadUrl", update.downloadUrl)
                    putExtra("notificationSha256", update.sha256)
                    // Mandatory is true when the payload says so, or when minimumVersionCode is
                    // present and greater than 8.
                    putExtra("notificationMandatory", update.mandatory || (update.minimumVersionCode?.let { it > 8 } ?: false))
                }
                // CLEAR_TOP together with SINGLE_TOP reuses a running instance of the target at
                // the top of the stack. That instance gets the extras through onNewIntent instead
                // of a new copy being stacked.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            // The request code and the notify id are both the hash of notificationId. A repeated
            // id therefore updates the same notification and PendingIntent, and
            // FLAG_UPDATE_CURRENT replaces the old extras.
            val pending = PendingIntent.getActivity(
                context,
                notificationId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // The sub-text names the kind of message; broadcasts add the admin display name with
            // the same EXAMPLEBRAND fallback as openWhatsApp.
            val header = when (type) {
                "APP_UPDATE" -> "Update aplikasi"
                "BROADCAST" -> {
                    val prefs = context.getSharedPreferences("vip_admin_identity", Context.MODE_PRIVATE)
                    val displayName = prefs.getString("display_name", "EXAMPLEBRAND")?.trim().orEmpty()
                    "Broadcast " + displayName.ifBlank { "EXAMPLEBRAND" }
                }
                else -> "Pengumuman VIP"
            }
            // Posts on the drabelix_updates channel; on Android 8 and later that channel must
            // already exist or the system drops the notification.
            val builder = NotificationCompat.Builder(context, "drabelix_updates")
                .setSmallIcon(com.drabelix.app.R.mipmap.ic_launcher_brand)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setSubText(header)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            val built = builder.build()
            // runCatching absorbs any exception from notify and reports it as false.
            return runCatching { manager.notify(notificationId.hashCode(), built) }.isSuccess
        }

        // Does nothing, and never calls onToken, unless four checks pass: the server is reachable,
        // the user opted in, notifications are enabled and, on Android 13 and later, the
        // permission is granted. getIdToken(false) returns the cached Firebase ID token unless it
        // has expired. onToken runs only on success and may receive null; a failed task or a
        // signed-out user gets no callback.
        @JvmStatic
        fun refreshNotificationToken(auth: FirebaseAuth, context: Context, onToken: (String?) -> Unit) {
            if (!ApiClient.isServerReachable()) return
            val prefs = context.getSharedPreferences("vip_notification_state", Context.MODE_PRIVATE)
            val allowed = prefs.getBoolean("notificationsOptIn", false) &&
                NotificationManagerCompat.from(context).areNotificationsEnabled() &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
            if (!allowed) return
            auth.currentUser?.getIdToken(false)?.addOnSuccessListener { tokenResult ->
                onToken(tokenResult.token)
            }
        }

        // Strictly parses a UTC timestamp, with or without milliseconds, and formats the time left
        // as hours and zero-padded minutes. Unparseable input gives "24 jam"; a past or current
        // time gives "Kedaluwarsa". Example: 2 h 5 min ahead is 7,500,000 ms, which gives "Sisa 2j
        // 05m". Hours are not capped at 24, and anything under a minute shows as "Sisa 0j 00m".
        @JvmStatic
        fun formatTimeRemaining(expiredAt: String): String {
            val now = System.currentTimeMillis()
            val end = listOf("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'").firstNotNullOfOrNull { pattern ->
                runCatching {
                    // A new formatter is built for each attempt because SimpleDateFormat is not
                    // thread-safe. Lenient parsing is off, so out-of-range fields fail instead of
                    // rolling over.
                    val format = SimpleDateFormat(pattern, Locale.US)
                    format.timeZone = TimeZone.getTimeZone("UTC")
                    format.isLenient = false
                    format.parse(expiredAt)?.time
                }.getOrNull()
            } ?: return "24 jam"
            val remaining = (end - now).coerceAtLeast(0L)
            if (remaining == 0L) return "Kedaluwarsa"
            val totalHours = remaining / (60L * 60L * 1000L)
            val minutes = (remaining % (60L * 60L * 1000L)) / (60L * 1000L)
            return "Sisa ${totalHours}j ${minutes.toString().padStart(2, '0')}m"
        }
    }

    override fun getDataClass(): Class<InputStream> {
        return InputStream::class.java
    }

    // Expects an executor made by create; any other type fails the cast. shutdown lets queued
    // tasks finish but accepts no new ones.
    override fun close(instance: Any?) {
        (instance as ScheduledExecutorService).shutdown()
    }

    // Copies size bytes starting at offset into a new array. System.arraycopy throws
    // IndexOutOfBoundsException when the range runs past the source, so offset 2 with size 3 needs
    // at least 5 bytes.
    override fun copyRange(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        val copy = ByteArray(size)
        System.arraycopy(bytes, offset, copy, 0, size)
        return copy
    }

    override fun create(): Any? {
        // One timer thread, named from the pattern. setRemoveOnCancelPolicy is looked up by
        // reflection so that cancelled tasks leave the queue at once instead of waiting out their
        // delay. Runtime exceptions propagate unchanged; other reflective failures go to
        // Failures.propagate, and null is returned after that.
        val service = Executors.newScheduledThreadPool(1, ThreadFactories.named("grpc-timer-%d"))
        try {
            service.javaClass.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType).invoke(service, true)
        } catch (e: NoSuchMethodException) {
            // Runtimes without this method keep their default cancel policy.
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
            Failures.propagate(e)
            return null
        }
        // The unconfigurable wrapper hides the pool's setters, so callers cannot change its size
        // or policy after creation.
        return Executors.unconfigurableScheduledExecutorService(service)
    }

    override fun onSignal(event: SignalEvent) {
        // Signals are ignored.
    }

    // Encoding is unsupported; only the parseAscii direction works.
    override fun toAscii(value: Any?): ByteArray {
        throw UnsupportedOperationException()
    }

    override fun createComponent(container: ComponentLookup): Any {
        // The executor must be registered under the background qualifier; the returned dispatcher
        // runs coroutines on that executor.
        val executor = container.get(QualifiedType(BackgroundQualifier::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    override fun get(): Any {
        return ExecutorAdapter(Executors.newSingleThreadExecutor(), 0)
    }

    // Clears the pooled list so the next user gets it empty; items that are not lists fail the
    // cast.
    override fun reset(item: Any) {
        (item as MutableList<*>).clear()
    }

    // GET_SIGNATURES is deprecated but still returns the signing certificates; an unknown package
    // throws NameNotFoundException.
    @Throws(PackageManager.NameNotFoundException::class)
    @Suppress("DEPRECATION")
    fun getSigningSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    override fun select(request: SelectionRequest): SelectionResult {
        return SelectionResults.NONE
    }

    // Reads the first three bytes as ASCII digits by subtracting 48, the code of '0'. For example,
    // "404" gives 4*100 + 0*10 + 4 = 404. Bytes after the third are ignored, and fewer than three
    // bytes raise NumberFormatException.
    override fun parseAscii(bytes: ByteArray): Any {
        if (bytes.size < 3) {
            throw NumberFormatException("Malformed status code " + String(bytes, Charsets.US_ASCII))
        }
        val hundreds = (bytes[0] - 48) * 100
        val tensAndHundreds = (bytes[1] - 48) * 10 + hundreds
        return bytes[2] - 48 + tensAndHundreds
    }

    // With kind 9 the bitmap is compressed to JPEG at quality 100 and the source resource is
    // recycled, because only the bytes are kept. Any other kind treats the resource as a GIF and
    // reads its backing buffer.
    override fun transcode(resource: Resource<Any>, options: Options): Resource<ByteArray> {
        when (kind) {
            9 -> {
                val stream = ByteArrayOutputStream()
                (resource.get() as Bitmap).compress(Bitmap.CompressFormat.JPEG, 100, stream)
                resource.recycle()
                return BytesResource(stream.toByteArray())
            }
            else -> {
                val buffer = (resource.get() as GifDrawable).buffer
                // A writable array-backed buffer that fills its array exactly, from index 0 to the
                // end, is returned without a copy, so the result shares that array. Otherwise a
                // read-only view is copied from position 0 up to the limit, which leaves the
                // original buffer's position untouched.
                val slice = if (!buffer.isReadOnly && buffer.hasArray()) {
                    ArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit())
                } else {
                    null
                }
                val bytes = if (slice != null && slice.offset == 0 && slice.limit == (slice.data as ByteArray).size) {
                    buffer.array()
                } else {
                    val readOnly = buffer.asReadOnlyBuffer()
                    val copy = ByteArray(readOnly.limit())
                    (readOnly as Buffer).position(0)
                    readOnly.get(copy)
                    copy
                }
                return BytesResource(bytes)
            }
        }
    }

    override fun isSupported(item: Any?): Boolean {
        return true
    }

    override fun convert(bytes: ByteArray): InputStream {
        return ByteArrayInputStream(bytes)
    }

    override fun priorityOf(item: Any?): Int {
        return 5
    }

    // Only records the field number on the output; the value and flags are not written, and 0 is
    // returned.
    override fun writeField(output: FieldOutput, fieldNumber: Int, value: Any?, flags: Int): Int {
        output.markField(fieldNumber)
        return 0
    }

    // Applies the migrations through the updater, then runs every queued clean-up;
    // clean-up failures are collected and the first one is thrown with the rest suppressed.
    suspend fun runMigrations(migrations: List<MigrationStep>, updater: DataUpdater) {
        // Clean-ups are only queued inside the update block and run after updateData returns, so a
        // failed update runs none of them. They run in the order their migrations were applied.
        val cleanUps = ArrayList<suspend () -> Unit>()
        updater.updateData { current ->
            var data = current
            for (migration in migrations) {
                // Each migration checks and transforms the data as already changed by the earlier
                // ones.
                if (migration.shouldMigrate(data)) {
                    cleanUps.add { migration.cleanUp() }
                    data = migration.migrate(data)
                }
            }
            data
        }
        var failure: Throwable? = null
        for (cleanUp in cleanUps) {
            try {
                cleanUp()
            } catch (e: Throwable) {
                val first = failure
                if (first == null) {
                    failure = e
                } else {
                    first.addSuppressed(e)
                }
            }
        }
        failure?.let { throw it }
    }
}


const val NOTIFICATION_CENTER_SEEN_IDS = "seenNotificationIds"
