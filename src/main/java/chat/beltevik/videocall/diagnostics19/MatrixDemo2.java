/*
 * Collects demonstration routines that print 3x4 product tables, odd numbers and running odd sums
 * to standard output. They also drain a stack, walk a list filled by helper calls, and write
 * Android debug log lines, some chosen by a clock comparison. The class has no fields; each method
 * works only on locals it creates. Calls chain in one place: printListAndRepeat prints its list
 * and then calls printMatrixAfterDelay, which runs invokeLibraryInit (MatrixPrinter.prepare)
 * before counting to 72 and printing its table. Other methods call static setup hooks such as
 * ClockSource.init and StackFactory.init.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixDemo2 {
    public void drainStackThenFail(float scale, double factor, float ratio, String label, double offset, long timestamp, int count, float alpha) {
        new DecimalFormat();
        new SimpleDateFormat();
        new Manifest();
        new Date();
        // Raw Stack: pushNext may add any object, but the drain loop below casts each popped
        // element to String.
        Stack stack = new Stack<>();
        int index = 0;
        // Runs until the index returned by pushNext reaches 10, so the loop ends only if that
        // helper returns a larger index each time.
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            // the helper returns the next index
            index = StackFiller.pushNext("Str$ing", builder, index, stack, index, 1);
        }
        // Stack pops last-in first-out, so entries print in reverse of the order pushNext added
        // them; the loop stops when the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        try {
            // Only constructed, then the method returns from inside the try; the catch runs only
            // if StringDecoder.decode throws, and it rewraps that failure as a RuntimeException.
            new Exception(StringDecoder.decode("nAR$uiI%DqU&Za"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createDates(long timestamp, float scale, double factor, int count, String label, long duration, boolean enabled) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new ArrayList<>();
    }

    public void touchDates(long timestamp, float scale, float ratio, long duration, boolean enabled) {
        new JarException();
        new Date();
        new Date();
    }

    public void printMatrixAndFail(double factor, long timestamp, long duration, long delay, float scale, float ratio, double offset, long interval, float alpha) {
        // ClockSource.init runs before the table is built, so its setup happens even if the later
        // decode fails.
        ClockSource.init();
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Cell value is (row + 1) * (column + 1): row 1, column 2 holds 2 * 3 = 6.
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
        // Unlike the other try blocks here, this one has no return, so after a successful decode
        // control falls through to the Log.d call below.
        try {
            new Exception(StringDecoder.decode("F_U$yFb%eVe&jza'ToR"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The tag is built by StringFormatter.format from a pattern, a decoded string and a
        // literal, while the message is decoded separately.
        Log.d(StringFormatter.format("lXu$PbV%HTB&tfi'Wak", StringDecoder.decode("gYN$Sjo%t"), "Seb"), StringDecoder.decode("wIO$ikN%hZ"));
    }

    public void printListItems() {
        new ArrayList<>();
        new Date();
        new ArrayList<>();
        // The iterator below walks whatever list ListFiller.create returned, in index order, after
        // the loop has passed it to addNext.
        ArrayList items = ListFiller.create("gAA$HdD%LUn", StringDecoder.decode("bag$Hpt%eg"));
        int index = 0;
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            // Same contract as the stack fill: the returned index drives the loop, which stops
            // once it reaches 10.
            index = ListFiller.addNext("Str$ing", builder, index, items, index, 1);
        }
        Iterator iterator = items.iterator();
        // Each element is cast to String as it is printed, so a non-String entry would end the
        // method with a ClassCastException.
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }
    }

    public void invokeLibraryInit(float scale, double factor, long timestamp, boolean enabled, long duration, long delay, int count) {
        MatrixPrinter.prepare();
    }

    public void printMatrixAfterDelay(String label, boolean enabled, boolean visible, String name, int count, float scale) {
        new DecimalFormat();
        // MatrixPrinter.prepare runs through invokeLibraryInit before any value of the table is
        // printed.
        invokeLibraryInit(-4.1512723F, 3.048190235848973, 4424L, false, 8108L, 5072L, 3288);
        int counter = 0;
        while (counter < 72) {
            counter++;
        }
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
    }

    public void createHashtable(String label, long timestamp, boolean enabled, float scale) {
        new Date();
        new DecimalFormat();
        new Hashtable<>();
    }

    /**
     * Prints the same 3x4 table twice, each from its own array; the second block repeats the first
     * cell for cell, so the output is six table rows.
     */
    public void printTwoMatrices(double factor, long timestamp) {
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
        int[][] secondMatrix = new int[3][4];
        int secondRow = 0;
        while (secondRow < 3) {
            int secondColumn = 0;
            while (secondColumn < 4) {
                secondMatrix[secondRow][secondColumn] = (secondRow + 1) * (secondColumn + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, secondMatrix[secondRow][secondColumn], " ", System.out);
                secondColumn++;
            }
            System.out.println();
            secondRow++;
        }
    }

    public void printOddAndLogTime(float scale, int count, boolean enabled, int index, String label) {
        new JarException();
        new Date();
        new HashMap<>();
        new JarException();
        int[] values = {1, 2, 3, 4, 5};
        int length = 5;
        for (int position = 0; position < length; position++) {
            int value = values[position];
            if (value % 2 != 0) {
                int odd = value;
                System.out.println(odd);
            }
        }
        long start = System.currentTimeMillis();
        // Each comparison reads the clock again. The first branch needs the wall clock to step
        // backwards; the second needs its read to fall in the same millisecond as start. Example:
        // start = 1000, the first read returns 1000 (not less), the second returns 1001 (not
        // equal), so the final branch logs.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("RoO$kM"), StringDecoder.decode("woG$io_%fGK&WPC'q"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("d_r$qYQ%EKN&sBa'HFl"), StringDecoder.decode("LBt$HdX%a_U&wj"));
        } else {
            Log.d(StringDecoder.decode("gpc$WMC%XDC&lGh'DRV"), StringDecoder.decode("sxm$lXM%LiU&QVR"));
        }
    }

    public void createTemporaryObjects(long timestamp, double factor, float scale) {
        new Hashtable<>();
        new JarException();
        new Date();
    }

    public void sumOddAndPrintMatrix(float scale, String label, boolean enabled, String name, float ratio) {
        int sum = 0;
        int number = 1;
        // Adds only the odd numbers from 1 to 10 and prints the running total after each: 1, 4, 9,
        // 16, 25.
        while (number <= 10) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
            number++;
        }
        int[][] matrix = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                matrix[row][column] = (row + 1) * (column + 1);
                StringBuilder builder = new StringBuilder();
                MatrixPrinter.printValue(builder, matrix[row][column], " ", System.out);
                column++;
            }
            System.out.println();
            row++;
        }
        Log.d(StringDecoder.decode("uOT$Bzj%nkz&F_J'V"), StringDecoder.decode("Jw_$XAV%fQ"));
    }

    public void printListAndRepeat(long timestamp, boolean enabled) {
        new JarException();
        ArrayList items = new ArrayList<>();
        int index = 0;
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            index = ListFiller.addNext("Str$ing", builder, index, items, index, 1);
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }
        // Called after the list is printed, so its library setup, count and table all follow the
        // list output.
        printMatrixAfterDelay(StringDecoder.decode("Frs$YEj%Tps&q"), true, false, StringDecoder.decode("YJG$zB"), 6181, 1.6833615F);
    }

    public void invokeObHelper(float scale, float ratio, float alpha) {
        StackFactory.init();
    }

    public void idleLoop27(float scale, boolean enabled, int width, int height, int count, String label, float ratio, double factor, String name) {
        new DecimalFormat();
        int counter = 0;
        while (counter < 27) {
            counter++;
        }
    }
}
