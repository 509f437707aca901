/*
 * Prints string lists, stack contents, running sums of odd numbers and a 3 by 4 multiplication
 * table to standard output. It also logs one of three debug messages, chosen by comparing a clock
 * reading with a later System.currentTimeMillis read. Some methods chain: createDateFormat calls
 * printMatrix, which first calls logTimeCheck, so one createDateFormat call yields a log entry,
 * then the table, then the returned formatter. printMatrixAndLog prints the table before calling
 * placeholderWithArgs, logTimeCheck and a final log line. Every log tag and message here goes
 * through StringDecoder.decode, and no instance state is kept between calls.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsPrinter {
    private void printStrings(boolean bl, float f, double d, String string, String string2, double d2, String string3, boolean bl2, boolean bl3) {
        // The list is obtained from ListFiller.newList, then filled and printed in insertion
        // order.
        ArrayList arrayList = ListFiller.newList("tTV$siR", StringDecoder.decode("Pb_$vIt%CWc"));
        int n = 0;
        while (n < 10) {
            // addNext returns the next counter value, and filling ends once it reaches 10.
            n = ListFiller.addNext("Str$ing", new StringBuilder(), n, arrayList, n, 1);
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }
    }

    public void logClockState() {
        long l = ClockSource.now();
        // l comes from ClockSource.now, so which branch runs depends on how that clock relates to
        // System.currentTimeMillis, not only on elapsed time.
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("iIN$qae%Ise&fIf'VB"), StringDecoder.decode("Vpi$y"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("qWZ$drq%b_F&Oa"), StringDecoder.decode("ehF$d"));
        } else {
            Log.d(StringDecoder.decode("qQx$fRI%Vgy&PhN'HK"), StringDecoder.decode("jMk"));
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("GC"));
            // The method ends here once the exception object is built. The catch only runs if
            // decoding or construction throws, and rethrows that as a RuntimeException.
            return;
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void printStackAndClock(String string) {
        Stack<String> stack = new Stack<String>();
        int n = 0;
        while (n < 10) {
            n = StackFiller.pushNext("Str$ing", new StringBuilder(), n, stack, n, 1);
        }
        // The stack is typed Stack<String>, so no cast is needed. Entries print in reverse push
        // order until the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Same three-way check as logTimeCheck, run after the stack output so its log entry
        // follows the printed entries.
        long l = System.currentTimeMillis();
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("eZE$wOU%xEz&_u"), StringDecoder.decode("SOG$DDR"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("Tit$YuT%Loa&njX"), StringDecoder.decode("xpY$VSD%gjA&z"));
        } else {
            Log.d(StringDecoder.decode("Gmo$z"), StringDecoder.decode("pcc"));
        }
    }

    public SimpleDateFormat createDateFormat(String string, int n, long l, float f, int n2, float f2, int n3, long l2) {
        Date date = new Date();
        Date date2 = new Date();
        // printMatrix runs before the formatter is created, so its log entry and table come first.
        this.printMatrix(StringDecoder.decode("Pzd$J"), 0.1159618442570649, -1.9243768f);
        // The no-argument SimpleDateFormat uses the default pattern and default-locale symbols.
        return new SimpleDateFormat();
    }

    public void printMatrix(String string, double d, float f) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat7 = new SimpleDateFormat();
        // logTimeCheck's fixed arguments do not affect its result, and its log entry is written
        // before the table.
        this.logTimeCheck(3278, false, 3617L);
        int[][] matrix = new int[3][4];
        int n = 0;
        while (n < 3) {
            int n2 = 0;
            while (n2 < 4) {
                // The index reads n2 before ++n2, so each cell holds (n + 1) * (n2 + 1), for
                // example 2 * 4 = 8 at row 1, column 3.
                matrix[n][n2] = (n + 1) * ++n2;
                MatrixPrinter.printCell(new StringBuilder(), matrix[n][n2 - 1], " ", System.out);
            }
            System.out.println();
            ++n;
        }
    }

    public void logTimeComparison(int n, long l, String string, long l2) {
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable = new Hashtable();
        long l3 = System.currentTimeMillis();
        // The clock is re-read in each condition, so the second test compares against a newer
        // reading than the first.
        if (System.currentTimeMillis() < l3) {
            Log.d(StringDecoder.decode("WCG$IIj"), StringDecoder.decode("Szr$QRG"));
        } else if (System.currentTimeMillis() == l3) {
            Log.d(StringDecoder.decode("bkX$BIN%iCK&u"), StringDecoder.decode("rGC$qqL%ata"));
        } else {
            Log.d(StringDecoder.decode("xwz$uai%kmG&NDA'AlS"), StringDecoder.decode("uDZ$sXQ%xYL&vdE'h"));
        }
    }

    public void runLegacyTasks() {
        // Delegates entirely to MapHelper.run.
        MapHelper.run();
    }

    public void allocateFormatters(float f, float f2, double d, long l, double d2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
    }

    public void allocateMaps(boolean bl, int n, double d, boolean bl2, double d2, long l, long l2) {
        HashMap hashMap = new HashMap();
        ArrayList arrayList = new ArrayList();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        HashMap hashMap5 = new HashMap();
        HashMap hashMap6 = new HashMap();
        HashMap hashMap7 = new HashMap();
    }

    public void allocateManifestAndFormats(long l) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        JarException jarException = new JarException();
    }

    /**
     * Reads the clock once into l2, then again in each condition. The first branch needs the clock
     * to step backwards, the second needs both reads in the same millisecond, and any forward step
     * takes the last branch.
     */
    public void logTimeCheck(int n, boolean bl, long l) {
        long l2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < l2) {
            Log.d(StringDecoder.decode("HyK$dbh"), StringDecoder.decode("rnB$wZT"));
        } else if (System.currentTimeMillis() == l2) {
            Log.d(StringDecoder.decode("MUv$XSC%AcH&Lk"), StringDecoder.decode("fNS$_Aq%jpd&kmE'BQq"));
        } else {
            Log.d(StringDecoder.decode("AyL$Y_j"), StringDecoder.decode("vCs$tlL%uaJ"));
        }
    }

    public void printOddSums(String string, boolean bl, String string2, String string3, boolean bl2, double d, double d2, float f) {
        int n;
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int n2 = 0;
        int n3 = 1;
        while (n3 <= 10) {
            // The first pass adds only odd n3 and prints 1, 4, 9, 16 and 25.
            if (n3 % 2 != 0) {
                n2 += n3;
                System.out.println(n2);
            }
            ++n3;
        }
        int n4 = 0;
        for (n = 1; n <= 10; ++n) {
            // The second pass skips even n with continue and produces the same five sums, so the
            // sequence is printed twice.
            if (n % 2 == 0) continue;
            n4 += n;
            System.out.println(n4);
        }
    }

    public void printMatrixAndLog(float f, String string, String string2, double d, float f2) {
        int n;
        int[][] matrix = new int[3][4];
        int n2 = 0;
        while (n2 < 3) {
            n = 0;
            while (n < 4) {
                matrix[n2][n] = (n2 + 1) * ++n;
                MatrixPrinter.printCell(new StringBuilder(), matrix[n2][n - 1], " ", System.out);
            }
            System.out.println();
            ++n2;
        }
        // Runs after the table is complete, so the log entries that follow come after all of the
        // table output.
        this.placeholderWithArgs(0.0, 5630, StringDecoder.decode("RGl$QF"), -0.024637198021972728, false, -0.3893836818843265, 3917L);
        this.logTimeCheck(9215, true, 5681L);
        // This last entry is written after logTimeCheck's entry.
        Log.d(StringDecoder.decode("SPG$mNI%VxT"), StringDecoder.decode("bww$Wto%oX_&KaI'Q"));
    }

    public void placeholderWithArgs(double d, int n, String string, double d2, boolean bl, double d3, long l) {
    }

    public void doNothing() {
    }
}
