/*
 * Implements an Android Service whose event callbacks, from EventListenerA, EventListenerB and
 * EventListenerC, ignore their arguments. Each callback runs a fixed sequence of helper methods
 * with constant arguments. The helpers create views and collections on the service context, write
 * decoded messages to Log.d, and print odd-number sums, a 3 by 4 product grid, or strings gathered
 * by ListFiller. releaseAndFail and resetLists reach the class-level StackFiller.clear and
 * ListFiller.reset. Within each callback the helpers run in the order written, and a
 * RuntimeException from one stops the ones after it. onBind returns null.
 */
package chat.beltevik.videocall.diagnostics21.events;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class EventService extends Service implements EventListenerA, EventListenerB, EventListenerC {
    @Override
    public void handleFirstEvent(boolean flag, double value, float ratio, long timestamp, int count, float scale, int limit) {
        logGridSetup(false, 2191, -3.9357398F, StringDecoder.decrypt("zdS$BBj"), 3134, 2071L, 4781);
        verifyLayoutAndFail(-8.990418F, 6890L);
        printOddValues();
    }

    /**
     * The delay loop has an empty body and runs 59 times. Afterwards, any exception from
     * StringDecoder.decrypt inside the try is rethrown as a RuntimeException.
     */
    public void verifyLayoutAndFail(float ratio, long timestamp) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int delay = 0;
        for (delay = 0; delay < 59; delay = delay + 1) {
        }
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decrypt("TiW$WWi%uNZ&pvL'Nj"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All seven parameters are ignored. Every call writes the same decoded tag and message,
     * whatever the caller passes.
     */
    public void logGridSetup(boolean flag, int count, float ratio, String text, int limit, long timestamp, int offset) {
        new GridView(this);
        new ArrayList<>();
        Log.d(StringDecoder.decrypt("WXN$Huj%QFj&DKm"), StringDecoder.decrypt("YaH$zaG%Eqp&zGM"));
    }

    public void initFrameView(boolean flag, String text, float ratio) {
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    public void printStringList(double value, String text, long timestamp, int count) {
        ArrayList list = new ArrayList<>();
        int i = 0;
        // i advances only through ListFiller.fill's return value, so the loop ends once fill
        // returns 10 or more. The list is then printed in iteration order, casting each element to
        // String.
        for (i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            System.out.println(s);
        }
    }

    public void printOddValues() {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // Odd values among 1 to 5 print, giving 1, 3 and 5.
        int[] values = new int[] { 1, 2, 3, 4, 5 };
        int i = 0;
        for (i = 0; i < 5; i = i + 1) {
            int v = values[i];
            if (v % 2 != 0) {
                System.out.println(v);
            }
        }
    }

    public void setupListProgress(float ratio, double first, double second, String text, long timestamp, String label) {
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new ArrayList<>();
    }

    public void printCollectedStrings(float ratio, boolean flag, int count, double first, double second, double third, int limit, boolean enabled) {
        ArrayList list = new ArrayList<>();
        int i = 0;
        // Same collection and printing as printStringList. The eight parameters are not read.
        for (i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            String s = (String) iterator.next();
            System.out.println(s);
        }
    }

    public void printMatrixThenFail(float ratio, String text, boolean flag) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new ArrayList<>();
        int[][] matrixContainer = new int[3][4];
        int r = 0;
        int c = 0;
        for (r = 0; r < 3; r++) {
            for (c = 0; c < 4; c++) {
                // Cells are (r+1)*(c+1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The try
                // below runs only after the whole grid is printed.
                matrixContainer[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrixContainer[r][c], " ", System.out);
            }
            System.out.println();
        }
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decrypt("xOq$Pxx%Ahc&hYX'TR"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Any exception from StringDecoder.decrypt inside the try surfaces as a RuntimeException,
     * which stops any later steps in the calling callback.
     */
    public void raiseScrollError(boolean flag, long timestamp) {
        new ScrollView(this);
        new SimpleDateFormat();
        new Button(this);
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decrypt("GVg$sAR%rdf&k"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void releaseAndFail(boolean flag, long timestamp, double value, int count, String text, String label, String extra) {
        // StackFiller.clear runs before the try, so it takes effect even when the try then throws.
        StackFiller.clear();
        try {
            // The exception is created but never thrown.
            new Exception(StringDecoder.decrypt("hDd$DHv%kpM"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void resetLists(long timestamp) {
        // Delegates to ListFiller.reset. timestamp is ignored.
        ListFiller.reset();
    }

    public void prepareListViews() {
        new Manifest();
        new Hashtable<>();
        new ListView(this);
        new DecimalFormat();
    }

    public void initAndSumOdds(float first, double value, int count, float second, String text, float third, int limit, String label) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new ArrayList<>();
        // releaseAndFail runs first, so StackFiller is cleared before the sums print. Odd i from 1
        // to 10 then print the running totals 1, 4, 9, 16 and 25.
        releaseAndFail(true, 1090L, 2.182687216434236, 9472, StringDecoder.decrypt("JeF$c"), StringDecoder.decrypt("xEN$RH"), StringDecoder.decrypt("Pc"));
        int i = 0;
        int sum = 0;
        for (i = 1; i <= 10; i = i + 1) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    public Thread createSumThread(float ratio, int count) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int i = 0;
        int sum = 0;
        // The loop stops at the first total reaching 5: 1, then 3, then 6 at i = 3, so 6 is
        // printed.
        for (i = 1; i <= 10; i = i + 1) {
            sum = sum + i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // Returns a new Thread with no task, not started.
        return new Thread();
    }

    @Override
    public void handleSecondEvent(long first, long second, boolean flagA, int count, float ratio, long third, int limit, boolean flagB, boolean flagC) {
        // Logs through logGridSetup, then builds a ListView and progress wrapper in
        // setupListProgress.
        logGridSetup(true, 3907, -0.90393186F, StringDecoder.decrypt("WFw$PJK%Ezd"), 6282, 9634L, 5158);
        setupListProgress(-1.6678509F, -0.2518001325501429, 3.4259621528754685, StringDecoder.decrypt("Mko$U"), 8019L, StringDecoder.decrypt("fxu$r_n%YvP"));
    }

    @Override
    public void handleThirdEvent(int count, double value, int limit, long first, long second, float ratio, int offset, boolean flag) {
        // Runs four steps in order: a log line, initAndSumOdds (which clears StackFiller), the
        // string list print, and the grid print.
        logGridSetup(false, 9453, -0.88176495F, StringDecoder.decrypt("Q_F$LGH"), 2502, 7193L, 750);
        initAndSumOdds(7.9048533F, -0.05458673121155444, 6678, 0.019993305F, StringDecoder.decrypt("gzi$zyT%JoU&f"), 0.9108074F, 19, StringDecoder.decrypt("ZmY"));
        printStringList(0.10720245636617642, StringDecoder.decrypt("dot$kW"), 1382L, 6164);
        printMatrixThenFail(0.81772405F, StringDecoder.decrypt("Gck$s"), false);
    }

    @Override
    public void handleFourthEvent(int count, String text, float ratio, long first, long second, float scale, String label) {
        // StackFiller is cleared before printCollectedStrings runs. raiseScrollError runs last, so
        // an exception from it leaves the earlier output in place.
        prepareListViews();
        releaseAndFail(true, 3182L, 4.74257384642504, 9359, StringDecoder.decrypt("P_K"), StringDecoder.decrypt("rnk$NAX%FWu"), StringDecoder.decrypt("brA$fBZ"));
        printCollectedStrings(0.15267038F, false, 3407, -3.6012504387034276, 4.903623567679347, 2.9683793349260936, 3258, true);
        raiseScrollError(true, 8499L);
    }

    @Override
    public void handleFifthEvent(boolean flagA, String text, double first, boolean flagB, double second) {
        // releaseAndFail runs first here too. If it throws, the odd-value print and the log line
        // are skipped.
        releaseAndFail(false, 3754L, -2.710833476606928, 7353, StringDecoder.decrypt("uwn$NJS%TCZ&v"), StringDecoder.decrypt("ctu"), StringDecoder.decrypt("WDr$uXk%O"));
        printOddValues();
        logGridSetup(true, 433, -2.2394173F, StringDecoder.decrypt("gB_$BN"), 9142, 4216L, 8197);
    }

    /**
     * Android instantiates the Service through this public no-argument constructor.
     */
    public EventService() {
    }

    public void touchDate(float first, float second) {
        new Date();
    }

    /**
     * A null binder means binding clients receive no interface to call these handlers through.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
