/*
 * Runs small diagnostic routines that print fixed number patterns to standard output and write
 * Android debug log lines, with every tag and message taken from StringDecoder.lookup.
 * compareClockAndLog chains three steps in a fixed order: it prints a running sum, logs how the
 * wall clock compares with ClockSource.now(), and then checks the wall clock against a reading of
 * itself. printStackedStrings and printStackAndLog each print the contents of a stack that
 * StackFiller fills. The class has no fields, so its methods share no state here and can be called
 * in any order.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import clock.ClockSource;

import java.lang.reflect.Array;

public class ClockProbe {

    public void compareClockAndLog(String label, int count, boolean enabled, boolean verbose, int limit, boolean force) {
        new java.util.jar.JarException();
        new java.util.ArrayList();
        new java.util.jar.JarException();
        new java.util.HashMap();
        // The printed sum, which is 6, comes before both log lines: first the ClockSource
        // comparison's line, then the line chosen below.
        printRunningSum(3.3788843F);
        logClockAgainstReference(false, 0.0, -0.8331953F);
        // The first currentTimeMillis read fixes start, and each branch test reads the clock
        // again. Because the wall clock can be set back, a later read can fall below start. A read
        // in the same millisecond picks the second branch, and any read after that picks the
        // third.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            android.util.Log.d(StringDecoder.lookup("SV_$LWC%aaw&i"), StringDecoder.lookup("dnK$DL"));
        } else if (System.currentTimeMillis() == start) {
            android.util.Log.d(StringDecoder.lookup("xEz$UoQ%ZZ"), StringDecoder.lookup("xzo$_dC%DFX&QcI\'OVK"));
        } else {
            android.util.Log.d(StringDecoder.lookup("Ksx$sDs%l"), StringDecoder.lookup("rEv$GrB%vWk&uPf\'vD"));
        }
        return;
    }

    public void printStackedStrings(String label, double amount, long timestamp, int count) {
        java.util.Stack stack = new java.util.Stack();
        int index = 0;
        while (index < 10) {
            // fillStack's return value becomes the next index, so the loop ends only once a
            // returned value reaches 10. The index is passed in two positions, and each round gets
            // a fresh StringBuilder.
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            // Stack pops last-in, first-out, so strings print in the reverse of the order they
            // were pushed, and the loop leaves the stack empty.
            System.out.println(((String)stack.pop()));
        }
        // createDateFormatter does not read its count; it only builds a SimpleDateFormat with the
        // default pattern.
        createDateFormatter(9416);
        return;
    }

    public void printStackAndLog() {
        java.util.Stack stack = new java.util.Stack();
        int index = 0;
        while (index < 10) {
            index = StackFiller.fillStack("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(((String)stack.pop()));
        }
        // This single log line is written only after every stacked string has been printed.
        android.util.Log.d(StringDecoder.lookup("WOb$ogj%Izx&Hqy"), StringDecoder.lookup("uEx$u"));
        return;
    }

    public void logClockAgainstReference(boolean enabled, double amount, float ratio) {
        // The reference comes from ClockSource rather than from the wall clock. The three branches
        // therefore record whether System.currentTimeMillis is behind, equal to or ahead of that
        // source. Each condition takes a fresh wall-clock read, so the else-if can see a later
        // value than the first test saw.
        long reference = ClockSource.now();
        if (System.currentTimeMillis() < reference) {
            android.util.Log.d(StringDecoder.lookup("wbP$y"), StringDecoder.lookup("wCi$Pl_%Wf_&RgG\'I"));
        } else if (System.currentTimeMillis() == reference) {
            android.util.Log.d(StringDecoder.lookup("hbP"), StringDecoder.lookup("jMW$DhW%all&ASi\'q"));
        } else {
            android.util.Log.d(StringDecoder.lookup("Nky"), StringDecoder.lookup("Mii$pVF%IaJ"));
        }
        return;
    }

    public void printRunningSum(float ratio) {
        int sum = 0;
        new java.util.jar.JarException();
        int firstCounter = 0;
        // These two loops leave firstCounter at 97 and secondCounter at 33 and do not touch sum.
        while (firstCounter < 97) {
            firstCounter++;
        }
        int secondCounter = 0;
        while (secondCounter < 33) {
            secondCounter++;
        }
        int step = 1;
        // This loop adds 1, 2, 3 and so on, and stops at the first total of at least 5. The trace
        // is 1, then 3, then 6, which breaks at step 3, so 6 is printed and step never gets near
        // 10.
        while (step <= 10) {
            sum = (sum + step);
            if (sum >= 5) {
                break;
            }
            step++;
        }
        System.out.println(sum);
        return;
    }

    public void invokeLibraryInit(double amount, double rate, boolean enabled, double scale, String label, double offset, double factor) {
        // Only StackFiller.reset is called, and none of the seven arguments reach it.
        StackFiller.reset();
        return;
    }

    public void logMarker(float ratio, long start, long end, float scale, boolean enabled) {
        new java.util.Date();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        new java.util.ArrayList();
        android.util.Log.d(StringDecoder.lookup("tD"), StringDecoder.lookup("adL$hvA"));
        return;
    }

    public void logClockChecks(String label, float ratio, boolean enabled) {
        new java.util.jar.JarException();
        new java.util.jar.Manifest();
        new java.util.HashMap();
        try {
            // The exception is built but not thrown. The catch wraps a failure only if the lookup
            // or the construction itself throws.
            new Exception(StringDecoder.lookup("nEU$zIZ%g"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Two back-to-back clock checks run here, each with its own baseline, so exactly one line
        // comes from each check before the closing log line.
        long firstCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstCheck) {
            android.util.Log.d(StringDecoder.lookup("oI"), StringDecoder.lookup("JBV$oAK"));
        } else if (System.currentTimeMillis() == firstCheck) {
            android.util.Log.d(StringDecoder.lookup("pnG$HwT%HYh&lqd"), StringDecoder.lookup("vDc"));
        } else {
            android.util.Log.d(StringDecoder.lookup("ejH$J"), StringDecoder.lookup("OZs$Tzr%ZrF&ehH\'j"));
        }
        long secondCheck = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondCheck) {
            android.util.Log.d(StringDecoder.lookup("XR"), StringDecoder.lookup("VkA$o"));
        } else if (System.currentTimeMillis() == secondCheck) {
            android.util.Log.d(StringDecoder.lookup("c_Z"), StringDecoder.lookup("FVL"));
        } else {
            android.util.Log.d(StringDecoder.lookup("kNl$pnX%qD"), StringDecoder.lookup("NyZ$Wq"));
        }
        android.util.Log.d(StringDecoder.lookup("KXH"), StringDecoder.lookup("RRK$y_P"));
        return;
    }

    public void printMatrix() {
        new java.text.SimpleDateFormat();
        new java.util.HashMap();
        new java.text.DecimalFormat();
        // Array.newInstance with two dimensions returns a zero-filled int[3][4], which the cast
        // exposes as int[][].
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                int next = column + 1;
                // Each cell is (row+1)*(column+1), so the rows hold 1 2 3 4, then 2 4 6 8, then 3
                // 6 9 12. The value next serves both as the multiplier and as the loop step.
                matrix[row][column] = ((row + 1) * next);
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][column], " ", System.out);
                column = next;
            }
            // The line break ends each row after its four elements have been printed.
            System.out.println();
            row++;
        }
        return;
    }

    public void ignoreFloats(float x, float y, float z, boolean enabled) {
        new java.util.jar.JarException();
        return;
    }

    public void idleLoop(String label, float ratio) {
        int index = 0;
        // The loop counts index up to 56; nothing else changes.
        while (index < 56) {
            index++;
        }
        return;
    }

    /**
     * Each call returns a newly constructed String instance, so results from two calls are never
     * the same object.
     */
    public String createEmptyString() {
        String result = new String();
        return result;
    }

    public void placeholderUpdate(int count, double amount, int limit, long timestamp) {
        return;
    }

    public void createBuffer(long start, boolean enabled, int count, double amount, long end, float ratio, int limit) {
        new java.util.ArrayList();
        return;
    }

    public void createDateFormatter(int count) {
        new java.text.SimpleDateFormat();
        return;
    }
}
