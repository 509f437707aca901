/*
 * Writes Android debug log entries chosen by comparing a clock reading with later
 * System.currentTimeMillis calls. It also prints a 3-by-4 multiplication table through
 * MatrixPrinter.printCell and fills and prints lists and stacks through ListFiller and
 * StackFiller. Log tags and messages come from StringDecoder.decode or StringFormatter.format.
 * printMatrixDemo prints the table, then calls printMatrixAndLog, which prints it again, calls
 * logDemoMessage and runs the clock check; runTimingCheck reaches logClockState in the same way.
 * The class has no fields, so calls share no instance state.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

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

// 文件描述: 封装 Date/System.currentTimeMillis 组合用法。

public class TimingDemo {

    /**
     * Takes now from StackFiller.timestamp rather than the system clock, so the branch depends on
     * how that value compares with System.currentTimeMillis. One more log entry follows in every
     * case.
     */
    public void logTimeStatus(long startTime, String label, int width, int height, boolean enabled, int offset, int limit, long endTime) {
        long now = StackFiller.timestamp();
        // Each condition reads the clock again. If now lies ahead of the clock the first branch
        // logs, if both match to the millisecond the second does, and otherwise the third.
        if (System.currentTimeMillis() < now
        ) {
            Log.d(StringDecoder.decode("abL$Nkx"), StringDecoder.decode("zUA$mba%jbB&ksy'pE"));
        } else if (System.currentTimeMillis() == now
        ) {
            Log.d(StringDecoder.decode("epA$_Td%YFq"), StringDecoder.decode("AIT"));
        } else {
            Log.d(StringDecoder.decode("ZOW$Kfc%PvK&s"), StringDecoder.decode("qpM$MHF"));
        }
        Log.d(StringDecoder.decode("Z_D$d"), StringDecoder.decode("hfY$iwG%T"));
    }

    /**
     * Builds the tag from two nested StringFormatter.format calls, the inner one combining a
     * decoded string with a literal, and logs it with a decoded message.
     */
    public void logDemoMessage(float scale, long delay, int count, double ratio, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable table = new Hashtable();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // An empty loop that runs 64 times and does not affect the log entry that follows.
        for (int i = 0; i < 64; i++) {
        }
        Log.d(StringFormatter.format("xDA$cza%k_u&Ymy'a", StringFormatter.format("VoA$zEk%bVN&WKY", StringDecoder.decode("zQx$Ln_%FYM"), "fao$Uif%WYt&BXC'wkL"),
                "ThF$vC_%Olx&X"), StringDecoder.decode("YLm"));
    }

    /**
     * Passes fixed numbers to logClockState, whose branch choice depends only on the clock, then
     * runs an empty 61-step loop.
     */
    public void runTimingCheck(String label, float scale) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable table = new Hashtable();
        JarException exception = new JarException();
        Date date = new Date();
        logClockState(9398, 3559, 2343, 4005);
        for (int i = 0; i < 61; i++) {
        }
    }

    /**
     * Fills the list returned by ListFiller.newList, prints each element, and returns a new Thread
     * that has not been started.
     */
    private Thread spawnListThread(long delay, String name, long timeout, boolean daemon, int priority, float weight, String tag) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        HashMap map = new HashMap();
        try {
            new Exception(StringDecoder.decode("Age$DpR%aVH&nRO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList list = ListFiller.newList("IcG$JZn%sSn", StringDecoder.decode("fxl$gX_%g"));
        // 循环下标由 fillNext 返回
        for (int i = 0; i < 10; i = ListFiller.fillNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        return new Thread();
    }

    /**
     * Selects one of three decoded log pairs from the clock comparison alone; the two
     * DecimalFormat objects are not kept.
     */
    private void logClockState(int code, long start, long end, int flags) {
        new DecimalFormat();
        new DecimalFormat();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now
        ) {
            Log.d(StringDecoder.decode("yDw$AUv%oQb&Ng"), StringDecoder.decode("kVX$QNq%afQ"));
        } else if (System.currentTimeMillis() == now
        ) {
            Log.d(StringDecoder.decode("iTx$SpV%M"), StringDecoder.decode("rFL$r"));
        } else {
            Log.d(StringDecoder.decode("JrB$eYx%bwr&mSk'Vm"), StringDecoder.decode("ZZC$XmJ%XUx&CCv'tL"));
        }
    }

    /**
     * Prints the table, logs through logDemoMessage, and then runs the three-way clock check, in
     * that order.
     */
    private void printMatrixAndLog(long start, long end, String label, float scale, int count, boolean verbose) {
        new Date();
        new HashMap();
        new HashMap();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        logDemoMessage(0.0F, 3780L, 924, -0.19043753362172344, StringDecoder.decode("imH$t"));
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now
        ) {
            Log.d(StringDecoder.decode("mtU$vim%AXD&oGx'S"), StringDecoder.decode("hJ_$z_L%yY"));
        } else if (System.currentTimeMillis() == now
        ) {
            Log.d(StringDecoder.decode("fLc$OEy%B"), StringDecoder.decode("GTO$K"));
        } else {
            Log.d(StringDecoder.decode("JxB$bsG%GL"), StringDecoder.decode("fat$kWG%JnA&idE'mba"));
        }
    }

    /**
     * Prints the table once itself and once more inside printMatrixAndLog, then logs a tag built
     * by StringFormatter.format around a decoded string.
     */
    public void printMatrixDemo(double ratio) {
        HashMap map = new HashMap();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        printMatrixAndLog(7580L, 1854L, StringDecoder.decode("Pa"), 3.4858909F, 7170, true);
        Log.d(StringFormatter.format("GJN$gKd%L", StringDecoder.decode("DJv$AEV%QB"), "Gad$tQf%PTx&n"), StringDecoder.decode("ZWb$rAC%GZ"));
    }

    public void logSnapshot(double ratio, long delay, double weight, boolean enabled, float scale) {
        new JarException();
        new ArrayList();
        new Date();
        new DecimalFormat();
        new Manifest();
        Log.d(StringDecoder.decode("pCC$vub"), StringDecoder.decode("AGt$lo"));
    }

    public void noOpStepA(float scale, double ratio, int width, int height, double weight, int count, double offset) {
    }

    public void noOpStepB() {
    }

    /**
     * Fills and prints a list, then fills a stack through StackFiller.pushNext with the same
     * index-returning loop, and pops the stack until it is empty.
     */
    public void printListAndStack(long delay) {
        ArrayList buffer = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap map = new HashMap();
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fillNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack pops the most recently pushed element first, so the stack's contents print in
        // reverse push order.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Creates two Date objects that are not kept and returns a third, which holds the time of its
     * construction.
     */
    public Date newDateStub(double ratio, float scale, float alpha, long time, boolean utc, double offset) {
        new Date();
        new Date();
        return new Date();
    }

    public void createDateStub(int code, float scale, long start, long end, int count, double ratio, double weight, long delay, boolean enabled) {
        new Date();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public void onEventStub(long time, String name, int code, long delay, String tag) {
    }

    public void onCountStub(int count) {
    }

}
