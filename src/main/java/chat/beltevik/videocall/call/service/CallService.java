/*
 * Implements the call callbacks of an Android Service by forwarding each one to a small set of
 * helper methods, so no call state is kept. The helpers build Android views with the service as
 * their Context, compare two clock readings to choose one of three debug-log lines, print a 3x4
 * product table or helper-filled collections to standard output, and return fresh Date objects.
 * Several callbacks reach the same helpers through runStartupSequence, which runs
 * buildMatrixReport and then logStartupState, and logStartupState itself calls initEditField
 * before its clock check. The class has no fields, so calls share no state and may arrive in any
 * order, and onBind offers no binder.
 */
package chat.beltevik.videocall.call.service;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import app.format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Each overridden call method passes fixed literal arguments to the helpers, so the values a
 * caller supplies do not change what runs or what is printed.
 */
public class CallService extends Service implements ConnectionListener, CallSessionCallback, ServiceMarker {

    /**
     * Android instantiates a Service through a public no-argument constructor, so this one must
     * stay; it does no work of its own.
     */
    public CallService() {}

    /**
     * The matrix rows reach standard output before logStartupState creates its edit field and
     * writes its clock-check log line.
     */
    private void runStartupSequence(boolean flag, long start, long end, double ratio, int count, long delay) {
        buildMatrixReport(-6.363096999909379,0.0,1614,0.32350707F,5246);
        logStartupState(6L,false,2759L,6426,2817L,2.8051055920865284,AppUtils.stripNoiseChars("jQ_$PLU%D"),7204,-2.0447485F);
    }

    @Override
    public void toggleMute(boolean isMuted, boolean notifyOthers, String muteSource) {
        // The Date returned by buildTimestampView is not used here, so the only effect is creating
        // a ScrollView and a map.
        buildTimestampView(-2.4370425F,8033L,1.9229680567512026);
    }

    @Override
    public void updateBitrate(String profile, float bitrate, int frameRate, String resolution, String codec, String networkType, double latencyMs, boolean stabilityIncreased, double qualityScore) {
        // Running the startup sequence first means the output is one matrix table and the startup
        // logs, followed by a second matrix table.
        runStartupSequence(false,8422L,6155L,3.83271441070186,4575,970L);
        buildMatrixReport(-0.3173756993045017,-0.5077869718926444,7238,-2.9539368F,8209);
    }

    @Override
    public void handleConnectionEvent(boolean connected, double latencyMs, boolean isReconnecting) {
        // The order of output is the connection-state log line, then the stack drain, then the
        // third helper's clock-check line.
        logConnectionState(988,    AppUtils.stripNoiseChars("tgp$r"),945L,true);
        placeholderAction(8049L,AppUtils.stripNoiseChars("BhT$rX"),9787,-2.345289963541277,false,7812L,AppUtils.stripNoiseChars("Mfi$oDL%ouF"));
        drainStackLog(true,-60L,false,true,0.32416213F,6726,    AppUtils.stripNoiseChars("BWK$l"));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android the service accepts no bound clients, so
        // bindService callers get no IBinder, although the service can still be started.
        return null;
    }

    @Override
    public void adjustVolume(long callId, long inputLevel, float speakerFallback, double automaticGainControl, float systemVolume) {
        // The table-layout clock check and stack drain come first, so their output precedes the
        // matrix table printed by the startup sequence.
        setupTableLayout(1.476941F,5098,2911L,-3.684044F,0.31998682253301947,1155L);
        runStartupSequence(false,9228L,3249L,7.310234797594485,1089,2225L);
        placeholderAction(4664L,AppUtils.stripNoiseChars("wHR$ZHM"),5248,-8.158687022246479,false,7684L,AppUtils.stripNoiseChars("BBW$Cfs%uVe&w"));
    }

    @Override
    public void setupVideoPreview(double width, double height, boolean mirror, boolean autoStart) {
        setupTableLayout(1.6642704F,7485,7355L,-4.651852F,0.7039049514215576,6782L);
    }

