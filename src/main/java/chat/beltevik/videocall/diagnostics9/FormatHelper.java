/*
 * Builds date formats, manifests and collections as local objects, logs fixed messages, and prints
 * small computed sequences: running sums of odd numbers, a 3x4 product grid, and lists filled
 * through ListFiller. No fields are shared, so no method needs another to have run first.
 * logListAfterCall is the only method that calls another: it runs createDateFormats before
 * printing its list. createDateFormatter and createPlaceholder are the only methods that return a
 * value.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class FormatHelper {
    private void invokeMatrixReset() {
        MatrixPrinter.reset();

        for (int i = 0; i < 6; i++) {
        }
    }

    private void logManifestEvent(long threshold) {
        new Manifest();

        new Hashtable<String, Integer>();

        Log.d(StringDecoder.decrypt("Vmc$acx%r_Z&uDh'r"), StringDecoder.decrypt("kSC$wv"));
    }

    private void createDateFormats(boolean hasRun, String first, long seed, float timeout) {
        Manifest manifest1 = new Manifest();

        Date date2 = new Date();

        JarException exception3 = new JarException();
    }

    private void printOddSumAndMatrix(int entityType, double base) {
        Date date = new Date();

        int sum = 0;
        // Only odd i are added, and the running total prints after each addition: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Exception created = null;
        try {
            // The Exception is only kept in a local. The catch is entered only if decoding the
            // message fails, and it rethrows that failure wrapped.
            Exception exception = new Exception(StringDecoder.decrypt("TkT$gsv%G"));
            created = exception;
        } catch (Exception exception2) {
            throw new RuntimeException(exception2);
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (row+1)*(column+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                // Each cell is handed to MatrixPrinter.print with a fresh StringBuilder.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createJarObjects(boolean payload, boolean target, boolean tag, long seed, int hash, String second, long timestamp) {
        JarException exception1 = new JarException();

        Hashtable<String, String> cache = new Hashtable<>();

        Manifest manifest = new Manifest();
    }

    public void invokeStackClear(String message, String output, long timeout) {
        StackFiller.clear();
    }

    public SimpleDateFormat createDateFormatter() {
        // The log call runs first, so its line comes ahead of the printed totals.
        Log.d(StringDecoder.decrypt("NDU$fHB%wbw"), StringDecoder.decrypt("TxT$wpQ%gh"));

        int total = 0;
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                total += j;
                System.out.println(total);
            }
        }

        // The formatter uses the default pattern for the default locale; a caller that needs a
        // fixed layout has to apply its own pattern.
        return new SimpleDateFormat();
    }

    public void invokeMapPrepare(String reason, double threshold, boolean status, long session) {
        MapHelper.prepare();
    }

    public void logHashMaps(int timeout) {
        HashMap<String, String> cache = new HashMap<>();

        HashMap<String, String> map6 = new HashMap<>();

        HashMap<String, String> map9 = new HashMap<>();

        Log.d(StringDecoder.decrypt("XeG$FVu%bBa&zvD"), StringDecoder.decrypt("JgR$ztW%FB"));
    }

    public void sumOddNumbers(int value, float max, float threshold, long capacity, String entityType, long duration, boolean status, long session) {
        Hashtable<String, String> map8 = new Hashtable<>();

        int total = 0;
        // Same odd-number running total as in printOddSumAndMatrix, printing 1, 4, 9, 16 and 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                total += j;
                System.out.println(total);
            }
        }
    }

    public void createManifests(String second, long payload, int limit, int type, double limit2, long timestamp) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        Manifest manifest1 = new Manifest();

        Manifest manifest2 = new Manifest();

        Manifest manifest3 = new Manifest();
    }

    public void createMiscObjects(float threshold, double base, long payload, int priority, long seed, String output, String status, int length, String reason) {
        JarException exception = new JarException();

        HashMap<String, String> cache = new HashMap<>();

        Date date123 = new Date();
    }

    public void printListAndDates(float min, String output, double timeout, double threshold, String second) {
        Date date = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        SimpleDateFormat simpleDateFormat17 = new SimpleDateFormat();

        ArrayList<String> list = new ArrayList<>();
        // The index is replaced each pass by ListFiller.fill's return value, so how many strings
        // the list gets depends on that call. The for-each below prints them in insertion order.
        for (int j = 0; j < 10; j = ListFiller.fill("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }

         for (String element : list ) {
            System.out.println(element);

        }
    }

    public void logListAfterCall(double duration) {
        // createDateFormats does not read these fixed arguments. It only builds a manifest, a date
        // and an exception before the list work starts.
        createDateFormats(false, StringDecoder.decrypt("DAi$Vjj%Jsz"), 1314L, 1.6392083F);

        ArrayList<String> list135 = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list135, i, 1)) {
        }

         for (String element : list135 ) {
            System.out.println(element);

        }
    }

    public Object createPlaceholder() {
        // Each call returns a distinct new Object.
        return new Object();
    }
}
