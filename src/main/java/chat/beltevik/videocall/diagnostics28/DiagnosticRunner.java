/*
 * Prints fixed number grids, string sequences and running sums to standard output, and writes
 * debug entries through android.util.Log whose texts come from StringDecoder.decode or
 * StringFormatter.format. Several methods call a static entry point on another class
 * (StackFactory, LiveRoomController, LegacyTasks, StackFiller) before or instead of their own
 * work. The class keeps no fields, so nothing it holds links one call to another. Each method
 * builds its own locals from constants and the system clock.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.LiveRoomController;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticRunner {
    /**
     * Calls StackFactory.prepare() first, then prints a 3 by 4 multiplication grid with one row
     * per line.
     */
    private void printMatrix(float speed, String retryBackoff, long requestConnectTimeout) {
        StackFactory.prepare();
        final int rows = 3;
        final int columns = 4;

        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                // The cell value is (row + 1) * (column + 1), so row index 1 prints "2 4 6 8 " and
                // the last row prints "3 6 9 12 ", each with a trailing space before the newline.
                matrix[i][j] = (i + 1) * (j + 1); // Create a pattern
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    private void runLibraryCheck(float speed, long requestConnectTimeout) {
        LiveRoomController.run();
    }

    /**
     * Prints the same ten labels twice, first in reverse order through a stack and then in
     * insertion order through a list, so twenty lines in all.
     */
    public void dumpStringStacks(float speed, long requestConnectTimeout) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        Stack<String> testValues = new Stack<>();
        for (int i = 0; i < 10; i++) {
            testValues.push("Str$ing" + i);
        }

        // A stack pops the last pushed item first, so this prints "Str$ing9" down to "Str$ing0"
        // and leaves the stack empty.
        while (!testValues.isEmpty()) {
            System.out.println(testValues.pop()); //Print each string value popped from the stack
        }

        ArrayList<String> testList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            testList.add("Str$ing" + i);
        }

        // The list keeps insertion order, so this prints "Str$ing0" up to "Str$ing9".
        for (String item : testList) {
            System.out.println(item);
        }

        for (int i = 0; i < 92; i++) {}
    }


    /**
     * Writes one debug log entry whose tag and message both come from StringDecoder.decode.
     */
    public void logAndFail() {
        Log.d(StringDecoder.decode("SNZ$jeh%lRr"), StringDecoder.decode("tGo$JED%kIl&Dql"));
        for (int i = 0; i < 5; i++) {}

        try {
            new Exception(StringDecoder.decode("L_P$UCT%Lga&UT"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one of three debug entries depending on how a fresh clock reading compares with a start
     * time taken just before, then returns a newly created Object.
     */
    public Object probeClock(double requestConnectTimeout, boolean retryOnConnectionFailure, long connectTimeout, double speed, String requestConnectTimeout1, String backoff, int responseRetryCount, float speed1) {
        Date newDate = new Date();
        Hashtable<String, String> stringHashtable_Parameters = new Hashtable<String, String>();
        Object object = new Object();
        long startingTime = System.currentTimeMillis();
        // Each condition calls System.currentTimeMillis() again, so the equality test uses a later
        // reading than the less-than test. For example, with a start of 1000, a first reading of
        // 1000 and a second of 1001, neither test matches and the forward branch runs.
        if (System.currentTimeMillis() < startingTime) {
            Log.d(StringDecoder.decode("GG"), StringDecoder.decode("lIN$AQE%BDP&dvp'Cg")); //Clock went backwards
        } else if (System.currentTimeMillis() == startingTime) {
            Log.d(StringDecoder.decode("wUb$nOF%J"), StringDecoder.decode("Tqq$Tbr%hP")); //Still the same millisecond
        } else {
            Log.d(StringDecoder.decode("toq$rRM%Z"), StringDecoder.decode("YtC$Vvb%qBq&kPJ'Mx")); //Clock moved forward
        }

        try {
            new Exception(StringDecoder.decode("flT$WAv%CO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return object;
    }

    public void warmUpFormatters(long connectTimeout, float speed, boolean retryOnConnectionFailure) {
        JarException jarException = new JarException();
        ArrayList<Object> testValues = new ArrayList<>();
        DecimalFormat format1 = new DecimalFormat();
        DecimalFormat format2 = new DecimalFormat();
        DecimalFormat format3 = new DecimalFormat();
        DecimalFormat format4 = new DecimalFormat();
        DecimalFormat format5 = new DecimalFormat();
    }

    /**
     * Prints the same 3 by 4 grid as printMatrix, but without the StackFactory call, then runs the
     * same three-way clock check and ends with one more log entry.
     */
    public void printMatrixAndLog(boolean retryOnConnectionFailure) {
        Date newDate = new Date();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        JarException jarException = new JarException();
        final int rows = 3;
        final int columns = 4;

        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                matrix[i][j] = (i + 1) * (j + 1); // Create a pattern
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }

        long startingTime = System.currentTimeMillis();
        // As in probeClock, each test reads the clock anew, so a millisecond tick between the two
        // tests sends control to the forward branch.
        if (System.currentTimeMillis() < startingTime) {
            Log.d(StringDecoder.decode("HbW$wSk%ggH&xX"), StringDecoder.decode("Gcg$oJd%mUS&Ddx'St")); //Clock went backwards
        } else if (System.currentTimeMillis() == startingTime) {
            Log.d(StringDecoder.decode("Xfq$CVO%kqv&CMf"), StringDecoder.decode("cmf$_Sb%ouN&JOf'XC")); //Still the same millisecond
        } else {
            Log.d(StringDecoder.decode("xWY$jqD%iwd&Ouw'E"), StringDecoder.decode("MHl$nHH%pxt&tBM'a")); //Clock moved forward
        }

        // This entry is written after whichever clock branch ran.
        Log.d(StringDecoder.decode("HCJ$k"), StringDecoder.decode("JXd$Aal%sxM&oKw"));
    }

    public void runSync(int retryBackoff, float speed, float backoff, double requestConnectTimeout) {
        StackFactory.sync();
    }

    public void runStartup(String backoff) {
        StackFactory.start();
    }

    /**
     * Prints the same 3 by 4 grid as printMatrix, without calling StackFactory.prepare().
     */
    public void printMatrixAfterCheck(long requestConnectTimeout) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        JarException jarException =  new JarException();
        Manifest manifest = new Manifest();
        ArrayList<Object> testValues = new ArrayList<Object>();

        try {
            new Exception(StringDecoder.decode("QcQ$R"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        final int rows = 3;
        final int columns = 4;

        int[][] matrix = new int[rows][columns];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                matrix[i][j] = (i + 1) * (j + 1); // Create a pattern
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    public void prepareCollections(long connectTimeout) {
        SimpleDateFormat format1 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Hashtable<String, String> stringHashtable_Parameters = new Hashtable<>();
        Hashtable<String, String> stringHashtable_Responses = new Hashtable<>();
    }

    /**
     * Logs one entry whose tag is built by StringFormatter.format from a pattern and two
     * arguments, then prints running totals of the odd numbers from 1 to 9.
     */
    public void sumOddNumbersWithLog(int requestConnectTimeout, long responseRetryCount, long retryBackoff, float speed, String retryBackoff1, int backoffMultiplier, double requestConnectTimeout1, boolean recursiveOption) {
        Log.d(StringFormatter.format("WCr$TuC%GWm&S", StringDecoder.decode("IHn$SPO%VAy&fjn'eig"), "LfX$Urt%C_t&qbf'uNO"), StringDecoder.decode("gEg$_sJ"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // With i = 1, 3, 5, 7 and 9 the totals printed are 1, 4, 9, 16 and 25, one per
                // line; the modulo test skips every even i.
                System.out.println(sum); //Stream out results immediately
            }
        }
    }

    /**
     * Calls LegacyTasks.execute() first, then prints the same five running odd totals, 1 through
     * 25, as sumOddNumbersWithLog.
     */
    public void sumOddAfterCheck(String requestConnectTimeout1, int responseRetryCount, float responseRetryCount1, int backoffMultiplier, boolean retryOnConnectionFailure, int requestConnectTimeout, String backoff, long connectTimeout) {
        LegacyTasks.execute();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum); //Stream out results immediately
            }
        }
    }

    /**
     * Prints the same five running odd totals once StackFiller.run() has returned normally.
     */
    public void sumOddWithLibraryCheck(int responseRetryCount, boolean retryOnConnectionFailure, boolean useSseHeartbeatsOption, boolean recursiveOption, long speed, double retryBackoff) {
        StackFiller.run();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum); //Stream out results immediately
            }
        }
    }

    /**
     * Writes one debug log entry whose tag and message come from StringDecoder.decode.
     */
    public void logAndThrow() {
        Log.d(StringDecoder.decode("Ma"), StringDecoder.decode("rFM$WWL%th"));
        try {
            new Exception(StringDecoder.decode("za"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }
}
