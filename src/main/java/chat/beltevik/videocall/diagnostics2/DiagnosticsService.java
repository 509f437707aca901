package chat.beltevik.videocall.diagnostics2;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Started service that answers the StatusListener and ProbeListener callbacks by running fixed
 * helper sequences with constant arguments. No callback reads its own parameters, so what happens
 * depends only on which callback fired.
 */
public class DiagnosticsService extends Service implements StatusListener, ProbeListener {
    public DiagnosticsService() {}

    @Override
    public void onSampleRecorded(long longValue, String stripNoiseChars, int index, double value, boolean value0bjectBoolean, long valueObjectLong, int value0bjectIndex) {
        runDiagnostics(8771, 1.9171206E0F, 3.3716245E0F, -7.6821725703520345E0, 8.946719E-1F, 776);
        raiseError(8.637131017907134E-1, 2934, 2026L, AppUtils.stripNoiseChars("hKU"), 2.8276869170456242E0, true, AppUtils.stripNoiseChars("OaV$OXb%keO&M"), 3105);
        logDeviceStatus(false, 1120, false, true, 2252L, -1.9807625E0F);
        prepareCache(AppUtils.stripNoiseChars("GEU$LWM%L"), 5.039276978840052E0, true);
        return;
    }

    @Override
    public void onConfigChanged(String valueObjectString, String value, boolean fallbackValue, float statement,
        int fallbackValue0bjectIndex, float quantity) {
        // The heartbeat log line comes before the other output of this callback.
        logHeartbeat();
        raiseError(1.7164877977422406E0, 4923, 9208L, AppUtils.stripNoiseChars("KsY"), -1.3850869051675923E0, false, AppUtils.stripNoiseChars("mfO$UfQ%O"), 6607);
        runDiagnostics(2502, -5.956574E0F, -3.9630573E0F, -2.060398995551141E0, 1.2813497E0F, 5908);
        initProgressView(AppUtils.stripNoiseChars("fBV$U"));
        return;
    }

    @Override
    public void onFlagChanged( String value, String result, boolean labelBoolean, boolean isBoolean) {
        createPlaceholderView(false, -2.0602332303632176E0, false, 7426,AppUtils.stripNoiseChars("OVm$vbE%YvS"), AppUtils.stripNoiseChars("GpF$A"), AppUtils.stripNoiseChars("Uku$kFm%gKF&Q"));
        printMatrix(true, -1.2089062E0F, 9882);
        logDeviceStatus(false, 2067, true, false, 5389L, 2.8652956E0F);
        return;
    }

    @Override
    public void onBatchCompleted(float floatValue, int intValue, long longValue, int intValue0, int value,
        float fallbackValue) {
        prepareCache(AppUtils.stripNoiseChars("heK$lWw%cA"), 3.5221651683198703E0, false);
        runDiagnostics(6458, 1.1259884E0F, 0.2055353E0F, -1.149566640115744E0, 3.6729763E0F, 5980);
        return;
    }

    @Override
    public void onNamedValue(String stripNoiseChars, String value, long valueObjectLong) {
        checkTimestamps(8341L, 0.0E0, true, AppUtils.stripNoiseChars("FGb$OGd%hHM&K"), 2.0048096E0F, 1118L, false, true, 1856L);
        return;
    }

    @Override
    public void onEventReported( String stripNoiseChars, float statement, String value,long longValue,String fallbackValue, int result, String fallbackValue0bjectString) {
        createPlaceholderView(true, 5.9943203709447834E-2, false, 8003, AppUtils.stripNoiseChars("ZZw$H"), AppUtils.stripNoiseChars("ZWa$GT"), AppUtils.stripNoiseChars("UJF$ORE%C"));
        checkTimestamps(7946L, -2.9466259410445983E-1, true, AppUtils.stripNoiseChars("KuY$kX_%DK"), -5.1770645E-1F, 6314L, true, false, 8838L);
        logHeartbeat();
        return;
    }

    @Override
    public void onMeasurement( double doubleValue,  int newCount, String stripNoiseChars,long valueObjectLong, String value, long longValue) {
        recordDate(8.159609495128779E0);
        return;
    }

