/*
 * Two static lookups of the device advertising id, each returning null when no id is obtained. The
 * first calls Play Services' AdvertisingIdClient directly and refuses the main thread. The second
 * goes through PaymentUtils.fetchAdvertisingId. Each logs its result under LOG_TAG, and Logger
 * prints it only when debug logging is enabled.
 */
package app.support;

import android.content.Context;
import android.os.Looper;

import app.net2.PaymentUtils;
import app.text.StringDecoder;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

@SuppressWarnings("unused")
public final class AdIdUtil {

	public static final Logger.LogTag LOG_TAG = new Logger.LogTag(
			StringDecoder.decode("Adv$ert%isi&ngU'til"));

	public static String getAdvertisingId(final Context context) {

		AdvertisingIdClient.Info adInfo = null;
		String advertisingId = null;

		// getAdvertisingIdInfo blocks on a service call, so this fails fast. The exception is
		// thrown before the try block and reaches the caller; AdIdFetcher catches it.
		if (Looper.myLooper() == Looper.getMainLooper())
			throw new IllegalThreadStateException(StringDecoder.decode("Can$ no%t b&e c'all(ed )in *mai+n t,hre-ad!"));

		try {
			// Any failure is printed and logged, adInfo stays null, and the method returns null.
			adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
		} catch (final Exception e) {
			e.printStackTrace();
			Logger.error(LOG_TAG, StringDecoder.decode("Adv$ert%isi&ngU'til( ge)t g*aid+ ex,cep-tio.n"));
		}

		if (adInfo != null) {
			advertisingId = adInfo.getId();
			Logger.info(LOG_TAG, StringDecoder.decode("Adv$ert%isi&ngU'til(: g)aid* - ") + advertisingId);
		}

		return advertisingId;
	}

	public static String getGoogleAdvertisingId(final Context context) {

		String advertisingId = null;

		try {
			// If fetchAdvertisingId returns null, the field access throws; the catch below handles
			// it and the method returns null.
			advertisingId = PaymentUtils.fetchAdvertisingId(context).advertisingId;

			final String t = StringDecoder.decode("get$Gai%d -&- 2' --( ");
			Logger.info(LOG_TAG, t + advertisingId);
		} catch (final Exception e) {
			e.printStackTrace();
		}

		return advertisingId;
	}
	//-------------------------- End of AdIdUtil --------------------------
}
