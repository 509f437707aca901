package app.core;

import android.content.Context;
import android.os.Looper;

import app.text.AppUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdIdHelper {

    public final static Logger.LogTag logTag =
            new Logger.LogTag(AppUtils.stripNoiseChars("Adv$ert%isi&ngU'til"));

    /**
     * Returns null when the lookup throws or yields no info. It must run off the main thread: on
     * the main looper it throws IllegalThreadStateException before any lookup.
     */
    public static String getAdvertisingId(Context context) {
        Logger.LogTag tag = logTag;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalThreadStateException(
                    AppUtils.stripNoiseChars(
                            "Can$ no%t b&e c'all(ed )in *mai+n t,hre-ad!"));
        }
        AdvertisingIdClient.Info adInfo = null;
        // The failure is logged and swallowed, so callers get null instead of an exception.
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
            Logger.logError(tag,
                    AppUtils.stripNoiseChars(
                            "Adv$ert%isi&ngU'til( ge)t g*aid+ ex,cep-tio.n"));
        }
        String gaid = null;
        if (adInfo != null) {
            gaid = adInfo.getId();
            Logger.info(tag,
                    AppUtils.stripNoiseChars(
                            "Adv$ert%isi&ngU'til(: g)aid* - ")
                            + gaid);
        }
        return gaid;
    }
}
