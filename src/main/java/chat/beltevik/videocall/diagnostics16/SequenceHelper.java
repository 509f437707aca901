/*
 * Prints odd-number running sums, a 3 by 4 table of products and strings gathered through
 * ListFiller and StackFiller to standard output, logs debug lines with decoded text, and hands
 * back fresh format, Object and StringBuilder instances. Most methods also build collections and
 * formats as locals that go away on return. Several chain to each other: initDecimalFormats calls
 * noOpSequence, runDateTasks calls createFormat, and logRecursive calls itself once. The class has
 * no fields; StackFiller.reset is called in printOddSumsAndMatrix and ListFiller.prepare in
 * createDateFormat.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StringDecoder;

import app.StackFiller;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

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
import java.util.jar.Manifest;

public class SequenceHelper {
    /**
     * Creates two lists, seven maps and a Date as locals, then collects strings through ListFiller
     * and prints them; the returned Object is a new plain instance unrelated to that work.
     */
    private Object collectAndPrint(long time, double value, String text) {
        List<Object> list = new ArrayList<>();
        Map<Object, Object> map1 = new HashMap<>();
        Map<Object, Object> map2 = new HashMap<>();
        Map<Object, Object> map3 = new HashMap<>();
        Map<Object, Object> map4 = new HashMap<>();
        Map<Object, Object> map5 = new HashMap<>();
        Map<Object, Object> map6 = new HashMap<>();
        Map<Object, Object> map7 = new HashMap<>();
        List<Object> list2 = new ArrayList<>();
        Date date = new Date();
        ArrayList<String> collectedStrings = new ArrayList<>();
        // fillList adds an entry and returns the next counter value
        for (int counter = 0; counter < 10; counter = ListFiller.fillList("Str$ing", new StringBuilder(), counter, collectedStrings, counter, 1)) {
        }
        // The filling loop ends once fillList returns 10 or more; the iterator then prints each
        // collected string in list order.
        Iterator<String> iterator = collectedStrings.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        for (int counter = 0; counter < 4; counter++) {
        }
        Object obj = new Object();
        return obj;
    }

    /**
     * Resets StackFiller before any printing, then prints odd running sums and the product table;
     * the seven parameters are not read.
     */
    private void printOddSumsAndMatrix(int first, boolean flag, int second, int third, boolean enabled, float x, float y) {
        StackFiller.reset();
        int sum = 0;
        // Only odd i add to the sum, and each new sum is printed: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        // Each cell holds (row + 1) * (col + 1), so the printed rows are 1 2 3 4, 2 4 6 8 and 3 6
        // 9 12, each ended by a newline.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds three lists and a DecimalFormat, runs an empty 55-step loop, then calls noOpSequence
     * with fixed values.
     */
    public void initDecimalFormats(String first, String second, String third) {
        List<Object> list1 = new ArrayList<>();
        List<Object> list2 = new ArrayList<>();
        List<Object> list3 = new ArrayList<>();
        DecimalFormat format = new DecimalFormat();
        for (int counter = 0; counter < 55; counter++) {
        }
        noOpSequence(1696L, 4008L, 1.1497443604607127, -4.1883907F, 4614L);
    }

    /**
     * Prints the same odd running sums as printOddSumsAndMatrix, then fills a Stack through
     * StackFiller.
     */
    public void printStackContents(double value, long start, long end, int count) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        Stack<String> stack = new Stack<>();
        // fillStack pushes an entry and returns the next counter value
        for (int counter = 0; counter < 10; counter = StackFiller.fillStack("Str$ing", new StringBuilder(), counter, stack, counter, 1)) {
        }
        // Popping until empty prints entries in reverse of push order and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Makes a Date, a DecimalFormat and a list, then logs one decoded line; the parameters are
     * ignored.
     */
    public void logWithDate(long start, int first, String text, int second, int third, double value, boolean flag, long end, boolean enabled) {
        Date date = new Date();
        DecimalFormat format = new DecimalFormat();
        List<Object> list = new ArrayList<>();
        Log.d(StringDecoder.decodeText("DjA$zti"), StringDecoder.decodeText("EU"));
    }

    public void logRecursive(String text, int first, int second, double x, double y, long time, boolean flag, boolean enabled) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        // The recursive call passes enabled as false, so recursion stops after one level and the
        // clock checks below run twice, inner call first.
        if (enabled) {
            logRecursive(StringDecoder.decodeText("nOT$Yy_%Adu"), 8249, 3075, 0.7634392574036639, -0.4702968808219713, 5932L, true, false);
        }
        // Two rounds of the same clock test follow: each reads a base time, then logs one of three
        // lines depending on whether a fresh reading is earlier, in the same millisecond, or
        // later.
        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decodeText("xat"), StringDecoder.decodeText("vYa"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decodeText("r_i$ybq%jNT&kYn"), StringDecoder.decodeText("TLw$Adk%Z"));
        } else {
            Log.d(StringDecoder.decodeText("xfi"), StringDecoder.decodeText("wLI$jKG%GvZ&XBB'lnH"));
        }
        long time3 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time3) {
            Log.d(StringDecoder.decodeText("Nbe$ITn%o"), StringDecoder.decodeText("ooJ$xcD%feA&RrB'X"));
        } else if (System.currentTimeMillis() == time3) {
            Log.d(StringDecoder.decodeText("Srp$hNP%Efq&jfh'Bd"), StringDecoder.decodeText("hnH$iS"));
        } else {
            Log.d(StringDecoder.decodeText("Vnj$PVl%oS"), StringDecoder.decodeText("dVb$oTQ%cMm&L"));
        }
    }

    /**
     * Calls ListFiller.prepare, counts a local from 0 to 25 and returns a new SimpleDateFormat
     * with the default pattern and locale.
     */
    public SimpleDateFormat createDateFormat(double x, String text, double y, int count, float ratio) {
        ListFiller.prepare();
        int counter;
        // counter is assigned inside the try; since the catch always throws, the compiler treats
        // it as set when the loop reads it.
        try {
            Exception error = new Exception(StringDecoder.decodeText("AvH$OUy%t"));
            counter = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; counter < 25; counter++) {
        }
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    /**
     * Creates a DecimalFormat and five Hashtables, then prints the same product table as
     * printOddSumsAndMatrix without the odd sums.
     */
    public void printMatrixWithTables(long start, boolean flag, int first, String text, int second, long end) {
        DecimalFormat format = new DecimalFormat();
        Hashtable<Object, Object> table1 = new Hashtable<>();
        Hashtable<Object, Object> table2 = new Hashtable<>();
        Hashtable<Object, Object> table3 = new Hashtable<>();
        Hashtable<Object, Object> table4 = new Hashtable<>();
        Hashtable<Object, Object> table5 = new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 and returns a new plain Object; none of the five
     * parameters are read.
     */
    public Object sumOddNumbers(boolean flag, String first, String second, int count, String third) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        Object obj = new Object();
        return obj;
    }

    /**
     * Builds two DecimalFormats, a Hashtable and a Date, counts to 26, then calls createFormat
     * with fixed numbers.
     */
    public void runDateTasks(long time, boolean flag, float ratio, boolean enabled, double x, double y, double z) {
        DecimalFormat format = new DecimalFormat();
        Hashtable<Object, Object> table1 = new Hashtable<>();
        DecimalFormat format2 = new DecimalFormat();
        Date date = new Date();
        for (int counter = 0; counter < 26; counter++) {
        }
        createFormat(5.181544406347319, -0.91511196F);
    }

    /**
     * Creates a Manifest; the exception is built but not thrown, and only a failure while decoding
     * or constructing it would surface, wrapped in RuntimeException.
     */
    public void checkManifestAndFail(int count, long start, long end, String text) {
        Manifest manifest = new Manifest();
        try {
            Exception error = new Exception(StringDecoder.decodeText("ixZ$Vfq%c_P&lNJ'vS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds one SimpleDateFormat local to the call; both arguments are ignored.
     */
    public void createFormat(double value, float ratio) {
        SimpleDateFormat sdf = new SimpleDateFormat();
    }

    /**
     * The body is empty, so calls from initDecimalFormats return at once.
     */
    public void noOpSequence(long start, long end, double value, float ratio, long time) {
    }

    public void createManifest(boolean flag, float ratio, int count) {
        Manifest manifest = new Manifest();
    }

    /**
     * Returns a new, empty StringBuilder on each call, ignoring ratio.
     */
    public StringBuilder newStringBuilder(float ratio) {
        return new StringBuilder();
    }

}
