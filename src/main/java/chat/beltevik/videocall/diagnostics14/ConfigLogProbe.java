/*
 * Groups diagnostic routines that build scratch collections, fill them through the StackFiller and
 * ListFiller helpers, print their contents to standard output and write debug lines through
 * Android's Log. The class has no fields, so each method works only on objects it creates itself
 * and the methods can run in any order. A few routines chain together: initializeAndCheck runs
 * allocateHashMaps and then shutdownHelpers, sumOddAndPrintMatrices ends in printTwoMatrices, and
 * dumpListWithDefaults forwards fixed arguments to dumpListOutput.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConfigLogProbe {
    /**
     * Any exception raised while decoding the message or building the Exception inside the try
     * reaches the caller wrapped in a RuntimeException, so callers need not declare a checked
     * type.
     */
    private void probeWithCollections(double amount, long value) {
        new Hashtable();
        new Manifest();
        new Manifest();
        try {
            new Exception(StringDecoder.decode("ILw$Lgo%xus&AMk'aT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a Stack through StackFiller.pushAndAdvance and then prints it. The loop takes its next
     * index from the helper's return value and stops once that value reaches 10, so the helper
     * decides how many entries are pushed.
     */
    private void drainStackOutput(boolean flag, int count, boolean flag2, double amount, boolean flag3, double amount2, String text, int count2, boolean flag4) {
        new JarException();
        Stack stack = new Stack();
        int index = 0;
        while (true) {
            if (index < 10) {
            } else {
                break;
            }
            index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        // Pops until the stack is empty, so entries print in the reverse of their push order and
        // the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logTagMessage(double amount, String text, double amount2, int count, int count2, long value, float ratio, float ratio2, long value2) {
        // The tag comes from StringFormatter.toTag rather than StringDecoder, so its form depends
        // on that helper.
        Log.d(StringFormatter.toTag("HMQ$AbB"), StringDecoder.decode("Ylc$EGE%WpG"));
    }

    /**
     * Returns whatever Properties StackFiller.newProperties builds from its fixed key and decoded
     * text; the count argument plays no part in the result.
     */
    public Properties loadProperties(int count) {
        new HashMap();
        new ArrayList();
        return StackFiller.newProperties("VS", StringDecoder.decode("S_F$LEI%rmy&YLP'Wce"));
    }

    public void initializeAndCheck(double amount, String text, long value, float ratio, boolean flag, String text2, String text3, float ratio2, int count) {
        new HashMap();
        new DecimalFormat();
        // allocateHashMaps runs first and shutdownHelpers, which calls StackFiller.release, runs
        // last, after every allocation in this method.
        allocateHashMaps(8188L, true, -3.4972317f, StringDecoder.decode("BQv$LqY%Bgk"), false);
        shutdownHelpers();
    }

    /**
     * Logs one of three messages, depending on whether the current time is before, equal to or
     * after the time StackFiller.readTime returns. The clock is read again for the equality test,
     * so the two tests can see different instants.
     */
    public void logTimestampCompare(float ratio, long value, float ratio2, long value2, boolean flag, boolean flag2, long value3, int count) {
        long referenceTime = StackFiller.readTime("CUH$S", StringDecoder.decode("ks"));
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("Xlh$_Jx%ndJ&JAN'O"), StringDecoder.decode("JMc$veu%cS"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("soj$pcV%GiX&Ykg'sOA"), StringDecoder.decode("XZL"));
        } else {
            Log.d(StringDecoder.decode("Mej$OCE%JaT&nhA'mrC"), StringDecoder.decode("VQy$moM"));
        }
        for (int index = 0; index < 14; index++) {
        }
    }

    /**
     * Builds a list through ListFiller.newList, adds entries until the index returned by
     * addAndAdvance reaches 10, then prints each entry in list order.
     */
    public void dumpListOutput(String text, int count, double amount, long value, float ratio) {
        new Date();
        new SimpleDateFormat();
        new Date();
        ArrayList list = ListFiller.newList("DZD", StringDecoder.decode("eoy$PfQ"));
        int index = 0;
        while (true) {
            if (index < 10) {
            } else {
                break;
            }
            index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Runs the same fill-then-pop sequence as drainStackOutput on a fresh stack, so its output is
     * printed in reverse push order.
     */
    public void drainStackWithMap() {
        new HashMap();
        new JarException();
        new Date();
        Stack stack = new Stack();
        int index = 0;
        while (true) {
            if (index < 10) {
            } else {
                break;
            }
            index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logHashtableInfo(double amount, boolean flag, boolean flag2, float ratio, double amount2) {
        new Manifest();
        new Hashtable();
        Log.d(StringDecoder.decode("AjA$an"), StringDecoder.decode("DNT$lmK%jHY&LBa'SS"));
    }

    public void allocateHashMaps(long value, boolean flag, float ratio, String text, boolean flag2) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new JarException();
    }

    /**
     * Builds two 3 by 4 grids in turn and prints each one row by row, with a line break after
     * every row. Each cell holds (row + 1) * (col + 1), so the last row of each grid prints 3, 6,
     * 9 and 12.
     */
    public void printTwoMatrices(String text) {
        new SimpleDateFormat();
        int[][] grid = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                int[] cells = grid[row];
                // next serves as both the column factor and the loop step, so col advances by one
                // only after its cell has been stored and printed.
                int next = col + 1;
                cells[col] = (row + 1) * next;
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, grid[row][col], " ", printStream);
                col = next;
            }
            System.out.println();
            row++;
        }
        int[][] grid2 = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, 3, 4);
        int row2 = 0;
        while (row2 < 3) {
            int col2 = 0;
            while (col2 < 4) {
                int[] cells2 = grid2[row2];
                int next2 = col2 + 1;
                cells2[col2] = (row2 + 1) * next2;
                PrintStream printStream2 = System.out;
                StringBuilder sb2 = new StringBuilder();
                MatrixPrinter.printCell(sb2, grid2[row2][col2], " ", printStream2);
                col2 = next2;
            }
            System.out.println();
            row2++;
        }
    }

    public void shutdownHelpers() {
        StackFiller.release();
    }

    /**
     * Adds the odd numbers from 1 to 9 and prints the running sum after each one, giving 1, 4, 9,
     * 16 and 25, and then prints the two grids.
     */
    public void sumOddAndPrintMatrices(String text, String text2, int count, boolean flag) {
        new Manifest();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        printTwoMatrices(StringDecoder.decode("ITb$OMl"));
    }

    public void logTimeAndDumpList(boolean flag, boolean flag2, int count, int count2, float ratio) {
        new Manifest();
        new DecimalFormat();
        new ArrayList();
        // The reference time is taken just before the comparisons, so the equal or later branch
        // normally runs; the earlier branch runs only if the clock steps back between the reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("BfK$tfR%lqQ&Ly"), StringDecoder.decode("mwP$rGD"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("RJB$iMC"), StringDecoder.decode("BA_$AaW"));
        } else {
            Log.d(StringDecoder.decode("HcF$_MF%u_d&LE"), StringDecoder.decode("Fjl$_UX%VYK&Swx'hD"));
        }
        // Starts from a plain empty list, so the printed entries are exactly those added by
        // ListFiller.addAndAdvance before its returned index reaches 10.
        ArrayList list = new ArrayList();
        int index = 0;
        while (true) {
            if (index < 10) {
            } else {
                break;
            }
            index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void dumpListWithDefaults(String text, long value, int count) {
        // Ignores its own arguments and calls dumpListOutput with a decoded label and fixed
        // numbers.
        dumpListOutput(StringDecoder.decode("hbF$hIf%T"), 2527, 1.3495232800646808d, 4006L, -1.2266694f);
    }
}
