/*
 * Collects unrelated helpers in one abstract class and its companion object: key-manager and
 * registry values for keyed primitives, a CMAC builder, reflection, coroutine, collection and
 * range-clamping utilities, a bounds-checked UTF-8 decoder for ByteBuffers, Android view builders
 * for a team badge, color-state-list lookup and a font-provider query. Companion members share no
 * mutable state; fetchFontFamily sorts with byteArrayComparator, and createBadgeLayout builds on
 * createTextView and dpToPx. The instance side declares abstract encode and decode methods between
 * strings and bytes and a set of empty callback hooks that subclasses override as needed.
 */
package unnamed

import android.content.Context
import android.content.ContentUris
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.Signature
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat.FontFamilyResult
import androidx.core.provider.FontsContractCompat.FontInfo
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.Provider
import java.util.Arrays
import java.util.Collections
import javax.crypto.Mac
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope

/**
 * Subclasses must supply the four abstract codec methods; every hook below defaults to doing
 * nothing, so a subclass overrides only the events it reacts to.
 */
abstract class CommonUtils : StringCodec {

    companion object
    {
        val nameResolutionDelayed: TracerKey = TracerKey(5, "io.grpc.ClientStreamTracer.NAME_RESOLUTION_DELAYED")

        // The getter builds a new SortComparator on every access, so callers never share one
        // comparator instance.
        val byteArrayComparator: Comparator<Any?> get() = SortComparator(4)

        val prefix015: ByteArray = byteArrayOf(0x30.toByte(), 0x31.toByte(), 0x35.toByte(), 0x0.toByte())    // "015\u0000"

        val prefix010: ByteArray = byteArrayOf(0x30.toByte(), 0x31.toByte(), 0x30.toByte(), 0x0.toByte())    // "010\u0000"

        val prefix009: ByteArray = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x39.toByte(), 0x0.toByte())    // "009\u0000"