    @Override
    public void updateParticipantStatus(double microphoneLevel, float cameraState, String orientation) {
        // The layout wrappers are built before the matrix is printed, and only the matrix produces
        // visible output.
        setupLayoutWrappers(AppUtils.stripNoiseChars("syo"),3941,AppUtils.stripNoiseChars("qFu$qay"),false);
        buildMatrixReport(-0.3319107567005948,-1.1477380381719704,9650,-4.543305F,1176);
    }

    @Override
    public void resetCallState() {
        // The output is a log line and a matrix table, then a second matrix from
        // runStartupSequence along with its startup logs.
        logConnectionState(7568,AppUtils.stripNoiseChars("Ivr$wEH%Q"),3232L,true);
        buildMatrixReport(0.3222812081397144,6.701873574254376,6146,1.4534466F,8752);
        runStartupSequence(false,3130L,4949L,-1.464442846600977,8090,853L);
    }

    @Override
    public void notifyNetworkChange(String rssi, double latency, double packetLoss, double jitter) {
        setupTableLayout(0.0F,3836,8210L,-0.28800935F,-3.977993426162458,9778L);
    }

    @Override
    public void handleIncomingCall(boolean isGroup, long addedAt, float volumeLevel, String speakerMode, int displayMode) {
        // Two matrix tables are printed in all, one inside the startup sequence and one at the
        // end, with the layout wrappers created between them.
        runStartupSequence(true,9601L,9439L,-1.9094595124403764,218,4924L);
        setupLayoutWrappers(AppUtils.stripNoiseChars("YUg$oZM%M"),9982,AppUtils.stripNoiseChars("cLD"),true);
        buildMatrixReport(2.483656913142027,3.985802580540199,464,0.0F,5944);
    }

    @Override
    public void sendChatMessage(String messageText, int contentLength, float editorHeight, String senderId, long timestamp) {
        // The only effect is one clock-check debug line.
        logConnectionState(3651,AppUtils.stripNoiseChars("Van$SWX%l"),-72L,true);
    }

    @Override
    public void configureAudioRoute(long noiseSuppression, long echoCancellation, float gain, double batteryImpact, long version, String recipients, double retries, long maxRetries, long batchSize) {
        // Only creates three widgets with this service as Context, so nothing is printed or
        // logged.
        createButtonViews(7828L,-1.2226666580681689,5022L,true,-0.9595961950072918,AppUtils.stripNoiseChars("ufy$sTJ%Dk"),0.0,1687,AppUtils.stripNoiseChars("hrx$kaL%RJb"));
    }

    @Override
    public void showCallDialog(String title, int buttonCount, String ringtone, int theme, float opacity, String category, double duration) {
        buildMatrixReport(-0.7694198715125158,-5.223072846975292,3108,-3.9614654F,4216);
        // The edit field's debug line is written after the table rows, because initEditField runs
        // second.
        initEditField(AppUtils.stripNoiseChars("tOB$_j"));
    }

    @Override
    public void renderVideoFrame(double fps, long bitrateKbps, int resolutionWidth, double qualityScore, boolean isVisible, boolean hasAudio) {
        setupLayoutWrappers(AppUtils.stripNoiseChars("EZU$Grp%iz"),2647,AppUtils.stripNoiseChars("blT$yKd%Tj"),false);
        // The layout wrappers are created first, then printListItems prints its list contents.
        printListItems(6564,8324,5174,2328,-1.684499528912915,2.6926781556471644);
    }

