/*
 * An Android Activity whose lifecycle callbacks and listener callbacks each run a fixed sequence
 * of helper calls with constant arguments, then hand off to the superclass. The helpers write
 * debug lines through Log.d, print to standard output (odd running sums, a 3-by-4 product table,
 * the contents of a list and of a stack), and build view wrappers bound to this Activity. The
 * class declares no fields, so nothing it stores passes from one callback to the next.
 */
package chat.beltevik.videocall.gallery.photo;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements three listener interfaces. Their callbacks below pass on none of the values they
 * receive and only trigger the same helpers the lifecycle methods use.
 */
public class PhotoActivity extends Activity implements ItemClickListener, AnimationListener, ValueChangeListener {

    @Override
    public void onValueChanged(double newValue) {
        // newValue does not reach either call: configure gets fixed numbers, then formatValue gets
        // a fixed pattern.
        configure(4381, 6001, 2955, 9764, false, 5119L, 5901L, false, 0.000000f);
        formatValue(StringDecoder.decode("grt$gWM%CWC&U"), 5.995758404499247d, 1336L, 1207);
    }

    @Override
    public void onToggle(int position, boolean isChecked) {
        // Runs showMessage first, which itself calls formatValue, then resetState, then logConfig.
        // Neither position nor isChecked is forwarded.
        showMessage(1.8893402f, -0.9859459751124935d, -3.6979267612379023d, true, 4550L, 9159);
        resetState(StringDecoder.decode("ywd"), 539L);
        logConfig(9902L, StringDecoder.decode("xet$uIZ%wc_&R"), 3.567572476151323d, StringDecoder.decode("hsW$V"), 8759, 4.847524134068641d, 4280L, -0.13819116f);
    }

