/*
 * An Android Service whose onBind returns null, so it can be started but not bound. Most public
 * methods build view wrappers or standard-library objects with this service as the Context. Some
 * write debug log lines whose tag and message pass through AppUtils.stripNoiseChars, and some
 * print to System.out. The methods share no fields and need no call order. logPlaybackState calls
 * buildTextView before logging, and several methods compare two clock readings to pick one of
 * three log lines.
 */
package chat.beltevik.videocall.diagnostics4.service.idle;

import formatting.StringFormatter;

import keys.KeyFormatter;

import app.text.AppUtils;

import output.FieldFormatter;

import app.animation.TextJoiner;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class IdleService extends Service {

	public IdleService() {
	}

	@Override
	public IBinder onBind(Intent intent) {
		
		// Returning null from onBind tells Android that binding is not supported, so clients can
		// only start this service with an Intent.
		return null;
	}

	public void logPlaybackState(int value, String stringParam, float floatVal, int count, float targetTime1, boolean flag, double d, boolean isPlaying, String status) {
		// buildTextView runs first with fixed arguments, so its log line is written before this
		// method's own one.
		buildTextView(-3.8658190033877706, 6133L, 7700, 7737, 0.0F);
		String HEL = AppUtils.stripNoiseChars("mXf$jzr%YO");
		String LO = AppUtils.stripNoiseChars("GZ");
		Log.d(HEL,LO);
	}
	public void buildRelativeLayout(int value, String stringParam, String stringParam2, double triggerTime, long count, double d, double d2, float floatVal, float targetTime1) {
		Date dt17 = new Date();
		Date dt16 = new Date();
		Date dt15 = new Date();
		Date dt14 = new Date();
		Date dt13 = new Date();
		Date dt12 = new Date();
		Date dt11 = new Date();
		Date dt10 = new Date();
		HashMap hMap = new HashMap();
		// The wrapper receives this service as its Context, as do the other wrappers and the
		// SeekBar in this class.
		RelativeLayoutWrapper rlw = new RelativeLayoutWrapper(this);
	}

	public void checkClockOrder(double triggerTime, long count, long begin, long end, int value, double d, boolean flag, float floatVal, long span) {
		ImageViewWrapper ivw = new ImageViewWrapper(this);
		SeekBar sb = new SeekBar(this);
		long now = System.currentTimeMillis();
		// now is read first and the clock is read again for the comparison. The later reading is
		// smaller only if the system clock moved backward between the calls, and equal if both
		// fall in the same millisecond. Otherwise it is larger, and each of the three cases logs a
		// different line.
		if (System.currentTimeMillis() < now) {
			Log.d(AppUtils.stripNoiseChars("cGV$hLZ%p"), AppUtils.stripNoiseChars("FFP$DRK"));
		} else {
			if (System.currentTimeMillis() == now) {
				Log.d(AppUtils.stripNoiseChars("jk"), AppUtils.stripNoiseChars("mWo$M"));
			} else {
				Log.d(AppUtils.stripNoiseChars("gcd$YhM%tSP&Bsj'lP"), AppUtils.stripNoiseChars("Wcf$HiE%OUI&o"));
			}
		}
	}

	public void buildFrameLayout() {
		FrameLayoutWrapper flw = new FrameLayoutWrapper(this);
	}

	public void buildSeekBar(int value, int count, double triggerTime, int i, double d) {
		SeekBar sb = new SeekBar(this);
	}

	public void verifyTimestamps(String stringParam, float floatVal, String stringParam2, double triggerTime, boolean flag, boolean isPlaying) {Exception e ;
		long now ;
		try {
			// The Exception is only constructed and kept in e, never thrown. The catch is reached
			// only if stripNoiseChars or the constructor throws, and then the cause is wrapped in
			// an unchecked RuntimeException.
			e = new Exception(AppUtils.stripNoiseChars("Fi"));
		} catch ( Exception ex ) {
			throw new RuntimeException(ex);
		}
		try {
			e = new Exception(AppUtils.stripNoiseChars("DVY$d"));
		} catch ( Exception ex ) {
			throw new RuntimeException(ex);
		}
		// This uses the same three-way clock comparison as checkClockOrder.
		now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(AppUtils.stripNoiseChars("jHR$Z_a%s"), AppUtils.stripNoiseChars("tKQ$pvw%Mdt"));
		} else {
			if (System.currentTimeMillis() == now) {
				Log.d(AppUtils.stripNoiseChars("ZhI$OkJ%_e_&b"), AppUtils.stripNoiseChars("Jar$z_l%NeT&MsC'jR"));
			} else {
				Log.d(AppUtils.stripNoiseChars("XCz$A_c%vNi&QF"), AppUtils.stripNoiseChars("eL"));
			}
		}
	}public void printMultiplicationTable(boolean flag, float floatVal, String stringParam, int value, double triggerTime, long count, String stringParam2) {
		ProgressBarWrapper pbw = new ProgressBarWrapper(this);
		Hashtable<Integer, Integer> table = new Hashtable<>();
		SimpleDateFormat SdF = new SimpleDateFormat();
		Log.d(AppUtils.stripNoiseChars("QtG$UCo%sDa&xmX'R"), AppUtils.stripNoiseChars("wYm$dkv%GBe&Wcw'NNl"));
		// Each cell holds (row+1)*(column+1), so rows stand for 1 to 3 and columns for 1 to 4. For
		// example, tbl[2][3] is 3*4 = 12.
		int[][] tbl = new int[3][4];
		for (int p = 0; p < 3; p++) {
			for (int tp = 0; tp < 4; tp++) {
				tbl[p][tp] = (p + 1) * (tp + 1);
				PrintStream out = System.out;
				// Each product goes to out through FieldFormatter.printWithSeparator with a fresh
				// StringBuilder and a space. The println after the inner loop ends each printed
				// row of four.
				FieldFormatter.printWithSeparator(new StringBuilder(), tbl[p][tp], " ", out);
			}
			System.out.println();
		}
	}

	public void setupImageLayout() {
		RelativeLayoutWrapper rlw = new RelativeLayoutWrapper(this);
		Date dt9 = new Date();
		ImageViewWrapper ivw = new ImageViewWrapper(this);
		// The tag is built by TextJoiner.join from three pieces, and only the middle piece passes
		// through stripNoiseChars.
		Log.d(TextJoiner.join("IgO$qVh%jzT&gbt'Kry", AppUtils.stripNoiseChars("Cxd"), "bSX$Kpv%fVI&L_h'Ee"), AppUtils.stripNoiseChars("yVV$iGy%VDr"));
	}

	public void failWithException(float floatVal) {
		JarException jE = new JarException();
		SimpleDateFormat SdF = new SimpleDateFormat();
		Exception e ;
		try {
			// This follows the same construct-only pattern as verifyTimestamps, so the catch
			// rethrows only a failure in building the message or the Exception.
			e = new Exception(AppUtils.stripNoiseChars("tZH$X"));
		} catch ( Exception ex ) {
			throw new RuntimeException(ex);
		}
	}

	public void printMapEntries(int value, boolean flag, float floatVal, int count, boolean isPlaying, String status, float targetTime1) {
		Exception e ;
		long now ;
		try {
			e = new Exception(AppUtils.stripNoiseChars("pNy$FfA%FaG&MjM'Fxy"));
		} catch ( Exception ex ) {
			throw new RuntimeException(ex);
		}
		now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			Log.d(AppUtils.stripNoiseChars("qnw$mxY%HDS"), AppUtils.stripNoiseChars("CRw$ipy%J"));
		} else {
			if (System.currentTimeMillis() == now) {
				Log.d(AppUtils.stripNoiseChars("fjH$Wnn%V"), AppUtils.stripNoiseChars("uF_$FOg%iFc&W"));
			} else {
				Log.d(AppUtils.stripNoiseChars("nSy$gdh%vsV&TMk'Ajh"), AppUtils.stripNoiseChars("IIH"));
			}
		}
		HashMap hm = new HashMap<>();
		// The loop body is empty, and all work happens in the update step. putAndStep receives i,
		// the map, a key from KeyFormatter.appendTranslatedInt built from "Key" and i, i again and
		// 1. Its return value becomes the next i, and the loop stops once that value reaches 10.
		for (int i = 0; i < 10; i = StringFormatter.putAndStep(i, hm, KeyFormatter.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
		}
		// HashMap iteration order is unspecified, so entries may not print in the order their keys
		// were made.
		for (Iterator it = hm.entrySet().iterator(); it.hasNext();) {
			System.out.println(it.next());
		}
	}

	public void applyPlaybackOptions(boolean flag, double triggerTime, long count, double d, double d2, double d3, float floatVal, String stringParam, boolean isPlaying) {
	}

	public void buildRadioButton(double triggerTime, int value, float floatVal, boolean flag, int count, double d, float targetTime1, double d2) {
		DecimalFormat df = new DecimalFormat();
		RadioButtonWrapper rbw = new RadioButtonWrapper(this);
		Exception e ;
		try {
			e = new Exception(AppUtils.stripNoiseChars("CD"));
		} catch ( Exception ex ) {
			throw new RuntimeException(ex);
		}
	}

	public void buildTextView(double triggerTime, long count, int value, int index, float floatVal) {
		TextViewWrapper tvw = new TextViewWrapper(this);
		FrameLayoutWrapper flw = new FrameLayoutWrapper(this);
		// The log tag is assembled as in setupImageLayout: two raw strings joined around one
		// stripped string.
		Log.d(TextJoiner.join("jMI$JM_%xdz&MhV", AppUtils.stripNoiseChars("OCl$gfa%uGn&pn"), "PlE"), AppUtils.stripNoiseChars("MN_$ZQM%eRG&fZe"));
	}

	public void setPlaybackRate(double triggerTime) {
	}

}
