/*
 * Stateless debug routines that print to standard output and log pairs of tag and message decoded
 * by StringDecoder.decode. Some fill a local ArrayList or HashMap through ListFiller and MapHelper
 * and print what was stored. Others print odd running sums or a 3-by-4 product table through
 * MatrixPrinter. Still others return a new Properties or SimpleDateFormat, or a Date from
 * StringFormatter.parse. logFlags is the only method that calls another method of the class,
 * makeFormats; the rest rely only on library classes and static helpers.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateFormatDebugger {
    /**
     * Prints the running total of the odd i from 1 to 10, giving 1, 4, 9, 16 and 25.
     */
    private void sumOddsWithFormats(long delay, float scale, double ratio, boolean enabled) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    /**
     * Fills a local ArrayList through ListFiller.advance, prints its elements in list order, then
     * counts spin up to 23.
     */
    private void drainList(boolean enabled, int count, String name, double ratio, long delay, int limit) {
        new Manifest();
        new ArrayList();
        new Hashtable();
        ArrayList list = new ArrayList();
        int i = 0;
        // The loop ends only once ListFiller.advance returns 10 or more. i is passed as two of its
        // arguments, with the literal 1 last.
        while (i < 10) {
            i = ListFiller.advance("Str$ing", new StringBuilder(), i, list, i, 1);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast requires every stored element to be a String; any other element throws
            // ClassCastException.
            System.out.println(((String) iterator.next()));
        }
        int spin = 0;
        while (spin < 23) {
            spin++;
        }
    }

    public void logMaps(String name, double ratio) {
        new ArrayList();
        new Manifest();
        new Manifest();
        new HashMap();
        Log.d(StringDecoder.decode("Oam$DVB%z"), StringDecoder.decode("XDA$d"));
    }

    /**
     * One log line comes before the printed product table and one after it, so the two lines
     * bracket the printed rows in the output.
     */
    public void printGrid() {
        new ArrayList();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        new DecimalFormat();
        Log.d(StringDecoder.decode("MlI$Owc%nl"), StringDecoder.decode("Kmc$VD"));
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                // (row+1)*(col+1) makes the last cell, at row 2 and column 3, equal to 3 * 4 = 12.
                matrix[row][col] = ((row + 1) * (col + 1));
                PrintStream out = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
        Log.d(StringDecoder.decode("QYT$rWR%dL"), StringDecoder.decode("mOt$X"));
    }

    /**
     * Prints the 3-by-4 product table first, then fills a local HashMap through MapHelper.advance
     * and prints its entries.
     */
    public void printMapAndMatrix(double ratio, int count, long delay, String name, double offset) {
        new Hashtable();
        new JarException();
        new Hashtable();
        int[][] matrix = ((int[][]) Array.newInstance(Integer.TYPE, 3, 4));
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                matrix[row][col] = ((row + 1) * (col + 1));
                PrintStream out = System.out;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
            row++;
        }
        HashMap map = new HashMap();
        int i = 0;
        while (i < 10) {
            // Each key is built by ListFiller.buildKey from "Key" and the current i. The loop
            // stops once advance returns 10 or more.
            i = MapHelper.advance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1);
        }
        // Entries print in HashMap order, which need not match the order in which keys were added.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public Properties createProps(double ratio) {
        new Date();
        new Date();
        new Manifest();
        Properties properties = new Properties();
        return properties;
    }

    public void fillStacks(double ratio, int count, double offset, float scale, String name, double limit, long delay, String label) {
        // Delegates entirely to the static StackFactory.fill.
        StackFactory.fill();
    }

    public void logFlags(float scale, int count, boolean enabled, boolean visible, boolean active, boolean ready, float offset, double ratio) {
        new Hashtable();
        new JarException();
        new JarException();
        new JarException();
        Log.d(StringDecoder.decode("ovY$bGu%Agg&Q"), StringDecoder.decode("rry$lik"));
        // Logs once, then calls makeFormats on this instance with fixed literal arguments.
        this.makeFormats(false, 1601L, 9696L, 3168, true);
    }

    public Date parseDate(long start, long end, double ratio, float scale, double offset, long delay, long timeout, double limit, String name) {
        // The first argument reaches StringFormatter.parse as a literal, while the second is
        // decoded first. Whether the result can be null, or the call can throw, rests on that
        // helper.
        return StringFormatter.parse("VNm$YqH%vWa", StringDecoder.decode("eyf$EmI%U_i&eLA'q"));
    }

    public void throwAfterMaps(double ratio, int count) {
        new Date();
        new Date();
        new HashMap();
        // If nothing is thrown, the return inside the try ends the method normally. The catch
        // turns any Exception into a RuntimeException that carries it as its cause.
        try {
            new Exception(StringDecoder.decode("oTB$KJW%nua&NJw'A"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwRuntime(float scale, String name, float offset, float x, boolean enabled, long delay, double ratio, String label, double limit) {
        // Works the same way as throwAfterMaps: a normal return from the try, or any Exception
        // rethrown unchecked as the cause of a RuntimeException.
        try {
            new Exception(StringDecoder.decode("ofg$pJ"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void makeFormats(boolean enabled, long start, long end, int count, boolean active) {
        new JarException();
        new SimpleDateFormat();
        new HashMap();
        new JarException();
    }

    public void formatNow(double ratio, int count, double offset, long delay, boolean enabled, float scale, int width, int height, String name) {
        // Delegates to StringFormatter.format with no arguments.
        StringFormatter.format();
    }

    public SimpleDateFormat createFormatter(int width, int height, boolean enabled, String name, int count) {
        // The try runs before the formatter is built, so an Exception raised there surfaces as a
        // RuntimeException and no formatter is returned. Otherwise the method returns a
        // SimpleDateFormat with the default pattern and locale.
        try {
            new Exception(StringDecoder.decode("Zxf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void noopBody(boolean enabled, long delay, float scale) {
    }
}
