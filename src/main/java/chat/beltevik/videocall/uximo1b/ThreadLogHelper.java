/*
 * Offers cleanup and printing routines that write running odd sums, a 3 by 4 multiplication table
 * and ListFiller-built lists to System.out, plus debug entries to android.util.Log. The class
 * holds no fields. Its cleanup methods delegate to static clear or shutdown calls on MapHelper,
 * StackFiller and StringFormatter. runFullDemo calls computeOddSumAndLog, which calls buildReport.
 * One demo run therefore prints the odd sums, logs a clock comparison, prints the list and finally
 * prints the table. startPrinterThread hands back a Thread that has not been started.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * ThreadLogHelper - Helper for initialization, logging, and utility operations.
 */
public class ThreadLogHelper {

    /**
     * Creates a DecimalFormat, a HashMap and a Manifest as locals; nothing is returned or stored.
     */
    private void initHelpers(boolean bPrintLine, float iPrintLine, int typeIndex, float float3, double double2, long ms) {
        DecimalFormat dformat26 = new DecimalFormat();
        HashMap<String, String> hm26 = new HashMap<String, String>();
        Manifest manifest26 = new Manifest();
    }

    /**
     * Delegates to MapHelper.clear; the fetchFrame flag is not forwarded.
     */
    public void releaseResources(boolean fetchFrame) {
        MapHelper.clear();
    }

    public void createFormats(double iPrintLine) {
        JarException jarException = new JarException();
        Manifest manifest1 = new Manifest();
        java.text.SimpleDateFormat dateformat = new java.text.SimpleDateFormat();
    }

    public void computeOddSumAndLog(long dInterimLoss, String interimDetails, long min, String max, float frameRate, String label, String videoResolution, long videoSize, String videoUrl) {
        // sumOdds resets on each call and grows only on odd i, printing 1, 4, 9, 16 and 25.
        for (int i = 1, sumOdds = 0; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdds = sumOdds + i;
                System.out.println(sumOdds);
            }
        }
        // An empty loop of 52 iterations runs before the report is built.
        for (int i = 0; i < 52; i++) {
        }
        // Ends by calling buildReport with fixed arguments, and the StringBuilder it returns is
        // discarded here.
        buildReport(-1.0878721107572336, 8837);
    }

    public void printMatrixAndFail(int step, String text, long startTime, long value, float seconds, int iMax) {
        Manifest manifest = new Manifest();
        HashMap<String, String> hm = new HashMap<String, String>();
        DecimalFormat dformat = new DecimalFormat();
        // Prints the table with cell (i, j) equal to (i + 1) * (j + 1) before the two try blocks
        // run.
        int[][] i514 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                i514[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), i514[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The first try completes normally because its Exception is only constructed. The second
        // try returns from inside its block, so the method ends there without throwing.
        try {
            Exception exception3 = new Exception(StringDecoder.decode("ATr$yRx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("Ac"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createCollections(String bpPath, boolean ensured, double iPrintLine, double min, boolean enabled, double max, double key, double waitTime) {
        HashMap<String, String> hm22 = new HashMap<String, String>();
        java.util.ArrayList<String> al22 = new java.util.ArrayList<String>();
        SimpleDateFormat dateformat22 = new SimpleDateFormat();
    }

    /**
     * Delegates to StackFiller.clear; the call time argument is not forwarded.
     */
    public void cleanupTimers(long oiCallTime) {
        StackFiller.clear();
    }

    /**
     * Delegates to StringFormatter.shutdown; none of the nine arguments is passed on.
     */
    public void shutdownBridge(int lim, long callTime, boolean cancel, double value, long callTime2, float seconds, boolean supported, String self, String payload) {
        StringFormatter.shutdown();
    }

    public void runFullDemo(float dFps, boolean pingSuccess, long callTime, float dFps2, boolean bServerPerformance, int vlevel) {
        // computeOddSumAndLog runs first, so its sums and buildReport's log entry and list come
        // out before this table.
        computeOddSumAndLog(6623L, StringDecoder.decode("ft"), 4148L, StringDecoder.decode("O_Y$MNs%JC"), -0.4139638F, StringDecoder.decode("ybB$O"), StringDecoder.decode("NlD$qWa%HUY&a"), 8835L, StringDecoder.decode("Ew"));
        int[][] i514 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                i514[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), i514[i][j], " ", System.out);
            }
            System.out.println();
        }
        // An empty loop of 40 iterations ends the demo after the table.
        for (int i = 0; i < 40; i++) {
        }
    }

    public void logMessage(int step, float writeTimeout, double key, int additionalFailure, double value, int type, String token, long callTime) {
        // Writes one debug entry with a decoded tag and message; none of the parameters is used.
        Log.d(StringDecoder.decode("MHt$iKr%zbk&ud"), StringDecoder.decode("VBn"));
    }

    public Thread startPrinterThread(double textFrameTimeoutSeconds, boolean fetchFrame, boolean logDetails) {
        Log.d(StringDecoder.decode("KLR$ROF%Kcv"), StringDecoder.decode("AcW$XuA%tmS&IGz'JV"));
        int[][] i514 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                i514[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), i514[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The Thread is created without a Runnable and is not started; starting it runs the
        // default run method, which does nothing when no target is set.
        return new Thread();
    }

    public StringBuilder buildReport(double key, int additionalFailure) {
        // The reference time is MatrixPrinter.getTime. The branch taken depends on whether the
        // current clock is behind that value, equal to it, or past it.
        final long existingTime = MatrixPrinter.getTime();
        if (System.currentTimeMillis() < existingTime)
            Log.d(StringDecoder.decode("ajm$nSk%YJ"), StringDecoder.decode("tKD$WEP%Xlr&Ije"));
        else if (System.currentTimeMillis() == existingTime)
            Log.d(StringDecoder.decode("VgW$hbQ%wtC&Y"), StringDecoder.decode("OMC$IYu%QB"));
        else
            Log.d(StringDecoder.decode("mnI$YVv%mhp"), StringDecoder.decode("PR"));
        java.util.ArrayList<String> al = new java.util.ArrayList<String>();
        // fill(...) adds an entry and returns the next loop index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, al, i, 1)) {
        }
        // Prints the entries in the order the fill calls added them.
        for (String line : al) {
            System.out.println(line);
        }
        // The returned StringBuilder is new and empty; it does not contain the list printed above.
        StringBuilder el_sb = new StringBuilder();
        return el_sb;
    }

    public void initAllFormats(float bpPath, double filename, String filename2, float dBigger, float rmsUnder, boolean didFixed, int min, boolean later20Path, double absval) {
        // Builds a JarException, six SimpleDateFormats, a Hashtable and a list as locals; none is
        // returned.
        JarException jarException26 = new JarException();
        java.text.SimpleDateFormat dateformat26 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateformat26a = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateformat26b = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateformat26c = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateformat26d = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat dateformat26e = new java.text.SimpleDateFormat();
        Hashtable<String, String> ht26 = new Hashtable<String, String>();
        java.util.ArrayList<String> al26 = new java.util.ArrayList<String>();
    }

    public void createDecimalFormat(float bpPath, String filename, int min, int totalCalls) {
        // The DecimalFormat is local to this call and is not returned.
        DecimalFormat dformat21 = new DecimalFormat();
    }

    /**
     * Empty body; the filename is not read.
     */
    public void ignoreText(String filename) {
    }

}
// End ThreadLogHelper
