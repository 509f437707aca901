package app;

import android.app.Activity;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.animation.MediaUtils;
import kotlinx.coroutines.CoroutineScope;

/**
 * Hands each encoded string on to {@link app.text.AppUtils#stripNoiseChars(String)}. Also holds
 * the small UI helpers the same callers reach under this name.
 */
public final class StringDecoder {
    /** The room's live mode; RoomActivity sets it to 0 or 1. */
    public static int liveMode;

    private StringDecoder() {
    }

    public static String decode(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String decodeString(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String lookup(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String decrypt(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String iS(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String text(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    public static String decodeText(String encoded) {
        return app.text.AppUtils.stripNoiseChars(encoded);
    }

    /** Hides the soft keyboard of the activity's focused view, if it is showing. */
    public static void hideKeyboard(Activity activity) {
        MediaUtils.INSTANCE.hideKeyboard(activity);
    }

    /** The view model's own coroutine scope, cancelled when the view model is cleared. */
    public static CoroutineScope scopeOf(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** A click on a moment in a list (MomentTracker). */
    public static void trackMomentClick(long momentId, String from, long ownerId, String referrer, String clickType) {
        chat.beltevik.videocall.square.MomentTracker.trackMomentClick(momentId, from, ownerId, referrer, clickType);
    }

    /** An action on the moment detail screen (MomentTracker). */
    public static void trackDetailClick(long momentId, long ownerId, String referrer, String action) {
        chat.beltevik.videocall.square.MomentTracker.trackDetailClick(momentId, ownerId, referrer, action);
    }

    /** The preset-font text view's attributes (dtt_fontStyle at index 0), as lib_commons DtTextView reads them. */
    public static final int[] DT_TEXT_ATTRS = chat.beltevik.videocall.R.styleable.DtTextView;
}
