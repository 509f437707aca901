/*
 * Prints 3x4 product grids, odd-number totals and helper-generated strings to standard output, and
 * logs through Android's Log how a fresh clock reading compares with an earlier one. Several
 * methods only construct DecimalFormat, SimpleDateFormat, collection or Manifest objects that stay
 * local. The class has no fields, and no method reads its parameters, so output depends only on
 * fixed loop bounds and helper classes. The one internal call is printGridDefault forwarding to
 * printProductGrid, which calls ListFiller.reset before printing.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stack.StackFactory;

import collect.ListFiller;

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

public class TimingDiagnostics2 {
    public void prepareFormatters(double value, float alpha, float width, float height) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList firstList = new ArrayList<>();
        ArrayList secondList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void logClockComparison(boolean enabled, double value, boolean visible, float alpha) {
        // This is the baseline. Each condition below takes a new reading, so the branch chosen
        // reflects time passing between calls. If the first reading has already moved past
        // startTime, the final branch logs.
        long startTime = System.currentTimeMillis();
        // Compares a fresh clock reading with the earlier one
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("DnI$dYt%pfY&KU"), StringDecoder.decode("ceP$G"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("URt$jUU%ihW&D"), StringDecoder.decode("O_B$gIe%DMi&_RM'_RW"));
        } else {
            Log.d(StringDecoder.decode("q_U$Dz"), StringDecoder.decode("pBN$UnW%uJL&WP"));
        }
    }

    public StringBuilder printProductTable(boolean enabled, float alpha, long timeout, int count, float width, double value, double scale, long delay) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();

        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                // Prints the table (row+1)*(column+1) row by row: 1 2 3 4, then 2 4 6 8, then 3 6
                // 9 12.
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }

        // The returned builder is new and empty; the printed grid is not captured in it.
        return new StringBuilder();
    }

    public void allocateTemporaries(boolean enabled) {
        Date firstDate = new Date();
        Date secondDate = new Date();
        Date thirdDate = new Date();
        Date fourthDate = new Date();
        Hashtable firstTable = new Hashtable();
        Hashtable secondTable = new Hashtable();
        Hashtable thirdTable = new Hashtable();
        Hashtable fourthTable = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
    }


    public void logElapsedAndPrintGrid(long timeout, boolean enabled, double value, float alpha, int count, int index, long delay, float width, boolean visible) {
        // The baseline comes from MatrixPrinter.now() rather than the system clock. The branch
        // logged depends on how that helper's value compares with System.currentTimeMillis(),
        // which is read again in each condition.
        long referenceTime = MatrixPrinter.now();

        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("Yqg$_DI%x"), StringDecoder.decode("Rd_$KLA"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("kaG$bQC%TUK&O_G"), StringDecoder.decode("YIC$RsI%Ozp&JTV'B"));
        } else {
            Log.d(StringDecoder.decode("LNi$oit%OPs&VAi'L"), StringDecoder.decode("m_j$Erc%NQa&PYW'Gdg"));
        }

        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }
    }

    public void printGeneratedStrings(boolean enabled, boolean visible, String name, String label, double value, double scale, int count) {
        JarException jarException = new JarException();
        ArrayList list = new ArrayList();

        // The empty-body loop reaches 10 only through the counter that ListFiller.addNext returns.
        // The list's contents also come from that helper.
        for(int counter = 0; counter < 10; counter = ListFiller.addNext("Str$ing", new StringBuilder(), counter, list, counter, 1)) {
        }

        Iterator iterator = list.iterator();

        // Each element is cast to String, so a non-String element would raise ClassCastException.
        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

    }

    public void printProductGrid(float alpha, float width, boolean enabled, boolean visible, boolean active) {
        // ListFiller.reset runs before any grid output. The grid loop itself does not use
        // ListFiller.
        ListFiller.reset();

        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }

    }

    public void throwWrapped(float alpha, long timeout, String name) {
        try {
            new Exception(StringDecoder.decode("iMb$t"));
            return;
        } catch (Exception wrapped) {
            throw new RuntimeException(wrapped);
        }
    }

    public void drainStackAndList(boolean enabled, boolean visible, float alpha, String name) {
        // The stack comes from StackFactory.create with a literal and a string produced by
        // StringFormatter.format.
        Stack stack = StackFactory.create("V_o$kix%nN_&Xrn'gLB", StringFormatter.format("nHB$dNa"));

        for(int counter = 0; counter < 10; counter = StackFiller.pushNext("Str$ing", new StringBuilder(), counter, stack, counter, 1)) {
        }

        // Items pop from the top, printing in the reverse of push order, until the stack is empty.
        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        // An 82-step loop with an empty body separates the stack output from the list output.
        for(int step = 0; step < 82; ++step) {
        }

        ArrayList list = new ArrayList();

        // This is a second, separate list filled the same way. Its strings print after all stack
        // items.
        for(int counter = 0; counter < 10; counter = ListFiller.addNext("Str$ing", new StringBuilder(), counter, list, counter, 1)) {
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

    }

    public void prepareHashFormatters(double value, long timeout, String name, double scale) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap map = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void printGridWithHashtable(float alpha, String name, boolean enabled, String label, float width) {
        Hashtable table = new Hashtable();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat firstDateFormat = new SimpleDateFormat();
        SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        SimpleDateFormat thirdDateFormat = new SimpleDateFormat();
        SimpleDateFormat fourthDateFormat = new SimpleDateFormat();
        SimpleDateFormat fifthDateFormat = new SimpleDateFormat();

        int[][] grid = new int[3][4];

        for(int row = 0; row < 3; ++row) {
            for(int column = 0; column < 4; ++column) {
                grid[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][column], " ", System.out);
            }

            System.out.println();
        }

    }

    public Date sumAndTimestamp(int count, String name, boolean enabled, float alpha, boolean visible) {
        int sum = 0;

        // Adds 1, 2, 3 and stops at the first running total of at least 5. The totals go 1, 3, 6,
        // so the loop breaks at number 3 with sum 6. Only that final 6 is printed, once, after the
        // loop.
        for(int number = 1; number <= 10; ++number) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        // Returns a Date for the moment of this call, after the sum has been printed.
        return new Date();
    }

    public void allocateManifests(boolean enabled, boolean visible) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        ArrayList list = new ArrayList();
    }

    public void printGridDefault(double value, long timeout, float alpha, int count) {
        // The literal arguments are not read by printProductGrid, so this is the same as calling
        // printProductGrid directly: reset, then the 3x4 grid.
        printProductGrid(-5.5537534F, 2.2933095F, false, false, true);
    }

    /**
     * Does nothing for any arguments.
     */
    public void placeholderNoop(double value, double scale, long timeout, long delay, String name, String label, double offset, float alpha, float width) {
    }
}
