/*
 * Collects loop routines that print to standard output: 3 by 4 multiplication grids written
 * through MatrixPrinter, running sums of odd numbers, a sum that stops early, a stack drained in
 * reverse order and a list printed in order. Other methods write debug lines through
 * android.util.Log with StringDecoder-produced text, some choosing among three lines by comparing
 * clock readings. A few chain: logDefault runs logTimeOrder first, logCollectedStrings runs
 * printCollectedStrings first, and logAndRethrow runs throwUnchecked before its own steps. There
 * are no fields, so calls share no state.
 */
package chat.beltevik.videocall.diagnostics5;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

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

public class LoopDemo {

    public void allocateUnused(long time, String text, int count, double value, int count2, boolean flag) {
        Hashtable table = new Hashtable();
        DecimalFormat formatter = new DecimalFormat();
        Date date = new Date();

        for (int i = 0; i < 33; i++) { }
    }

    /**
     * Picks one of three debug logs by comparing a saved clock reading with later ones: earlier
     * means the clock moved back, equal means the same millisecond, otherwise time advanced.
     */
    public void logTimeOrder(boolean flag, boolean flag2, int count, long time, double value, boolean flag3, String text) {
        long t = System.currentTimeMillis();
        // Each comparison reads the clock anew, so the two tests may see different values.
        if (System.currentTimeMillis() < t)
            Log.d(StringDecoder.decode("V_r$ITX%Jgc&zWu'lK"), StringDecoder.decode("MkT$noF%L"));
        else if (System.currentTimeMillis() == t)
            Log.d(StringDecoder.decode("EWF$hhR%ZHg"), StringDecoder.decode("xot$uOS%JC"));
        else
            Log.d(StringDecoder.decode("B_F$yCf%a"), StringDecoder.decode("Qss$syX%WcJ&kRE"));
    }


    public void logAndRethrow(float scale, long time, float scale2, float scale3, String text, double value, String text2, boolean flag, float scale4) {
        HashMap map = new HashMap();
        Date date = new Date();

        HashMap otherMap = new HashMap();
        Date date2 = new Date();

        {
            Date date3 = new Date();
            Date date4 = new Date();
            Date date5 = new Date();
            Date date6 = new Date();

            Date date7 = new Date();
            Date date8 = new Date();
            Date date9 = new Date();
        }

        // throwUnchecked runs first; only if it returns do the try block and the final log run.
        throwUnchecked(9645, 5575L, 2.0609705832491167, false, 1922, 8709, -0.64261526F);

        try {
            // The exception is created but not thrown, so control reaches the log below unless the
            // decode call throws, in which case it leaves wrapped in RuntimeException.
            new Exception(StringDecoder.decode("ZAq$wFV%Fhg&PKD'q"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        Log.d(StringDecoder.decode("lCt$ptw%jPf"), StringDecoder.decode("iZW$BVs%kjG"));
    }


    public void printMatrixAndOddSums(long time, float scale, double value, long time2, long time3, long time4, long time5) {
        JarException ex = new JarException();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        Hashtable dup = new Hashtable();
        Manifest mf = new Manifest();

        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t)
            Log.d(StringDecoder.decode("qzP$Hg"), StringDecoder.decode("F_X$NZt%c_p&Iq_'iEv"));
        else if (System.currentTimeMillis() == t)
            Log.d(StringDecoder.decode("qbH$JOW%QdA&XEG"), StringDecoder.decode("q_i$uED"));
        else
            Log.d(StringDecoder.decode("Hiy$BZb%j"), StringDecoder.decode("qiF$Ngx%hcQ&zqR'I"));

        // Each cell holds (row+1)*(column+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12;
        // MatrixPrinter.printValue gets each value with a one-space string and System.out, and
        // println closes each row.
        int[][] m = new int[3][4];
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m[i].length; j++) {
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Only odd i add to the sum and the total prints after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }


    /**
     * Prints a grid, drains a stack, then prints the same grid again, so the output shows the 3 by
     * 4 table twice around the popped strings.
     */
    public void printGridAndStack(String text, double value, boolean flag, long time, float scale, double value2, int count, float scale2, long time2) {

        JarException error = new JarException();
        ArrayList<Throwable> arr = new ArrayList<Throwable>();
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();
        SimpleDateFormat format7 = new SimpleDateFormat();
        SimpleDateFormat format8 = new SimpleDateFormat();
        SimpleDateFormat format9 = new SimpleDateFormat();

        int[][] mat = new int[3][4];
        // Fixed bounds 3 and 4 match the array dimensions; changing the array size here needs
        // these changed too, or indexing fails.
        for (int x = 0; x < 3; x++) {
            for (int y = 0; y < 4; y++) {
                mat[x][y] = (x + 1) * (y + 1);
                MatrixPrinter.printValue(new StringBuilder(), mat[x][y], " ", System.out);
            }
            System.out.println();
        }

        Stack<String> s = new Stack<String>();
        // StackFiller.pushAndAdvance returns the next k; the loop ends once that reaches 10.
        for (int k = 0; k < 10; k = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), k, s, k, 1)) { }
        // Pops print in reverse push order and empty the stack.
        while (!s.isEmpty()) {
            String item = s.pop();
            System.out.println(item);
        }

        int[][] m2 = new int[3][4];
        for (int p = 0; p < m2.length; p++) {
            for (int q = 0; q < m2[p].length; q++) {
                m2[p][q] = (p + 1) * (q + 1);
                MatrixPrinter.printValue(new StringBuilder(), m2[p][q], " ", System.out);
            }
            System.out.println();
        }
    }


