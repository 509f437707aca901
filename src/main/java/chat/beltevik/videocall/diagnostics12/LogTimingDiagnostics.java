/*
 * Mixes three kinds of work: debug logging chosen by how the current time compares with a
 * reference, console printing of a drained stack, an odd-number running sum and a 3-by-4 product
 * table, and factories for a thread, a value from ListFiller and a SimpleDateFormat. No fields
 * exist, so methods share no state. The call chains are createValue to logTimeDefault to
 * logTimeComparison, and runFormatting to createDateFormat. Log tags and messages come from
 * StringDecoder.decode or StringFormatter.combine. Methods with a try block rethrow any caught
 * Exception wrapped in a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Stack;

/**
 * Diagnostics helper focused on Log usage and time comparisons.
 */
public class LogTimingDiagnostics {

    public Thread createThread() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        java.util.Map map = new java.util.HashMap();
        java.util.Map table = new java.util.Hashtable();
        java.text.NumberFormat numberFormat = new DecimalFormat();
        // Runs 98 times with an empty body before the stack is filled.
        for (int i = 0; i < 98; i++) {
        }
        Stack<String> frames = new Stack<>();
        // pushNext fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, frames, i, 1)) {
        }
        // The for loop above advances its index only through the value pushNext returns and stops
        // once that index reaches 10. Popping then prints the strings in reverse of push order and
        // leaves the stack empty.
        while (!frames.isEmpty()) {
            System.out.println(frames.pop());
        }
        // This method does not call start on the Thread it returns from StackFactory.createThread.
        return StackFactory.createThread("eDK$jqA%NOJ&bHW'CDG", StringDecoder.decode("SHi"));
    }

    public Object createValue(String key, String label, double ratio, int first, int second, int third) {
        java.util.Map table = new java.util.Hashtable();
        // logTimeDefault writes one of three time-comparison entries before the sum loop runs.
        logTimeDefault(StringDecoder.decode("wlp$Zlb%xEY&h"));
        int total = 0;
        // Adds odd i only, printing 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
        return ListFiller.create("gx_$NVR%KHP", StringDecoder.decode("jCN$kHo%vRz&v"));
    }

    public void checkTimeAndFail(float scale, boolean first, boolean second, long millis, float offset, boolean third) {
        // target is whatever MatrixPrinter.timestamp returns. Each branch re-reads the clock, so
        // the less-than and equal tests may see different instants.
        long target = MatrixPrinter.timestamp();
        if (System.currentTimeMillis() < target) {
            Log.d(StringDecoder.decode("YEu$gWG%zDk&gdN"), StringDecoder.decode("nwV$oBg%Z_f&CxS'eO"));
        } else if (System.currentTimeMillis() == target) {
            Log.d(StringDecoder.decode("DRe$YrA%Jjv&z"), StringDecoder.decode("mSG"));
        } else {
            Log.d(StringDecoder.decode("sJr$SwW%tD"), StringDecoder.decode("ZAc$k"));
        }
        try {
            // The Exception is created without being thrown, so the method returns after logging.
            // The catch is reached only if decoding the message or building the Exception fails.
            new Exception(StringDecoder.decode("kFS$RNi%SEb&nDc"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public SimpleDateFormat createDateFormat() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void runFormatting(String label) {
        java.text.NumberFormat primary = new DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.jar.JarException marker = new java.util.jar.JarException();
        java.text.NumberFormat secondary = new DecimalFormat();
        // The SimpleDateFormat that createDateFormat returns is discarded.
        createDateFormat();
    }

    public void logStatus(boolean success, long millis, int code, String message, float weight, String label, String detail, double ratio) {
        // The tag is assembled from two fixed strings around the result of MatrixPrinter.lookup.
        // None of the eight parameters is read.
        Log.d(StringFormatter.combine("kNq$LYM%XOS", MatrixPrinter.lookup("Smt$PGE%Ssx&ZKB'xF"), "PmP$mol%Wli&WaV'Bj"), StringDecoder.decode("BAd$VUl%DZP&dUr"));
    }

    public void idleLoop(double scale, boolean flag, double thresholdA, double thresholdB, int cycles) {
        for (int i = 0; i < 35; i++) {
        }
    }

    public void logTimeDefault(String source) {
        // Every argument is fixed, and logTimeComparison reads none of its parameters, so source
        // has no effect on what is logged.
        logTimeComparison(7269L, -0.8758068483755471d, StringDecoder.decode("T_u$PeZ%AH"), -2.083716f, false, false, StringDecoder.decode("ikN$a_M%THP&y"));
    }

    public void createCollections(boolean active, float weight) {
        java.util.List first = new java.util.ArrayList();
        java.util.List second = new java.util.ArrayList();
        java.util.Map lookup = new java.util.HashMap();
        java.util.jar.JarException marker = new java.util.jar.JarException();
    }

    public void createDates(long seed, float offset) {
        java.util.jar.JarException marker = new java.util.jar.JarException();
        java.util.Date dateA = new Date();
        java.util.Date dateB = new Date();
    }

    public void doNothing(String code, int depth, float offset, double ratio, String label, boolean trace) {
    }

    public void createTable() {
        java.util.Map table = new java.util.Hashtable();
    }

    public void failWithList(boolean active, int depth, long seed) {
        java.util.List rows = new java.util.ArrayList();
        try {
            new Exception(StringDecoder.decode("wAZ$Osi%f"));
            // Returns normally unless decoding the message or creating the Exception fails; that
            // failure is rethrown as a RuntimeException.
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printMatrixAfterManifest(float scale, boolean first, float offset, String label, boolean second) {
        java.util.jar.JarException marker1 = new java.util.jar.JarException();
        java.util.jar.JarException marker2 = new java.util.jar.JarException();
        java.util.jar.JarException marker3 = new java.util.jar.JarException();
        java.util.jar.JarException marker4 = new java.util.jar.JarException();
        java.util.jar.JarException marker5 = new java.util.jar.JarException();
        java.util.jar.JarException marker6 = new java.util.jar.JarException();
        java.util.jar.JarException marker7 = new java.util.jar.JarException();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Prints the 3-by-4 product table, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, after
                // building seven JarExceptions and a Manifest that stay local.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeComparison(long limit, double adjustment, String reason, float delta, boolean flagA, boolean flagB, String owner) {
        java.text.NumberFormat formatter = new DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        Date rawDate = new Date();
        Date secondDate = new Date();
        // reference is the clock value just read. Later reads equal it within the same
        // millisecond, exceed it after that, and fall below it only if the wall clock is set back
        // between reads.
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            Log.d(StringDecoder.decode("Mcy$rMQ%ZQx&qE"), StringDecoder.decode("Zaa$Ged%MuM&xiF"));
        } else if (System.currentTimeMillis() == reference) {
            Log.d(StringDecoder.decode("nrv$iZl%ycA&Dv"), StringDecoder.decode("oFY$BC"));
        } else {
            Log.d(StringDecoder.decode("VPF$uOU"), StringDecoder.decode("Zhe$VrN%Lp"));
        }
        // Runs 78 empty iterations after the log entry.
        for (int i = 0; i < 78; i++) {
        }
    }
}