    /**
     * Prints the running sum of the odd numbers from 1 to 10.
     */
    private void printOddSums() {
        JarException imagePolicyNetworkCallback = new JarException();
        GridView imageConverterListFilterXmlResources = new GridView(this);
        // sum carries across iterations and is printed after each addition, so the output is a
        // running total rather than one final value.
        int sum = 0;
        for (int i = 0; i < 11; i++) {
        }
        // Trace: num values 1, 3, 5, 7 and 9 give sums 1, 4, 9, 16 and 25, so five lines print,
        // each a perfect square. Even numbers skip both the addition and the print.
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                sum += num;
                System.out.println(sum);
            }
        }
    }

    /**
     * Prints a series of strings to the console.
     */
    public void printItems() {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper imageLayoutInflaterSerializer = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        HashMap<String, String> map = new HashMap<>();
        // ListFiller.create supplies the starting list, and the loop below adds to it. Both the
        // seeded and the added entries are printed.
        ArrayList<String> items = ListFiller.create("QNs$B", StringDecoder.decode("xFv$XaX%wWm&zpI'cD"));
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        // The iterator walks the list in index order, so items print one per line in the order
        // they were added. An empty list prints nothing.
        Iterator<String> it = items.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Initializes a 2D matrix of integers and prints the matrix to the console.
     * Each value is (row index + 1) * (column index + 1) and is printed with a space.
     * After each row, prints a newline.
     *
     * @param scaleFactor unused float parameter
     * @param debug       unused boolean parameter
     */
    public void printMatrix(float scaleFactor, boolean debug) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper imageLayoutInflaterPostFactoryAdaptor = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Button imageButtonWrapper = new Button(this);
        try {
            Exception exception = new Exception(StringDecoder.decode("tYB$taA%G_W&Fgg"));
        } catch (Exception exception2) {
            // A checked exception from the try block is wrapped in RuntimeException, so the method
            // needs no throws clause.
            throw new RuntimeException(exception2);
        }
        // The array is 3 rows by 4 columns, and the loop bounds below must match these sizes.
        // Larger bounds would index out of range; smaller ones would leave zeros unprinted.
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Worked example: i=2 and j=3 give 3*4=12, the largest cell. The last printed row
                // reads 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // Each cell gets a fresh StringBuilder, so no text carries over from the previous
                // cell.
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // This line is logged only after the whole table has printed.
        Log.d(StringDecoder.decode("eid$lSr%stS&q"), StringDecoder.decode("hyP$ci_%u"));
    }

    /**
     * Writes one debug line built from constants. The eight parameters do not change it, so every
     * caller produces the same log output.
     */
    public void logConfig(long id, String key, double ratio, String value, int count, double scale, long timestamp, float weight) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper ia = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Manifest imageFileTransformer = new Manifest();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper imageFile = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        Log.d(StringDecoder.decode("nXz"), StringDecoder.decode("CPI$Uf_%yCI&kzA'H"));
        for (int i = 0; i < 97; i++) {}
    }

    /**
     * Every call of showMessage also runs formatValue with fixed values. Here the pattern comes
     * from StackFiller.decode, not StringDecoder.
     */
    public void showMessage(float alpha, double width, double height, boolean visible, long delay, int code) {
        formatValue(StackFiller.decode("jzq$hob"), 4.161913742279829d, 3487L, 3776);
    }

    /**
     * Called from onDetachedFromWindow, onPostResume and onUserLeaveHint with different flags. It
     * logs the same constant tag and message each time.
     */
    public void handleDetach(boolean first, boolean second, int priority, double opacity, boolean dark, long index) {
        HashMap<String, String> map = new HashMap<>();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d(StringFormatter.join("KUW$KKU%Omy&Xf", StringDecoder.decode("hrm$iUz"), "xjD$xJz%oMi&x"), StringDecoder.decode("uXZ$Oko%iur&zmp"));
        try {
            Exception e2 = new Exception(StringDecoder.decode("Lq_$Fpe%dY"));
            // On the normal path the return ends the method inside try. The catch rethrows any
            // checked exception as unchecked.
            return;
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    /**
     * Only onRestart calls this. It creates a Button and two wrappers, each with this Activity as
     * their Context.
     */
    public void setupViews(String tag, boolean enabled, long delay) {
        JarException jarException = new JarException();
        Button button2 = new Button(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper imageLayoutInflaterSerializer = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper ia = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Android requires. formatValue, printItems and
        // configure then run before setContentView, so they execute before the layout exists.
        super.onCreate(savedInstanceState);
        formatValue(StringDecoder.decode("wZD"), 0.8580765675438271d, 4082L, 9519);
        printItems();
        configure(6303, 8815, 6314, 1786, true, 7741L, 7344L, true, -1.1279442f);
        // Inflates layout lgu. printOddSums, buildLabel, buildTitle and printMatrix follow, in
        // that order.
        setContentView(R.layout.lgu);
        printOddSums();
        buildLabel(-1.6042073971474968d, -100L, 4.699779607615958d, true, 0.000000f, StringDecoder.decode("ElS"), -0.22195913148456092d, 5759);
        buildTitle(StringDecoder.decode("xxw$xDq%_wp"), 6841, 2.8897734f);
        printMatrix(1.37952f, true);
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(StringDecoder.decode("Idq$qrx%1bA&cti'vit(y"), StringDecoder.decode("onD$eta%che&dFr'omW(ind)ow"));
        // handleDetach runs before super, so a RuntimeException from it would skip the superclass
        // call.
        handleDetach(false, false, 349, 0.25137133284980706d, false, 1810L);
        super.onDetachedFromWindow();
    }

    @Override
    public void onEnterAnimationComplete() {
        // All four helpers run before super. The strings returned by buildLabel are discarded.
        drainStack(3.073092853640062d, 6.581809873100406d, false, 7607L, 3835L, -3.0429966f, -2.2233615f, -6.061912f, false);
        setupFrame(9893L, StringDecoder.decode("Npm$idZ%vH"), StringDecoder.decode("RbE$ww"));
        configure(3569, 6301, 2963, 3762, true, 8268L, 5448L, true, -0.11879516f);
        buildLabel(-0.8344717973538756d, 4810L, 0.0d, true, -4.248428f, StringDecoder.decode("FwS$kPT%nC"), 4.3045247306989705d, 9885);
        super.onEnterAnimationComplete();
    }

    @Override
    public void onPause() {
        // The label text is joined from three parts. The returned String is not kept.
        buildLabel(-0.030317471232625293d, 1195L, -0.5216564670315635d, true, -3.8410335f, StringFormatter.join("onP$aus%e", StringDecoder.decode("Idq$qrx%1bA&cti'vit(y"), "tPU$UeR%m"), 4.912218827148687d, 9115);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        buildLabel(2.301682038272871d, 1329L, -1.2757583041947198d, true, -4.750558f, StringFormatter.join("onP$ost%Res&ume", StringDecoder.decode("Idq$qrx%1bA&cti'vit(y"), "rJI$gPo%Qy"), 4.382505932603269d, 1648);
        // onPostResume runs four helpers before super: a label, the detach handler, configure,
        // then a log event.
        handleDetach(false, true, 1482, -4.811147210217018d, true, 2002L);
        configure(7851, 5304, 7861, 86, false, 7509L, 5185L, true, 1.5560316f);
        logEvent(-6.752508f, 2.2211215f, 7463);
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        // Runs before super.onRestart: it logs a config line, creates views, then prints the list
        // items.
        logConfig(298L, StringDecoder.decode("GaB$TFa%zjK"), 1.7466770665013218d, StringDecoder.decode("ZK"), 8100, -3.6441346435665403d, 3316L, 1.9956858f);
        setupViews(StringDecoder.decode("RaZ"), true, 5200L);
        printItems();
        super.onRestart();
    }

    @Override
    public void onStart() {
        Log.d(StringDecoder.decode("Idq$qrx%1bA&cti'vit(y"), StringDecoder.decode("onS$tar%t"));
        // Logs first, then configures, then defers to super.
        configure(7042, 4665, 2823, 9239, true, 4502L, 4136L, false, 4.345119f);
        super.onStart();
    }

    @Override
    public void onUserInteraction() {
        // Android calls this for each key, touch or trackball event dispatched to the Activity.
        // These helpers, and their console output, therefore repeat on every interaction.
        Log.d(StringDecoder.decode("Idq$qrx%1bA&cti'vit(y"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
        printOddSums();
        drainStack(-0.6563254790683302d, -1.2507659706631862d, false, 4182L, 6052L, -3.2593706f, -1.4248407f, 7.8384004f, false);
        logEvent(2.6199856f, -5.514931f, 7285);
        showMessage(-5.201503f, 2.93585489620659d, 1.5792398161088612d, false, 9570L, 7946);
        super.onUserInteraction();
    }

    @Override
    public void onUserLeaveHint() {
        Log.d(StringDecoder.decode("Idq$qrx%1bA&cti'vit(y"), StringDecoder.decode("onU$ser%Lea&veH'int"));
        // It drains a stack, runs handleDetach, then prints odd sums, all before
        // super.onUserLeaveHint.
        drainStack(-4.320405016588861d, -0.2271344058212107d, false, 5019L, 3194L, -0.5841905f, -6.898783f, 1.3980236f, false);
        handleDetach(true, false, 5604, -3.7276789349887243d, true, 7568L);
        printOddSums();
        super.onUserLeaveHint();
    }

    /**
     * Pops and prints all items from a stack that a helper fills in a loop.
     *
     * @param x       unused parameter
     * @param y       unused parameter
     * @param visible unused boolean
     * @param w       unused long
     * @param h       unused long
     * @param gain    unused float
     * @param offset  unused float
     * @param factor  unused float
     * @param waitVal unused boolean
     */
    public void drainStack(double x, double y, boolean visible, long w, long h, float gain, float offset, float factor, boolean waitVal) {
        // StackFactory.create supplies the stack, and the loop below pushes to it through
        // StackFiller.fill.
        Stack<String> inflateFromString = StackFactory.create("Pru$Ocu%M", StringDecoder.decode("HA"));
        // the helper fills the stack and returns the next index
        for (int k = 0; k < 10; k = StackFiller.fill("Str$ing", new StringBuilder(), k, inflateFromString, k, 1)) {
        }
        // A Stack pops last-in first-out, so entries print in reverse of the order they were
        // pushed. The loop ends once the stack is empty, leaving it drained.
        while (!inflateFromString.isEmpty()) {
            System.out.println(inflateFromString.pop());
        }
    }

    @Override
    public void showLockTaskEscapeMessage() {
        // Runs buildTitle, logConfig, printOddSums and resetState before
        // super.showLockTaskEscapeMessage.
        buildTitle(StringDecoder.decode("THS"), 1227, -1.902871f);
        logConfig(6551L, StringDecoder.decode("KzB$fhm"), -7.510582838131168d, StringDecoder.decode("dYT$oJ"), 8708, 1.953415742680995d, 8990L, -4.4140143f);
        printOddSums();
        resetState(StringDecoder.decode("AHe$L"), 1839L);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        Log.d(StringDecoder.decode("Idq$qrx%1bA&cti'vit(y"), StringDecoder.decode("sto$pLo%cal&Voi'ceI(nte)rac*tio+n"));
        showMessage(0.6203176f, -0.7275374143468736d, 0.3297305296282441d, false, 6470L, 9648);
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void stopLockTask() {
        // Reprints the product table, then formats, shows a message and configures, all before
        // super.stopLockTask.
        printMatrix(-5.9908876f, false);
        formatValue(StringDecoder.decode("pdq$D"), 2.7216704303129706d, 3771L, 5938);
        showMessage(1.3990445f, 0.0d, 0.7734297784720967d, true, 6385L, 9060);
        configure(9036, 1276, 8197, 9393, true, 2589L, 2390L, false, 7.2256093f);
        super.stopLockTask();
    }

    public void logEvent(float x, float y, int count) {
        // The tag is built by StringFormatter.join from a literal, a ClockSource-decoded string
        // and another literal. x, y and count are not logged.
        Log.d(StringFormatter.join("AtM$QEy%T", ClockSource.decode("Jib$SQC%QPc&Tw"), "mQd$LNR%gWo&_IK"), StringDecoder.decode("BRP"));
    }

    public String buildLabel(double x, long id, double y, boolean enabled, float scale, String text, double z, int count) {
        // Returns a newly allocated String each call, and none of the eight arguments affect it.
        return new String();
    }

    public void resetState(String key, long id) {
    }

    public void setupFrame(long visibleCount, String gone, String gravity) {
        HashMap<String, String> map = new HashMap<>();
        // The FrameLayoutWrapper is created with this Activity as its Context.
        // onEnterAnimationComplete is the only caller.
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper imageFileFilter = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }


    @Override
    public void onFrameUpdate(int frame, long time, double progress, float alpha, long duration, boolean finished, float scale) {
        // Each frame update drains a freshly created stack. Per-frame console output therefore
        // matches that of one drainStack call.
        drainStack(-5.154044321166812d, -0.1225909718599899d, false, 3508L, 9296L, -1.9296203f, -5.915324f, -1.0080047f, true);
    }

    public String buildTitle(String text, int count, float size) {
        for (int i = 0; i < 86; i++) {
        }
        return new String();
    }

    public void formatValue(String pattern, double value, long id, int count) {
        // DecimalFormat() uses the default locale's number pattern, not the pattern argument.
        DecimalFormat format = new DecimalFormat();

    }

    public void configure(int width, int height, int left, int top, boolean enabled, long start, long end, boolean visible, float scale) {
    }
}
