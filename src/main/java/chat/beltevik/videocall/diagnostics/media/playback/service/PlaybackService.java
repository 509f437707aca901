/*
 * An Android service that answers callbacks from the listener interfaces it implements by running
 * a fixed sequence of helper calls with constant arguments, whatever values each callback
 * receives. The helpers construct widgets and layout wrappers with this service as their context,
 * print small number sequences or a 3x4 product table to standard output, and write debug log
 * lines whose tag and text come from StringDecoder. Some helpers chain: refreshLayouts calls
 * printMatrix, which calls buildStatusText, so several callbacks reach the same code by more than
 * one path. No field is shared, so callbacks may arrive in any order.
 */
package chat.beltevik.videocall.diagnostics.media.playback.service;

import support.StackFiller;
import support.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlaybackService extends Service implements StateListener, PlaybackListener, TimerListener {

    public PlaybackService() {}

    @Override
    public void onTimerTick(long rpg, String currentTimeFormatted, double factorPast, boolean tpr, double negRadial, String buttonLabelfactor) {
    // A timer tick only builds a fresh SeekBar through prepareSeekBar; none of the tick values,
    // such as the formatted time, is passed on.
    prepareSeekBar();
    }

    @Override
    public void onSettingsApplied(boolean dTotal, String hItemSmall, String uchSimple, String textMosaics, long gPlayerM, boolean tCharsm, double gAdjust) {
printMatrixAndLog(false, 5420, 4111l);
    }

    @Override
    public void onRefreshRequested(long refreshPeriod, double bitrateBps, boolean isChanged, boolean customSetting, String abortMsg, float lowTimeRemain, float highBufferPerc) {
// A refresh prints the pending list, builds a seek bar, then prints the product table; printMatrix
// first runs buildStatusText, so nine more SeekBars are created here.
dumpPendingItems();
    showSeekBar(false);
    printMatrix(2410, -3.9735408f, 740l, -0.5067807f, 6458);
    }

    @Override
    public void onTitleChanged(String title) {
showStackView(23l, 6389, -3.6078999806041057, 2.0352407f, false, 688l, -0.94376165f, 9562, 5504l);
    }

    @Override
    public void onTransitionStart(double curveSpeed, long prevCenterTime, float checkTimestamp, boolean isFASet, int mNext, long lastProgress, String lastState, String type, boolean isTtm_mode) {
showStackView(7314l, 1133, 7.62835726266248, -0.9993172f, true, 9565l, -2.7398467f, 1755, 5248l);
    buildStatusText(5287l, 4841l, 7415, -2.4687366805557796, StringDecoder.decode("aEb$bNv%oki&Y"), 18l, 807);
    }

    @Override
    public void onDataLoaded(double overNumber, long bufferLimit, int wait, double normaSpeed, double ratioTotal, boolean nicThis) {
dumpPendingItems();
    buildStatusText(1029l, 3546l, 6026, 4.614798914446616, StringDecoder.decode("fRQ$Gjb"), 1013l, 6486);
    }

    @Override
    public void onStatusUpdate(String verCode, long indexProgress2, boolean endEntireShort, int sensTech, String calculateSync, int updateSoon, boolean trimNormal, boolean progressSim, String overrideTotal) {
// A status update prints the odd running sums, then builds scroll, grid and progress widgets in
// that order.
printOddSums();
    showScrollPanel(776, 0.9363809555852982, 1.2860177f, true, 3406, 7867l, false, 2.8049302f, -0.4254309f);
    initGridView(true, -6.0521455f, false, 2.7894938f, -0.5759799263212376, 9480l);
    refreshProgress();
    }

    @Override
    public void onVolumeChanged(boolean verChange, double agRangeData, boolean oSpeakerWide, double units, boolean converterAdded, long storageProportion) {
buildStatusText(9753l, 5409l, 9905, 0.7882317981124802, StringDecoder.decode("WEj$mBw%N"), 1374l, 8390);
    printOddSums();
    }

    @Override
    public void onTouchReleased(boolean ijSlowerGood, double offsetSpect, long curveNegative, double drawViewRight, float averagedLimit, float widPattern) {
prepareSeekBar();
    }

    @Override
    public void onFrameUpdate(float dataSecondsWanted, long plusMinutesNew, int gBlock, long activeCacheUseful, boolean targChange) {
// This runs on every frame, so each frame builds a progress SeekBar and wrapper, three layout
// wrappers, nine SeekBars through printMatrix's buildStatusText call, and prints both the product
// table and the odd sums.
refreshProgress();
    refreshLayouts();
    printOddSums();
    }

    @Override
    public void onScrollEnd(float fEndSet, double offsetInside) {
printOddSums();
    // The constant arguments do not reach the deadline check; that method reads its deadline from
    // StackFiller alone.
    checkDeadlineAndLog(9602l, 297, 0.09719006328947533, -5.376789727057959, 3.627796444035326, 5121, StringDecoder.decode("rCz$TuG%KXN&T"), 6989, 5.406962f);
    }

    @Override
    public void onLayoutReady(float beltStart, int identifier, float typePositive) {
showStackView(8605l, 3242, 0.834842927450203, 3.0732167f, false, 7832l, 5.9297f, 9113, 5059l);
dumpPendingItems();
    }

    @Override
    public void onPanelOpened(String ddCreate, String xIntent, String setUpZipAssets, int fundamentalInit, float calculateSocial, String drawSegment) {
refreshLayouts();
    buildStatusText(14l, 7393l, 3130, 1.2056453019214317, StringDecoder.decode("UqR$PgB%OG"), 6449l, 9789);
    }

    @Override
    public void onCardSelected(int aKeys, float uchInform, String nEditSigned, boolean oSeparate, int segDispLeft, long nPhoneNew) {
buildStatusText(3040l, 6174l, 1453, 0.169943617672225, StringDecoder.decode("dnz$FSJ%Lx"), 1342l, 2752);
    }

    @Override
    public void onSlotChanged(int sMonth, boolean checkCheckAlways) {
refreshLayouts();
    initGridView(false, -0.10194397f, true, 7.5270576f, -3.5200647481905185, 9160l);
    printMatrixAndLog(false, 6105, 8231l);
    }

    @Override
    public void onProgressChanged(float neckSmall) {
refreshProgress();
    }

    public void dumpPendingItems() {
        ArrayList<String> list = new ArrayList<>();
        // The loop relies on ListFiller.fill adding to list and returning the next index; if it
        // returned i unchanged the loop would never reach 10 and would not end.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // Entries are printed in the order ListFiller added them.
        final Iterator<String> itr = list.iterator();
        while (itr.hasNext()) {
           final String  element = itr.next();
           System.out.println(element);
        }
       Log.d(StringDecoder.decode("gAF$_Ar%tT_&cvI"), StringDecoder.decode("mjM$kMK%GEx&DGB"));
    }

    public void initGridView(boolean generateObj, float mOneMin, boolean z2, float checkPadding, double old, long traceNormal) {
        // The grid view and layout wrapper exist only as locals and are not attached to any
        // window.
        final GridView gridView = new GridView(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // Nothing in the try block throws by itself, so the catch only rewraps an exception raised
        // while StringDecoder.decode builds the message.
        try {
            final Exception exception = new Exception(StringDecoder.decode("dxE$Zt"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
      Log.d(StringDecoder.decode("Klq$byo%Vr"), StringDecoder.decode("sjC$RHX%lBc&UoL'cX"));
    }

    public void printOddSums() {
        final Hashtable<String, ArrayList<String>> rvFoldersMap = new Hashtable<String, ArrayList<String>>();
        final Manifest manifest = new Manifest();
        final ListView listView = new ListView(this);
        final Date date = new Date();
        // Print the running sum of the odd numbers from 1 to 10
        for (int round = 1; round > 0; round--) {
            // The outer loop runs once (round is 1, then 0 stops it), so counter is reset once;
            // adding 1, 3, 5, 7, 9 prints 1, 4, 9, 16, 25.
            int counter = 0;
            for (int currentGame = 1; currentGame <= 10; currentGame++) {
                if ((currentGame % 2) != 0) {
                    counter += currentGame;
                    System.out.println(counter);
                }
            }
        }
       Log.d(StringDecoder.decode("aE_$I_I%lV"), StringDecoder.decode("O_o$gVZ%zJ"));
    }

    public void showScrollPanel(int currentTimeString, double nom, float wDivide, boolean maxPointer, int mTimer, long utilityInstant, boolean volumeWith, float locationMiddle, float numberSite) {
        final ScrollView scrollView = new ScrollView(this);
        final HashMap<String, String> rvFoldersMap = new HashMap<String, String>();
        for (int i = 0; i < 70; i++) {}
    }

    /**
     * Builds nine SeekBars and a Date, then returns a new empty StringBuilder; every caller in
     * this class calls it as a statement.
     */
    public StringBuilder buildStatusText(long fProgress, long normalZoomPreference, int mPlay, double mNum, String toastInsert, long availableMemFlag, int sensShow) {
        SeekBar widget = new SeekBar(this);
        SeekBar widget2 = new SeekBar(this);
        SeekBar widget3 = new SeekBar(this);
        SeekBar widget4 = new SeekBar(this);
        SeekBar widget5 = new SeekBar(this);
        SeekBar widget6 = new SeekBar(this);
        SeekBar widget7 = new SeekBar(this);
        SeekBar widget8 = new SeekBar(this);
        SeekBar widget9 = new SeekBar(this);
        final Date date = new Date();
        for (int i = 0; i < 26; i++) {}
        return new StringBuilder();
    }

    /**
     * Returns the current time after building a SeekBar and a progress wrapper with this service
     * as context.
     */
    public Date refreshProgress() {
        SeekBar seekBar = new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        return new Date();
    }

    public void refreshLayouts() {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
       Log.d(StringDecoder.decode("dHu$cum%QEf&tcb"), StringDecoder.decode("ZSA"));
        // The product table is printed between the two debug log calls.
        printMatrix(4518, -0.37834436f, 588l, -3.4077117f, 8664);
       Log.d(StringDecoder.decode("WbK$Frj%w"), StringDecoder.decode("jXk$dJV"));
    }

    /**
     * The constant arguments play no part; the deadline comes only from the two strings passed to
     * StackFiller.parseDeadline.
     */
    public void checkDeadlineAndLog(long statusCheckMap, int xOfs, double index, double sealTimePlacement, double bufferLimitLocalList, int takeItemEx, String matchCaseCheck, int lastMatchSequence, float curveRelative) {
        final long expiredTime = StackFiller.parseDeadline("VJF$pQk%o", StringDecoder.decode("cRG$Qcv%_Nq"));
        // The deadline is compared with the current epoch milliseconds, read anew for each test,
        // so time can move on between the "before" and "exactly now" checks; exactly one of the
        // three log lines is written, then the final log line always follows.
        if (System.currentTimeMillis() < expiredTime) {
           Log.d(StringDecoder.decode("Goh$NWC%i"), StringDecoder.decode("GAv$o_O%H"));
        } else if (System.currentTimeMillis() == expiredTime) {
           Log.d(StringDecoder.decode("ZXK$ECo%qs_&pS"), StringDecoder.decode("Msi$IBJ%NUd&tXG"));
        } else {
           Log.d(StringDecoder.decode("Byx$qZ"), StringDecoder.decode("iYl$Kkj%hDG&oJt'urf"));
        }
       Log.d(StringDecoder.decode("Ffq"), StringDecoder.decode("jQR$vud%eYW&nu"));
    }

    public void printMatrix(int currentTranslate, float lastTime, long current, float timerPeer, int wTicks) {
        // The status text is built before the table is printed, and its result is not kept.
        buildStatusText(1883l, 3401l, 9487, 3.402009433793945, StringDecoder.decode("BOw$H"), 6605l, 8906);
        int hd = 3;
        int wd = 4;
        // Fill a 3x4 table with products of row and column numbers and print it row by row
        int[][] dl = new int[hd][wd];
        for (int l = 0;(l < dl.length);l++) {
            for (int ik = 0;(ik < dl[l].length);ik++) {
                // Cells are one-based row times column: row 1 gives 1 2 3 4, row 2 gives 2 4 6 8,
                // row 3 gives 3 6 9 12.
                dl[l][ik] = (l + 1) * (ik + 1);
                MatrixPrinter.printCell(new StringBuilder(), dl[l][ik], " ", System.out);
            }
            System.out.println();
        }
    }

    public void showStackView(long currentCharNext, int seekHidden, double bitrateEnd, float optionRight, boolean pinPlay, long mAudio, float maxInsert, int setColorIndex, long lastCap) {
        // One StackView and four Dates are created and kept only as locals.
        StackView stackView = new StackView(this);
        final Date date = new Date();
        final Date date2 = new Date();
        final Date date3 = new Date();
        final Date date4 = new Date();
    }

    /**
     * Returns a new empty StringBuilder after a 29-pass loop with an empty body.
     */
    public StringBuilder createBuilder(boolean enabled, float ratio, boolean visible, double rate, String label, int count, String tag) {
        for (int i = 0; i < 29; i++) {}
        return new StringBuilder();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null gives binding clients no interface, so the service can only be started,
        // not bound.
        return null;
    }

    public void prepareSeekBar() {
        SeekBar seekBar = new SeekBar(this);
    }

    public void showSeekBar(boolean dDouble) {
        SeekBar seekBar = new SeekBar(this);
    }

    /**
     * Prints the same 3x4 product table as printMatrix but without the buildStatusText call, and
     * logs once afterwards.
     */
    public void printMatrixAndLog(boolean myColor, int dCurrent, long dPercentHigh) {
        final JarException jarException = new JarException();
        StackView stackView = new StackView(this);
        int hd = 3;
        int wd = 4;
        // Fill a 3x4 table with products of row and column numbers and print it row by row
        int[][] dl = new int[hd][wd];
        for (int l = 0;(l < dl.length);l++) {
            for (int ik = 0;(ik < dl[l].length);ik++) {
                dl[l][ik] = (l + 1) * (ik + 1);
                MatrixPrinter.printCell(new StringBuilder(), dl[l][ik], " ", System.out);
            }
            System.out.println();
        }
       Log.d(StringDecoder.decode("Rri$uns%uZG&wuW'uT"), StringDecoder.decode("tcm$gBQ%UJA"));
    }

    public String emptyLabel(double name) {
        // Each call returns a new empty string.
        return new String();
    }

}
