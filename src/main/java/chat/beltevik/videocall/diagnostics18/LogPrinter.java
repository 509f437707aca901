/*
 * Writes diagnostic output: drained stacks, odd-only and bounded running sums, a 3-by-4 product
 * grid and debug log entries. Some methods instead return a Thread from StackFactory.buildThread
 * or a default SimpleDateFormat. The field recursing is read and written only by
 * recurseIndefinitely, where it limits the self-call to one nested level. The other methods use
 * only locals and need no particular call order.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import factory.StackFactory;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogPrinter {

    /**
     * Logs one debug entry with a decoded tag and a decoded message.
     */
    private void logPrivateMessage() {
        Log.d(StringDecoder.decode("uly$XVr%O"),StringDecoder.decode("QtR$Wrc"));
    }

    /**
     * Logs one debug entry whose tag comes from StackFactory.decode instead of StringDecoder.
     */
    private void logDetailedMessage(int id, double result, float remaining, long timestamp, String src, boolean includeTimestamp, double zoomFactor) {
        Log.d(StackFactory.decode("AVL$Vl_%S_Y"),StringDecoder.decode("eiB$XCu"));
    }

    /**
     * Prints the stack entries newest first, then the odd-only running sums 1, 4, 9, 16, 25. The
     * stack loop ends once pushAndAdvance returns 10 or more.
     */
    public void printStackAndOddSums(double number, int recordId, double balance, int sampleSpacing) {
        JarException jarException = new JarException();
        ArrayList arrayList = new ArrayList();
        ArrayList list2 = new ArrayList();
        ArrayList list3 = new ArrayList();
        ArrayList list4 = new ArrayList();
        ArrayList list5 = new ArrayList();
        ArrayList list6 = new ArrayList();
        ArrayList list7 = new ArrayList();
        ArrayList list8 = new ArrayList();
        Stack stack = new Stack();
        int sum = 0;
        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Draining pops until the stack is empty, and each popped entry must be a String for the
        // cast to succeed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints the odd-only running sums 1, 4, 9, 16, 25, then prints the bounded sum 6 twice, each
     * time from the totals 1, 3, 6.
     */
    public void computeSumsAndPrint(String encoded1, float amountPerPart, String encodedDefault) {
        Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable<Integer, Integer> hashTable2 = new Hashtable<Integer, Integer>();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            sum2 += i;
            if (sum2 >= 5) break;
        }
        System.out.println(sum2);
        try {
            Exception exception = new Exception(StringDecoder.decode("QIX$REo%wHF&Jcd'zbP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // sum3 restarts at zero, so it prints 6 again instead of adding to sum2.
        int sum3 = 0;
        for (int i = 1; i <= 10; i++) {
            sum3 += i;
            if (sum3 >= 5) break;
        }
        System.out.println(sum3);
    }

    /**
     * Returns the Thread that StackFactory.buildThread builds from a literal and a decoded string.
     */
    public Thread createWorkerThread(float width, float height, long startMs, long endMs, float scale, int seconds, long delay) {
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat1 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        DecimalFormat decimalFormat9 = new DecimalFormat();
        Date date = new Date();
        return StackFactory.buildThread("XOW$yxV", StringDecoder.decode("mFM$czg%GYJ&aeD"));
    }

    /**
     * Hands the whole call to MatrixPrinter.run().
     */
    public void runDefaultTask(double opacity, boolean insertCacheServers) {
        MatrixPrinter.run();
    }

    /**
     * Prints the product grid, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, and then logs one debug
     * entry after the last row.
     */
    public void printGridAndLog(double message, boolean isActiveNetworkMetered, float threshold, long expectedMs, boolean acquiredWakelock) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("egv$cZX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("ood$qOD%MKB&m"),StringDecoder.decode("BNv$mVM%uCl&pSh'ECe"));
    }

    public void createEmptyLists(double x, long appBuild, float phi, boolean withSms, int aLanguage) {
        ArrayList list1 = new ArrayList();
        ArrayList list2 = new ArrayList();
        ArrayList list3 = new ArrayList();
        ArrayList list4 = new ArrayList();
        ArrayList list5 = new ArrayList();
        ArrayList list6 = new ArrayList();
        ArrayList list7 = new ArrayList();
        ArrayList list8 = new ArrayList();
        ArrayList list9 = new ArrayList();
        ArrayList list10 = new ArrayList();
    }

    /**
     * Prints the bounded sum 6 first. It then logs one of three messages, depending on whether a
     * fresh clock read is earlier than, equal to or later than startTime.
     */
    public void printSumAndClockCheck(int volume, long positionMs, String displayName, float messagePrice, long totalDistance, float wind, double normalization, double logScale) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);
        long startTime = System.currentTimeMillis();
        // Each branch test reads the clock again, and the earlier-than case needs the wall clock
        // to be set back between reads.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("rQs"),StringDecoder.decode("fQF$BRI%nFE&sUR") );
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("CLc$LOY%pPK&lis'm"),StringDecoder.decode("GnH$cNv%qUD&yfn") );
        } else {
            Log.d(StringDecoder.decode("cwo"),StringDecoder.decode("X_a") );
        }
        try {
            Exception exception = new Exception(StringDecoder.decode("Uyd$oWe%lgv&lsj'E"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a fresh SimpleDateFormat with the default pattern on each call. SimpleDateFormat is
     * not synchronized, so a caller that shares it across threads must guard access itself.
     */
    public SimpleDateFormat newDateFormatter(long sampleInterval, long windowDuration, float minDensity) {
        SimpleDateFormat unusedFormatter = new SimpleDateFormat();
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void createDateObjects(String label, int year, int month, int day) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap hashMap = new HashMap();
        try {
            Exception exception = new Exception(StringDecoder.decode("vtS$H"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The field is true while recurseIndefinitely is inside its one nested call, and that nested
     * call sees true and returns at once.
     */
    private boolean recursing;

    /**
     * Entering with the flag clear sets it and makes one self-call, which returns immediately, so
     * the recursion is at most two frames deep.
     */
    public void recurseIndefinitely() {
        if (recursing) {
            return;
        }
        recursing = true;
        try {
            recurseIndefinitely();
        } finally {
            recursing = false;
        }
    }

    public void createHashtable() {
        Hashtable hashTable = new Hashtable();
    }

    public void doNothingWithTimestamp(long lastTimestampMs) {}

    public void doNothingWithFlags(int timestamp, boolean forceNow, long lastTimestampMs) {}

}
