/*
 * Implements several callback interfaces in one class. The int `kind` picks the branch in `accept`
 * and `then`, and `payload` holds whatever object the chosen role needs. `accept` writes a request
 * into a `Parcel`, sends it to a remote service over a binder and completes a
 * `TaskCompletionSource`. `parseSetData` calls `parseDocument`, which calls `parseValue`;
 * `parseValue` recursively turns user maps, lists, sentinels and plain values into a value tree,
 * collecting field paths and transforms in a `ParseState` shared across the recursion. `then`
 * turns a finished `Task` into either a `Uri` carrying a token fragment or a token-based call.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.NoSuchPaddingException;

public final class ApiCallbackHandler implements ActionModeCallback, PairConsumer, ResultCallback, Continuation, CharSequenceSplitter, EngineSupplier {
    /**
     * Set once by the constructor and read only by `accept` and `then`. The other methods ignore
     * it and cast `payload` straight to the type they need, so a payload of the wrong type fails
     * with `ClassCastException` at call time.
     */
    public final int kind;
    public Object payload;

    /**
     * The middle argument is discarded; only `kind` and `payload` are stored.
     */
    public ApiCallbackHandler(int kind, Object ignored, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Leaves `payload` null, so methods that dereference `payload` need one of the other
     * constructors.
     */
    public ApiCallbackHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Same fields as the three-argument constructor, but with the argument order reversed.
     */
    public ApiCallbackHandler(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /** Wraps {@code size} fresh random bytes. */
    public static ApiCallbackHandler create(int size) {
        // Stores the key bytes under kind 5. No case label in `accept` or `then` matches 5, so
        // those methods would take their default branches.
        return new ApiCallbackHandler(KeyBytes.of(RandomBytes.randomBytes(size)), 5);
    }

    @Override
    public final void accept(Object client, Object completionSource) {
        // Wrapping the whole switch lets checked exceptions from `transact` leave through
        // `rethrowUnchecked`, so `accept` keeps the interface's undeclared signature.
        try {
            switch (this.kind) {
                case 3: {
                    final TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completionSource;
                    RemoteServiceProxy proxy = (RemoteServiceProxy) ((RemoteClient) client).getService();
                    ClientRequest request = (ClientRequest) this.payload;
                    Parcel obtain = Parcel.obtain();
                    // The interface token must be written first, ahead of any argument, because
                    // the receiving side checks it before reading the rest.
                    obtain.writeInterfaceToken(proxy.descriptor);
                    int marker = ParcelCodec.marker;
                    // Nullable-parcelable convention: a 0 alone means no request; a 1 is followed
                    // by the request's own fields.
                    if (request == null) {
                        obtain.writeInt(0);
                    } else {
                        obtain.writeInt(1);
                        request.writeToParcel(obtain, 0);
                    }
                    try {
                        // Transaction code 1 with flags 1 (one-way): no reply parcel is passed,
                        // and the task is completed with null right after sending. Success
                        // therefore means only that the request was dispatched.
                        proxy.remote.transact(1, obtain, null, 1);
                        obtain.recycle();
                        taskCompletionSource.setResult(null);
                        return;
                    } catch (Throwable th) {
                        obtain.recycle();
                        throw th;
                    }
                }
                case 4: {
                    ServiceRequest request = (ServiceRequest) this.payload;
                    final ServiceClient serviceClient = (ServiceClient) client;
                    final TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) completionSource;
                    // The remote side answers through this binder, which wraps the completion
                    // source, so nothing in this branch sets the task's result.
                    final TaskCallbackBinder callbackBinder = new TaskCallbackBinder(taskCompletionSource2, 2);
                    ClientServiceProxy proxy = (ClientServiceProxy) serviceClient.getService();
                    Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(proxy.descriptor);
                    int marker = ParcelHelper.marker;
                    // The callback binder goes in before the request; the receiver must read the
                    // fields in this same order.
                    obtain.writeStrongBinder(callbackBinder);
                    ParcelHelper.writeParcelable(obtain, request);
                    proxy.transactOneWay(obtain, 3);
                    return;
                }
                default: {
                    // Handles every kind other than 3 and 4.
                    VerificationRequest request2 = (VerificationRequest) this.payload;
                    final TaskCompletionSource taskCompletionSource3 = (TaskCompletionSource) completionSource;
                    TaskResultBinder resultBinder = new TaskResultBinder(taskCompletionSource3);
                    ServiceInterfaceProxy proxy = (ServiceInterfaceProxy) ((ServiceClient) client).getService();
                    Parcel obtain2 = Parcel.obtain();
                    obtain2.writeInterfaceToken(proxy.descriptor);
                    int marker = ParcelUtil.marker;
                    obtain2.writeStrongBinder(resultBinder);
                    // The presence flag is always 1, so the request must be non-null; a null
                    // payload throws `NullPointerException` at `writeToParcel`.
                    obtain2.writeInt(1);
                    request2.writeToParcel(obtain2, 0);
                    Parcel obtain3 = Parcel.obtain();
                    try {
                        // Synchronous call (flags 0) with a reply parcel. `readException` rethrows
                        // any exception the remote side wrote into the reply, and the `finally`
                        // block recycles both parcels on every path.
                        proxy.remote.transact(1, obtain2, obtain3, 0);
                        obtain3.readException();
                        return;
                    } finally {
                        obtain2.recycle();
                        obtain3.recycle();
                    }
                }
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    @Override
    public final Object getInstance(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Passes the algorithm string to the provider held in `payload`, with null as the second
        // argument.
        return ((EngineProvider) this.payload).getInstance(str, null);
    }

    @Override
    public final Iterator split(CharSequenceInput input, CharSequence sequence) {
        CompiledPattern compiledPattern = (CompiledPattern) this.payload;
        // Builds a matcher for the whole input from the payload's pattern and returns an iterator
        // that walks the matches lazily.
        return new SplitIterator(input, sequence, new ConnectionHolder(compiledPattern.pattern.matcher(sequence)), 0);
    }

    /**
     * Order of checks matters. Maps and sentinels are handled before the generic step that records
     * the path, so a non-empty map adds only its leaves to the field mask. Sentinels add
     * transforms instead, except a delete under source 2. A null return means the field has no
     * stored value, and the enclosing map then leaves the key out.
     */
    public ExtensionRegistry2 parseValue(Object obj, ValueParseContext context) {
        DocumentFieldPath fieldPath = (DocumentFieldPath) context.path;
        ParseState state = (ParseState) context.accumulator;
        if (obj instanceof Map) {
            Map map = (Map) obj;
            // An empty map has no leaves, so its own path goes into the mask. At the document root
            // (a null or empty path) nothing is added.
            if (map.isEmpty()) {
                if (fieldPath != null && !fieldPath.isEmpty()) {
                    ((HashSet) state.fieldMask).add(fieldPath);
                }
                FirestoreValueBuilder emptyBuilder = ExtensionRegistry2.newBuilder();
                MapValue emptyMap = MapValue.getDefaultInstance();
                emptyBuilder.setMapValue(emptyMap);
                return (ExtensionRegistry2) emptyBuilder.build();
            }
            MapValueBuilder mapBuilder = MapValue.newBuilder();
            // Each key gets a child context whose path is the parent path plus that key, or null
            // when the parent path is null. The key is validated before recursing. For example,
            // {a: 1, b: serverTimestamp} yields a map holding only a, plus a transform recorded
            // for b.
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getKey() instanceof String) {
                    String str = (String) entry.getKey();
                    Object value = entry.getValue();
                    DocumentFieldPath childPath = fieldPath == null ? null : (DocumentFieldPath) fieldPath.append(str);
                    ValueParseContext childContext = new ValueParseContext(state, childPath, false);
                    childContext.validatePathSegment(str);
                    ExtensionRegistry2 parsed = parseValue(value, childContext);
                    if (parsed != null) {
                        mapBuilder.putFields(str, parsed);
                    }
                } else {
                    // For example, an `Integer` key 5 fails with "Non-String Map key (5)".
                    throw context.createError(String.format("Non-String Map key (%s) is not allowed", entry.getKey()));
                }
            }
            FirestoreValueBuilder mapValueBuilder = ExtensionRegistry2.newBuilder();
            mapValueBuilder.setMapValueFrom(mapBuilder);
            return (ExtensionRegistry2) mapValueBuilder.build();
        }
        if (obj instanceof FieldValueSentinel) {
            FieldValueSentinel sentinel = (FieldValueSentinel) obj;
            // Sentinels are accepted only in write contexts and only where a field path exists.
            // Array elements carry a null path, so a sentinel inside a list hits the "inside
            // arrays" error.
            if (context.isWrite()) {
                if (fieldPath != null) {
                    if (sentinel instanceof DeleteFieldValue) {
                        // `state.source` decides how a delete is treated. Source 2 adds the path
                        // to the mask, so the field is part of the write with no value. Source 3
                        // accepts only top-level deletes, which the assert message says are
                        // handled before this point, so any nested delete is an error. Every other
                        // source rejects delete.
                        int source = state.source;
                        if (source == 2) {
                            ((HashSet) state.fieldMask).add(fieldPath);
                        } else if (source == 3) {
                            InternalAssert.check(fieldPath.segments.size() > 0, "FieldValue.delete() at the top level should have already been handled.");
                            throw context.createError("FieldValue.delete() can only appear at the top level of your update data");
                        } else {
                            throw context.createError("FieldValue.delete() can only be used with update() and set() with SetOptions.merge()");
                        }
                    } else if (sentinel instanceof ServerTimestampFieldValue) {
                        ((ArrayList) state.fieldTransforms).add(new PathTransform(fieldPath, ServerTimestampOperation.INSTANCE));
                    } else if (sentinel instanceof IncrementFieldValue) {
                        // The operand is parsed in a separate source-4 state with an empty path,
                        // so it cannot touch the caller's mask or transforms. It is then checked
                        // to yield a value and no transforms, and becomes the increment transform
                        // recorded at this field.
                        Long operand = ((IncrementFieldValue) sentinel).operand;
                        ParseState operandState = new ParseState(4);
                        ValueParseContext operandContext = new ValueParseContext(operandState, DocumentFieldPath.EMPTY, false);
                        ExtensionRegistry2 parsedOperand = parseValue(PlainTypeConverter.convert(operand, ParseState.CONVERSION_OPTIONS), operandContext);
                        boolean z = false;
                        InternalAssert.check(parsedOperand != null, "Parsed data should not be null.");
                        if (((ArrayList) operandState.fieldTransforms).isEmpty()) {
                            z = true;
                        }
                        InternalAssert.check(z, "Field transforms should have been disallowed.");
                        IncrementTransform incrementTransform = new IncrementTransform(parsedOperand);
                        ((ArrayList) state.fieldTransforms).add(new PathTransform(fieldPath, incrementTransform));
                        return null;
                    } else {
                        // Any other sentinel subclass is reported through `fail`; if that call
                        // returns, `throw null` raises `NullPointerException`.
                        SecureRandom secureRandom = SecureRandomHolder.random;
                        InternalAssert.fail("Unknown FieldValue type: %s", sentinel.getClass().getName());
                        throw null;
                    }
                    // Reached after a source-2 delete or a server timestamp, so the parent map
                    // omits this key.
                    return null;
                }
                throw context.createError(sentinel.methodName().concat("() is not currently supported inside arrays"));
            }
            throw context.createError(sentinel.methodName().concat("() can only be used with set() and update()"));
        }
        // Every remaining value, whether list, null, reference or scalar, counts as a leaf. Its
        // path is recorded even if a later type check throws.
        if (fieldPath != null) {
            ((HashSet) state.fieldMask).add(fieldPath);
        }
        if (obj instanceof List) {
            // A list reached while parsing an array element is an error unless the state's source
            // is 5, which allows nesting.
            if (context.arrayElement && state.source != 5) {
                throw context.createError("Nested arrays are not supported");
            }
            List<Object> list = (List) obj;
            ArrayValueBuilder arrayBuilder = ArrayValue.newBuilder();
            for (Object value : list) {
                // Elements are parsed with a null path and the array-element flag. A null result
                // is replaced by an explicit null value, so positions and length are preserved.
                ExtensionRegistry2 parsedElement = parseValue(value, new ValueParseContext(state, null, true));
                if (parsedElement == null) {
                    BaseException nullBuilder = ExtensionRegistry2.newBuilder();
                    nullBuilder.copyOnWrite();
                    ((ExtensionRegistry2) nullBuilder.instance).setNull();
                    parsedElement = (ExtensionRegistry2) nullBuilder.build();
                }
                arrayBuilder.copyOnWrite();
                ((ArrayValue) arrayBuilder.instance).addValues(parsedElement);
            }
            FirestoreValueBuilder arrayValueBuilder = ExtensionRegistry2.newBuilder();
            arrayValueBuilder.setArrayValue(arrayBuilder);
            return (ExtensionRegistry2) arrayValueBuilder.build();
        }
        if (obj == null) {
            return ValueConverter.NULL_VALUE;
        }
        // Java arrays are refused before `encodeValue` could see them.
        if (obj.getClass().isArray()) {
            throw context.createError("Arrays are not supported; use a List instead");
        }
        if (obj instanceof DocumentRef) {
            DocumentRef documentReference = (DocumentRef) obj;
            DatabaseRef referenceDatabase = documentReference.firestore.databaseId;
            DatabaseRef expectedDatabase = (DatabaseRef) this.payload;
            // The reference's database id must equal the one in `payload`. The error names project
            // and database for both sides.
            if (!referenceDatabase.equals(expectedDatabase)) {
                throw context.createError(String.format("Document reference is for database %s/%s but should be for database %s/%s", referenceDatabase.projectId, referenceDatabase.databaseName, expectedDatabase.projectId, expectedDatabase.databaseName));
            }
            return ValueConverter.referenceValue(documentReference);
        }
        if (obj instanceof PipelineExpression) {
            throw context.createError("Pipeline expressions are not supported user objects");
        }
        try {
            // Any remaining type goes to `encodeValue`; an `IllegalArgumentException` from it
            // becomes an error that names the runtime class.
            return ValueConverter.encodeValue(obj);
        } catch (IllegalArgumentException unused) {
            SecureRandom secureRandom = SecureRandomHolder.random;
            throw context.createError("Unsupported type: ".concat(obj.getClass().getName()));
        }
    }

    /**
     * Converts the input to plain maps and lists with `CONVERSION_OPTIONS`, then parses it; the
     * top-level result must be a map value. Any other shape is reported through
     * `Failures.invalidArgument` with the runtime class name.
     */
    public ObjectData parseDocument(Map map, ValueParseContext context) {
        if (!map.getClass().isArray()) {
            ExtensionRegistry2 parsed = parseValue(PlainTypeConverter.convert(map, ParseState.CONVERSION_OPTIONS), context);
            if (parsed.hasMapValue()) {
                return new ObjectData(parsed);
            }
            SecureRandom secureRandom = SecureRandomHolder.random;
            Failures.invalidArgument("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ".concat(map.getClass().getName()));
            return null;
        }
        Failures.invalidArgument("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was an array");
        return null;
    }

    @Override
    public final void onResult(p01 response) {
        // Passes the response to the receiver held in `payload`; `onError` reports failures to
        // that same receiver.
        AuthResponse authResponse = (AuthResponse) response;
        ((AuthResultReceiver) this.payload).onSuccess(authResponse);
    }

    @Override
    public boolean onActionItemClicked(p01 menu, MenuItem menuItem) {
        // Returns false for every item, so no click is consumed here.
        return false;
    }

    @Override
    public void onDestroyActionMode(p01 menu) {
        Toolbar toolbar = (Toolbar) this.payload;
        if (toolbar.isOverflowMenuShowing()) {
            return;
        }
    }

    /**
     * Builds a source-2 state and keeps its mask set and transform list before parsing. Because
     * `parseValue` fills those same objects, the result sees everything recorded during parsing,
     * with the transforms exposed through an unmodifiable view.
     */
    public ParsedSetData parseSetData(Map map) {
        ParseState state = new ParseState(2);
        HashSet hashSet = (HashSet) state.fieldMask;
        ArrayList arrayList = (ArrayList) state.fieldTransforms;
        ObjectData data = parseDocument(map, new ValueParseContext(state, DocumentFieldPath.EMPTY, false));
        return new ParsedSetData(data, new PathMask(hashSet), Collections.unmodifiableList(arrayList), 14);
    }

    @Override
    public Object then(final Task task) {
        switch (this.kind) {
            case 7:
                // Kind 7 takes a `Uri` and returns it with the token appended as a fragment. If
                // the task failed, the `Uri` is returned unchanged after logging.
                Uri uri = (Uri) this.payload;
                Uri.Builder builderBuildUpon = uri.buildUpon();
                if (task.isSuccessful()) {
                    AppCheckTokenResult tokenResult = (AppCheckTokenResult) task.getResult();
                    TokenError tokenError = tokenResult.error;
                    if (tokenError != null) {
                        Log.w("RecaptchaActivity", "Error getting App Check token; using placeholder token instead. Error: ".concat(String.valueOf(tokenError)));
                    }
                    // Runs even when the token result carries an error; the log says a placeholder
                    // token is then used. `Uri.Builder.fragment` replaces any existing fragment,
                    // so a `Uri` gains "#fac=abc" for the token "abc".
                    builderBuildUpon.fragment("fac=" + tokenResult.token);
                } else {
                    Log.e("RecaptchaActivity", "Unexpected error getting App Check token: " + task.getException().getMessage());
                }
                return builderBuildUpon.build();
            default:
                // On success the task's string result is used as the token. On failure the error
                // is logged and the literal "NO_RECAPTCHA" is passed instead, so the returned call
                // still runs.
                final RecaptchaTokenTask recaptchaTask = (RecaptchaTokenTask) this.payload;
                if (!task.isSuccessful()) {
                    final Throwable exception = task.getException();
                    ResultUtils.checkNotNull(exception);
                    Log.e("RecaptchaCallWrapper", "Failed to get Recaptcha token, error - " + exception.getMessage() + "\n\n Failing open with a fake token.");
                    return recaptchaTask.runWithToken("NO_RECAPTCHA");
                }
                return recaptchaTask.runWithToken((String) task.getResult());
        }
    }

    /**
     * Converts the message string into a `Status` and reports the failure to the same receiver
     * used by `onResult`.
     */
    public final void onError(String str) {
        Status status = ResultUtils.statusFrom(str);
        ((AuthResultReceiver) this.payload).onFailure(status);
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // `T` is inferred as `RuntimeException` at each call site and the cast is erased, so
        // checked throwables pass without being declared. The return type lets callers write
        // `throw rethrowUnchecked(e)`, which ends the branch for flow analysis.
        throw (T) thrown;
    }
}
