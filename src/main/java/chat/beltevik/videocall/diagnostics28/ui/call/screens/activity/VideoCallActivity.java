/*
 * An Android activity that answers each of its listener callbacks, and the lifecycle hooks it
 * overrides, by running a fixed series of local helper methods with constant arguments rather than
 * the values the callback receives. The helpers print small computed tables, lists and sums to
 * standard output, write debug log lines whose tag and text come from StringDecoder.decode, and
 * construct widgets with this activity as their Context. No fields exist, so each call works only
 * on locals and callbacks may arrive in any order. Lifecycle overrides call their superclass
 * method after the helpers, except onCreate, which calls it first.
 */
package chat.beltevik.videocall.diagnostics28.ui.call.screens.activity;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Declares no fields, so the helpers share nothing between calls and no callback can observe what
 * an earlier one did; nothing needs resetting between events.
 */
public class VideoCallActivity extends Activity implements CallEventListener, StreamStatusListener, SessionEventListener, MediaEventListener {
    @Override
    public void onProgressUpdated(long timeout, String text, float ratio) {
        // One of three callers of createTextViewWrapper, together with closeContextMenu and
        // onStatsUpdated.
        createTextViewWrapper(1.3661336f, 4456L);
    }

    /**
     * Prints, one per line, the strings that ListFiller places into a new list; reached from six
     * callbacks, including onVideoParamsChanged, onStatusCodeChanged and onFrameStatsReported.
     */
    public void printStringList(float ratio, String text, float ratio2, String text2, long time, String text3, boolean flag) {
        ArrayList list = new ArrayList();
        // The counter moves forward only through the value ListFiller.addAndAdvance returns, which
        // runs after each pass with the list and the current counter; the loop stops once that
        // returned value is 10 or more, so termination depends on the helper increasing it.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast expects each element to be a String; any other element type raises
            // ClassCastException here, before later items are printed.
            String item = (String) iterator.next();
            System.out.println(item);
        }
        for (int index = 0; index < 31; index++) {
        }
        // Creating the Exception object does not throw it, so return is normally reached; only a
        // failure inside StringDecoder.decode lands in the catch, which rethrows it wrapped in an
        // unchecked RuntimeException to the calling callback.
        try {
            new Exception(StringDecoder.decode("RKL$bzz%pkU&nMB"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints the odd values of a small array, logs one of three messages depending on how the
     * clock moved, then prints a 3 by 4 product table; called from closeContextMenu,
     * onStatsUpdated, onTrackUpdated, onStreamEvent and onConnectionChanged.
     */
    public void printMatrixAndLog(double value, String text, int count, String text2) {
        Hashtable table = new Hashtable();
        Button button = new Button(this);
        int[] numbers = new int[]{1, 2, 3, 4, 5};
        for (int number : numbers) {
            // Odd test by remainder: of 1 to 5 it lets through 1, 3 and 5, each printed on its own
            // line.
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        // The clock is read once here and again inside each comparison, so the branches tell apart
        // a wall clock set back between reads, a second read in the same millisecond, and the
        // usual case where time has advanced; exactly one Log.d runs per call.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("LdW$F"), StringDecoder.decode("DmQ$AeK"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("mBj$MpI%VtU&IDF'Oe"), StringDecoder.decode("Arp$xAO%A"));
        } else {
            Log.d(StringDecoder.decode("ZdN$_Ko%aUw&wZZ'u"), StringDecoder.decode("BoQ$bck%huR"));
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its one-based row and column numbers, e.g. row index
                // 2 and column index 3 give 3 × 4 = 12, so the grid holds the multiplication table
                // up to 3 × 4.
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder sb = new StringBuilder();
                // printCell gets a fresh StringBuilder for every cell along with the value, a
                // single-space separator and System.out, so no text carries over from the previous
                // cell.
                MatrixPrinter.printCell(sb, matrix[row][col], " ", System.out);
            }
            // Ends each row after its four cells, giving three printed lines per call.
            System.out.println();
        }
    }

    public void createTextViewWrapper(float ratio, long time) {
        // Builds a TextViewWrapper with this activity as its Context, which is valid from any
        // instance method once the activity exists.
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Hashtable map = new Hashtable();
        Hashtable map2 = new Hashtable();
        for (int i = 0; i < 59; i++) {
        }
    }

    /**
     * Builds a StackView, then runs the same three-way clock check as printMatrixAndLog; an error
     * while decoding the exception message is rethrown as RuntimeException before any logging
     * happens.
     */
    public void checkTimeAndLog(float ratio, double value, String text, float ratio2) {
        new StackView(this);
        try {
            new Exception(StringDecoder.decode("Sng$DYf%rQr&G"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("AqA$Z"), StringDecoder.decode("yje$eIG"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("npO$sMR"), StringDecoder.decode("SAp$qcC"));
        } else {
            Log.d(StringDecoder.decode("uz"), StringDecoder.decode("NFu$NUL%XNS&njr'U"));
        }
    }

    /**
     * Constructs a ListView bound to this activity; onCreate calls it before setContentView, and
     * onDestroy calls it before super.onDestroy.
     */
    public void createListView(long time, int count, int count2, double value, double value2) {
        new ListView(this);
    }

    /**
     * Writes one debug line and returns; used by onStart, stopLocalVoiceInteraction and
     * onLocalVoiceInteractionStopped as well as several call callbacks.
     */
    public void logStartupState(String text, String text2, double value, double value2, float ratio, String text3) {
        Log.d(StringDecoder.decode("ecp$ytg%GXT"), StringDecoder.decode("HrM$Ch"));
        for (int i = 0; i < 83; i++) {
        }
    }

    /**
     * Prints the same 3 by 4 product table as printMatrixAndLog, then returns a Date taken after
     * printing, so it marks when the method finished.
     */
    public Date printMatrixReturnDate(float ratio, boolean flag, float ratio2, long time, double value) {
        new ScrollView(this);
        new DecimalFormat();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }

    /**
     * Delegates to logTimeComparison after creating its objects, so every caller of this method
     * also produces one clock-comparison log line.
     */
    public void createManifestAndDate(float ratio, long time, int count, String text, String text2, boolean flag, long time2) {
        new Manifest();
        new Manifest();
        new Date();
        logTimeComparison(-0.23066533f, -1.8986182f, 7947L, StringDecoder.decode("ckz$pRM%f"), 2163, 1.2895696870730546d, false, 8042L);
    }

    /**
     * Runs checkTimeAndLog first, so its log line and any decoding failure come before the list is
     * filled and printed; the list part mirrors printStringList.
     */
    public void printListItems(boolean flag, float ratio, String text) {
        StackView stackView = new StackView(this);
        ArrayList arrayList = new ArrayList();
        checkTimeAndLog(0.49951744f, 0.0d, StringDecoder.decode("vSd$Fuu%OYq"), -1.0888871f);
        for (int i = 0; i < 8; i++) {
        }
        ArrayList items = new ArrayList();
        // Same advance-by-return loop as in printStringList: ListFiller.addAndAdvance both fills
        // items and supplies the next counter value, with 10 as the stop bound.
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i2, items, i2, 1)) {
        }
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            String str = (String) iterator.next();
            System.out.println(str);
        }
    }

    /**
     * ListFiller.run executes first; the closing log line is written only when decoding the
     * exception message succeeds, since a failure escapes as RuntimeException.
     */
    public void runChecks(float ratio, float ratio2, float ratio3, float ratio4, int count, String text, boolean flag, float ratio5, boolean flag2) {
        ListFiller.run();
        try {
            new Exception(StringDecoder.decode("zPW$Tmd%Ieg&NQo'_r"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        Log.d(StringDecoder.decode("QTg"), StringDecoder.decode("mEU$_SQ%CFj"));
    }

    @Override
    public void closeContextMenu() {
        // All four helpers run before super.closeContextMenu, so an exception from any of them
        // propagates and the framework call is not reached.
        printMatrixAndLog(-3.505323116124994d, StringFormatter.format("clo$seC%ont&ext'Men(u", StringDecoder.decode("Oce$zvn%ryz&1bA'cti(vit)y"), "mfX$y"), 6176, StringDecoder.decode("n_z$m"));
        showRadioButtons(StringDecoder.decode("B_q$LlG"), 6879L);
        checkTimeAndLog(2.4451268f, 0.0d, StringDecoder.decode("HPO$Wbc%I"), -1.038425f);
        createTextViewWrapper(0.40574962f, 7003L);
        super.closeContextMenu();
    }

    /**
     * Constructs seven ScrollView instances with this activity as Context, writes one debug line,
     * then returns from inside the try; the catch only sees an error from decoding the exception
     * message.
     */
    public void createScrollViews(int count, float ratio, long time, String text, long time2, float ratio2) {
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        Log.d(StringDecoder.decode("ASw"), StringDecoder.decode("bf_$E"));
        try {
            new Exception(StringDecoder.decode("oCB$UeN%oKr"));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Runs the odd-number, clock and table printout, then the TextViewWrapper construction, then
     * one startup log line, in that order.
     */
    @Override
    public void onStatsUpdated(double value, int count, float ratio, boolean flag, double value2, double value3, boolean flag2, boolean flag3, long time) {
        printMatrixAndLog(8.60131973690035d, StringDecoder.decode("GWF$lwc%de"), 6983, StringDecoder.decode("myC"));
        createTextViewWrapper(1.6083257f, 3215L);
        logStartupState(StringDecoder.decode("dzv"), StringDecoder.decode("oBM$gts"), -8.134006682807408d, -0.8077949513586495d, 0.4054891f, StringDecoder.decode("SmV$Qbi%Hz"));
    }

    /**
     * Four helpers in sequence; createManifestAndDate runs last and itself calls
     * logTimeComparison, so this callback ends with a clock-comparison log.
     */
    @Override
    public void onVideoParamsChanged(float ratio, boolean flag, double value, float ratio2, long time, float ratio3, int count) {
        printListItems(true, -3.20668f, StringDecoder.decode("sBd$PWR"));
        printStringList(-1.316951f, StringDecoder.decode("ZaK$LwG"), -0.77029955f, StringDecoder.decode("mrK$cSm%Vn"), 6660L, StringDecoder.decode("gRM$KiU%ON"), false);
        printMatrixAndSum(6.1322155f);
        createManifestAndDate(-8.946722f, 8393L, 7900, StringDecoder.decode("okJ$HGF%FwS"), StringDecoder.decode("hSN"), true, 5896L);
    }

    /**
     * Same two-read clock check as printMatrixAndLog with its own log pairs; reached directly from
     * onParticipantUpdated and onDestroy and indirectly through createManifestAndDate.
     */
    public void logTimeComparison(float ratio, float ratio2, long time, String text, int count, double value, boolean flag, long time2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("RbV$_Eq%_DD&vVC'A"), StringDecoder.decode("fRm"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("tCM$P"), StringDecoder.decode("dsv$OE"));
        } else {
            Log.d(StringDecoder.decode("RUZ$yTP%x"), StringDecoder.decode("GVF$Q"));
        }
    }

    /**
     * Delegates entirely to createScrollViews, so each latency report constructs seven
     * ScrollViews.
     */
    @Override
    public void onLatencyMeasured(double value, boolean flag, long time, int count) {
        createScrollViews(5981, -2.9082866f, 4412L, StringDecoder.decode("guq"), 4237L, 0.4057411f);
    }

    @Override
    public void onTrackUpdated(double value, String text, long time, float ratio, int count, boolean flag, boolean flag2, int count2) {
        createScrollViews(5405, -5.069208f, 6291L, StringDecoder.decode("Bel$e"), 9648L, -0.13182592f);
        printMatrixAndLog(1.8721136122994797d, StringDecoder.decode("Tjy"), 1337, StringDecoder.decode("liY$SAx%bI"));
        showRadioButtonWrapper(-2.3886058899832747d, false, -2.0641737f);
    }

    /**
     * Constructs a RadioButtonWrapper with this activity as Context; shared by onTrackUpdated,
     * onPropertyChanged, onAudioLevelChanged and onDurationTick.
     */
    public void showRadioButtonWrapper(double value, boolean flag, float ratio) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Produces a product table, the list printout with its clock log, one startup log line and a
     * second clock log from createManifestAndDate, in that order.
     */
    @Override
    public void onMessageReceived(String text) {
        printMatrixReturnDate(0.79017985f, true, -0.17950845f, 5760L, -3.204615285901247d);
        printListItems(false, -3.8510725f, StringDecoder.decode("WFr$AuD%mcF&p"));
        logStartupState(StringDecoder.decode("GcI$YpV%P"), StringDecoder.decode("qAY$cyz"), 0.0d, -1.9238938408986697d, -1.5589368f, StringDecoder.decode("gYG$aqY%D"));
        createManifestAndDate(-2.532971f, 7850L, 7576, StringDecoder.decode("LPZ$QBd%A"), StringDecoder.decode("GHH$cg"), true, 8883L);
    }

    @Override
    public void onPropertyChanged(String text, String text2) {
        showRadioButtonWrapper(-2.9897710416826295d, true, 0.29408973f);
        printMatrixReturnDate(-0.39657664f, false, -7.041188f, 6016L, -2.6315512210414576d);
    }

    @Override
    public void onAudioLevelChanged(String text, float ratio) {
        printListItems(false, 0.051439583f, StringDecoder.decode("inU"));
        printStringList(4.8305163f, StringDecoder.decode("mUu$bLL%e"), 0.0f, StringDecoder.decode("CNQ$Kqq%fzR"), 9741L, StringDecoder.decode("zpv$uqQ%dRp"), false);
        showRadioButtonWrapper(-1.999136418431014d, true, -1.9679965f);
        checkTimeAndLog(-1.0422387f, -1.0981637418025851d, StringDecoder.decode("BYh$hvj%u"), -3.512937f);
    }

    /**
     * Ends with printMatrixAndSum, whose last output line is the running sum 6.
     */
    @Override
    public void onNetworkQualityChanged(boolean debug, float callbackSpy, long time, float ratio,
                                        long time2, double callbackSpy2, double value, float ratio2) {
        createManifestAndDate(-1.9085037f, 6131L, 523, StringDecoder.decode("lEr$qzf"), StringDecoder.decode("WMF$q"), false, 7471L);
        createScrollViews(1387, 1.8968043f, 2243L, StringDecoder.decode("mXE$N"), 5253L, 0.6449783f);
        printMatrixAndSum(-5.724264f);
    }

    /**
     * Each tick calls runChecks, so ListFiller.run and a RadioButtonWrapper construction happen
     * once per tick.
     */
    @Override
    public void onDurationTick(long time) {
        runChecks(1.6327972f, -1.4323336f, 2.439321f, -1.7221346f, 7551, StringDecoder.decode("TqD"), true, 1.1058881f, true);
        showRadioButtonWrapper(-3.5264650127639348d, true, -2.1907926f);
    }

    /**
     * Constructs a RadioButtonWrapper and a SimpleDateFormat using the default pattern and locale,
     * then writes one debug line; called from nine hooks, including onStart, onDestroy and
     * onUserInteraction.
     */
    public void showRadioButtons(String text, long time) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("lOv$rTy%zLC&gp"), StringDecoder.decode("tH"));
        for (int i = 0; i < 32; i++) {
        }
    }

    /**
     * Prints the product table, then the string list; a decoding failure inside printStringList's
     * try surfaces here as RuntimeException.
     */
    @Override
    public void onStatusCodeChanged(int count) {
        printMatrixReturnDate(0.0f, false, 1.1879157f, 1049L, -1.9667175711659768d);
        printStringList(-5.2906985f, StringDecoder.decode("PPw$PoV%q"), 2.7821794f, StringDecoder.decode("fmH$pOD%vt"), 4540L, StringDecoder.decode("hsc$gCr%GXe&Z"), false);
    }

    /**
     * super.showLockTaskEscapeMessage runs only after all four helpers return.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        createScrollViews(5126, 0.111773014f, 4173L, StringDecoder.decode("jUM$ajO%O"), 2992L, 0.29127836f);
        checkTimeAndLog(0.15683466f, -0.8635303734935773d, StringDecoder.decode("vUZ$tHp%q"), 6.1501665f);
        printMatrixAndSum(0.0f);
        createListView(3098L, 8516, 9082, -1.406441863039346d, -1.914578395738018d);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Two clock checks run back to back, one from checkTimeAndLog and one inside
     * printMatrixAndLog, each with its own reads of currentTimeMillis.
     */
    @Override
    public void onStreamEvent(boolean flag, int count, double value, long time, boolean flag2, String text, long time2, float ratio) {
        checkTimeAndLog(-3.814316f, -2.747224157563478d, StringDecoder.decode("A_N$l"), 0.9409578f);
        printMatrixAndLog(0.29432409720140595d, StringDecoder.decode("ypM$FOb%ww"), 5312, StringDecoder.decode("eBl$shA"));
    }

    @Override
    public void onSessionInfoReceived(String text, int count, double value, String text2, String text3, long time, int count2) {
        printMatrixAndSum(5.192701f);
        createScrollViews(9927, 1.7916083f, 5543L, StringDecoder.decode("Eel$vSk%US"), 2225L, 0.16939479f);
        createListView(9802L, 7015, 4226, 5.423593797668818d, -0.8812171129186483d);
    }

    /**
     * Gives two clock-comparison logs: one from logTimeComparison directly and one through
     * createManifestAndDate, followed by the sum printout.
     */
    @Override
    public void onParticipantUpdated(boolean flag, long time, long time2, String text, float ratio, float ratio2, String text2) {
        logTimeComparison(-3.5146735f, -2.871852f, 9736L, StringDecoder.decode("uYW$LGT%U"), 3642, -0.8317592163360962d, true, 9359L);
        printStringList(-7.5090995f, StringDecoder.decode("lAD$_cN%V"), -1.2048426f, StringDecoder.decode("YkJ"), 6562L, StringDecoder.decode("TQJ$oqF%pf"), true);
        createManifestAndDate(-0.3684826f, 3784L, 6975, StringDecoder.decode("tAk$kOU%Bpo&C"), StringDecoder.decode("MLt$GAo%Lb"), false, 5521L);
        printMatrixAndSum(-0.47565842f);
    }

    /**
     * Prints the product table, logs the clock comparison, then adds 1, 2, 3 and so on until the
     * total reaches 5, and prints that total.
     */
    public void printMatrixAndSum(float ratio) {
        new JarException();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new Manifest();
        int[][] matrix = new int[3][4];
        int sum = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.printCell(sb, matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("cvO$Pgr"), StringDecoder.decode("zwy$hYn%UBA&pQq"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ANg$sWD%OiQ"), StringDecoder.decode("zHt$H_k%_Wo&vrO'k"));
        } else {
            Log.d(StringDecoder.decode("Ymb$UWh%Bm"), StringDecoder.decode("UQm$NHG%cGR&sbx"));
        }
        // Accumulation trace: step 1 gives sum 1, step 2 gives 3, step 3 gives 6, which meets the
        // sum >= 5 test and breaks, so 6 is printed and the step <= 10 bound is never the exit.
        int step = 1;
        while (step <= 10) {
            sum += step;
            if (sum >= 5) {
                break;
            }
            step++;
        }
        System.out.println(sum);
    }

    /**
     * The product table is printed before the framework starts the postponed transition.
     */
    @Override
    public void startPostponedEnterTransition() {
        printMatrixReturnDate(-2.1207256f, false, 0.098932266f, 5697L, -3.599408206899027d);
        super.startPostponedEnterTransition();
    }

    /**
     * Its only helper is printListItems, so this callback prints a clock log followed by the
     * filled list.
     */
    @Override
    public void onStreamConfigured(boolean flag, String text, double value, boolean flag2, String text2, float ratio, double value2) {
        printListItems(false, -1.6373448f, StringDecoder.decode("gCJ$SL"));
    }

    /**
     * super.onCreate runs first so the activity is initialised before any widget is built with it
     * as Context; Android requires this super call and throws SuperNotCalledException when it is
     * missing.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        createListView(9488L, 3335, 5213, 1.8987842440768343d, 6.1256890816318075d);
        // Sets the window content from the layout resource R.layout.lfs, between the ListView and
        // ScrollView construction.
        setContentView(R.layout.lfs);
        createScrollViews(4737, 2.9859414f, 324L, StringDecoder.decode("usE$IcM"), 7696L, -0.12111586f);
    }

    /**
     * Logs and prints the list before the framework is asked to stop the voice interaction.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        logStartupState(StringDecoder.decode("cIl$nKc%qG"), StringDecoder.decode("ZM"), -1.0071955383128823d, 0.9940969168885595d, 4.865305f, StringDecoder.decode("OXE$XlD%S"));
        printListItems(true, -0.3563726f, StringDecoder.decode("Opw$ouc%tXZ&m"));
        super.stopLocalVoiceInteraction();
    }

    /**
     * Calls runChecks, so ListFiller.run also executes whenever media info arrives, before the sum
     * printout.
     */
    @Override
    public void onMediaInfoReceived(float ratio, long time, String text, String text2) {
        showRadioButtons(StringDecoder.decode("yRg$BXN%_eT"), 9613L);
        logStartupState(StringDecoder.decode("miU"), StringDecoder.decode("Cnn$jnL%vWL&K"), -7.218859862102509d, 2.8814929575575166d, -5.0250254f, StringDecoder.decode("HB"));
        runChecks(-5.4319935f, 1.9697948f, -1.5012163f, -2.4595995f, 5904, StringDecoder.decode("aOG$j_R%Ma"), false, -0.50078344f, true);
        printMatrixAndSum(-3.07143f);
    }

    /**
     * Ends with runChecks, so ListFiller.run runs after the two clock-comparison logs from
     * createManifestAndDate and checkTimeAndLog.
     */
    @Override
    public void onCallStateChanged(boolean flag, long time, int count, long time2, int count2, String text, boolean flag2, float ratio) {
        createManifestAndDate(3.7109551f, 36L, 8685, StringDecoder.decode("Ia_$cd"), StringDecoder.decode("vtU$fcS%vIG"), true, 3534L);
        checkTimeAndLog(-6.6670446f, -2.0305882036728424d, StringDecoder.decode("OAv$RgD%f_B&q"), 0.0f);
        runChecks(0.3152988f, 6.190604f, -3.0187106f, 0.0f, 5250, StringDecoder.decode("Jw"), true, 0.25586146f, true);
    }

    /**
     * Writes one radio-button log line, then the odd-number and table printout, then a further
     * clock log.
     */
    @Override
    public void onConnectionChanged(long time, boolean flag, long time2, boolean flag2, boolean flag3) {
        showRadioButtons(StringDecoder.decode("hF"), 2705L);
        printMatrixAndLog(0.6229217645306917d, StringDecoder.decode("DJL$H"), -41, StringDecoder.decode("yy_$XUg%Rs"));
        checkTimeAndLog(6.4624643f, 3.1700547193492836d, StringDecoder.decode("rAV$VEp%bmB&M"), 2.5504875f);
    }

    /**
     * All four helpers complete before super.onDestroy; if one throws, for example when decoding
     * inside createScrollViews fails, the superclass teardown is not reached.
     */
    @Override
    public void onDestroy() {
        showRadioButtons(StringDecoder.decode("ize$P"), 8304L);
        createListView(8621L, 5753, 411, -4.150472663251757d, -5.7300111604294806d);
        logTimeComparison(1.80341f, -2.1153255f, 2386L, StringDecoder.decode("NNq"), 7504, 2.2412656133884727d, true, 5453L);
        createScrollViews(3810, 0.1933881f, 6629L, StringDecoder.decode("PWp$FP"), 9844L, 5.871083f);
        super.onDestroy();
    }

    /**
     * Framework detach handling runs after createManifestAndDate and its clock log.
     */
    @Override
    public void onDetachedFromWindow() {
        createManifestAndDate(0.10693693f, 5675L, 3907, StringDecoder.decode("RAZ$L_C%X"), StringDecoder.decode("xvf$fJq%TJe&L"), true, 1024L);
        super.onDetachedFromWindow();
    }

    /**
     * Four helpers, including a ListView construction and the string list printout, finish before
     * super.onEnterAnimationComplete.
     */
    @Override
    public void onEnterAnimationComplete() {
        checkTimeAndLog(-2.7485857f, -3.302967121156104d, StringDecoder.decode("IlW$_Nc%T"), 7.6424775f);
        createListView(5588L, 4588, 7215, 1.7031746124437355d, -2.6758859211082218d);
        printStringList(-3.1422262f, StringDecoder.decode("BUq"), -7.101144f, StringDecoder.decode("GCT$X"), 6324L, StringDecoder.decode("mLp$QdK%X"), true);
        showRadioButtons(StringDecoder.decode("iDz$R_e%Q"), 2802L);
        super.onEnterAnimationComplete();
    }

    /**
     * Prints the list twice over, once through printListItems and once through printStringList,
     * then builds seven ScrollViews.
     */
    @Override
    public void onFrameStatsReported(int count, long time, double value, double value2, long time2) {
        printListItems(false, -3.9788232f, StringDecoder.decode("BQM"));
        printStringList(-0.779107f, StringDecoder.decode("DSD$Rdg%Qhm&q"), -2.2325172f, StringDecoder.decode("HfP$_F"), 6168L, StringDecoder.decode("rDg$gp"), false);
        createScrollViews(6626, 3.7126234f, 524L, StringDecoder.decode("uGD$S"), 7963L, -1.9647249f);
    }

    @Override
    public void onGeoPositionChanged(double value, double value2, String text, String text2) {
        showRadioButtons(StringDecoder.decode("KQa"), 2329L);
    }

    /**
     * Only logStartupState runs before the superclass notification; its first argument is produced
     * by StringFormatter.format.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        logStartupState(StringFormatter.format("onL$oca%lVo&ice'Int(era)cti*onS+top,ped", StringDecoder.decode("Oce$zvn%ryz&1bA'cti(vit)y"), "Lv_$EzP%tc"), StringDecoder.decode("sTN$Cw"), -0.043653384383445015d, -0.2466346423421314d, 2.1340017f, StringDecoder.decode("CRy"));
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Four helpers run before super.onPause, so the pause completes only after two product tables,
     * two clock logs, the sum 6 and seven ScrollViews are produced.
     */
    @Override
    public void onPause() {
        printMatrixAndSum(-0.802558f);
        createManifestAndDate(-1.9576077f, 1405L, 9718, StringDecoder.decode("EoL$EHX%s"), StringDecoder.decode("YYW$f"), false, 6823L);
        createScrollViews(6941, -1.1537478f, 1736L, StringDecoder.decode("rsH$bb"), 5467L, 2.112968f);
        printMatrixReturnDate(-2.6748652f, true, 1.772703f, 1228L, 1.3994779688133254d);
        super.onPause();
    }

    /**
     * Logs directly with decoded tag and message, then prints the table and sum before
     * super.onRestart.
     */
    @Override
    public void onRestart() {
        Log.d(StringDecoder.decode("Oce$zvn%ryz&1bA'cti(vit)y"), StringDecoder.decode("onR$est%art"));
        printMatrixAndSum(0.80779076f);
        super.onRestart();
    }

    /**
     * runChecks comes first here, so ListFiller.run executes before the ScrollViews and the
     * RadioButtonWrapper are built.
     */
    @Override
    public void onSessionJoined(int count, int count2, String text, String text2, int count3, long time) {
        runChecks(3.8161898f, -0.13272572f, -1.3418162f, 2.1115313f, 2811, StringDecoder.decode("rbx$Blk"), true, -6.8524346f, true);
        createScrollViews(8428, -7.503546f, -71L, StringDecoder.decode("KSk$ahB%iba&R"), 5910L, 1.6801124f);
        showRadioButtons(StringDecoder.decode("GSe$iOq%Z"), 6695L);
        checkTimeAndLog(0.0f, 2.3441065931786262d, StringDecoder.decode("Lms"), 0.68011117f);
    }

    /**
     * The product table, one log line and a RadioButtonWrapper are produced before super.onStart.
     */
    @Override
    public void onStart() {
        printMatrixReturnDate(0.6817435f, false, -2.703145f, 2281L, -3.418736906114735d);
        logStartupState(StringDecoder.decode("iIo$GCi%isu&u"), StringDecoder.decode("TZd$YOF%d"), -5.749178616817764d, 0.28414735782386946d, 0.0f, StringDecoder.decode("PlL$ZmA%vF"));
        showRadioButtons(StringDecoder.decode("fCi$IGW%D"), 4148L);
        super.onStart();
    }

    /**
     * Only checkTimeAndLog runs, building one StackView and writing one clock log, before
     * super.onStop.
     */
    @Override
    public void onStop() {
        checkTimeAndLog(2.3793263f, 0.39699296446620713d, StringDecoder.decode("kPE"), 4.415479f);
        super.onStop();
    }

    /**
     * Android calls this hook for each key, touch or trackball event dispatched to the activity,
     * so each one builds a ListView and a RadioButtonWrapper and writes clock and debug logs
     * before super.onUserInteraction.
     */
    @Override
    public void onUserInteraction() {
        createManifestAndDate(-3.337383f, 4625L, 1399, StringFormatter.format("onU$ser%Int&era'cti(on", StringDecoder.decode("Oce$zvn%ryz&1bA'cti(vit)y"), "anq$qVw"), StringDecoder.decode("PGJ$_Z"), false, 9608L);
        createListView(8877L, 912, 8578, -0.3702994091136649d, 1.0632853397237663d);
        showRadioButtons(StringDecoder.decode("sTK$FyH%RWU"), 3219L);
        super.onUserInteraction();
    }
}
