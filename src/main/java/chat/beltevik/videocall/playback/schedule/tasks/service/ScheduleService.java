/*
 * Android Service that answers ScheduleCallback events by running fixed helper chains. These
 * helpers build view wrappers and formatters with the service as their context, fill a stack or
 * list through StackFiller and ListFiller and print the entries to standard out, and write debug
 * log lines whose tag and text come from StringDecoder.decode. The class has no fields, so each
 * callback works only on locals it creates. setupTableLayout always ends in showListItems, so
 * every callback that reaches it also prints that list.
 */
package chat.beltevik.videocall.playback.schedule.tasks.service;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Public Service that handles ScheduleCallback events. Each callback ignores its own
 * arguments and calls helpers with fixed values.
 */
public class ScheduleService extends Service implements ScheduleCallback {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called from onResume. Fills a fresh stack through StackFiller while the index stays below 10
     * and prints each entry as it pops, as drainStack does, then writes one debug log line.
     */
    private void printStackItems() {

        SeekBar seekBar = new SeekBar(this);

        JarException jarException = new JarException();

        ScrollView scrollView = new ScrollView(this);

        try {
            new Exception(StringDecoder.decode("KQe$k_c%m"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        for (int i = 0; i < 20; i = i + 1) {
        }

        Stack<String> stack = new Stack<String>();
        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints the entries in reverse order of pushing, and
        // leaves nothing behind in the stack.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(StringDecoder.decode("wvJ$_ct%_pU&uWI'fA"), StringDecoder.decode("bEJ$KEJ%UhL&gFT'SD"));

    }

    /**
     * None of the nine parameters are read; onFinish passes fixed values. It first delegates to
     * MatrixPrinter.printSums, then prints a running total of the odd numbers from 1 to 10,
     * starting from 0 on each call.
     */
    private void printOddSum(long l, long l1, double v, float v1, double v2, float v3, long l2, int i, int i1) {

        MatrixPrinter.printSums();

        int sum = 0;

        for (int i3 = 1; i3 <= 10; i3++) {
            // Only odd i3 add to the sum, so after 1, 3, 5, 7 and 9 the printed totals are 1, 4,
            // 9, 16 and 25.
            if (i3 % 2 != 0) {
                sum += i3;
                System.out.println(sum);
            }
        }

        try {
            new Exception(StringDecoder.decode("oWh$TX_%dKd&qLg'ZW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onStart(double v, float v1, int i, float v2, int i1, int i2) {
        setupLinearLayout(true, 5434);
    }

    @Override
    public void onTick(int i) {
        logEditTextViews(6.1089544f, -2.4424802151773317, StringDecoder.decode("EuQ"));
        emptyHandler(1.4745895f, StringDecoder.decode("lIF$Twx%Wyj&U"), StringDecoder.decode("lEG$mAa%PDc&f"), 6154, 0.0);
        setupTableLayout(-1.2151469f, 5.943616624684538, -0.7742781901697362, true, 1.8603943315330618, -0.6212338433702514, 5180, 1550);
    }

    @Override
    public void onUpdate(long l, String s, long l1, float v) {
        setupTableLayout(-0.31827283f, -1.268666596764799, 2.664403846948473, true, 0.15341573531854003, 0.9025289103263657, 7086, 2673);
        logStack();
    }

    @Override
    public void onReset() {
        logStatus();
        setupEditAndDate(true, 1541, -3.1089355160300087, -3.2418470538713717, true);
        showListItems(4956);
        logStack();
    }

    @Override
    public void onPause(boolean b, float v, int i, double v1, long l) {
        setupProgressBar(7263, 9245, StringDecoder.decode("Xsj$IO"), 0.35200895324782255, 8861);
        setupTableLayout(1.0560519f, 0.08326032042570586, -0.06628130421419254, true, -4.0940234855877105, 2.898407496695281, 3679, 7549);
        logEditTextViews(0.7766203f, -0.7985952739400418, StringDecoder.decode("Wdu"));
        logStack();
    }

    @Override
    public void onResume(String s, double v, int i, boolean b, float v1) {

        printStackItems();
        emptyHandler(2.226993f, StringDecoder.decode("KtB$dX"), StringDecoder.decode("Jv_$fA"), 7210, 0.06716650449970141);
        setupTableLayout(3.9246607f, 2.390927645162916, 1.3734792492468784, true, 5.695658236090607, -0.09936993160605312, 5004, 8251);
        drainStack(-4.306667f, -1.4996033737631436, 1978);
    }

    @Override
    public void onStop(boolean b, long l, String s) {
        showListItems(1444);
    }

    @Override
    public void onFinish(float v, float flag, boolean b, String s, long l) {

        setupProgressBar(2663, 7954, StringDecoder.decode("AhL"), -1.647378913308121, 2600);
        runLoopsAndLog(false, 0.6867242f, 8477, true, StringDecoder.decode("bJJ$AAj%AOd"), 927, 3137, -6.946803f, false);
        printOddSum(7992, 87, -0.20160728379117, 3.2687926f, 6.978887597624724, -0.8159843f, 8672, 7719, 3043);
        showListItems(6617);
    }

    /**
     * Fills a new stack through StackFiller and prints every entry as it pops; its three
     * parameters are not read.
     */
    public void drainStack(float v, double v1, long l) {

        for (int i = 0; i < 22; i = i + 1) {
        }

        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Fills and prints a stack in the same way as drainStack, then writes one debug log line.
     */
    public void logStack() {

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Log.d(StringDecoder.decode("ugV$Wt_%s"), StringDecoder.decode("kkd$qmt%wPl&nms'Buq"));
    }

    /**
     * Has no body, so the calls from onTick and onResume have no effect.
     */
    public void emptyHandler(float v, String s, String s1, long l, double v1) {
    }

    public void logStatus() {
        Log.d(StringDecoder.decode("ayw$wt"), StringDecoder.decode("Cqo$HJh%I"));
    }

    /**
     * Writes one debug log line before an empty counting loop.
     */
    public void logDetails() {
        Log.d(StringDecoder.decode("pBE$atM%qc"), StringDecoder.decode("gqP$cjk%oJV"));
        for (int i = 0; i < 24; i = i + 1) {
        }
    }

    public void setupEditAndDate(boolean b, int i, double v, double v1, boolean b1) {

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        Date date = new Date();
    }

    /**
     * Starts from the list that ListFiller.newList returns for its two string arguments and
     * appends through ListFiller.addAndIncrement while the index stays below 10. It then prints
     * each item in insertion order. The int argument is not read, so every caller gets the same
     * output.
     */
    public void showListItems(int i) {

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        HashMap<Integer, Double> hashMap = new HashMap<Integer, Double>();

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        ScrollView scrollView = new ScrollView(this);

        ArrayList<String> arrayList = ListFiller.newList("xGO$FEH%CNk&u", StringDecoder.decode("PQP$zka"));
        // As in the stack helpers, the return value of addAndIncrement drives the loop index, and
        // the loop body is empty.
        for (int i1 = 0; i1 < 10; i1 = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i1, arrayList, i1, 1)) {
        }
        for (String item : arrayList) System.out.println(item);

        try {
            new Exception(StringDecoder.decode("Cnb$Hmj%z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes one debug log line between two empty counting loops; none of its nine parameters are
     * read.
     */
    public void runLoopsAndLog(boolean b, float v, long l, boolean b1, String s, long l1, int i, float v1, boolean b2) {

        for (int i5 = 0; i5 < 9; i5 = i5 + 1) {
        }

        Log.d(StringDecoder.decode("ZGE$A"), StringDecoder.decode("ouU$Uro%UHi"));
        for (int j3 = 0; j3 < 60; j3 = j3 + 1) {
        }
    }

    /**
     * Creates nine edit-text wrappers and one frame-layout wrapper with this service as their
     * context, then writes one debug log line.
     */
    public void logEditTextViews(float v, double v1, String s) {

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText1 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText2 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText3 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText4 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText5 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText6 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText7 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText8 = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        Log.d(StringDecoder.decode("iBn$bom%tSY&t"), StringDecoder.decode("Sqv$jJw"));
    }

    public void setupLinearLayout(boolean b, int i) {

        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

        Hashtable<String, Boolean> hashtable = new Hashtable<String, Boolean>();

        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Called from onTick, onUpdate, onPause and onResume. It builds a table layout and two
     * formatters with default settings, then calls showListItems, which produces all of its
     * printed output.
     */
    public void setupTableLayout(float v, double v1, double v2, boolean b, double v3, double flag, int i, long l) {

        TableLayout tableLayout = new TableLayout(this);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        DecimalFormat decimalFormat = new DecimalFormat();

        showListItems(3347);
    }

    /**
     * Creates a progress-bar wrapper, runs runLoopsAndLog with fixed arguments, and then writes
     * its own debug log line, so each call writes two log lines.
     */
    public void setupProgressBar(long l, long flag, String s, double v, int i) {

        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        runLoopsAndLog(false, -1.1498971f, 3981, true, StringDecoder.decode("ldy"), 9704, 4481, 1.2383282f, true);

        Log.d(StringDecoder.decode("NPx$Fr"), StringDecoder.decode("kiO$jF"));
    }

    public ScheduleService() {
    }

    /**
     * Only delegates to MatrixPrinter.printTable; its seven parameters are not read.
     */
    public void runLibraryInit(String s, float v, boolean b, boolean b1, float v1, String s1, long l) {

        MatrixPrinter.printTable();
    }

}
