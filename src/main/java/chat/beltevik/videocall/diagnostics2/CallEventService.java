package chat.beltevik.videocall.diagnostics2;

import app.collect.StackLoopHelper;

import format.StringFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Background service that answers call, stats and trace callbacks by building views and writing
 * debug logs. Each handler runs its steps in a fixed order with constant arguments, so its
 * behaviour doesn't change with the event values it receives.
 */
public class CallEventService extends Service implements CallEventHandler, TraceSink, StatsListener {
    /**
     * Android creates services itself through a no-argument constructor, so any setup has to
     * happen in lifecycle callbacks rather than here.
     */
    public CallEventService() {}

    private void printStrings(int n, String s){
        // The loop ends only once the returned index reaches 10, so the helper has to return a
        // larger index on every call. Stack is last-in first-out, so entries print in reverse of
        // the order they were pushed.
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    @Override
    public void onRateChanged(float x, float y, boolean enabled, long timestamp, boolean visible, boolean active) {
        String label = AppUtils.stripNoiseChars("sR_$BB");
        logTimeComparison(-3.8061996F, true, label, 1371L, 2851L, 8113L);
    }

    @Override
    public void onConfigChanged(String key, String value, boolean enabled, float ratio, long timestamp) {
        double threshold = 0.6640831131501373;
        initRadioButtons(6.35227F, true, 5355, threshold, -2.3834076F, 0.9701476861338223, 5206L);
        initListViewState(true);
    }

    @Override
    public void onTimeout(String reason, long elapsed) {
        String listLabel = AppUtils.stripNoiseChars("DJc");
        double scale = 1.6187421517619145;
        initListView(9221, -2.3344949165327966, scale, listLabel, 4682L, -6.9743287980288535, 6082L);
        skipFrame(false, 0.4312306F, 4.534451136570258);
        String label = AppUtils.stripNoiseChars("YQb$I");
        logTimeComparison(1.763082F, true, label, 4907L, 8995L, 7287L);
        String firstText = AppUtils.stripNoiseChars("hml$uuU"), secondText = AppUtils.stripNoiseChars("Vt");
        initTextViews(false, false, true, 2455, firstText, secondText, 8210L);
    }

    @Override
    public void onSessionStarted(long sessionId, String host, String user, String token, long startTime, long duration, long timeout) {
        String label = AppUtils.stripNoiseChars("bPO");
        initRadioButtons(8.149581F, true, -52, 0.1600994813565999, 1.5558596F, -3.360415209804326, 4070L);
        initImageView(0.08026689205666826, 4400L, 5465L, -2.814590483389849, false, false, label);
    }

    @Override
    public void onHeartbeat(long timestamp) {
        // This runs on every heartbeat, and each step allocates new views, so the cost grows with
        // how often heartbeats arrive.
        logDebugMessage(198, -0.6259564816975753, 0.42314243F);
        initListView(6209, -0.04891180952592744, 0.728779114230666, AppUtils.stripNoiseChars("FXZ$sQh"), 4524L, -6.731123088007868, 3456L);
        initGridView(0.2742035941334686, 4.7427574014699365);
    }

    @Override
    public void onNameUpdated(String mediaId, boolean muted, long position, boolean paused, long duration) {
        double offset = -5.0095444705419165;
        initRelativeLayouts(895L, 6152L, 632L, offset, AppUtils.stripNoiseChars("JPk$j"), AppUtils.stripNoiseChars("QYt$hyy%pGP"), 796L);
        skipFrame(true, 1.7521554F, -2.552730999091245);
    }

    @Override
    public void onBitrateUpdate(double bitrate, int level, double target, boolean adaptive, double loss, long timestamp) {
        int count = 7633;
        double factor = 5.847352677279259;
        initRadioButtons(0.81051034F, false, count, factor, -0.28272057F, -5.55879903325293, 3403L);
        int code = 8626;
        logDebugMessage(code, 5.910338954524127, -0.15304184F);
        skipFrame(false, -8.852489F, 0.0);
    }

    @Override
    public void onTagSet(String state){
        int count = 7708;
        double factor = -0.3399595334723221;
        initListView(count, factor, -5.173092666496963, AppUtils.stripNoiseChars("GSX$g"), 3673L, 0.22003886030340958, 2907L);
        initGridView(0.0, -1.2606159671776354);
        printStackQueue(9281L);
        initSeekBarMap(4.753841827233826);
    }

    @Override
    public void onFrameStats(long timestamp, String streamId, boolean keyFrame, boolean dropped, int frameCount, long decodeTime, long renderTime, double frameRate) {
        // printStackQueue already calls initListViewState, so list view state is set up twice for
        // each frame-stats event.
        printStackQueue(6996L);
        initListViewState(true);
        int code = 5595;
        printStrings(code, AppUtils.stripNoiseChars("VYr$Qus%cBP&v"));
    }

    @Override
    public void onSampleTaken(double volume, int stream, float gain, long timestamp) {
        printStackQueue(3714L);
        initSeekBarMap(0.7409762328795119);
        long start = 7263L;
        String label = AppUtils.stripNoiseChars("LD_$ChL%zdL");
        logTimeComparison(5.172164F, false, label, start, 4135L, 8376L);
        initListView(9193, -5.4625374509182425, 1.7099496842686175, AppUtils.stripNoiseChars("jjY$rrU"), 8400L, 5.174478104703142, 3685L);
    }

    @Override
    public void onActiveChanged(boolean active) {
        skipFrame(false, 1.0605824F, 7.0478267674444455);
    }

    public void initImageView(double x, long start, long end, double y, boolean visible, boolean enabled, String label){
        ImageViewWrapper imageView = new ImageViewWrapper(this);
        new DecimalFormat();
        logTimeComparison(1.3930048F, false, AppUtils.stripNoiseChars("h_X$loz"), 8000L, 1340L, 9327L);
    }

    /**
     * Writes one fixed debug line, then picks a second line by how the wall clock moved after now
     * was taken.
     */
    public void logTimeComparison(float value, boolean enabled, String label, long start, long middle, long end){
        EditTextWrapper editText = new EditTextWrapper(this);
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        String tag = AppUtils.stripNoiseChars("yHH$ZuK%VUz&CW"), message = AppUtils.stripNoiseChars("WG");
        Log.d(tag, message);
        long now = System.currentTimeMillis();
        // Each test reads the clock again instead of reusing one reading. The first branch runs
        // only if the wall clock steps backwards between reads, for example after a time
        // adjustment. A millisecond tick between the two tests can skip the middle branch and land
        // in else.
        if (System.currentTimeMillis() < now)
        {
            String earlierTag = AppUtils.stripNoiseChars("gvh$qHq%u"), earlierMessage = AppUtils.stripNoiseChars("OrK$QUj%rui&H");
            Log.d(earlierTag, earlierMessage);
        } else if (System.currentTimeMillis() == now)
        {
            String sameTag = AppUtils.stripNoiseChars("gTI$QLo%Sae&j"), sameMessage = AppUtils.stripNoiseChars("PZ_$VF_%Gbj&dOQ");
            Log.d(sameTag, sameMessage);
        } else {
            String laterTag = AppUtils.stripNoiseChars("Ltb$ujL"), laterMessage = AppUtils.stripNoiseChars("Wka$jFJ%PKT&idN'y");
            Log.d(laterTag, laterMessage);
        }
    }

    @Override
    public void onStatusChanged(int cameraId, String cameraName, boolean front, double zoom, long timestamp) {
        printStackQueue(4622L);
        // printOddSums calls initSeekBarMap itself, so seek-bar map setup runs twice in this
        // handler.
        printOddSums();
        initSeekBarMap(2.0733728371207336);
        skipFrame(true, 4.7347984F, -0.1132452061225463);
    }
    public void initListView(int count, double x, double y, String label, long start, double scale, long end){
        ArrayList<String> items = new ArrayList<>();
        ListView listView = new ListView(this);
    }

    @Override
    public void onStreamEvent(boolean audio, boolean video, boolean active, String streamId, long timestamp, double bitrate, long duration, int width, int height) {
        initListView(5096, 0.7650586495878275, -8.91427415872108, AppUtils.stripNoiseChars("Ssj$lg"), 5848L, 0.23068930870261495, 167L);
        initGridView(-2.135370030400152, -1.4074178672128905);
        logTimeComparison(3.2827232F, true, AppUtils.stripNoiseChars("OYk$Svg%NtL&h"), 3318L, 4043L, 3820L);
    }
    public void printOddSums(){
        double offset = -0.7663772423692082;
        initSeekBarMap(offset);
        // ArrayList keeps insertion order, so the entries print in the order the helper added
        // them.
        ArrayList<String> list = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
        int sum = 0;
        // Only odd j add to the sum, so the running totals print as 1, 4, 9, 16 and 25. After k
        // odd numbers the total is k squared.
        for (int j = 1; j <= 10; j++) {
            if (j % 2 != 0) {
                sum = sum + j;
                System.out.println(sum);
            }
        }
    }

    public void initSeekBarMap(double value){
        Date date = new Date();
        SeekBar seekBar = new SeekBar(this);
        HashMap<String, String> map = new HashMap<>();
        // i is not touched until the final loop, which leaves it at 35.
        int i = 0;
        // the helper puts an entry and returns the next index
        for (int j = 0; j < 10; j = StringFormatter.putAndAdvance(j, map, FileStringUtils.appendTranslatedInt("Key", new StringBuilder(), j), j, 1)) {
        }
        // HashMap gives no ordering guarantee, so entries need not print in the order their keys
        // were put.
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // 1 + 2 + 3 = 6 is the first total at or above 5, so the loop stops at j = 3 and prints 6.
        int sum = 0;
        for (int j = 1; j <= 10; j++) {
            sum = sum + j;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        for (; i < 35; i++) {
        }
    }

    @Override
    public void onZoomChanged(boolean enabled, float zoom, double ratio, float scale) {
        printStackQueue(1201L);
    }

    /**
     * Sets up list view state first, then prints the pushed entries in last-in first-out order,
     * the same as printStrings.
     */
    public void printStackQueue(long timestamp){
        Date date = new Date();
        initListViewState(true);
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()){
            System.out.println(stack.pop());
        }
    }

    @Override
    public void onPacketReceived(long sequence, boolean keyFrame, long timestamp, double jitter, float loss, long size, int type, float quality, long latency) {
        logDebugMessage(3616, -0.04290575871790292, 0.22922373F);
        printStrings(2307, AppUtils.stripNoiseChars("B_i$aYi"));
        initGridView(-5.829069440563802, -4.8750030845589105);
    }

    public void logDebugMessage(int code, double value, float ratio){
        String tag = AppUtils.stripNoiseChars("oNb$upe%Get&PVW'V"), message = AppUtils.stripNoiseChars("AVK$Sz");
        Log.d(tag, message);
    }

    public void initRelativeLayouts(long first, long second, long third, double value, String label, String text, long timestamp){
        RelativeLayoutWrapper firstLayout = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper secondLayout = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper thirdLayout = new RelativeLayoutWrapper(this);
        RelativeLayoutWrapper fourthLayout = new RelativeLayoutWrapper(this);
        JarException jarException = new JarException();
        String tag = AppUtils.stripNoiseChars("blD$yuX%vtU&gyX"), message = AppUtils.stripNoiseChars("zLk$m");
        Log.d(tag, message);
    }

    /**
     * Returns a new Object on every call, so two results never compare equal by reference. Callers
     * here discard the result.
     */
    public Object initTextViews(boolean visible, boolean enabled, boolean selected, int count, String firstText, String secondText, long timestamp){
        ProgressBarWrapper progressBar = new ProgressBarWrapper(this);
        TextViewWrapper textView = new TextViewWrapper(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat timeFormat = new SimpleDateFormat();
        Object result = new Object();
        return result;
    }

    @Override
    public void onVolumeSet(float level) {
        initRadioButtons(0.0F, false, 6101, -0.9818913332637347, -0.73947287F, -1.178123110910239, 6366L);
        initTextViews(false, true, true, 5324, AppUtils.stripNoiseChars("yKE$fMf%T"), AppUtils.stripNoiseChars("cm"), 3787L);
        printOddSums();
    }
    public void initGridView(double x, double y){
        RelativeLayoutWrapper layout = new RelativeLayoutWrapper(this);
        GridView gridView = new GridView (this);
        String tag = AppUtils.stripNoiseChars("Cps$rlK%WES&gDK'A"), message = AppUtils.stripNoiseChars("VpL$NT");
        Log.d(tag, message);
    }

    @Override
    public void onErrorReported(long timestamp, int code, double severity, String message) {
        initGridView(-1.976885650032242, -7.621568699672989);
        initRelativeLayouts(5076L, 2292L, 2005L, 4.062601312395736, AppUtils.stripNoiseChars("abH$GFp%oY"), AppUtils.stripNoiseChars("zm"), 3949L);
        String label = AppUtils.stripNoiseChars("TjB$bco%dMy&E");
        initListView(8347, -1.4001365495317275, 2.530763208958559, label, 6178L, -0.8931318520352657, 8323L);
        printStrings(2801, AppUtils.stripNoiseChars("dbR$nWV%G"));
    }
    public void initListViewState(boolean enabled){
        Map<String, String> state = new HashMap<>();
        ListView listView = new ListView(this);
    }

    @Override
    public void onMessage(String reason) {
        initRadioButtons(-7.755587F, false, 2533, -1.0153483427467795, 0.3492524F, -6.311607734902874, 2921L);
    }

    /**
     * Returning null means clients can't bind to this service; it can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) { return null; }

    @Override
    public void onCodeReceived(int attempt, String reason){
        String label = AppUtils.stripNoiseChars("rhW$pbv%sAb");
        double y = 2.469865309403848;
        initImageView(3.3831313825941844, 7100L, 5814L, -7.8317555323690105, false, false, label);
        initGridView(8.69010275074403, y);
        initListViewState(false);
    }
    public void initRadioButtons(float value, boolean checked, int count, double x, float ratio, double y, long timestamp){
        RadioButtonWrapper radioButton = new RadioButtonWrapper(this);
        Date date = new Date();
        Map<String, String> map = new HashMap<>();
        Hashtable<String, Integer> table = new Hashtable<>();
        // The loop stops only when the helper's returned index reaches 10. Entries then print in
        // insertion order.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Same clock-ordering branches as logTimeComparison: backwards, same millisecond, or
        // later, each tested with a fresh clock read.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now)
        {
            String earlierTag = AppUtils.stripNoiseChars("dhF$oEl%Yks"), earlierMessage = AppUtils.stripNoiseChars("Fpg$DVm");
            Log.d(earlierTag, earlierMessage);
        } else if (System.currentTimeMillis() == now)
        {
            String sameTag = AppUtils.stripNoiseChars("oqR$KJf%Jok&TRe'obX"), sameMessage = AppUtils.stripNoiseChars("neH$PXD%PQX");
            Log.d(sameTag, sameMessage);
        } else {
            String laterTag = AppUtils.stripNoiseChars("rxH$TRH%QxK&e"), laterMessage = AppUtils.stripNoiseChars("Qhx$Zvq");
            Log.d(laterTag, laterMessage);
        }
    }

    public void skipFrame(boolean enabled, float ratio, double value){

    }
}
