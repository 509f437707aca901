/*
 * Writes fixed output to System.out and the Android debug log. The output covers odd numbers,
 * running odd sums, a 3-by-4 product grid printed cell by cell through MatrixPrinter.printCell,
 * and map entries filled through MapHelper.putAndAdvance. The class keeps no fields, so methods
 * share no state and can be called in any order. Some methods chain into others, such as
 * logDefaults into printMap, delegateCall into createObject and sumOddAndLog into
 * initAndPrintGrid. Log tags and messages pass through StringDecoder.decode before reaching Log.d.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import base.StringDecoder;

import maps.MapHelper;

import print.MatrixPrinter;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTrace {
    
    public void printOddElements() {
        ArrayList<String> list = new ArrayList<>();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        JarException jarException2 = new JarException();
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            int number = numbers[i];
            // Only odd entries pass this test, so the output is 1, 3 and 5, each on its own line.
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    private void logDefaults(int intParam, boolean booleanParam, float floatParam, int anotherIntParam, float anotherFloatParam, String stringParam) {
        Date date = new Date();
        Hashtable<String, String> hashtable = new Hashtable<>();
        Log.d(StringDecoder.decode("fPy$lrj%hQc&TSk"), StringDecoder.decode("qhP$zkU%Gj"));
        // Passes fixed arguments to printMap, so every call writes one log line and then the same
        // map listing.
        printMap(6.055256990257724, 8380, 5803, 4849, false);
    }

    private void printTable(int rows, boolean isTransposed) {
        int[][] table = new int[3][4];

        // Fill the table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its one-based row and column numbers, so row 0 reads
                // 1 2 3 4 and row 2 reads 3 6 9 12.
                table[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder, a
                // single-space string and System.out.
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the grid prints as three lines.
            System.out.println();
        }
        for (int i = 0; i < 39; i++) {
        }
    }


    public void printGrid(int rows, boolean columns, String startStyle, String endStyle, long loopDelay, String clearStyles) {
        Date date = new Date();
        int[][] table = new int[3][4];

        // Fill the table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same fill and print as printTable, so the output is the same three rows.
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void invokeLibrary(double timeoutMs, boolean showBorders, float scaleX, long delayMs, double minMovement, double linearVelocity, int rows, boolean masonry) {
        StackFiller.init();
        for (int i = 0; i < 99; i++) {
        }
    }

    public void initAndPrintGrid(String name, boolean toggle, int frameRate, boolean receiveAudio, int count, float zoomLevel) {
        // MatrixPrinter.init runs here before the first printCell call of this method.
        MatrixPrinter.init();
        int[][] table = new int[3][4];

        // Fill the table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public Object createObject(long sampleId, String data, boolean flag) {
        // Returns a new Object on each call whatever the arguments, so two results are never the
        // same instance.
        return new Object();
    }
    private void logValue(double value) {
        Log.d(StringDecoder.decode("UAw$jgN%al"), StringDecoder.decode("gOc$sBL%znK&f"));
    }

    public void logClockState(int duration) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable<String, String> hashtable = new Hashtable<>();
        HashMap<String, String> hashMap = new HashMap<>();
        
        long currentTimeMillis = System.currentTimeMillis();
        // The time is read once and then compared with a fresh reading. Exactly one of three log
        // lines is chosen, depending on whether the clock reads earlier than, equal to or later
        // than the saved value. At millisecond resolution, two reads in a row often match.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Nqv$FOG%PDD&JDU'X"), StringDecoder.decode("Dbv$meY%xHr&MIg'bEx"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("Mw"), StringDecoder.decode("FpD$Rvr%qT"));
        }
        else {
            Log.d(StringDecoder.decode("dP"), StringDecoder.decode("UpW$Ok_%sB_&DHx"));
        }
        // Written after whichever branch ran, so each call logs exactly two lines.
        Log.d(StringDecoder.decode("gAX$UaR%OuJ&LCZ'aP"), StringDecoder.decode("kWK$dao"));
    }

    public void delegateCall(float latitude, boolean longitude, float minLongitude, boolean maxLongitude, String latLon, float radius) {
        new Manifest();
        new DecimalFormat();
        // The Object returned by createObject is not kept.
        createObject(8287, StringDecoder.decode("l_j$ES"), false);
    }

    public void printMap(double timeoutMs, long animate, long zoomLevel, int minZoom, boolean maxZoom) {
        Hashtable<String, String> hashtable = new Hashtable<>();
        JarException jarException = new JarException();
        // The loop below ends once the index returned by MapHelper.putAndAdvance reaches 10, so
        // the number of entries depends on that return value.
        HashMap<String, Object> map = new HashMap<>();
        // the helper stores an entry and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.appendIndex("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration does not follow insertion order, so the entries may print in any
        // order, each in the key=value form of Map.Entry.toString.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void touchFormatters(float threshold, String eventType, boolean enabled, double height, boolean visible, int status, int code, String info) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new HashMap<>();
        // Every object here is built and then dropped; the method writes no output.
        new SimpleDateFormat();
    }

    public void printGridAndLog(double timeoutMs) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int[][] table = new int[3][4];

        // Fill the table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Logged once, after all three grid rows have printed.
        Log.d(StringDecoder.decode("vcm$kBF%QFC&CU"), StringDecoder.decode("MAA$MMW%EKz&BVC"));
    }

    private void sumOddAndLog(long currentSeconds, double remainingRatio, String label, double totalSeconds, String unit, double consumed, double remaining, long startTime, int animationSpeed) {
        HashMap<String, Object> hashMap = new HashMap<>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // Prints the running sum after each odd i, giving 1, 4, 9, 16 and 25.
                System.out.println(sum);
            }
        }
        // Prints the 3-by-4 grid between the sum output and the clock check.
        initAndPrintGrid(StringDecoder.decode("BrF$BJU%amB"), false, 1377, true, 122, 2.3229594F);
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same three-way clock comparison as logClockState, with its own log lines.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("jDV$Aug%_LN&keR'h"), StringDecoder.decode("IDF$zvC%kN_&JT"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("toe$odQ%epO&kEK's"), StringDecoder.decode("Hoq$iPV%Urf&HW"));
        }
        else {
            Log.d(StringDecoder.decode("iAj$oFu%OA"), StringDecoder.decode("hIW$RFa%VGT&Oc"));
        }
    }

    public void noOp(float scale, double ratio, boolean enabled, long start, long end, int count, double weight, String label) {
    }

}
