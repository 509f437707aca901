/*
 * Static helpers with no shared state between calls. They fall into a few groups: packing
 * durations into a tagged long, packing float pairs into a long, formatting seconds as clock text,
 * loading assets through a temporary copy, and small Android utilities. Durations are stored
 * shifted left by one. A clear low bit marks nanoseconds (gh) and a set low bit marks milliseconds
 * (fn), and fP, m4, nw and nY all pick between those two forms. Text from the time formatters is
 * built part by part through py.
 */
package kotlin.jvm.internal;

import text.AppUtils;

import compat.ColorCompat;

import app.assets.AssetLoader;

import app.call.report.DiagnosticsHelper;

import app.diagnostics.MmkvStore;

import app.ui2.LifecycleCallbacks;
import app.ui2.LifecycleObserverDelegate;

import flags.FlagCache;

import logging.LogHelpers;

import textunit.TextUnitType;
import textunit.TextUnitValue;

import chat.beltevik.videocall.R;

import kotlin.collections.EmptyList;

import kotlin.time.DurationUnit;
import kotlin.time.DurationUnitKt;

import format.TextHelpers;

import mathutil.MathUtil;

import androidx.compose.ui.input.pointer.PointerInputEvent;

import strings.StringMatcher;

import kotlinx.coroutines.channels.ReceiveChannel;

import unnamed.ChatHelperUtils;

import upload.ChatViewUtils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.TypedValue;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

public final class e8_2 {
	public static int a7;
	public static int bs;
	public static ActivityManager aM;
	public static volatile boolean b5_5;
	public static volatile Application n;

	/**
	 * A CancellationException cause is passed on as it is, and any other non-null cause is wrapped
	 * in a new CancellationException. A null cause cancels the channel with null.
	 */
	public static final void a7(ReceiveChannel<?> timer, Throwable cause) {
		CancellationException cancellation = null;
		if (cause != null) {
			if (cause instanceof CancellationException) {
				cancellation = (CancellationException)cause;
			}

			if (cancellation == null) {
				cancellation = coroutine.AppUtils.newCancellationException(
					"Channel was consumed, consumer had failed",
					cause
				);
			}
		}
		timer.cancel(cancellation);
	}

	/**
	 * Returns the registered delegate so the caller can remove it from the lifecycle later.
	 */
	public static final LifecycleObserverDelegate aM(androidx.lifecycle.Lifecycle lifecycle, LifecycleCallbacks callbacks) {
		LifecycleObserverDelegate lifecycleObserverDelegate = new LifecycleObserverDelegate(callbacks);
		lifecycle.addObserver(lifecycleObserverDelegate);
		return lifecycleObserverDelegate;
	}

	/**
	 * Compares array[arrayOffset .. arrayOffset+length) with the list element by element using
	 * Intrinsics.areEqual. For example, offset 2, length 3 and a list of size 3 checks array[2],
	 * array[3] and array[4]. The caller must keep that slice inside the array.
	 */
	public static final boolean b5(Object[] array, int arrayOffset, int length, List list) {
		if (length != list.size()) {
			return false;
		} else {
			int index = 0;

			while (index < length) {
				if (!Intrinsics.areEqual(array[arrayOffset + index], list.get(index))) {
					return false;
				}

				++index;
			}

			return true;
		}
	}

	/**
	 * checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held. The
	 * application context is used so the check does not depend on the caller's own context.
	 */
	public static boolean bs(Context context, String permission) {
		return ColorCompat.checkSelfPermission(context.getApplicationContext(), permission) == 0;
	}

	/**
	 * Under one hour the result has two parts, minutes and seconds. Otherwise it has three parts:
	 * hours, minutes and the leftover seconds. For 3725 seconds, mins is 62 and hours is 1,
	 * minutes is 2, and the seconds are 3725-3600-120 = 5. Each part is padded by py.
	 */
	public static String bz(int durationSecs) {
		int mins = durationSecs / 60;
		String result;
		if (mins < 60) {
			int seconds = durationSecs % 60;
			result = py(mins) + AppUtils.stripNoiseChars(":") + py(seconds);
		} else {
			int hours = mins / 60;
			int minutes = mins % 60;
			result = py(hours) + AppUtils.stripNoiseChars(":") + py(minutes) + AppUtils.stripNoiseChars(":")
					+ py(durationSecs - hours * 3600 - minutes * 60);
		}
		return result;
	}

