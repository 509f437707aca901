/*
 * Diagnostic routines that print to standard output and write Android debug log lines. Their loops
 * print running sums, the contents of stacks and lists filled by library helpers, and map entries.
 * Calls form one chain: logTimeCheck calls logCheckAndTag, which calls printEntriesAndStacks, and
 * printListAndReport enters the same chain through logCheckAndTag. The class has no fields, so
 * calls share no state and every collection belongs to the method that builds it. Every log tag
 * and message passes through app.StringDecoder.decode at the point of use.
 */
package chat.beltevik.videocall.diagnostics5;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger2 {

    /**
     * Adds each odd i from 1 to 10 to total and prints the sum after each addition, so the output
     * is 1, 4, 9, 16 and 25. The bound 10 + (0 * 0) is simply 10.
     */
    private void printOddSums(int limit, double factor) {
        new Date();
        int total = 0;
        for (int i = 1; i <= 10 + (0 * 0); i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }

        // Control returns from inside the try, because the Exception is only constructed. The
        // catch runs only if the decode call or the Exception constructor throws, and it rethrows
        // that failure wrapped in a RuntimeException.
        try {
            new Exception(app.StringDecoder.decode("OnU$QYX"));
            return;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * Runs logCheckAndTag first, and that method also runs printEntriesAndStacks. It then logs one
     * of three decoded messages by comparing fresh clock reads with start. Each condition reads
     * the clock again. The first branch is reached only if the system clock moves backwards, and
     * the second only if the read lands in the same millisecond as start.
     */
    private void logTimeCheck(boolean flag) {
        logCheckAndTag(1256, 4366, 8357L, 6947L, app.StringDecoder.decode("Dpk$f"), -1.9476020027524603, 6704, 9484, 2386L);
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(app.StringDecoder.decode("gQt"), app.StringDecoder.decode("f_e$WZi"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(app.StringDecoder.decode("IEh$IMv%pEG&SQN'y"), app.StringDecoder.decode("ARF$_Cp%Gwr&HnI'WJ"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("WyH$XOP%kRy&RIN'Xh"), app.StringDecoder.decode("wRr$mSN"));
        }

        for (int k = 0; k < 71; k++) {
        }
    }

    /**
     * Follows the same pattern as logTimeCheck, without the call chain. The three-way clock
     * comparison picks one debug message, and then the try returns normally unless building the
     * message throws.
     */
    public void logClockAndFail(double offset, int attempt, boolean flagA, boolean flagB) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new JarException();

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(app.StringDecoder.decode("KMI$rvM%rTh"), app.StringDecoder.decode("zTk$GDD%Dje&Em"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(app.StringDecoder.decode("kbL$bOA%Gve&aO"), app.StringDecoder.decode("bim$UuI"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("CWr$MhH%pRp&rD"), app.StringDecoder.decode("GBY$UfC%dx"));
        }

        try {
            new Exception(app.StringDecoder.decode("GxK$h_n%pi_&cP"));
            return;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * MatrixPrinter.init is called before anything is printed. The odd-sum loop then prints 1, 4,
     * 9, 16 and 25, one line is logged, and sequence is counted from 0 up to 11 (5 * 2 + 1).
     */
    public void runStartupChecks(long timestamp, double offset, long delay, long timeout, boolean isDebug, double value, float limit) {
        MatrixPrinter.init();
        int sequence = 0;

        int sum = 0;
        for (int i = 1; i <= 10 + (0 * 0); i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        android.util.Log.d(app.StringDecoder.decode("vFV$MM"), app.StringDecoder.decode("J_P$FDG%Iuk&d"));
        for (; sequence < 5 * 2 + 1; sequence++) {
        }
    }

    public void createFormatters(float value, int limit, String name, float factor, boolean isDebug) {
        java.util.Date date = new Date();
        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        java.text.SimpleDateFormat convert = new java.text.SimpleDateFormat();
        java.util.Date parsed = new Date();
    }

    /**
     * The stack comes from StackFactory.createStack, given a literal and the value
     * ClockSource.resolve returns. The loop counter is replaced each pass by the return value of
     * StackFiller.pushAndAdvance, which receives x, the stack, x again and a step of 1. Filling
     * stops once that returned value reaches 10.
     */
    public void printStackEntries(float value, String label, double offset, double factor) {
        java.util.Stack<String> stack = factory.StackFactory.createStack("JZa$vov%dFA", clock.ClockSource.resolve("pUi$B_u%q"));
        for (int x = 0; x < 5 * 2; x = app.StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), x, stack, x, 1)) {
        }

        // Popping until the stack is empty prints its entries in reverse order of pushing, last in
        // first out.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Calls printEntriesAndStacks with fixed arguments, so every call repeats that method's map,
     * clock and stack output. It then counts 98 times (7 * 2 * 7) before logging one decoded
     * message.
     */
    public void logCheckAndTag(int value, int limit, long offset, long factor, String name, double index, int count, int size, long amount) {
        java.util.Hashtable<String, Integer> hash = new java.util.Hashtable<String, Integer>();
        printEntriesAndStacks(3882, false, false, -7.598354689514949, 7618L);

        for (int i = 0; i < 7 * 2 * 7; i++) {
        }

        android.util.Log.d(app.StringDecoder.decode("hYW$IoY%Ihb&Otm'o"), app.StringDecoder.decode("Eku$Zoc%k"));
    }

    /**
     * The returned object is whatever ListFiller.combine produces from a literal and a decoded
     * string. No parameter affects it.
     */
    public Object buildLabeledResult(long timestamp, String label, int value, long factor, int limit, long count, boolean isDebug, String code) {
    java.util.HashMap<String, String> map = 
        new java.util.HashMap<String, String>();
    java.util.HashMap<String, String> value2 = 
        new java.util.HashMap<String, String>();
    java.util.HashMap<String, String> value3 = 
        new java.util.HashMap<String, String>();
    java.util.HashMap<String, String> value4 = 
        new java.util.HashMap<String, String>();
    java.util.HashMap<String, String> value5 = 
        new java.util.HashMap<String, String>();
    java.util.HashMap<String, String> value6 = 
        new java.util.HashMap<String, String>();
    java.util.HashMap<String, String> value7 = 
        new java.util.HashMap<String, String>();
    java.util.HashMap<String, String> value8 = 
        new java.util.HashMap<String, String>();
    java.util.HashMap<String, String> value9 = 
        new java.util.HashMap<String, String>();
        Date observer = new Date();

        return ListFiller.combine("Hwh$ccY%TsD&MRQ'tre", app.StringDecoder.decode("IZf"));
    }

    /**
     * Keys come from ListFiller.buildKey("Key", ..., key), and MapHelper.putAndAdvance both stores
     * the entry and returns the next key. The loop ends once that returned key reaches 10.
     */
    public void printEntriesAndStacks(int value, boolean flagA, boolean flagB, double threshold, long timestamp) {
        java.util.Date observer = new Date();
        java.util.HashMap<String, Integer> lookup = new java.util.HashMap<String, Integer>();
        java.util.HashMap<String, Integer> map = new java.util.HashMap<String, Integer>();
        java.util.Stack<String> stack = null;
        java.util.Stack<String> result = null;

        for (int key = 0; key < 10; key = MapHelper.putAndAdvance(key, map, ListFiller.buildKey("Key", new StringBuilder(), key), key, 1)) {
        }

        // Entries print in HashMap iteration order, which does not follow insertion order.
        Iterator<Map.Entry<String, Integer>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(app.StringDecoder.decode("oeE$MN"), app.StringDecoder.decode("for$WoG"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(app.StringDecoder.decode("WPT$Ym_%cDp&a_F'wN"), app.StringDecoder.decode("VIE$S"));
        } else {
            android.util.Log.d(app.StringDecoder.decode("LzF$c"), app.StringDecoder.decode("QKV$UYx%nID"));
        }

        // stack and result start as null and are assigned here, before their first use. Each is
        // filled until pushAndAdvance returns 10 or more, then drained last in first out.
        stack = new java.util.Stack<String>();
        for (int x = 0; x < 10; x = app.StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), x, stack, x, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        result = new java.util.Stack<String>();
        for (int x = 0; x < 10; x = app.StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), x, result, x, 1)) {
        }

        while (!result.isEmpty()) {
            System.out.println(result.pop());
        }
    }

    /**
     * Logs first, then fills a 3 by 4 grid with (row + 1) * (col + 1). For example, grid[2][3] = 3
     * * 4 = 12. Each cell goes to MatrixPrinter.printCell with a space and System.out, and println
     * ends each row. The returned Thread is new, has no Runnable and has not been started.
     */
    public Thread fillMatrixThread(final double offset, boolean isDebug, float value, double threshold) {
        android.util.Log.d(app.StringDecoder.decode("CZh$dqo%SGH&ZPS"), app.StringDecoder.decode("RZU$xgp%QbO&G"));

        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new Thread();
    }

    /**
     * Only StackFiller.init is called.
     */
    public void triggerLibraryInit(double factor, int limit, int count) {
        app.StackFiller.init();
    }

    /**
     * t is decoded and u is a literal. Both are passed with a literal pattern to
     * StringFormatter.format. The formatted result becomes the second argument of
     * ListFiller.combine, and the method returns what combine produces.
     */
    public Object buildLabeledValue(double factor, double value, boolean isDebug, long timestamp) {

        String t = app.StringDecoder.decode("RjV$ZDp%Tvo&kbS");
        String u = "nP_$Tt_%OPp&xmY'QYm";
        return ListFiller.combine("tIw$dLB%vAC&rqc'l",
        StringFormatter.format("aeP$ACG%s", t, u));
    }

    /**
     * Writes one debug line; the parameters play no part.
     */
    public void logMessage(String label, float value, double limit) {
        android.util.Log.d(app.StringDecoder.decode("sAq$Joq%BjF&yRG"), app.StringDecoder.decode("fia$LuD%m"));
    }

    /**
     * The list is filled through ListFiller.addAndAdvance until the counter it returns reaches 10.
     * Its items print in ArrayList insertion order. Then logCheckAndTag runs, which also runs
     * printEntriesAndStacks. The method ends with the same construct-and-return try used in
     * printOddSums.
     */
    public void printListAndReport() {
        java.text.SimpleDateFormat z = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat z2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat z3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat z4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat z5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat z6 = new java.text.SimpleDateFormat();
        java.util.Date current = new Date();
        java.util.jar.Manifest manifest = new Manifest();

        java.util.ArrayList<String> col = new java.util.ArrayList<String>();
        for (int x = 0; x < 10; x = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), x, col, x, 1)) {
        }

        java.util.Iterator<String> iterator = col.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        logCheckAndTag(8982, 1274, 4008L, 9976L, app.StringDecoder.decode("hbd$Nk"), 1.475377154632075, 6199, 8561, 4719L);

        try {
            new Exception(app.StringDecoder.decode("ZJv$AKm%zf"));
            return;
        } catch (Exception cause) {
            throw new RuntimeException(cause);
        }
    }

    /**
     * The body is empty, so the method returns immediately.
     */
    public void noOpStub(int placeholder, long token, int handle, long mask, float level, int code, long seed, String tag, boolean flag) {
    }

}
