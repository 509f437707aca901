/*
 * An Android Service that also implements MediaControl and MediaCallback, where each media
 * callback ignores its own arguments and runs a fixed mix of helper routines with literal
 * arguments. The helpers build views and layout wrappers with this service as Context without
 * keeping them, and print generated lists, maps, stacks, odd sums and a small multiplication table
 * to standard output. They also write debug log lines whose tags and messages come from
 * StringDecoder. No fields are declared, so one call leaves nothing behind in this class for the
 * next, and onBind returns null, so the service offers no binding interface.
 */
package chat.beltevik.videocall.media3;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;

public class PlaybackService extends Service implements MediaControl, MediaCallback {

    /**
     * Android creates services by reflection, so a public no-argument constructor has to stay.
     */
    public PlaybackService() {}

    /**
     * Builds a linear layout wrapper and an image view wrapper with this service as Context, then
     * writes one debug line; none of the eight parameters are read.
     */
    private void initLayoutWrappers(long timeMs, int count, boolean flag, double value, String label,
                                    boolean enabled, String tag, int limit) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Log.d(StringDecoder.decode("ovy$o"), StringDecoder.decode("BoO$vVq%wZm&aSn'Sl"));
    }

    private void setupRadioButton(boolean flag, float value, String label, int count, long timeMs,
                                  boolean enabled, long startMs, long endMs, String tag) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // The exception is only constructed, never thrown, so the catch runs only if decoding the
        // message or building the exception throws, and then rethrows it wrapped in a
        // RuntimeException.
        try {
            new Exception(StringDecoder.decode("wop$wkG%tGZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // runMapDemo reads none of these literals, so only its printing and logging take effect.
        runMapDemo(5599, 5.3835177537847665, 0.5426778525540659, false, true, 5160, 3.036232F);
    }

    private void setupGridAndScroll(String label, double value, boolean flag, String tag, long timeMs,
                                    boolean enabled, boolean visible, String name) {
        new GridView(this);
        new ScrollView(this);
        new DecimalFormat();
        Log.d(StringDecoder.decode("BNx$VRs%MJr"), StringDecoder.decode("TxB$HlJ%hwv&ph"));
    }

    /**
     * Runs the map demo, then the array demo, which ends by printing the 3x4 table.
     */
    @Override
    public void onMediaUpdated(float value, int count, long startMs, double ratio, long endMs, long timeMs,
                               int width, int height, String label) {
        runMapDemo(9124, 4.482369147839159, 0.0, true, true, 2751, -0.27687943F);
        runArrayDemo(7529, 1196L, 3872L, -1.6771838955684633);
    }

    /**
     * Prints the ten-entry list and its time log first, then builds a grid view and a progress bar
     * wrapper.
     */
    @Override
    public void onBufferUpdated(long bufferedPositionMsec, boolean highQuality, int bufferPercentage, int bufferingState) {
        printListAndTime(808L, false, 8448L, -1.5628985180482156);
        setupGridAndProgress(5243, StringDecoder.decode("Bcs$CVh"), false, StringDecoder.decode("Rft$FqP"), 6.465581620926186, -4.067618008285681, -8.867785176257032, -5.95906662172321, 5762L);
    }

    /**
     * The order is wrapper setup, then radio button setup (which itself runs the map demo), then
     * two check box wrappers.
     */
    @Override
    public void onSessionChanged(boolean flag, float value, double ratio, boolean enabled, long timeMs, float scale) {
        initLayoutWrappers(1659L, 2161, true, -0.5330440351773821, StringDecoder.decode("og"), false, StringDecoder.decode("wDB$Fl_%wGU"), 360);
        setupRadioButton(true, 0.0F, StringDecoder.decode("fPW$fzQ%y"), 842, 687L, false, 571L, 4306L, StringDecoder.decode("mC"));
        setupCheckBoxes();
    }

    @Override
    public void onQualityChanged(boolean flag, int count, double ratio, String label, boolean enabled, int level,
                                 String tag, float scale) {
        printOddAndMatrix(6385, 4902, true, 4.671516F, 2.1595724097764517, 6587L, 6846);
        runMatrixAndOddSum(-3.8186932F, 1282L, StringDecoder.decode("cBb$JOO"), -0.28619593258559883, StringDecoder.decode("l_f$gBW"), StringDecoder.decode("FcH$wgV%EfJ&U"), 5364L, -0.4845914846117041);
        setupGridAndScroll(StringDecoder.decode("woP$V"), -5.798440308286271, false, StringDecoder.decode("HMs$VzU%PuD"), 6952L, false, true, StringDecoder.decode("AuA$O"));
    }

    /**
     * Same three calls as onQualityChanged with other literals, followed by the check box
     * wrappers.
     */
    @Override
    public void onStopRequested(long timeMs) {
        printOddAndMatrix(1990, 9499, true, 4.414087F, 0.8771020277750583, 886L, 7590);
        runMatrixAndOddSum(-1.7953134F, 5163L, StringDecoder.decode("iKA$wgV"), 0.5612428816441941, StringDecoder.decode("Evi$g"), StringDecoder.decode("YAc"), 3021L, 0.0);
        setupGridAndScroll(StringDecoder.decode("aRp"), 0.46955031379487666, false, StringDecoder.decode("sHB$eWh%gu"), 1088L, true, false, StringDecoder.decode("qV"));
        setupCheckBoxes();
    }

    /**
     * Odd sums and the table are printed twice by runMatrixAndOddSum before the list is printed,
     * and printOddAndMatrix adds odd numbers and one more table at the end.
     */
    @Override
    public void onReset() {
        runMatrixAndOddSum(-3.9437475F, 7215L, StringDecoder.decode("usG"), -0.8547683985111838, StringDecoder.decode("Fs"), StringDecoder.decode("TAj$DLi%fQ"), 3775L, -1.259031657070965);
        printListAndTime(1733L, true, 5301L, -2.6516354147485894);
        setupCheckBoxes();
        printOddAndMatrix(2314, 2806, true, 0.51706076F, 0.20603306277007571, 9303L, 249);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that clients cannot bind to this service.
        return null;
    }

    @Override
    public void onPrepareRequested() {
        // setupListView runs in the middle, so the grid and progress views are built before the
        // list view and the grid and scroll views after it.
        setupGridAndProgress(9573, StringDecoder.decode("wYN$HlB"), false, StringDecoder.decode("U_z$mip%GO"), 0.26554409533462275, 5.933904513891804, 0.5825749977456373, -1.7733262717071197, 6300L);
        setupListView(2915L, 7982);
        setupGridAndScroll(StringDecoder.decode("XfV$qSW%eUi"), 2.9174272276390822, false, StringDecoder.decode("iMX$QDu%x"), 1885L, false, false, StringDecoder.decode("Md_$AF"));
        initLayoutWrappers(8538L, 2599, true, 0.15325375766881888, StringDecoder.decode("Zrz$MW"), false, StringDecoder.decode("am"), 3147);
    }

    @Override
    public void onTrackPrepared(String mediaUrl, long seekPosition, int autoplay, long timestampMsec) {
        // Runs three routines in turn: list print, matrix and odd sums, and finally two stacks
        // printed in reverse push order.
        printListAndTime(5618L, false, 8859L, -6.609018289590175);
        runMatrixAndOddSum(1.982217F, 8644L, StringDecoder.decode("uum"), -0.2527785295751954, StringDecoder.decode("kmp$Y"), StringDecoder.decode("hnP$bLk%X"), 4639L, -1.542385308233726);
        printStacks(StringDecoder.decode("bOE$dEf%Jxl"), -6.893156F, StringDecoder.decode("PVb$tbk"), true, StringDecoder.decode("Gnc"), 4085);
    }

    @Override
    public void onVolumeChanged(double leftGain, int audioChannel, double pan, boolean mono) {
        // The volume arguments are not used; only the wrapper setup and its single log line run.
        initLayoutWrappers(9868L, 110, true, -3.125178618808462, StringDecoder.decode("aTi$N"), true, StringDecoder.decode("eXP$pOb%k"), 8746);
    }

    @Override
    public void onPositionChanged(double playbackPositionSec) {
        // logTimeCheck runs before any grid or map work, so its log line comes first.
        logTimeCheck();
        setupGridAndProgress(4679, StringDecoder.decode("DdB$_sq%gmi&R"), false, StringDecoder.decode("OiU$QyD%cbf&m"), 0.0, -4.420537353471396, 1.807489305094827, -0.23289651734641081, 3153L);
        runMapDemo(6817, -1.5243180142878654, -2.9398991331941353, true, false, 893, -2.6867497F);
        // The Properties returned here is discarded.
        createProperties(false, 6.3345146F, 8119);
    }

    @Override
    public void onSeekRequested(String mediaUrl, int seekSource, long position, float speed, long durationMs) {
        // The time check is logged before the odd sums and table are printed.
        logTimeCheck();
        sumOddAndPrintMatrix();
        setupGridAndScroll(StringDecoder.decode("jXB$hTH%zk"), 3.7452298218587448, false, StringDecoder.decode("rFq$ycD%eEX&A"), 7403L, false, true, StringDecoder.decode("yEG"));
        runMapDemo(5512, 5.4895019310925015, 0.751003651000099, false, false, 2252, 2.3826876F);
    }

    /**
     * Fills a HashMap through MapHelper, prints its entries, then logs one of three lines chosen
     * by comparing the clock with an earlier reading; all parameters are ignored.
     */
    public void runMapDemo(int count, double value, double ratio, boolean flag, boolean enabled, int limit, float scale) {
        new Date();
        HashMap map = new HashMap<>();
        // The loop has no body: MapHelper.putEntry returns the next index, and filling stops once
        // that value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putEntry(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap gives no ordering guarantee, so entries may print in any order.
        for (Object entry : map.entrySet()) {
            System.out.println(entry);
        }
        // The clock is read again after now; the first branch runs only if the wall clock was set
        // back in between, the second if both reads fall in the same millisecond.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ZE_$nKS%t"), StringDecoder.decode("phx$dRF%RCF&C_B'v_E"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("CEO$J"), StringDecoder.decode("YEn$yIh%fgc&pQM'ibF"));
        } else {
            Log.d(StringDecoder.decode("oYr"), StringDecoder.decode("mwP$IFT%eMD&H"));
        }
    }

    /**
     * Builds a relative layout wrapper, logs two clock comparisons and then prints the 3x4 table;
     * the parameters are not read.
     */
    public void runArrayDemo(int count, long startMs, long endMs, double value) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        try {
            new Exception(StringDecoder.decode("EHy$kcg%I"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("EP"), StringDecoder.decode("In"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("KLX$oaX"), StringDecoder.decode("wjC$vxa%ysz&teU'KHH"));
        } else {
            Log.d(StringDecoder.decode("bAz$dQT%suw&tRc'Gfc"), StringDecoder.decode("SMw$qEr%u"));
        }
        // A second independent reading, so two log lines are written for each call.
        long later = System.currentTimeMillis();
        if (System.currentTimeMillis() < later) {
            Log.d(StringDecoder.decode("pGG$Ojb%f"), StringDecoder.decode("EIO$KgU%KGl&W"));
        } else if (System.currentTimeMillis() == later) {
            Log.d(StringDecoder.decode("LLs$Hzw%irb&d"), StringDecoder.decode("eDo$s_T%u"));
        } else {
            Log.d(StringDecoder.decode("HGY$HLR%dp_&BBu'_XT"), StringDecoder.decode("cNd$MF"));
        }
        printMatrix();
    }

    /**
     * Prints 1, 3 and 5 (the odd members of the array), then the table; every parameter is
     * ignored.
     */
    public void printOddAndMatrix(int first, int second, boolean flag, float scale, double value, long timeMs, int limit) {
        int[] numbers = {1, 2, 3, 4, 5};
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
        printMatrix();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25, then the table, so callers of this method get
     * both in that order.
     */
    public void sumOddAndPrintMatrix() {
        printOddSums();
        printMatrix();
    }

    public void logTimeCheck() {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // The reference time comes from StackFiller, not from the system clock, so which branch
        // logs depends on what that call returns.
        long time = StackFiller.currentTime("chL$q", StringDecoder.decode("TCc$JPR%LTs&WAv"));
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("kBu$uqD%d_e&Iwb'RZ"), StringDecoder.decode("pIh"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("FEH$lRL%JpZ&Eyk'eF"), StringDecoder.decode("ULQ$OTP"));
        } else {
            Log.d(StringDecoder.decode("WLq$vWG%hwT&Lr"), StringDecoder.decode("fLN$g"));
        }
    }

    /**
     * Two separate check box wrappers are built with this service as Context; neither is kept.
     */
    public void setupCheckBoxes() {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Only a grid view and a progress bar wrapper are built; all nine parameters are unused.
     */
    public void setupGridAndProgress(int count, String label, boolean flag, String tag, double x, double y,
                                     double width, double height, long timeMs) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Fills and drains two stacks in turn; because Stack pops last-in first, each prints its
     * entries in reverse of the push order.
     */
    public void printStacks(String label, float scale, String tag, boolean flag, String name, int count) {
        Stack stack = new Stack<>();
        // StackFiller.pushEntry both pushes and returns the next index; the loop stops when that
        // index reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            // Each popped element is cast to String, so the stack must hold only strings here.
            System.out.println((String) stack.pop());
        }
        Stack secondStack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushEntry("Str$ing", new StringBuilder(), i, secondStack, i, 1)) {}
        while (!secondStack.isEmpty()) {
            System.out.println((String) secondStack.pop());
        }
        // The return sits inside the try, so the method ends after building the exception unless
        // its construction throws, in which case it is rethrown wrapped.
        try {
            new Exception(StringDecoder.decode("TsW$HsT%aAu&_eN"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Output order is odd sums, table, table, odd sums, since sumOddAndPrintMatrix already prints
     * one of each.
     */
    public void runMatrixAndOddSum(float scale, long timeMs, String label, double value, String tag, String name,
                                   long endMs, double ratio) {
        new ArrayList<>();
        sumOddAndPrintMatrix();
        printMatrix();
        printOddSums();
    }

    /**
     * Builds a list view and then counts an index from 0 to 63 with an empty loop body.
     */
    public void setupListView(long timeMs, int count) {
        new ListView(this);
        int index;
        try {
            new Exception(StringDecoder.decode("JGK$pLC%yrG&ySw'Tu"));
            // Assigning index inside the try, with the catch always rethrowing, lets the compiler
            // treat index as assigned when the loop starts.
            index = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; index < 63; index++) {}
    }

    /**
     * Builds three wrappers and returns a new empty Properties; the arguments do not change the
     * result.
     */
    public Properties createProperties(boolean flag, float scale, int count) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        return new Properties();
    }

    public void printListAndTime(long startMs, boolean flag, long endMs, double value) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new StackView(this);
        ArrayList list = new ArrayList<>();
        // ListFiller.addEntry adds to list and returns the next index, ending the fill at 10.
        for (int i = 0; i < 10; i = ListFiller.addEntry("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (Object item : list) {
            System.out.println((String) item);
        }
        // Same clock comparison as in runMapDemo: backward clock, same millisecond, or later.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("AQm$LF"), StringDecoder.decode("uBE$aGg%saG"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("jWf$edg%fse&Kf_'Qp"), StringDecoder.decode("iWL"));
        } else {
            Log.d(StringDecoder.decode("Nlp$jOF%WPv&oXr'poJ"), StringDecoder.decode("Uuh$XzH%eZq"));
        }
    }

    // Prints a 3x4 table whose cells hold (row + 1) * (column + 1).
    private void printMatrix() {
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // For example row 2, column 3 gives (2 + 1) * (3 + 1) = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                // A fresh StringBuilder and a single space separator are passed for each cell.
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the row after its four cells, giving three lines in all.
            System.out.println();
        }
    }

    // Prints the running sum of the odd numbers from 1 to 10.
    private void printOddSums() {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // The sum is printed after each odd number, so the output is 1, 4, 9, 16, 25.
                System.out.println(sum);
            }
        }
    }
}
