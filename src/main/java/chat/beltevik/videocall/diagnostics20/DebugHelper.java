/*
 * Prints fixed number sequences, a 3x4 product table and strings gathered by ListFiller and
 * StackFiller to standard output, and logs decoded tag and message pairs through Log.d. Some of
 * the log pairs are chosen by comparing two reads of the system clock. The class has no fields, so
 * each call stands alone and the methods can be called in any order. Only two methods call other
 * members of this class: logTimeOrder runs runDeferredTask, and printStackEntries ends with
 * printMatrix.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Stateless helper whose public methods write to System.out or Log.d. Several also call the static
 * helpers ListFiller, StackFiller, MapHelper and StringFormatter.
 */
public class DebugHelper {
    public void runDiagnostics(boolean onSale, String category, boolean isPremium, int quantity, long timestamp, int attempts, boolean feature2, String value, double min) {
        JarException jarException = new JarException();
        Date date = new Date();
        HashMap hashMap = new HashMap();
        int sum = 0;
        // Even values of i are skipped, so the running sum adds 1, 3, 5, 7 and 9 and prints 1, 4,
        // 9, 16 and 25, one per line.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sum += i;
            System.out.println(sum);
        }
        // Both the tag and the message are decoded at each call before being passed to Log.d.
        Log.d(StringDecoder.decode("ABj$VhR%RU"), StringDecoder.decode("vTZ$TDJ%Afu&fN"));
    }

    public void logMessage(float width, float height, String name, String manufacturer, float max, double min, long timestamp, long size, String template) {
        HashMap map = new HashMap();
        SimpleDateFormat object = new SimpleDateFormat();
        ArrayList object2 = new ArrayList();
        Log.d(StringDecoder.decode("SUd$_A_%JUL&_VB'_yn"), StringDecoder.decode("CEZ$BJ"));
    }

    public SimpleDateFormat createDateFormat(double latitude, boolean isDaylight, int month, int length) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        HashMap hashMap = new HashMap();
        // Built with the default constructor, so it uses the default pattern and locale; none of
        // the arguments changes the result.
        return new SimpleDateFormat();
    }

    public Date parseFallbackDate(double min, int extra) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        Date date = new Date();
        // Only the second argument goes through StringDecoder.decode; the first is handed to
        // StringFormatter.parseDate as written, and whatever that call returns is returned
        // unchanged.
        return StringFormatter.parseDate("QgL$Yfi%T", StringDecoder.decode("qEY$Fha"));
    }

    public void spinLoops() {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();
        // This loop and the while loop below only count, to 49 and to 93; neither leaves a value
        // behind.
        for (int i = 0; i < 49; ++i) {}
        int i = 0;
        while (i < 93) {
            ++i;
        }
    }

    public void printCollectedStrings() {
        ArrayList list = new ArrayList();
        // The loop never increments i itself: each pass sets i to the value returned by
        // ListFiller.fillList. The loop ends only once that value reaches 10 or more, and the list
        // contents come entirely from that call.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // Each element is cast to String, so any other type placed in the list by fillList would
        // throw ClassCastException here.
        for (Object entry : list) {
            System.out.println((String) entry);
        }
    }

    public void printMatrix() {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Each cell is the product of its 1-based row and column, so the rows are 1 2 3 4,
                // 2 4 6 8 and 3 6 9 12; the last cell is (2+1)*(3+1) = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream dst = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", dst);
            }
            // Ends each row after its four cells, giving three lines of output.
            System.out.println();
        }
    }

    public void warmUpLoop(String buffer) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap hashMap = new HashMap();
        int i = 0;
        while (i < 60) {
            ++i;
        }
    }

    public void logTimeOrder(boolean include, float percent, String pathname, float max, int precision, long finishTime, float delta) {
        DecimalFormat context = new DecimalFormat();
        ArrayList next = new ArrayList();
        // Runs first, so ListFiller.flush happens before either clock read below.
        this.runDeferredTask(9143L, false, 6204, 4.4176874f, StringDecoder.decode("Tix$zpF%wy"), StringDecoder.decode("Mdr"), -3.3338074534034217, true);
        long arrayList = System.currentTimeMillis();
        // The second read is lower than the first only if the system clock is set back between the
        // two reads. It is equal when both reads fall in the same millisecond, and higher
        // otherwise, so each case logs its own decoded pair.
        if (System.currentTimeMillis() < arrayList) {
            Log.d(StringDecoder.decode("WlM$TM"), StringDecoder.decode("MWw$tSv%ajw&N"));
        } else if (System.currentTimeMillis() == arrayList) {
            Log.d(StringDecoder.decode("pU"), StringDecoder.decode("oqV$WCd%qJM&D"));
        } else {
            Log.d(StringDecoder.decode("phU$aMc%wB"), StringDecoder.decode("BKq$agL%XBr&hVu'K"));
        }
    }

    private void runDeferredTask(long token, boolean enabled, int highPriority, float ttl, String queue, String secondArray, double path, boolean count) {
        // Delegates straight to ListFiller.flush; none of the parameters reach that call.
        ListFiller.flush();
    }

    public void printStackEntries(long startIndex, long count, long offset, double minLatitude, double minLongitude) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        Hashtable entries = new Hashtable();
        Stack stack = new Stack();
        int i = 0;
        // As with the list loops, j advances only through the return value of
        // StackFiller.fillStack, and the loop stops once that value reaches 10.
        for (int j = 0; j < 10; j = StackFiller.fillStack("Str$ing", new StringBuilder(), j, stack, j, 1)) {}
        // Popping until empty prints the entries in reverse of the order they were pushed, and
        // leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        try {
            new Exception(StringDecoder.decode("ioM$YC"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        Stack stack2 = new Stack();
        // Reuses i, which is still 0 from its declaration, to fill a second, fresh stack the same
        // way. That stack is then drained before the product table is printed.
        for (; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack2, i, 1)) {}
        while (!stack2.isEmpty()) {
            System.out.println((String) stack2.pop());
        }
        this.printMatrix();
    }

    private void runLibraryTask(long recordId, boolean enabled, long timestamp, float alpha, long count, double weight2d) {
        // Delegates straight to MapHelper.reset; none of the parameters reach that call.
        MapHelper.reset();
    }

    public void checkSumOdd(boolean sortedSet, boolean included, float reserved, long arcLength, int minLength, float min, float decimalFormat, float hashtable) {
        int sum = 0;
        // Same odd-only sum as in runDiagnostics, printing 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            sum += i;
            System.out.println(sum);
        }
        try {
            new Exception(StringDecoder.decode("TFJ$rIn%y"));
            return;
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void discardValues(double min, boolean stringBuilder, int length, String offset, String source, String path, long arcLength, int minLength) {
    }

    public void discardSettings(int offset, float length, double phase, boolean min, float min2, String source, long size, long arcLength, boolean minLength) {
    }
}
