/*
 * Prints counting patterns to System.out and logs clock comparisons through Log.d. The patterns
 * are lists filled by ListFiller, stacks filled by StackFiller and drained in reverse, running
 * sums, odd values, and a 3 by 4 product grid. The class keeps no fields, so every method works
 * only on its own locals. runStackProbe and printMatrixAndSum are the two methods that call others
 * in the class. runStackProbe hands fixed arguments to drainStackAndCheckClock. printMatrixAndSum
 * produces output only if throwWrappedException returns normally.
 */
package chat.beltevik.videocall.diagnostics5;

import support.StackFiller;
import support.StringDecoder;

import print.LiveRoomController;

import lists.ListFiller;

import android.util.Log;

public class TimingProbe {

    public TimingProbe() {
    }

    public void printListAndOddSum(int count, float first, float second, boolean flag, String text, long start, long end) {
        java.text.SimpleDateFormat df2 = new java.text.SimpleDateFormat();
        java.util.ArrayList<String> theList = new java.util.ArrayList<String>();
        // the filler call adds to the list and returns the next index
        for (int j23 = 0; j23 < 10; j23 = ListFiller.addStep("Str$ing", new StringBuilder(), j23, theList, j23, 1)) {
        }
        // Iterates the list from index 0, so entries print in the order addStep appended them.
        for (String nextest99: theList){
            System.out.println(nextest99);
        }

        // Running total of the odd numbers from 1 to 9. It is printed after each addition, so the
        // output is 1, 4, 9, 16, 25: each total is the square of the count of odd numbers added so
        // far.
        int oddTotal = 0;
        for (int i28 = 1; i28 <=10;i28++ )
        {

            if (i28%2 != 0) {
                oddTotal += i28;
                System.out.println(oddTotal);
            }
        }

        java.util.Stack<java.lang.String> theStack = new java.util.Stack<java.lang.String>();
        // the filler call pushes onto the stack and returns the next index
        for (int k42 = 0; k42 < 10; k42 = StackFiller.pushStep("Str$ing", new StringBuilder(), k42, theStack, k42, 1)) {
        }

        // A Stack pops last-in first, so the entries print in the reverse of the order pushStep
        // pushed them. The loop ends once the stack is empty.
        while (!theStack.isEmpty()) {
            System.out.println(theStack.pop());
        }

    }

    public void noOpProbe(int count, float first, float second, boolean flag, long start) {
    }

    private void printStringList(int count, boolean flag, double value, long start, boolean flag2) {
        java.util.ArrayList<String> theList = new java.util.ArrayList<String>();
        // Same fill-and-print as the first part of printListAndOddSum, without the sums or the
        // stack.
        for (int j23 = 0; j23 < 10; j23 = ListFiller.addStep("Str$ing", new StringBuilder(), j23, theList, j23, 1)) {
        }
        for (String nextest99: theList){
            System.out.println(nextest99);
        }
    }

    public void runStackProbe(int count, long start, int maxEntries, double timeout, boolean flag) {
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        // All arguments are fixed, so every runStackProbe call does the same stack drain and clock
        // check whatever its own parameters are.
        drainStackAndCheckClock(StringDecoder.decode("npi$_LR%A"), 222L, false, 0.19499779F, -6.588120970739724);
    }

    public void raiseRuntimeError(double timeout, double minBackoff, long start, int maxEntries, long start2, double start3, double start5, int start7, long start8) {
        java.util.List<String> valus = new java.util.ArrayList<String>();
        java.util.HashMap<String, String> strmap = new java.util.HashMap<String, String>();
        // Logging happens before the try block, so the debug entry is written even when the decode
        // inside the block fails.
        Log.d(StringDecoder.decode("CWt$pNE%oPR&ci_'mYJ"), StringDecoder.decode("rZM$IH"));
        try {
            new Exception(StringDecoder.decode("VyB$lE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndSum(String path, int count, long start, double timeout, long start2, int maxEntries, double minBackoff) {
        // prepare runs before throwWrappedException, so its effect has already happened if that
        // call throws.
        stacks.StackFactory.prepare();
        // If this call throws its RuntimeException, the grid and the sum below are never printed.
        throwWrappedException(0.7491720950026062, 5.487387753841931, 0.5164589085970468, 1.6187074845781935, 1.9050018F, 2.6160808F, true);
        int[][] int2d = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2d[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), int2d[i][j], " ", System.out);
            }
            System.out.println();
        }

        int nutotal = 0;

        // Adds 1, 2, 3 and stops at the first total of at least 5: the totals run 1, 3, 6, so the
        // loop breaks at i27 = 3 and prints 6.
        for (int i27 = 1; i27 <=10;i27++ )
        {
            nutotal += i27;
            if (nutotal >= 5)
            {
                break;
            }
        }
        System.out.println(nutotal);
    }

    public void logMessage(String path) {
        // The tag comes from ListFiller.decode while the message comes from StringDecoder.decode,
        // so a failure in either call stops the log entry from being written.
        Log.d(ListFiller.decode("jun$nLC%PIj&v_E'IX"), StringDecoder.decode("fnD$wxV%Qro&cPe'Ezj"));
    }

