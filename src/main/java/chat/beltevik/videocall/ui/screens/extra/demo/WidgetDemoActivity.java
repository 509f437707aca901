/*
 * Implements a set of check and report callbacks in an Android activity, each of which forwards to
 * a fixed sequence of helper methods with constant arguments. The helpers construct views using
 * this activity as their Context and compare successive clock readings. They write Log.d entries
 * whose tags and messages come from StringDecoder.decode, and print small tables and lists to
 * System.out. There are no fields, so no state is shared between calls; each helper works only on
 * its own locals and on the static utility classes it calls. onCreate runs several helpers on both
 * sides of setContentView.
 */
package chat.beltevik.videocall.ui.screens.extra.demo;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * None of the callbacks read their own parameters. Their behaviour is fixed by the constant
 * arguments they pass on, so the same callback always produces the same sequence of helper calls.
 */
public class WidgetDemoActivity extends Activity implements CheckListener, ReportListener {

    /**
     * Always returns a newly created empty String, whatever the arguments. Its only lasting effect
     * is the buildLabel call, which constructs views and therefore needs this activity as a usable
     * Context.
     */
    private String formatTimestamp(long timeMillis, int width, int height) {
        new SimpleDateFormat();
        buildLabel(6998, 2951, 1.398524F);
        return new String();
    }

    @Override
    public void refreshPanels(int rows, int cols, long stamp, double ratio, int x1, int x2, boolean enabled, double weight) {
        // Order is grid and list printing first, then label views, then a SeekBar. Only the first
        // step writes to System.out.
        printGridList(-0.6004023463826013, 2734L, 4.862451F, 1.1398103F, false, 0.43385202F, -5.845550992446677, StringDecoder.decode("l_V$HQj%W"), StringDecoder.decode("eEa$EoI"));
        buildLabel(6008, 3633, -5.05602F);
        setupSeekBar(StringDecoder.decode("zVO$I_f%N"), 5522, 2.189172706499658, 1.0014820939310798);
    }

    @Override
    public void showStatus(double level, long tick) {
        runFlagCheck(StringDecoder.decode("vsO$oGG%p"), false, 3342);
        buildLabel(6097, 8147, 2.8126848F);
    }

    /**
     * Of the four helpers here, printStackAndOddSum and printTimeMatrix both write to System.out,
     * so the stack and odd-sum output comes before the time-check table.
     */
    @Override
    public void runAllChecks(long first, long second, int count) {
        initTableLayout();
        buildLabel(6302, 6566, -0.6738628F);
        printStackAndOddSum(2.0377444604890735, 4.2800816314239185, 1976L, 5159, 7194L, false, 0.8872462277362209, true, 8.894831053807733);
        printTimeMatrix(957L, true, 1.3080561F, 4013L, 5127, -1.5558697F);
    }

    @Override
    public void runListChecks(float a, boolean flag, int index, float b) {
        printMatrixAndList(1.5610704F, false, -0.12366879520244511, StringDecoder.decode("TMw$O"), StringDecoder.decode("HVs"), 6.789495F, 1679L, 7.059419562699869);
    }

    @Override
    public void loadSettings(double value, float scale) {
        // Runs the matrix-and-list printout before loadProperties. Only the printout produces
        // console output; loadProperties just builds widgets.
        printMatrixAndList(3.1536658F, false, 8.577401888250495, StringDecoder.decode("LmY$pPi%xT"), StringDecoder.decode("cat$tpw%tB"), -7.829176F, 8359L, 4.176204071744615);
        loadProperties(StringDecoder.decode("EEH"), 3.128642F, 4.7933116F);
    }

    @Override
    public void runQuickCheck() {
        printMatrixAndList(-0.27199817F, true, 6.569148653997381, StringDecoder.decode("oyI$_BX%J"), StringDecoder.decode("dvn$u"), -3.2006469F, 1138L, 0.27326453428461006);
        runFlagCheck(StringDecoder.decode("Edx$H"), false, 5730);
    }

    @Override
    public void runTimeCheck(long stamp, float ratio) {
        logTimeChecks(true, 7783L, false, false, -1.9986080021167956, 5285, -1.6050515F, 7839L, 6798);
        initTableLayout();
        runFlagCheck(StringDecoder.decode("lMW$JYa%AV"), false, 2150);
    }

