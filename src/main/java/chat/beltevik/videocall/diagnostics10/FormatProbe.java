/*
 * Collects diagnostic routines that print through System.out and log through android.util.Log.
 * They cover a 3-by-4 multiplication table printed row by row, a HashMap and a Stack filled by
 * helper loops and then printed, and three-way branches on successive clock readings that choose
 * which decoded message to log. The class keeps no fields, so the methods are independent and need
 * no call order. Where a decoded message sits in a try/catch, any exception raised while decoding
 * or constructing it is rethrown as RuntimeException.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StringDecoder;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import app.StackFiller;

public class FormatProbe {
    /**
     * Writes exactly one debug log entry, with both its tag and its message produced by
     * StringDecoder.decode.
     */
    public void createObjectsAndLog(boolean flag, double ratio, double scale, double weight, boolean other, String label, double factor, int count) {
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        List<?> list = new ArrayList<>();
        JarException jar = new JarException();
        JarException inner = new JarException();

        Log.d(StringDecoder.decode("FJv$_tI%CF_&K"), StringDecoder.decode("eCW$FfJ%cax"));
    }

    public void createFormats(double ratio, boolean flag, int count, boolean other, boolean other2, int limit) {
        DecimalFormat format = new DecimalFormat();
        Date date = new Date();
        JarException jar = new JarException();
    }

    /**
     * Prints the table, then a map keyed by KeyBuilder.buildKey results, then logs one of three
     * messages chosen by a clock comparison, in that fixed order.
     */
    public void printMatrixAndMap(long delay, int count, int limit, boolean flag, int offset, float weight, int extra, String label) {
        List<?> list = new ArrayList<>();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();

        // Cell (i, j) holds (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9
        // 12. Each value goes to LiveRoomController.printJoined with a space separator and
        // System.out, and println ends each row.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Each iteration builds a fresh key from its index before putAndAdvance runs, and the loop
        // ends only when the returned index reaches 10.
        HashMap<String, Integer> map = new HashMap<>();
        // the helper puts an entry under the built key and returns the next index
        for (int i = 0; i < 10; i = LegacyTasks.putAndAdvance(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) { }

        // HashMap does not keep insertion order, so entries can print in a different order from
        // the one they were put in; each line is the entry's key=value form.
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry);
        }

        // time is the baseline and each condition reads the clock again. The first branch runs
        // only on a backwards clock step, the second when the next reading lands in the same
        // millisecond, and the third otherwise. For example, a baseline of 2000 followed by
        // readings of 2001 and 2001 reaches the else branch.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("tar$Aya%lOH&fhH"), StringDecoder.decode("cFq$ATu"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("mDR"), StringDecoder.decode("kA_$unI"));
        } else {
            Log.d(StringDecoder.decode("jxY$kK_%AwM&tZp'jO"), StringDecoder.decode("uRq$NOw%x"));
        }
    }

    public void createManyFormats(float ratio, long delay, float weight, float offset) {
        SimpleDateFormat format = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();
        SimpleDateFormat format7 = new SimpleDateFormat();
        SimpleDateFormat format8 = new SimpleDateFormat();
        SimpleDateFormat format9 = new SimpleDateFormat();
        Hashtable<?, ?> hashtable = new Hashtable<>();
        DecimalFormat format10 = new DecimalFormat();
    }

    public void createManifest(String label, boolean flag, double ratio, boolean other, double scale) {
        Manifest manifest = new Manifest();
        try {
            Exception e = new Exception(StringDecoder.decode("FjP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Object on every call, so callers never get a shared instance or null.
     */
    public Object createObject(int count, String label, long delay, boolean flag, double ratio, int limit, int offset) {
        SimpleDateFormat format = new SimpleDateFormat();
        return new Object();
    }

    public void createListAndException(float ratio, float weight) {
        List<?> list = new ArrayList<>();
        try {
            Exception e = new Exception(StringDecoder.decode("Nfv$UOZ%vWt&rfB'sW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs two clock comparisons, each with its own fresh baseline, so the two log entries can
     * come from different branches; it then fills and drains a stack.
     */
    public void logTimesAndDrainStack(long delay, int count, float ratio, long stamp, int limit, int offset) {
        JarException jar = new JarException();
        Manifest manifest = new Manifest();
        Date date = new Date();

        long time;
        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("oWz$ZfQ%jPW"), StringDecoder.decode("WpT$Vo"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("QkQ$aSV%jAk&WNI"), StringDecoder.decode("LTf"));
        } else {
            Log.d(StringDecoder.decode("YvF$lPG"), StringDecoder.decode("kpu$gAq%H"));
        }

        time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("gLl$VJP%dQk"), StringDecoder.decode("H_y$akb%dio"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("Svm$KzS"), StringDecoder.decode("Ix"));
        } else {
            Log.d(StringDecoder.decode("ez"), StringDecoder.decode("jic$zlD%B"));
        }

        // The fill loop stops once StackFiller.pushAndAdvance returns an index of 10 or more, and
        // popping until empty prints the last-pushed entry first.
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) { }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Prints the same 3-by-4 table as printMatrixAndMap, one row per line, without the map or
     * logging steps.
     */
    public void printMatrixWithDates(double ratio, int count, float weight, double scale, long delay, String label) {
        Date date = new Date();
        Date date2 = new Date();
        DecimalFormat format = new DecimalFormat();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printJoined(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }
    public void ignoreStrings(String label, float ratio, int count, int limit, int offset, int extra, boolean flag, String tag, float weight) {
        
    }

    public void createHashMap(boolean flag, double ratio, int count, boolean other, String label, double scale) {
        Map<?, ?> map = new HashMap<>();

    }

    public void ignoreFlags(float ratio, boolean flag, String label, boolean other, int count, String tag, String note) {
        
    }

    public void createDate(int count, String label, String tag, float ratio, float weight, int limit, int offset, float scale, int extra) {
        Date date = new Date();
    }

    public void ignoreValues(float ratio, float weight, int count, long delay, double scale, String label, String tag, double factor, boolean flag) {
        
    }

    public void ignoreBooleans(boolean flag, boolean other, boolean other2, boolean other3, float ratio, double scale, float weight, int count, long delay) {
        
    }
}
