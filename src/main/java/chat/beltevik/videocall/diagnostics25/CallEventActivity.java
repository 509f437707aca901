/*
 * An Android Activity whose lifecycle overrides and listener callbacks each run a fixed series of
 * helper methods with constant arguments, and never read the values the callbacks receive. The
 * helpers build widgets and wrappers bound to this Activity as Context, print counting sequences
 * and 3-by-4 product tables to standard output, and write debug log lines whose tags come from
 * StringDecoder. No fields exist, so calls share no state and may run in any order. The lifecycle
 * overrides call the matching super method, before their helpers in onCreate and after them
 * elsewhere.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.LiveRoomController;

import stacks.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements four listener or marker interfaces; every callback below ignores its arguments, so
 * the same input always produces the same output and log lines.
 */
public class CallEventActivity extends Activity implements CallEventListener,
        MessageListener, LayoutChangeListener, VideoCallMarker {

    @Override
    public void onCreate(Bundle initData) {
        // The base Activity is initialised before any helper runs; the layout is set only after
        // two helpers, so widgets they build exist before any view hierarchy does.
        super.onCreate(initData);
        logWithLoop(StringDecoder.decode("HNV$zTc%L"), 2.0304341518382154, 3545, 550, true, 2908L, 5.1709666F, StringDecoder.decode("nmo$aGP%rc"));
        noOp();
        createRadioButton(true, StringDecoder.decode("wAb"), 5697, -2.083199466446053, 0.3634996035936098, 2004L, StringDecoder.decode("GRB$hM"));
        // Inflates R.layout.lfd as the screen content; no helper in this class looks up views from
        // it.
        setContentView(R.layout.lfd);
        printOddSum(true, 8472, 0.06149148216817357, 2224L, -1.6692748766875314, true);
        logTime(StringDecoder.decode("wBQ$Pjt%JNf"));
        // sumUntilFive ends by printing 6, as traced at its declaration.
        sumUntilFive(1332L, false, 0.9904140555429474, 2261L, 975L, -3.1705418F);
    }

    @Override
    public void onAttachedToWindow() {
        // Tag and message are both decoded through StringDecoder.decode at call time; the same tag
        // string recurs in the other lifecycle overrides.
        Log.d(StringDecoder.decode("Maz$xrv%inc&g1b'Act(ivi)ty"), StringDecoder.decode("onA$tta%che&dTo'Win(dow"));
        noOp();
        checkExceptionPath(-2.0882936815087945, StringDecoder.decode("w_K$qYG%NKA&x"), 8776, 0.639717023894546, StringDecoder.decode("ggE$C"), 3244,
                -1.6710151F, 6.438631307526535);
        createGridView();
        loadMapEntries(true, 3.5854218F, 6.663530857302837, true, 5.702351687522487, 0.2969994F, StringDecoder.decode("Nnn$AX"), 6154L);
        // The super call comes last, so every helper here runs before the base class handles the
        // attach.
        super.onAttachedToWindow();
    }

    @Override
    public void onLabelToggle(String unused, boolean unused2, float unused3) {
        createWidgets(false, false, -2.3778636F, 1681);
        logTime(StringDecoder.decode("Mp"));
    }

    @Override
    public void onPairChanged(int unused1, int unused2) {
        // Both calls use constants, so each pair change prints 1, 3, 5 and then the running odd
        // sums 1, 4, 9, 16, 25.
        showLayoutWrappers(true, 5765L, 3951L, 6894L);
        printOddSum(false, 8988, -0.381239242859997, 8801L, -5.253821332549271, true);
    }

    @Override
    public void onEventDetails(int unused1, double unused2, long unused3, boolean unused4, String unused5, String unused6) {
        // If decoding or building the message inside checkExceptionPath throws, the exception
        // surfaces here wrapped in RuntimeException and the later helpers are skipped.
        checkExceptionPath(1.4067784633520657, StringDecoder.decode("cIU$OXl%yED&H"), 6208, 1.029496770419267, StringDecoder.decode("EoR$c"), 6047,
                -1.3868778F, 0.3834692252651605);
        printOddSum(true, 1561, 0.6459304745217909, 1251L, 2.279131938751667, true);
        createScrollView(StringDecoder.decode("Srt$Tgd%O"), 9187L);
        printNumbers(6152, false, -1.6897275F, 3874);
    }

    @Override
    public void onSample(double unused1, int unused2, long unused3, double unused4, boolean unused5, int unused6) {
        // Empty helper, called here only for its place in the sequence.
        noOp();
        printNumbers(3554, true, 1.2738452F, 5533);
        logTime(StringDecoder.decode("uvP$VTr%P_K"));
        loadMapEntries(false, -0.3663993F, -1.3189928559633823, true, -4.7487716255723935, 2.8845801F, StringDecoder.decode("tuU$t"),
                9387L);
    }

    @Override
    public void onRangeLabel(int unused1, long unused2, int unused3, String unused4) {
        showLayoutWrappers(true, 2340L, 9078L, 8795L);
        createGridView();
        loadMapEntries(false, -1.037603F, 3.8600438614200856, true, -1.065494583037296, 0.49519742F, StringDecoder.decode("BmE$ZD"),
                6663L);
    }

    @Override
    public void onEntryPair(int unused1, String unused2, int unused3, String unused4, int unused5, boolean unused6) {
        checkExceptionPath(5.736857623277746, StringDecoder.decode("kK"), 5072, -2.875454805269846, StringDecoder.decode("QeM$V"), 6886, -0.46842098F,
                0.07489845138097007);
        printMatrices(-0.7722040428064793, 7866, true, -4.546618F, 9L, 0.60850096F, -1.3616502F, true);
        createScrollView(StringDecoder.decode("chK$QCd%EU"), 7465L);
        showLayoutWrappers(false, 5717L, 9550L, 7025L);
    }

    @Override
    public void onTimedUpdate(float unused1, boolean unused2, long unused3, long unused4, boolean unused5, int unused6, long unused7) {
        createRadioButton(false, StringDecoder.decode("sU"), 281, -0.5586251916454567, 0.7053808109916443, 5859L, StringDecoder.decode("OZ"));
        printGrid(StringDecoder.decode("lnD$KPS%D"), -1.951426249118943, false, 0.35000014F, StringDecoder.decode("iri$_DK%XxP"), StringDecoder.decode("vYQ$cb"),
                4557, true);
        showLayoutWrappers(false, 8646L, 2241L, 6429L);
        createWidgets(false, true, -6.377732F, 1826);
    }

    @Override
    public void onFlagsChanged(boolean unused1, boolean unused2, float unused3, int unused4) {
        // The single helper call creates a ScrollView and a CheckBoxWrapper.
        createWidgets(true, true, 2.568439F, 4798);
    }

    @Override
    public void onLabelTime(String unused, long unused2) {
        createRadioButton(true, StringDecoder.decode("FvT$Igv%LCW"), 6900, 0.0, 3.2484143137989636, 4104L, StringDecoder.decode("zwo$s"));
        printNumbers(6687, true, -1.2280271F, 6601);
    }

    @Override
    public void onLevelTime(float unused1, long unused2) {
        printOddSum(false, 419, 1.6028359520438908, 7511L, -2.3194919870926403, false);
        printNumbers(4007, false, 0.0F, 3866);
        noOp();
        createRadioButton(true, StringDecoder.decode("rNG$mW"), 1635, -1.204645414817116, 3.1424663222231732, 9233L, StringDecoder.decode("sxY$Mi"));
    }

    @Override
    public void onIndexChanged(int unused) {
        // Prints the 3-by-4 product table once for each index change.
        printGrid(StringDecoder.decode("dG_$W"), 4.3102747497251865, true, 0.5123124F, StringDecoder.decode("ODs$X"), StringDecoder.decode("wKl$_iu"), 5241, true);
    }

    @Override
    public void onValueLabel(double unused, int unused2, String unused3) {
        showLayoutWrappers(false, 2809L, 4657L, 5558L);
        printGrid(StringDecoder.decode("rrL$D_Y%a"), -1.1695774720907615, true, -3.2945335F, StringDecoder.decode("Pen$TE"), StringDecoder.decode("VWn$fBV%Z"),
                6871, false);
        // Runs four helpers in turn, so one call prints the table and odd numbers and writes three
        // log lines.
        logWithLoop(StringDecoder.decode("xMn$zUn%kFv&b"), -2.186299353289474, 7193, 6389, true, 1969L, -6.827997F, StringDecoder.decode("Fia$wvq%u"));
        checkExceptionPath(-5.255422442492777, StringDecoder.decode("vym$vXG"), 497, 0.34628730442450295, StringDecoder.decode("TiU$ZIk%tU"), 273,
                -2.9893122F, -0.1949198791549791);
    }

    /**
     * Prints three blocks in order: the ten entries ListFiller adds, the odd elements 1, 3, 5, and
     * the running odd sums 1, 4, 9, 16, 25.
     */
    public void printNumbers(int unused1, boolean unused2, float unused3, int unused4) {
        ArrayList<String> list1 = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list1, i, 1)) { }
        // The entries print in insertion order, since ArrayList iteration follows add order.
        for (Iterator<String> iter = list1.iterator(); iter.hasNext(); ) {
            System.out.println(iter.next());
        }
        int[] array = {1, 2, 3, 4, 5};
        for (int i = 0; i < array.length; i++) {
            // Odd test by remainder: 1, 3 and 5 pass, 2 and 4 do not.
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }
        }
        int sum = 0;
        // Sums odd i from 1 to 9 and prints after each add: 1, 1+3=4, 4+5=9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Writes one debug line whose tag comes from LegacyTasks.decodeTag rather than StringDecoder;
     * the 27-step loop that follows has an empty body.
     */
    public void logWithLoop(String unused1, double unused2, int unused3, int unused4, boolean unused5, long unused6, float unused7, String unused8) {
        Log.d(LegacyTasks.decodeTag("OR"), StringDecoder.decode("cGA"));
        for (int i = 0; i < 27; i++) { }
    }

    @Override
    public void onResume() {
        // The string argument is joined by KeyValueHelper.combine from three parts, one of them
        // decoded; loadMapEntries never reads it.
        loadMapEntries(false, -1.5778534F, -7.332054395155097, true, 1.8878927223489042, -0.1145916F,
                KeyValueHelper.combine("onR$esu%me", StringDecoder.decode("Maz$xrv%inc&g1b'Act(ivi)ty"), "S_Q$TaP%a"), 5436L);
        showLayoutWrappers(true, 4632L, 7003L, 4238L);
        logTime(StringDecoder.decode("MHg$Q_M%cu"));
        // super.onResume runs after the helpers, so their output comes before the base class
        // resumes.
        super.onResume();
    }

    @Override
    public void onPause() {
        // As in onResume, the first argument is built with KeyValueHelper.combine and is not read
        // by the callee.
        logWithLoop(KeyValueHelper.combine("onP$aus%e", StringDecoder.decode("Maz$xrv%inc&g1b'Act(ivi)ty"), "qWn$gnz%Or"), 2.9694268336849197, 1642, 5161, false, 9688L, -0.016465366F, StringDecoder.decode("fDz$fet%C"));
        createGridView();
        printGrid(StringDecoder.decode("Icx$lC"), -0.015987621087074855, false, -2.8259523F, StringDecoder.decode("ZvJ$SwA%m"),
                StringDecoder.decode("KFX$yrS%jKb"), 3386, false);
        super.onPause();
    }

    @Override
    public void startPostponedEnterTransition() {
        Log.d(StringDecoder.decode("Maz$xrv%inc&g1b'Act(ivi)ty"), StringDecoder.decode("sta$rtP%ost&pon'edE(nte)rTr*ans+iti,on"));
        noOp();
        printNumbers(3623, true, -3.6180096F, 6258);
        super.startPostponedEnterTransition();
    }

    @Override
    public void closeContextMenu() {
        createRadioButton(false, StringDecoder.decode("vNo$keO%GpM"), 4719, 2.194731059499122, -7.774560767206775, 5203L, StringDecoder.decode("dNL$hOl%KB"));
        printNumbers(1660, false, 1.2853326F, 6579);
        printMatrices(-1.405195948202806, 6302, false, 5.029583F, 6671L, 4.940401F, -1.4736052F, true);
        super.closeContextMenu();
    }

    @Override
    public void onUserLeaveHint() {
        Log.d(StringDecoder.decode("Maz$xrv%inc&g1b'Act(ivi)ty"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        createScrollView(StringDecoder.decode("T_S$r"), 658L);
        super.onUserLeaveHint();
    }

    @Override
    public void postponeEnterTransition() {
        // The combined string goes to checkExceptionPath, which does not read it; a decode failure
        // there stops the super call below.
        checkExceptionPath(3.161983054622163,
                KeyValueHelper.combine("pos$tpo%neE&nte'rTr(ans)iti*on", StringDecoder.decode("Maz$xrv%inc&g1b'Act(ivi)ty"), "Pi"), 3353,
                -0.9008499673041773, StringDecoder.decode("snG$NZs%Uox&a"), 5881, -0.3191358F, 0.5257793749505734);
        loadMapEntries(true, -1.5304873F, 5.129799344635894, true, 2.697920102143707, 7.4977484F, StringDecoder.decode("AOS$PYG%KJ"),
                8191L);
        super.postponeEnterTransition();
    }

    /**
     * Builds a Hashtable, DecimalFormat, JarException and a Button on this Context, then spins an
     * empty 18-step loop.
     */
    public void checkExceptionPath(double unused1, String unused2, int unused3, double unused4, String unused5, int unused6, float unused7, double unused8) {

        Hashtable<Integer, Integer> hashtable = new Hashtable<>();
        DecimalFormat formatter = new DecimalFormat();
        JarException jarException = new JarException();
        Button button = new Button(this);

        for (int i = 0; i < 18; i++) { }

        // The try block only constructs an Exception and never throws it; the catch sees only a
        // failure while decoding or constructing, and rethrows it as RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("PBZ$gUc%v_A"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The GridView is bound to this Activity but is not added to any parent, so nothing appears on
     * screen.
     */
    private void createGridView() {
        GridView gv = new GridView(this);
    }

    public void createRadioButton(boolean unused1, String unused2, int unused3, double unused4, double unused5, long unused6, String unused7) {


        PackageImageLayoutInflaterWrapper.RadioButtonWrapper btn = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Drains a stack of ten entries, then prints ten map entries; all parameters are ignored.
     */
    public void loadMapEntries(boolean unused1, float unused2, double unused3, boolean unused4, double unused5, float unused6, String unused7, long unused8) {
        DecimalFormat formatter = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.EditTextWrapper txt = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Manifest manifest = new Manifest();
        // The stack comes from StackFactory.createStack, so it may already hold items that the
        // drain loop below prints too.
        Stack<String> stack = StackFactory.createStack("oEt$RKn%bDA&BlN'euW", StringDecoder.decode("CdB$CMm%FbS&d"));
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndNext("Str$ing", new StringBuilder(), i, stack, i, 1)) { }
        // pop returns entries last-in-first-out, so the ten pushed entries print in reverse push
        // order and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        HashMap<Object, Object> map = new HashMap<>();
        // the helper puts an entry under the built key and returns the next index
        for (int i = 0; i < 10; i = LegacyTasks.putAndNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) { }
        // HashMap iteration order follows hashing, not insertion, so the ten entries may print in
        // any order.
        for (Map.Entry<Object, Object> entry : map.entrySet()) {
            System.out.println(entry);}
    }

    private void noOp() {

    }

    /**
     * Creates three layout wrappers, prints 1, 3 and 5, then writes one debug line.
     */
    private void showLayoutWrappers(boolean unused1, long unused2, long unused3, long unused4) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        int[] array = {1, 2, 3, 4, 5};
        for (int i = 0; i < array.length; i++) {
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }
        }
        Log.d(StringDecoder.decode("cHc"), StringDecoder.decode("ePG$lNV"));
    }

    /**
     * Each comparison reads the clock again: with time1 = 1000, a first read of 1000 is not lower,
     * and a second read of 1001 is unequal, so the else branch logs.
     */
    public void logTime(String unused1) {
        long time1 = System.currentTimeMillis();
        // Only true if the wall clock steps backwards between reads, since currentTimeMillis
        // follows system time.
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("zVI$rlK%q"), StringDecoder.decode("Mr"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("fdE$uNg%XJZ"), StringDecoder.decode("iff$r"));
        } else {
            Log.d(StringDecoder.decode("SCT$lnJ%soW&lc"), StringDecoder.decode("wvv$PiM%Zve&lF"));
        }
    }

    /**
     * Prints a 3-by-4 product table of (i+1)*(j+1): rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12,
     * each cell passed to LiveRoomController.printCell with a space separator.
     */
    public void printGrid(String unused1, double unused2, boolean unused3, float unused4, String unused5, String unused6, int unused7, boolean unused8) {

        JarException jarException = new JarException();
        DecimalFormat formatter = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.TextViewWrapper wrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        int rows2 = 3, columns2 = 4;
        int[][] matrix1 = new int[rows2][columns2];
        for (int i = 0; i < rows2; i++) {
            for (int j = 0; j < columns2; j++) {
                matrix1[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            // Ends each row with a newline, so the table prints as three lines.
            System.out.println();
        }
    }

    public void createWidgets(boolean unused1, boolean unused2, float unused3, int unused4) {


        ScrollView scrollView = new ScrollView(this);

        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Prints the same product table twice in a row, then writes one debug log line and runs an
     * empty 15-step loop.
     */
    public void printMatrices(double unused1, int unused2, boolean unused3, float unused4, long unused5, float unused6, float unused7, boolean unused8) {
        int rows2 = 3, columns2 = 4;
        int[][] matrix1 = new int[rows2][columns2];
        for (int i = 0; i < rows2; i++) {
            for (int j = 0; j < columns2; j++) {
                matrix1[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            System.out.println();
        }
        int rows3 = 3, columns3 = 4;
        int[][] matrix = new int[rows3][columns3];
        for (int i = 0; i < rows3; i++) {
            for (int j = 0; j < columns3; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("cTW$_JJ%FUC&lFt"), StringDecoder.decode("oPX$gdN"));
        for (int i = 0; i < 15; i++) { }
    }

    /**
     * The ScrollView is created on this Context and is not attached or returned.
     */
    public void createScrollView(String unused1, long unused2) {


        ScrollView scrollView = new ScrollView(this);

    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25; the total is only printed, never returned.
     */
    public void printOddSum(boolean unused1, int unused2, double unused3, long unused4, double unused5, boolean unused6) {


        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Creates seven SeekBars on this Context, then prints the first running sum that reaches 5.
     */
    public void sumUntilFive(long unused1, boolean unused2, double unused3, long unused4, long unused5, float unused6) {


        JarException jarException = new JarException();

        SeekBar seekBar = new SeekBar(this);

        SeekBar seekBar1 = new SeekBar(this);

        SeekBar seekBar2 = new SeekBar(this);

        SeekBar seekBar3 = new SeekBar(this);

        SeekBar seekBar4 = new SeekBar(this);

        SeekBar seekBar5 = new SeekBar(this);

        SeekBar seekBar6 = new SeekBar(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            // Sums go 1, 3, 6; at 6 the check passes and the loop stops, so 6 is printed.
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }


}
