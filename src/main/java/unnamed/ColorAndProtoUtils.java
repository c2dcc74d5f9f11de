/*
 * Groups unrelated static helpers: color tables and L* to luminance math, lenient string
 * formatting that survives a failing toString, integer hash mixing, range and flag checks, a
 * lookup in a hash-sorted parallel-array map, stepped code point range tests, solver setup for
 * match-parent widgets, loading a cached server catalog, and completing a Task from a Status.
 * Apart from reading the constant tables, the static helpers keep no state and do not depend on
 * each other. The abstract members form a contract that subclasses fill in.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.InputFilter;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidget.DimensionBehaviour;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.emoji2.text.EmojiCompat;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.material.color.utilities.ColorUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public abstract class ColorAndProtoUtils implements HelperContract {

    /**
     * Row-major 3x3 matrices: each output component is the dot product of one row with the input
     * vector.
     */
    public static final float[][] rgbToLms = {
            { 0.401288f,  0.650173f, -0.051461f},
            {-0.250268f,  1.204414f,  0.045854f},
            {-0.002079f,  0.048952f,  0.953127f}
    };

    public static final float[][] lmsToRgb = {
            { 1.8620678f, -1.0112547f,  0.14918678f},
            { 0.38752654f,  0.62144744f, -0.00897398f},
            {-0.0158415f,  -0.03412294f, 1.0499644f}
    };

    /**
     * Reference white X, Y, Z scaled so Y is 100; labToArgb multiplies its normalized values by
     * these.
     */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /**
     * The middle row gives relative luminance Y from linear RGB components.
     */
    public static final float[][] srgbToXyz = {
            {0.41233894f, 0.35762063f, 0.18051042f},
            {0.2126f,     0.7152f,     0.0722f},
            {0.01932141f, 0.11916382f, 0.9503448f}
    };

    public static final boolean[] flags = new boolean[3];

    /**
     * Undoes the sRGB transfer curve and scales the result to 0-100: normalized values up to
     * 0.04045 use the linear segment, larger ones the 2.4 power curve. Example: 255 gives 1.0, so
     * 100; 0 gives 0.
     */
    public static float linearized(int component) {
        float normalized = component / 255.0f;
        return (normalized <= 0.04045f ? normalized / 12.92f : (float)Math.pow((normalized + 0.055f) / 1.055f, 2.4000000953674316)) * 100.0f;
    }

    /**
     * Converts an L* lightness to a neutral gray ARGB by building X, Y and Z from the same fy and
     * scaling them by the white point.
     */
    public static int labToArgb(float lstar) {
        // Out-of-range lightness maps straight to opaque black below 1 and opaque white above 99.
        if (lstar < 1.0f) return 0xFF000000; // BLACK
        if (lstar > 99.0f) return 0xFFFFFFFF; // WHITE
        float fy = (lstar + 16.0f) / 116.0f;
        // 8 is where the cube form and the linear form meet; for example L* 50 gives fy = 66/116 ≈
        // 0.569 and y ≈ 0.184.
        float y = lstar > 8.0f ? fy * fy * fy : lstar / 903.2963f;
        float cube = fy * fy * fy;
        // 0.008856452 is the same threshold expressed on the cube, so x and z follow the same
        // branch as y.
        boolean aboveEpsilon = cube > 0.008856452f;
        float x = aboveEpsilon ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float z = aboveEpsilon ? cube : (fy * 116.0f - 16.0f) / 903.2963f;
        float[] white = whitePoint;
        return ColorUtils.argbFromXyz(x * white[0], y * white[1], z * white[2]);
    }

    // Relative luminance (0-100) of L* 50.
    public static float yFromMidLstar() {
        // 0.5689655... is (50 + 16) / 116, so the result is about 18.42.
        return (float)Math.pow(0.5689655172413793, 3.0) * 100.0f;
    }

    /**
     * Replaces each %s in order with the lenient string of the next argument; no other format
     * specifiers are recognized. Examples: format("a %s b %s", 1) gives "a 1 b %s", and
     * format("x", 1, 2) gives "x [1, 2]".
     */
    public static String format(String template, Object... args) {
        int argCount = args.length;
        int templateLength = template.length();
        // The 16 characters per argument are only a capacity guess to avoid early resizing.
        StringBuilder builder = new StringBuilder(templateLength + argCount * 16);
        int argIndex = 0;
        int templateStart = 0;

        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[argIndex]));
            // Skips past the two placeholder characters so the next search starts after them.
            templateStart = placeholderStart + 2;
            argIndex++;
        }

        builder.append(template, templateStart, template.length());

        // Arguments without a placeholder are appended in square brackets.
        if (argIndex < args.length) {
            String separator = " [";
            while (argIndex < args.length) {
                builder.append(separator);
                builder.append(safeToString(args[argIndex]));
                argIndex++;
                separator = ", ";
            }
            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Turns any object into a string without propagating exceptions: null gives "null", and a
     * toString that throws is logged as a warning and replaced by "<Class@hash threw
     * ExceptionClass>".
     */
    public static String safeToString(Object obj) {
        if (obj == null) {
            return "null";
        }
        try {
            return obj.toString();
        } catch (Exception ex) {
            String className = obj.getClass().getName();
            String hash = Integer.toHexString(System.identityHashCode(obj));
            String objectToString =
                    new StringBuilder(className.length() + 1 + String.valueOf(hash).length()).append(className).append("@").append(hash).toString();
            Logger.getLogger("com.google.common.base.Strings")
                    .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                    "Exception during lenientFormat for ".concat(objectToString), ex);

            String exceptionName = ex.getClass().getName();
            StringBuilder result = new StringBuilder(objectToString.length() + 8 + exceptionName.length() + 1);
            result.append("<");
            result.append(objectToString);
            result.append(" threw ");
            result.append(exceptionName);
            return result.append(">").toString();
        }
    }

    /**
     * Logs the failure with type as the log tag and returns, rather than throws, a
     * ValueParseException wrapping cause, so callers must throw it themselves. The cause's message
     * appears only in the log, not in the exception message.
     */
    public static final ValueParseException newParseException(Exception cause, String type, String value) {
        String message = cause.getMessage();
        Log.e(type, "Failed to parse " + type + " for string [" + value + "] with exception: " + message);
        return new ValueParseException("Failed to parse " + type + " for string [" + value + ']', (Throwable)cause);
    }

    /**
     * Multiplies by two constants around a 15-bit left rotation to spread input bits across the
     * result; the long products are truncated back to int, so overflow simply wraps.
     */
    public static int hashMix(int value) {
        return (int) (Integer.rotateLeft((int) (value * -862048943L), 15) * 461845907L);
    }

    /**
     * Adds the token under the caller's key plus two fixed fields; put replaces any values already
     * stored under these keys.
     */
    public static void putRecaptchaFields(JSONObject json, String key, String token) throws JSONException {
        json.put(key, token);
        json.put("recaptchaVersion", "RECAPTCHA_ENTERPRISE");
        json.put("clientType", "CLIENT_TYPE_ANDROID");
    }

    /**
     * For each axis where the root does not wrap its content and the widget matches its parent,
     * pins the widget's edges in the solver to the root's edges minus the margins, sets position
     * and size directly, and marks that axis resolved with 2; other axes stay at -1. Example: root
     * width 400 with margins 10 and 20 gives x 10 and width 370.
     */
    public static void applyMatchParent(ConstraintWidgetContainer root, LinearSystem solver, ConstraintWidget widget) {
        widget.mHorizontalResolution = -1;
        ConstraintAnchor baseline = widget.mBaseline;
        DimensionBehaviour[] behaviors = widget.mListDimensionBehaviors;
        ConstraintAnchor bottom = widget.mBottom;
        ConstraintAnchor top = widget.mTop;
        ConstraintAnchor right = widget.mRight;
        ConstraintAnchor left = widget.mLeft;
        widget.mVerticalResolution = -1;
        DimensionBehaviour[] rootBehaviors = root.mListDimensionBehaviors;
        // behaviour 2 is wrap content, 4 is match parent
        if (rootBehaviors[0] != DimensionBehaviour.WRAP_CONTENT && behaviors[0] == DimensionBehaviour.MATCH_PARENT) {
            int leftMargin = left.mMargin;
            int rightEdge = root.getWidth() - right.mMargin;
            solver.createObjectVariable(left);
            solver.createObjectVariable(right);
            solver.addEquality(left.getSolverVariable(), leftMargin);
            solver.addEquality(right.getSolverVariable(), rightEdge);
            widget.mHorizontalResolution = 2;
            widget.setX(leftMargin);
            widget.setWidth(rightEdge - leftMargin);
        }
        if (rootBehaviors[1] != DimensionBehaviour.WRAP_CONTENT && behaviors[1] == DimensionBehaviour.MATCH_PARENT) {
            int topMargin = top.mMargin;
            int bottomEdge = root.getHeight() - bottom.mMargin;
            solver.createObjectVariable(top);
            solver.createObjectVariable(bottom);
            solver.addEquality(top.getSolverVariable(), topMargin);
            solver.addEquality(bottom.getSolverVariable(), bottomEdge);
            // visibility 8 is gone
            if (widget.getBaselineDistance() > 0 || widget.getVisibility() == 8) {
                // Places the baseline its baseline distance below the pinned top edge.
                solver.addEquality(solver.createObjectVariable(baseline), widget.getBaselineDistance() + topMargin);
            }
            widget.mVerticalResolution = 2;
            widget.setY(topMargin);
            widget.setHeight(bottomEdge - topMargin);
        }
    }

    /**
     * Returns at once for non-null values; for null it delegates to Kotlin's parameter check,
     * which throws a NullPointerException naming the parameter.
     */
    public static void checkNotNull(Object value, String name) {
        if (value != null) {
            return;
        }
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * OR-ing offset and byteCount is negative when either is negative, and comparing size - offset
     * with byteCount avoids the overflow that offset + byteCount could cause. Example: size 10,
     * offset 8, byteCount 3 throws because 2 < 3.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * True only when every bit of flags is set in value; flags 0 is always true.
     */
    public static final boolean hasFlags(int value, int flags) {
        return (value & flags) == flags;
    }

    public static final String hexAddress(Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    /**
     * Binary searches the sorted hashes, then scans neighbours with the same hash for an equal
     * key. Returns the key's index, or a negative value: the binarySearch insertion point when the
     * hash is absent, or ~end, one past the run of equal hashes. Example: hashes [3, 5, 5, 7] with
     * key hash 5 and no equal key returns ~3, which is -4.
     */
    public static final int indexOfKey(HashArrayMap map, Object key, int hash) {
        int size = map.size;
        if (size == 0) {
            return -1;
        }
        int index;
        try {
            index = Arrays.binarySearch(map.hashes, 0, size, hash);
        } catch (IndexOutOfBoundsException e) {
            throw new ConcurrentModificationException();
        }
        // A negative index already encodes the insertion point for an absent hash, so it is
        // returned unchanged.
        if (index < 0 || Intrinsics.areEqual(key, map.keys[index])) {
            return index;
        }
        // Search forward and backward among entries with the same hash.
        int end;
        for (end = index + 1; end < size && map.hashes[end] == hash; end++) {
            if (Intrinsics.areEqual(key, map.keys[end])) {
                return end;
            }
        }
        for (int i = index - 1; i >= 0 && map.hashes[i] == hash; i--) {
            if (Intrinsics.areEqual(key, map.keys[i])) {
                return i;
            }
        }
        return ~end;
    }

    // Each range is {start, end, step}.
    public static boolean inSteppedRanges(int[][] ranges, int codePoint) {
        // Code points up to 255 use a linear scan: the first range ending at or after the code
        // point decides, and a code point before its start or off its step is not included.
        if (codePoint <= 255) {
            int length = ranges.length;
            int index = 0;
            while (index < length) {
                int[] range = ranges[index];
                if (codePoint > range[1]) {
                    index++;
                    continue;
                }
                int start = range[0];
                if (codePoint < start) {
                    return false;
                }
                if ((codePoint - start) % range[2] == 0) {
                    return true;
                }
                break;
            }
            return false;
        }
        // Larger code points use binary search, which relies on the ranges being sorted by start
        // and not overlapping. Example: with range {256, 383, 2}, 258 matches and 257 does not.
        if (ranges.length > 0 && codePoint >= ranges[0][0]) {
            int high = ranges.length;
            int low = 0;
            while (low < high) {
                int mid = (high - low) / 2 + low;
                int[] range = ranges[mid];
                int start = range[0];
                if (start <= codePoint && codePoint <= range[1]) {
                    return (codePoint - start) % range[2] == 0;
                }
                if (codePoint < start) {
                    high = mid;
                    continue;
                }
                low = mid + 1;
            }
            return false;
        }
        return false;
    }

    /**
     * Rebuilds the last saved server list from the vip_server_catalog preferences, returning null
     * when nothing is stored or when anything fails to parse, since every Throwable is caught.
     * Items pass through ServerCatalogFilter.validItems and are returned with the stored revision,
     * which falls back to an empty string.
     */
    public static UserSession loadCachedCatalog(AppCompatActivity activity) {
        SharedPreferences preferences = activity.getSharedPreferences("vip_server_catalog", Context.MODE_PRIVATE);
        String itemsJson = preferences.getString("last_valid_items", null);
        if (itemsJson == null) {
            return null;
        }
        try {
            JSONArray array = new JSONArray(itemsJson);
            List entries = CollectionsKt.createListBuilder();
            int length = array.length();
            for (int i = 0; i < length; i++) {
                // A missing or mistyped field makes getString or getInt throw, which discards the
                // whole list rather than one item.
                JSONObject item = array.getJSONObject(i);
                String serverId = item.getString("serverId");
                String name = item.getString("name");
                String flag = item.getString("flag");
                String demoIp = item.getString("demoIp");
                int displayOrder = item.getInt("displayOrder");
                entries.add(new MemberServerCatalogItem(serverId, name, flag, demoIp, displayOrder));
            }
            List list = ServerCatalogFilter.validItems(CollectionsKt.build(entries));
            String revision = preferences.getString("last_valid_revision", "");
            return new UserSession(revision != null ? revision : "", list);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * A status code of zero or below counts as success; failures become a ResolvableApiException
     * when the status carries a resolution, otherwise a plain ApiException.
     */
    public static void setResultOrException(Status status, Object result, TaskCompletionSource source) {
        if (status.getStatusCode() <= 0) {
            source.setResult(result);
            return;
        }
        source.setException(status.getResolution() != null ? new ResolvableApiException(status) : new ApiException(status));
    }

    /**
     * Subclasses supply these members; none of the static helpers above call them.
     */
    public abstract void setListener(EmojiCompat.MetadataRepoLoaderCallback listener);

    public abstract InputFilter[] setInputFilters(InputFilter[] inputFilters);

    public abstract String getDisplayName();

    public abstract boolean isChecked();

    public abstract void onReset();

    public abstract void setEnabledState(boolean enabled);

    public abstract void setVisibleState(boolean visible);

    public abstract void setFocusableState(boolean focusable);

    public abstract void onStop();

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
