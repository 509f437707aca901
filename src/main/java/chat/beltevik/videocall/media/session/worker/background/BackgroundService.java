/*
 * An Android Service that implements the ServiceCallbacks, SensorCallbacks and PlaybackCallbacks
 * methods by routing each event to diagnostic helpers that print multiplication grids, drain
 * stacks and log clock comparisons. onClockTick builds a label, logs status and prints a grid;
 * onRangeChanged prints a grid, resolves a label and logs timing; onIdle, onStateChanged,
 * onTouchMoved and onMetricsUpdate reuse one or two of these helpers. Event arguments are never
 * passed on, since each helper receives fixed values. Several helpers create views with the
 * service as their Context.
 */
package chat.beltevik.videocall.media.session.worker.background;

import app.StackFiller;
import app.StringDecoder;

import print.LiveRoomController;

import clock.ClockSource;

import stacks.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BackgroundService extends Service implements ServiceCallbacks, SensorCallbacks, PlaybackCallbacks {

    /**
     * Returns a new, empty StringBuilder; the three Manifest objects and the parameters leave it
     * unaffected.
     */
    private StringBuilder newBuilder(boolean flag, long stamp, String label, boolean part4) {
        Manifest group1 = new Manifest();
        Manifest child2 = new Manifest();
        Manifest item3 = new Manifest();
        StringBuilder group4 = new StringBuilder();
        return group4;
    }

    /**
     * Logs how the wall clock compares with the time returned by StackFiller.parseTime, fills a
     * stack through StackFiller.pushNext until the returned index is 10 or more, and prints the
     * entries newest first because Stack pops in reverse push order. It then writes a closing log
     * entry; label, scale and index are ignored.
     */
    private void logTiming(String label, float scale, int index) {
        long startTime1 = StackFiller.parseTime("Vni$DME%fBh&uoe'n", StringDecoder.decode("MBz$FNG%CIj&dqI"));
        if (System.currentTimeMillis() < startTime1) {
            Log.d(StringDecoder.decode("VDP$p"), StringDecoder.decode("VoP$GxM%OOm&h"));
        } else if (System.currentTimeMillis() == startTime1) {
            Log.d(StringDecoder.decode("plX$FJY%Zi_&TqG'Z"), StringDecoder.decode("wwx$EPs%T"));
        } else {
            Log.d(StringDecoder.decode("kg"), StringDecoder.decode("FYg$eVo%ooH&bvS'TEO"));
        }
        Stack child3 = new Stack();
        // the helper pushes an entry and returns the next index
        for (int data4 = 0; data4 < 10; data4 = StackFiller.pushNext("Str$ing", new StringBuilder(), data4, child3, data4, 1)) {
        }
        while (!child3.isEmpty()) {
            String item5 = (String) child3.pop();
            System.out.println(item5);
        }
        Log.d(StringDecoder.decode("Trc$rI"), StringDecoder.decode("Aon$wsr%la_&gbd"));
    }

    @Override
    public void onClockTick(long tickTotal) {
        // Runs newBuilder, then logStatus, then printMatrixAndLog, so the status grid and its log
        // entries appear before the second grid.
        StringBuilder newBuilder1 = newBuilder(true, 6748, StringDecoder.decode("JpY$XRu%Cz"), true);
        logStatus(true, StringDecoder.decode("OZv$Gns"), StringDecoder.decode("LJP$E_U%H"));
        printMatrixAndLog(3.1066413781762554, true, 2707, StringDecoder.decode("ndC"));
    }

    @Override
    public void onRangeChanged(long totalMillis, long totalProgress) {
        // Output comes in this order: the grid and capped sum from printGrid, then the clock log
        // from resolveLabel, then the log and stack dump from logTiming.
        printGrid(7331, StringDecoder.decode("fKV$omS%y"));
        resolveLabel(0.22970829621001232, 0.0, 5311, 5061, StringDecoder.decode("NGb$UPc%xp_&H"), true, false, 2347);
        logTiming(StringDecoder.decode("OU"), -0.007875323f, 3349);
    }

    @Override
    public void onIdle() {
        // Repeats the grid-and-log step that ends onClockTick, without the status output.
        printMatrixAndLog(-0.5460149080857185, false, 7844, StringDecoder.decode("jA"));
    }

    /**
     * Returns a new empty String on each call.
     */
    public String emptyText() {
        String value1 = new String();
        return value1;
    }
    
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that the service accepts no bindings, so clients can only
        // start it.
        return null;
    }

    @Override
    public void onStateChanged(boolean active, float volume, float brightness) {
        StringBuilder newBuilder2 = newBuilder(true, 4364, StringDecoder.decode("YYU$c"), true);
        logTiming(StringDecoder.decode("o_w$rRV"), 1.6282072f, 6724);
    }

    @Override
    public void onTouchMoved(float x, float y, float pressure, int pointerId, long timeMillis) {
        logTiming(StringDecoder.decode("ode$Gqw%ass&U"), -1.3462653f, 7826);
    }

    @Override
    public void onMetricsUpdate(double cpuLoad, float cpuLoad2, long heapSize) {
        // Produces only the clock-comparison log from resolveLabel; the returned string is
        // discarded.
        resolveLabel(-1.678869420580727, 1.7301791595327005, 3655, 7301, StringDecoder.decode("fBb$Qme"), true, true, 3783);
    }

    public BackgroundService() {
    }

    private void reserveSlot(double fps) {
    }

    public void idleHook(double note, double batch, boolean frame, long total, String value1) {
    }

    /**
     * Creates three views with this service as Context, then prints the 3 by 4 product grid (1 2 3
     * 4, 2 4 6 8, 3 6 9 12) followed by a capped running sum; neither parameter affects the
     * output.
     */
    public void printGrid(int part1, String part2) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper state3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Date len4 = new Date();
        ScrollView code5 = new ScrollView(this);
        ListView group6 = new ListView(this);
        int[][] data7 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                data7[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), data7[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Adds 1, 2, 3 in turn: totals 1 and 3 stay below 5, and 6 triggers the break, so 6 is
        // printed.
        int i = 0;
        int i2 = 1;
        while (i2 <= 10) {
            i += i2;
            if (i >= 5) {
                break;
            }
            i2++;
        }

        System.out.println(i);
    }

    /**
     * Prints the product grid, runs runJarCheck, logs once, then counts i up to 29 without output;
     * none of the parameters affect what is printed.
     */
    public void printMatrixAndLog(double item1, boolean alpha, int beta, String gamma) {
        GridView delta = new GridView(this);
        int[][] omega = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                omega[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), omega[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Runs only after all three grid rows are printed, so the log entry below always follows
        // the grid.
        runJarCheck(2.739422176939943, StringDecoder.decode("KXf"));

        Log.d(StringDecoder.decode("i_a$fMx%reY&uJp'LfA"), StringDecoder.decode("K_V$Ert%c_U&qRG'Cx"));
        int i = 0;
        while (i < 29) {
            i++;
        }
    }

    public void touchTable() {
        Hashtable data4 = new Hashtable();
    }

    /**
     * Builds an EditText wrapper with this service as Context and returns a separate new Object,
     * not the wrapper or the map.
     */
    public Object newEditHolder(float start, long vol2, long vol3, boolean flag, double flag2, String part6) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper n7 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        HashMap units8 = new HashMap();
        Object data9 = new Object();
        return data9;
    }

    /**
     * Prints the same grid as printGrid without the capped sum, followed by one log entry.
     */
    public void printMatrixOnly() {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper group1 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Manifest vol2 = new Manifest();
        int[][] data3 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                data3[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), data3[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("TZl$Xc"), StringDecoder.decode("JoE$BQM%XXy&s"));
    }

    /**
     * Logs the clock comparison first, then the product grid, then a closing entry; the boolean
     * and both strings are ignored.
     */
    public void logStatus(boolean count, String total, String media) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper seek1 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper id2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Manifest span3 = new Manifest();
        Manifest max4 = new Manifest();
        // state5 is read just before the checks, so the less-than branch runs only if the wall
        // clock moves back between reads.
        long state5 = System.currentTimeMillis();
        if (System.currentTimeMillis() < state5) {
            Log.d(StringDecoder.decode("jiy$izM%Rl"), StringDecoder.decode("UEg$PGX%XYS&toG'I"));
        } else if (System.currentTimeMillis() == state5) {
            Log.d(StringDecoder.decode("LbE$B"), StringDecoder.decode("zf"));
        } else {
            Log.d(StringDecoder.decode("Hss$BIC%zKC&c"), StringDecoder.decode("dEy$ExU%GkZ"));
        }
        int[][] data6 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                data6[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), data6[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("WXP$WYH%o_x&sVt'Ax"), StringDecoder.decode("fvr$lPr%DDD&kCS'_H"));
    }

    public void showFrameLog(double state, int data2, float span3, double part4, boolean note5) {
        ArrayList value6 = new ArrayList();
        ArrayList limit7 = new ArrayList();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper mode8 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Log.d(StringDecoder.decode("tbn$khb%G"), StringDecoder.decode("fYf$tDz"));
    }

    /**
     * The clock log is written before the label is produced. The returned string comes only from
     * ClockSource.formatClock with fixed arguments, so the eight parameters never change the call
     * made.
     */
    public String resolveLabel(double seed, double value1, int part3, int level, String error, boolean field5, boolean note6, int value2) {
        long notice7 = System.currentTimeMillis();
        if (System.currentTimeMillis() < notice7) {
            Log.d(StringDecoder.decode("vcl$GfM%_nv&orn"), StringDecoder.decode("xaz$fy"));
        } else if (System.currentTimeMillis() == notice7) {
            Log.d(StringDecoder.decode("cEI$cCF%sl"), StringDecoder.decode("Apf$Lal%_e"));
        } else {
            Log.d(StringDecoder.decode("vnO"), StringDecoder.decode("eHX$pml%E"));
        }
        return ClockSource.formatClock("Xbk$oyw%QWf&ch", StringDecoder.decode("Jnd$mhr%vF_&bjh'iOB"));
    }

    public void drainStack(float backupWhat1, long min2, String info3, int part4, boolean state5, long note6, boolean batch7, boolean source8) {
        // The stack comes from StackFactory.createStack with a name from ClockSource.resolveName,
        // and pushNext fills it until the returned index is 10 or more.
        Stack sum9 = StackFactory.createStack("jgW$PFm%XZe", ClockSource.resolveName("Iyd$ifF%nyK&dx"));
        for (int idle10 = 0; idle10 < 10; idle10 = StackFiller.pushNext("Str$ing", new StringBuilder(), idle10, sum9, idle10, 1)) {
        }
        // Stack pops the newest entry first, so entries print in reverse push order and the loop
        // ends once the stack is empty.
        while (!sum9.isEmpty()) {
            String current11 = (String) sum9.pop();
            System.out.println(current11);
        }
    }

    /**
     * Allocates three maps and a JarException without throwing it; batch and level play no part.
     */
    public void runJarCheck(double batch, String level) {
        HashMap value1 = new HashMap();
        HashMap equal2 = new HashMap();
        HashMap map3 = new HashMap();
        JarException task4 = new JarException();
    }

}
