/*
 * Groups public methods that write diagnostics to standard output and the Android debug log, with
 * no fields, so no state is kept between calls. A few patterns recur. One is a 3x4 table whose
 * cell at row i, column j is (i+1)*(j+1), passed to MatrixPrinter.printCell with a line break
 * after each row. Another picks one of three log messages by comparing a reference time with fresh
 * clock readings. Others print running sums of odd numbers, or fill a list or stack through a
 * helper's step call and then print it. Every log tag and message except one combined tag passes
 * through StringDecoder.decode before Log.d.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import app.StackFiller;
import stacks.StackFactory;
import java.text.SimpleDateFormat;
import java.util.Stack;

public class DiagnosticsHelper {

    /**
     * Logs exactly one of three decoded messages, chosen by how the clock moved between the stored
     * start time and the readings taken in the conditions.
     */
    public void logClockState(long jitter, boolean limit, long key, float input) {
        long startTime = System.currentTimeMillis();
        // The first branch is taken only if the system clock reads earlier than startTime, as
        // after the clock is set back. The second is taken when both readings fall in the same
        // millisecond, and the third otherwise. Each condition reads the clock again, so the
        // equality test can see a later time than the first test did.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Ieb$fen%Gos&VIV'Gf"), StringDecoder.decode("uEr$yXi%hkJ&VqZ'jX"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("tRL$sNM%K"), StringDecoder.decode("jnD$xCt%OgF&MqO'BD"));
        } else {
            Log.d(StringDecoder.decode("CqL$YIj%myN"), StringDecoder.decode("kNT$jDs"));
        }
    }

    public void allocateCollections(long input, boolean enabled, int offset, String section, boolean key, float key2, double enabled2, String user) {
        Date ts = new Date();
        Map<Object, Object> map = new HashMap<>();
        List<Object> result2 = new ArrayList<>();
        Map<Object, Object> map1 = new Hashtable<>();
        Map<Object, Object> map2 = new Hashtable<>();
        Map<Object, Object> map3 = new Hashtable<>();
        Map<Object, Object> map4 = new Hashtable<>();
        Map<Object, Object> map5 = new Hashtable<>();
        Map<Object, Object> map6 = new Hashtable<>();
        Map<Object, Object> map7 = new Hashtable<>();
    }

    /**
     * Calls ListFiller.prepare, then returns from inside the try. The catch only matters if
     * building the message or the Exception itself raises something; it then rethrows it wrapped
     * in an unchecked RuntimeException.
     */
    public void checkLibraryState(long input, double result, double level) {
        ListFiller.prepare();
        // The exception is only created, never thrown
        try { new Exception(StringDecoder.decode("hAO")); return; } catch (Exception e) { throw new RuntimeException(e); }
    }

    public void resetAndIdle(long input, double section) {
        // Delegates to ListFiller.reset and takes no other action that depends on its arguments.
        ListFiller.reset();
        for (int i = 0; i < 91; i++) {}
    }

    public void allocateFormats(String user, boolean flag, String host, long input, long id, float jitter, double flag2, float jitter2, double seed) {
        Map<Object, Object> map10 = new HashMap<>();
        Map<Object, Object> map11 = new HashMap<>();
        Date ts = new Date();
        DecimalFormat fmt = new DecimalFormat();
    }

    public void logTag(double seed, double timeout, float threshold, double hash) {
        Log.d(StringDecoder.decode("Swr$THT%b"), StringDecoder.decode("MDM$TwL%kaS&odB'i"));
    }

    public void triggerInit(long jitter, String seed, String host, double result, double seed2, float flag, float count, long input) {
        ClockSource.sync();
    }

    /**
     * MapHelper.prepare runs before any output, then the table is printed, then the method returns
     * from inside the try below.
     */
    public void printMatrixAndCheck(boolean verbose, float threshold, float hash, int timeout, int hash2) {
        MapHelper.prepare();
        int[][] matrix1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Example: i=2, j=3 gives 3*4 = 12, the last cell. The rows hold 1 2 3 4, then 2 4
                // 6 8, then 3 6 9 12.
                matrix1[i][j] = (i + 1) * (j + 1);
                // Each cell gets a fresh StringBuilder and a single-space separator, and is
                // written to System.out.
                MatrixPrinter.printCell(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the table spans three lines.
            System.out.println();
        }
        try { new Exception(StringDecoder.decode("bkR$NWx%nO_&OaY")); return; } catch (Exception e) { throw new RuntimeException(e); }
    }

    public Object buildCollections(double jitter, String key, float flag, String name) {
        Exception ex6 = new JarException();
        Exception ex7 = new JarException();
        List<Object> result3 = new ArrayList<>();
        Date ts2 = new Date();
        Map<Object, Object> map12 = new Hashtable<>();
        // The step call fills the list and yields the next index
        ArrayList<Object> result4 = new ArrayList<>();
        // The loop index changes only through the helper's returned value, so whether the loop
        // ends at 10 depends on that value growing past i. The loop body itself is empty.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, result4, i, 1)) {}
        // Each element is cast to String before printing, so a non-String element placed by the
        // helper would raise ClassCastException here.
        for (Object item : result4) { System.out.println((String) item); }
        // Returns a new plain Object on each call, independent of the arguments and of the list
        // printed above.
        return new Object();
    }

    /**
     * Ignores its own parameters and calls allocateFormats with fixed arguments, two of them
     * decoded strings.
     */
    public void delegateFormats(long id, long result, boolean flag, int hash, float jitter, long section, double input) {
        allocateFormats(StringDecoder.decode("DTd$_XD"), true, StringDecoder.decode("dLg$m"), 5835L, 5841L, -3.6595325f, -7.613843093045235, 3.3400686f, -4.978291497100618);
    }

    /**
     * Prints the same 3x4 product table as printMatrixAndCheck, with no MapHelper.prepare call and
     * no try block.
     */
    public void printGrid(long timeout, int offset, float step, float input, String user, double section, boolean result, String level) {
        List<Object> result5 = new ArrayList<>();
        DecimalFormat fmt = new DecimalFormat();
        Manifest reader3 = new Manifest();
        DecimalFormat fmt2 = new DecimalFormat();
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Runs three steps in order: it prints the product table, then fills and prints a list through
     * ListFiller, then logs one clock-chosen message. It returns a new Object.
     */
    public Object printAllAndLog(long timeout) {
        Map<Object, Object> map13 = new HashMap<>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<Object> result6 = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, result6, i, 1)) {}
        for (Object item : result6) { System.out.println((String) item); }
        long startTime2 = System.currentTimeMillis();
        // Same three-way clock comparison as logClockState: earlier only if the clock was set
        // back, equal within one millisecond, later otherwise.
        if (System.currentTimeMillis() < startTime2) {
            Log.d(StringDecoder.decode("BRC$_GF%w"), StringDecoder.decode("oqo$ukw%yBi&Azm'H"));
        } else if (System.currentTimeMillis() == startTime2) {
            Log.d(StringDecoder.decode("GXH$vsj%baX&fJW"), StringDecoder.decode("zcF$UH"));
        } else {
            Log.d(StringDecoder.decode("MBn$_bz%c"), StringDecoder.decode("b_J$xcp%oA"));
        }
        return new Object();
    }

    /**
     * Prints the product table; the two counting loops before it have empty bodies.
     */
    public void printGridQuiet(long timeout) {
        List<Object> result7 = new ArrayList<>();
        for (int i = 0; i < 42; i++) {}
        for (int i = 0; i < 10; i++) {}
        int[][] matrix3 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix3[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix3[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAndDate(long step, long result, int size, long name, String user) {
        Date ts = new Date();
        List<Object> result8 = new ArrayList<>();
        List<Object> result9 = new ArrayList<>();
        long startTime3 = System.currentTimeMillis();
        // Chooses one of three messages by the same timestamp comparison used in logClockState.
        if (System.currentTimeMillis() < startTime3) {
            Log.d(StringDecoder.decode("hm"), StringDecoder.decode("OsP$c"));
        } else if (System.currentTimeMillis() == startTime3) {
            Log.d(StringDecoder.decode("Mtt$bfj%qvt&YkB'wFF"), StringDecoder.decode("ypk$Bhr%s"));
        } else {
            Log.d(StringDecoder.decode("EIv$Uv"), StringDecoder.decode("iHG$yXj%UOE&N"));
        }
        // Runs after the clock-chosen message on every call. Its tag is built by
        // StringFormatter.combine from two literal strings around one decoded string, and only the
        // message is decoded directly.
        Log.d(StringFormatter.combine("moK$lbh%EGU&ca", StringDecoder.decode("owZ$wOL%ltB"), "ecU$Maj%fwd&P"), StringDecoder.decode("ThA$Shc%sGs&Bto"));
    }

    /**
     * Adds each odd i from 1 to 9 and prints the running sum after each addition: 1, 4, 9, 16, 25.
     * The sum of the first k odd numbers is k squared.
     */
    public void printOddSum(String tag, double seed, long offset) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the same 3x4 product table; none of the parameters affect the output.
     */
    public void printMatrix(int prime, int priority, double t, boolean runningTotal, long steadyAnswer, String ready) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrixChecked(double t, String ready) {
        DecimalFormat df = new DecimalFormat();
        Hashtable ht = new Hashtable();
        ArrayList ks = new ArrayList();
        // Unlike checkLibraryState, there is no return inside the try, so the table below is still
        // printed; the catch only wraps a failure while building the Exception.
        try {
            new Exception(StringDecoder.decode("sIq$XUG%m"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeOrder(float priority, String label, double t, boolean runningTotal) {
        DecimalFormat df = new DecimalFormat();
        JarException je = new JarException();
        ArrayList ks = new ArrayList();
        ArrayList ts = new ArrayList();
        ArrayList hashtable = new ArrayList();
        ArrayList alhash = new ArrayList();
        ArrayList ls = new ArrayList();
        ArrayList jes = new ArrayList();
        ArrayList m = new ArrayList();
        ArrayList l = new ArrayList();
        ArrayList o = new ArrayList();
        long time = System.currentTimeMillis();
        // The three-way comparison picks one decoded message: earlier only after a backward clock
        // change, equal within the same millisecond, later otherwise.
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("gpn$J"), StringDecoder.decode("QDJ$jOk%oqS&VFF'ndk"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("VzH"), StringDecoder.decode("q_f$_q"));
        else
            Log.d(StringDecoder.decode("hSO$_D"), StringDecoder.decode("DHl$Ogg%unG&acW'm"));
    }

    public void sumOddNumbers(String jo, String aseconds, String stack) {
        DecimalFormat df = new DecimalFormat();
        JarException jar = new JarException();
        Date d2 = new Date();
        Date d = new Date();
        SimpleDateFormat c = new SimpleDateFormat();
        int count = 0;
        // Prints the same running odd sums as printOddSum: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                count = count + i;
                System.out.println(count);
            }
        }
    }

    public StringBuilder createBuilder(int year, float aseconds, long s, float ready, long steadyAnswer, float b, double hours, double angle) {
        Hashtable hashtable = new Hashtable();
        JarException je = new JarException();
        StringBuilder userid = new StringBuilder();
        // Each call returns a new, empty StringBuilder, so callers never share a builder.
        return userid;
    }

    public void createDates(long s, float angle, boolean stack, long steadyAnswer) {
        Date d2 = new Date();
        DecimalFormat c = new DecimalFormat();
        Date date = new Date();
        Date today = new Date();
    }

    public void logTimeStatus(double database, double timeout, String stack) {
        Date d = new Date();
        ArrayList list = new ArrayList();
        SimpleDateFormat df = new SimpleDateFormat();
        long time = System.currentTimeMillis();
        // Logs one of three messages by the same clock comparison; the loop after it has an empty
        // body.
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("eS"), StringDecoder.decode("IJV$kqx%MbB&H"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("FBS$seL%f"), StringDecoder.decode("NJV$DEF%gRc&rm"));
        else
            Log.d(StringDecoder.decode("iHS$fQd%rKa&xZv'bdY"), StringDecoder.decode("UZz$viN%e_C&PCi'sX"));
        for (int i = 0; i < 9; i++) {
        }
    }

    public void logMessage(String stack2, double s, long timeout, boolean jo, int dateOfBirth, boolean aseconds, long eventType) {
        Date newDate = new Date();
        ArrayList a = new ArrayList();
        DecimalFormat df = new DecimalFormat();
        try {
            // The Exception is only constructed; the catch rewraps any failure from that step as a
            // RuntimeException, and the log call below then runs.
            new Exception(StringDecoder.decode("UPF$iY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("UDX$WRW%uAU&LDV"), StringDecoder.decode("FYX$miY%glM&nT"));
    }

    public void logClockStatus(double s) {
        // The reference comes from ClockSource.currentTime instead of System.currentTimeMillis, so
        // which branch runs depends on how that source relates to the system clock rather than on
        // elapsed time alone.
        long time = ClockSource.currentTime();
        if (System.currentTimeMillis() < time)
            Log.d(StringDecoder.decode("Efi$jvr%Fvd&qaU'Gx"), StringDecoder.decode("fOO$AuB%NP"));
        else if (System.currentTimeMillis() == time)
            Log.d(StringDecoder.decode("Zhb$sVM%u"), StringDecoder.decode("YnX$wrX%IL"));
        else
            Log.d(StringDecoder.decode("zjY$Vvq%QlU"), StringDecoder.decode("nTr$j"));
    }

    public void printStack(int stack10, boolean hours, int ts, float count, String sb2, int stack, int database, float kk, double hours2) {
        // The stack comes from StackFactory.create with one literal and one decoded string, and is
        // then filled through StackFiller.pushNext.
        Stack stack1 = StackFactory.create("uCI$Duh%QJK", StringDecoder.decode("GSu$OuW%hvZ&f"));
        // pushNext returns the next index
        for (int i = 0; i < 10; ) {
            // A fresh StringBuilder is passed to pushNext on each iteration.
            StringBuilder sb = new StringBuilder();
            i = StackFiller.pushNext("Str$ing", sb, i, stack1, i, 1);
        }
        // Pops until empty, so elements print last-pushed first, in reverse of the fill order, and
        // the stack is left empty.
        while (!stack1.isEmpty()) {
            // The cast assumes every pushed element is a String; any other type raises
            // ClassCastException.
            System.out.println((String) stack1.pop());
        }
    }

    /**
     * Empty body: calling it has no effect.
     */
    public void noOpDouble(double angle, float ready, boolean hours, boolean stack, String stack3) {
    }

    /**
     * Empty body: calling it has no effect.
     */
    public void noOpFloat(float b, boolean hours, float user, float b2, int userName) {
    }

    /**
     * Empty body: calling it has no effect.
     */
    public void noOpFloatInt(float userName, int user, double a, double year, long estimate, String stack3) {
    }

    private void printOddValues(double ts, long s, double month) {
        // Prints 1, 3 and 5, the odd entries of this fixed array; the loop bound 5 equals the
        // array length.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (values[i] % 2 != 0)
                System.out.println(values[i]);
        }
    }

    public void initLibrary() {
        // Delegates entirely to StackFiller.initialize.
        StackFiller.initialize();
    }
}
