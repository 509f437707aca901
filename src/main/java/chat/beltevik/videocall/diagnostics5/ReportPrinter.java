/*
 * Prints fixed report data to standard output and the Android debug log: running sums of odd
 * numbers, 3-by-4 product tables, lists and stacks filled by helper classes, and log entries whose
 * texts come from decoding calls. The class keeps no fields, so calls share no state and may run
 * in any order. rethrowAsRuntime is the only method that calls another method of this class,
 * createEmptyString, after its try block. No method reads its parameters, so the output depends
 * only on the helpers, the clock and the fixed loop bounds.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;

import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportPrinter {

    public void doNothingWithArgs(float ratio, long stamp, int count, boolean flag, long span, String label, float offset, long limit) {
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25. It then adds 1, 2, 3 and so on until the total
     * reaches at least 5; the totals go 1, 3, 6, so 6 is printed.
     */
    public void sumOddAndCumulative(boolean flag, int count, String label, int limit) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int acc = 0;
        for (int i = 1; i <= 10; i++) {
            acc += i;
            // The break stops at the first total of 5 or more, so only three terms are added.
            if (acc >= 5) break;
        }
        System.out.println(acc);
    }

    /**
     * Builds a Manifest and runs an empty 25-pass loop before returning a new String of length 0.
     */
    public String createEmptyString(boolean flag, float ratio, float offset, boolean flag2) {
        new Manifest();
        for (int i = 0; i < 25; i++) {
        }
        return new String(); // empty string
    }

    /**
     * Prints the 3-by-4 product table, then two lists that are filled through identical
     * ListFiller.fill loops and printed one after the other.
     */
    public void printTableAndLists(String label, float ratio, String title, float offset) {
        new DecimalFormat(); // unused object

        int[][] table1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table1[i][j], " ", System.out);
            }
            System.out.println();
        }

        // fill returns the next index
        ArrayList<String> list1 = new ArrayList<>();
        // The loop ends once fill returns an index of 10 or more. The index goes in as both the
        // third and the fifth argument.
        for (int i = 0; i < 10; ) i = ListFiller.fill("Str$ing", new StringBuilder(), i, list1, i, 1);
        for (String s : list1) System.out.println(s);

        ArrayList<String> list2 = new ArrayList<>();
        for (int i = 0; i < 10; ) i = ListFiller.fill("Str$ing", new StringBuilder(), i, list2, i, 1);
        for (String s : list2) System.out.println(s);
    }

    /**
     * Prints the odd running sums, fills a stack through StackFiller.pushItem, pops it empty while
     * printing, then logs once.
     */
    private void printOddSumsAndStack() {
        new DecimalFormat(); // unused object

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        // pushItem returns the next index
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; ) i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1);
        // pop returns the last pushed item first, so items print in reverse push order and the
        // stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d(StringDecoder.decode("mX"), StringDecoder.decode("bNO$YbP%PVk&kcR'Tq"));
    }

    /**
     * Fills a stack and prints it in reverse order, as printOddSumsAndStack does. It then logs an
     * entry whose tag KeyValueHelper.combine builds from a literal, a decoded string and another
     * literal.
     */
    public void logStackItems(boolean flag, long stamp, double weight, String label) {
        new ArrayList<>();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();

        // pushItem returns the next index
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; ) i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1);
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d(KeyValueHelper.combine("rVB$Fh", StringDecoder.decode("GeZ$flf%cEu&LKP"), "AdK"), StringDecoder.decode("Aoq$TFL%_D"));
    }

    /**
     * Calls ListFiller.prepare, then createEmptyString, and drops the empty result. A
     * RuntimeException from the try block skips that call.
     */
    public void rethrowAsRuntime(float ratio, long stamp, long span, int count, double weight, double scale) {
        ListFiller.prepare();

        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("OYL"));
        } catch(Exception e) {
            throw new RuntimeException(e);
        }

        // The fixed float and boolean arguments make no difference, because createEmptyString
        // reads none of its parameters.
        createEmptyString(true, -0.31763554f, 7.4530735f, false);
    }

    public void printOddSums(double limit, float factor) {
        // Calls MatrixPrinter.begin before printing the running odd sums 1, 4, 9, 16, 25.
        MatrixPrinter.begin();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printMultiplicationTable() {
        // the exception is only created, never thrown
        try {
            // If decoding here throws, the exception becomes a RuntimeException and no table is
            // printed.
            new Exception(StringDecoder.decode("DTW$sme%ovM&Jhz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // duplicate block of printTableAndLists
        int[][] table1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table1[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Picks one of three log entries by comparing fresh clock readings with now, then always
     * writes a fourth entry.
     */
    public void logTimeComparison(String label, float ratio, int count) {
        long now = System.currentTimeMillis();

        // Each test reads the clock again. The first branch needs the clock to step back, the
        // second needs a reading equal to now, and anything later falls through to the else.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("NiH$Dpg%VWu&DjU'u"), StringDecoder.decode("Lev$tsr%fXs&YwU'QOe"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("mQf$cMA%FWM"), StringDecoder.decode("pPr$YYp%ZHG&UrQ"));
        } else {
            Log.d(StringDecoder.decode("XVW$oPA%LRq&re"), StringDecoder.decode("RHX$ZuC%FPH"));
        }

        // Runs after whichever branch was taken.
        Log.d(StringDecoder.decode("tjf$T"), StringDecoder.decode("PmM$_ne%_L"));
    }

    /**
     * Logs once, then prints the same 3-by-4 table twice. That gives six rows: 1 2 3 4, 2 4 6 8
     * and 3 6 9 12, then the same three again.
     */
    public void printMultiplicationTables(String label, double low, double high, float factor, int rows, int columns) {
        Log.d(StringDecoder.decode("Dka"), StringDecoder.decode("FpA$sjx%TPh&RfN'zk"));

        int[][] table1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table1[i][j], " ", System.out);
            }
            System.out.println();
        }

        int[][] table2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public SimpleDateFormat createDateFormatter(int count, double weight) {
        new Hashtable<>(); // unused object
        // A new SimpleDateFormat with the default pattern and locale is made on every call.
        // SimpleDateFormat is not thread-safe, so sharing one across threads needs outside
        // locking.
        return new SimpleDateFormat();
    }

    public void logMessage(boolean flag, float ratio, boolean flag2, long stamp, String label) {
        // The tag is decoded by ClockSource.decodeLabel, while the message is decoded by
        // StringDecoder as elsewhere.
        Log.d(ClockSource.decodeLabel("Egj$kXP%rXv&Wsh"), StringDecoder.decode("odp$r"));
    }

    /**
     * Prints a list filled through ListFiller.fill, then the running odd sums ending at 25.
     */
    public void printListAndOddSums(float ratio, String label, String title, int count, long stamp, int limit, float offset, long span, String text) {
        // fill returns the next index
        ArrayList<String> repeatedList = new ArrayList<>();
        for (int i = 0; i < 10; ) {
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, repeatedList, i, 1);
        }
        for (String s : repeatedList) {
            System.out.println(s);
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
     * Constructs nine lists, a JarException and a Manifest. The exception is not thrown, and no
     * object leaves the method.
     */
    public void allocateObjects(boolean flag, long stamp, long span, long limit) {
        new ArrayList<Integer>();
        new ArrayList<Integer>();
        new ArrayList<Integer>();
        new ArrayList<Integer>();
        new ArrayList<Integer>();
        new ArrayList<Integer>();
        new ArrayList<Integer>();
        new ArrayList<Integer>();
        new ArrayList<Integer>();

        JarException exception = new JarException();
        Manifest map = new Manifest();
    }
}
