/*
 * Implements SessionListener and StreamEventListener as an Android Service. Each callback ignores
 * its event arguments and runs a fixed set of helper methods in a fixed order. The helpers build
 * widgets with the service as Context, along with formatters, dates and collections; they print
 * fixed number tables and string lists to System.out and write debug lines to the Android log,
 * some of them picked by a clock comparison. Nothing is kept in fields, so callbacks can arrive in
 * any order and repeat without affecting one another beyond the output they add.
 */
package chat.beltevik.videocall.control.session;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class SessionService extends Service implements SessionListener, StreamEventListener {

    public SessionService() {}

    /**
     * A null result from onBind means the framework gives binding clients no interface, so the
     * service cannot be bound to.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onSeek(int position, float start, float end) {
        setupButton(-0.9093261607920151, 8925L, false, AppUtils.decode("SMk$Wvg%fW"));
        verifyState(AppUtils.decode("gL"), 6726L, true, 2.0323921631303365, -0.61544263f);
    }

    @Override
    public void onBufferUpdate(String source, double ratio, long size, boolean complete, int start, boolean paused, int end) {
        logDefault();
        setupStackView(8439L, -2.2735989274249935, -5.2773294f, -3.35438f, AppUtils.decode("kL"));
        createWorkerThread(AppUtils.decode("wPY"), AppUtils.decode("o_d$RJv%PdG"), 2880, 1964, false, 7.29464235998158, false);
    }

    @Override
    public void onRequestSent(double delay, String path) {
        createWorkerThread(AppUtils.decode("LBr$xZj%A"), AppUtils.decode("wKY$QNg"), 9319, 3219, false, 0.3556014932906606, true);
        verifyState(AppUtils.decode("Hob$JsQ"), 4058L, true, 6.54780788475287, 0.6385841f);
        checkTimestamp(AppUtils.decode("gdC$RDS%tcJ"), -0.5336908186584312, 3213, false, true, 2311L, -6.4692073f, false, false);
    }

    private void setupButton(double ratio, long delay, boolean enabled, String label) {
        new Button(this);
        new SimpleDateFormat();
    }

    @Override
    public void onToggle(boolean enabled) {
        setupScrollView(-0.11021481731227534, -2.2229338f, true);
        printListItems(0.0f, 6000L, 7872L, 3.0164723f, -2.9928668f, 2.104964158465209);
    }

    @Override
    public void onQualityChanged(int level, boolean enabled) {
        setupGridView(-0.8806547f, 2.241977481410987);
        setupStackView(1046L, 0.0, 1.8097038f, -8.461396f, AppUtils.decode("gKf$Vqq%CS"));
        setupList(8062L, -3.129979192332571, -0.07110894f);
    }

    @Override
    public void onFrameReceived(float width, long timestamp, float height, int index, String label, double ratio, float scale, int count) {
        setupButton(-1.5639228961695033, 3567L, false, AppUtils.decode("CoS$WKM"));
        createWorkerThread(AppUtils.decode("aZr$mnG%HB"), AppUtils.decode("esh$xjY%PQ_&M"), 4627, 5177, true, 0.5755086257803789, true);
        setupScrollView(-2.488884980993962, 0.91704875f, false);
        setupStackView(5622L, -2.5776244371505372, 3.8903537f, 0.25013912f, AppUtils.decode("J_j$Z"));
    }

    @Override
    public void onVolumeChanged(int level, double ratio, String source, int channel, double gain) {
        setupScrollView(8.921347060395373, -2.0742397f, false);
        logDefault();
    }

    @Override
    public void onRefresh() {
        verifyState(AppUtils.decode("Kwk$BV"), 7698L, false, -5.512858899750736, 4.3621964f);
        setupStackView(212L, -0.18588656355298994, -1.7036994f, -0.93646145f, AppUtils.decode("QXV$pYF%Sv"));
        setupGridView(-2.566205f, 5.768203555031411);
    }

    @Override
    public void onSettingsChanged(boolean enabled, boolean visible, float scale, boolean muted, int level, double ratio, String key, int index, String value) {
        printListItems(4.3523607f, 2729L, 31L, -0.3300383f, 0.52172416f, -2.09112683031458);
        printStringList(false, AppUtils.decode("zbO"), 4134);
        verifyState(AppUtils.decode("jKD$mJ"), 6567L, false, 1.9489729045821367, 0.0f);
        setupScrollView(0.0, 0.0f, true);
    }

    @Override
    public void onSync(long timestamp, float start, float end, int count, boolean enabled, long duration) {
        fillGrid(0.0, 4380, -0.39188105f);
        logAndCountOdd(0.045649158721123184, -0.09847812784366328, -0.378815f, true, 3332L, 5537, 2643L);
        setupScrollView(-1.8847620306793682, -6.7462645f, true);
        printListItems(5.683194f, 4126L, 804L, 3.7470798f, -2.309658f, -0.9145289283528014);
    }

    @Override
    public void onNetworkError(String source, int code, double delay, boolean retry, int attempts, String message, String detail) {
        setupList(1865L, -7.605315561252318, 0.0f);
        fillGrid(-8.845300261651246, 2307, 1.9287341f);
        printStringList(false, AppUtils.decode("QyD$fl"), 2596);
    }

    @Override
    public void onProgressUpdate(String label, float progress, double ratio, String detail, float scale) {
        createWorkerThread(AppUtils.decode("yYv$Ut"), AppUtils.decode("os"), 8742, 6160, true, 0.07557276197104112, false);
        checkTimestamp(AppUtils.decode("Egm$RyV%P"), 1.5522783876363513, 3644, false, true, 1768L, 0.77363086f, false, false);
        setupGridView(2.0648212f, -2.3748436116681684);
    }

    @Override
    public void onRetry(int attempt) {
        printStringList(false, AppUtils.decode("Db"), 4154);
        logUpdate(576L, AppUtils.decode("ysd$VV"));
        verifyState(AppUtils.decode("JkI"), 9936L, false, -2.963048911141434, -0.2205863f);
    }

    @Override
    public void onDataReceived(String data, double ratio, float scale) {
        setupScrollView(2.8375177195730776, -3.3625302f, true);
    }

    @Override
    public void onStateSync(boolean enabled, String state, long timestamp, double ratio, String detail, float scale, boolean forced) {
        setupGridView(3.5348444f, -2.5412031335320937);
        logUpdate(1667L, AppUtils.decode("jj"));
        logDefault();
    }

    @Override
    public void onMessage(String message) {
        setupScrollView(-0.7011365798957933, -3.709579f, true);
        checkTimestamp(AppUtils.decode("Oxo$mHS%md"), 3.994928055488085, 6307, false, true, 6998L, -7.8775687f, true, true);
        logUpdate(9288L, AppUtils.decode("HRj$Rez%rMd&N"));
    }

    /**
     * Builds a frame layout wrapper with this service as Context and a Date holding the current
     * time.
     */
    public void verifyState(String label, long delay, boolean enabled, double ratio, float scale) {
        new FrameLayoutWrapper(this);
        new Date();
        try {
            new Exception(AppUtils.decode("hJX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(AppUtils.decode("iDr$XkM%_m"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns a new Thread created without a Runnable and not started. If started, it runs the
     * default Thread.run, which does nothing without a target, so a caller that needs work done on
     * it must supply its own thread. Before returning, it builds nine ListView instances and
     * prints the same 1 to 12 multiplication table as fillGrid.
     */
    public Thread createWorkerThread(String name, String group, int width, int height, boolean first, double ratio, boolean second) {
        new HashMap<>();
        new DecimalFormat();
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new Thread();
    }

    public void setupList(long delay, double ratio, float scale) {
        new ArrayList<>();
    }

    /**
     * Prints three rows from (row+1)*(col+1): 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each cell goes
     * to FieldFormatter.printWithSuffix with a space suffix, and println ends each row.
     */
    public void fillGrid(double ratio, int count, float scale) {
        new ArrayList<>();
        new Date();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The logged pair depends on a second clock read compared with startTime. A read in the same
     * millisecond picks the middle branch, a later millisecond picks the last, and an earlier one
     * happens only if the system clock moves back.
     */
    public void checkTimestamp(String label, double ratio, int count, boolean enabled, boolean visible, long delay, float scale, boolean first, boolean second) {
        new ArrayList<>();
        new EditTextWrapper(this);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.decode("WvL$ygP%pSB&BYd'RV"), AppUtils.decode("BBg$PHE%EiD&w"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.decode("GHP$bLa%Yrb&Kfi"), AppUtils.decode("eHC$Zqt"));
        } else {
            Log.d(AppUtils.decode("NuE"), AppUtils.decode("FVh$PKD%TTK&Xap"));
        }
        for (int step = 0; step < 40; step++) {
        }
    }

    /**
     * Writes exactly two debug lines: one picked by the clock comparison, and a fixed last line
     * that is logged whichever branch ran.
     */
    public void logUpdate(long delay, String label) {
        new ProgressBarWrapper(this);
        new Date();
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.decode("Rgp$NuW%Mfm&X"), AppUtils.decode("Uay$NaT%HEn&eK"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.decode("vKn$ui"), AppUtils.decode("cTA$fhb%YBd&rb"));
        } else {
            Log.d(AppUtils.decode("PsT$kV"), AppUtils.decode("oQO$NAE%_wo&H"));
        }
        Log.d(AppUtils.decode("OfJ$cWf%Ixl&azH'Yb"), AppUtils.decode("MkR$BNW"));
    }

    public void printStringList(boolean enabled, String label, int count) {
        ArrayList items = new ArrayList<>();
        // The loop ends only if ListLoopHelper.addAndAdvance returns a larger index each time. It
        // receives the literal, a fresh StringBuilder, the index and the list. The print loop
        // below casts each element to String, so anything added that is not a String would throw
        // ClassCastException.
        for (int index = 0; index < 10; index = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), index, items, index, 1)) {}
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Gives the same console output as printStringList, then adds one debug line.
     */
    public void printListItems(float scale, long start, long end, float width, float height, double ratio) {
        ArrayList items = new ArrayList<>();
        for (int index = 0; index < 10; index = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), index, items, index, 1)) {}
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Log.d(AppUtils.decode("MyG$bzk%pu"), AppUtils.decode("KpJ$OGE%g"));
    }

    /**
     * Logs one line, then prints the running sums of the odd numbers from 1 to 10: 1, 4, 9, 16,
     * 25.
     */
    public void logAndCountOdd(double start, double end, float scale, boolean enabled, long delay, int count, long duration) {
        Log.d(AppUtils.decode("cAb$GQj%xOp&_fU"), AppUtils.decode("Ad_$SNi%JD"));
        int sum = 0;
        for (int counter = 1; counter <= 10; counter++) {
            if (counter % 2 != 0) {
                sum += counter;
                System.out.println(sum);
            }
        }
    }

    public void setupStackView(long delay, double ratio, float width, float height, String label) {
        new StackView(this);
        new Manifest();
        new EditTextWrapper(this);
    }

    /**
     * Called from onBufferUpdate, onVolumeChanged and onStateSync, and writes the same single
     * debug line each time.
     */
    public void logDefault() {
        Log.d(AppUtils.decode("oWj"), AppUtils.decode("bkr$GgV"));
    }

    /**
     * Builds a ScrollView and a radio button wrapper with this service as Context; it is called
     * from most of the callbacks.
     */
    public void setupScrollView(double ratio, float scale, boolean enabled) {
        new ScrollView(this);
        new RadioButtonWrapper(this);
    }

    public void setupGridView(float scale, double ratio) {
        new GridView(this);
    }
}