	/**
	 * The asset is copied into a cache file first. When the copy reports more than zero bytes, the
	 * typeface is read from that file. Otherwise, including when the copy throws (it is only
	 * printed), it is read straight from the asset.
	 */
	public static Typeface cY(AssetManager mgr, String name) {
		Typeface creationResult;
		AssetLoader loader = AssetLoader.INSTANCE;
		// the asset is copied to a cache file named by its hash
		File hashedAssetCacheFile = new File(AssetLoader.application.getCacheDir().getAbsolutePath() + "/" + AssetLoader.hashedAssetName(name));
		InputStream loadStream = null;
		FileOutputStream fontCacheStream = null;
		int copyResult = 0;
		try {
			loadStream = AssetLoader.openAsset(mgr, name, 2);
			if(loadStream != null) {
				fontCacheStream = new FileOutputStream(hashedAssetCacheFile);
				copyResult = AssetLoader.restoreAssets(loader, loadStream, fontCacheStream, null, 4);
			}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if(loadStream != null) { loadStream.close(); }
				// The output is flushed before closing so the file is complete when createFromFile
				// reads it.
				if(fontCacheStream != null) { fontCacheStream.flush(); }
				if(fontCacheStream != null) { fontCacheStream.close(); }
			} catch(Exception e) { }
		}
		if(copyResult > 0) {
			creationResult = Typeface.createFromFile(hashedAssetCacheFile);
		} else {
			creationResult = Typeface.createFromAsset(mgr, name);
		}
		// The cache copy is deleted only after createFromFile returns, whichever branch ran.
		try { if(hashedAssetCacheFile.exists()) { hashedAssetCacheFile.delete(); } } catch(Exception e) { }
		return creationResult;
	}

	/**
	 * A null or non-Map input gives an empty map. Entries with null values are dropped, and every
	 * other value is stored as String.valueOf(v), in the source map's iteration order.
	 */
	public static final LinkedHashMap e8(Object value) {
		LinkedHashMap m = new LinkedHashMap();
		if (value != null && value instanceof Map) {
			Iterator iterator = ((Map)value).entrySet().iterator();

			while(iterator.hasNext()) {
				Map.Entry entry = (Map.Entry)iterator.next();
				Object k = entry.getKey();
				Object v = entry.getValue();
				if (v != null) {
					m.put(k, String.valueOf(v));
				}
			}
		}

		return m;
	}

	/**
	 * Keys and values come from two parallel resource arrays. If their lengths differ the result
	 * is null, not an empty map. If two keys map to the same text, the later value wins.
	 */
	public static final LinkedHashMap<String, String> eG() {
		String[] key   = ChatViewUtils.getStringArray2(R.array.interests_key);
		String[] value = ChatViewUtils.getStringArray2(R.array.interests_value);
		if (key.length != value.length) {
			return null;
		} else {
			LinkedHashMap<String, String> map = new LinkedHashMap<>();
			int i = 0;
			for(int length = key.length; i < length; ++i) {
				String rawKey = key[i];
				String mappedKey = StringMatcher.replace(rawKey, AppUtils.stripNoiseChars("`"), AppUtils.stripNoiseChars("&"), false);
				map.put(mappedKey, value[i]);
			}

			return map;
		}
	}

	/**
	 * The double is narrowed to float, so precision can be lost. The tag 4294967296L is 1L<<32,
	 * which lm places above the float bits.
	 */
	public static final long fA(double value) {
		return lm((float) value, 4294967296L);
	}

	public static void fJ(Activity activity) {
		Context applicationContext = activity.getApplicationContext();
		Intent intent = new Intent(AppUtils.stripNoiseChars("and$roi%d.s&ett'ing(s.A)PPL*ICA+TIO,N_D-ETA.ILS/_SE0TTI1NGS"));
		intent.setData(Uri.parse(AppUtils.stripNoiseChars("pac$kag%e:") + applicationContext.getPackageName()));
		// FLAG_ACTIVITY_NEW_TASK is required when starting from an application context. Nothing
		// starts when no activity resolves.
		if (activity.getApplicationContext().getPackageManager().queryIntentActivities(intent, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY).size() > 0) {
			applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	/**
	 * The bounds keep millis*1000000 inside the nanosecond range used by nY. For example, 5 ms
	 * becomes 5000000 ns, and gh shifts that to 10000000. Values outside the bounds are clamped
	 * and stored in the millisecond form.
	 */
	public static final long fP(long millis) {
		if (-4611686018426L <= millis && millis < 4611686018427L) {
			long l = gh(millis * 1000000L);
			return l;
		} else {
			long ms = MathUtil.clampMillis(millis);
			long l = fn(ms);
			return l;
		}
	}

	/**
	 * Shifts left and sets the low bit, marking a millisecond value. For example, 7 becomes 15.
	 */
	public static final long fn(long value) {
		long l = (value << 1) + 1L;
		return l;
	}

	/**
	 * Shifts left and leaves the low bit at zero, marking a nanosecond value. For example, 5
	 * becomes 10.
	 */
	public static final long gh(long value) {
		long l = value << 1;
		return l;
	}

	public static final long ha(int value) {
		return lm((float)value, 4294967296L);
	}

	public static InputStream iS(AssetManager manager, String name) {
		return AssetLoader.INSTANCE.open(manager, name, 2);
	}

	/**
	 * Returns false on older API levels and when the event carries no MotionEvent.
	 */
	public static final boolean j1(PointerInputEvent event) {
		// getClassification exists from API 29.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			MotionEvent motionEvent = event.getMotionEvent();
			return motionEvent != null && motionEvent.getClassification() == MotionEvent.CLASSIFICATION_DEEP_PRESS;
		}
		return false;
	}

	public static InputStream jM(Resources resources, int id) {
		return AssetLoader.INSTANCE.openRawResource(resources, id, new TypedValue());
	}

	/**
	 * Each long holds two floats, one in the high 32 bits and one in the low 32 bits. The halves
	 * are multiplied pairwise. For example, (2.0, 3.0) times (4.0, 0.5) gives (8.0, 1.5). The low
	 * half is masked before the OR so the sign extension of an int does not overwrite the high
	 * bits.
	 */
	public static final long jV(long a, long b) {
		float a_first = Float.intBitsToFloat((int)(a >> 32));
		float xy_first = a_first * Float.intBitsToFloat((int)(b >> 32));
		float a_second = Float.intBitsToFloat((int)(a & 4294967295L));
		float xy_second = a_second * Float.intBitsToFloat((int)(b & 4294967295L));
		long firstBits = (long)Float.floatToRawIntBits(xy_first);
		long secondBits = (long)Float.floatToRawIntBits(xy_second);
		return secondBits & 4294967295L | firstBits << 32;
	}

	/**
	 * The asset is streamed into the write end of a pipe. When more than zero bytes were written,
	 * the descriptor wraps the read end with that length. Otherwise both ends are closed and
	 * manager.openFd is used instead. Any throwable, including one from openFd, leaves through
	 * rethrow unchanged.
	 */
	public static AssetFileDescriptor jk(AssetManager manager, String what) throws IOException {
		try {
			AssetLoader loader = AssetLoader.INSTANCE;
			AssetFileDescriptor fd;
            fd = null;
            InputStream loadStream = null;
			ParcelFileDescriptor[] pipes = null;
			try {
				pipes = ParcelFileDescriptor.createPipe();
				ParcelFileDescriptor parcelRead = pipes[0];
				ParcelFileDescriptor parcelWrite = pipes[1];
				loadStream = AssetLoader.openAsset(manager, what, 2);
				int copyResult = AssetLoader.restoreAssets(loader, loadStream, null, parcelWrite, 2);
				if(copyResult > 0) {
					fd = new AssetFileDescriptor(parcelRead, 0L, copyResult);
                }
			} catch(Exception e) {
				e.printStackTrace();
			} finally {
				try { if(loadStream != null) { loadStream.close(); } } catch(Exception e) { }
				if(fd == null && pipes != null) {
					try { pipes[0].close(); } catch(Exception e) { }
					try { pipes[1].close(); } catch(Exception e) { }
				}
				if(fd == null) { fd = manager.openFd(what); }
			}
			return fd;
		} catch(Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/**
	 * Looks up the main Looper by reflection. The result is true when it is non-null and false
	 * when any reflective step fails.
	 */
	public static boolean jz() {
		try {
			Class logClass = Class.forName("android.os.Looper");
			Method getMainLooper = logClass.getDeclaredMethod("getMainLooper");
			return getMainLooper.invoke(null) != null;
		} catch(ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			return false;
		}
	}

	/**
	 * Both times are read with the default Calendar, so "same day" follows the default time zone.
	 * Year and day-of-year must both match.
	 */
	public static boolean kt(long date0, long date1) {
		Date pastDate = new Date(date0);
		Date presentDate = new Date(date1);
		Calendar calPast = Calendar.getInstance();
		Calendar calPresent = Calendar.getInstance();
		calPast.setTime(pastDate);
		calPresent.setTime(presentDate);
		if(calPast.get(Calendar.YEAR) == calPresent.get(Calendar.YEAR)
			&& calPast.get(Calendar.DAY_OF_YEAR) == calPresent.get(Calendar.DAY_OF_YEAR)) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * The float's raw bits are masked to 32 bits before the OR so a negative float does not set
	 * the tag's upper bits. For example, tag 1L<<32 with 1.0f (0x3F800000) gives 0x13F800000.
	 */
	public static final long lm(float v, long tag) {
		long bits = tag | Float.floatToRawIntBits(v) & 0xffffffffL;
		TextUnitType[] unitTypes = TextUnitValue.unitTypes;
		return bits;
	}

	/**
	 * A value of at most Integer.MAX_VALUE in seconds is about 2.15e18 ns, which stays inside the
	 * long range. So units up to SECONDS convert straight to nanoseconds, and larger units go
	 * through nw.
	 */
	public static final long m4(int value, DurationUnit unit) {
		// units up to SECONDS fit into nanoseconds without overflow
		if (unit.compareTo(DurationUnit.SECONDS) <= 0) {
			return gh(DurationUnitKt.toTimeUnit(DurationUnit.NANOSECONDS).convert(value, DurationUnitKt.toTimeUnit(unit)));
		}
		return nw(value, unit);
	}

    /**
     * Prints the slice as a bracketed, comma-separated list. An element that is the collection
     * itself prints as "(this Collection)", so a collection that contains itself does not recurse
     * forever.
     */
    public static final String n(Object[] array,
                      int offset,
                      int length,
                      Collection<?> collection) {
        StringBuilder s = new StringBuilder(length * 3 + 2);
        s.append("[");

        for(int i = 0; i < length; ++i) {
            if(i > 0) {
                s.append(", ");
            }

            Object element = array[offset + i];
            if(element == collection) {
                s.append("(this Collection)");
            } else {
                s.append(element);
            }
        }

        s.append("]");
        return s.toString();
    }

	/**
	 * Nulls array[from .. end), with end exclusive. When from >= end nothing changes.
	 */
	public static final void nL(int from, int end, Object[] array) {
		int i = from;

		for (int limit = end; i < limit; ++i) {
			array[i] = null;
		}
	}

	/**
	 * NaN is rejected first. When the rounded nanoseconds fit the range, they are stored in the
	 * nanosecond form. For example, 1.5 seconds is 1500000000 ns, stored as 3000000000. Otherwise
	 * the value is converted again to whole milliseconds and passed to fP.
	 */
	public static final long nY(double value, DurationUnit unit) {
		double inWholeNanos = DurationUnitKt.convertDurationUnit(value, unit, DurationUnit.NANOSECONDS);
		if (!!Double.isNaN(inWholeNanos)) {
			throw new IllegalArgumentException("Duration value cannot be NaN.".toString());
		} else {
			long nanos = ChatHelperUtils.roundDoubleToLong(inWholeNanos);
			return -4611686018426999999L <= nanos && nanos < 4611686018427000000L ?
					gh(nanos) :
			 	fP(ChatHelperUtils.roundDoubleToLong(DurationUnitKt.convertDurationUnit(value, unit, DurationUnit.MILLISECONDS)));
		}
	}

	/**
	 * sw_nanos is the nanosecond limit expressed in the given unit, so values within ±sw_nanos can
	 * be converted to nanoseconds. Larger values are converted to milliseconds, clamped, and
	 * tagged by fn.
	 */
	public static final long nw(long value, DurationUnit unit) {
		DurationUnit nanosUnit = DurationUnit.NANOSECONDS;
		long sw_nanos = DurationUnitKt.toTimeUnit(unit).convert(4611686018426999999L, DurationUnitKt.toTimeUnit(nanosUnit));
		if (-sw_nanos <= value && value <= sw_nanos) {
			long l = gh(DurationUnitKt.toTimeUnit(nanosUnit).convert(value, DurationUnitKt.toTimeUnit(unit)));
			return l;
		} else {
			long millis = MathUtil.clampMillis(DurationUnitKt.toTimeUnit(DurationUnit.MILLISECONDS).convert(value, DurationUnitKt.toTimeUnit(unit)));
			return fn(millis);
		}
	}

	/**
	 * Anonymous classes have an empty simple name, so their full name is used instead. The
	 * identity hash is printed in hex, zero-padded to at least seven digits.
	 */
	public static final String oF(Object obj) {
		return (obj.getClass().isAnonymousClass() ? obj.getClass().getName() : obj.getClass().getSimpleName()) + "@"
				+ String.format("%07x", Arrays.copyOf(new Object[]{Integer.valueOf(System.identityHashCode(obj))}, 1));
	}

	/**
	 * The cast to T is erased at runtime, so a checked throwable leaves without being declared.
	 * The method never returns, and its return type lets callers write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable ex)
            throws T {
        throw (T) ex;
    }

	/**
	 * Zero or negative input gives a fixed zero string, and 100 hours or more gives a fixed cap
	 * string. Under one hour, the minutes and seconds are prefixed with a zero hours part. For
	 * 359999 seconds, hours is 99, minutes is 59, and s is 359999-356400-3540 = 59. For 360000
	 * seconds, hours is 100, so the cap is returned.
	 */
	public static String od(int dur) {
		if (dur <= 0) {
			return AppUtils.stripNoiseChars("00:$00:%00");
		} else {
			int mins = dur / 60;
			int secs, minutes, hours, s;
			String result;
			if (mins < 60) {
				secs = dur % 60;
				StringBuilder builder = new StringBuilder();
				builder = builder.append(AppUtils.stripNoiseChars("00:"));
				result = py(mins);
				builder = builder.append(result);
				result = AppUtils.stripNoiseChars(":");
				builder = builder.append(result);
				result = py(secs);
				builder = builder.append(result);
				result = builder.toString();
			} else {
				hours = mins / 60;
				if (hours > 99) {
					result = AppUtils.stripNoiseChars("99:$59:%59");
				} else {
					minutes = mins % 60;
					s = dur - hours * 3600 - minutes * 60;
					StringBuilder builder = new StringBuilder();
					result = py(hours);
					builder.append(result);
					result = AppUtils.stripNoiseChars(":");
					builder.append(result);
					result = py(minutes);
					builder.append(result);
					result = AppUtils.stripNoiseChars(":");
					builder.append(result);
					result = py(s);
					builder.append(result);
					result = builder.toString();
				}
			}
			return result;
		}
	}

	/**
	 * Values 0 to 9 get a padding prefix. For example, 7 becomes the prefix followed by "7". Every
	 * other value, including negatives, goes through TextHelpers.appendTranslatedInt.
	 */
	public static String py(int value) {
		return !(value >= 0) || !(value < 10) ?
				TextHelpers.appendTranslatedInt("", new StringBuilder(), value) :
				AppUtils.stripNoiseChars("0") + Integer.toString(value);
	}

	/**
	 * Until FlagCache.cached is true, the flag is read from MmkvStore (default TRUE) and cached on
	 * each call. Once cached is true, the store is no longer read. When the flag is set, the call
	 * to postFeedback$default sends an empty list with default mask 5.
	 */
	public static void rX() {
		boolean enabled;
		if(FlagCache.cached == false) {
			String s = AppUtils.stripNoiseChars("rev$iew%_ve&rsi'on");
			enabled = MmkvStore.getBoolean2(s, Boolean.TRUE);
			FlagCache.cached = enabled;
		} else {
			enabled = true;
		}

		String tag = AppUtils.stripNoiseChars("Upl$oad%Log&sHe'lpe(r");
		LogHelpers.logBoolean("isR$eVi%ewV&ers'ion(=", new StringBuilder(), enabled, tag);
		if(enabled) {
			DiagnosticsHelper.postFeedback$default(null, EmptyList.INSTANCE, null, 5);
		}
	}
}
