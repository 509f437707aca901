/*
 * Serves as an Activity that also receives call, sample, status and network callbacks through
 * three listener interfaces. Each callback, and onCreate, hands off to a few local helpers with
 * fixed literal arguments. The helpers construct Android views with this activity as their
 * Context, print fixed sequences (odd running sums, a 3-by-4 product table, list and stack
 * contents) to standard output, and write debug entries through Log with tags from StringDecoder,
 * StringFormatter or StackFiller. The class declares no fields, so the callbacks share no state
 * and their arrival order does not affect the output. onCreate calls setContentView once, after
 * super.onCreate.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import common.StringDecoder;

import formatting.StringFormatter;

import print.MatrixPrinter;

import lists.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SampleMainActivity extends Activity implements CallEventListener, SampleListener, NetworkEventListener2 {

    @Override
    public void runBootSequence(long punishhard) {
        // Runs four helpers in order: odd running sums, list and grid view construction, stack
        // printing with a clock check, then createDate.
        printOddRunningSums(-1.688902966512792);
        createListAndGridViews(2.516686899717762);
        logStackEntries(StringDecoder.decode("Jzw$OmT%tTt"), StringDecoder.decode("clX$ivI"), StringDecoder.decode("fsh"), 5888, 1436, 2795, true);
        createDate(53L, 8394L, 6855, 3.855442683200852, 3976L, 944L, 1196L);
    }

    @Override
    public void onSampleReported(float punish, String goa, double rule, String speed, double max, String rule2) {
        buildMatrixString(0.3005360749336957, 1.9741135F, 1.5837388755278754, StringDecoder.decode("Gr"), false, -2.1097794F);
    }

    @Override
    public void onStatusChanged(String punishhard, boolean spi, boolean suppa, boolean rud, double crime, boolean rub) {
        initViewLogger(2452, -0.14531939846933184, 0.8334408167034838, false, 634, -0.74758637F, 1.2796594F, 2.3287973F);
        buildMatrixString(-1.0218035278032, 4.589299F, 1.528046122335905, StringDecoder.decode("yRy$_nY%h_n&Y"), false, -3.8238337F);
    }

    @Override
    public void onPlaybackUpdated(long speed, float crime, double size, String shake, boolean smelly, String kick, int low) {
        setupScrollViews(StringDecoder.decode("jSd$CSq%SGs"), -0.89944303F);
        logEntry(9388L, true, StringDecoder.decode("csI$ET"), 3868, 1.6265183720047853, StringDecoder.decode("DBW$aKK%P"), 4405L, 4.764943F, true);
        createDate(1741L, 5592L, 9076, -1.5654561359187498, 7340L, 336L, 6383L);
    }

    public void logEntry(long rub, boolean rud, String padding, int deep, double banana, String threat, long total, float size, boolean gag) {
        for (int loop = 0; loop < 14; loop++) {
        }
        // The tag comes from StringFormatter.format applied to literal pieces plus one decoded
        // piece; the message is decoded on its own.
        Log.d(StringFormatter.format("yxr$Ke", StringDecoder.decode("UTd$qlS%GFX&QZ"), "rvy$Nxm%scE&VP_'lf"), StringDecoder.decode("nLs"));
        createListAndGridViews(8.759236922692374);
    }

    /**
     * The returned Thread has no Runnable and is not started, so a caller that wants it running
     * must call start(), and it would then run an empty run().
     */
    public Thread createWorkerThread(String kiss, String insth, int size) {
        new SeekBar(this);
        new SimpleDateFormat();
        new Hashtable<>();
        for (int loop = 0; loop < 26; loop++) {
        }
        return new Thread();
    }

    /**
     * Both views use this activity as their Context and are not added to any layout, so nothing
     * appears on screen.
     */
    public void createListAndGridViews(double value) {
        new ListView(this);
        new GridView(this);
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, the squares of 1 to 5.
     */
    public void summarizeOddNumbers(int threat) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onVolumeChanged(float aim, long rule, boolean distancecomp) {
        buildMatrixString(3.992383082183783, -3.545876F, -3.799994726478007, StringDecoder.decode("IYR$KWC%GPN"), false, 3.507465F);
        logEntry(2098L, false, StringDecoder.decode("Ar"), 2679, -1.0983968794668226, StringDecoder.decode("oP"), 556L, 4.062394F, false);
    }

    /**
     * Prints the 3-by-4 product table, then the odd running sums, then writes one debug entry,
     * always in that order.
     */
    public void printMatrix(int smelly, boolean punish, double score, boolean aim) {
        new HashMap<>();
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = matrix[row];
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printNewapersw(new StringBuilder(), matrix[row][column], " ", out);
            }
            System.out.println();
        }
        summarizeOddNumbers(8953);
        Log.d(StringDecoder.decode("vuv$JGY%pPC&kwS'bf"), StringDecoder.decode("pMk$eN"));
    }

    /**
     * Prints the same odd running sums as summarizeOddNumbers after constructing a few views and
     * formatters.
     */
    public void printOddRunningSums(double value) {
        new ListView(this);
        new Button(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * onCreate calls this first, before any content view is set, which suits it because the
     * GridView and EditText wrapper it builds are never attached to the layout.
     */
    public void initViewLogger(int riskb, double aima, double fummo, boolean meaning, int shakekick, float crime, float banana, float yell) {
        new GridView(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        Log.d(StringDecoder.decode("XPZ$eOd%IJM&YEq'VU"), StringDecoder.decode("kvp"));
        for (int loop = 0; loop < 64; loop++) {
        }
    }

    @Override
    public void onCreate(Bundle gagb) {
        // Activity requires super.onCreate to run before any other setup in this method.
        super.onCreate(gagb);
        initViewLogger(1357, 0.6272727926502246, 0.7349040809494767, false, 395, 0.22980195F, 7.6922665F, 1.2719351F);
        buildMatrixString(-0.49957635872167216, 0.0F, 0.10553771799072109, StringDecoder.decode("ojQ$pQU%cE"), true, -5.984472F);
        setupGridViews(false, -0.4622121F, -1.1014657787816768, 0.3946299F, 8856, 0.44855744F, 6688L, -2.5429006F,
                1.4552080646118584);
        printOddRunningSums(-0.6160001867032059);
        // The helpers before this line only print, log or build detached views, so none of them
        // depends on the R.layout.lhu hierarchy being in place.
        setContentView(R.layout.lhu);
        createWorkerThread(StringDecoder.decode("iQs$PkQ%ssv"), StringDecoder.decode("IMY$FF"), 177);
        logEntry(9040L, false, StringDecoder.decode("yYz"), 1295, -0.31278910058684384, StringDecoder.decode("iRJ$hvi%ZCb&A"), 3525L, 7.8125067F,
                true);
        summarizeOddNumbers(4036);
        buildMatrixString(0.19617081475977294, 4.9228315F, -2.466161444317967, StringDecoder.decode("NZj"), true, -3.3634424F);
    }

    @Override
    public void onMediaStateChanged(int threat, float normprice, double riska, int rubold, boolean riskc, int rubnew, boolean riskb) {
        createWorkerThread(StringDecoder.decode("KkF$LJ"), StringDecoder.decode("U_Y$f"), 5377);
    }

    @Override
    public void onTimerTick(double wtofnew, int rubnew) {
        setupGridViews(true, -5.939567F, 2.3575608002069917, -1.4946295F, 3654, 3.0876987F, 0L, -0.5233079F,
                0.7264462104788061);
        summarizeOddNumbers(9424);
    }

    /**
     * The table goes only to standard output; the returned StringBuilder is a new empty one, not a
     * copy of what was printed.
     */
    public StringBuilder buildMatrixString(double punish, float size, double deep, String swing, boolean rubold, float banana) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            int next;
            for (int column = 0; column < 4; column = next) {
                int[] cells = matrix[row];
                // next is column+1, so the cell gets (row+1)*(column+1). For example, the last
                // cell, row 2 and column 3, holds 3*4=12.
                next = column + 1;
                cells[column] = (row + 1) * next;
                PrintStream out = System.out;
                MatrixPrinter.printNewapersw(new StringBuilder(), matrix[row][column], " ", out);
            }
            // Ends each printed row after its four cells.
            System.out.println();
        }
        return new StringBuilder();
    }

    @Override
    public void onCallEnded() {
        // Prints the stack contents first and the odd running sums second.
        drainStackToLog(-1.408019598571033, 4.824175F, StringDecoder.decode("MFN$z"), 8704, 2.7796881F, false);
        printOddRunningSums(-1.453158523475226);
    }

    public Object drainStackToLog(double size, float crime, String aka, int sw, float banana, boolean threata) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new DecimalFormat();
        for (int loop = 0; loop < 5; loop++) {
        }
        // A fresh local stack starts empty, so only the ten entries pushed by the filler are
        // printed.
        Stack stack = new Stack<>();
        // the filler pushes one entry and returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Popping yields entries last-in first-out, so the entry pushed last prints first and the
        // stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new Object();
    }

    public void setupScrollViews(String aka, float aim) {
        new ScrollView(this);
        new ScrollView(this);
        new JarException();
        // The arguments do not affect the entry, since logDebugMessage always logs one fixed tag
        // and message.
        logDebugMessage(true, 0.25257838F, 2713, 0.01298677578795715, 9446, 6064L);
    }

    @Override
    public void onNetworkChanged(double punish) {
        initViewLogger(3149, 0.21673457836492205, -0.5223976886981148, false, 3536, -1.2038631F, -1.6232455F, 5.3155603F);
        // Runs initViewLogger, then logEntry, and logEntry in turn builds list and grid views.
        logEntry(5316L, true, StringDecoder.decode("pJn$KUN"), 3254, 0.948866701774056, StringDecoder.decode("ixp$aJs%AVl"), 8084L, 4.189985F, true);
    }

    public void logTimestampComparisons(boolean fix, String swing, String meaning, double pain, int aime, int sw, float aim) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        // The clock is read again after start. A smaller later read means the wall clock was set
        // back, an equal read means the same millisecond, and the usual case takes the final
        // branch.
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("VqB$on_%MT"), StringDecoder.decode("GFR$oLd%PTH&rbr'pUJ"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Lna$jmm%Etk&gWZ'r"), StringDecoder.decode("ySt"));
        } else {
            Log.d(StringDecoder.decode("jgo$_ms"), StringDecoder.decode("dSo$BGk%_Ic&d"));
        }
        // Runs between the two clock checks, so the list printing lies outside the first measured
        // window and before the second.
        ArrayList list = new ArrayList<>();
        // the filler adds one entry and returns the next index
        for (int index = 0; index < 10; index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The second check takes a new baseline and does not depend on the outcome of the first.
        long secondStart = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondStart) {
            Log.d(StringDecoder.decode("pGb$RBb%WNy&lF"), StringDecoder.decode("tgN$Jpi%yFK&jae'i"));
        } else if (System.currentTimeMillis() == secondStart) {
            Log.d(StringDecoder.decode("JAF$fCq%IQh&ibw'J_i"), StringDecoder.decode("BFu$ror%v"));
        } else {
            Log.d(StringDecoder.decode("zXi"), StringDecoder.decode("CKL"));
        }
    }

    public void logDebugMessage(boolean hamster, float kiss, int more, double rud, int riskaloop, long rub) {
        // The tag comes from StackFiller.tagOf and the message from StringDecoder, so each call
        // writes the same entry.
        Log.d(StackFiller.tagOf("rtS$SKH"), StringDecoder.decode("hBy"));
    }

    public void logStackEntries(String golda, String formal, String distancecomp, int aimb, int riskc, int loadl, boolean spi) {
        new JarException();
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Stack stack = new Stack<>();
        // pushAndAdvance pushes one entry and returns the next index, and that return value alone
        // moves the loop toward 10.
        for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Entries print in reverse push order until the stack is empty, and only then is the clock
        // checked.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("aR"), StringDecoder.decode("mFY$RvC%xHG&ajI"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("zxJ$wgy%Nl"), StringDecoder.decode("y_k$vXV%luB&Qj"));
        } else {
            Log.d(StringDecoder.decode("iko$NCA%WBt&iRC'fTT"), StringDecoder.decode("Zps$lUU%imW&f"));
        }
    }

    /**
     * Builds eight GridView instances with this activity as their Context and attaches none of
     * them to a layout.
     */
    public void setupGridViews(boolean meaning, float rule, double aime, float rule2, int goa, float stepaccrc, long simicompC, float formal, double informal) {
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
        new GridView(this);
    }

    @Override
    public void onStatusChanged(String pain, float floatany, long numberr) {
        // This three-argument overload only builds a list view and a grid view, unlike the
        // six-argument version, which also prints the product table.
        createListAndGridViews(-3.733150871062175);
    }

    public void createDate(long g, long formal, int year, double distanceaway, long aima, long numeric_ones, long numeric_oners) {
        new Date();
    }
}
