/*
 * Gathers helpers that write Android debug entries, print the fixed 3x4 product table and
 * odd-number running sums to standard output, and fill and print lists through ListFiller. Nothing
 * is stored in fields, so calls share no state. logStartup writes its entry and then calls
 * prepareMap. printMatrixTwice runs logTimeOrdering before its two tables, so those log entries
 * come first. Several methods build an exception inside a try and turn any failure during that
 * step into an unchecked RuntimeException, which ends the method before its later steps.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticHelper2 {

    public void logStartup(long longValue, float floatValue, int firstInt, String text, double doubleValue, int secondInt) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        JarException jarException = new JarException();
        // The debug entry is written before prepareMap runs, and prepareMap is called with fixed
        // arguments.
        Log.d(StringDecoder.decode("XXE$hc"), StringDecoder.decode("ZIo$PQo%NaA"));
        prepareMap(5.6568246f, 5304, 4.1553497f, 2029, -0.07182783f);
    }

    public void prepareBuffers(long longValue, boolean firstFlag, boolean secondFlag, double doubleValue, boolean thirdFlag) {
        Hashtable hashtable = new Hashtable();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void logDebugMessage(boolean flag, int firstInt, int secondInt) {
        Log.d(StringDecoder.decode("UsZ$pkk"), StringDecoder.decode("Rad$F"));
    }

    private void resetSession(int firstInt, boolean firstFlag, long firstLong, int secondInt, float firstFloat, boolean secondFlag, long secondLong, float secondFloat) {
        // Delegates to the static MapHelper.clear. Being private, it can be reached only from
        // inside this class.
        MapHelper.clear();
    }

    private void prepareFormatters(float firstFloat, float secondFloat, int firstInt, int secondInt, boolean flag, int thirdInt) {
        HashMap hashMap = new HashMap();
        HashMap secondHashMap = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    private void printMatrix(float firstFloat, float secondFloat, boolean flag, double doubleValue, long firstLong, long secondLong, long thirdLong) {
        // Builds the 3x4 table with (row+1)*(col+1) in each cell, so the last row prints 3 6 9 12.
        // Each row ends with a newline.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public Properties printMatrixAndOddSums(float firstFloat, float secondFloat, boolean flag, long longValue, double firstDouble, float thirdFloat, int intValue, double secondDouble) {
        int sum = 0;
        // This loop has an empty body and leaves sum at 0 for the odd-number loop below.
        for (int i = 0; i < 34; i++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Runs after the table, adding each odd n from 1 to 9 and printing 1, 4, 9, 16 and 25. The
        // returned Properties is new and empty.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        return new Properties();
    }

    public void printMatrixTwice(String text, int intValue) {
        JarException jarException = new JarException();
        HashMap hashMap = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap secondHashMap = new HashMap();
        // Runs first, so its debug entries precede both tables. If it throws its RuntimeException,
        // no table is printed.
        logTimeOrdering(4283, false, 1.1954404194053743d);
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // A second, separately built table with the same twelve values, so the output shows the
        // 3x4 block twice.
        int[][] secondMatrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                secondMatrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), secondMatrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createFormats(float floatValue, double firstDouble, double secondDouble) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
    }

    public void printListItems(String text, long firstLong, double doubleValue, boolean flag, long secondLong) {
        Hashtable hashtable = new Hashtable();
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat secondDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        // The empty-bodied loop moves only by the index ListFiller.fillList returns and stops once
        // that index reaches 10. Filling the list is left to the helper.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The second list is filled and printed the same way, but only after the first is fully
        // printed, so the two outputs do not interleave.
        ArrayList secondList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, secondList, i, 1)) {
        }
        Iterator secondIterator = secondList.iterator();
        while (secondIterator.hasNext()) {
            System.out.println((String) secondIterator.next());
        }
    }

    public Object buildPlaceholder(String firstText, String secondText, String thirdText, boolean flag, float floatValue, String fourthText) {
        ArrayList arrayList = new ArrayList();
        // Same fill-and-print sequence as printListItems. The returned Object is a new plain
        // instance unrelated to the list.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        return new Object();
    }

    public void logTimeOrdering(int intValue, boolean flag, double doubleValue) {
        // The tag here comes from ListFiller.buildKey, not StringDecoder.decode as in the other
        // entries.
        Log.d(ListFiller.buildKey("HtD$gem%_BZ"), StringDecoder.decode("Jrd$Oev%_Kd&ih"));
        // Constructing the exception can fail only through the decode call or the constructor. Any
        // such failure is wrapped in a RuntimeException and stops the method before the clock
        // check and the final entry.
        try {
            new Exception(StringDecoder.decode("ONt$qh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Two successive currentTimeMillis reads decide the branch. The first branch is taken only
        // if the wall clock moved backwards between them, the second if both fall in the same
        // millisecond, and otherwise the third.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("nPX$sDU%LZ"), StringDecoder.decode("oTE$bmz%ulT&g"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("HJf$Qkx%uwW&urm'p"), StringDecoder.decode("Wiq$Uvm%hr"));
        } else {
            Log.d(StringDecoder.decode("SKu$Njk%ipa&odD"), StringDecoder.decode("Sfa$vZY%gAg&rkw"));
        }
        // Written last, after whichever clock branch ran, so each completed call emits three debug
        // entries.
        Log.d(StringDecoder.decode("e_q$CwJ%iu"), StringDecoder.decode("LyD$ZZ"));
    }

    public void checkClockAndFail(int firstInt, float firstFloat, int secondInt, boolean flag, float secondFloat, String text) {
        ArrayList arrayList = new ArrayList();
        ArrayList secondList = new ArrayList();
        ArrayList thirdList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        // Same three-way clock comparison as logTimeOrdering. The guarded exception step comes
        // after the log entry here, so the entry is written even when that step fails.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("mKQ$df"), StringDecoder.decode("YeE$B"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ruD$Pos%iQ"), StringDecoder.decode("ssP$wx"));
        } else {
            Log.d(StringDecoder.decode("tVC$YsF%jbV&zDo'J"), StringDecoder.decode("vJK$FOt"));
        }
        try {
            new Exception(StringDecoder.decode("lak$GLN%bNf&bU"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockAndPrintMatrix(int intValue) {
        Manifest manifest = new Manifest();
        // The guarded exception step runs first here, so a failure in it skips both the clock log
        // and the table.
        try {
            new Exception(StringDecoder.decode("LUS$FB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("TUU$waa%i_Z"), StringDecoder.decode("dsX$Jfu%KJ_&g"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ryF$ScU"), StringDecoder.decode("ebe$XNR%XgT&prB'BYG"));
        } else {
            Log.d(StringDecoder.decode("BuT"), StringDecoder.decode("wzJ"));
        }
        // Same 3x4 product table as printMatrix, printed only after the clock entry has been
        // logged.
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendElement(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void prepareMap(float firstFloat, int intValue, float secondFloat, long longValue, float thirdFloat) {
        HashMap hashMap = new HashMap();
    }
}
