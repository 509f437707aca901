package chat.beltevik.videocall.diagnostics22;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import threads.StackFactory;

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

/**
 * Each listener and lifecycle callback ignores its own arguments and runs a fixed set of helpers
 * with constant inputs, so what gets printed or logged never depends on the event data passed in.
 */
public class DiagnosticsActivity extends Activity implements MetricsReporter, ValueListener, Callback, SignalListener {

    /**
     * Prints a 3-row by 4-column grid where the cell in row r and column c (both from zero) holds
     * (r + 1) * (c + 1). The result is rows "1 2 3 4", "2 4 6 8" and "3 6 9 12". None of the
     * parameters affect the output.
     */
    private void printMultiplicationGrid(long l, double d, float f) {
        Log.d(StringDecoder.decode("WQs$nI_%Mbx&aan'K"), StringDecoder.decode("vbo$duv%rSh"));
        int[][] nArray = new int[3][4];
        int n = 0;
        while (n < 3) {
            int n2 = 0;
            while (n2 < 4) {
                // The index n2 on the left is read before the ++n2 on the right runs, so each cell
                // gets its own column number plus one. This pre-increment is also the inner loop's
                // only step, so moving it out of the expression would break both the values and
                // loop termination.
                nArray[n][n2] = (n + 1) * ++n2;
                // n2 has already moved one past the cell just written, so n2 - 1 reads back the
                // value stored a moment ago.
                MatrixPrinter.appendAndPrint(new StringBuilder(), nArray[n][n2 - 1], " ", System.out);
            }
            // Ends the row after its four values.
            System.out.println();
            ++n;
        }
    }

    /**
     * Prints the same 3 by 4 product grid as printMultiplicationGrid, from 1 2 3 4 down to 3 6 9
     * 12. The argument is not read.
     */
    private void printNumberGrid(long l) {
        int[][] nArray = new int[3][4];
        int n = 0;
        while (n < 3) {
            int n2 = 0;
            while (n2 < 4) {
                // Same left-to-right evaluation as in printMultiplicationGrid: the slot is picked
                // using the old n2, and the product uses n2 + 1.
                nArray[n][n2] = (n + 1) * ++n2;
                MatrixPrinter.appendAndPrint(new StringBuilder(), nArray[n][n2 - 1], " ", System.out);
            }
            System.out.println();
            ++n;
        }
    }

    @Override
    public void runInitialSequence(float f, float f2, int n, String string, double d, String string2, int n2) {
        printGridSection(true, false, true);
        printSumUntilLimit(2990, StringDecoder.decode("Kea"), -2.1953368F, 1.2739427F, -3.936984F, true);
        doMathOperations(StringDecoder.decode("xli$W_Y"), -0.75401765F, StringDecoder.decode("CnZ$smx"), 0.8967665354142227, 4.8711414F, false, 254L);
    }

    @Override
    public void handleStatusUpdate(String string, long l, String string2) {
        logFlaggedEvent(StringDecoder.decode("PUz$R"), 3104, StringDecoder.decode("xfP$XVM"), false, 6451, -1.7143605383765586, 3390, 3017L, 0.8807535475373457);
        stackLongsAsInts(1947L);
    }

    @Override
    public void runStatusSequence(long l, float f, String string, String string2, double d) {
        stackLongsAsInts(1131L);
        logWithFrameLayout(false, -1.5394883F, -0.40760016F, StringDecoder.decode("FyF"));
        printNumberGrid(9748L);
        printMultiplicationGrid(6645L, -0.47942422697805975, 1.844578F);
    }

    @Override
    public void configureLayoutState(boolean bl, int n) {
        doMathOperations(StringDecoder.decode("ttO"), -4.8753734F, StringDecoder.decode("hQ"), -0.15945066589511914, -2.0963774F, false, 808L);
        printGridSection(true, true, false);
    }

    @Override
    public void handleTimedEvent(long l, String string, float f, int n) {
        stackLongsAsInts(1019L);
        logWithFrameLayout(true, 0.080937624F, 1.8054984F, StringDecoder.decode("cMH$K_r%euE"));
        printListAndGetThread(2051L);
    }

