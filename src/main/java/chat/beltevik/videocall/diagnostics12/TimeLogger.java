/*
 * Writes fixed sample output to standard out and the Android debug log. The output covers log
 * lines chosen by comparing System.currentTimeMillis with ClockSource, StackFiller.now or an
 * earlier clock reading, running sums of odd numbers, HashMap entries, list and stack contents,
 * and 3-by-4 product tables. There are no fields. A few methods chain: printOddAndMap forwards to
 * logOddSumsAndMap, printListMatrixAndSums calls printStackAndLog between its table and its sums,
 * and invokeThrowingLogger calls throwWrappedMessage. Several methods build an Exception inside a
 * try whose catch rethrows any failure there as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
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

public class TimeLogger {

    /**
     * Logs one of three lines by how the current time compares with ClockSource.getClockMillis;
     * with a clock value of 5000 and a read of 5001 the last branch runs. A fresh empty
     * StringBuilder is returned only if the try completes normally.
     */
    private StringBuilder logTimeAndReturnBuilder(float ratio, String text, int count, long timestamp, double value, boolean flag, long duration, String label) {
        long clockMillis = ClockSource.getClockMillis();
        if (System.currentTimeMillis() < clockMillis) {
            Log.d(StringDecoder.decode("Tji$Nfn%BE"), StringDecoder.decode("rm"));
        } else if (System.currentTimeMillis() == clockMillis) {
            Log.d(StringDecoder.decode("GgC$BOj"), StringDecoder.decode("ikT"));
        } else {
            Log.d(StringDecoder.decode("JdU$JOb%J"), StringDecoder.decode("vRR$XEU%UGH&ZZp'F"));
        }

        // the exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("kCC$l"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return new StringBuilder();
    }

    /**
     * Calls MatrixPrinter.prepare, prints 6 (1+2+3, the first running sum at or above 5), and logs
     * only if the try raises nothing, since a wrapped RuntimeException skips the final line.
     */
    private void sumThenLogAndThrow(boolean flag, boolean enabled, String text, float ratio, float scale, boolean visible) {
        MatrixPrinter.prepare();
        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            sum += number;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);

        try {
            new Exception(StringDecoder.decode("wge$hFP%_eH&rIi'p"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("B_k$yGM%Iqs"), StringDecoder.decode("yll$lcn%eSj&BVS'rVD"));
    }

    /**
     * The < and == tests each read the clock, so when the first read equals now and the second is
     * one tick later, neither matches and the last branch is taken.
     */
    public void logTimeCompare(float ratio, int count, String text) {
        long now = StackFiller.now();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("UHa$dFP%cdf&NR"), StringDecoder.decode("vAL$_Ma%Ovu&p"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("oFH$QFS%aof&ic"), StringDecoder.decode("pIa$PPc%QNA&Mdg'G"));
        } else {
            Log.d(StringDecoder.decode("KxR"), StringDecoder.decode("iXi$zz"));
        }

    }

    /**
     * Returns from inside the try when the message decodes and the Exception is built; otherwise
     * the catch wraps the failure in a RuntimeException.
     */
    public void throwWrappedMessage(String text, float ratio, int count, long timestamp, boolean flag, double value, String label) {
        try {
            new Exception(StringDecoder.decode("QKI$gxE%lkI&ifA"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createUnusedObjects(long timestamp, boolean flag, float ratio, boolean enabled, int count, float scale, float weight, String text, long duration) {
        new HashMap();
        new DecimalFormat();
        new Manifest();
    }

    /**
     * Logs first, then prints running odd sums 1, 4, 9, 16, 25, then fills and prints a HashMap;
     * entries print in hash order, not fill order.
     */
    public void logOddSumsAndMap(int count, boolean flag, float ratio, float scale, String text, String label, boolean enabled, float weight) {
        new Manifest();
        new Manifest();
        new DecimalFormat();
        new Hashtable();
        new JarException();
        new ArrayList();
        Log.d(StringDecoder.decode("Mgq$ixh%mzC"), StringDecoder.decode("wGZ$moX%vbX&bi"));
        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

        HashMap map = new HashMap();

        // The index moves only by MapHelper.fill's return value, with a fresh key built from the
        // current index before each call.
        for(int index = 0; index < 10; index = MapHelper.fill(index, map, ListFiller.key("Key", new StringBuilder(), index), index, 1)) {
            ;
        }

        Iterator iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    /**
     * Forwards fixed arguments, so output matches a direct logOddSumsAndMap call and this method's
     * own value is ignored.
     */
    public void printOddAndMap(double value) {
        new Date();
        new JarException();
        this.logOddSumsAndMap(1909, false, -0.029212058F, 0.8070397F, StringDecoder.decode("DC"), StringDecoder.decode("MIB$WMb%tLy"), false, 0.44201893F);
    }

    /**
     * Calls MatrixPrinter.reset first, then prints the same table twice, each row ending in a
     * newline, so six rows appear with cell values 1 2 3 4, 2 4 6 8, 3 6 9 12, repeated.
     */
    public void printTwoMatrices(String text) {
        MatrixPrinter.reset();
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        int[][] secondMatrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), secondMatrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    /**
     * Compares later clock readings against startTime; since they are normally equal or larger,
     * the first branch needs the wall clock to step back.
     */
    public void logTimeOrdering(int count, String text, double value) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("rPo$Ewo%V"), StringDecoder.decode("ySo$uSS%uHe&js"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("MaB$yZT%sH"), StringDecoder.decode("JJp$Mhg%NsW&sLA"));
        } else {
            Log.d(StringDecoder.decode("FQg$zcg%hM"), StringDecoder.decode("EqB$WM_%Wm"));
        }

    }

    /**
     * Output comes in call order: the filled list, the product table, the stack contents and log
     * line from printStackAndLog, then the running odd sums.
     */
    public void printListMatrixAndSums(boolean flag, boolean enabled) {
        ArrayList list = new ArrayList();

        // the helper adds an entry and hands back the next index
        for(int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) {
            ;
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            System.out.println((String)iterator.next());
        }

        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        // Both arguments are fixed and ignored by printStackAndLog, which fills and drains its own
        // stack, so nothing carries over between calls.
        this.printStackAndLog(5602L, StringDecoder.decode("xrw$EsH%qxl&I"));
        int sum = 0;

        for(int number = 1; number <= 10; ++number) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }

    }

    /**
     * The tag comes from StringFormatter.format over a literal, a MatrixPrinter.label result and a
     * second literal, and the message comes from the decoder.
     */
    public void logFormattedMessage(long timestamp, String text) {
        Log.d(StringFormatter.format("KEQ$spH", MatrixPrinter.label("AzM$OaD%Q_Q&a_i'p"), "oNK$qm"), StringDecoder.decode("wNJ$qXB%wJR"));
    }

    /**
     * Any RuntimeException from throwWrappedMessage is not caught here and passes straight to this
     * method's caller.
     */
    public void invokeThrowingLogger(boolean flag, boolean enabled, int count) {
        this.throwWrappedMessage(StringDecoder.decode("eKt$dEJ%AOE&l"), 3.3419766F, 9901, 700L, true, -2.4936541733345865, StringDecoder.decode("QxU$h"));
    }

    /**
     * Pops every entry, most recent first, before logging, so the log line always follows all of
     * the stack output.
     */
    public void printStackAndLog(long timestamp, String text) {
        Stack stack = new Stack();

        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
            ;
        }

        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        Log.d(StringDecoder.decode("hqc$SKQ%UcJ&of"), StringDecoder.decode("Qh"));
    }

    /**
     * Calls ListFiller.init before printing the table and builds the returned Date only after
     * printing, so it holds the time at the end of the call.
     */
    public Date printMatrixReturnDate(double value, String text, float ratio, String label, long timestamp, long duration, int count, boolean flag, long offset) {
        ListFiller.init();
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, 3, 4);

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.appendCell(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        return new Date();
    }

    /**
     * Drains a freshly filled stack before entering the try, so the stack output appears even when
     * the try then fails and rethrows wrapped.
     */
    public void throwAfterStackPrint(long timestamp) {
        new Hashtable();
        new HashMap();
        Stack stack = new Stack();

        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
            ;
        }

        while(!stack.isEmpty()) {
            System.out.println((String)stack.pop());
        }

        try {
            new Exception(StringDecoder.decode("sxa$jOx%NQd&llV'Xnp"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
