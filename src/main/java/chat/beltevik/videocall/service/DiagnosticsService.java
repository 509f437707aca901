/*
 * Runs as an Android Service that receives playback, network and session callbacks and, for each
 * one, calls a fixed set of helper methods with constant arguments. No callback reads its own
 * parameters, and no helper reads its parameters either. The helpers build views, wrappers,
 * formatters, maps and manifests on the service context, print to standard output and write Log.d
 * lines whose tags and messages come from StringDecoder. The class has no fields, so no call order
 * matters. Binding yields no IBinder.
 */
package chat.beltevik.videocall.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * The three interfaces supply the overridden callbacks; each is driven only by the helper calls
 * listed in its body.
 */
public class DiagnosticsService extends Service implements PlaybackListener, NetworkListener, SessionCallback {

    /**
     * Fills a stack through StackFiller, drains it to stdout, then logs one of three messages
     * depending on how the clock compares with a saved reading.
     */
    private void runDiagnostics() {
        Stack<String> stack = new Stack<String>();
        // the helper returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping empties the stack in last-in, first-out order, so lines print in reverse of how
        // they were pushed.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The clock is read again in each condition below, so each test sees a fresh value
        // compared against this saved one.
        long timestamp = System.currentTimeMillis();
        // currentTimeMillis follows the wall clock, so a later reading can be smaller if the clock
        // is set back. Equality means both reads fell in the same millisecond. Otherwise the last
        // branch runs.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("KcF$MID%fY"), StringDecoder.decode("GqV$sRv%IAO&RX"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("V_Q"), StringDecoder.decode("ApA$AOM%Dsg&FaE'hXa"));
        } else {
            Log.d(StringDecoder.decode("ZXa$OaJ"), StringDecoder.decode("KaO$dgW%bE"));
        }
    }


    @Override
    public void initializeViews() {

        // The sequence runs layout setup, map creation, table status logging, then activation, all
        // with fixed values.
        this.setupLayout(false, true, 0.19589396599791975, StringDecoder.decode("WC"), 5094, 3.074848012862044, 2260L);
        this.initializeMaps(7.6311035f, true, 3926L, 6992, 1668L, 697, 267, StringDecoder.decode("Ksg$Eg"));
        this.updateTableStatus(0.24117112f, true, 3363, 1242, 6099, 2.120548158339735);
        this.setActive(true);

    }


    @Override
    public void onSessionUpdate(long userId, float duration, int result) {

        // The Date and formatter built here and below are held in locals only and do not leave
        // this callback.
        Date callback = this.currentDateStamp(2253L, StringDecoder.decode("RHH$F"), 8398L);
        this.setupLayout(true, false, 4.738561090137123, StringDecoder.decode("nyD$YnB%UI"), 1855, -0.6625933229358849, 9018L);
        SimpleDateFormat width = this.createDateFormatter(4.0681825f, -1.7573421f, 1472L, 1695L);
        this.logWrapperEvent(6140L, 2878L, 5414L, 4553L, false, 5729, 4446L, 8792);

    }


    @Override
    public void onMetricsChanged(double bitrate, long duration, int result, double fps) {

        // Deactivation comes first, then failWithException, which returns normally unless building
        // its message throws.
        this.setActive(false);
        this.failWithException(4.670686f, -1.2753743558822004, 3.8916581318571497, 6780L, -2.1750097116743445);
        Object layout = this.buildScrollViews(4.812442f, -3.339560456079245, false, -0.49308628f, -0.455444786481246);
        this.prepareLayoutBuffers(2796L, true, false, 0.24327743f, 7939, true, 2024L, 1399L, 4.727063348059038);

    }


    @Override
    public void onFrameRendered(float width, double fps, boolean codecName, String height, long viewId, float userId) {

        // Prints the same 3 by 4 table on every frame, whatever arguments arrive.
        this.printMatrix(5058L, StringDecoder.decode("XYW$_X"), 1733, 4058L, 3361L, 1.444237f);

    }


    @Override
    public void onStreamStateChanged(double duration, int code, String response, float size, String permissionName, double result) {

        this.prepareLayoutBuffers(1529L, false, false, -6.389112f, 1339, true, -80L, 6604L, -1.048411300719033);
        this.printMatrix(1743L, StringDecoder.decode("G_B$jUW%_Sv"), 7634, 6984L, 4815L, -6.371082f);

    }


    @Override
    public void onPeerJoined(double userId, long result, float level, int status, String response) {

        // The peer arguments are not passed on; both calls take constants.
        this.updateTableStatus(-5.5535173f, false, 2443, 1424, 4205, -2.2447432408456334);
        this.initializeMaps(-0.8169651f, true, 3931L, 6907, 3310L, 2212, 8027, StringDecoder.decode("Kwq$bSh%NM"));

    }


    @Override
    public void onAudioLevelChanged(double frameId, int duration, long userId, long startTime, int flags, int id, float endTime, long position) {

        this.prepareLayoutBuffers(7429L, false, true, -1.6443982f, 6271, false, 7207L, 9476L, -2.4759988488530875);
        // Prints the running odd sums between buffer preparation and the table status log.
        this.printOddSums();
        this.updateTableStatus(0.11993444f, false, 4050, 6382, 9207, -0.4398278295980659);

    }


    @Override
    public void onBitrateUpdate(float bitrate, String duration, double userId, boolean width, String height, int size, String deviceId, int result, double scale) {

        // Mirrors onMetricsChanged in deactivating and building scroll views, then adds a
        // timestamp and a table status log.
        this.setActive(false);
        Object view = this.buildScrollViews(1.77733f, -0.3696757407654694, false, 2.6913273f, -0.3791341605809011);
        Date callback = this.createTimestamp(2.143118437600604, 6128L, StringDecoder.decode("swV"));
        this.updateTableStatus(0.19075823f, true, 2828, 6851, 3109, -0.007698141319429697);

    }


    /**
     * Creates a TextViewWrapper and a ListView on this service context, an empty list and a
     * JarException, then writes one fixed debug log. None of the arguments are read.
     */
    public void setupLayout(boolean level, boolean code, double bitrate, String success, int viewId, double endTime, long result) {

        PackageImageLayoutInflaterWrapper.TextViewWrapper name = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        List<String> version = new ArrayList<String>();
        JarException permission = new JarException();
        ListView width = new ListView(this);
        Log.d(StringDecoder.decode("Uws$I"), StringDecoder.decode("HoR$Zrv%HaB"));

    }


    /**
     * Returns a new Date holding the time of the call. The StackView, ImageViewWrapper,
     * DecimalFormat and JarException are built first and dropped.
     */
    public Date createTimestamp(double x, long startTime, String version) {

        StackView name = new StackView(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper key = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        DecimalFormat size = new DecimalFormat();
        JarException exception = new JarException();
        return new Date();

    }


    @Override
    public void onConnectionStateChanged(String size, float width, float height, String success, String error, float bitrate, long accuracy, double count) {

        // Runs the stack and clock diagnostics before building views, so its stdout lines come
        // first.
        this.runDiagnostics();
        Object view = this.buildScrollViews(2.1780674f, -0.258361574101556, true, 1.2075975f, 1.8296810607331047);
        this.updateTableStatus(-1.6774359f, true, 6200, 2077, 8400, 3.2926452354034836);
        SimpleDateFormat key = this.createDateFormatter(-5.3317733f, -4.6949997f, 4052L, 6847L);

    }


    /**
     * Builds a LinearLayoutWrapper and an empty Manifest, then runs a 62-step loop with an empty
     * body. It returns nothing and reads no arguments.
     */
    public void prepareLayoutBuffers(long duration, boolean enabled, boolean options, float frameId, int score, boolean success, long status, long timestamp, double ratio) {

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper position = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Manifest manifest = new Manifest();
        for (int i = 0; i < 62; i++) {
        }

    }


    /**
     * Fills and prints a 3 by 4 product table, then returns from inside a try block.
     */
    public void printMatrix(long position, String data, int options, long x, long frameId, float y) {

        // MatrixPrinter.prepare is called before any cell is printed.
        MatrixPrinter.prepare();
        int[][] name = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds the product of its one-based row and column. For example, row
                // index 2 and column index 3 give 3 × 4 = 12, and the last row reads 3, 6, 9, 12.
                name[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Each cell goes to System.out through MatrixPrinter, with a single space passed
                // as the separator argument.
                MatrixPrinter.printCell(new StringBuilder(), name[row][col], " ", out);
            }
            // Ends the row after its four cells, giving three printed lines.
            System.out.println();
        }
        // Constructing an Exception does not throw it, so control reaches the return. Only an
        // exception raised while decoding the message is caught, and it is rethrown as an
        // unchecked RuntimeException.
        try {
            new Exception(StringDecoder.decode("hnR$N"));
            return;
        } catch (Exception ctx) {
            throw new RuntimeException(ctx);
        }

    }


    /**
     * Creates a TableLayout, then logs one of three debug messages using the same clock comparison
     * as runDiagnostics.
     */
    public void updateTableStatus(float level, boolean success, int status, int eventId, int viewId, double code) {

        Object view = new TableLayout(this);
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("fbb$ZX_%bgV&LjL"), StringDecoder.decode("Qqy$VWt%wX"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("Abn$Y"), StringDecoder.decode("ZvM$SV"));
        } else {
            Log.d(StringDecoder.decode("joz"), StringDecoder.decode("LCQ$_Uf%pWA&fbQ'w"));
        }

    }


    /**
     * Writes exactly one debug log, chosen by comparing a saved clock reading with fresh ones. The
     * arguments play no part.
     */
    public void logEvent(int success, String userId, float score) {

        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("JKM$JdV"), StringDecoder.decode("ija$d"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("ktB$K_b%NEY&J"), StringDecoder.decode("LbT$KLp%FZN"));
        } else {
            Log.d(StringDecoder.decode("rrP$zJE%VQQ"), StringDecoder.decode("cEw$TNT%icd&vcK'lHK"));
        }

    }


    /**
     * Builds two ScrollViews, a Button and an empty Manifest, then returns a plain new Object
     * rather than any of them.
     */
    public Object buildScrollViews(float year, double score, boolean code, float success, double offset) {

        ScrollView id = new ScrollView(this);
        ScrollView width = new ScrollView(this);
        Button data = new Button(this);
        Manifest manifest = new Manifest();
        return new Object();

    }


    @Override
    public void onNetworkStatusChanged(long id, boolean test, int size, float response, double password, int level, float bitrate, double success, float userId) {

        // The call order is the exception helper, then layout setup, then the table status log.
        this.failWithException(-0.6882796f, -5.01419323248189, -0.9991827281261051, 6002L, -0.47050249821995993);
        this.setupLayout(false, false, -0.23275226400922944, StringDecoder.decode("bGp$_Dl"), 975, -4.622806488019573, 4009L);
        this.updateTableStatus(-0.6223397f, true, 3068, 9731, 4512, -0.5350159419727886);

    }


    /**
     * Prints the running total each time an odd number from 1 to 10 is added, giving 1, 4, 9, 16
     * and 25. This works because each sum of the first n odd numbers is n squared.
     */
    public void printOddSums() {

        int limit = 10;
        int sum = 0;
        DecimalFormat v = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper name = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        for (int i = 1; i <= limit; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }


    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public DiagnosticsService() {
    }


    @Override
    public void onLayoutChanged(float level, boolean errorCode, float position, float key, float config, String width, String locale) {

        this.logWrapperEvent(6811L, 4359L, 2559L, 2320L, false, 809, 6006L, 6580);

    }


    @Override
    public void onDataReceived(String country, double userId, float latency, String session) {

        // Data arrival only triggers the stack and clock diagnostics. The received values are not
        // used.
        this.runDiagnostics();

    }


    @Override
    public void activate() {

        // activate and initializeViews both end by calling setActive(true).
        this.setActive(true);

    }


    /**
     * Returns normally whenever the message decodes, because the Exception is created but never
     * thrown. A failure inside decoding surfaces as a RuntimeException.
     */
    public void failWithException(float duration, double size, double ratio, long volume, double password) {

        try {
            new Exception(StringDecoder.decode("oZb$kmq%c"));
            return;
        } catch (Exception ctx) {
            throw new RuntimeException(ctx);
        }

    }


    /**
     * Returns a SimpleDateFormat built with the default pattern and locale. The try block only
     * turns a decode failure into a RuntimeException, and the local format, list and ListView do
     * not reach the caller.
     */
    public SimpleDateFormat createDateFormatter(float width, float x, long height, long position) {

        DecimalFormat format = new DecimalFormat();
        List<String> token = new ArrayList<String>();
        ListView callback = new ListView(this);
        try {
            new Exception(StringDecoder.decode("gbW$yh"));
        } catch (Exception ctx) {
            throw new RuntimeException(ctx);
        }
        return new SimpleDateFormat();

    }


    @Override
    public void onProgress(double userId) {

        this.createDateFormatter(-3.750883f, 2.5566447f, 94L, 9399L);

    }


    @Override
    public IBinder onBind(Intent intent) {

        // Returning null from onBind means bindService clients receive no binder, so the service
        // can only be started.
        return null;

    }


    /**
     * Returns the current time. The empty Manifest and map are created and not returned.
     */
    public Date currentDateStamp(long accuracy, String version, long latency) {

        Manifest manifest = new Manifest();
        Map<Integer, String> result = new HashMap<Integer, String>();
        return new Date();

    }


    public void setActive(boolean duration) {
    }


    /**
     * Creates five empty HashMaps and three JarExceptions, then runs an empty 80-step loop.
     * Nothing is stored or returned.
     */
    public void initializeMaps(float duration, boolean error, long userId, int id, long key, int response, int count, String locale) {

        Map<String, String> timestamp = new HashMap<String, String>();
        Map<String, String> permission = new HashMap<String, String>();
        Map<String, String> permissions = new HashMap<String, String>();
        Map<String, String> options = new HashMap<String, String>();
        Map<String, String> data = new HashMap<String, String>();
        new JarException();
        new JarException();
        new JarException();
        for (int i = 0; i < 80; i++) {
        }

    }


    public void logWrapperEvent(long latency, long key, long x, long y, boolean level, int size, long accuracy, int password) {

        PackageImageLayoutInflaterWrapper.EditTextWrapper response = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        DecimalFormat timestamp = new DecimalFormat();
        JarException exception = new JarException();
        // The log tag is built by StringFormatter from a literal template, a decoded string and a
        // second literal. The message is another decoded string.
        String error = StringFormatter.format("KLT$Htr", StringDecoder.decode("ALj$qVO%IhZ&Lw"), "DKX");
        Log.d(error, StringDecoder.decode("YOU$yf"));

    }


}