    @Override
    public void onFlagChange(boolean bl, double d, float f, int n, String string, long l, String string2, double d2) {
        triggerLoggedException(-4.0360203F, -1.8539168502529555, -1.062998453524944, false, 0.4005283660809912, 8327L, StringDecoder.decode("FWR$f"), 8483L, -3.6943622F);
    }

    @Override
    public void onTextSignal(String string, boolean bl, int n) {
        createCheckBoxAndObject(3.2819571185960807);
        printStringList(8355);
        printListAndGetThread(5949L);
        printNumberGrid(1649L);
    }

    @Override
    public void onRateSample(float f, float f2, double d, long l, String string, boolean bl) {
        printStringList(7025);
        logFlaggedEvent(StringDecoder.decode("fZH$pNz%Zm"), 2452, StringDecoder.decode("kPZ$fn"), false, 9132, -5.965783563491426, 9659, 9501L, 1.8362580270472275);
        printMultiplicationGrid(5011L, 7.713534296263345, 1.866222F);
    }

    @Override
    public void onLabelDouble(long l, double d, String string, String string2, float f) {
        printSumUntilLimit(590, StringDecoder.decode("t_M$tm"), 5.2642426F, -0.60137683F, 0.64747393F, true);
        doNothing(4084, 7537L, 0.272358340649116, StringDecoder.decode("GQp$XCn%AV"));
    }

