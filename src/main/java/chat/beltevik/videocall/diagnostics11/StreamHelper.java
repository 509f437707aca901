/*
 * Prints small generated data to standard output and writes debug log lines. The class has no
 * fields, so no state is shared between calls. The matrix methods fill a 3 by 4 int table and hand
 * each cell to MatrixPrinter. The map and list methods grow their collections through helper calls
 * whose returned counter drives the loop, then print every element. No method reads its
 * parameters, and buildDateFormat is the one method that returns a value.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class StreamHelper {
    /**
     * Prints the product table, then the entries of a map filled in ten counter steps, then
     * returns through the try block below.
     */
    public void printMatrixAndMap(long j, float f, double d, long j2, double d2, long j3) {
        Hashtable hashtable = new Hashtable();
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                // Each cell holds (row+1)*(column+1), so row index 2 holds 3, 6, 9 and 12 across
                // its four columns.
                array[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i][i2], " ", System.out);
                i2++;
            }
            // Ends the row after its four cells, so the table comes out as three lines.
            System.out.println();
        }
        HashMap hashMap = new HashMap();
        // The loop body is empty. MapHelper.putNext receives the counter, the map and a key built
        // from "Key" and the counter, and its return value becomes the next counter. The loop
        // stops only once that value is 10 or more.
        for (int i3 = 0; i3 < 10; i3 = MapHelper.putNext(i3, hashMap, ListFiller.concat("Key", new StringBuilder(), i3), i3, 1)) {
        }
        // HashMap keeps no order, so entries may print in any order, each in its toString form.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        try {
            // The Exception is built but not thrown, so the method returns here. The catch only
            // sees something thrown by the decode call or the constructor, and rethrows it wrapped
            // in an unchecked RuntimeException.
            new Exception(StringDecoder.decode("xmQ$qHb%HtZ&JF"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void emptyHelper(int i, double d, long j, String str, int i2, String str2, int i3, float f, int i4) {
        new SimpleDateFormat();
    }

    public void createManifestMaps(boolean z, int i, double d) {
        Manifest manifest = new Manifest();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
    }

    public void resetList(double d, String str, long j) {
        ListFiller.reset();
    }

    /**
     * Prints the strings collected through ListFiller.addNext and calls logFormatted. It returns a
     * default-pattern SimpleDateFormat created on the return line, separate from the first local.
     */
    public SimpleDateFormat buildDateFormat(long j, boolean z, float f, double d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        // As with the map loop, the counter advances only by addNext's return value and stops at
        // 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        logFormatted(0.9333634479549835d, 6996, StringDecoder.decode("Uki$iFT%dDf"), -2.7611885F, 5.519839F, true, 3738);
        return new SimpleDateFormat();
    }

    public void checkAndThrow(long j, float f, String str) {
        MatrixPrinter.reset();
        try {
            // MatrixPrinter.reset has already run, then the same build-without-throw pattern as
            // printMatrixAndMap follows.
            new Exception(StringDecoder.decode("SNX$enL%UEY&vlG'cbD"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printLoggedMatrix(int i, double d, float f, boolean z, int i2, int i3, String str, float f2) {
        Log.d(StringDecoder.decode("bLA$mYE%jSq&x"), StringDecoder.decode("Gus$a"));
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i4 = 0; i4 < 3; i4++) {
            int i5 = 0;
            while (i5 < 4) {
                array[i4][i5] = (i4 + 1) * (i5 + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i4][i5], " ", System.out);
                i5++;
            }
            System.out.println();
        }
    }

    public void logTimeComparison(boolean z, boolean z2, long j, boolean z3, double d, long j2, boolean z4, float f, int i) {
        // aM is whatever StackFiller.parseTime returns. Each branch below reads the clock again,
        // so the equality test uses a later reading than the less-than test.
        long aM = StackFiller.parseTime("yb", StackFiller.decode("pry$Yyy%Vn"));
        if (System.currentTimeMillis() < aM) {
            Log.d(StringDecoder.decode("BSX$N_B"), StringDecoder.decode("bFx$Kvx%VuH&qgy'aO"));
        } else if (System.currentTimeMillis() == aM) {
            Log.d(StringDecoder.decode("lFl$rTK%YQ"), StringDecoder.decode("DhY$L"));
        } else {
            Log.d(StringDecoder.decode("KNt$oL"), StringDecoder.decode("Uab$ndM%j"));
        }
    }

    public void flushStack(long j, String str, int i, double d) {
        StackFiller.reset();
    }

    public void printManifests(long j, String str, float f, double d, String str2, boolean z) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
    }

    public void noOpCounts(double d, long j, long j2) {
    }

    /**
     * Passes fixed values to noOpCounts, whose body is empty, so the call leaves nothing behind.
     */
    public void logFormatted(double d, int i, String str, float f, float f2, boolean z, int i2) {
        noOpCounts(0.980362843565949d, 4006L, 3782L);
    }

    public void noOpScale(double d) {
    }

    /**
     * Runs twenty empty iterations after creating a map.
     */
    public void loopTwenty(long j, long j2, float f, float f2, String str, long j3) {
        HashMap hashMap = new HashMap();
        for (int i = 0; i < 20; i++) {
        }
    }

    public void noOpFlags(int i, long j, long j2, boolean z) {
    }
}
