/*
 * Resolves the device advertising id on a background thread, trying two lookups in turn, then
 * publishes it to NetUtil.advertisingId. If a SessionTracker that is still fetching is attached,
 * it also reports activation for that tracker's process. Callers set callback, and optionally
 * advertisingId, before start().
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import app.pay6.PayUtils;
import app.service4.SessionTracker;

public final class AdIdFetcher extends Thread {

	public static final int DEFAULT_FLAG;

	static {
		DEFAULT_FLAG = 0;
	}

	public Context context;
	public SessionTracker callback;
	public String advertisingId = null;

	public AdIdFetcher(final Context context) {
		super();
		// With a null context the field stays null, so run returns at once and does no work.
		if (context == null) return;
		// Holding the application context keeps this thread from referencing a shorter-lived
		// Activity.
		this.context = context.getApplicationContext();
	}

	@Override
	public final void run() {
		super.run();
		if (context == null) return;

		try {
			// The first lookup throws when called on the main looper, so it must run on this
			// thread. A preset advertisingId skips both lookups.
			if (TextUtils.isEmpty(advertisingId))
				advertisingId = AdIdUtil.getAdvertisingId(context);

			if (TextUtils.isEmpty(advertisingId))
				advertisingId = AdIdUtil.getGoogleAdvertisingId(context);

			// Published even when both lookups failed, so NetUtil.advertisingId may become null or
			// empty.
			NetUtil.advertisingId = advertisingId;

			if (callback != null && callback.isFetching) {
				// The flag is cleared before reporting, so a later fetcher sharing this tracker
				// finds it false and does not report again.
				callback.isFetching = false;
				PayUtils.reportActivation(callback.processName);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	//-------------------------- End of AdIdFetcher --------------------------
}
