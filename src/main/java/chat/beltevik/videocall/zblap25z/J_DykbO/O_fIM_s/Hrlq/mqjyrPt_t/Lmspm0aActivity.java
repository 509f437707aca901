/*
 * Runs an Android activity whose lifecycle callbacks each call a fixed set of helper methods
 * around the superclass callback. The helpers build local widgets and formatters with the activity
 * as Context, print small arithmetic results to standard output, and write debug log lines whose
 * tags and messages come from StringDecoder.decode. No fields are declared, so there is no
 * instance state shared between callbacks or helpers. The only ordering the code depends on is
 * onCreate calling super.onCreate first and then inflating its layout with setContentView.
 */
package chat.beltevik.videocall.zblap25z.J_DykbO.O_fIM_s.Hrlq.mqjyrPt_t;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.KeyBuilder;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Every override except onCreate calls its superclass method as its last step, so the framework's
 * own handling of each callback runs after the helper calls finish.
 */
public class Lmspm0aActivity extends Activity {
    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass call, and the widget constructors in the helpers below
        // take this activity as their Context, so it comes before anything else.
        super.onCreate(savedInstanceState);
        createButton(4046, true);
        printStringLists(StringDecoder.decode("mSp$IEv%qr"), true, -6.3815436f, 5975L, -7.266489032621347d, 2911L, 8393L, StringDecoder.decode("gzW$tIJ%Mh"), -1.1365738981226559d);
        // Inflates R.layout.lf7 as the visible content; the views built by the helper calls before
        // and after this line are not added to it, so their position around this call does not
        // change what is shown.
        setContentView(R.layout.lf7);
        createWidgetWrappers(0.38307096962679243d);
        instantiateExceptions();
        printStringLists(StringDecoder.decode("MB"), true, -1.5998222f, 4569L, -0.08955593148218277d, 3641L, 4915L, StringDecoder.decode("OGw$miy%lYC&Z"), 0.0d);
    }

    @Override // android.app.Activity
    public void onRestart() {
        // Runs before super.onRestart, so a RuntimeException escaping raiseWrappedError would stop
        // the superclass callback from running.
        raiseWrappedError(4339, StringDecoder.decode("AXk$ji"), false);
        initDisplayState(2.171953f, true, StringDecoder.decode("JCp$Acm%c_F"), true, StringDecoder.decode("ljX"), true, true, true);
        super.onRestart();
    }

    @Override // android.app.Activity
    public void onResume() {
        // Every callback that logs its own entry uses this same tag argument, so they can be
        // filtered together in logcat.
        Log.d(StringDecoder.decode("Lms$pm0%aAc&tiv'ity"), StringDecoder.decode("onR$esu%me"));
        printMatrixAndSum(true);
        initProgressWrapper(StringDecoder.decode("iPI"), -2.2957640930777776d, 6275L, 5.207463000548082d, StringDecoder.decode("LNQ$ZXa%BYQ"));
        sumOddAndLogTime(-2.702333f, StringDecoder.decode("WrM$iLy%A"), false, 607L);
        sumUntilThreshold(7241, -1.5363977224719423d, StringDecoder.decode("Ysr$WO"));
        super.onResume();
    }

    @Override // android.app.Activity
    public void onPause() {
        printMultiplicationTable(4.6246687553628725d, StringDecoder.decode("naz$pjX%a"), -93L, 2052, 9231, -0.5461678596526214d, 1931);
        raiseWrappedError(7841, StringDecoder.decode("nqd$Oo"), true);
        initProgressWrapper(StringDecoder.decode("SSm$dxf%l"), 4.9891298176741605d, 4165L, -0.649548734203651d, StringDecoder.decode("l_h$jQU%snt&W"));
        super.onPause();
    }

    @Override // android.app.Activity
    public void onPostResume() {
        Log.d(StringDecoder.decode("Lms$pm0%aAc&tiv'ity"), StringDecoder.decode("onP$ost%Res&ume"));
        sumOddAndLogTime(0.0f, StringDecoder.decode("VXL$pd_%Jg"), false, 1805L);
        super.onPostResume();
    }

    @Override // android.app.Activity
    public void onUserInteraction() {
        // Android calls onUserInteraction for each key, touch or trackball event, so these helpers
        // build their views and log once per interaction.
        logTimeComparison();
        sumUntilThreshold(3205, -0.04280577123985241d, StringDecoder.decode("LUb$HUZ%xFi&t"));
        super.onUserInteraction();
    }

    @Override // android.app.Activity
    public void onUserLeaveHint() {
        Log.d(StringDecoder.decode("Lms$pm0%aAc&tiv'ity"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        logTimeComparison();
        super.onUserLeaveHint();
    }

    @Override // android.app.Activity
    public void finishAfterTransition() {
        printMatrixAndSum(true);
        super.finishAfterTransition();
    }

    @Override // android.app.Activity
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Lms$pm0%aAc&tiv'ity"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        printMatrixAndSum(true);
        // Builds one local Button; neither argument changes what createButton does.
        createButton(6497, false);
        printMultiplicationTable(-2.7174302362800287d, StringDecoder.decode("Jdi$_lz%ds"), 8105L, 8413, 7261, 3.2525980477273935d, 7397);
        logStartupInfo(209, -1.745093115730259d, false, 0.0058840513f, 4456, 9881, 1.32751826469766d);
        super.onDetachedFromWindow();
    }

    @Override // android.app.Activity
    public void showLockTaskEscapeMessage() {
        Log.d(StringDecoder.decode("Lms$pm0%aAc&tiv'ity"), StringDecoder.decode("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e"));
        instantiateExceptions();
        createWidgetWrappers(1.6331616400714686d);
        sumUntilThreshold(5545, -0.011427388234891867d, StringDecoder.decode("ea_$Eeh%UA"));
        logTimeComparison();
        super.showLockTaskEscapeMessage();
    }

    @Override // android.app.Activity
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Lms$pm0%aAc&tiv'ity"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        printMatrixAndSum(false);
        sumOddAndLogTime(-2.4642463f, StringDecoder.decode("Cp"), false, 3829L);
        printMultiplicationTable(-0.41774207192551327d, StringDecoder.decode("zuW$iAD%Gf"), 6734L, 180, 9588, 0.1289000815943273d, 1394);
        // The only place in this file that reaches the private invokeLibraryInit.
        invokeLibraryInit(9573, 0.08321300832946199d, 2052L);
        super.startPostponedEnterTransition();
    }

    @Override // android.app.Activity
    public void onDestroy() {
        // Helpers run before super.onDestroy, while the activity is still usable as the Context
        // for the views they construct.
        logTimeComparison();
        printStringLists(StringDecoder.decode("bZT$ZZV%IGf&o"), false, 2.007347f, 5206L, -2.7693074772027106d, 340L, 57L, StringDecoder.decode("FT_$hUZ"), -0.024507115251911404d);
        logStartupInfo(3707, -1.4408837786438142d, false, -1.345665f, 6490, 8245, 1.5830301840997425d);
        initDisplayState(-1.1537104f, true, StringDecoder.decode("TfL$WXt"), false, StringDecoder.decode("bYM$iOL%FN"), false, true, false);
        super.onDestroy();
    }

    /**
     * Fills a 3 by 4 grid with products and prints it row by row, then prints running sums of the
     * odd numbers 1 to 10, then logs one of three messages depending on how the clock moved. The
     * boolean parameter does not affect any step.
     */
    public void printMatrixAndSum(boolean x) {
        ArrayList<Integer> list = new ArrayList<>();
        StackView stackView = new StackView(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        int[][] matrix = new int[3][4];
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so the rows print as 1 2
                // 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            // Ends the row after its four cells have been passed to MatrixPrinter.
            System.out.println();
        }
        for (int i2 = 1; i2 <= 10; i2++) {
            // Only odd values are added, and the total is printed after each one: 1, 4, 9, 16, 25.
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
        // The clock is read again in each condition, so the branch chosen reflects the time
        // between this read and the later ones.
        long t1 = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock and is not monotonic, so this branch is taken
        // only if the system time is set backwards between the two reads.
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("jql$H"), StringDecoder.decode("ZhK$Tne%Dit&Yfm'rsl"));
        } else if (System.currentTimeMillis() != t1) {
            Log.d(StringDecoder.decode("fmE$eqC%L"), StringDecoder.decode("uiO"));
        } else {
            Log.d(StringDecoder.decode("Yop$KFo%ohK&gJ"), StringDecoder.decode("I_k$AlT%QRW&y"));
        }
    }

    /**
     * Adds 1, 2, 3 and stops once the total reaches 5; the loop depends only on its constants, so
     * it prints 6 on every call, whatever the arguments.
     */
    public void sumUntilThreshold(int x, double d, String s) {
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Checked after each addition, so the break happens at i = 3 with sum = 6 rather than
            // at 5.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("vJH$AZq%nMi&NgD"), StringDecoder.decode("zBn$dua%zUt&SnR'eAr"));
    }

    /**
     * Runs the same fill-then-print pass twice, each with its own list, so each pass prints only
     * what its own loop collected.
     */
    public void printStringLists(String id, boolean x, float dx, long min, double max, long d, long count, String startDate, double y) {
        GridView gridView = new GridView(this);
        Date date = new Date();
        ArrayList<String> list = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = KeyBuilder.addLabelAndStep("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // The loop above finishes only when the returned index reaches 10; the labels are then
        // printed one per line in insertion order, and an empty list prints nothing.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            String s2 = it.next();
            System.out.println(s2);
        }
        // A fresh list keeps the first pass's labels out of the second printout.
        ArrayList<String> list2 = new ArrayList<>();
        for (int i2 = 0; i2 < 10; i2 = KeyBuilder.addLabelAndStep("Str$ing", new StringBuilder(), i2, list2, i2, 1)) {
        }
        Iterator<String> it2 = list2.iterator();
        while (it2.hasNext()) {
            String s3 = it2.next();
            System.out.println(s3);
        }
    }

    /**
     * Creates three JarException instances without throwing them, so callers carry on normally.
     */
    public void instantiateExceptions() {
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
    }

    /**
     * The eight parameters do not steer anything; the method builds local objects and then
     * delegates its only logging to logAndWrapException(false).
     */
    public void initDisplayState(float value, boolean width, String context, boolean x, String name, boolean i, boolean e, boolean w) {
        StackView stackView = new StackView(this);
        Map<String, String> resources = new HashMap<>();
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        logAndWrapException(false);
    }

    /**
     * Builds two local views and then runs the guarded block below; neither the path, the string
     * nor the flag is used in that work.
     */
    public void raiseWrappedError(int path, String b, boolean x) {
        StackView stackView = new StackView(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        // The Exception is only constructed, never thrown, so the catch can see only a runtime
        // exception from StringDecoder.decode, which is then wrapped in a RuntimeException and
        // passed up to the calling lifecycle method.
        try {
            Exception exception = new Exception(StringDecoder.decode("lcd$Iuv%Ws"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the same construct-but-not-throw pattern as raiseWrappedError; the log call after the
     * block is reached only if decoding inside the try does not throw.
     */
    public void logAndWrapException(boolean e) {
        JarException jarException = new JarException();
        try {
            Exception exception = new Exception(StringDecoder.decode("fzK$XAk%R"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
        Log.d(StringDecoder.decode("ryq$K"), StringDecoder.decode("Hgh$VSe%x"));
    }

    /**
     * Builds a Button and three layout wrappers, then logs one of three messages using the same
     * two-read clock comparison as printMatrixAndSum.
     */
    public void logTimeComparison() {
        Button button = new Button(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("kIZ$Xis%iU"), StringDecoder.decode("YKj$OYZ%v"));
        } else if (System.currentTimeMillis() != t1) {
            Log.d(StringDecoder.decode("bTc$Edw%z"), StringDecoder.decode("ZpA$O"));
        } else {
            Log.d(StringDecoder.decode("F_X$YIg%fwU&gen'u"), StringDecoder.decode("P_l$b_C%iTa&yip"));
        }
    }

    /**
     * Builds a text-field wrapper and two formatters; limit does not affect them.
     */
    public void createWidgetWrappers(double limit) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 and then calls printMatrixAndSum, which prints
     * that sequence again after its grid, so one call writes the sums twice.
     */
    public void sumOddAndLogTime(float x, String d, boolean x2, long path) {
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Map<String, String> map = new HashMap<>();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("Ifm$Na"), StringDecoder.decode("qQg$wxQ%cuI&KHZ"));
        printMatrixAndSum(false);
        long t12 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t12) {
            Log.d(StringDecoder.decode("JFj$HSU%R_x&oj"), StringDecoder.decode("QFm$FKw%Ox"));
        } else if (System.currentTimeMillis() == t12) {
            Log.d(StringDecoder.decode("BzA$gbN%esd"), StringDecoder.decode("RqI$fVL%I_E&EAd'nTl"));
        } else {
            Log.d(StringDecoder.decode("ZwQ$VFi"), StringDecoder.decode("vp"));
        }
    }

    /**
     * Creates a Manifest, a Hashtable and a progress-bar wrapper; none of the five arguments reach
     * them.
     */
    public void initProgressWrapper(String path, double name, long size, double y, String startDate) {
        Manifest manifest = new Manifest();
        Map<String, String> map = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    public void printMultiplicationTable(double c, String startDate, long height, int path, int b, double d, int x2) {
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Map<String, String> map = new Hashtable<>();
        Map<String, Integer> map2 = new HashMap<>();
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 creates an int[3][4], so the
        // cast to int[][] always matches.
        int[][] table = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same values as printMatrixAndSum, for example row index 2 and column index 3
                // gives 3 * 4 = 12.
                table[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a formatter and an image-view wrapper, then writes one debug log line; the seven
     * arguments do not change that line.
     */
    public void logStartupInfo(int values, double angle, boolean flag, float level, int path, int count, double message) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Log.d(StringDecoder.decode("dkN$gBl%slI&U"), StringDecoder.decode("cln$zmz%BTb&FkB'kni"));
    }

    public void createButton(int path, boolean flag) {
        Button button = new Button(this);
    }

    /**
     * Calls StackFiller.fill with no arguments, so libHdl, j and count have no effect on what
     * happens.
     */
    private void invokeLibraryInit(int libHdl, double j, long count) {
        StackFiller.fill();
    }
}
