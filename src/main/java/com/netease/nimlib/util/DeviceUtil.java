/*
 * Produces device identity strings for the SDK. The device id falls back from a stored Android id
 * to the hardware serial and finally to a random UUID kept in private preferences, so once created
 * the same id survives restarts.
 */
package com.netease.nimlib.util;

import app.text.AppUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.device.DeviceInfo2;
import com.netease.nimlib.push.ConfigPrefs;

import java.util.UUID;

/**
 * 获取device信息
 *
 */
public class DeviceUtil {
	/**
	 * Returns the model reported by DeviceInfo2, not an OS or SDK level.
	 */
	public static String getSdkVersion() {
		return DeviceInfo2.getModel();
	}

	public static String getOsVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * Prefers the value cached by ConfigPrefs; when that is null it returns a fixed value from
	 * stripNoiseChars.
	 */
	public static String getImei() {
		String id = ConfigPrefs.getAndroidId();
		if (id != null)
			return id;

		try {
			id = AppUtils.stripNoiseChars("");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return id;
	}

	public static String getSerial() {
		return Build.SERIAL;
	}

	public static String getDeviceId() {
		String id = getImei();
		// The id is rejected when it is null, when it equals a fixed marker ignoring case, or when
		// it equals the fixed fallback from getImei. Only then is the serial tried.
		if (id == null || id.toLowerCase().equals(AppUtils.stripNoiseChars("977$4d5%6d6&82e'549(c")) || id.equals(AppUtils.stripNoiseChars(""))) {
			id = getSerial();
			if (id == null || Build.UNKNOWN.equals(id)) {
				id = getOrCreateUuid();
			}
		}

		return id;
	}

	/**
	 * Reads the stored id and, if it equals the fixed empty value, generates a UUID and commits it
	 * synchronously so later calls return the same one. Any exception is swallowed, and whatever
	 * was assigned so far, possibly null, is returned.
	 */
	private static String getOrCreateUuid() {
		String uuid = null;
		try {
			SharedPreferences preferences = NimClient.getContext().getSharedPreferences(AppUtils.stripNoiseChars("Ope$nUd%id"), Context.MODE_PRIVATE);
			uuid = preferences.getString(AppUtils.stripNoiseChars("Ope$nUd%id"), AppUtils.stripNoiseChars(""));
			if (uuid.equals(AppUtils.stripNoiseChars(""))) {
				uuid = UUID.randomUUID().toString();
				SharedPreferences.Editor editor = preferences.edit();
				editor.putString(AppUtils.stripNoiseChars("Ope$nUd%id"), uuid);
				editor.commit();
			}
		} catch (Exception e) {
		}

		return uuid;
	}
}
