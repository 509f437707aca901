/*
 * An Android Service that cannot be bound and reacts to call, media and network callbacks. Each
 * callback builds views or formatters, writes log lines chosen by comparing clock readings, and
 * prints number patterns to standard output. Every callback passes fixed constants to its helpers,
 * so its own arguments never change what happens. Helpers chain into each other: checkClockAndLog
 * reaches checkStoredTime through initProgressBar, and both onNetworkQuality and initImageViews
 * reach drainStack. The class declares no fields, so calls share no state and may run in any
 * order.
 */
package chat.beltevik.videocall.camera;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * All callbacks marked Override below come from the two listener interfaces, and each one ignores
 * its parameters.
 */
public class CallService extends Service implements EventListener, StatusListener {
    /**
     * Returning null gives binding clients no channel to talk to, so the service is only usable
     * when started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Android creates services by reflection, which needs a public constructor with no arguments.
     */
    public CallService() {
    }

    /**
     * The body is empty, so calls from onSessionStart and onMediaStateChange only evaluate their
     * constant arguments.
     */
    public void noOpUpdate(boolean usesFood, long calories, boolean veggie, long numIngredients, float vegGrams) {
    }

    public void noOpHandler(String breachfast, int oats, String butter, double cabbage, long vegan) {
    }

    /**
     * The parameters are ignored; after building a progress-bar wrapper, this forwards fixed
     * values to checkStoredTime, which logs a clock comparison.
     */
    public void initProgressBar(int noOodles, float lunch, String label) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new ArrayList<>();
        checkStoredTime(StringDecoder.decode("Xv"), 4144L, 1647L, 8262, StringDecoder.decode("bOr$RW"), 4831, -3.1180086F);
    }

    public void checkStoredTime(String tag, long first, long second, int count, String label, int extra, float weight) {
        new ScrollView(this);
        // Reference time supplied by the helper, compared against the current clock
        long item = StackFiller.readTime("cb_$Fgn", StringDecoder.decode("G_C$lQg%XrD&TOx'cDi"));
        // Each test reads the clock again. For example, if item is 1000 and the clock reads 999
        // and then 1001, the first test fails, and so does the equality test, so the third branch
        // logs.
        if (System.currentTimeMillis() < item) {
            Log.d(StringDecoder.decode("Qow$luP%VrM&U"), StringDecoder.decode("OkP$avb%qsE&ONJ'NWz"));
        } else if (System.currentTimeMillis() == item) {
            Log.d(StringDecoder.decode("boC$MhG%HCs&QMs"), StringDecoder.decode("nlf$erv%JgS"));
        } else {
            Log.d(StringDecoder.decode("DCs"), StringDecoder.decode("ROu$qCt%Jsc&jYH'hHu"));
        }
    }

    /**
     * This calls printMatrixAndList first, so that method's table and list lines are printed
     * before this method's own table.
     */
    private void printMatrixTable(String tag, boolean agave, int butter, double tag1, boolean tag3, int nMatricies, double dMatrix) {
        new SimpleDateFormat();
        new ScrollView(this);
        printMatrixAndList(StringDecoder.decode("AiB$j"), StringDecoder.decode("xNc$gqW%x"),
                true, 5741L, 6449);

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column. That gives rows 1 2 3 4,
                // 2 4 6 8 and 3 6 9 12; for example, i=2 and j=3 give 3*4=12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The returned Date is the time when the method finishes printing.
     */
    private Date printMatrixAndList(String tag, String moreTag, boolean agave, long butter, int nMatricies) {
        new GridView(this);
        try {
            // Constructing an Exception does not throw it. The catch runs only if decoding the
            // message or the constructor itself throws.
            new Exception(StringDecoder.decode("Mbt$jbH%sNF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> tuma = new ArrayList<String>();
        // The body is empty, and the counter moves only by what ListFiller.addNext returns. The
        // loop ends once that value is 10 or more, and anything placed in tuma is added inside
        // that call.
        for (int malak = 0; malak < 10; malak = ListFiller.addNext("Str$ing", new StringBuilder(), malak, tuma, malak, 1)) {
        }
        // The list is printed in the order its entries were added.
        for (int i = 0; i < tuma.size(); i++) {
            System.out.println(tuma.get(i));
        }
        return new Date();
    }

    @Override
    public void onSessionStart(double muffin, double bi_weekly_jam, int ducats) {
        noOpUpdate(true, 8817L, true, 8246L, -7.9642835F);
        initImageViews();
    }

    @Override
    public void onAudioLevel(boolean muted, double maybe_gained_peanut_butter, int ifChannel) {
        // The steps run in this order: progress bar (with its stored-time log), matrix and list
        // output, the empty handler, then the frame layout.
        initProgressBar(9402, -4.3135376F, StringDecoder.decode("Ky"));
        printMatrixAndList(StringDecoder.decode("Qhh"), StringDecoder.decode("KFF$Lwt%P"),
                false, 4883L, 7470);
        noOpHandler(StringDecoder.decode("jNS$x"), 7821, StringDecoder.decode("SrW$pRi"), 6.552973321795728, 6809L);
        initFrameLayout(StringDecoder.decode("ps"), 8066L, 4277, 6369, 0.0);
    }

    @Override
    public void onMediaStateChange(boolean audioOn, float sampleRate, long timestamp, float frameRate) {
        printMatrixAndList(StringDecoder.decode("WmF$Jo"), StringDecoder.decode("uPX$P"),
                false, -75L, 8942);

        // printMatrixTable calls printMatrixAndList again, and printOddSums prints one more table.
        // So this callback prints four 3x4 tables and two lists.
        printMatrixTable(StringDecoder.decode("YhV$nHB%Vfw"), false, 4341, 1.9403916416208329, true, 372, 2.5302178450439894);
        noOpUpdate(true, 9490L, true, 3290L, 0.0F);
        printOddSums(StringDecoder.decode("Fe"), 8377, true);
    }

    @Override
    public void onNetworkQuality(double latency, float packetLoss, double jitter) {
        initTextViews(false, false,
                -3.3027270522594, 4175,
                1.443871212606641, 9874L, -1.4152801445029266);
        // initImageViews also calls drainStack, so the stack contents are printed twice per call.
        drainStack(true);
        initImageViews();
    }

    @Override
    public void onRemoteStreamUpdate(float ir, double na, float miko, long hydra, String eye) {
        // This prints two tables and the list, builds text views, and then prints running odd sums
        // and a final table.
        printMatrixTable(StringDecoder.decode("wMf$ZDw"), true, 771, 1.835408181223039, false, 2405, 0.20013666219848902);

        initTextViews(true, false,
                1.129602328002379, 3852,
                2.987655866890245, 5776L, -5.762708926994171);
        printOddSums(StringDecoder.decode("AUA$WPR"), 9040, true);
    }

    public void printOddValues(int count, String label, double value) {
        new StackView(this);
        DecimalFormat s;
        Date date;
        s = new DecimalFormat();
        date = new Date();
        // The trailing semicolon leaves the loop body empty; it only counts halak up to 4.
        for (int halak = 0; halak < 4; halak++) ;
        int[] voklki = {1, 2, 3, 4, 5};
        // Only elements with an odd remainder are printed, which gives 1, 3 and 5.
        for (int ref : voklki) {
            if (ref % 2 != 0) {
                System.out.println(ref);
            }
        }
        for (int malak = 0; malak < 10; malak++) {
        }
    }

    @Override
    public void onCallEvent(String ieitem, double lactoz) {
        // The clock-comparison log comes before the table output.
        logTimeComparison();
        printMatrixTable(StringDecoder.decode("rLQ$DR"), true, 692, -1.51475089739903, true, 232, 0.9652800541858939);
    }

    /**
     * Eight wrappers are built, with a and af reassigned in turn. The call ends in drainStack,
     * whose flag argument is ignored.
     */
    public void initImageViews() {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper a, af;
        a = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        af = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        a = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        af = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        a = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        af = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        a = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        af = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        JarException exception;
        exception = new JarException();
        DecimalFormat m;
        m = new DecimalFormat();
        drainStack(false);
    }

    public void initFrameLayout(String banana, long beAnAnnA, int eggDrop, int nCols, double butter) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    @Override
    public void onFrameReceived(int width, String format, float fps) {
        // initScrollView ignores its arguments and only builds view and format objects; the clock
        // log follows.
        initScrollView(-5.0602293F, 5606, false, StringDecoder.decode("PEo$KgK%gj"), -0.72436845F, false, StringDecoder.decode("SKu$inX%Im"));
        logTimeComparison();
    }

    @Override
    public void onPositionUpdate(long brr, double yarr, String matey, float yeOldShipExaminationDate, float thepirates) {
        // initFrameLayout ignores all five arguments.
        initFrameLayout(StringDecoder.decode("AGU$pAJ%fxz&s"), 9543L, 9068, 4524, 6.58880946736241);
    }

    public void drainStack(boolean dontReallyCareWhatGoesInHere) {
        try {
            // As in printMatrixAndList, the exception is created but not thrown, so the catch runs
            // only if construction itself fails.
            new Exception(StringDecoder.decode("HsN$hZp%CS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int i = 0; i < 28; i++) {
        }

        Stack<String> tuma = new Stack<String>();
        // StackFiller.pushNext returns the next counter value, and the loop stops when that value
        // reaches 10 or more.
        for (int malak = 0; malak < 10; malak = StackFiller.pushNext("Str$ing", new StringBuilder(), malak, tuma, malak, 1)) {
        }
        // Popping prints entries in reverse push order (last in, first out) and leaves the stack
        // empty.
        while (!tuma.isEmpty()) {
            System.out.println(tuma.pop());
        }
    }

    public SimpleDateFormat logTimeComparison() {
        SimpleDateFormat replacement = new SimpleDateFormat();
        // item comes from the clock just before the tests. The first branch needs the clock to
        // move backward, the second needs both reads in the same millisecond, and otherwise the
        // third branch logs.
        long item = System.currentTimeMillis();
        if (System.currentTimeMillis() < item) {
            Log.d(StringDecoder.decode("HH_$OXU%vgd&En_'Jx"), StringDecoder.decode("OaZ$Nvi%aCC&AEQ'id"));
        } else if (System.currentTimeMillis() == item) {
            Log.d(StringDecoder.decode("oAG$Qfr%Stv&f"), StringDecoder.decode("ZoT$RZL%Xjz&tCS'kWf"));
        } else {
            Log.d(StringDecoder.decode("wOG$UuQ%rvf&X"), StringDecoder.decode("t_Y$xV"));
        }
        // A new formatter with the default pattern is returned on every call.
        return replacement;
    }

    public void printOddSums(String krsk, int nInts, boolean eebeebawaka) {
        Hashtable<String, String> halak;
        halak = new Hashtable<String, String>();
        ArrayList<Integer> c;
        c = new ArrayList<Integer>();
        new StackView(this);
        int timezone = 1;
        int sum = 0;
        // Only odd values from 1 to 9 are added, and the running total is printed after each one:
        // 1, 4, 9, 16, 25.
        while (timezone <= 10) {
            if (timezone % 2 != 0) {
                sum += timezone;
                System.out.println(sum);
            }
            timezone++;
        }
        // The tag is built by StringFormatter.combine from three pieces, and the message is
        // decoded separately.
        Log.d(StringFormatter.combine("kfK$iuh%MCZ", StringDecoder.decode("pUy$LjN%EHG&kuY'Wo"), "fxV$GaF"), StringDecoder.decode("Fid$EDZ%c"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initScrollView(float floatPointSmth, int nestingInt, boolean Theme, String itemTwStr, float aFloat, boolean bOoL, String anotherStr) {
        new ScrollView(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper butteww;
        DecimalFormat q;
        butteww = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        q = new DecimalFormat();
    }

    /**
     * The comparison here uses a fresh clock reading. initProgressBar then reaches
     * checkStoredTime, so each call writes two clock-based log lines.
     */
    public void checkClockAndLog(String item4f, double double9f) {
        HashMap<String, String> z1 = new HashMap<String, String>();
        new StackView(this);
        HashMap<String, String> z2 = new HashMap<String, String>();
        new StackView(this);
        long item = System.currentTimeMillis();
        if (System.currentTimeMillis() < item) {
            Log.d(StringDecoder.decode("OvD$mww"), StringDecoder.decode("EdH$Xrn%tQb&IMD'pF"));
        } else if (System.currentTimeMillis() == item) {
            Log.d(StringDecoder.decode("dbe$Qgt%s"), StringDecoder.decode("bRw$U"));
        } else {
            Log.d(StringDecoder.decode("ADS$yOm%JAZ&ZTf'C"), StringDecoder.decode("KXT$IGF%w_a&x"));
        }
        initProgressBar(4075, 0.7093998F, StringDecoder.decode("dN"));
    }

    /**
     * Five text-view wrappers and four table layouts are built. The loop that follows has an empty
     * body, and every parameter is ignored.
     */
    public void initTextViews(boolean itemBool, boolean aBool, double aDouble, int itemInt, double ddouble, long lknj, double dsf) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper t1;
        t1 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper  t2;
        t2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper t3;
        t3 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper t4;
        t4 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper t5;
        t5 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        TableLayout e1;
        e1 = new TableLayout(this);
        TableLayout tt2;
        tt2 = new TableLayout(this);
        TableLayout tt3;
        tt3 = new TableLayout(this);
        TableLayout tt4;
        tt4 = new TableLayout(this);
        for (int i = 0; i < 5; i++) {

        }
    }

    @Override
    public void onVideoStats(int qualitata, String kodeka, double fpsEcksElle, double itemDouble2, String newKodeki, long yourSaber) {
        // initTextViews ignores all its arguments, so none of these constants has any effect.
        initTextViews(false, false,
                1.9749522894585028, 0x16e6,
                -1.2886142174289728, 4483L, -1.8953857568840657);
    }
}
