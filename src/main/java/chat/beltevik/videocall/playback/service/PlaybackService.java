package chat.beltevik.videocall.playback.service;

import app.collect.StackLoopHelper;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Service whose callbacks only create throwaway objects, print sample values and log;
 * binding is not supported.
 */
public class PlaybackService extends Service implements PlaybackListener, SessionListener {

    /**
     * The framework creates services through a no-argument constructor, so keep one available
     * here.
     */
    public PlaybackService() {
    }

    /**
     * Builds three views with this service as their Context and keeps none of them; none of the
     * five arguments is read.
     */
    private void createViews(int option, int choice, String input, String key, boolean flag) {
        ListView listView = new ListView(this);
        RadioButtonWrapper radioButtonWrapper = new RadioButtonWrapper(this);
        TableLayout tableLayout = new TableLayout(this);
    }

    @Override
    public void onStatusUpdate(int status, float progress, int total) {
        // Every call in these callbacks passes fixed literals, so the callback's own parameters
        // never reach the helpers.
        initLayout(-0.10748612704388294, 9962, false);
        sumOddNumbers();
        printList(6926, AppUtils.stripNoiseChars("vAQ$FbC%sA"));
    }

    @Override
    public void onTick(long timems) {
        prepareDummyState(true, 2.3633702F, true, 5356, -2.7072010874964074, 774L, true, 8268L, AppUtils.stripNoiseChars("JEw$mRa%n_H&x"));
        logWarning(6575, 806L, 0.855747365236589, AppUtils.stripNoiseChars("PX_$yAT%rey&s"));
        Properties properties = buildProperties(false);
        Properties simpleDateFormat = createScrollViews(883L, 1848L, 534L, 591L, -2.2938707F, AppUtils.stripNoiseChars("dxe$qeW"), AppUtils.stripNoiseChars("cEp$hDy"), AppUtils.stripNoiseChars("XPZ$lIg"), 5010);
    }

    @Override
    public void onMetrics(boolean mime, long statistics, long diagnostics, double losses) {

        drainStack(AppUtils.stripNoiseChars("mzg$eE"), AppUtils.stripNoiseChars("Kas$Dp"), true, 8824, 9823L, 2860, true);

        logTimeCheck(0.37457212149532226, 4498L, -1.6198251577600586, 0.998132F, false);
    }

    @Override
    public void onFrame(float fps, boolean live, long latency, float speed, int bitrate, long drops, String listener, int delayed, int duration) {

        initHashtables(474, 621L, 2373, 6806L);
        Properties simpleDateFormat = createScrollViews(9080L, 1839L, 18L, 2089L, 1.4562596F, AppUtils.stripNoiseChars("htl$L"), AppUtils.stripNoiseChars("AQE$gsZ%p"), AppUtils.stripNoiseChars("MzN$ti"), 9971);
        configureLayout(1.716107F, 7127, -0.11815059F, -2.4647393F, 7034, 8392L, 4878L);
    }

    @Override
    public void onSessionChanged(boolean fps, int mode, String latency, boolean enabled, boolean bitrate, long drops, long analytics, String i) {

        logTimeCheck(1.1843757930303158, 7865L, -0.283927216940989, 2.6781058F, true);
        Properties simpleDateFormat = buildProperties(false);
    }

    @Override
    public void onPlaybackState(long position, float speed, String listener, float headers, boolean prefs, String id, boolean sync, boolean codec) {

        logTimeCheck(0.8540610289688378, 6028L, -0.9633676646225222, 3.1791215F, true);
        sumOddNumbers();
        drainStack(AppUtils.stripNoiseChars("xnL$pLQ%BqZ&A"), AppUtils.stripNoiseChars("kX"), false, 1466, 2252L, 3952, true);
        createViews(4918, 5460, AppUtils.stripNoiseChars("RGv$aVE%_k"), AppUtils.stripNoiseChars("Yl"), false);
    }

    @Override
    public void onMessage(String type, String videoInfo, long time, String extra) {

        sumOddNumbersLogged(AppUtils.stripNoiseChars("SEu$Rbr"), AppUtils.stripNoiseChars("qbY$XGo%Pg"), 3744L, AppUtils.stripNoiseChars("dOZ$s"), 2561, -0.90410113F);
    }