    @Override
    public void runDiagnostics(float ratio, float scale) {
        logTimeChecks(true, 288L, false, false, -3.423545782358187, 2804, 0.54263175F, 9653L, 8231);
        loadProperties(StringDecoder.decode("HRI$KUQ%e"), -5.295498F, -1.4018093F);
        setupSeekBar(StringDecoder.decode("rSk$h"), 8134, -1.7720195498789222, -6.234437063400996);
    }

    /**
     * The widest report path in the class. It chains stack output, grid output, collection
     * creation and the date check, and verifyDates can end the call with a RuntimeException.
     */
    @Override
    public void runFullReport() {
        printStackAndOddSum(2.3471021351288726, 0.433219915938866, 2133L, 5912, 8380L, true, -0.2076069430024008, false, 0.48302573953040806);
        printGridList(2.1467647520075035, 5191L, -3.2919524F, 2.9328609F, false, -7.6221275F, 4.818042500950252, StringDecoder.decode("yws$uTw%P"), StringDecoder.decode("Wdd$j"));
        initCollections(1.6826851905600875, -3.8423751741642107, 0.0F);
        verifyDates(-2.894487320161526);
    }

    @Override
    public void runLayoutCheck(float a, float b, int count, long stamp, float c, float d, double weight) {
        noOpCheck(4.602979440171695, 2.1021049221199757, -3.61286215412913, 0.40132617275276616, 6.690984117646403);
        printGridList(-2.864363286038472, 6822L, -1.6123538F, 0.6490357F, true, 8.188339F, -1.051550350869293, StringDecoder.decode("uOX$oci%S"), StringDecoder.decode("DI"));
        logLayoutInfo(true);
    }

    /**
     * The returned Properties is always newly built and empty; nothing is put into it. The Button
     * and five CheckBoxWrapper instances are each constructed with this activity as Context.
     */
    public Properties loadProperties(String key, float a, float b) {
        HashMap existing = new HashMap();
        Button btn = new Button(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper wrapper1 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper wrapper2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper wrapper3 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper wrapper4 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper wrapper5 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        return new Properties();
    }

    public void printTimeMatrix(long stamp, boolean flag, float a, long stamp2, int count, float b) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        java.util.Date dateObj = new java.util.Date();
        java.util.Hashtable hashTable = new java.util.Hashtable();
        // compares a fresh clock reading against the one taken just before
        long sysTime = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, so a later reading can be smaller if
        // the clock is set back. The equal branch is taken when both readings fall in the same
        // millisecond, and the last branch when time has moved forward.
        if (System.currentTimeMillis() < sysTime) {
            Log.d(StringDecoder.decode("aJK$Cpy%yAx"), StringDecoder.decode("JGa$ken%Pxi&_Yo'om"));
        } else if (System.currentTimeMillis() == sysTime) {
            Log.d(StringDecoder.decode("OvQ$WEx%sGu&aPf"), StringDecoder.decode("LCu$zxF"));
        } else {
            Log.d(StringDecoder.decode("btA$oMj%TEt&GvL'fII"), StringDecoder.decode("cJx$lwE%znm&bOy'qyn"));
        }
        // Logged unconditionally, after whichever comparison message was chosen above.
        Log.d(StringDecoder.decode("DJV$PuU%b"), StringDecoder.decode("rxN$xpq%hxf&dF_'pJE"));
        // Each cell holds (row+1)*(column+1). The printed rows are therefore "1 2 3 4", "2 4 6 8"
        // and "3 6 9 12", with a newline after each row.
        int[][] multiplicationTable = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multiplicationTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Two clock comparisons each log one of three messages. The first compares against a reading
     * taken just before. The second compares against a value returned by StackFiller.parseTime.
     */
    public void logTimeChecks(boolean flag, long stamp, boolean flag2, boolean flag3, double ratio, int count, float a, long stamp2, int count2) {
        Button btn = new Button(this);
        Button btn2 = new Button(this);
        long currTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currTime) {
            Log.d(StringDecoder.decode("Llm"), StringDecoder.decode("aVT$hYK%_pk&Nkd'Leq"));
        } else if (System.currentTimeMillis() == currTime) {
            Log.d(StringDecoder.decode("ZbU$Sp"), StringDecoder.decode("FEm$vL"));
        } else {
            Log.d(StringDecoder.decode("cdJ$myd%urt&g"), StringDecoder.decode("GjT$BFo%j"));
        }
        // If parseTime returns a value later than the current time, the first branch logs. An
        // earlier value falls through to the final branch.
        long epochTime = StackFiller.parseTime("FZ", StringDecoder.decode("Eth$Z_d"));
        if (System.currentTimeMillis() < epochTime) {
            Log.d(StringDecoder.decode("RFZ$JS"), StringDecoder.decode("aTj$Zpc%ddE&Ezu'KUr"));
        } else if (System.currentTimeMillis() == epochTime) {
            Log.d(StringDecoder.decode("zBZ$cKM%eLP&pJn'YE"), StringDecoder.decode("hor$lfZ%gjr&JuV"));
        } else {
            Log.d(StringDecoder.decode("NJe$Mj"), StringDecoder.decode("NyM$SJh%MZK&BCQ'Vu"));
        }
    }

