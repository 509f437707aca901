/*
 * Android Service that implements the run* sequence methods declared by ServiceCallbacks and
 * ServiceHooks, each calling a fixed chain of helpers, and refuses binding. The helpers fill
 * lists, stacks and maps through ListFiller, StackFiller, StackFactory and MapHelper and print
 * them to standard output. Others print odd numbers and a 3x4 product table, create view wrappers
 * with the service as Context, and log debug messages, some chosen by comparing two clock
 * readings. The class keeps no fields, so the run* entry points share no state and can be called
 * in any order or repeatedly.
 */
package chat.beltevik.videocall.diagnostics27.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class LoggingService extends Service implements ServiceCallbacks, ServiceHooks {

    /**
     * The Android framework instantiates services through a public no-argument constructor, so
     * this one must stay; all setup happens elsewhere.
     */
    public LoggingService() {
    }

    /**
     * Prints ten list entries, then ten map entries keyed by ListFiller.joinIndex, and returns a
     * new empty string whatever the arguments are.
     */
    private String buildSummary(double ratio, String text) {
        ArrayList list = new ArrayList<>();
        int i = 0;
        // j drives the list loop and i drives the map loop, so the map loop also starts from 0
        // after the list loop has finished.
        for (int j = 0; j < 10; j = ListFiller.addAndStep("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        HashMap map = new HashMap<>();
        for (; i < 10; i = MapHelper.putAndStep(i, map, ListFiller.joinIndex("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration does not follow insertion order, so the map entries can print in any
        // order.
        Iterator entryIterator = map.entrySet().iterator();
        while (entryIterator.hasNext()) {
            System.out.println(entryIterator.next());
        }
        return new String();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means clients cannot bind, though the service can still be
        // started.
        return null;
    }


    /**
     * Pushes through StackFiller.pushAndStep until the returned counter reaches 10, then pops
     * until empty, so entries print last-pushed first.
     */
    private void printStack(long value, String text, final int count, boolean flag, double ratio, int otherCount, final long otherValue, float scale) {
        new JarException();
        new DecimalFormat();
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    @Override
    public void runSummarySequence(boolean flag, boolean otherFlag, String text, boolean thirdFlag, long value, long otherValue) {
        // Prints the summary list and map first, then the odd values.
        buildSummary(3.372891020107783, StringDecoder.decode("SUe$q"));
        printOddValues();
    }

    @Override
    public void runOddValuesSequence(boolean flag, double ratio, float scale, float otherScale, float thirdScale, int count, double otherRatio, String text, float fourthScale) {
        // Runs in this order: odd values, the empty noOp, then the timed list log.
        printOddValues();
        noOp(9585, true, true, 1814L, 4618);
        logTimedList(9817L, 0.31267186653041457, 4029L, true);
    }

    @Override
    public void runStackSequence(double first, double second, float scale, boolean flag, double third, double fourth, double fifth, String text, float otherScale) {
        // Prints the stack, logs one message, then builds a table layout bound to this service.
        printStack(1737L, StringDecoder.decode("OIJ$ELm"), 2880, true, 4.91419883078233, 1234, 1741L, -3.4115329F);
        logMessage(-2.8038891548165523, true);
        createTable(-3.3016238F, 5930L, StringDecoder.decode("Msa$r"), StringDecoder.decode("JKK$eiy"));
    }

    /**
     * Unlike printStack, this takes its stack from StackFactory.createStack. The try/catch before
     * it turns any exception raised while building the message into a RuntimeException, which
     * would end the method before the stack is filled.
     */
    public void printStackValues(long value, double ratio, boolean flag, double otherRatio, String text, int count, int otherCount, String otherText, String thirdText) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Hashtable<String, String>();
        try {
            new Exception(StringDecoder.decode("fmr$SYt%J"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack stack = StackFactory.createStack("Yoh$JWi%C", StringDecoder.decode("mGh$AXh%rp"));
        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }


    @Override
    public void runPanelsSequence(String text, long value, String otherText, String thirdText, double ratio, int count, boolean flag, int otherCount) {
        buildPanels(false, false, 1.0176601060234596, 7319L, -1.15320918724922, 7815L, -1.0248502F, 3.2931304F);
    }

    @Override
    public void runImageViewSequence(double ratio, String text, int count, long value, double otherRatio) {
        // createImageView returns from inside its try, so the three calls after it still run in
        // the order shown.
        createImageView(StringDecoder.decode("hmi$YTb%l"), 1618, true, 2556, 624);
        buildSummary(-6.114439489785364, StringDecoder.decode("QCc$dJj%p"));
        printListAndLog(StringDecoder.decode("Egp$ah_%U"), 5.2733746F, StringDecoder.decode("gpr$QWs"), 4851, 3.0392921545470877, 1216L);
        printStackValues(4095L, 0.26539904207727893, true, -0.12474791594688173, StringDecoder.decode("zhm$gC"), 4500, 5401, StringDecoder.decode("bbg$Fx"), StringDecoder.decode("hPr$VY_%v"));
    }

    @Override
    public void runEditTextSequence(boolean flag, boolean otherFlag, boolean thirdFlag, long value, long otherValue, double ratio, long thirdValue) {
        // Builds an edit text wrapper first, then prints stack values, logs the timed list and
        // ends with one log message.
        createEditText(5527L);
        printStackValues(1873L, -0.4361556249072056, true, -0.8704901162007026, StringDecoder.decode("mEZ$KUy%mH"), 3232, 7291, StringDecoder.decode("Mce$X_a%c"), StringDecoder.decode("jgv"));
        logTimedList(4570L, -1.01770424244049, 7570L, true);
        logMessage(1.2647222045859279, true);
    }


    public void printMatrixAfterInit(boolean flag, float scale, int count, long value, long secondValue, long thirdValue, long fourthValue, boolean otherFlag, double ratio) {
        // StringFormatter.initialize runs before the table is printed. The cells passed to
        // printCell are 1-based row times column: 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        StringFormatter.initialize();
        final int rows = 3;
        final int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createImageView(String text, final int count, boolean flag, int otherCount, int thirdCount) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        try {
            new Exception(StringDecoder.decode("uFH$Dsc"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The tag is produced by ClockSource.decode, while the message is produced by
     * StringDecoder.decode.
     */
    public void logMessage(double ratio, boolean flag) {
        Log.d(ClockSource.decode("pOI$yOx%E"), StringDecoder.decode("peV$jhe%RVk&Mxw'z"));
    }

    /**
     * Prints the ten entries from ListFiller.addAndStep in insertion order, then writes one debug
     * log line.
     */
    public void printListAndLog(String text, float scale, String otherText, int count, double ratio, long value) {
        new Hashtable<String, String>();
        new Date();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }

        Log.d(StringDecoder.decode("fDJ$lYV"), StringDecoder.decode("vvs$_M"));
    }

    public void formatAndLog(String text, double ratio, double otherRatio, int count, long value) {
        new SimpleDateFormat();
        // Calls the empty noOp before logging, so the result is just a single debug message.
        noOp(572, false, false, 621L, 683);
        Log.d(StringDecoder.decode("zZz$DEC%VmZ&FwO'Rs"), StringDecoder.decode("Eym$XwZ%tZR&Hfm'U"));
    }

    public void createViewsAndLog(int count, int otherCount, double ratio, double otherRatio, String text, long value, float scale) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new JarException();
        Log.d(StringDecoder.decode("xWQ$A"), StringDecoder.decode("CGL$iDS%dut&Tjp"));
    }

    public void noOp(int count, boolean flag, boolean otherFlag, long value, int otherCount) {
    }

    /**
     * The list comes from ListFiller.createList, fed a value from StackFactory.convert, before
     * addAndStep adds to it; every element is printed, cast to String.
     */
    public void logTimedList(long value, double ratio, long otherValue, boolean flag) {
        ArrayList list = ListFiller.createList("iOM$wYi%tEb&VP_'Sqx", StackFactory.convert("pcV$XaU%qgI&bJ"));
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        long startTime = System.currentTimeMillis();
        // Each test reads the clock again. The first branch means the clock went back since
        // startTime, the second means both reads landed in the same millisecond, and the third
        // means time moved forward.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("lVl$VCP%IIB&G_m'vp"), StringDecoder.decode("ZXG"));
        } else if (System.currentTimeMillis() - startTime == 0) {
            Log.d(StringDecoder.decode("cTq$Hqv%fBC&JSw'IGk"), StringDecoder.decode("ROn$qdt%edc&r"));
        } else {
            Log.d(StringDecoder.decode("Wjf$jgH%mgu&kgm'ttu"), StringDecoder.decode("tkA$rWS"));
        }
    }

    public void createEditText(long value) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        try {
            new Exception(StringDecoder.decode("px_$tE_%s_T&Va"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddValues() {
        new DecimalFormat();
        new HashMap<String, String>();
        new JarException();
        Log.d(StringDecoder.decode("EOF$UKv%Vla&TdG'k"), StringDecoder.decode("kNW$jAN"));
        // Only the odd members of this fixed array pass the check, so 1, 3 and 5 are printed.
        int[] nums = {1, 2, 3, 4, 5};
        for (int num : nums) {
            if (num % 2!= 0) {
                System.out.println(num);
            }
        }
        long startTime = System.currentTimeMillis();
        // Uses the same three-way clock check as logTimedList, but with its own log messages.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("OtO$zTT%iTH&szo'Isu"), StringDecoder.decode("TOh$LE"));
        } else if (System.currentTimeMillis() - startTime == 0) {
            Log.d(StringDecoder.decode("uTE$dMg%rnF&Wmg'Ol"), StringDecoder.decode("mTi$AOu%tP_&nSm"));
        } else {
            Log.d(StringDecoder.decode("iaa$YPE%FU"), StringDecoder.decode("ww"));
        }
    }

    /**
     * Fills and prints two separate ten-item lists through ListFiller.addAndStep. j counts the
     * first loop, and i, declared before it, counts the second, so both start from 0.
     */
    public void buildPanels(boolean flag, boolean otherFlag, double ratio, long value, double otherRatio, long otherValue, float scale, float otherScale) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new Hashtable<String, String>();
        ArrayList list = new ArrayList<>();
        int i = 0;
        for (int j = 0; j < 10; j = ListFiller.addAndStep("Str$ing", new StringBuilder(), j, list, j, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        ArrayList stringList = new ArrayList<>();
        for (; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        Iterator stringIterator = stringList.iterator();
        while (stringIterator.hasNext()) {
            System.out.println((String) stringIterator.next());
        }
    }

    /**
     * Creates a TableLayout bound to this service as Context; the arguments do not affect it.
     */
    public void createTable(float scale, long value, String text, String otherText) {
        new TableLayout(this);
    }
}