        val prefix005: ByteArray = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x35.toByte(), 0x0.toByte())    // "005\u0000"

        val prefix001: ByteArray = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x31.toByte(), 0x0.toByte())    // "001\u0000"

        // Holds the same four bytes as prefix001 but is a distinct array, so a reference
        // comparison between the two is false.
        val prefix001Alt: ByteArray = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x31.toByte(), 0x0.toByte())

        val prefix002: ByteArray = byteArrayOf(0x30.toByte(), 0x30.toByte(), 0x32.toByte(), 0x0.toByte())    // "002\u0000"

        val beginSignIn: ApiFeature = ApiFeature("auth_api_credentials_begin_sign_in", 8L)

        val savePassword: ApiFeature = ApiFeature("auth_api_credentials_save_password", 4L)

        val getSignInIntent: ApiFeature = ApiFeature("auth_api_credentials_get_sign_in_intent", 6L)

        // Lists the three features declared above plus five more built inline, each pairing a
        // feature name with a Long.
        val apiFeatures: Array<ApiFeature> = arrayOf(
                beginSignIn, ApiFeature("auth_api_credentials_sign_out", 2L),
                ApiFeature("auth_api_credentials_authorize", 1L),
                ApiFeature("auth_api_credentials_revoke_access", 1L), savePassword,
                getSignInIntent, ApiFeature("auth_api_credentials_save_account_linking_token", 3L),
                ApiFeature("auth_api_credentials_get_phone_number_hint_intent", 3L)
        )

        val liteKeyRegistry: LiteKeyRegistry = LiteKeyRegistry(LiteKeyProto::class.java, LiteKeyFactory(22))

        /**
         * Builds a CMAC primitive for the key; when Conscrypt offers AESCMAC the result is paired with a
         * provider-backed variant, otherwise the plain one is returned.
         */
        fun createCmacPrimitive(key: CmacKey): StringCodec
        {
            val keyData: KeyData = key.keyData
            val wrappedKey: WrappedKey = keyData.payload as WrappedKey
            val stringCodec: StringCodec = CmacStringCodec(wrappedKey.toBytes())
            return try {
                // A null provider is turned into GeneralSecurityException so that it falls into
                // the same catch as a failed algorithm lookup.
                val provider: Provider = Checks.conscryptProvider() ?: throw GeneralSecurityException("Conscrypt not available")
                // The returned Mac is discarded; the call only probes whether the provider offers
                // AESCMAC and throws if it does not.
                Mac.getInstance("AESCMAC", provider)
                val keyBytes = (keyData.payload as WrappedKey).toBytes()
                val providerCmac = TypedArg(keyBytes, provider)
                TypedArg(9, stringCodec, providerCmac)
            } catch (e: GeneralSecurityException) {
                // Any GeneralSecurityException from the probe or the provider-backed setup leaves
                // the plain codec as the result.
                stringCodec
            }
        }

        // Calls a static method through reflection; getDeclaredMethod only sees methods declared
        // on owner itself, so each argument's type must match the declared parameter type exactly.
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun invokeStatic(owner: Class<*>, name: String, vararg typedArgs: TypedArg): Any? {
            val paramTypes = arrayOfNulls<Class<*>>(typedArgs.size)
            val args = arrayOfNulls<Any>(typedArgs.size)
            for (i in typedArgs.indices) {
                // Each TypedArg must carry a Class in its type slot, otherwise this cast throws
                // ClassCastException.
                paramTypes[i] = typedArgs[i].type as Class<*>
                args[i] = typedArgs[i].value
            }
            // The receiver is null because the target is static; exceptions thrown inside the
            // method arrive wrapped in InvocationTargetException.
            return owner.getDeclaredMethod(name, *paramTypes).invoke(null, *args)
        }

        val aesGcmSivKeyInfo = KeyInfo(
                "type.googleapis.com/google.crypto.tink.AesGcmSivKey",
                KeyInfoFactory(23)
        )

        val aesGcmSivPrimitive = PrimitiveRegistry(

                GcmSivKeyProto::class.java, GcmSivPrimitiveFactory(23)
               )

        val aesGcmSivKeyManager: KeyTypeManager  =
        KeyTypeManager(
                "type.googleapis.com/google.crypto.tink.AesGcmSivKey",
                ServiceLocator(23)
        )

        // Joins in list order, suspending on each handler in turn, so it returns only after the
        // last one has finished; an empty list returns at once.
        suspend fun awaitAll(list: List<CallHandler>) {
            for (job in list) {
                job.join()
            }
        }

        suspend fun awaitAllArray(jobs: Array<CallHandler>) {
            for (job in jobs) {
                job.join()
            }
        }

        // Grows a value that holds either nothing, one element or an ArrayList of elements, and
        // returns the value the caller should store back.
        fun appendToList(current: Any?, element: Any?): Any? {
            if (current == null) return element
            // An existing ArrayList is mutated in place and the same instance is returned.
            if (current is ArrayList<*>) {
                (current as MutableList<Any?>).add(element)
                return current
            }
            // A second element turns the single value into a new list: appendToList("a", "b")
            // gives ["a", "b"].
            val result = ArrayList<Any?>(4)
            result.add(current)
            result.add(element)
            return result
        }

        @Throws(IOException::class)
        @JvmStatic
        fun readFully(reader: Reader): String {
            val writer = StringWriter()
            val buf = CharArray(8 * 1024)
            var n: Int
            // Reads 8192-char chunks until read returns -1; the reader is left open for the caller
            // to close.
            while (reader.read(buf).also { n = it } >= 0) {
                writer.write(buf, 0, n)
            }
            return writer.toString()
        }
        // Duplicates collapse, so setOf(1, 1, 2) gives a two-element set.
        @JvmStatic
        fun setOf(vararg elements: Any?): Set<Any?> {
            return when (elements.size) {
                0 -> emptySet()
                // A one-element set comes back immutable.
                1 -> Collections.singleton(elements[0])
                else -> {
                    // A LinkedHashSet keeps the order in which the elements were passed.
                    val set = LinkedHashSet<Any?>(collectionSizes.mapCapacity(elements.size))
                    for (element in elements) set.add(element)
                    set
                }
            }
        }
        /**
         * Create a badge layout for displaying team logo and name
         */
        @JvmStatic
        fun createBadgeLayout(context: Context, isHome: Boolean): LinearLayout {
            val linearLayout = LinearLayout(context)
            linearLayout.orientation = LinearLayout.VERTICAL
            linearLayout.gravity = Gravity.CENTER

            // Logo container with dark rounded background
            val logoContainer = FrameLayout(context)

            // Background with rounded corners - subtle gradient
            val bgView = createTextView(context, "", 10f, "#D5D7D8", true)
            // The tags are the only handles the returned layout exposes for later lookup of its
            // children, and they differ by side so a home and an away badge can live in one
            // parent.
            bgView.tag = if (isHome) "home_badge" else "away_badge"
            bgView.gravity = Gravity.CENTER

            val bgDrawable = GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                intArrayOf(
                    Color.parseColor("#25292C"),
                    Color.parseColor("#171A1C")
                )
            )
            // 23dp on a 46dp square container makes the background effectively round.
            bgDrawable.cornerRadius = dpToPx(context, 23).toFloat()
            bgView.background = bgDrawable

            // Background and logo both match the container, so the logo stacks on top of the
            // background inside the 46dp square.
            logoContainer.addView(
                bgView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )

            // Logo image on top, hidden until a logo is set
            val logoImageView = ImageView(context).apply {
                tag = if (isHome) "home_logo" else "away_logo"
                scaleType = ImageView.ScaleType.FIT_CENTER
                // GONE until a logo is shown, so only the rounded background is visible at first.
                visibility = View.GONE
                setPadding(
                    dpToPx(context, 1),  // Minimal padding
                    dpToPx(context, 1),
                    dpToPx(context, 1),
                    dpToPx(context, 1)
                )
            }
            logoContainer.addView(
                logoImageView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            )

            linearLayout.addView(
                logoContainer, LinearLayout.LayoutParams(
                    dpToPx(context, 46),
                    dpToPx(context, 46)
                ).apply {
                    bottomMargin = dpToPx(context, 3)
                })

            // Team name - full width, centered, fixed height
            linearLayout.addView(createTextView(context, "", 10.5f, "#F0F1F1", true).apply {
                // The name row is a fixed 24dp tall and full width; longer names are cut with an
                // ellipsis on one line.
                tag = if (isHome) "home_name" else "away_name"
                gravity = Gravity.CENTER
                maxLines = 1
                ellipsize = TextUtils.TruncateAt.END
            }, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                dpToPx(context, 24)
            ))

            return linearLayout
        }

        /**
         * Create a text view
         */
        @JvmStatic
        fun createTextView(
            context: Context,
            text: String,
            textSize: Float,
            color: String,
            isBold: Boolean
        ): TextView {
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse,
            // so color must be a valid color string such as "#F0F1F1".
            return TextView(context).apply {
                this.text = text
                this.textSize = textSize
                setTextColor(Color.parseColor(color))
                // Removes the extra top and bottom font padding so text fits the fixed row heights
                // used in createBadgeLayout.
                includeFontPadding = false
                if (isBold) {
                    // Passing the current typeface keeps its family and only adds bold.
                    setTypeface(typeface, Typeface.BOLD)
                }
            }
        }

        // The end is excluded, so intRange(2, 5) covers 2, 3 and 4, and an end at or below first
        // gives an empty range.
        @JvmStatic
        fun intRange(first: Int, end: Int): IntRange = first until end

        // Both arguments must be MapBuilder instances or the casts throw ClassCastException.
        fun mergeMaps(first: Any, second: Any): MapBuilder
        {
            var left  = first as MapBuilder
            val right = second as MapBuilder
            // With an empty right side the left map is returned as is, even when it is not
            // mutable.
            if (right.isEmpty()) return left
            // A non-mutable left side is replaced by a mutable copy before putAll.
            if (!left.isMutable) left = left.mutableCopy()
            left.ensureMutable()
            if (!right.isEmpty()) left.putAll(right)
            return left
        }

        // Maps a serialized prefix type to a key variant; any type other than the four checked
        // throws.
        @Throws(GeneralSecurityException::class)
        fun toKeyVariant(type: OutputPrefixType): KeyVariant {
            val crunchy = KeyVariant.CRUNCHY
            if (type == OutputPrefixType.TINK) return KeyVariant.TINK
            if (type == OutputPrefixType.CRUNCHY) return crunchy
            // LEGACY and CRUNCHY both become CRUNCHY, so converting LEGACY here and back with
            // toOutputPrefixType yields CRUNCHY, not LEGACY.
            if (type == OutputPrefixType.LEGACY) return crunchy
            if (type == OutputPrefixType.RAW) return KeyVariant.NO_PREFIX
            throw GeneralSecurityException("Unable to parse OutputPrefixType: $type")
        }

        @Throws(GeneralSecurityException::class)
        fun toOutputPrefixType(variant: KeyVariant): OutputPrefixType {
            if (variant == KeyVariant.TINK) return OutputPrefixType.TINK
            // Any variant that is neither TINK, CRUNCHY nor NO_PREFIX ends in the exception below.
            if (variant !== KeyVariant.CRUNCHY) {
                if (variant !== KeyVariant.NO_PREFIX) {
                    throw GeneralSecurityException("Unable to serialize variant: $variant")
                }
                return OutputPrefixType.RAW
            }
            return OutputPrefixType.CRUNCHY
        }

        // Only checks the type: null passes, a non-null value of another type throws
        // ClassCastException.
        fun checkMapBuilder(value: Any?) {
            value as MapBuilder?
        }

        // Adds a fresh Job when the context has none, so the scope's coroutines can be cancelled
        // together; an existing Job is kept.
        fun createScope(context: CoroutineContext): CoroutineScope =
            CoroutineScope(if (context.get(Job) == null) context.plus(Job()) else context)

        // Clamps into [minimum, maximum]: 5f with 0f..3f gives 3f, -1f gives 0f, and an inverted
        // range throws.
        fun coerceInFloat(value: Float, minimum: Float, maximum: Float): Float
        {
            if (minimum > maximum)
            {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            }
            if (value < minimum) return minimum
            return if (value > maximum) maximum else value
        }

        @JvmStatic
        fun coerceInInt(value: Int, maximum: Int): Int
        {
            if (maximum < 0)
            {
                // A negative maximum is reported through Preconditions.illegalArgument; 0 is
                // returned if that call comes back.
                Preconditions.illegalArgument(StringConcat.wrap(maximum, "Cannot coerce value to an empty range: maximum ", " is less than minimum 0."))
                return 0
            }
            // The lower bound is fixed at 0: -4 with maximum 6 gives 0, 9 gives 6.
            if (value < 0) return 0
            return if (value > maximum) maximum else value
        }

        fun coerceInLong(value: Long, minimum: Long, maximum: Long): Long
        {
            if (minimum > maximum)
            {
                throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $maximum is less than minimum $minimum.")
            }
            if (value < minimum) return minimum
            return if (value > maximum) maximum else value
        }

        // coroutineScope returns only after the block and every coroutine it launched have
        // completed, and fails if any of them fails.
        suspend fun collectWithScope(block: suspend CoroutineScope.() -> Any?): Any?
        {
            return coroutineScope(block)
        }

        /**
         * Starts every job, waits until all of them complete and resumes with their results.
         * Returns the suspension marker while waiting.
         */
        suspend fun runAll(deferreds: Array<Deferred<Any?>>): List<Any?> {
            // kotlinx awaitAll fails as soon as any deferred fails; otherwise results keep the
            // order of the array.
            return kotlinx.coroutines.awaitAll(*deferreds)
        }

        // Accepts radix values 2 through 36 inclusive; anything else throws
        // IllegalArgumentException.
        fun checkRadix(radix: Int)
        {
            if (radix < 2 || radix > 36)
            {
                throw IllegalArgumentException(StringBuilderHelper.build(radix, "radix ", " was not in valid range ") + IntRange(2, 36))
            }
        }


        @Throws(MalformedUtf8::class)
        fun decodeUtf8(buffer: ByteBuffer, index: Int, size: Int): String {
            var j = index
            // Infix or binds tighter than < here, so the OR of size, index and remaining room is
            // negative exactly when one of them is: limit 10, index 8, size 4 gives 10-8-4 = -2
            // and throws.
            if (size or j or buffer.limit() - j - size < 0) throw java.lang.ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d", buffer.limit(), j, size))
            val k = size + j
            // One char per byte is enough, since no UTF-8 sequence yields more chars than it has
            // bytes.
            val chars = CharArray(size)
            var n = 0

            var b: Byte
            // ASCII fast path
            while (j < k) {
                b = buffer.get(j)
                // The loop stops at the first byte with its high bit set, which as a signed byte
                // is negative.
                if (b < 0) break
                j++
                chars[n++] = b.toInt().toChar()
            }

            // After a non-ASCII byte, ASCII runs are copied by the inner loop and multi-byte leads
            // are dispatched by signed value.
            while (j < k) {
                b = buffer.get(j++)
                if (b >= 0) {
                    chars[n++] = b.toInt().toChar()
                    while (j < k) {
                        b = buffer.get(j)
                        if (b < 0) break

                        j++
                        chars[n++] = b.toInt().toChar()
                    }
                } else if (b < -32) {
                    // A lead below -32 (unsigned below 0xE0) needs one more byte, so one must
                    // remain before k.
                    if (j >= k) throw MalformedUtf8.invalidUtf8()

                    ThemeUtil.decodeTwoBytes(b, buffer.get(j++), chars, n++)
                } else if (b < -16) {
                    // A lead from -32 to -17 (0xE0 to 0xEF) needs two more bytes, so j must be at
                    // most k - 2.
                    if (j >= k - 1) throw MalformedUtf8.invalidUtf8()

                    ThemeUtil.decodeThreeBytes(b, buffer.get(j++), buffer.get(j++), chars, n++)
                } else {
                    // The other leads need three more bytes, so j must be at most k - 3.
                    if (j >= k - 2) throw MalformedUtf8.invalidUtf8()

                    val b2: Byte = buffer.get(j++)
                    // Four-byte sequences produce a surrogate pair
                    ThemeUtil.decodeFourBytes(b, b2, buffer.get(j++), buffer.get(j++), chars, n++)
                    // The second increment accounts for the low surrogate written after the high
                    // one.
                    ++n
                }
            }

            // Only the first n chars are used, since multi-byte sequences produce fewer chars than
            // bytes.
            return String(chars, 0, n)
        }


        // The fraction is truncated: 46dp at density 2.75 gives 126.5 and returns 126.
        @JvmStatic
        fun dpToPx(context: Context, dp: Int): Int {
            return (dp * context.resources.displayMetrics.density).toInt()
        }
        fun enumEntries(values: Array<Enum<*>>): EnumEntryList = EnumEntryList(values)

        // Two nulls are equal through the identity check; a null first with a non-null second is
        // false without calling equals.
        fun equalsNullable(first: Any?, second: Any?): Boolean =
            first === second || (first != null && first == second)

        @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = equalsNullable(first, second)


        // Prefers the resource id so ColorResources can resolve the full color state list; falls
        // back to the attrs' own lookup when the attribute is missing, has no resource id, or
        // ColorResources returns null.
        fun resolveColorStateList(context: Context, attrs: Attrs, i: Int): ColorStateList?
        {
            val typedArray = attrs.wrappedTypeArray
            if (typedArray.hasValue(i))
            {
                val resourceId = typedArray.getResourceId(i, 0)
                if (resourceId != 0)
                {
                    val colorStateList = ColorResources.getColorStateList(context, resourceId)
                    if (colorStateList != null)
                    {
                        return colorStateList
                    }
                }
            }
            return attrs.getColorStateList(i)
        }

        // Applies the same resolution order as resolveColorStateList, reading from a plain
        // TypedArray.
        fun getColorStateList(context: Context, typedArray: TypedArray, i: Int): ColorStateList? {
            if (typedArray.hasValue(i)) {
                val li = typedArray.getResourceId(i, 0)
                if (li != 0) {
                    val colorStateList = ColorResources.getColorStateList(context, li)
                    if (colorStateList != null) return colorStateList
                }
            }
            return typedArray.getColorStateList(i)
        }

        // Finds the content provider for the request's authority, checks that its package and
        // signing certificates match the request, then queries it for fonts matching the request's
        // query string.
        @Throws(PackageManager.NameNotFoundException::class)
        fun fetchFontFamily(c: Context, fontRequest: FontRequest): FontFamilyResult
        {
            val pm: PackageManager = c.packageManager
            val res: Resources = c.resources
            val providerAuthority: String = fontRequest.providerAuthority as String
            val providerPackage: String = fontRequest.providerPackage as String

            val info: ProviderInfo = pm.resolveContentProvider(providerAuthority, 0)
                    ?: throw PackageManager.NameNotFoundException(StringConcat.join("No package found for authority: ", providerAuthority))

            // The authority must resolve to the package named in the request, or the lookup fails
            // with NameNotFoundException.
            if (info.packageName != providerPackage) throw PackageManager.NameNotFoundException("Found content provider $providerAuthority, but package was not $providerPackage")

            // The provider's signatures are read from this package info and must be non-null, or
            // the !! throws.
            val packageInfo: PackageInfo = pm.getPackageInfo(info.packageName, 64)

            val signatures: Array<Signature> = packageInfo.signatures!!
            val requestCertificatesList: MutableList<ByteArray> = ArrayList()
            for (signature in signatures) requestCertificatesList.add(signature.toByteArray())

            // Sorting makes the comparison independent of the order in which the signatures were
            // listed.
            Collections.sort(requestCertificatesList, byteArrayComparator)

            var i = 0
            // Certificates given directly in the request win; otherwise they are read from the
            // request's array resource.
            val certificates: List<List<ByteArray>> = if (fontRequest.certificates != null) {
                fontRequest.certificates as List<List<ByteArray>>
            } else {
                FontResourcesParserCompat.readCerts(res, fontRequest.certificatesArrayResId)
            }

            var match = false
            // Each certificate set is sorted and compared element by element; it matches only with
            // the same count and equal bytes throughout, so a one-certificate set never matches a
            // provider with two signatures.
            outer@ while (i < certificates.size) {
                val signaturesList = ArrayList(certificates[i])
                Collections.sort(signaturesList, byteArrayComparator)
                if (requestCertificatesList.size != signaturesList.size) {
                    ++i
                    continue
                }
                for (j in requestCertificatesList.indices) {
                    if (!Arrays.equals(requestCertificatesList[j], signaturesList[j])) {
                        ++i
                        continue@outer
                    }
                }
                match = true
                break
            }

            val fontInfos: Array<FontInfo>
            if (!match) {
                // No matching set gives status 1 with no fonts, and the provider is never queried.
                return FontFamilyResult(1, null as kotlin.Array<FontInfo>?)
            } else {
                val authority = info.authority
                var result: MutableList<FontInfo> = ArrayList()
                val rootUri = Uri.Builder().scheme("content").authority(authority).build()
                val uri = Uri.Builder().scheme("content").authority(authority).appendPath("file").build()
                // A null client, or a RemoteException from the query, leaves the cursor null and
                // the result empty, yet the status is still 0.
                val client = c.contentResolver.acquireUnstableContentProviderClient(rootUri)
                var cursor: Cursor? = null

                try {
                    val columns = arrayOf("_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code")
                    val requestQuery = fontRequest.query as String
                    if (client != null) {
                        cursor = try {
                            client.query(rootUri, columns, "query = ?", arrayOf(requestQuery), null, null)
                        } catch (ex: RemoteException) {
                            Log.w("FontsProvider", "Unable to query the content provider", ex)
                            null
                        }
                    }

                    if (cursor != null && cursor.count > 0) {
                        val resultCodeColumnIndex = cursor.getColumnIndex("result_code")
                        result = ArrayList()
                        val idColumnIndex = cursor.getColumnIndex("_id")
                        val fileIdColumnIndex = cursor.getColumnIndex("file_id")
                        val ttcIndexColumnIndex = cursor.getColumnIndex("font_ttc_index")
                        val weightColumnIndex = cursor.getColumnIndex("font_weight")
                        val italicColumnIndex = cursor.getColumnIndex("font_italic")

                        while (cursor.moveToNext()) {
                            // Missing columns fall back to defaults: result code 0, TTC index 0,
                            // weight 400 and non-italic.
                            val resultCode = if (resultCodeColumnIndex != -1) cursor.getInt(resultCodeColumnIndex) else 0
                            val ttcIndex = if (ttcIndexColumnIndex != -1) cursor.getInt(ttcIndexColumnIndex) else 0
                            val uri2 =
                                if (fileIdColumnIndex == -1) ContentUris.withAppendedId(rootUri, cursor.getLong(idColumnIndex)) else ContentUris.withAppendedId(uri, cursor.getLong(fileIdColumnIndex))
                            val weight = if (weightColumnIndex != -1) cursor.getInt(weightColumnIndex) else 400
                            val italic = italicColumnIndex != -1 && cursor.getInt(italicColumnIndex) == 1
                            result.add(FontInfo(uri2, ttcIndex, weight, italic, resultCode))
                        }
                    }
                } finally {
                    // Cursor and client are closed even when reading a row throws.
                    if (cursor != null) cursor.close()
                    if (client != null) client.close()
                }

                fontInfos = result.toTypedArray()
                return FontFamilyResult(0, fontInfos)
            }
        }

        // True from a font scale of 1.3 upward; a null context throws NullPointerException.
        fun isLargeFontScale(context: Context?): Boolean
        {
            return context!!.resources.configuration.fontScale >= 1.3f
        }

    }

    /**
     * Reports success when encodeInto, started with state 0 over the given range, returns 0.
     */
    open fun isSuccess(bytes: ByteArray, index: Int, limit: Int): Boolean =
        encodeInto(0, bytes, index, limit) == 0

    @Throws(MalformedUtf8::class)
    abstract fun decodeBytes(bytes: ByteArray, index: Int, size: Int): String

    abstract fun encodeString(text: String, bytes: ByteArray, offset: Int, length: Int): Int

    /**
     * The Int state is both passed in and returned, letting a call pick up where an earlier one
     * stopped; isSuccess treats a returned 0 as success.
     */
    abstract fun encodeInto(state: Int, bytes: ByteArray, index: Int, limit: Int): Int

    @Throws(MalformedUtf8::class)
    abstract fun decodeBuffer(buffer: ByteBuffer, index: Int, size: Int): String

    open fun onDelay(delay: Long) {}

    open fun onProgress(phase: Int, progress: Long) {
    }

    open fun onStatus(status: Status2?) {}

    open fun onFinish() {}

    open fun onClose() {}


    /**
     * Overloads onMessage: this form receives a message with headers, the one below receives only
     * a sequence number.
     */
    open fun onMessage(message: ConnectionMessage, state: Headers) {
    }

    open fun onAuthState(state: Headers) {}

    open fun onDuration(duration: Long) {}

    open fun onCount(count: Long) {}

    open fun onPosition(position: Long) {}

    open fun onRange(index: Int, start: Long, end: Long) {}

    open fun onEvent(direction: Int) {}

    open fun onCode(code: Int) {}

    open fun onReset() {}

    // Outbound message hooks of a unary request stream (UnaryRequestStream).
    open fun onMessage(seqNo: Int) {}

    open fun onMessageSent(seqNo: Int, wireSize: Long, uncompressedSize: Long) {}

    open fun onWireSize(bytes: Long) {}

    open fun onUncompressedSize(bytes: Int) {}

}
