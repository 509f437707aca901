/*
 * Prints 3x4 product grids, stack contents and map entries to standard output and writes clock
 * checks to the Android debug log, with strings produced by StringDecoder.decode. Stacks are
 * filled through StackFiller.pushAndAdvance and then drained, so each print shows entries newest
 * first. invokeMatrixStack delegates to printMatrixAndStack, and printHashMapEntries initializes
 * ClockSource and calls createFormatter before filling its map. Three methods build an Exception
 * inside a try and rethrow anything caught there wrapped in a RuntimeException. The class keeps no
 * fields.
 */
package chat.beltevik.videocall.diagnostics18;

import support.StackFiller;
import support.StringDecoder;

import maps.MapHelper;

import printing.MatrixPrinter;

import lists.ListFiller;

import clock.ClockSource;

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

public class StackDiagnostics {
	public  void failWithWrapped(String label, int count, double ratio, int index, String suffix, boolean enabled, double scale, boolean active) {
		DecimalFormat df = new DecimalFormat();
		Map map = new HashMap();
		List list = new ArrayList();
		// Returning inside the try ends the method right after the Exception is built; only a
		// failure in StringDecoder.decode reaches the catch, which rethrows it wrapped.
		try {
			new Exception(StringDecoder.decode("fmy$niF%nYM&Nhb'b"));
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public  void printMatrixAndStack() {
		Map map = new HashMap();
		Map table = new Hashtable();
		JarException ex = new JarException();

		// A failure while decoding the message ends the method here, before any grid or stack
		// output.
		try {
			new Exception(StringDecoder.decode("DZo$J"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		// Each cell holds (row+1)*(col+1), so the last row prints 3, 6, 9, 12, and each row's
		// values are followed by a line break.
		int[][] matrix = new int[3][4];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 4; col++) {
				matrix[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printAppended(new StringBuilder(), matrix[row][col], " ", System.out);
			}
			System.out.println();
		}

		// The stack is filled until the helper's returned index reaches 10, then popped until
		// empty, so entries print in reverse push order.
		Stack<String> stack = new Stack<>();
		// the helper pushes an entry and returns the next index
		for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {
		}
		while (!stack.isEmpty()) System.out.println(stack.pop());
	}

	public  void createObjectsAndLog() {
		SimpleDateFormat sdf = new SimpleDateFormat();
		Map map = new HashMap();
		JarException ex = new JarException();
		Manifest manifest = new Manifest();
		for (int idx = 0; idx < 83; idx++) {
		}
		Log.d(StringDecoder.decode("yAH$njm%Blz"), StringDecoder.decode("nfm"));
	}

	public  void printHashMapEntries(long start, int count, boolean enabled, long end, long stamp) {
		ClockSource.initialize();
		// The formatter this returns is not kept; the call only runs whatever
		// StackFiller.createDateFormat does.
		createFormatter(0.37770592458640184d, 2870, -1.6592859F, 0.038953304F, 1362L, true, -1.9682362F, -6.943769513070946d, 4942L);
		HashMap<String, String> map = new HashMap<>();
		// the helper puts an entry and returns the next index
		for (int idx = 0; idx < 10; idx = MapHelper.putAndAdvance(idx, map, ListFiller.buildLabel("Key", new StringBuilder(), idx), idx, 1)) {
		}
		// Entries print in HashMap iteration order, which need not match the order the keys were
		// put in.
		for (Map.Entry<String, String> entry : map.entrySet()) {
			System.out.println(entry);
		}
	}

	public  SimpleDateFormat createFormatter(double ratio, int count, float weight, float scale, long start, boolean enabled, float offset, double factor, long end) {
		// Returns the SimpleDateFormat built by StackFiller.createDateFormat from a literal and a
		// decoded string; none of this method's arguments reach that call.
		return StackFiller.createDateFormat("raX$xUQ%yJ", StringDecoder.decode("S_j$NzT%DAg&eQ"));
	}

	public  void printMatrixLog(float weight, boolean enabled, double ratio, double scale) {
		Manifest mf = new Manifest();
		int[][] array = new int[3][4];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 4; col++) {
				array[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printAppended(new StringBuilder(), array[row][col], " ", System.out);
			}
			System.out.println();
		}
		// The log line is written only after all three grid rows are printed.
		Log.d(StringDecoder.decode("tQk$RXJ%oBj&fWw'gx"), StringDecoder.decode("bZK$rXV%wzi&jsu'a"));
	}

	public  void logElapsedCheck(double ratio, int count, float weight, double scale) {
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		DecimalFormat df = new DecimalFormat();
		JarException ex = new JarException();
		// The reference time comes from StackFiller.currentTime and is compared with a fresh clock
		// read in each condition to pick one of three messages.
		long checkTime = StackFiller.currentTime("uFI$Wq", StringDecoder.decode("q_a$Okw%xWM&mV"));
		if (System.currentTimeMillis() < checkTime) {
			Log.d(StringDecoder.decode("nzv$dgn%Jwd&iXB"), StringDecoder.decode("JhI$y"));
		} else if (System.currentTimeMillis() == checkTime) {
			Log.d(StringDecoder.decode("e_f$Ru"), StringDecoder.decode("QGv$upa%rDV&YTF"));
		} else {
			Log.d(StringDecoder.decode("tLS$Jwu%Tze&eUd'JY"), StringDecoder.decode("xBo$fxg%Scl&LlY'u"));
		}
	}

	public  void rethrowException() {
		// Building the Exception and returning is the normal path; the catch runs only if
		// StringDecoder.decode fails, and it rethrows wrapped.
		try {
			new Exception(StringDecoder.decode("Cq"));
			return;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public  void printSumAndStack(double ratio, float weight, boolean enabled, boolean active, float scale, boolean visible, double factor) {
		MapHelper.initialize();
		// MapHelper.initialize runs first; the sum then goes 1, 3, 6 and stops at 6, which is
		// printed before the stack work.
		int total = 0;
		for (int idx = 1; idx <= 10; idx++) {
			total += idx;
			if (total >= 5) break;
		}
		System.out.println(total);
		Stack<String> stack = new Stack<>();
		// the helper pushes an entry and returns the next index
		for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		// The condition is checked before each pass, so an empty stack prints nothing; each pass
		// pops and prints one entry until the stack is empty.
		for (; !stack.isEmpty() ; System.out.println(stack.pop())) {
		}
	}

	public  void invokeMatrixStack(boolean enabled, double ratio, int count, long stamp, boolean active, int index, double scale, String label) {
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		new SimpleDateFormat();
		DecimalFormat df = new DecimalFormat();
		// All output of this method comes from printMatrixAndStack, including its wrapped rethrow
		// if decoding fails.
		printMatrixAndStack();
	}

	public  void printStackOnly(int count, long start, String label, int index, boolean enabled, double ratio, long end) {
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		new Manifest();
		Date date = new Date();
		// The same fill-then-drain pattern prints the pushed entries newest first.
		Stack<String> stack = new Stack<>();
		// the helper pushes an entry and returns the next index
		for (int idx = 0; idx < 10; idx = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), idx, stack, idx, 1)) {
		}
		while (!stack.isEmpty()) System.out.println(stack.pop());
	}

	public  void createEmptyCollections() {
		Map firstTable = new Hashtable();
		Map secondTable = new Hashtable();
		JarException ex = new JarException();
	}

	public  void printLimitedSumAndStack(long stamp, boolean enabled, double ratio, String label, double scale, int count, int index, double offset, double factor) {
		Manifest firstManifest = new Manifest();
		Manifest secondManifest = new Manifest();
		SimpleDateFormat sdf = new SimpleDateFormat();
		// Stops at the first sum of at least 5, which is 1 + 2 + 3 = 6, so 6 is printed before the
		// stack entries.
		int total = 0;
		for (int idx = 1; idx <= 10; idx++) {
			total += idx;
			if (total >= 5) break;
		}
		System.out.println(total);
		Stack<String> stack = new Stack<>();
		// the helper pushes an entry and returns the next index
		for (int idx = 0; idx < 10; idx = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), idx, stack, idx, 1)) {
		}
		// Draining to empty means a second pass over this stack would print nothing.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	public  void createTimestamp(double up, long down, float left) {
		// The Date holds the time of the call but is kept only in a local, so the method has no
		// visible result.
		Date now = new Date();
	}

	public  void emptyHandler(double up2, double down2, int left2, int right2, boolean key) {
	}
}
