/*
 * Prints fixed 3x4 multiplication tables to standard output, sums and prints odd numbers, and
 * writes debug log entries whose tag and message strings all come from StringDecoder.decode.
 * PanelActivity receives Android lifecycle calls and callbacks from four listener interfaces. Each
 * of these calls a fixed sequence of public helper methods with literal arguments. The helpers
 * keep no fields, so the activity holds no state between callbacks, and callers can invoke them in
 * any order. Several helpers also construct views, collections or exceptions with this activity as
 * context and keep no reference to them.
 */
package chat.beltevik.videocall.diagnostics.feature.ui.panel.screen;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * No callback reads its own parameters; each one passes hard-coded literals to the helpers. What a
 * callback prints or logs therefore depends only on which callback ran, not on the values the
 * caller supplied.
 */
public class PanelActivity extends Activity implements PanelLifecycle, PanelCallback, StreamEventListener, CallEventListener {
    @Override
    public void resetPanel() {
        // If failWithException returns normally, printMatrix runs next. If decoding inside it
        // throws, a RuntimeException escapes and the table is not printed.
        failWithException(true, StringDecoder.decode("rpy$_BC%vV"), -0.8860381877265527d, false);
        printMatrix();
    }

    @Override
    public void refreshPanel() {
        // The four helpers run in a fixed order. Only printMatrixAndFail and compareTimeAndLog
        // produce output (the table and one debug log), so the table appears before the log line.
        setupRadioButtons(true, 7436, 3713, 1.0075803f, StringDecoder.decode("OB"), -0.049560368f);
        printMatrixAndFail(false, -5.437993358600416d, StringDecoder.decode("EIj$tCX%ULW"));
        compareTimeAndLog(true, 0.12255716f, 8693, -2.5295062f, 0.35060048f, 7110);
        noOpPlayback(true, 6629, -6.150719151918889d, 0.70508987f, 3709, -3.6472034f, 3.687257329686293d, 3.504703430356937d);
    }

    @Override
    public void onSizeChanged(int oldSize, int newSize, float bufferPx, int textId, float size) {
        printMatrix();
        noOpPlayback(false, 420, 0.5837988688692155d, 0.8537543f, 2040, 1.0344481f, 0.5086109185897463d, -0.5280322887370081d);
        logStartup();
    }

    @Override
    public void onStreamReady(float distance, double threshold, boolean returns, double lowerBound, boolean returns2, boolean returns3, double value, String value2) {
        // The stream-ready handling prints the running odd sums through sumOddNumbers after a
        // table and a properties object are created. The decoded strings passed as arguments do
        // not reach any output.
        initTable(9263, 1782, 1375, StringDecoder.decode("RPO$aUJ%Lu"), 5013, -3.452139854231228d, StringDecoder.decode("USR$kTV"), -1.8934042f);
        loadProperties(StringDecoder.decode("GL"), 0.0d, true, true, StringDecoder.decode("PQO$_Sq%an_&U"));
        sumOddNumbers(StringDecoder.decode("iVv$Jf"), 0.64619017f, true, -4.377729536651454d, -4.240685148727886d, 1626, 2915);
    }

    @Override
    public void onFrameUpdate(int returns, float distance, int returns2) {
        initTable(296, 3169, 3491, StringDecoder.decode("xWB$uM"), 2079, 0.0d, StringDecoder.decode("Wdu$J"), -1.1864616f);
        failWithException(false, StringDecoder.decode("YBx$RT"), 0.0d, true);
        setupRadioButtons(true, 6507, 3807, 2.6843643f, StringDecoder.decode("IVN$tLo%H"), 5.3999395f);
    }