    @Override
    public void runStringCheck(float a, double b, String s, String s1, double d1, double d2, boolean flag, long stamp, String s2) {
        formatTimestamp(9923L, 3369, 9458);
        initTableLayout();
    }

    /**
     * Constructs an ArrayList and a TableLayout bound to this activity, then writes one debug log
     * entry.
     */
    public void initTableLayout() {
        ArrayList list = new ArrayList();
        TableLayout tl = new TableLayout(this);
        Log.d(StringDecoder.decode("zxg$rR_%tux&t"), StringDecoder.decode("xyO$soq%Ugy&ep"));
    }

    /**
     * Fills a list through ListFiller, prints every element on its own line, then prints the same
     * 3x4 multiplication table as printTimeMatrix. None of the parameters affect the output.
     */
    public void printGridList(double d, long stamp, float a, float b, boolean flag, float c, double d1, String s, String s1) {
        GridView gv = new GridView(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imgWrap = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        ArrayList randomStrings = ListFiller.createList("KLL$UR", StringDecoder.decode("nso"));
        int counter = 0;
        // the filler call supplies the next loop index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, randomStrings, i, 1)) {
        }
        // Elements are printed in the list's iteration order, one println per element.
        Iterator it = randomStrings.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // Same table as elsewhere. For example, row 2, column 3 holds 3*4 = 12.
        int[][] multiplicationTable = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multiplicationTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
            }
            System.out.println();
        }
        // Advances counter from 0 to 12 with no other effect.
        for (; counter < 12; counter++) {
        }
    }

    /**
     * Builds a Manifest, a ListView, a Date and a TextViewWrapper. It then logs one of three
     * messages by comparing two clock readings, as in printTimeMatrix.
     */
    public void verifyDates(double d) {
        Manifest man = new Manifest();
        ListView lv = new ListView(this);
        java.util.Date dateObj = new java.util.Date();
        PackageImageLayoutInflaterWrapper.TextViewWrapper tvWrap = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        long sysTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < sysTime) {
            Log.d(StringDecoder.decode("RSV$_iH%KzC&GIV'ArD"), StringDecoder.decode("GMa$A_C"));
        } else if (System.currentTimeMillis() == sysTime) {
            Log.d(StringDecoder.decode("pjW$QS_%TYm&mbh'ywY"), StringDecoder.decode("CdF$EPV%gyi&U"));
        } else {
            Log.d(StringDecoder.decode("PsS$fZQ%CWE"), StringDecoder.decode("ySo$HYn%SAZ&N"));
        }
        // Constructing an Exception does not throw it. The catch turns anything that is raised
        // inside the try, including from StringDecoder.decode, into an unchecked RuntimeException
        // that propagates to the caller.
        try {
            Exception e = new Exception(StringDecoder.decode("DRr$cAx%RH_&Egw'G"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Prints whatever StackFiller.fill pushed, then a running sum of the odd numbers 1 to 9.
     */
    public void printStackAndOddSum(double d, double d1, long stamp, int count, long stamp2, boolean flag, double d2, boolean flag2, double d3) {
        Stack stringStack = new Stack();
        int oddTotal = 0;
        // the filler call supplies the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }
        // Pops until the stack is empty, so elements print last-pushed first and the stack ends
        // empty.
        while (!stringStack.isEmpty()) {
            String popped = (String) stringStack.pop();
            System.out.println(popped);
        }
        // Only odd j add to the total, which is printed after each addition. The printed values
        // are 1, 4, 9, 16 and 25.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                oddTotal = oddTotal + j;
                System.out.println(oddTotal);
            }
        }
    }

    /**
     * Creates a Hashtable, an ArrayList and a JarException. Nothing is thrown or returned.
     */
    public void initCollections(double d, double d1, float f) {
        Hashtable hashTable = new Hashtable();
        ArrayList arrayList = new ArrayList();
        JarException jarEx = new JarException();
    }

    @Override
    public void runBatchCheck(double d, int count, float a, boolean flag, double d1, float b) {
        logLayoutInfo(false);
        logTimeChecks(true, 5525L, false, false, 5.214867071389195, 154, -0.92420906F, 8642L, 4599);
    }

    @Override
    public void runSecondaryCheck(float a, boolean flag, double d) {
        formatTimestamp(4020L, 701, 6880);
        logLayoutInfo(true);
    }

    /**
     * super.onCreate must run first, as Activity requires. The helpers called here construct views
     * using this activity as Context and write log and console output.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printGridList(0.0, 7818L, 3.1989062F, 0.059731007F, false, -4.328252F, 6.69505819311438, StringDecoder.decode("tXm$wSP"), StringDecoder.decode("WiI"));
        setupSeekBar(StringDecoder.decode("QIE$hlS%eIy"), 1719, 5.969089294705973, 4.812234629364663);
        logLayoutInfo(false);
        // Helpers before this line run with no content view set. The logLayoutInfo call after it
        // runs with the layout in place, although neither call's output depends on that.
        setContentView(R.layout.lf5);
        logLayoutInfo(true);
        verifyDates(-0.5884411982105189);
        runFlagCheck(StringDecoder.decode("Gag"), true, 1024);
    }

    /**
     * MapHelper.prepare runs before any output. Then the 3x4 table is printed, then each string
     * that ListFiller.fill added to a new list.
     */
    public void printMatrixAndList(float a, boolean flag, double d, String s, String s1, float b, long stamp, double d1) {
        MapHelper.prepare();
        int[][] multiplicationTable = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multiplicationTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList stringList = new ArrayList();
        // The loop variable is replaced by the value ListFiller.fill returns. The loop therefore
        // ends only once fill returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        Iterator it = stringList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    @Override
    public void runDefaultFlagCheck(double d, long stamp, String s, boolean flag, float a, boolean flag2, boolean flag3, int count) {
        // Always forwards with the same three constants, whatever arguments it receives.
        runFlagCheck(StringDecoder.decode("dls$V"), true, 5909);
    }

    /**
     * The matrix-and-list printout is the only effect. The following loop counts to 22 with an
     * empty body.
     */
    public void runFlagCheck(String s, boolean flag, int count) {
        printMatrixAndList(-1.8205221F, true, 0.10981965039572117, StringDecoder.decode("dYb$FxF%Lyo"), StringDecoder.decode("NwA$zwW%pqS&w"), 0.64011F, 7176L, -2.182302316322737);
        for (int i = 0; i < 22; i++) {
        }
    }

    /**
     * Always returns a new empty String. Two TableLayouts and a CheckBoxWrapper are constructed
     * with this activity as Context along the way.
     */
    public String buildLabel(int width, int height, float size) {
        TableLayout tl1 = new TableLayout(this);
        TableLayout tl2 = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cbWrap = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        return new String();
    }

    @Override
    public void runAllTests(double d) {
        formatTimestamp(744L, 3566, 4108);
        initCollections(6.4301244467886916, -1.9098656191566667, -5.282677F);
        logTimeChecks(false, 5963L, true, true, 0.0, 651, 1.6015438F, 6665L, 4183);
        loadProperties(StringDecoder.decode("WbK$on"), 3.6205864F, -3.1531272F);
    }

    /**
     * The flag does not change behaviour. A ListView, a ScrollView and a SimpleDateFormat are
     * constructed, then one debug entry is logged.
     */
    public void logLayoutInfo(boolean flag) {
        ListView lv = new ListView(this);
        ScrollView sv = new ScrollView(this);
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
        Log.d(StringDecoder.decode("rdh$ExI%_Zy&MRG"), StringDecoder.decode("SNn$XEP%agN&rOT'GdB"));
    }

    @Override
    public void runDateCheck(float a, float b, boolean flag) {
        // Any RuntimeException raised by verifyDates passes straight through this callback.
        verifyDates(2.435101830167502);
    }

    /**
     * Constructs a SeekBar bound to this activity. The arguments are not read.
     */
    public void setupSeekBar(String s, int count, double d, double d1) {
        SeekBar sb = new SeekBar(this);
    }

    /**
     * Returns at once; runLayoutCheck calls it before its grid printout.
     */
    public void noOpCheck(double d, double d1, double d2, double d3, double d4) {
    }
}
