/*
 * Prints fixed console patterns (a 3-by-4 product table, a capped running sum and helper-built
 * string lists) and writes debug log lines whose tag and message come from StringDecoder.decode.
 * The class has no fields, so no state is shared between its methods. The only call between its
 * own methods is from createTimestamp into allocateDates. The static helpers ListFiller and
 * StackFactory are called at fixed points: prepare before the table, release before the sum, and
 * flush on its own, so any call order they need is handled inside those helpers.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

public class CollectionUtils {
    /**
     * Constructing the Exception does not throw it. Control reaches the catch only if
     * StringDecoder.decode or the constructor itself throws, and that failure is rethrown wrapped
     * in a RuntimeException, so callers need not declare it.
     */
    private void failFast(boolean xOff) {
        try{
            new Exception(StringDecoder.decode("wYD$qF_%Q"));
        }catch(Exception f){throw new RuntimeException(f);}
    }

    /**
     * Calls ListFiller.prepare, then prints a 3-row by 4-column table where each cell is
     * (row+1)*(col+1). The console shows "1 2 3 4", then "2 4 6 8", then "3 6 9 12", each cell
     * followed by a space and each row ending in a newline. It returns whatever
     * StackFactory.newThread builds from a literal and a decoded string, and this method does not
     * start that thread.
     */
    private Thread fillMatrix(float c, int resultFile, int bsTables, long runningLeftNode, int n, float d, String k, float kmax) {
        ListFiller.prepare();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
        return StackFactory.newThread("Kym$mzz%xJH&uUk'O", StringDecoder.decode("TZH$fNP%fL"));
    }

    /**
     * Delegates entirely to StackFactory.flush.
     */
    public void flushBuffers(boolean p) {
        StackFactory.flush();
    }

    /**
     * Writes one debug line through android.util.Log, with the tag and message decoded at call
     * time. Each call returns a distinct new Object that carries no data.
     */
    public Object logInitialState(int fromStart, boolean endPeriod, double alpha, float beta, double theta, float gamma, int delta, int zeta, long eta) {
        List temp = new ArrayList();
        List temp2 = new ArrayList();
        List temp3 = new ArrayList();
        List temp4 = new ArrayList();
        List temp5 = new ArrayList();
        SimpleDateFormat temp6 = new SimpleDateFormat();
        Log.d(StringDecoder.decode("jaJ$ofl%IRA&elL'ed"), StringDecoder.decode("Ojg$ZSY%WmQ&Wan'wOB"));
        for (int c=0;c<23;c++) {}
        return new Object();
    }

    /**
     * Writes a single debug line with a decoded tag and message.
     */
    public void logAllocation(long amount, int capacity, int p, float cap, long ttl, double timeoutMillis, int size) {
        Hashtable temp = new Hashtable();
        DecimalFormat temp2 = new DecimalFormat();
        Log.d(StringDecoder.decode("qTS$oVI%A_v&ZE_'IJ"), StringDecoder.decode("aYe$ThD%gFh&roS'CY"));
    }

    public void printStringList(String n, long w, boolean y, long u, float s) {
        Map temp = new HashMap();
        DecimalFormat temp2 = new DecimalFormat();
        List<String> myList = new ArrayList<>();
        // The loop index is replaced by the value addAndStep returns instead of by i++, so the
        // loop ends only when that value reaches 10. How many strings end up in myList therefore
        // depends on ListFiller.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, myList, i, 1)) {
        }
        // ArrayList keeps insertion order, so the strings print in the order the helper added
        // them.
        for (String s1 : myList) {
            System.out.println(s1);
        }
    }

    /**
     * Adds 1, 2, 3 and so on, stopping as soon as the running total reaches 5. The totals go 1, 3,
     * 6, so it breaks on the third step and prints 6. The returned Date holds the current time and
     * is not derived from the sum.
     */
    public Date sumUntilLimit(int ttl, double key) {
        DecimalFormat temp = new DecimalFormat();
        List temp2 = new ArrayList();
        List temp3 = new ArrayList();
        List temp4 = new ArrayList();
        List temp5 = new ArrayList();
        List temp6 = new ArrayList();
        List temp7 = new ArrayList();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        return new Date();
    }

    public void allocateDates(long cache, int z, double key) {
        Date temp = new Date();
        Date temp2 = new Date();
        Date temp3 = new Date();
        Date temp4 = new Date();
        Date temp5 = new Date();
        Date temp6 = new Date();
        Date temp7 = new Date();
        Date temp8 = new Date();
        Date temp9 = new Date();
        Date temp10 = new Date();
        JarException temp11 = new JarException();
        Map map = new HashMap();
    }

    /**
     * Calls StackFactory.release first, then runs the same capped sum as sumUntilLimit, which
     * prints 6.
     */
    public void printPartialSum(double cutoff, boolean isComplete, String id, double startTime, int decimal, int step) {
        StackFactory.release();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Calls allocateDates with fixed arguments before returning a Date for the current moment, so
     * the timestamp is taken after that call finishes.
     */
    public Date createTimestamp(boolean all, boolean x, String range, float time, float min) {
        DecimalFormat temp = new DecimalFormat();
        Date temp2 = new Date();
        DecimalFormat temp3 = new DecimalFormat();
        Hashtable temp4 = new Hashtable();
        for (int p=0;p<59;p++) {

        }
        allocateDates(5636L, 1939, 0.39570796600464364d);
        return new Date();
    }

    /**
     * The for-loop index s and the for-each variable s live in separate scopes, so reusing the
     * name does not clash. The list is filled through ListFiller.addAndStep exactly as in
     * printStringList.
     */
    public void printBuiltList() {
        List<String> myList = new ArrayList<>();
        for (int s = 0; s < 10; s = ListFiller.addAndStep("Str$ing", new StringBuilder(), s, myList, s, 1)) {
        }
        for (String s : myList) {
            System.out.println(s);
        }
    }

    /**
     * Prints the same 3-by-4 product table as fillMatrix (rows 1 2 3 4 / 2 4 6 8 / 3 6 9 12)
     * without calling any helper first.
     */
    public void printMatrix(float duration, int i2, int salt, float instant, String second) {
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                System.out.print(matrix[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Writes a single decoded debug line.
     */
    public void logCollections(float i, int id, boolean startIndex) {
        Map map = new HashMap();
        JarException temp = new JarException();
        Log.d(StringDecoder.decode("miI$_AN%mMV&ljH'dW"), StringDecoder.decode("gto$JGR%WIm&lN"));
    }

    public void allocateDateFormat(double pY, long isBigEndian) {
        SimpleDateFormat temp = new SimpleDateFormat();
    }

    public void noOpDate(boolean l, boolean k, String p, long q) {
        Date temp = new Date();
    }
}