    @Override
    public void onConnectionStateChanged(boolean returns, String value, String roomId, String value2, boolean returns2) {
        failWithException(false, StringDecoder.decode("wIU"), 1.7786603172806874d, true);
        initTable(374, 2831, 6696, StringDecoder.decode("TDe$AMb%_oN&v"), 5299, -2.929245792093162d, StringDecoder.decode("Yxj$haj%J"), -3.604803f);
        createTableLayout(1.7228448f, 2.5085516f, 4561, -0.02548877296422114d, 5442);
        printMatrix();
    }

    /**
     * Logs one of three debug entries depending on how the current wall-clock time compares with
     * MatrixPrinter.timestamp(). It then prints running sums of the odd numbers from 1 to 10. None
     * of the parameters affect either step.
     */
    public void sumOddNumbers(String str, float vendor, boolean returns, double format, double length, int count, int limit) {
        long n = MatrixPrinter.timestamp();
        // The else-if reads the clock again instead of reusing the first reading, so the equal
        // case requires the second read to land on exactly the millisecond that
        // MatrixPrinter.timestamp() returned.
        if (System.currentTimeMillis() < n) {
            Log.d(StringDecoder.decode("vdl$SSh%aB"), StringDecoder.decode("wGR$NSt%MaA&Vr"));
        } else if (System.currentTimeMillis() == n) {
            Log.d(StringDecoder.decode("VSl$m"), StringDecoder.decode("tMU$LNG%dHb&Uqx'UN"));
        } else {
            Log.d(StringDecoder.decode("dJv$Mk"), StringDecoder.decode("PIj$Oxk%oLg&AIN'Xt"));
        }
        // Worked trace: odd numbers 1, 3, 5, 7, 9 give running totals 1, 4, 9, 16, 25. Each total
        // is printed on its own line, so every call prints those five lines.
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void onSessionClosed(boolean returns, double dimension, double now) {
        logInfo(2212, 4.6100774f, StringDecoder.decode("Nsj"), StringDecoder.decode("hzz$mc"));
        setupGrid(1642, 2769);
        printMatrix();
        printMatrixAndFail(false, 3.9314160834417797d, StringDecoder.decode("sfu$sFK%_q"));
    }

    /**
     * Returns normally unless StringDecoder.decode or the Exception constructor throws. In that
     * case the checked or unchecked cause is wrapped in a RuntimeException and propagates to the
     * callback that called it.
     */
    public void failWithException(boolean returns, String str, double upperBound, boolean returns2) {
        new JarException();
        new JarException();
        new HashMap();
        try {
            // The Exception is only constructed, never thrown, so control reaches the return
            // statement.
            new Exception(StringDecoder.decode("reD$tIn%_up&llf'ot"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onVideoQualityChanged(double upperBound, double value, int returns, long now) {
        setupGrid(535, 8075);
        noOpPlayback(true, 9626, -5.939008751815267d, -0.6813245f, 6404, -0.42131615f, 2.9589847455746607d, -3.535710892771995d);
        setupRadioButtons(true, 84, 4095, 3.9503527f, StringDecoder.decode("kt"), 1.1012076f);
        createTableLayout(-4.497525f, 4.35621f, 5865, -0.603116371152228d, 8052);
    }

    /**
     * Prints the same 3x4 table as printMatrix. It then follows the failWithException pattern: the
     * method returns unless the decode step inside the try throws, which surfaces as a
     * RuntimeException.
     */
    public void printMatrixAndFail(boolean returns, double value, String str) {
        int current;
        // Array.newInstance with two dimensions yields an int[3][4]. The cast is valid because the
        // component type is int.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            // col advances through current, which holds the column just written, so this is an
            // ordinary col++ loop over 0 to 3.
            for (int col = 0; col < 4; col = current + 1) {
                // Each cell is (row+1)*(col+1). For example, row 2, col 3 gives 3*4 = 12, the last
                // value printed.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                current = col;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][current], " ", printStream);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("RXI$W"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onTrackRemoved(int returns) {
        setupRadioButtons(false, 6488, 4747, -0.094361365f, StringDecoder.decode("eQd$QWG%Zc"), 0.7298174f);
    }

    /**
     * Takes one clock reading, then compares fresh readings against it. The "earlier" branch only
     * runs if the clock is set back between reads. The "equal" branch runs when the readings share
     * a millisecond, and "later" runs otherwise.
     */
    public void compareTimeAndLog(boolean returns, float lower, int count, float value, float vendor, long delay) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("GOj$YVw%nVj&Tnc'c"), StringDecoder.decode("zZU$cqz%tBQ&WBB"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("jPA"), StringDecoder.decode("ROT$_W"));
        } else {
            Log.d(StringDecoder.decode("kcT$MMc%w"), StringDecoder.decode("IRN$_RO%tx_&CNY'LbB"));
        }
    }

    /**
     * super.onCreate runs first, as Android requires. logStartup and printMatrix write to Logcat
     * and standard output before setContentView, so their output comes before the layout is set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        logStartup();
        printMatrix();
        waitBriefly(9413, 119, -6.98411746301188d, 9456, true);
        // R.layout.la1 becomes the activity's view hierarchy. The helpers that run after this line
        // do not look up any view in it.
        setContentView(R.layout.la1);
        waitBriefly(7033, 4145, 1.8415804021238964d, 4840, false);
        initTable(6064, 3243, 5450, StringDecoder.decode("hLp$_xk%hmB"), 2267, -0.4892610340596939d, StringDecoder.decode("hEx$ayG%rG"), 6.020501f);
        setupRadioButtons(true, 9192, 4561, 3.5478792f, StringDecoder.decode("GOq$lA"), -1.9931517f);
    }

    /**
     * Logs the onDestroy transition and prints a table through buildTimestamp before
     * super.onDestroy. The returned Date and Properties are not stored.
     */
    @Override
    public void onDestroy() {
        Log.d(StringDecoder.decode("Bpi$vq2%cAc&tiv'ity"), StringDecoder.decode("onD$est%roy"));
        buildTimestamp(StringDecoder.decode("nrw$rLy"));
        loadProperties(StringDecoder.decode("twN"), 1.026689421861231d, false, true, StringDecoder.decode("Vr"));
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Same decoded tag as onDestroy and onStart, so all three lifecycle entries can be
        // filtered together in Logcat.
        Log.d(StringDecoder.decode("Bpi$vq2%cAc&tiv'ity"), StringDecoder.decode("onP$aus%e"));
        buildTimestamp(StringDecoder.decode("csX$_Uo%vXE&S"));
        initTable(5300, 7846, 7972, StringDecoder.decode("Uza$YwP%Mwq&O"), 5700, -0.7309012685889651d, StringDecoder.decode("pBb$aiq%QiS&a"), -1.8881865f);
        super.onPause();
    }

    @Override
    public void onStart() {
        // The log, the table and the Hashtable all happen before super.onStart, which is called
        // last.
        Log.d(StringDecoder.decode("Bpi$vq2%cAc&tiv'ity"), StringDecoder.decode("onS$tar%t"));
        waitBriefly(1577, 1175, -7.215210528785235d, 90, false);
        printMatrix();
        initTable(2736, 9588, 6159, StringDecoder.decode("WJf$fE"), 1831, -3.0361901226327705d, StringDecoder.decode("CIz$Dcb%h"), -4.8423f);
        super.onStart();
    }

    /**
     * Constructs a GridView and a radio-button wrapper without attaching them, runs 55 empty
     * iterations, then writes one debug log entry.
     */
    public void setupGrid(int returns, long threshold) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        for (int i = 0; i < 55; i++) {
        }
        // The tag is assembled by StringFormatter.join from a literal, a decoded string and a
        // second literal. The message is decoded separately.
        Log.d(StringFormatter.join("G_L$KLn%WF_&TI", StringDecoder.decode("ipu"), "Ahp$Tp"), StringDecoder.decode("fLL$yTU%Fu"));
    }

    /**
     * Creates six Hashtables and one RadioButtonWrapper bound to this activity and keeps none of
     * them. None of the parameters are read.
     */
    public void setupRadioButtons(boolean returns, int returns2, int index, float vendor, String str, float length) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    @Override
    public void startLockTask() {
        // The logInfo arguments, including the joined string, are not written to the log; logInfo
        // always logs its own fixed tag and message.
        logInfo(5035, 5.512704f, StringFormatter.join("sta$rtL%ock&Tas'k", StringDecoder.decode("Bpi$vq2%cAc&tiv'ity"), "LfN$ZIa%x"), StringDecoder.decode("AIX$Luh%Usx"));
        createTableLayout(-0.39356208f, -3.1058545f, 9324, 3.3668812230498766d, 558);
        // super.startLockTask runs after the local logging and layout construction, so a failure
        // in either stops the request from reaching the framework.
        super.startLockTask();
    }

    @Override
    public void onPlaybackStopped(boolean returns, long threshold) {
        logInfo(2365, 0.47509938f, StringDecoder.decode("eBE$KMW%Gm"), StringDecoder.decode("DLU$Th"));
        printMatrix();
        loadProperties(StringDecoder.decode("ZSL$rCg%d"), -2.2062072945503997d, true, false, StringDecoder.decode("QsU"));
        failWithException(false, StringDecoder.decode("SGY$zM"), 1.003536196687063d, false);
    }

    /**
     * Prints rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, one row per line, after building a Manifest and a
     * FrameLayout wrapper that are not kept.
     */
    public void printMatrix() {
        int current;
        new Manifest();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col = current + 1) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                current = col;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][current], " ", printStream);
            }
            System.out.println();
        }
    }

    public void logStartup() {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new ArrayList();
        new JarException();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Log.d(StringDecoder.decode("nBi$I"), StringDecoder.decode("qQh$tAr%Dxc&rDq'ba"));
    }

    /**
     * Logs one fixed decoded tag and message. The threshold, circumference, str and message
     * parameters never reach the log.
     */
    public void logInfo(long threshold, float circumference, String str, String message) {
        new Date();
        new Manifest();
        new JarException();
        Log.d(StringDecoder.decode("CP"), StringDecoder.decode("wQP$ac"));
    }

    /**
     * Prints the 3x4 table, then returns a Date holding the time of the return. The callers here
     * discard it.
     */
    public Date buildTimestamp(String str) {
        int current;
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new DecimalFormat();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col = current + 1) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream printStream = System.out;
                current = col;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][current], " ", printStream);
            }
            System.out.println();
        }
        return new Date();
    }

    /**
     * Builds a TableLayout with this activity as context but never adds it to the content view.
     */
    private void createTableLayout(float value, float floor, long delay, double ratio, int count) {
        new TableLayout(this);
    }

    @Override
    public void onNetworkChanged(String service, boolean returns, boolean returns2) {
        compareTimeAndLog(true, 4.863451f, 5443, 0.5624554f, 0.5906453f, 81);
    }

    public void initTable(int returns, long now, int count, String str, int returns2, double format, String label, float lower) {
        new Hashtable();
    }

    /**
     * Has an empty body, so calls from refreshPanel, onSizeChanged and onVideoQualityChanged only
     * evaluate their literal arguments.
     */
    public void noOpPlayback(boolean returns, long threshold, double initialSize, float lower, long now, float multiplier, double now2, double initialSize2) {
    }

    /**
     * Runs 58 empty iterations and returns. It does not sleep or block the UI thread for any set
     * time.
     */
    public void waitBriefly(int measure, int returns, double length, long now, boolean returns2) {
        for (int i = 0; i < 58; i++) {
        }
    }

    /**
     * Returns a new, empty Properties on every call. Nothing is read from a file or the str and
     * suffix arguments.
     */
    public Properties loadProperties(String str, double initialSize, boolean returns, boolean returns2, String suffix) {
        return new Properties();
    }
}
