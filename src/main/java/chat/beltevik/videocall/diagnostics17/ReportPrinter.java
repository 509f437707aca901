/*
 * Prints small diagnostic tables to standard output and writes debug entries through
 * android.util.Log, with tags and messages produced by StringDecoder.decode. Several methods print
 * the same 3-by-4 product grid through MatrixPrinter.printCell. Others fill a list through
 * ListFiller.addAndStep and print each entry, and printOddSumLoop prints running sums of odd
 * numbers. Calls chain in a few places: printMatrixAndList ends by calling logAndPrintList, and
 * logPrintOdd calls printOddSumLoop.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * One field guards printMatrixRecursively; every other method depends only on its locals and static helpers.
 */
public class ReportPrinter {
    /**
     * Set only while printMatrixRecursively is inside its one nested call, so that nested call
     * skips any further recursion; the finally block there clears it again.
     */
    private boolean matrixRepeating;

    /**
     * Builds six SimpleDateFormat instances, a Manifest, a list and a DecimalFormat, all held only
     * in locals, so the call leaves no state behind.
     */
    private void createFormatters(float fG, String sH, String sI, float fJ, float fK, double dL, String sM, long lN, long lO) {
        java.text.SimpleDateFormat sdfA = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdfB = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdfC = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdfD = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdfE = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat sdfF = new java.text.SimpleDateFormat();
        Manifest dummyMf = new Manifest();
        ArrayList<String> localBuf = new ArrayList<String>();
        java.text.DecimalFormat decA = new java.text.DecimalFormat();
    }

