/*
 * Writes debug output to the Android log and to standard output. Several methods read the clock
 * twice and log one of three tagged messages, chosen by how the second reading compares with the
 * first. Others print a list filled through ListFiller, a running sum, or a 3-by-4 product grid.
 * logTimeOrder ends by calling createValue, while initCollections and callTick both hand their
 * logging to logTimeTick. The class has no fields, so calls share no state and may run in any
 * order, and every log tag and message goes through StringDecoder or StringFormatter before it
 * reaches Log.d.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugLogger {
    private Properties createProperties(double ratio, int count, boolean flag, int width, boolean enabled, long stamp, int first, int second, int third) {
        new JarException();
        new JarException();
        new JarException();
        // The Properties returned come from StackFiller.create, given one literal string and one
        // decoded string, so the result does not change with the arguments.
        return StackFiller.create("Xmd$Wjj%G", StringDecoder.decode("IED$mzX%VQj&Wwq'Jy"));
    }

    private void logTimeOrder(double ratio, double offset, int count, boolean flag, double scale, int width, boolean enabled) {
        new HashMap();
        new DecimalFormat();
        // The clock is read once here and then again in each condition. The first branch runs only
        // if the system clock steps backward between readings, and the second only if both
        // readings fall in the same millisecond. Any later reading takes the third branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("hbu$dK"), StringDecoder.decode("gKm$KOy%cUA"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("ZkI$i"), StringDecoder.decode("zIw$teh%_FV&EDr'Y"));
        } else {
            Log.d(StringDecoder.decode("tP"), StringDecoder.decode("MvW$e_G%yBR&oxP'M"));
        }
        // The loop stops once the sum reaches 5. The sum goes 1, then 3, then 6, so the loop
        // breaks at i = 3 and 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        ArrayList lst = new ArrayList();
        // lst is handed to ListFiller.fill on every step and the returned value becomes the next
        // index, so that call decides both what lst receives and when the loop stops. The loop
        // body is empty because all the work is done in the update expression.
        for (int i2 = 0; i2 < 10; i2 = ListFiller.fill("Str$ing", new StringBuilder(), i2, lst, i2, 1)) {
        }
        Iterator iter = lst.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        // The value returned by createValue is discarded here, so the call matters only for
        // anything createValue itself does.
        createValue(7458, -3.8095684f, -0.71153426f, 7019, StringDecoder.decode("lEt"), 0.06981594662569512d, 0, 2355, 3958);
    }

    public void logDebugOnce(float scale, boolean flag, float offset, boolean enabled, long start, long end) {
        // Unlike the other log calls in this class, the tag here comes from
        // StringFormatter.lookup; only the message goes through StringDecoder.
        Log.d(StringFormatter.lookup("ynk$ViC%xkH&H"), StringDecoder.decode("xCY"));
        for (int i = 0; i < 50; i++) {
        }
    }

    public void printListAndTriangle(long start, long end, long stamp, int count) {
        ArrayList a = new ArrayList();
        int s = 0;
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, a, i, 1)) {
        }
        Iterator iter = a.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        // Only odd values of i2 are added to s, so the running totals printed are 1, 4, 9, 16 and
        // 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                s += i2;
                System.out.println(s);
            }
        }
    }

    public void printGrid(String label) {
        new DecimalFormat();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
        // Array.newInstance with two lengths builds a 3-row, 4-column int array, the same as new
        // int[3][4].
        int[][] o = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its 1-based row and column, so the third row
                // prints 3, 6, 9 and 12. Each value is passed to MatrixPrinter with a single space
                // and System.out, and println closes the row.
                o[i2][j] = (i2 + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), o[i2][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public String emptyString(long a, String b, long c, String d, long e, boolean f, boolean g, long h) {
        new HashMap();
        // new String() gives an empty string that equals "" but is a distinct object, so a
        // comparison with == against the literal is false.
        return new String();
    }

    public void throwWrapped(boolean flag, boolean enabled, int count, float scale, long stamp, double ratio, long start, boolean flag2, double offset) {
        new Date();
        try {
            new Exception(StringDecoder.decode("PLh$fAm%gvc&nLA'd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initCollections() {
        new HashMap();
        new Hashtable();
        new ArrayList();
        new Hashtable();
        // The logging is delegated to logTimeTick with fixed arguments, and those arguments are
        // the same on every call.
        logTimeTick(6164, 0.3937983f, -4.320667f, false, -3.5581005f, false, -3.2827009412001598d, 4190, 6543);
        for (int i = 0; i < 65; i++) {
        }
    }

    /**
     * The result comes from ListFiller.create, given one literal string and one decoded string, so
     * it is the same whatever arguments are passed.
     */
    public Object createValue(int count, float scale, float offset, long stamp, String label, double ratio, double scale2, int width, long size) {
        return ListFiller.create("pHO$bHN%DfD&kpb'R", StringDecoder.decode("JHB$gCF%DAR&G"));
    }

    public void logTimeTick(long start, float scale, float offset, boolean flag, float scale2, boolean enabled, double ratio, int count, int width) {
        new ArrayList();
        new ArrayList();
        // This uses the same three-way clock comparison as logTimeOrder, with its own decoded tag
        // and message pair for each case.
        long start2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < start2) {
            Log.d(StringDecoder.decode("Qbg$RGG%yCa&ZUl'LUb"), StringDecoder.decode("KR"));
        } else if (System.currentTimeMillis() == start2) {
            Log.d(StringDecoder.decode("FVf$ozU%NNR&Kiz'FZ"), StringDecoder.decode("Szm$RCN%m"));
        } else {
            Log.d(StringDecoder.decode("tKz$T"), StringDecoder.decode("BOH$_FJ%Q"));
        }
    }

    public void logTime(long stamp, boolean flag) {
        new Date();
        new Manifest();
        new JarException();
        // The three-branch comparison of two clock readings is repeated here with a different set
        // of decoded tags and messages.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("wgD$goK%AVz&YTG"), StringDecoder.decode("RrT$U"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("fjR$_DE%zLX&JsQ'm"), StringDecoder.decode("tXC$O"));
        } else {
            Log.d(StringDecoder.decode("mfL$Un"), StringDecoder.decode("VOb$nRY%qJH&FSb'b"));
        }
    }

    public SimpleDateFormat makeGridFormat(float scale, long stamp) {
        // This prints the same 3-by-4 product grid as printGrid. It then returns a
        // SimpleDateFormat built with the default pattern and locale.
        int[][] o = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                o[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), o[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new SimpleDateFormat();
    }

    public void allocateList(String a, int b, String c, int d, long e, double f, int g) {
        new ArrayList();
    }

    public void noop(String a, float b, boolean c, long d) {
    }

    public void callTick(String label, boolean flag) {
        // This reaches the same logTimeTick as initCollections, but with a different set of fixed
        // arguments.
        logTimeTick(7211, -5.881676f, -2.0838876f, true, -0.7441959f, false, 3.304400866850424d, 8475, 7471);
    }
}
