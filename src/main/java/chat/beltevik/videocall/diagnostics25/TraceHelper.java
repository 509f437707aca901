/*
 * Produces trace output from fixed loops, stack and list dumps, a multiplication table and
 * time-based debug logs. Methods share no fields. createDateFormatter is public and is also called
 * by runFormatterCheck, so asking for a formatter through that path also writes a debug line. Some
 * methods first call a static setup on ListFiller, MapHelper or MatrixPrinter, which runs before
 * anything else in them. Decode checks wrap StringDecoder.decode and rethrow checked exceptions as
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TraceHelper {
    private void logTagMessage(double A, boolean B, String C, String D, int E, double F, double G, int H, float I) {
        // The tag is nested. ClockSource.read's result is combined between two literals, and that
        // result between two more, so the tag depends on ClockSource at the moment of the call.
        Log.d(StringFormatter.combine("tQV$We", StringFormatter.combine("dfX$nWH%pPM&l", ClockSource.read("jk_$ivX%TLN&Tc"), "z_a$Ruy%wXf&xUc"), "kr_$zKQ%X"), StringDecoder.decode("Ykv$pON%erE&FB"));
    }

    private void logTimeWithCheck(String A, long B, String C, boolean D, boolean E) {
        JarException myJarException = new JarException();
        myJarException = new JarException();
        DecimalFormat myDecimalFormat = new DecimalFormat();
        HashMap<String, Integer> myHashMap = new HashMap<>();
        myJarException = new JarException();
        // The reference time is read just before the tests, so the equal or the else branch
        // normally decides which pair is logged.
        long specialLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("mYg$PK_%Blw&TyI'qs"), StringDecoder.decode("Vos$Xzd%Psl&bD"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("DWm$agt%Xhh"), StringDecoder.decode("SNx$T"));
        } else {
            Log.d(StringDecoder.decode("Csm$BTD%XBm&V"), StringDecoder.decode("aLv$lLs%rP"));
        }
    }

    public void invokeCheck(double A, String B, String C, float D, boolean E, String F, double G, int H) {
        // ListFiller.prepare runs once on every call, before the empty loop.
        ListFiller.prepare();
        for (int i = 0; i < 74; i++) {
        }
    }

    public void printListAndCheck() {
        DecimalFormat myDecimalFormat = new DecimalFormat();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        ArrayList<String> myList = new ArrayList<>();
        // The list is filled through ListFiller.fill's return value and printed in index order
        // before the decode checks.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, myList, i, 1)) {
        }
        Iterator<String> myListIterator = myList.iterator();
        while (myListIterator.hasNext()) System.out.println(myListIterator.next());

        // The two decode checks run in sequence. If the first throws, the second never runs.
        try {
            Exception ex = new Exception(StringDecoder.decode("iwF$smd"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            Exception ex = new Exception(StringDecoder.decode("Bai$Y"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void sumOddsLoop(String A, long B, double C, int D, long E, double F, String G) {
        int sum = 0;
        // Prints 1, 4, 9, 16, 25 before the empty loop.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 84; i++) {
        }
    }

    public void printStackEntries(boolean A, float B) {
        for (int i = 0; i < 56; i++) {
        }

        Stack<String> stack = new Stack<>();
        // The stack is filled through StackFiller.fill's return value, then printed in reverse
        // push order.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

    }

    public void verifyNoError(boolean A, String B, long C, float D, double E, float F, double G) {
        try {
            Exception ex = new Exception(StringDecoder.decode("kBp$EUv"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void runStackAndSumPass(long A, double B, float C, long D) {
        // MapHelper.init runs first. If the decode right after it fails, the setup stays done but
        // the stack dump and sums are skipped.
        MapHelper.init();
        try {
            Exception ex = new Exception(StringDecoder.decode("rGv$BJu%vEo&wUZ'XT"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        Stack<String> stack = new Stack<>();

        int sum = 0;

        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) System.out.println(stack.pop());


        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        try {
            // This check runs only after all console output, so a failure here surfaces after the
            // stack and sums were already printed.
            Exception ex = new Exception(StringDecoder.decode("Bih$Vr"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printMatrixAndSums(double A, String B, int C, double D, float E, double F, String G, boolean H, float I) {
        // MatrixPrinter.initialize runs before any printCell call below.
        MatrixPrinter.initialize();
        for (int i = 0; i < 48; i++) {
        }


        // The odd running totals print twice: once here with sum0 and once after the table with
        // sum1, both 1, 4, 9, 16, 25.
        int sum0 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum0 += i;
                System.out.println(sum0);
            }
        }


        int nb_row, nb_col;
        int matrix[][];
        nb_row = 3;
        nb_col = 4;


        int sum1 = 0;
        matrix = new int[nb_row][nb_col];

        for (int i = 0; i < nb_row; i++) {

            for (int j = 0; j < nb_col; j++) {
                // The cells hold the products 1 to 12 of a 3 by 4 multiplication table. For
                // example, cell (2,3) is 3*4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);

                PrintStream printStream = System.out;

                StringBuilder sb = new StringBuilder();

                // Each cell is passed with a space separator, System.out and a fresh
                // StringBuilder.
                MatrixPrinter.printCell(sb, matrix[i][j], " ", printStream);
            }

            // Ends each of the three rows.
            System.out.println();
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum1 += i;
                System.out.println(sum1);
            }
        }

    }

    public StringBuilder createBuilder(float A, long B, boolean C, float D, boolean E) {
        Manifest myManifest = new Manifest();
        myManifest = new Manifest();
        StringBuilder sb = new StringBuilder();
        // Returns a new, empty StringBuilder that belongs to the caller.
        return sb;
    }

    public void runFormatterCheck(boolean A, double B, String C) {
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        Manifest myManifest = new Manifest();
        // createDateFormatter logs one of its three debug lines, so this method writes a log entry
        // before its own decode check.
        SimpleDateFormat mySimpleDateFormat1 = createDateFormatter(true);
        try {
            Exception ex = new Exception(StringDecoder.decode("hFN$qqs%FAP&x"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public SimpleDateFormat createDateFormatter(boolean A) {
        DecimalFormat myDecimalFormat = new DecimalFormat();
        Manifest myManifest = new Manifest();
        JarException myJarException = new JarException();
        myJarException = new JarException();
        myJarException = new JarException();
        // The clock is read just before the tests, so the less-than branch needs the clock to step
        // backwards.
        long specialLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("PvW"), StringDecoder.decode("cHM$xAQ%sbJ&j"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("Vrl$fz"), StringDecoder.decode("zsh$Czq%ko_&kv"));
        } else {
            Log.d(StringDecoder.decode("JxK$Shk%_za&EAz'Wc"), StringDecoder.decode("Czu$PWG%fKr&vSL"));
        }
        for (int i = 0; i < 58; i++) {
        }
        // Each call returns a new SimpleDateFormat with the default pattern and locale. Because
        // SimpleDateFormat is not thread-safe, handing out separate instances avoids sharing one
        // across threads.
        return new SimpleDateFormat();
    }

    public void allocateDateHelpers(boolean A, long B, String C, boolean D, String E) {
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        Date myDate = new Date();
        myDate = new Date();
    }

    public void ignoreValues(float A, boolean B, float C, int D, double E) {
    }

    public void allocateMap() {
        HashMap<String, Integer> myHashMap = new HashMap<>();
    }
}
