/*
 * Implements playback and progress callbacks in an Android service whose handlers call helper
 * routines that build local widgets and formatters, write debug logs through android.util.Log and
 * print to standard output. A playback update runs initLayouts and then drainStack. A progress
 * change runs drainStack, logClockState, resolveTimestamp and printGridAndTotal in that order, and
 * a segment change runs logClockState. Several helpers fill a stack through StackFiller and then
 * pop and print it until it is empty, and others compare two clock readings to pick one of three
 * log messages. The class declares no fields, so calls share no state and each helper works only
 * on its own locals.
 */
package chat.beltevik.videocall.filler.timing.clock.log.service;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Each listener callback passes fixed literal values to the helpers, so what it prints and logs
 * does not change with the values the caller reports.
 */
public class TimingFillerService extends Service implements PlaybackListener, ProgressListener {
    @Override
    public void onPlaybackUpdate(float entry, String sync, float receiveCount, float receiveCount1, boolean sync1, double queue, float sync2) {
        initLayouts(true, true, 5614, true, -0.7491677027243077, 3740);
        drainStack(true, -5.957044056578679);
    }

    /**
     * Gets a stack from StackFactory and fills it in a loop that starts at index 0 and ends once
     * StackFiller hands back an index of 10 or more. It then empties the stack by popping and
     * printing each entry.
     */
    public void drainStack(boolean queue, double queue1) {
        JarException dataQueue = new JarException();
        PackageImageLayoutInflaterWrapper.TextViewWrapper playbackResult = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper imageState = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Exception mediaResult;
        // Creating the Exception object does not throw it; the catch only sees an exception raised
        // while decoding the message, which it rethrows unchecked.
        try {
            mediaResult = new Exception(StringDecoder.decode("Bww$Kv"));
        } catch (Exception component) {
            throw new RuntimeException(component);
        }
        Stack packetParse = StackFactory.createStack("ToJ$qke%oXJ&afb'Or", StringDecoder.decode("GyC$wJl%Ia"));
        // The filler returns the next loop index.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, packetParse, i, 1)) {
        }
        // java.util.Stack pops the most recently pushed entry first, so entries print in reverse
        // of the order they were added. Each entry must be a String, or the cast throws
        // ClassCastException.
        while (!packetParse.isEmpty()) {
            String packetParse1 = (String) packetParse.pop();
            System.out.println(packetParse1);
        }
    }

    /**
     * Reads the wall clock once and compares a second reading with it to choose one of three debug
     * messages, then logs a fourth message on every call.
     */
    public void logTiming(long receiveCount) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper dataParse = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        JarException componentQueue = new JarException();
        long clockState = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, and a backward
        // step between the two reads is the only way into this branch. Two reads in the same
        // millisecond take the equal branch, and any later reading takes the last one.
        if (System.currentTimeMillis() < clockState) {
            Log.d(StringDecoder.decode("iQv$l"), StringDecoder.decode("BjQ$UIC%_Gk&p"));
        } else if (System.currentTimeMillis() == clockState) {
            Log.d(StringDecoder.decode("rCO$ric%EIm&vgt'td"), StringDecoder.decode("XGr$HmB%dPB&Fmk'NYr"));
        } else {
            Log.d(StringDecoder.decode("SVW$EZn%_qn&qzC'MmV"), StringDecoder.decode("nrp$gxK%nwU&qS"));
        }
        Log.d(StringDecoder.decode("kvD$hOz%PZ"), StringDecoder.decode("hVb$Paq%Shl&WjX'K"));
    }

    /**
     * Returns a new empty string on every call. The ListView and SimpleDateFormat objects are
     * created inside the call and are not returned.
     */
    public String createLabel(float queue, float element, float sync2, float element1) {
        ListView entryResult = new ListView(this);
        SimpleDateFormat payloadState = new SimpleDateFormat();
        SimpleDateFormat imageResult = new SimpleDateFormat();
        SimpleDateFormat itemValue = new SimpleDateFormat();
        SimpleDateFormat entryQueue = new SimpleDateFormat();
        ListView playbackQueue = new ListView(this);
        return new String();
    }

    /**
     * Follows the same fill-then-drain steps as drainStack, but on a stack created with a
     * different name argument, and it prints every popped entry.
     */
    public void dumpQueue(double element, String sync, boolean receiveCount) {
        JarException payloadState = new JarException();
        for (int i = 0; i < 28; i++) {
        }
        Stack recordState = StackFactory.createStack("ecr", StringDecoder.decode("jCH$Ya"));
        // The filler returns the next loop index.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, recordState, i, 1)) {
        }
        while (!recordState.isEmpty()) {
            String payloadQueue = (String) recordState.pop();
            System.out.println(payloadQueue);
        }
    }

    public void initViews(boolean queue, float sync) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper mixerResult = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper eventResult = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper channelState = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Resets StackFiller first. It then keeps a running total of the odd values from 1 to 10 and
     * prints it after each addition, giving 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbers(double receiveCount, double sync, int configParse, String configParse1) {
        StackFiller.reset();
        int receiveCount1 = 0;
        for (int i = 1; i <= 10; i++) {
            // A nonzero remainder picks 1, 3, 5, 7 and 9.
            if (i % 2 != 0) {
                receiveCount1 += i;
                System.out.println(receiveCount1);
            }
        }
    }

    /**
     * Runs four helpers in a fixed order, and drainStack has emptied its stack before the logging
     * helpers start. The string that resolveTimestamp returns is discarded.
     */
    @Override
    public void onProgressChanged(long element, boolean receiveCount) {
        drainStack(false, 2.844606950899026);
        logClockState(4049, true, true, 0.10331178F, 6290, 7981);
        resolveTimestamp(6049, 8178, 3719, false, StringDecoder.decode("Jhd$xn"), -0.8622537F, StringDecoder.decode("Lhg$xwg%I"), 6.5033713220013984, 349);
        printGridAndTotal(true, -0.4343804630579571, -1.840656216457784);
    }

    /**
     * Fills a 3 by 4 grid where cell [i][j] holds (i+1)*(j+1), so the rows hold 1 2 3 4, 2 4 6 8
     * and 3 6 9 12. Each cell goes to MatrixPrinter with a space separator and System.out, and a
     * newline follows each row. It then logs under a formatted tag and prints the running odd sums
     * 1, 4, 9, 16 and 25.
     */
    public void printGridAndTotal(boolean sync, double entry, double configQueue) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper entryState = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        DecimalFormat componentState = new DecimalFormat();
        // Array.newInstance with two lengths builds a rectangular int[3][4], so the cast to
        // int[][] succeeds.
        int[][] recordResult = (int[][]) Array.newInstance(int.class, 3, 4);
        int configQueue1 = 0;
        for (int i = 0; i < 3; i++) {
            for (int entry1 = 0; entry1 < 4; entry1++) {
                recordResult[i][entry1] = (i + 1) * (entry1 + 1);
                PrintStream audioState = System.out;
                StringBuilder entryQueue = new StringBuilder();
                MatrixPrinter.printCell(entryQueue, recordResult[i][entry1], " ", audioState);
            }
            System.out.println();
        }
        // The formatted string becomes the log tag on the next line.
        String mediaState = StringFormatter.format("kQb$GiH%mzx&pPf'uR", StringDecoder.decode("wYG$nV"), "TAz$X");
        Log.d(mediaState, StringDecoder.decode("HMk$jKG%qn"));
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                configQueue1 += i;
                System.out.println(configQueue1);
            }
        }
    }

    /**
     * Chooses a debug message by comparing the current wall-clock time with the value from
     * ClockSource.now(). The first branch runs when that value is ahead of the wall clock, the
     * second when they match to the millisecond, and the third otherwise. It always returns a new
     * empty string.
     */
    public String resolveTimestamp(int processState, int element, long signalResult, boolean itemState, String receiveCount, float element1, String sync3, double queue, long processState1) {
        long streamResult = ClockSource.now();
        if (System.currentTimeMillis() < streamResult) {
            Log.d(StringDecoder.decode("xur$AE"), StringDecoder.decode("Anr$aMf%CPV&cT"));
        } else if (System.currentTimeMillis() == streamResult) {
            Log.d(StringDecoder.decode("HhP$dEs%bTp&Zxf'FSL"), StringDecoder.decode("hsf$Plq%zyz&OSx'Y"));
        } else {
            Log.d(StringDecoder.decode("yFa"), StringDecoder.decode("OpQ$fkB%a"));
        }
        // Any exception raised while decoding the message is wrapped in a RuntimeException. The
        // Exception built here is only held in a local variable.
        Exception queue1;
        try {
            queue1 = new Exception(StringDecoder.decode("EDn$iQO%VxS&hwy'K"));
        } catch (Exception audioParse) {
            throw new RuntimeException(audioParse);
        }
        return new String();
    }

    /**
     * Uses the long returned by StackFiller.startOf as a reference time and logs one of three
     * messages, depending on whether the current time is before, equal to or after it.
     */
    public void checkDeadline(float entry, String element, double entry1, double logState, long entryResult, double queue1, long itemQueue) {
        long eventQueue = StackFiller.startOf("cUc$aJi%yAm&LDy'ykY", StringDecoder.decode("qBK$mOl%D"));
        if (System.currentTimeMillis() < eventQueue) {
            Log.d(StringDecoder.decode("hFX$AL_%gua&PXh"), StringDecoder.decode("kqb$ryI%c"));
        } else if (System.currentTimeMillis() == eventQueue) {
            Log.d(StringDecoder.decode("l_K$OVS"), StringDecoder.decode("zNc$inP%Gs"));
        } else {
            Log.d(StringDecoder.decode("vdN$Ioh%znl"), StringDecoder.decode("yps$hg"));
        }
    }

    /**
     * Compares two consecutive wall-clock reads the same way as logTiming, after creating a
     * ScrollView and a wrapper with the service as their Context. It then logs one more fixed
     * message on every call.
     */
    public void logClockState(int configResult, boolean channelState, boolean msgValue, float imageState, long dataState, int payloadQueue) {
        ScrollView inputResult = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper payloadResult = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        long streamState = System.currentTimeMillis();
        if (System.currentTimeMillis() < streamState) {
            Log.d(StringDecoder.decode("QfE$fCH%qZh&xD"), StringDecoder.decode("tDx$klt%IYg&jTU"));
        } else if (System.currentTimeMillis() == streamState) {
            Log.d(StringDecoder.decode("mkE$vK"), StringDecoder.decode("WuE$z"));
        } else {
            Log.d(StringDecoder.decode("akc$u"), StringDecoder.decode("UFq$JFf%_ej&fbI'Vv"));
        }
        Log.d(StringDecoder.decode("NgL$iLr%pA"), StringDecoder.decode("bI_$z"));
    }

    /**
     * Only forwards to logClockState with literal arguments.
     */
    @Override
    public void onSegmentChanged(boolean queue, float sync, boolean element, String sync1, double queue1, long eventResult, double cardResult, String imageResult, long streamState) {
        logClockState(3766, true, true, 1.7372835F, 242, 7767);
    }

    public void applyVolume(float envelope) {
    }

    /**
     * new Date() captures the current time, so the returned Date marks the moment of the call.
     */
    public Date createTimestamp() {
        DecimalFormat cardQueue = new DecimalFormat();
        JarException userQueue = new JarException();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper trackQueue = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Map<String, String> streamResult = new Hashtable<>();
        return new Date();
    }

    /**
     * Prints the same 3 by 4 product grid as printGridAndTotal, one row per line. It then logs one
     * of three messages chosen by two back-to-back clock reads.
     */
    public void printGridAndClock(int element, String receiveCount, String itemResult, String entry) {
        int[][] categoryState = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int payloadQueue = 0; payloadQueue < 4; payloadQueue++) {
                categoryState[i][payloadQueue] = (i + 1) * (payloadQueue + 1);
                PrintStream playbackQueue = System.out;
                StringBuilder maskState = new StringBuilder();
                MatrixPrinter.printCell(maskState, categoryState[i][payloadQueue], " ", playbackQueue);
            }
            System.out.println();
        }
        long imageQueue = System.currentTimeMillis();
        if (System.currentTimeMillis() < imageQueue) {
            Log.d(StringDecoder.decode("lOQ$vmb%YFw&Pqt'wY"), StringDecoder.decode("qw"));
        } else if (System.currentTimeMillis() == imageQueue) {
            Log.d(StringDecoder.decode("yYA$zAp%c"), StringDecoder.decode("XXF$OMZ%yyS&Aio"));
        } else {
            Log.d(StringDecoder.decode("KV_$Sv"), StringDecoder.decode("kc"));
        }
    }

    /**
     * Builds a log tag with StringFormatter and writes one decoded message under it at debug
     * level.
     */
    public void logCounter(long receiveCount, double logState, double msgValue, long payloadParse, float inputResult) {
        for (int i = 0; i < 12; i++) {
        }
        String payloadState = StringFormatter.format("uTA$zkT%w", StringDecoder.decode("zYR$lqq%T"), "QvI$yOb%gZS");
        Log.d(payloadState, StringDecoder.decode("wlG$Yfs%wrT&KAl'Mp"));
    }

    public TimingFillerService() {
    }

    /**
     * Returning null from onBind tells Android that the service accepts no bindings, so a
     * bindService call gets no interface back.
     */
    @Override
    public IBinder onBind(Intent element) {
        return null;
    }

    /**
     * Creates seven LinearLayout wrappers, each with the service as its Context.
     */
    public void initLayouts(boolean packetParse, boolean maskResult, int queue, boolean sync2, double packetResult, int element) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper bufferQueue = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper dataState = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper itemQueue = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper signalQueue = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper payloadQueue = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper frameState = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper inputResult = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }
}
