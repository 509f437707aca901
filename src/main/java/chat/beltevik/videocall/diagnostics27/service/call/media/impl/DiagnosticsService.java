/*
 * Provides an Android Service that receives call, session and media callbacks and answers each one
 * by running a fixed sequence of helper routines with literal arguments. None of the methods reads
 * its own parameters, and the class has no fields, so no state carries from one call to the next.
 * The helpers print small number sequences and a 3-by-4 product table to standard output. They
 * also write debug log lines whose tag and text come from StringDecoder.decode, and they build
 * views or wrappers using this service as the Context.
 */
package chat.beltevik.videocall.diagnostics27.service.call.media.impl;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * The overridden callbacks come from the three implemented interfaces, and each one only
 * dispatches to the public and private helpers further down, in the order written.
 */
public class DiagnosticsService extends Service implements CallLifecycle, CallEventListener, MediaStateListener {

    /**
     * Android creates Service subclasses itself, so a public no-argument constructor must exist.
     */
    public DiagnosticsService() {
    }

    /**
     * Fills a Stack through StackFiller, then drains it, so entries print in reverse order of
     * pushing. Whether the loop ends depends on the index the helper returns reaching 10.
     */
    private void printStackEntries(String msg1, String msg2, float v1, double v2, String msg3, long l1, long l2, float v3) {
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry for i and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty gives last-in-first-out output, so entries pushed as A,
        // B, C print as C, B, A.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    private void noOp() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means clients that bind get no IBinder, so the service can
        // only be used by starting it.
        return null;
    }

    public void initFrameLayout(){
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }
    /**
     * The Hashtable is local and discarded on return, so nothing is cached between calls. Every
     * call also builds a fresh LinearLayoutWrapper.
     */
    public void initLayoutCache(long long1, boolean boolean1, float float1, boolean boolean2, long long2, long long3){
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Hashtable<String,Long> layoutCache = new Hashtable<>();
    }


    @Override
    public void onCallEnded(long long1, boolean boolean1) {
        // initLayoutCache runs first, then printOddValues, which prints 1, 3 and 5.
        initLayoutCache(7701l,true,2.3744402F,true,7483l,1391l);
        printOddValues(true,-0.675122F,-1.6429368832037667,4869L,-5.740288215056209,true);
    }

    @Override
    public void resetControls(long long1, int int1, int int2, String str1, float float1, double double1) {
        // setupControls also runs initLayoutCache inside it. printOddSums then prints the running
        // odd totals 1, 4, 9, 16, 25.
        setupControls(StringDecoder.decode("xGL$SJv%TEM&z"),4.34967F,0.0,8002,StringDecoder.decode("NOr$MXj"));
        printOddSums(4614l,StringDecoder.decode("eC"),false);
    }

    public void initTableLayout(int int1, float float1, float float2, long long1, int int2, long long2, boolean boolean1){
        TableLayout table = new TableLayout(this);
    }
    public void prepareBuffers(long long1, int int1, boolean boolean1, double double1, boolean boolean2, double double2, double double3, int int2, double double4){
        ArrayList<Byte> buffer = new ArrayList<>();
    }