    @Override
    public void onStatusChanged(long longValue, String stripNoiseChars,long valueObjectLong, boolean enabled, boolean value0bjectBoolean, float statement) {
        logDeviceStatus(true, 1090, true, true, 3711L, -4.9504924E0F);
        logTimeComparison(7135, true, false, 5.700118495574613E-1);
        raiseError(-8.510946876257808E-1, 8555, 5227L, AppUtils.stripNoiseChars("zrt"), 5.268986566588043E-1, true, AppUtils.stripNoiseChars("NyV$Rd"), 1256);
        return;
    }

    @Override
    public void onToggle(boolean enabled, boolean value0bjectBoolean, float score) {
        // Prints the 3x4 grid once; the score argument is not passed on.
        printMatrix(true, -1.9223245E0F, 6567);
    }

    @Override
    public void onTagAdded(long valueObjectLong,String stripNoiseChars, int count) {
        runDiagnostics(2581, -4.2707305E0F, -2.2564418E0F,0.6213515128470561, -1.2352049E0F, 4144);
        prepareCache(AppUtils.stripNoiseChars("Ntf$_cF%eSk"), -3.8421336255011074, true);
        return;
    }

    @Override
    public void onRangeUpdated( String stripNoiseChars,  long valueObjectLong, long startTime, float minutes, float newBalance) {
        checkTimestamps(1519L, -2.225400486757387E0, true, AppUtils.stripNoiseChars("ZQb$yr"), -3.1957417E0F, 2841L, false, true, 8761L);
        dumpMatrixLog(4715L, 6.0946975E0F, 9644L,-2.4901899298091434E0, AppUtils.stripNoiseChars("PF"), -5.758362371997559E-1, 994L);
        logDeviceStatus(true, 7510, true, true, 7596L, 8.6906785E-1F);
        initProgressView(AppUtils.stripNoiseChars("ITF$nFh"));
        return;
    }

    @Override
    public void onFlush() {
        createPlaceholderView(true, 7.966303623265115E-1, false, 8493,AppUtils.stripNoiseChars("bla$sGh"), AppUtils.stripNoiseChars("N_p"), AppUtils.stripNoiseChars("GcG$lSF%DHV&n"));
        return;
    }

    @Override
    public void onMetricsTick( long valueObjectLong,String stripNoiseChars, boolean enabled, float dpY, float location) {
        runDiagnostics(789, 1.7576975E-1F, -8.020215E-1F, -7.447080882983235E-1, 5.9956098E0F, 3760);
        checkTimestamps(852L, -1.828336436108885E0, true, AppUtils.stripNoiseChars("qiQ$WyQ%byI"), 0.0E0F, 5423L, false, true, 8121L);
        raiseError(-3.1096116881494513, 765, 1527L,AppUtils.stripNoiseChars("ivq$JQn%iqe&W"), 5.083583950517204E-1, true,AppUtils.stripNoiseChars("Mjo$i"), 5222);
        prepareCache(AppUtils.stripNoiseChars("OPN$ufh%_Ls"), 1.876916802291395E-1, false);
        return;
    }

    @Override
    public void onSessionSummary(boolean enabled, long longValue, String text, long startLong, long endLong, long totalLong,
        double amount, String label, double ratio) {
        logTimeComparison(5006, true, true, 1.7842609539060224);
        createPlaceholderView(false, 3.8918013731584047, false, 9547, AppUtils.stripNoiseChars("IXm$xxI%GtA&v"), AppUtils.stripNoiseChars("mkZ$NX"), AppUtils.stripNoiseChars("EAL$Vfn%WTa"));
        recordDate(4.8889673495455215);
        runDiagnostics(1166, 0.4037029F, 3.6270397F, -0.6817074528859779, -1.3815012F, 2799);
        return;
    }

    @Override
    public IBinder onBind(Intent keyIntent) {
        // Returning null means clients cannot bind, so this service only runs when started.
        return null;
    }

    /**
     * The argument is ignored; the Date is created and dropped, so nothing outlives the call.
     */
    private void recordDate(double valueDouble) {
        new Date();
        return;
    }

