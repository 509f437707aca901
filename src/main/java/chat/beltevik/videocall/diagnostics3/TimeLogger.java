/*
 * Prints a fixed 3x4 product grid, running sums of odd numbers and the odd members of a small
 * array to standard output, and writes Android debug log entries whose tag and message both come
 * from AppUtils.decode. Several methods read the system clock and pick a log branch by comparing
 * later readings with the first one. The class has no fields, so methods share no state and can be
 * called in any order. No method reads its parameters, so output depends only on the clock,
 * AppUtils.decode and FieldFormatter.print.
 */
package chat.beltevik.videocall.diagnostics3;

import app.text.AppUtils;

import format.FieldFormatter;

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

public class TimeLogger {

    /**
     * Both the tag and the message are decoded at call time, so this method's single debug entry
     * is the same whatever arguments are passed.
     */
    private void logMessage(String text, boolean flag, long firstLong, long secondLong, float firstFloat, long thirdLong, double doubleValue, float secondFloat) {
        Log.d(AppUtils.decode("aJY$JpR%J"), AppUtils.decode("DFi$QCV%fme&KlF"));

    }

    private void logTimeComparison(boolean firstFlag, String firstText, String secondText, boolean secondFlag, double doubleValue) {
        SimpleDateFormat formatter2 = new SimpleDateFormat();
        // Each condition reads the clock again, so the less-than branch runs only if the wall
        // clock stepped backwards. The equality test uses a third reading: with now=1000, a second
        // read of 1000 fails the first test and a third read of 1001 fails equality, so the else
        // branch logs.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.decode("UTN$YcI"), AppUtils.decode("pSU$OWi%ZxW&rPT'i"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.decode("AdW$nOq%d"), AppUtils.decode("puF$jAF%_I"));
        } else {
            Log.d(AppUtils.decode("gyk$Q_M%rbr&QcF'I"), AppUtils.decode("xx_$xPt%Kob&oaN'ooG"));
        }
    }

    private void logTimeAndThrow() {
        ArrayList list = new ArrayList();
        Date formatter5 = new Date();
        Manifest manifest = new Manifest();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.decode("Udq"), AppUtils.decode("BYK$bbL%M_A&Q"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.decode("XBI$BB"), AppUtils.decode("ctr$u"));
        } else {
            Log.d(AppUtils.decode("nhI$mpF%GIz&qwP'y"), AppUtils.decode("ueR$kyU%h_K&QSm"));
        }
        // Anything thrown while the exception is built, such as by AppUtils.decode, is wrapped in
        // a RuntimeException; otherwise the method returns normally.
        try
        {
            // The exception is only created, never thrown
            new Exception(AppUtils.decode("LET$pWE"));
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public void printGrid(String text, double firstDouble, double secondDouble, boolean flag, double thirdDouble) {
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        // Create 2D array and print
        int[][] matrix2d;
        int rows, cols;
        rows = 3; cols = 4;
        matrix2d = new int[rows][cols];
        // Each cell holds the product of its 1-based row and column numbers, giving rows 1 2 3 4,
        // then 2 4 6 8, then 3 6 9 12.
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                matrix2d[i][j] = (i + 1) * (j + 1);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                // Each cell is passed with a fresh StringBuilder, a single-space string and
                // System.out; FieldFormatter.print decides the exact text written.
                FieldFormatter.print(new StringBuilder(), matrix2d[i][j], " ", System.out);
            }
            // Ends the row so that each of the three rows appears on its own line.
            System.out.println();
        }
    }



    private SimpleDateFormat createFormatter(String text) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(AppUtils.decode("bFO$tNx%CqZ&_Y"), AppUtils.decode("lwa$nFy%rbc&Ss"));
        // Each call returns a new SimpleDateFormat with the default pattern and locale, distinct
        // from the two built above.
        return new SimpleDateFormat();
    }

    public String emptyText(float firstFloat, double doubleValue, float secondFloat, String firstText, String secondText) {
        // new String() gives a distinct empty object, equal to "" by equals but not the same
        // reference as the literal.
        return new String();
    }

    public void printNumberGrid(long longValue, int intValue, float floatValue, boolean flag, String text) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        // Create 2D array and print
        int rows, cols;
        int[][] matrix2d;
        rows = 3; cols = 4;
        matrix2d = new int[rows][cols];
        // Same 3x4 product grid as printGrid, printed cell by cell in the same way.
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                matrix2d[i][j] = (i + 1) * (j + 1);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                FieldFormatter.print(new StringBuilder(), matrix2d[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void sumOddValues(boolean firstFlag, long longValue, int firstInt, int secondInt, boolean secondFlag, boolean thirdFlag, float floatValue) {
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // Sum odd numbers between 1 and 10
        int sum = 0;
        // The sum is printed after each odd i, so the output lines are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void checkTimeAndOdds(float floatValue, double doubleValue, int firstInt, int secondInt, boolean flag, String text) {
        Hashtable hashtable = new Hashtable();
        Date date = new Date();
        // Print odd numbers
        int[] numbers;
        numbers = new int[]{1, 2, 3, 4, 5};
        // Only 1, 3 and 5 pass the odd test, each printed on its own line.
        for (int num : numbers)
            if (num % 2 != 0) System.out.println(num);

        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(AppUtils.decode("OGM"), AppUtils.decode("NU"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(AppUtils.decode("WFL"), AppUtils.decode("ORM$A"));
        } else {
            Log.d(AppUtils.decode("QfM$xuj%NCD&I_n'PLJ"), AppUtils.decode("DXu$ZGl%ESr"));
        }
        // A second, independent clock comparison, so this method always writes exactly two debug
        // entries, one from each block.
        long current = System.currentTimeMillis();
        if (System.currentTimeMillis() < current) {
            Log.d(AppUtils.decode("DFq$wtj%Ovn&N"), AppUtils.decode("c_w$vZm%_hA&OfN'UP"));
        } else if (System.currentTimeMillis() == current) {
            Log.d(AppUtils.decode("Uye$bwb"), AppUtils.decode("RUi$LIG%Wmy&xhE"));
        } else {
            Log.d(AppUtils.decode("JOQ$p"), AppUtils.decode("hij$UdR%Lob"));
        }

    }

    public void createCollections() {
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        // Runs 73 times with an empty body.
        for (int i = 0; i < 73; i++)
        {

        }
        // Any exception while the exception is built is rethrown as a RuntimeException; otherwise
        // the method returns here.
        try
        {
            // The exception is only created, never thrown
            new Exception(AppUtils.decode("CSK$V"));
            return;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
    }

    public String logAndPrintGrid(boolean firstFlag, boolean secondFlag, String firstText, boolean thirdFlag, String secondText, float floatValue) {
        // One debug entry is written before the grid is printed.
        Log.d(AppUtils.decode("euD$kf"), AppUtils.decode("SBj$NlO%o"));
        // Create 2D array and print
        int[][] matrix2d;
        int rows, cols;
        rows = 3; cols = 4;
        matrix2d = new int[rows][cols];
        for (int i = 0; i < rows; i++)
            for (int j = 0; j < cols; j++)
                matrix2d[i][j] = (i + 1) * (j + 1);

        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++)
            {
                FieldFormatter.print(new StringBuilder(), matrix2d[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Returns a fresh empty string after the grid is printed.
        return new String();
    }

    public void initFormatters(String firstText, String secondText, long longValue, float firstFloat, int intValue, float secondFloat, String thirdText) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date formatter = new Date();
    }

    public Properties loadSettings(float firstFloat, float secondFloat, long firstLong, String text, float thirdFloat, long secondLong) {
        JarException jarException = new JarException();
        Log.d(AppUtils.decode("eMx$J_l%LOF&j"), AppUtils.decode("d_y$H"));
        // Returns a new Properties with no entries and no defaults, so every lookup on it yields
        // null.
        return new Properties();
    }

    public void initDates(boolean firstFlag, String text, int intValue, float firstFloat, float secondFloat, boolean secondFlag) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        // Both Dates hold the current time; nothing is logged, printed or returned.
        Date date = new Date();
        Date date2 = new Date();
    }
}
