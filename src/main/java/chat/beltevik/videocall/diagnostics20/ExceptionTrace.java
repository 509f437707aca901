/*
 * Prints grids, lists and map entries to standard output and writes Android debug log entries with
 * decoded tags and messages. Any failure while building an Exception object is wrapped in a
 * RuntimeException. Methods connect only through direct calls: runListProbe calls
 * printListAndCreateThread, and printMapAfterProbe calls newPropertiesChecked before filling and
 * printing its map. No fields are kept, so each call starts from fresh locals.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ExceptionTrace {

    /**
     * Prints the 3x4 grid of (row+1)*(col+1) twice from two separate arrays, six rows in all, and
     * then returns a new empty string.
     */
    public String printTwoMatrices(float f, int k, float val, boolean ex, boolean del, float dt, double dbl, long l, long l2) {
        JarException wa = new JarException();
        int[][] gridA = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                gridA[r][c] = (r + 1) * (c + 1);
                java.io.PrintStream stdout = System.out;
                MatrixPrinter.printCell(new StringBuilder(), gridA[r][c], " ", stdout);
            }
            System.out.println();
        }
        int[][] gridB = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                gridB[r][c] = (r + 1) * (c + 1);
                java.io.PrintStream stdout = System.out;
                MatrixPrinter.printCell(new StringBuilder(), gridB[r][c], " ", stdout);
            }
            System.out.println();
        }
        return new String();
    }

    /**
     * Calls printListAndCreateThread with fixed arguments, which prints the helper-filled list;
     * the returned unstarted Thread is only held in a local.
     */
    public void runListProbe(String str, double dbl) {
        DecimalFormat dfA = new DecimalFormat();
        Manifest manA = new Manifest();
        Thread t = printListAndCreateThread(9087, (StringDecoder.decode("gDI$uHq")), 6567L, 5.633067205470925, true);
    }

    /**
     * Returns a new empty Properties. The try block only constructs an Exception and never throws
     * it. The catch runs only if StringDecoder.decode or the constructor throws, and it wraps that
     * cause in a RuntimeException.
     */
    public Properties newPropertiesChecked(float f) {
        Properties p = new Properties();
        try {
            Exception ex = new Exception((StringDecoder.decode("D_o$eOA")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return p;
    }

    public void failAfterSetup(int a, int b, int c, float d, float g) {
        // Runs before the try block, so its effect happens even when a failure there then leaves
        // the method as a RuntimeException.
        ListFiller.clear();
        try {
            Exception ex = new Exception((StringDecoder.decode("BPh$GV")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithLog() {
        for (int q = 0; q < 22; q++) {
        }
        try {
            Exception ex = new Exception((StringDecoder.decode("YqK$igl%tjS&Zeq'S")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only when the try block completes; a failure while decoding or constructing the
        // Exception leaves through the RuntimeException before anything is logged.
        android.util.Log.d((StringDecoder.decode("vtZ$dcb%z")), (StringDecoder.decode("zzT$eP")));
    }

    /**
     * Follows the same wrapping rule as newPropertiesChecked: only a failure inside the try
     * reaches the caller, as a RuntimeException carrying the original cause.
     */
    public void failWithWrappedException(double a, double b, float c, double d, int g) {
        JarException wa = new JarException();
        try {
            Exception ex = new Exception((StringDecoder.decode("BGU$dPL%zA_&xPk'B")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchListAllocations(String str, long k, boolean exec, String str2, int r) {
        JarException wb = new JarException();
        JarException wc = new JarException();
        JarException wd = new JarException();
        JarException we = new JarException();
        JarException wf = new JarException();
        JarException wg = new JarException();
        JarException wh = new JarException();
        JarException wi = new JarException();
        JarException wj = new JarException();
        ArrayList<String> listA = new ArrayList<>();
        ArrayList<String> listB = new ArrayList<>();
        ArrayList<String> listC = new ArrayList<>();
        ArrayList<String> listD = new ArrayList<>();
        for (int idx = 0; idx < 96; idx++) {
        }
    }

    /**
     * Calls StringFormatter.format and then newPropertiesChecked; if the latter throws a
     * RuntimeException, the map is never filled or printed.
     */
    private void printMapAfterProbe(int k, boolean exec, double dbl, int t) {
        StringFormatter.format();
        for (int q = 0; q < 94; q++) {
        }
        Properties props = newPropertiesChecked(4.284562F);
        HashMap<String, String> rawMap = new HashMap<>();
        // The next counter is the value putAndAdvance returns, so the loop stops once that reaches
        // 10; entries then print in HashMap order, not insertion order.
        for (int c = 0; c < 10; c = MapHelper.putAndAdvance(c, rawMap, ListFiller.appendKey(("Key"), new StringBuilder(), c), c, 1)) {
        }
        for (Object obj : rawMap.entrySet()) {
            System.out.println(obj);
        }
    }

    /**
     * Fills the list through ListFiller.addAndAdvance, whose return value becomes the next x, so
     * the loop stops once it returns 10 or more. The list is then printed in list order, and a new
     * Thread with no Runnable is returned unstarted.
     */
    public Thread printListAndCreateThread(int i, String str, long l, double dbl, boolean ex) {
        ArrayList<String> list = new ArrayList<>();
        for (int x = 0; x < 10; x = ListFiller.addAndAdvance(("Str$ing"), new StringBuilder(), x, list, x, 1)) {
        }
        for (String s : list) {
            System.out.println(s);
        }
        Thread t = new Thread();
        return t;
    }

    public void logMarker() {
        android.util.Log.d((StringDecoder.decode("KlI$t")), (StringDecoder.decode("AF_$aP")));
    }

    public void logTagged(long l, double dbl, float f, float dt, float val, double dlo, long l2) {
        // The tag comes from StackFiller.tagOf rather than StringDecoder.decode.
        android.util.Log.d((StackFiller.tagOf("jJv$oWL%TEr&q")), (StringDecoder.decode("AAF$pdc%YfO&JJs'V")));
    }

    public void printMapThenFail(int b, boolean flag, String str) {
        DecimalFormat dfA = new DecimalFormat();
        Manifest manA = new Manifest();
        HashMap<String, String> mapB = new HashMap<>();
        // The map is filled and printed before the try block, so its output appears even when a
        // RuntimeException then leaves the method.
        for (int c = 0; c < 10; c = MapHelper.putAndAdvance(c, mapB, ListFiller.appendKey(("Key"), new StringBuilder(), c), c, 1)) {
        }
        for (Object obj : mapB.entrySet()) {
            System.out.println(obj);
        }
        try {
            Exception ex = new Exception((StringDecoder.decode("edJ")));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void touchManifest(int a, int b, boolean c, int d, long e, int f, boolean g, String h) {
        Manifest manB = new Manifest();
    }

    public void placeholderSetup(float a, float b, long c, int d, long e) {
    }

    public void placeholderCheck(float a, double b, long c, boolean d) {
    }
}
