/*
 * Writes fixed sample output to standard out and the Android debug log. The output covers strings
 * from stacks and lists filled by helper calls, HashMap entries keyed by ListFiller.key, 3-by-4
 * product tables, a capped running sum, and log lines chosen by comparing clock readings. No
 * fields are declared, so every method stands alone and call order doesn't matter. Several methods
 * build an Exception inside a try whose catch rethrows anything raised there as a
 * RuntimeException, while others just construct and drop library objects. Tags and messages come
 * from StringDecoder.decode, StringFormatter.format or StackFactory.build.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.StackFactory;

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
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsLogger {

    /**
     * Runs the same fill-and-drain twice on two fresh stacks, so the popped sequence appears
     * twice, each time in reverse of push order.
     */
    private void printStackContents(int count, String first, String second, String third, float ratio, long timestamp) {
        new Hashtable();
        Stack stack = new Stack();

        // the helper pushes an entry and hands back the next index
        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
            ;
        }

        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        Stack secondStack = new Stack();

        // Like the first loop, this one advances only by fill's return value and ends once that
        // value reaches 10.
        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, secondStack, index, 1)) {
            ;
        }

        while(!secondStack.isEmpty()) {
            System.out.println((String)secondStack.pop());
        }

    }

    /**
     * Logs first, runs 66 empty iterations, then returns from inside the try when decoding and
     * construction succeed.
     */
    private void logAndRethrow(String first, String second, boolean flag) {
        Log.d(StringDecoder.decode("qO"), StringDecoder.decode("cMJ$S_a%JAk"));

        for(int index = 0; index < 66; ++index) {
            ;
        }

        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("UVB$QA"));
            return;
        } catch (Exception e) {
            // Any exception from decoding or construction is wrapped here, so a caller sees a
            // RuntimeException instead of a normal return.
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares fresh clock readings against startTime, itself read from System.currentTimeMillis;
     * later readings are normally equal or larger, so the first branch needs the wall clock to
     * step back, as after a system time change.
     */
    public void logTimeComparison(boolean flag, String text) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Manifest();
        new HashMap();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("udZ$Raa%pG"), StringDecoder.decode("GPe$YmO%SDW&T"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("nAi$_Wp%_sv&Wak'T"), StringDecoder.decode("FWI$bs"));
        } else {
            Log.d(StringDecoder.decode("SzH$sDN%faY&bC"), StringDecoder.decode("tI"));
        }

        // HashMap iteration order follows hashing, not insertion, so entries may print in a
        // different order from how they were added.
        HashMap map = new HashMap();

        // The key is built from the current index before each call, and the index moves only by
        // MapHelper.fill's return value.
        for(int index = 0; index < 10; index = MapHelper.fill(index, map, ListFiller.key("Key", new StringBuilder(), index), index, 1)) {
            ;
        }

        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    /**
     * Adds 1, 2, then 3 and stops once the sum reaches at least 5, so it always prints 6; the
     * returned Thread has no task and is not started.
     */
    public Thread sumAndCreateThread(boolean flag, double value, String text, long timestamp, String label, long duration) {
        new Date();
        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            sum += number;
            // The sum is 1 after one and 3 after two, so this first holds at 6, after adding
            // three.
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        return new Thread();
    }

    /**
     * Writes one log line before and one after 23 empty iterations; the first tag comes from
     * StackFactory.build instead of the decoder.
     */
    public void logLoopCompletion(double value, float ratio, String text, boolean flag, int count, String label, long timestamp) {
        Log.d(StackFactory.build("Gmz$uPn%v"), StringDecoder.decode("fsQ$uzO%Tv"));

        for(int index = 0; index < 23; ++index) {
            ;
        }

        Log.d(StringDecoder.decode("Ccp$dqN%haU&jKV'ex"), StringDecoder.decode("pT"));
    }

    /**
     * Prints the product table, then fills an ArrayList through ListFiller.fill and prints it in
     * list order; the String cast requires every item to be a String.
     */
    public void printMatrixAndList(double value, int count, boolean flag, double scale, long timestamp, float ratio, long duration) {
        new SimpleDateFormat();
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        ArrayList list = new ArrayList();

        for(int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) {
            ;
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

    }

    public void createUnusedMaps(double value, String text, float ratio, long timestamp) {
        new HashMap();
        new HashMap();
        new Date();
    }

    /**
     * Builds two formatters and six Manifests, then logs under a tag that StringFormatter.format
     * builds from a literal, a decoded string and a second literal.
     */
    public void logUnusedManifest(double value, boolean flag, double scale, boolean enabled, long timestamp, int count, int index, String text, long duration) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringFormatter.format("nK", StringDecoder.decode("CUP$qPA%Uls&s"), "ubJ$cBe%FoS&THU"), StringDecoder.decode("FFI$gXl%Kmk&XiR'Gs"));
    }

    /**
     * After building a Hashtable, nine Manifests and a DecimalFormat, returns from inside the try;
     * only an exception from decoding or construction reaches the catch, which rethrows it
     * wrapped.
     */
    public void throwAfterTable(long timestamp, float ratio, float scale, int count, String text, double value, float weight, double offset) {
        new Hashtable();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new DecimalFormat();

        try {
            new Exception(StringDecoder.decode("iaM$kmd%KMg&Rmz'Gj"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new empty String unless the try raises, in which case the wrapped RuntimeException
     * leaves instead and nothing is returned.
     */
    public String throwAndReturnEmpty(float ratio, int count) {
        try {
            new Exception(StringDecoder.decode("BR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new String();
    }

    /**
     * Prints the same 1..12 product table as the other table methods, and writes its log line only
     * once all three rows are out.
     */
    public void printMatrixAndLog(String text, long timestamp, float ratio, boolean flag, double value, boolean enabled) {
        new HashMap();
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        Log.d(StringDecoder.decode("mlW$BrC%mZt&GGq"), StringDecoder.decode("C_i$XSH%lpO&qMF'vG"));
    }

    /**
     * StackFactory.setup() runs outside the try, so an exception it throws propagates unwrapped,
     * and its effects persist even when the try then fails.
     */
    public void callSetupAndRethrow(float ratio, double value, boolean flag, boolean enabled, String text, double offset) {
        StackFactory.setup();

        try {
            new Exception(StringDecoder.decode("EVW$mQK%_O"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createEmptyDate(int count, float ratio, int index, long timestamp, float scale, boolean flag, boolean enabled, String text, long duration) {
        new Date();
    }

    public void noOpWithStrings(String first, String second, int count, float ratio) {
    }

    public void noOp() {
    }
}
