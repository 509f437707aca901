/*
 * Static helpers for the chat app. They cover loose-type coercion of Objects into Boolean, Long,
 * Double, Integer, Uri and the JsonObject2/JsonArray2 wrappers, plus running Room work from
 * coroutines. Other groups route coroutine exceptions, yield through an event loop, look up
 * lifecycle scopes, copy streams, load images, build the admin dialog and report frame and memory
 * metrics. Every code-matching helper ends in isSpecialCode or containsSpecialCode, and both
 * compare against 12. The coercion helpers build on each other: toJsonArrayOrEmpty wraps
 * toJsonArray, and toJsonObject turns Bundles into maps through bundleToMap. copyStream and both
 * Room paths rethrow any failure, checked or not, through sneakyThrow.
 */
package unnamed;

import app.util2.ReviewFlags;
import app.util2.GifUtils;

import text.AppUtils;
import app.text.MessageFormatter;
import text.ErrorLogger;

import items.KeySet;

import androidx.room.RoomDatabase;

import transaction.EvaluationCallInfo;
import transaction.TransactionBlock;
import transaction.CancellableBlock;
import app.call.tasks.CancelOnCancelFunction;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import app.chatroom.CallUiHelper;

import app.util3.ResourceUtils;
import app.util3.DialogUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.R;

import com.beltevik.lib.appjoint.AppJoint;
import com.beltevik.lib.images.LayoutInflaters;

import kotlinx.coroutines.EventLoop;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import strings.StringUtils;

import concurrency.AppDispatchers;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.YieldContext;
import kotlinx.coroutines.CoroutineDispatcher;
import async.GiftTag;
import coroutines.CoroutineLauncher;

import exec.CoroutineExceptionHandlers;
import kotlinx.coroutines.internal.DispatchedContinuation;

import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlinx.coroutines.internal.ExceptionSuccessfullyProcessed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import checks.ContextChecks;
import continuations.ContinuationUtils;
import packing.IntPacking;
import app.diagnostics.MmkvStore;
import logging.Logger;
import device.MemoryInfo;
import app.frames.MetricsSink;
import frames.FrameStats;
import frames.MemoryField;
import app.telemetry.TelemetryEvent;
import app.feedback2.TraceCanaryPlugin;
import app.feedback2.TraceConfig;
import app.overlay3.StatsHolder;
import app.task3.GazeManager;
import app.backup.config.NetConfigSource;
import app.api.ApiConfig;
import app.dialog5.DismissThrottledClick;
import app.dialog5.DismissInvokeClick;
import app.json3.JsonArray2;
import app.json3.JsonArrayWrapper;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.json3.JsonValue;
import app.ui2.LtrDialog;
import listener.ConfirmListener;
import pay.api.PayMarker;
import kotlin.coroutines.Continuation;

/**
 * Apart from the MetricsSink callbacks, every member is static, so instances exist only to receive
 * frame and memory reports through onReport.
 */
public class ChatHelperUtils implements PayMarker, MetricsSink {
    /** The application the network layer (RayNet) was attached to; null before attach. */
    public static Application application;


    /**
     * The key is wrapped in a one-element set from Collections.singleton, which cannot be
     * modified, before KeySet is built.
     */
    public static final KeySet keySetOf(String key) {
        return new KeySet(Collections.singleton(key));
    }

