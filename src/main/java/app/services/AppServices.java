package app.services;

import app.api.AppProvider;
import app.api.Logger;
import app.config.api.ConfigService;
import app.config.info.ConfigInfo;
import app.util.cache.DoubleKeyCache;
import app.text.MessageFormatter;
import text.StringCleaner;

import android.content.Context;

import com.beltevik.lib.appjoint.AppJoint;

public final class AppServices {
	public static final Logger interfaceImpl;

	/**
	 * Looked up on every call. A cached provider is reused; otherwise a Class is fetched for the
	 * pair, created via its no-argument constructor and cached.
	 */
	public static Context getContext() {
		String def = StringCleaner.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");
		AppProvider appProvider = null;
		try {
			AppJoint joint = AppJoint.cx.b5;
			DoubleKeyCache cache = joint.a7();
			Object cached = cache != null ? cache.get(AppProvider.class, def) : null;
			AppProvider found = cached instanceof AppProvider ? (AppProvider) cached : null;
			if (found == null) {
				Class k = (Class) joint.bs().get(AppProvider.class, def);
				Object created = k != null ? k.newInstance() : null;
				found = created instanceof AppProvider ? (AppProvider) created : null;
				if (found != null) {
					DoubleKeyCache cache2 = joint.a7();
					if (cache2 != null) {
						cache2.put(AppProvider.class, def, found);
					}
				}
			}
			appProvider = found;
		} catch (Throwable tr) {
			// Lookup failures are only printed here and then surface as the IllegalStateException
			// below.
			tr.printStackTrace();
		}
		if (appProvider == null) {
			String val = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), AppProvider.class, " in$ter%fac&e");
			throw new IllegalStateException(val.toString());
		}
		return appProvider.getApplication();
	}

	/** The looked-up logger, under the name the install tracker calls. */
	public static Logger get() {
		return interfaceImpl;
	}

	/**
	 * The source's current info when it is usable (there and naming a channel), else null: the
	 * install tracker's test of whether the APK channel alone will do.
	 */
	public static ConfigInfo validInfoOf(ConfigService service) {
		ConfigInfo info = service != null ? service.getInfo() : null;
		if (info == null || info.getChannel() == null || info.getChannel().trim().isEmpty()) {
			return null;
		}
		return info;
	}

	static {
		String def = StringCleaner.stripNoiseChars("__a$pp_%joi&nt_'def(aul)t");
		Logger logger = null;
		try {
			AppJoint joint = AppJoint.cx.b5;
			DoubleKeyCache cache = joint.a7();
			Object cached = cache != null ? cache.get(Logger.class, def) : null;
			Logger found = cached instanceof Logger ? (Logger) cached : null;
			if (found == null) {
				Class k = (Class) joint.bs().get(Logger.class, def);
				Object created = k != null ? k.newInstance() : null;
				found = created instanceof Logger ? (Logger) created : null;
				if (found != null) {
					DoubleKeyCache cache2 = joint.a7();
					if (cache2 != null) {
						cache2.put(Logger.class, def, found);
					}
				}
			}
			logger = found;
		} catch (Throwable tr) {
			tr.printStackTrace();
		}
		// Throwing from a static initializer makes this class unusable for the rest of the
		// process.
		if (logger == null) {
			String msg = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), Logger.class, " in$ter%fac&e");
			throw new IllegalStateException(msg.toString());
		}
		interfaceImpl = logger;
	}

	/**
	 * The looked-up logger, under the name the download database logs its migration errors
	 * through (declared after the static block, which sets interfaceImpl first).
	 */
	public static final Logger INSTANCE = interfaceImpl;
}
