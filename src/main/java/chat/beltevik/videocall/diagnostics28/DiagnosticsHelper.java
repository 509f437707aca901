/*
 * Produces fixed diagnostic output. Some methods fill a list, stack or map through helper calls
 * and print the contents to standard output. Others log one of three messages, chosen by how a
 * fresh clock reading compares with an earlier one. One prints a running sum followed by a 3-by-4
 * product grid. The methods keep no fields, so they share no state and need no order of calls, and
 * none of them reads its parameters.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StringDecoder;

import app.StackFiller;

import clock.ClockSource;

import collect.ListFiller;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper {
    private void createDateFormats(long time, float alpha, int count) {
        new HashMap<>();
        new SimpleDateFormat();
        new HashMap<>();
    }

    public void logClockDrift(double ratio, int count, int index, long time, boolean enabled) {
        // ClockSource.now() supplies the reference time. Each test below reads the system clock
        // again, so the two comparisons may see different values: the first branch runs when the
        // system clock is behind the reference, the second when both match to the millisecond, and
        // the third otherwise.
        long referenceTime = ClockSource.now();
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("feq$frK%zM_&Pa"), StringDecoder.decode("JHg$l"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("cvN$evb%JV_&rR"), StringDecoder.decode("E_P$EH"));
        } else {
            Log.d(StringDecoder.decode("wOI$MOe%iKP&B"), StringDecoder.decode("oUa$mVq%NM_&XSs'bF"));
        }
    }

    public void resetCounters(long time) {
        // The work is left entirely to StackFiller.reset(), and the time argument is not passed
        // on.
        StackFiller.reset();
    }

    public void createFormatsAndPrintList() {
        new HashMap<>();
        new SimpleDateFormat();
        new DecimalFormat();
        new Hashtable<>();
        ArrayList arrayList = new ArrayList();
        // The loop's update step is the return value of ListFiller.addNext, which gets the list,
        // the current index twice and a step of 1. The loop stops once that value reaches 10, so
        // the number of items depends on what addNext returns.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            // Items print one per line in list order, and the cast requires every element to be a
            // String.
            System.out.println((String)iterator.next());
        }
    }

    public void printStackEntries(boolean enabled, double ratio, boolean visible) {
        new Hashtable<>();
        new Date();
        Stack stack = new Stack();
        // As with the list, StackFiller.pushNext returns the next index and the loop stops when it
        // reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            // Popping until empty prints the items in reverse of the order they were pushed and
            // leaves the stack empty.
            System.out.println((String)stack.pop());
        }
    }

    public void createHashtables(double ratio) {
        new Hashtable<>();
        new Hashtable<>();
        new Manifest();
    }

    public void createExceptionBuffers(int count, long time) {
        new DecimalFormat();
        new Date();
        new JarException();
        new JarException();
        new JarException();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
    }

    public void printSumAndMatrix(boolean enabled) {
        MatrixPrinter.begin();
        int sum = 0;
        // The break fires as soon as the running sum reaches 5. The sums go 1, 3, then 6 at i = 3,
        // so 6 is printed.
        for (int i = 1; i <= 10; ++i) {
            if ((sum += i) >= 5) break;
        }
        System.out.println(sum);
        int rows = 3;
        int columns = 4;
        int[][] matrix = new int[rows][columns];
        int row = 0;
        while (row < rows) {
            for (int i = 0; i < columns; ++i) {
                // Each cell holds its one-based row times its one-based column, giving rows 1 2 3
                // 4, 2 4 6 8 and 3 6 9 12. printCell receives the value, a space separator and
                // System.out, and the println after the inner loop ends each row.
                matrix[row][i] = (row + 1) * (i + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][i], " ", printStream);
            }
            System.out.println();
            ++row;
        }
    }

    public void logClockSkew(double ratio, int count, long time, double scale, int index, String text, long delay, double factor) {
        // Here the reference is the system clock itself, so the first branch needs the clock to
        // step backwards between readings. The fourth Log.d call runs after whichever branch was
        // taken.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("rZM$BG"), StringDecoder.decode("Ple$Swh%agW&zD_'hz"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("hrJ$YJt%CEZ&jcZ'j"), StringDecoder.decode("eiL$LVH%muq&dY"));
        } else {
            Log.d(StringDecoder.decode("Lvr$mkF%XrF"), StringDecoder.decode("sEp$dgj%_TS&aoK'u"));
        }
        Log.d(StringDecoder.decode("ObX$DD"), StringDecoder.decode("bQe$koR%tnD&dEa'Y"));
    }

    public void printArrayListItems() {
        new JarException();
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
    }

    public void printMapWithLoop(String text, long time, float alpha, boolean enabled, String label, double ratio) {
        new HashMap<>();
        new Manifest();
        new Manifest();
        HashMap hashMap = new HashMap();
        // Keys come from ListFiller.appendIndex with the prefix "Key" and the current index, and
        // MapHelper.putNext returns the next index. Entries then print in HashMap iteration order,
        // which need not follow the index order.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, hashMap, ListFiller.appendIndex("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        int counter = 0;
        // This loop only raises the local counter to 73 and changes nothing else.
        while (counter < 73) {
            ++counter;
        }
    }

    public void logDateFormat(double ratio, boolean enabled, double scale, double factor, long time, long delay) {
        new HashMap<>();
        new Date();
        new DecimalFormat();
        Log.d(StringDecoder.decode("Evn$XOA%kZp&EhL'kMC"), StringDecoder.decode("EYp$Iny%bDM&och'f"));
    }

    public void createDecimalFormat(int count, float alpha, boolean enabled, double ratio, double scale, long time, float level, long delay) {
        new DecimalFormat();
    }

    public void createJarException(float alpha, long time, boolean enabled, long delay, boolean visible, long timeout, boolean active, boolean forced) {
        new JarException();
    }

    public void noOp(int count, int index, double ratio, String text, int size, double scale) {
    }
}
