/*
 * Prints sample data and writes debug log lines. The printed data includes running sums of odd
 * numbers, the odd entries of a fixed array, and the contents of a HashMap, a Stack, an ArrayList
 * and a 3-by-4 matrix. Each collection is filled through helper calls whose return value drives
 * the loop counter. Other methods log through android.util.Log, compare two clock readings, or
 * hand off to LiveRoomController. The class has no fields, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import factory.StackFactory;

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

public class DebugHelper {
    private void createScratchObjects(double d, String str, long j) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable();
    }

    private void printOddSumAndMap(long j, long j2, String str) {
        // KeyValueHelper.prepare runs before any sums are printed or any map entries are put.
        KeyValueHelper.prepare();
        int i = 0;
        int i2 = 0;
        // Prints the running odd sums 1, 4, 9, 16 and 25 before the map is filled.
        for (int i3 = 1; i3 <= 10; i3 += 1) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        HashMap hashMap = new HashMap();
        // i starts at 0 from its declaration above. putNext returns the next counter, so the loop
        // ends once that value reaches 10.
        for (; i < 10; i = LegacyTasks.putNext(i, hashMap, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap gives no defined iteration order, so the entries may print in any order.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    public void printOddArrayValues(double d, float f, long j, boolean z, float f2, boolean z2) {
        new HashMap();
        int i = 0;
        // i is the index into iArr further down; the odd-sum loop uses its own counter, so i is
        // still 0 when the array walk starts.
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3 += 1) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        int[] iArr = {1, 2, 3, 4, 5};
        // Walks all five values and prints only the odd ones: 1, 3 and 5.
        while (i < 5) {
            int i3 = iArr[i];
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
            i++;
        }
    }

    public void createTemporaryObjects(double d, long j, int i, String str, boolean z) {
        new Manifest();
        new Date();
        new Manifest();
    }

    public void logDebugMessage(int i) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new DecimalFormat();
        new HashMap();
        new JarException();
        // The tag is put together by KeyValueHelper.combine from three pieces, one of them
        // decoded; the message is decoded separately.
        Log.d(KeyValueHelper.combine("dws$Cg", StringDecoder.decode("Wvl$_Qq%f_a&rn"), "tXn$IOg%VOs"), StringDecoder.decode("WXa$_Du%JLb&XWh"));
    }

    public void delegateToLibrary(float f, boolean z, float f2, double d, boolean z2, boolean z3) {
        LiveRoomController.runPrimary();
    }

    public void delegateToLibrarySecondary(double d) {
        LiveRoomController.runSecondary();
    }

    public void logTimeComparison(int i, int i2, long j, String str, String str2, int i3, int i4, double d) {
        new HashMap();
        new ArrayList();
        // Compares a second clock reading with the first and logs which case applied: earlier,
        // equal, or later.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("pq"), StringDecoder.decode("OVI$lsG%xbK"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("hJO$qrT%v_d&tI"), StringDecoder.decode("faB$avK%XFT&BI"));
        } else {
            Log.d(StringDecoder.decode("RDl$Cv"), StringDecoder.decode("wgt$_sd"));
        }
    }

    public void printStackContents() {
        new ArrayList();
        for (int i = 0; i < 72; i++) {
        }
        Stack stack = new Stack();
        // pushNext returns the next counter value, so the loop ends once that value reaches 10.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushNext("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Pops the strings in reverse push order, casting each item to String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printListContents(float f, int i, long j, long j2, int i2, int i3, float f2, boolean z) {
        new Date();
        new DecimalFormat();
        // The list comes from KeyBuilder.createList, so the strings added below follow whatever it
        // already holds; everything is printed in list order.
        ArrayList list = KeyBuilder.createList("FLG$pfL%rIg&prG", KeyValueHelper.combine("Rpq$lOz%NDD&XLu", StringDecoder.decode("LUc$MhC%tY"), "cZk$Mjf%EIe&Xgt"));
        for (int i4 = 0; i4 < 10; i4 = KeyBuilder.addNext("Str$ing", new StringBuilder(), i4, list, i4, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void fillAndPrintMatrix(boolean z, boolean z2, double d, double d2) {
        Log.d(StringDecoder.decode("tMy$VGg%_jh&wuR'v"), StringDecoder.decode("MDU$IOE%lzZ&HLs'Xb"));
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                int[] iArr2 = iArr[i];
                int i3 = i2 + 1;
                // Each cell holds its row number times its column number, both counted from 1. For
                // example, row index 0 and column index 3 give 1 * 4 = 4, so the first row is 1 2
                // 3 4.
                iArr2[i2] = (i + 1) * i3;
                PrintStream printStream = System.out;
                // Each cell value is passed to appendAndPrint with a space separator and
                // System.out; the println ends the row.
                LiveRoomController.appendAndPrint(new StringBuilder(), iArr[i][i2], " ", printStream);
                i2 = i3;
            }
            System.out.println();
        }
    }

    public void failWithRuntimeError(double d, boolean z) {
        // StackFactory.initialize runs first, before delegateToLibrary hands off to
        // LiveRoomController.runPrimary.
        StackFactory.initialize();
        delegateToLibrary(-0.21676481f, true, 0.5815669f, -6.5117397003581265d, false, false);
        try {
            new Exception(StringDecoder.decode("Hxm$raz%k"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printArrayListItems(float f, long j, float f2, double d, long j2, float f3) {
        new SimpleDateFormat();
        new Date();
        ArrayList arrayList = new ArrayList();
        // addNext returns the next counter value, and the loop stops once that value reaches 10.
        for (int i = 0; i < 10; i = KeyBuilder.addNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // ArrayList keeps insertion order, so the strings print in the order they were added.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void logHashMapSetup(int i, String str, double d, boolean z, double d2, float f, float f2, long j, boolean z2) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
        new JarException();
        // Writes one debug line whose tag and message are both decoded strings.
        Log.d(StringDecoder.decode("wtc$Pjh%QVS&Pgo'lD"), StringDecoder.decode("BaW$t"));
    }

    public void createEmptyList(boolean z, boolean z2, int i, long j, int i2) {
        new ArrayList();
    }
}
