/*
 * Holds console and logcat routines: a running sum cut off at a threshold, odd running sums, a
 * 3-by-4 product table, and printing strings that helpers put into a list or stack. The class has
 * no fields, so each method works only on its own locals. runStackDemo calls popStackStrings
 * before logging, so the stack output comes first. logClockCheck and createPlaceholder choose one
 * of three log lines by comparing fresh clock readings with a start time.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;

import app.StringDecoder;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggingDemo {
	public void sumUntilThreshold(double ratio, long timestamp, long now, float delta, String tag, String message, int count, boolean flag) {
		Hashtable<String, String> map = new Hashtable<>();
		int sum = 0;
		// Adds i until the sum reaches 5: it goes 1, then 3, then 6 at i = 3. The loop breaks
		// early, and 6 is the only value printed.
		for (int i = 1; i <= 10; i++) {
			sum += i;
			if (sum >= 5) {
				break;
			}
		}
		System.out.println(sum);
		Log.d(StringDecoder.decode("YVH$rwI"), StringDecoder.decode("sBt$ivD%hpt&rtw"));
	}

	public void logFormatterInit(double ratio, float delta, long timestamp, String tag, float offset, boolean flag, long now, double scale, int count) {
		HashMap<String, String> map = new HashMap<>();
		DecimalFormat formatter = new DecimalFormat();
		Log.d(StringDecoder.decode("OND$nH_%vej"), StringDecoder.decode("Cga$iOo%cF"));
	}

	public void logClockCheck(int count, int level) {
		DecimalFormat formatter = new DecimalFormat();
		for (int i = 0; i < 46; i++) {
		}
		long start = System.currentTimeMillis();
		// Each comparison reads the clock again. The first branch needs the clock to go backwards
		// and the second needs the same millisecond as start; any later reading takes the last
		// branch.
		if (System.currentTimeMillis() < start) {
			Log.d(StringDecoder.decode("ap_$jxx%G"), StringDecoder.decode("RXO$Foj%Bsz&nzs'ny"));
		} else if (System.currentTimeMillis() == start) {
			Log.d(StringDecoder.decode("Mcu"), StringDecoder.decode("Ebj$tb"));
		} else {
			Log.d(StringDecoder.decode("saT$azZ%fJV&Iw"), StringDecoder.decode("XbY$os"));
		}
	}

	public void printMultiplicationTable(double scale, int count, float offset, float level, double delta) {
		HashMap<String, String> map = new HashMap<>();
		// Same 3-by-4 product table as the other demos, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. A
		// newline follows each row.
		int[][] table = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				table[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public void printStringList(long timeout, int attempts, float ratio, String key) {
		HashMap<String, String> map = new HashMap<>();
		HashMap<String, String> map2 = new HashMap<>();
		HashMap<String, String> map3 = new HashMap<>();
		HashMap<String, String> map4 = new HashMap<>();
		HashMap<String, String> map5 = new HashMap<>();
		SimpleDateFormat format = new SimpleDateFormat();
		ArrayList<String> list = new ArrayList<>();
		// the helper fills the list and returns the next index
		for (int i = 0; i < 10; i = ListFiller.appendNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
		}
		// Items print in insertion order, the order appendNext added them, unlike the stack-based
		// methods, which print in reverse.
		for (String item : list) {
			System.out.println(item);
		}
	}

	public void logNotice(boolean flag, double scale, int count, float ratio, long timestamp, int count2) {
		Log.d(StringDecoder.decode("fph"), StringDecoder.decode("vWZ$_rT%V_o&Nun'By"));
	}

	public void buildStack() {
		StackFactory.build();
	}

	public void printOddRunningSums(double scale, float ratio) {
		SimpleDateFormat format = new SimpleDateFormat();
		Manifest manifest = new Manifest();
		JarException exception = new JarException();
		int sum = 0;
		// Prints 1, 4, 9, 16, 25, the running sum after each odd i from 1 to 9.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}

	public void allocateFormatters(double ratio, double timestamp, float scale, int count, double now) {
		JarException exception = new JarException();
		DecimalFormat formatter = new DecimalFormat();
		SimpleDateFormat format = new SimpleDateFormat();
	}

	public Object createPlaceholder() {
		DecimalFormat formatter = new DecimalFormat();
		Date date = new Date();
		JarException exception = new JarException();
		long start = System.currentTimeMillis();
		// Same three-way clock check as logClockCheck. With start 500 and a reading of 500, the
		// middle log is chosen.
		if (System.currentTimeMillis() < start) {
			Log.d(StringDecoder.decode("rjz$rfj%VVH"), StringDecoder.decode("ZiG$PVL%vGg&hy"));
		} else if (System.currentTimeMillis() == start) {
			Log.d(StringDecoder.decode("WbU$UNz%iBT&ZAh"), StringDecoder.decode("bAR$BTB%xns&IMs"));
		} else {
			Log.d(StringDecoder.decode("fDR$_TJ%me"), StringDecoder.decode("hnD$S"));
		}
		for (int i = 0; i < 50; i++) {
		}
		// Returns a new plain Object with no state, so callers can use only its identity.
		return new Object();
	}

	public void printOddSumsAndMatrix(float level, long timestamp, long now, String tag, long timeout, boolean flag) {
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		// The table is printed after the five odd sums, within the same call.
		int[][] table = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				table[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public void popStackStrings(float scale, long timestamp, float ratio) {
		ArrayList<String> list = new ArrayList<>();
		HashMap<String, String> map = new HashMap<>();
		Stack<String> stack = new Stack<>();
		// the helper fills the stack and returns the next index
		for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		// Drains in LIFO order, so the last string fillStack pushed prints first.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	public void runStackDemo(int count, double now) {
		HashMap<String, String> map = new HashMap<>();
		ArrayList<String> list = new ArrayList<>();
		// Runs the stack demo first with fixed arguments, so its printed strings come before the
		// log line below.
		popStackStrings(-2.598198f, 4159L, 3.660863f);
		Log.d(StringDecoder.decode("okW$nll%trR&GiJ"), StringDecoder.decode("hpR$doy"));
	}

	public void spinIdle(boolean flag, boolean flag2, String tag) {
		Hashtable<String, String> map = new Hashtable<>();
		for (int i = 0; i < 77; i++) {
		}
	}

	public void spinIdleLong(long timeout, long now) {
		Hashtable<String, String> map = new Hashtable<>();
		for (int i = 0; i < 36; i++) {
		}
	}
}
