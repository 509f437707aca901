/*
 * Gathers timing and printing diagnostics. Several methods compare System.currentTimeMillis
 * against an earlier reading, or against a time supplied by StackFiller.timestampFor, and write
 * the Android debug log entry chosen by the result. Others print a stack drain, the odd values 1,
 * 3 and 5, or a 3x4 multiplication grid to standard output, and a few delegate straight to
 * StackFiller.refresh or MatrixPrinter.flush. The class keeps no fields and none of its methods
 * calls another, so each runs on its own and they can be called in any order.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingSampler {
    public void drainStackAndCheckClock(long start, long end, boolean enabled, double ratio, long offset, long timeout, int limit) {
        new Manifest();
        new HashMap();
        new ArrayList();
        // The drain below empties this stack before the clock check starts, so the stack output
        // comes before the clock log entry.
        Stack stack = new Stack();
        // the helper pushes an entry and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushNext("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // pop returns entries last-pushed first, and the cast means a non-String entry would fail
        // here with ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // compares the clock with a reading taken just before
        long startTime = System.currentTimeMillis();
        // Each test takes a new reading. With startTime 5000, readings of 5000 and then 5001 pass
        // neither test and reach the final branch, while the first branch needs the clock to have
        // stepped backwards.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("GL_$tzr%tX"), StringDecoder.decode("DSO$Juc%Trd&lLl'l"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("qUL$eXp%gEf"), StringDecoder.decode("pKw$sLC%pWn"));
        } else {
            Log.d(StringDecoder.decode("ecx$diT%JGp&peG'PEX"), StringDecoder.decode("eV_$QnV"));
        }
    }

    public void printOddValues(long start, String label, long offset, long timeout, float scale, long delay, boolean enabled, double ratio, double weight) {
        // 1 % 2 is 1 and 2 % 2 is 0, so 1, 3 and 5 print, each on its own line.
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int number = numbers[index];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    private void checkClockAndPrintOdds(float scale, boolean enabled, double ratio) {
        new Manifest();
        new Manifest();
        // compares the clock with a reading taken just before
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("qsq$yFO%xQM&_ge"), StringDecoder.decode("sMP$QvA%ZUp"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("qVS$PYG%XdU&pEt"), StringDecoder.decode("WfB$osv%hwi&sHe"));
        } else {
            Log.d(StringDecoder.decode("iIO$IhW%GXU&VvS'sHf"), StringDecoder.decode("kym$Pzz"));
        }
        // A separate reading that does not reuse startTime, so the two checks can land in
        // different branches if a millisecond boundary falls between them.
        long secondStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStartTime) {
            Log.d(StringDecoder.decode("ET"), StringDecoder.decode("ZH"));
        } else if (System.currentTimeMillis() == secondStartTime) {
            Log.d(StringDecoder.decode("kFy$oOE%bBB&t"), StringDecoder.decode("GqS$Wpi%eF_&v"));
        } else {
            Log.d(StringDecoder.decode("NnW$GTk%spS&OMn'Sn"), StringDecoder.decode("HeU$vrp%_kX&Vsd'rE"));
        }
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        for (int index = 0; index < 5; index++) {
            int number = numbers[index];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public void pingRemoteClock(long timestamp, boolean enabled, double ratio, float scale, long offset, float gain) {
        // Only delegates to StackFiller.refresh; anything it throws reaches the caller unchanged.
        StackFiller.refresh();
    }

    public String fillMatrixAndLog(float scale, double ratio, long timestamp, float gain, boolean enabled, float alpha) {
        new Manifest();
        // The loops below fill every cell, ending with matrix[2][3] = 3 * 4 = 12, and printCell is
        // called once per cell, twelve times in all.
        int[][] matrix = new int[3][4];
        int counter = 0;
        // fills a 3x4 multiplication table and prints each cell
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        // Logged after the last row's println, so this entry follows all twelve printed cells.
        Log.d(StringDecoder.decode("MIb$Kfz%enn&E"), StringDecoder.decode("UEm$KiV%yHQ&txA'hzE"));
        for (; counter < 73; counter++) {
        }
        // The String returned is new and empty, built from neither the matrix nor the arguments.
        return new String();
    }

    public void allocateCollections(String name, float scale, String label, long timestamp, boolean enabled, float gain) {
        new Hashtable();
        new Manifest();
        new ArrayList();
        new Date();
    }

    public void allocateFormatters(boolean enabled, double ratio, double weight, float scale, boolean visible, float gain, long timestamp, String label, long offset) {
        new ArrayList();
        new Date();
        new SimpleDateFormat();
        new DecimalFormat();
    }

    public SimpleDateFormat createDateFormat(
            boolean enabled, float scale, float gain, double ratio, String pattern, int count, int index, int limit
    ) {
        // compares the clock with a reading taken just before
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("UJZ$LQO%rGr&_Hw'_Vz"), StringDecoder.decode("hkt$rvl%fVH&XI"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Xav$hNB"), StringDecoder.decode("GiQ$ScP%nJU&BHO'LIg"));
        } else {
            Log.d(StringDecoder.decode("sVq$aSF"), StringDecoder.decode("Jmu"));
        }
        long secondStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStartTime) {
            Log.d(StringDecoder.decode("wFc$xkO%TWg&oht'RqX"), StringDecoder.decode("HUe$Z"));
        } else if (System.currentTimeMillis() == secondStartTime) {
            Log.d(StringDecoder.decode("dUU$g"), StringDecoder.decode("VPL$pEx%BEV"));
        } else {
            Log.d(StringDecoder.decode("EO_$QMw"), StringDecoder.decode("Xql$ttb"));
        }
        // The returned formatter uses SimpleDateFormat's default pattern for the default locale,
        // whatever value pattern holds.
        return new SimpleDateFormat();
    }

    public void probeExceptionWrap(boolean enabled, boolean visible, float scale, long timestamp, int count, boolean strict, boolean active, String label) {
        new ArrayList();
        new SimpleDateFormat();
        new JarException();
        new JarException();
        try {
            // The Exception is built but not thrown, so the method returns unless decode fails,
            // and such a failure is rethrown as a RuntimeException.
            new Exception(StringDecoder.decode("D_T$Yl"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void noopProbe(double ratio, int count, String name, double weight, String label) {
    }

    public void printMatrix(int count, long timestamp) {
        new Hashtable();
        new JarException();
        int[][] matrix = new int[3][4];
        // fills a 3x4 multiplication table and prints each cell
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        // Written after the full grid, so this log entry comes after all three printed rows.
        Log.d(StringDecoder.decode("Xli$_J"), StringDecoder.decode("zGh$lgd%I"));
    }

    public void printOddNumbers(int count, String name, String label, boolean enabled, float scale, int index, int limit, String tag) {
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        for (int position = 0; position < 5; position++) {
            int number = numbers[position];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public void allocateList(double ratio, float scale, String name, double weight, boolean enabled, float gain, float alpha, String label) {
        new ArrayList();
    }

    public void checkRemoteTime(double ratio, boolean enabled, long start, long end, long offset, double weight, boolean visible, float scale, int count) {
        // The reference time comes from timestampFor, given a raw string and the value
        // StackFactory.resolve returns, so which branch runs depends on those helpers rather than
        // on this method's arguments.
        long storedTime = StackFiller.timestampFor(
                "Imt$RrR%_NI&n",
                StackFactory.resolve("AmL$vG_%lx")
        );
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("O_E$hnd%hYx&qZY'Wu"), StringDecoder.decode("kpK$GcG%D"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("LKk$tHH"), StringDecoder.decode("Jzm$ZXD%sxc&vwM'nn"));
        } else {
            Log.d(StringDecoder.decode("eor$xLz%qoy&NyV'vuZ"), StringDecoder.decode("rR_$re_%QUW"));
        }
    }

    public void flushPrinter(boolean enabled, long start, long end, String label, long offset, String tag, float scale, int count) {
        // Only delegates to MatrixPrinter.flush; none of the arguments reach it.
        MatrixPrinter.flush();
    }

}
