/*
 * Runs fixed routines in response to Activity lifecycle callbacks and to the callbacks of the
 * listener interfaces it implements. The routines print small integer tables, running sums and
 * numbered string lists to standard output, write Log.d lines whose tag and message come from
 * StringDecoder.decode, and build view wrappers and widgets with this Activity as their context.
 * Each callback calls a fixed series of these helpers with literal arguments, so what it prints
 * depends only on which helpers run and in what order. The class has no fields, so no state
 * carries from one callback to the next. onCreate calls super first; every other overridden
 * Activity method calls its super method last, after its own helpers.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.Manifest;
import app.StackFiller;

/**
 * Every helper builds its own locals and lists, so callbacks can run in any order and any number
 * of times. The literal values passed to the helpers do not change what the helpers print.
 */
public class DiagnosticsActivity extends Activity implements MetricsReporter, ValueListener, Callback, SignalListener, CallEventListener, MediaStateListener, NetworkStateListener, DiagnosticListener {

    /**
     * Logs one debug line, then prints a 3-by-4 multiplication table. Row r (from 0) holds (r+1)
     * times 1 through 4, so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
     */
    private void printMultiplicationGrid(long l, double d, float f) {
        Log.d(StringDecoder.decode("WQs$nI_%Mbx&aan'K"), StringDecoder.decode("vbo$duv%rSh"));
        // The table is rebuilt on every call; no call sees the values from an earlier call.
        int[][] nArray = new int[3][4];
        int n = 0;
        while (n < 3) {
            int n2 = 0;
            while (n2 < 4) {
                // Java evaluates the array index before the right-hand side, so the cell at the
                // old n2 receives (n+1)*(n2+1) and n2 then moves forward. For example, n=1 and
                // n2=2 store 6 into nArray[1][2] and leave n2 at 3. Rewriting this as n2++ would
                // store (n+1)*n2 instead and shift every value.
                nArray[n][n2] = (n + 1) * ++n2;
                // Because n2 has already been incremented, n2 - 1 points back at the cell just
                // written. The single space is the separator passed along with each value.
                MatrixPrinter.appendAndPrint(new StringBuilder(), nArray[n][n2 - 1], " ", System.out);
            }
            // Ends the row after four cells, so the three rows appear on three separate lines.
            System.out.println();
            ++n;
        }
    }

    /**
     * Prints the same 3-by-4 table as printMultiplicationGrid, with the same pre-increment
     * indexing, but writes no log line first.
     */
    private void printNumberGrid(long l) {
        int[][] nArray = new int[3][4];
        int n = 0;
        while (n < 3) {
            int n2 = 0;
            while (n2 < 4) {
                // The index is taken before ++n2 runs, so row n, column c gets (n+1)*(c+1). For
                // example, the last cell of row 2 gets 3*4 = 12.
                nArray[n][n2] = (n + 1) * ++n2;
                MatrixPrinter.appendAndPrint(new StringBuilder(), nArray[n][n2 - 1], " ", System.out);
            }
            System.out.println();
            ++n;
        }
    }

    /**
     * Prints a grid section, a numbered list followed by the sum 6, and the odd running sums 1, 4,
     * 9, 16, 25, in that order.
     */
    @Override
    public void runInitialSequence(float f, float f2, int n, String string, double d, String string2, int n2) {
        printGridSection(true, false, true);
        printSumUntilLimit(2990, StringDecoder.decode("Kea"), -2.1953368F, 1.2739427F, -3.936984F, true);
        doMathOperations(StringDecoder.decode("xli$W_Y"), -0.75401765F, StringDecoder.decode("CnZ$smx"), 0.8967665354142227, 4.8711414F, false, 254L);
    }

    /**
     * Writes one flagged-event log line, then prints the 3-by-4 table through stackLongsAsInts.
     */
    @Override
    public void handleStatusUpdate(String string, long l, String string2) {
        logFlaggedEvent(StringDecoder.decode("PUz$R"), 3104, StringDecoder.decode("xfP$XVM"), false, 6451, -1.7143605383765586, 3390, 3017L, 0.8807535475373457);
        stackLongsAsInts(1947L);
    }

    /**
     * Prints three copies of the 3-by-4 table with a frame-layout log line between the first two.
     * Only the copy from printMultiplicationGrid is preceded by its own log line.
     */
    @Override
    public void onTextPairSample(long l, float f, String string, String string2, double d) {
        stackLongsAsInts(1131L);
        logWithFrameLayout(false, -1.5394883F, -0.40760016F, StringDecoder.decode("FyF"));
        printNumberGrid(9748L);
        printMultiplicationGrid(6645L, -0.47942422697805975, 1.844578F);
    }

    /**
     * Prints the odd running sums, then builds and logs a grid section.
     */
    @Override
    public void configureLayoutState(boolean bl, int n) {
        doMathOperations(StringDecoder.decode("ttO"), -4.8753734F, StringDecoder.decode("hQ"), -0.15945066589511914, -2.0963774F, false, 808L);
        printGridSection(true, true, false);
    }

    /**
     * Prints the table, writes a frame-layout log line, then prints the ten-entry list and asks
     * StackFactory for a Thread, which is not kept.
     */
    @Override
    public void handleTimedEvent(long l, String string, float f, int n) {
        stackLongsAsInts(1019L);
        logWithFrameLayout(true, 0.080937624F, 1.8054984F, StringDecoder.decode("cMH$K_r%euE"));
        printListAndGetThread(2051L);
    }

    /**
     * Delegates to triggerLoggedException, which writes one log line unless building its message
     * fails.
     */
    @Override
    public void onFlagChange(boolean bl, double d, float f, int n, String string, long l, String string2, double d2) {
        triggerLoggedException(-4.0360203F, -1.8539168502529555, -1.062998453524944, false, 0.4005283660809912, 8327L, StringDecoder.decode("FWR$f"), 8483L, -3.6943622F);
    }

    /**
     * Prints the list twice with a copy of the table after the first list, then prints one more
     * table.
     */
    @Override
    public void onTextSignal(String string, boolean bl, int n) {
        createCheckBoxAndObject(3.2819571185960807);
        printStringList(8355);
        printListAndGetThread(5949L);
        printNumberGrid(1649L);
    }

    /**
     * Prints the list and its trailing table, writes a log line, then prints the logged table.
     */
    @Override
    public void onRateSample(float f, float f2, double d, long l, String string, boolean bl) {
        printStringList(7025);
        logFlaggedEvent(StringDecoder.decode("fZH$pNz%Zm"), 2452, StringDecoder.decode("kPZ$fn"), false, 9132, -5.965783563491426, 9659, 9501L, 1.8362580270472275);
        printMultiplicationGrid(5011L, 7.713534296263345, 1.866222F);
    }

    /**
     * Prints the list and the sum 6. The doNothing call has no effect beyond evaluating its
     * decoded argument.
     */
    @Override
    public void onLabelDouble(long l, double d, String string, String string2, float f) {
        printSumUntilLimit(590, StringDecoder.decode("t_M$tm"), 5.2642426F, -0.60137683F, 0.64747393F, true);
        doNothing(4084, 7537L, 0.272358340649116, StringDecoder.decode("GQp$XCn%AV"));
    }

