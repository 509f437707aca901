/*
 * Public diagnostic routines that print collections, sums and a product table to standard output
 * and pick Android debug log messages by comparing clock readings. A few methods chain.
 * runManifestDump dumps a list and map before its table, and runTimedLogging does a timing log and
 * then a sum. printOddArrayValues starts with logTimeComparison, and the private logStartup hands
 * off to throwStartupError. The class has no fields, so calls share no state. Collection sizes and
 * loop lengths depend on values returned by list, map and stack helpers from other packages.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class  TimingLogger {

    public void runManifestDump(boolean enabled) {
        new Manifest();
        new Manifest();
        // dumpListAndMap runs first, so its list and map lines come before the table in the
        // output.
        dumpListAndMap(true, StringDecoder.decode("bIb$RDP"), 0.9642696153397474d, 1278, 6.047835369445625d, false);
        // A two-length Array.newInstance call yields a rectangular int[3][4], which makes the cast
        // safe.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each value is the product of 1-based row and column, e.g. row 2, col 3 gives 3*4
                // = 12, the largest cell; rows are 1 2 3 4, 2 4 6 8, 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            // One println per outer pass closes each row, giving three lines.
            PrintStream lineOut = System.out;
            lineOut.println();
        }
    }

    public void runTimedLogging(String text, int count, long time) {
        // The timing log runs before sumAndPrint, so its debug message is emitted before the sum 6
        // is printed.
        logTimeOrdering(false, 820L);
        sumAndPrint(6168L, 0.0d, StringDecoder.decode("ikS$l_x"), 8072, StringDecoder.decode("SJc$E"), 4330L, 0.19511318f, 8346, StringDecoder.decode("A_Y$Yrr%vSh&S"));
    }

    public void logTimeOrdering(boolean flag, long delay) {
        new Date();
        new Date();
        new DecimalFormat();
        // The clock is read once into startTime and again for each comparison. Going back selects
        // the first log, the same millisecond selects the second, and anything later selects the
        // third.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("mKH$BcB%Jqz&yZ"), StringDecoder.decode("Whu"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("HSO"), StringDecoder.decode("bKA$MCP%MOB&uOX'iBY"));
        } else {
            Log.d(StringDecoder.decode("UoT$OHl%Ram&Mob'_g"), StringDecoder.decode("OJT$c"));
        }
    }

    public void dumpListAndMap(boolean flag, String text, double amount, int count, double otherAmount, boolean enabled) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        ArrayList<String> list = new ArrayList();
        // The loop index is whatever ListFiller.addNext returns, and filling stops once that
        // reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
            
        }
        // The list prints in insertion order before the map is built, so list lines always come
        // first.
        Iterator<String> listIterator = list.iterator();
        while (listIterator.hasNext()) {
            PrintStream out = System.out;
            out.println(listIterator.next());
        }
        HashMap<String, Integer> map = new HashMap();
        // Keys come from ListFiller.buildKey with the "Key" prefix and index, and
        // MapHelper.putNext returns the next index.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
            
        }
        // HashMap order is unspecified, so the key=value lines may appear in any order.
        Iterator<Map.Entry<String, Integer>> entryIterator = map.entrySet().iterator();
        while (entryIterator.hasNext()) {
            PrintStream entryOut = System.out;
            entryOut.println(entryIterator.next());
        }
    }

    public void logReferenceTimeCheck(float loadTime, boolean make64, boolean mineBlock, String label, int count, float timePerBlock) {
        // The reference time comes from MapHelper.now, so the chosen branch reflects how that
        // value compares with the system clock at each of the two reads.
        long referenceTime = MapHelper.now();
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("ueX$gpj%SYQ&tC"), StringDecoder.decode("QQm$V"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("NsL$lRK%Jbl&O"), StringDecoder.decode("AKw$HBY%CAf&J"));
        } else {
            Log.d(StringDecoder.decode("CYr$zAH%fD"), StringDecoder.decode("muo$wcq%yeN&I"));
        }
    }

    public void allocateCollectionsOnly(boolean targetDrift, long startTime, long endTime, String adjustedPredictedBlockTime, float realInterval, float ratio, int value, float highConfidenceMax, int count) {
        new ArrayList();
        new ArrayList();
        new JarException();
    }

    public void logFormattedMessage(String highConfidenceMin, String mineBlock, double actualValue, float loadTime, double intervalVarianceMs, float ratio, long predictedTime, float realInterval, double nextTime) {
        new DecimalFormat();
        new Hashtable();
        // The message and tag are fixed decoded strings, and nothing is logged conditionally here.
        Log.d(StringDecoder.decode("uRF$_xW%E_U&KoE'R"), StringDecoder.decode("txE$tmR%FQw&SX"));
    }

    public void logTimeAndMessage(double predictedValue, String delay, boolean highConfidenceMax, int actualValue) {
        new Hashtable();
        new SimpleDateFormat();
        new Date();
        new ArrayList();
        // startTime is compared with fresh clock reads to choose one of three logs. The last Log.d
        // below runs in every case, so each call emits exactly two messages.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("cNa$tFu"), StringDecoder.decode("VSb$bMr%ELE&Lc"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("csh$aOE%bHp&iek'VAb"), StringDecoder.decode("Nuo$ECM%mlq&d"));
        } else {
            Log.d(StringDecoder.decode("nIu$gU"), StringDecoder.decode("sKG$KnE%SMa&a_H'zCC"));
        }
        Log.d(StringDecoder.decode("osN$MVb%TIr&P"), StringDecoder.decode("CUx$C"));
    }

    public void runLoopWithCheck(int targetInterval, boolean realInterval, double amount, boolean delay) {
        StackFactory.prepare();
        // counter is assigned only inside the try; definite assignment works because the catch
        // always throws, so the loop always starts at 0.
        int counter;
        try {
            new Exception(StringDecoder.decode("RmC$dA"));
            counter = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; counter < 77; counter++) {
            
        }
    }

    public void dumpListAndLogTime() {
        new JarException();
        new HashMap();
        new JarException();
        new SimpleDateFormat();
        // The list starts with whatever createList returns, and addNext appends to it, so printed
        // items include any the list already held.
        ArrayList<String> list = ListFiller.createList("LYn$d", StringDecoder.decode("SsT$_pK%Px_&Ek"));
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
            
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            PrintStream out = System.out;
            out.println(iterator.next());
        }
        // The same three-way clock comparison follows the list dump, so it logs after the list is
        // printed.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KXb$NB"), StringDecoder.decode("Dkc$IS"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("oMJ$YeQ%mIb&WRe'igT"), StringDecoder.decode("hW"));
        } else {
            Log.d(StringDecoder.decode("bST$h"), StringDecoder.decode("vxY$Ujh%Dal&qQV"));
        }
    }

    public void sumAndPrint(long startTime, double amount, String first, int count, String second, long endTime, float realInterval, int index, String third) {
        new JarException();
        int sum = 0;
        int step = 1;
        // The sum goes 1, 3, 6 and the loop breaks at 6 before step++ runs, so 6 is printed with
        // step left at 3.
        while (step <= 10) {
            sum += step;
            if (sum >= 5) {
                break;
            }
            step++;
        }
        PrintStream out = System.out;
        out.println(sum);
        try {
            // Constructing the Exception does not throw it, so only a failure inside decoding or
            // construction reaches the catch and is rethrown unchecked.
            new Exception(StringDecoder.decode("gah$xec%USA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runClockProbe(String pattern, int first, float value, long startTime, int second, double amount, long endTime, boolean flag) {
        ClockSource.sync();
    }

    public void allocateDateFormat(int count, String text, double amount, float scheduled, float value, boolean working, long time, float ratio) {
        new SimpleDateFormat();
    }

    public void emptyHookTwo(int minimum, long setTime, String hex, boolean pos, long sign, String text, int printLevel) {
    }

    public void allocateDecimalFormat(String text) {
        new DecimalFormat();
    }

    private void logStartup() {
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        Manifest mf = new Manifest();
        JarException jarEx = new JarException();
        // Any RuntimeException raised by throwStartupError propagates out of logStartup unchanged.
        throwStartupError(5048L, StringDecoder.decode("ScE$t"), StringDecoder.decode("Fvu$_sw%KAN"), 6.0176187F);
    }

    public Object printOddArrayValues(boolean zA, String sB, String sC, boolean zD, long jE, boolean zF, double dG, double dH) {
        // logTimeComparison runs first, so its log messages and its odd sums 1, 4, 9, 16, 25
        // appear before this method's output.
        logTimeComparison(578, -4.483755920021338);
        final int[] nums = {1, 2, 3, 4, 5};
        int i = 0;
        while (i < nums.length) {
            // Only odd elements of the fixed array print, so the lines are 1, 3 and 5.
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
            i++;
        }
        return new Object();
    }

    public void touchCollections(boolean zA, double dB, double dC, float fD) {
        ArrayList<String> list = new ArrayList<String>();
        java.util.Date dt = new java.util.Date();
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
    }

    public void allocateFormatters(int iA, boolean zB, long jC, double dD, boolean zE, long jF, int iG) {
        JarException jarEx = new JarException();
        JarException jarEx2 = new JarException();
        JarException jarEx3 = new JarException();
        JarException jarEx4 = new JarException();
        JarException jarEx5 = new JarException();
        JarException jarEx6 = new JarException();
        JarException jarEx7 = new JarException();
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat decFmt = new DecimalFormat();
    }

    public void failWithException(String sA, float fB, int iC, int iD, int iE, int iF, int iG, double dH) {
        ClockSource.reset();
        int spin;
        // spin is set inside the try and relies on the always-throwing catch for definite
        // assignment before the loop.
        try {
            new Exception(StringDecoder.decode("lfq$eJq%Vrj&H_s'w"));
            spin = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; spin < 25; spin++) {
        }
    }

    public void throwStartupError(long jA, String sB, String sC, float fD) {
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        try {
            new Exception(StringDecoder.decode("NqQ$TpM%Oel&GRG'KrA"));
            // The return inside the try makes the method finish normally unless decoding or
            // constructing the Exception fails, in which case the failure is wrapped and rethrown.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSums(boolean zA, float fB, int iC, boolean zD) {
        int iE = 0;
        int iF = 1;
        // Odd steps from 1 to 9 are added, and the running total printed after each gives 1, 4, 9,
        // 16, 25.
        while (iF <= 10) {
            if (iF % 2 != 0) {
                iE += iF;
                System.out.println(iE);
            }
            iF++;
        }
    }

    public void printWordList(float fA, boolean zB, boolean zC, String sD, int iE, double dF) {
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        Hashtable<String,String> hashProps2 = new Hashtable<String, String>();
        JarException jarEx = new JarException();
        int iL = 0;
        int iM = 1;
        while (iM <= 10) {
            if (iM % 2 != 0) {
                iL += iM;
                System.out.println(iL);
            }
            iM++;
        }
        // The word list starts from createList's result. The addAndStep loop below then appends
        // until the index it returns reaches 10, and the for-each prints every element in list
        // order.
        ArrayList<String> words = ListFiller.createList("ciK$oqu%nmo&EV", StringDecoder.decode("geE$kNn%Wb"));
        for (int iN = 0; iN < 10; iN = ListFiller.addAndStep("Str$ing", new StringBuilder(), iN, words, iN, 1)) {
        }
        for (String sO : words) {
            System.out.println(sO);
        }
    }

    public void throwLoopError(long jA, float fB, float fC, int iD, boolean zE, float fF, long jG, String sH) {
        java.util.Date dt = new java.util.Date();
        java.text.SimpleDateFormat t1Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t2Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t3Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t4Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t5Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t6Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t7Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t8Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t9Fmt = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat t10Fmt = new java.text.SimpleDateFormat();
        for (int spin = 0; spin < 84; spin++) {
        }
        try {
            // This runs after the spin loop, and it only raises if decoding or construction fails,
            // which is rethrown unchecked.
            new Exception(StringDecoder.decode("bHV$rqG%xUq&PXP'xY"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeComparison(int iA, double dB) {
        JarException jarEx = new JarException();
        Hashtable<String,String> hashProps = new Hashtable<String, String>();
        // now is compared with later clock reads; going back, the same millisecond and a later
        // time each pick a different log.
        long now = System.currentTimeMillis();
        if (java.lang.System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Ebf$_U"), StringDecoder.decode("SHi$kv_%fvo&b_q'OE"));
        } else if (java.lang.System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("mMn$_Cg%e_w&Fzq'vj"), StringDecoder.decode("ciy$tXI%ULB"));
        } else {
            Log.d(StringDecoder.decode("cVy$SBM%Jro&lcZ'ltf"), StringDecoder.decode("hIm$gsz%iMz&HK"));
        }
        // The odd running sums 1, 4, 9, 16, 25 print between the conditional log and the
        // unconditional one below.
        int iH = 0;
        int iI = 1;
        while (iI <= 10) {
            if (iI % 2 != 0) {
                iH += iI;
                System.out.println(iH);
            }
            iI++;
        }
        Log.d(StringDecoder.decode("cAx$Fon%rvK&J"), StringDecoder.decode("eSX$XCX%O"));
    }

    public void logTimeCheck(double dA, long jB, double dC, float fD, float fE, float fF, long jG) {
        long now = java.lang.System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("DKG$Iqj%j_U&vFd"), StringDecoder.decode("CYL$LJy%LwF&nr"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("vUL$Pth%gAS&dIr'Ct"), StringDecoder.decode("Seu$bwJ%JB"));
        } else {
            Log.d(StringDecoder.decode("M_A$Hcw%WdV&J"), StringDecoder.decode("NEu"));
        }
    }

    public void logClockCheck(boolean zA, double dB, double dC, float fD, int iE, int iF, String sG) {
        // The reference time comes from ClockSource.now while the comparisons use the system
        // clock, so the branch reflects any difference between the two sources.
        long now = ClockSource.now();
        if (java.lang.System.currentTimeMillis() < now) {
            android.util.Log.d(StringDecoder.decode("x_a"), StringDecoder.decode("JKs$gpG%fex&VLc"));
        } else if (java.lang.System.currentTimeMillis() == now) {
            android.util.Log.d(StringDecoder.decode("ctO$Lox%QAG&OoP"), StringDecoder.decode("czT$Afy%gbF&_yA"));
        } else {
            android.util.Log.d(StringDecoder.decode("otd$fXB%vDk&tvk'cUW"), StringDecoder.decode("Fik$L"));
        }
        // This log follows the branch on every path, so each call emits two messages.
        Log.d(StringDecoder.decode("nyj$tFV%njl&iTY'm"), StringDecoder.decode("XaS$CHz%jky&rzs'ZOs"));
    }

    public void printMatrix(int iA, float fB, double dC, float fD, float fE, String sF, String sG) {
        MapHelper.prepare();
        int[][] mat = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                // Cells hold 1-based row times column, as in the other tables, e.g. i = 2, j = 0
                // gives 3*1 = 3.
                mat[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), mat[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
        int pass = 1;
        // pass starts at 1 and is decremented once per pass, so the block runs exactly once with a
        // fresh list.
        while (pass > 0) {
            ArrayList<String> lst2 = new ArrayList<String>();
            int j2 = 0;
            // The loop ends only once addAndStep returns a value of at least 10, since j2 is
            // advanced by that return value alone.
            while (j2 < 10) {
                j2 = ListFiller.addAndStep("Str$ing", new StringBuilder(), j2, lst2, j2, 1);
            }
            for (String s : lst2) {
                System.out.println(s);
            }
            pass--;
        }
    }

    public void noOp(long jA, double dB, String sC, int iD) {
    }

    public void allocateJarError(boolean zA, int iB) {
        JarException jarEx = new JarException();
    }
}
