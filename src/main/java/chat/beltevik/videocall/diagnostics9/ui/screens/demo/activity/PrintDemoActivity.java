/*
 * An Android Activity whose lifecycle and callback overrides each run a fixed series of helper
 * calls with constant arguments. The helpers either print small computed data to standard output
 * (a 3x4 multiplication table, ten labels from a list or stack, a capped running sum) or write
 * Log.d lines whose tag and message come from StringDecoder.decode. There are no fields, so
 * nothing is shared between calls: each helper builds its own locals and returns nothing.
 * Framework overrides run their helpers first and call super last, except onCreate, which calls
 * super first.
 */
package chat.beltevik.videocall.diagnostics9.ui.screens.demo.activity;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PrintDemoActivity extends Activity implements ActivityCallbacks {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs before anything else, because Android requires it and the helpers
        // below build views bound to this Activity.
        super.onCreate(savedInstanceState);
        initTextView(-6.87839236592959, -5.193863087866487, 995L, 3.3564458f);
        emptyHandler(4810L, StringDecoder.decode("NBN$ie"), StringDecoder.decode("cv_$xkd%g"), StringDecoder.decode("w_o$mGh%f_K"), true, 6973, 3541, -0.65112317f);
        initGrid(StringDecoder.decode("Iim$A_h%O"), 1.4175844806553877, true, 8091, 191, -0.0049883127f);
        initFormatters(0.25781652245881226);
        // The four helpers above only build local objects, so only printStringList runs after the
        // layout lf3 is set.
        setContentView(R.layout.lf3);
        printStringList(2.3105958f, true, false, -2.1897702f, StringDecoder.decode("kQV$NE"));
    }
    /**
     * The body is empty, so the calls from postponeEnterTransition, onLabelChanged and onStart
     * have no effect.
     */
    public void reset() {
    }

    @Override
    public void postponeEnterTransition() {
        // The helpers run before super.postponeEnterTransition, so their output appears before the
        // framework postpones the transition.
        initGrid(StringDecoder.decode("Yzm$GYs%rg"), -5.439142945525436, true, 6185, 5597, -0.93675244f);
        logTimeComparison(-5.4258456f, -0.3692850417675754, 0f, StringDecoder.decode("NIA$EjQ%xps"), -0.074413955f, false, 3.7041924f);
        reset();
        printStringList(2.3017488f, true, true, 3.0016725f, StringDecoder.decode("qEC$GiO%YNd&w"));
        super.postponeEnterTransition();
    }

    @Override
    public void onPause() {
        // Both the tag and the message are produced by StringDecoder.decode rather than written as
        // literals.
        Log.d(StringDecoder.decode("Lbp$gtx%3dA&cti'vit(y"), StringDecoder.decode("onP$aus%e"));
        printMatrices(false, 0.5722774f);
        logTimeComparison(-1.4561515f, 1.552479731985818, -4.3247786f, StringDecoder.decode("MXr$UcK%pNc&i"), -0.19253433f, false, 0.17566359f);
        // onPause prints three 3x4 tables in all: two from printMatrices and one from printMatrix.
        printMatrix();
        super.onPause();
    }

    @Override
    public void onLabelChanged(double d, String z) {
        printMatrices(true, -2.145733f);
        initWrappers(7725L, StringDecoder.decode("OZf$Dvn%tc"), -1.5926967584963272);
        initViews(1780L, 1445, false, StringDecoder.decode("sji$qtF%Df"), 0.0, 0.6825278144992506, 0.12770469924755457, -2.813407450152641);
        reset();
    }

    @Override
    public void onResume() {
        // super.onResume is the last call, so the log line, tables, labels and views all come
        // before the framework resume.
        Log.d(StringDecoder.decode("Lbp$gtx%3dA&cti'vit(y"), StringDecoder.decode("onR$esu%me"));
        printMatrices(false, 4.802816f);
        printStringList(3.093214f, true, false, -0.8720825f, StringDecoder.decode("uh_$qoJ%LaY"));
        initViews(6801L, 9189, false, StringDecoder.decode("Rcw$p"), -2.571940090726325, 0.3783085713084263, -2.083617416484085, 4.247976406461399);
        super.onResume();
    }

    @Override
    public void startLockTask() {
        // The Thread that createThread returns is discarded here and is not started.
        createThread(StringDecoder.decode("FjD$RmN%f"));
        initViews(2840L, 7164, true, StringDecoder.decode("vlu"), -2.052044147567149, 1.3071401577622332, 0, 0.1756384218364081);
        initWrappers(5786L, StringDecoder.decode("CYZ$SVD%RE_&C"), -8.013899794344928);
        emptyHandler(9873L, StringDecoder.decode("efp$vTW"), StringDecoder.decode("XA"), StringDecoder.decode("mk"), false, 9292, 7068, -8.69029f);
        super.startLockTask();
    }

    @Override
    public void onPageSelected(int i) {
        // logSum prints 6 whatever arguments it gets, because its loop stops on a fixed threshold.
        logSum(1.8554411f, 5162L, -0.829635094956353, 0f, 3.7102618f, 0f);
        printMatrices(false, -3.2647467f);
    }
    /**
     * The body is empty, so every caller's arguments are ignored.
     */
    public void emptyHandler(long x, String s, String s1, String str, boolean b, int first, int second, float f) {
    }

    /**
     * The formatter and GridView stay local and are never attached to the layout, so a call
     * produces only the one log line.
     */
    public void initGrid(String s, double d, boolean flag, int first, int second, float f) {
        SimpleDateFormat format = new SimpleDateFormat();
        GridView grid = new GridView(this);
        Log.d(StringDecoder.decode("mWB$e_t%UwC"), StringDecoder.decode("cST$Ch_%WMU&nI"));
    }

    /**
     * Builds and prints the same 3x4 table twice in a row, then writes one debug log line.
     */
    public void printMatrices(boolean flag, float f) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, for example i=1, j=2
                // gives 2*3=6, so the rows are 1 2 3 4, 2 4 6 8, 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.appendValue with a fresh StringBuilder, a
                // single-space separator and System.out.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the output keeps the table's three-line shape.
            System.out.println();
        }
        int[][] matrix2 = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("qbe$yAr%NWM&w"), StringDecoder.decode("IVr$ptF%aYT&vVi'CZ"));
    }

    public void initFormatters(double d) {
        DecimalFormat format = new DecimalFormat();
        Hashtable<Object, Object> t = new Hashtable<>();
        GridView grid = new GridView(this);
    }
    public void printStringList(float f, boolean flag, boolean flag2, float flot, String s) {
        Date date1 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date2 = new Date();
        // The name is decoded but createThread ignores it, and the returned Thread is never
        // started.
        Thread thread = createThread(StringDecoder.decode("Qrp$SKM%Yh"));
        ArrayList<String> labels = new ArrayList<>();

        // The helper adds one entry to the list and returns the next index.
        for (int i = 0; i < 10; i = ListFiller.addLabel("Str$ing", new StringBuilder(), i, labels, i, 1)) {
        }
        // Labels print in the order they were added, one per line.
        for (String string : labels) {
            System.out.println(string);
        }
    }

    /**
     * Builds a JarException without throwing it and returns a new, unstarted Thread with no name
     * set from the argument.
     */
    public Thread createThread(String name) {
        JarException e = new JarException();
        return new Thread();
    }

    public void printStackAndMatrix(long l, boolean flag, float f, float b, long l2, double d, double d2) {
        Stack<String> labels = new Stack<>();

        // The helper pushes one entry onto the stack and returns the next index.
        for (int i = 0; i < 10; i = StackFiller.pushLabel("Str$ing", new StringBuilder(), i, labels, i, 1)) {
        }

        // Popping gives last-in-first-out order, so these labels print in reverse, unlike the
        // ArrayList versions.
        while (!labels.isEmpty()) {
            String label = labels.pop();
            System.out.println(label);
        }

        // The same product table as printMatrices, printed once after the stack is drained.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The Hashtable, LinearLayoutWrapper and empty Manifest are locals, so nothing survives the
     * call and none of the parameters are read.
     */
    public void initViews(long x, int count, boolean flag, String s, double d, double d2, double d3, double d4) {
        Hashtable<Object, Object> table = new Hashtable<>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lin = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Manifest m = new Manifest();
    }

    /**
     * Two separate LinearLayoutWrapper instances are built on this context, and like the map they
     * are dropped when the method returns.
     */
    public void initWrappers(long x, String s, double d) {
        HashMap<Object, Object> map = new HashMap<>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper lin = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper l = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Prints one product table. The Date is created but not used in the output.
     */
    public void printMatrix() {
        Date date = new Date();
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one line, then prints a running sum from 1 upward that stops once it reaches 5.
     */
    public void logSum(float f, long x, double d, float p, float f2, float f3) {
        Log.d(StringDecoder.decode("ZiW$f"), StringDecoder.decode("fra$dhV%VaK&d"));
        int sum = 0;
        // Trace: i=1 gives 1, i=2 gives 3, i=3 gives 6, which is at least 5, so the loop breaks
        // and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Builds a TextViewWrapper on this context and a HashMap, both local and discarded.
     */
    public void initTextView(double d, double d2, long l, float f) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        HashMap<Object, Object> map = new HashMap<>();
    }

    /**
     * Reads the clock once, then compares fresh readings against it, and logs one of three lines
     * depending on how the wall clock moved.
     */
    public void logTimeComparison(float f, double d, float f2, String s, float f3, boolean flag, float f4) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        long now = System.currentTimeMillis();
        // This branch runs only if the wall clock went backwards between the two reads, for
        // example after a system time change.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("IQt"), StringDecoder.decode("rVY$IwA%DBl&G_k"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("njR$bwT%nT"), StringDecoder.decode("CAo$cZ_%weC&XPj'H"));
        } else {
            // This is the usual case, where at least one millisecond has passed since now was
            // taken.
            Log.d(StringDecoder.decode("LIk$Ui"), StringDecoder.decode("liB"));
        }
    }

    /**
     * Fills and prints two separate label lists one after the other, then writes a single debug
     * log line.
     */
    public void printListsAndLog(double d, float f, boolean flag, boolean flag2, long l, String s, long l2) {
        SimpleDateFormat format = new SimpleDateFormat();
        ArrayList<String> labels = new ArrayList<>();

        for (int i = 0; i < 10; i = ListFiller.addLabel("Str$ing", new StringBuilder(), i, labels, i, 1)) {
        }

        for (String string : labels) {
            System.out.println(string);
        }
        ArrayList<String> labels2 = new ArrayList<>();

        for (int i = 0; i < 10; i = ListFiller.addLabel("Str$ing", new StringBuilder(), i, labels2, i, 1)) {
        }
        for (String string : labels2) {
            System.out.println(string);
        }
        Log.d(StringDecoder.decode("fe"), StringDecoder.decode("fho$FjP%jsg&VuO"));
    }

    @Override
    public void onScaleChanged(double d) {
        // Only builds the local TextViewWrapper and map, and the scale value is not used.
        initTextView(-1.0603854867916525, -2.0144684391953156, 6133L, 5.3971334f);
    }

    @Override
    public void onRateChanged(double d) {
        // Prints ten stack labels in reverse order and a product table, then builds the wrapper
        // locals.
        printStackAndMatrix(4292L, false, 3.9844549f, 7.6178775f, 8314L, 0.5213624698482089, 0.2589631842804322);
        initWrappers(2091L, StringDecoder.decode("Bnd$W"), 0.8905177103411366);
    }

    @Override
    public void onStart(float f, boolean flag, long l, int count, float f2, long l2, long l3) {
        // This overload takes extra parameters and is not the framework onStart(), so it does not
        // call super.
        reset();
        initTextView(-0.541597721860426, -1.5600783043724762, 281L, 5.456587f);
        emptyHandler(4170L, StringDecoder.decode("VKv$wjV%k"), StringDecoder.decode("zj_$HFE%GQ"), StringDecoder.decode("AGl"), true, 4042, 9616, 0.6934103f);
        printStackAndMatrix(4034L, true, 0.250879f, 1.7399657f, 5193L, 1.9488729150497264, -1.5660711888560561);
    }

    @Override
    public void startPostponedEnterTransition() {
        // super.startPostponedEnterTransition runs last, after the clock log, both label lists, a
        // third list and the empty handler.
        logTimeComparison(-0.73117167f, 2.3360027891145325, 0.9472488f, StringDecoder.decode("IQR$wRq%B"), 2.1566906f, true, 0.03244114f);
        printListsAndLog(-0.1363126929464371, 0.5672493f, false, true, 5859L, StringDecoder.decode("AHH$oFt%c"), 5879L);
        printStringList(-4.7230253f, true, false, -1.1324224f, StringDecoder.decode("KGo$KZe%Zrt&v"));
        emptyHandler(246L, StringDecoder.decode("EaX$OWX%sY"), StringDecoder.decode("xMG"), StringDecoder.decode("JoE$boz%fv"), false, 9648, 3409, 0.16578698f);
        super.startPostponedEnterTransition();
    }

}
