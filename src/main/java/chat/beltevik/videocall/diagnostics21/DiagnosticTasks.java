/*
 * Demonstration tasks that print numbers, map entries and the shared 3×4 product grid to standard
 * output, and write decoded debug log lines. The class has no fields. runSequence logs first, then
 * calls createExceptions and sumOddNumbers, in that order. printMapAndMatrix prints a filled
 * HashMap, calls loopDelay, and then prints the grid. createWorkerThread returns the Thread that
 * StackFactory.createThread builds.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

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
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTasks {

    // Method 1
    public void runStartupCheck(long j, String str, int i, boolean z, double d, double d2, long j2, String str2, boolean z2) {
        // Delegates entirely to MapHelper.refresh, and none of the arguments are used in the call.
        MapHelper.refresh();
    }

    // Method 2
    public void sumOddNumbers(float f, long j, long j2) {
        // MatrixPrinter.prepare runs before the summing loop.
        MatrixPrinter.prepare();
        int i = 0;
        // The range 1 to 10 is inclusive. Only odd values are added, and the running total is
        // printed after each addition, giving 1, 4, 9, 16 and 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    // Method 3
    public Thread createWorkerThread(int i, float f, long j, String str, double d) {
        HashMap obj1 = new HashMap();
        HashMap obj2 = new HashMap();
        // The first argument is a raw literal and the second is decoded first. The Thread returned
        // by createThread is passed back unchanged.
        return StackFactory.createThread("iOo$hqA", StringDecoder.decode("jsB"));
    }

    // Method 4
    public void printMapAndMatrix(String str, long j, long j2, boolean z) {
        HashMap hashMap = new HashMap();
        // Keys come from ListFiller.buildKey and the next index from putAndAdvance. Filling stops
        // once that index reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            // Entries print as key=value in HashMap iteration order, which does not follow
            // insertion order.
            System.out.println(it.next());
        }
        try {
            Exception obj = new Exception(StringDecoder.decode("vTK$mra%KYA&Bxt'EJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // loopDelay is called with fixed arguments between the map output and the grid.
        loopDelay(false, -0.61159515f, 2826, StringDecoder.decode("xlb"), -1.8482721f, 2.2887556983494406d);
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // A new StringBuilder per cell keeps each printCell call independent. Rows end
                // with the println that follows the inner loop.
                MatrixPrinter.printCell(sb, iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
    }

    // Method 5
    public void logTimeComparisons(float f, String str) {
        HashMap obj = new HashMap();
        HashMap obj3 = new HashMap();
        HashMap obj5 = new HashMap();
        Hashtable obj7 = new Hashtable();
        // Each captured time is compared against a new clock read. The first branch is taken only
        // if the wall clock has moved backwards.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("mTt$iMD"), StringDecoder.decode("vdX$SLA%U"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("wXB$YrD%DRw&nlo'BFv"), StringDecoder.decode("da"));
        } else {
            Log.d(StringDecoder.decode("aJI$Fm"), StringDecoder.decode("jOk$YG"));
        }
        // The second check takes its own fresh timestamp and does not depend on how the first
        // comparison came out.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("Zkk$GIv%BR_&gIV'GQ"), StringDecoder.decode("bAX"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("JXS$KFI%WDM&zkJ'Rr"), StringDecoder.decode("atY$YkE%jvY&wWg"));
        } else {
            Log.d(StringDecoder.decode("GyX$Pvi%fT"), StringDecoder.decode("LvY$v_y"));
        }
    }

    // Method 6
    public Object createPlaceholder(boolean z, boolean z2, int i, boolean z3) {
        SimpleDateFormat obj1 = new SimpleDateFormat();
        DecimalFormat obj3 = new DecimalFormat();
        // A new Object is created on every call, so no two results are the same instance.
        return new Object();
    }

    // Method 7
    public void drainStack(double d, String str) {
        SimpleDateFormat obj = new SimpleDateFormat();
        Hashtable obj2 = new Hashtable();
        Date obj5 = new Date();
        Stack stack = new Stack();
        int i = 0;
        // Filling stops when pushAndAdvance returns 10 or more. The drain below then prints the
        // elements in reverse push order.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        while (i < 97) {
            i++;
        }
    }

    // Method 8
    public Object runSequence(double d, boolean z, float f, int i) {
        JarException obj1 = new JarException();
        Hashtable obj3 = new Hashtable();
        Log.d(StringDecoder.decode("jJU"), StringDecoder.decode("YSY$DBF%CGO&VxK"));
        createExceptions(false, 2.549087f, 4241L, 3377L);
        sumOddNumbers(-0.00023245811f, 6783L, -40L);
        return new Object();
    }

    // Method 9
    public void initLists(int i, float f) {
        ArrayList obj1 = new ArrayList();
        SimpleDateFormat obj2 = new SimpleDateFormat();
        ArrayList obj3 = new ArrayList();
    }

    // Method 10
    public void printMatrixWithIndex(int i, long j, int i2, int i3, int i4, boolean z) {
        Hashtable obj = new Hashtable();
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i5 = 0; i5 < 3; i5++) {
            for (int i6 = 0; i6 < 4; i6++) {
                iArr[i5][i6] = (i5 + 1) * (i6 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // Prints the 3×4 product grid cell by cell, with values ranging from 1 at the top
                // left to 12 at the bottom right.
                MatrixPrinter.printCell(sb, iArr[i5][i6], " ", printStream);
            }
            System.out.println();
        }
    }

    // Method 11
    public void runUtilityCheck() {
        // Delegates to ListFiller.prepare and does nothing else.
        ListFiller.prepare();
    }

    // Method 12
    public void printPaddedMatrix(double d, boolean z, long j, String str, boolean z2, boolean z3, double d2, double d3) {
        // MapHelper.refresh runs before the grid is built.
        MapHelper.refresh();
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // Each of the twelve cells, for example 2*3 = 6 at row index 1 and column index 2,
                // is passed to printCell with a single-space separator and System.out.
                MatrixPrinter.printCell(sb, iArr[i][i2], " ", printStream);
            }
            System.out.println();
        }
        int counter = 0;
        while (counter < 74) {
            counter++;
        }
    }

    // Method 13
    public void createExceptions(boolean z, float f, long j, long j2) {
        JarException obj1 = new JarException();
        JarException obj3 = new JarException();
        JarException obj5 = new JarException();
    }

    // Method 14
    public void loopDelay(boolean z, float f, int i, String str, float f2, double d) {
        for (int i2 = 0; i2 < 2; i2++) {
        }
    }

    // Method 15
    public void initManifest(int i, int i2, int i3) {
        Manifest obj = new Manifest();
    }

}
