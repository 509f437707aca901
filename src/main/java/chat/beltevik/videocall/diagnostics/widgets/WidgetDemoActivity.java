/*
 * Wires an Activity's lifecycle and lock-task callbacks to a set of diagnostic helpers. The
 * helpers print small computed sequences, a map, a list, a stack and a multiplication matrix to
 * standard output, write debug log lines, and construct widget objects with the activity as their
 * Context. Each override runs its helpers first and then calls the superclass method, except
 * onCreate, which calls super.onCreate before anything else and sets the layout partway through.
 * The class declares no fields, so the helpers share no state. Some helpers call others:
 * printListEntries ends in createWrapperViews, and printMatrixAndFail starts with printMatrix.
 */
package chat.beltevik.videocall.diagnostics.widgets;

import app.StackFiller;
import app.StringDecoder;

import util.StringCombiner;

import data.MapHelper;

import print.MatrixPrinter;

import text.StringFormatter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

/**
 * Extends the platform Activity directly, so each lifecycle override below has to reach its
 * matching super call for the framework to finish its own bookkeeping.
 */
public class WidgetDemoActivity extends Activity {
    @Override
    public void onStop() {
        // The first argument is built by StringCombiner.combine from three pieces. Because
        // printListEntries ends by calling createWrapperViews, one stop also builds a GridView and
        // an ImageViewWrapper.
        printListEntries(StringCombiner.combine("onS$top", StringDecoder.decode("Hgh$mga%crw&x1b'Act(ivi)ty"), "HGw$TPH%fVL&o"), 4284L, 5.2305307F, StringDecoder.decode("X_i$xup%jpl"), 4342, StringDecoder.decode("lg_$toF"), true, 0.7997322F);
        printStackEntries(StringDecoder.decode("DCp$d"), 3742L, 1.1421614F, 7297, 6003L, StringDecoder.decode("nnz$VRe%d"), 6865L, -2.3021317F, true);
        // The framework requires super.onStop to be called; if it is left out, the activity fails
        // with SuperNotCalledException.
        super.onStop();
    }

    @Override
    public void onPostResume() {
        noOp(true, 2.5907066580348093, StringCombiner.combine("onP$ost%Res&ume", StringDecoder.decode("Hgh$mga%crw&x1b'Act(ivi)ty"), "AbP$F_c%UyW"));
        compareTimeAndLog(false, 2143, -1.3508089342871883, 4613, 1302, StringDecoder.decode("TBz$pE"), -0.48869228F);
        // The Date returned by processMapAndGetDate is discarded here; the call is made for its
        // console output.
        processMapAndGetDate(false, StringDecoder.decode("JRJ$SWd"), 3906L, 6664, StringDecoder.decode("Tyd$b"));
        createProgressBarView(0.0, false, StringDecoder.decode("WGa"));
        // Each helper returns before the superclass call, so an exception thrown by any helper
        // would skip super.onPostResume.
        super.onPostResume();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        compareTimeAndLog(true, 7129, 0.09960748161696076, 9050, 1271, StringCombiner.combine("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Hgh$mga%crw&x1b'Act(ivi)ty"), "Mcz$hyL%I"), 1.6189787F);
        noOp(true, -0.6216139047141717, StringDecoder.decode("hKU$ebH%G"));
        createRadioAndRelativeViews(StringDecoder.decode("uy"), -4.630965F, StringDecoder.decode("Hj"), 4.259134340935962);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onUserLeaveHint() {
        // The three widget helpers and the progress-bar helper only construct views against this
        // context, and then the superclass hint runs.
        setupCheckBoxViews(false, true, true);
        createWrapperViews(0.0, StringDecoder.decode("ePF$WIa%hr"), 1.8096836F, StringDecoder.decode("Beh$Iry"), StringDecoder.decode("wx"), StringDecoder.decode("PrK$HaT%k_o"), 4308, StringDecoder.decode("rYA$s"), 6944L);
        createFrameViews(-4.034170502535044, 6311, -1.6129969703277458, -1.2753927925023276, true, 7103L, 4211L, 0.8319964F);
        createProgressBarView(-3.816639315469065, true, StringDecoder.decode("YcE$RNK%y_b&R"));
        super.onUserLeaveHint();
    }