    /**
     * Returning null means a bind request gets no IBinder, so clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onBuffer(long time, float level, boolean len, float storage, float events, long duration, long username) {

        sumOddNumbers();
    }

    /**
     * Creates one ListView and nine EditTextWrapper instances and keeps none of them; none of the
     * seven arguments is read.
     */
    public void configureLayout(float percentage, int total, float role, float name, int count, long room, long avatar) {

        ListView highlightSize = new ListView(this);
        EditTextWrapper click = new EditTextWrapper(this);
        EditTextWrapper myLocationStyle = new EditTextWrapper(this);
        EditTextWrapper radius = new EditTextWrapper(this);
        EditTextWrapper myLocationIcon = new EditTextWrapper(this);
        EditTextWrapper location = new EditTextWrapper(this);
        EditTextWrapper trackLayerGroup = new EditTextWrapper(this);
        EditTextWrapper latLngBounds = new EditTextWrapper(this);
        EditTextWrapper streetNumberField = new EditTextWrapper(this);
        EditTextWrapper displayCity = new EditTextWrapper(this);
    }

    /**
     * Prints a 3 by 4 multiplication table to standard output, then returns a new empty
     * Properties; location is not read.
     */
    public Properties buildProperties(boolean location) {

        Date route = new Date();
        RelativeLayoutWrapper veMinionSDK = new RelativeLayoutWrapper(this);
        LinearLayoutWrapper linearLayoutWrapper = new LinearLayoutWrapper(this);

        int[][] matrix = new int[3][4]; // Creates a 2D array with 3 rows and 4 columns

        // Nested loop to initialize and print the 2D array
        for (int j = 0; j < 3; j++) {
            for (int j2 = 0; j2 < 4; j2++) {
                // Each cell is (row+1)*(column+1), so the rows print 1 2 3 4, 2 4 6 8 and 3 6 9
                // 12.
                matrix[j][j2] = (j + 1) * (j2 + 1); // Assigns values to the array
                PrintStream out = System.out;
                FieldFormatter.printValue(new StringBuilder(), matrix[j][j2], " ", out); // Prints the values
            }
            // Ends the line after the four values of each row.
            System.out.println(); // Moves to a new line after each row
        }

        try {
            // Creates a new instance of the Exception class
            Exception ex = new Exception(AppUtils.stripNoiseChars("apo$_Xg%Pww&Np"));
        } catch (Exception ex) {
            throw new RuntimeException(ex); // Catches and wraps in a RuntimeException
        }

        return new Properties();
    }

    /**
     * Prints the same running sums as sumOddNumbers; none of the six arguments is read.
     */
    public void sumOddNumbersLogged(String data, String webResource, long requestTime, String viewId, int s, float httpsUtil) {

        LinearLayoutWrapper layoutWrapper = new LinearLayoutWrapper(this);
        // The odd numbers 1, 3, 5, 7 and 9 give running sums 1, 4, 9, 16 and 25, one per line.
        int sum = 0;
        // i is the loop control variable.
        // i is incremented by 1 after each iteration.
        for (int i = 1; i <= 10; i++) {
            // Checks if i is odd by using the modulo operator '%'.
            if (i % 2 != 0) {
                // Adds the current odd number (i) to the sum.
                sum += i;

                // Prints the running sum after each odd number is added.
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds two empty raw Hashtables; none of the four arguments is read.
     */
    public void initHashtables(int streetNumber, long country, int mapUtils, long move) {

        Hashtable displayLatLng = new Hashtable<>();
        Hashtable centerLatLng = new Hashtable<>();
    }

    /**
     * Prints ten map entries, then ten list entries. The map prints in HashMap order, which need
     * not follow the key counter, while the list prints in insertion order.
     */
    public void dumpCollections() {

        Manifest manifest = new Manifest();
        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);

        // Creates a HashMap to store key-value pairs.
        HashMap<String, String> map = new HashMap<>();

        // The helper fills the map and returns the next counter value.
        for (int l = 0; l < 10; l = StringFormatter.putAndIncrement(l, map, FileStringUtils.concat("Key", new StringBuilder(), l), l, 1)) {
        }

        // Iterates over the key-value pairs in the map.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Prints each key-value pair to the console.
            System.out.println(entry);
        }

        // The fill loop below ends only because the helper's return value advances s7 past 9; a
        // return of the unchanged counter would never end it.
        ArrayList<String> audio = new ArrayList<>(); // Creates an empty ArrayList.

        // The helper fills the list and returns the next counter value.
        for (int s7 = 0; s7 < 10; s7 = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), s7, audio, s7, 1)) {
        }

