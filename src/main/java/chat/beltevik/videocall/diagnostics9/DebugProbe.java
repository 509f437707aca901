/*
 * Diagnostic methods that write fixed log lines through Android's Log, print a 3x4 product grid
 * and a stack's contents to standard output, compare successive clock reads, and make single calls
 * to hooks on StackFiller, StringFormatter, MatrixPrinter and ClockSource. The class has no fields
 * and no method reads its parameters, so each call stands alone. The one call chain is
 * printMatrix, which finishes by calling createManifestObjects. Every log tag and message passes
 * through StringDecoder.decrypt first. Three methods wrap any exception raised while building a
 * message in a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugProbe {
    private void logDebugTrace(long seed, int tag, double variance, float base, boolean hasRun) {
        // Both the tag and the message go through StringDecoder.decrypt on every call, before
        // Log.d runs.
        Log.d(StringDecoder.decrypt("CKv$b_x%jgD&WzD'CBo"), StringDecoder.decrypt("Xqs$ODM%zWn&DgY'k"));
    }

    public void printMatrix(int limit, float seed, float base, int tag, boolean triggered, int offset, boolean hasRun, long length) {
        ListFiller.prepare();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so row 0 holds 1 2 3 4,
                // row 1 holds 2 4 6 8 and row 2 holds 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is passed for every cell, so no text carries over from one
                // cell to the next.
                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row after its four cells, so the grid prints as three lines.
            System.out.println();
        }
        // Runs only after the whole grid has printed; createManifestObjects does not read these
        // fixed arguments.
        createManifestObjects(1050, -97, 0.58559203F, 8406L);
    }

    public void logStatus(float base, double timeout, double variance, float base_b3) {
        Log.d(StringDecoder.decrypt("MtD$KkS%NOt"), StringDecoder.decrypt("hjs$oNL%ndn"));
    }

    public void allocateCollections(boolean session, int marker, long base, long variance, boolean payload, long limit, long length) {
        Map<String, Object> map = new HashMap<>();

        List<String> list = new ArrayList<>();

        Hashtable<String, Integer> hashtable = new Hashtable<>();

        List<Integer> stackList = new ArrayList<>();

        Date calendar = new Date();
    }

    public void printStackContents(String status, String event, String output, long length) {
        for (int i = 0; i < 54; i++) {
        }
        Stack<String> stack = new Stack<>();
        // The counter is replaced each pass by the value StackFiller.fill returns for the current
        // index and a step of 1. The loop ends only once that value reaches 10, and the header has
        // no body because all pushing happens inside the call.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack.pop returns the most recently pushed element, so strings print in the reverse of
        // the order they were pushed, and the loop leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void invokeSecurityCheck(int entityType, long seed, double length, String target, long timestamp, float min, float second, float first, boolean session) {
        StringFormatter.prepare();
    }

    public void createManifestObjects(int index, int timeout, float second, long limit) {
        Manifest manifest = new Manifest();

        Date date = new Date();

        JarException exception1 = new JarException();

        Hashtable<String, String> table = new Hashtable<>();
    }

    public void triggerSync(int min, double timeout, double length, boolean hasRun) {
        MatrixPrinter.prepare();
    }

    public void throwWrapped() {
        Hashtable<String, String> table = new Hashtable<>();
        try {
            // Constructing the Exception does not throw it. The catch is reached only if decoding
            // the message fails, and it rethrows that failure wrapped in an unchecked
            // RuntimeException.
            Exception exception0 = new Exception(StringDecoder.decrypt("EIp$owk%Sxr&VtX'LU"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void createFormatters(long marker, long min, boolean limit) {
        Date date = new Date();

        DecimalFormat format = new DecimalFormat();

        DecimalFormat format3 = new DecimalFormat();

        DecimalFormat format5 = new DecimalFormat();

        DecimalFormat format7 = new DecimalFormat();

        DecimalFormat format9 = new DecimalFormat();

        DecimalFormat format11 = new DecimalFormat();
    }

    public void invokeStackPrepare(int max) {
        StackFiller.prepare();
    }

    public void logTimeComparison(float seed, double tag, float limit, boolean first, String status, double base, boolean pending, long count) {
        DecimalFormat format4 = new DecimalFormat();

        ArrayList<String> log = new ArrayList<>();

        // currentTimeMillis follows the wall clock, and it is read again in each condition. The
        // less-than branch runs only if the clock was set back between reads, the equal branch
        // when both reads fall in the same millisecond, and the else branch otherwise.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decrypt("JH_$yzY%L_v&F"), StringDecoder.decrypt("dZA$_Xn%M_w&SY"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decrypt("DFH"), StringDecoder.decrypt("qMo$VNE%Wcl&SJF"));
        } else {
            Log.d(StringDecoder.decrypt("DVB$gE_%ztl&cen"), StringDecoder.decrypt("oMg$Ud"));
        }

        try {
            // The return inside try ends the method normally; only a failure while decoding the
            // message reaches the catch.
            Exception exception5 = new Exception(StringDecoder.decrypt("pOn$eey%eVn&euz'zDL"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void logTimeComparisonAlt(long base, int threshold) {
        ArrayList<String> cache = new ArrayList<>();

        JarException exception1 = new JarException();

        ArrayList<String> list = new ArrayList<>();

        // The reference time comes from StackFiller.timestamp, not the system clock, so any of the
        // three branches below can run depending on how that value compares with now.
        long currentTime = StackFiller.timestamp("UKy$hAC%IkT", StringDecoder.decrypt("Ndt"));
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decrypt("Gsk$hMe%fS"), StringDecoder.decrypt("fAn$Brr%YJs"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decrypt("dMQ$WiJ%bCY&j"), StringDecoder.decrypt("dTO$tBA%asp&zkl'oiZ"));
        } else {
            Log.d(StringDecoder.decrypt("fA"), StringDecoder.decrypt("AoI$BL"));
        }

        try {
            Exception exception17 = new Exception(StringDecoder.decrypt("hE"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void invokeClockReset(boolean payload, long session, boolean header, double limit, int length, double first, long min) {
        ClockSource.reset();
    }

    private void noopFloat(float value) {
    }
}