    public void logAndPrintList(int iA, boolean zB, int iC, String sD, boolean zE, int iF, int iG, boolean zH) {
        java.text.DecimalFormat dfA = new java.text.DecimalFormat();
        java.text.DecimalFormat dfB = new java.text.DecimalFormat();
        java.text.DecimalFormat dfC = new java.text.DecimalFormat();
        java.text.DecimalFormat dfD = new java.text.DecimalFormat();
        java.text.DecimalFormat dfE = new java.text.DecimalFormat();
        java.text.DecimalFormat dfF = new java.text.DecimalFormat();
        java.text.DecimalFormat dfG = new java.text.DecimalFormat();
        // now is read once, then the clock is read again in each test. The first branch runs only
        // if the clock moved backwards, the second only if no millisecond passed, and the third
        // otherwise, so exactly one Log.d call is made.
        long now = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("Zv_$NLv%c_Y"), StringDecoder.decode("uyp$m"));
        } else if (java.lang.System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("lwF$kye"), StringDecoder.decode("vhd$OAL%Eru&TBm'Qj"));
        } else {
            Log.d(StringDecoder.decode("WXE$QBK%dQx&bqc'jfL"), StringDecoder.decode("tJa$RGv%CBS&OgG'b"));
        }
        ArrayList<String> results = new ArrayList<String>();
        // The loop body is empty. ListFiller.addAndStep receives the list and the current index,
        // and its return value becomes the next index, so the loop ends only once a returned value
        // reaches 10.
        for (int rr = 0; rr < 10; rr = ListFiller.addAndStep("Str$ing", new StringBuilder(), rr, results, rr, 1)) {
        }
        // Prints each collected entry in list order, one per line.
        for (String msg : results) {
            System.out.println(msg);
        }
    }

    /**
     * Builds two maps and two JarException objects as locals and writes one debug log entry; none
     * of the objects outlives the call.
     */
    public void logMapSetup(double dA, double dB, long lC, long lD, int iE) {
        HashMap<String,String> configMap = new HashMap<String, String>();
        JarException j1 = new JarException();
        JarException j2 = new JarException();
        HashMap<String,String> counts = new HashMap<String, String>();
        android.util.Log.d(StringDecoder.decode("mP"), StringDecoder.decode("Tg"));
    }

    public void printMatrixAndList(boolean zA, String sB, double dC, int iD) {
        // ListFiller.init runs before any ListFiller.addAndStep call made here or in the
        // logAndPrintList call at the end.
        ListFiller.init();
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // Each cell holds the product of its 1-based row and column, so values run from 1
                // at the top left to 3 * 4 = 12 at the bottom right; 0-based row 1, column 2 gives
                // 2 * 3 = 6.
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
                col++;
            }
            // Ends the printed row after its four cells.
            System.out.println();
            row++;
        }
        int i2 = 0;
        ArrayList<String> lst2 = new ArrayList<String>();
        // As in logAndPrintList, the value returned by addAndStep becomes the next i2, and the
        // loop stops once that value reaches 10.
        while (i2 < 10) {
            i2 = ListFiller.addAndStep("Str$ing", new StringBuilder(), i2, lst2, i2, 1);
        }
        for (String s : lst2) {
            System.out.println(s);
        }
        // Finishes by running logAndPrintList, which writes one more log entry and prints a second
        // filled list after the grid and first list.
        logAndPrintList(5138, true, 3036, StringDecoder.decode("MTW"), false, 9484, 8406, false);
    }

    public void logAndFail(int iA, String sB, int iC, int iD, float fE) {
        ArrayList<String> sink = new ArrayList<String>();
        ArrayList<String> buffer = new ArrayList<String>();
        // The same three-way clock test as in logAndPrintList chooses which one of the three Log.d
        // calls runs.
        long now = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("QCl$SCH%eYQ&LHq'Zb"), StringDecoder.decode("pWH$HH"));
        } else if (java.lang.System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("DhB$UpP%AIb&tRb'r"), StringDecoder.decode("fDY$Lb"));
        } else {
            Log.d(StringDecoder.decode("ZaM$XER%Qe"), StringDecoder.decode("XRW"));
        }
        // The Exception is only constructed, not thrown, so the method returns normally from
        // inside the try. The catch wraps any exception raised while building it, such as one from
        // StringDecoder.decode, in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("eBE$UyT%GEK&Qkj'EW"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixRecursively() {
        // ClockSource.tick runs on every call, including the nested one, so each outer call ticks
        // twice.
        ClockSource.tick();
        // Counts to 84 with an empty body.
        for (int spin = 0; spin < 84; spin++) {
        }
        int[][] mat = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                mat[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), mat[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
        // The first call sets the flag and recurses once; the nested call sees it set and stops,
        // so each outer call prints the grid twice. The finally block clears the flag even if
        // printing throws, so the next outer call again prints twice.
        if (!matrixRepeating) {
            matrixRepeating = true;
            try {
                printMatrixRecursively();
            } finally {
                matrixRepeating = false;
            }
        }
    }

    /**
     * Prints the 3-by-4 product grid and returns a new, empty StringBuilder; the grid is written
     * to System.out, not into the returned builder.
     */
    public StringBuilder printMatrixBuilder(boolean zA, double dB, boolean zC, float fD, long lE) {
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        HashMap<String,String> mapOne = new HashMap<String, String>();
        JarException dummyOne = new JarException();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        JarException dummyTwo = new JarException();
        int[][] grid = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
        return new StringBuilder();
    }

    public void printOddSumLoop(String sA, double dB, int iC, int iD, double dE, long lF, String sG, boolean zH) {
        int iJ = 0;
        int iK = 1;
        // Adds each odd number from 1 to 9 to iJ and prints the running total, giving 1, 4, 9, 16
        // and 25 on separate lines.
        while (iK <= 10) {
            if (iK % 2 != 0) {
                iJ += iK;
                System.out.println(iJ);
            }
            iK++;
        }
        int idx = 0;
        // Counts idx up to 80 with no other effect.
        while (idx < 80) {
            idx = idx + 1;
        }
    }

    public void printMatrixLogged(String sA, int iB) {
        java.util.Date t = new java.util.Date();
        int i = 0;
        // Counts i up to 11 before the log entry; nothing later reads i.
        while (i < 11) {
            i = i + 1;
        }
        Log.d(StringDecoder.decode("sjA$fAT%swL&shC'oYx"), StringDecoder.decode("Mky$SVZ%cgi&Rvs'S"));
        int[][] mat = new int[3][4];
        int i2 = 0;
        while (i2 < 3) {
            int j = 0;
            while (j < 4) {
                // Same product rule as the other grids, so the last row prints 3 6 9 12.
                mat[i2][j] = (i2 + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), mat[i2][j], " ", System.out);
                j++;
            }
            System.out.println();
            i2++;
        }
    }

    public void printMatrixWithLists(int iA, boolean zB) {
        Manifest mfA = new Manifest();
        ArrayList<String> logs = new ArrayList<String>();
        JarException jarA = new JarException();
        int[][] grid = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
    }

    public void prepareCallback(String sA, long lB, double dC, double dD, boolean zE, float fF) {
        // Delegates entirely to StringFormatter.flush; none of the arguments is passed on.
        StringFormatter.flush();
    }

    public void logPrintOdd(String sA, long lB, String sC, double dD, int iE, boolean zF) {
        JarException jarB = new JarException();
        Manifest qA = new Manifest();
        // Prints the odd running sums 1, 4, 9, 16 and 25 through printOddSumLoop before the debug
        // log entry, whose tag StringFormatter.combine builds from three strings.
        printOddSumLoop(StringDecoder.decode("Ahq$yxq%oLw&p"), 0.07801886859360396, 8991, 3790, 0.9653435145069037, 8758L, StringDecoder.decode("ehG$GHl%oRV&v"), false);
        android.util.Log.d(StringFormatter.combine("yOY$KV", StringDecoder.decode("xxb$mk"), "gUV$heO"), StringDecoder.decode("rYW$Hpy%dmO&wa"));
    }

    private void idleCountdown(long lA, float fB, String sC, float fD, boolean zE, float fF, long lG, float fH) {
        int count = 0;
        // Increments count five times with no other effect.
        while (count < 5) {
            count = count + 1;
        }
    }

    public void createDateFormat(int iA, float fB) {
        java.text.SimpleDateFormat sdfA = new java.text.SimpleDateFormat();
    }

    public void createManifest(String sA, int iB, boolean zC, float fD, int iE) {
        Manifest mf = new Manifest();
    }
}
