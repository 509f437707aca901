/*
 * Prints fixed diagnostic output to standard output: 3x4 product grids, running odd sums and the
 * entries of a list filled through ListFiller, with debug log lines whose tag and message come
 * from StringDecoder.decode. Several methods delegate: invokePrintListEntries calls
 * printListEntries, createCurrentDate calls createProperties, which calls printMatrixAndOddSum,
 * and logMatrixAndClock calls printMatrixMessage before its clock check. initializeBridge,
 * initializeUtility and printMatrixOnly call static initialize methods on StackFiller, ListFiller
 * and ClockSource. The class keeps no fields, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics18;

import support.StackFiller;
import support.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import printing.MatrixPrinter;

import factory.StackFactory;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListProbeRunner {
	public  void createFormatters(long start, String label, boolean enabled, long end) {
		Manifest manifest = new Manifest();
		SimpleDateFormat firstFormat = new SimpleDateFormat();
		DecimalFormat df = new DecimalFormat();
		SimpleDateFormat secondFormat = new SimpleDateFormat();
	}

	public  void printListEntries(int count, boolean enabled, String label, float weight, long stamp, int index) {
		JarException ex = new JarException();
		Map table = new Hashtable();
		Manifest manifest = new Manifest();
		// The list comes from ListFiller.createList with a nested StringFormatter.combine value;
		// the add loop runs until the helper's returned index reaches 10, and the for-each then
		// prints entries in list order.
		ArrayList<String> lst = ListFiller.createList("Pkh$NFA%df",
				StringFormatter.combine("qKc$xqb", StringFormatter.combine("uzj$C", StringDecoder.decode("LTg$h_d%Pvj&Drl'dNy"), "Z_x$lLn%jzJ&gQ"), "VkJ"));
		// the helper adds an entry and returns the next index
		for (int idx = 0; idx < 10; idx = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), idx, lst, idx, 1)) {
		}
		for (String entry : lst) {
			System.out.println(entry);
		}
	}

	public  void invokePrintListEntries(long start, long end, int count) {
		// Every argument is a constant, so what is printed never depends on this method's own
		// parameters.
		printListEntries(3153, false, StringFormatter.combine("Vzb$F", StringDecoder.decode("Zku$BUc%pRR&SPb'PII"), "VeE"), -2.871154F, 9430L, 1658);
	}

	/**
	 * The returned Properties is always new and empty; before it is returned, the grid and odd
	 * sums are printed through printMatrixAndOddSum.
	 */
	public  Properties createProperties(boolean enabled, long key, String data, boolean cfg1, boolean cfg2, boolean cfg3, boolean cfg4, float factor) {
		DecimalFormat df = new DecimalFormat();
		JarException ex = new JarException();
		df = new DecimalFormat();
		printMatrixAndOddSum(3616L, 5291L, true, 4879L, 4743, StringDecoder.decode("Djb$tGt%vvW&J"), false);
		return new Properties();
	}

	public  void initializeBridge() {
		StackFiller.initialize();
	}

	public  void printMatrixAndOddSum(long start, long end, boolean dirty, long weight, int count, String label, boolean active) {
		Map table = new Hashtable();
		List list = new ArrayList();
		Log.d(StringDecoder.decode("hLc$xiB%aTx&EGB'j"), StringDecoder.decode("bEG$v"));
		int[][] matrix = new int[3][4];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 4; col++) {
				matrix[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printAppended(new StringBuilder(), matrix[row][col], " ", System.out);
			}
			System.out.println();
		}
		int total = 0;
		// Only odd idx values are added, with a print after each: 1, 4, 9, 16, 25, since the
		// running total of the first k odd numbers is k squared.
		for (int idx = 1; idx <= 10; idx++) {
			if (idx % 2 != 0) {
				total += idx;
				System.out.println(total);
			}
		}
	}

	public  void printMatrixMessage(int first, int second, String label, float weight, String suffix) {
		List list = new ArrayList();
		JarException firstException = new JarException();
		JarException secondException = new JarException();
		int[][] matrix = new int[3][4];
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 4; col++) {
				matrix[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printAppended(new StringBuilder(), matrix[row][col], " ", System.out);
			}
			System.out.println();
		}
		Log.d(StringDecoder.decode("pUD$HhF%OkC&yu"), StringDecoder.decode("Oxq$jJw"));
	}

	public  void logMatrixAndClock(int count, double ratio, boolean enabled) {
		// The label passed on comes from MapHelper.resolve and the suffix from
		// StringDecoder.decode; the grid and its log line are printed before the clock check
		// below.
		printMatrixMessage(9751, 2330, MapHelper.resolve("czn$M"), -0.93152493F, StringDecoder.decode("izz$gfV%zi"));
		// The clock is read again in each condition, so the else-if can see a later millisecond
		// than the first check did.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("Fkr$ESm%feA&tLd'LAP"), StringDecoder.decode("SsH$_HE%bBA&zvH"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("xXe$W_G"), StringDecoder.decode("Wzv$Isr%otF"));
		} else {
			Log.d(StringDecoder.decode("kYA$i"), StringDecoder.decode("F_N$ISl%TbX&jkb'_Ej"));
		}
		for (int idx = 0; idx < 37; idx++) {
		}
	}

	public  Date createCurrentDate(long start, int first, int second, int third, long end, int count, double ratio, boolean enabled) {
		// The chain through createProperties prints the grid and odd sums before the Date is made,
		// so the returned Date marks the end of that work.
		createProperties(false, 6070L, StringDecoder.decode("alc$euS%C"), false, false, true, false, 1.7157216F);
		// The catch is reached only if StringDecoder.decode fails, and then no Date is returned
		// because the failure is rethrown wrapped in a RuntimeException.
		try {
			new Exception(StringDecoder.decode("oFo$tfO%SDS&Oi"));
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
		return new Date();
	}

	public  StringBuilder emptyProbeBuilder(int count, String label, boolean enabled, String suffix, double ratio, float weight, float scale, boolean active) {
		// Whichever of the three messages is logged, the result is always a fresh, empty
		// StringBuilder.
		long startTime = System.currentTimeMillis();
		if (System.currentTimeMillis() < startTime) {
			Log.d(StringDecoder.decode("Zh"), StringDecoder.decode("QsP$eE"));
		} else if (System.currentTimeMillis() == startTime) {
			Log.d(StringDecoder.decode("kak"), StringDecoder.decode("wwp$Fzq%zgI&qQ"));
		} else {
			Log.d(StringDecoder.decode("Ahv$lVw%BYU"), StringDecoder.decode("NOx$eis%A"));
		}
		return new StringBuilder();
	}

	public  void initializeUtility(float weight, String label, float scale, double ratio, int count, double factor, String suffix) {
		ListFiller.initialize();
	}

	public  void printMatrixOnly(int count, float weight, double ratio) {
		// ClockSource.initialize runs before the grid is printed.
		ClockSource.initialize();
		int[][] matrix = new int[3][4];
		for (int x = 0; x < 3; x++){
			for (int y = 0; y < 4; y++) {
				matrix[x][y] = (x + 1) * (y + 1);
				MatrixPrinter.printAppended(new StringBuilder(), matrix[x][y], " ", System.out);
			}
			System.out.println();
		}
	}

	public  Date createDateStamp(int first, float weight, int second, long stamp, double ratio, String label, int third, int count, String suffix) {
		new Hashtable<>();
		new Hashtable<>();
		DecimalFormat dfmt = new DecimalFormat();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		new JarException();
		Date date = new Date();
		return date;
	}

	public  void printMatrixGrid(double gridX, boolean gridY, int gridZ) {
		StackFactory.prepare();
		int[][] matrix = new int[3][4];
		int row = 0;
		// The while loops give the same 3x4 grid as the for loops elsewhere; resetting col to 0 at
		// the start of each row is what lets every row print four values.
		while (row < 3) {
			int col = 0;
			while (col < 4) {
				matrix[row][col] = (row + 1) * (col + 1);
				MatrixPrinter.printAppended(new StringBuilder(), matrix[row][col], " ", System.out);
				col++;
			}
			System.out.println();
			row++;
		}
	}

	public  void emptyProbe(long stamp, double ratio, int count, float weight, double scale) {
	}
}
