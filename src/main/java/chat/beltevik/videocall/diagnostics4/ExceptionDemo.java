/*
 * Groups standalone console and logcat routines: running sums of odd numbers, a 3-by-4 product
 * table, draining a stack that a helper fills, and clock checks that pick one of three log lines.
 * The class has no fields, so every method keeps its state in locals and calls can come in any
 * order. runMatrixTask prints its sums and then calls printMatrix, and runChainedDemo calls
 * runMatrixTask first, so their output appears in that nested order. Each log tag and message is
 * produced by StringDecoder.decode at the point of the call.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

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

public class ExceptionDemo {
	/**
	 * Returns a SimpleDateFormat with the default pattern and locale. An exception raised while
	 * building either message string is wrapped in a RuntimeException and ends the call before the
	 * return.
	 */
	private SimpleDateFormat createDateFormatOrThrow(int count, String tag, boolean flag, float ratio, int level, boolean flag2, boolean flag3, int level2) {
		Manifest manifest = new Manifest();
		try {
			new Exception(StringDecoder.decode("FTy$iSb%wAY&r"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		try {
			new Exception(StringDecoder.decode("SG"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return new SimpleDateFormat();
	}

	private void logTagMessage(String message) {
		// The tag is chosen by StringFormatter.pick from three candidates, one of which comes from
		// StackFiller.resolve.
		Log.d(StringFormatter.pick("gMZ$yMH%C_a&T", StackFiller.resolve("OyR$Md_%ne"), "IF_$D"), StringDecoder.decode("edN$ea"));
	}

	public void logTimeAndFail(double now, float ratio, float level, double delta, String tag, double scale) {
		HashMap<String, String> map = new HashMap<>();
		JarException exception = new JarException();
		long start = System.currentTimeMillis();
		// start and each comparison read the clock separately. The first branch runs only if the
		// clock has moved backwards, and the second only if the reading falls in the same
		// millisecond as start. Otherwise the third runs: with start 1000 and later readings of
		// 1001, the last log is written.
		if (System.currentTimeMillis() < start) {
			Log.d(StringDecoder.decode("FoH$_Fi%XkB&zu"), StringDecoder.decode("kjG$wCj%mhE&IB_'K"));
		} else if (System.currentTimeMillis() == start) {
			Log.d(StringDecoder.decode("mDo$FfU%Uik&GVM'qk"), StringDecoder.decode("ibd$Rj"));
		} else {
			Log.d(StringDecoder.decode("p_U$zSm%OcQ&Ca"), StringDecoder.decode("FUM"));
		}
		try {
			new Exception(StringDecoder.decode("dXR$DHG%sdg&VSY"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		try {
			new Exception(StringDecoder.decode("Q_t$bwG%joU&CdJ'iHz"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void printStackContents(float level, boolean flag, double ratio, double timestamp, int count) {
		Stack<String> stack = new Stack<>();
		// the helper fills the stack and returns the next index
		for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
		}
		// Popping gives LIFO order, so lines print in the reverse of the order fillStack pushed
		// them, and the stack ends empty.
		while (!stack.isEmpty()) {
			System.out.println(stack.pop());
		}
	}

	public void runAuxTask(int count, float level, int level2) {
		// Hands all work to StackFiller.prepare, and none of the parameters are passed on.
		StackFiller.prepare();
	}

	public void printOddSums(String tag, int count, float level, double scale, float ratio) {
		SimpleDateFormat format = new SimpleDateFormat();
		Manifest manifest = new Manifest();
		Manifest manifest2 = new Manifest();
		long start = System.currentTimeMillis();
		if (System.currentTimeMillis() < start) {
			Log.d(StringDecoder.decode("plY$mdD%PkV&OyP'c"), StringDecoder.decode("QTd$QtO%Gd"));
		} else if (System.currentTimeMillis() == start) {
			Log.d(StringDecoder.decode("meH"), StringDecoder.decode("DEo$d"));
		} else {
			Log.d(StringDecoder.decode("GBt$rDY%gm"), StringDecoder.decode("Lbw$kSC%Ip_&acL'R"));
		}
		int sum = 0;
		// Only odd i are added, and the sum is printed after each add. The output is therefore 1,
		// 4, 9, 16, 25, the squares of 1 to 5.
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}

	public void allocateDateObjects(int count, String tag, String tag2, int count2, long timestamp, boolean flag, long now, int count3, float level) {
		Date date = new Date();
		Date date2 = new Date();
		Date date3 = new Date();
		Date date4 = new Date();
		Date date5 = new Date();
		Date date6 = new Date();
		Date date7 = new Date();
		HashMap<String, String> map = new HashMap<>();
		Date date8 = new Date();
		ArrayList<String> list = new ArrayList<>();
	}

	public void printMatrix() {
		Hashtable<String, String> map = new Hashtable<>();
		Hashtable<String, String> map2 = new Hashtable<>();
		HashMap<String, String> map3 = new HashMap<>();
		Manifest manifest = new Manifest();
		// A 3-row by 4-column table of (i+1)*(j+1). Its rows are 1 2 3 4, then 2 4 6 8, then 3 6 9
		// 12.
		int[][] table = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				table[i][j] = (i + 1) * (j + 1);
				// Each cell gets a fresh StringBuilder, a single-space separator and System.out,
				// so no text carries over from one cell to the next.
				MatrixPrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
			}
			// Ends the row once its four cells are written.
			System.out.println();
		}
	}

	public void printGridTable(float level, boolean flag, String tag, float offset) {
		JarException exception = new JarException();
		int[][] table = new int[3][4];
		for (int i = 0; i < 3; i++) {
			for (int j = 0; j < 4; j++) {
				// Same products as printMatrix, running from 1*1 = 1 up to 3*4 = 12 in the last
				// cell.
				table[i][j] = (i + 1) * (j + 1);
				MatrixPrinter.appendAndPrint(new StringBuilder(), table[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	public void runMatrixTask(double scale, boolean flag, int count, long timestamp, long now, boolean flag2) {
		HashMap<String, String> map = new HashMap<>();
		int sum = 0;
		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
		// Logged after the five odd sums and before the table from printMatrix, so logcat and
		// console output interleave in this order.
		Log.d(StringDecoder.decode("Czs$Ac"), StringDecoder.decode("wzg$cLc%UHJ&vSr"));
		printMatrix();
		try {
			new Exception(StringDecoder.decode("CXC$GKA"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void runSecondaryTask(String tag, double ratio, float level, String tag2, double delta, String tag3, double ratio2, boolean flag, String tag4) {
		// Delegates to MapHelper.runTask and passes none of its parameters.
		MapHelper.runTask();
	}

	public void logDeadline(boolean flag) {
		ArrayList<String> list = new ArrayList<>();
		printMatrix();
		// The reference time comes from StackFiller.deadline rather than the clock. The branches
		// below compare the current time with that returned value and log whether it is before,
		// exactly at, or past that point.
		long start = StackFiller.deadline("QUi$yRv%XCz&Avy'Ii", StringDecoder.decode("Rmy$eV"));
		if (System.currentTimeMillis() < start) {
			Log.d(StringDecoder.decode("WKt$Mff"), StringDecoder.decode("RYo$Try%mRw&HQq'Ov"));
		} else if (System.currentTimeMillis() == start) {
			Log.d(StringDecoder.decode("Zcb$PHR%sJl&nZP"), StringDecoder.decode("fbG$iDi%JRv&ai"));
		} else {
			Log.d(StringDecoder.decode("m_V$EFT%Y_g&RPx'zM"), StringDecoder.decode("lvL$Bne%meL&hvE"));
		}
	}

	public void runChainedDemo(long start, long now, String tag, double ratio, float level, boolean flag, String tag2, long timeout, long timestamp) {
		DecimalFormat formatter = new DecimalFormat();
		Manifest manifest = new Manifest();
		DecimalFormat formatter2 = new DecimalFormat();
		// The shown body of runMatrixTask reads none of these arguments, so the printed sums and
		// table are the same whatever literals are passed.
		runMatrixTask(-1.9985417960357585, true, 4583, 9684L, 3886L, false);
		try {
			new Exception(StringDecoder.decode("fUb$ex"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		// Logged only if the sums, the table and the wrapped exception step all finish without
		// throwing.
		Log.d(StringDecoder.decode("YaJ$FK_%LsE"), StringDecoder.decode("syt$it"));
	}

	public void noOp(float value, String tag, String extra) {
	}

	public void allocateDecimalFormat(boolean flag, boolean flag2, String tag) {
		DecimalFormat formatter = new DecimalFormat();
	}
}
