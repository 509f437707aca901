/*
 * Prints and logs small diagnostic traces: map entries under generated keys, comparisons of
 * wall-clock readings, a capped running sum, odd-number sums, a 3-by-4 table and a stack. Several
 * methods chain. checkClock calls logClockAndCheck, which runs its own clock comparison and then
 * calls logPair for another. createDelayedThread runs sumUntilLimit before returning. runSteps
 * ends in performNoOp, which delegates to StackFiller.noOp. The class holds no fields and no
 * method reads its parameters, so calls share nothing beyond the static helpers they invoke.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;

import collect.ListFiller;

import data.MapHelper;

import print.MatrixPrinter;

import text.StringFormatter;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {
    private void printMapEntries(float factor, double ratio, int number, double ratio2, double ratio3, int number2, long amount) {
        HashMap hashMap = new HashMap();
        int size = 0;
        while (size < 10) {
            // Each pass builds a key with ListFiller.buildKey from the current count and hands it
            // to MapHelper.fillMap. fillMap's return becomes the next count, and the loop ends
            // once that reaches 10.
            size = MapHelper.fillMap(size, hashMap, ListFiller.buildKey("Key", new StringBuilder(), size), size, 1);
        }

        // HashMap iterates in hash order, not insertion order, so the entries may print in a
        // different order from how they were added. Each entry prints through its toString.
        for (Object entry : hashMap.entrySet()) {
            System.out.println(entry);
        }
        // The tag is built by StringFormatter.format from a literal, a decoded string and a second
        // literal. The message is decoded separately.
        Log.d(StringFormatter.format("sxm$pbb%ZOF&_U", app.StringDecoder.decode("cbW$OWk%Czn&nsy'U"), "ioU$ZsH%Hhh&cxX'XcD"), app.StringDecoder.decode("OcM$CQU%Dse&_pv'x"));
    }

    private void checkClock() {
        Date date = new Date();
        ArrayList list = new ArrayList();
        // Runs the full clock check and logPair chain before this method takes its own reading.
        logClockAndCheck(app.StringDecoder.decode("UwC$_aL%A"));
        // Each comparison reads the clock again, so the equality branch compares a third reading
        // with the first. currentTimeMillis follows the wall clock, so the less-than branch runs
        // only if the system clock is set back between the reads.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(app.StringDecoder.decode("CfO"), app.StringDecoder.decode("cNW$x"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(app.StringDecoder.decode("nkW$GBv%sn"), app.StringDecoder.decode("UX_$mt"));
        } else {
            Log.d(app.StringDecoder.decode("jiu"), app.StringDecoder.decode("pF_$mUp%Wt"));
        }
        // Logged after whichever of the three branches ran.
        Log.d(app.StringDecoder.decode("Iec$mUV%l"), app.StringDecoder.decode("qzU$Rmr%TX"));
    }

    private Thread createDelayedThread(long amount, boolean flag, float factor, String text, float factor2, double ratio) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        ArrayList list = new ArrayList();
        Manifest manifest01 = new Manifest();
        Manifest manifest02 = new Manifest();
        Manifest manifest03 = new Manifest();
        Manifest manifest04 = new Manifest();
        Manifest manifest05 = new Manifest();
        Manifest manifest06 = new Manifest();
        Manifest manifest07 = new Manifest();
        Manifest manifest08 = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        // Runs sumUntilLimit for its log line and printed total. It does not read the literals
        // passed.
        sumUntilLimit(2.611071706578439d, -1.891581871754975d, 1598, 0, 0.6792533704972493d);
        // The Thread is built with no Runnable and is not started, so starting it later runs
        // nothing.
        return new Thread();
    }

    public void triggerFlush(long amount, String text, float factor) {
        StringFormatter.flush();
    }

    public void logPair(float factor, boolean flag, float factor2, float factor3, double ratio) {
        JarException jarException = new JarException();
        HashMap hashMap = new HashMap();
        // Same three-way clock comparison as checkClock, with this method's own readings.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(app.StringDecoder.decode("JbC$UQe%ioX&i"), app.StringDecoder.decode("AoF$tcd%BuJ"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(app.StringDecoder.decode("ugd$MJG%_C"), app.StringDecoder.decode("FdH$_sB%X_F&XDG'Cj"));
        } else {
            Log.d(app.StringDecoder.decode("MjN$glt%lRg&J_k"), app.StringDecoder.decode("zh"));
        }
        Log.d(StringFormatter.format("UyX$TqC%Mva&Bkz'Pj", app.StringDecoder.decode("IA"), "W_f"), app.StringDecoder.decode("ZFZ$kNM"));
    }

    public void sumUntilLimit(double ratio, double ratio2, int number, float factor, double ratio3) {
        int sum = 0;
        // This loop has an empty body and only counts i from 0 to 45.
        for (int i = 0; i < 45; i++) {
        }
        Log.d(app.StringDecoder.decode("AbZ$c"), app.StringDecoder.decode("hue$g"));
        // Stops at the first running total of 5 or more: 1, then 3, then 6, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void triggerNotify(float factor, String text, float factor2, double ratio, boolean flag) {
        StringFormatter.reset();
    }

    public void runSteps(long amount, long amount2, int number, String text, String text2, String text3, double ratio, long amount3, int number2) {
        Date date = new Date();
        HashMap hashMap = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        int sum = 0;
        // Adds only odd i and prints each running total: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Every argument here is ignored, because performNoOp only calls StackFiller.noOp.
        performNoOp(0, 1007, -2.9339487452880473d, 0.60073996f, 2551, app.StringDecoder.decode("NUP"), app.StringDecoder.decode("MWf$dMc%yfM&N"), 5.703521570531942d, -0.3670823804146297d);
    }

    public void logIndex(int number) {
        Log.d(app.StringDecoder.decode("CZu$OhA%vYY&weJ'JV"), app.StringDecoder.decode("gqk$XKH%gub&bIr'jN"));
    }

    public Date currentDateChecked(int number, boolean flag, String text, long amount, boolean flag2) {
        // The Exception is created, not thrown. Only a failure inside the decode call reaches the
        // catch, where it is wrapped in a RuntimeException.
        try {
            new Exception(app.StringDecoder.decode("ojD$ngi%t"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A new Date holds the time of this call.
        return new Date();
    }

    public void performNoOp(float factor, long amount, double ratio, float factor2, long amount2, String text, String text2, double ratio2, double ratio3) {
        app.StackFiller.noOp();
    }

    public void printMatrixAndLogTag(boolean flag, double ratio, long amount, float factor, float factor2, long amount2, long amount3, double ratio2, long amount4) {
        HashMap hashMap = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date = new Date();
        // An int[3][4] whose cells are (row + 1) * (column + 1), printed row by row, for example 3
        // * 4 = 12 in the last cell.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d(app.StringDecoder.decode("EAx$l"), app.StringDecoder.decode("JUy$zVW"));
    }

    public void printMapAndStack(int number, double ratio) {
        JarException jarException = new JarException();
        HashMap unusedMap = new HashMap();
        HashMap hashMap = new HashMap();
        int size = 0;
        while (size < 10) {
            // Same key-and-fill loop as printMapEntries. Map entries are printed before the stack
            // is filled.
            size = MapHelper.fillMap(size, hashMap, ListFiller.buildKey("Key", new StringBuilder(), size), size, 1);
        }

        for (Object entry : hashMap.entrySet()) {
            System.out.println(entry);
        }

        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            // fillStack's return drives i, and the loop stops once it reaches 10. The strings are
            // then popped and printed in reverse push order.
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logClockAndCheck(String text) {
        // Three-way comparison against later clock readings, with the same branch rules as
        // checkClock.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(app.StringDecoder.decode("lZh$J"), app.StringDecoder.decode("wJC$YeO%ruN&gaC'M"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(app.StringDecoder.decode("PTz$hrM%_qo&bJM'HG"), app.StringDecoder.decode("Qkg$yph%rM_&Tz"));
        } else {
            Log.d(app.StringDecoder.decode("UGM$_n"), app.StringDecoder.decode("kXk$GOp%gRs&xRQ"));
        }
        Log.d(app.StringDecoder.decode("wQA$cGO%lZp"), app.StringDecoder.decode("odl$DEw%ku"));
        // logPair repeats the clock comparison with its own readings, between this method's two
        // summary log lines.
        logPair(0.74436426f, false, -4.0737915f, -2.5355542f, 0.6936411749311957d);
        Log.d(app.StringDecoder.decode("zJn$JLb%jIg&Wo"), app.StringDecoder.decode("LHU$wek%HSM&rn"));
    }

    private void emptyHook() {
    }
}
