/*
 * Mixes Android debug logging, console printing and calls into helper classes, with no fields and
 * so no state shared between calls. Several methods add the odd numbers 1 to 10 and print each
 * running total: 1, 4, 9, 16, 25. Others build a 3x4 multiplication table and print each cell
 * through MatrixPrinter. The only call between methods here is runDiagnosticSequence invoking
 * logAndPrintOddSums. Most parameters are never read, so the output does not depend on them.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class DiagnosticLogger2 {


    /**
     * Prints the running odd sums 1, 4, 9, 16, 25 and then returns a new Object; seed plays no
     * part in either.
     */
    public Object createPlaceholder(int seed) {
        Date now = new Date(); // unused
        java.util.List<String> temp = new ArrayList<>(); // unused
        java.util.List<String> other = new ArrayList<>(); // unused

        int x = 0;
        for (int xx = 1; xx <= 10; xx++) {
            if (xx % 2 != 0) {
                x += xx;
                System.out.println(x);
            }
        }

        return new Object();
    }

    /**
     * Ignores all three arguments and passes control to MatrixPrinter.print.
     */
    private void invokePrinter(int percent, float scale, int count) {
        MatrixPrinter.print();


    }


    /**
     * Each cell is (i + 1) * (j + 1), so the rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each
     * value goes out through appendAndPrint with a new StringBuilder and a space separator, and a
     * newline ends each row.
     */
    public void printMultiplicationTable(boolean running, int percent, float ratio, boolean flag, double value, double secondValue,
                         double thirdValue, String message) {


        // With two lengths, Array.newInstance builds a rectangular int[3][4], but it returns
        // Object, so the cast is needed.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }


    }
    public void logDebugEvent(double value, long percent, float weight, String message, boolean flag, int count,
                              long max, double secondValue, boolean verbose) {
        // Writes one debug entry whose tag and text come from decoding fixed strings; none of the
        // parameters reach the log.
        Log.d(factory.StackFactory.decode("KZX$ci_%gUn&W"), StringDecoder.decode("teE$ZME%KHm&S"));
    }


    public void logClockCheck(String msg, boolean enabled, long max, boolean did) {

        // The clock is read again in each comparison, so the first branch runs only if the system
        // clock steps backward, and the second only while it stays in the same millisecond.
        long finalValue = System.currentTimeMillis();

        if(System.currentTimeMillis() < finalValue) {
            Log.d(StringDecoder.decode("jFO$Dfh%SHV&vtp'Qm"), StringDecoder.decode("TUI$tjq%Rlb&fQV'IR"));
        } else if(System.currentTimeMillis() == finalValue) {
            Log.d(StringDecoder.decode("vBF$QbP%HUN&Q"), StringDecoder.decode("yLx$bHc%ydA"));
        } else {
            Log.d(StringDecoder.decode("BPA$vrU%yYW&I"), StringDecoder.decode("OjA$LiP%GVs&RGU'Myg"));
        }
    }


    public void triggerPoll() {

        // Delegates to MapHelper.populate before the exception block.
        MapHelper.populate();
        try {
            new Exception(StringDecoder.decode("mxM$_iH%K"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }






    /**
     * Returns a thread that has not been started and has no Runnable, so starting it does nothing;
     * the caller owns starting it.
     */
    public Thread createWorkerThread(long delay, long timeout, boolean daemon, double d, boolean restart, String name) {

        Date timestamp = new Date(); // unused
        SimpleDateFormat formatter = new SimpleDateFormat(); // unused
        Thread worker = new Thread();
        return worker;
    }



    public void sumUntilLimit() {
        java.util.List<String> temp = new ArrayList<>();
        Date now = new Date();
        Date again = new Date();

        // Trace: x becomes 1, then 3, then 6 at xx = 3, which meets the limit of 5 and ends the
        // loop, so 6 is printed.
        int x = 0;
        for (int xx = 1; xx <= 10; xx++) {
            x += xx;
            if (x >= 5)
                break;
        }


        System.out.println(x);




    }



    /**
     * Hands control straight to StackFiller.fill.
     */
    public void runStackFiller() {
        StackFiller.fill();
    }



    /**
     * Prints the running odd sums once here and again through logAndPrintOddSums, so the five
     * totals appear twice on standard output.
     */
    public void runDiagnosticSequence(boolean flag, double value, float ratio, int count) {


        int x = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                x += i;
                System.out.println(x);
            }
        }



        int index = 0;
        for (int g = 0; g < 15; g++) {
        }

        // The literal arguments have no effect on the output, since logAndPrintOddSums reads none
        // of its parameters.
        logAndPrintOddSums(false, -1.5365465994258227, 0.66152877f, 2093, 0.0055925846f);


        try {
            new Exception(StringDecoder.decode("kDw$uy_%ECt&jqv'a"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Prints the same running odd sums as createPlaceholder, after the exception block.
     */
    private void printOddSums() {
        try {
            new Exception(StringDecoder.decode("kDu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int x = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                x += i;
                System.out.println(x);
            }
        }

    }



    /**
     * Ignores immediate and calls StackFactory.build.
     */
    public void triggerDelayedTask(boolean immediate) {
        factory.StackFactory.build();

    }


    public void verifyManifestAccess(float ratio, long start, long end, double value, String path) {

        Manifest manifest = new Manifest();

        try {
            new Exception(StringDecoder.decode("XMK$GqW%qEb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * Takes the tag from MatrixPrinter.decode and the message from StringDecoder.decode, logs
     * once, then prints the odd sums 1, 4, 9, 16, 25.
     */
    public void logAndPrintOddSums(boolean running, double value, float ratio, long max, float scale) {

        String tag = MatrixPrinter.decode("KqK$Xba%Lie&dLq'Gw");

        Log.d(tag, StringDecoder.decode("wib$t"));

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }


    }

    /**
     * Logs one debug entry, then prints the same 3x4 table as printMultiplicationTable; none of
     * the parameters are used.
     */
    public void logAndPrintTable(String logTag, long m, double value, String logMessage, long startTime, String label,
                                 float ratio) {

        HashMap<String, String> hMap = new HashMap<>();
        DecimalFormat deciFor = new DecimalFormat();
        Hashtable<String, Integer> unusedMap = new Hashtable<>();
        Date unusedDate = new Date();

        Log.d(StringDecoder.decode("mEz$iag%NMT&gcp'qRa"), StringDecoder.decode("Ksz$wds%OBv&VhB'AP"));

        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }




    }

}