        // Loop to print all values in the ArrayList using an Iterator
        Iterator<String> audioIterator = audio.iterator();

        // Continue printing while there are more elements in the ArrayList
        while (audioIterator.hasNext()) {
            // Print the next entry in the ArrayList
            System.out.println(audioIterator.next());
        }
    }

    /**
     * Every call returns a new empty Properties after building views, a map and a Date; none of
     * the nine arguments is read.
     */
    public Properties createScrollViews(long bounds, long position, long currentPosition, long timestamp, float uiSettings, String label, String latLng, String mapId, int orientation) {

        HashMap<String, String> streetNumber = new HashMap<>();
        ScrollView veMinionSDK = new ScrollView(this);
        ScrollView linearLayoutWrapper = new ScrollView(this);
        ScrollView data = new ScrollView(this);
        ScrollView webViewFactory = new ScrollView(this);
        TextViewWrapper marker = new TextViewWrapper(this);
        LinearLayoutWrapper viewId = new LinearLayoutWrapper(this);
        Date date = new Date();
        return new Properties();
    }

    @Override
    public void onRemoteEvent(double player, String width, long deviceName, double data, boolean onClick, double earthRadius, long globeSurface, float rate) {

        sumOddNumbersLogged(AppUtils.stripNoiseChars("QiW$NCA%Fps"), AppUtils.stripNoiseChars("Rc_$OZT%MU"), 4914L, AppUtils.stripNoiseChars("hQG$sbj%I"), 6608, 1.9294043F);
        createViews(5176, 183, AppUtils.stripNoiseChars("Ap_$WiU%Q"), AppUtils.stripNoiseChars("UaF$m"), false);
        Properties simpleDateFormat = buildProperties(false);
        sumOddNumbers();
    }

    /**
     * Only builds a LinearLayoutWrapper; none of the three arguments is read.
     */
    public void initLayout(double currentPlaybackTime, int speed, boolean flag) {

        LinearLayoutWrapper layoutWrapper = new LinearLayoutWrapper(this);
    }

    @Override
    public void onIdle(long mute) {
        createViews(8140, 5043, AppUtils.stripNoiseChars("MyJ"), AppUtils.stripNoiseChars("M_D$duE%HPE&p"), false);
        logTimeCheck(4.008376364493768, 6371L, 1.9754005470667018, 1.9129118F, true);
        Properties simpleDateFormat = buildProperties(true);
    }

    @Override
    public void onVolumeChanged(int volume, boolean url) {

        configureLayout(-4.097241F, 3847, -5.2413697F, 0.0F, 4677, 2075L, 9724L);
        logWarning(4260, 8593L, -1.549735539132962, AppUtils.stripNoiseChars("oMj$fbT%zpu"));
    }

    @Override
    public void onRateChanged(double distance, int markerOptions, float type) {
        configureLayout(1.648663F, 2680, -5.9199076F, 2.5304935F, 8653, 1574L, 3746L);
    }

    @Override
    public void onError(String latLng, String message, boolean dateTime, double onClick, boolean error, boolean earthRadius, String globeSurface) {

        Properties simpleDateFormat = createScrollViews(8427L, 3375L, 2920L, 61L, 5.532303F, AppUtils.stripNoiseChars("iRW$OqV"), AppUtils.stripNoiseChars("FKq$AUC%ypx&n"), AppUtils.stripNoiseChars("FGc$ezm%wm"), 2926);
        logWarning(4345, 1039L, 0.0, AppUtils.stripNoiseChars("n_y$Ng"));
        Properties properties = buildProperties(false);
    }

    /**
     * Creates a Manifest and a Date and keeps neither; none of the nine arguments is read.
     */
    public void prepareDummyState(boolean enabled, float lat, boolean lng, int id1, double follows, long distance, boolean timerCount, long distance1, String likes) {

        Manifest manifest = new Manifest();
        Date streetViewPanorama = new Date();
    }

    /**
     * Logs at debug level through Log.d; the JarException is created but not thrown, and none of
     * the arguments is read.
     */
    public void logWarning(int dummyStateBool, long distance, double distance1, String latLng) {

        JarException jarException = new JarException();
        Log.d(AppUtils.stripNoiseChars("bIB$XEU"), AppUtils.stripNoiseChars("IzQ$KDa%VfA&Jas"));
    }

    /**
     * Neither argument is read; the loop ends only because addAndIncrement returns the advanced
     * counter.
     */
    public void printList(int database, String disk) {

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SeekBar seekBar = new SeekBar(this);
        ArrayList<String> adsMsisdn = new ArrayList<>();
        // The helper fills the list and returns the next counter value.
        for (int u = 0; u < 10; u = ListLoopHelper.addAndIncrement("Str$ing", new StringBuilder(), u, adsMsisdn, u, 1)) {
        }
        // ArrayList keeps insertion order, so the entries print in the order the helper added
        // them.
        Iterator<String> stringIterator = adsMsisdn.iterator();
        while (stringIterator.hasNext()) {
            System.out.println(stringIterator.next());
        }
    }

    /**
     * None of the seven arguments is read; the fill loop ends only because pushAndIncrement
     * returns the advanced counter.
     */
    public void drainStack(String latLng, String key, boolean usePaging, int type, long videoId, int type1, boolean timeCount) {

        HashMap<String, String> map = new HashMap<>();
        ListView filteredError = new ListView(this);
        Stack<String> stack = new Stack<>();
        // The helper fills the stack and returns the next counter value.
        for (int f = 0; f < 10; f = StackLoopHelper.pushAndIncrement("Str$ing", new StringBuilder(), f, stack, f, 1)) {
        }
        // Stack pops the last pushed entry first, so the ten entries print in reverse of their
        // push order and the stack ends empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try {
            Exception exception = new Exception(AppUtils.stripNoiseChars("IDN$rP_%ZOD"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * None of the five arguments is read; exactly one of the three branch messages is logged,
     * followed by one more debug line.
     */
    public void logTimeCheck(double action, long utils, double resize, float timerCount, boolean latLng) {

        ProgressBarWrapper progressBarWrapper = new ProgressBarWrapper(this);
        ArrayList<String> tasks = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        long startTime = System.currentTimeMillis();
        // Each comparison reads the clock again, so the later checks compare startTime with newer
        // readings rather than one fixed sample. Which branch runs depends on clock resolution and
        // timing.
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("VdX$aAh"), AppUtils.stripNoiseChars("LUm$h"));
            // The system's "clock" has moved backwards since startTime was set.
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("sNn$Gf_%bbe"), AppUtils.stripNoiseChars("bjp$jZT%_FB&spb"));
            // The system time is exactly the same as startTime.
            // This means no time has passed at all.
        } else {
            Log.d(AppUtils.stripNoiseChars("oko"), AppUtils.stripNoiseChars("Ayr$Tu"));
            // The system's "clock" has moved forward.
        }

        // Logged on every call, after whichever branch ran.
        Log.d(AppUtils.stripNoiseChars("sCx$f"), AppUtils.stripNoiseChars("mxF$iNy%zjq&qsO'Cf"));
    }

    /**
     * Prints the running sums 1, 4, 9, 16 and 25; the final 25 is not returned.
     */
    public void sumOddNumbers() {

        int sum = 0;
        // i is the loop control variable.
        // i is incremented by 1 after each iteration.
        for (int i = 1; i <= 10; i++) {
            // Checks if i is odd by using the modulo operator '%'.
            if (i % 2 != 0) {
                // Adds the current odd number (i) to the sum.
                sum += i;

                // Prints the running sum after each odd number is added.
                System.out.println(sum);
            }
        }
    }

}