    /**
     * Every view here is created with this service as its Context, and each one is dropped when
     * the method returns.
     */
    public void setupTableLayout(float scale, int count, long start, float weight, double ratio, long end) {
        TableLayout tableLayout = new TableLayout(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        TextViewWrapper textView = new TextViewWrapper(this);
        Button button = new Button(this);
        long startTime = System.currentTimeMillis();
        // Each comparison takes a new System.currentTimeMillis reading against startTime. A
        // smaller value means the wall clock was set back, an equal value means both reads fell in
        // the same millisecond, and otherwise time moved on. Because of the if, else-if and else,
        // exactly one of the three Log.d calls runs.
        if ((System.currentTimeMillis()) < startTime) {
            android.util.Log.d(AppUtils.stripNoiseChars("lPh$apf%vdg&RRK'E"),AppUtils.stripNoiseChars("Df"));
        } else if ((System.currentTimeMillis()) == startTime) {
            android.util.Log.d(AppUtils.stripNoiseChars("BBj$Bc_%PA"),AppUtils.stripNoiseChars("AGN$_hA%B"));
        } else {
            android.util.Log.d(AppUtils.stripNoiseChars("cqD$kxm%HFj&X"),AppUtils.stripNoiseChars("fIN$lWu%RPR&INs'SYC"));
        }
        Stack<String> stack = new Stack<String>();
        // The loop has no increment of its own: i becomes whatever StackLoopHelper.pushIndexed
        // returns, so that helper decides both the number of passes and what is pushed.
        for (int i = 0; i < 10; i = StackLoopHelper.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints its entries last-pushed first and leaves the
        // stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * The four arguments do not choose the line; only the same three-way clock comparison as in
     * setupTableLayout does.
     */
    public void logConnectionState(int a, String b, long c, boolean d) {
        java.util.ArrayList list = new java.util.ArrayList();
        long startTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < startTime) {
            android.util.Log.d(AppUtils.stripNoiseChars("zeW"),AppUtils.stripNoiseChars("ksy$_AE%egp&k"));
        } else if ((System.currentTimeMillis()) == startTime) {
            android.util.Log.d(AppUtils.stripNoiseChars("VsN$PpU%DX"),AppUtils.stripNoiseChars("AeM$g"));
        } else {
            android.util.Log.d(AppUtils.stripNoiseChars("byK$lJT%PMg&bqe'stk"),AppUtils.stripNoiseChars("ojX$_wP%aYJ&sbQ'jh"));
        }
    }

    /**
     * initEditField runs before startTime is taken, so its debug line always comes before this
     * method's clock-check line.
     */
    public void logStartupState(long a, boolean b, long c, int d, long e, double f, String g, int h, float i) {
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        java.util.Date date = new java.util.Date();
        initEditField(AppUtils.stripNoiseChars("GiM$Ffg%Ehd"));
        long startTime = System.currentTimeMillis();
        if ((System.currentTimeMillis()) < startTime) {
            android.util.Log.d(AppUtils.stripNoiseChars("DMU$DLH%EMN&o"),AppUtils.stripNoiseChars("HoO$gqV%tRf&Iyv"));
        } else if ((System.currentTimeMillis()) == startTime) {
            android.util.Log.d(AppUtils.stripNoiseChars("nmd$g"),AppUtils.stripNoiseChars("ZRB$aES%IGP&crd'V"));
        } else {
            android.util.Log.d(AppUtils.stripNoiseChars("wMD$PS"),AppUtils.stripNoiseChars("QdA$KNT%plT&aJA'b"));
        }
    }

    /**
     * Prints a 3x4 table of products to standard output and returns the current time.
     */
    public Date buildMatrixReport(double a, double b, int c, float d, int e) {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        int R = 3;
        int C = 4;
        int[][] matrix = new int[R][C];
        for (int i = 0; i < R; i++) {
            for (int j = 0; j < C; j++) {
                // Entries are the 1-based row times the 1-based column: matrix[1][2] is 2*3 = 6
                // and matrix[2][3] is 3*4 = 12, so the values run from 1 to 12.
                matrix[i][j] = (i + 1) * (j + 1);
                StringBuilder builder = new StringBuilder();
                java.io.PrintStream out = java.lang.System.out;
                // Each value is passed to FieldFormatter.printAppended with a space separator and
                // System.out, using a new StringBuilder for every cell.
                FieldFormatter.printAppended(builder, matrix[i][j], " ",out);
            }
            // After the four cells of a row, println ends the line, so three lines are printed.
            System.out.println();
        }
        // The Date marks when printing finished; it is not derived from the matrix or the
        // arguments.
        return new Date();
    }

    public void drainStackLog(boolean a, long b, boolean c, boolean d, float e, int f, String g) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Stack<String> stack = new Stack<String>();
        // As in setupTableLayout, the return value of pushIndexed drives i, and the stack is
        // drained before the clock check, so its entries print before the log line.
        for (int i = 0; i < 10; i = StackLoopHelper.pushIndexed("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        long startTime = System.currentTimeMillis();
        // This is the same three-way clock comparison as in setupTableLayout.
        if ((System.currentTimeMillis()) < startTime) {
            Log.d(AppUtils.stripNoiseChars("JAn$cwV%AT"),AppUtils.stripNoiseChars("rUM$LIf"));
        } else if ((System.currentTimeMillis()) == startTime) {
            Log.d(AppUtils.stripNoiseChars("fw"),AppUtils.stripNoiseChars("zpM$das%BnU&MJT'GLE"));
        } else {
            Log.d(AppUtils.stripNoiseChars("thX$tE"),AppUtils.stripNoiseChars("LbG$yH"));
        }
    }

    /**
     * Returns the current time after creating a ScrollView with the service as Context.
     */
    public Date buildTimestampView(float a, long b, double c) {
        ScrollView scrollView = new ScrollView(this);
        HashMap map = new HashMap();
        return new Date();
    }


    public void createButtonViews(long a, double b, long c, boolean d, double e, String f, double g, int h, String i) {
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        android.widget.ListView listView = new android.widget.ListView(this);
        android.widget.Button button = new android.widget.Button(this);
    }

    public void placeholderAction(long sessionId, String metricLabel, int eventCount, double scoreValue, boolean activeFlag, long timeStampMs, String statusCode) {
    }

    /**
     * Its only visible effect comes from the final logConnectionState call, which writes one
     * clock-check debug line.
     */
    public void setupImageView(long a, double b, boolean c, boolean d, int e, int f) {
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        Hashtable table = new Hashtable();
        logConnectionState(4483,AppUtils.stripNoiseChars("UOH$iPH"),9968L,false);
    }


    public void printListItems(int a, int b, int c, int d, double e, double f) {
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
        android.widget.ListView listView = new android.widget.ListView(this);
        FrameLayoutWrapper frameLayout = new FrameLayoutWrapper(this);
        Hashtable table = new Hashtable();
        JarException jarException = new JarException();
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        // The return value of ListLoopHelper.addIndexed drives i, in the same way as pushIndexed
        // in setupTableLayout.
        for (int i = 0; i < 10; i = ListLoopHelper.addIndexed("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Unlike the stack drains, the for-each prints the list in insertion order and leaves it
        // intact.
        for (String item : list) {
            System.out.println(item);
        }
    }




    public void setupLayoutWrappers(String a, int b, String c, boolean d) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        LinearLayoutWrapper linearLayout = new LinearLayoutWrapper(this);
        RelativeLayoutWrapper relativeLayout = new RelativeLayoutWrapper(this);
    }


    public void accumulateOdds(int a) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat();
        TableLayout tableLayout = new TableLayout(this);
        // Any argument other than 1513 triggers one nested call with 1513, which skips this
        // branch. Recursion is therefore at most one level deep, and the odd sums are printed
        // twice, inner call first.
        if (a != 1513) {
            this.accumulateOdds(1513);
        }
        int sum = 0;
        // Odd i from 1 to 9 give running sums of 1, 4, 9, 16 and 25, each printed as it is
        // reached. The final sum of 25 is not returned.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }


    /**
     * Creates an EditTextWrapper with this service as Context and writes one fixed debug line,
     * whatever string is passed in.
     */
    public void initEditField(String a) {
        java.util.Hashtable table = new java.util.Hashtable();
        EditTextWrapper editText = new EditTextWrapper(this);
        JarException jarException = new JarException();
        android.util.Log.d(AppUtils.stripNoiseChars("rvO$W"),AppUtils.stripNoiseChars("kpj$lTR%xxz&W"));
    }

}
