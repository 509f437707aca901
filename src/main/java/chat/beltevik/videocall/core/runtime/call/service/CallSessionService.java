/*
 * A started-only Android Service that receives session and service event callbacks and answers
 * each one by calling a fixed set of its own helpers with literal arguments. None of the callbacks
 * reads its own parameters. Some helpers build Android views, collections or manifests in local
 * variables that are dropped when the helper returns. Others print small computed tables and
 * number sequences to standard output, or write one debug log line. The class declares no fields,
 * so its own code keeps no state between callbacks, and the order of calls changes only the order
 * of console output.
 */
package chat.beltevik.videocall.core.runtime.call.service;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallSessionService extends Service implements ServiceHook, SessionEventListener, ServiceEventListener {

    public CallSessionService() {
    }

    @Override
    public void onStatsUpdate(float f, float f2, int i, boolean z, long j, int i2, long j2, long j3, double d) {
        // All nine statistics parameters are ignored; the only effect is the single debug log line
        // that logEvent writes.
        logEvent(6599L, true, -0.31328549959383434d, true, -0.54109216f, 5754L);
    }

    @Override
    public void onError(String str, int i) {
        // startWorker prints 1, 3 and 5 and returns a new Thread; that Thread is discarded here
        // without being started.
        startWorker(false, 0.7019557f);
    }

    @Override
    public void onResetState() {
        // initButtons is the only step here with console output: it prints 6 and then the map
        // entries. idleWait, createBuilder and initViews produce nothing visible.
        initButtons();
        idleWait(8578, false, StringDecoder.decode("dh"));
        createBuilder(StringDecoder.decode("ZVI$xJM%ADP&x"), 0.9668319f);
        initViews();
    }

    @Override
    public void onAudioLevel(float f, long j, String str, float f2, boolean z, float f3, float f4, long j2) {
        // The 3x4 table is printed twice in this callback, first by printMatrixAndOdds (followed
        // by its odd running sums) and then by printMatrix, with a log line written between the
        // two.
        printMatrixAndOdds(StringDecoder.decode("wZo$gEa"), 8058L, 1.8550774801815497d, false, 0.4506075372709242d, 1907);
        logEvent(-81L, false, 0.4155361819353516d, true, -1.9464437f, 49L);
        printMatrix(-0.95563155f, true, 1692, 3383, 6468L, 5.668666f);
        setupScrollView(false, 7247L, StringDecoder.decode("Eyw$z"), StringDecoder.decode("iMp$rTo%HD"), 0.77594334f, -0.83292294f);
    }

    @Override
    public void onCallStateChanged(long j, long j2, double d, String str, float f, float f2, boolean z, String str2, String str3) {
        // initSeekBar calls setupScrollView itself, so this callback creates a ScrollView even
        // though it never calls setupScrollView directly.
        initSeekBar();
        printMatrix(0.4456432f, false, 7616, 4434, 4422L, 2.9188855f);
        initButtons();
    }

    @Override
    public void onConnected() {
        // drainStack prints the stacked strings in pop order, between two steps that print nothing
        // and one that prints the table.
        setupScrollView(false, 4628L, StringDecoder.decode("iqm$E"), StringDecoder.decode("nei$LJR%tu"), 5.1136413f, 6.079463f);
        drainStack(8570, 4252, 5225, -1.830379f, 2716L);
        printMatrix(-0.3106904f, false, 3947, 4535, 8737L, 3.025368f);
    }

    @Override
    public void onDataReceived(double d, boolean z, String str, long j) {
        // processNumbers already ends with a startWorker call, so 1, 3 and 5 print twice in this
        // callback: once from processNumbers and once from the explicit startWorker call below.
        initRadioControls(8729L, false, 5317);
        processNumbers(5906L, 1858L, 2.0806189f, 2.155642f);
        printMatrixAndOdds(StringDecoder.decode("Dx"), 4130L, -0.49662821961773385d, true, -0.4209655793227012d, 953);
        startWorker(false, 0.90280867f);
    }

    @Override
    public void onFrameReceived(long j, double d, long j2, long j3, float f) {
        // The only results are a map dropped inside prepareState and a StringBuilder that
        // createBuilder returns and this callback ignores. Nothing is printed here.
        prepareState(StringDecoder.decode("Ofg$O"), 2.8276992f, -0.62219906f, 0.4315542f, false);
        createBuilder(StringDecoder.decode("IHS"), -0.59229094f);
        initRadioControls(5110L, false, 3055);
    }

    @Override
    public void onMuteChanged(boolean z, double d) {
        // runDemo does all of the printing in this callback; idleWait and prepareState return
        // without output.
        runDemo();
        idleWait(9659, false, StringDecoder.decode("p_Y$ssl"));
        prepareState(StringDecoder.decode("BOo$Ulc%fri&P"), 0.29295123f, 0.83614075f, 0.31195897f, true);
    }

    @Override
    public void onQualityChanged(float f, boolean z, String str, double d, int i, double d2, long j, int i2, long j2) {
        logEvent(9272L, true, 4.218977578766097d, false, 1.3103353f, 7031L);
        idleWait(9259, false, StringDecoder.decode("rhQ$UCY%OlE"));
        initSeekBar();
    }

    @Override
    public void onPlaybackChanged(double d, long j, boolean z) {
        prepareState(StringDecoder.decode("HXs$mZu%a"), 0.0f, 3.100019f, -0.17600906f, false);
        printMatrix(-0.8626798f, false, 6988, 5012, 5212L, 2.2207768f);
    }

    @Override
    public void onSignal(int i, double d, boolean z, String str, String str2, int i2) {
        runDemo();
        setupScrollView(true, 782L, StringDecoder.decode("uly$s"), StringDecoder.decode("pF_$NJG"), -0.16388786f, -0.9165993f);
    }

    @Override
    public void onSessionUpdate(float f, float f2, boolean z, float f3, String str, double d, boolean z2, String str2, boolean z3) {
        // The stack contents print first, then two helpers run that print nothing.
        drainStack(3798, 9915, 4124, -5.4106426f, 6629L);
        prepareState(StringDecoder.decode("mTN$NZb%mym"), 3.4370625f, 0.0f, -3.6308649f, false);
        initRadioControls(8690L, true, 2269);
    }

    @Override
    public void onVideoToggled(int i, boolean z, boolean z2, int i2, int i3, boolean z3) {
        idleWait(4172, true, StringDecoder.decode("Ggv"));
        logEvent(2700L, false, 3.5543580474027507d, false, 2.6647146f, 9755L);
        drainStack(7634, 825, 4971, 0.76659095f, 1558L);
    }

    @Override
    public void onPeerJoined(long j, int i, String str, long j2) {
        // Prints the odd values, the popped stack strings and the odd values again (from
        // processNumbers' own startWorker call), then creates throwaway views.
        processNumbers(3560L, 7483L, -3.0505662f, 8.944093f);
        initViews();
    }

    @Override
    public void onRenegotiate(long j, double d, boolean z, float f, double d2, boolean z2, String str, boolean z3) {
        initViews();
        runDemo();
        startWorker(false, -2.688224f);
    }

    /**
     * Compares a clock reading taken just before the branch with later readings and logs a
     * different message for each case. It then prints the 3x4 product table and finally prints
     * every string that ListFiller put into the list, in list order.
     */
    public void runDemo() {
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis follows the wall clock, which can be set back, so this first
        // branch runs only when the clock moves backwards between the two reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Poo$LDQ%wiq&HyY"), StringDecoder.decode("O_p$Gci%S"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("acJ$VKO%IRK&Vd_'c"), StringDecoder.decode("eOc$NGu%iZo&kXn'vZF"));
        } else {
            Log.d(StringDecoder.decode("ePZ$_Uw%vbb&yC"), StringDecoder.decode("AGu$mpW%cy"));
        }
        // Array.newInstance with Integer.TYPE and dimensions 3 and 4 yields an int[3][4]. Each
        // cell holds (row+1)*(col+1), so the first row is 1 2 3 4 and the last row is 3 6 9 12.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", printStream);
            }
            System.out.println();
        }
        ArrayList arrayList = new ArrayList();
        int i3 = 0;
        // The loop ends only once fillList returns a value of at least 10. It receives the counter
        // twice plus a step of 1, so the number of list entries depends on what fillList returns.
        while (i3 < 10) {
            i3 = ListFiller.fillList("Str$ing", new StringBuilder(), i3, arrayList, i3, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Ignores all six parameters and prints the same product table as runDemo, one row per line.
     */
    public void printMatrix(float f, boolean z, int i, int i2, long j, float f2) {
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds a JarException, a radio-button wrapper bound to this service as its Context, and a
     * Hashtable. None of them is stored or returned.
     */
    public void initRadioControls(long j, boolean z, int i) {
        JarException jarException = new JarException();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Hashtable hashtable = new Hashtable();
    }

    public void printMatrixAndOdds(String str, long j, double d, boolean z, double d2, int i) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        TableLayout tableLayout = new TableLayout(this);
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int i2 = 0;
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                iArr[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        // Adds each odd i5 from 1 to 9 to i2 and prints the sum each time: 1, 4, 9, 16, 25. Each
        // value is the square of how many odd numbers have been added so far.
        int i5 = 1;
        while (i5 <= 10) {
            if (i5 % 2 != 0) {
                i2 += i5;
                System.out.println(i2);
            }
            i5++;
        }
    }

    /**
     * Creates a SeekBar and a LinearLayout wrapper, then delegates to setupScrollView with fixed
     * arguments.
     */
    public void initSeekBar() {
        SeekBar seekBar = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        JarException jarException = new JarException();
        setupScrollView(false, 2805L, StringDecoder.decode("axO$geG%RJG&P"), StringDecoder.decode("kgI"), 1.6622248f, 2.4936905f);
    }

    public void drainStack(int i, int i2, int i3, float f, long j) {
        Stack stack = new Stack();
        int i4 = 0;
        while (i4 < 10) {
            i4 = StackFiller.fillStack("Str$ing", new StringBuilder(), i4, stack, i4, 1);
        }
        // The Stack pops in last-in-first-out order, so the strings print in reverse of the order
        // StackFiller pushed them.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Prints the odd elements of {1,2,3,4,5} (1, 3, 5) and returns a Thread built with no
     * Runnable. If a caller started that Thread, it would exit at once.
     */
    public Thread startWorker(boolean z, float f) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        TableLayout tableLayout = new TableLayout(this);
        ArrayList arrayList = new ArrayList();
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i : iArr) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        return new Thread();
    }

    /**
     * Constructs a ListView and a TableLayout against this service's Context. Both are discarded
     * when the method returns.
     */
    private void initViews() {
        JarException jarException = new JarException();
        ListView listView = new ListView(this);
        TableLayout tableLayout = new TableLayout(this);
    }

    /**
     * Five layout wrappers are created and dropped. The returned StringBuilder is always new and
     * empty, and the String and float arguments play no part in it.
     */
    public StringBuilder createBuilder(String str, float f) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout3 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout5 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        return new StringBuilder();
    }

    /**
     * Every parameter is ignored. The method only allocates a Manifest and a ScrollView.
     */
    private void setupScrollView(boolean z, long j, String str, String str2, float f, float f2) {
        Manifest manifest = new Manifest();
        ScrollView scrollView = new ScrollView(this);
    }

    public void initButtons() {
        Button button = new Button(this);
        Button button2 = new Button(this);
        Button button3 = new Button(this);
        Button button4 = new Button(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int i = 0;
        // The running sum stops growing once it reaches 5: the sums are 1, then 3, then 6, and the
        // loop breaks there. So 6 is printed on every call.
        for (int i2 = 1; i2 <= 10; i2++) {
            i += i2;
            if (i >= 5) {
                break;
            }
        }
        System.out.println(i);
        HashMap hashMap = new HashMap();
        int i3 = 0;
        // As in runDemo, the loop relies on MapHelper.fillMap returning the next counter. HashMap
        // iteration below does not follow insertion order.
        while (i3 < 10) {
            i3 = MapHelper.fillMap(i3, hashMap, ListFiller.buildKey("Key", new StringBuilder(), i3), i3, 1);
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // Constructing an Exception does not throw it. The catch block runs only if
        // StringDecoder.decode or the constructor itself throws, and in that case the error is
        // wrapped in a RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("Xde$deL%xDS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints odd values, then the popped stack strings, then calls startWorker, which prints 1, 3
     * and 5 again. The DecimalFormat and all four parameters are not used.
     */
    public void processNumbers(long j, long j2, float f, float f2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int[] iArr = {1, 2, 3, 4, 5};
        for (int i : iArr) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        Stack stack = new Stack();
        int i2 = 0;
        while (i2 < 10) {
            i2 = StackFiller.fillStack("Str$ing", new StringBuilder(), i2, stack, i2, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        startWorker(true, -3.4553924f);
    }

    /**
     * Writes exactly one debug log line with a fixed tag and message. The map, the Date and all
     * parameters have no effect on it.
     */
    public void logEvent(long j, boolean z, double d, boolean z2, float f, long j2) {
        HashMap hashMap = new HashMap();
        Date date = new Date();
        Log.d(StringDecoder.decode("YIx$nqr%yzY&qP"), StringDecoder.decode("Lvr$iPv%jCA"));
    }

    /**
     * Runs 41 empty iterations and returns. It reads none of its parameters, and an empty loop
     * like this guarantees no measurable delay.
     */
    public void idleWait(int i, boolean z, String str) {
        for (int i2 = 0; i2 < 41; i2++) {
        }
    }

    public void prepareState(String str, float f, float f2, float f3, boolean z) {
        HashMap hashMap = new HashMap();
    }

    /**
     * Returning null means clients that try to bind get no interface, so this service can only be
     * used through startService.
     */
    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        return null;
    }
}
