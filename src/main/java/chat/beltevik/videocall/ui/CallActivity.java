/*
 * An Android activity whose lifecycle methods and listener callbacks each forward to a handful of
 * helper methods with fixed literal arguments, never using the values the callbacks receive. The
 * helpers build widgets, formatters and collections locally. They print odd numbers, running sums
 * and a 3-by-4 multiplication table to standard output, and write debug log lines whose tag and
 * message strings pass through decode. The class declares no fields, so the helpers share no state
 * and each call stands alone; call order only decides the order of printed and logged output.
 * onCreate calls super.onCreate first, as an Activity must, while onAttachedToWindow,
 * onLocalVoiceInteractionStarted, onPause, onResume and onUserLeaveHint run their helpers before
 * calling super last.
 */
package chat.beltevik.videocall.ui;

import static app.StringDecoder.decode;

import app.StackFiller;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import support.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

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
import java.util.Properties;
import java.util.jar.JarException;

public class CallActivity extends Activity implements CallStateListener, MediaEventHandler, PlaybackCallback, NetworkStateListener {
    /**
     * Creates a SeekBar, a SimpleDateFormat and an image-view wrapper with this activity as
     * context, then builds an Exception without throwing it; none of the six parameters is read.
     */
    private void setupWidgets(float d, float e, boolean z, int i, int i2, long j) {
        SeekBar seekBar = new SeekBar(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int i3;
        // Constructing the Exception does not throw it, so the catch only runs if decode or the
        // constructor throws, and then the failure is rethrown unchecked. Assigning i3 inside the
        // try still leaves it definitely assigned for the loop, because the catch can only exit by
        // throwing.
        try {
            new Exception(decode("zWT$olk%VBo&nHm'c_b"));
            i3 = 0;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Counts i3 from 0 to 12, thirteen passes with an empty body, so the loop changes nothing.
        for (; i3 < 13; i3++) {
        }
    }

    /**
     * Returns a new, empty Properties; the SeekBar and HashMap made first are dropped, the four
     * arguments are not read, and every caller here ignores the returned object.
     */
    private Properties createProperties(String str, boolean z, boolean z2, String str2) {
        SeekBar seekBar = new SeekBar(this);
        HashMap hashMap = new HashMap();
        Properties properties = new Properties();
        return properties;
    }

    @Override
    public void onLayoutChanged(float f, float f2, int i, String str) {
        // Runs four helpers in order: a table render, widget setup, a Properties build and the
        // double table plus list print; the callback's own four arguments play no part.
        renderGrid(1289, 7727, 0.80709964f, 4564, 0.0f);
        setupWidgets(1.267731f, -0.17125297f, true, 9770, 974, 7611L);
        createProperties(decode("JLL"), true, true, decode("VMn"));
        printMatrixAndList(8070, 2342, 734L, decode("WZf$YvE%DGJ&c"), decode("BVj$Xh_%XL"), decode("VRC$Gor%yWt&m"), decode("qhb$mFq%_R"), 6890);
    }

    @Override
    public void onCallEnded() {
        // tallyOddAndLog prints the running odd sums 1, 4, 9, 16, 25, logs one line, then checks
        // the clock through verifyClock.
        tallyOddAndLog(decode("Ndo$_Yw%Ild"), false, true, decode("ZEI"), 6159, decode("SnQ$ZnG"), 8572, false);
    }

    @Override
    public void onErrorReported(String str, double d, int i) {
        // buildLabel's string result is not kept; only its side effect, the odd-sum printout,
        // remains.
        buildLabel(decode("dWc$FiY%Lyj&Z"), false, -0.6243022779353751d, decode("kUE$aWD%O"), true, decode("HwW$LJ"), 6.243345f, 2359L, 4614);
        renderGrid(6205, 8209, 2.4364433f, 9905L, -0.100470245f);
        logSession(0.319454f, true, 2517L, decode("ocF$wzZ%ub"), 9800L, decode("PZy$Joj%Le"), 1.6306682587554198d, 1.2924857851934606d);
    }

    @Override
    public void onFrameDecoded(boolean z, String str, double d, String str2, int i, long j, int i2, float f) {
        // sumOddNumbers runs once here and again inside buildLabel, so the sequence 1, 4, 9, 16,
        // 25 prints twice before printOddValues adds 1, 3, 5.
        sumOddNumbers();
        buildLabel(decode("JWC$Wwj%dro"), false, 3.4435903177049907d, decode("ARP$qCx%Cso"), true, decode("Jj"), -0.6810289f, 5268L, 8762);
        printOddValues(-4.2748003f, -5.4901037f, 0.7927877938048278d);
    }

    @Override
    public void onRecordingStarted(long j, long j2, String str, float f, int i, long j3) {
        // Runs the odd-sum tally, a state check that only builds exceptions, a Properties build
        // and a timestamp comparison, in that order.
        tallyOddAndLog(decode("gpN$BGJ%UyM&n"), true, false, decode("uBV$Z"), 1267, decode("XXk$Wj"), 4156, false);
        validateState(false, -0.52173233f, decode("ja"), 0.385194754167826d, 6.646405315786142d, -3.774785f, decode("zhw$uTs%qMo"));
        createProperties(decode("MiW$bBO%STC&b"), true, true, decode("swA$vqP%DJV"));
        logTimestamp(true);
    }

    @Override
    public void onStreamReceived(long j, String str, int i, long j2, long j3, String str2) {
        // Prints 1, 3, 5, then runs validateState, the three-way clock log and a session log line.
        printOddValues(0.46628702f, 6.787868f, 0.8747054574692964d);
        validateState(true, 1.8274249f, decode("YST$NR"), -8.116916200154394d, -2.3110187446150325d, -7.561302f, decode("vjn$Jfh%mLx&D"));
        logTimestamp(false);
        logSession(7.0779743f, true, 6439L, decode("QcJ$NAl%tDn"), 6526L, decode("WmU$OfO"), 0.005351131352047567d, 1.7796422542382375d);
    }

    @Override
    public void onPeerConnected(float f, String str, boolean z, long j, float f2, int i, long j2, int i2) {
        sumOddNumbers();
        // Same table render as the other callbacks; the argument values differ, but renderGrid
        // reads none of them, so the output is identical.
        renderGrid(2038, 2592, 1.8625952f, 2335L, -5.98417f);
        logTimestamp(false);
    }

    @Override
    public void onSignalLost(long j, float f, String str, boolean z, float f2, boolean z2, int i, boolean z3, boolean z4) {
        renderGrid(9271, 591, -0.78586394f, 7467L, -6.5205717f);
        validateState(true, 3.9108071f, decode("Nny$rRa%zOF"), 2.0007989148369667d, -0.5228173192638725d, 4.463868f, decode("NDX$x"));
        tallyOddAndLog(decode("YPS$LVC%u"), false, true, decode("dAu$_GO"), 1255, decode("att$u"), 3695, false);
    }

    @Override
    public void onCallStarted() {
        // checkDeadline compares the current time against a timestamp from StackFiller and logs
        // one of three lines; printOddValues then prints 1, 3, 5.
        checkDeadline(3150L, 2.7177992f, 975L, decode("ILD$wfu%k"), 0.90748274f);
        printOddValues(-3.3611183f, -0.7233026f, -0.9670131361632206d);
    }

    @Override
    public void onQualityChanged(boolean z) {
        // The final true differs from the other tallyOddAndLog calls, but that flag is not read,
        // so the output matches onCallEnded.
        tallyOddAndLog(decode("dIL$M"), true, false, decode("gJZ$Xd"), 3605, decode("OWe$_ZD"), 7575, true);
        validateState(true, -6.7465506f, decode("sEw"), 2.8274271488608718d, 3.1370640255048547d, 2.4113777f, decode("ffO$XQB"));
        startMatrixThread(2365L, -6.387561f, 881, true, 3.7184238f, decode("aT"));
    }

    @Override
    public void onConnectionRestored(float f, double d, boolean z, long j, boolean z2) {
        // validateState has no output unless building its Exception throws, in which case this
        // callback fails with a RuntimeException.
        validateState(false, -4.994155f, decode("Cce$xVa%XLY"), -1.3148067675049457d, 4.524285553893375d, 0.6817361f, decode("ryt$UF"));
    }

    @Override
    public void onBufferUpdated(boolean z, String str, long j, String str2, long j2, double d, long j3, int i, long j4) {
        // Chains the deadline log, the double table and list print, the logged odd sum and the
        // state check; a failure in any step stops the rest.
        checkDeadline(8027L, -3.1634774f, 1276L, decode("QkF"), 0.46569097f);
        printMatrixAndList(2240, 1526, 9846L, decode("qDx$sqn%G"), decode("Zwo$sdp%P"), decode("Jqs$UeI%tS"), decode("ZRJ$NmD"), 5194);
        logOddSum(8308);
        validateState(true, -5.7443237f, decode("w_X"), -0.6420958693611699d, 3.3549737405117908d, 1.1434293f, decode("Ymk$dT"));
    }

    @Override
    public void onLatencyMeasured(double d, int i, boolean z, int i2, String str, String str2, float f) {
        // logOddSum(7609) and sumOddNumbers print the same sequence 1, 4, 9, 16, 25, once each.
        logSession(-3.0789208f, true, 7789L, decode("dNB$jGM%Y_r"), 3188L, decode("RYs$ZZn%jb"), -0.9821849803250325d, 7.848939469318013d);
        logOddSum(7609);
        sumOddNumbers();
        validateState(true, 5.236288f, decode("LJp$ZrV%z"), -3.378520966668956d, 0.8153028361594503d, 4.4647217f, decode("Px"));
    }

    /**
     * Calls StringFormatter.prepare first, then prints the odd entries of {1, 2, 3, 4, 5}, which
     * are 1, 3 and 5, one per line; the three parameters are not read.
     */
    public void printOddValues(float f, float f2, double d) {
        StringFormatter.prepare();
        int[] iArr = new int[]{1, 2, 3, 4, 5};
        int i = 0;
        for (int i2 = 0; i2 < 5; i2++) {
            int i3 = iArr[i2];
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
        }
        // i grows by one on each pass while i < 37. Trace: at i = 36 the test passes and i becomes
        // 37, and at i = 37 it fails and the method returns, so 37 increments happen and nothing
        // prints.
        while (true) {
            int i4 = i + 1;
            if (i < 37) {
                i = i4;
            } else {
                return;
            }
        }
    }

    @Override
    public void onVolumeChanged(boolean z, float f, long j, float f2, long j2, long j3, int i) {
        // Prints the table once from renderGrid, then twice more plus the list from
        // printMatrixAndList.
        renderGrid(3781, 653, 1.9582281f, 4219L, -0.72175205f);
        printMatrixAndList(3061, 6917, 7887L, decode("RFR$KQc%OTu&M"), decode("UBv"), decode("rtU$b"), decode("dax$Pqi"), 1305);
    }

    /**
     * Logs once under a tag from ClockSource.resolveTag, prints the same 3-by-4 table twice, then
     * fills a list through ListFiller and prints it; none of the eight parameters is read.
     */
    public void printMatrixAndList(int i, int i2, long j, String str, String str2, String str3, String str4, int i3) {
        Log.d(ClockSource.resolveTag("DTK"), decode("ul_$KVu%Iq"));
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                // Cell (r, c) holds (r+1)*(c+1), so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12;
                // each value goes to printCell with a single-space separator and System.out.
                iArr[i4][i5] = (i4 + 1) * (i5 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i4][i5], " ", out);
            }
            // Ends the row after its four cells, so each table row prints on its own line.
            System.out.println();
        }
        // A second, independent array gets the same values and output as the first.
        int[][] iArr2 = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i6 = 0; i6 < 3; i6++) {
            for (int i7 = 0; i7 < 4; i7++) {
                iArr2[i6][i7] = (i6 + 1) * (i7 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr2[i6][i7], " ", out);
            }
            System.out.println();
        }
        ArrayList arrayList = new ArrayList();
        // the helper returns the next loop index
        for (int i8 = 0; i8 < 10; i8 = ListFiller.addNext("Str$ing", new StringBuilder(), i8, arrayList, i8, 1)) {
        }
        // ArrayList iterates in insertion order, so the entries print in the order ListFiller
        // added them; how many there are depends on the indices that helper returns.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Builds a JarException and an Exception and throws neither; the catch only runs if decode or
     * the constructor throws, and then it rethrows as a RuntimeException.
     */
    public void validateState(boolean z, float f, String str, double d, double d2, float f2, String str2) {
        JarException jarException = new JarException();
        try {
            new Exception(decode("CcQ$NuA%sz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds two layout wrappers and a Hashtable, then adds each odd number from 1 to 9 to i3 and
     * prints each partial sum. Trace: 1, 1+3=4, 4+5=9, 9+7=16, 16+9=25, the squares of the
     * odd-number counts.
     */
    public void tallyOddAndLog(String str, boolean z, boolean z2, String str2, int i, String str3, int i2, boolean z3) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Hashtable hashtable = new Hashtable();
        int i3 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
        Log.d(decode("O_m$MpF"), decode("jZ"));
        // verifyClock is called after the sums and the log line, so its clock-based log always
        // comes last in this method.
        verifyClock(false, 644);
    }

    /**
     * Builds wrappers, four HashMaps, a Hashtable and a JarException, then logs before printing
     * the same running sums 1, 4, 9, 16, 25; unlike tallyOddAndLog, it logs first and makes no
     * clock check.
     */
    public void logOddSum(int i) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        JarException jarException = new JarException();
        Log.d(decode("CbH$PbR%y"), decode("Tqk$aFx%XZR&KWZ'J"));
        int i2 = 0;
        for (int i3 = 1; i3 <= 10; i3++) {
            if (i3 % 2 != 0) {
                i2 += i3;
                System.out.println(i2);
            }
        }
    }

    /**
     * Picks one of three log lines by comparing the current time with a long that
     * StackFiller.readTimestamp derives from two strings; the wrappers built first take no part.
     */
    public void checkDeadline(long j, float f, long j2, String str, float f2) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper3 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        long deadline = StackFiller.readTimestamp("AUv$giJ%bdo&mVI'LV", decode("OMI$KQW%TI_&Mma'iGk"));
        // The clock is read again for each test, so if the time reaches the deadline between the
        // two reads, neither test matches and the third log line is written.
        if (System.currentTimeMillis() < deadline) {
            Log.d(decode("lsI$TZc%Bso&nnm'S_Z"), decode("zub"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(decode("XeH$_Hj%sDF&dXJ'A"), decode("wZM"));
        } else {
            Log.d(decode("vST$hb"), decode("wUp$XxB%OlU&KeU'WI"));
        }
    }

    /**
     * Takes a time snapshot and compares a fresh clock read against it. The first branch only runs
     * if the wall clock moves backwards between reads, the second when both reads fall in the same
     * millisecond, and the third otherwise.
     */
    public void verifyClock(boolean z, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(decode("JFD$wOS%tAa&bcC'd"), decode("UAx$CeZ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(decode("kdx$gCr%hEV&gSK'gf"), decode("zbc$bHu%dkq&iCy"));
        } else {
            Log.d(decode("Thg$oN"), decode("YI_$zdt%s"));
        }
        // The Exception is only built, never thrown; the catch runs only if decode or the
        // constructor throws.
        try {
            new Exception(decode("zOZ$kIu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints 1, 3, 5, logs once, counts to three, then prints the 3-by-4 table; the CheckBox
     * wrapper, TableLayout and DecimalFormat are created but take no part in the output.
     */
    public void renderGrid(int i, int i2, float f, long j, float f2) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        TableLayout tableLayout = new TableLayout(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        int[] iArr = new int[]{1, 2, 3, 4, 5};
        for (int i3 = 0; i3 < 5; i3++) {
            int i4 = iArr[i3];
            if (i4 % 2 != 0) {
                System.out.println(i4);
            }
        }
        Log.d(decode("GGz$_N_%TL"), decode("KBZ$bVe"));
        int i5 = 0;
        // i5 rises 0, 1, 2, 3; at i5 = 3 the test fails and the loop breaks, after three
        // increments and no output.
        while (true) {
            int i6 = i5 + 1;
            if (i5 < 3) {
                i5 = i6;
            } else {
                break;
            }
        }
        int[][] iArr2 = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i7 = 0; i7 < 3; i7++) {
            for (int i8 = 0; i8 < 4; i8++) {
                iArr2[i7][i8] = (i7 + 1) * (i8 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr2[i7][i8], " ", out);
            }
            System.out.println();
        }
    }

    @Override
    public void onAttachedToWindow() {
        startMatrixThread(6264L, -1.7011412f, 6072, false, -0.2837454f, decode("BRQ$d"));
        buildLabel(decode("sbn$Zlc%cg"), true, 1.6041872356858562d, decode("eVn$FwH%ana"), true, decode("ife$MzP%f"), 1.860191f, 506L, 1608);
        logTimestamp(false);
        // Helpers run before super.onAttachedToWindow, so their output comes before the platform's
        // attach handling.
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must come first; the helpers then run around
        // setContentView(R.layout.lhz), and none of them looks up views in that layout.
        super.onCreate(bundle);
        buildLabel(decode("LRy$jLa%y"), true, -0.9458003624669442d, decode("rwL$LHW%Gez"), true, decode("dHE"), -1.1029682f, 4247L, 5075);
        setContentView(R.layout.lhz);
        createProperties(decode("LdJ$sLe"), false, true, decode("iPH$zwm%l"));
        startMatrixThread(1608L, 0.0f, 8549, true, -1.7382492f, decode("kVs$SmN%xU"));
        printOddValues(0.6976948f, -4.7727084f, 3.9525450398632502d);
        sumOddNumbers();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        renderGrid(8331, 7668, -0.5316577f, 9772L, 2.5697381f);
        // The table prints before super.onLocalVoiceInteractionStarted runs.
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPause() {
        // Logs a pause line and prints the odd sums before super.onPause, which is called last.
        Log.d(decode("Xep$fwk%0aA&cti'vit(y"), decode("onP$aus%e"));
        sumOddNumbers();
        super.onPause();
    }

    @Override
    public void onResume() {
        // Logs a resume line, runs the clock comparison and a session log, then calls
        // super.onResume last.
        Log.d(decode("Xep$fwk%0aA&cti'vit(y"), decode("onR$esu%me"));
        logTimestamp(true);
        logSession(3.3886936f, false, 8483L, decode("AiZ$YIY%S"), 6823L, decode("qkV$a_e%MU"), 1.6142897068494884d, -3.4113471281121597d);
        super.onResume();
    }

    @Override
    public void onUserLeaveHint() {
        // The Thread returned by startMatrixThread is not kept, so it is never started.
        startMatrixThread(7612L, 2.3357084f, 4243, true, -1.1152124f, decode("afu$EMA%h"));
        tallyOddAndLog(decode("kiB$jzU"), true, false, decode("hsg$_eK%BoG"), 1671, decode("jxB$j"), 3307, false);
        setupWidgets(0.40668058f, -2.1303573f, true, 1726, 1605, 9342L);
        createProperties(decode("qUD$sZE%oiO"), true, false, decode("EZs$Bc"));
        super.onUserLeaveHint();
    }

    /**
     * Builds nine RadioButton wrappers and two Dates, prints the 3-by-4 table, and returns a new
     * Thread with no Runnable; it is not started, and its run does nothing if started.
     */
    public Thread startMatrixThread(long j, float f, int i, boolean z, float f2, String str) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper4 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper5 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper6 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper7 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper8 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper9 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Date currentTime = new Date();
        Date deviation = new Date();
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), iArr[i2][i3], " ", out);
            }
            System.out.println();
        }
        // Every caller here ignores this Thread.
        return new Thread();
    }

    @Override
    public void onMuteToggled(boolean z, float f, String str, long j, String str2, int i) {
        logSession(2.435102f, false, 9474L, decode("SjP$jHm%ZzK&g"), 51L, decode("chx$qjX"), -2.183466969334842d, 7.691391450965555d);
        sumOddNumbers();
    }

    /**
     * Builds two wrappers and nine DecimalFormats, then logs one of three lines using the same
     * snapshot-versus-fresh-read comparison as verifyClock, and returns a default SimpleDateFormat
     * that callers ignore.
     */
    public SimpleDateFormat logTimestamp(boolean z) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        DecimalFormat decimalFormat7 = new DecimalFormat();
        DecimalFormat decimalFormat8 = new DecimalFormat();
        DecimalFormat decimalFormat9 = new DecimalFormat();
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(decode("aaA$Lq"), decode("Aj_$g_v%tGJ&lld'v"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(decode("GWs"), decode("UEC$kav%WjQ&kTT'b"));
        } else {
            Log.d(decode("HGU$VNS%JzD&KEN'ecC"), decode("bLB$_yj%M_W&zvu"));
        }
        return new SimpleDateFormat();
    }

    /**
     * Builds a JarException and a SimpleDateFormat, logs one line, then runs an empty loop 85
     * times; the eight parameters are not read.
     */
    public void logSession(float f, boolean z, long j, String str, long j2, String str2, double d, double d2) {
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Log.d(decode("bkI$DTF%_Go&B"), decode("WTD$SlN"));
        for (int i = 0; i < 85; i++) {
        }
    }

    /**
     * Prints the running sum of the odd numbers 1 to 9: 1, 4, 9, 16, 25, so the last value printed
     * is 25; it writes no log line.
     */
    public void sumOddNumbers() {
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    @Override
    public void onStatsUpdated(double d, int i, float f, double d2, int i2, String str, String str2) {
        sumOddNumbers();
        // checkDeadline runs after the odd sums, so its log line follows their printed output.
        checkDeadline(9694L, -5.246555f, 5519L, decode("uYo$z"), 3.9980903f);
    }

    /**
     * Builds a HashMap, an image-view wrapper and a StackView, prints the odd sums, and returns an
     * empty string that every caller here ignores.
     */
    public String buildLabel(String str, boolean z, double d, String str2, boolean z2, String str3, float f, long j, int i) {
        HashMap hashMap = new HashMap();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        StackView stackView = new StackView(this);
        sumOddNumbers();
        return new String();
    }

    @Override
    public void onDeviceSwitched(float f, String str, String str2, boolean z, String str3) {
        // logOddSum logs one line, then prints 1, 4, 9, 16, 25; the value 3801 is not read.
        logOddSum(3801);
    }

    @Override
    public void onBitrateAdjusted(double d, double d2, int i) {
        // Only setupWidgets runs here, so this callback writes nothing to the log or standard
        // output unless it throws.
        setupWidgets(-0.5324826f, 0.48250848f, false, 1641, 2153, 3772L);
    }
}