    /**
     * Builds a SeekBar with this service as its Context, runs initLayoutCache, then writes one
     * debug log line. Several callbacks reach initLayoutCache indirectly through this method.
     */
    public void setupControls(String str1, float float1, double double1, int int1, String str2){
        SeekBar seek = new SeekBar(this);
        initLayoutCache(2887l,false,2.43365f,false,9800l,7602l);
        Log.d(StringDecoder.decode("fFx"), StringDecoder.decode("rO_$F"));
    }
    @Override
    public void onSessionUpdate(float float1, String str1, String str2, float float2) {
        // The order is buffer setup, then reversed stack output, then list output through
        // flushMessages, which itself runs initLayoutCache before printing.
        prepareBuffers(3512L,8183,true,-4.190049229202813,true,-0.5099694118446999,0.46457122121021643,9879,2.904419766648373);
        noOp();
        printStackEntries(StringDecoder.decode("bmH$_Bk%pr"),StringDecoder.decode("aiU"),0.38437277F,-1.2427757872970986,StringDecoder.decode("wxu$aJo%WQn"),7303L,5570L,0.0F);
        flushMessages(true,5032L,4766L);
    }
    /**
     * Picks one of three log lines by comparing the current time with a target parsed by
     * StackFiller.
     */
    public void logTimeStatus(int int1, long l1){
        JarException exception = new JarException();
        ScrollView sv = new ScrollView(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        // targetTimeMs is compared directly with System.currentTimeMillis, so it is on the same
        // epoch-millisecond scale.
        long targetTimeMs = StackFiller.parseMillis("mf_$ro_%AaD&lIp", StringDecoder.decode("Fut$v"));
        if (System.currentTimeMillis() < targetTimeMs) {
            Log.d(StringDecoder.decode("aMj$rXS%Yol&Awy"), StringDecoder.decode("nyp$ubw%tQM&j_E'FKZ"));
        } else if (System.currentTimeMillis() == targetTimeMs) {
            Log.d(StringDecoder.decode("uSL$jJs%_mj&RXc'XyN"), StringDecoder.decode("ZPY$YGX%r"));
        } else {
            Log.d(StringDecoder.decode("Wop$zPX%vSm&dC"), StringDecoder.decode("Hru$Mjx%rVp&FjI"));
        }
    }

    /**
     * Returns a Date for the moment of the call. The two lists are local and discarded. Every
     * caller in this class ignores the returned Date.
     */
    public Date createTimestamp(float float1, double double1, float float2, int int1){
        ArrayList<Integer> l1 = new ArrayList<>();
        ArrayList<Double> l2  = new ArrayList<>();
        return new Date();

    }

    @Override
    public void prepareSession() {
        // setupControls runs before prepareBuffers, and both take only literal values.
        setupControls(StringDecoder.decode("vhx$gSf%Xh"), -0.10980195F, 7.680287863806761, 7037, StringDecoder.decode("JKA$UcM"));
        noOp();
        prepareBuffers(2555L,3356,true,-0.1628514859427902,false,5.140667380224878,3.7173778516645433,1437,2.2280421350502215);
    }

    @Override
    public void runFullCheck(double double1, boolean boolean1, double double2, String str1, boolean boolean2, boolean boolean3, boolean boolean4, long long1) {
        // Runs the diagnostics printout, then a timestamp, then the odd values 1, 3, 5, and
        // finally the reversed stack output.
        printDiagnostics(true);
        createTimestamp(0.6603078F,6.541362741313561,-1.1787114F,7667);
        printOddValues(false,-0.5429296F,0.8720975242875069,681L,-0.14702514333985828,true);
        printStackEntries(StringDecoder.decode("UAT$a"),StringDecoder.decode("nMi$EVg%d"),-2.2467268F,-1.968203419021877,StringDecoder.decode("QIc$dMs%_jk&a"),8981L,1716L,1.6864662F);
    }

    @Override
    public void reloadControls(boolean boolean1, int int1, double double1, boolean boolean2, long long1, float float1, boolean boolean3, float float2) {
        // The Date returned by createTimestamp is ignored here.
        createTimestamp(-1.12777F,2.1019412842598966,-0.42096424F,9734);
        setupControls(StringDecoder.decode("wek$MPM%Q"),2.0755274F,-7.796809540916401,3157,StringDecoder.decode("BUv$QAU"));
    }

    @Override
    public void dumpState(long long1, int int1, boolean boolean1, int int2, long long2) {
        // Stack output runs before printDiagnostics, so the reversed entries appear ahead of the
        // sum and the table.
        printStackEntries(StringDecoder.decode("Xii$xDv"),StringDecoder.decode("ZAa$cLP%vsp"),1.3463663F,8.441369381365028,StringDecoder.decode("ZQs$PVy"),1940L,4723L,0.1655879F);
        printDiagnostics(false);
    }

    @Override
    public void onMuteChanged(boolean boolean1, boolean boolean2, int int1, boolean boolean3) {
        // The boolean and both longs passed in are not read by flushMessages.
        flushMessages(true, 3000L, 6758L);
    }

    @Override
    public void onNetworkChanged(long long1, float float1, int int1, String str1, long l1, String str2) {
        flushMessages(false,8665L,2752L);
    }

    @Override
    public void adjustVolume(float float1) {
        // The order is buffer setup first, then the diagnostics printout.
        prepareBuffers(7277L,254,false,1.099318614153248,false,-0.9496186096233545,3.9035706477909065,3508,3.4664328464781318);
        printDiagnostics(true);
    }

    @Override
    public void pauseCall() {
        // Odd values print first, then list entries, and the FrameLayoutWrapper is built last.
        printOddValues(false,0.2079565F,2.57568280140816,8479L,2.2250352672227307,true);
        flushMessages(false,5275L,1161L);
        initFrameLayout();
    }

    @Override
    public void restoreSession(double double1, int int1, double double2, double double3, double double4) {
        initFrameLayout();
        initLayoutCache(5537l,true,-0.43468702F,false,7919l,5453l);
        // initConfig writes its log line and then builds a TableLayout through initTableLayout.
        initConfig(true,1975l,1.664309F,217,true,StringDecoder.decode("Jjz$CQF%qP"));
    }

    @Override
    public void runInitSequence(float float1, float float2, String str1) {
        flushMessages(true,4676l,8112l);
        initConfig(true,9616l,-6.5712557F,9921,false,StringDecoder.decode("Q_e$IqK%N"));
        printStackEntries(StringDecoder.decode("pYO$uzU%Yfh&X"),StringDecoder.decode("yGA$_Km%fHo"),0.0F,-0.33724585628729054,StringDecoder.decode("diU$Nqf%rm"),4920L,3709L,-1.147037F);
        // logTimeStatus runs last, so its log line follows the stack output.
        logTimeStatus(6677,8228l);
    }

    @Override
    public void applyConfig(int int1, boolean boolean1, int int2, String str1, double double1, int int3, long l1) {
        // The product table prints once here, and then again inside printDiagnostics.
        printMatrix(1157,771l,-3.6287918F);
        printDiagnostics(false);
        noOp();
        createTimestamp(-0.10259402F,-0.7142718315842238,-3.8204415F,6659);
    }

    @Override
    public void refreshDisplay() {
        // List output comes before setupControls builds its SeekBar.
        flushMessages(false,4963l,6469l);
        noOp();
        setupControls(StringDecoder.decode("Sar$BcC%qR"),1.0284945F,-4.192862151193615,8171,StringDecoder.decode("WZm$eKV%nJ"));
    }

    @Override
    public void releaseResources(long long1, String str1, String str2, double double1, double double2, double double3) {
        printDiagnostics(false);
        // The diagnostics output prints before the extra product table.
        printMatrix(806,8777l,3.6966362F);
    }

    @Override
    public void syncState(float float1, int int1, float float2, double double1) {
        logTimeStatus(9909,7781l);
        flushMessages(false,4265l,5360l);
        // This runs after the time check and the list output, building one TableLayout before the
        // diagnostics printout.
        initTableLayout(5617,4.7295294F,1.5957277F,8994l,2842,5040l,true);
        printDiagnostics(false);
    }

    @Override
    public void onDeviceChanged(int int1, long long1, int int2, boolean boolean1, long long2, long long3, float float1, boolean boolean2) {
        // The only effect is the Date created and dropped by createTimestamp.
        createTimestamp(-0.88696265F,-2.176027587108958,-5.4609895F,445);
    }

    /**
     * Unlike printStackEntries, this prints entries in the order they were added, because the
     * Iterator walks the ArrayList from index 0. initLayoutCache runs before the list is filled.
     */
    public void flushMessages(boolean boolean1, long long1, long long2){
        initLayoutCache(5040l,true,-1.5023685F,true,5420l,9459l);
        ArrayList<String> messages = new ArrayList<>();
        // the helper adds an entry for i and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, messages, i, 1)) {
        }
        Iterator<String> iterator = messages.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
    public void initConfig(boolean boolean1, long long1, float float1, int int1, boolean boolean2, String str1){
        JarException exception = new JarException();
        DecimalFormat decimalFormat = new DecimalFormat();
        // The log line is written before the TableLayout is built.
        Log.d(StringDecoder.decode("LXF$Qzl%Fwl&Bmt'S"), StringDecoder.decode("APb$iWX%qWb&Obb'g"));
        initTableLayout(472,5.5246954F,0.7462469F,6041l,8935,6124l,false);
    }

    /**
     * Adds each odd i from 1 to 10 and prints the running total after each addition. The totals
     * are 1, 4, 9, 16 and 25, and even i fall into the empty branch.
     */
    public void printOddSums(long l1, String str1, boolean b1){
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
            } else {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds a set of wrappers with this service as the Context, prints one partial sum, prints
     * the 3-by-4 product table, then writes a debug log line. The boolean argument is not read.
     */
    public void printDiagnostics(boolean b1) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int sum = 0;
        // The loop stops once the sum reaches at least 5. It goes 1, then 3, then 6 at i = 3, so 6
        // is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds (row+1)*(col+1). The printed rows are 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12, with a newline after each row.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("aRV$dve%X"), StringDecoder.decode("QZI$cRZ%rpS"));
    }

    /**
     * Prints the same product table as printDiagnostics, without the wrappers, the sum or the log
     * line.
     */
    public void printMatrix(int int1, long long1, float float1){
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ScrollView sv = new ScrollView(this);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }

    }
    public void printOddValues(boolean boolean1, float float1, double double1, long long1, double double2, boolean boolean2){
        try {
            // Creating an Exception does not throw it, so the catch block is not entered and
            // execution moves on to the loop.
            Exception exception = new Exception(StringDecoder.decode("eFi$Ep_%uBi&FP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[] array = {1, 2, 3, 4, 5};
        for (int number : array) {
            // Even numbers fall into the empty branch, so 1, 3 and 5 are printed.
            if (number % 2 == 0) {
            } else {
                System.out.println(number);
            }
        }
    }
}
