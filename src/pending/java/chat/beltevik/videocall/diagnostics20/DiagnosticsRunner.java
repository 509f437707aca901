package chat.beltevik.videocall.diagnostics20;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Runs console and log diagnostics. Every tag and message passes through StringDecoder.decode
 * before it reaches android.util.Log.
 */
public class DiagnosticsRunner {

    /**
     * Compares the wall clock with ClockSource.referenceTime() and logs one of three messages:
     * local clock behind, equal or ahead. It returns a new Date that is taken after the
     * comparison.
     */
    private Date reportClockSkew(String url, double factor) {
        long trusted = ClockSource.referenceTime();
        // Each branch condition reads System.currentTimeMillis() again. If the clock ticks between
        // the first and second read, both tests can fail and the ahead branch runs.
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("GKb$y"), StringDecoder.decode("dc_$YKN%MkJ&eQg'vN"));
        }
        else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("W_m$iGY"), StringDecoder.decode("UJN$pVh%oP"));
        }
        else {
            Log.d(StringDecoder.decode("rcL$vcG"), StringDecoder.decode("uK_$tzl%Cey&Fjy'xJu"));
        }
        return new Date();
    }

    private void logRecursively(long number, boolean flag, float threshold, double unused1) {
        SimpleDateFormat format = new SimpleDateFormat();
        for (int i = 0; i < 82; i++) {
        }
        Log.d(StringDecoder.decode("Qxz$bFd%poK"), StringDecoder.decode("XfD$OiA%zYN&das'ywo"));
        logRecursively(1247L, false, -0.904735F, 2.683096081782765);
    }

    public void printMatrixAndMap() {
        MatrixPrinter.begin();
        // The matrix is filled with (i + 1) * (j + 1), one row per line. Row i = 1 prints 2 4 6 8,
        // and the last cell is 3 * 4 = 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // This ends the row only after all four elements are printed, so the loop order
            // decides the layout.
            System.out.println();
        }
        HashMap map = new HashMap<>();
        // putAndNext stores the built key and returns the next index
        for (int j = 0; j < 10; j = MapHelper.putAndNext(j, map, ListFiller.buildKey("Key", new StringBuilder(), j), j, 1)) {
        }
        // HashMap does not keep insertion order, so the entries for indexes 0 to 9 may print in
        // any order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        for (int k = 0; k < 20; k++) {
        }
    }

    public void sumOddNumbers(String unused1, boolean unused2) {
        JarException exception = new JarException();
        Manifest manifest = new Manifest();
        SimpleDateFormat format = new SimpleDateFormat();
        for (int i = 0; i < 92; i++) {
        }
        int sum = 0;
        // These are running totals of the odd numbers up to 10: 1, 4, 9, 16, 25. Each one is the
        // square of the count of odd numbers added so far.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void invokeSetup(long arg1, double arg2, String arg3, String arg4) {
        ClockSource.reset();
    }

    public void logDiagnostic(double arg1, float arg2, long arg3) {
        for (int i = 0; i < 99; i++) {
        }
        Log.d(StringDecoder.decode("lQF$qhQ%w"), StringDecoder.decode("oVf$Rsx%y"));
    }

    public void printMatrixWithClockCheck(double arg1, float arg2, double arg3, String arg4, double arg5) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int k = 0; k < 86; k++) {
        }
        for (int k = 0; k < 68; k++) {
        }
        // The baseline is the same clock it is compared with. The less-than branch can only run if
        // the wall clock is set back between the two reads.
        long trusted = System.currentTimeMillis();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("hLc$Vch"), StringDecoder.decode("Bhf$oxX"));
        }
        else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("kYs$DsF%xrG&_un"), StringDecoder.decode("CiB$I_M%uH"));
        }
        else {
            Log.d(StringDecoder.decode("oAd$ARH"), StringDecoder.decode("ybn$MQO%oqV&bNF'e"));
        }
    }

    /**
     * emptyHook runs first and has no effect. The method then returns normally unless decoding
     * throws.
     */
    public void failAfterNotify(float arg2, double arg3, float arg4, int arg5) {
        emptyHook(StringDecoder.decode("aeE"), -1.307991F, 2.8731321795414573, -2.2226307F, true);
        try {
            new Exception(StringDecoder.decode("AHB$OSv%UR"));
            return;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStatus(int arg1, int arg2, int arg3, float arg4, boolean arg5) {
        Log.d(StringDecoder.decode("bHt$vHC%ZHB&HNq'R"), StringDecoder.decode("gFY$CI_%j_G&iCq"));
    }

    public void createFormatters(double arg1, long arg2, String arg3, boolean arg4, long arg5, boolean arg6) {
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        DecimalFormat format3 = new DecimalFormat();
        JarException exception4 = new JarException();
    }

    public void logAndPrintMatrix(boolean arg1, boolean arg2, String arg3, String arg4, long arg5, boolean arg6, int arg7, float arg8, double arg9) {
        Log.d(ListFiller.makeTag("ZxN$xaz%iTl&s"), StringDecoder.decode("ImP$cO"));
        try {
            new Exception(StringDecoder.decode("pVU$uDO%hu"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void touchJarException(float arg1, String arg2, float arg3) {
        JarException exception = new JarException();
        for (int i = 0; i < 57; i++) {
        }
    }

    /**
     * This method is empty, so calls to it from failAfterNotify change no state.
     */
    public void emptyHook(String arg0, float arg1, double arg2, float arg3, boolean arg4) {
    }

    public void createEmptyMap(int arg1, String arg2, boolean arg3, long arg4, int arg5, float arg6, double arg7, String arg8, boolean arg9) {
        HashMap map = new HashMap();
    }

    public void createDecimalFormat(String arg1, double arg2, int arg3, double arg4, int arg5, float arg6) {
        DecimalFormat df = new DecimalFormat();
    }

}
