/*
 * A plain helper with no fields and no Android Context that prints odd sums, odd array values and
 * the contents of stacks and lists, writes debug log entries, and returns new Dates, formatters
 * and Properties. A few methods call one another: printArrayOddValues calls captureDate, which
 * calls printStack, so the odd values print before the drained stack. createSizedProperties calls
 * createObject. The other methods stand alone, and nothing they print depends on their arguments.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Keeps no state between calls.
 */
public class DiagnosticTasks {

    /**
     * Returns the current time; the formatter, manifest and map built first do not affect it.
     */
    private Date createDate(int count, float scale, boolean enabled, long time, float offset, double value, boolean strict, double weight) {
        DecimalFormat formatter = new DecimalFormat();
        Manifest manifest = new Manifest();
        HashMap<String, Integer> map = new HashMap<>();
        return new Date();
    }

    /**
     * The result comes entirely from StackFiller.createFormat, given a fixed label and a decoded
     * argument; the locals built first are not passed to it.
     */
    public SimpleDateFormat buildFormatter(double f, String s1, double d2, int i1) {
        Date d = new Date();
        Manifest m = new Manifest();
        DecimalFormat df = new DecimalFormat();
        return StackFiller.createFormat("UIF$Rlt%KBw&AP_'m", StringDecoder.decode("X_B"));
    }

    /**
     * Prints the stack through printStack before returning the current time, so every call also
     * writes to standard output.
     */
    public Date captureDate(long s1, long s2, double s3, double s4, String s5) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        printStack();
        return new Date();
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, counts to 63 with an empty body, then returns a
     * Date read after the printing.
     */
    public Date makeTimestamp(long delay1, float f1, double d1, int i1, double d2, double d3, int i2) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        for (int i = 0; i < 63; ++i) {
        }

        return new Date();
    }


    /**
     * Prints the odd entries of {1, 2, 3, 4, 5}, that is 1, 3 and 5, and then calls captureDate,
     * which prints the stack.
     */
    public void printArrayOddValues(long start, int count, int limit, boolean invert, long threshold, double factor, boolean log, float bias) {
        HashMap map = new HashMap();
        Throwable jarException = new JarException();
        Map highscores = new HashMap();
        HashMap cache = new HashMap();

        int[] numbers = new int[]{1, 2, 3, 4, 5};
        int length = numbers.length;
        for (int i = 0; i < length; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }

        // Called for the printing done through printStack; the returned Date is discarded and the
        // fixed arguments do not change the output.
        captureDate(7535L, 778L, 7.810809588088115, -3.2161717114853348, StringDecoder.decode("eiG$ymn%JNC"));

        // Counts to 97 with an empty body and adds no output.
        for (int i = 0; i < 97; ++i) {
        }
    }
    /**
     * Logs one of three entries from the clock comparison, then prints the running odd sums, then
     * prints the list built by ListFiller.
     */
    public void logTimeAndListItems() {
        long currentTime = System.currentTimeMillis();
        // currentTime is read first, so this branch needs the clock to step backwards; each
        // condition reads the clock again.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("SCA$GJA%RiS&XhE"), StringDecoder.decode("bRp$gzk%_O"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("zRd$_Ru%QGq&PN"), StringDecoder.decode("lqx$jZz%OC"));
        } else {
            Log.d(StringDecoder.decode("DGx$RGP%Siz&q"), StringDecoder.decode("eyr$cDW%YkI&Hqk'AHR"));
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        ArrayList<String> list = new ArrayList<>();
        // Empty body: i advances only through addAndStep's return value, and the loop ends at 10.
        for (int i = 0; i < 10; i = ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        for (String s : list) {
            System.out.println(s);
        }
    }
    /**
     * Calls createObject, discards its result, and returns a new, empty Properties whatever the
     * size.
     */
    public Properties createSizedProperties(float size) {
        createObject(5728);
        return new Properties();
    }

    /**
     * Fills a Stack through pushAndStep and pops it until empty, so the strings print newest first
     * and the stack ends up empty.
     */
    public void printStack() {
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void sumOddNumbers(String label, float factor) {
        // Runs before the loop; the sums printed below, 1, 4, 9, 16 and 25, do not depend on it.
        StackFiller.prepare();

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    /**
     * Constructs an exception, two DecimalFormats and a Hashtable; none is returned or printed.
     */
    public void initFormatters(double time, boolean active, int scale, double rate, int indent, double adjust, long shift) {
        Throwable jarException = new JarException();
        DecimalFormat format = new DecimalFormat();
        DecimalFormat unused = new DecimalFormat();

        Hashtable paddingStore = new Hashtable();
    }
    /**
     * Returns a new Object; size has no effect on it.
     */
    public Object createObject(final int size) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        return new Object();
    }
    public void logTimeComparison(final double time, float offset, final String prefix, int maxIterations, final double testValue, int ignoredIndex, long timeout, float threshold, String returnLabel) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Hashtable table0 = new Hashtable();
        Hashtable table1 = new Hashtable();


        // The reference time comes from StackFiller.toMillis. A value ahead of the clock logs the
        // first entry, a value equal to the current millisecond logs the second, and a value
        // behind the clock logs the third.
        long startTime = StackFiller.toMillis("WZh$gSf%Ebf&OfQ'Qf", StringDecoder.decode("Ivv$jVc%aea&PDn'n"));
        // Compare current time against start time
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("pAd$_GS%w"), StringDecoder.decode("pqA$D"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("DSs$KKJ%_xU&V_x"), StringDecoder.decode("Vj"));
        } else {
            Log.d(StringDecoder.decode("eKp$vVA%YDE&Ye"), StringDecoder.decode("uhn$eQ"));
        }

    }

    /**
     * Logs one entry, then prints the odd running sums 1, 4, 9, 16, 25, then the odd values 1, 3,
     * 5, then the drained stack with the newest entry first.
     */
    public void runDiagnostics(float quality, int samples, float threshold) {
        Throwable T = new JarException();
        HashMap h = new HashMap();
        HashMap h1 = new HashMap();
        Log.d(StringDecoder.decode("NhU$uKQ%vHA&xf"), StringDecoder.decode("xbq$NrK%mUg&_oC'P"));

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0){
                sum += i;
                System.out.println(sum);
            }

        }

        int[] numbers = new int[]{1, 2, 3, 4, 5};
        int length = numbers.length;
        for (int i = 0; i < length; i++) {
            int number = numbers[i];
            if (number % 2 != 0){
                System.out.println(number);
            }
        }
        Stack<String> stack = new Stack<>();
        // Empty body: i advances only through pushAndStep's return value; popping below reverses
        // the push order.
        for (int i = 0; i < 10; i = StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Empty body; calling it has no effect.
     */
    public void noOp(final boolean z, final double aDouble, final float aFloat, final int n, final int i) {
    }

    /**
     * Counts i from 0 to 86 with an empty body; it prints and returns nothing.
     */
    public void idleLoop(boolean header, boolean filename, long size, double rows, String cols, long offset, long startCol, double ext) {
        for (int i = 0; i < 86; ++i) {
        }
    }



}
