/*
 * Writes fixed sample output. Odd-number running sums, 3-by-4 multiplication tables and list and
 * map contents go to standard output, and tagged messages with StringDecoder-decoded text go to
 * the Android debug log. No fields are declared, so the methods share no state. printMatrixAndLog
 * logs a time comparison through logTimeComparison before printing its table. createFormatter and
 * sumAndFormat print first and then return a new default SimpleDateFormat, and createThread
 * returns a new Thread that has not been started.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLoggerDemo {

    private SimpleDateFormat createFormatter(String first, String second, boolean flag, int int2) {
        Manifest manifest = new Manifest();
        int[] numbers = {1, 2, 3, 4, 5};
        // continue skips even entries, so 1, 3 and 5 are printed before the formatter is returned.
        for (int i = 0; i < numbers.length; i++) {
            int  num =numbers[i];
            if (num % 2 == 0) continue;
            System.out.println(num);
        }
        // A fresh formatter is built on each call, with the default pattern and symbols of the
        // default locale.
        return new SimpleDateFormat();
    }

    private void printSumAndList(long long1, double doub22, long long33, int int4) {
        int sum = 0;
        int i = 1;
        // continue in a do-while still runs ++i in the condition, so the odd running sums 1, 4, 9,
        // 16, 25 are printed.
        do {
            if(i %2 == 0) continue;
            sum += i;
            System.out.println(sum);

        } while (++i <= 10);

        // The fill loop's body is empty; the loop ends only once addNext returns 10 or more.
        ArrayList<String> strings = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int d = 0; d < 10; d = ListFiller.addNext("Str$ing", new StringBuilder(), d, strings, d, 1)) {
        }

        for (String item : strings) {
            System.out.println(item);
        }
    }

    public void touchCollections(int count, String first, boolean flag, float scale, String second){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        HashMap<String, String> map = new HashMap<>();
        Hashtable<String, Integer> map2 = new Hashtable<>();
        ArrayList<String> list = new ArrayList<>();
    }

    public void runLibraryTask(boolean double1, double double2, float float3, float float4, String text, long long5) {
        // The method's only effect is StackFactory.release(); none of its parameters are passed
        // on.
        StackFactory.release();

    }

    public SimpleDateFormat sumAndFormat(long long1, float float2, long long3, long int11, long int3) {
        Date date = new Date();
        int sum = 0;
        int i = 1;

        // Prints the odd running sums 1, 4, 9, 16, 25, then returns a new default formatter.
        do {

            if(i %2 == 0)
                continue;

            sum += i;

            System.out.println(sum);

        } while (++i <= 10);

        return new SimpleDateFormat();
    }

    public void printMatrixAndLog(float scale, double ratio, long timestamp, double first, double second, boolean flag, float weight, double third) {
        HashMap<String, Integer> map = new HashMap<>();
        HashMap<String, Integer> map1 = new HashMap<>();
        HashMap<String, Integer> map2 = new HashMap<>();
        HashMap<String, Integer> map3 = new HashMap<>();
        HashMap<String, Integer> map4 = new HashMap<>();
        HashMap<String, Integer> map5 = new HashMap<>();
        HashMap<String, Integer> map6 = new HashMap<>();
        HashMap<String, Integer> map7 = new HashMap<>();
        HashMap<String, Integer> map8 = new HashMap<>();
        Hashtable<String, Integer> map9 = new Hashtable<String, Integer>();
        Manifest manifest = new Manifest();
        Date date = new Date();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        // The time comparison runs first, so its two debug log lines come before the table output.
        logTimeComparison(0.0, false, StringDecoder.decode("GJm$NSp%n_Q"), -3.0438972F, 4780, 4180, StringDecoder.decode("cZj$HNG"));


        // Cells hold (i+1)*(j+1), printing rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }


        // Any Exception from the decode call is rethrown wrapped in a RuntimeException.
        try {
                new Exception(StringDecoder.decode("lMo$_bq%tW"));
                return;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

    public void printMatrix(long long1, String text, double double2, long long3, long long4,boolean bool1, double double22) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void logTimeComparison(double double1, boolean bool2,String first, float float5, int int8, int int7, String second) {
        // The start time is read once and each test reads the clock again, so "<" holds only if
        // the clock went backwards, "==" while in the same millisecond, and otherwise the last
        // branch logs.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            android.util.Log.d(StringDecoder.decode("yYh$JUq"), StringDecoder.decode("dwH$lBS%Z"));
        } else if (System.currentTimeMillis() == time) {
            android.util.Log.d(StringDecoder.decode("X_k$oVt%ojo&OjR"), StringDecoder.decode("xBb$ITa%oaH&U"));
        } else {
            android.util.Log.d(StringDecoder.decode("Qmq$KY"), StringDecoder.decode("DVF$Qan%O"));
        }
        for (int i = 0; i < 10; i++) {
        }

        // This entry is logged whichever branch ran, so each call writes exactly two debug
        // entries.
        android.util.Log.d(StringDecoder.decode("fzH"), StringDecoder.decode("PSN$qw"));
    }

    public void logAfterException(int count, float float44, int int5, long long7, double double8, boolean boolean9, double double2, double double29, long long1) {
        try {

            new Exception(StringDecoder.decode("qvY$rMJ%Wf_&nOI'V"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // This log line is reached only if the try block completed without an exception.
        android.util.Log.d(StringDecoder.decode("Up"), StringDecoder.decode("LJY$ejw%wOQ&z"));

    }

    public void allocateFormatters(boolean double1, float float2, boolean bool1) {
        ArrayList<String> list = new ArrayList<>();
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        SimpleDateFormat shortTimeFormat = new SimpleDateFormat();
        SimpleDateFormat highResolutionTimeFormat = new SimpleDateFormat();
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat fullDateTimeFormat = new SimpleDateFormat();
        SimpleDateFormat verboseDateFormat = new SimpleDateFormat();
        SimpleDateFormat last = new SimpleDateFormat();
    }

    public void logMessage(float float3, int int2, int int1, double double2, double doub23, double double4) {
        // Writes one debug entry whose tag and message are both decoded at call time.
        android.util.Log.d(StringDecoder.decode("gWv$kHb%pFb&alP"), StringDecoder.decode("OJg$GuY%SUs&_VN"));
    }

    public void printMapEntries() {
        for (int i = 0; i < 77; i++) {
        }
        Date date = new Date();
        Hashtable<String, Integer> table = new Hashtable<String, Integer>();
        HashMap<String, String> map = new HashMap<>();
        ArrayList<String> listNum = new ArrayList<>();
        // A fresh StringBuilder is passed to buildKey on each pass, and the loop ends once putNext
        // returns 10 or more.
        DecimalFormat decimalFormat = new DecimalFormat();
        // the helper puts an entry under the built key and returns the next index
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap does not keep insertion order, so entries may print in any order; each prints
        // through the entry's toString as key=value.
        Set<Map.Entry<String, String>> entries = map.entrySet();
        Iterator<Map.Entry<String, String>> iterator = entries.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logTimeState() {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();

        // Only one of the three branches logs per call, depending on how the later clock reads
        // compare with this one.
        long time = System.currentTimeMillis();

        if (System.currentTimeMillis() < time) {
            android.util.Log.d(StringDecoder.decode("rmH$YVf%gHT&uhC'UxI"), StringDecoder.decode("MqB$VuR%wBX&mp"));
        } else if (System.currentTimeMillis() == time) {
            android.util.Log.d(StringDecoder.decode("GCx$VcQ%ynl&lao'MX"), StringDecoder.decode("JHr$voq%JBS&XNh"));
        } else {
            android.util.Log.d(StringDecoder.decode("AAL$rhU%WD"), StringDecoder.decode("JRV$EWw%mVx&xC"));
        }


    }

    public void logDates(int int2, String text, float float1, float float3, int int4, double double1, long long1, double double2) {
        Date date = new Date();
        Date date2 = new Date();
        // Writes a single debug entry; nothing else in the method produces output.
        android.util.Log.d(StringDecoder.decode("dju$tkk%Rxw&sP"), StringDecoder.decode("zQV$Icw%LR"));

    }

    public Thread createThread(boolean double1, double double2, int count, int limit) {
        for (int i = 0; i < 66; i++) {
        }
        // The new Thread has no Runnable and is not started, so it does nothing until the caller
        // starts it, and even then its run method returns at once.
        return new Thread();
    }
}
