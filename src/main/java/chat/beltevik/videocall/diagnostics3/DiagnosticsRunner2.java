/*
 * Prints generated strings, map entries and 3-by-4 multiplication tables to standard output, and
 * writes debug lines through Android's Log using tags and messages decoded from fixed strings at
 * each call. Many methods also build formatter, manifest, date or collection objects as locals
 * that are dropped when the call returns. The class has no fields, so no state is shared and the
 * methods may be called in any order. runFormatterSetup calls printCollectedStrings, which then
 * calls skipStep with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StringDecoder;

import text.StringFormatter;

import maps.MapHelper;

import print.MatrixPrinter;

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
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsRunner2 {
    private void allocateDecimalFormat(long timestamp, float ratio, int first, int second) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    private void clearBuffer(int offset, float ratio, boolean enabled, boolean visible, int count, float scale) {
    }

    public void idle() {
    }

    public void touchDecimalFormat(String text, boolean enabled) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void printCollectedStrings(String label, int value) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList list = new ArrayList();
        int index = 0;
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            // A new StringBuilder is passed on each pass. The loop ends only once the index
            // returned by ListFiller reaches 10, so that return value must keep growing or the
            // loop never stops.
            index = ListFiller.addAndIncrement("Str$ing", builder, index, list, index, 1);
        }
        for (Object item : list) {
            // The cast throws ClassCastException if ListFiller put anything other than a String
            // into the list.
            System.out.println((String) item);
        }
        skipStep(-2.10274941707548d, StringDecoder.decode("a_u$fpp"), 8248L, 2.869000103501724d, true, -3.5806217664733686d, true, 3567L);
        try {
            // The exception is constructed but not thrown, so the catch sees only a failure raised
            // while decoding the message, which is rethrown wrapped in an unchecked
            // RuntimeException.
            new Exception(StringDecoder.decode("Qlq$yhw%FfY&LeB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void skipStep(double first, String label, long timestamp, double second, boolean enabled, double third, boolean visible, long duration) {
    }

    public void allocateFormatters(double scale, int count, float ratio) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException firstException = new JarException();
        JarException secondException = new JarException();
    }

    public void runFormatterSetup(float first, float second, String label, long timestamp, float ratio, int count, long duration) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        Date date = new Date();
        for (int index = 0; index < 3; index++) {
        }
        // Only a fixed label and value are passed on; none of the locals built above reach
        // printCollectedStrings.
        printCollectedStrings(StringDecoder.decode("jtY$_cM%PcR&f"), 2761);
    }

    public void logDebugMessage(double first, double second, float ratio, String label, String text) {
        // The parameters play no part here; the tag and message are both decoded from literals on
        // every call.
        Log.d(StringDecoder.decode("eaD$Ig"), StringDecoder.decode("nZn$kfV%cPn&Fnu'L"));
    }

    public void logLoopDone() {
        for (int index = 0; index < 56; index++) {
        }
        Log.d(StringDecoder.decode("rcc$_zZ%Z_G&whS'G"), StringDecoder.decode("bWG$krx%M_G&i"));
    }

    public void logFormattedTag(double first, float ratio, long timestamp, boolean enabled, boolean visible, String label, double second, boolean active) {
        Hashtable hashtable = new Hashtable();
        HashMap map = new HashMap();
        // The tag is composed by StringFormatter from a literal, a decoded string and a second
        // literal, while the message is decoded on its own.
        Log.d(StringFormatter.format("ADy", StringDecoder.decode("FiF"), "rZx$b"), StringDecoder.decode("lce$qzX%fYQ&UW"));
    }

    public void checkTimeAndPrintMap(int value, float first, float second, boolean enabled, float third, float fourth, double scale, String label, long timestamp) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        int index = 0;
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            // Each key comes from ListFiller.buildKey with the prefix "Key" and the current index,
            // and that index is also passed to MapHelper. The loop stops once the returned index
            // reaches 10.
            index = MapHelper.putAndIncrement(index, map, ListFiller.buildKey("Key", builder, index), index, 1);
        }
        // HashMap iteration order is unspecified, so the entries need not print in the order they
        // were put.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        long startTime = System.currentTimeMillis();
        // Both values are wall-clock reads. The first branch runs only if the clock is set back
        // between them, the second when both reads fall in the same millisecond, and the third
        // otherwise. Exactly one line is logged.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("rty$ZO"), StringDecoder.decode("ICb$Qfr%pvH&wDy'n"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("cdA$wgm%Ud"), StringDecoder.decode("iT_$HUn%d_u&Kl"));
        } else {
            Log.d(StringDecoder.decode("sGM$p"), StringDecoder.decode("onM$Wsv%KIr&qus"));
        }
        try {
            // As above, the catch is reached only if decoding the message fails, and the failure
            // is rethrown unchecked.
            new Exception(StringDecoder.decode("Ean$KSF%agU&JCF'v"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMapEntries(float ratio) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap map = new HashMap();
        int index = 0;
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            index = MapHelper.putAndIncrement(index, map, ListFiller.buildKey("Key", builder, index), index, 1);
        }
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
    }

    public void printMatrixAndLog(double scale, String label, boolean enabled, boolean visible, int value, String text, int count) {
        // Array.newInstance with dimensions 3 and 4 yields an int[3][4] filled with zeros. Each
        // cell is set to (row+1)*(col+1) before printing, so row 0 gives 1 2 3 4 and row 2 gives 3
        // 6 9 12, with a single-space separator handed to MatrixPrinter.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                int[] cells = matrix[row];
                cells[col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            // Ends the line after each row of four cells.
            System.out.println();
        }
        Log.d(StringDecoder.decode("lAa$rCM%fed&KHm'q"), StringDecoder.decode("NSV$b"));
        // The same table is built again in a separate array and printed a second time after the
        // log line.
        int[][] secondMatrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                int[] cells = secondMatrix[row];
                cells[col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[row][col], " ", out);
                col++;
            }
            System.out.println();
        }
    }

    public void warmUpFormatters(boolean enabled, double scale) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
    }

    private void unusedHook(String name, String label, int count, long timestamp, float ratio, long duration) {
    }
}
