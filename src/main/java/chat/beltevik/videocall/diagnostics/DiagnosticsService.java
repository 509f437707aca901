/*
 * Runs as an Android Service whose onBind returns null, so its work happens through direct method
 * calls such as onCallbackEvent from ServiceCallbacks. Each callback runs initButtonList,
 * logMessage, printListAndMatrix and logClockState in that order, writing debug log lines and
 * printing lists, a 3 by 4 multiplication grid and odd running sums to standard output. Other
 * methods build Android widgets and wrapper views with the service as their Context and drop them
 * without attaching them anywhere. The service declares no fields, so methods share no state
 * between calls.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import data.MapHelper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;

/**
 * This is an Android Service. It is public, so the system can create it through the public no-arg
 * constructor.
 */
public class DiagnosticsService extends Service implements ServiceCallbacks {


    /**
     * Fills a list through ListFiller.fillList and prints each entry, then prints the grid, then
     * the odd running totals 1, 4, 9, 16, 25.
     */
    public void printListAndMatrix(boolean flag, String text, long value, boolean enabled) {
        ArrayList<String> data = new ArrayList<>();
        // fillList's return value becomes the next j, so the loop ends only once fillList returns
        // 10 or more; the same data list is passed on every call.
        for (int j = 0; j < 10; j = ListFiller.fillList("Str$ing", new StringBuilder(), j, data, j, 1)) {
        }
        Iterator<String> itr = data.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
        int wt = 0;
        int ht = 0;
        // Cell [wt][ht] holds (wt + 1) * (ht + 1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; each
        // value goes to MatrixPrinter.printCell with a space separator and System.out, and println
        // ends each row.
        int matrix[][] = new int[3][4];
        for (wt = 0; wt < 3; wt++) {
            for (ht = 0; ht < 4; ht++) {
                matrix[wt][ht] = (wt + 1) * (ht + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[wt][ht], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates a TextViewWrapper and a SeekBar on this service's Context, then prints the grid
     * before the ListFiller list, the reverse order of printListAndMatrix.
     */
    public void buildLayoutAndMatrix(int count, boolean flag, int limit, String text) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new SeekBar(this);
        new ArrayList<>();
        int wt = 0;
        int ht = 0;
        int matrix[][] = new int[3][4];
        for (wt = 0; wt < 3; wt++) {
            for (ht = 0; ht < 4; ht++) {
                matrix[wt][ht] = (wt + 1) * (ht + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[wt][ht], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> data = new ArrayList<>();
        for (int j = 0; j < 10; j = ListFiller.fillList("Str$ing", new StringBuilder(), j, data, j, 1)) {
        }
        Iterator<String> itr = data.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
    }

    /**
     * Creates seven ImageViewWrapper instances and a DecimalFormat, then writes one log line
     * before and one after printing the 3 by 4 grid.
     */
    public void buildImageViews(float scale) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new DecimalFormat();
        Log.d(StringDecoder.decode("vGr"), StringDecoder.decode("xhr$bqe%HrT&Etl'Es"));
        int wt = 0;
        int ht = 0;
        int matrix[][] = new int[3][4];
        for (wt = 0; wt < 3; wt++) {
            for (ht = 0; ht < 4; ht++) {
                matrix[wt][ht] = (wt + 1) * (ht + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[wt][ht], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("pDI$nlX"), StringDecoder.decode("mRN$RwM%kKx&lZW'zpE"));
    }

    /**
     * Builds a default DecimalFormat and a StackView on this Context; neither is kept after
     * return.
     */
    public void createStackView(long value, double ratio, String text, boolean flag, float scale, boolean enabled, boolean active, double limit, int count) {
        new DecimalFormat();
        new StackView(this);
    }

    /**
     * The tag comes from MapHelper.lookup rather than StringDecoder, so which tag appears depends
     * on what lookup returns for that key.
     */
    public void logMessage(double ratio, long value, float scale, int count, String text, boolean flag, double ratio2, long limit, boolean enabled) {
        Log.d(MapHelper.lookup("KMt"), StringDecoder.decode("afE$nxR%L"));
    }

    /**
     * Creates a Button and a ListView on this Context, runs an empty 73-step loop, then logs one
     * line.
     */
    public void initButtonList(long value, boolean flag, long limit, int count) {
        new Button(this);
        new ListView(this);
        for (int j = 0; j < 73; j++) {
        }
        Log.d(StringDecoder.decode("Twg$_oM%aEF&gPB'sK"), StringDecoder.decode("zEE$rNa%geS&yFn"));
    }

    /**
     * Creates two LinearLayoutWrapper views, a list and a default SimpleDateFormat, prints the
     * grid, then logs one of three lines from the same clock comparison that logClockState uses.
     */
    public void printMatrixAndClock(double ratio, boolean flag, float scale) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new ArrayList<>();
        new SimpleDateFormat();
        int wt = 0;
        int ht = 0;
        int matrix[][] = new int[3][4];
        for (wt = 0; wt < 3; wt++) {
            for (ht = 0; ht < 4; ht++) {
                matrix[wt][ht] = (wt + 1) * (ht + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[wt][ht], " ", System.out);
            }
            System.out.println();
        }
        long logStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < logStart) {
            Log.d(StringDecoder.decode("omh$_pB%gTz&cEA"), StringDecoder.decode("HUm"));
        } else if (System.currentTimeMillis() == logStart) {
            Log.d(StringDecoder.decode("fMN$rm"), StringDecoder.decode("ztR$RYO%oEI&bvQ"));
        } else {
            Log.d(StringDecoder.decode("Uk"), StringDecoder.decode("mR"));
        }
    }

    /**
     * Returns a fresh, unstarted Thread with no Runnable; the HashMap and list built before it are
     * not kept.
     */
    public Thread createThread(long value, double ratio, float scale, int count, float offset, float extra, boolean flag, String text, boolean enabled) {
        new HashMap<>();
        new ArrayList<>();
        return new Thread();
    }

    /**
     * Creates a RelativeLayoutWrapper, a default SimpleDateFormat and an ImageViewWrapper on this
     * Context, in that order.
     */
    public void createRelativeLayout(long value, boolean flag, int count) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Pushes onto a Stack through StackFiller.fillCount until it returns 10 or more, then pops
     * until empty, so entries print last in first out, the reverse of push order; afterwards calls
     * createCheckBox with fixed arguments.
     */
    public void drainStackAndCall(String text, String label, String name, int count, int limit, String extra, double ratio, int index) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new HashMap<>();
        Stack<String> stack = new Stack<>();
        for (int j = 0; j < 10; j = StackFiller.fillCount("Str$ing", new StringBuilder(), j, stack, j, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        createCheckBox(false, StringDecoder.decode("uKv$z_a"), false, 2569L, -0.06903851F, 2313);
    }

    /**
     * Builds and prints two lists in turn, each filled by ListFiller.fillList under the same
     * stop-at-10 rule; the second list is created empty, so it does not see the first list's
     * entries.
     */
    public void iterateTwoLists() {
        new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        for (int j = 0; j < 10; j = ListFiller.fillList("Str$ing", new StringBuilder(), j, data, j, 1)) {
        }
        Iterator<String> itr = data.iterator();
        while (itr.hasNext()) {
            System.out.println(itr.next());
        }
        ArrayList<String> data2 = new ArrayList<>();
        for (int j = 0; j < 10; j = ListFiller.fillList("Str$ing", new StringBuilder(), j, data2, j, 1)) {
        }
        Iterator<String> itr2 = data2.iterator();
        while (itr2.hasNext()) {
            System.out.println(itr2.next());
        }
    }

    /**
     * Does no setup, so nothing is allocated before the first method call.
     */
    public DiagnosticsService() {
    }

    /**
     * Returning null tells Android that clients cannot bind to this service, so binding yields no
     * IBinder.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void createDateFormat(float first, float second, float third, String text) {
        new SimpleDateFormat();
    }

    /**
     * Creates a CheckBoxWrapper on this Context; drainStackAndCall reaches this with fixed
     * arguments.
     */
    public void createCheckBox(boolean flag, String text, boolean enabled, long value, float scale, int count) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    public void createButton(double ratio, double ratio2, long value, double ratio3, float scale, int count, float offset) {
        new Button(this);
    }

    /**
     * Always runs the same four steps in this order with fixed arguments whatever state is; an
     * exception from one step stops the later ones.
     */
    @Override
    public void onCallbackEvent(int state) {
        initButtonList(619L, false, 3513L, 2157);
        logMessage(-1.8651202900836683, 6680L, -4.740881F, 7159, StringDecoder.decode("uSO$JoP%yJL&Z"), false, 5.0327190755965905, 285L, true);
        printListAndMatrix(true, StringDecoder.decode("uUJ$UI_%lI_&g"), 1910L, true);
        logClockState(1044L, false, 5287L, 7181L, 0.5921075961609563);
    }


    /**
     * Samples currentTimeMillis into logStart and compares it with fresh readings: earlier only if
     * the wall clock stepped back, equal within the same millisecond, later otherwise, with a
     * different log line for each case.
     */
    private void logClockState(long value, boolean flag, long first, long second, double ratio) {
        long logStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < logStart) {
            Log.d(StringDecoder.decode("nFo$Dih%mBy&fMr'NA"), StringDecoder.decode("Bzq$P_T%I_N"));
        } else if (System.currentTimeMillis() == logStart) {
            Log.d(StringDecoder.decode("Ejc$g_i"), StringDecoder.decode("tb_$CNn%bYn"));
        } else {
            Log.d(StringDecoder.decode("r_e$vJB%Vzy"), StringDecoder.decode("gQW$irv%Yw"));
        }
    }
}
