/*
 * Writes diagnostic output to the Android debug log and to standard output through public methods
 * that keep no fields and share no state. Several methods fill a collection through
 * ListFiller.fill or StackFiller.fill and then print every element. Others compare
 * System.currentTimeMillis against a reference time and log one of three messages, or print fixed
 * number patterns. printOddSum is the one method that calls another method of the class: it
 * invokes currentDate before its own loop, so StackFiller.reset runs first.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class ConsoleLogger {

    private void logHeader() {
        Log.d(ListFiller.decode("Tzc$Tjw"), StringDecoder.decode("iOk$XoS%qFz&scu'BL"));
    }

    public void printWords(double d, float f, boolean z, double d2, String str, int i) {
        Stack stack = new Stack();
        // The loop header has no increment of its own. The next index is whatever StackFiller.fill
        // returns when given the current index twice, the stack and a step of 1, and the loop
        // stops once that value reaches 10.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Popping empties the stack in last-in first-out order, so the element pushed last prints
        // first. Each element is cast to String, so any other type would throw ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public Properties createProperties(long j, float f, int i, long j2, int i2, float f2) {
        long currentTimeMillis = System.currentTimeMillis();
        // The time is read once and then re-read for each comparison. This first branch runs only
        // if the wall clock is set back between reads, the next only if both reads fall in the
        // same millisecond, and the else branch when time has moved forward.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("iJV$JMC%j"), StringDecoder.decode("gBi$ggY"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("AyN$Zsf%Re"), StringDecoder.decode("jSG$PNf%FSa&WnL'jYo"));
        } else {
            Log.d(StringDecoder.decode("jZF$lXf%B"), StringDecoder.decode("qMr$WNB%K"));
        }
        try {
            new Exception(StringDecoder.decode("gmi$nPh%H_N&zuo'r"));
            // The exception is built but not thrown, so control reaches this return and yields an
            // empty Properties. The catch would wrap any exception from the try block in a
            // RuntimeException.
            return new Properties();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockDrift(long j, float f, double d, String str, boolean z, double d2) {
        // Two independent three-way checks follow: first against ClockSource.now, then against the
        // deadline StackFiller.deadline derives from its two string arguments.
        long now = ClockSource.now();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("vwR$U_A%knK&xJJ'CAK"), StringDecoder.decode("kfM$SaQ%S"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("DZm$e"), StringDecoder.decode("INa$bGr%d"));
        } else {
            Log.d(StringDecoder.decode("Va_$SyI"), StringDecoder.decode("OdI$hDU%gGk&Qmq'_du"));
        }
        long deadline = StackFiller.deadline("NWR$smm%MKn", StringDecoder.decode("Aiw$aSW%E"));
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("DQY$YSF%sKb&yeh"), StringDecoder.decode("sWK$K_g%zi_&ESD"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("vTZ$pub%Rgn&IWR'Qvq"), StringDecoder.decode("Ris$zIj%_Td"));
        } else {
            Log.d(StringDecoder.decode("PrD$l_D%q"), StringDecoder.decode("xag$WiC%WYW&THc'z"));
        }
    }

    public void logLoop(float f, int i, long j, boolean z, float f2, boolean z2, double d, float f3) {
        Log.d(StringDecoder.decode("cND$hy"), StringDecoder.decode("XyV$wGP%uah&ROZ"));
        for (int i2 = 0; i2 < 26; i2++) {
        }
    }

    public void printList(String str, String str2, long j, long j2, String str3, boolean z, int i, int i2) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        // Same fill pattern as printWords but with ListFiller.fill and an ArrayList, so the
        // iterator prints elements in list order rather than reversed.
        for (int i3 = 0; i3 < 10; i3 = ListFiller.fill("Str$ing", new StringBuilder(), i3, arrayList, i3, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void printOddSum(boolean z, String str, double d, float f, int i, String str2, String str3, double d2, boolean z2) {
        new DecimalFormat();
        new DecimalFormat();
        // Runs currentDate first, which calls StackFiller.reset; the returned Date is discarded
        // here.
        currentDate(false, 2180, 0.23707464907056996d, 5619, StringDecoder.decode("zKY$qP_%mJS&V"), -86);
        int i2 = 0;
        // Adds only odd i3 and prints the running total after each one: 1, 4, 9, 16, 25 for i3 =
        // 1, 3, 5, 7, 9, giving five lines.
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
        Log.d(StringDecoder.decode("fPy$Ypd"), StringDecoder.decode("tWZ$RxC"));
    }

    public void verifyLists(double d, int i, float f, String str, double d2, double d3, String str2, double d4, float f2) {
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new Hashtable();
        try {
            new Exception(StringDecoder.decode("NZn$rhA%_Jx&dq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public StringBuilder buildText(boolean z, String str) {
        new DecimalFormat();
        new ArrayList();
        new ArrayList();
        new Date();
        try {
            new Exception(StringDecoder.decode("Ivv$Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 5; i++) {
        }
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < 10; i2 = ListFiller.fill("Str$ing", new StringBuilder(), i2, arrayList, i2, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        return new StringBuilder();
    }

    public Date currentDate(boolean z, int i, double d, long j, String str, int i2) {
        StackFiller.reset();
        try {
            new Exception(StringDecoder.decode("Jlt$yIe%LbX&krZ'Is"));
            return new Date();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndPrint(double d, boolean z, String str, double d2) {
        new JarException();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Hashtable();
        new Hashtable();
        // The deadline comes from StackFiller.deadline with a key and a decoded string; the
        // branches log for before, exactly at, and after it.
        long deadline = StackFiller.deadline("ZDF", StringDecoder.decode("LPE$CTg%KvP"));
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("Jmc$gQC%JMx&yeK"), StringDecoder.decode("Rql$GqE%yMk"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("Vqo$pFe%wED&qMh'qPb"), StringDecoder.decode("xkB$i"));
        } else {
            Log.d(StringDecoder.decode("NbQ$Enk%XuF&wLx'sfJ"), StringDecoder.decode("oT_$aLk%pYZ&iVC'YO"));
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void printGrid(String str, float f, String str2, float f2, int i) {
        new DecimalFormat();
        new DecimalFormat();
        new Hashtable();
        new SimpleDateFormat();
        new JarException();
        // Builds a 3-by-4 int array by reflection, and each cell holds (row + 1) * (column + 1).
        // For example, row 2, column 3 holds 3 * 4 = 12.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                // MatrixPrinter.printCell gets a fresh builder, the cell value, a single-space
                // separator and System.out. After the fourth cell of each row, println ends the
                // line, giving three printed rows.
                MatrixPrinter.printCell(new StringBuilder(), iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
    }

    public void logTagged(float f, double d, int i, String str, long j, boolean z, int i2) {
        Log.d(StringFormatter.format("OCa$Cgj%PDP&b", StringDecoder.decode("zgN$zKg"), "Byq$gHg%TdP&Vf_'O"), StringDecoder.decode("zgr$arB"));
    }

    public void initCollections(int i, int i2, boolean z, int i3, boolean z2, float f, String str, long j) {
        new JarException();
        new HashMap();
        new SimpleDateFormat();
    }

    public void initTable(String str) {
        new Hashtable();
    }
}
