/*
 * Prints fixed diagnostic patterns to standard output and the Android debug log. The patterns are
 * helper-filled stacks and lists, running sums of odd numbers, and 3×4 product tables printed
 * through MatrixPrinter. Log tags and messages are produced at call time by StringDecoder.decode
 * (and once by StringFormatter.combine), never held as plain text. The class has no fields, so the
 * methods share no state. Only sumAndLog calls another method here (printMatrices); the rest run
 * on their own in any order.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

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
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Keeps no instance state, so each call builds its own collections and one instance can serve any
 * number of calls.
 */
public class DiagnosticPrinter {

    /**
     * Runs three steps in a fixed order: dump a helper-filled stack, write one log line, then
     * print running odd sums, closing with a second log line.
     */
    public void printStackAndSums(String str, float age, boolean flag, double amount, float quantity, double weight) {
        new JarException();
        // A Stack pops last-in first, so the dump below prints entries in the reverse of the order
        // StackFiller pushed them.
        Stack stack = new Stack();
        // each step pushes an entry and yields the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Drains until empty, so the stack ends empty. The cast expects every pushed entry to be a
        // String and would raise ClassCastException otherwise.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Tag and message are both decoded when the call runs. This line falls between the stack
        // dump and the sums, which marks the boundary in the log.
        Log.d(StringDecoder.decode("awF$FBp%_KL"), StringDecoder.decode("cHA$LDI%YCp&d"));
        int total = 0;
        // Adds only odd idx and prints after each addition: idx 1, 3, 5, 7, 9 give totals 1, 4, 9,
        // 16, 25, so five lines are printed and the final total is 25.
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
        Log.d(StringDecoder.decode("sKd$e"), StringDecoder.decode("UAj$hNm%Lpx&ciV"));
    }

    /**
     * Despite its name, it walks an ArrayList filled by ListFiller, not a stack, so entries come
     * out in insertion order.
     */
    public void printStackItems(float age, String str, float amount, float quantity, double weight, float value, long duration) {
        ArrayList list = new ArrayList();
        // each step adds an entry and yields the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Iterator order follows insertion order, the opposite of the Stack dumps above. Each
        // element is cast to String.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(StringDecoder.decode("ute$TNL%IRR&bln'N"), StringDecoder.decode("ugp$jAP%w"));
    }

