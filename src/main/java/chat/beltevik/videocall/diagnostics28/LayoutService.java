/*
 * An Android Service whose overridden callbacks each run a fixed sequence of helper methods with
 * literal arguments. The helpers build views and wrapper widgets with the service as their
 * Context, print small computed sequences to standard output, or write Logcat entries. With no
 * fields, nothing carries between callbacks and they may arrive in any order. runTimedSetup is
 * reached from prepareLayout and arrangeWidgets, while addScrollViews, addImageViews,
 * addWidgetViews and addListViews are shared by several callbacks. No method reads its parameters,
 * so each callback's behaviour is set entirely by the literals in its body.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LayoutService extends Service implements CallListener, MediaListener, CallEventListener {
    @Override
    public void prepareLayout(float scale, float scale2, String text, long millis) {
        addScrollViews(-1.6707914f);
        // runTimedSetup ends in a RuntimeException only if StringDecoder.decode throws inside it,
        // and that exception propagates out of this callback to its caller.
        runTimedSetup(-2.3219114576448514, -0.34073506251453856, true, 4.260697f, 8495L, 8.465633479379159, 1.3928246f);
    }
    @Override
    public void onSampleRecorded(double value, boolean flag, float scale, int count, String text, float scale2) {
        addScrollViews(1.042042f);
        // addImageViews reads none of its arguments, so onSampleRecorded and onFrameDropped build
        // the same widgets. The decoded label is still evaluated first, and a throw from it skips
        // the remaining steps.
        addImageViews(6184L, StringDecoder.decode("suf$llQ%FQQ&r"), true, false, 7.921957730363732, false, 6662, -3.116030962472424);
        addWidgetViews(4.46182f, 3499, 4909L, -0.94479954f, -2.162116f, true);
    }
    @Override
    public void onSessionStarted(String text, long millis, String text2, long millis2, int count, int count2, float scale, double value) {
        addScrollViews(6.145238f);
        addWidgetViews(0.73866785f, 6787, 7330L, 0.0f, -1.9842118f, false);
    }
    @Override
    public void onFrameDropped(long millis, double value, int count, float scale, float scale2, double value2, float scale3) {
        addScrollViews(-4.314902f);
        addImageViews(6984L, StringDecoder.decode("WoO$oys%n_M"), false, true, -1.804373797339491, false, 7809, -0.4625818054394115);
    }
    @Override
    public void onBitrateChanged(float scale, long millis, double value, String text, boolean flag, float scale2) {
        // Builds one ListView, then nine more plus a CheckBoxWrapper through addListViews, then
        // passes a decoded label to logLabel.
        addListView(5681L, -3.4034338f, true, 8751L);
        addListViews(StringDecoder.decode("XSB"), true);
        logLabel(StringDecoder.decode("Biz$Kt"), 1.724527956022111);
    }
    @Override
    public void onStreamStalled(long millis, float scale, long millis2, float scale2, double value, int count) {
        addImageViews(2041L, StringDecoder.decode("Fbx$Zmq%Cnk"), false, false, 6.087174859936254, false, 7256, 5.586568408036505);
    }
    @Override
    public void onCallEnded(float scale, String text, int count, long millis, int count2, String text2, float scale2, long millis2) {
        addScrollViews(-2.0584087f);
        logStatusAndAddFrame(7165L, 2446, true, 8431, StringDecoder.decode("FHF$XZv%YYO&u"), 3.5408893f, -0.34529656f);
        // Writes the five odd running totals to standard output each time a call ends.
        printOddSum(1.302477027917111, -0.4953059045487467, 4.6190596f, -0.28397012f);
        addListViews(StringDecoder.decode("DqT$TXM%ek"), false);
    }
    public void runTimedSetup(double value, double value2, boolean flag, float scale, long millis, double value3, float scale2) {
        new ArrayList();
        // The service itself is passed as the Context, which works because a Service is a Context.
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // A throw from StringDecoder.decode is rewrapped here and ends the method before the sum
        // is computed and logLabel is called.
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("KuE$Fl_%sIE&Oqj"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Stops at the first running sum of at least 5: 1, 3, then 6 at i = 3, so 6 is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        logLabel(StringDecoder.decode("xYM$cBh"), 3.57201033051245);
    }
    @Override
    public void onAudioLevelUpdated(float scale, String text, float scale2, float scale3, int count, long millis, float scale4, int count2) {
        printOddSum(3.0431497650211554, -1.107214705987341, 2.112247f, 3.9559412f);
        addDecimalFormat(StringDecoder.decode("JuY$zB"), 1934, 4.07652f, 274, 6799L, StringDecoder.decode("jD"), 5469);
    }
    @Override
    public void onPacketLost(int count, String text, double value, float scale, long millis) {
        logStatusAndAddFrame(1614L, 4003, true, 6109, StringDecoder.decode("Awv$ghc%Ya"), 1.8322835f, -0.9097751f);
        // printStackItems drains a stack it creates itself, so repeated packet-loss callbacks
        // print separate lists that do not accumulate.
        printStackItems();
        addWidgetViews(-6.5195494f, 6346, 3555L, 2.5257435f, -0.1882478f, false);
    }
    public void addScrollViews(float scale) {
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new ScrollView(this);
        new HashMap();
        new Date();
        for (int i = 0; i < 10; i++) {
        }
    }
    public void printMatrixAndStack(float scale, String text, double value) {
        // Prints the 3 by 4 table first, from row 1 2 3 4 to row 3 6 9 12, then the stack
        // contents, so both appear in that order on standard output.
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        // Computing and printing times-tables for 1 to 3
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i+1) * (j+1); // times-table of i+1
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack stack = new Stack();
        // The loop advances only by the index pushAndIncrement returns, and that same call does
        // the push.
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops in last-in-first-out order; the String cast throws ClassCastException for any other
        // element type.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
    public SimpleDateFormat createStackViews(boolean flag, int count, int count2, boolean flag2, float scale, boolean flag3, boolean flag4) {
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new Button(this);
        // The first argument is passed raw and only the second is decoded before
        // StackFiller.createDateFormat builds the returned formatter.
        return StackFiller.createDateFormat("kbw$_Wd%Tsn&rmJ'cI", StringDecoder.decode("xnF$VZx%TSq&Kjd'pF"));
    }
    public void logStatusAndAddFrame(long millis, int count, boolean flag, int count2, String text, float scale, float scale2) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        // Two clock reads pick the branch: the first only if the wall clock moves back between
        // them, the second if both land in the same millisecond, otherwise the third. The frame
        // wrapper above is built in every case.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("MMI$MEk%J"), StringDecoder.decode("LsQ$Jjk%fIV&DB"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("lqO$lb"), StringDecoder.decode("cfI$pLw%VbR&pEM"));
        } else {
            Log.d(StringDecoder.decode("nEF"), StringDecoder.decode("a_i$W"));
        }
    }
    public Date currentDate(long millis, float scale, String text, int count, String text2) {
        new ArrayList();
        // Each call returns a fresh Date holding the time of that call.
        return new Date();
    }
    public void addWidgetViews(float scale, int count, long millis, float scale2, float scale3, boolean flag) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new GridView(this);
    }
    public void logDates(double value, int count) {
        new JarException();
        new Date();
        new Hashtable();
        new Date();
        Log.d(StringDecoder.decode("oqW$Hzz%_Zc&QS"), StringDecoder.decode("pAr$xo"));
    }
    public void printStackItems() {
        new ArrayList();
        new HashMap();
        Stack stack = new Stack();
        // Uses the same fill-and-drain as printMatrixAndStack on a stack created for each call, so
        // no elements carry over between calls.
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }
    public Object addImageViews(long millis, String text, boolean flag, boolean flag2, double value, boolean flag3, int count, double value2) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new StackView(this);
        for (int i = 0; i < 40; i++) {
        }
        // Returns a new plain Object on each call, so results from two calls are never the same
        // instance.
        return new Object();
    }
    public void addListViews(String text, boolean flag) {
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }
    public void printOddSum(double value, double value2, float scale, float scale2) {
        new Button(this);
        new Manifest();
        int sum = 0;
        // Only odd i add to the sum, and each addition prints the running total, giving 1, 4, 9,
        // 16, 25 across the ten iterations.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    @Override
    public void arrangeWidgets(String text, float scale) {
        // runTimedSetup runs first, so a throw from its decoded exception message stops the image,
        // list and widget views from being built.
        runTimedSetup(-2.7500538490958175, -4.724956724438153, false, 3.2386966f, 2704L, -0.39795893534031856, -0.9519431f);
        addImageViews(846L, StringDecoder.decode("KkV$CB"), true, false, 0.6650774878195692, false, 3284, -6.6237620633338175);
        addListViews(StringDecoder.decode("qPd$pF_%TYP"), true);
        addWidgetViews(-4.4498243f, 9388, 888L, -0.5378747f, 8.252492f, true);
    }
    /**
     * Android creates services through a public no-argument constructor, so this one must stay
     * accessible.
     */
    public LayoutService() {
    }
    private void logLabel(String text, double value) {
    }
    public void addDecimalFormat(String text, int count, float scale, int count2, long millis, String text2, int count3) {
        new DecimalFormat();
    }
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder tells the system that clients cannot bind to this service; it can still be
        // started.
        return null;
    }
    @Override
    public void initDateViews(float scale, long millis, String text, double value, float scale2, boolean flag, float scale3, double value2) {
        // Only createStackViews runs, and its returned formatter is not kept, so each call builds
        // a new one.
        createStackViews(true, 6764, 6225, true, -4.8515635f, true, false);
    }
    public void addListView(long millis, float scale, boolean flag, long millis2) {
        new ListView(this);
    }
}
