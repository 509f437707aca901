package fxW;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;

import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's result protocol under its short name (the SDK can't be had here,
 * so no Facebook app answers): the call id, protocol version and bridge arguments are read from the
 * result intent's extras under the keys below, and an error bundle becomes a FacebookException.
 */
public final class w3 {
    public static final String EXTRA_CALL_ID = "call_id";
    public static final String EXTRA_PROTOCOL_VERSION = "protocol_version";
    public static final String EXTRA_BRIDGE_ARGS = "bridge_args";
    public static final String ERROR_CANCELED = "canceled";
    public static final String ERROR_MESSAGE = "error_message";
    /** The first protocol version whose results are nested in their own bundle. */
    public static final int NESTED_RESULTS_VERSION = 20140701;

    private w3() {
    }

    /** The call id of a result, or null when the intent carries none. */
    public static UUID bz(Intent intent) {
        if (intent == null) {
            return null;
        }
        String id = intent.getStringExtra(EXTRA_CALL_ID);
        if (id == null) {
            Bundle args = gh(intent);
            id = args != null ? args.getString(EXTRA_CALL_ID) : null;
        }
        try {
            return id != null ? UUID.fromString(id) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static int jz(Intent intent) {
        return intent.getIntExtra(EXTRA_PROTOCOL_VERSION, 0);
    }

    public static boolean j1(int protocolVersion) {
        return protocolVersion >= NESTED_RESULTS_VERSION;
    }

    public static Bundle gh(Intent intent) {
        return intent.getBundleExtra(EXTRA_BRIDGE_ARGS);
    }

    /** The error a result's error bundle tells of, or null when there is none. */
    public static FacebookException eG(Bundle errorData) {
        if (errorData == null) {
            return null;
        }
        String message = errorData.getString(ERROR_MESSAGE);
        if (errorData.getBoolean(ERROR_CANCELED)) {
            return new FacebookOperationCanceledException(message);
        }
        return new FacebookException(message);
    }
}