    /**
     * Only a toIndex greater than size throws, so toIndex equal to size passes as an exclusive
     * end; for example (5, 5) passes and (6, 5) throws. Negative values are not checked.
     */
    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException(LogPacketHelper.concatMixed("toIndex (", toIndex, ") is greater than size (", size, ")."));
        }
    }

    /**
     * upper is shifted into the high 32 bits and the low 32 bits come out zero. For example, upper
     * 1 gives 4294967296 and upper -1 gives 0xFFFFFFFF00000000.
     */
    public static final long packIntsToLong(int upper) {
        int lower = IntPacking.lowerValue;
        // the lower half is always packed as zero
        return (long) upper << 32 | 0 & 0xFFFFFFFFL;
    }

    /**
     * This is the single code that every matching helper in the class compares with: 12 returns
     * true, and any other value, such as 41 or 33, returns false.
     */
    public static boolean isSpecialCode(int code) {
        return 12 == code;
    }

    /**
     * Data is copied in 8192-byte chunks until read returns a negative count at end of stream.
     * Only the bytes actually read are written each time, so a short last chunk never writes stale
     * buffer bytes. For example, a 20000-byte input reads 8192, 8192 and 3616 bytes and returns
     * 20000. Neither stream is closed, so the caller keeps ownership. An IOException escapes
     * unchecked through sneakyThrow.
     */
    public static long copyStream(InputStream input, OutputStream output) {
        try {
            byte[] buffer = new byte[8192];
            long totalBytesCopied = 0;
            int bytesRead = input.read(buffer);
            while (bytesRead >= 0) {
                output.write(buffer, 0, bytesRead);
                totalBytesCopied += bytesRead;
                bytesRead = input.read(buffer);
            }
            return totalBytesCopied;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** {@link #isSpecialCode} and {@link #containsSpecialCode} under the names the me page calls. */
    public static boolean matchesChannel(int code) {
        return isSpecialCode(code);
    }

    /**
     * With no arguments the varargs array is empty and containsSpecialCode returns false.
     */
    public static boolean matchesAnyChannel(int... codes) {
        return containsSpecialCode(codes);
    }

    /** {@link #containsSpecialCode} under the name the user gift gallery calls it by. */
    public static boolean matchesAny(int... codes) {
        return containsSpecialCode(codes);
    }

    /**
     * Whether the build is variant 41, which the profile setup page checks beside its variant
     * list (its other forms compare the build's code with 41). GUESS from those forms.
     */
    public static boolean isVariantFlagSet() {
        return isSpecialCode(41);
    }

    /** {@link #containsSpecialCode} under the name the profile setup page calls it by. */
    public static boolean isVariantIn(int... codes) {
        return containsSpecialCode(codes);
    }

    /**
     * The scan stops at the first 12, so (4, 12, 7) returns true at the second element, and an
     * empty array returns false.
     */
    public static boolean containsSpecialCode(int... codes) {
        for (int code : codes) {
            if (12 == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the first non-null argument in order: first, then second, then rest from left to
     * right. If everything is null it returns null, and a null rest array throws
     * NullPointerException in the for-each.
     */
    public static String firstNonNull(String first, String second, String... rest) {
        if (first != null) return first;
        if (second != null) return second;
        for (String str : rest) {
            if (str != null) return str;
        }
        return null;
    }

    /**
     * The country constant and the user code are compared case-insensitively (the true flag). An
     * empty user code also counts as a match. getUserCountryCode throws IllegalStateException when
     * no ApiConfig is registered, so this method does too.
     */
    public static boolean isIndiaRegion() {
        String countryCode = AppUtils.stripNoiseChars("IN");
        String userCountry = getUserCountryCode();
        return StringUtils.textEquals(countryCode, userCountry, true) || getUserCountryCode().length() == 0;
    }

    /**
     * Nested Bundles are turned into nested HashMaps recursively, so JSONObject(Map) in
     * toJsonObject can serialize the whole tree. Every other value is stored as it is. A null
     * bundle throws NullPointerException.
     */
    public static HashMap bundleToMap(Bundle bundle) {
        HashMap<String, Object> result = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof Bundle) {
                result.put(key, bundleToMap((Bundle) value));
            } else {
                result.put(key, value);
            }
        }
        return result;
    }

    /**
     * This is a cubic ease-in-out starting at 0. time is rescaled to half-durations and change is
     * halved. In the first half the result is change/2·t³, and after that it is
     * change/2·((t−2)³+2). With change 10 and duration 1: time 0.25 gives 0.625, 0.5 gives 5 and 1
     * gives 10. A duration of 0 divides by zero and gives Infinity or NaN.
     */
    public static float easeInOutCubic(float time, float change, float duration) {
        time /= duration / 2.0F;
        change /= 2.0F;
        return time < 1.0F ? change * time * time * time + 0.0F : change * (((time - 2.0F) * (time - 2.0F) * (time - 2.0F)) + 2.0F) + 0.0F;
    }

    /**
     * The scope follows the owner's whole lifecycle and is cancelled when it is destroyed. For a
     * Fragment this is the fragment's lifecycle, not its view's, and getViewLifecycleScope covers
     * the view.
     */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleKt.getCoroutineScope(owner.getLifecycle());
    }

    /** {@link #getLifecycleScope} under the name the search screen calls. */
    public static final LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    /** {@link #getLifecycleScope} under the name the room's more-button holder calls. */
    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    /** {@link #getLifecycleScope} under the name the me tab calls. */
    public static final LifecycleCoroutineScope lifecycleScopeOf(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    /** {@link #getLifecycleScope} under the name the live room's camera view and call controller call. */
    public static final LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    /**
     * When the database is open and its writable connection is already inside a transaction,
     * callable runs inline, so nested calls join that transaction. Otherwise it runs as a
     * TransactionBlock on Room's transaction dispatcher through withContext, and the return value
     * may be COROUTINE_SUSPENDED for the coroutine machinery.
     */
    public static final Object executeInTransaction(RoomDatabase roomDatabase, Callable callable, Continuation continuation) {
        try {
            // isOpen is tested first, so a closed database never has a writable connection
            // requested here and goes to the dispatcher path.
            if (roomDatabase.isOpen() && roomDatabase.getOpenHelper().getWritableDatabase().inTransaction()) {
                return callable.call();
            }
            EvaluationCallInfo callInfo = continuation.getContext().get(EvaluationCallInfo.key);
            return CoroutineLauncher.withContext(CallUiHelper.getTransactionDispatcher(roomDatabase), new TransactionBlock(callable, null), continuation);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each registered handler gets the context and throwable in turn. A handler that throws
     * ExceptionSuccessfullyProcessed ends the whole method. Any other throw goes to the current
     * thread's uncaught handler, and then the loop moves to the next handler.
     */
    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable handlerThrowable) {
        for (GiftTag handler : CoroutineExceptionHandlers.handlers) {
            try {
                // lets the catch clause for the checked ExceptionSuccessfullyProcessed compile
                if (false) {
                    throw (ExceptionSuccessfullyProcessed) null;
                }
                handler.handle(coroutineContext, handlerThrowable);
            } catch (ExceptionSuccessfullyProcessed processed) {
                return;
            } catch (Throwable handlerFailure) {
                Throwable handledThrowable;
                // Identity check: a handler that rethrew the very exception it was given has it
                // reported unchanged. Any other failure is wrapped, with the original attached as
                // suppressed.
                if (handlerThrowable == handlerFailure) {
                    handledThrowable = handlerThrowable;
                } else {
                    handledThrowable = new RuntimeException("Exception while trying to handle coroutine exception", handlerFailure);
                    GifUtils.addSuppressedException(handledThrowable, handlerThrowable);
                }
                Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, handledThrowable);
            }
        }
        try {
            // A DiagnosticCoroutineContextException carrying the context is attached as
            // suppressed. Any failure while attaching is ignored, so the original still reaches
            // the thread's uncaught handler below.
            GifUtils.addSuppressedException(handlerThrowable, new DiagnosticCoroutineContextException(coroutineContext));
        } catch (Throwable ignored) {
        }
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, handlerThrowable);
    }

    /**
     * The method returns false at once unless containsSpecialCode(33) holds. The two flags are
     * read from MmkvStore with a default of TRUE and stored in ReviewFlags. Only a true flag
     * short-circuits later calls, so a stored false is read again on every call.
     */
    public static boolean isReviewMode() {
        if (!containsSpecialCode(33)) return false;
        if (ReviewFlags.reviewerEnabled) return true;
        String reviewerKey = AppUtils.stripNoiseChars("rev$iew%er");
        ReviewFlags.reviewerEnabled = MmkvStore.getBoolean2(reviewerKey, Boolean.TRUE);
        if (ReviewFlags.reviewerEnabled || ReviewFlags.reviewVersionEnabled) return true;
        String versionKey = AppUtils.stripNoiseChars("rev$iew%_ve&rsi'on");
        ReviewFlags.reviewVersionEnabled = MmkvStore.getBoolean2(versionKey, Boolean.TRUE);
        return ReviewFlags.reviewVersionEnabled;
    }

    /**
     * The fragment's view lifecycle scope (see getViewLifecycleScope), as the fun-game param
     * handler looks it up; null while the fragment has no view.
     */
    public static final LifecycleCoroutineScope findScope(Fragment fragment) {
        return getViewLifecycleScope(fragment);
    }

    /** getViewLifecycleScope under the names the coin pay dialogs load their balances in. */
    public static final LifecycleCoroutineScope viewLifecycleScope(Fragment fragment) {
        return getViewLifecycleScope(fragment);
    }

    /**
     * This is the same as getViewLifecycleScope and returns null while the fragment has no view.
     */
    public static final LifecycleCoroutineScope lifecycleScopeOrNull(Fragment fragment) {
        return getViewLifecycleScope(fragment);
    }

    /**
     * The owner comes from the fragment's view-lifecycle LiveData. It is null before the view is
     * created and after it is destroyed, and then null is returned instead of a scope. Coroutines
     * in the returned scope are cancelled with the view.
     */
    public static final LifecycleCoroutineScope getViewLifecycleScope(Fragment fragment) {
        LifecycleOwner owner = fragment.getViewLifecycleOwnerLiveData().getValue();
        return owner != null ? LifecycleKt.getCoroutineScope(owner.getLifecycle()) : null;
    }

    /**
     * Inside an open transaction, callable runs inline just as in executeInTransaction. Otherwise
     * a cancellable continuation is built around the caller's intercepted continuation, and a
     * CancellableBlock holding both the callable and that continuation is launched on Room's query
     * dispatcher. getResult gives either a value or COROUTINE_SUSPENDED, and any failure is
     * rethrown unchecked.
     */
    public static final Object executeWithCancellation(RoomDatabase roomDatabase, CancellationSignal signal, Callable<Object> callable, Continuation continuation) {
        try {
            Object result;
            if (roomDatabase.isOpen() && roomDatabase.getOpenHelper().getWritableDatabase().inTransaction()) {
                result = callable.call();
                return result;
            }

            EvaluationCallInfo callInfo = continuation.getContext().get(EvaluationCallInfo.key);
            CoroutineDispatcher dispatcher = CallUiHelper.getQueryDispatcher(roomDatabase);
            kotlinx.coroutines.CancellableContinuationImpl<Object> cancellableContinuation = new kotlinx.coroutines.CancellableContinuationImpl<>(ContinuationUtils.intercepted(continuation), 1);
            // This links the continuation to the caller's Job before the cancellation handler is
            // registered, so cancelling the caller reaches it.
            cancellableContinuation.initCancellability();

            final Job jobLaunch = CoroutineLauncher.launch(AppDispatchers.INSTANCE, dispatcher, null, new CancellableBlock(callable, cancellableContinuation, null), 2);
            // On cancellation, CancelOnCancelFunction receives both the CancellationSignal and the
            // launched job. A cancelled caller therefore stops the query and the job together.
            cancellableContinuation.invokeOnCancellation(new CancelOnCancelFunction(signal, jobLaunch));

            result = cancellableContinuation.getResult();

            kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The ApiConfig implementation is fetched from AppJoint, and IllegalStateException is thrown
     * when none is registered. The value returned is destination.getDeviceId(), which is also
     * logged under a label each call.
     */
    public static String getUserCountryCode() {
        Object anInterface = AppJoint.instance.get(ApiConfig.class);
        if (anInterface == null) {
            String message = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), ApiConfig.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }

        ApiConfig destination = (ApiConfig) anInterface;
        String deviceId = destination.getDeviceId();
        AppLogger logger = AppLogger.instance;

        String label = AppUtils.stripNoiseChars("cou$ntr%yHe&lpe'r");
        ErrorLogger.log("the$ us%er'&s c'oun(try) co*de +is ", new StringBuilder(), deviceId, label);
        return deviceId;
    }

    /**
     * && binds tighter than ||, so interview mode only gates the second code list.
     * isSpecialCode(0) alone decides the first part.
     */
    public static boolean needsStoragePermission() {
        return isSpecialCode(0) || containsSpecialCode(6, 7, 8, 40, 43) && app.collect.AppUtils.isInterviewMode();
    }

    /**
     * Returns true only for a non-null uri that is not equal to Uri.EMPTY. equals is called on
     * EMPTY, so a null uri never reaches it.
     */
    public static boolean isNonEmptyUri(Uri uri) {
        if (uri != null) {
            Uri uri2 = Uri.EMPTY;
            return !uri2.equals(uri);
        }
        return false;
    }

    /**
     * When toJsonArray returns null and create is true, a new empty wrapper is returned. With
     * create false, null passes through. An array that parses but is empty is returned as it is.
     */
    public static JsonArray2 toJsonArrayOrEmpty(Object obj, boolean create) {
        JsonArray2 result = toJsonArray(obj);
        if (result == null && create) {
            return JsonArrayWrapper.empty();
        }
        return result;
    }

    /**
     * containsSpecialCode compares 4, 19, 24 and 27 against 12, so the result depends on that
     * single match.
     */
    public static boolean isLegacyDevice() {
        return containsSpecialCode(4, 19, 24, 27);
    }

    /**
     * A null view or a null or empty URL returns without loading. The same resource serves as
     * placeholder and error image. Exceptions, for example from Glide.with on a destroyed
     * activity, are printed rather than thrown.
     */
    public static void loadImage(ImageView imageView, String imageUrl, int errorResId) {
        try {
            if (imageView == null || TextUtils.isEmpty(imageUrl)) {
                return;
            }
            com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions().placeholder(errorResId).error(errorResId);
            com.bumptech.glide.Glide.with(imageView.getContext()).load(imageUrl).apply(requestOptions).listener(null).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Entries for which getString returns null are dropped, so the result can be shorter than
     * array.length(). A null array throws NullPointerException.
     */
    public static String[] toStringArray(JsonArray2 array) {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String s = array.getString(i);
            if (s != null) {
                list.add(s);
            }
        }
        return (String[]) list.toArray(new String[0]);
    }

    /**
     * Returns true only when layoutNode.kt_2 is set and either the node from tK() is null, that
     * node's kt_2 is null, or sj.n is true.
     */
    public static final boolean hasResolvedParent(ak2.p0_2 layoutNode) {
        if (layoutNode.kt_2 != null) {
            ak2.p0_2 parent = layoutNode.tK();
            if ((parent != null ? parent.kt_2 : null) == null || layoutNode.sj.n) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two nulls compare unequal, because the identity shortcut requires a non-null first value and
     * no instanceof test matches null. Float pairs match within 1e-4 and Double pairs within 1e-6.
     * Mixed numeric types fall to the last branch and are compared as doubles within 1e-4. So
     * Integer 1 and Long 1 are equal, String "1" and Integer 1 are not, and NaN equals NaN only
     * when it is the same boxed object.
     */
    public static boolean looselyEquals(Object first, Object second) {
        if (first != null && first == second) {
            return true;
        } else if (first instanceof String && second instanceof String) {
            return first.equals(second);
        } else if (first instanceof Boolean && second instanceof Boolean) {
            return first.equals(second);
        } else if (first instanceof Integer && second instanceof Integer) {
            return first.equals(second);
        } else if (first instanceof Long && second instanceof Long) {
            return first.equals(second);
        } else if (first instanceof Float && second instanceof Float) {
            return Math.abs((Float) first - (Float) second) < 1e-4;
        } else if (first instanceof Double && second instanceof Double) {
            return Math.abs((Double) first - (Double) second) < 1e-6;
        } else if (first instanceof JsonObject2 && second instanceof JsonObject2) {
            return first.equals(second);
        } else if (first instanceof JsonArray2 && second instanceof JsonArray2) {
            return first.equals(second);
        } else if (first instanceof JsonValue && second instanceof JsonValue) {
            return first.equals(second);
        } else {
            return first instanceof Number && second instanceof Number ? Math.abs(((Number) first).doubleValue() - ((Number) second).doubleValue()) < 1.0E-4 : false;
        }
    }

    /**
     * Booleans pass through unchanged. The strings "true" and "1" give true and "false" and "0"
     * give false, ignoring case. Numbers count by their truncated intValue, so 1.9 gives true, 0.5
     * gives false and 2 gives the fallback. Anything else, including null and "yes", gives
     * fallback, which may itself be null.
     */
    public static Boolean toBooleanOr(Object value, Boolean fallback) {
        Object result;
        if (value instanceof Boolean) {
            result = value;
        } else if (value instanceof String
                && (Boolean.toString(true).equalsIgnoreCase((String) value) || Integer.toString(1).equalsIgnoreCase((String) value))) {
            result = true;
        } else {
            parsed:
            {
                if (value instanceof String) {
                    if (Boolean.toString(false).equalsIgnoreCase((String) value) || Integer.toString(0).equalsIgnoreCase((String) value)) {
                        result = false;
                        break parsed;
                    }
                }

                if (value instanceof Number) {
                    if (1 == ((Number) value).intValue()) {
                        result = true;
                    } else if (((Number) value).intValue() == 0) {
                        result = false;
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            }
        }

        return result != null ? (Boolean) result : fallback;
    }

    /**
     * Numbers are truncated by longValue, so 3.9 gives 3. Strings go through Long.parseLong, which
     * accepts no decimals or spaces, so "3.5", " 7" and "9223372036854775808" throw and give
     * fallback. Every other type, including null, also gives fallback.
     */
    public static Long toLongOr(Object value, Long fallback) {
        Object result;
        if (value instanceof Number) {
            result = ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                result = Long.parseLong((String) value);
            } catch (Throwable e) {
                result = null;
            }
        } else {
            result = null;
        }

        return result != null ? (Long) result : fallback;
    }

    /**
     * Doubles pass through unchanged and other Numbers are widened. Strings go through
     * Double.parseDouble, which accepts forms like "1e3", "NaN" and surrounding whitespace.
     * Unparseable text and every other type give fallback.
     */
    public static Double toDoubleOr(Object value, Double fallback) {
        Object result;
        if (value instanceof Double) {
            result = value;
        } else if (value instanceof Number) {
            result = ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                result = Double.parseDouble((String) value);
            } catch (Throwable e) {
                result = null;
            }
        } else {
            result = null;
        }

        return result != null ? (Double) result : fallback;
    }

    /**
     * Conversions are tried in this order: null, an existing JsonObject2, a JSONObject to wrap, a
     * JSON string, a Map and a Bundle. A parse failure is swallowed and falls through to the later
     * checks and then to null, so the string "[1]" gives null.
     */
    public static JsonObject2 toJsonObject(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof JsonObject2) {
            return (JsonObject2) value;
        } else if (value instanceof JSONObject) {
            value = new JsonObjectWrapper((JSONObject) value);
            return (JsonObject2) value;
        } else {
            JSONObject object;
            if (value instanceof String) {
                try {
                    object = new JSONObject((String) value);
                    value = new JsonObjectWrapper(object);
                    return (JsonObject2) value;
                } catch (Throwable e) {
                }
            }

            if (value instanceof Map) {
                try {
                    object = new JSONObject((Map) value);
                    value = new JsonObjectWrapper(object);
                    return (JsonObject2) value;
                } catch (Throwable e) {
                }
            }

            if (value instanceof Bundle) {
                try {
                    // The Bundle is flattened to nested maps first, because JSONObject has a Map
                    // constructor but no Bundle one.
                    Map map = bundleToMap((Bundle) value);
                    object = new JSONObject(map);
                    value = new JsonObjectWrapper(object);
                    return (JsonObject2) value;
                } catch (Throwable e) {
                }
            }

            return null;
        }
    }

    /**
     * Conversions are tried in this order: null, an existing JsonArray2, a JSONArray to wrap, a
     * Collection, a JSON string, and any Java array. Failures fall through to null, so the string
     * "{}" gives null.
     */
    public static JsonArray2 toJsonArray(Object value) {
        if (value == null) {
            return null;
        } else if (value instanceof JsonArray2) {
            return (JsonArray2) value;
        } else if (value instanceof JSONArray) {
            value = new JsonArrayWrapper((JSONArray) value);
            return (JsonArray2) value;
        } else {
            JSONArray array;
            if (value instanceof Collection) {
                try {
                    array = new JSONArray((Collection) value);
                    value = new JsonArrayWrapper(array);
                    return (JsonArray2) value;
                } catch (Throwable e) {
                }
            }

            if (value instanceof String) {
                try {
                    array = new JSONArray((String) value);
                    value = new JsonArrayWrapper(array);
                    return (JsonArray2) value;
                } catch (Throwable e) {
                }
            }

            // Reflective Array access also covers primitive arrays and boxes each element, so
            // int[]{1, 2} becomes [1,2].
            if (value.getClass().isArray()) {
                try {
                    array = new JSONArray();
                    int index = 0;

                    for (int length = Array.getLength(value); index < length; ++index) {
                        array.put(Array.get(value, index));
                    }

                    value = new JsonArrayWrapper(array);
                    return (JsonArray2) value;
                } catch (Throwable e) {
                }
            }

            return null;
        }
    }

    /**
     * Strings come back as they are, and the JSON wrappers through their toString. Every other
     * value, including numbers and null, gives null.
     */
    public static String toStringOrNull(Object value) {
        if (value instanceof String) {
            return (String) value;
        } else {
            return value instanceof JsonObject2 || value instanceof JsonArray2 ? value.toString() : null;
        }
    }

    /**
     * Null entries are skipped, so {"a", null, "b"} gives ["a","b"]. Each append locks the new
     * array itself, and a null values array throws NullPointerException at length.
     */
    public static JsonArrayWrapper toJsonArrayOfStrings(String[] values) {
        JsonArrayWrapper array = JsonArrayWrapper.empty();
        int length = values.length;

        for (int index = 0; index < length; ++index) {
            String item = values[index];
            if (item != null) {
                synchronized (array) {
                    array.appendValue(item);
                }
            }
        }

        return array;
    }

    /**
     * Numbers are narrowed by intValue, which truncates and wraps: 2.7 gives 2 and Long 4294967297
     * gives 1. Strings need plain integer text for parseInt, and anything else gives null.
     */
    public static Integer toIntOrNull(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                return Integer.parseInt((String) value);
            } catch (Throwable e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * The instanceof test makes a null text return null. An exception from Uri.parse also returns
     * null instead of propagating.
     */
    public static Uri parseUri(String text) {
        Uri uri = null;
        if (text instanceof String) {
            Uri parsed;
            try {
                parsed = Uri.parse(text);
            } catch (Exception e) {
                return uri;
            }

            uri = parsed;
        }

        return uri;
    }

    /**
     * NaN is rejected. Math.round rounds halves upward, so 2.5 gives 3 and −2.5 gives −2, and
     * infinities clamp to the int limits.
     */
    public static int roundFloatToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            return Math.round(value);
        }
    }

    /**
     * The copy is made while holding the list's own monitor. The snapshot is consistent only if
     * writers lock the same object, as Collections.synchronizedList does by default.
     */
    public static ArrayList copyListSynchronized(List list) {
        synchronized (list) {
            return new ArrayList(list);
        }
    }

    public static final String getStringResource(int resId, Composer composer) {
        // Reading the configuration local makes the calling composable recompose when the
        // configuration changes, so a locale switch picks up the new string.
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        String str = (composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(resId);
        return str;
    }

    /** createAdminSettingDialog in the form the room admin list calls, with a plain confirm action. */
    public static final LtrDialog showAdminSettingDialog(Context context, boolean isAdmin, kotlin.jvm.functions.Function0<kotlin.Unit> listener) {
        // listener::invoke adapts the Kotlin function to ConfirmListener, so confirming calls the
        // function.
        return createAdminSettingDialog(context, isAdmin, listener::invoke);
    }

    /**
     * The title reads as removal when isAdmin is true and as appointment otherwise. Cancel and
     * confirm each get a click handler holding the dialog, and only confirm's handler also holds
     * the listener. The dialog is returned to the caller.
     */
    public static final LtrDialog createAdminSettingDialog(Context context, boolean isAdmin, ConfirmListener listener) {
        View view = LayoutInflaters.from(context).inflate(R.layout.dialog_room_admin_setting, null);
        LtrDialog dialog = DialogUtils.create(context, view, false, false, false, false, false, false, 0.0F, 508);
        TextView cancelView = (TextView) DialogSetup.attachAndFind(dialog, true, true, view, R.id.tvCancel);
        TextView confirmView = (TextView) view.findViewById(R.id.tvConfirm);
        ((TextView) view.findViewById(R.id.tvTitle))
                .setText(ResourceUtils.getString(isAdmin ? R.string.sure_to_remove_admin : R.string.sure_to_set_admin));
        cancelView.setOnClickListener(new DismissThrottledClick(cancelView, dialog));
        confirmView.setOnClickListener(new DismissInvokeClick(confirmView, dialog, listener));
        return dialog;
    }

    /**
     * NaN is rejected. Halves round upward, so 2.5 gives 3, and values beyond the long range clamp
     * to Long.MAX_VALUE or Long.MIN_VALUE.
     */
    public static long roundDoubleToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else {
            return Math.round(value);
        }
    }

    /**
     * ensureActive throws when the coroutine is already cancelled. A continuation that is not a
     * DispatchedContinuation cannot be redispatched, so the call returns Unit without suspending.
     */
    public static final Object runUnconfinedEventLoop(Continuation continuation) {
        kotlin.coroutines.CoroutineContext context = continuation.getContext();
        ContextChecks.ensureActive(context);
        Continuation intercepted = ContinuationUtils.intercepted(continuation);
        DispatchedContinuation dispatched;
        if (intercepted instanceof DispatchedContinuation) {
            dispatched = (DispatchedContinuation) intercepted;
        } else {
            dispatched = null;
        }

        Object result;
        // A continuation that is not a DispatchedContinuation cannot be redispatched, so the call
        // returns without suspending.
        if (dispatched == null) {
            result = kotlin.Unit.INSTANCE;
        } else {
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            // A dispatcher that needs dispatching gets the continuation queued with Unit as its
            // resume value. The method then returns COROUTINE_SUSPENDED, so the coroutine resumes
            // later on that dispatcher.
            if (dispatcher.isDispatchNeeded(context)) {
                dispatched._state = kotlin.Unit.INSTANCE;
                // Resume mode 1 is kotlinx's cancellable mode, so a cancellation that arrives
                // before the resume is honoured.
                dispatched.resumeMode = 1;
                dispatcher.dispatch(context, dispatched);
                result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            } else {
                // YieldContext lets an Unconfined dispatcher report itself through
                // dispatcherWasUnconfined. Other dispatchers that take the dispatch leave the
                // method suspended.
                YieldContext yieldContext = new YieldContext();
                context = context.plus(yieldContext);
                dispatched._state = kotlin.Unit.INSTANCE;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(context, dispatched);
                if (yieldContext.dispatcherWasUnconfined) {
                    EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
                    // The event loop's unconfined queue is private: its public emptiness check.
                    if (eventLoop.isUnconfinedQueueEmpty()) {
                        return kotlin.Unit.INSTANCE;
                    }

                    // When an unconfined loop is already running on this thread, the continuation
                    // is queued behind it. The method suspends, and the outer loop resumes it in
                    // order.
                    if (eventLoop.isUnconfinedLoopActive()) {
                        dispatched._state = kotlin.Unit.INSTANCE;
                        dispatched.resumeMode = 1;
                        eventLoop.dispatchUnconfined(dispatched);
                        return kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                    } else {
                        // With no active loop, this call becomes the loop: it raises the
                        // unconfined use count and runs the continuation directly. It then drains
                        // queued events until processUnconfinedEvent returns false. A throw from
                        // either step goes to handleFatalException.
                        eventLoop.incrementUseCount(true);

                        try {
                            dispatched.run();

                            while (true) {
                                if (!eventLoop.processUnconfinedEvent()) {
                                    break;
                                }
                            }
                        } catch (Throwable e) {
                            dispatched.handleFatalException$kotlinx_coroutines_core(e);
                        } finally {
                            // This runs in finally so it always pairs with the incrementUseCount(true) call
                            // above, even when run or the draining loop throws.
                            eventLoop.decrementUseCount(true);
                        }
                    }

                    return kotlin.Unit.INSTANCE;
                }

                result = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
            }
        }

        // COROUTINE_SUSPENDED is passed through unchanged, and every other result is reported as
        // Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    /**
     * Public, mutable and not assigned anywhere in this class.
     */
    public static NetConfigSource instance;

    /**
     * Of the MetricsSink callbacks, onStart, onStop and onFlush do nothing, and only onReport
     * acts.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onFlush() {

    }

    /**
     * The fps is logged first. The method then returns quietly if there is no GazeManager, no
     * TraceCanaryPlugin or no application on that plugin. Otherwise it builds an ordered map:
     * scene, fps, one entry per FrameStats constant, device memory, the MemoryField entries, GPU
     * time, drops and refresh rate. It sends the map as a TelemetryEvent through
     * GazeManager.reportIssue.
     */
    @Override
    public void onReport(String scene, long[] memoryResult, int[] frameResult, float dropCount, float refreshRate, float fps) {
        Logger logger = Logger.INSTANCE;
        String tag = "1de0cef6c3a";
        StringBuilder builder = new StringBuilder();
        builder.append(tag);
        builder.append(fps);
        String message = builder.toString();
        logger.i("9058525914", message);
        try {
            // lets the catch clause for the checked JSONException compile
            if (false) {
                throw (JSONException) null;
            }
            GazeManager.InstanceHolder holder = GazeManager.holder;
            GazeManager manager = GazeManager.InstanceHolder.getInstance();
            if (manager != null) {
                TraceCanaryPlugin findCanary = manager.findGaze(TraceCanaryPlugin.class);
                if (findCanary == null) {
                    return;
                }
                Application context = findCanary.application;
                if (context == null) {
                    return;
                }
                // LinkedHashMap keeps insertion order, so the event's fields appear in the order
                // they are added below.
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                String sceneKey = AppUtils.stripNoiseChars("sce$ne");
                String value = scene == null ? AppUtils.stripNoiseChars("") : scene;
                linkedHashMap.put(sceneKey, value);
                String fpsKey = AppUtils.stripNoiseChars("fps");
                String fpsValue = String.valueOf(fps);
                linkedHashMap.put(fpsKey, fpsValue);

                FrameStats[] frameStats = FrameStats.values();
                int size = frameStats.length;
                int index = 0;

                while (index < size) {
                    FrameStats frameStat = frameStats[index];
                    String frameName = frameStat.name();
                    String key = FrameStats.FrameField.toKey(frameName);
                    // frameResult is indexed by each constant's ordinal, so it needs at least
                    // FrameStats.values().length entries. A shorter array throws
                    // ArrayIndexOutOfBoundsException.
                    String frameValue = String.valueOf(frameResult[frameStat.ordinal()]);
                    linkedHashMap.put(key, frameValue);
                    index++;
                }

                linkedHashMap.put(AppUtils.stripNoiseChars("mac$hin%e"), String.valueOf(MemoryInfo.getTotalMemory(context)));
                linkedHashMap.put(AppUtils.stripNoiseChars("mem"), String.valueOf(MemoryInfo.getAllocatedMemory(context)));
                linkedHashMap.put(AppUtils.stripNoiseChars("mem$_fr%ee"), String.valueOf(MemoryInfo.getFreeMemory(context)));

                MemoryField[] memoryFieldArr = MemoryField.values();
                int a = memoryFieldArr.length;
                // Constants are read in declaration order, and the loop stops after TOTAL is
                // stored, so later constants are left out here.
                for (int i = 0; i < a; i++) {
                    MemoryField memoryField = memoryFieldArr[i];
                    String key = memoryField.name();
                    String memoryValue = String.valueOf(memoryResult[memoryField.ordinal()]);
                    linkedHashMap.put(key, memoryValue);

                    if (memoryField == MemoryField.TOTAL) {
                        break;
                    }
                }

                // The GPU slot of memoryResult is added only on Android 12 (API 31) and later.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    linkedHashMap.put(AppUtils.stripNoiseChars("gpu$_du%rat&ion"), String.valueOf(memoryResult[MemoryField.GPU.ordinal()]));
                }

                linkedHashMap.put(AppUtils.stripNoiseChars("dro$p_c%oun&t"), String.valueOf(dropCount));
                // A NaN refreshRate throws IllegalArgumentException here. That is not a
                // JSONException, so the catch below does not take it.
                linkedHashMap.put(AppUtils.stripNoiseChars("ref$res%h_r&ate"), String.valueOf(roundFloatToInt(refreshRate)));
                if (GazeManager.InstanceHolder.getInstance() != null) {
                    String key = AppUtils.stripNoiseChars("tra$ce_%can&ary");
                    GazeManager current = GazeManager.InstanceHolder.getInstance();
                    StatsHolder traceCanaryPlugin;
                    // A StatsHolder registered under the trace tag is used when one exists.
                    // Otherwise a TraceCanaryPlugin is built from a new TraceConfig.
                    if (current == null || (traceCanaryPlugin = current.findGazeByTag(AppUtils.stripNoiseChars("tra$ce_%can&ary"))) == null) {
                        TraceConfig traceConfig = new TraceConfig();
                        traceCanaryPlugin = new TraceCanaryPlugin(traceConfig, true);
                    }

                    TelemetryEvent event = new TelemetryEvent(1537, key, linkedHashMap, traceCanaryPlugin);
                    GazeManager.reportIssue(event, null);
                }
            }
        } catch (JSONException e) {
            // Only JSONException is caught and logged. Any other failure propagates to the caller
            // of onReport.
            Logger logger1 = Logger.INSTANCE;
            String tag1 = "9058525914";
            logger1.e(tag1, "b1b2377f", e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts rethrowing a
        // checked exception, and the cast is erased at runtime. The declared return type lets
        // callers write throw sneakyThrow(t), although the method never returns.
        throw (T) thrown;
    }

    /** {@link #roundToInt} under the name the video pause report calls. */
    public static int round(float value) {
        // This delegates to roundToInt, so NaN throws IllegalArgumentException.
        return roundToInt(value);
    }

    /** The float rounded to the nearest int, as Kotlin's roundToInt does. */
    public static int roundToInt(float value) {
        // NaN throws IllegalArgumentException, and otherwise Math.round applies: 2.5 gives 3 and
        // −2.5 gives −2.
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Opens the search page (app.list.SearchActivity) from the application context, in a new task
     * as no activity is at hand. The photo walls pass 320, a default-argument mask as the
     * decompiled callers keep them: every parameter stays at its default, so nothing else is sent.
     */
    public static void startSearchActivity(int mask) {
        // mask is not read, so the intent carries no extras.
        Context context = appcontext.AppContext.INSTANCE.get();
        Intent intent = new Intent(context, app.list.SearchActivity.class);
        // Starting an activity from a non-activity context without FLAG_ACTIVITY_NEW_TASK makes
        // startActivity throw.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
