/*
 * Writes debug log entries chosen by comparing successive System.currentTimeMillis readings,
 * prints a generated string list, odd sums and a 3-by-4 product table to standard output, and
 * rethrows failures as RuntimeException. Some methods chain: printListAfterProbe runs
 * logTimeComparisonOnly before its try block and list, invokeProbes prints the table through
 * printMatrixAndCreateFormat and then calls prepareHashMap, and createThreadWithProbe calls
 * createDateAndDecimalFormats before returning a thread. All log tags and messages come from
 * StringDecoder.decode, and no state is kept between calls.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class TimingReporter {
    public void logTimeCheck(float scale, boolean ratio, float ratio2, float ratio3, int offset, boolean delta, double ratio4) {
        new DecimalFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // Reads the clock once, and each condition reads it again, so one of three entries is
        // logged: reading went back, same millisecond, or later.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("aYC$zvY%f"), StringDecoder.decode("wYw$AVx%s"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("pMq$Ftc%slg&s"), StringDecoder.decode("mnN$kXh%azV&EnS'dWf"));
        } else {
            Log.d(StringDecoder.decode("DSO$_bf%SPz&an"), StringDecoder.decode("zzA$_SY%ID"));
        }
    }

    public void createDateAndDecimalFormats(double high, double high2, long offset, int ratio, int min, double ratio2, double ratio3, float scale) {
        new Date();
        new Date();
        new DecimalFormat();
    }

    public void printListAfterProbe(String tag, boolean ratio, int offset, String tag2) {
        new HashMap();
        new Manifest();
        // The clock-branch entry is logged before this method builds or prints its list.
        logTimeComparisonOnly(-3.278392694825809d);
        // If StringDecoder.decode throws while the message is built, the exception is wrapped in
        // RuntimeException and the list below is never built or printed.
        try {
            new Exception(StringDecoder.decode("oaG$LsK%vqK&Bt_'Yru"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> stringList = new ArrayList<>();
        // The counter takes the value ListFiller.fill returns, so the loop ends only once that
        // value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String text : stringList) {
            System.out.println(text);
        }
    }

    public Thread createThreadWithProbe(String marker) {
        new HashMap();
        createDateAndDecimalFormats(0.0d, -7.930262443720772d, 7558, 2021, 3807, -0.7015412548451504d, 0.8978238414466566d, 0.61088705f);
        // The Thread returned is new and not started; the caller has to start it.
        return new Thread();
    }

    public void invokeProbes(int size) {
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new Date();
        // The table is printed before prepareHashMap runs; the SimpleDateFormat returned by
        // printMatrixAndCreateFormat is not kept.
        printMatrixAndCreateFormat(516, -4.992755003199589d);
        prepareHashMap(2.996037510018727d, true, StringDecoder.decode("Moq$UAy%yj"), 9937);
    }

    public void logTimeComparisonOnly(double ratio) {
        new Manifest();
        new Hashtable();
        new Hashtable();
        // Same three-way clock comparison as logTimeCheck, with its own decoded tags and messages.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("rOu$Bq_%Sgg&uH"), StringDecoder.decode("vqB$rz"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("mZS$_PM%LhN&up"), StringDecoder.decode("hjP$Vyk%_Nt&HFB"));
        } else {
            Log.d(StringDecoder.decode("KFS$pLI%LDz&qag'M"), StringDecoder.decode("DOj$xbU"));
        }
    }

    public SimpleDateFormat printMatrixAndCreateFormat(int ratio, double high) {
        new SimpleDateFormat();
        int[][] intArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            int offset = 0;
            while (offset < 4) {
                // Cell value is (row + 1) * (column + 1), so rows print 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12.
                intArr[i][offset] = (i + 1) * (offset + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), intArr[i][offset], " ", printStream);
                offset++;
            }
            System.out.println();
        }
        // Returns a new default-pattern SimpleDateFormat, a separate object from the one created
        // at the top.
        return new SimpleDateFormat();
    }

    public void throwWrappedError(String from, float ratio, String tag) {
        new ArrayList();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable();
        // A RuntimeException thrown by StringDecoder.decode is caught and rethrown wrapped in a
        // new RuntimeException.
        try {
            new Exception(StringDecoder.decode("wiP$KNN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logFixedMessage(boolean ratio, String from, String to, String tag) {
        Log.d(StringDecoder.decode("SIm$xND%msE&vON'gB"), StringDecoder.decode("UMp$XUL%Xdk&OPG"));
    }

    public void sumOddAfterThrowCheck(boolean ratio, boolean delta, double ratio2, boolean delta2, double value) {
        new Date();
        // A failure while decoding the message ends the method, wrapped in RuntimeException,
        // before any sum is printed.
        try {
            new Exception(StringDecoder.decode("Eer$zEh%AZ"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        int sum = 0;
        // Prints the running total of odd n from 1 to 10: 1, 4, 9, 16, 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logFixedDebug(long ratio, double ratio2, String tag, int ratio3, boolean ratio4) {
        Log.d(StringDecoder.decode("bGO"), StringDecoder.decode("ipW$bZE%TSZ"));
    }

    public void createEmptyArrayList(String tag, int ratio, double ratio2, int min, long scale2, long offset2, float ratio3, double ratio4) {
        new ArrayList();
    }

    public void prepareHashMap(double ratio, boolean ratio2, String tag, long scale2) {
        new HashMap();
    }

    public void noOpLongSink(long duration, String ip, String mac, boolean flag) {
    }

    public void createDecimalFormat(boolean flag, double high, long duration, int duration2, boolean ratio, String exc, double high2, String message, int value) {
        new DecimalFormat();
    }
}
