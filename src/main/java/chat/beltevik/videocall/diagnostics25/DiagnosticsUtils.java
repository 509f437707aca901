/*
 * Runs small fixed computations whose results go to System.out, and timestamp tests whose outcome
 * picks an android.util.Log debug line. The methods share no fields, so they can be called in any
 * order, and each one builds its own locals. Stack, list and matrix output goes through
 * StackFiller, ListFiller and MatrixPrinter, and every log tag and message comes from
 * StringDecoder.decode. Several methods wrap a decode call in a try block that rethrows any
 * checked exception as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import pool.ObjectPool;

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
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsUtils {
    /**
     * Prints the running total of the odd numbers from 1 to 9 after each one is added: 1, 4, 9,
     * 16, 25.
     */
    private void printOddSums(float a, float b, double c, boolean d, double e, int f, int g, double h) {
        try {
            // Building an Exception does not throw it. The catch runs only if StringDecoder.decode
            // throws a checked Exception, which is rethrown unchecked before any summing starts.
            Exception ex = new Exception(StringDecoder.decode("oN"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    private void printStackAndOddSums(int x, float a, float b, double c, long d) {
        Stack<String> stack = new Stack<>();
        int sum = 0;
        // The loop has no body. i moves forward only by the value StackFiller.fill returns for the
        // current i and step 1, so the loop ends only when fill returns 10 or more. The stack is
        // then popped last-in-first-out, so entries print in reverse of the order they were
        // pushed.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

        // This runs after the stack is drained and prints the same odd running totals: 1, 4, 9,
        // 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void triggerSync(double A, String B, boolean C, boolean D, double E, double F, int G, String H) {
        // ObjectPool.reset is a static call, so whatever it resets is not tied to this instance.
        ObjectPool.reset();
    }

    public void verifyState(String A, String B, boolean C, long D) {
        // The tick happens before the decode check, so it stays applied even if decode then
        // throws.
        ClockSource.tick();
        try {
            Exception ex = new Exception(StringDecoder.decode("sz"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void initCaches(boolean A, String B, boolean C, long D, float E, long F) {
        JarException myJarException = new JarException();
        Hashtable<Integer, String> myHashtable = new Hashtable<Integer, String>();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
    }

    public void printListItems(float A, int B) {
        Hashtable<String, String> myHashtable = new Hashtable<>();
        Manifest myManifest = new Manifest();
        ArrayList<String> myList = new ArrayList<>();
        // Progress depends only on what ListFiller.fill returns, as in the stack loops. The
        // ArrayList is then printed in index order.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, myList, i, 1)) {
        }
        Iterator<String> myListIterator = myList.iterator();
        while (myListIterator.hasNext()) System.out.println(myListIterator.next());

    }

    public void logTimeComparison(int A, float B, int C) {
        // The threshold comes from StackFiller.fillLong. Each test reads System.currentTimeMillis
        // again, so the equality test may see a later millisecond than the first test did, and the
        // else branch takes that case.
        long specialLong = StackFiller.fillLong("sRK$SjI%z", StringDecoder.decode("EzE$zZl%vID&yIa'fDt"));

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("SSj$EPv%FkA&P"), StringDecoder.decode("nND$j"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("MCT$qrM%sGa&T"), StringDecoder.decode("bLl$J"));
        } else {
            Log.d(StringDecoder.decode("gad$FA"), StringDecoder.decode("CTD$dpj%tBQ&U_M'W"));
        }
    }

    public void printMatrix(int A, boolean B, int C) {
        int nb_row, nb_col;
        int matrix[][];
        // The table is 3 rows by 4 columns and each cell holds (i+1)*(j+1). Row 0 is 1 2 3 4, row
        // 1 is 2 4 6 8 and row 2 is 3 6 9 12.
        nb_row = 3;
        nb_col = 4;
        matrix = new int[nb_row][nb_col];
        for (int i = 0; i < nb_row; i++) {
            for (int j = 0; j < nb_col; j++) {
                matrix[i][j] = (i + 1) * (j + 1);

                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                // printCell receives the cell value, a single-space separator and System.out, with
                // a new StringBuilder for every cell.
                MatrixPrinter.printCell(sb, matrix[i][j], " ", printStream);

            }
            // Ends the row once its four cells are printed.
            System.out.println();
        }
        try {
            Exception ex = new Exception(StringDecoder.decode("MZF$esC"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void printStackAndLog(boolean A, long B, double C, long D) {
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // The stack is filled through StackFiller.fill's return value, then emptied in reverse
        // push order.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

        try {
            Exception ex = new Exception(StringDecoder.decode("Drm$XZz%l"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // This log line is written only after the stack is drained and the decode check has
        // passed.
        Log.d(StringDecoder.decode("Fkv$kGi%sXy&SRP'MFC"), StringDecoder.decode("qGG$j"));
    }

    public void logPlaceholder(double A, String B, String C, float D) {
        for (int i = 0; i < 35; i++) {
        }
        Log.d(StringDecoder.decode("dk"), StringDecoder.decode("gdh$jH"));
    }

    public String createEmptyText(long A, int B, boolean C, float D, float E, long F) {
        Hashtable<Integer, Integer> myHashtable = new Hashtable<>();
        myHashtable = new Hashtable<>();
        myHashtable = new Hashtable<>();
        for (int i = 0; i < 41; i++) {
        }
        // Returns a new empty String instance on every call.
        return new String();
    }

    public String buildEmptyFormat(long A, boolean B, int C, boolean D, long E, float F, double G, String H, boolean I) {
        new DecimalFormat();
        new SimpleDateFormat();
        return new String();
    }

    public void logTimeState(String A, String B, float C) {
        Manifest myManifest = new Manifest();
        Date myDate = new Date();
        // The threshold comes from StackFiller.fillLong. As in logTimeComparison, each branch test
        // takes a fresh clock reading.
        long specialLong = StackFiller.fillLong("AEe$CzD%MIa", StringDecoder.decode("nGV$zQz"));

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("wTe$IIK%nZB&sZE'kRd"), StringDecoder.decode("SOp$mYK%UvF&iP_'dv"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("HbQ$zY"), StringDecoder.decode("OYW$rOM"));
        } else {
            Log.d(StringDecoder.decode("oUR$vUT%KMb&dUx'YdE"), StringDecoder.decode("WJK$VoE%VOm&Sgt'TNs"));
        }
    }

    public void printSumUntilLimit(boolean A, int B, int C, float D, long E, String F, int G) {
        List<Integer> myList= new ArrayList<>();
        HashMap<Integer,Integer> myHashMap= new HashMap<>();
        SimpleDateFormat mySimpleDateFormat= new SimpleDateFormat();

        // Adding 1, 2 and 3 gives totals 1, 3 and 6. 6 is the first total that reaches 5, so the
        // loop breaks at i = 3 and prints 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

    }

    public void logTimeAndVerify(float A, float B, long C, float D, boolean E, String F, String G) {
        Date specialTime = new Date();
        List<Integer> myList= new ArrayList<>();
        // The reference time is read just before the tests. The less-than branch needs the clock
        // to step backwards, the equal branch runs when no millisecond has passed, and the else
        // branch runs when one has.
        long specialLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("AWl$yXb"), StringDecoder.decode("NtM$Tby%u_n&uyq"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("lOD$uAn%TjH&i"), StringDecoder.decode("c_i$ktH%YYA&pDL"));
        } else {
            Log.d(StringDecoder.decode("paT$Nb"), StringDecoder.decode("RS"));
        }
        try {
            Exception ex = new Exception(StringDecoder.decode("BZc"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
