/*
 * Prints a 3-by-4 grid of products to standard output, writes Android debug log entries whose tag
 * and message come from StringDecoder.decode, and compares clock readings to choose which entry to
 * log. The class has no fields, so its methods share no state and can be called in any order. The
 * one call between its own methods is printMultiplicationTable using verifyIntegrity, which hands
 * off to StringFormatter.flush.
 */
package chat.beltevik.videocall.misc;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class Diagnostics {

    public void prepareEnvironment(int paramInt, long paramLong1, long paramLong2, double paramDouble)
    {
        // Delegates entirely to StackFiller.fill, so its effect is whatever that static helper
        // does.
        StackFiller.fill();
    }

    public void createFormatters(double paramDouble, boolean paramBoolean1, boolean paramBoolean2, double paramDouble2)
    {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<String, String>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void printMultiplicationTable(boolean paramBoolean, double paramDouble)
    {
        DecimalFormat numberFormat = new DecimalFormat();
        ArrayList numbers = new ArrayList();
        ArrayList outers = new ArrayList();

        // Goes through verifyIntegrity, so StringFormatter.flush runs before the grid is printed.
        verifyIntegrity(StringDecoder.decode("vD"));

        for (int i = 0; i < 74; i++) {
        }

        // Each cell holds the product of its one-based row and column, so row index 1, column
        // index 2 holds 2 * 3 = 6 and the last cell holds 3 * 4 = 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is passed for every cell, with a single space as separator
                // and System.out as the target.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells, giving three lines of output.
            System.out.println();
        }
    }

    private void logSnapshot(float paramFloat1, String paramString1, float paramFloat2, String paramString2, double paramDouble, String paramString3, int paramInt, long paramLong1, long paramLong2)
    {
        // Both tag and message are decoded anew on every call.
        Log.d(StringDecoder.decode("ze_$wom"), StringDecoder.decode("aAE$ViV%M"));
    }

    public void printMultiplicationGrid(int paramInt1, double paramDouble, int paramInt2, String paramString1, boolean paramBoolean, double paramDouble2, double paramDouble3, double paramDouble4, String paramString2)
    {
        // Builds and prints the same grid as printMultiplicationTable, but without the flush
        // through verifyIntegrity first.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logDebugInfo(boolean paramBoolean, String paramString)
    {

        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        Log.d(StringDecoder.decode("VpI$_Q_%Qj"), StringDecoder.decode("YRz$wdK%kuz&_iA"));
    }

    public void dumpMatrix()
    {
        // Calls StackFiller.fill before printing, the same step prepareEnvironment takes.
        StackFiller.fill();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int k = 0; k < 23; k++) {
        }

    }

    public void checkTimeSkew(String paramString1, long paramLong, float paramFloat1, boolean paramBoolean, float paramFloat2, String paramString2, double paramDouble, float paramFloat3, int paramInt)
    {
        JarException jarException = new JarException();
        Date date = new Date();
        // One reading is taken here and compared with a later one. The first branch runs only if
        // the clock steps backwards between the two calls, the second when both land in the same
        // millisecond, and the third once at least a millisecond has passed.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("sLh$tct%X"), StringDecoder.decode("ukV$ROR%UwE&fQw'uX"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("GFV$_WI"), StringDecoder.decode("NQw$uJA%Pst"));
        } else {
            Log.d(StringDecoder.decode("FXs$xEB%cgp&dYl'R"), StringDecoder.decode("r_q$Phb"));
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("KAR$sui%qKE&Npv'Cyc"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClock(String paramString1, long paramLong1, double paramDouble, long paramLong2, boolean paramBoolean1, boolean paramBoolean2)
    {
        // The reference time comes from StackFiller.nextTime, so which branch logs depends on that
        // value relative to the current clock. For example, a value in the future selects the
        // first branch.
        long l = StackFiller.nextTime();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("CkD$D"), StringDecoder.decode("hSI$Kx"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("ecU$Ybh%nBL&iyz'W"), StringDecoder.decode("KLv$BTr"));
        } else {
            Log.d(StringDecoder.decode("ASP$oJz%Z"), StringDecoder.decode("qz_$HVf%bEo&rYw"));
        }
        // Logged after whichever branch ran, so every call writes two entries.
        Log.d(StringDecoder.decode("RvE$j_w%YWL&XbF'V"), StringDecoder.decode("xqG$gNd%yhn&AMY'B"));
        try {
            Exception exception = new Exception(StringDecoder.decode("CA_$obM"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void placeholder(double paramDouble1, String paramString1, double paramDouble2, String paramString2, String paramString3, double paramDouble3, long paramLong) {
    }

    public void createManifest(long paramLong)
    {

        Manifest manifest = new Manifest();
    }

    public void dumpMatrixAndList(long paramLong1, double paramDouble1, long paramLong2, double paramDouble2, int paramInt)
    {
        // StringFormatter.prepare runs before any printing.
        StringFormatter.prepare();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The loop index advances only by what ListFiller.appendIndexed returns and stops once
        // that reaches 10. A return value that never reaches 10 keeps the loop running.
        ArrayList<String> outs = new ArrayList<>();
        // the helper appends an entry for j to outs and returns the next index
        for (int j = 0; j < 10; j = ListFiller.appendIndexed("Str$ing", new StringBuilder(), j, outs, j, 1)) {
        }
        // Prints the collected entries one per line, in the order they were appended.
        for (String s : outs) {
            System.out.println(s);
        }

    }

    public void createMaps(boolean paramBoolean, String paramString1, String paramString2)
    {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new DecimalFormat();
    }

    public void verifyIntegrity(String s)
    {
        // Delegates to StringFormatter.flush.
        StringFormatter.flush();
    }

    public Thread createWorkerThread(boolean paramBoolean, float paramFloat1, long paramLong, double paramDouble, String paramString, int paramInt)
    {
        ArrayList outs = new ArrayList();

        // Returns a Thread that has not been started and has no Runnable, so starting it runs the
        // default empty run method. The caller decides when, if ever, to start it.
        return new Thread();

    }


}
