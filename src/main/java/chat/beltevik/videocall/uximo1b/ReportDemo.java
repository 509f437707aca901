/*
 * More demo routines of the same kind. They print running odd-number sums, a 3-by-4 multiplication
 * grid, and stacks and lists filled through StackFiller and ListFiller to standard output. Others
 * log the result of clock comparisons to Android's debug log. The methods share no state, so they
 * can be called in any order. runOddSumDemo calls touchDateFormat before its sum loop, and
 * selfCallDemo recurses at most one level.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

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

public class ReportDemo {

    @SuppressWarnings("UseOfObsoleteDateTimeApi")
    public void logClockCheck(float f, float g, long j, long k, String esperado, boolean oneToOneVideoCallConnected, long m, double d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        // The two later clock reads are compared with this value. Smaller means the wall clock was
        // set back, equal means the same millisecond, and anything else falls to the last branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("DK"), StringDecoder.decode("AxR$scM"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ChR$dgD%JCE"), StringDecoder.decode("jHm"));
        } else {
            Log.d(StringDecoder.decode("cng$ckX%iFX&E_D'YO"), StringDecoder.decode("nyd$VMn%FJy&ry_'Vw"));
        }
        // This log call runs after whichever branch was taken, so every call writes two debug
        // lines.
        Log.d(StringDecoder.decode("Vmv$KPh%z"), StringDecoder.decode("Lfn$r"));
        int i = 0;
        while (i < 92) {
            i++;
        }
    }

    public void spinLoop(float f, long j, long k, double d, float g, boolean data, float h) {
        int i = 0;
        while (i < 40) {
            i++;
        }
    }

    private void printOddSum(float f, long j, float g, float h, int maxLength) {
        JarException jarException = new JarException();
        int sum = 0;
        for (int i = 0; i < 38; i++) {
        }
        // Only odd n are added, and the running sum prints after each addition: 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void runOddSumDemo(String note, long j, long k, String comment) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        // Runs before the sum loop, so anything it does happens before the first printed line.
        touchDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printStackAndList(long j, long k, double d, float f, float g) {
        JarException jarException = new JarException();
        ArrayList arrayList = new ArrayList();
        // The stack comes from StackFactory, and the pop loop drains it until empty, so entries it
        // held before filling are printed along with the new ones.
        Stack stack = StackFactory.createStack("rin$qnJ%dhg", StringDecoder.decode("URS$IWC%wpS&Mje'xzb"));
        int i = 0;
        while (i < 10) {
            i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        ArrayList items = new ArrayList();
        int n = 0;
        while (n < 10) {
            // The list is filled only after the stack has been drained, so all list items print
            // after every stack item.
            n = ListFiller.fill("Str$ing", new StringBuilder(), n, items, n, 1);
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void printStackContents(int i, double d, int n, String note, long j, long k, float f, int m, float g) {
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Stack stack = new Stack();
        int pos = 0;
        while (pos < 10) {
            pos = StackFiller.fill("Str$ing", new StringBuilder(), pos, stack, pos, 1);
        }
        // Stack pops are last-in, first-out, so items print in reverse order of insertion.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (int step = 0; step < 18; step++) {
        }
    }

    public void noOpStub(String note, long j, String comment, long k, String label, long m, double d) {
    }

    public void logStatusMessage(double d, String esperado, String intValue, boolean oneToOneVideoCallConnected, long j) {
        new SimpleDateFormat();
        new JarException();
        // The log tag is whatever StringFormatter.format builds from a literal pattern, a decoded
        // string and another literal. The message is decoded separately.
        Log.d(StringFormatter.format("BEY$MNg%ylN&ggt'bh", StringDecoder.decode("ZWJ$HHZ%HYZ"), "eyA$N"),
                StringDecoder.decode("qbx"));
    }

    public void printOddSumWithTiming(long j, int maxLength, String note, boolean oneToOneVideoCallConnected, String comment, boolean z, long k, int i) {
        ArrayList arrayList = new ArrayList();
        ArrayList otherList = new ArrayList();
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        // Any exception from decoding or construction, checked or runtime, is rethrown wrapped in
        // a RuntimeException. If that happens, nothing after this block runs.
        try {
            Exception exc = new Exception(StringDecoder.decode("XHT$zpM%aS_&T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int sum = 0;
        // sum is set here but only changes in the final loop, so the logging branches between have
        // no effect on the printed totals.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("NvN$uPL%Up"), StringDecoder.decode("fEx$Uwm%ifZ&gmu'E"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("EVL$mcw%Fxe&UM"), StringDecoder.decode("Bzq$lx_%eP"));
        } else {
            Log.d(StringDecoder.decode("WJg$EdO%ymC&kAK's"), StringDecoder.decode("Dm_$KFI%qnd&N"));
        }
        try {
            Exception secondException = new Exception(StringDecoder.decode("boQ$GOM%dng&UW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Prints the running odd sums 1, 4, 9, 16, 25 after both logging steps.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void printMatrixAndOddSum(int maxLength, double d, float f, double e, boolean oneToOneVideoCallConnected, int i, long j, int m, boolean z) {
        for (int step = 0; step < 48; step++) {
        }
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        // The grid prints after the odd sums. Each cell is (row + 1) * (col + 1), so the last row
        // reads 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMatrix(double d, String note, boolean oneToOneVideoCallConnected, boolean z, int maxLength, String comment, long j, double e) {
        new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        Hashtable otherTable = new Hashtable();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // For example, row 1, col 2 holds 2 * 3 = 6. The println after each inner loop
                // ends a row of four values.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void selfCallDemo(double d, long j, double e) {
        HashMap hashMap = new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // The recursive call always passes 8791, so it returns without recursing again. For
        // example, j = 5 makes one nested call, while j = 8791 makes none.
        if (j != 8791L) {
            selfCallDemo(-5.0619407096406634d, 8791L, 0.6266652825714136d);
        }
    }

    public void invokeFactory(int i, int n, long j, int seconds, long k, float f, int m, String note, float g) {
        StackFactory.prepare();
    }

    public void touchManifest(float f, String note, float g, String comment, double d, long j, float h, long k) {
        new Manifest();
    }

    public void touchDateFormat() {
        new SimpleDateFormat();
    }
}
