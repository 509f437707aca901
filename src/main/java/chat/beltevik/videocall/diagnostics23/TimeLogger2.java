/*
 * Combines clock-dependent debug logging, short number sequences printed to standard output, and
 * string lists filled through ListFiller and printed in iteration order. runDiagnostics calls
 * logMessage, flushMetrics and ignoreInput in that order, and printOddValues calls
 * createDecimalFormat before printing. flushMetrics and refreshState only forward to ListFiller.
 * No fields are kept in this class.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StringDecoder;

import print.CellPrinter;

import collect.ListFiller;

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

public class TimeLogger2 {
    /**
     * Forwards to ListFiller.prepare; within this class only runDiagnostics calls it, and all
     * parameters are ignored.
     */
    private void flushMetrics(double amount, boolean enabled, boolean verbose, float ratio) {
        ListFiller.prepare();
    }

    /**
     * Logs one of three messages by clock comparison, prints a partial sum, and returns a new
     * default SimpleDateFormat; all eight parameters are ignored.
     */
    public SimpleDateFormat buildDateFormat(int number, long startTime, double amount, int offset, int limit, long endTime, String text, long delay) {
        long startMillis = System.currentTimeMillis();
        // The first branch needs the clock to step backwards, the second needs both reads in the
        // same millisecond, and the third covers every later read.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(StringDecoder.decode("chH$G"), StringDecoder.decode("QI"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(StringDecoder.decode("YkD$AyR%jSt&_m"), StringDecoder.decode("CMs$IhX%xJP&ZjM'swY"));
        } else {
            Log.d(StringDecoder.decode("agM$Iu"), StringDecoder.decode("hYL$JLl%u_S&WuA'_rw"));
        }
        int sum = 0;
        int step = 1;
        // Adds 1, 2 and 3 and stops once the sum reaches 5 or more, so sum is 6 when printed and
        // the step <= 10 bound is never reached.
        while (step <= 10) {
            sum += step;
            step += 1;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        return new SimpleDateFormat();
    }

    /**
     * Returns a new, empty Properties on each call; nothing is loaded into it and the parameters
     * are ignored.
     */
    public Properties createProperties(long timestamp, float ratio, boolean enabled,
            float scale, boolean verbose, boolean strict, float weight,
            int count) {
        new Manifest();
        Properties properties = new Properties();
        return properties;
    }

    public void initTables(float ratio, String key, String value, float scale,
            String label) {
        new HashMap<>();
        JarException exception = new JarException();
        exception = new JarException();
    }

    /**
     * Returns normally unless building the exception message throws. In that case the error is
     * rethrown wrapped in RuntimeException. The parameters are ignored.
     */
    public void failWithError(String message, int code, String source, long timestamp,
            String detail, int count) {
        try {
            Exception error = new Exception(StringDecoder.decode("CLI$zzb%vBW&XYE'U"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void refreshState(int count, float ratio) {
        ListFiller.refresh();
    }

    /**
     * Takes a list from ListFiller.createList, grows it through appendNext until the returned
     * index reaches 10 or more, then prints each element in iteration order.
     */
    public void printItems() {
        ArrayList items = ListFiller.createList("Blz$EXu%bl", StringDecoder.decode("pwX$rwA"));
        int index = 0;
        while (index < 10) {
            String prefix = "Str$ing";
            StringBuilder builder = new StringBuilder();
            index = ListFiller.appendNext(prefix, builder, index, items, index,
                    1);
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            // The cast requires every element to be a String; any other type raises
            // ClassCastException.
            String item = (String) iterator.next();
            System.out.println(item);
        }
    }

    public void printOddValues(String text, boolean enabled, int count, double amount,
            long timestamp) {
        Hashtable<Integer, Integer> firstTable = new Hashtable<>();
        Hashtable<Integer, Integer> secondTable = new Hashtable<>();
        Hashtable<Integer, Integer> thirdTable = new Hashtable<>();
        // createDecimalFormat runs first with fixed arguments and does not change the output,
        // which is 1, 3 and 5.
        createDecimalFormat(9624L, 3097L,
                StringDecoder.decode("t_Q"));
        int[] values = { 1, 2, 3, 4, 5 };
        for (int value : values) {
            if (value % 2 != 0) {
                System.out.println(value);
            }

        }
    }

    /**
     * Calls CellPrinter.start, then prints the running odd totals 1, 4, 9, 16, 25. It then fills a
     * fresh list through ListFiller.appendNext, prints that list, and finally logs one fixed
     * message.
     */
    public void summarizeOddTotal() {
        CellPrinter.start();
        int total = 0;
        int number = 1;
        while (number <= 10) {
            if (number % 2 != 0) {
                total += number;
                System.out.println(total);
            }

            number += 1;
        }
        int index = 0;
        ArrayList items = new ArrayList<>();
        index = 0;
        // The fill stops only once appendNext returns an index of 10 or more.
        while (index < 10) {
            String prefix = "Str$ing";
            StringBuilder builder = new StringBuilder();
            index = ListFiller.appendNext(prefix, builder, index, items,
                    index, 1);
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }
        Log.d(StringDecoder.decode("cEn$IOn%UR"), StringDecoder.decode("HdO$ubz"));
    }

    /**
     * Calls logMessage, flushMetrics and ignoreInput in that order with fixed arguments; count and
     * ratio are ignored.
     */
    public void runDiagnostics(int count, float ratio) {
        Date date = new Date();
        JarException exception = new JarException();
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        ArrayList list = new ArrayList();
        logMessage(StringDecoder.decode("Ven$IvE%hqt&X"));
        flushMetrics(3.407181107673085, true, false, 0.46146417f);
        ignoreInput(0.045066204697679746, -6.2585125f, false, 7320L);
    }

    /**
     * Counts to 77, then logs one fixed message; the message argument is ignored.
     */
    public void logMessage(String message) {
        int counter = 0;
        while (counter < 77) {
            counter += 1;
        }
        Log.d(StringDecoder.decode("YVU$Tjn%tiX&UAZ'_eH"),
                StringDecoder.decode("R_e$ZU"));
    }

    public void createFormats(long timestamp) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();
        SimpleDateFormat secondFormat = new SimpleDateFormat();
        SimpleDateFormat thirdFormat = new SimpleDateFormat();
        SimpleDateFormat fourthFormat = new SimpleDateFormat();
    }

    public void captureDate(double amount, int count, float ratio, int offset) {
        Date date = new Date();
    }

    public void createDecimalFormat(long first, long second, String text) {
        DecimalFormat format = new DecimalFormat();
    }

    /**
     * Has an empty body; runDiagnostics calls it last.
     */
    public void ignoreInput(double amount, float ratio, boolean enabled, long timestamp) {
    }
}
