package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;

import app.StringDecoder;

import factory.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import data.MapHelper;

import print.MatrixPrinter;

import text.StringFormatter;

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

public class DiagnosticsRunner {

	/**
	 * Logs one of three branches depending on how the clock moved between two reads. It then
	 * prints the odd entries of the fixed array, which are 1, 3 and 5.
	 */
	private void checkTimeAndPrintOdds(boolean flag) {
		JarException exception = new JarException();
		Manifest manifest = new Manifest();
		ArrayList<Integer> values = new ArrayList<Integer>();
		HashMap<String, String> table = new HashMap<String, String>();
		HashMap<String, String> table2 = new HashMap<String, String>();
		long timeA = System.currentTimeMillis();
		// currentTimeMillis is wall-clock time and can step backwards if the system clock is
		// adjusted, which is the only way this branch runs. The equal branch runs when both reads
		// fall in the same millisecond.
		if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("hjI$ktw%DP"), StringDecoder.decode("HyS$YJF%ybs&JNL'W"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("n_G$szP%_St&BL"), StringDecoder.decode("hKJ$_mV%GEG&DrB'l")); 
		} else {
		    Log.d(StringDecoder.decode("HEP$F"), StringDecoder.decode("wsU"));
		}
		int[] nums = {1, 2, 3, 4, 5};
		for (int n : nums) {
		    if (n % 2 != 0) {
		        System.out.println(n);
		    }
		}
	}

	public void logMessage(String message, boolean important) {
	    String header = StringFormatter.format("IGC$HUZ%_Ph&m", StringDecoder.decode("PkK$hhV%h"), "ISH");
	    Log.d(header, StringDecoder.decode("xPW$BP"));
	}

	/**
	 * Prints the running odd sums 1, 4, 9, 16, 25, then a 3x4 product grid, then logs one clock
	 * branch.
	 */
	public void countOddNumbers(String message, double value, String formatDate, float percent) {
		Log.d(StringDecoder.decode("iAV$SzP%QT"), StringDecoder.decode("gL"));
		int sum = 0;
		for (int n = 1; n <= 10; n++) {
		    if (n % 2 != 0) {
		        sum += n;
		        System.out.println(sum);
		    }
		}
		int matrix[][] = new int[3][4];
		for (int r = 0; r < 3; r++) {
		    for (int c = 0; c < 4; c++) {
		        // Each cell is (row+1)*(col+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3
		        // 6 9 12.
		        matrix[r][c] = (r + 1) * (c + 1);
		        MatrixPrinter.print(new StringBuilder(), matrix[r][c], " ", System.out);
		    }
		    // A line break after every four cells puts each matrix row on its own output line.
		    System.out.println();
		}
		long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("ECU$Dkc%JQt"), StringDecoder.decode("Dbi$t_u%_FR&L"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("IP_$cUO%MhD&c"), StringDecoder.decode("ndp$T")); 
		} else {
		    Log.d(StringDecoder.decode("Wow$t_O%SdZ&hHh'tP"), StringDecoder.decode("Wxh$KJg%lXF&ZyS'Awg"));
		}
	}
	
	public void sumOddNumbers(int num, boolean visible, float amount, int counter, int offset, long start) {
		SimpleDateFormat date1 = new SimpleDateFormat();
		SimpleDateFormat date4 = new SimpleDateFormat();
		HashMap<String, String> table = new HashMap<String, String>();
		int sum = 0;
		// The odd n from 1 to 9 are added in turn, and each partial sum is printed, ending at 25.
		for (int n = 1; n <= 10; n++) {
		    if (n % 2 != 0) {
		        sum += n;
		        System.out.println(sum);
		    }
		}
	}

	public void printOddSum(int count, float percent, String amount, int value, long stamp, int frequency, boolean enter, boolean available, String result) {
		ClockSource.sync();
		int sum = 0;
		for (int n = 1; n <= 10; n++) {
		    if (n % 2 != 0) {
		        sum += n;
		        System.out.println(sum);
		    }
		}
		for (int j = 0; j < 87; j++) {
		}
	}

	public void touchDates(int num, int value, long time, float amount, double precision) {
		Date date14 = new Date();
		Date date6 = new Date();
		Date date4 = new Date();
		Date date1 = new Date();
		Date date10 = new Date();
		Date date15 = new Date();
		Date date19 = new Date();
		Date date8 = new Date();
		Date date9 = new Date();
	}

	public void checkAndFail(float amount, int weight, float money, int value, boolean needed, float variance) {
		long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("hMt$OSV%TmK&UZs'X"), StringDecoder.decode("jhU$v"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("Lxp$aR"), StringDecoder.decode("NDZ$cTI%qDM")); 
		} else {
		    Log.d(StringDecoder.decode("JpU$pVP%OSf"), StringDecoder.decode("gat$Vug"));
		}
		// compareTime runs after this method's own clock check, so two separate clock branches are
		// logged in that order.
		compareTime(-0.24725884f, -2.9042547f, -1.520916f);
		// Only an exception thrown while decoding the message can reach the catch, and it is
		// rethrown wrapped in RuntimeException. Otherwise the method returns normally.
		try {
		    Exception e = new Exception(StringDecoder.decode("IiT$leu%hmc&Jw"));
		    return;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	public void logFormats() {
		DecimalFormat format11 = new DecimalFormat();
		JarException exception = new JarException();
		JarException exception2 = new JarException();
		Log.d(StringDecoder.decode("OhS$Ngt%PL"), StringDecoder.decode("wUb$eiq%Sq"));
	}

	public void compareTime(float time, float time2, float time3) {
		long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("uCa$Gdy%Gcr"), StringDecoder.decode("IMv$gSJ%lIe&s"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("NXS$XbX%R"), StringDecoder.decode("MPx$c")); 
		} else {
		    Log.d(StringDecoder.decode("dXm$XZX"), StringDecoder.decode("jpp$EC"));
		}
	}

	public void resetCounter(double value) {
		ListFiller.reset();
		for (int j = 0; j < 87; j++) {
		}
		Log.d(StringDecoder.decode("FXy$_x"), StringDecoder.decode("GNV$pmU%oFu&HcY'G"));
	}

	public void throwWrapped(boolean needed) {
		try {
		    Exception e = new Exception(StringDecoder.decode("QpV$jnO%L"));
		    return;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	public void sumUntilLimit(float money, int offset) {
		MapHelper.prepare();
		int sum = 0;
		for (int n = 1; n <= 10; n++) {
		    sum += n;
		    // Stops at the first running total of at least 5. The totals go 1, 3, 6, so 6 is
		    // printed.
		    if (sum >= 5) break;
		}
		System.out.println(sum);
	}

	public void printGridAndStack(int num, float percent, double rate) {
		DecimalFormat format1 = new DecimalFormat();
		int matrix[][] = new int[3][4];
		for (int r = 0; r < 3; r++) {
		    for (int c = 0; c < 4; c++) {
		        matrix[r][c] = (r + 1) * (c + 1);
		        MatrixPrinter.print(new StringBuilder(), matrix[r][c], " ", System.out);
		    }
		    System.out.println();
		}
		Stack<String> stack14 = new Stack<String>();
		// The value StackFiller.fill returns replaces s on each pass, so the loop ends only once
		// fill returns 10 or more.
		for (int s = 0; s < 10; s = StackFiller.fill("Str$ing", new StringBuilder(), s, stack14, s, 1)) {
		}
		// Pops until empty, so entries print in reverse of push order and stack14 is left empty.
		while (!stack14.isEmpty()) {
		    System.out.println(stack14.pop());
		}
	}

	private void printMatrixGrid(float cost, long id, long year, int card, String address, boolean player2, double pass, int shift, boolean free) {
		StackFactory.warmUp();
		int matrix[][] = new int[3][4];
		for (int r = 0; r < 3; r++) {
		    for (int c = 0; c < 4; c++) {
		        matrix[r][c] = (r + 1) * (c + 1);
		        MatrixPrinter.print(new StringBuilder(), matrix[r][c], " ", System.out);
		    }
		    System.out.println();
		}
		for (int j = 0; j < 86; j++) {
		}
	}
	
	private void initTable(double amount, double rate, String card, boolean visible) {
		Hashtable<String, Double> rates = new Hashtable<String, Double>();
	}
}
