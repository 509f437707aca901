package chat.beltevik.videocall.diagnostics18;

import app.StringDecoder;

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
import java.util.Iterator;
import java.util.jar.Manifest;

/**
 * List and map printing helpers that write to System.out and Log.d. Parameters are not read by any
 * method, so fixed call-site arguments carry no meaning.
 */
public class ListPrinter {
    private void printListItems(long l, String text, long l2, int n, boolean flag, double d, long l3) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        ArrayList arrayList = new ArrayList();
        // i is replaced by the return value of ListFiller.fill, and the loop ends when that value
        // is 10 or more. Fill must keep increasing it, or the loop never ends.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // ArrayList iteration follows insertion order, so items print in the order fill appended
        // them.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }
        String name = StringDecoder.decode("Ipg$QzG");
        // Called after the list is printed, so map output always follows list output.
        this.printMapEntries(name, -1.4243536f, 4.297695686832217);
    }

    private void logListing(float f) {
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        long start = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        // Wall-clock readings. now < start happens only if the clock was set back between the two
        // calls.
        if (now < start) {
            Log.d(StringDecoder.decode("paR$EFt%pNI&Tka"), StringDecoder.decode("Jbo$naB%_rm&as"));
        } else {
            long later = System.currentTimeMillis();
            // Equality means the third reading fell in the same millisecond as the first.
            if (later == start) {
                Log.d(StringDecoder.decode("vQb$ogx%sL"), StringDecoder.decode("zSH$G_J"));
            } else {
                Log.d(StringDecoder.decode("IH"), StringDecoder.decode("xaJ$Lk"));
            }
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }
    }

    public void printMapEntries(String text, float f, double d) {
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        // Keys come from ListFiller.buildKey with the prefix "Key". The loop ends when
        // MapHelper.fill returns 10 or more.
        for (int i = 0; i < 10; i = MapHelper.fill(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration does not follow insertion order, so entries may print in any order. Do
        // not rely on the line order of this output.
        Iterator iterator = hashMap.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // logMessage ignores all of these arguments and logs one fixed tag and message.
        this.logMessage(StringDecoder.decode("Nyy$SHC%JOi&P"), 5.199405186489412, 5.072859873198986, 1.9917713f,
                0.5885828549830303, 4.7704442003235386, -41, 3872L, false);
        return;
    }

    public void failWithLog(String text, double d, String text2, boolean flag, float f, double d2, String text3) {
        HashMap hashMap = new HashMap();
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        try {
            Exception exception = new Exception(StringDecoder.decode("pTq$mbw%s"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("tZi$ghX%q"), StringDecoder.decode("Jo_$djt%_l_&c"));
    }

    public void sumOddNumbers(float f, boolean flag, double d, int n, long l, double d2, int n2, String text, boolean flag2) {
        Date date = new Date();
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            // Skips even values, so sum takes 1, 3, 5, 7 and 9.
            if (i % 2 == 0) continue;
            sum += i;
            // Prints inside the loop, giving five lines of running totals: 1, 4, 9, 16, 25. The
            // final total 25 is not printed separately.
            System.out.println(sum);
        }
        return;
    }

    public void logMessage(String text, double d, double d2, float f, double d3, double d4, int n, long l, boolean flag) {
        Log.d(StringDecoder.decode("JEH$QTV%V_e&ZXI'aq"), StringDecoder.decode("lPI"));
    }

    public void allocateTables(float f, String text) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        ArrayList arrayList = new ArrayList();
        Manifest manifest = new Manifest();
        try {
            Exception exception = new Exception(StringDecoder.decode("Fpp$oeN%Qc"));
            // Returns from inside the try block. The exception is built but not thrown, so the
            // catch does not run.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printList(boolean flag, double d) {
        Manifest manifest = new Manifest();
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList2, i, 1)) {
        }
        Iterator iterator = arrayList2.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("lIg$zTC%OED&ziS'S"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 5; ++i) {
        }
    }

    public void logAndThrow(boolean flag, String text, int n) {
        HashMap hashMap = new HashMap();
        Manifest manifest = new Manifest();
        // Logged before the exception is built, so this line runs on every call.
        Log.d(StringDecoder.decode("GYG$Tid"), StringDecoder.decode("qmA$qil%ExW&qpl"));
        try {
            Exception exception = new Exception(StringDecoder.decode("lnC$FDh"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddAndLog(float f, float f2, long l, boolean flag, long l2, String text, boolean flag2) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap hashMap = new HashMap();
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 == 0) continue;
            // Same odd-number sum as sumOddNumbers, printing 1, 4, 9, 16, 25. The Log.d call comes
            // after all five lines.
            sum += i;
            System.out.println(sum);
        }
        Log.d(StringDecoder.decode("Xsr$ZOn"), StringDecoder.decode("tGj$I"));
    }

    public void printGridTable(float f) {
        Manifest manifest = new Manifest();
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable = new Hashtable();
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                // Cell values are (row + 1) * (column + 1), from 1 at the top left to 12 at the
                // bottom right.
                grid[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", printStream);
            }
            System.out.println();
        }
        return;
    }

    public void allocateMaps(long l, float f, long l2, int n, double d, long l3, String text) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
    }

    public void logTag(String text, double d, String text2) {
        Log.d(StringDecoder.decode("Jtx$Xj_%g_m&lND'xVD"), StringDecoder.decode("uer$s_a%piK&sMa"));
    }

    public void printListValues(long l, boolean flag, long l2) {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }
    }

    public void runPrintList(double d, double d2, String text, double d3, double d4, String text2, String text3, float f) {
        String name = StringDecoder.decode("vwU$ul");
        // printListItems ignores these arguments. Its effect is to print the list, then the map
        // entries.
        this.printListItems(9182L, name, 2249L, 2532, true, -0.9462192614098838, 6110L);
    }
}
