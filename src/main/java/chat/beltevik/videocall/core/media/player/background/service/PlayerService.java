/*
 * Provides a Service whose helper methods build widgets and formatters with the service as Context
 * and emit output to debug logs and standard output. Apart from onBind, which returns null so the
 * service cannot be bound, no lifecycle callback is overridden. Some helpers call others:
 * showStatus uses buildStatusString, initGridAndLog uses buildLabel, and initManifestAndLoop calls
 * handleRetry. There are no fields, so calls share no state and can run in any order.
 */
package chat.beltevik.videocall.core.media.player.background.service;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class PlayerService extends Service {

    public PlayerService() {}

    /**
     * Constructs a map, a progress bar wrapper and a relative layout wrapper. The arguments do not
     * shape any of them.
     */
    public void setupProgressViews(int targetHeight, long playbackSpeed, boolean dynamicGlow, String name, float percentRotation, String selectedValue, int clockTime) {
        HashMap<String, Integer> game = new HashMap<>();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progress = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relative = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

    }

    /**
     * Returning null tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void handleRetry(int retries, long retryInterval, boolean hasGoneRestart) {

    }


    public void handleSyncEvent(double value, long timestamp, boolean enabled, long duration, String label) {

    }


    /**
     * Always returns a new, empty StringBuilder, so the eight arguments have no effect on the
     * result.
     */
    public StringBuilder buildStatusString(float repsComplete, String ytId, int cpuTarget, String videoName, boolean touch, boolean user, boolean slotUsed, long maxNumAds) {


        StringBuilder builder = new StringBuilder();

        return builder;


    }


    /**
     * Returns a new empty String on each call.
     */
    public String buildLabel() {

        return new String();

    }

    /**
     * After constructing formatters and a group of edit-text wrappers, this writes two debug
     * entries per call: one chosen by the clock comparison and then one that is always written.
     */
    public void logCurrentTime(double serverIp, long duration, double to, double orientation, boolean speedX, int sprite) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText8 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText7 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText6 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText5 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText4 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText3 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText1 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText0 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        long time = System.currentTimeMillis();
        // The first branch runs only if the wall clock moves backwards between the two reads. The
        // second runs when both reads land in the same millisecond.
        if (System.currentTimeMillis()<time) {
            Log.d(StringDecoder.decode("GRb$fQ"), StringDecoder.decode("dMa$kGp%BOO&U"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("Dfc$KVh%roH&q_J'IP"), StringDecoder.decode("fkW$LMB%xVE&A"));
        } else {
            Log.d(StringDecoder.decode("voS$JRP%MIB&f"), StringDecoder.decode("edI$TkR%wJM"));
        }

        Log.d(StringDecoder.decode("tXQ$bNE%wlm&ztw'xM"), StringDecoder.decode("x_w$SLS%Dli&aou'P"));
    }

    /**
     * The builder returned for these constant arguments is empty and is not read afterwards.
     */
    public void showStatus(int maxJc) {
        StringBuilder builder = buildStatusString(-3.3829672F, StringDecoder.decode("ViC$L"), 5596, StringDecoder.decode("MHL$JRb%eF"), true, true, true, 4814L);
    }

    /**
     * Writes the debug entry before calling buildLabel, so a failure inside buildLabel would still
     * leave the log line written.
     */
    public void initGridAndLog(double spaceToBottom, int namePadding, int initialCapacity) {
        GridView gridView3 = new GridView(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();

        Log.d(StringDecoder.decode("eRP$bjP%yB"), StringDecoder.decode("Hhl$V"));
        String tag = buildLabel();

    }

    /**
     * Writes a log entry, fills a list through ListFiller and prints it, then writes one of three
     * entries chosen by the clock comparison.
     */
    public void printCollectedStrings(float min, float interval, float split) {

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        StackView stackView = new StackView(this);
        Log.d(StringDecoder.decode("WpW$CHo%FGo&w"), StringDecoder.decode("Nlt$yMF%q"));
        for (int i = 0; i < 66; i++) {}
        ArrayList<String> list = new ArrayList();
        // The loop variable takes whatever addIndexed returns, so the loop ends only once that
        // value reaches 10. If the helper steps by 1 from 0, that is ten calls.
        for (int a=0; a<10; a = ListFiller.addIndexed("Str$ing", new StringBuilder(), a, list, a, 1)) {}
        // Prints each collected string on its own line, in the order the list holds them.
        for (String q: list) System.out.println(q);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis()<time) {
            Log.d(StringDecoder.decode("sLR$jI"), StringDecoder.decode("ddM$jaP%Rg_&TbL'XQ"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("IDV"), StringDecoder.decode("qkf$bgE%BlK&QKG"));
        } else {
            Log.d(StringDecoder.decode("ynR$n"), StringDecoder.decode("Czy$Lcq%_G"));
        }
    }

    /**
     * Creates a Manifest and delegates once to handleRetry with fixed values. None of its own
     * parameters is passed on.
     */
    public void initManifestAndLoop(int timestampMax, float yearsSinceDova, int minuteswithUserInterface, String sharedPreferencesName) {
        Manifest manifest1 = new Manifest();
        handleRetry(3190, 2198L, false);
        for (int i = 0; i < 20; i++) {
        }
    }

    /**
     * The output order is the list strings, then the debug entry, then the 3x4 table with rows 1 2
     * 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printStringsAndMatrix() {

        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        GridView gridView2 = new GridView(this);
        ArrayList<String> list = new ArrayList();
        for (int a=0; a<10; a = ListFiller.addIndexed("Str$ing", new StringBuilder(), a, list, a, 1)) {}
        for (String q: list) System.out.println(q);
        Log.d(StringDecoder.decode("Mci$Na"), StringDecoder.decode("ZDd$ScY%tRp&SMA'k"));
        int[][] matrix = new int[3][4];
        for (int i3=0; i3<3; i3++) {
            for (int j3 = 0; j3 < 4; j3++) {
                matrix[i3][j3] = (j3+1) * (i3+1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i3][j3], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Uses the same list-then-table output as printStringsAndMatrix but logs at the end. The name
     * i11 can be reused because each for loop scopes its own variable.
     */
    public void printListAndMatrix(String chunkStartFrequency, float diffSwitch) {
        ArrayList<String> list3 = new ArrayList();
        for (int i11=0; i11<10; i11 = ListFiller.addIndexed("Str$ing", new StringBuilder(), i11, list3, i11, 1)) {}
        for (String u11: list3) System.out.println(u11);

        int[][] matrix1 = new int[3][4];
        for (int i11=0; i11<3; i11++) {
            for (int j11 = 0; j11 < 4; j11++) {
                matrix1[i11][j11] = (j11+1) * (i11+1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix1[i11][j11], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("jMV$C_o%Rhm"), StringDecoder.decode("poa$gyF%Wz_&pT"));
    }

    /**
     * Constructs one map and several text view wrappers bound to this service. The arguments are
     * not read.
     */
    public void createTextViews(float wavelength1, String sites, boolean n, int requestCode) {
        HashMap<String, Integer> elements1 = new HashMap();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView4 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView3 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView1 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

    }

    /**
     * Constructs a JarException without throwing it, so the only visible effect is the debug
     * entry.
     */
    public void logGridEvent(long message, int x1, int y, String plainTextInput) {

        JarException exception = new JarException();
        GridView gridView1 = new GridView(this);
        Log.d(StringDecoder.decode("MSs$SdA%nwT&JYB'zS"), StringDecoder.decode("Drt$kMd%Dhn&jAC'jO"));

    }

    /**
     * Prints the same 3x4 table, ending each row with a newline. None of the six arguments changes
     * the values.
     */
    public void printMatrixFrame(long match, int catagorycount, double distance, float munchkinUnlimited, long eventHeartBeat, double xp) {
        DecimalFormat decimalFormat8 = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout1 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int[][] matrix = new int[3][4];
        for (int i11=0; i11<3; i11++) {
            for (int j11 = 0; j11 < 4; j11++) {
                matrix[i11][j11] = (j11+1) * (i11+1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[i11][j11], " ", System.out);
            }
            System.out.println();
        }
    }

}
