/*
 * Builds dates, properties, builders and threads for callers, logs debug lines with decoded tag
 * and message pairs, and prints a 3 by 4 product table followed by a clock comparison. Many
 * methods also create maps, lists, formats, manifests or JarExceptions that stay local and are not
 * returned. Calls chain in a few places: forwardLog calls noOpLog and runDate calls createDate,
 * each with fixed arguments instead of its own. The class keeps no fields, so methods can be
 * called in any order.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import android.util.Log;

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

public class TimingHelper {
    /**
     * Returns a new Date for the current moment; time and flag do not change it.
     */
    public Date createDate(long time, boolean flag) {
        Hashtable<Object, Object> table = new Hashtable<>();
        Date date = new Date();
        return date;
    }

    /**
     * Makes five JarExceptions and five HashMaps as locals; none are thrown or returned.
     */
    public void createCollections() {
        JarException jarError1 = new JarException();
        JarException jarError2 = new JarException();
        JarException jarError3 = new JarException();
        JarException jarError4 = new JarException();
        Map<Object, Object> map1 = new HashMap<>();
        Map<Object, Object> map2 = new HashMap<>();
        Map<Object, Object> map3 = new HashMap<>();
        Map<Object, Object> map4 = new HashMap<>();
        Map<Object, Object> map5 = new HashMap<>();
        JarException jarError5 = new JarException();
    }

    /**
     * Creates two SimpleDateFormats and a map, then counts to 60 in an empty loop; all parameters
     * are ignored.
     */
    public void createFormatters(int first, int second, double value, long time, float ratio, boolean flag, String text) {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Map<Object, Object> map = new HashMap<>();
        for (int counter = 0; counter < 60; counter++) {}
    }

    /**
     * Builds a Manifest, a list and a format, counts to 92, then writes one debug line whose tag
     * and message come from decoded strings, not the parameters.
     */
    public void logFormatted(float first, int count, boolean flag, float second, long time, double value, float third, int level, String tag) {
        Manifest manifest = new Manifest();
        List<Object> list = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        for (int counter = 0; counter < 92; counter++) {}
        Log.d(StringDecoder.decodeText("Rvi$qNw"), StringDecoder.decodeText("dVV$XaL%l"));
    }

    /**
     * Runs a build-and-wrap exception step, a three-way clock comparison, then a second exception
     * step; code is not read.
     */
    public void checkTime(int code) {
        try {
            Exception error = new Exception(StringDecoder.decodeText("HVu$OId%TUh&FV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The branches log for a clock that went back, a reading in the same millisecond, or a
        // later one; each test reads the clock afresh.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decodeText("HZC$ZtY%CYw&P"), StringDecoder.decodeText("fqd$Peq%uZ"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decodeText("r_u$QnP%VN"), StringDecoder.decodeText("UMh$UjP%dGw&TCc'ys"));
        } else {
            Log.d(StringDecoder.decodeText("jpl$Okd%Pm"), StringDecoder.decodeText("eEi$I"));
        }
        try {
            Exception error = new Exception(StringDecoder.decodeText("MiK$sjj%zLh"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Passes a fixed double and a decoded tag to noOpLog, whose body is empty, instead of its own
     * arguments.
     */
    public void forwardLog(float ratio, String tag, boolean flag, double value, float scale) {
        noOpLog(-0.17549562067543278, StringDecoder.decodeText("HSD$skn"));
    }

    /**
     * Returns a new plain Object; the list and map built here are not attached to it.
     */
    public Object createObject(String first, long start, double value, String second, long end, String third, int count) {
        List<Object> list = new ArrayList<>();
        Map<Object, Object> map = new HashMap<>();
        Object obj = new Object();
        return obj;
    }

    public void printMatrixAndTime(float ratio, int count, double value, float scale, double factor, boolean flag, long start, long end) {
        List<Object> list = new ArrayList<>();
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        for (int counter = 0; counter < 60; counter++) {}
        // Cell (row, col) gets (row + 1) * (col + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        int row = 0;
        int rowLength = matrix.length;
        while (true) {
            if (row < rowLength) {
                int[] subArray = matrix[row];
                int col = 0;
                int subArrayLength;
                // The for update only reassigns subArrayLength to itself; the column advances in
                // the body through col = colMultiplier, so the loop stops once col reaches the row
                // length of 4.
                for (subArrayLength = subArray.length; col < subArrayLength; subArrayLength = subArrayLength) {
                    int colMultiplier = col + 1;
                    subArray[col] = (row + 1) * colMultiplier;
                    int currentRow = row;
                    MatrixPrinter.printCell(new StringBuilder(), matrix[currentRow][col], " ", System.out);
                    col = colMultiplier;
                }
                System.out.println();
                row = row + 1;
            } else {
                break;
            }
        }
        // After the table, one clock comparison picks which of three debug lines to write.
        long before = System.currentTimeMillis();
        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decodeText("fJv$cHf%nVc&hg"), StringDecoder.decodeText("wFi$zuZ%JTj&hLc's"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decodeText("UXq$UDI"), StringDecoder.decodeText("YIh$Pcg%APw&S"));
        } else {
            Log.d(StringDecoder.decodeText("PUq$Cs_%upA&Ztf'P"), StringDecoder.decodeText("UWt$kLu%wiF&uDa'Qv"));
        }
    }

    /**
     * Logs one fixed decoded line; the two floats are not part of it.
     */
    public void logFloats(float first, float second) {
        Log.d(StringDecoder.decodeText("tED$idk%mJE"), StringDecoder.decodeText("TtU$tZr%mRb&lE"));
    }

    /**
     * Creates a format, a list and a map locally and returns nothing.
     */
    public void createFormatCollections(double value, int count, double factor, float ratio, String text, long time, boolean flag) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        List<Object> list = new ArrayList<>();
        Map<Object, Object> map = new HashMap<>();
    }

    /**
     * Seven Hashtables and a 78-step loop come before the return; the Properties returned is new
     * and empty.
     */
    public Properties createPropertySet(long start, float first, float second, long end) {
        Hashtable<Object, Object> table1 = new Hashtable<>();
        Hashtable<Object, Object> table2 = new Hashtable<>();
        Hashtable<Object, Object> table3 = new Hashtable<>();
        Hashtable<Object, Object> table4 = new Hashtable<>();
        Hashtable<Object, Object> table5 = new Hashtable<>();
        Hashtable<Object, Object> table6 = new Hashtable<>();
        Hashtable<Object, Object> table7 = new Hashtable<>();
        for (int counter = 0; counter < 78; counter++) {}
        Properties props = new Properties();
        return props;
    }

    /**
     * Returns whatever Thread StackFactory.createThread builds from a literal and a decoded
     * string; this method makes no start call of its own.
     */
    public Thread startThread() {
        Map<Object, Object> map = new HashMap<>();
        List<Object> list = new ArrayList<>();
        Manifest manifest = new Manifest();
        Thread thread = StackFactory.createThread("sBK", StringDecoder.decodeText("WnR$zc"));
        return thread;
    }

    /**
     * Returns a new, empty StringBuilder; the SimpleDateFormat built first plays no part in it.
     */
    public StringBuilder newBuilder(boolean flag, float ratio, int count, double value) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    /**
     * Calls createDate with fixed values and keeps the result only in a local.
     */
    public void runDate(float ratio, String tag, boolean flag, double value) {
        Date date = createDate(9725L, true);
    }

    /**
     * The body is empty, so calls from forwardLog return at once.
     */
    public void noOpLog(double value, String tag) {
    }
}
