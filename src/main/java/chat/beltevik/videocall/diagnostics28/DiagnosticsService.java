/*
 * An Android Service whose overridden handle methods, from the interfaces it implements, fan out
 * to helper methods that build views from the service context, log through Log.d and print
 * computed values to System.out. Handlers pass fixed literal arguments rather than their own
 * parameters, so what they print depends only on the loops shown and on the ListFiller,
 * StackFiller and MatrixPrinter calls. dumpLogEntries is reached from five places:
 * createProperties, setupRadioButtons, handleDiagnostics, handleWorkerSetup and handleLogDump. The
 * service keeps no fields, so handlers can run in any order. Because onBind returns null, the
 * service cannot be bound and has to be started.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsService extends Service implements ServiceCallbacks, MediaStateListener, ViewEventListener {

    /**
     * Android creates services through a public no-argument constructor, so this one has to stay.
     */
    public DiagnosticsService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void logEditTextCreation(boolean enabled, long timestamp, double ratio, float scale, boolean visible) {
        new HashMap<>();
        new Manifest();
        // The wrapper receives the service as its Context.
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // The tag is built by StringFormatter.format from a literal, a decoded value and "ug", and
        // the message is decoded separately.
        Log.d(StringFormatter.format("YVG$euY%FwT&_ue", StringDecoder.decode("Skb$nk"), "ug"),
                StringDecoder.decode("tVA$zOa%_UM&foR"));
    }

    public Properties createProperties(String name, int count, long timestamp, String label, long duration, String suffix) {
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        // dumpLogEntries runs first, so its stack and list output is printed before the sum below.
        dumpLogEntries(4.655646f);
        // Totals go 1, 3, 6 and the loop breaks at 6, which is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        // The list is filled, printed in insertion order and then left behind; the returned
        // Properties is new and empty, holding none of these entries.
        ArrayList<String> entries = new ArrayList<>();

        // the filler appends an entry and returns the next index
        for (int k = 0; k < 10; k = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), k, entries, k, 1)) {
        }

        for (String val : entries) {
            System.out.println(val);
        }

        return new Properties();
    }

    public void printMatrix(double factor, long count) {
        // createManifest runs before the try, so it has run even if the decode below fails.
        createManifest(StringDecoder.decode("yMH$orH%E"), -5.147849192141996, StringDecoder.decode("NTd$cyM%WJs&Q"),
                9469, 6481L, 2366L, 1491L, 3848L);
        try {
            new Exception(StringDecoder.decode("Eih$_PL%GDa"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int k = 0; k < 4; k++) {
                matrix[i][k] = (i + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][k], " ", System.out);
            }
            System.out.println();
        }

        ArrayList<String> entries = new ArrayList<>();

        // The loop ends only once the index returned by addAndAdvance reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, entries, i, 1)) {
        }

        for (String val : entries) {
            System.out.println(val);
        }
    }

    public Thread newWorkerThread(boolean enabled, long timestamp, long duration, int count) {
        new Manifest();
        new Date();
        // Both layouts use the service as their Context. The returned Thread is new and has not
        // been started, so a caller has to call start on it.
        new TableLayout(this);
        new TableLayout(this);
        return new Thread();
    }

    public void printMatrixAndLog() {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        for (int i = 0; i < 57; i++) {
        }

        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int k = 0; k < 4; k++) {
                matrix[i][k] = (i + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][k], " ", System.out);
            }
            System.out.println();
        }

        // This logs only after the whole matrix has printed.
        Log.d(StringFormatter.format("NPK$LMm%YA", StringDecoder.decode("aLK$lWN%JVT&is"), "uhk$dTn%JgC&Utr'rX"),
                StringDecoder.decode("XNp$i_e"));
    }

    public void dumpLogEntries(float scale) {
        new Manifest();

        // Entries are pushed, then popped until the stack is empty, so they print in reverse push
        // order and the stack ends empty.
        Stack<String> stack = new Stack<>();

        // the filler pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // ListFiller.create returns a raw ArrayList, and each element is cast to String when
        // printed, so a non-String element would throw ClassCastException there.
        ArrayList entries = ListFiller.create("Yeq$pmw%GrO&PUv'Bsr", StringDecoder.decode("kIw$pgx%uMG&sfA't"));

        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, entries, i, 1)) {
        }

        for (Object val : entries) {
            System.out.println((String) val);
        }

        Log.d(StringDecoder.decode("cLq$YfC%rHl&ONR'kX"), StringDecoder.decode("PlG$CfJ%NdX&I"));
    }

    public void createRelativeLayouts() {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new ArrayList<>();
        new Manifest();
    }

    @Override
    public void handleLayoutRequest(int count, float scale, double ratio, long timestamp, double offset) {
        // The Date from createDate is not kept; only its side effects happen before the layouts
        // are built.
        createDate(7.225614249545534, StringDecoder.decode("R_c$_Tg%Wxl"), 1.7667519667688694, 9312,
                2.931908805889212, 4725, 4.4035166036195985, StringDecoder.decode("UsX$iEU%yy"),
                StringDecoder.decode("aCn$Z"));
        createRelativeLayouts();
    }

    @Override
    public void handleDiagnostics(long timestamp, int count, double ratio, String label) {
        // The steps print in this order: the diagnostics matrix and odd sums, the stack and list
        // dump, then the logged matrix.
        runDiagnostics(-3.117383f);
        dumpLogEntries(0.28437477f);
        printMatrixAndLog();
    }

    @Override
    public void handleWorkerSetup() {
        // dumpLogEntries runs twice in this handler: once directly and once more inside
        // setupRadioButtons.
        this.newWorkerThread(true, 7282L, 3478L, 9050);
        dumpLogEntries(-1.1110479f);
        runMatrixPass(2294L, StringDecoder.decode("cTe"), false, -0.9920852f, 4.996372f, -1.7174611992075657,
                StringDecoder.decode("i_f$QAP%jAU&l"), StringDecoder.decode("INF$l_w%uSg"));
        setupRadioButtons(true, -7.222811237929294, -2.0078883f, StringDecoder.decode("rAY$Iow%PY"));
    }

    @Override
    public void handleListViewRequest(int count, double ratio, float scale) {
        initListView(4851L);
    }

    public void initListView(long timestamp) {
        new ListView(this);
        new Manifest();
    }

    @Override
    public void handleLayoutAndThread(boolean enabled, double ratio, String label, double offset) {
        createRelativeLayouts();
        this.newWorkerThread(true, 4322L, 5433L, 2477);
    }

    @Override
    public void handleListRefresh(long timestamp, double ratio, boolean enabled, boolean visible, long duration,
            boolean active) {
        initListView(2974L);
        // printMatrix also calls createManifest, so this handler builds a Manifest twice, with
        // flushStackLog printed between them.
        printMatrix(0.386819622138591, 9025L);
        flushStackLog();
        createManifest(StringDecoder.decode("coJ$plN%l"), 1.9720468876481692, StringDecoder.decode("dro$a"), 5093,
                9308L, 4265L, 2945L, 5664L);
    }

    @Override
    public void handleDateRequest(long timestamp) {
        createDate(-2.2119938914350286, StringDecoder.decode("Rmd$ieD%jS"), -2.0517941674683104, 1023,
                -0.15139228514423275, 6924, -3.9845777207479554, StringDecoder.decode("nJE$XGH%YjZ&r"),
                StringDecoder.decode("vij"));
        flushStackLog();
    }

    @Override
    public void handleMatrixAndProperties(int count, float scale, float width, float height, long timestamp) {
        printMatrixAndLog();
        createProperties(StringDecoder.decode("yxz"), 1621, 4790L, StringDecoder.decode("aNe$AHn%RsD"), 2389L,
                StringDecoder.decode("uzj$bS"));
    }

    public void runMatrixPass(long timestamp, String name, boolean enabled, float scale, float offset, double ratio,
            String label, String suffix) {
        // All the work is delegated to printMatrix with a fixed factor and count.
        printMatrix(-1.0213421276009673, 150L);
    }

    public Date createDate(double ratio, String name, double offset, int count, double scale, int limit,
            double factor, String label, String suffix) {
        return new Date();
    }

    public StringBuilder createStringBuilder(float scale, double ratio, double offset, int count, String label,
            double factor) {
        return new StringBuilder();
    }

    @Override
    public void handlePropertiesRequest(float scale, String label, boolean enabled) {
        initListView(2709L);
        createProperties(StringDecoder.decode("Wmb$NzF"), 1183, 6570L, StringDecoder.decode("MnC$_VX%cbU&r"), 1436L,
                StringDecoder.decode("DNQ$bM"));
        printMatrix(-0.6955070814970726, 5437L);
    }

    /**
     * Prints the stack in reverse push order, then the threshold sum 6, and returns a new default
     * SimpleDateFormat.
     */
    public SimpleDateFormat flushStackLog() {
        Stack<String> stack = new Stack<>();
        int sum = 0;

        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        for (int j = 1; j <= 10; j++) {
            sum += j;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        return new SimpleDateFormat();
    }

    @Override
    public void handleMatrixRefresh(boolean enabled, double ratio, double offset, boolean visible, boolean active) {
        printMatrixAndLog();
        initListView(2313L);
        flushStackLog();
        createManifest(StringDecoder.decode("IB"), 1.7609392380040765, StringDecoder.decode("SWN$lqV"), 7866, 6475L,
                5658L, 1788L, 6421L);
    }

    public void setupRadioButtons(boolean enabled, double ratio, float scale, String label) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        // The list wrappers above stay local; only the dump produces output.
        dumpLogEntries(7.2995405f);
    }

    public void runDiagnostics(float scale) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new DecimalFormat();
        new Button(this);
        Log.d(StringDecoder.decode("XiH"), StringDecoder.decode("Tjv$k"));
        // sum is used only by the final loop, which prints 1, 4, 9, 16 and 25.
        int sum = 0;
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int k = 0; k < 4; k++) {
                matrix[i][k] = (i + 1) * (k + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][k], " ", System.out);
            }
            System.out.println();
        }

        // As with the other clock checks, "less" needs the wall clock to go back between reads,
        // and "equal" needs both reads in the same millisecond.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Xhm$wMu"), StringDecoder.decode("hki$zag%qL"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("mXr"), StringDecoder.decode("Vbz$JmQ%_bf&FUM"));
        } else {
            Log.d(StringDecoder.decode("moW$_uF%ZZx&N"), StringDecoder.decode("JTJ"));
        }

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public void handleLogDump(long timestamp, double ratio, int count, String label, int width, int height,
            boolean enabled) {
        // The manifest is built before the dump, and both calls use fixed arguments.
        createManifest(StringDecoder.decode("Ak_$U"), 0.0, StringDecoder.decode("Fcd$a"), 1909, 7598L, 1211L, 4976L,
                8403L);
        dumpLogEntries(3.6067438f);
    }

    private void createManifest(String name, double ratio, String label, int count, long timestamp, long duration,
            long offset, long limit) {
        // Builds a Manifest and returns nothing.
        new Manifest();
    }
}
