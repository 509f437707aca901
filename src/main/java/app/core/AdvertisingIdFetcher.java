/*
 * Resolves an advertising ID on its own thread and publishes it to DeviceInfo2.advertisingId, then
 * calls the optional listener. The ID comes from a preset advertisingId, then from AdIdHelper,
 * then from AdvertisingIdClient2's blocking bind, which refuses the main thread and so needs this
 * thread to be started.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import app.text.StringDecoder;

public final class AdvertisingIdFetcher extends Thread {

    public static final int DEFAULT_FLAG = 0;
    /** The fetch attempts, which the pay SDK's init reads before it starts a fetch. GUESS: nothing counts them, so 0. */
    public static int attempts;

    public Context appContext;
    public String advertisingId = null;
    public OnFinishListener listener;

    /**
     * With a null context, appContext stays null and run returns at once, so nothing is published
     * and the listener is not called.
     */
    public AdvertisingIdFetcher(Context context) {
        if (context == null) {
            return;
        }
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void run() {
        super.run();

        Context appContext = this.appContext;
        if (appContext == null) {
            return;
        }

        try {

            // 获取Google广告ID
            advertisingId = TextUtils.isEmpty(advertisingId) ?
                AdIdHelper.getAdvertisingId(appContext) : advertisingId;

            // If the bind fallback throws, the exception is printed and id stays null, so null is
            // what gets published.
            if (TextUtils.isEmpty(advertisingId)) {
                String id = null;
                try {
                    id = AdvertisingIdClient2.fetchAdInfo(appContext).id;
                    Logger.info(AdIdHelper.logTag, StringDecoder.decode("get$Gai%d -&- 2' --( ") + id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                advertisingId = id;
            }
            // This is written even when the ID is null, and the listener is reached only when
            // nothing above threw.
            DeviceInfo2.advertisingId = advertisingId;
            if (listener != null) {
                listener.onFinish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public interface OnFinishListener {
        void onFinish();
    }

}