    @Override
    public void onDestroy() {
        noOp(false, 3.0066055752633574, StringDecoder.decode("cnp$wZr%qJD"));
        // The framework requires super.onDestroy, just as it requires super.onStop.
        super.onDestroy();
    }

    @Override
    public void onEnterAnimationComplete() {
        // Uses, as its tag, the same encoded literal that other callbacks in this class pass as
        // the middle argument to StringCombiner.combine.
        Log.d(StringDecoder.decode("Hgh$mga%crw&x1b'Act(ivi)ty"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        // printMatrix writes its grid to System.out, not to Logcat; see that method for the
        // values.
        printMatrix();
        createWrapperViews(-1.1653012933507672, StringDecoder.decode("toE$Ps"), 0.0F, StringDecoder.decode("qIx$xNL%tzr&l"), StringDecoder.decode("joW$GO"), StringDecoder.decode("GIR$SSe%VIJ"), 5584, StringDecoder.decode("mY"), 5469L);
        createCheckBoxView(-0.19164622791613461, -0.83322287F, 0.3056432938647219, StringDecoder.decode("oYe$lcP%h"), 4.960376136159987);
        setupCheckBoxViews(true, false, true);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onDetachedFromWindow() {
        printStackEntries(StringCombiner.combine("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Hgh$mga%crw&x1b'Act(ivi)ty"), "dcH$oV"), 7546L, 0.0F, 2328, 1428L, StringDecoder.decode("VBt$r"), 6106L, -2.211216F, false);
        createRadioAndRelativeViews(StringDecoder.decode("QwH"), 0.19424582F, StringDecoder.decode("XBP$Ioa%zle"), 3.4712509056820227);
        createViewsAndPrintMatrix(-3.2500885F, 4470, 9441L, 6883L, 1.1569061F, true);
        // createViewsAndPrintMatrix has already printed the matrix, so this callback prints it
        // twice.
        printMatrixAndFail(true, false, 0.33896460583180454);
        super.onDetachedFromWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called first, as the framework expects, so the activity is initialised before the layout
        // is set and before the helpers build views against this context.
        super.onCreate(savedInstanceState);
        printOddSums(StringDecoder.decode("lCc$k_I%kNl"), 8415, 0.0, 2.2361767F, StringDecoder.decode("fR_$vMc%ew"), false, 9518L, true);
        createCheckBoxView(0.0, -2.86824F, -1.585453292770678, StringDecoder.decode("JE_$tlj%Zs"), -0.46844794664618394);
        processMapAndGetDate(false, StringDecoder.decode("FJZ$kGo%nm"), 1012L, 3627, StringDecoder.decode("ee"));
        // Inflates the layout resource and makes it the content view. The helpers called before
        // this do not look up views from it, so their position around this call does not change
        // their behaviour.
        setContentView(R.layout.lgt);
        createWrapperViews(-0.6148124806770537, StringDecoder.decode("rCt$Lr_%wpB&M"), -2.496617F, StringDecoder.decode("cVC$VkW"), StringDecoder.decode("NaV$vQ"), StringDecoder.decode("vT"), 1825, StringDecoder.decode("KOb$UkX%hRg"), 2577L);
        // This call returns normally: printMatrixAndFail prints the matrix and returns, so
        // onCreate goes on to the last two helpers.
        printMatrixAndFail(true, true, -1.0271078889004361);
        noOp(false, 2.1888947841731117, StringDecoder.decode("pzo$YnM"));
        // Prints the same five odd-number totals as the first printOddSums call, because the
        // totals do not vary between calls.
        printOddSums(StringDecoder.decode("HCm$d"), 9828, 1.9232862993286053, 0.20235002F, StringDecoder.decode("pLS"), true, 6L, false);
    }

    @Override
    public void startLockTask() {
        printOddSums(StringCombiner.combine("sta$rtL%ock&Tas'k", StringDecoder.decode("Hgh$mga%crw&x1b'Act(ivi)ty"), "zPp$QLN%PXo"), 3265, 5.545727007037362, 6.92229F, StringDecoder.decode("stR$rz"), false, 1784L, true);
        processMapAndGetDate(true, StringDecoder.decode("dSP$Zct%VUt&C"), 8984L, 3868, StringDecoder.decode("Pb_$BAK%SC"));
        // Runs after the console and map output, so that output appears before lock-task mode is
        // requested.
        super.startLockTask();
    }

    @Override
    public void showLockTaskEscapeMessage() {
        processMapAndGetDate(false, StringCombiner.combine("sho$wLo%ckT&ask'Esc(ape)Mes*sag+e", StringDecoder.decode("Hgh$mga%crw&x1b'Act(ivi)ty"), "kiU$Zea%c"), 2169L, 1224, StringDecoder.decode("aDF$Gfc%eOr&c"));
        createWrapperViews(0.0, StringDecoder.decode("Miv"), -0.16138041F, StringDecoder.decode("aCy$X"), StringDecoder.decode("gZw"), StringDecoder.decode("uaH$yZg"), 7624, StringDecoder.decode("aJ"), 2039L);
        printListEntries(StringDecoder.decode("tI_$Vyb%aj"), 9961L, 0.634166F, StringDecoder.decode("ZDA$V"), 2915, StringDecoder.decode("EFw$uc_%HHz&s"), true, 0.5327692F);
        createCheckBoxView(0.0, -2.9063437F, -8.724176610877235, StringDecoder.decode("Sm"), 0.9055692702723184);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Builds a TableLayout and a DecimalFormat, then takes one clock reading and compares later
     * readings against it to pick one of three debug log lines.
     */
    public void compareTimeAndLog(boolean heAdmitsFault, int code, double amount, int count, int limit, String indianApprovedScam, float recallBharatBandh) {
        TableLayout tableLayout = new TableLayout(this);

        DecimalFormat decimalFormat = new DecimalFormat();
        for (int i = 0; i < 52; i++) {
        }


        // This is the reference reading. Each condition below reads the clock again, so the if and
        // the else-if compare different readings. For example, with a reference of 1000: the first
        // check reads 1000 (not less), the second reads 1001 (not equal), and the else branch
        // logs.
        long currentTimeMillis = System.currentTimeMillis();

        // Check if the current time is less than the start time
        if (System.currentTimeMillis() < currentTimeMillis) {
            // Reached only when the wall clock was set back between readings, since
            // currentTimeMillis follows system time and is not monotonic.
            Log.d(StringDecoder.decode("fZH$wnS%exo&uTe'iJ"), StringDecoder.decode("tEK$pZZ%_dI&E"));
        }
        // Check if the current time is equal to the start time
        else if (System.currentTimeMillis() == currentTimeMillis) {
            // Taken when the fresh reading falls in the same millisecond as the reference.
            Log.d(StringDecoder.decode("dDz$RqT%vDo"), StringDecoder.decode("Jpj$BeK%VQ"));
        }
        // The current time is greater than the start time
        else {
            Log.d(StringDecoder.decode("ulK$Rub%xjd&xce"), StringDecoder.decode("ELI$CKX%dhO&BwK'zc"));
        }
    }

    /**
     * Adds the odd numbers 1, 3, 5, 7 and 9 in turn and prints each running total: 1, 4, 9, 16 and
     * 25. The sum of the first n odd numbers is n squared.
     */
    public void printOddSums(String beginIndex, int oddsToBeginWith, double amount, float aPeriod, String endIndex, boolean shouldBeInTime, long duration, boolean inTimeToo) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        int sum = 0;
        // A step of 2 from 1 keeps oddNumber odd, and the bound of 10 stops the loop after 9, so
        // exactly five totals print.
        for (int oddNumber = 1; oddNumber <= 10; oddNumber += 2) {
            sum += oddNumber;
            System.out.println(sum);
        }
    }

    /**
     * Constructs a TableLayout, a DecimalFormat, eight FrameLayoutWrapper instances and one
     * TextViewWrapper, each view taking this activity as its Context.
     */
    public void createFrameViews(double emailDate, int modeOfCreditCard, double indianLathi, double usCopBullet, boolean rechargeisWaste, long pornBan, long dePhoneBan, float ratio) {

        TableLayout tableLayout = new TableLayout(this);
        DecimalFormat decimalFormat = new DecimalFormat();

        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout1 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout4 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout5 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout6 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout7 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout8 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }

    /**
     * Logs one debug line, then fills a 3 by 4 int matrix and prints it row by row.
     */
    public void printMatrix() {
        GridView gridView = new GridView(this);
        Log.d(StringDecoder.decode("MWE$bfF%byN"), StringDecoder.decode("aMq$tNV%A"));

        // Create a 3x4 matrix using reflection
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

        // Set the values and print them
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each entry is the product of its 1-based row and column, so the rows print 1 2 3
                // 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is passed for each value, along with a space as separator
                // and System.out as the stream to write to.
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row, so each of the three rows appears on its own line.
            System.out.println();
        }
    }

    /**
     * Prints a capped running sum, then the entries of a map filled through MapHelper, and returns
     * a new Date.
     */
    public Date processMapAndGetDate(boolean isRaining, String junkInput, long isFocus, int isDistracted, String isAudience) {
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            sum += number;

            // Break the loop once the sum reaches 5
            if (sum >= 5) {
                break;
            }
        }

        // The totals go 1, 3, 6; 6 is the first total at or above 5, so the loop stops at number 3
        // and this prints 6.
        System.out.println(sum);

        HashMap<String, Integer> studentGrades = new HashMap<>();
        // The loop body is empty. MapHelper.putNext receives the counter, the map, a key built by
        // StringFormatter from "Key" and i, the value i and a step of 1. Its return value becomes
        // the next i, so the loop ends once it returns 10 or more.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, studentGrades, StringFormatter.format("Key", new StringBuilder(), i), i, 1)) {
        }

