/*
 * Gathers stateless instance methods that print fixed numeric patterns to standard output, write
 * decoded tag and message pairs to the Android debug log, and forward to static hooks in
 * ClockSource, MapHelper, ListFiller, StackFactory and MatrixPrinter. Several methods compare a
 * wall-clock baseline with later readings and pick one of three log lines. Only reportClockSkew
 * takes its baseline from ClockSource.referenceTime. Some methods chain to members:
 * failAfterNotify calls emptyHook, checkAndFail calls compareTime, and logRecursively calls itself
 * once. There are no fields, so no state is shared and no call order is required.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import app.StackFiller;
import factory.StackFactory;
import text.StringFormatter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Stack;

public class DiagnosticsRunner {

    /**
     * The returned Date is created after logging and does not depend on the branch taken. For
     * example, with referenceTime at 5000 and now at 4999, the first branch logs.
     */
    private Date reportClockSkew(String url, double factor) {
        long trusted = ClockSource.referenceTime();
        // The wall clock is read once, so all branch conditions compare the same value.
        long now = System.currentTimeMillis();
        if (now < trusted) {
            Log.d(StringDecoder.decode("GKb$y"), StringDecoder.decode("dc_$YKN%MkJ&eQg'vN"));
        }
        else if (now == trusted) {
            Log.d(StringDecoder.decode("W_m$iGY"), StringDecoder.decode("UJN$pVh%oP"));
        }
        else {
            Log.d(StringDecoder.decode("rcL$vcG"), StringDecoder.decode("uK_$tzl%Cey&Fjy'xJu"));
        }
        return new Date();
    }

    /**
     * Recursion is bounded: a call with flag true logs and recurses once with flag false, which
     * logs and stops. That gives at most two log lines per outer call.
     */
    private void logRecursively(long number, boolean flag, float threshold, double unused1) {
        SimpleDateFormat format = new SimpleDateFormat();
        for (int i = 0; i < 82; i++) {
        }
        Log.d(StringDecoder.decode("Qxz$bFd%poK"), StringDecoder.decode("XfD$OiA%zYN&das'ywo"));
        if (flag) {
            logRecursively(1247L, false, -0.904735F, 2.683096081782765);
        }
    }

    /**
     * Calls MatrixPrinter.begin, then prints a 3 by 4 grid where cell (i, j) holds (i+1)*(j+1).
     * The rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12, each ended by a newline.
     */
    public void printMatrixAndMap() {
        MatrixPrinter.begin();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        HashMap map = new HashMap<>();
        // putAndNext stores the built key and returns the next index
        for (int j = 0; j < 10; j = MapHelper.putAndNext(j, map, ListFiller.buildKey("Key", new StringBuilder(), j), j, 1)) {
        }
        // HashMap iteration does not follow insertion order, so the entries may print in any
        // order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        for (int k = 0; k < 20; k++) {
        }
    }

    /**
     * Builds local objects, then prints the running sums of the odd numbers up to 9: 1, 4, 9, 16,
     * 25.
     */
    public void sumOddNumbers(String unused1, boolean unused2) {
        JarException exception = new JarException();
        Manifest manifest = new Manifest();
        SimpleDateFormat format = new SimpleDateFormat();
        for (int i = 0; i < 92; i++) {
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Delegates to ClockSource.reset and passes none of its arguments.
     */
    public void invokeSetup(long arg1, double arg2, String arg3, String arg4) {
        ClockSource.reset();
    }

    public void logDiagnostic(double arg1, float arg2, long arg3) {
        for (int i = 0; i < 99; i++) {
        }
        Log.d(StringDecoder.decode("lQF$qhQ%w"), StringDecoder.decode("oVf$Rsx%y"));
    }

    /**
     * Prints the same 3 by 4 product grid, then runs the three-way clock check. The baseline is
     * read after printing, so printing time does not feed into the comparison.
     */
    public void printMatrixWithClockCheck(double arg1, float arg2, double arg3, String arg4, double arg5) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int k = 0; k < 86; k++) {
        }
        for (int k = 0; k < 68; k++) {
        }
        long trusted = System.currentTimeMillis();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("hLc$Vch"), StringDecoder.decode("Bhf$oxX"));
        }
        else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("kYs$DsF%xrG&_un"), StringDecoder.decode("CiB$I_M%uH"));
        }
        else {
            Log.d(StringDecoder.decode("oAd$ARH"), StringDecoder.decode("ybn$MQO%oqV&bNF'e"));
        }
    }

    /**
     * emptyHook has an empty body, so the only outcomes are a normal return or, if
     * StringDecoder.decode throws, that exception wrapped in a RuntimeException.
     */
    public void failAfterNotify(float arg2, double arg3, float arg4, int arg5) {
        emptyHook(StringDecoder.decode("aeE"), -1.307991F, 2.8731321795414573, -2.2226307F, true);
        try {
            new Exception(StringDecoder.decode("AHB$OSv%UR"));
            return;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStatus(int arg1, int arg2, int arg3, float arg4, boolean arg5) {
        Log.d(StringDecoder.decode("bHt$vHC%ZHB&HNq'R"), StringDecoder.decode("gFY$CI_%j_G&iCq"));
    }

    public void createFormatters(double arg1, long arg2, String arg3, boolean arg4, long arg5, boolean arg6) {
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        DecimalFormat format3 = new DecimalFormat();
        JarException exception4 = new JarException();
    }

    /**
     * The tag comes from ListFiller.makeTag rather than StringDecoder.decode. A failing guarded
     * decode stops the method before the grid is printed.
     */
    public void logAndPrintMatrix(boolean arg1, boolean arg2, String arg3, String arg4, long arg5, boolean arg6, int arg7, float arg8, double arg9) {
        Log.d(ListFiller.makeTag("ZxN$xaz%iTl&s"), StringDecoder.decode("ImP$cO"));
        try {
            new Exception(StringDecoder.decode("pVU$uDO%hu"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void touchJarException(float arg1, String arg2, float arg3) {
        JarException exception = new JarException();
        for (int i = 0; i < 57; i++) {
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void emptyHook(String arg0, float arg1, double arg2, float arg3, boolean arg4) {
    }

    public void createEmptyMap(int arg1, String arg2, boolean arg3, long arg4, int arg5, float arg6, double arg7, String arg8, boolean arg9) {
        HashMap map = new HashMap();
    }

    public void createDecimalFormat(String arg1, double arg2, int arg3, double arg4, int arg5, float arg6) {
        DecimalFormat df = new DecimalFormat();
    }

	/**
	 * Runs the three-way clock check, then prints 1, 3 and 5 from the fixed array with an enhanced
	 * for loop.
	 */
	private void checkTimeAndPrintOdds(boolean flag) {
		JarException exception = new JarException();
		Manifest manifest = new Manifest();
		ArrayList<Integer> values = new ArrayList<Integer>();
		HashMap<String, String> table = new HashMap<String, String>();
		HashMap<String, String> table2 = new HashMap<String, String>();
		long timeA = System.currentTimeMillis();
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

	/**
	 * The log tag comes from StringFormatter.format, given a literal, a decoded string and a
	 * second literal. The message and important parameters are not read.
	 */
	public void logMessage(String message, boolean important) {
	    String header = StringFormatter.format("IGC$HUZ%_Ph&m", StringDecoder.decode("PkK$hhV%h"), "ISH");
	    Log.d(header, StringDecoder.decode("xPW$BP"));
	}

	/**
	 * Runs three steps in a fixed order: it prints the running odd sums 1, 4, 9, 16 and 25, then
	 * the 3 by 4 product grid through MatrixPrinter.print, then the three-way clock check.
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
		        matrix[r][c] = (r + 1) * (c + 1);
		        MatrixPrinter.print(new StringBuilder(), matrix[r][c], " ", System.out);
		    }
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

	/**
	 * Six-argument overload of sumOddNumbers; it prints the same running sums after creating local
	 * formats and a map.
	 */
	public void sumOddNumbers(int num, boolean visible, float amount, int counter, int offset, long start) {
		SimpleDateFormat date1 = new SimpleDateFormat();
		SimpleDateFormat date4 = new SimpleDateFormat();
		HashMap<String, String> table = new HashMap<String, String>();
		int sum = 0;
		for (int n = 1; n <= 10; n++) {
		    if (n % 2 != 0) {
		        sum += n;
		        System.out.println(sum);
		    }
		}
	}

	/**
	 * ClockSource.sync runs before the running odd sums are printed.
	 */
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

	/**
	 * Writes two clock-check log lines per call, its own and then compareTime's, before the
	 * guarded decode.
	 */
	public void checkAndFail(float amount, int weight, float money, int value, boolean needed, float variance) {
		long timeA = System.currentTimeMillis();
		if (System.currentTimeMillis() < timeA) {
		    Log.d(StringDecoder.decode("hMt$OSV%TmK&UZs'X"), StringDecoder.decode("jhU$v"));
		} else if (System.currentTimeMillis() == timeA) {
		    Log.d(StringDecoder.decode("Lxp$aR"), StringDecoder.decode("NDZ$cTI%qDM")); 
		} else {
		    Log.d(StringDecoder.decode("JpU$pVP%OSf"), StringDecoder.decode("gat$Vug"));
		}
		compareTime(-0.24725884f, -2.9042547f, -1.520916f);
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

	/**
	 * The float arguments play no part. The branch depends only on the baseline and the one or two
	 * rereads that the conditions take.
	 */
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

	/**
	 * ListFiller.reset runs before the decoded pair is logged.
	 */
	public void resetCounter(double value) {
		ListFiller.reset();
		for (int j = 0; j < 87; j++) {
		}
		Log.d(StringDecoder.decode("FXy$_x"), StringDecoder.decode("GNV$pmU%oFu&HcY'G"));
	}

	/**
	 * Returns normally unless StringDecoder.decode throws, in which case that exception is
	 * rethrown wrapped in a RuntimeException.
	 */
	public void throwWrapped(boolean needed) {
		try {
		    Exception e = new Exception(StringDecoder.decode("QpV$jnO%L"));
		    return;
		} catch (Exception e) {
		    throw new RuntimeException(e);
		}
	}

	/**
	 * MapHelper.prepare runs first. The loop stops once the running sum reaches 5: the sum goes 1,
	 * then 3, then 6, which breaks the loop, so 6 is printed.
	 */
	public void sumUntilLimit(float money, int offset) {
		MapHelper.prepare();
		int sum = 0;
		for (int n = 1; n <= 10; n++) {
		    sum += n;
		    if (sum >= 5) break;
		}
		System.out.println(sum);
	}

	/**
	 * Prints the product grid, then fills a String stack through StackFiller.fill and pops it, so
	 * entries print in reverse push order.
	 */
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
		for (int s = 0; s < 10; s = StackFiller.fill("Str$ing", new StringBuilder(), s, stack14, s, 1)) {
		}
		while (!stack14.isEmpty()) {
		    System.out.println(stack14.pop());
		}
	}

	/**
	 * StackFactory.warmUp runs before the 3 by 4 product grid is printed.
	 */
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
