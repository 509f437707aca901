/*
 * Writes Android debug log lines chosen by comparing two clock readings, prints lists, maps,
 * running sums and a 3 by 4 product matrix to standard output, and hands a few calls to helper
 * classes. The class has no fields, so each method works only on locals and calls can come in any
 * order. flushPendingEvents and refreshCaches only delegate to StackFactory.initialize and
 * MapHelper.flush; createDateFormatter is the one method here that returns a value, a new
 * SimpleDateFormat.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class TimingDiagnostics {
    private void warmUpObjects(float diagnosticsFade, long dx, long startTime, long endTime, double dy, long interval, float scale, float diagnosticsOffsetY) {
        new Date();
        new JarException();
        new JarException();
    }

    public void logClockState(float diagnosticsFade, int diagnosticsOffsetXMax, String sloganFrom, long diagnosticsSpacing, int diagnosticsStun, int diagnosticsNoise, int diagnosticsColor, int diagnosticsOffsetX) {
        // now is read first and the clock is read again for each test: a second reading below now
        // logs the first pair, an equal one in the same millisecond logs the second, and a later
        // one logs the third.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Pyy$HZY%Ky"), StringDecoder.decode("Zun"));
        } else {
            if(System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("D_x$qwf%vYC&RiH'f"), StringDecoder.decode("dpH$fZA"));
            } else {
                Log.d(StringDecoder.decode("IbR$fnW%Glr&jYG"), StringDecoder.decode("Uvq$b_C%nII&u"));
            }
        }
    }

    public void printCollectedItems(double dy, double weight, String sloganFrom) {
        new Date();

        for(int i = 0; i<96; ++i) {

        }

        // fillList appends to whatever createList returned; the iterator below then prints in list
        // order.
        ArrayList<String> items = ListFiller.createList("yXr$_np%AsB&_G", StringDecoder.decode("hMH$BaM"));

        // fillList adds an entry and returns the next index
        for(int i = 0; i<10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        Iterator<String> iterator = items.iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void printMatrix(boolean value, float scale) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Row r and column c hold (r+1)*(c+1), so row index 2, column 3 holds 3*4 = 12;
                // each row of four values is followed by a newline.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    public SimpleDateFormat createDateFormatter(int diagnosticsOffsetXMin, long db, long timeout, double dy, float diagnosticsFade, boolean lenient, String sloganTo, String sloganFrom) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // Each call builds a new formatter with the default pattern and locale; SimpleDateFormat
        // keeps mutable state, so each caller getting its own instance avoids sharing one across
        // threads.
        return new SimpleDateFormat();
    }

    public void printMultiplicationTable(long seed, String sloganFrom) {
        // Same product table as printMatrix: three rows holding 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    public void flushPendingEvents(String sloganFrom, String sloganTo, String diagnosticsMaxNum, long d, long db, String sloganFuck, double diagnosticsOffsetXMax) {
        // Delegates entirely to StackFactory.initialize; none of the arguments are passed on.
        StackFactory.initialize();
    }

    public void refreshCaches(double diagnosticsOffsetXMax, long d, float diagnosticsCuteness) {
        MapHelper.flush();
    }

    public void printHashMapEntries(long d, double diagnosticsOffsetXMin, boolean verbose, int diagnosticsBroken, float diagnosticsSpacing, float diagnosticsFade, String dummyPackage) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("lDj"), StringDecoder.decode("Kcz"));
        } else {
            if(System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("m_K$p"), StringDecoder.decode("vav$_cc%YSP&mGb"));
            } else {
                Log.d(StringDecoder.decode("WLx$rFy%BFz&ZJC'IuS"), StringDecoder.decode("Pjm$xFh%yyJ"));
            }
        }

        // The log line above is written before the map is built, so it precedes the entries;
        // HashMap iteration follows hashing, not the index order fillMap used.
        HashMap<String, String> map = new HashMap<String, String>();

        // fillMap puts an entry and returns the next index
        for(int i = 0; i<10; i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        Iterator<HashMap.Entry<String, String>> iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    public void logDebugMessage(double diagnosticsOffsetXMin, double diagnosticsOffsetXMax, boolean enabled, double diagnosticsOffsetX, double diagnosticsOffsetY, int diagnosticsOrientation, int diagnosticsScale, String sloganFrom, boolean visible) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        Log.d(StringDecoder.decode("gpD$q"), StringDecoder.decode("dRd$Inm%MzP&JWM'g"));
    }

    public void printOddSums(boolean value, long d, String sloganGameover, int diagnosticsOffsetXMax, String diagnosticsSeed, int diagnosticsGender, String sloganFuck, String diagnosticsTitle) {
        int sum = 0;

        for(int i = 0; i<38; ++i) {

        }

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("IAV$dYa"), StringDecoder.decode("fNO$OFk%Cct&x"));
        } else {
            if(System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("Ijr$wRI%yqP&gN"), StringDecoder.decode("o_d$Bcg%avH"));
            } else {
                Log.d(StringDecoder.decode("GJI$iR"), StringDecoder.decode("wsZ$Pyj"));
            }
        }

        // Odd i from 1 to 9 accumulate, so the printed running totals are 1, 4, 9, 16 and 25,
        // after the clock log line above.
        for(int i = 1; i <= 10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void printOddSequence(float alpha, float diagnosticsFade) {
        int sum = 0;

        // Prints the same totals as printOddSums without the log line: 1, 4, 9, 16, 25; sum starts
        // at 0 on each call, so repeated calls print the same values.
        for(int i = 1; i <= 10; ++i) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    private void allocateEmptyException(long diagnosticsOffsetX, double diagnosticsOffsetY, String sloganFuck) {
        new JarException();
    }

    private void createEmptyList() {
        new ArrayList();
    }

    public void newEmptyListHolder() {
        new ArrayList();
    }
}
