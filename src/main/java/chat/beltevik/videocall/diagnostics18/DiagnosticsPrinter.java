/*
 * Writes fixed diagnostic output: 3x4 product grids, a capped running sum, and stack and map
 * contents go to standard output, and clock comparisons go to the Android debug log under strings
 * produced by StringDecoder.decode. Several methods chain into others: printMatrixTables ends in
 * logBootTime, printSumUntilLimit in logManifestAndClock, and logAndDelegate in logTimeState,
 * which calls createDecimalFormat. printStackAndRecurse ends in createDecimalFormat and
 * createDateFormatter. The class keeps no fields, so calls share no state and may run in any
 * order. Apart from the enabled flag of printStackAndRecurse, each method's output is fixed by its
 * own constants and the current clock, not by its arguments.
 */
package chat.beltevik.videocall.diagnostics18;

import support.StackFiller;
import support.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import factory.StackFactory;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsPrinter {
	/**
	 * The result is always a new, empty StringBuilder; the tables, lists and date format built
	 * before it are local and go out of scope on return.
	 */
	public  StringBuilder createEmptyBuilder(boolean flag, float weight, String text, long stamp, int first, int second, int third) {
		Map firstTable = new Hashtable();
		Map secondTable = new Hashtable();
		Map thirdTable = new Hashtable();
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		List firstList = new ArrayList();
		List secondList = new ArrayList();
		List thirdList = new ArrayList();
		List fourthList = new ArrayList();
		List fifthList = new ArrayList();
		StringBuilder sb = new StringBuilder();
		return sb;
	}

	public  void compareClockAndLog(boolean enabled, boolean visible, double ratio, long start, boolean active, long end, double scale, float weight, String label) {
		// The clock is read once here and again in each condition, so the branches tell apart a
		// clock that stepped back, one still in the same millisecond, and one that has moved on;
		// the read in the else-if can land in a newer millisecond than the first condition saw.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("rtu$gFZ%KCw"), StringDecoder.decode("JS_$KWJ"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("mii$tFX%IT_&raq'nb"), StringDecoder.decode("egi"));
		} else {
			Log.d(StringDecoder.decode("dgI$iwA"), StringDecoder.decode("mgr"));
		}
		for (int idx = 0; idx < 64; idx++) {
		}
	}

	public  void printMatrixTables(int count, double first, double second, double third, int index, String label, boolean enabled) {
		// StackFactory.initialize runs before any grid output is produced.
		StackFactory.initialize();
		for (int idx = 0; idx < 12; idx++) {
		}

		// Fills a 3x4 grid with (row+1)*(col+1), so row 2, column 3 holds 3*4 = 12, and hands each
		// value with a space separator and System.out to MatrixPrinter.printAppended; the println
		// after each row ends that row's line.
		int[][] matrix = new int[3][4];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 4; col++) {
				matrix[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printAppended(new StringBuilder(), matrix[row][col], " ", System.out);
			}
			System.out.println();
		}

		// Builds the same values in a second grid and prints them again, so the three-row table
		// appears twice in a row.
		int[][] copyTarget = new int[3][4];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 4; col++) {
				copyTarget[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printAppended(new StringBuilder(), copyTarget[row][col], " ", System.out);
			}
			System.out.println();
		}

		// Only after both grids are printed does control pass to logBootTime, with fixed
		// arguments.
		logBootTime(0.0F, -0.26813544530886313d, 9380L, -0.66648245F);
	}

	public  void logManifestAndClock(String label, float weight, double ratio) {
		Manifest manifest = new Manifest();
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("EKd$CBg%l_M&_qT"), StringDecoder.decode("jyp"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("Tvf$jbw%Q_N&knv'P"), StringDecoder.decode("IZT$Ux"));
		} else {
			Log.d(StringDecoder.decode("uDg$PFB%nBP"), StringDecoder.decode("pIu$g"));
		}
		Log.d(StringDecoder.decode("NuP$Zyl%JPT&aXc'Ko"), StringDecoder.decode("CYV$iUg%KG_&wMY"));
	}

	public  void logStartupState(boolean enabled, int count, boolean active) {
		Date date = new Date();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		List list = new ArrayList();
		Log.d(StringDecoder.decode("mxP$nDg"), StringDecoder.decode("XJs$WeW%vX"));
	}

	public  void logClockDrift(boolean enabled) {
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("uts$EGa%Y"), StringDecoder.decode("Yqp$nLW%ssd&deU"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("SUX$ddI%Nho"), StringDecoder.decode("SIN$kIi%L"));
		} else {
			Log.d(StringDecoder.decode("Eem$jy"), StringDecoder.decode("SJU$QZr%ZfM&OM"));
		}
	}

	public  void logBootTime(float weight, double ratio, long stamp, float scale) {
		// The reference time here is whatever MapHelper.now returns, not a value read in this
		// method, and each condition compares it with a fresh clock read to pick one of three
		// debug messages.
		long bootTime = MapHelper.now();
		if (System.currentTimeMillis() < bootTime) {
			Log.d(StringDecoder.decode("sUi$QpU%nKO&qaf'FC"), StringDecoder.decode("Kln$gFw%BLK&ll"));
		} else if (System.currentTimeMillis() == bootTime) {
			Log.d(StringDecoder.decode("Z_m$N"), StringDecoder.decode("Egq$NCU%eFR&Th"));
		} else {
			Log.d(StringDecoder.decode("IR"), StringDecoder.decode("mbU$lm"));
		}
	}

	public  void printSumUntilLimit(long stamp) {
		// Adds 1, 2, 3 and stops once the sum reaches 5: the sums are 1, 3, then 6, which triggers
		// the break, so 6 is printed.
		int sum = 0;
		for (int idx = 1; idx <= 10; idx++) {
			sum += idx;
			if (sum >= 5) break;
		}
		System.out.println(sum);
		// Once the sum is printed, the manifest and clock logging in this class follows.
		logManifestAndClock(StringDecoder.decode("zpW$Y"), 3.683893F, 0.7448817251985498d);
	}

	public  void printStackAndRecurse(int first, int second, double ratio, boolean enabled, float weight) {
		Manifest manifest = new Manifest();
		JarException firstException = new JarException();
		JarException secondException = new JarException();
		// The fill loop ends only when the helper's returned index reaches 10, and the pop loop
		// then drains the stack, printing entries in reverse push order.
		Stack<String> stack = new Stack<>();
		// the helper pushes an entry and returns the next index
		for (int idx = 0; idx < 10; idx = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), idx, stack, idx, 1)) {
		}
		while (!stack.isEmpty()) System.out.println(stack.pop());

		// With enabled true it recurses once with enabled false, so nesting is at most two deep;
		// the inner call prints its own stack and runs both formatter calls before the outer call
		// goes on to them.
		if (enabled) printStackAndRecurse(278, 6561, -0.17177572083156212d, false, -0.0142198205F);
		createDecimalFormat(true, 8195L, 0.0d, 7275, 1.4613256193188273d, -2.6696496F, StringDecoder.decode("yWh$OiE%tsk"));
		createDateFormatter(0.015838584792614685d, true, StringDecoder.decode("pLh$nvO%mUX&U"));
	}

	public  void logWrappedFailure(float weight, boolean enabled, int count, boolean active, long stamp, float scale) {
		// The Exception is only constructed, never thrown; the catch is reached only if
		// StringDecoder.decode fails, and then the failure is rethrown wrapped in a
		// RuntimeException and the Log.d below is skipped.
		try {
			new Exception(StringDecoder.decode("OiT$ZHz%zGe&jCt'yg"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Log.d(StringDecoder.decode("Olq$LZE"), StringDecoder.decode("csz$OzX%h"));
	}

	public  void printMapEntries(boolean enabled, long stamp, int count, double ratio, String label, double scale, int index, float weight, String suffix) {
		// The map comes from StackFactory.createMap with a literal key and a value joined by
		// StringFormatter.combine; the put loop then runs until the helper's returned index
		// reaches 10.
		HashMap<String, String> map = StackFactory.createMap("AmT$zBQ%PHV&lQ", StringFormatter.combine("yvh$yPZ", StringDecoder.decode("aDi$ppI%HZN&eZJ"), "Sil$sUe%lQ"));
		// the helper puts an entry and returns the next index
		for (int idx = 0; idx < 10; idx = MapHelper.putAndAdvance(idx, map, ListFiller.buildLabel("Key", new StringBuilder(), idx), idx, 1)) {
		}

		// Entries print in the map's iteration order, which for a HashMap need not match the order
		// of insertion.
		for (Map.Entry<String, String> mapEntry : map.entrySet()) {
			System.out.println(mapEntry);
		}
	}

	public  void logAndDelegate(int first, int second) {
		Map<String, String> table = new Hashtable<>();
		Manifest manifest = new Manifest();
		JarException ex = new JarException();
		Log.d(StringDecoder.decode("hA"), StringDecoder.decode("MwY$p"));
		// Hands off to logTimeState with fixed arguments once this method's own log line is
		// written.
		logTimeState(4755, StringDecoder.decode("onJ$gyy%wg"), -1.7106807F);
	}

	public  void logTimeState(int count, String label, float weight) {
		List list = new ArrayList();
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat();
		// The decimal-format call runs before the reference time is taken, so its work does not
		// fall between the clock reads.
		createDecimalFormat(true, 3524L, 0.0d, 7077, -0.15859914085794102d, -2.9118755F, StringDecoder.decode("mkn$dzC%BP_&L"));
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("gIB$GoY%El"), StringDecoder.decode("tAS$zEz%vKG&lpU'n"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("S_U$hls%t_r&Hw"), StringDecoder.decode("j_O"));
		} else {
			Log.d(StringDecoder.decode("oTh$nyS%_cz"), StringDecoder.decode("hnh$QXz%sd"));
		}
	}

	public  void createDateFormatter(double ratio, boolean enabled, String label) {
		SimpleDateFormat dateFormat = new SimpleDateFormat();
	}

	public  void createDecimalFormat(boolean enabled, long stamp, double ratio, int count, double scale, float weight, String label) {
		DecimalFormat df = new DecimalFormat();
	}
}
