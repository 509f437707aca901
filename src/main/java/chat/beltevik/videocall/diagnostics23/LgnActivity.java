/*
 * An Android Activity whose lifecycle, transition, voice-interaction and context-menu callbacks
 * each run a fixed sequence of helpers with constant arguments, then call through to the
 * framework. The helpers do several things: print a 3 by 4 product table, print lists or maps
 * filled by ListFiller and MapHelper, write debug log lines whose texts come from
 * StringDecoder.decode, branch on clock readings, and construct widgets, formats and wrappers with
 * this Activity as context. No helper reads or writes an instance field, so the only shared state
 * is the Activity itself plus standard output and the log. onCreate runs super.onCreate before
 * setContentView inflates R.layout.lgn.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LgnActivity extends Activity implements TransitionListener, VoiceInteractionListener, Marker {
    /**
     * Prints the product table row by row, then prints every string ListFiller.addItem put into a
     * fresh list; none of the seven parameters is read.
     */
    private void printTableAndList(float f, double d, long j, int i, double d2, String str, double d3) {
        // Constructs a TextViewWrapper with this Activity as context; the instance is not stored
        // anywhere.
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        JarException jarException = new JarException();
        // Array.newInstance with dimensions 3 and 4 yields an int[3][4] holding zeros until the
        // loop below writes each cell.
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                // Each cell holds (row + 1) * (column + 1), so row 1, column 2 gets 2 * 3 = 6, and
                // the last cell, row 2, column 3, gets 3 * 4 = 12.
                table[i3][i4] = (i3 + 1) * (i4 + 1);
                // printCell receives a fresh StringBuilder for each cell, the cell value, a space
                // as separator and System.out as the target stream.
                MatrixPrinter.printCell(new StringBuilder(), table[i3][i4], " ", System.out);
            }
            // Ends the row after its four cells, so the table takes three output lines.
            System.out.println();
        }
        for (int i5 = 0; i5 < 77; i5++) {
        }
        ArrayList<String> arrayList = new ArrayList<>();
        // The value addItem returns becomes the next index, and the loop stops once it reaches 10.
        // How many items land in the list therefore depends on what addItem returns for a step of
        // 1.
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addItem("Str$ing", new StringBuilder(), i2, arrayList, i2, 1)) {
        }
        // ArrayList iterates in the order the items were added, so they print in insertion order.
        for (String item : arrayList) {
            System.out.println(item);
        }
    }

    /**
     * Writes one debug log line, builds an exception object, then prints the same product table as
     * printTableAndList; its six parameters are not read.
     */
    private void logAndPrintTable(float f, float f2, double d, long j, float f3, String str) {
        Log.d(StringDecoder.decode("VVd$jVi%VUR"), StringDecoder.decode("aks$tFQ"));
        try {
            // The Exception is created but not thrown, so the catch runs only if building its
            // message throws. That case is rethrown as an unchecked RuntimeException, so callers
            // need no throws clause.
            new Exception(StringDecoder.decode("s_k$vvD%Hof&MUT'J"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Same product formula as above: for example, cell [2][0] gets (2 + 1) * (0 + 1) =
                // 3.
                table[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Ignores all eight parameters and runs three helpers in fixed order: a logged matrix print,
     * widget construction, then the logged table print.
     */
    @Override
    public void runDiagnostics(int i, double d, float f, int i2, double d2, float f2, float f3, float f4) {
        logAndPrintMatrix(StringDecoder.decode("tCy$_Zg%fFy&Q"), 8440, 4.953849f, 0.40390444f);
        createWidgets(1.667868f, -2.207070107911382d, StringDecoder.decode("vHy$qCL%a"), -0.6873133935655069d, 1.664198197281332d, 2891, 4795);
        logAndPrintTable(3.2420585f, -1.2878187f, -3.3397548181142565d, 8819, 0.2656045f, StringDecoder.decode("WfK$_dY"));
    }

    /**
     * Logs the call, prints the matrix and the capped sum, then lets Activity close the menu;
     * super runs only after all of this output.
     */
    @Override
    public void closeContextMenu() {
        Log.d(StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), StringDecoder.decode("clo$seC%ont&ext'Men(u"));
        logAndPrintMatrix(StringDecoder.decode("eUc$T"), 5552, -3.7793376f, 0.44977593f);
        sumToLimit(8128);
        super.closeContextMenu();
    }

    /**
     * Fills a fresh raw HashMap through MapHelper.putItem and prints each entry; the date format,
     * seek bar and radio button wrapper are built with this Activity as context first.
     */
    public void printMapEntries(int i, float f, long j, double d) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SeekBar seekBar = new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        HashMap hashMap = new HashMap();
        // The key comes from ListFiller.buildKey with the "Key" prefix and the current index,
        // before putItem runs. putItem's return value becomes the next index, ending the loop at
        // 10 or more. Any duplicate key replaces the earlier value, since a HashMap keeps one
        // value per key.
        for (int i2 = 0; i2 < 10; i2 = MapHelper.putItem(i2, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i2), i2, 1)) {
        }
        // HashMap defines no iteration order, so entries may print in a different order than they
        // were put.
        for (Object entry : hashMap.entrySet()) {
            System.out.println(entry);
        }
    }

    /**
     * Logs, prints the capped sum, the odd values with the clock branch, and the map entries. All
     * of this happens before super.finishAfterTransition starts the exit transition and finishes
     * the Activity.
     */
    @Override
    public void finishAfterTransition() {
        Log.d(StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), StringDecoder.decode("fin$ish%Aft&erT'ran(sit)ion"));
        sumToLimit(5070);
        logOddNumbersAndTime(6256, 3.4705744f, 4.6650896f, 2194, 6101, StringDecoder.decode("bhh"), 4.445658608153705d);
        printMapEntries(6713, 1.0962509f, 6659, -1.037222896748666d);
        super.finishAfterTransition();
    }

    /**
     * Ignores its seven parameters. collectStrings prints a matrix itself before its list, so two
     * matrices appear, one from inside collectStrings and one from the call after it.
     */
    @Override
    public void handleEvent(String str, boolean z, float f, long j, float f2, long j2, boolean z2) {
        collectStrings(0.9306011f, 1.7923727811844823d, -6.0410094f, -2.0820317753341344d);
        logAndPrintMatrix(StringDecoder.decode("Cl_$j"), 4404, 4.190588f, -3.1962929f);
    }

    /**
     * Prints the odd members of a fixed array, then logs one of three messages depending on how
     * later clock readings compare with a first one; the parameters are not read.
     */
    public void logOddNumbersAndTime(int i, float f, float f2, long j, int i2, String str, double d) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(StringDecoder.decode("PBK$Cih"), StringDecoder.decode("Jtl$tl"));
        int[] values = new int[]{1, 2, 3, 4, 5};
        for (int i3 = 0; i3 < 5; i3++) {
            // The test holds for 1, 3 and 5, so exactly three lines are printed.
            if (values[i3] % 2 != 0) {
                System.out.println(values[i3]);
            }
        }
        // Each branch test reads the clock again, and the equality test takes a third reading.
        // Readings of 1000, 1000, 1000 log the middle message, and 1000, 1000, 1001 log the last
        // one. The first branch needs the wall clock to have been set back between the first two
        // readings.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("hQz$nZ"), StringDecoder.decode("AbF$_Pt%tS_&TR"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("d_N$OaN%u"), StringDecoder.decode("c_a$gMM%wSj&kqa"));
        } else {
            Log.d(StringDecoder.decode("DBo$NNe%odH&VIE"), StringDecoder.decode("KYd$Vsg%Whf&FBo'eoc"));
        }
    }

    /**
     * Calls MapHelper.prepare before printing the product table; onDestroy and onStop reach the
     * table through this method.
     */
    public void printMatrixAndIdle(long j, double d, String str, float f, boolean z) {
        MapHelper.prepare();
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                table[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][i2], " ", System.out);
            }
            System.out.println();
        }
        for (int i3 = 0; i3 < 88; i3++) {
        }
    }

    /**
     * Prints a logged matrix, then the list filled by ListFiller.addItem. It returns a new String
     * built independently of the list and ignores all four parameters.
     */
    public String collectStrings(float f, double d, float f2, double d2) {
        logAndPrintMatrix(StringDecoder.decode("IIL$qyc%ZAL&O"), 3276, 0.0882653f, 2.2581124f);
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        for (String str : arrayList) {
            System.out.println(str);
        }
        return new String();
    }

    /**
     * Adds 1, 2, 3 and so on, stopping as soon as the running sum reaches 5: the sum goes 1, 3, 6.
     * It therefore always prints 6 whatever j is, and returns a new SimpleDateFormat with the
     * default pattern and locale.
     */
    public SimpleDateFormat sumToLimit(long j) {
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
        return new SimpleDateFormat();
    }

    /**
     * Runs the scroll view check, widget construction, the stub and the clock log, then
     * super.onAttachedToWindow last.
     */
    @Override
    public void onAttachedToWindow() {
        // StringFormatter.combine receives the callback name text, a tag from StringDecoder.decode
        // and another literal; its result is passed as checkScrollView's str argument, which that
        // method does not read.
        checkScrollView(6992, 0.43927425f, StringFormatter.combine("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), "DsD$WY_%Xqh&S"), StringDecoder.decode("ASX$BFs%Bo"));
        createWidgets(-3.0895467f, -1.9015590783253904d, StringDecoder.decode("Roo$nPb"), 2.0826969768121097d, -3.630960414306681d, 1056, 3834);
        stub(StringDecoder.decode("kpQ$bmt%M"), 3571, 5245, 0.0f, 8457, 8399, 159);
        logTimeStatus(StringDecoder.decode("oQw$Eac%qD"), 5.205512565373675d, StringDecoder.decode("Q_Z$tNc%hCd"), StringDecoder.decode("rSj$ilK%dV"));
        super.onAttachedToWindow();
    }

    /**
     * super.onCreate comes first, as Activity requires. The clock log and first createWidgets call
     * then run before setContentView, so those widgets exist before R.layout.lgn is inflated.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logTimeState(3.2775136464555015d, -0.3818889787690187d, 3932L, 4034L, StringDecoder.decode("ouz$S"), false, false);
        createWidgets(-5.1647177f, 6.429914497256745d, StringDecoder.decode("Fxp$KBP%U"), 1.3451491647528835d, -5.996563435572873d, 7840, 3342);
        // Inflates R.layout.lgn as the content view; widgets made by createWidgets before and
        // after this are not added to it.
        setContentView(R.layout.lgn);
        logTimeStatus(StringDecoder.decode("Dnu$WPL%w"), 2.6034096291991804d, StringDecoder.decode("bI_$LdI%IDG&J"), StringDecoder.decode("iYO$tzA%q"));
        createWidgets(0.39351332f, -3.1243710233714603d, StringDecoder.decode("vPd$oft%U"), 1.4188977590595877d, -0.027935452362660707d, 5961L, 8505L);
        printTableAndList(0.15389204f, -1.9532868986632108d, 7319, 4968, -3.8689092379263066d, StringDecoder.decode("MUi$MNt%lKl&K"), 2.6335578158973636d);
    }

    /**
     * Prints the table through printMatrixAndIdle before super.onDestroy, which Activity requires
     * every onDestroy override to call.
     */
    @Override
    public void onDestroy() {
        printMatrixAndIdle(8900, 4.869109394638046d, StringDecoder.decode("jR"), -0.64432365f, false);
        super.onDestroy();
    }

    /**
     * The label passed to logTimeComparison is built by StringFormatter.combine but does not
     * affect which message is logged.
     */
    @Override
    public void onEnterAnimationComplete() {
        logTimeComparison(4446, -2.7827156f, -1.9472926f, StringFormatter.combine("onE$nte%rAn&ima'tio(nCo)mpl*ete", StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), "MmP$wh"), 3086, 9220, true, false, 0.36667f);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        checkScrollView(3296, -4.321413f, StringFormatter.combine("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted", StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), "Kua$MuO%xFj"), StringDecoder.decode("hBv$Zy"));
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * Logs, collects strings, sums, prints the table and builds wrappers, in that order, before
     * super.onLocalVoiceInteractionStopped.
     */
    @Override
    public void onLocalVoiceInteractionStopped() {
        Log.d(StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+top,ped"));
        String collectStrings = collectStrings(3.159615f, 4.309095847259366d, -0.05424452f, 3.1798373103897566d);
        sumToLimit(7270);
        logAndPrintTable(1.422967f, 0.009955168f, 0.5898507549084251d, 460, -6.4590616f, StringDecoder.decode("ItL$x"));
        initRadioAndProgress(false, true, 8943, 5585, -2.4645865646596947d, false, false, 9501, StringDecoder.decode("nxR$UMG"));
        super.onLocalVoiceInteractionStopped();
    }

    /**
     * Builds wrappers and a scroll view and prints the map entries, then calls super.onPause,
     * which every onPause override must call.
     */
    @Override
    public void onPause() {
        initRadioAndProgress(true, false, 8704, 6839, -5.123792255376948d, true, false, 9234, StringDecoder.decode("vjq$S"));
        checkScrollView(2869L, -3.9922433f, StringDecoder.decode("osB$BXG%HC"), StringDecoder.decode("YZk$QTl%ek"));
        printMapEntries(8831, -2.686148f, 6569, 0.0d);
        super.onPause();
    }

    /**
     * Runs the clock comparison, the scroll view check and the capped sum, then
     * super.onPostResume.
     */
    @Override
    public void onPostResume() {
        logTimeComparison(4979, -2.766372f, 0.25811166f, StringFormatter.combine("onP$ost%Res&ume", StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), "BCl$qk_%R"), 8388, 8510, false, true, -2.4421268f);
        checkScrollView(7413L, 1.0407401f, StringDecoder.decode("cqC$UXu%P"), StringDecoder.decode("BkA$Vxo%r"));
        sumToLimit(6656);
        super.onPostResume();
    }

    /**
     * Runs after onStop when the Activity comes back, before onStart; four helpers print here
     * before super.onRestart.
     */
    @Override
    public void onRestart() {
        Log.d(StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), StringDecoder.decode("onR$est%art"));
        logAndPrintMatrix(StringDecoder.decode("bdg$Ggv%L"), 7104, 3.322F, -0.3424561F);
        printTableAndList(0.039802074f, 0.13019934952417345d, 3037, 3156, 2.290959056968215d, StringDecoder.decode("CHW$xBE%Vz"), 2.500014054431162d);
        String collectStrings = collectStrings(0.07278013f, -4.829541749863222d, 3.1546829f, 3.8143427078263987d);
        logTimeComparison(5130, -0.9337076f, -2.3956027f, StringDecoder.decode("oEX"), 5969, 7141, false, true, -2.1803672f);
        super.onRestart();
    }

    /**
     * Logs the callback, prints the capped sum and the odd values, then calls super.onResume.
     */
    @Override
    public void onResume() {
        Log.d(StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), StringDecoder.decode("onR$esu%me"));
        sumToLimit(2504);
        logOddNumbersAndTime(5988, -2.053733f, -2.2723505f, 8893, 8270, StringDecoder.decode("eLm$Ym"), 3.7800313414345044d);
        super.onResume();
    }

    /**
     * Prints the table and list before super.onStart, so this output appears on every start, not
     * only the first.
     */
    @Override
    public void onStart() {
        printTableAndList(-4.357994f, 4.051159888055531d, 4489, 8772, -2.011741359369398d, StringDecoder.decode("bgo$FMk%G"), 3.9021774757581063d);
        super.onStart();
    }

    /**
     * Prints strings, the table and the clock branch, then calls super.onStop, which Activity
     * requires.
     */
    @Override
    public void onStop() {
        collectStrings(7.1406446f, 2.47926548680529d, 0.91987836f, 3.768287114519412d);
        printMatrixAndIdle(9839, 0.6587031361518897d, StringDecoder.decode("arj$xBo%ePp&e"), -4.3150845f, false);
        logTimeComparison(6172, -4.783005f, -0.7853696f, StringDecoder.decode("J_M$KXP%Hk"), 6845, 6901, true, true, 4.038611f);
        super.onStop();
    }

    /**
     * Activity calls this for every key, touch or trackball event it dispatches, so the table,
     * list and odd-value output repeat on each interaction.
     */
    @Override
    public void onUserInteraction() {
        checkScrollView(6252, -0.8147378f, StringDecoder.decode("Bbq$jKX%GK"), StringDecoder.decode("Rd"));
        printTableAndList(-0.9332448f, 6.368560719328061d, 4528, 450, 0.4697442830147618d, StringDecoder.decode("sRZ$zlf"), 1.9968709153777142d);
        logOddNumbersAndTime(5058, 0.84144163f, 0.69292545f, 7678, 4924, StringDecoder.decode("Ohh$G"), 0.0d);
        super.onUserInteraction();
    }

    /**
     * Called when the user is about to send the Activity to the background, before onPause; the
     * helpers run ahead of super.
     */
    @Override
    public void onUserLeaveHint() {
        logTimeComparison(1032, -2.636572f, -0.9306884f, StringFormatter.combine("onU$ser%Lea&veH'int", StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), "hgi$PPX%iI"), 2005L, 5193, false, true, -0.6697222f);
        createWidgets(0.71731234f, 1.6449814573728816d, StringDecoder.decode("XGf$f"), 6.3609599422848175d, -0.810401067331798d, 2603L, 4765L);
        super.onUserLeaveHint();
    }

    /**
     * Runs the clock comparison and scroll view check before super.postponeEnterTransition delays
     * the enter transition.
     */
    @Override
    public void postponeEnterTransition() {
        logTimeComparison(8917, -1.4507979f, 2.1279793f, StringDecoder.decode("yaT$ekq%hMW"), 7373, 2226, false, true, 0.82815206f);
        checkScrollView(246L, -2.7633886f, StringDecoder.decode("N_T$Wg"), StringDecoder.decode("jIt$ct"));
        super.postponeEnterTransition();
    }

    /**
     * Prints odd values, strings and the clock branch before super lets the postponed transition
     * begin.
     */
    @Override
    public void startPostponedEnterTransition() {
        logOddNumbersAndTime(7981, -6.261076f, -6.956977f, 5923, 337, StringDecoder.decode("iCT$gcS"), 0.32259934875527563d);
        String collectStrings = collectStrings(2.2854838f, -1.0250672415383022d, -2.6656337f, 4.3958726802736905d);
        logTimeComparison(4279, 0.097444534f, -3.4342463f, StringDecoder.decode("uYo$Ft"), 5822, 8067, true, true, -0.638836f);
        super.startPostponedEnterTransition();
    }

    /**
     * logAndPrintMatrix receives -24 here, which changes nothing because its int parameter is not
     * read.
     */
    @Override
    public void stopLocalVoiceInteraction() {
        createWidgets(2.384429f, -1.230964377393247d, StringFormatter.combine("sto$pLo%cal&Voi'ceI(nte)rac*tio+n", StringDecoder.decode("Gag$ytm%iry&c3d'Act(ivi)ty"), "ZfY$UpA%IV"), 0.20146285360928806d, 0.7228809154486981d, 9189L, 212L);
        sumToLimit(1486L);
        logAndPrintMatrix(StringDecoder.decode("eUb$ic"), -24, -0.6124082f, 1.5584226f);
        super.stopLocalVoiceInteraction();
    }

    /**
     * Constructs a SeekBar, a Button and a DecimalFormat with this Activity as context. It returns
     * without attaching them or reading its parameters, and each call allocates new objects.
     */
    public void createWidgets(float f, double d, String str, double d2, double d3, long j, long j2) {
        SeekBar seekBar = new SeekBar(this);
        Button button = new Button(this);
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    /**
     * Logs one fixed debug line and prints the product table; the four parameters do not affect
     * the output.
     */
    public void logAndPrintMatrix(String str, int i, float f, float f2) {
        for (int i2 = 0; i2 < 78; i2++) {
        }
        Log.d(StringDecoder.decode("exs$HMD%oej&cjK'lX"), StringDecoder.decode("Lbv$sOm%HRC"));
        int[][] table = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                table[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Constructs radio button and progress bar wrappers and an empty Manifest, ignoring all nine
     * arguments.
     */
    public void initRadioAndProgress(boolean z, boolean z2, long j, int i, double d, boolean z3, boolean z4, long j2, String str) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Manifest manifest = new Manifest();
    }

    /**
     * Builds two wrappers, then logs one of three messages chosen by the same three-reading clock
     * comparison as logOddNumbersAndTime.
     */
    public void logTimeComparison(long j, float f, float f2, String str, long j2, int i, boolean z, boolean z2, float f3) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        for (int i2 = 0; i2 < 12; i2++) {
        }
        // The middle branch is the usual outcome when the readings fall in the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("uAb$Wbu%q_s&nSw'N"), StringDecoder.decode("pik$MbU%ocl"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("WQS"), StringDecoder.decode("NPs"));
        } else {
            Log.d(StringDecoder.decode("fWk$GTz%pQA&dw"), StringDecoder.decode("XLL$dKg%mbf&d"));
        }
    }

    /**
     * Runs the same three-way clock log and returns a new empty StringBuilder regardless of its
     * arguments.
     */
    public StringBuilder logTimeStatus(String str, double d, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("ZWc"), StringDecoder.decode("fDb$vGQ%v"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("tjs$ibK%S"), StringDecoder.decode("OAm$PoJ%h_j&lgE'On"));
        } else {
            Log.d(StringDecoder.decode("Xq_$biN%_HL&n"), StringDecoder.decode("aeK$t"));
        }
        return new StringBuilder();
    }

    /**
     * Creates a ScrollView for this context, then returns from inside the try once the Exception
     * object is built. Only an exception thrown while building it reaches the catch, which
     * rethrows it unchecked.
     */
    public void checkScrollView(long j, float f, String str, String str2) {
        ScrollView scrollView = new ScrollView(this);
        try {
            new Exception(StringDecoder.decode("FUO"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same three-way clock log and returns a new plain Object; onCreate discards the
     * result.
     */
    public Object logTimeState(double d, double d2, long j, long j2, String str, boolean z, boolean z2) {
        for (int i = 0; i < 46; i++) {
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("stK$r"), StringDecoder.decode("ZyE$jKe%Gdt&y"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("btk$SqS%FTc&bm"), StringDecoder.decode("Pyb$SjW%Zju"));
        } else {
            Log.d(StringDecoder.decode("bus$Ssi%KC"), StringDecoder.decode("BEJ$vFm%IoB"));
        }
        return new Object();
    }

    /**
     * Accepts seven values and returns at once; onAttachedToWindow is its only caller.
     */
    public void stub(String str, int i, int i2, float f, long j, long j2, int i3) {
    }
}
