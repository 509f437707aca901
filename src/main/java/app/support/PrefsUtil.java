/*
 * Reads and writes values in one private SharedPreferences file. The file name decodes from the
 * same string as LOG_TAG. getPreference reads strings only, while putPreference picks the typed
 * setter from the value's runtime type and writes asynchronously.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.text.StringDecoder;

@SuppressWarnings("unused")
public final class PrefsUtil {

	public static final Logger.LogTag LOG_TAG = new Logger.LogTag(
			StringDecoder.decode("tra$n_c%onf&ig"));

	public static String getPreference(final Application application, final String keyName, final String defaultKey) {
		final SharedPreferences sharedPreferences = application.getSharedPreferences(
				StringDecoder.decode("tra$n_c%onf&ig"), Context.MODE_PRIVATE);
		// Returns defaultKey when the key is absent. A key stored as a non-String type makes
		// getString throw ClassCastException.
		return sharedPreferences.getString(keyName, defaultKey);
	}

	public static void putPreference(final Context context, final Object object, final String keyName) {

		// A null value is ignored; it does not remove an existing key.
		if (object == null) return;

		final SharedPreferences.Editor editor = context.getSharedPreferences(
				StringDecoder.decode("tra$n_c%onf&ig"), Context.MODE_PRIVATE).edit();

		final String str = StringDecoder.decode("put$ ke%y:") + keyName +
				StringDecoder.decode(", o$bje%ct:") + object;
		Logger.info(LOG_TAG, str);

		// Example: Integer 5 goes to putInt, so getPreference on that key would throw. A Double
		// 1.5 falls to the last branch and is stored as the string "1.5".
		if (object instanceof String) editor.putString(keyName, (String) object);
		else if (object instanceof Integer) editor.putInt(keyName, (Integer) object);
		else if (object instanceof Boolean) editor.putBoolean(keyName, (Boolean) object);
		else if (object instanceof Float) editor.putFloat(keyName, (Float) object);
		else if (object instanceof Long) editor.putLong(keyName, (Long) object);
		else editor.putString(keyName, object.toString());

		// apply updates the in-memory map at once and writes to disk in the background.
		editor.apply();
	}
	//-------------------------- End of PrefsUtil --------------------------
}
