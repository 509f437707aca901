/*
 * Prints generated lists, stacks and a 3 by 4 grid to standard output and writes debug log lines.
 * Each method builds its data in locals and prints it before returning, and the class declares no
 * fields. Lists and stacks are filled through ListFiller.addNext and StackFiller.pushNext, and one
 * stack comes from StackFactory.create. buildGridReport reaches the private printMatrixGrid, and
 * printListAndLog ends by calling createTimestamp. invokeLibraryCheck and printOddsAndLogTime call
 * MapHelper.stop() and MapHelper.pause() respectively.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.ConsoleHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import factory.StackFactory;

public class SequenceDumper {

    /**
     * Called in this class only from buildGridReport; prints 1 2 3 4, 2 4 6 8 and 3 6 9 12 on
     * three lines, each cell being (col + 1) * (row + 1).
     */
    private void printMatrixGrid(long verbosity, long loggerId, long region) {
        new ArrayList();
        new ArrayList();
        new Hashtable();
        int[][] matrix1 = new int[3][4];
        for (int row = 0; row < matrix1.length; row++) {
            for (int col = 0, v = 1; col < matrix1[row].length; col++, v++) {
                matrix1[row][col] = v * (row + 1);
                ConsoleHelper.printCell(new StringBuilder(), matrix1[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printListAndLog(long flagOffset, long releaseFlag, int cipher, long counter, float coeff, float port, boolean tag) {
        ArrayList<String> list = new ArrayList<String>();
        // The helper adds one entry and returns the next index.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // ArrayList keeps insertion order, so the entries print exactly as addNext appended them.
        for (String value : list) {
            System.out.println(value);
        }
        // Logged only after the whole list has printed, and createTimestamp runs after this log
        // line.
        Log.d(StringDecoder.decode("PNs$BnH%Ylu&qAc'Nt"), StringDecoder.decode("KEd$pKv%kTS&HfP'ZCY"));
        createTimestamp(true, true, 0.5946657183421775);
        for (int i = 0; i < 12; i++) {}
    }

    public Properties createEmptyProperties(boolean yearBuilt, float errorCode, int timeEnum, double lineCount, float sizeLabel, boolean optName, float opcode, float channelFlag, long year) {
        new Manifest();
        new SimpleDateFormat();
        new HashMap();
        // A new, empty Properties is returned on each call, so changes a caller makes never reach
        // another caller's copy.
        Properties stored = new Properties();
        return stored;
    }

    public void createFormatters() {
        new DecimalFormat();
        new DecimalFormat();
        new Date();
    }

    public void invokeLibraryCheck(boolean commit, String lib, double temperature, boolean hot, boolean state, String schemaName, int mask, double timeThreshold, int plan) {
        // Its body is a single MapHelper.stop() call.
        MapHelper.stop();
    }

    public StringBuilder buildGridReport(long buttons, int verbosity, String payload, int source) {
        // The grid goes only to standard output; the returned StringBuilder is new and empty, so
        // it holds none of the printed text.
        printMatrixGrid(2732L, 6246L, 2123L);
        for (int i = 0; i < 92; i++) {}
        return new StringBuilder();
    }

    public void logMessage(float remoteId, String enum7, String unusedPointer, String status, String lvl, double time) {
        Log.d(StringDecoder.decode("ogf$_Sy%U"), StringDecoder.decode("KOH$Gaf%slC&FsO'H"));
    }

    public void printOddsAndLogTime(String opcode, double threshold) {
        // Runs before anything is printed, so the pause always comes before the odd values and the
        // log line.
        MapHelper.pause();
        // Prints the odd values themselves, not a running total: 1, 3 and 5.
        int[] values = { 1, 2, 3, 4, 5 };
        for (int i = 0; i < 5; i++) {
            int current = values[i];
            if (current % 2 != 0) {
                System.out.println(current);
            }
        }
        // Each test takes a new reading; the first branch needs the wall clock to be set back, and
        // the else branch runs once a millisecond boundary has passed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("WEG$KPg%oI"), StringDecoder.decode("nJx$iQS%lfA&lci'z"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("kFV$xXa%_V"), StringDecoder.decode("qLV$Zv"));
        } else {
            Log.d(StringDecoder.decode("FUh$yTT%fUJ&V"), StringDecoder.decode("PgS$LTe%KeT&J"));
        }
        for (int i = 0; i < 88; i++) {}
    }

    public void sumOddsWithGuard(float level, boolean debug2, float step, boolean debug, float threshold, double maximum) {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new JarException();
        int sum = 0;
        try {
            new Exception(StringDecoder.decode("TIa$znQ%PaO&_vy'Ykm"));
        } catch (Exception trace) {
            throw new RuntimeException(trace);
        }

        // The sum is local and reset on each call, giving 1, 4, 9, 16, 25 every time.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void drainTwoStacks() {
        // Each stack is drained to empty before the next is created, so their outputs never
        // interleave and each prints last pushed first.
        Stack<String> stack = new Stack<String>();
        // The helper pushes one entry and returns the next index.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // A second stack, filled and drained the same way as the first.
        Stack<String> stack1 = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack1, i, 1)) {}
        while (!stack1.isEmpty()) {
            System.out.println(stack1.pop());
        }
    }

    public void printMatrixWithGuard(int channels, int frames, double attack, double release, int threshold, long adjust, int timeoutCode, String keyLabel) {
        try {
            new Exception(StringDecoder.decode("B_W$krX%GTV"));
        } catch (Exception trace) {
            throw new RuntimeException(trace);
        }
        // Builds the same grid as printMatrixGrid, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0, v = 1; col < matrix[row].length; col++, v++) {
                matrix[row][col] = v * (row + 1);
                ConsoleHelper.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void drainConfiguredStack(boolean traceMode, float wait, double cost, long callbackFlag, String binding, boolean logTime, double offset, int idType) {
        new DecimalFormat();
        new SimpleDateFormat();
        // The fill loop pushes onto whatever StackFactory.create returns, and the drain pops until
        // it is empty, so any entries the stack already held print after the newly pushed ones.
        Stack<String> dumpStack = StackFactory.create("lRE$wvz%_rs&RrV'O", StringDecoder.decode("tzz$vcm"));
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, dumpStack, i, 1)) {}
        while (!dumpStack.isEmpty()) {
            System.out.println(dumpStack.pop());
        }
    }

    public void createFormatPair(int recordId, boolean enumKey, int position, double dateConstant, float area) {
        new DecimalFormat();
        new SimpleDateFormat();
    }

    public void createTimestamp(boolean active, boolean matrixFlag, double numeric) {
        // printListAndLog calls this as its last step.
        new Date();
    }

    public void noOpCheckpoint(int checkpointId, long unusedId, long resetFlag, long disableId, double constant, double operator, double metric, int optionFlag) {

    }
}
