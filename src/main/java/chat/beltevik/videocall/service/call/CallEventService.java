/*
 * Runs as an Android Service that takes call callbacks through CallEventListener. Each callback
 * ignores the values passed to it and runs a fixed set of helper methods with constant arguments.
 * The helpers build widget wrappers, formatters and manifests with this service as their Context.
 * They also print a 3×4 product table or a list filled by ListFiller to standard output, and write
 * debug lines whose tag and text come from StringDecoder. The class has no fields, so nothing
 * carries from one callback to the next, and onBind returns null.
 */
package chat.beltevik.videocall.service.call;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallEventService extends Service implements CallEventListener {
    public CallEventService() {
    }

    /**
     * Empty body, so any event code and text are accepted and dropped.
     */
    public void onEvent(int i, String str) {
    }

    /**
     * Empty body: the flag, value and count are not read.
     */
    public void onFlagChanged(boolean z, double d, int i) {
    }

    /**
     * Empty body, including when onVideoFrame calls it with constant values.
     */
    public void onQualityReport(float f, long j, int i, float f2, String str, boolean z) {
    }

    /**
     * Builds a new, empty String on every call, whatever the three arguments are.
     */
    public String formatValue(double d, int i, int i2) {
        return new String();
    }

    /**
     * Under the Service contract a null binder means clients cannot bind to this service, so it
     * can only be used through startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Writes one debug line, with the tag and message decoded at run time by StringDecoder.
     */
    private void logDebug() {
        Log.d(StringDecoder.decode("ldL$j"), StringDecoder.decode("pGN$dAU%yCk&If"));
    }

    /**
     * Builds a ProgressBarWrapper on this service's Context and keeps no reference to it; neither
     * argument is read.
     */
    public void initProgressBar(float f, double d) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Always returns a new, empty StringBuilder; the two wrappers built first are neither attached
     * nor returned, so every caller gets the same result.
     */
    public StringBuilder newStatusBuilder(boolean z, long j, float f, float f2, double d, boolean z2, double d2, boolean z3, double d3) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        return new StringBuilder();
    }

    /**
     * Builds eight RelativeLayoutWrappers, a Manifest and a ListView. It then calls refreshList,
     * prints a filled list and logs one debug line. None of the eight parameters affect what
     * happens.
     */
    public void dumpItems(String str, long j, boolean z, float f, double d, int i, double d2, float f2) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout2 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout3 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout4 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout5 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout6 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout7 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout8 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Manifest manifest = new Manifest();
        ListView listView = new ListView(this);
        int i2 = 0;
        // Counts i2 up from 0 to 83 with no other effect.
        while (i2 < 83) {
            i2++;
        }
        String str2 = StringDecoder.decode("rgX$hNf%TaX&k");
        // refreshList does not call back into dumpItems, so this call cannot recurse.
        refreshList(6771, str2);
        ArrayList arrayList = new ArrayList();
        int i3 = 0;
        // The index moves only by what ListFiller.addItem returns, and the loop stops once that
        // value reaches 10, so addItem must return a larger index each time for the loop to end.
        while (i3 < 10) {
            i3 = ListFiller.addItem("Str$ing", new StringBuilder(), i3, arrayList, i3, 1);
        }
        Iterator it = arrayList.iterator();
        // The cast means each entry that addItem stored must be a String, or a ClassCastException
        // is thrown here.
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Log.d(StringDecoder.decode("WFP$fkq"), StringDecoder.decode("Vwa$qZp%NMi&HCp'aqH"));
    }

    public void initSeekBar(float f, double d, String str, int i, String str2, boolean z) {
        SeekBar seekBar = new SeekBar(this);
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * Fills a 3×4 table with (row+1)*(col+1), so values run from 1 up to 12; for example row 1,
     * col 2 gives 2*3=6. Each cell is printed through MatrixPrinter as soon as it is set, and each
     * row ends with a newline.
     */
    public void printIntGrid(float f, long j, float f2, String str) {
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same product table as printIntGrid, after building a CheckBoxWrapper and a Date;
     * no argument is read.
     */
    public void printMatrix(float f, double d, double d2, double d3, boolean z, String str, float f2) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Date date = new Date();
        int[][] iArr = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeCompare(float f, long j, float f2, boolean z) {
        JarException jarException = new JarException();
        Hashtable hashtable = new Hashtable();
        ScrollView scrollView = new ScrollView(this);
        // The clock is read again in each condition, so the branches compare separate samples
        // against this one.
        long currentTimeMillis = System.currentTimeMillis();
        // Taken only if the wall clock moves backwards between reads; the equal branch covers
        // reads within the same millisecond, and the else branch covers later reads.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("qRa$ps_%uLN&fhE"), StringDecoder.decode("uHT$mhM%Api&prk'E"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("ksc"), StringDecoder.decode("VEx$AiN%qLM&xrR"));
        } else {
            Log.d(StringDecoder.decode("onh$yJi%VIw&Nh"), StringDecoder.decode("OiV$mgT%Bdo&DQs'VQD"));
        }
    }

    /**
     * Returns a SimpleDateFormat built with the default pattern and locale; none of the nine
     * arguments change it.
     */
    public SimpleDateFormat createDateFormat(long j, int i, long j2, int i2, boolean z, double d, float f, long j3, int i3) {
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        return new SimpleDateFormat();
    }

    /**
     * Passes fixed values to StackFiller.createProperties and returns its result; str and i are
     * not used.
     */
    public Properties loadProperties(String str, int i) {
        return StackFiller.createProperties("HVz", StringDecoder.decode("bbQ$Lc"));
    }

    /**
     * Prints the product table twice, through printMatrix and printIntGrid, and builds a date
     * format and a seek bar, all from constants.
     */
    @Override
    public void onSessionStart(long j, long j2, int i, int i2, String str, String str2) {
        printMatrix(-1.0173585f, -3.5342372887680926d, 1.9660788520490322d, -3.0892199287550732d, false, StringDecoder.decode("MVl$d"), 0.14035821f);
        createDateFormat(140, 7426, 705, 551, false, 1.532256433420232d, -1.8695639f, 88, 3503);
        printIntGrid(-0.59166193f, 6620, -1.1394804f, StringDecoder.decode("DfP$kgM%c"));
        initSeekBar(-7.64957f, -2.6758662933483315d, StringDecoder.decode("JOg$hDP"), 3003, StringDecoder.decode("Fqg$eME%Nvm&R"), false);
    }

    /**
     * Session end loads properties, builds a date format, logs a clock comparison and builds a
     * status builder; the code and text passed in are ignored.
     */
    @Override
    public void onSessionEnd(int i, String str) {
        loadProperties(StringDecoder.decode("Acl$T"), 1866);
        createDateFormat(8116, 3229, 5697, 8647, false, -5.442901283000063d, -0.32076186f, 3590, 8792);
        logTimeCompare(-4.8879514f, 3569, -1.6053393f, false);
        newStatusBuilder(false, 2160, 0.0f, 3.683135f, 4.675619728336098d, true, 2.005304104075538d, true, 1.3656626926628563d);
    }

    /**
     * onQualityReport has an empty body, so only the other three calls have any effect here.
     */
    @Override
    public void onVideoFrame(int i, String str, String str2, double d, boolean z, float f) {
        createDateFormat(4807, -50, 5350, 8095, false, 0.9163005409345258d, -0.89863145f, 2704, 1279);
        onQualityReport(-0.43773472f, 1560, 7806, 2.0075777f, StringDecoder.decode("IS"), true);
        printMatrix(5.757987f, 1.7671842076179343d, 2.7050809570909173d, 7.142434454133527d, true, StringDecoder.decode("uXS$JZp%i"), 0.57737166f);
        newStatusBuilder(true, 2463, 6.74818f, 3.8451493f, -6.162578847579963d, false, 7.577983628482785d, true, 0.017084796006230585d);
    }

    /**
     * Builds a status builder and a progress bar wrapper; the audio level and flags are not read.
     */
    @Override
    public void onAudioLevel(float f, boolean z, String str, boolean z2) {
        newStatusBuilder(true, 5088, 3.8778896f, 3.9165308f, 0.4052289854048662d, false, -0.418729537192317d, true, -4.198404379567006d);
        initProgressBar(4.444126f, -4.934342968620067d);
    }

    /**
     * None of the peer values are read; only constants reach the helpers.
     */
    @Override
    public void onPeerJoined(long j, int i, boolean z, String str, long j2) {
        initSeekBar(1.9389302f, -7.418864900976329d, StringDecoder.decode("gX"), 8151, StringDecoder.decode("ova$F"), true);
        printMatrix(0.22522914f, -2.8134575722263375d, -1.9023288325990313d, 1.0548033621042623d, false, StringDecoder.decode("xAH$LCQ%B"), 2.8658736f);
        createDateFormat(5687, 9079, 8957, 7336, false, -4.367901607018379d, -1.7766325f, 2971, 1186);
    }

    /**
     * Builds a progress bar, prints the product table, builds a status builder and logs a clock
     * comparison.
     */
    @Override
    public void onMessageReceived(String str) {
        initProgressBar(-7.897065f, 3.7586122837992275d);
        printIntGrid(0.4356228f, 7967, -2.9742746f, StringDecoder.decode("gUA$p"));
        newStatusBuilder(false, 2314, 1.1880355f, 6.100827f, -3.1184817179772804d, true, -1.33274495225962d, true, 0.45985911994991857d);
        logTimeCompare(3.41362f, 9352, 2.9908173f, false);
    }

    /**
     * Prints the table and logs one clock comparison line.
     */
    @Override
    public void onNetworkChanged(boolean z, boolean z2, long j, double d, boolean z3) {
        printMatrix(-1.8019297f, 2.34157854515333d, 0.5015808379398011d, -0.8523670540113686d, true, StringDecoder.decode("wUl$y"), -0.08139807f);
        logTimeCompare(-5.470415f, 584, 1.7880766f, false);
    }

    /**
     * Also reached through dumpItems; loads properties, then fills and prints the list.
     */
    @Override
    public void onBitrateChanged(double d, long j, float f) {
        loadProperties(StringDecoder.decode("bzM$hpK%m"), 7505);
        refreshList(7158, StringDecoder.decode("Cty$gq"));
    }

    /**
     * Builds ten Manifests and a TextViewWrapper, then a date format. It then fills and prints a
     * list in the same way as dumpItems, and finally builds a status builder. Neither argument is
     * read.
     */
    public void refreshList(long j, String str) {
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        Manifest manifest9 = new Manifest();
        Manifest manifest10 = new Manifest();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        createDateFormat(8752, 2807, 1875, 382, false, 0.34766238381119885d, 7.1492147f, 326, 4612);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        // Stops only once ListFiller.addItem returns 10 or more, the same condition as in
        // dumpItems.
        while (i < 10) {
            i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        newStatusBuilder(true, 6662, -0.9318407f, 1.5868242f, 2.193933859531035d, false, 4.150128700458667d, true, 2.306571880936625d);
    }
}
