/*
 * Groups helpers that print running sums and a fixed 3x4 product table to standard output, write
 * Android debug entries picked by comparing two clock readings, and fill then drain a stack or
 * list through external filler helpers. No fields are kept, so the methods share no state and can
 * be called in any order. The only internal calls are sumAndDrainStack into printMatrixDefault and
 * createWorkerThread into createListHolder. Both methods that return a Thread hand back a new,
 * unstarted thread with no task. Log tags and messages are produced at call time by
 * StringDecoder.decode.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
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

public class ClockThreadUtils {

    /**
     * Adds the odd numbers 1, 3, 5, 7 and 9 and prints each running total, giving 1, 4, 9, 16 and
     * 25. The returned Thread has no Runnable, so starting it runs an empty run method.
     */
    public Thread createThreadWithSum(boolean flag, long longValue) {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        return new Thread();
    }

    public void logClockPair(String firstText, long firstLong, boolean flag, String secondText, int intValue, String thirdText, long secondLong, long thirdLong) {
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        // The branch depends on a second clock read. The first branch runs only if the wall clock
        // stepped backwards between the two reads, the second when both reads fall in the same
        // millisecond, and the third otherwise.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("fBS$fTG%fiz&g"), StringDecoder.decode("VKd$vBy%BPC&dVR"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("IoT$yBv%tZV&lko'F"), StringDecoder.decode("M_b$VA"));
        } else {
            Log.d(StringDecoder.decode("cUl$VAK%J"), StringDecoder.decode("EOI$Yii"));
        }
    }

    public void logClockOnly(String firstText, long longValue, boolean firstFlag, int firstInt, boolean secondFlag, int secondInt, String secondText, int thirdInt) {
        Hashtable hashtable = new Hashtable();
        Hashtable secondHashtable = new Hashtable();
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // Same three-way comparison of two successive currentTimeMillis reads as in logClockPair,
        // so exactly one of the three debug entries is written per call.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("HwZ$e"), StringDecoder.decode("SLo$sJ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("EFO$OXf%LjS&o_e'lT"), StringDecoder.decode("HgM$YLV%y"));
        } else {
            Log.d(StringDecoder.decode("nFz$uzX%YaL&Y"), StringDecoder.decode("rwq$iw"));
        }
    }

    public void printMatrixDefault(long firstLong, long secondLong) {
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat secondDecimalFormat = new DecimalFormat();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields a zero-filled
        // int[3][4]. The loops overwrite it so each cell holds (row+1)*(col+1), and the rows read
        // 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                // Each cell goes to MatrixPrinter.appendElement with a fresh StringBuilder, a
                // single-space separator and System.out. The println after the inner loop ends
                // each of the three rows.
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void invokeKvReset(long firstLong, float firstFloat, String firstText, float secondFloat, float thirdFloat, long secondLong, String secondText, int intValue, float fourthFloat) {
        StringFormatter.clear();
    }

    private void createListHolder(boolean flag, double firstDouble, double secondDouble, double thirdDouble) {
        ArrayList arrayList = new ArrayList();
    }

    public void noOpDispatch(long firstLong, long secondLong, String text, long thirdLong, double doubleValue, int intValue) {
    }

    public void noOpHandler(String text) {
    }

    public void checkTimestampAndFail() {
        // The reference time comes from StackFiller.parseTimestamp rather than a second clock
        // read. Here the branches report whether the current time is before, equal to or after
        // that parsed value.
        long parseTimestamp = StackFiller.parseTimestamp("hug", support.StackFactory.createKey("MdC$qbL%PND&EaB"));
        if (System.currentTimeMillis() < parseTimestamp) {
            Log.d(StringDecoder.decode("eZo$TsG%WWm&Upz"), StringDecoder.decode("yyN$KFX%eKn"));
        } else if (System.currentTimeMillis() == parseTimestamp) {
            Log.d(StringDecoder.decode("kiN"), StringDecoder.decode("OeW$YkE%W"));
        } else {
            Log.d(StringDecoder.decode("Mvu$u"), StringDecoder.decode("ryB$qIu%xd"));
        }
        // The exception is only constructed, not thrown. The catch wraps in a RuntimeException
        // anything raised while building it, including a failure from the decode call.
        try {
            new Exception(StringDecoder.decode("xFO"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Properties createEmptyProperties(String text) {
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable = new Hashtable();
        Date date = new Date();
        return new Properties();
    }

    public void sumAndDrainStack(double firstDouble, double secondDouble) {
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        // Adds 1, 2, 3 and so on until the total reaches at least 5, with n > 10 as an upper
        // guard. The totals run 1, then 3, then 6, which stops the loop, so 6 is printed.
        int n = 1;
        int sum = 0;
        while (true) {
            if (n > 10) {
                break;
            }
            sum += n;
            if (sum >= 5) {
                break;
            }
            n++;
        }
        System.out.println(sum);
        // The product table is printed between the sum and the stack output.
        printMatrixDefault(332, 2785);
        Stack stack = new Stack();
        // The loop body is empty: i is replaced by the value StackFiller.fillStack returns, so the
        // loop ends only once that returned index reaches 10. Putting entries on the stack is left
        // to the helper.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping prints the entries last-pushed first. The cast throws ClassCastException if the
        // helper pushed something other than a String.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printMatrixAndLogClock() {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int counter = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Same clock comparison as logClockPair, made only after the whole table has been printed.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("gvH$Bpe"), StringDecoder.decode("fLt$vT_%HvR&Nye's"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("KCx$dyw%NcM&Ncd'Pd"), StringDecoder.decode("PEF$Pod%V"));
        } else {
            Log.d(StringDecoder.decode("PyA$hQj%sot&tlS'_hZ"), StringDecoder.decode("jnt$lXY%Mlh"));
        }
        for (; counter < 89; counter++) {
        }
    }

    public Thread createWorkerThread(long firstLong, long secondLong, boolean firstFlag, float firstFloat, boolean secondFlag, float secondFloat, int intValue, boolean thirdFlag, boolean fourthFlag) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        createListHolder(true, 0.0d, -0.407857146579763d, 3.8323306902851733d);
        ArrayList arrayList = new ArrayList();
        // As in sumAndDrainStack, the loop advances only through the index ListFiller.fillList
        // returns and stops once that index is 10 or more.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Iteration follows list order, so entries print in the order the helper added them,
        // unlike the last-first stack drain in sumAndDrainStack.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        return new Thread();
    }

    public void createManifests(String text, float floatValue, long longValue) {
        Manifest manifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
    }

    public void createDecimalFormat(double doubleValue, long longValue, int intValue) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }
}
