/*
 * An Android Service that receives session, state and call-event callbacks and answers each one
 * with a fixed sequence of helper calls whose arguments are constants, so the callback parameters
 * themselves are never read. The helpers create Android views or wrapper objects from the service
 * context, fill and print small collections or a 3x4 product table to standard output, or write
 * debug log lines whose tags and messages come from StringDecoder. The class declares no fields,
 * so the callbacks share no state and can arrive in any order.
 */
package chat.beltevik.videocall.core.service.events.handlers;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class CallEventService extends Service implements SessionCallback, StateCallback, CallEventCallback {

    /**
     * Returns normally for every argument because the Exception in the try block is only
     * constructed, never thrown. The 43-pass loop has an empty body.
     */
    private void raiseError(long param, boolean tag, float temp, float ratio, float temp1, int limit, float count, int delay) {
        for (int i = 0; i < 43; i++) {
        }
        try {
            new Exception(StringDecoder.decode("CnL$AnQ%pZC&tJx'rti"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Prints a 3-row, 4-column product table, for example the second row reads 2 4 6 8 and the
     * last reads 3 6 9 12. Neither parameter is read, and the Button, list and DecimalFormat stay
     * local.
     */
    private void printMultiplicationTable(String content, long limit) {

        Button button = new Button(this);

        List<Integer> integers = new ArrayList<>();

        DecimalFormat decimals = new DecimalFormat();


        int[][] matrix = new int[3][4];
        for (int m = 0; m < 3; m++) {
            for (int n = 0; n < 4; n++) {
                // Each cell holds (row+1)*(column+1), so m=2, n=3 stores 12.
                matrix[m][n] = (m + 1) * (n + 1);
                // Each cell goes through MatrixPrinter.printCell with a fresh StringBuilder and a
                // single-space separator, writing to System.out.
                MatrixPrinter.printCell(new StringBuilder(), matrix[m][n], " ", System.out);
            }
            // Ends the row once its four cells are printed.
            System.out.println();
        }
    }

    /**
     * Ignores magnitude and calls logStatus, setupImageView, ignoreCounts and setupScrollView in
     * that order with fixed values.
     */
    @Override
    public void onProgressChanged(double magnitude) {
        logStatus(false, 219L, 3.054924F, 1747, 7.54547F);
        setupImageView(1978, 3003L, 3572L, -1.4287373F, false, true);
        ignoreCounts(8937, 2.2664402512543798, 4365, -0.99233055F);
        setupScrollView(StringDecoder.decode("tJm$AbB%x"), 2684L, 1.1338007F, false, -0.32166983073872735, 3876, 7638L, StringDecoder.decode("oWA$vNS%Mq"));
    }

    /**
     * Every parameter is ignored. The call ends with raiseError, which returns normally, so this
     * callback completes without throwing.
     */
    @Override
    public void onSessionUpdated(long limit, String tag, int temp, double speed, long size, long duration, long delay) {
        boolean offset = false;
        setupEditors(offset);
        setupScrollView(StringDecoder.decode("R_h$tzC%diS&n"), 7004L, -0.7854155F, true, -5.838666982979646, 7759, 6934L, StringDecoder.decode("boq"));
        ignoreFlags(-0.4631741F, 0.8769423801772495, false, true);
        raiseError(7472L, false, -0.8880228F, 0.9439415F, -0.42975694F, 2967, -6.818848F, 5054);
    }

    /**
     * Prints the product table once; limit is not read.
     */
    @Override
    public void onIdleTimeout(long limit) {
        printMultiplicationTable(StringDecoder.decode("bad$ggh%P"), 8615L);
    }

    /**
     * Runs ignoreFlags, createTextViewWrapper, raiseError and ignoreCounts with constants,
     * discarding the Object that createTextViewWrapper returns.
     */
    @Override
    public void onRouteChanged(double amount, double limit, int delay, float count) {
        ignoreFlags(3.6397867F, -1.2546188212906895, false, true);
        createTextViewWrapper(7562L, 1558L, 1941L, 5288L, StringDecoder.decode("QHc$rU"), true);
        raiseError(2364L, false, 0.63117075F, -1.4621882F, 3.390253F, 2828, 0.7338424F, 2865);
        ignoreCounts(3411, 1.4666546815362373, 6837, -5.4870033F);
    }

    /**
     * Builds an image wrapper and then a linear-layout wrapper through prepareViews, none of which
     * outlives the call.
     */
    @Override
    public void onCallStateChanged(int size, String tag, int count, long limit, double amount, String setting, float count1, float latency, boolean width) {
        setupImageView(5167, 5805L, 2794L, 0.0F, false, false);
        prepareViews(true, 4383L, false, 1.0687375F, 2143L, false, StringDecoder.decode("xTN$USA"), 0.07369584F);
    }

    /**
     * Both logClockOrder and printMultiplicationTable print the 3x4 table, so one level change
     * writes it to standard output twice.
     */
    @Override
    public void onLevelChanged(float quantity) {
        setupScrollView(StringDecoder.decode("WFi$sPc%Wi"), 5601L, 1.5569524F, true, 1.6190579632229238, 172, 3824L, StringDecoder.decode("eCR"));
        logClockOrder();
        printMultiplicationTable(StringDecoder.decode("Dsr$vC"), 2803L);
    }

    /**
     * Logs one debug line, prints ten list entries, then builds text and layout wrappers.
     */
    @Override
    public void onMuteChanged(boolean value) {
        logStatus(false, 7889L, -1.9602535F, 61, 0.27211547F);
        printListEntries(StringDecoder.decode("YPl$T"), 8400L, -2.986296F, -1.995018250739947, false, false, 0.8062918167508824);
        createTextViewWrapper(1131L, 783L, 1538L, 6972L, StringDecoder.decode("GKD$Qlj%RIN"), false);
        prepareViews(false, 5247L, false, 0.38924074F, 8140L, false, StringDecoder.decode("UJv$c"), 0.16537482F);
    }

    /**
     * Logs a status line; the ignoreFlags call returns at once.
     */
    @Override
    public void onPeerJoined(long limit, double magnitude, boolean size, long delay, String value, String threshold) {
        logStatus(true, 8662L, -1.1528177F, 7325, 0.49649036F);
        ignoreFlags(3.2173018F, -5.939106765711002, false, false);
    }

    /**
     * Prints the list entries once, ignoring score and limit.
     */
    @Override
    public void onQualityChanged(int score, double limit) {
        printListEntries(StringDecoder.decode("Waj$uv"), 4529L, 1.4704285F, 0.7902324083057355, true, false, 0.0);
    }
    /**
     * Writes one debug line with a decoded tag and message; none of the five parameters affects
     * it.
     */
    public void logStatus(boolean size, long factor, float amount, int code, float delay) {
        String brand1 = StringDecoder.decode("SoE");
        String result = StringDecoder.decode("Vc");
        Log.d(brand1, result);
    }
    /**
     * Prints the product table, then samples the clock and logs one of three decoded tag and
     * message pairs depending on how later clock reads compare with the first.
     */
    public void logClockOrder() {
        JarException exception2 = new JarException();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper inflater = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int[][] matrix = new int[3][4];
        for (int m = 0; m < 3; m++) {
            for (int n = 0; n < 4; n++) {
                matrix[m][n] = (m + 1) * (n + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[m][n], " ", System.out);
            }
            System.out.println();
        }
        long time1 = System.currentTimeMillis();

        // Every comparison reads the clock again, so the time can move between the less-than check
        // and the equality check. The first branch runs only if the system clock is set backwards
        // in between.
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("q_b$xKa%h"), StringDecoder.decode("NqL$nbM%ur"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("UTH$WHZ%cKs"), StringDecoder.decode("PRT$Aro%gUF&i"));
        } else {
            Log.d(StringDecoder.decode("GWT$cDO"), StringDecoder.decode("YJk$yZf%VeI&pAb'z"));
        }
    }

    /**
     * Prints list entries and the product table, then builds a scroll view; all frame data is
     * ignored.
     */
    @Override
    public void onFrameReceived(int level, int gain, String title, int value, boolean delay, float texture, String grid, int tag, int margin) {
        ignoreCounts(5991, -0.9607835132641778, 3111, -2.3164296F);
        printListEntries(StringDecoder.decode("VZS$Qc"), 668L, -3.6045725F, 1.8238738689516898, true, true, 7.946335334575014);
        logClockOrder();
        setupScrollView(StringDecoder.decode("lBS"), 2810L, 5.5351963F, false, 0.32635655391296714, 8915, 8771L, StringDecoder.decode("Hjh$v"));
    }

    /**
     * Only the scroll-view setup has a visible effect, since ignoreMeasurements has an empty body.
     */
    @Override
    public void onPositionChanged(double force, double speed, boolean online) {
        ignoreMeasurements(0.9266411265396348, 6692L, 1.8185866F, -1.9176197433817275);
        setupScrollView(StringDecoder.decode("WcC$sGV%L"), 2366L, 0.86719036F, false, -6.2596070911131845, 3957, 254L, StringDecoder.decode("WBV$MAZ"));
    }
    /**
     * Creates a linear-layout wrapper from this context and a Date, neither kept nor returned.
     */
    public void prepareViews(boolean count, long value, boolean busy, float level, long threshold, boolean enabled, String size, float rate) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper wrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Date dt = new Date();
    }
    /**
     * The ScrollView and Hashtable are local and are released when the method returns.
     */
    public void setupScrollView(String title, long count, float bytes, boolean active, double result, int density, long gain, String content) {
        ScrollView scrollView2 = new ScrollView(this);
        Hashtable<String, String> names = new Hashtable<>();
    }
    @Override
    public void onMessageReceived(long amount, String title, String buffer, float speed) {
        prepareViews(false, 5393L, true, -0.2750764F, 2056L, false, StringDecoder.decode("exs$rR"), -1.135447F);
        ignoreFlags(-5.4414034F, -0.5590315098915938, false, true);
    }
    /**
     * Builds a layout wrapper and a StackView, runs five empty passes, then prints the product
     * table.
     */
    public void setupStackView(double node) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper wrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        StackView stack = new StackView(this);
        for (int i = 0; i < 5; i++) {
        }
        int[][] matrix = new int[3][4];
        for (int m = 0; m < 3; m++) {
            for (int n = 0; n < 4; n++) {
                matrix[m][n] = (m + 1) * (n + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[m][n], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Each level pushes entries through StackFiller and pops them, so they print in reverse
     * insertion order. The nested call always passes xClock -62, so any other starting value gives
     * exactly two levels and -62 gives one.
     */
    public void printStackRecursive(float delta, String gainFormatted, String signalName, double memUsageActual, int xClock) {

        Stack<String> stack = new Stack<>();
        // the filler adds an entry to the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // This guard bounds the recursion, because the inner call's -62 stops any further descent.
        if (xClock != -62) {
            printStackRecursive(-0.6609873F, StringDecoder.decode("ua"), StringDecoder.decode("tJU$wSe%OwX"), -0.8298593473033379, -62);
        }
    }
    /**
     * Unlike the stack version, entries print in insertion order because the list is iterated from
     * the front.
     */
    public void printListEntries(String name, long phase, float ratio, double sum, boolean result, boolean visible, double weight) {

        List<String> strings = new ArrayList<>();
        // the filler adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, strings, i, 1)) {
        }
        for (String string : strings) {
            System.out.println(string);
        }
    }
    /**
     * Builds a HashMap and two wrappers from this context; visible is not read.
     */
    public void setupEditors(boolean visible) {
        Map<String, String> settings = new HashMap<>();
        PackageImageLayoutInflaterWrapper.EditTextWrapper inflater1 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper wrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }
    /**
     * Returns a new plain Object on each call, unrelated to the wrapper it creates; every caller
     * here discards it.
     */
    public Object createTextViewWrapper(long delay, long value, long delay1, long level, String total, boolean offset) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper inflater2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Object obj = new Object();
        return obj;
    }

    public void setupImageView(int direction, long value, long temp, float voltage, boolean online, boolean visible) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper inflater = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Date dt = new Date();
    }
    @Override
    public void onStatusUpdate(boolean online, float timestamp, String rate, float size) {
        printMultiplicationTable(StringDecoder.decode("NXk$FhA%Vm"), 2295L);
        prepareViews(false, 9041L, false, 0.68574643F, 886L, false, StringDecoder.decode("yGY$o"), 3.0813231F);
    }

    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public CallEventService() {
    }

    /**
     * The body is empty, so the callbacks that call this get no effect from it.
     */
    private void ignoreCounts(int first, double value, int second, float factor) {
    }

    public void ignoreMeasurements(double first, long count, float factor, double second) {
    }

    /**
     * Returning null means clients cannot bind, so the service is only usable as a started
     * service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The body is empty; passing any combination of flags changes nothing.
     */
    public void ignoreFlags(float factor, double value, boolean first, boolean second) {
    }
}
