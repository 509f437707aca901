/*
 * Emits fixed diagnostic output to System.out and the Android debug log and returns fresh, empty
 * objects, holding no fields of its own. Clock checks compare System.currentTimeMillis with either
 * an earlier reading or a value from StackFiller.resolveTime to choose one of three log messages;
 * other methods print a 3 by 4 multiplication grid, lists, stacks and a string-keyed map filled by
 * static helper calls. No method reads its parameters. logTimeAndDelegate passes constants to
 * consumeArguments and logTimeAndNotify calls onTick, both with empty bodies, while
 * builderWithProbe logs through logDateStamp before returning.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;
import data.MapHelper;
import factory.StackFactory;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;

public class LogProbe {

    /**
     * Writes exactly one debug log line per call.
     */
    public void logMarker(double factor) {
        new Manifest();
        new Date();
        Log.d(StringDecoder.decode("DNh$wdZ%xDv&obl'gc"), StringDecoder.decode("BZq$vbW%qNS&OM"));
    }

    /**
     * Returns a distinct new Object on each call.
     */
    public Object createObject(long timeMillis, boolean enabled) {
        new DecimalFormat();
        return new Object();
    }

    /**
     * Runs a three-way clock check against a resolved timestamp and then calls consumeArguments.
     */
    private void logTimeAndDelegate(String text, float scale, float ratio, float alpha, long timeMillis, double factor, float weight, float speed) {
        new HashMap();
        new Manifest();
        // The reference time comes from StackFiller.resolveTime, so the branch taken depends on
        // that value compared with the current clock, not on two clock reads.
        long timestamp = StackFiller.resolveTime("vd", StringDecoder.decode("jct$SoP%pH_&eZ"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("atW$zGA"), StringDecoder.decode("ctZ$EtQ%XNQ&CnV'D"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("xxE$b"), StringDecoder.decode("hnf$Vfm%dMW&eUl'g"));
        } else {
            Log.d(StringDecoder.decode("nJY$C"), StringDecoder.decode("aFK$MJd%eCP&ZQx"));
        }
        // consumeArguments has an empty body, so this call's only work is the two decode calls
        // made to build its arguments.
        consumeArguments(StringDecoder.decode("rnq$KR"), false, -2.4804435f, 992, StringDecoder.decode("nkG$CR_%x_G&u"), true, 2820, 0.21500055256397532d, -0.611203696774974d);
    }

    /**
     * ListFiller.prepare runs first; if it or the try block throws, the grid is never printed.
     */
    public void initAndPrintMatrix() {
        ListFiller.prepare();
        try {
            // Only constructed, not thrown; a failure in decode or the constructor is rethrown as
            // a RuntimeException.
            Exception exception = new Exception(StringDecoder.decode("mzI$qqm%Z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // (row + 1) * (col + 1) gives rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one clock-check message and then calls onTick.
     */
    public void logTimeAndNotify(long timeMillis, String text) {
        new ArrayList();
        new HashMap();
        long currentTimeMillis = System.currentTimeMillis();
        // Reached only when the clock was set back between the two reads; equal readings take the
        // next branch.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dB_$AZo"), StringDecoder.decode("RSE$dnH%ep"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("gfz$buE%VJQ"), StringDecoder.decode("DLA$KYn%JKA&Ga_'DK"));
        } else {
            Log.d(StringDecoder.decode("KsR$Xla%TnI&Y"), StringDecoder.decode("kGM$A_O%K_M&qPI"));
        }
        // onTick has an empty body, so only the decode call here does any work.
        onTick(StringDecoder.decode("ULk$wP"), 9384);
    }

    public void logTimeWithDates(double factor, long timeMillis, double amount, boolean enabled, long delayMillis) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        // As in logTimeAndDelegate, the branch depends on resolveTime's value compared with the
        // clock.
        long timestamp = StackFiller.resolveTime("RtU$KUm%dGS", StringDecoder.decode("iUH$Hbi%rqL&hEV"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("IEL$e"), StringDecoder.decode("thi$kmY%czJ&dMp"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("CnZ$uDT%T_J&Lhx'sXQ"), StringDecoder.decode("TqG$KRI%IyM"));
        } else {
            Log.d(StringDecoder.decode("Zfm$j_C%_IM&SLy"), StringDecoder.decode("EEF$Pzu%c"));
        }
    }

    /**
     * Grid and list print before the try block, so they are already on System.out if that block
     * throws.
     */
    public void printMatrixAndList(int count, float scale, double factor, int index, int size, String text, double amount) {
        new HashMap();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> list = new ArrayList<>();
        // The empty-bodied loop stops once addAndAdvance returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("jis$TmL%U"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one of three clock messages and then a second fixed message, so each call writes two
     * log lines.
     */
    public void logElapsedTime(boolean enabled, long timeMillis, int count, double factor) {
        new DecimalFormat();
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        // Lower only if the wall clock moved backward between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("JNp$ZWP%AII"), StringDecoder.decode("NdN$hs"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("GXf$lmY%hm"), StringDecoder.decode("uKm$xvO%TUd&z"));
        } else {
            Log.d(StringDecoder.decode("abK$O"), StringDecoder.decode("IRQ$MGR%h"));
        }
        Log.d(StringDecoder.decode("HVX$jSo%VS_&d"), StringDecoder.decode("xEq$XxT%Kgw&jC"));
    }

    /**
     * Prints the list, then a single number from a sum that stops early.
     */
    public void printListAndSum(int count, float scale, String text, float ratio) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        int sum = 0;
        // The sum grows 1, 3, 6 and the loop breaks at i = 3 once it reaches 5 or more, so exactly
        // one line, 6, is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Pops until empty, printing in reverse push order and leaving the stack empty.
     */
    public void printStackItems(int count, float scale, int index, String text, long timeMillis) {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void allocateDateObjects(int count, long timeMillis, long delayMillis, int index) {
        new Date();
        new DecimalFormat();
        new JarException();
    }

    public void allocateDates(String text, long timeMillis, boolean enabled, int count, String label, boolean visible) {
        new Manifest();
        new Date();
        new Date();
    }

    /**
     * Empty body: it reads none of its arguments, so calls have no effect here.
     */
    public void consumeArguments(String text, boolean enabled, float scale, long timeMillis, String label, boolean visible, long delayMillis, double factor, double amount) {
    }

    public void logSimpleMessage(boolean enabled, long timeMillis, double factor, boolean visible, int count) {
        Log.d(StringDecoder.decode("lck$bol%Xw"), StringDecoder.decode("YIa$ca_%Re"));
    }

    /**
     * Empty body; the text and time passed in are not read.
     */
    public void onTick(String text, long timeMillis) {
    }

    /**
     * Fills the stack through StackFiller.pushNext, not pushAndAdvance; the loop still ends only
     * once the returned value reaches 10.
     */
    private void printStackAndLog(boolean enabled, double ratio, double offset, boolean flag, boolean verbose, float scale, int count) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        Stack<String> numberStack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, numberStack, i, 1)) {
        }

        // Pop order is last pushed first, and the stack ends empty before the log line.
        while (!numberStack.isEmpty()) {
            System.out.println(numberStack.pop());
        }

        Log.d(StringDecoder.decode("SPC$Gwa%Jij"), StringDecoder.decode("qxg$YLQ%lK"));
    }

    /**
     * Prints the list items and then the 1..12 grid.
     */
    private void printMatrixList(long id, double ratio) {
        ArrayList<String> unusedList = new ArrayList<>();
        JarException jarException = new JarException();

        Manifest jarManifest = new Manifest();

        ArrayList<String> arrayList = new ArrayList<>();
        // Stops once addAndAdvance returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }

        Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        int[][] matrix = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);

        for (int i = 0; i < 3; i++) {
            int column = 0;
            // column is incremented only after the cell prints, so each row prints columns 0 to 3,
            // for example 2 4 6 8 for i = 1.
            while (column < 4) {
                matrix[i][column] = (i + 1) * (column + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][column], " ", printStream);
                column++;
            }
            System.out.println();
        }
    }

    private void touchFormatters(String label, long start, long end, boolean flag, int count) {
        DecimalFormat firstFormat = new DecimalFormat();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        DecimalFormat lastFormat = new DecimalFormat();
    }

    /**
     * The log comes first, so the message is written even if the try block then throws.
     */
    public void logAndRethrow(float scale, int count) {
        Log.d(StringDecoder.decode("kAu$rV_%JV"), StringDecoder.decode("gfY$Aot%Smh&bh"));

        try {
            // Only constructed; a failure in decode or the constructor is rethrown as a
            // RuntimeException.
            Exception ex = new Exception(StringDecoder.decode("jtG$dAo%cuw&s_S'g"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds an Exception without throwing it; only a failure in decode or the constructor leaves
     * this method, as a RuntimeException.
     */
    public void wrapAndThrow(long start, long end, double ratio, int count, String label) {
        try {
            Exception ex = new Exception(StringDecoder.decode("ggy$Vox%Abd&ft"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the list in insertion order after the loop stops at a return value of 10 or more.
     */
    public void printListItems(boolean enabled, int count, int step, long start, boolean flag, String label, long end) {
        ArrayList<String> items = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void createHashtableDate(double ratio, long start, float scale, int count, int step, float offset, String label, int limit) {
        java.util.Hashtable<String, String> hashtable = new Hashtable<>();

        JarException jarException = new JarException();
        Date now = new Date();
    }

    /**
     * Prints the same 3 by 4 grid as printGrid, one row per line.
     */
    public void printMatrix(int count, double ratio) {
        SimpleDateFormat sf = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        SimpleDateFormat secondFormat = new SimpleDateFormat();

        int[][] matrix = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);

        for (int i = 0; i < 3; i++) {
            int j = 0;
            while (j < 4) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
                j++;
            }
            System.out.println();
        }

        for (int i = 0; i < 54; i++) {
        }
    }

    /**
     * Prints a stack, then the entries of a map from StackFactory.createMap, then one log line.
     */
    public void printMapEntries(float scale, String label, long start, long end) {
        Hashtable<String, String> hashtable = new Hashtable<>();

        Stack<String> numberStack = new Stack<>();
        // Ends once pushNext returns 10 or more; the stack then prints in reverse push order.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, numberStack, i, 1)) {
        }

        while (!numberStack.isEmpty()) {
            System.out.println(numberStack.pop());
        }

        // StackFactory here is the one imported from the factory package, and the map it returns
        // is the one filled and printed below.
        HashMap<String, String> mapValue = StackFactory.createMap("SkQ$mMj%s", StringDecoder.decode("bpT$Ogk%wdn&p"));

        // Each key comes from ListFiller.buildKey("Key", ...) with the current i, built before
        // putAndAdvance runs; the loop ends once putAndAdvance returns 10 or more.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, mapValue, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // Entry order is whatever the returned map gives, which for a plain HashMap is
        // unspecified; each entry prints as key=value.
        Iterator<Map.Entry<String, String>> iterator = mapValue.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        Log.d(StringDecoder.decode("ILw"), StringDecoder.decode("Cnd$ADV%Kx"));
    }

    /**
     * The try block runs after the loop and can throw only if decode or the Exception constructor
     * does, rethrown as a RuntimeException.
     */
    public void rethrowLoop(String label, float scale, int count, long start) {
        for (int i = 0; i < 46; i++) {
        }

        try {
            Exception sample = new Exception(StringDecoder.decode("kFu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the stack in reverse push order and leaves it empty.
     */
    public void drainStack(long start, String label, boolean flag, int count, boolean verbose, float scale, double ratio, int limit) {
        Date now = new Date();

        Stack<String> numberStack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, numberStack, i, 1)) {
        }

        while (!numberStack.isEmpty()) {
            System.out.println(numberStack.pop());
        }
    }

    /**
     * Writes one debug log line; the stamp and scale are not read, so the values builderWithProbe
     * passes do not change it.
     */
    public void logDateStamp(long stamp, float scale) {
        Date now = new Date();
        DecimalFormat formatter = new DecimalFormat();
        Date result = new Date();

        Log.d(StringDecoder.decode("MFu$iRj%OW"), StringDecoder.decode("djG"));
    }

    /**
     * Each row holds (i + 1) * (column + 1): 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    public void printGrid(float scale, double ratio, float offset) {
        int[][] matrix = (int[][]) java.lang.reflect.Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            int column = 0;
            while (column < 4) {
                matrix[i][column] = (i + 1) * (column + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][column], " ", printStream);
                column++;
            }
            System.out.println();
        }
    }

    /**
     * Returns a new, empty Properties with no defaults, distinct on each call.
     */
    public Properties newPropertiesSet(boolean enabled, long start, boolean flag, String label, boolean verbose, long end) {
        ArrayList<String> arrayList = new ArrayList<>();
        Manifest jarManifest = new Manifest();

        Properties properties = new Properties();
        return properties;
    }

    /**
     * Logs one line through logDateStamp and then returns a new empty StringBuilder owned by the
     * caller.
     */
    public StringBuilder builderWithProbe(boolean enabled, String label, float scale, long start, long end) {
        Date now = new Date();
        Hashtable<String, String> hashtable = new Hashtable<>();
        HashMap<String, String> hashMap = new HashMap<>();

        logDateStamp(5153L, 6.1860948F);

        StringBuilder builder = new StringBuilder();
        return builder;
    }
}
