/*
 * Collects console-printing routines over small fixed data: strings pushed onto a Stack and popped
 * back, a 3×4 product table, keyed HashMap entries, and running sums. Debug-log calls take their
 * text from decode or join helpers. StackFiller, ListFiller and MapHelper supply the collection
 * contents, and their return values also drive the loop counters. printMatrixWithTime compares the
 * wall clock with a timestamp from StackFiller.readTimestamp and logs one of three messages before
 * printing the table. No fields are shared, so the methods may be called in any order.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.LinePrinter;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {

    public void drainStack(float span, double offset) {
        HashMap<Object, Object> map = new HashMap<>();
        Stack stack = new Stack();
        // StackFiller.pushNext both fills the stack and returns the next counter value, so the
        // loop stops only when that return reaches 10.
        for(int value = 0; value < 10; value = StackFiller.pushNext("Str$ing", new StringBuilder(), value, stack, value, 1)) {
        }

        // Pop returns the most recently pushed element first, so strings print in reverse of their
        // push order. The String cast fails on any other element type.
        while(!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }

        // The debug entry is written only after the stack is fully drained.
        Log.d(StringDecoder.decode("YMW"+"$hDt"), StringDecoder.decode("xRu$kkp%UoW&Dcv\'l"));
    }

    public void allocateJarObjects(boolean flag, long dummy, String tag, boolean flag1) {
        Date date = new Date();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
        JarException jarException9 = new JarException();
    }

    public Properties createProperties(boolean enabled, int level, double scale) {
        // Every call returns a new, empty Properties regardless of the arguments.
        Properties properties = new Properties();
        return properties;
    }

    private Object createPlaceholderObject(int idx, String key, long value, String override, boolean flag, float kappa, String combined, float threshold, long step) {
        Date date = new Date();
        HashMap<Object, Object> map1 = new HashMap<>();
        HashMap<Object, Object> map2 = new HashMap<>();
        HashMap<Object, Object> map3 = new HashMap<>();
        HashMap<Object, Object> map4 = new HashMap<>();
        HashMap<Object, Object> map5 = new HashMap<>();
        HashMap<Object, Object> map6 = new HashMap<>();
        HashMap<Object, Object> map7 = new HashMap<>();
        // Each call returns a distinct plain Object.
        return new Object();
    }

    public StringBuilder newBuilder() {
        Hashtable<Object, Object> table = new Hashtable<>();
        StringBuilder builder = new StringBuilder();
        // Returns a new, empty StringBuilder on every call.
        return builder;
    }

    public void printMatrix(double scale) {
        HashMap<Object, Object> map = new HashMap<>();
        Manifest manifest = new Manifest();
        HashMap<Object, Object> otherMap = new HashMap<>();
        ArrayList<Object> list = new ArrayList<>();
        // The tag is assembled by StringFormatter.join from a literal, a decoded part and another
        // literal, while the message is decoded separately.
        Log.d(StringFormatter.join("eYM$HCp%wk_&BMs", StringDecoder.decode("OQ_$qIQ"), "mSQ$wQ"), StringDecoder.decode("pOH$lbr%VGL&mMb\'t"));
        int[][] grid = (int[][])Array.newInstance(int.class, 3, 4);
        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Cell values are the products of 1-based row and column, giving rows 1 2 3 4, 2 4
                // 6 8 and 3 6 9 12, each ended by the println after the inner loop.
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LinePrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }

            System.out.println();
        }

    }

    public void printStackAndMap(String note) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        Date date = new Date();
        HashMap<Object, Object> map = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Stack stack = new Stack();
        // The counter comes back from StackFiller.pushNext, which also supplies the stack's
        // contents.
        for(int value = 0; value < 10; value = StackFiller.pushNext("Str$ing", new StringBuilder(), value, stack, value, 1)) {
        }

        // This prints in last-pushed-first order and needs every element to be a String.
        while(!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }

        HashMap entries = new HashMap();
        // Each key is built by ListFiller.buildKey from the "Key" prefix and the current index.
        // MapHelper.putNext stores the entry and returns the next index, which stops the loop at
        // 10.
        for(int index = 0; index < 10; index = MapHelper.putNext(index, entries, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {
        }

        // HashMap iteration order is not insertion order, so entries may print in any order; each
        // is printed through its toString as key=value.
        Iterator iterator = entries.entrySet().iterator();
        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    public void logOddSum(int idx, String suffix, int level, int shift, boolean override, double factor, String combined, double threshold) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<Object, Object> map = new HashMap<>();
        Date date = new Date();
        HashMap<Object, Object> otherMap = new HashMap<>();
        // The log entry is written before the sum is computed.
        Log.d(StringDecoder.decode("PY"), StringDecoder.decode("GP"));
        int sum = 0;
        // Adds the odd numbers 1, 3, 5, 7 and 9, printing the totals 1, 4, 9, 16 and 25.
        for(int number = 1; number <= 10; ++number) {
            if(number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

    public StringBuilder sumOddAndBuild(float span, String suffix, float distance, double count, long value, long found, boolean adjust, long value1, int threshold) {
        Date date = new Date();
        Hashtable<Object, Object> table = new Hashtable<>();
        Manifest manifest = new Manifest();
        Manifest otherManifest = new Manifest();
        // Prints 1, 4, 9, 16 and 25 as the running odd sum, then returns a new, empty builder
        // unrelated to the sum.
        int sum = 0;
        for(int number = 1; number <= 10; ++number) {
            if(number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public void sumUntilLimit(String tag) {
        // Any exception from decoding or from constructing the Exception is rethrown as a
        // RuntimeException before the summing starts.
        try {
            Exception exception = new Exception(StringDecoder.decode("uzu$DO"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

        int sum = 0;
        // Adds 1, 2, 3 in turn and stops once the total reaches 5. The totals run 1, 3, then 6
        // triggers the break, so 6 is printed and the bound of 10 is never reached.
        for(int value = 1; value <= 10; ++value) {
            sum += value;
            if(sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    public void logWithTag(double scale, boolean flag, boolean flag1, int attempt, String token) {
        // The tag comes from ClockSource.decode and the message from StringDecoder.decode.
        Log.d(ClockSource.decode("fam$MHt%E"), StringDecoder.decode("Gbu$Vmt%XFy&A"));
    }

    public void allocateMaps(int idx, String flag, int count) {
        JarException jarException = new JarException();
        HashMap<Object, Object> map = new HashMap<>();
        HashMap<Object, Object> otherMap = new HashMap<>();
    }

    public void printMatrixWithTime(int scale, String shift) {
        ArrayList<Object> list = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // The timestamp comes from StackFiller.readTimestamp, whose second argument joins two
        // literals around a decoded part.
        long now = StackFiller.readTimestamp("dwW$QZV%BmW&HpZ\'t", StringFormatter.join("pRA$fsd%XjH&GvP", StringDecoder.decode("GnV$qRK%DD_&CfQ\'E"), "BVE$UiE%mqy&eqf"));
        // Each test reads the clock again, so the equality check uses a later reading than the
        // less-than check. A timestamp still in the future selects the first message, one equal to
        // the current millisecond the second, and any earlier one the third.
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("dQ"), StringDecoder.decode("FBf"));
        }
        else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("JOB$vxa%NbO"), StringDecoder.decode("vfW$HTc%c"));
        }
        else {
            Log.d(StringDecoder.decode("Tkr$V"), StringDecoder.decode("whY"));
        }

        int[][] grid = (int[][])Array.newInstance(int.class, 3, 4);
        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Same 3×4 table, printed after exactly one of the three log entries: 1 2 3 4,
                // then 2 4 6 8, then 3 6 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LinePrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }

            System.out.println();
        }

    }

    public void failWrapped(long id) {
        // A failure while decoding or constructing the Exception reaches the caller wrapped in
        // RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("uw_$eDh"));
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }

    }

    public void logTagEvent(float ratio, long step, boolean shift, long offset, String level, double factor2, float bias, float scale, float span) {
        // Writes one debug entry, with the tag decoded by ClockSource and the message by
        // StringDecoder.
        Log.d(ClockSource.decode("Csq$ycF"), StringDecoder.decode("ZPG$Bbw%Zmo&vQ"));
    }

}
