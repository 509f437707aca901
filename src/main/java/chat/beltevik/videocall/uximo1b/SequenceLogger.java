/*
 * Prints fixed number sequences, product grids and helper-filled lists and stacks to standard
 * output, and writes debug lines whose tags and texts come from StringDecoder.decode. Two methods,
 * checkOddArray and logSequence, take their deadline from StackFiller.readTime instead of the
 * clock. Both then log one of three lines depending on whether the current time is before, at or
 * after that deadline. runSequenceWithStrings builds a label through nested StringFormatter.join
 * calls and passes it to logSequence. The class keeps no fields, so its methods can be called in
 * any order.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SequenceLogger {
    /**
     * The two try blocks run in sequence; if StringDecoder.decode throws in the first, the wrapped
     * RuntimeException propagates and the second block never runs.
     */
    private void checkExceptions(double ratio, int size) {
        try {
            new Exception(StringDecoder.decode("PZP$I_T%KHZ&_ZY'LBF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("eat$bYU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the 3-by-4 product grid one row per line (1 2 3 4, 2 4 6 8, 3 6 9 12), with printCell
     * given a single space as separator.
     */
    public void printMatrixSimple(long timeout, String tag, boolean flag, boolean strict, String label, long limit, boolean enabled) {
        new SimpleDateFormat();
        new Date();
        new ArrayList<>();
        new Date();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printListItems(boolean flag, long start, long end, boolean strict, long offset, int size, double ratio, float scale, int count) {
        Hashtable<String, String> map = new Hashtable<>();
        new JarException();
        ArrayList<String> out = new ArrayList<>();
        // Fills out until fillList returns an index of 10 or more, then prints each item in
        // insertion order.
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, out, i, 1)) {}
        for (String item : out) {
            System.out.println(item);
        }
    }

    public Properties buildProperties(float scale, long limit, double ratio, int size, int count, boolean flag) {
        // The list starts as whatever ListFiller.createList returns for the literal and the
        // formatted text, so fillList works on that list instead of an empty one.
        ArrayList<String> items = ListFiller.createList("lyt$zKF%Lsr&WmQ'dN", StringFormatter.format("mwx$DiH%tKb"));
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, items, i, 1)) {}
        for (String item : items) {
            System.out.println(item);
        }
        // Returns a new empty Properties, separate from the printed list.
        return new Properties();
    }

    public void runSequenceWithStrings(String tag, int size, long limit, String label) {
        new DecimalFormat();
        new Manifest();
        new Manifest();
        // The label comes from nested joins: the inner StringFormatter.join combines a decoded
        // string with two literals, and its result is the middle argument of the outer join.
        logSequence(8569, 1999, -4.083958605839771, StringFormatter.join("sQj$xrZ", StringFormatter.join("nhK$EZW%kmT&i", StringDecoder.decode("syl$_yh%AD"), "oqM$F"), "MKN$GLd%PlI&b"), 0.7108190355292686, 1.9830179f);
    }

    /**
     * Prints a filled list first, then runs the three-way check against a deadline read from the
     * clock itself, so the first branch runs only if the clock steps back.
     */
    public void logTimeState(int first, int second, boolean flag, double ratio) {
        new DecimalFormat();
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList(
                "Str$ing", new StringBuilder(), i, names, i, 1)) {}
        for (String item : names) {
            System.out.println(item);
        }
        long deadline = System.currentTimeMillis();
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("loF$PMX%K"), StringDecoder.decode("HDA$qJA"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("p_q"), StringDecoder.decode("mEQ$zyB%_Gq&MfD'X"));
        } else {
            Log.d(StringDecoder.decode("RCj$IsI%RyN&xVt"), StringDecoder.decode("iBK$ggQ%OqC&SHo'Y"));
        }
    }

    public void checkOddArray(int count, float scale, double ratio, long limit, float weight, double offset) {
        // Here the deadline comes from StackFiller.readTime, so any of the three branches can run
        // depending on what it returns; a deadline 1000 ms ahead selects the first.
        long deadline = StackFiller.readTime("xWX$LUG%rQG&yyo'ty", StringDecoder.decode("sLO$xLr%fBL&svZ'Gkb"));
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("RJo$FAw%X"), StringDecoder.decode("iSB$gCH"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("ujF$WYJ%Jqq&Z_b'r"), StringDecoder.decode("rge"));
        } else {
            Log.d(StringDecoder.decode("zEN$kNu%fJn&lgY"), StringDecoder.decode("ANQ$HoQ%Yd"));
        }
        // Prints the odd values 1, 3 and 5 of the five-element array.
        int[] vals = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int v = vals[i];
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    public void logSequence(int first, int second, double ratio, String label, double weight, float scale) {
        // StringFormatter.setup runs before the stack is filled and printed.
        StringFormatter.setup();
        // An empty loop of 33 passes that changes no state.
        for (int j = 0; j < 33; j++) {}
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fillStack(
                "Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Pops print the pushed items in reverse order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // As in checkOddArray, the deadline comes from StackFiller.readTime, not from the clock.
        long deadline = StackFiller.readTime("bCh$vCp%_al&Qbg", StringDecoder.decode("uw"));
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("adp$Jus%FIe&_R"), StringDecoder.decode("Uas$_Vi%Pah"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("QGD$_jw%ar"), StringDecoder.decode("YAJ$hHw%D"));
        } else {
            Log.d(StringDecoder.decode("kHS$tLC%CG"), StringDecoder.decode("sHl$c"));
        }
    }

    public void printOddSumsAndLog(int count, float scale, float weight, float offset, float bias, String tag, boolean flag, String label) {
        int sum = 0;
        // Adds each odd i from 1 to 9 and prints the running sum after each addition: 1, 4, 9, 16,
        // 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("hti$g"), StringDecoder.decode("NyU$jOm%BKq&F"));
    }

    public void sumUntilLimit(int count, float scale, boolean flag, int size, String tag, int first, int second, boolean strict) {
        int acc = 0;
        // Adds 1, 2, 3 and so on until the sum reaches at least 5: the sum is 1, then 3, then 6 at
        // i = 3, where the break fires, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            acc = acc + i;
            if (acc >= 5) {
                break;
            }
        }
        System.out.println(acc);
        Log.d(StringDecoder.decode("QVt$utH%lUW&WBa'F"), StringDecoder.decode("drx$wTA%iOU&erf"));
    }

    /**
     * Allocates a Hashtable and a JarException locally and returns nothing.
     */
    public void emptyCollections(float scale, boolean flag, int size, int count, String tag, int limit, double ratio) {
        new Hashtable<>();
        new JarException();
    }

    /**
     * The log tag comes from StringDecoder.decode, not from the tag argument.
     */
    public void logTag(String tag, boolean flag, int size) {
        Log.d(StringDecoder.decode("CAT$FnM%WnN&lwv'u"), StringDecoder.decode("yWS"));
    }

    /**
     * The grid prints first, then the clock check, then the try block, so an exception from
     * StringDecoder.decode is thrown only after the grid and log line are out.
     */
    public void printMatrixAndLog(boolean flag) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
        long deadline = System.currentTimeMillis();
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("wen$YDh%_Mu"), StringDecoder.decode("POr$Hst%qDJ&Jzy'o"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("PNr$oTM%KQ"), StringDecoder.decode("zFA$o"));
        } else {
            Log.d(StringDecoder.decode("QuO$Hgl%yjK&W"), StringDecoder.decode("Sgu$OGl%E"));
        }
        try {
            new Exception(StringDecoder.decode("WIo$TZb%zcA&Tth'U"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void noOpText(String tag, double ratio, String label, long limit, double weight, String first, String second, String third) {}

    public void loopTwelve(long start, long end, double ratio, float scale, double weight, int size) {
        // Runs an empty loop twelve times and returns.
        for (int k = 0; k < 12; k++) {}
    }
}
