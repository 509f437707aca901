/*
 * Debug probes that mostly write one android.util.Log debug line, with tag and text from
 * StringDecoder.decode or StringFormatter.format. A few print to standard output instead: a capped
 * running sum, odd array values, a 3 by 4 product grid and a list filled through ListFiller. There
 * are no fields. The only internal call chains are printMatrixAndFormatMarker ending in
 * logFormatMarker, and recurseDate calling itself once.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class LogProbes {
    /**
     * Creates six Date objects and a map and keeps none of them; no output and no result.
     */
    private void allocateDateSamples(float v, double v1, double v2, long v3, float v4, boolean flag, double v5) {
        Object o = new Date();
        Object o2 = new Date();
        Object o3 = new Date();
        Object o4 = new Date();
        Object o5 = new Date();
        Object o6 = new Date();
        new HashMap<Object, Object>();
    }

    /**
     * Adds 1, 2, 3 and so on, stopping as soon as the total reaches 5. The total goes 1, 3, 6, so
     * the loop breaks at i = 3 and prints 6.
     */
    private void sumUntilLimit(String s, float v, String s2, double v1, float v2, double v3, double v4) {
        new JarException();
        new Hashtable<Object, Object>();
        new JarException();
        new JarException();
        int i;
        int total;
        try {
            new Exception(StringDecoder.decode("rHj$xmW%XpB&aEZ'ku"));
            i = 1;
            total = 0;
        } catch (Exception ex) {
            RuntimeException runtimeException = new RuntimeException(ex);
            throw runtimeException;
        }
        for (; i <= 10; ++i) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);
    }

    /**
     * Each call returns a new Date for the current time. Only flag is read from the arguments, so
     * at most two calls happen in total.
     */
    public Date recurseDate(String s, long v, String s2, boolean flag, String s3, long v1, boolean flag1) {
        new Hashtable<Object, Object>();
        new Hashtable<Object, Object>();
        new Hashtable<Object, Object>();
        new Hashtable<Object, Object>();
        new Hashtable<Object, Object>();
        new Hashtable<Object, Object>();
        new Hashtable<Object, Object>();
        new Hashtable<Object, Object>();
        String iS = StringDecoder.decode("VCx$Tba");
        long n = 9481L;
        String iS2 = StringDecoder.decode("aVY$WsL%JX");
        boolean flag2 = false;
        String iS3 = StringDecoder.decode("DmW$UGa%j");
        long n2 = 2241L;
        boolean flag3 = true;
        // calls itself once when flag is set; the inner call passes false and stops there
        if (flag) {
            this.recurseDate(iS, n, iS2, flag2, iS3, n2, flag3);
        }
        return new Date();
    }

    /**
     * Builds a DecimalFormat and a Date without using them, then writes one debug line.
     */
    public void logDateMarker(String s, long v, double v1, boolean flag, float v2, String s2, boolean flag1, double v3) {
        new DecimalFormat();
        Object o = new Date();
        String iS = StringDecoder.decode("Cw");
        String iS2 = StringDecoder.decode("rvK$Kii");
        int d = Log.d(iS, iS2);
    }

    /**
     * Ignores all its arguments and only delegates to MapHelper.refresh.
     */
    public void refreshData(long v, boolean flag, String s, double v1, String s2, boolean flag1) {
        MapHelper.refresh();
    }

    public void logFormatMarker(float v, float v1, float v2, float v3) {
        new SimpleDateFormat();
        new Hashtable<Object, Object>();
        String iS = StringDecoder.decode("pzk$sjo%QYt&N");
        String iS2 = StringDecoder.decode("aNG$jdI");
        int d = Log.d(iS, iS2);
    }

    /**
     * Ignores all its arguments and only delegates to StringFormatter.reset.
     */
    public void resetFormatter(int i, int i1, float v, float v1, float v2) {
        StringFormatter.reset();
    }

    /**
     * The tag comes from two nested StringFormatter.format calls, not from a single decode; the
     * message comes from StringDecoder.decode.
     */
    public void logDecimalMarker(boolean flag, float v, int i, double v1) {
        new DecimalFormat();
        new ArrayList<Object>();
        String e8 = StringFormatter.format("Pwi$dYf%AcP&Gwe'zp",
                StringFormatter.format("rOT$gQW%K_U&xuO", StringDecoder.decode("Szn$th"), "QFD$BXM%N"), "kce$zMi%Ta");
        String iS = StringDecoder.decode("Ntx$GA_%oQp&wMY'x");
        int d = Log.d(e8, iS);
    }

    /**
     * Prints the 3 by 4 grid of (i+1)*(j+1), whose last row is 3, 6, 9, 12. It then calls
     * logFormatMarker, but only if building the Exception did not throw. logFormatMarker ignores
     * the float values passed to it.
     */
    public void printMatrixAndFormatMarker(boolean flag, long v, String s, float v1) {
        new HashMap<Object, Object>();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 4; ++j) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("pWo$Psq%oIL&K"));
        } catch (Exception ex) {
            RuntimeException runtimeException = new RuntimeException(ex);
            throw runtimeException;
        }
        float n2 = -0.45279962f;
        float n3 = -0.23884106f;
        float n4 = 1.5061047f;
        float n5 = 2.3920462f;
        this.logFormatMarker(n2, n3, n4, n5);
    }

    /**
     * Seven SimpleDateFormat instances are built and discarded; the only output is one debug line.
     */
    public void logSimpleDateMarker(String s, long v, long v1, boolean flag, double v2, String s2, float v3, long v4) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap<Object, Object>();
        String iS = StringDecoder.decode("fPo$pbF%_nH&n");
        String iS2 = StringDecoder.decode("rXj$hW");
        int d = Log.d(iS, iS2);
    }

    /**
     * Calls MapHelper.update first, then prints the odd array values 1, 3 and 5. It ends by
     * printing, in insertion order, the list built through ListFiller.
     */
    public void printOddAndList(double v, long v1, boolean flag, double v2) {
        MapHelper.update();
        int[] array = new int[]{1, 2, 3, 4, 5};
        for (int i = 0; i < 5; ++i) {
            int n = array[i];
            if (n % 2 != 0) {
                PrintStream out = System.out;
                int n2 = n;
                out.println(n2);
            }
        }
        ArrayList<Object> list = new ArrayList<Object>();
        // the helper adds an entry per step and returns the next index
        for (int j = 0; j < 10; j = ListFiller.addEntry("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }
        Iterator<Object> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * None of the nine arguments are read; the method writes one debug line.
     */
    public void logWideMarker(long v, int i, float v1, double v2, float v3, boolean flag, String s, long v4, double v5) {
        String iS = StringDecoder.decode("Dvw$DNJ%pDf&kAb'Nn");
        String iS2 = StringDecoder.decode("ZMX$VlE");
        int d = Log.d(iS, iS2);
    }

    /**
     * This method and the two after it have no body and ignore their arguments.
     */
    public void placeholder(String s) {
    }

    public void ignoreArgs(boolean b, double v, int i, boolean flag, String s, String s2, int i1, int n) {
    }

    public void ignoreFloats(String s, float v, float v1, double v2, int i) {
    }
}
