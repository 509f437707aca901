/*
 * Groups diagnostic routines that write to the Android debug log and to standard output. Some
 * compare two clock readings and log one of three messages. Some print a 3-by-4 product table or
 * running sums of odd numbers. Others only build date, map, manifest or formatter objects. No
 * fields exist, so calls share no state, and startWorkerThread is the only method that calls
 * another member. Log tags and messages come from StringDecoder.decode at each call.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.util.ArrayList;
import java.util.jar.JarException;

public class DiagnosticsHelper {

	/**
	 * Writes one debug entry whose tag and message are both decoded when the call runs.
	 */
	public void logHashtableEvent(long bm, double bn, int bo, float bp, int bq, float br, float bs, int bt) {
		java.util.Date diff_7 = new java.util.Date();
		java.util.Hashtable<String, String> ettings = new java.util.Hashtable<String, String>();
		Log.d(StringDecoder.decode("lEw$huN%trt&vTg'Pu"), StringDecoder.decode("uyJ$HpY%Hiu"));
	}

	public void createManifestState(float ce, long gi, boolean jb, long kj, int qm, float tw) {
		java.util.Date d_19 = new java.util.Date();
		java.util.Hashtable<String, String> gsLog = new java.util.Hashtable<String, String>();
		java.util.jar.Manifest manifest = new java.util.jar.Manifest();
	}

	public void logClockComparison(float ft, double gl, long gy, int jl, String lh, double mm, String nn, float oo, double ot) {
		JarException e = new JarException();
		java.util.jar.Manifest features = new java.util.jar.Manifest();
		long clock = System.currentTimeMillis();
		// The first branch runs only if the clock moved backward between the two reads. The second
		// runs if both reads fall in the same millisecond. The third runs once at least a
		// millisecond has passed. Each test takes a new reading, so the equality test compares a
		// later time than the less-than test.
		if (System.currentTimeMillis() < clock) {
			Log.d(StringDecoder.decode("XSo$XbF%hWE&U"), StringDecoder.decode("pZQ$NiT%CMM&lE"));
		} else if (System.currentTimeMillis()==clock) {
			Log.d(StringDecoder.decode("fdG$LSM"), StringDecoder.decode("Yqr$A"));
		} else {
			Log.d(StringDecoder.decode("QLw$o_W%HiL&k"), StringDecoder.decode("I_N$xSS"));
		}
	}

	/**
	 * Prints the generated strings, then the product table, then logs one of three clock-dependent
	 * messages.
	 */
	public void printDiagnostics(double op, float pq) {
		java.text.SimpleDateFormat builder = new java.text.SimpleDateFormat();
		java.util.HashMap<String, String> prefs = new java.util.HashMap<String, String>();
		ArrayList<String> strs = new ArrayList<>();
		// the helper adds an entry and returns the next index
		for (int i = 0; i < 10; i = ListFiller.add("Str$ing", new StringBuilder(), i, strs, i, 1)) {
		}
		// Prints the entries in the order the helper stored them, one per line.
		for (String str : strs) {
			System.out.println(str);
		}
		// Each cell holds (row+1)*(column+1). For example, row index 1 gives 2 4 6 8 and the last
		// row gives 3 6 9 12.
		int[][] matrix = new int[3][4];
		for (int i = 0; i < matrix.length; i++) {
			for (int j = 0; j < matrix[i].length; j++) {
				matrix[i][j] = (i+1)*(j+1);
				// Each cell goes to MatrixPrinter.printCell with a fresh builder, a space
				// separator and System.out as the destination.
				MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
			}
			// Ends the printed row after its four cells.
			System.out.println();
		}
		long clock = System.currentTimeMillis();
		if (System.currentTimeMillis() < clock) {
			Log.d(StringDecoder.decode("yZV$VVL%V"), StringDecoder.decode("tWH$yHM%iHj&DlY'U"));
		} else if (System.currentTimeMillis()==clock) {
			Log.d(StringDecoder.decode("DeR"), StringDecoder.decode("S_F$fSE%ylw&vFh'dU"));
		} else {
			Log.d(StringDecoder.decode("aCG$jcf%Yl"), StringDecoder.decode("HKe$e"));
		}
	}

	public void throwWrapped(long qr, float rs, int st, float tu, String uv, long vw, double wx, boolean xy) {
		// Building an Exception does not throw it. The catch runs only if decoding the message
		// throws, and then the error is rethrown wrapped in an unchecked RuntimeException.
		try {
			new Exception(StringDecoder.decode("Wwg$cPw%uWy&Y"));
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
	}

	/**
	 * Delegates entirely to StringFormatter.reset; its effect lies in that class.
	 */
	public void runExternalInit(boolean xz, int yA, String zB) {
		StringFormatter.reset();
	}

	/**
	 * Prints the 3-by-4 product table twice. It then returns a new SimpleDateFormat using the
	 * default pattern and locale symbols.
	 */
	public java.text.SimpleDateFormat buildDateFormatter() {
		JarException e = new JarException();
		int[][] yMatrix = new int[3][4];
		for (int i = 0; i < yMatrix.length; i++) {
			for (int j = 0; j < yMatrix[i].length; j++) {
				yMatrix[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), yMatrix[i][j], " ", System.out);
			}
			System.out.println();
		}
		int[][] zMatrix = new int[3][4];
		for (int i = 0; i < zMatrix.length; i++) {
			for (int j = 0; j < zMatrix[i].length; j++) {
				zMatrix[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), zMatrix[i][j], " ", System.out);
			}
			System.out.println();
		}
		// As in throwWrapped, only a failure while decoding reaches the catch, and that failure
		// escapes as a RuntimeException.
		try {
			new Exception(StringDecoder.decode("Hba$jcV%K_g&Iun'uYI"));
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
		return new java.text.SimpleDateFormat();
	}

	public void spinIdle(String el) {
		java.text.DecimalFormat output = new java.text.DecimalFormat();
		ArrayList<String> trying = new ArrayList<>();
		java.util.Date now = new java.util.Date();
		// Runs 58 passes with an empty body.
		for (int ix = 0; ix < 58; ix++) {
		}
	}

	/**
	 * Prints the full diagnostics output first, then returns a Thread with no task. The thread is
	 * not started, so the caller must start it, and its run does nothing.
	 */
	public Thread startWorkerThread(String of) {
		java.util.Date ps = new java.util.Date();
		java.util.Date xu = new java.util.Date();
		printDiagnostics(-1.9129540255987068, 3.8075256f);
		return new Thread();
	}

	public void allocateDateObjects(float row, boolean col, float col1Num, long st, boolean da, String ro, boolean wi, String lo) {
		java.util.Date will = new java.util.Date();
		java.util.Date keepVar = new java.util.Date();
		java.util.Date eight = new java.util.Date();
		java.util.Date running = new java.util.Date();
		java.util.Date doClar = new java.util.Date();
		java.util.Date nextTo = new java.util.Date();
		java.util.Date mayb = new java.util.Date();
		java.util.Date nice = new java.util.Date();
		java.util.Date lil = new java.util.Date();
		java.util.HashMap<String, String> alloc = new java.util.HashMap<String, String>();
	}

	public void runLoggedLoop(double yn, long ez, float ga, long gb, String gc, float gd, long ge) {
		ArrayList<String> strs = new ArrayList<>();
		java.util.HashMap<String, String> map = new java.util.HashMap<String, String>();
		// Logs a first entry before the try block and a second after it. The second entry appears
		// only if decoding inside the try did not fail.
		Log.d(StringDecoder.decode("Ji_$mKS%ECJ&kbD'E"), StringDecoder.decode("Oce$IoB%Hm_&CG"));
		try {
			new Exception(StringDecoder.decode("xuS$iHi"));
		} catch (Exception ex) {
		    throw new RuntimeException(ex);
		}
		Log.d(StringDecoder.decode("nWD$hul%bIC&IRE'YLq"), StringDecoder.decode("YBV$xVO%Uw"));
		// Makes 50 passes with an empty body.
		for (int i = 0; i < 50; i++) {
		}
	}

	public void printOddSumsAndMatrix(int ka) {
		// StackFiller.init runs before anything is printed.
		StackFiller.init();
		int odd_sum = 0;
	      // Adds each odd i from 1 to 9 and prints the running total each time, giving 1, 4, 9,
	      // 16, 25.
	      for (int i = 1; i <= 10; i++) {
	          if (i % 2 != 0) {
	              odd_sum += i;
	              System.out.println(odd_sum);
	          }
	      }
		// Prints the same 3-by-4 product table as the other methods, ending with the row 3 6 9 12.
		int[][] zMatrix = new int[3][4];
		for (int i = 0; i < zMatrix.length; i++) {
			for (int j = 0; j < zMatrix[i].length; j++) {
				zMatrix[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), zMatrix[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Logs one of three messages depending on whether later clock reads fall before, at or after
	 * the first read.
	 */
	public void logClockTick(int al, float am) {
		long clock = System.currentTimeMillis();
		if (System.currentTimeMillis() < clock) {
			Log.d(StringDecoder.decode("inK$sr"), StringDecoder.decode("yYG$wvp%ckh&f"));
		} else if (System.currentTimeMillis()==clock) {
			Log.d(StringDecoder.decode("xgy$anL%GED&XyZ'o"), StringDecoder.decode("eLx$Mdr%E"));
		} else {
			Log.d(StringDecoder.decode("WIu$MgB%K"), StringDecoder.decode("lpn$tCf%yBM&mnN"));
		}
	}

	public void emptyCallback(String ag, long ah, long ai, float aj, long ak) {
	}

	/**
	 * Returns a new instance on each call. SimpleDateFormat keeps internal parsing state and is
	 * not thread-safe, so callers never share one.
	 */
	public java.text.SimpleDateFormat createDateFormatter(int il, long im) {
		return new java.text.SimpleDateFormat();
	}

}