    /**
     * Repeats the stack dump and odd sums, then the wrapped-exception block, and logs only if that
     * block finishes normally.
     */
    public void printStackSumsAndException(boolean enabled, int delay, String str, double amount, String str2, double weight, double value, boolean flag) {
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
        // Any exception raised while decoding the message or building the Exception is rethrown
        // wrapped in an unchecked RuntimeException. A failure here also skips the log call after
        // the block.
        try {
            new Exception(StringDecoder.decode("TZh$_DK%bHI&FM"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("BaP$zlD"), StringDecoder.decode("SgM$Pfb%LR"));
    }

    /**
     * Delegates the visible work to printMatrices with fixed arguments and ignores the Date it
     * returns.
     */
    public void sumAndLog(float age, int delay, String str, float amount, long duration) {
        new JarException();
        Map map = new HashMap();
        // The last argument is built by StringFormatter.combine from a literal, a decoded string
        // and another literal, and it is evaluated before printMatrices starts printing.
        printMatrices(8867L, 612, true, false, 1574, -0.4831667f, false, StringFormatter.combine("sbj$Sub%Axl&u", StringDecoder.decode("Qx"), "JFs$MMi%i"));
        for (int i = 0; i < 96; i++) {
        }
    }

    /**
     * Dumps a stack, then logs one of three messages depending on how the clock reading compares
     * with an earlier one.
     */
    public void logTimeComparison(float age) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // j holds the first reading of the wall clock. Each branch test below reads
        // System.currentTimeMillis() again, so the == test uses a third reading, not the one
        // compared in the < test.
        long j = System.currentTimeMillis();
        // True only when the wall clock has stepped backwards between readings, since
        // currentTimeMillis follows system time, which can be adjusted.
        if (System.currentTimeMillis() < j) {
            Log.d(StringDecoder.decode("hNH$wTN%_oc&Tfy"), StringDecoder.decode("MWW$x"));
        } else if (System.currentTimeMillis() == j) {
            Log.d(StringDecoder.decode("Xlv"), StringDecoder.decode("FzH$TQg"));
        } else {
            Log.d(StringDecoder.decode("cD"), StringDecoder.decode("Bns$jiD%Mgv&sGz'y"));
        }
    }

    public void emptyCollections(boolean enabled, double amount, boolean flag, String str, int delay, int limit, float age, float amount2, String str2) {
        new JarException();
        Map map = new HashMap();
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    /**
     * Logs one of three time-order messages, prints the odd running sums, logs again, then prints
     * the sums a second time.
     */
    public void sumOddLogged(int delay, float age, double amount, float quantity, int limit, double weight, String str, String str2, int delay2) {
        new JarException();
        List list = new ArrayList();
        List list2 = new ArrayList();
        List list3 = new ArrayList();
        List list4 = new ArrayList();
        List list5 = new ArrayList();
        List list6 = new ArrayList();
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            Log.d(StringDecoder.decode("bLi$e"), StringDecoder.decode("aHo$UFx%f"));
        } else if (System.currentTimeMillis() == j) {
            Log.d(StringDecoder.decode("oCA$whI%nF"), StringDecoder.decode("kBd$rVK%BDi&KZd'Jbi"));
        } else {
            Log.d(StringDecoder.decode("jWG$dzi"), StringDecoder.decode("jhT$WvJ%_QT&M"));
        }
        int total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
        Log.d(StringDecoder.decode("TLt"), StringDecoder.decode("CiZ$dhA%HSI&F"));
        // Resetting total before the second pass makes it print 1, 4, 9, 16, 25 again. Without the
        // reset it would continue from 25 and print 26, 29, 34, 41, 50.
        total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then writes one log line.
     */
    public void sumOdd(int delay, int limit) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        for (int i = 0; i < 19; i++) {
        }
        int total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
        Log.d(StringDecoder.decode("WzJ$ssa%_tV&SDK'NXH"), StringDecoder.decode("NVz$EVi%Jmp&ct"));
    }

    /**
     * Prints the same 3×4 product table twice, then returns a Date taken after both tables are
     * printed.
     */
    public Date printMatrices(long duration, int delay, boolean enabled, boolean flag, int limit, float age, boolean flag2, String str) {
        Hashtable table = new Hashtable();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 creates a zero-filled
        // int[3][4], which makes the cast to int[][] valid.
        int[][] grid = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Each cell is the product of its 1-based row and column: row 1 is 1 2 3 4, row 2
                // is 2 4 6 8, row 3 is 3 6 9 12. For example, r = 2, c = 3 gives 3 × 4 = 12.
                grid[r][c] = (r + 1) * (c + 1);
                PrintStream ps = System.out;
                MatrixPrinter.printValue(new StringBuilder(), grid[r][c], " ", ps);
            }
            // Ends the row, so each of the three rows prints on its own line after its four
            // values.
            System.out.println();
        }
        int[][] grid2 = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int r2 = 0; r2 < 3; r2++) {
            for (int c2 = 0; c2 < 4; c2++) {
                grid2[r2][c2] = (r2 + 1) * (c2 + 1);
                PrintStream ps2 = System.out;
                MatrixPrinter.printValue(new StringBuilder(), grid2[r2][c2], " ", ps2);
            }
            System.out.println();
        }
        return new Date();
    }

    /**
     * Same three-way clock comparison as logTimeComparison, without the stack dump before it.
     */
    public void logTime() {
        long j = System.currentTimeMillis();
        if (System.currentTimeMillis() < j) {
            Log.d(StringDecoder.decode("QYF$fOr%tzt"), StringDecoder.decode("fxl$nOq%yRa&lOt'av"));
        } else if (System.currentTimeMillis() == j) {
            Log.d(StringDecoder.decode("MqE$cqS"), StringDecoder.decode("qSk$LaK%vNZ&dzz"));
        } else {
            Log.d(StringDecoder.decode("rsd$mqn%LVZ&tl"), StringDecoder.decode("Jcq$KVl%ARN&BCX'N"));
        }
    }

    /**
     * Logs first and then runs the wrapped-exception block, so the log line is written even if
     * that block throws.
     */
    public void throwWrapped(long duration, float age, boolean enabled, double amount, boolean flag, String str) {
        Hashtable table = new Hashtable();
        Manifest mf = new Manifest();
        Manifest mf2 = new Manifest();
        List list = new ArrayList();
        DecimalFormat df = new DecimalFormat();
        Log.d(StringDecoder.decode("FiD$pTV%YKe&Zst"), StringDecoder.decode("An_$kCA%xtc&Zwf'B"));
        try {
            new Exception(StringDecoder.decode("oRN$w_v%X_Y"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a list through ListFiller and prints it in insertion order.
     */
    public void printStack() {
        Manifest mf = new Manifest();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Prints only the odd running sums, 1, 4, 9, 16, 25.
     */
    public void sumOddSimple(boolean enabled, String str, int delay, boolean flag, float age, boolean flag2, long duration, long duration2, String str2) {
        int total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
    }

    public void sumOddAndThrow(float age, long duration, boolean enabled, int delay, double amount, String str) {
        // ListFiller.prepare runs before the sums, so any failure it raises stops the method
        // before anything is printed.
        ListFiller.prepare();
        int total = 0;
        for (int idx = 1; idx <= 10; idx++) {
            if (idx % 2 != 0) {
                total += idx;
                System.out.println(total);
            }
        }
        // If decoding or construction fails, the RuntimeException escapes only after all five sums
        // have been printed.
        try {
            new Exception(StringDecoder.decode("Jdx$Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void unusedHashtable(int delay, double amount, String str, String str2, int limit, boolean flag, int limit2, boolean flag2, int limit3) {
        Hashtable table = new Hashtable();
    }
}
