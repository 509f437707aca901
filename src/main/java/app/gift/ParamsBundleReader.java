/*
 * Reads the dialog params from a Bundle with the API 33 typed getParcelable, which gives null when
 * the key is absent.
 */
package app.gift;

import android.os.Bundle;

import chat.beltevik.videocall.lib_commons.model.gift.PromoteActivityDialogParams;

public final class ParamsBundleReader {
    public static Object getParcelableParams(Bundle bundle, String key) {
        return bundle.getParcelable(key, PromoteActivityDialogParams.class);
    }
}
