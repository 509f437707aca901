/*
 * Groups small routines that read the system clock and log which of three timing cases held, run
 * fixed counting loops that print running sums, and build java.text and java.util objects that are
 * returned or dropped. The class has no fields, so calls share no instance state. forwardToWriter
 * hands fixed constants to the private sinkParameters, whose body is empty. Debug messages go
 * through android.util.Log, with tags and texts produced by StringDecoder.decode.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockLogger {

    public void runTimedLoop(long stamp, boolean flag, double valueD2) {
        Exception exception;
        try {
            exception = new Exception(StringDecoder.decode("pHi$Hht%Sg"));
        }
        catch(Exception e) {
            // If building the message fails, for example inside the decode call, the cause is
            // rethrown wrapped in an unchecked RuntimeException, so the method declares no checked
            // exceptions; otherwise control falls through to the empty 73-pass loop.
            throw new RuntimeException(e);
        }

        for(int i = 0; i < 73; ++i) {
        }
    }

    public void sumUntilLimit(String label, double valueD, String label2) {
        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        // Each comparison below takes a fresh clock reading. A reading below start means the wall
        // clock was set back, equal means both reads fell in the same millisecond, and otherwise
        // time moved forward, so exactly one of the three debug logs is written.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("JJF$rT"), StringDecoder.decode("KG_$DLs%gJ"));
        }
        else if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("dae$rfy%D"), StringDecoder.decode("Svc$Yyh%RLE&fJl'fQ"));
        }
        else {
            Log.d(StringDecoder.decode("XHu$PNo%av"), StringDecoder.decode("qq"));
        }

        // Adds 1, 2, 3 and so on until the total reaches at least 5: the total goes 1, then 3,
        // then 6, so the loop breaks at step 3 and prints 6. With these constants the bound of 10
        // on step is not reached.
        int total = 0;
        int step = 1;
        while(step <= 10) {
            total += step;
            if(total >= 5) {
                break;
            }

            ++step;
        }

        System.out.println(total);
    }

    public void logClockTicks(boolean flag, boolean flag2, double valueD, boolean flag3, float valueF, boolean flag4) {
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        HashMap<String, Integer> map = new HashMap<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date6 = new Date();
        // The first check logs one of the three clock cases and always continues to the second
        // check.
        long firstStart = System.currentTimeMillis();
        if(System.currentTimeMillis() < firstStart) {
            Log.d(StringDecoder.decode("JFm$gKF%hWw"), StringDecoder.decode("Cgq$t"));
        }
        else if(System.currentTimeMillis() == firstStart) {
            Log.d(StringDecoder.decode("Fks$QVs%Jyl&kwU'H"), StringDecoder.decode("gas$Gwf%y_p&Cbc'Glf"));
        }
        else {
            Log.d(StringDecoder.decode("npJ$ekt%jG"), StringDecoder.decode("ZqH$wk_%iMc&Mb"));
        }

        // The second check returns early after logging if the clock went back or stayed in the
        // same millisecond. Only a later reading reaches the last log call.
        long secondStart = System.currentTimeMillis();
        if(System.currentTimeMillis() < secondStart) {
            Log.d(StringDecoder.decode("UaM$ZYY%Qmx"), StringDecoder.decode("rmw$qrF"));
            return;
        }

        if(System.currentTimeMillis() == secondStart) {
            Log.d(StringDecoder.decode("OgK$Onk%gnz&E"), StringDecoder.decode("xxz$Ptd"));
            return;
        }

        Log.d(StringDecoder.decode("JMI$EEe%pvk&OvR'_V"), StringDecoder.decode("rVv$UjX%TBe"));
    }

    public void createListsAndFormat(double valueD, long stamp, int count, String label5, int count6, String label7, int count8, long stamp9) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<String> list1 = new ArrayList<>();
        ArrayList<String> list2 = new ArrayList<>();
        ArrayList<String> list3 = new ArrayList<>();
        ArrayList<String> list4 = new ArrayList<>();
        ArrayList<String> list5 = new ArrayList<>();
        ArrayList<String> list6 = new ArrayList<>();
    }

    public void failFast() {
        Exception exception;
        try {
            // The method returns normally once the Exception is built. The catch runs only if
            // building it fails, and then it rethrows the cause wrapped in a RuntimeException.
            exception = new Exception(StringDecoder.decode("ZmN$Mw"));
            return;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date newCurrentDate(long stamp, double valueD, long stamp2) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        // The result is a Date set to the moment of this call. The format, exception and manifest
        // built first and the three arguments do not affect it.
        return new Date();
    }

    public void forwardToWriter(double valueD, float valueF2, double valueD3, long stamp5) {
        // Every argument is a literal or comes from ListFiller.keyFor("sf"), so none of this
        // method's own parameters reach sinkParameters.
        this.sinkParameters(2.6969405797273893, 5368, ListFiller.keyFor("sf"), 0.1371035f, -0.5623005154835163, true, 6347);
    }

    public void sumOddsThenFail(float valueF) {
        // StringFormatter.reset runs before the loop. The loop adds the odd values 1, 3, 5, 7 and
        // 9 and prints each running sum: 1, 4, 9, 16, 25.
        StringFormatter.reset();
        int oddSum = 0;
        int n = 1;
        while(n <= 10) {
            if(n % 2 != 0) {
                oddSum += n;
                System.out.println(oddSum);
            }

            ++n;
        }

        Exception exception;
        try {
            exception = new Exception(StringDecoder.decode("rTe$AaQ%rZz"));
            return;
        }
        catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void unusedMarker(int count, String label2) {
    }

    private void sinkParameters(double valueD, int count3, String label5, float valueF6, double valueD7, boolean flag9, int count10) {
    }

    public void createSimpleFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void ignoreTiming(double valueD, float valueF2) {
    }

    public void ignoreOptions(String label, float valueF2, boolean flag3) {
    }

    public void noOpAction() {
    }

    public void ignoreAll(double valueD, float valueF2, double valueD3, String label5, int count6, String label7, long stamp8, String label9) {
    }
}
