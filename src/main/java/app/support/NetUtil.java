/*
 * Static helpers for request metadata: the app's package name, a session id kept in FileCache, and
 * a label for the active network. The class also holds the advertising id that AdIdFetcher
 * publishes. getSessionId creates a random UUID once and reuses it across launches through the
 * cache. getNetworkType loads the ConnectivityManager into ConnectivityHelper's static field and
 * maps its NetworkInfo type and subtype to a label string, returning fixed fallback labels on
 * failure.
 */
package app.support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import app.connectivity.ConnectivityHelper;
import app.cache.disk.FileCache;
import app.text.StringDecoder;
import pay.core.PaySdk;

import java.util.UUID;

@SuppressWarnings("unused")
public final class NetUtil {

	/**
	 * Written only by AdIdFetcher.run, so it is null until that thread finishes.
	 */
	public static String advertisingId;
	public static ConnectivityHelper connectivityHelper;

	public static String getPackageName(final Context context) {
		try {
			// Asks PackageManager for this package's own info. Any failure, including a null
			// context, prints the trace and returns null.
			return context.getApplicationContext().getPackageManager().getPackageInfo(
					context.getPackageName(), 0).packageName;
		} catch (final Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String sessionId;
	/**
	 * Synchronized so that concurrent first calls cannot each create and store a different UUID.
	 * Lookup order is memory, then FileCache, then a new UUID written back to the cache.
	 * PaySdk.application must already be set.
	 */
	public static synchronized String getSessionId() {

		if (TextUtils.isEmpty(NetUtil.sessionId)) {
			NetUtil.sessionId = FileCache.getInstance(PaySdk.application).read(StringDecoder.decode("sid"));

			if (TextUtils.isEmpty(NetUtil.sessionId)) {
				NetUtil.sessionId = UUID.randomUUID().toString();
				FileCache.getInstance(PaySdk.application).write(StringDecoder.decode("sid"), NetUtil.sessionId);
			}
		}

		return NetUtil.sessionId;
	}

	public static String getNetworkType(final Context context) {

		try {
			// Runs only on the first call. Once connectivityHelper is assigned, later calls skip
			// this block, so a manager that failed to load here is not requested again.
			if (connectivityHelper == null) {
				final ConnectivityHelper helper = new ConnectivityHelper();
				if (ConnectivityHelper.connectivityManager == null) {
					try {
						ConnectivityHelper.connectivityManager = (ConnectivityManager) context.getSystemService(
								StringDecoder.decode("con$nec%tiv&ity"));
					} catch (final Exception ignored) {
					}
				}
				connectivityHelper = helper;
			}
		} catch (final Exception e) {
			return StringDecoder.decode("unk$now%n");
		}

		try {
			final ConnectivityManager manager = ConnectivityHelper.connectivityManager;
			// With no manager, every call returns the same fallback label.
			if (manager == null) return StringDecoder.decode("OTH$ER");

			final NetworkInfo networkInfo;
			try {
				// getActiveNetworkInfo throws SecurityException when the ACCESS_NETWORK_STATE
				// permission is missing. That case is mapped to the same label as a missing
				// manager.
				networkInfo = manager.getActiveNetworkInfo();
			} catch (final RuntimeException e) {
				return StringDecoder.decode("OTH$ER");
			}

			// A null NetworkInfo means there is no active network, which gets its own label.
			if (networkInfo == null) return StringDecoder.decode("Dis$con%nec&t");

			switch (networkInfo.getType()) {
				// ConnectivityManager.TYPE_ETHERNET
				case 9: return StringDecoder.decode("ETH$ERN%ET");

				// ConnectivityManager.TYPE_WIFI
				case 1: return StringDecoder.decode("WIF$I");

				// ConnectivityManager.TYPE_BLUETOOTH
				case 7: return StringDecoder.decode("BLU$ETO%OTH");

				// ConnectivityManager.TYPE_WIMAX
				case 6: return StringDecoder.decode("WIM$AX");

				// ConnectivityManager.TYPE_DUMMY
				case 8: return StringDecoder.decode("DUM$MY");

				// ConnectivityManager.TYPE_MOBILE
				case 0:
				// ConnectivityManager.TYPE_MOBILE_SUPL
				case 3:
				// ConnectivityManager.TYPE_MOBILE_MMS
				case 2:
				// ConnectivityManager.TYPE_MOBILE_DUN
				case 4:
				// ConnectivityManager.TYPE_MOBILE_HIPRI
				case 5:

					// Every mobile type is labelled by its radio subtype rather than its type. For
					// example, type 0 with subtype 13 returns the LTE label.
					final int subType = networkInfo.getSubtype();
					switch (subType) {
						// NETWORK_TYPE_1xRTT
						case 7: return StringDecoder.decode("1xR$TT");

						// NETWORK_TYPE_CDMA
						case 4: return StringDecoder.decode("CDM$A");

						// NETWORK_TYPE_EDGE
						case 2: return StringDecoder.decode("EDG$E");

						// NETWORK_TYPE_EVDO_0
						case 5: return StringDecoder.decode("EVD$O0");

						// NETWORK_TYPE_EVDO_A
						case 6: return StringDecoder.decode("EVD$OA");

						// NETWORK_TYPE_GPRS
						case 1: return StringDecoder.decode("GPR$S");

						// NETWORK_TYPE_HSDPA
						case 8: return StringDecoder.decode("HSD$PA");

						// NETWORK_TYPE_HSPA
						case 10: return StringDecoder.decode("HSP$A");

						// NETWORK_TYPE_HSUPA
						case 9: return StringDecoder.decode("HSU$PA");

						// NETWORK_TYPE_UMTS
						case 3: return StringDecoder.decode("UMT$S");

						// NETWORK_TYPE_EHRPD
						case 14: return StringDecoder.decode("EHR$PD");

						// NETWORK_TYPE_EVDO_B
						case 12: return StringDecoder.decode("EVD$OB");

						// NETWORK_TYPE_HSPAP
						case 15: return StringDecoder.decode("HSP$AP");

						// NETWORK_TYPE_IDEN
						case 11: return StringDecoder.decode("IDE$N");

						// NETWORK_TYPE_LTE
						case 13: return StringDecoder.decode("LTE");

						// A subtype not listed here gets this label, which is separate from the
						// one returned when an exception is caught.
						default: return StringDecoder.decode("UNK$NOW%N");
					}

				// Types not listed, such as TYPE_VPN (17), share the label used when there is no
				// manager.
				default: return StringDecoder.decode("OTH$ER");
			}

		} catch (final Exception e) {
			return StringDecoder.decode("unk$now%n");
		}
	}
	//-------------------------- End of NetUtil --------------------------
}
