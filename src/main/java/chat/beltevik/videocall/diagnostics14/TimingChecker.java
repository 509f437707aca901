/*
 * Timing checks that compare System.currentTimeMillis with a reference time and write one of three
 * debug entries, depending on whether the clock now reads earlier, the same millisecond or later.
 * The reference is an earlier clock reading, MatrixPrinter.timestamp or StackFiller.timestamp, and
 * each comparison reads the clock again, so the earlier branch is reached only if the clock went
 * backward. Other methods fill and print a map or a list, sum odd numbers, or hand off to
 * StringFormatter.prepare and ClockSource.tick. No fields are kept, so calls share no instance
 * state.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingChecker {
    /**
     * Fills a map whose keys come from ListFiller.buildKey, prints every entry, then writes one
     * time-comparison log entry.
     */
    private void prepareFormatters(String text, boolean flag, int number) {
        HashMap hashMap = new HashMap();
        // the helper returns the next counter value
        for (int i = 0; i < 10; i = MapHelper.putItem(i, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print as key=value through Map.Entry.toString, in HashMap iteration order, which
        // is not insertion order.
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // The reference reading is taken just before the comparisons, so the later branch is
        // chosen only if a millisecond passes between reads.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("lZn$d"), StringDecoder.decode("zFy$vxk%Azk&Asw'Kbn"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ESA$quo%IT"), StringDecoder.decode("YSR$Zu_%PeG&kgN'Tg"));
        } else {
            Log.d(StringDecoder.decode("krV$KZp%qwD&XlF'ph"), StringDecoder.decode("jdz$KCx%pye"));
        }
    }

    private void headTimestamp() {
        // The reference time comes from MatrixPrinter.timestamp rather than the system clock, so
        // any of the three branches can run, depending on how that value relates to the current
        // time.
        long timestamp = MatrixPrinter.timestamp();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("rQy$ZXp%feQ&HAL"), StringDecoder.decode("Dqq$hS_%w_W&sLH"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("C_C$eCQ%t"), StringDecoder.decode("PsY"));
        } else {
            Log.d(StringDecoder.decode("dEP$E_S%hGq&zNb'Cpq"), StringDecoder.decode("Met$EaU%I"));
        }
    }

    public void zoneProbe(String text, boolean flag, int number, double amount, boolean flag2, boolean flag3, double amount2, double amount3) {
        new HashMap();
        new Manifest();
        new HashMap();
        for (int i = 0; i < 54; i++) {
        }
        Log.d(StringDecoder.decode("sJG$nZb%pv"), StringDecoder.decode("mCj$_Rs%vrJ&vFG'_E"));
    }

    public void checkTime(long millis, float ratio, String text, boolean flag, String text2, boolean flag2, double amount, float ratio2) {
        // Hands off to StringFormatter.prepare and does nothing else.
        StringFormatter.prepare();
    }

    public void initTiming(float ratio, String text, double amount) {
        new Manifest();
        new Hashtable();
        new Date();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("AGV$c"), StringDecoder.decode("VYS$dMe"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("WGu$xD_%WlZ&Rzp'DVC"), StringDecoder.decode("Qdt$Toq%qyA&Kyr'YX"));
        } else {
            Log.d(StringDecoder.decode("BAP$WTf%X_z&MnI"), StringDecoder.decode("CAt$IqD%R"));
        }
        // Any exception raised inside the try block, such as one from decoding, is rethrown as a
        // RuntimeException, which skips the final log entry.
        try {
            new Exception(StringDecoder.decode("Dr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Written after the time-comparison entry, and only if the try block completed normally.
        Log.d(StringDecoder.decode("rZm$Vkx%yoY&_rG"), StringDecoder.decode("wFA$Ryy%gy"));
    }

    public void idleLoop(boolean flag, float ratio, boolean flag2, int number, long millis, String text, float ratio2) {
        new JarException();
        new SimpleDateFormat();
        new Manifest();
        for (int i = 0; i < 69; i++) {
        }
    }

    public void createFormats(float ratio, String text, float ratio2, double amount, long millis, String text2, long millis2, double amount2, long millis3) {
        new SimpleDateFormat();
        new DecimalFormat();
        new Manifest();
    }

    public void createDates(int number, double amount, float ratio, boolean flag, boolean flag2, float ratio2, int number2, double amount2, float ratio3) {
        new HashMap();
        new Date();
        new Date();
    }

    public void compareTimestamp(String text, int number, float ratio, float ratio2, String text2, long millis, double amount, int number2, boolean flag) {
        new SimpleDateFormat();
        new Hashtable();
        new Hashtable();
        new DecimalFormat();
        // The reference time comes from StackFiller.timestamp, called with a literal and a decoded
        // string, and is compared with a fresh clock reading in each branch.
        long timestamp = StackFiller.timestamp("yQL$Txo", StringDecoder.decode("FKX$pHI%Ilw&q"));
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("oiw$zo_%SIE&JOh'FDp"), StringDecoder.decode("jEk$BcY%pzt&fNR"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("UbP$Svl%nL_&f"), StringDecoder.decode("zTW$ljo%ar_&Jx"));
        } else {
            Log.d(StringDecoder.decode("yIH$oNL%y_x&CM"), StringDecoder.decode("vlI$PCL%jWh"));
        }
    }

    public void tickClock(boolean flag) {
        // Hands off to ClockSource.tick.
        ClockSource.tick();
    }

    public Date newDate(float ratio) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new JarException();
        new Date();
        new HashMap();
        // The returned Date holds the time at which it was constructed, the end of this call.
        return new Date();
    }

    public void logTimeState(String text, float ratio, String text2, long millis, int number) {
        new HashMap();
        new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dvr$xvC%g"), StringDecoder.decode("tXz$Epf%ARf&H"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("CPN$Jtx%Sei&EmO'wEt"), StringDecoder.decode("MgC$NcR%p"));
        } else {
            Log.d(StringDecoder.decode("exk$eeJ%bpT"), StringDecoder.decode("jmb$UDA%lzD&fEm'PDm"));
        }
    }

    public void printListAndOdds(boolean flag, int number, double amount, float ratio, String text, long millis, float ratio2, long millis2) {
        ArrayList arrayList = new ArrayList();
        // The counter is advanced only by ListFiller.addItem's return value, and the loop stops at
        // 10 or more.
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addItem("Str$ing", new StringBuilder(), i2, arrayList, i2, 1)) {
        }
        Iterator it2 = arrayList.iterator();
        // Each element is cast to String before printing, so a non-String element would raise
        // ClassCastException.
        while (it2.hasNext()) {
            System.out.println((String) it2.next());
        }
        int sum = 0;
        // Odd values from 1 to 9 are added in turn, printing the running sums 1, 4, 9, 16 and 25.
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                sum += i4;
                System.out.println(sum);
            }
        }
    }

    /**
     * Empty body, so calling it has no effect.
     */
    public void idleHook() {
    }

    public void idleCallback(double amount, boolean flag, int number, double amount2) {
    }
}
