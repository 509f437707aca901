/*
 * Holds routines that log which of three clock-comparison cases held, print a 3-by-4 table, drain
 * stacks filled through StackFiller, and turn construction failures into RuntimeException. The
 * class has no fields, so each call uses only its own locals. rethrowAsRuntime and
 * emptyStackReport show two ways a call ends: it returns from inside the try, or it keeps the
 * caught exception and throws it wrapped after the block.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import clock.ClockSource;

import stacks.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class TimingLogger2 {

    private Properties newProperties(double sampleD, int sampleI, float sampleF, int sampleI1, long sampleL, long sampleL1) {
        ArrayList<String> firstList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        ArrayList<Integer> secondList = new ArrayList<>();
        // Returns a new, empty Properties. The lists, format and manifest built first do not reach
        // it.
        return new Properties();
    }

    private void drainAndPrintStack(float valueF, float valueF1, int count, float valueF2) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        DecimalFormat decimalFormat9 = new DecimalFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        Date date = new Date();
        Stack<String> stack = new Stack<>();
        // the helper pushes one entry and returns the next index
        for(int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Pops until empty, so entries print in reverse push order. The empty 55-pass loop then
        // follows.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        for(int j = 0; j < 55; ++j) {
        }
    }

    private void runPrivateCheck() {
        // Only forwards to ClockSource.refresh.
        ClockSource.refresh();
    }

    public void compareClockAndLog(float valueF, float valueF1, String label, double valueD, int count, int count1, String label1, float valueF2) {
        Exception exception;
        try {
            exception = new Exception(StringDecoder.decode("ih"));
        }
        catch(Exception e) {
            // A failure while building the message is rethrown wrapped, and the clock check below
            // is skipped.
            throw new RuntimeException(e);
        }

        // No branch returns, so exactly one of the three logs is written and the method then ends.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("EJj$Diy%Eew&oJP'os"), StringDecoder.decode("she$l_u"));
        }
        else if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("RaC$q"), StringDecoder.decode("Pfg$uvW%vXQ&Lpm"));
        }
        else {
            Log.d(StringDecoder.decode("gaJ$_va%c"), StringDecoder.decode("kQK$LLS%pDw&fx"));
        }
    }

    public void rethrowAsRuntime(boolean flag, double valueD, int count, float valueF, float valueF1) {
        Date date = new Date();
        Throwable failure;
        Exception exception;
        try {
            exception = new Exception(StringDecoder.decode("rrs"));
            return;
        }
        catch(Exception e) {
            // The caught exception is kept in failure so that the throw after the try can wrap it.
            // That throw is reached only when the catch ran, because the try returns.
            failure = e;
        }

        throw new RuntimeException(failure);
    }

    public void createDateFormatters() {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date = new Date();
    }

    public void logManifestEvent(String label, long stamp) {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("NXD$ny"), StringDecoder.decode("yWa$V_V%CK"));
    }

    public String emptyStackReport(float valueF, String label, boolean flag, String label3, double valueD, int count, int count4, float valueF1) {
        Stack<String> stack = new Stack<>();
        for(int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Drains the stack last-pushed-first before the result is built.
        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Throwable failure;
        Exception exception;
        String result;
        try {
            exception = new Exception(StringDecoder.decode("AAC$SFv%vbZ&gqo'TTv"));
            result = new String();
            // The result is a newly allocated empty String. If building the Exception fails, the
            // method instead throws a RuntimeException that wraps the cause.
            return result;
        }
        catch(Exception e) {
            failure = e;
        }

        throw new RuntimeException(failure);
    }

    public void printMatrix(String label, String label1, float valueF) {
        // MapHelper.init runs before the same table as MatrixReporter.printMatrixAndClock is
        // printed: rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
        MapHelper.init();
        int[][] matrix = new int[3][4];
        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }

            System.out.println();
        }
    }

    public void createEmptyMap(double valueD, boolean flag, String label, int count, String label4, int count5, long stamp, String label7) {
        HashMap<String, Integer> map = new HashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void logDecimalEvent(long stamp, String label, boolean flag, boolean flag3, long stamp4, double valueD, long stamp6, int count, double valueD8) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        Log.d(StringDecoder.decode("ZDH"), StringDecoder.decode("gUU$wB"));
    }

    public void logMapsAndCountLoop(boolean flag, double valueD, boolean flag2, int count1, int count2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap<String, String> map1 = new HashMap<>();
        HashMap<String, String> map2 = new HashMap<>();
        HashMap<String, String> map3 = new HashMap<>();
        Exception exception;
        try {
            exception = new Exception(StringDecoder.decode("sJy$ymK%cCJ"));
        }
        catch(Exception e) {
            // If building the message fails, the cause is rethrown wrapped, and neither the loop
            // nor the log runs.
            throw new RuntimeException(e);
        }

        // Runs 72 empty passes before the single debug log.
        for(int i = 0; i < 72; ++i) {
        }

        Log.d(StringDecoder.decode("xv"), StringDecoder.decode("swQ$iFU%dQN&xLw'U"));
    }

    public void drainStack(float valueF) {
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // The stack comes from StackFactory.createStack instead of being empty, so any entries it
        // starts with pop after the ones the loop pushes.
        Stack<String> stack = StackFactory.createStack("vxg$Wg", StringDecoder.decode("DhA$BbH%B"));
        for(int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void spinTwenty(float valueF, long stamp, long stamp2, double valueD) {
        // Runs 20 empty passes and returns.
        for(int i = 0; i < 20; ++i) {
        }
    }

    public void noOpStep(int count, boolean flag, int count2, int count3) {
    }
}
