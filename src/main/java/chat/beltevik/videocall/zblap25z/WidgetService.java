/*
 * An Android Service whose onBind returns null, so clients get no binder and its public methods
 * must be called directly on an instance. The methods build views and wrapper objects with the
 * service as their Context, write debug logs with decoded tags, and print the multiplication grid
 * or lists to standard output. Some chain together with fixed arguments: logStartup calls
 * logLayoutStatus, printGrid calls logDebugStatus before printing, and sumOddNumbers calls
 * wrapEditText before summing.
 */
package chat.beltevik.videocall.zblap25z;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WidgetService extends Service {

    private void createViewWrappers(boolean enabled, long timestamp, String label, double ratio, String name, int count, String tag, String text, float alpha) {
        new DecimalFormat();
        new Manifest();
        // The nested wrapper type takes the service as its Context, which works because a Service
        // is a Context.
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    private void logStartup(int count, float alpha, double ratio, long timestamp) {
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Log.d(StringDecoder.decode("WzC$DAz%Ekf&YL"), StringDecoder.decode("zfm"));
        // A startup call therefore writes two log lines: this one, then the one from
        // logLayoutStatus.
        logLayoutStatus(8590, -2.616162162479283, false, true, 4840L, 0.045777798F, 2317L, 1.208450884133706);
    }

    public void logClockChecks(double ratio, int count, long timestamp) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        try {
            // created but never thrown
            new Exception(StringDecoder.decode("kzS"));
        } catch (Exception e) {
            // A failure while decoding or constructing the exception is rethrown unchecked, and
            // then neither clock check runs.
            throw new RuntimeException(e);
        }
        // The first of two independent clock comparisons. Each one writes exactly one line, so
        // every completed call logs twice.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KRv$jyo%EK_&xzm'zsd"), StringDecoder.decode("mfw$TLu%iz"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("cKn$KgO%rQ"), StringDecoder.decode("H_S$yOc%ZRn"));
        } else {
            Log.d(StringDecoder.decode("qrM$_vj"), StringDecoder.decode("MkH$w"));
        }
        // The clock is read afresh here, so the outcome does not depend on the first comparison.
        long nextStartTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < nextStartTime) {
            Log.d(StringDecoder.decode("NDu$oe"), StringDecoder.decode("sTJ"));
        } else if (System.currentTimeMillis() == nextStartTime) {
            Log.d(StringDecoder.decode("FMC$xyy%ZRM&hEy'Odx"), StringDecoder.decode("twG$GJu%rBA&dLB'cAP"));
        } else {
            Log.d(StringDecoder.decode("MQ_$a"), StringDecoder.decode("nsV$Ehc%Buu&L"));
        }
    }

    public void printGrid() {
        new ListView(this);
        // logDebugStatus runs first, so its log line comes before any grid output.
        logDebugStatus(1.8561327695706065, false, false, true);
        // Cells hold (i+1)*(j+1): rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printListItems(float alpha, int count, float speed, long timestamp, double ratio) {
        new ScrollView(this);
        // The list starts as whatever ListFiller.buildList returns, and fillList then adds to that
        // same list.
        ArrayList list = ListFiller.buildList("ihx$HGd%sry&dhn'e",
                StringFormatter.format("rAZ$Sqm%z",
                        StringDecoder.decode("ghc$XXs%CEk&t"),
                        "OeC$BJ_%QMO&vMs'W"));
        // The loop ends once fillList returns 10 or more.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (Object item : list) {
            // Each element, including any from buildList, is cast to String and would throw
            // ClassCastException if it were not one.
            System.out.println((String) item);
        }
    }

    public void logDebugStatus(double ratio, boolean enabled, boolean visible, boolean active) {
        new ScrollView(this);
        new HashMap<>();
        Log.d(StringDecoder.decode("Wpx$iww%rsd&e_j'F_l"),
                StringDecoder.decode("BVF$MRT"));
        // Always 18 empty iterations after the log line.
        if (18 >= 0) {
            for (int i = 0; i < 18; i++) {
            }
        }
    }

    public void logLayoutStatus(int count, double ratio, boolean enabled, boolean visible, long timestamp, float alpha, long delay, double scale) {
        new DecimalFormat();
        // Each widget is constructed with the service as its Context.
        new TableLayout(this);
        new ScrollView(this);
        new StackView(this);
        Log.d(StringDecoder.decode("hbi$iXj%Tku&mj"), StringDecoder.decode("CAf$OyX%edF&y"));
    }

    public void logTimeOrder(boolean enabled, int count, int index) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new SimpleDateFormat();
        // Writes one line, picked by whether a second clock read is earlier than, equal to or
        // later than the first.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("ycX$p"), StringDecoder.decode("Szm$nZq%TEl&KJe"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("oNa$fqR%ak"), StringDecoder.decode("hWu$TmN%Jdd&ovF'BoY"));
        } else {
            Log.d(StringDecoder.decode("UyB$KZx%lTX&QnU'vvR"), StringDecoder.decode("udu$K"));
        }
    }

    public void logCounts(int count, int index) {
        Log.d(StringDecoder.decode("XyY$ALB%DUf&msu"), StringDecoder.decode("gM"));
    }

    public Thread createWorkerThread(String name, double ratio, long timestamp, long delay, boolean enabled, float alpha, double scale, boolean visible) {
        new Date();
        // Returns a new, unstarted Thread with no Runnable, so starting it runs the empty default
        // run.
        return new Thread();
    }

    public void checkLoopCounter(String name, int count, long timestamp, String label, long delay, float alpha) {
        new JarException();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        if (92 >= 0) {
            for (int i = 0; i < 92; i++) {
            }
        }
    }

    public void sumOddNumbers(int count, float alpha, int index, long timestamp, long delay, float speed, int level) {
        // wrapEditText runs first. The loop then prints the running odd sums 1, 4, 9, 16 and 25.
        wrapEditText(1365L, 7379, -5.164530665788246, 5116L, -2.225653104380323, StringDecoder.decode("um_$JtW%Cg"), 3.9792762F, -2.7006614339595014);
        int sum = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Android creates Service instances through a public no-argument constructor, so this one must
     * stay public.
     */
    public WidgetService() {}

    public void noOpTask(boolean enabled, int count, int index, String name, long timestamp, int level) {
    }

    public void wrapEditText(long timestamp, int count, double ratio, long delay, double scale, String label, float alpha, double weight) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells the system the service cannot be bound; it can only be started.
        return null;
    }

    /**
     * The empty body makes every call return at once.
     */
    public void noOpHandler(int count, float alpha, String label) {
    }
}