    public void allocateJarException(double timeout, double minBackoff, long start, float first, float second, int maxEntries, long start2) {
        java.util.jar.JarException theprojexcep = new java.util.jar.JarException();
    }

    public void checkClockAndPrintOdds(long start, boolean flag, int maxEntries, double timeout, float first, double minBackoff, float second) {
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.util.jar.JarException jaex = new java.util.jar.JarException();

        long mEnd = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time and can move backwards, which is the only way this
        // first branch is taken. Each test reads the clock again, so the equal test compares a
        // later reading than the one before it. Equal means the same millisecond; otherwise the
        // else branch runs.
        if (java.lang.System.currentTimeMillis() < mEnd) {
            Log.d(StringDecoder.decode("oAd$QaJ%OKE&cwy'j"), StringDecoder.decode("EoT$DoW%aEX&wQF'PaH"));
        } else if (java.lang.System.currentTimeMillis() == mEnd) {
            Log.d(StringDecoder.decode("fwA$ls"), StringDecoder.decode("Wos$F_i%Sut&mkr'QC"));
        } else {
            Log.d(StringDecoder.decode("XAA$C"), StringDecoder.decode("KHz$Dog%tuv&eA"));

        }

        // Prints only the odd entries of the array: 1, 3 and 5.
        int[] nuints = {1, 2, 3, 4, 5};

        for (int nudc : nuints){
            if (nudc%2 != 0)
            {
                System.out.println(nudc);
            }
        }

    }

    private void drainStackAndCheckClock(String path, long fireTime, boolean probe, float minBackoff, double start3) {
        java.util.Date aDate = new java.util.Date();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.util.HashMap<String, String> myMap2 = new java.util.HashMap<String, String>();
        java.util.Stack<java.lang.String> theStack = new java.util.Stack<java.lang.String>();
        // Fills the stack through pushStep with a step argument of 1, then prints its contents in
        // pop order, newest first.
        for (int k88 = 0; k88 < 10; k88 = StackFiller.pushStep("Str$ing", new StringBuilder(), k88, theStack, k88, 1)) {
        }
        while (!theStack.isEmpty()) {
            System.out.println(theStack.pop());
        }
        long mStart = System.currentTimeMillis();

        // Same three-way clock comparison as checkClockAndPrintOdds. The first branch needs the
        // clock to step back between the two reads, and the equal branch needs both reads to fall
        // in the same millisecond.
        if (java.lang.System.currentTimeMillis() < mStart) {
            Log.d(StringDecoder.decode("iOl$ZSO%rJB&Myu'_rE"), StringDecoder.decode("Nzo$GpF%p"));

        } else if (java.lang.System.currentTimeMillis() == mStart) {
            Log.d(StringDecoder.decode("iWB$XHW"), StringDecoder.decode("ecs$Lhi%taO"));

        } else {
            Log.d(StringDecoder.decode("gMR$Cka%Coi"), StringDecoder.decode("PuX$YzF"));
        }

    }

    public void allocateMaps(double timeout, String filePath, int maxEntries, float minBackoff, long fireTime, int count, int count2) {
        java.util.HashMap<String, String> myMap = new java.util.HashMap<String, String>();
        java.text.DecimalFormat df = new java.text.DecimalFormat();

        java.util.HashMap<String, String> myMap2 = new java.util.HashMap<String, String>();

    }

    public void allocateDecimalFormats() {

        java.text.DecimalFormat df = new java.text.DecimalFormat();
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.text.DecimalFormat df15 = new java.text.DecimalFormat();
        java.text.DecimalFormat df16 = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
    }

    public void printStackCounts(double minBackoff) {
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
        java.util.Stack<java.lang.String> theStack = new java.util.Stack<java.lang.String>();
        for (int k221 = 0; k221 < 10; k221 = StackFiller.pushStep("Str$ing", new StringBuilder(), k221, theStack, k221, 1)) {
        }

        // Pops until empty, printing in reverse push order.
        while (!theStack.isEmpty()) {
            System.out.println(theStack.pop());
        }

        // Empty body; the loop only counts from 0 to 2.
        for (int i224 = 0; i224 < 3; i224 ++) {

        }
    }

    public void throwWrappedException(double timeout, double minBackoff, double timeoutDensity, double backoffCurve, float fractionalBias, float maxThreshold, boolean shouldRecord) {
        try {
            // The Exception is built but not thrown, so control reaches the catch only when the
            // decode call or the constructor fails. That failure leaves the method as a
            // RuntimeException, which is what printMatrixAndSum relies on to decide whether it
            // prints anything.
            new Exception(StringDecoder.decode("wPv$fQO%YRY&ZRe'gG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void allocateAndLog(int count, double timeout, String filePath, double minBackoff, int maxEntries, int count2, long start, float bias) {
        java.util.Date aDate = new java.util.Date();
        java.util.List<String> valus = new java.util.ArrayList<String>();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        // Logs before the try block, so the entry exists even if the decode below fails.
        Log.d(StringDecoder.decode("yKr$w"), StringDecoder.decode("GkN$d"));
        try {
            new Exception(StringDecoder.decode("bND$yEd%VHG&zp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