    /**
     * Prints the running total of the odd numbers from 1 to 9 on separate lines: 1, 4, 9, 16, 25.
     * The arguments do not change this.
     */
    public void doMathOperations(String string, float f, String string2, double d, float f2, boolean bl, long l) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int n = 0;
        int n2 = 1;
        while (n2 <= 10) {
            // Only odd values of n2 are added. The print shows the total after each addition, not
            // just the final sum.
            if (n2 % 2 != 0) {
                System.out.println(n += n2);
            }
            ++n2;
        }
    }

    @Override
    public void runDiagnostics(boolean bl, double d, int n) {
        triggerLoggedException(0.092751324F, -0.9895910825040193, -1.7955683460595322, false, 5.169369942697222, 8736L, StringDecoder.decode("TwN$_H"), 9247L, -0.3815589F);
        logFlaggedEvent(StringDecoder.decode("eNw$xVd%lpp"), 49, StringDecoder.decode("mkG$XrE%s"), true, 8066, 1.4515591559610392, 8983, 131L, 7.050650153543841);
        stackLongsAsInts(8509L);
        doNothing(8040, 9989L, 0.25788167766753567, StringDecoder.decode("Vds$Iyl%_Fo"));
    }

    @Override
    public void onCountText(String string, int n, boolean bl) {
        createWrapperViews(9346L, -6.999315104384115, 6859L, StringDecoder.decode("BBk$nhN%eTD&g"), 1.4572755670428312, 2.6907907F, 3492L, StringDecoder.decode("niA$RLn%uHf"));
        logWithFrameLayout(true, 5.868395F, -7.977884F, StringDecoder.decode("M_I$bzN%uX"));
        logFlaggedEvent(StringDecoder.decode("SFk"), 8547, StringDecoder.decode("yKc$H"), false, 756, 2.914606150403693, 9727, 3795L, 1.5035685414454552);
        printNumberGrid(7738L);
    }

    @Override
    public void closeContextMenu() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        printMultiplicationGrid(646L, 5.559044988683928, 0.062296987F);
        super.closeContextMenu();
    }

    @Override
    public void runTimedSequence(double d, float f, int n, long l, double d2, float f2) {
        printNumberGrid(2296L);
        createCheckBoxAndObject(5.072511434507935);
        printStringList(7228);
        logTimeComparison(-1.410618883404394);
    }

    /**
     * Always counts n up to 36 and then writes one debug log line. The boolean flags do not change
     * the path taken.
     */
    public void printGridSection(boolean bl, boolean bl2, boolean bl3) {
        new GridView(this);
        Manifest manifest = new Manifest();
        new HashMap<>();
        int n = 0;
        while (n < 6 * 6) {
            ++n;
        }
        Log.d(StringDecoder.decode("LgY$Pqz%nXU&QY"), StringDecoder.decode("mPo$Qt"));
    }

    public void triggerLoggedException(float f, double d, double d2, boolean bl, double d3, long l, String string, long l2, float f2) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Date date = new Date();
        try {
            new Exception(StringDecoder.decode("nHP$Cc_%QHo"));
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        Log.d(StringDecoder.decode("dG"), StringDecoder.decode("lWg$lib%UCn&ukp'XO"));
    }

    public void logFlaggedEvent(String string, int n, String string2, boolean bl, int n2, double d, int n3, long l, double d2) {
        Log.d(StringDecoder.decode("ilj$qLn%wGN"), StringDecoder.decode("TbS$X_d%jmP&uyR'Li"));
    }

    @Override
    public void finishAfterTransition() {
        logFlaggedEvent(StringDecoder.decode("Mbh$UdG%JT"), 5583, StringDecoder.decode("vpL$Guj"), true, 3072, 1.4827816687457374, 933, 7166L, -3.809208969828515);
        createCheckBoxAndObject(-1.0672132495309474);
        createWrapperViews(6247L, -0.3369095774770656, 8431L, StringDecoder.decode("Ygu$Lam%yMk&S"), -6.2926721335532765, -0.7116952F, 5536L, StringDecoder.decode("ol_$rjB"));
        triggerLoggedException(1.2484142F, -5.404337986562588, 3.7691834527883157, false, 0.1650270197823771, 3684L, StringDecoder.decode("hpB$SdG%d"), 2212L, -0.26154482F);
        super.finishAfterTransition();
    }

    /**
     * Grid dimensions 6 - 3 and 6 - 2 evaluate to 3 and 4, so this prints the same grid as
     * printNumberGrid, rows 1 2 3 4 through 3 6 9 12.
     */
    public void stackLongsAsInts(long l) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Button(this);
        int[][] nArray = new int[6 - 3][6 - 2];
        int n = 0;
        while (n < 6 - 3) {
            int n2 = 0;
            while (n2 < 6 - 2) {
                // The cell index uses n2 before the increment and the product uses it after,
                // giving (n + 1) * (column + 1).
                nArray[n][n2] = (n + 1) * ++n2;
                MatrixPrinter.appendAndPrint(new StringBuilder(), nArray[n][n2 - 1], " ", System.out);
            }
            System.out.println();
            ++n;
        }
    }

    @Override
    public void runShortSequence(double d, int n, double d2, int n2, int n3, long l, String string) {
        printGridSection(true, false, false);
        printStringList(6701);
    }

    public void createWrapperViews(long l, double d, long l2, String string, double d2, float f, long l3, String string2) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    @Override
    public void onEvent() {
        stackLongsAsInts(9536L);
        printGridSection(true, false, true);
        logWithFrameLayout(true, -2.95556F, -4.41851F, StringDecoder.decode("wXj$esp%KMN&I"));
    }

    public Object createCheckBoxAndObject(double d) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new HashMap<>();
        return new Object();
    }

    /**
     * Prints ten numbered entries, then returns whatever StackFactory.createThread builds from its
     * two string arguments.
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
            // The loop stops only once the index returned by addNumberedEntry reaches 10, so that
            // return value must grow on each call.
            n = ListFiller.addNumberedEntry("Str$ing", new StringBuilder(), n, arrayList, n, 1);
        }
        for (String string : arrayList) {
            System.out.println(string);
        }
        return StackFactory.createThread("lqL$AAK%Ayt&pt_'I", StringDecoder.decode("AOh$VMS%UCq&_n"));
    }

    @Override
    public void logWithFlags(float f, float f2, boolean bl, boolean bl2, long l, int n, boolean bl3) {
        triggerLoggedException(6.2125597F, 0.0, -6.990033627354815, true, 0.07847281491195168, 9220L, StringDecoder.decode("Nds$Dkb%kVr"), 6529L, -2.5183282F);
    }

    /**
     * Prints ten numbered entries and then the 3 by 4 product grid. The int argument is not read.
     */
    public void printStringList(int n) {
        ArrayList<String> arrayList = new ArrayList<String>();
        int n2 = 0;
        while (n2 < 10) {
            n2 = ListFiller.addNumberedEntry("Str$ing", new StringBuilder(), n2, arrayList, n2, 1);
        }
        for (String string : arrayList) {
            System.out.println(string);
        }
        printNumberGrid(4360L);
    }

    @Override
    public void onAttachedToWindow() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        stackLongsAsInts(7736L);
        logTimeComparison(0.18823717325838873);
        printMultiplicationGrid(5063L, 2.458199298447729, 0.0F);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Android requires super.onCreate before the activity is used and throws
        // SuperNotCalledException if it is skipped. The view-building helpers below pass this as
        // their Context, so they come after it.
        super.onCreate(bundle);
        printMultiplicationGrid(9196L, 3.1646368192748584, -4.6236687F);
        printGridSection(false, true, true);
        createCheckBoxAndObject(-2.6621256344472175);
        printListAndGetThread(6290L);
        // Helpers that run before this point create their views standalone. Only later steps run
        // with the content layout attached.
        this.setContentView(R.layout.lhl);
        logTimeComparison(2.811095209867405);
        printSumUntilLimit(23, StringDecoder.decode("XrF$g"), 1.4245653F, 2.422217F, 0.0F, true);
    }

    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onD$est%roy"));
        printListAndGetThread(7589L);
        printSumUntilLimit(3612, StringDecoder.decode("iab$bfV"), 0.12161136F, 3.1659513F, -5.591453F, true);
        logFlaggedEvent(StringDecoder.decode("Ce"), 8674, StringDecoder.decode("qms$b"), false, 4601, 0.0, 1354, 915L, -6.923730616471997);
        doMathOperations(StringDecoder.decode("kQT$ZlX%SZM&f"), 0.26741862F, StringDecoder.decode("yXV$ECe"), 0.0, 7.854551F, true, 9682L);
        // Calling super is required here as well. Keeping it last lets the helpers above run while
        // the activity is still intact.
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        stackLongsAsInts(3046L);
        printMultiplicationGrid(8513L, -1.7712972453579003, -0.32749152F);
        printListAndGetThread(4942L);
        logFlaggedEvent(StringDecoder.decode("vAO$oi_%G"), 5878, StringDecoder.decode("AGy"), true, 1577, 0.8618394944642378, 3083, 6220L, 1.7807354169528673);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onE$nte%rAn&ima'tio(nCo)mpl*ete"));
        printGridSection(false, true, true);
        logFlaggedEvent(StringDecoder.decode("Vgb$_dc%dqN"), 3367, StringDecoder.decode("eek$ElZ%UlB"), true, 6915, -1.5360960825009549, 5981, 895L, 1.2031227246975524);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        printMultiplicationGrid(5947L, -4.545719125415571, 2.8769808F);
        doNothing(3556, 3295L, -3.102981394697852, StringDecoder.decode("HiK"));
        logTimeComparison(-2.3347825739340364);
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
        stackLongsAsInts(720L);
        logWithFrameLayout(false, -0.16245103F, 0.0F, StringDecoder.decode("nGw$AHA"));
        printListAndGetThread(4407L);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onP$aus%e"));
        printStringList(6696);
        printNumberGrid(3968L);
        doMathOperations(StringDecoder.decode("oWw$ybN%edf"), -4.4506087F, StringDecoder.decode("Chh$YqM%Ilg&g"), 2.3588208476700383, -2.7771132F, true, 4358L);
        // onPause must reach super.onPause or the platform throws SuperNotCalledException.
        super.onPause();
    }

    @Override
    public void onPostResume() {
        printListAndGetThread(4643L);
        printSumUntilLimit(9729, StringDecoder.decode("tT"), 0.64796543F, 0.0F, 0.71868426F, true);
        printMultiplicationGrid(5183L, -0.9173046919893972, -6.528856F);
        // onPostResume must also call super, or the platform throws SuperNotCalledException.
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        printMultiplicationGrid(8438L, -0.7664716416888255, -0.85014284F);
        // onRestart must call super.onRestart, which the platform checks the same way.
        super.onRestart();
    }

    @Override
    public void onResume() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onR$esu%me"));
        stackLongsAsInts(3771L);
        triggerLoggedException(1.977987F, -4.805000054383812, 2.546954500694917, true, 2.8662131774790867, 9940L, StringDecoder.decode("isq$wsJ%TS"), 3570L, 1.9326255F);
        printStringList(2756);
        // onResume has the same rule: super.onResume must be called.
        super.onResume();
    }

    @Override
    public void onUserInteraction() {
        Log.d(StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        logTimeComparison(-2.055170821672998);
        createWrapperViews(65L, -1.1210005967508563, 6034L, StringDecoder.decode("CnT$ayo%Scw"), -3.830432140288493, 2.684743F, 4503L, StringDecoder.decode("mj"));
        doMathOperations(StringDecoder.decode("Aks$PYv%S"), 0.846424F, StringDecoder.decode("yVa$bZ"), 0.9009131530261238, -0.07750726F, true, 7703L);
        printMultiplicationGrid(3272L, -2.2054370359392905, -5.6713758F);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        logFlaggedEvent(StringDecoder.decode("Xyp$gWJ%p"), 9751, StringDecoder.decode("QWx$Pkm%z"), false, 333, -0.5501478057817604, 4220, 4232L, -5.244423151864114);
        printMultiplicationGrid(5832L, 8.599126077698262, -0.67424774F);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        printStringList(8936);
        printNumberGrid(8699L);
        super.postponeEnterTransition();
    }

    @Override
    public void runFloatSequence(float f) {
        doNothing(2719, 8736L, 0.0, StringDecoder.decode("swR$E"));
        printSumUntilLimit(6174, StringDecoder.decode("O_V"), 3.0464911F, -2.2553241F, -4.379103F, false);
        doMathOperations(StringDecoder.decode("kcY$y"), 5.1142836F, StringDecoder.decode("L_M$q_N%J"), 1.578758464981286, 4.8429737F, true, 8728L);
        printNumberGrid(2284L);
    }

    @Override
    public void showLockTaskEscapeMessage() {
        stackLongsAsInts(3469L);
        logTimeComparison(-4.697857145211664);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void startPostponedEnterTransition() {
        logFlaggedEvent(StringDecoder.decode("ipU$Toa%kr"), 7429, StringDecoder.decode("W_j$Py"), true, 5131, 0.2774225247986021, 9169, 9152L, -1.8158678492014824);
        printListAndGetThread(1772L);
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        triggerLoggedException(0.0F, -0.36127482343625417, 4.374530547246783, false, 1.3522200742747728, 9487L, StringFormatter.format("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Ubw$gyb%idc&3dA'cti(vit)y"), "mLi$DMq%Hs"), 1933L, 1.3683146F);
        logWithFrameLayout(true, 1.869515F, 3.920235F, StringDecoder.decode("ySN"));
        super.stopLocalVoiceInteraction();
    }

    /**
     * One of three debug lines is logged, depending on how a later clock reading compares with l.
     * System.currentTimeMillis is wall-clock time and can be set backwards, so the first branch
     * can run. The second branch runs when both readings fall in the same millisecond.
     */
    public void logTimeComparison(double d) {
        Manifest manifest = new Manifest();
        ArrayList<String> arrayList = new ArrayList<String>();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        long l = System.currentTimeMillis();
        // Each branch condition reads the clock again, so the second comparison can see a
        // different time than the first.
        if (System.currentTimeMillis() < l) {
            Log.d(StringDecoder.decode("Zd_$aCw%XpC&KFX"), StringDecoder.decode("sBp$ICz%lLL&kL"));
        } else if (System.currentTimeMillis() == l) {
            Log.d(StringDecoder.decode("MgH$czc%lyJ&yjx'a"), StringDecoder.decode("ltt$qRh"));
        } else {
            Log.d(StringDecoder.decode("JJB$kjK%Wl"), StringDecoder.decode("WVS$mDD%JyY&k"));
        }
        int n = 0;
        while (n < 51) {
            ++n;
        }
    }

    /**
     * First prints ten numbered entries. It then adds 1, 2, 3, ... and stops as soon as the total
     * reaches at least 5. The totals go 1, 3, 6, so it prints 6 regardless of n or the other
     * arguments.
     */
    public void printSumUntilLimit(int n, String string, float f, float f2, float f3, boolean bl) {
        DecimalFormat decimalFormat = new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        ArrayList<String> arrayList = new ArrayList<String>();
        int n2 = 0;
        while (n2 < 10) {
            n2 = ListFiller.addNumberedEntry("Str$ing", new StringBuilder(), n2, arrayList, n2, 1);
        }
        Iterator<String> iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        int n3 = 0;
        int n4 = 1;
        while (n4 <= 10) {
            // The break happens before n4 advances, and n3 holds the first total that is 5 or
            // more.
            if ((n3 += n4) >= 5) break;
            ++n4;
        }
        System.out.println(n3);
    }

    @Override
    public void logStringEvent(String string, double d, boolean bl, boolean bl2, String string2, double d2, int n, String string3) {
        createCheckBoxAndObject(-1.6851095991700253);
        triggerLoggedException(-1.6303536F, -2.0433888158045397, 1.6071788590509568, false, -1.5504410840988434, 7010L, StringDecoder.decode("neh$Fkr%OS_&c"), 7599L, 2.7636824F);
    }

    @Override
    public void onMixedReport(double d, boolean bl, float f, long l, long l2, boolean bl2, int n) {
        doNothing(5747, 9371L, 0.37115891009344926, StringDecoder.decode("nJx$grL%VAV"));
        stackLongsAsInts(2313L);
        triggerLoggedException(0.3710267F, -0.3143145602531192, -0.7287645488781027, true, 0.18660899747183946, 9451L, StringDecoder.decode("Fzq$eWa%BJr&U"), 8514L, -0.64764667F);
    }

    @Override
    public void runBooleanSequence(boolean bl, double d, boolean bl2, long l) {
        printSumUntilLimit(2589, StringDecoder.decode("f_p$FR"), -0.53316414F, -5.2661414F, -0.5236118F, false);
        stackLongsAsInts(4280L);
        printNumberGrid(6883L);
        logWithFrameLayout(true, 0.30342662F, -5.588033F, StringDecoder.decode("UOK"));
    }

    @Override
    public void runLongSequence(long l, int n, long l2, int n2, float f) {
        createWrapperViews(-41L, 4.551932468836263, 2106L, StringDecoder.decode("EXC"), 0.6982848181141192, 0.4922812F, 3480L, StringDecoder.decode("Eht$uL"));
        createCheckBoxAndObject(1.495342027157546);
    }

    /**
     * Writes one debug log line and then counts up to 6 * 6 - 8, which is 28. The flag and float
     * arguments do not change what is logged.
     */
    public void logWithFrameLayout(boolean bl, float f, float f2, String string) {
        Manifest manifest = new Manifest();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Manifest manifest2 = new Manifest();
        Log.d(StringFormatter.format("eJa$_A_%QYs&noz'_c", StringDecoder.decode("Mjp$xt_%Gg"), "aaT"), StringDecoder.decode("gsG"));
        int n = 0;
        while (n < 6 * 6 - 8) {
            ++n;
        }
    }

    @Override
    public void runIntSequence(double d, int n, String string, int n2, boolean bl, boolean bl2, int n3) {
        createCheckBoxAndObject(2.1682895870844714);
    }

    @Override
    public void onFlagPair(boolean bl, int n, long l) {
        stackLongsAsInts(548L);
    }

    /**
     * The body is empty. Callers get no side effect from its arguments.
     */
    public void doNothing(int n, long l, double d, String string) {
    }

    @Override
    public void onScaleSample(double d, float f, double d2, boolean bl, double d3) {
        printStringList(4100);
    }
}
