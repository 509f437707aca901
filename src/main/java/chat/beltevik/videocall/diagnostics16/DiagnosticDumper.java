/*
 * Prints small fixed data sets to standard output and writes debug entries through
 * android.util.Log, with tags and messages taken from StringDecoder.decode. The calls chain
 * together. logAndCheck logs one of three clock-dependent entries, then runs demoTimeAndArrays and
 * createDateFormat. runChecks ends in checkExceptionFlow and then doNothing, and logCall passes a
 * decoded string to logMessage. The class has no fields, so calls share no state and can run in
 * any order.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticDumper {

	public DiagnosticDumper() {
	}

	/**
	 * The loop has no increment of its own, so it ends only once ListFiller.addNumbered returns an
	 * index of 10 or more.
	 */
	private void printNumberedList(double d1, double d2, int i1, double d3, int i2, boolean b1, String s1, String s2, double d4) {
		Manifest manifest = new Manifest();
		ArrayList<String> list = new ArrayList<String>();
		// the helper adds an entry to the list and returns the next index
		for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		// Entries print one per line, in the order the helper added them to the list.
		Iterator<String> it = list.iterator();
		while (it.hasNext()) {
			System.out.println(it.next());
		}
	}

	/**
	 * The result is whatever StackFiller.readProperties gives for a literal key and a string
	 * formatted by StringFormatter.format, and it is returned unchanged.
	 */
	public Properties loadProperties(long l, double d, long l2) {
		Properties p = StackFiller.readProperties("SDb$rKe%HbI&lPu'rU", StringFormatter.format("GBB$mrI"));
		return p;
	}

	public void warmUpFormatters(boolean b, int i, float f, double d) {
		SimpleDateFormat sdf1 = new SimpleDateFormat();
		HashMap<String, String> map = new HashMap<String, String>();
		Date d1 = new Date();
		Date d2 = new Date();
	}

	public void demoTimeAndArrays(double d1, int i1, String s1, int i2, String s2, boolean b1) {
		ArrayList<Object> first = new ArrayList<Object>();
		Manifest m1 = new Manifest();
		Manifest m2 = new Manifest();
		Manifest m3 = new Manifest();
		Manifest m4 = new Manifest();
		Manifest m5 = new Manifest();
		Manifest m6 = new Manifest();
		Manifest m7 = new Manifest();
		Manifest m8 = new Manifest();
		Manifest m9 = new Manifest();
		ArrayList<String> list = new ArrayList<String>();
		// Takes one clock reading as a baseline and compares it with fresh readings. The first
		// branch runs only if the wall clock moved backwards in between. The second runs if both
		// readings fall in the same millisecond, and the third otherwise. Exactly one Log.d call
		// is made.
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			String clsTag = StringDecoder.decode("kIq$Yqu%err&FWf'u_O");
			String msg = StringDecoder.decode("ZDz$IFd%JRU&_g");
			Log.d(clsTag, msg);
		} else if (System.currentTimeMillis() == now) {
			String clsTag = StringDecoder.decode("sjP$A");
			String msg = StringDecoder.decode("SpJ$MFk%I");
			Log.d(clsTag, msg);
		} else {
			String clsTag = StringDecoder.decode("sLD$ggX%TAl&aAu'N");
			String msg = StringDecoder.decode("uLC$iMz%dnp");
			Log.d(clsTag, msg);
		}
		// Only odd entries pass the modulo test, so 1, 3 and 5 print, each on its own line.
		int[] nums = new int[] { 1, 2, 3, 4, 5 };
		for (int i = 0; i < nums.length; i++) {
			if (nums[i] % 2 != 0) {
				System.out.println(nums[i]);
			}
		}
		// Fills a 3x4 product table where each cell is (i + 1) * (j + 1), giving rows 1 2 3 4,
		// then 2 4 6 8, then 3 6 9 12. Each value goes to MatrixPrinter.printValue with a space
		// string, and println closes the row.
		int[][] grid = new int[3][4];
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		for (int t = 0; t < 27; t++) {
		}
	}

	public void printOddValues(String s1, double d1, long l) {
		SimpleDateFormat fmt = new SimpleDateFormat();
		int[] nums = new int[] { 1, 2, 3, 4, 5 };
		for (int i = 0; i < nums.length; i++) {
			if (nums[i] % 2 != 0) {
				System.out.println(nums[i]);
			}
		}
	}

	/**
	 * Passes fixed numbers and a decoded string to logMessage, which writes one debug entry built
	 * from its own decoded strings.
	 */
	public void logCall(String s1, int i1, long l1, long l2, boolean b1, String s2) {
		String msg = StringDecoder.decode("wUi$daC%zg");
		logMessage(29L, 4.068479F, msg, 9489L);
	}

	/**
	 * The try block only constructs an Exception and never throws it. Anything thrown while
	 * decoding or constructing is caught and rethrown wrapped in a RuntimeException, which also
	 * skips the doNothing call.
	 */
	public void checkExceptionFlow(int i1, int i2, int i3, boolean b1, int i4) {
		HashMap<Object, Object> m1 = new HashMap<Object, Object>();
		HashMap<Object, Object> m2 = new HashMap<Object, Object>();
		HashMap<Object, Object> m3 = new HashMap<Object, Object>();
		Hashtable<Object, Object> table = new Hashtable<Object, Object>();
		JarException jar = new JarException();
		try {
			Exception e = new Exception(StringDecoder.decode("JeV$BT_%z"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		for (int k = 0; k < 47; k++) {
		}
		doNothing(5682, -1.0263805312964829, 2583L);
	}

	/**
	 * Logs one of three entries from the same clock comparison as demoTimeAndArrays. It then runs
	 * demoTimeAndArrays itself, which logs again and prints the odd values and the table.
	 */
	public void logAndCheck(double d1, long l1, double d2, double d3, int i1, double d4) {
		DecimalFormat df = new DecimalFormat();
		HashMap<Object, Object> m = new HashMap<Object, Object>();
		long now = System.currentTimeMillis();
		if (System.currentTimeMillis() < now) {
			String lvl = StringDecoder.decode("PTK");
			String tag = StringDecoder.decode("MCq$fpy%cfQ&cn");
			Log.d(lvl, tag);
		} else if (System.currentTimeMillis() == now) {
			String lvl = StringDecoder.decode("jGC$Q_b%Vle&Asd'cv");
			String tag = StringDecoder.decode("cAD$bob%V_p");
			Log.d(lvl, tag);
		} else {
			String lvl = StringDecoder.decode("FYe$Nut%znf&fA");
			String tag = StringDecoder.decode("MRc$IPA%M");
			Log.d(lvl, tag);
		}
		demoTimeAndArrays(2.41104391420443, 8255, StringDecoder.decode("ik_$vFI%q"), 85, StringDecoder.decode("axW$Y"), false);
		// The SimpleDateFormat returned here is discarded, but ClockSource.tick still runs as part
		// of the call.
		createDateFormat();
	}

	/**
	 * Prints the same 3x4 product table, one row per line: 1 2 3 4, 2 4 6 8, 3 6 9 12.
	 */
	public void printMatrix(int i1, boolean b1, boolean b2, double d1, double d2, String s1, float f, String s2, long l) {
		HashMap<Object, Object> m = new HashMap<Object, Object>();
		Manifest m1 = new Manifest();
		Manifest m2 = new Manifest();
		int[][] grid = new int[3][4];
		for (int t = 0; t < 7; t++) {
		}
		for (int i = 0; i < grid.length; i++) {
			for (int j = 0; j < grid[i].length; j++) {
				grid[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.printValue(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Writes a single debug entry whose tag and message both come from StringDecoder.decode.
	 */
	public void logStartup(float f1, float f2, boolean b1, double d1, int i, double d2, float f3) {
		HashMap<Object, Object> m1 = new HashMap<Object, Object>();
		HashMap<Object, Object> m2 = new HashMap<Object, Object>();
		HashMap<Object, Object> m3 = new HashMap<Object, Object>();
		HashMap<Object, Object> m4 = new HashMap<Object, Object>();
		HashMap<Object, Object> m5 = new HashMap<Object, Object>();
		HashMap<Object, Object> m6 = new HashMap<Object, Object>();
		HashMap<Object, Object> m7 = new HashMap<Object, Object>();
		HashMap<Object, Object> m8 = new HashMap<Object, Object>();
		HashMap<Object, Object> m9 = new HashMap<Object, Object>();
		ArrayList<Object> list = new ArrayList<Object>();
		Date date1 = new Date();
		Date date2 = new Date();
		Date date3 = new Date();
		for (int t = 0; t < 89; t++) {
		}
		Log.d(StringDecoder.decode("djY$xye%Foj&Cr"), StringDecoder.decode("YYJ$cYf%KW"));
	}

	/**
	 * Delegates to checkExceptionFlow, so a RuntimeException raised there propagates out of this
	 * method.
	 */
	public void runChecks(String s1, double d1, float f1, double d2, String s2) {
		JarException j1 = new JarException();
		JarException j2 = new JarException();
		JarException j3 = new JarException();
		JarException j4 = new JarException();
		JarException j5 = new JarException();
		JarException j6 = new JarException();
		checkExceptionFlow(5058, 7232, -24, true, 5068);
	}

	public void warmUpCollections(float f1, float f2, String s1, boolean b1, boolean b2, long l) {
		DecimalFormat df = new DecimalFormat();
		Date d = new Date();
		Hashtable<Object, Object> table = new Hashtable<Object, Object>();
	}

	/**
	 * ClockSource.tick runs before each construction. Every call returns a new SimpleDateFormat
	 * with the default pattern and locale, so callers never share an instance; sharing would
	 * matter because SimpleDateFormat is not thread-safe.
	 */
	public SimpleDateFormat createDateFormat() {
		ClockSource.tick();
		for (int k2 = 0; k2 < 36; k2++) {
		}
		SimpleDateFormat fmt = new SimpleDateFormat();
		return fmt;
	}

	/**
	 * The debug entry's tag and message are both decoded from fixed strings.
	 */
	public void logMessage(long l, float f1, String s, long l2) {
		JarException j1 = new JarException();
		JarException j2 = new JarException();
		JarException j3 = new JarException();
		JarException j4 = new JarException();
		JarException j5 = new JarException();
		Hashtable<Object, Object> table = new Hashtable<Object, Object>();
		Hashtable<Object, Object> table2 = new Hashtable<Object, Object>();
		Log.d(StringDecoder.decode("syD$SWx%mog&Yl"), StringDecoder.decode("y_V$Z"));
	}

	public void doNothing(int i, double d, long l) {
	}
}
