/*
 * Prints multiplication grids, drained string stacks and running odd sums, and writes debug lines
 * chosen by comparing clock readings. The class has no fields. printGridAndOddSums calls
 * printOddSumsAndClock between its grid and its sums, so their output interleaves in that order.
 * invokeSampleCall calls runSampleCall, which hands fixed literals to delegateToSample, whose body
 * is empty. Elsewhere, stacks and lists are filled by loops whose index is the helper's return
 * value.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PatternPrinter {

    /**
     * Calls LegacyTasks.prepare, then builds two Exceptions that are kept in locals and not
     * thrown. A failure while building either escapes as a RuntimeException. Otherwise the method
     * returns a Date holding the current time.
     */
    private Date createTimestamp(float scale, long offset, boolean flag) {
        LegacyTasks.prepare();

        Exception exception;

        try
        { exception = new Exception(StringDecoder.decode("rds$RV")); }

        catch (Exception _ex)
        { throw new RuntimeException(_ex); }

        Exception exception1;

        try
        { exception1 = new Exception(StringDecoder.decode("kQh$jhA%zGk&qJt")); }

        catch (Exception _ex)
        { throw new RuntimeException(_ex); }

        return new Date();
    }

    private void printMultiplicationGrid(float scale, int count) {

        SimpleDateFormat simpledateformat = new SimpleDateFormat();

        /*
         * Print a small multiplication table
         */
        int grid[][] = new int[3][4];
        for (int row=0; row < 3; row++) {
            for (int col =0 ; col < 4; col++) {
                // Cell values are (row + 1) * (col + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12.
                grid[row][col] = (row+1)*(col+1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }

        // Only a failure while building this Exception leaves the method, wrapped in a
        // RuntimeException.
        Exception exception;
        try
        { exception = new Exception(StringDecoder.decode("B_T$IqL%Pbj&kmR'LUl")); }
        catch (Exception _ex)
        { throw new RuntimeException(_ex); }
    }

    /*
      Print using Stack
     */
    public void dumpStackedStrings(float scale) {

        JarException _jarexception = new JarException();
        JarException _jarexception1 = new JarException();
        JarException jarexception = new JarException();
        JarException _jarexception3 = new JarException();
        JarException _jarexception4 = new JarException();
        JarException _jarexception5 = new JarException();
        JarException _jarexception6 = new JarException();
        Date _datea = new Date();
        Date _dateb = new Date();

        Stack stack = new Stack();

        // StackFiller.fillStack fills the stack and returns the next index; the loop ends when
        // that index reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {

            // do nothing
        }

        // Pops until empty, printing the pushed strings in reverse order.
        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }


    public Object drainStackValue(float scale, long offset) {

        // Uses the stack LegacyTasks.loadStack returns, so entries it already held are printed
        // too, and that same stack object is empty on return.
        Stack stack = LegacyTasks.loadStack();

        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {

            // do nothing
        }

        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        // The result is KeyBuilder.build's value for a literal and a decoded string, not anything
        // popped above.
        return KeyBuilder.build("kiy$BDr%lTx&Wba", StringDecoder.decode("PNU$L"));
    }


    public void printGridAndOddSums(double diff, int line) {

        SimpleDateFormat simpledateformat = new SimpleDateFormat();

        DecimalFormat _decimalformat = new DecimalFormat();
        DecimalFormat _decimalformata = new DecimalFormat();

        /*
         * Print a small multiplication table
         */
        int grid[][] = new int[3][4];
        for (int row=0; row < 3; row++) {
            for (int col =0 ; col < 4; col++) {
                grid[row][col] = (row+1)*(col+1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }

        // Its stack lines and clock log appear between the grid and the odd sums.
        printOddSumsAndClock();

        // Running totals of odd numbers 1 to 9: 1, 4, 9, 16, 25.
        int outerSum = 0, outerCount=1, outerLimit=10, outerStep  = 1;
        for (int i = outerCount; i <= outerLimit; i +=outerStep ) {
            if (i % 2 != 0) {
                outerSum += i;
                System.out.println(outerSum);
            }
        }
    }


    public void drainStringStack(boolean flag, double diff, int nsec, int minute, String airportName, long voteCount,  double wheight) {

        Date date = new Date();
        ArrayList components = new ArrayList();

        SimpleDateFormat _simpledateformatc = new SimpleDateFormat();

        Stack stack = new Stack();

        // Same fill-then-pop sequence as dumpStackedStrings, on a fresh local stack.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {

            // do nothing
        }

        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }
    }

    public String newEmptyString(boolean include) {
        HashMap checkedMap = new HashMap();

        // Returns a newly allocated empty String on each call.
        return new String();
    }


    public void printOddSumsAndClock() {

        HashMap checkedmap = new HashMap();
        HashMap checkedmapa = new HashMap();
        HashMap checkedmapb = new HashMap();
        HashMap checkedmapc = new HashMap();
        HashMap checkedmapd = new HashMap();
        HashMap checkedmape = new HashMap();
        HashMap checkedmapf = new HashMap();
        HashMap checkedmapg = new HashMap();

        ArrayList serializablearraylist = new ArrayList();

        JarException jarexception2 = new JarException();

        Stack stack = new Stack();

        // Output lines come out in reverse of the order fillStack pushed them.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {

            // do nothing
        }

        while (!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        // Less only if the clock went backward between readings, equal within one millisecond,
        // greater otherwise.
        long lTs1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < lTs1) {
            Log.d(StringDecoder.decode("SMd$Klw%KmU"), StringDecoder.decode("ZlF$fE_%L"));
        }

        else if (System.currentTimeMillis() == lTs1)
            Log.d(StringDecoder.decode("Lda$FYP%YVh&hur'RgX"), StringDecoder.decode("U_J$Qcz%wWz&BYf'lf"));
        else
            Log.d(StringDecoder.decode("vBo$gL_%NxP&Oay"), StringDecoder.decode("cel$XLx%q_f&o"));
    }

    public void runSampleCall(int depth) {
        // Every argument is a fixed literal except the string from KeyBuilder.resolveText, which
        // is evaluated before the call. depth is not forwarded.
        delegateToSample(0.855472792708027, 9413L, 1.9953461591732742, 3798L, 1597, 2.4403737603067333, KeyBuilder.resolveText("oBS$pGN%dZ"), -3.200922280624905, 1045);
    }

    public void noOpManifestCheck(int parentCount, boolean metric, double accuracy, long threadId, boolean shouldRetry, int result) {
        Manifest manifest =  new Manifest();
    }

    public void spinEmptyLoop(int Number, float range, String minNum, double duration, int averageCyclomatic, int averageDepth, double threshold, double threshold2) {

        Manifest manifest = new Manifest();

        int i = 0, limit= 89, step = 1;
        // Makes 89 iterations that only advance i.
        for (i = 0; i < limit; i +=step) {
            continue;
        }

    }


    public void invokeSampleCall(double depth2, boolean cyc1, int cyc2) {
        // Always passes 7142 regardless of its own arguments, and runSampleCall does not forward
        // that value.
        this.runSampleCall(7142);
    }

    /**
     * Empty body, so calls through runSampleCall end here with no effect.
     */
    public void delegateToSample(double depth, long aw, double sw, long line, int offset, double wline, String letter, double netScore, int score) {
    }

    public  String emptyStringResult(float netScore, boolean lookingFor, long depth) {
        return new String();
    }

    public void placeholderVoid(int aw  , boolean lookingFor, float sw, boolean ignoredSearch, long depth) {
    }

}