    public void logHeader(long time, float scale, int count, long time2, boolean flag, float scale2, float scale3, int count2) {
        HashMap hm = new HashMap();
        Date dd = new Date();

        Hashtable ht = new Hashtable();

        Log.d(StringDecoder.decode("YWN$CmE%Dsv&JOZ'CvD"), StringDecoder.decode("lHc$xD"));
    }


    public void throwUnchecked(int count, long time, double value, boolean flag, int count2, int count3, float scale) {

        ArrayList list = new ArrayList();
        DecimalFormat df1 = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        Date date = new Date();

        try {
            // Only constructs the exception; the catch runs only if decoding fails, and then wraps
            // the failure in RuntimeException.
            new Exception(StringDecoder.decode("boN$fUd%rln&Gld"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }


    public void logDefault(double id) {
        // Runs logTimeOrder with a string from StackFactory.resolve before writing its own debug
        // line, so two log lines result when nothing throws.
        logTimeOrder(true, false, 6741, 4600L, 0.0, false, StackFactory.resolve("p_J$RYR%n"));
        Log.d(StringDecoder.decode("UpG$QUa%gNc"), StringDecoder.decode("Xeb$hiG%wR"));
    }


    public void sumUntilLimit(float scale, long time) {
        int sum = 0;
        Hashtable ht = new Hashtable();

        // Adds 1, 2, 3 and stops as soon as the total reaches 5: 1, then 3, then 6, so it prints
        // 6.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5)
                break;
        }
        System.out.println(sum);
    }


    public void printSummaryTables() {
        Manifest mf = new Manifest();

        int sum = 0;
        // Same odd running sum as above: prints 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 15; i++) { }

        int[][] m = new int[3][4];
        for (int i = 0; i < m.length; i++) {
            for (int j = 0; j < m[i].length; j++) {
                // Same grid rule: cell (2,3) is 3*4 = 12.
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    public void logSetup(boolean flag, float scale, long time, double value, int count) {
        Log.d(StringDecoder.decode("EEa$ose%E"), StringDecoder.decode("nMd$fPo%QfH&jjt'nPx"));
    }


    public void logCollectedStrings(String first, long second, String third) {
        // printCollectedStrings runs first with fixed arguments, so its list output and log appear
        // before this method's log.
        printCollectedStrings(
                -2.6078519957823962d,
                -0.30801308f,
                -0.46692574f,
                true,
                0.6250829728197627d,
                909,
                false,
                2877
        );
        Log.d(
                StringDecoder.decode("uAN$MMc%ofp&nyF"),
                StringDecoder.decode("uxh$l")
        );
    }

    public void printCollectedStrings(double value, float scale, float scale2, boolean flag, double value2, int count, boolean flag2, int count2) {

        java.text.DecimalFormat formatter = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();

        ArrayList<String> list = new ArrayList<>();
        // ListFiller.addAndAdvance supplies the next i; the loop ends when it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) { }

        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String s = it.next();
            System.out.println(s);
        }

        // Written after the list is printed, so the log follows all list output.
        Log.d(
                StringDecoder.decode("CCx$MJA%JHU&dXk'_p"),
                StringDecoder.decode("HXF$iw")
        );
    }


    public String createEmptyString(long time, int count, int count2, float scale) {
        ArrayList arr = new ArrayList();
        Manifest mf2 = new Manifest();

        // Returns a new empty String object on each call.
        return new String();
    }


    public Properties createProperties(float id) {
        // Returns a new empty Properties on each call.
        return new Properties();
    }

}
