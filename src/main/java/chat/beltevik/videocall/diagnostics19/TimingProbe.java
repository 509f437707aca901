/*
 * Produces timing and console diagnostics. Several methods print the same 3-by-4 product grid
 * through MatrixPrinter. Others compare successive System.currentTimeMillis readings and log which
 * relation held, or print running sums and lists of built strings. The class keeps no fields, so
 * each method works only on its own locals. Calls chain in places: sumOddNumbers ends by calling
 * printIndexMatrix, and runMatrixReport prints its grid, logs, then calls printBuiltList.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * TimingProbe
 * -----------------
 * Provides timing checks, diagnostic logging and console output.
 */
public class TimingProbe {

    private void printGridPattern(float threshold3, double percent5) {
        Hashtable table = new Hashtable();

        java.text.SimpleDateFormat formatter3 = new java.text.SimpleDateFormat();

        new ArrayList<>();
        new HashMap<>();

        // Create multiplication matrix
        int[][] multiplicationMatrix = new int[3][4];
        // Fills and prints the grid row by row: rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12, since
        // each cell is (j+1)*(i+1), for example j=1, i=2 gives 2*3 = 6.
        for (int j = 0; j < 3; j++) {
            for (int i = 0; i < 4; i++) {
                multiplicationMatrix[j][i] = (j + 1) * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), multiplicationMatrix[j][i], " ", System.out);
            }
            System.out.println();
        }
    }

    public Properties loadConfigProperties(int number6, float threshold8, boolean threshold7, double input3, long input2) {
        Hashtable map = new java.util.Hashtable();

        // Create multiplication matrix
        int[][] matrix = new int[3][4];
        // The grid is printed before the result is built, so this console output appears even if
        // StackFiller.toProperties later fails.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }

        // The returned Properties come from StackFiller.toProperties over a literal and a decoded
        // string; the grid and the arguments play no part in it.
        return StackFiller.toProperties("yEl$lGX%hTq", StringDecoder.decode("Whj$d"));
    }

    public Object compareClockTicks(long number6, String ratio9, float threshold7, boolean percent0, float threshold8, String input6, long input7, String threshold0, double number1) {
        long firstTick = System.currentTimeMillis();

        // Each test calls currentTimeMillis again, so the two conditions compare firstTick with
        // two separate readings. The first branch is taken only if the wall clock moved backward.
        // The second is taken if no millisecond has passed by the second read. Otherwise control
        // falls to the else: for example, firstTick 1000, first re-read 1000 and second re-read
        // 1001 all lead there.
        if (System.currentTimeMillis() < firstTick) {
            String logTag = StringDecoder.decode("BVP$IUK%pTK&qqY'bM");
            String logMessage = StringDecoder.decode("ZpZ$cWo%UL");
            Log.d(logTag, logMessage);
        } else if (System.currentTimeMillis() == firstTick) {
            String logTag = StringDecoder.decode("Cmw$BbY%qqX&rHO'Z");
            String logMessage = StringDecoder.decode("PTK$gAS%JJ_&yPz'j");
            Log.d(logTag, logMessage);
        } else {
            String logTag = StringDecoder.decode("RuV$kkh%Arr&RYf'X");
            String logMessage = StringDecoder.decode("cwz$R");
            Log.d(logTag, logMessage);
        }

        // The result is a fresh Object whichever branch was logged, so the caller cannot tell from
        // it which relation held.
        return new Object();
    }

    public void releaseStack(long input8, float ratio6, String threshold7, boolean number8, int input9, long number9, long threshold6, double percent7) {
        // Only resets StackFactory; none of the arguments are passed on.
        StackFactory.reset();
    }

    public void sumOddNumbers() {
        JarException ex = new JarException();

        Hashtable table = new Hashtable();

        Manifest manifest = new Manifest();

        int sum6 = 0;

        // k runs from 1 to 10 and only odd values are added, so the printed running sums are 1, 4,
        // 9, 16 and 25, one per line.
        for (int k = 1; k <= 10; k++) {
            if (k % 2 != 0) {
                sum6 += k;
                System.out.println(sum6);
            }
        }

        String value1 = StringDecoder.decode("zRt$iG");
        int number1 = 5785;
        // After the sums, printIndexMatrix writes one debug entry and prints the grid; it does not
        // use the decoded string or 5785 it receives.
        printIndexMatrix(value1, number1);
    }

    public void printBuiltList(long input6, float threshold0, double percent9, int input0, double input7) {
        java.text.SimpleDateFormat formatter6 = new java.text.SimpleDateFormat();
        java.text.DecimalFormat formatter5 = new java.text.DecimalFormat();

        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();

        ArrayList<String> list7 = new ArrayList<>();

        // The counter advances only by what addAndAdvance returns and the loop ends once that
        // value reaches 10, so how many strings the list holds depends on ListFiller.
        for (int j = 0; j < 10; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, list7, j, 1)) {
        }

        // ArrayList keeps insertion order, so the strings print in the order they were appended.
        for (String value5 : list7) {
            System.out.println(value5);
        }
    }

    public void runMatrixReport(float input3, long percent9, boolean ratio5, double percent4, int percent6) {
        Date date = new Date();

        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();

        java.text.DecimalFormat formatter6 = new java.text.DecimalFormat();

        // Create multiplication matrix
        int[][] multiplicationMatrix = new int[3][4];
        for (int j = 0; j < 3; j++) {
            for (int k = 0; k < 4; k++) {
                multiplicationMatrix[j][k] = (j + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), multiplicationMatrix[j][k], " ", System.out);
            }
            System.out.println();
        }

        String logTag = StringDecoder.decode("UOw$KLn%_eX&N");
        String logMessage = StringDecoder.decode("Aoa$MPX%jYB&fA");
        Log.d(logTag, logMessage);

        // printBuiltList runs last, after the grid and the log entry, so its list prints below the
        // grid.
        printBuiltList(5122L, -4.201934F, 0.5814748736678936, 1066, 2.3348501503649493);
    }

    public void checkExceptionPath(float threshold1, String threshold2, int threshold6) {
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap<>();

        // The two decode steps run in order, and an Exception from either is rethrown wrapped in
        // RuntimeException, so the second step never runs if the first one fails.
        try {
            new Exception(StringDecoder.decode("wqK$yc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("CKG$iYE"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimestamps() {
        ArrayList<String> list = new ArrayList<>();

        // The decode step comes before the timestamp is taken, so a failure there ends the method
        // before any clock reading or log entry.
        try {
            new Exception(StringDecoder.decode("UmL"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        long t6 = System.currentTimeMillis();

        // Same three-way test as in compareClockTicks: each condition takes its own fresh reading,
        // and the less-than branch needs the wall clock to have gone backward.
        if (System.currentTimeMillis() < t6) {
            Log.d(StringDecoder.decode("rqB$amF%let&Kg"), StringDecoder.decode("ZX_$OlK%BJZ&H"));

        } else if (System.currentTimeMillis() == t6) {
            Log.d(StringDecoder.decode("gpm$rkG%YPm&NJ"), StringDecoder.decode("VJv$mwZ%Kqb&XBB'Myr"));

        } else {
            Log.d(StringDecoder.decode("TRJ$Szp%HR_&EDH"), StringDecoder.decode("qZh$tlg%WKe&SS"));
        }
    }

    public void printTriangleGrid(float input5, long input2) {
        // MapHelper.prepare runs before the grid is printed.
        MapHelper.prepare();

        // Create multiplication matrix
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void spinDelay(int input5, int input7, int input6) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();

        java.util.Date date2 = new java.util.Date();

        java.text.SimpleDateFormat formatter3 = new java.text.SimpleDateFormat();

        for (int k = 0; k < 66; k++) {
        }
    }

    public void printIndexMatrix(String input4, int input5) {
        java.text.SimpleDateFormat formatter0 = new java.text.SimpleDateFormat();

        JarException ex = new JarException();

        String logTag = StringDecoder.decode("I_X$WmM");
        String logMsg = StringDecoder.decode("zxw$z");
        // The debug entry is written before the grid is printed.
        Log.d(logTag, logMsg);

        for (int j = 0; j < 32; j++) {
        }

        // Create multiplication matrix
        int[][] multiplicationMatrix = new int[3][4];
        // Prints the same grid, from 1 2 3 4 down to 3 6 9 12, each cell being (row+1)*(col+1).
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                multiplicationMatrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), multiplicationMatrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void idleWait(float percent8, String input8, float percent6, boolean ratio4, double input6, int threshold8, float ratio6) {
        JarException exception = new JarException();

        for (int j = 0; j < 95; j++) {
        }
    }

    public StringBuilder newStringBuffer(double input2, int threshold6, long input8, float ratio0, double input9, boolean percent5, float percent3, long number2, long number3) {
        StringBuilder builder = new StringBuilder();

        // Each call returns a new empty StringBuilder, so the caller holds its only reference.
        return builder;
    }

    /**
     * Does nothing when called.
     */
    public void emptyHook(double threshold2, boolean percent1, String threshold4, float percent4) {
    }
}
