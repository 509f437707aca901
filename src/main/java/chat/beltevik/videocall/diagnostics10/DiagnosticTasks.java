/*
 * Builds small collections and a 3-by-4 table, prints them to standard output, and writes decoded
 * messages to the Android log. Some log calls pick one of three messages by comparing a fresh
 * clock reading against a reference time. The main call chain is runFullDemo into
 * printListAfterCheck into sumOddNumbers, and loadProperties runs initAndThrow before printing its
 * table. The class has no fields, so calls share no state and may come in any order. Several entry
 * points only run a prepare step on MapHelper, ListFiller or ClockSource.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTasks {

    /**
     * Adds the odd values from 1 to 10 and prints the running total after each one, so the output
     * is 1, 4, 9, 16, 25. It then writes one fixed log line.
     */
    private void sumOddNumbers(float weight, boolean isEnabled, long start, boolean topLevel) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("Jii$QuJ%zkr&G_X'wxD"), StringDecoder.decode("YHj$eeJ%jHd&nhj"));
    }

    /**
     * Its only effect is MapHelper.prepare, the same call initLibrary makes.
     */
    private void startTimedLoop(float weight, int iterations, float duration, float score, boolean isEnabled, boolean flag, double sum, double pivot, String unit) {
        MapHelper.prepare();
    }

    private void runFullDemo(int iterations, long start) {
        // The prepare step runs before any printCell call in this method.
        MatrixPrinter.prepare();

        int[][] twoDArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column, so the rows print as 1
                // 2 3 4, then 2 4 6 8, then 3 6 9 12.
                twoDArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), twoDArray[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the table prints as three lines.
            System.out.println();
        }

        float weight = -3.4994926f;
        String hint = StringDecoder.decode("YMq$r_K%xJY&R");
        boolean flag = true;
        double ratio = -0.792585667501997;
        long limit = 9037L;
        String description = StringDecoder.decode("ZDu$tyq%JJ");
        boolean enabled = true;

        // Passes fixed literals, so this call also prints the five odd-number totals and the
        // filled list.
        printListAfterCheck(weight, hint, flag, ratio, limit, description, enabled);

        int count = 0;
        // The running total goes 1, 3, 6 and the loop breaks at 6, the first total that is at
        // least 5, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            count += i;
            if (count >= 5) {
                break;
            }
        }
        System.out.println(count);
    }

    public void logLibraryTime(double ratio, boolean isEnabled, long threshold, String message, float weight, long limit, float pivot) {
        // The reference time comes from MapHelper rather than the system clock, so any of the
        // three branches can run, depending on whether that value is ahead of, equal to, or behind
        // now.
        long referenceTime = MapHelper.timestamp();
        // Each currentTimeMillis call reads the clock again, so the equality test in the second
        // branch uses a later reading than this one.
        if (System.currentTimeMillis() < referenceTime) {
            android.util.Log.d(StringDecoder.decode("A_S$MTP%eyI&WQU"), StringDecoder.decode("YHH$vtR%OkL&vaV'S"));
        } else if (System.currentTimeMillis() == referenceTime) {
            android.util.Log.d(StringDecoder.decode("q_X$zsA%D_H&LRX'hEB"), StringDecoder.decode("OEv$qtT%fgR&p"));
        } else {
            android.util.Log.d(StringDecoder.decode("QCs$pMJ%siB&Jdg'CAr"), StringDecoder.decode("GFs$jOU%pP"));
        }
    }

    public void printMapEntries(int count) {
        for (int i = 0; i < 24; i++) {
        }

        // The map is filled through MapHelper.putNext, with keys built by ListFiller.buildKey from
        // "Key" and the counter. The loop stops once putNext returns 10 or more.
        HashMap<String, Integer> inventory = new HashMap<>();
        // the loop counter is advanced by the map helper
        for (int i = 0; i < 10; i = MapHelper.putNext(i, inventory, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is not insertion order, so entries may print in any order.
        for (Map.Entry<String, Integer> entry : inventory.entrySet()) {
            System.out.println(entry);
        }

        long currentTime = System.currentTimeMillis();
        // currentTime was read just before this test, so the first branch runs only if the clock
        // steps backwards. Most calls take the equal or the later branch.
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d(StringDecoder.decode("hTw$ltW%YkS"), StringDecoder.decode("YNR$Uso"));
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d(StringDecoder.decode("gWK$Wr"), StringDecoder.decode("gXe$Quv%ERd&cPR'Wt"));
        } else {
            android.util.Log.d(StringDecoder.decode("zuo$M_m%dKC&JqX'N"), StringDecoder.decode("jFQ$vuS%oIn&r"));
        }
    }

    /**
     * Builds a date, a table and a list locally and returns nothing.
     */
    public void createObjects(String isActive) {
        Date timeStamp = new Date();

        Hashtable<String, String> dataTable = new Hashtable<>();

        List<String> dataList = new ArrayList<>();
    }

    /**
     * Prints the running odd sums first and then the filled list. None of the arguments affect
     * what is printed.
     */
    public void printListAfterCheck(float weight, String name, boolean flag, double limit, long count, String description, boolean isEnabled) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();

        Manifest manifest = new Manifest();

        // the exception is only created, never thrown
        try {
            // The catch turns any exception raised while decoding the message or constructing the
            // Exception into an unchecked RuntimeException.
            new Exception(StringDecoder.decode("XbG$Isr%LuG&dO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The arguments are fixed, and sumOddNumbers prints the same five totals for any
        // arguments.
        sumOddNumbers(-2.9628344f, true, 4483L, false);

        // The list starts from what ListFiller.createList builds. appendNext then adds to it until
        // the counter it returns reaches 10.
        ArrayList<String> dataList = ListFiller.createList("rTB", StringDecoder.decode("Dbz$WCJ%dk"));
        // the loop counter is advanced by the filler
        for (int i = 0; i < 10; i = ListFiller.appendNext("Str$ing", new StringBuilder(), i, dataList, i, 1)) {
        }
        for (String str : dataList) {
            System.out.println(str);
        }
    }

    /**
     * Prints the product table and logs a clock-dependent message before returning a
     * SimpleDateFormat built with the default pattern and locale.
     */
    public SimpleDateFormat createFormatter() {
        JarException exception = new JarException();

        Hashtable<String, String> data = new Hashtable<>();

        Hashtable<String, String> table = new Hashtable<>();

        int[][] twoDArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                twoDArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), twoDArray[i][j], " ", System.out);
            }
            System.out.println();
        }

        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d(StringDecoder.decode("Ott$vRB%E_E&oMo'G_f"), StringDecoder.decode("XFg$guX%_ep&uSu"));
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d(StringDecoder.decode("MIM"), StringDecoder.decode("jHp$xQv%y"));
        } else {
            android.util.Log.d(StringDecoder.decode("VeS$f_T%M_U&SFn'I"), StringDecoder.decode("Axm$Dg_%OLg&pjC'i"));
        }

        // A new formatter is made on each call, so callers do not share an instance.
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    /**
     * The tables and the formatter exist only inside this call. Any failure in the guarded block
     * reaches the caller as a RuntimeException.
     */
    public void throwWrapped(int count, float weight, boolean isEnabled, int total, int pivot, boolean longToConvert, float limit) {
        Hashtable<String, String> data = new Hashtable<>();

        Hashtable<String, String> table = new Hashtable<>();

        Hashtable<String, String> info = new Hashtable<>();

        Hashtable<String, String> config = new Hashtable<>();

        Hashtable<String, String> settings = new Hashtable<>();

        Hashtable<String, String> map = new Hashtable<>();

        Hashtable<String, String> entries = new Hashtable<>();

        Hashtable<String, String> values = new Hashtable<>();

        DecimalFormat formatter = new DecimalFormat();

        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("DTP$XS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initAndThrow(String name, float weight, String data, float extra, boolean isLoaded) {
        // ListFiller.prepare runs before the guarded block, so it has already taken effect even if
        // that block fails.
        ListFiller.prepare();

        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("Bro$lSX%sKC&fq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initLibrary(boolean isEnabled, int status, String extra) {
        MapHelper.prepare();
    }

    public void startLibrary(boolean isEnabled) {
        ClockSource.prepare();
    }

    public Properties loadProperties(float weight) {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            android.util.Log.d(StringDecoder.decode("TCx$XxO"), StringDecoder.decode("CVK$oWz%SWY"));
        } else if (System.currentTimeMillis() == currentTime) {
            android.util.Log.d(StringDecoder.decode("xdr$JHq%FAg&TOJ"), StringDecoder.decode("sAp$cUL%OSO&Eol'XOf"));
        } else {
            android.util.Log.d(StringDecoder.decode("Et_$KoD%xss"), StringDecoder.decode("tUG$QhR%qPy&QJC'P"));
        }

        // Runs ListFiller.prepare and the guarded block before the table is printed. A failure
        // there stops loadProperties before it returns.
        initAndThrow(StringDecoder.decode("hR"), -2.839196f, StringDecoder.decode("zjI$cRI%Sw"), -7.326051f, true);

        int[][] twoDArray = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                twoDArray[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), twoDArray[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Returns a new, empty Properties on every call.
        return new Properties();
    }

    /**
     * Empty bodies: calling either method has no effect.
     */
    public void placeholderTask(long first, long second, float weight, long threshold, double ratio, boolean countUp) {
    }

    public void placeholderCheck(boolean flag, int status, long time) {
    }
}
