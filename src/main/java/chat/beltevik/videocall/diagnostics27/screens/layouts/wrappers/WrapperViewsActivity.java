/*
 * An Android activity whose lifecycle callbacks each call a fixed set of helper methods with
 * constant arguments. onCreate calls the superclass first; every other override calls it last. The
 * helpers build widgets and library wrapper objects with this activity as context, print a 3x4
 * product table to standard output, sum integers up to a threshold, and write Logcat lines chosen
 * by comparing two clock reads. The class has no fields, so no state passes between callbacks.
 * onCreate builds the image view wrapper before setContentView inflates layout le2.
 */
package chat.beltevik.videocall.diagnostics27.screens.layouts.wrappers;

import strings.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WrapperViewsActivity extends Activity {

    @Override
    public void closeContextMenu() {
        // The returned builder is discarded. Only the argument evaluation, including the format
        // and decode calls, happens before the superclass closes the menu.
        buildStringBuilder(4092L, 6917L, -1.807078614689831, true, StringFormatter.format("clo$seC%ont&ext'Men(u", StringDecoder.decode("Xsi$kpz%1bA&cti'vit(y"), "sOJ$qU"), 832);
        super.closeContextMenu();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first here, before any view setup, unlike the other overrides.
        super.onCreate(savedInstanceState);
        setupImageView();
        setContentView(R.layout.le2);
        // Prints the product table and then 6, because the running sum 1+2+3 is the first to reach
        // 5.
        printMatrixAndSum(StringDecoder.decode("zZJ$vHq%fO"), 7237L, -4.5230658099320085);
    }

    @Override
    public void onStart() {
        // noOpWithFlags has an empty body, so this call only evaluates its decoded string
        // arguments.
        noOpWithFlags(true, StringDecoder.decode("Gau$AEa%_a"), StringDecoder.decode("WYr$_iq%J"), true, true, 7789L, false);
        // The Date returned by fetchDate is ignored.
        fetchDate(true, 5.549309619798372, 2979, false, StringDecoder.decode("nSg$peH"), StringDecoder.decode("Lxz$iqY%F"));
        logAndPrintMatrix(-0.9608407482997761, 0.80995435f, 1.8592327f, 6430, StringDecoder.decode("PA"), 5915L, -2.884403065312484, 0.8672907551955714);
        printMatrixAndConfigure(true, 0.51201135f, 5160, 511, -2.907037730184848, 4759L);
        super.onStart();
    }

    @Override
    public void onStop() {
        // logTimeComparison prints the ten map entries and one clock-dependent log line before the
        // stop continues.
        logTimeComparison(-1.5659916f, 3497L, 0.5684005f, 3332L, true, StringFormatter.format("onS$top", StringDecoder.decode("Xsi$kpz%1bA&cti'vit(y"), "DdM$GIe%u"));
        fetchDate(true, -3.2374685679202546, 7147, false, StringDecoder.decode("dft$znM%aVy"), StringDecoder.decode("Nvr$Kyt%tgD"));
        setupImageView();
        setupGridView(2503L, StringDecoder.decode("NPe$fxA%N"));
        super.onStop();
    }

    /**
     * Neither parameter is read. The wrapper and the grid view are created with this activity as
     * context and not stored, so nothing remains after the call.
     */
    public void setupGridView(long timestamp, String text) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        GridView gridView = new GridView(this);
    }

    @Override
    public void onAttachedToWindow() {
        initArrayList(-0.31132436f, StringFormatter.format("onA$tta%che&dTo'Win(dow", StringDecoder.decode("Xsi$kpz%1bA&cti'vit(y"), "okE$PZA%v"), StringDecoder.decode("NEF$MEJ%Yx"), 0.68388104f);
        createProperties(StringDecoder.decode("EUE$uy"), 3061L);
        super.onAttachedToWindow();
    }

    /**
     * Builds two collections and a ListView that are not kept, then writes a single debug log
     * line.
     */
    public void initListView(long timestamp) {
        ArrayList arrayList = new ArrayList();
        HashMap map = new HashMap();
        ListView listView = new ListView(this);
        Log.d(StringDecoder.decode("cFQ"), StringDecoder.decode("Yrn$WIe%Gof&_gv'a"));
    }

    /**
     * The parameters are not read, and the result is always a new empty String, whatever the
     * input.
     */
    public String logAndBuildMatrixString(float scale, int count, double amount, boolean flag, double offset, double factor, String text, long timestamp) {
        HashMap map = new HashMap();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        long currentTimeMillis = System.currentTimeMillis();
        // System.currentTimeMillis is wall-clock time, so this first branch runs only if the clock
        // is set back between the two reads. The equal branch runs when both reads fall in the
        // same millisecond; the last branch runs otherwise.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("gV"), StringDecoder.decode("qyE$GGl%IkB"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("VGe$wB"), StringDecoder.decode("bPP$YpO%mpY&gT"));
        } else {
            Log.d(StringDecoder.decode("nuf$wfF%MiR&Lh"), StringDecoder.decode("tOe$dzP%xB"));
        }
        // Array.newInstance with Integer.TYPE and dimensions 3, 4 yields an int[3][4].
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds (row+1)*(col+1). For example, row 2, col 3 holds 12, so the
                // printed rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Builds another image view wrapper after the table is printed. It is not used for the
        // returned value.
        setupImageView();
        return new String();
    }

    /**
     * The 47-iteration loop has an empty body, so the result is always a fresh empty builder,
     * whatever the arguments.
     */
    public StringBuilder buildStringBuilder(long first, long second, double amount, boolean flag, String text, int count) {
        for (int i = 0; i < 47; i++) {
        }
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    /**
     * Only the new empty Properties object leaves this method. The manifests and the DecimalFormat
     * are dropped.
     */
    public Properties createProperties(String name, long timestamp) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        Properties properties = new Properties();
        return properties;
    }

    public void noOpWithFlags(boolean flag, String text, String label, boolean enabled, boolean visible, long timestamp, boolean cached) {
    }

    public void logTimeComparison(float scale, long timestamp, float factor, long delay, boolean flag, String text) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        HashMap map = StackFactory.createMap("hF_$HAs%lUy&fEI", StringDecoder.decode("rNi$N"));
        // The update step is the MapHelper.putAndIncrement call. It receives the current i, the
        // map, a key built from "Key" and i, the value i and a step of 1, and its return value
        // becomes the next i. The loop ends once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putAndIncrement(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // Entries print through their toString in HashMap iteration order, which need not match
        // insertion order.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        // This is the same two-read clock comparison as in logAndBuildMatrixString, choosing one
        // of three log lines.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dNy$vDF%TAt&syH'sQK"), StringDecoder.decode("gnM$abB%Fb_&MSU'UJv"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("RXn$qXv%wyT&eBx'A"), StringDecoder.decode("QMp$RAI"));
        } else {
            Log.d(StringDecoder.decode("kzq$KmD%GXq"), StringDecoder.decode("nLm$TcZ%Xqb&ks"));
        }
    }

    @Override
    public void onPause() {
        initArrayList(-1.0845213f, StringFormatter.format("onP$aus%e", StringDecoder.decode("Xsi$kpz%1bA&cti'vit(y"), "dSj$aLy%Uq"), StringDecoder.decode("MOL$mP"), 8.19486f);
        printMatrixAndConfigure(false, -0.581183f, 1287, 1731, 0.6227124953547054, 132L);
        createProperties(StringDecoder.decode("tUo$bCU%qa"), 2428L);
        super.onPause();
    }

    /**
     * All parameters are ignored. The result comes entirely from StringFormatter.toDate with a
     * fixed pattern and a decoded string.
     */
    public Date fetchDate(boolean flag, double amount, int count, boolean enabled, String text, String label) {
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        return StringFormatter.toDate("UK_$Pr", StringDecoder.decode("AxU$C"));
    }

    /**
     * Called from onCreate, onStop and logAndBuildMatrixString. Each call builds a new wrapper and
     * keeps no reference to it.
     */
    private void setupImageView() {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    public void logAndPrintMatrix(double amount, float scale, float factor, int count, String text, long timestamp, double offset, double weight) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        // One debug line is logged before the table is printed.
        Log.d(StringDecoder.decode("YjV$Yvd%Ssg"), StringDecoder.decode("TXP$Qz"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * The sum stops at 6 after adding 1, 2 and 3, because 6 is the first total at or above 5. It
     * returns a new plain Object, not the sum.
     */
    public Object sumUntilLimit(float scale, long timestamp, double amount) {
        ScrollView scrollView = new ScrollView(this);
        Button button = new Button(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        return new Object();
    }

    /**
     * Empty body. The only caller shown is printMatrixAndConfigure.
     */
    public void noOpConfigure(String text, boolean flag, String label, boolean enabled, double amount, int count) {
    }

    @Override
    public void finishAfterTransition() {
        // The four helpers run in this order before the superclass starts the exit transition.
        // Each return value is discarded.
        logAndBuildMatrixString(0.85382336f, 6269, -0.055876019355983964d, false, -1.1323167369250677d, -0.3694754847273606d, StringDecoder.decode("MUP$VAa%kd"), 9555L);
        logAndPrintMatrix(0.1588992293922712d, 1.2917511f, -0.41379786f, 8201, StringDecoder.decode("Rsf$avz"), 6713L, 5.314242299318186d, 0.4666576051017626d);
        buildStringBuilder(6373L, 4596L, -0.43684857762995877d, false, StringDecoder.decode("g_t$IPq%L"), 2477);
        printMatrixAndConfigure(true, -0.11474019f, 4052, 6219, -4.405481453356998d, 6563L);
        super.finishAfterTransition();
    }

    public void printMatrixAndSum(String text, long timestamp, double amount) {
        ScrollView scrollView = new ScrollView(this);
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int sum = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // This loop matches sumUntilLimit: it breaks at i = 3 with sum 6, and the sum is printed
        // after the table.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * Every time it runs, this builds a text view wrapper and prints the same product table. None
     * of the parameters affect the output.
     */
    public void printMatrixAndConfigure(boolean flag, float scale, int count, int limit, double amount, long timestamp) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Passes fixed arguments to the empty noOpConfigure, so only the decode calls have any
        // effect.
        noOpConfigure(StringDecoder.decode("Xf"), true, StringDecoder.decode("KUb$oiC"), false, -6.337441161883493d, 5978);
    }

    /**
     * The list is local and is discarded on return. Callers get no result and no state change.
     */
    public void initArrayList(float scale, String text, String label, float factor) {
        ArrayList arrayList = new ArrayList();
    }
}
