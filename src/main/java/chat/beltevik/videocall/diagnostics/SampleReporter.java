/*
 * Produces fixed console and debug-log output. This includes running odd sums, the 3-by-4 product
 * grid via MatrixPrinter.printCell, and a stack and a list, each filled through a helper that
 * returns the next index. Log.d lines get their text from StringDecoder.decode or StringFormatter.
 * The class holds no fields, so calls are independent apart from direct chains such as
 * logTimingAndCall into initAndLog and logWithHelper into invokeHelper. Some methods call
 * StackFiller.prepare or ClockSource.tick before their output, and buildLabel is the one method
 * returning a value, a StringBuilder from StringFormatter.toBuilder.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import base.StringDecoder;

import text.StringFormatter;

import maps.MapHelper;

import print.MatrixPrinter;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleReporter {
    private void printOddSums(boolean flag, String categoryB, boolean isAnimated, boolean opacity, boolean zoom, float shadowRadius, double label) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // Odd i values 1, 3, 5, 7 and 9 give printed sums of 1, 4, 9, 16 and 25; the last,
                // 25, is the sum of all odd numbers up to 10.
                System.out.println(sum);
            }
        }
    }

    private void printOddSumAndGrid(float threshold) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        int[][] table = new int[3][4];

        // Fill the table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                // Each cell value is (row+1)*(column+1), so the last row prints 3 6 9 12.
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }

        long currentTimeMillis = System.currentTimeMillis();
        // The time is read once and compared with a second reading. Earlier, equal or later each
        // picks a different pair of decoded log strings, and exactly one branch runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("VJh$ycP%THO&QI"), StringDecoder.decode("Wwe$X"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("dDm$iK"), StringDecoder.decode("XQf$mJq%cy_&gEp'oHo"));
        }
        else {
            Log.d(StringDecoder.decode("uKW$ZnW%Qfg&ABy"), StringDecoder.decode("Aac$tYk%_sC&qqC'w"));
        }
    }

    private void createExceptions(long id, double ratio, float scale, double weight, String label, long timestamp, int count) {
        try {
            // Building an Exception does not throw it. The catch runs only if StringDecoder.decode
            // throws; that failure is then wrapped in a RuntimeException, and the second block
            // never runs.
            new Exception(StringDecoder.decode("LJp"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("XcL$XqG%G"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStack(int selectedColor, long backgroundColor, String borderColor, long strokeColor, double colorOpacity, boolean positionList, long loopCount, long borderOpacity, boolean opacity) {
        Manifest manifest = new Manifest();
        // The loop below ends once StackFiller.pushAndAdvance returns an index of 10 or more.
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // A Stack pops last-in first-out, so entries print in reverse push order, and the stack is
        // empty when the loop ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        for (int i = 0; i < 66; i++) {
        }
    }

    public StringBuilder buildLabel(float scale, long start, long end, String label, double min, double max, float offset) {
        // calls itself once with a zero scale before returning, unless scale is already zero
        if (scale != 0.0F) {
            // The nested call gets a zero scale, so it goes straight to the return below, and the
            // StringBuilder it returns is dropped here.
            buildLabel(0.0F, 6522L, 1897L, StringDecoder.decode("cNP$rvj"), -5.394709575086926, 0.6043304082929141, -0.141231F);
        }
        // Both paths reach this line with the same fixed arguments, so the returned value does not
        // depend on any parameter.
        return StringFormatter.toBuilder("Utu$qYo", StringDecoder.decode("abx$Op"));
    }

    public void allocateTable(long duration, String text, double volume, float x, String y, String z) {
        Hashtable<String, String> hashtable = new Hashtable<>();
    }

    public void logFormatted() {
        HashMap<String, Object> hashMap = new HashMap<>();
        DecimalFormat decimalFormat = new DecimalFormat();
        String str = StringDecoder.decode("dpX$cXe%G");
        // The decoded text is joined between two literals, and the result serves as the log tag
        // rather than the message.
        String str2 = StringFormatter.join("Xqo$g", str, "QSd$F_u");
        Log.d(str2, StringDecoder.decode("ZWN$EnT%ttZ&jBD"));
    }

    public void invokeHelper(boolean enable, float v, String text, double opacity) {
    }

    public void logOddSumsWithTask(double ratio, long start, boolean enabled, String label, long end, double min, double max, String tag, double weight) {
        // StackFiller.prepare runs before any output in this method.
        StackFiller.prepare();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        for (int i = 0; i < 86; i++) {
        }
        // Logged once, after the five running sums have printed.
        Log.d(StringDecoder.decode("r_G$x_s%pAw&vG"), StringDecoder.decode("PRy$FUM%Uvv"));
    }

    public void initAndLog(int category, float scale, long duration, long timeout, float radius, float width, float height, int maxSize, String baseUrl) {
        // ClockSource.tick runs first, then the odd sums print, then one log line is written.
        ClockSource.tick();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The tag is built the same way as in logFormatted, by StringFormatter.join on a literal,
        // decoded text and another literal.
        Log.d(StringFormatter.join("uLN$P", StringDecoder.decode("xkv$JOe%Dmr&zH"), "OBv$yZK"), StringDecoder.decode("URQ$gFE%Ixf&tGd'oZP"));
    }

    public void logLoop(float scale, long duration, String label, boolean isEnabled, String color) {
        // ClockSource.tick is the only call made here.
        ClockSource.tick();
        for (int i = 0; i < 78; i++) {
        }
    }

    public void allocateCollections(String title, boolean message, long duration, boolean pattern, double value, double max, int limit) {
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList2 = new ArrayList<>();
        ArrayList<String> arrayList3 = new ArrayList<>();
        ArrayList<String> arrayList4 = new ArrayList<>();
        ArrayList<String> arrayList5 = new ArrayList<>();
        ArrayList<String> arrayList6 = new ArrayList<>();
    }

    public void logWithHelper(int height) {
        // invokeHelper has an empty body, so this call has no effect before the log line.
        invokeHelper(false, -8.343294F, StringDecoder.decode("wVY$JiQ%hfk&q"), 0.8231226965814189);

        Log.d(StringDecoder.decode("zaf$_gl%b"), StringDecoder.decode("Mon$aNS%jTH&Zay'i"));
        for (int i = 0; i < 72; i++) {
        }
    }

    public void printList(long duration, String action, float delay, int retries, boolean isCritical, String errorMessage, String logMessage) {
        Date currentDate = new Date();
        Date timeoutDate = new Date();

        HashMap<String, String> hashMap = new HashMap<>();

        // The loop below ends once the index returned by ListFiller.addAndAdvance reaches 10.
        ArrayList<String> arrayList = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }

        // An ArrayList keeps insertion order, so entries print in the order they were added.
        for (String str2 : arrayList) {
            System.out.println(str2);
        }

        // Logged after the list entries and before the grid.
        Log.d(StringDecoder.decode("bru"), StringDecoder.decode("IGE$tLD%mgx&e"));

        int[][] table = new int[3][4];

        // Fill the table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimingAndCall(double latitude, String longitude, float latMin, String lngMin, float latMax) {
        // Runs initAndLog first, so its clock tick, odd sums and log line come before the
        // comparison below. The last argument comes from MapHelper.decode.
        initAndLog(7527, -1.0985904F, 9313, 98, 1.5940342F, -1.3094106F, -2.7030215F, 8694, MapHelper.decode("gZp$BJY"));

        long currentTimeMillis = System.currentTimeMillis();
        // Uses the same earlier, equal or later clock branches as initAndLog's callers elsewhere,
        // each with its own decoded strings.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("goH$ThH%kr"), StringDecoder.decode("oWl$u"));
        }
        else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("oZW$DLp%p_Q&LVC'yvo"), StringDecoder.decode("WTB$Mbt%pW"));
        }
        else {
            Log.d(StringDecoder.decode("tUh$TiK%ShT&J"), StringDecoder.decode("GHM$Mjo%Dbk&okO'hWr"));
        }
    }

}