        // Print the contents of the map
        Iterator<Map.Entry<String, Integer>> iterator = studentGrades.entrySet().iterator();

        // HashMap iteration order is unspecified, so entries may print in any order; each prints
        // through the entry's toString as key=value.
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        try {
            new Exception(StringDecoder.decode("Luw$tuI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A fresh Date is created on each call, so it holds the time at return rather than at
        // entry.
        return new Date();
    }


    /**
     * Prints the same 3 by 4 matrix through printMatrix and then returns.
     */
    public void printMatrixAndFail(boolean oddPeopleOut, boolean banChina, double neutronBomb) {
        printMatrix();
        try {
            // Constructing an Exception does not throw it, so execution goes straight to the
            // return and the catch block does not run.
            new Exception(StringDecoder.decode("oaA$qh_%IuS&CE"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates a GridView, five DecimalFormat instances and an ImageViewWrapper, all bound to this
     * activity, and returns nothing.
     */
    public void createWrapperViews(double emoji, String label, float scale, String title, String subtitle, String caption, int pornBan, String banEveryThing, long moveAway) {
        GridView gridView = new GridView(this);
        DecimalFormat decimalFormat = new DecimalFormat();

        DecimalFormat decimalFormat1 = new DecimalFormat();

        DecimalFormat decimalFormat2 = new DecimalFormat();

        DecimalFormat decimalFormat3 = new DecimalFormat();

        DecimalFormat decimalFormat4 = new DecimalFormat();

        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }


    public void printListEntries(String string, long duration, float pEscape, String goL, int saveReversed, String ra, boolean neednNoTaryBat, float bccAttack) {
        ArrayList<String> list = new ArrayList<>();
        // As with the map loop, the helper's return value replaces i, so the list's size and
        // contents depend on addNext. The loop stops once addNext returns 10 or more.
        for (int i = 0; i < 10; i = StringFormatter.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }

        Iterator<String> iterator = list.iterator();
        // An ArrayList iterator visits elements in index order, so each element prints once, first
        // to last.
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        try {
            new Exception(StringDecoder.decode("WtF$hch%ffI"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Runs after printing, so every call to printListEntries also builds a GridView and an
        // ImageViewWrapper.
        createWrapperViews(-0.2956744650256038, StringDecoder.decode("Umd$lwS%buZ&k"), -4.866405F, StringDecoder.decode("pRi$AYd%JHL&r"), StringDecoder.decode("xXC$wHn%aFM"), StringDecoder.decode("VwS$vXh"), 346, StringDecoder.decode("ijS"), 6587L);
    }

    /**
     * Builds image and edit-text wrappers, a Date and a ListView, then prints the same matrix as
     * printMatrix but without its debug log line.
     */
    public void createViewsAndPrintMatrix(float nationalAck, int count, long abhiABhi, long plaasticBan, float cleanEscape, boolean freeBSNL) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);


        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);


        Date date = new Date();
        ListView listView = new ListView(this);

        try {
            new Exception(StringDecoder.decode("Zen$g"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("gJG$YvG%w"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Create a 3x4 matrix using reflection
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);

        // Set the values and print them
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Gives the same values as printMatrix: 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printStackEntries(String jyotishNaram,long copaTaka, float goodConduct, int constitutionBanana, long waterBnaras, String priceRise, long diwaliEffect, float bulletTrainCost, boolean sendAgain) {
        Stack<String> stack = new Stack<>();
        // StackFiller.pushNext's return value drives i, and pushing continues while that value
        // stays below 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Popping until the stack is empty prints the entries last-in first-out, so the last value
        // pushed prints first, and the stack ends up empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // Logs only after the stack is drained, so this line comes after all the printed entries.
        Log.d(StringDecoder.decode("jNu$VgG%vok&hPf'u"), StringDecoder.decode("AoL$Ttg%r"));
    }

    private void noOp(boolean poor, double price, String inflationIndia) {
    }

    /**
     * Constructs a single ProgressBarWrapper against this activity.
     */
    public void createProgressBarView(double amount, boolean enabled, String aatmaNirbar) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Records the current time in a Date and constructs one CheckBoxWrapper against this activity.
     */
    public void createCheckBoxView(double root, float deepsekServer, double windowsKey, String krisnaJanmAsthami, double logarithm) {
        Date date = new Date();

        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Records the current time, then constructs a RadioButtonWrapper and a RelativeLayoutWrapper,
     * in that order.
     */
    public void createRadioAndRelativeViews(String valentineDay, float chinaAdharanRanmoot, String surajGarhan, double mopisFair) {
        Date date = new Date();

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);


        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * Creates a check-box wrapper and two ScrollViews with this context, then writes a debug log
     * line.
     */
    public void setupCheckBoxViews(boolean violence, boolean covidChina, boolean psuLoss) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        ScrollView view1 = new ScrollView(this);
        ScrollView view2 = new ScrollView(this);

        try {
            // As in printMatrixAndFail, constructing the Exception throws nothing, so control
            // always reaches the log call.
            new Exception(StringDecoder.decode("hkg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.decode("dM_$YgN%uHL"), StringDecoder.decode("qMC$rUp%I_Z&EcY'RwE"));
    }
}
