/*
 * Prints 3-by-4 product tables, lists and stacks filled by helper-driven loops, and running sums,
 * and logs decoded messages. Some of those messages are chosen by comparing two clock readings.
 * runTimedLog calls logStatus before its clock check, and runAllDemos ends by calling
 * createTimeObjects; the other methods do not call each other. The class has no fields, so each
 * call builds its own collections and nothing carries over between calls. Log tags and messages
 * are decoded where they are used, through ClockSource.decode for logMessage's tag and
 * StringDecoder.decode everywhere else.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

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

public class TimingReporter {

    /**
     * Steps run in this order: fill and print the list, log by clock comparison, print the table,
     * then the guarded block. A failure in the last step comes after all output is done.
     */
    public void runFullReport(int count, boolean isActive, float rate, long time, int limit, boolean enabled, String label, String tag) {
        Map<String, Integer> dataMap = new HashMap<>();

        Manifest manifest = new Manifest();

        Manifest manifestCopy = new Manifest();

        Date now = new Date();
        // ListFiller.appendNext adds to this list and returns the next counter. The loop ends once
        // that value is 10 or more.
        ArrayList<String> dataList = new ArrayList<>();
        // the loop counter is advanced by the filler
        for (int i = 0; i < 10; i = ListFiller.appendNext("Str$ing", new StringBuilder(), i, dataList, i, 1)) {
        }
        for (String str : dataList) {
            System.out.println(str);
        }

        long currentTime = System.currentTimeMillis();
        // The first branch runs only if the clock moves backwards between the two reads. Equal
        // readings within the same millisecond take the middle branch.
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d(StringDecoder.decode("SAm$cEl%R"), StringDecoder.decode("Mtg$I_k%WUi&MLy'y"));
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d(StringDecoder.decode("SzN$BXR%poS"), StringDecoder.decode("SdK$dkL%UBL&OhZ'kIA"));
        } else {
            android.util.Log.d(StringDecoder.decode("JaK$qB"), StringDecoder.decode("ejw$TYb%cEa&Oqv'y"));
        }

        int[][] myArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                myArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), myArray[i][j], " ", System.out);
            }
            System.out.println();
        }

        // the exception is only created, never thrown
        try {
            // Any exception from decoding or construction is rethrown wrapped in a
            // RuntimeException, which ends runFullReport.
            new Exception(StringDecoder.decode("Zxq$apz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds four objects locally. Nothing is returned or logged.
     */
    public void initObjects(String value, float rate, String tag, double metric, boolean isActive, int limit) {
        Date timestamp = new Date();

        SimpleDateFormat formatter = new SimpleDateFormat();

        JarException error = new JarException();

        Hashtable<String, String> data = new Hashtable<>();
    }

    /**
     * Logs one fixed line whatever the level and flag. runTimedLog calls it with fixed arguments.
     */
    public void logStatus(int level, boolean flag) {
        DecimalFormat formatter = new DecimalFormat();

        Manifest manifest = new Manifest();

        android.util.Log.d(StringDecoder.decode("Qzt$Czo%x"), StringDecoder.decode("fAw$JN"));
    }

    /**
     * None of the maps or the formatter built here reach the output. Only the sum and the log line
     * do.
     */
    public void sumOddAndLog(float rate, double metric, double metricB, double metricC, double metricD, boolean isFlag) {
        Map<String, Integer> dataMap = new HashMap<>();
        Map<String, Integer> dataMap2 = new HashMap<>();
        Map<String, Integer> dataMap3 = new HashMap<>();
        Map<String, Integer> dataMap4 = new HashMap<>();
        Map<String, Integer> dataMap5 = new HashMap<>();
        Map<String, Integer> dataMap6 = new HashMap<>();

        DecimalFormat formatter = new DecimalFormat();

        int result = 0;
        // Prints the running odd totals 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }

        long timestamp1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp1) {
            android.util.Log.d(StringDecoder.decode("EcJ$uxP%n"), StringDecoder.decode("gJN$fD_%kZW&RO"));
        } else if (System.currentTimeMillis() == timestamp1) {
            android.util.Log.d(StringDecoder.decode("jrr$ZoU"), StringDecoder.decode("wly$Nuu%_Uh"));
        } else {
            android.util.Log.d(StringDecoder.decode("fpL$dox%ORU&vFh'BWc"), StringDecoder.decode("rMz$glZ%_fd&XSS'Tkn"));
        }

        // Counts from 0 to 98 with an empty body.
        for (int i = 0; i < 99; i++) {
        }
    }

    /**
     * Private, and reached from runAllDemos with a decoded label and 0.0.
     */
    private void createTimeObjects(String metric, double offset) {
        SimpleDateFormat formatter = new SimpleDateFormat();

        List<String> dataList = new ArrayList<>();

        Date now = new Date();

        for (int i = 0; i < 76; i++) {
        }
    }

    /**
     * The formatter is built but not used to format anything. The output is the table followed by
     * one clock-dependent log line.
     */
    public void printMatrixAndLogTime(long delta, int limit, int offset, int amount, double metric, int count, long seed, double factor, boolean isActive) {
        SimpleDateFormat formatter = new SimpleDateFormat();

        int[][] myArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                myArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), myArray[i][j], " ", System.out);
            }
            System.out.println();
        }

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d(StringDecoder.decode("WSV"), StringDecoder.decode("fAj$TLN%zNx&nck'SXI"));
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d(StringDecoder.decode("PDT$dQe"), StringDecoder.decode("GXu$BJ"));
        } else {
            android.util.Log.d(StringDecoder.decode("Qqf$vsd%zMj&akG'wS"), StringDecoder.decode("HUJ$UW"));
        }
    }

    /**
     * Both lists stay empty. Only the clock comparison produces output.
     */
    public void logTimeComparison(int factor, boolean flag, long threshold) {
        List<String> dataList = new ArrayList<>();

        List<String> dataList2 = new ArrayList<>();

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d(StringDecoder.decode("jAg$XqZ%cPT&neD"), StringDecoder.decode("tFe$plU%HzZ"));
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d(StringDecoder.decode("lPq$JQW%AH"), StringDecoder.decode("bMb$xgM%qlQ"));
        } else {
            android.util.Log.d(StringDecoder.decode("ZAx$ejJ%SMF&Xkr'sp"), StringDecoder.decode("GVz$_GX%KFe&tF"));
        }
    }

    /**
     * The list prints first and the table second, so the ten filled entries come before the three
     * table rows.
     */
    public void printListAndMatrix(int count, double metric, long delta, String label) {
        Map<String, Integer> dataMap = new HashMap<>();
        Map<String, Integer> dataMap2 = new HashMap<>();
        Map<String, Integer> dataMap3 = new HashMap<>();
        Map<String, Integer> dataMap4 = new HashMap<>();

        ArrayList<String> dataList = new ArrayList<>();
        // the loop counter is advanced by the filler
        for (int i = 0; i < 10; i = ListFiller.appendNext("Str$ing", new StringBuilder(), i, dataList, i, 1)) {
        }
        for (String str : dataList) {
            System.out.println(str);
        }

        int[][] myArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                myArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), myArray[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMessage(boolean flag1, long threshold1, boolean flag2, long threshold2, int count) {
        // The tag comes from ClockSource.decode, unlike every other log call here, which decodes
        // through StringDecoder.
        android.util.Log.d(ClockSource.decode("Tu"), StringDecoder.decode("vVW$OYO%X"));
    }

    /**
     * Builds six empty collections locally and writes one fixed log line.
     */
    public void logEvent(int count, float rate, String label, double metric, long value1, long value2, int total, double factor, boolean isActive) {
        List<String> dataList_a = new ArrayList<>();

        List<String> dataList_b = new ArrayList<>();

        Hashtable<String, String> data_a = new Hashtable<>();

        Hashtable<String, String> data_b = new Hashtable<>();

        Hashtable<String, String> data_c = new Hashtable<>();

        Hashtable<String, String> data_d = new Hashtable<>();

        android.util.Log.d(StringDecoder.decode("VK_$agx%xK"), StringDecoder.decode("OT"));
    }

    public void runTimedLog(float rate, String label, String tag, long timeLimit, long time1, double metric) {
        // logStatus runs first, so its log line always comes before the clock-dependent one.
        logStatus(5057, true);

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d(StringDecoder.decode("Tok$zSO%jPY"), StringDecoder.decode("szE$XBw%J_u&uSm'eY"));
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d(StringDecoder.decode("Yec$kMs%PEi&_JG'zhK"), StringDecoder.decode("V_i$_oX%eD"));
        } else {
            android.util.Log.d(StringDecoder.decode("cVk$vbn%sly&EKP'A"), StringDecoder.decode("Ot"));
        }
    }

    public void drainStackAndFail(String hint1, long value1, long delta, String hint2, float factor, int hint3, float metric, String hint4) {
        JarException error = new JarException();

        Hashtable<String, String> data = new Hashtable<>();

        // StackFiller.pushNext pushes onto this stack and returns the next counter. The loop ends
        // once that value is 10 or more.
        Stack<String> stack = new Stack<>();
        // the loop counter is advanced by the filler
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // pop returns the most recent push first, so entries print in reverse of push order, and
        // the stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // the exception is only created, never thrown
        try {
            // Any failure here is rethrown as a RuntimeException, after the stack has been
            // drained.
            new Exception(StringDecoder.decode("Bfs"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints, in order, the popped stack entries, the product table and the odd totals 1, 4, 9,
     * 16, 25, then runs createTimeObjects.
     */
    public void runAllDemos(long threshold) {
        Stack<String> stack = new Stack<>();
        // the loop counter is advanced by the filler
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Prints in reverse of push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        int[][] myArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                myArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), myArray[i][j], " ", System.out);
            }
            System.out.println();
        }

        int count = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                count += i;
                System.out.println(count);
            }
        }

        createTimeObjects(StringDecoder.decode("LiN"), 0.0);
    }

    /**
     * Empty body: calling it has no effect.
     */
    private void logTimeObjects(double factor, String label) {
    }

    /**
     * Creates a local list and returns nothing.
     */
    public void createList(long totalValue) {
        List<String> dataList = new ArrayList<>();
    }
}
