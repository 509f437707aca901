/*
 * Holds diagnostic routines that print to standard output, write Android debug log entries, and
 * hand work to static helpers for stack filling, property loading, clock syncing and factory
 * setup. The class has no fields, so its methods share no state and can be called in any order,
 * and none of them calls another. Each log tag and message is passed through StringDecoder.decode
 * at the moment of the call. The clock checks compare a fresh System.currentTimeMillis reading
 * against one taken just before, or against a time supplied by StackFiller.timestampFor.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import clock.ClockSource;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LoggingProbe2 {
    public void noopMark(String value) {
    }

    public void allocateHashtable(boolean enabled, int count, int index, int limit, long timestamp, double ratio) {
        new Hashtable();
    }

    public void drainStack(long timestamp, double ratio, String label) {
        new Hashtable();
        // The loop index only moves by the value pushNext returns, so the loop ends once that
        // value reaches 10; the stack and the current index are handed to the helper on every
        // pass.
        Stack stack = new Stack();
        // the helper pushes an entry and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Stack.pop returns the most recently pushed entry first, so entries print in reverse of
        // push order; each is cast to String, so a non-String entry would raise ClassCastException
        // here.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void checkClockOrder(long start, int count, long offset, double ratio, String name, String label) {
        // compares the clock with a reading taken just before
        long startTime = System.currentTimeMillis();
        // Each branch test reads the clock again. With startTime 1000, a first reading of 1000
        // skips this branch, and a second reading of 1001 then fails the equality test, so control
        // reaches the final branch. This first branch runs only if the wall clock stepped
        // backwards between readings.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("CnC$Mon%nn"), StringDecoder.decode("BAP$iK"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("YrE$_RQ%ThA&HQ"), StringDecoder.decode("mGP$riN%RE"));
        } else {
            Log.d(StringDecoder.decode("JcM$xrp%Hoj&_s"), StringDecoder.decode("mcd$KaG%wF"));
        }
    }

    public void pingTicker(String name, double ratio, int count, String label, boolean enabled, long timestamp, String tag) {
        ClockSource.sync();
    }

    private void checkStoredTimestamp(double ratio) {
        // The reference time comes from the helper, not from a local reading, so the first branch
        // means that value lies ahead of the current wall clock and the last branch means it lies
        // behind.
        long storedTime = StackFiller.timestampFor("GFZ$uXu", StringDecoder.decode("oDM$q"));
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("hnN$b"), StringDecoder.decode("aPJ$UFb%Qjr&f"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("XNT$cJw%oao&OKb'f_t"), StringDecoder.decode("l_h$Dup%pkV&Dcw'O"));
        } else {
            Log.d(StringDecoder.decode("mFv$QZr"), StringDecoder.decode("xpe$eYa%GfA&Rk"));
        }
        // Sits outside the if chain, so this entry is logged after whichever branch ran.
        Log.d(StringDecoder.decode("kJ_$X"), StringDecoder.decode("YlM$yXu%evM"));
    }

    public void logMapAndDate(float scale, int count, boolean enabled, long timestamp, int index) {
        new HashMap();
        new Date();
        Log.d(StringDecoder.decode("egP"), StringDecoder.decode("qUc$KjA%uVH&kH"));
    }

    public void printGridAndFormats(int count, boolean enabled, int index, long start, String label, long offset, double ratio, double weight, long timeout) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Date();
        new ArrayList();
        // Each cell holds (row + 1) * (column + 1): the first row gives 1 2 3 4 and the last gives
        // 3 6 9 12, with " " passed to printCell beside each value and println ending each row.
        int[][] matrix = new int[3][4];
        // fills a 3x4 multiplication table and prints each cell
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public void drainStackStrings() {
        // Same fill-then-drain sequence as drainStack, on a new stack each call, so entries from
        // one call never carry into the next.
        Stack stack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printGridWithTag(boolean enabled, int count, double ratio, double weight, double factor, float scale, float gain, double threshold, int index) {
        // The tag goes through StringFormatter.format, while the message goes through
        // StringDecoder.decode.
        Log.d(StringFormatter.format("fD"), StringDecoder.decode("ljo$ipL%kdt&vEj'hgG"));
        int[][] matrix = new int[3][4];
        // fills a 3x4 multiplication table and prints each cell
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }

    public Properties loadSettings(
            boolean enabled, int count, int index, int limit, boolean visible, long timestamp, String label, boolean strict
    ) {
        new Hashtable();
        new Manifest();
        new Manifest();
        try {
            // The Exception is only constructed and never thrown, so the catch runs only if decode
            // or the constructor throws, and that failure then leaves the method wrapped in a
            // RuntimeException.
            new Exception(StringDecoder.decode("lrT$_Q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns the helper's Properties as given; the first argument is passed raw and the
        // second is decoded first.
        return StackFiller.loadProperties("tDU$veo%tWk&d", StringDecoder.decode("fns$aci%mlm&Vt"));
    }

    public void allocateHashMaps(int count, float scale) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Manifest();
        new ArrayList();
        new ArrayList();
        // compares the clock with a reading taken just before
        long startTime = System.currentTimeMillis();
        // Same three-way clock comparison as checkClockOrder: each test takes its own reading, so
        // a millisecond tick between the two tests sends control to the last branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("yRj$TsO%YbX&KU"), StringDecoder.decode("Uax$t"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Ivm$aBe%Lk_&RGL"), StringDecoder.decode("LkD$S"));
        } else {
            Log.d(StringDecoder.decode("Chz$C"), StringDecoder.decode("Jtg$nTc%k"));
        }
    }

    public void triggerErrorWrap(boolean flag, double ratio, String label) {
        // Runs before the try block, so the reset has already happened by the time the wrap path
        // below can rethrow.
        StackFiller.reset();
        try {
            // The Exception is built but not thrown, so the method returns normally unless decode
            // fails, in which case the failure is rethrown as a RuntimeException.
            new Exception(StringDecoder.decode("yXw$Pgn%Vzi&Exh'BQ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initializeFactory(double ratio, double weight, int count, long timestamp, int index, String label, long offset, float scale) {
        // Only delegates; anything initialize throws reaches the caller unchanged.
        StackFactory.initialize();
    }

    private void allocateJarException(boolean enabled, String name, String label, String tag, boolean visible, boolean strict) {
        new JarException();
    }
}
