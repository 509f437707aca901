/*
 * Implements the TransferCallback events inside an Android Service that clients cannot bind to,
 * answering each event with a fixed chain of this class's helpers. Start and finish both build a
 * StringBuilder and request a Thread from startBackground. Progress adds map setup and odd-number
 * printing, and failure goes through retryConnect and a short loop. The helpers construct views,
 * maps and Manifest objects with this service as their Context, print small sequences and log
 * through Log.d. The only field, retrying, keeps retryConnect from recursing more than one level.
 */
package chat.beltevik.videocall.playback.transfer;

import app.animation.TextJoiner;

import strings.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TransferService extends Service implements TransferCallback {
    public TransferService() {}

    /**
     * Calls createBuilder, waitBriefly, noopSetup and startBackground in that order.
     */
    @Override
    public void onTransferStarted(float scale, long delay) {
        createBuilder(AppUtils.stripNoiseChars("kiw$zUQ"), true, AppUtils.stripNoiseChars("rJH$RlW%IEn"));
        waitBriefly(false, 3404L, 5966, 3.821709951175945, 1058, -0.7945809401499968);
        noopSetup(true, AppUtils.stripNoiseChars("BHI$zqa%sE"), true, 8.694071F, 3.8731182F, 0.4668736725278415);
        startBackground(7956, -1.1172072F, 9211L);
    }

    /**
     * Constructs several formatters, maps and a SeekBar before reaching the try block.
     */
    public StringBuilder createBuilder(String label, boolean flag, String tag) {
        new DecimalFormat();
        new Hashtable<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new HashMap<String, String>();
        new SeekBar(this);
        try {
            // The exception is constructed, not thrown, so normally the method goes on to return
            // an empty StringBuilder; only an exception raised while building the message is
            // caught and wrapped.
            new Exception(AppUtils.stripNoiseChars("hNT$mD_%rnc&dKW'B"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        return new StringBuilder();
    }

    public void accumulateUntilLimit(boolean flag, long limit, float scale) {
        new RadioButtonWrapper(this);
        Log.d(AppUtils.stripNoiseChars("hBg$yxt%qZT&wCh'l"), AppUtils.stripNoiseChars("MU"));
        // Adds 1, 2 and 3 until the total is at least 5, so it prints 6.
        int runningSum = 0;
        for (int i = 1; i <= 10; i++) {
            runningSum = runningSum + i;
            if (runningSum >= 5) {
                break;
            }
        }
        System.out.println(runningSum);
    }

    /**
     * Constructs a linear layout wrapper, a ScrollView and a ListView against this service.
     */
    public void setupLayouts(double ratio, boolean flag, float scale, double offset, String label, long delay, double rate) {
        new LinearLayoutWrapper(this);
        new ScrollView(this);
        new ListView(this);
    }

    /**
     * True only while retryConnect is inside its own nested call; the finally block resets it even
     * if that call throws.
     */
    private boolean retrying;

    public void retryConnect(String label) {
        // This guard makes the nested call return at once, so recursion goes only one level deep.
        if (retrying) {
            return;
        }
        // Before recursing, builds a Button and a map and runs the same construct-only exception
        // pattern as createBuilder.
        new Button(this);
        new HashMap<String, String>();
        try {
            new Exception(AppUtils.stripNoiseChars("ScK$_kc%N"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // Calls itself again once; the nested call returns at once
        retrying = true;
        try {
            retryConnect(AppUtils.stripNoiseChars("BUX$Orn%vw"));
        } finally {
            retrying = false;
        }
    }

    public Object createPlaceholder(String label, float scale) {
        new GridView(this);
        new DecimalFormat();
        // Prints the odd running sums 1, 4, 9, 16 and 25, then returns a fresh Object.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        return new Object();
    }

    @Override
    public void onTransferProgress(boolean flag, float scale) {
        startBackground(3203, -0.35383528F, 6917L);
        waitBriefly(false, 9246L, 8423, 0.880301615427879, 6756, 1.26053969015291);
        initMaps(1895, 1.1928239F, 1246, 2.5800343287954823, 1927);
        printOddValues();
    }

    public void printOddValues() {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        int[] numbers = {1, 2, 3, 4, 5};
        // Walks the five-element array and prints its odd entries: 1, 3 and 5.
        for (int i = 0; i < 5; i++) {
            int number = numbers[i];
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    /**
     * Constructs a Manifest and a Hashtable.
     */
    public void initMaps(int code, float scale, int count, double ratio, int level) {
        new Manifest();
        new Hashtable<String, String>();
    }

    /**
     * Builds a formatter and two maps, then writes one debug line.
     */
    public void logMapping(boolean flag, int level) {
        new DecimalFormat();
        new HashMap<String, String>();
        new HashMap<String, String>();
        Log.d(AppUtils.stripNoiseChars("Ka"), AppUtils.stripNoiseChars("xF_$sNr%SH"));
    }

    public void checkTimestamp() {
        new Button(this);
        new RelativeLayoutWrapper(this);
        new JarException();
        // Prints 1, 3 and 5 before the clock check.
        printOddValues();
        long startMillis = System.currentTimeMillis();
        // Both conditions read the clock again. The first branch needs the time to have moved
        // backwards, the second needs the same millisecond as startMillis, and the else covers the
        // rest.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.stripNoiseChars("Bwy$HvL%xPl&tbS'E"), AppUtils.stripNoiseChars("SiN$rN"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.stripNoiseChars("PzX$oVA%kbw"), AppUtils.stripNoiseChars("VLw"));
        } else {
            Log.d(AppUtils.stripNoiseChars("qzu$L_n%wMX&Ebk'PTT"), AppUtils.stripNoiseChars("cOV$crp%Y"));
        }
    }

    @Override
    public void onTransferFinished(long startTime, long endTime, double ratio, long size, int count, double rate) {
        createBuilder(AppUtils.stripNoiseChars("yox$Zb"), true, AppUtils.stripNoiseChars("Vky$LQP%z"));
        startBackground(2314, -8.07116F, 1248L);
        accumulateUntilLimit(true, 6148L, 8.22832F);
    }

    @Override
    public void onTransferFailed(double ratio, String label, double offset, float scale) {
        // retryConnect's guard limits it to one nested call before the short wait loop runs.
        retryConnect(AppUtils.stripNoiseChars("HGc"));
        waitBriefly(false, 2805L, 5705, -7.437073024445113, 3770, 1.2775351749908053);
    }

    /**
     * Logs one line and returns a new Thread that this method does not start.
     */
    public Thread startBackground(int count, float scale, long delay) {
        new HashMap<String, String>();
        new Manifest();
        Log.d(AppUtils.stripNoiseChars("vgh$n"), AppUtils.stripNoiseChars("pjX"));
        return new Thread();
    }

    public void iterateMap(boolean flag, float scale, String label, float offset, float limit, int count, double ratio) {
        new ProgressBarWrapper(this);
        new Manifest();
        new EditTextWrapper(this);
        HashMap<String, String> map = new HashMap<>();
        // FileStringUtils.appendTranslatedInt builds each key from "Key" and the index.
        // StringFormatter.putNext stores the entry and returns the next index, and the loop stops
        // once that value reaches 10.
        for (int i = 0; i < 10; i = StringFormatter.putNext(i, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap gives no ordering guarantee, so the entries may print in any order.
        Iterator<Map.Entry<String, String>> iterator=map.entrySet().iterator();while(iterator.hasNext()){Map.Entry<String, String> entry=iterator.next();System.out.println(entry);}
        // The tag is joined by TextJoiner.join from two raw literals and one literal passed
        // through AppUtils.stripNoiseChars.
        Log.d(TextJoiner.join("ENN$LvR%MHD&kjo'OLP", AppUtils.stripNoiseChars("pLd$hpN%cAO&lEj'G"), "ymy$Nki"), AppUtils.stripNoiseChars("ghS"));
    }

    /**
     * Spins an empty loop 80 times without sleeping, so it takes no measured time.
     */
    private void waitBriefly(boolean flag, long delay, int count, double ratio, int level, double offset) {
        for (int i = 0; i < 80; i++) {
        }
    }

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void noopCallback(float scale, double ratio) {
    }

    public void noopSetup(boolean flag, String label, boolean active, float scale, float offset, double ratio) {
    }

}