    /**
     * Builds two progress-bar wrappers on this Activity, then prints the running sum of the odd
     * numbers from 1 to 9.
     */
    public void doMathOperations(String string, float f, String string2, double d, float f2, boolean bl, long l) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int n = 0;
        int n2 = 1;
        // n2 runs from 1 to 10, but only the odd values add to n, so five sums are printed.
        while (n2 <= 10) {
            if (n2 % 2 != 0) {
                // The compound assignment both updates n and supplies the printed value. The
                // output is 1, 4, 9, 16, 25, because each partial sum of the first k odd numbers
                // is k squared.
                System.out.println(n += n2);
            }
            ++n2;
        }
    }

    /**
     * This is the three-argument interface method. It writes log lines and prints tables, but does
     * not call the two-argument runDiagnostics helper further down, which has the same name but a
     * different parameter list.
     */
    @Override
    public void runDiagnostics(boolean bl, double d, int n) {
        triggerLoggedException(0.092751324F, -0.9895910825040193, -1.7955683460595322, false, 5.169369942697222, 8736L, StringDecoder.decode("TwN$_H"), 9247L, -0.3815589F);
        logFlaggedEvent(StringDecoder.decode("eNw$xVd%lpp"), 49, StringDecoder.decode("mkG$XrE%s"), true, 8066, 1.4515591559610392, 8983, 131L, 7.050650153543841);
        stackLongsAsInts(8509L);
        doNothing(8040, 9989L, 0.25788167766753567, StringDecoder.decode("Vds$Iyl%_Fo"));
    }

    /**
     * Builds wrapper views, writes two log lines, then prints the table.
     */
    @Override
    public void onCountText(String string, int n, boolean bl) {
        createWrapperViews(9346L, -6.999315104384115, 6859L, StringDecoder.decode("BBk$nhN%eTD&g"), 1.4572755670428312, 2.6907907F, 3492L, StringDecoder.decode("niA$RLn%uHf"));
        logWithFrameLayout(true, 5.868395F, -7.977884F, StringDecoder.decode("M_I$bzN%uX"));
        logFlaggedEvent(StringDecoder.decode("SFk"), 8547, StringDecoder.decode("yKc$H"), false, 756, 2.914606150403693, 9727, 3795L, 1.5035685414454552);
        printNumberGrid(7738L);
    }

    /**
     * Logs and prints a table before super.closeContextMenu, so this output appears before the
     * framework closes the menu.
     */
    @Override
    public void closeContextMenu() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        printMultiplicationGrid(646L, 5.559044988683928, 0.062296987F);
        super.closeContextMenu();
    }

    /**
     * Prints the table, builds a check box wrapper, prints the list with its table, then runs the
     * clock comparison.
     */
    @Override
    public void runTimedSequence(double d, float f, int n, long l, double d2, float f2) {
        printNumberGrid(2296L);
        createCheckBoxAndObject(5.072511434507935);
        printStringList(7228);
        logTimeComparison(-1.410618883404394);
    }

    /**
     * Creates a GridView, a Manifest and a HashMap bound to nothing, counts to 36, and writes one
     * log line. The three boolean flags do not change any step.
     */
    public void printGridSection(boolean bl, boolean bl2, boolean bl3) {
        new GridView(this);
        Manifest manifest = new Manifest();
        new HashMap<>();
        int n = 0;
        // The loop only advances n; it finishes with n equal to 36.
        while (n < 6 * 6) {
            ++n;
        }
        Log.d(StringDecoder.decode("LgY$Pqz%nXU&QY"), StringDecoder.decode("mPo$Qt"));
    }

    /**
     * Builds a progress-bar wrapper and a Date, then writes one log line. The try block creates an
     * Exception but does not throw it.
     */
    public void triggerLoggedException(float f, double d, double d2, boolean bl, double d3, long l, String string, long l2, float f2) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Date date = new Date();
        // Only a failure while decoding the message or constructing the Exception reaches the
        // catch.
        try {
            new Exception(StringDecoder.decode("nHP$Cc_%QHo"));
        }
        catch (Exception exception) {
            // Wraps any caught checked or unchecked exception in a RuntimeException, so the
            // failure reaches the caller and the log line below is skipped.
            throw new RuntimeException(exception);
        }
        // Reached whenever the try block completes, which is the normal path.
        Log.d(StringDecoder.decode("dG"), StringDecoder.decode("lWg$lib%UCn&ukp'XO"));
    }

    /**
     * Writes exactly one debug line. Its tag and message do not depend on any argument.
     */
    public void logFlaggedEvent(String string, int n, String string2, boolean bl, int n2, double d, int n3, long l, double d2) {
        Log.d(StringDecoder.decode("ilj$qLn%wGN"), StringDecoder.decode("TbS$X_d%jmP&uyR'Li"));
    }

    /**
     * All helper output and log lines are produced before super.finishAfterTransition, which
     * starts the Activity's exit.
     */
    @Override
    public void finishAfterTransition() {
        logFlaggedEvent(StringDecoder.decode("Mbh$UdG%JT"), 5583, StringDecoder.decode("vpL$Guj"), true, 3072, 1.4827816687457374, 933, 7166L, -3.809208969828515);
        createCheckBoxAndObject(-1.0672132495309474);
        createWrapperViews(6247L, -0.3369095774770656, 8431L, StringDecoder.decode("Ygu$Lam%yMk&S"), -6.2926721335532765, -0.7116952F, 5536L, StringDecoder.decode("ol_$rjB"));
        triggerLoggedException(1.2484142F, -5.404337986562588, 3.7691834527883157, false, 0.1650270197823771, 3684L, StringDecoder.decode("hpB$SdG%d"), 2212L, -0.26154482F);
        initViews(0.6217316f, true, 6216, 2004, 1056, 0.19373524f, 2609, StringDecoder.decode("EOQ$jR"));
        // Calling super last means the helpers run while the Activity is still fully present.
        super.finishAfterTransition();
    }

    /**
     * Builds a relative-layout wrapper and a Button, then prints the same 3-by-4 table as
     * printNumberGrid. The long argument does not affect the output.
     */
    public void stackLongsAsInts(long l) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Button(this);
        // 6 - 3 and 6 - 2 give the 3 rows and 4 columns used by the other table printers.
        int[][] nArray = new int[6 - 3][6 - 2];
        int n = 0;
        while (n < 6 - 3) {
            int n2 = 0;
            while (n2 < 6 - 2) {
                // The index is read before ++n2, so row n, column c gets (n+1)*(c+1). Printing n2
                // - 1 then reads back that same cell.
                nArray[n][n2] = (n + 1) * ++n2;
                MatrixPrinter.appendAndPrint(new StringBuilder(), nArray[n][n2 - 1], " ", System.out);
            }
            System.out.println();
            ++n;
        }
    }

    /**
     * Builds a grid section, then prints the ten-entry list followed by a table.
     */
    @Override
    public void runShortSequence(double d, int n, double d2, int n2, int n3, long l, String string) {
        printGridSection(true, false, false);
        printStringList(6701);
    }

    /**
     * Creates one relative-layout wrapper and one radio-button wrapper with this Activity as their
     * context. Nothing else happens.
     */
    public void createWrapperViews(long l, double d, long l2, String string, double d2, float f, long l3, String string2) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Prints the table, builds a grid section, then writes a frame-layout log line.
     */
    @Override
    public void onEvent() {
        stackLongsAsInts(9536L);
        printGridSection(true, false, true);
        logWithFrameLayout(true, -2.95556F, -4.41851F, StringDecoder.decode("wXj$esp%KMN&I"));
    }

    /**
     * Builds a check box wrapper and a HashMap, and returns a new Object each time it is called.
     */
    public Object createCheckBoxAndObject(double d) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new HashMap<>();
        // The returned object is distinct on every call, so two results never compare equal with
        // ==.
        return new Object();
    }

    /**
     * Builds three Buttons, a Manifest and a list, prints ten list entries, and returns the Thread
     * produced by StackFactory.createThread.
     */
    public Thread printListAndGetThread(long l) {
        Button button = new Button(this);
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Manifest manifest = new Manifest();
        ArrayList<String> arrayList = new ArrayList<String>();
        int n = 0;
        // addNumberedEntry fills the list and returns the next index
        while (n < 10) {
            // n changes only through this return value, so the loop ends once ListFiller hands
            // back an index of 10 or more.
            n = ListFiller.addNumberedEntry("Str$ing", new StringBuilder(), n, arrayList, n, 1);
        }
        // ArrayList keeps insertion order, so entries print in the order ListFiller added them.
        for (String string : arrayList) {
            System.out.println(string);
        }
        // The first argument is passed as written, while the second goes through
        // StringDecoder.decode first.
        return StackFactory.createThread("lqL$AAK%Ayt&pt_'I", StringDecoder.decode("AOh$VMS%UCq&_n"));
    }

    /**
     * Delegates to triggerLoggedException with fixed arguments.
     */
    @Override
    public void logWithFlags(float f, float f2, boolean bl, boolean bl2, long l, int n, boolean bl3) {
        triggerLoggedException(6.2125597F, 0.0, -6.990033627354815, true, 0.07847281491195168, 9220L, StringDecoder.decode("Nds$Dkb%kVr"), 6529L, -2.5183282F);
    }

    /**
     * Fills and prints a ten-entry list, then prints the 3-by-4 table. The int argument does not
     * change what is printed.
     */
    public void printStringList(int n) {
        ArrayList<String> arrayList = new ArrayList<String>();
        int n2 = 0;
        while (n2 < 10) {
            // The loop condition depends only on the index that addNumberedEntry returns, as in
            // printListAndGetThread.
            n2 = ListFiller.addNumberedEntry("Str$ing", new StringBuilder(), n2, arrayList, n2, 1);
        }
        for (String string : arrayList) {
            System.out.println(string);
        }
        // The table always follows the list, so the output is the ten entries followed by three
        // table rows.
        printNumberGrid(4360L);
    }

    /**
     * Called when the Activity's window is attached. It writes two lifecycle log lines with
     * different tags around a table, a clock comparison and a second table.
     */
    @Override
    public void onAttachedToWindow() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        stackLongsAsInts(7736L);
        logTimeComparison(0.18823717325838873);
        printMultiplicationGrid(5063L, 2.458199298447729, 0.0F);
        // The fully qualified android.util.Log is the same class as the imported Log.
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));

        // Two boolean arguments select the helper overload runDiagnostics(boolean, boolean), not
        // the interface method runDiagnostics(boolean, double, int).
        runDiagnostics(false, true);

        initViews(6.0810785f, true, 8359, 6335, 2300, -1.4893792f, 4055, StringDecoder.decode("LbQ$UWD%AGp"));

        runTimeChecks(true, StringDecoder.decode("auy$LUt%nrX&N"), true);
        // super.onAttachedToWindow runs only after all the helper output.
        super.onAttachedToWindow();
    }

    /**
     * Runs helpers both before and after setting the content view, and sets the content view
     * twice.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // Android requires onCreate to call through to super, and that call comes before any other
        // work here.
        super.onCreate(bundle);
        printMultiplicationGrid(9196L, 3.1646368192748584, -4.6236687F);
        printGridSection(false, true, true);
        createCheckBoxAndObject(-2.6621256344472175);
        printListAndGetThread(6290L);
        // Views built by the helpers above are not part of this layout. They exist only as objects
        // created with this Activity as their context.
        this.setContentView(R.layout.lhl);
        logTimeComparison(2.811095209867405);
        printSumUntilLimit(23, StringDecoder.decode("XrF$g"), 1.4245653F, 2.422217F, 0.0F, true);
        // createDateFormatter returns a new SimpleDateFormat after an empty 36-step loop.
        java.text.SimpleDateFormat fillTheStack57 = createDateFormatter(-5.312992f, false, true, 6517);

        // Calls the two-argument helper overload.
        runDiagnostics(false, true);

        // setContentView replaces the whole content view, so the earlier layout is discarded and
        // this layout is the one left showing after onCreate.
        setContentView(chat.beltevik.videocall.R.layout.le3);

        // Prints another 3-by-4 table, using MatrixPrinter.printCell.
        printMultiplicationTable(-2.4080627f, 3427, 8272, 8527, 6051, StringDecoder.decode("XRQ$RWK%wD"), StringDecoder.decode("kgk$HcB%CA"), 7546);

        buildTable(9861, 6449, -0.27534253185280466, 3074, 6148, 0.33951391715326673, 4125);
    }

    /**
     * Logs, prints the list, the sum 6 and a log line, then the odd running sums, all before
     * super.onDestroy.
     */
    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onD$est%roy"));
        printListAndGetThread(7589L);
        printSumUntilLimit(3612, StringDecoder.decode("iab$bfV"), 0.12161136F, 3.1659513F, -5.591453F, true);
        logFlaggedEvent(StringDecoder.decode("Ce"), 8674, StringDecoder.decode("qms$b"), false, 4601, 0.0, 1354, 915L, -6.923730616471997);
        doMathOperations(StringDecoder.decode("kQT$ZlX%SZM&f"), 0.26741862F, StringDecoder.decode("yXV$ECe"), 0.0, 7.854551F, true, 9682L);
        // Android throws SuperNotCalledException when an overridden lifecycle method such as
        // onDestroy does not call its super method, so this call cannot be removed.
        super.onDestroy();
    }

    /**
     * Logs the detach, then prints tables and the list, writes a log line, and finally calls
     * super.
     */
    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        stackLongsAsInts(3046L);
        printMultiplicationGrid(8513L, -1.7712972453579003, -0.32749152F);
        printListAndGetThread(4942L);
        logFlaggedEvent(StringDecoder.decode("vAO$oi_%G"), 5878, StringDecoder.decode("AGy"), true, 1577, 0.8618394944642378, 3083, 6220L, 1.7807354169528673);
        super.onDetachedFromWindow();
    }

    /**
     * Logs, builds a grid section and writes one flagged-event line before super.
     */
    @Override
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        printGridSection(false, true, true);
        logFlaggedEvent(StringDecoder.decode("Vgb$_dc%dqN"), 3367, StringDecoder.decode("eek$ElZ%UlB"), true, 6915, -1.5360960825009549, 5981, 895L, 1.2031227246975524);
        super.onEnterAnimationComplete();
    }

    /**
     * Runs the largest set of helpers of the voice-interaction callbacks, including the
     * worker-thread, seek-bar and time-check helpers.
     */
    @Override
    public void onLocalVoiceInteractionStarted() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        printMultiplicationGrid(5947L, -4.545719125415571, 2.8769808F);
        doNothing(3556, 3295L, -3.102981394697852, StringDecoder.decode("HiK"));
        logTimeComparison(-2.3347825739340364);
        // The last initViews argument is assembled by StringFormatter.concat from a raw literal, a
        // decoded string and a second raw literal.
        initViews(-6.3752437f, false, 4343, 2090, 2078, 2.7289174f, 630, StringFormatter.concat("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), "Lfb$SZ"));

        createWorkerThread(-3.4138968f, StringDecoder.decode("EYY$yDv%cJa&j"), 5410, true, -1.0046265f);

        setupSeekBars(StringDecoder.decode("Ous$SFd"), 7070, 464, -0.9232555373233481);

        runTimeChecks(false, StringDecoder.decode("ddW$BRJ"), true);
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * Prints the table, writes a frame-layout log line, then prints the list, all before super.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        stackLongsAsInts(720L);
        logWithFrameLayout(false, -0.16245103F, 0.0F, StringDecoder.decode("nGw$AHA"));
        printListAndGetThread(4407L);
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Logs, prints the list with its table, another table, then the odd running sums.
     */
    @Override
    public void onPause() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onP$aus%e"));
        printStringList(6696);
        printNumberGrid(3968L);
        doMathOperations(StringDecoder.decode("oWw$ybN%edf"), -4.4506087F, StringDecoder.decode("Chh$YqM%Ilg&g"), 2.3588208476700383, -2.7771132F, true, 4358L);
        // The super call stays last so that Android's required onPause chain is completed.
        super.onPause();
    }

    /**
     * Runs after onResume has finished. It prints the list, the sum, a table, then builds views
     * and runs the time checks and diagnostics.
     */
    @Override
    public void onPostResume() {
        printListAndGetThread(4643L);
        printSumUntilLimit(9729, StringDecoder.decode("tT"), 0.64796543F, 0.0F, 0.71868426F, true);
        printMultiplicationGrid(5183L, -0.9173046919893972, -6.528856F);
        initViews(0.053421557f, false, 5940, 8542, 791, -0.31327462f, 4845, StringFormatter.concat("onP$ost%Res&ume", StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), "LmD$HR"));

        runTimeChecks(true, StringDecoder.decode("Ygd$jLu%qnh&I"), false);

        runDiagnostics(false, true);

        createDateFormatter(3.8853254f, false, false, 3934);
        super.onPostResume();
    }

    /**
     * Prints one logged table before super.onRestart.
     */
    @Override
    public void onRestart() {
        printMultiplicationGrid(8438L, -0.7664716416888255, -0.85014284F);
        super.onRestart();
    }

    /**
     * Logs and prints a table, runs triggerLoggedException, then prints the list. A
     * RuntimeException from triggerLoggedException would stop the method before super.onResume.
     */
    @Override
    public void onResume() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onR$esu%me"));
        stackLongsAsInts(3771L);
        triggerLoggedException(1.977987F, -4.805000054383812, 2.546954500694917, true, 2.8662131774790867, 9940L, StringDecoder.decode("isq$wsJ%TS"), 3570L, 1.9326255F);
        printStringList(2756);
        super.onResume();
    }

    /**
     * Android calls this for touch, key and trackball events dispatched to the Activity, so every
     * helper listed here runs on each such event.
     */
    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        logTimeComparison(-2.055170821672998);
        createWrapperViews(65L, -1.1210005967508563, 6034L, StringDecoder.decode("CnT$ayo%Scw"), -3.830432140288493, 2.684743F, 4503L, StringDecoder.decode("mj"));
        doMathOperations(StringDecoder.decode("Aks$PYv%S"), 0.846424F, StringDecoder.decode("yVa$bZ"), 0.9009131530261238, -0.07750726F, true, 7703L);
        printMultiplicationGrid(3272L, -2.2054370359392905, -5.6713758F);
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));

        // buildTable creates a Date and a TableLayout and returns nothing.
        buildTable(5491, 832, 3.5958727312961414, 3103, 9550, -1.5918299652636896, 1297);

        initTextView(5504);

        runTimeChecks(true, StringDecoder.decode("uZf$fEb%WAc"), false);

        // Prints ten entries in reverse push order after its clock-comparison log line.
        processStackItems(1.081324705743755, -2.9944875220314797, 1809, true, StringDecoder.decode("lFQ$kdk%VF"));
        super.onUserInteraction();
    }

    /**
     * Called when the user is leaving the Activity. It runs logging, tables, the two-argument
     * runDiagnostics, a table view and initViews before super.
     */
    @Override
    public void onUserLeaveHint() {
        logFlaggedEvent(StringDecoder.decode("Xyp$gWJ%p"), 9751, StringDecoder.decode("QWx$Pkm%z"), false, 333, -0.5501478057817604, 4220, 4232L, -5.244423151864114);
        printMultiplicationGrid(5832L, 8.599126077698262, -0.67424774F);
        // The arguments true and false select the boolean-boolean helper overload.
        runDiagnostics(true, false);

        printMultiplicationTable(-0.106061935f, 1345, 292, 6942, 9757, StringDecoder.decode("baO$NgY%Zc"), StringDecoder.decode("sOI$EZS%ht"), 9921);

        setupTableView(4065, -4.8778844f, 4931, 1.640397997520668);

        initViews(-0.93668723f, true, 9313, 3153, 3062, 5.7069855f, 4403, StringDecoder.decode("XBK$fVA%nVs&V"));
        super.onUserLeaveHint();
    }

    /**
     * Prints the list, two tables and a time-check table before super.postponeEnterTransition.
     */
    @Override
    public void postponeEnterTransition() {
        printStringList(8936);
        printNumberGrid(8699L);
        printMultiplicationTable(-0.017378032f, 4525, 5386, 5000, 1660, StringFormatter.concat("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), "wiC"), StringDecoder.decode("gnP$BDJ"), 8810);

        runTimeChecks(true, StringDecoder.decode("ZP_$Q"), true);
        super.postponeEnterTransition();
    }

    /**
     * The doNothing call has no effect. After it come the list and sum, the odd running sums, then
     * a table.
     */
    @Override
    public void runFloatSequence(float f) {
        doNothing(2719, 8736L, 0.0, StringDecoder.decode("swR$E"));
        printSumUntilLimit(6174, StringDecoder.decode("O_V"), 3.0464911F, -2.2553241F, -4.379103F, false);
        doMathOperations(StringDecoder.decode("kcY$y"), 5.1142836F, StringDecoder.decode("L_M$q_N%J"), 1.578758464981286, 4.8429737F, true, 8728L);
        printNumberGrid(2284L);
    }

    /**
     * Prints the table and runs the clock comparison before super.
     */
    @Override
    public void showLockTaskEscapeMessage() {
        stackLongsAsInts(3469L);
        logTimeComparison(-4.697857145211664);
        super.showLockTaskEscapeMessage();
    }

    /**
     * Logs, prints the list, logs again, then prints odd values and sums before super.
     */
    @Override
    public void startPostponedEnterTransition() {
        logFlaggedEvent(StringDecoder.decode("ipU$Toa%kr"), 7429, StringDecoder.decode("W_j$Py"), true, 5131, 0.2774225247986021, 9169, 9152L, -1.8158678492014824);
        printListAndGetThread(1772L);
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));

        // Prints 1, 3, 5, then the odd running sums, then a table followed by the sums again.
        printOddNumbers(true, -2.6287599f, 0.3545456f, 0.8595029f);
        super.startPostponedEnterTransition();
    }

    /**
     * Runs loggers, wrappers, a worker thread, a text view and a date formatter, then calls super.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        // The message argument is built by StringFormatter.format from a raw literal, a decoded
        // string and another raw literal.
        triggerLoggedException(0.0F, -0.36127482343625417, 4.374530547246783, false, 1.3522200742747728, 9487L, StringFormatter.format("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), "mLi$DMq%Hs"), 1933L, 1.3683146F);
        logWithFrameLayout(true, 1.869515F, 3.920235F, StringDecoder.decode("ySN"));
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));

        // Only creates wrappers and maps. It writes nothing.
        initWrappers();

        createWorkerThread(-6.497203f, StringDecoder.decode("mmg$cwO%WUO"), 539, true, -6.6860304f);

        initTextView(4544);

        createDateFormatter(1.2276595f, true, false, 7567);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Builds a Manifest, a list and an image-view wrapper, writes one of three log lines chosen by
     * comparing the clock, then counts to 51.
     */
    public void logTimeComparison(double d) {
        Manifest manifest = new Manifest();
        ArrayList<String> arrayList = new ArrayList<String>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // The base time is read once, and each test below reads the clock again.
        long l = System.currentTimeMillis();
        // This branch runs only if the wall clock has moved backwards since the base reading, for
        // example after a system time change.
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("Zd_$aCw%XpC&KFX"), StringDecoder.decode("sBp$ICz%lLL&kL"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("MgH$czc%lyJ&yjx'a"), StringDecoder.decode("ltt$qRh"));
        } else {
            Log.d(StringDecoder.decode("JJB$kjK%Wl"), StringDecoder.decode("WVS$mDD%JyY&k"));
        }
        int n = 0;
        // The loop only advances n; it finishes at 51.
        while (n < 51) {
            ++n;
        }
    }

    /**
     * Builds a DecimalFormat, several views and a list, prints ten list entries, then prints the
     * first sum of 1, 2, 3 and so on that reaches 5.
     */
    public void printSumUntilLimit(int n, String string, float f, float f2, float f3, boolean bl) {
        DecimalFormat decimalFormat = new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        ArrayList<String> arrayList = new ArrayList<String>();
        int n2 = 0;
        while (n2 < 10) {
            // Ends once addNumberedEntry returns 10 or more.
            n2 = ListFiller.addNumberedEntry("Str$ing", new StringBuilder(), n2, arrayList, n2, 1);
        }
        // The explicit iterator gives the same insertion order as a for-each loop.
        Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        int n3 = 0;
        int n4 = 1;
        // n4 would stop at 10, but the break inside ends the loop much earlier.
        while (n4 <= 10) {
            // Running sums are 1, then 3, then 6. At n4 = 3 the sum 6 is at least 5, so the loop
            // breaks.
            if ((n3 += n4) >= 5) break;
            ++n4;
        }
        // Always prints 6, because the loop and its limit do not depend on the method's arguments.
        System.out.println(n3);
    }

    /**
     * Builds a check box wrapper, then runs triggerLoggedException.
     */
    @Override
    public void logStringEvent(String string, double d, boolean bl, boolean bl2, String string2, double d2, int n, String string3) {
        createCheckBoxAndObject(-1.6851095991700253);
        triggerLoggedException(-1.6303536F, -2.0433888158045397, 1.6071788590509568, false, -1.5504410840988434, 7010L, StringDecoder.decode("neh$Fkr%OS_&c"), 7599L, 2.7636824F);
    }

    /**
     * The doNothing call has no effect. Then come a table and a logged-exception check.
     */
    @Override
    public void onMixedReport(double d, boolean bl, float f, long l, long l2, boolean bl2, int n) {
        doNothing(5747, 9371L, 0.37115891009344926, StringDecoder.decode("nJx$grL%VAV"));
        stackLongsAsInts(2313L);
        triggerLoggedException(0.3710267F, -0.3143145602531192, -0.7287645488781027, true, 0.18660899747183946, 9451L, StringDecoder.decode("Fzq$eWa%BJr&U"), 8514L, -0.64764667F);
    }

    /**
     * Prints the list and the sum 6, two tables, then writes a frame-layout log line.
     */
    @Override
    public void runBooleanSequence(boolean bl, double d, boolean bl2, long l) {
        printSumUntilLimit(2589, StringDecoder.decode("f_p$FR"), -0.53316414F, -5.2661414F, -0.5236118F, false);
        stackLongsAsInts(4280L);
        printNumberGrid(6883L);
        logWithFrameLayout(true, 0.30342662F, -5.588033F, StringDecoder.decode("UOK"));
    }

    /**
     * Creates wrapper views and a check box wrapper. Nothing is printed.
     */
    @Override
    public void runLongSequence(long l, int n, long l2, int n2, float f) {
        createWrapperViews(-41L, 4.551932468836263, 2106L, StringDecoder.decode("EXC"), 0.6982848181141192, 0.4922812F, 3480L, StringDecoder.decode("Eht$uL"));
        createCheckBoxAndObject(1.495342027157546);
    }

    /**
     * Builds two Manifests and a frame-layout wrapper, writes one log line, and counts to 28.
     */
    public void logWithFrameLayout(boolean bl, float f, float f2, String string) {
        Manifest manifest = new Manifest();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Manifest manifest2 = new Manifest();
        // The tag comes from StringFormatter.format over a raw literal, a decoded string and the
        // raw text aaT.
        Log.d(StringFormatter.format("eJa$_A_%QYs&noz'_c", StringDecoder.decode("Mjp$xt_%Gg"), "aaT"), StringDecoder.decode("gsG"));
        int n = 0;
        // 6 * 6 - 8 is 28, so n ends at 28.
        while (n < 6 * 6 - 8) {
            ++n;
        }
    }

    /**
     * Builds a check box wrapper and discards the returned object.
     */
    @Override
    public void runIntSequence(double d, int n, String string, int n2, boolean bl, boolean bl2, int n3) {
        createCheckBoxAndObject(2.1682895870844714);
    }

    /**
     * Prints the 3-by-4 table.
     */
    @Override
    public void onFlagPair(boolean bl, int n, long l) {
        stackLongsAsInts(548L);
    }

    /**
     * The body is empty. Any effect at a call site comes only from evaluating the arguments, such
     * as the StringDecoder.decode call.
     */
    public void doNothing(int n, long l, double d, String string) {
    }

    /**
     * Prints the list followed by a table.
     */
    @Override
    public void onScaleSample(double d, float f, double d2, boolean bl, double d3) {
        printStringList(4100);
    }

    /**
     * Builds a JarException, a Date and a Hashtable, then prints the 3-by-4 table with an ordinary
     * nested for loop.
     */
    private void printMultiplicationTable(float param, final long param1, final long param2, final long param3, final int param4, final String param5, final String param6, final int param7) {
        new java.util.jar.JarException();
        java.util.Date fillTheStack = new java.util.Date();
        java.util.Hashtable<Integer, Float> fillTheStack1 = new java.util.Hashtable<>();
        int size = 3;
        int size1 = 4;
        int[][] array2 = new int[size][size1];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size1; j++) {
                // Here j is not changed inside the body, so the cell formula uses j + 1 directly.
                // The values match the pre-increment printers: 1 to 4, 2 to 8, 3 to 12.
                array2[i][j] = (i + 1) * (j + 1);
                // Uses MatrixPrinter.printCell, where the while-loop printers use appendAndPrint.
                MatrixPrinter.printCell(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Creates a Date and a TableLayout with this Activity as context and returns nothing.
     */
    private void buildTable(final int param, final long param1, final double param2, final int param3, final long param4, final double param5, final long param6) {
        java.util.Date fillTheStack = new java.util.Date();
        final android.widget.TableLayout fillTheStack1 = new android.widget.TableLayout(DiagnosticsActivity.this);
    }

    /**
     * Creates a relative-layout wrapper, a linear-layout wrapper and four HashMaps, all bound to
     * this Activity or to nothing.
     */
    private void initWrappers() {
        android.app.Activity fillTheStack3 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper fillTheStack2 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(fillTheStack3);
        android.app.Activity fillTheStack5 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper fillTheStack4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(fillTheStack5);
        java.util.HashMap<String, Object> fillTheStack = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack6 = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack7 = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack8 = new java.util.HashMap<>();
    }

    /**
     * Prints a table, then a second table followed by the odd running sums.
     */
    @Override
    public void onRemoteJoined(final boolean param, final String param1, final long param2) {
        printMultiplicationTable(2.637477f, 5742, 1961, 6602, 5096, StringDecoder.decode("tsN$rG"), StringDecoder.decode("gNJ$bZw%sVw&C"), 504);

        // printOddSums prints the same output whatever long it receives.
        printOddSums(8249);
    }

    /**
     * Builds seek bars, runs the time checks with their table, builds a text view, then a table
     * layout.
     */
    @Override
    public void onCallMuted(final int param, final float param1) {
        setupSeekBars(StringDecoder.decode("Lis"), 4463, 8776, -0.42732282788325426);

        runTimeChecks(true, StringDecoder.decode("XEs$e"), true);

        initTextView(3341);

        buildTable(4447, 8914, -1.59576313777333, 664, -78, -4.281369464622706, 7386);
    }

    /**
     * Prints a table with sums, then builds seek bars and a table view, and runs the two-argument
     * diagnostics helper.
     */
    @Override
    public void onCallEnded(final long param, final boolean param1, final long param2, final boolean param3, final double param4, final float param5, final boolean param6) {
        printOddSums(8417);

        setupSeekBars(StringDecoder.decode("eqc$OWp"), 581, 6981, 3.5316429276029107);

        setupTableView(6196, 2.7656298f, 1688, -3.483164108985433);

        runDiagnostics(false, false);
    }

    /**
     * Builds a table layout and a text view, runs the time checks, then the diagnostics helper.
     */
    @Override
    public void onParticipantLeft(final long param, final int param1, final double param2) {
        buildTable(8862, 3037, 1.5197453641752725, 8094, 7953, 1.6776321506533751, 3421);

        initTextView(1037);

        runTimeChecks(true, StringDecoder.decode("bmP$Ygs%cF"), false);

        runDiagnostics(true, true);
    }

    /**
     * Prints the table and sums, then runs the diagnostics helper.
     */
    @Override
    public void onCallReset() {
        printOddSums(9999);

        runDiagnostics(true, true);
    }

    /**
     * Creates four HashMaps and a TableLayout with this Activity as context.
     */
    public void setupTableView(final long param, final float param1, final long param2, final double param3) {
        java.util.HashMap<String, Object> fillTheStack = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack11 = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack12 = new java.util.HashMap<>();
        java.util.HashMap<String, Object> fillTheStack13 = new java.util.HashMap<>();
        final android.widget.TableLayout fillTheStack1 = new android.widget.TableLayout(DiagnosticsActivity.this);
    }

    /**
     * Builds an edit-text wrapper with a log line, runs the time checks, then builds seek bars.
     */
    @Override
    public void onCallStarted(final long param) {
        setupEditText(-0.6653358f, -3.534708729191048);

        runTimeChecks(true, StringDecoder.decode("Hm"), false);

        setupSeekBars(StringDecoder.decode("fyj"), 5173, 666, 0.0);
    }

    /**
     * Creates two Hashtables, six SeekBars and an image-view wrapper, then counts to 17 inside a
     * try block.
     */
    public void setupSeekBars(final String param, final int param1, final long param2, final double param3) {
        java.util.Hashtable<String, Object> fillTheStack = new java.util.Hashtable<>();
        java.util.Hashtable<String, Object> fillTheStack16 = new java.util.Hashtable<>();
        final android.widget.SeekBar fillTheStack1 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack17 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack18 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack19 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack20 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.widget.SeekBar fillTheStack21 = new android.widget.SeekBar(DiagnosticsActivity.this);
        final android.app.Activity fillTheStack24 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.ImageViewWrapper fillTheStack25 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(fillTheStack24);
        // The try block creates an Exception without throwing it. Only a failure while decoding or
        // constructing it reaches the catch.
        try {
            new Exception(StringDecoder.decode("LkE$N_p%GKN&LJk'yGn"));
            int i = 0;
            final int param4 = 17;
            while (i < param4) {
                i++;
            }
        } catch (java.lang.Exception param8) {
            // Any exception caught here is rethrown wrapped in a RuntimeException, so the caller
            // sees it as unchecked.
            throw new java.lang.RuntimeException(param8);
        }
    }

    /**
     * Creates nine frame-layout wrappers, a progress-bar wrapper and a ScrollView. It then writes
     * a clock-comparison log line, prints the odd running sums and prints a ten-entry list.
     */
    public void runDiagnostics(final boolean param, final boolean param1) {
        final android.app.Activity fillTheStack46 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack46);
        final android.app.Activity fillTheStack47 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack47);
        final android.app.Activity fillTheStack48 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack4 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack48);
        final android.app.Activity fillTheStack49 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack5 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack49);
        final android.app.Activity fillTheStack50 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack6 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack50);
        final android.app.Activity fillTheStack51 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack7 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack51);
        final android.app.Activity fillTheStack52 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack8 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack52);
        final android.app.Activity fillTheStack53 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack9 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack53);
        final android.app.Activity fillTheStack54 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack10 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack54);
        final android.app.Activity fillTheStack57 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper fillTheStack13 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(fillTheStack57);
        final android.app.Activity fillTheStack58 = DiagnosticsActivity.this;
        final android.widget.ScrollView fillTheStack14 = new android.widget.ScrollView(fillTheStack58);

        // As in logTimeComparison, each test reads the clock again. The first branch needs the
        // clock to have moved backwards.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            android.util.Log.d(StringDecoder.decode("VFD"), StringDecoder.decode("ILl$A"));
        } else if (System.currentTimeMillis() == startTime) {
            android.util.Log.d(StringDecoder.decode("EcM$axi%TBC&LII'm"), StringDecoder.decode("SvO$TEe%gJZ&c"));
        } else {
            android.util.Log.d(StringDecoder.decode("rDb$VNo%IP_&hmw'bV"), StringDecoder.decode("Jvn$aEM%LQx&B"));
        }

        int i;
        int sum = 0;

        // Prints 1, 4, 9, 16, 25 and leaves i at 11.
        for (i = 1; i <= 10; i++) {

            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

        }

        java.util.ArrayList<String> fillTheStack15 = new java.util.ArrayList<>();

        // i is reset to 0 here, so the value left by the sum loop has no effect. The loop body is
        // empty: ListFiller.addNext fills the list, and its return value is the next i.
        for (i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, fillTheStack15, i, 1)) {
        }

        // Prints the entries in insertion order.
        java.util.Iterator<String> fillTheStack16 = fillTheStack15.iterator();
        while (fillTheStack16.hasNext()) {
            System.out.println(fillTheStack16.next());
        }

    }

    /**
     * Prints the 3-by-4 table with printCell, then the running sums of the odd numbers from 1 to
     * 9.
     */
    public void printOddSums(final long param) {
        int size = 3;
        int size2 = 4;
        int[][] array2 = new int[size][size2];
        for (int i = 0; i < size; i++) {
            for (int j = 0; j < size2; j++) {
                array2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), array2[i][j], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;

        // Only odd i add to the sum, giving 1, 4, 9, 16, 25, one per line.
        for (int i = 1; i <= 10; i++) {

            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

        }
    }

    /**
     * Builds seek bars, initializes views with a log line, then runs the time checks.
     */
    @Override
    public void onVolumeChanged(final double param, final double param1, final double param2) {
        setupSeekBars(StringDecoder.decode("Ti"), 2593, 9783, -4.3518686240170865);

        initViews(0.69589996f, true, 4161, 8317, 57, -4.9123373f, 6128, StringDecoder.decode("VIj$q"));

        runTimeChecks(false, StringDecoder.decode("zjs$Kup"), true);
    }

    /**
     * Builds two Manifests and a list, writes a clock-comparison log line, then pushes ten entries
     * onto a Stack and pops them all, printing each one.
     */
    public void processStackItems(final double param, final double param1, final long param2, final boolean param3, final String param4) {
        new java.util.jar.Manifest();
        final java.util.ArrayList<String> fillTheStack29 = new java.util.ArrayList<>();
        java.util.jar.Manifest fillTheStack30 = new java.util.jar.Manifest();

        // As in the other clock checks, the first branch needs the wall clock to move backwards.
        long fillTheStack51 = System.currentTimeMillis();
        if (System.currentTimeMillis() < fillTheStack51) {
            android.util.Log.d(StringDecoder.decode("LHM$aRa%Wdo&LCG"), StringDecoder.decode("awJ$spy%TTH&Y"));
        } else if (System.currentTimeMillis() == fillTheStack51) {
            android.util.Log.d(StringDecoder.decode("Bmh$Ywv"), StringDecoder.decode("Bgu$qXa%LnC&Gzp'K_A"));
        } else {
            android.util.Log.d(StringDecoder.decode("dov$F_o%OcK&AOI"), StringDecoder.decode("pXM$NaX%wYt"));
        }

        final java.util.Stack<String> stack = new java.util.Stack<>();

        // StackFiller.pushNext adds to the stack and returns the next index. The loop body is
        // empty.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Equivalent to looping while the stack is not empty, so the stack ends empty on every
        // call.
        while (true) {
            if (stack.isEmpty()) {
                break;
            }

            // Stack pops last-in first, so entries print in the reverse of the order they were
            // pushed.
            System.out.println(stack.pop());
        }
    }

    /**
     * Builds two DecimalFormats and a Manifest, and returns a new Thread with no Runnable.
     */
    public java.lang.Thread createWorkerThread(final float param, final String param1, final long param2, final boolean param3, final float param4) {
        java.text.DecimalFormat fillTheStack = new java.text.DecimalFormat();
        java.text.DecimalFormat fillTheStack6 = new java.text.DecimalFormat();
        java.util.jar.Manifest fillTheStack7 = new java.util.jar.Manifest();
        // A Thread made with the no-argument constructor and no subclass does nothing when
        // started. Callers here drop the result.
        return new java.lang.Thread();
    }

    /**
     * Builds an edit-text wrapper and a JarException, then writes one log line.
     */
    public void setupEditText(final float param, final double param1) {
        final android.app.Activity fillTheStack35 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.EditTextWrapper fillTheStack = new PackageImageLayoutInflaterWrapper.EditTextWrapper(fillTheStack35);
        new java.util.jar.JarException();
        android.util.Log.d(StringDecoder.decode("OYS$ePv%LvQ&ny"), StringDecoder.decode("wKR$zQi%KAF&ol"));
    }

    /**
     * Logs the start, prints odd values and sums, then calls super.onStart.
     */
    @Override
    public void onStart() {
        android.util.Log.d(StringDecoder.decode("Ynu$teo%gnj&2cA'cti(vit)y"), StringDecoder.decode("onS$tar%t"));

        printOddNumbers(false, 0.2980156f, 3.7720406f, -3.3524132f);

        // super.onStart stays in the method so that Android's required lifecycle chain is
        // completed.
        super.onStart();

    }

    /**
     * Builds seek bars and nothing else.
     */
    @Override
    public void onCallQualityChanged() {
        setupSeekBars(StringDecoder.decode("bNN$iRs%dhU&C"), 5516, 2055, 6.248616313387247);

    }

    /**
     * Builds wrappers and maps, then prints a table.
     */
    @Override
    public void onFrameReceived(final long param, final int param1, final long param2, final String param3, final float param4, final long param5) {
        initWrappers();

        printMultiplicationTable(-0.844265f, -16, 2896, 5897, 2785, StringDecoder.decode("zwp$YyL%T"), StringDecoder.decode("aAU$tQE%fk"), 4382);

    }

    /**
     * Builds a SimpleDateFormat, a linear-layout wrapper and a map. It then writes a
     * clock-comparison log line, prints the 3-by-4 table inside a try block, and constructs a
     * second Exception in another try block.
     */
    public void runTimeChecks(final boolean param, final String param1, final boolean param2) {
        java.text.SimpleDateFormat fillTheStack = new java.text.SimpleDateFormat();
        final android.app.Activity fillTheStack6 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.LinearLayoutWrapper fillTheStack7 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(fillTheStack6);
        java.util.HashMap<String, Object> fillTheStack8 = new java.util.HashMap<>();

        final long fillTheStack51 = System.currentTimeMillis();
        if (System.currentTimeMillis() < fillTheStack51) {
            android.util.Log.d(StringDecoder.decode("nGs$FyR"), StringDecoder.decode("ojv"));
        } else if (System.currentTimeMillis() == fillTheStack51) {
            android.util.Log.d(StringDecoder.decode("cJe$q"), StringDecoder.decode("ZHm$_fZ%g"));
        } else {
            android.util.Log.d(StringDecoder.decode("ftX$fAG%UGC&MUS'vZ"), StringDecoder.decode("vWD$WWm%XUL&aO_'jaV"));
        }

        // An exception while decoding, constructing or printing the table is rethrown wrapped in a
        // RuntimeException, and the second try is then skipped.
        try {
            new Exception(StringDecoder.decode("eXJ$wHr%sSh&Siu'oz"));
            int size = 3;
            int size3 = 4;
            final int[][] array = new int[size][size3];
            for (int i = 0; i < size; i++) {
                for (int j = 0; j < size3; j++) {
                    array[i][j] = (i + 1) * (j + 1);
                    MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
                }
                System.out.println();
            }

        } catch (java.lang.Exception param9) {
            throw new java.lang.RuntimeException(param9);
        }
        // Only a failure while decoding or constructing the Exception reaches this catch.
        try {
            new Exception(StringDecoder.decode("ihi$cRZ%ZY"));
        } catch (java.lang.Exception param12) {
            throw new java.lang.RuntimeException(param12);
        }
    }

    /**
     * Prints a table, prints stacked entries in reverse order, prints odd values with sums, then
     * creates a worker thread that is not kept.
     */
    @Override
    public void onAudioRouteChanged(final long param, final int param1, final long param2, final float param3, final String param4, final float param5) {
        printMultiplicationTable(0.8596712f, 8797, 9479, 5972, 3480, StringDecoder.decode("Cmo"), StringDecoder.decode("JXV$v"), 7095);
        processStackItems(3.9311611286970733, -2.8812234837444057, 1067, true, StringDecoder.decode("dtW"));

        printOddNumbers(false, -1.2148666f, 1.1748718f, 2.194038f);
        createWorkerThread(-4.254292f, StringDecoder.decode("prG"), 2635, true, 8.248831f);

    }

    /**
     * Prints a table, builds wrappers and maps, prints the table with odd sums, then builds seek
     * bars.
     */
    @Override
    public void onNetworkChanged(final long param, final double param1, final float param2, final String param3, final double param4, final String param5, final int param6, final boolean param7, final long param8) {
        printMultiplicationTable(-0.39293706f, 700, 6934, 5925, 9098, StringDecoder.decode("ZAU$mDJ%O"), StringDecoder.decode("UZj$Hlb%DPQ&s"), 3327);

        initWrappers();

        printOddSums(8721);

        setupSeekBars(StringDecoder.decode("Vcs$xBM"), 2757, 4606, 0.5144057951404992);
    }

    /**
     * Builds seek bars before super.startLockTask, which asks Android to pin this task.
     */
    @Override
    public void startLockTask() {
        setupSeekBars(StringDecoder.decode("idT$_oH%cLN"), 2256, 5449, 1.57164515551097);

        super.startLockTask();
    }

    /**
     * Creates five lists, a frame-layout wrapper, an image-view wrapper and a progress-bar
     * wrapper, then writes one log line.
     */
    public void initViews(final float param, final boolean param1, final long param2, final int param3, final long param4, final float param5, final long param6, final String param7) {
        java.util.ArrayList<Float> fillTheStack = new java.util.ArrayList<Float>();
        java.util.ArrayList<Boolean> fillTheStack12 = new java.util.ArrayList<>();
        java.util.ArrayList<String> fillTheStack13 = new java.util.ArrayList<>();
        java.util.ArrayList<Double> fillTheStack14 = new java.util.ArrayList<>();
        java.util.ArrayList<Float> fillTheStack15 = new java.util.ArrayList<Float>();
        final android.app.Activity fillTheStack18 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fillTheStack19 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(fillTheStack18);
        final android.app.Activity fillTheStack20 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.ImageViewWrapper fillTheStack21 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(fillTheStack20);
        final android.app.Activity fillTheStack22 = DiagnosticsActivity.this;
        final PackageImageLayoutInflaterWrapper.ProgressBarWrapper fillTheStack23 = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(fillTheStack22);
        // The tag comes from StringFormatter.concat over a raw literal, a decoded string and a
        // second raw literal.
        android.util.Log.d(StringFormatter.concat("WlI$PwJ%dik&TEx'Xa", StringDecoder.decode("xXk$uoG%lyz&Gb_'VO"), "CvE$bi_%Kkk&IoY"), StringDecoder.decode("JXj$PZO%xxm&VVh"));

    }

    /**
     * Prints the odd elements of {1, 2, 3, 4, 5}, then the odd running sums, then calls
     * printOddSums. The sums therefore appear twice, with the table between them.
     */
    public void printOddNumbers(final boolean param, final float param1, final float param2, final float param3) {
        int[] array = new int[]{1, 2, 3, 4, 5};
        int sum = 0;

        // Odd elements give output 1, 3, 5, one per line.
        for (int i = 0; i < array.length; i++) {

            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }

        }
        for (int i = 0; i < 63; i++) {
        }
        // sum starts at 0 and collects 1, 3, 5, 7, 9, printing 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {

            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }

        }
        // Adds the 3-by-4 table and a second copy of the running sums.
        printOddSums(6409);
    }

    /**
     * Creates a Hashtable and a text-view wrapper, then runs an empty three-step loop.
     */
    public void initTextView(final int param) {
        java.util.Hashtable<String, Object> fillTheStack = new java.util.Hashtable<>();
        final android.app.Activity fillTheStack6 = DiagnosticsActivity.this;
        PackageImageLayoutInflaterWrapper.TextViewWrapper fillTheStack7 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(fillTheStack6);
        for (int i = 0; i < 3; i++) {
        }
    }

    /**
     * Prints the odd values, the sums, the table and the sums again.
     */
    @Override
    public void onMuteToggled() {
        printOddNumbers(false, 0.32044864f, -0.9101931f, -2.2800999f);

    }

    /**
     * Builds the wrappers and maps from initWrappers and nothing else.
     */
    @Override
    public void onLayoutChanged(final int param1) {
        initWrappers();
    }

    /**
     * Runs an empty 36-step loop, then returns a new formatter.
     */
    public java.text.SimpleDateFormat createDateFormatter(final float param, final boolean param1, final boolean param2, final int param3) {
        for (int i = 0; i < 36; i++) {
        }
        // The no-argument SimpleDateFormat uses the default pattern and date symbols of the
        // default locale, so callers get a fresh instance each time.
        return new java.text.SimpleDateFormat();
    }
}