    /**
     * Always returns a fresh Object, whatever the arguments. The SeekBar is built with the service
     * as its Context and is not attached to any window.
     */
    private Object createPlaceholderView(boolean sort, double direction, boolean preserve, int demote,String value, String stripNoiseChars, String statement) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        SeekBar seekbar0 = new SeekBar(this);
        return new Object();
    }

    /**
     * Returns an empty string whatever the arguments; the grid only reaches System.out.
     */
    private String buildMatrixText(double fallbackValueDouble, float result, boolean value0bjectBoolean, int depth) {
        EditTextWrapper editText = new EditTextWrapper(this);
        int[][] matrix0 = new int[3][4];
        int row = 0;
        while (row < 3) {
            int column = 0;
            while (column < 4) {
                // Each cell holds (row + 1) * (column + 1), which makes a 3x4 multiplication
                // table. For example, row 2, column 3 holds 3 * 4 = 12, and the last row is 3, 6,
                // 9, 12.
                matrix0[row][column] = (row + 1) * (column + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix0[row][column], " ", System.out);
                column++;
            }
            // Ends each printed row of four values.
            System.out.println();
            row++;
        }
        String text = new String();
        return text;
    }

    public void runDiagnostics(int orderInt, float quantityFloat, float statementFloat, double statementDouble, float quantityFloat0, int weightInt) {
        FrameLayoutWrapper frameLayout1 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout2 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout3 = new FrameLayoutWrapper(this);
        FrameLayoutWrapper frameLayout4 = new FrameLayoutWrapper(this);
        HashMap<String, String> map = new HashMap<>();
        Manifest manifest = new Manifest();
        Stack stackValue = new Stack();
        // The loop advances only through the value pushAndIncrement returns. If that value never
        // reaches 10, the loop does not end.
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), i, stackValue, i, 1)) {
        }
        // Drains the stack. pop returns the latest push first, so entries print in reverse push
        // order. The String cast throws ClassCastException if anything else was pushed.
        while (!stackValue.isEmpty()) {
            String intentString = (String) stackValue.pop();
            System.out.println(intentString);
        }
        Log.d(AppUtils.stripNoiseChars("bYq$VL_%OSQ&tLW"), AppUtils.stripNoiseChars("wpL$ETp%OMX&E"));
        return;
    }

    private void raiseError(double value1,int width,long longValue,String stripNoiseChars, double weight, boolean fallbackValue0bjectBoolean, String value0, int weightInt) {
        try {
            // The exception is created but not thrown, so the method returns here. The catch only
            // sees something thrown while building the message or the exception, and rethrows it
            // unchecked.
            Exception error = new Exception(AppUtils.stripNoiseChars("FMf$g"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddNumbers(int quantity) {
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
        Stack stackValue0 = new Stack();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), i, stackValue0, i, 1)) {
        }
        while (!stackValue0.isEmpty()) {
            String intentString0 = (String) stackValue0.pop();
            System.out.println(intentString0);
        }
        // Sums the odd numbers from 1 to 10 and prints each running total: 1, 4, 9, 16, 25.
        int domainInt = 0;
        for (int i0 = 1; i0 <= 10; i0++) {
            if (i0 % 2 != 0) {
                domainInt += i0;
                System.out.println(domainInt);
            }
        }
        // The returned empty string is discarded; only the grid printout has an effect.
        buildMatrixText(3.6453608788574967, 0.0E0F, true, 6673);
        Log.d(AppUtils.stripNoiseChars("V"), AppUtils.stripNoiseChars("hfE$hzv"));
        return;
    }

    public void prepareCache(String val0, double doubleValue, boolean decide) {
        Hashtable table = new Hashtable();
        return;
    }

    public void initProgressView(String text) {
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
    }

    public void logTimeComparison(int depth, boolean depth0Boolean, boolean labelBoolean, double minutes) {
        CheckBoxWrapper checkBox = new CheckBoxWrapper(this);
        Stack stackValue1 = new Stack();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), i, stackValue1, i, 1)) {
        }
        while (!stackValue1.isEmpty()) {
            String intentString1 = (String) stackValue1.pop();
            System.out.println(intentString1);
        }
        for (int i0 = 0; i0 < 5; i0++) {
        }
        // Each branch reads the clock again, so the comparisons use different later readings. The
        // first branch runs only if the wall clock was set back after seedValue was read. Equality
        // holds when the reads fall in the same millisecond.
        long seedValue = System.currentTimeMillis();
        if (System.currentTimeMillis() < seedValue) {
            Log.d(AppUtils.stripNoiseChars("yOk$Hi"), AppUtils.stripNoiseChars("cfY$oIp%_OX&MYr"));
        } else if (System.currentTimeMillis() == seedValue) {
            Log.d(AppUtils.stripNoiseChars("DGh$fPo%S_c&KZG'K"), AppUtils.stripNoiseChars("Gmi$wYD%fDH&CD_'xTF"));
        } else {
            Log.d(AppUtils.stripNoiseChars("OpQ$Wfn%ROo&V_j"), AppUtils.stripNoiseChars("PZa$mYV%icS&PG"));
        }
        // Same pattern as raiseError: the exception is not thrown, so the method returns normally
        // unless building it fails.
        try {
            Exception error = new Exception(AppUtils.stripNoiseChars("edf$iyL"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logHeartbeat() {
        Log.d(AppUtils.stripNoiseChars("ZD"), AppUtils.stripNoiseChars("kXm$DoD%CLv&zlF'oi"));
        return;
    }

    public void checkTimestamps(long listLong, double result0, boolean isBoolean, String summary0, float dpX, long longValue0,  boolean fallbackValue0bjectBoolean, boolean isBoolean0, long longValue1) {
        HashMap map1 = new HashMap();
        HashMap map2 = new HashMap();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Declared outside the try so the loop below can use it.
        int i2;
        // The catch always throws, so the compiler treats i2 as definitely assigned once the try
        // completes.
        try {
            Exception error = new Exception(AppUtils.stripNoiseChars("VLA$trm%qF_&joK'yL"));
            i2 = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Starts from the 0 set in the try and stops at 71.
        for (; i2 < 71; i2++) {
        }
    }

    /**
     * Prints the same 3x4 grid as buildMatrixText; none of the arguments change it.
     */
    public void printMatrix(boolean sort, float score0, int depth2) {
        Manifest manifest = new Manifest();
        HashMap map = new HashMap();
        JarException jarException = new JarException();
        int[][] matrix = new int[3][4];
        int row0 = 0;
        while (row0 < 3) {
            int column0 = 0;
            while (column0 < 4) {
                matrix[row0][column0] = (row0 + 1) * (column0 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix[row0][column0], " ", System.out);
                column0++;
            }
            System.out.println();
            row0++;
        }
        return;
    }

    /**
     * Prints the 3x4 grid, then one debug log line; the arguments do not affect either.
     */
    public void dumpMatrixLog(long longValue, float weightFloat, long longValue0,double magnitudeDouble, String val, double fallbackValueDouble, long weightLong) {
        JarException jarException = new JarException();
        HashMap map = new HashMap();
        int[][] matrix0 = new int[3][4];
        int row1 = 0;
        while (row1 < 3) {
            int column1 = 0;
            while (column1 < 4) {
                matrix0[row1][column1] = (row1 + 1) * (column1 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), matrix0[row1][column1], " ", System.out);
                column1++;
            }
            System.out.println();
            row1++;
        }
        Log.d(AppUtils.stripNoiseChars("aup$iUA%D"), AppUtils.stripNoiseChars("iwg$uU"));
        return;
    }

    /**
     * Only the debug log line leaves a trace. The wrapper, formatter and manifests stay local, and
     * recordDate ignores its argument.
     */
    public void logDeviceStatus(boolean enabled, int indexInt, boolean enabled0, boolean enabled1, long longValue, float fallbackValueFloat) {
        EditTextWrapper editText = new EditTextWrapper(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Log.d(AppUtils.stripNoiseChars("Qyk"), AppUtils.stripNoiseChars("tBl$pw"));
        recordDate(-1.1838574156910324);
        return;
    }
}
