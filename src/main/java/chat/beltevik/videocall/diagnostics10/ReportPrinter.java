/*
 * Prints fixed reports to standard output and the Android debug log: map entries, list items, the
 * 3 by 4 product grid, odd running sums, and log lines chosen by comparing clock readings. It also
 * returns a Properties object built by StackFiller, and new SimpleDateFormat and StringBuilder
 * objects. There are no fields, so each method stands alone; the internal calls are printMap to
 * loadProperties, runLogInfo to logInfo, and runListCheck to printListItems. Several methods
 * rethrow exceptions from StringDecoder.decode wrapped in RuntimeException.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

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

public class ReportPrinter {
    private void printMap(int count, String str) {
        DecimalFormat df = new DecimalFormat();
        HashMap map = new HashMap();
        // fill puts an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.fill(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order depends on key hashes, so entries print as key=value in no
        // guaranteed order, not by index.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // Calls loadProperties with fixed literal arguments once the map has been printed.
        loadProperties(false, false, 6725L, StringDecoder.decode("dJ"), 9595, 8958L);
    }

    public void checkNoException() {
        Manifest m = new Manifest();
        HashMap map = new HashMap();
        Manifest m2 = new Manifest();
        Hashtable ht = new Hashtable();
        HashMap map2 = new HashMap();
        // The exception is only constructed, so the method returns normally unless decoding
        // throws; in that case the cause is rethrown wrapped in RuntimeException.
        try {
            new Exception(StringDecoder.decode("SyC$oEt%ROa&wEf'hWO"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Properties loadProperties(boolean flag, boolean flag2, long dur, String str, int count, long dur2) {
        // The result comes entirely from StackFiller.createProperties with a literal name and a
        // joined string, so every call passes the same inputs whatever the six parameters hold.
        Properties p = StackFiller.createProperties("XOj$PtA%kSn&Y", StringFormatter.join("BcW$lkV%tgp&rZF", StringDecoder.decode("gl_$bdb%mqj&uIK'KS"), "yHg"));
        return p;
    }

    public void printListItems(long dur, int count, double d, long dur2, double d2, float f) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList list = new ArrayList();
        ArrayList arr = new ArrayList();
        // fill adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arr, i, 1)) {
        }
        // Prints entries in the order fill appended them; the String cast raises
        // ClassCastException for any entry that is not a String.
        Iterator it = arr.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void logInfo(String str, float f, double d, float f2, boolean flag, double d2, double d3, double d4, double d5) {
        // Writes one debug line with a decoded tag and message; the parameters do not change what
        // is logged.
        Log.d(StringDecoder.decode("nSS$yAB%kvr&mvG'S"), StringDecoder.decode("ryM$udL%FQu&xME'e"));
    }

    public void printMatrixLoop(boolean flag, String str, String str2, int count, long dur) {
        // StringFormatter.clear runs before the product grid is printed, whose rows are 1 2 3 4, 2
        // 4 6 8 and 3 6 9 12.
        StringFormatter.clear();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 7; i++) {
        }
    }

    public void printOddLoop(String str, boolean flag, float f) {
        HashMap map = new HashMap();
        // A decoding failure stops the method before any output. Otherwise it prints the odd
        // running sums 1, 4, 9, 16, 25, logs once, and then prints the odd array elements 1, 3, 5.
        try {
            new Exception(StringDecoder.decode("EFY$hVS%mVw"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("lRP$_pd%_dF&B_q'JB"), StringDecoder.decode("CzW$dzo%epC&_uG'C"));
        int[] nums = {1, 2, 3, 4, 5};
        for (int n : nums) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    public void logAndPrintSums(int count, int count2, float f, String str, String str2) {
        HashMap map = new HashMap();
        Date date = new Date();
        ArrayList list = new ArrayList();
        ArrayList list2 = new ArrayList();
        // The debug line is written before the running odd sums, which end at 25.
        Log.d(StringDecoder.decode("bac$Dfp"), StringDecoder.decode("JBn"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void runLogInfo(String str, long dur, long dur2, boolean flag, String str2, int count, String str3) {
        ArrayList list = new ArrayList();
        JarException e = new JarException();
        Manifest m = new Manifest();
        // logInfo receives fixed literal values; none of this method's own arguments are
        // forwarded.
        logInfo(StringDecoder.decode("qXo$_sB%kNu"), -2.2728744f, -0.21353707132014865d, 4.855921f, false, -7.388666951380461d, 0.0d, -2.5891152204014873d, 5.311512030824168d);
    }

    public void logTimeCheck(float f, int count, long dur, String str, boolean flag, long dur2) {
        // The reference time comes from MatrixPrinter.currentTime, not from the system clock. The
        // branch taken depends on how that value compares with System.currentTimeMillis, which is
        // read anew in each test.
        long dur3 = MatrixPrinter.currentTime();
        if (System.currentTimeMillis() < dur3) {
            Log.d(StringDecoder.decode("rbo$c"), StringDecoder.decode("tRf$Aup%i"));
        } else if (System.currentTimeMillis() == dur3) {
            Log.d(StringDecoder.decode("ktu$ZAF%Evj"), StringDecoder.decode("ysU$cmW%aEL&D"));
        } else {
            Log.d(StringDecoder.decode("a_F$AHn%dDz&Ubk'UX"), StringDecoder.decode("NJI$zag%NES&sHV"));
        }
        // This line is logged after whichever branch ran, so every call writes two debug lines.
        Log.d(StringDecoder.decode("LQh$ZG_%xHO&tnV'xrt"), StringDecoder.decode("AjY$GHn%KWX&K_q'd"));
    }

    public SimpleDateFormat createDateFormat(double d, float f, boolean flag) {
        Log.d(ClockSource.label("UPe$T"), StringDecoder.decode("vtp$_HR%vL"));
        try {
            new Exception(StringDecoder.decode("qrd$Q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Each call builds a new SimpleDateFormat with the default pattern for the default locale,
        // after the log line and the decode check.
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    public StringBuilder createBuilder(long dur, long dur2) {
        // Returns a new empty StringBuilder; the two arguments do not affect it.
        return new StringBuilder();
    }

    public void runSumLoop(String str, boolean flag, double d, String str2) {
        Manifest m = new Manifest();
        Hashtable ht = new Hashtable();
        JarException e = new JarException();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Logs only after the odd sums have been printed.
        Log.d(StringDecoder.decode("nPz$ssV%IvT&Mb"), StringDecoder.decode("NSK$QrF%bwd&_cg'ty"));
        for (int i = 0; i < 94; i++) {
        }
    }

    public void runListCheck(float f, long dur, long dur2, float f2, boolean flag, int count, double d, float f3) {
        HashMap map = new HashMap();
        // Prints the ten list items through printListItems with fixed arguments, then returns
        // unless decoding throws.
        printListItems(9410L, 8913, -1.1708153333368623d, 9786L, -3.7396797347067814d, -2.7784615f);
        for (int i = 0; i < 43; i++) {
        }
        try {
            new Exception(StringDecoder.decode("usr$zgx%M"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initMap(float f, int count, double d) {
        HashMap map = new HashMap();
    }
}
