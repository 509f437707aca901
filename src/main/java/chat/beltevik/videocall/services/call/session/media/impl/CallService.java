/*
 * Runs as an Android Service whose stream, call and media listener callbacks each dispatch to a
 * few helper methods. The helpers build widgets and PackageImageLayoutInflaterWrapper objects with
 * this service as their Context, log tag/message pairs returned by StringDecoder.decode, and write
 * results to standard output. Those results are a 3x4 grid of row-times-column products, running
 * sums of odd numbers, and the contents of a Stack filled by StackFiller. The class holds no
 * fields, so no state carries from one callback to the next and the callbacks need no particular
 * order.
 */
package chat.beltevik.videocall.services.call.session.media.impl;

import app.StackFiller;
import helpers.StringDecoder;

import format.StringFormatter;

import printing.MatrixPrinter;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Implements three listener interfaces, so the listener methods below are what outside code calls,
 * while the remaining public helpers are reached through those callbacks.
 */
public class CallService extends Service implements SessionEventListener, ParticipantEventListener, StreamEventListener {
    /**
     * Constructs a Button, nine CheckBoxWrapper objects and one ProgressBarWrapper, each taking
     * this service as its Context, so it can run only once the service has been created.
     */
    public void setupCheckBoxes(long d, float f, String str, int i, boolean z, float f2, String str2) {
        Button button = new Button(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }

    /**
     * Creates a Manifest, Button and SeekBar, then logs through logAndCheck; guardedSetup reaches
     * this method between its two try blocks.
     */
    public void setupButtons() {
        Manifest manifest = new Manifest();
        Button button = new Button(this);
        SeekBar seekBar = new SeekBar(this);
        logAndCheck(0.5027826f, 2307, -3.2570963f, 0.0f);
    }

    /**
     * Creates nine ProgressBarWrapper objects and a JarException, then logs through logAndCheck
     * before its final loop.
     */
    public void setupProgressBars(long d, String str, float f) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        JarException jarException = new JarException();
        logAndCheck(2.680629f, 1384, -0.46578616f, -3.1265392f);
        for (int i = 0; i < 38; i++) {
        }
    }

    public void printGridAndLayout(int i) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        // Fills a 3x4 int array with (row+1)*(col+1), so the rows printed are 1 2 3 4, then 2 4 6
        // 8, then 3 6 9 12; for example, row index 2 and column index 3 give 3*4 = 12.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i3 = 0;
        while (i3 < 3) {
            int i4 = 0;
            while (i4 < 4) {
                iArr[i3][i4] = ((i3 + 1) * 1) * (i4 + 1);
                // Each cell goes to MatrixPrinter.printCell with a single-space separator and
                // System.out as the target, so the grid goes to the console rather than to the
                // Android log.
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
                i4++;
            }
            // Ends the row after its four cells, giving three output lines per grid.
            System.out.println();
            i3++;
        }
    }

    public void setupTextViews(float f, String str, double d, float f2) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        ArrayList arrayList = new ArrayList();
    }

    /**
     * Writes one debug log line whose tag and message both come from StringDecoder.decode;
     * setupButtons, setupProgressBars, sumOddAndPrint and onStreamEnded all go through here.
     */
    public void logAndCheck(float f, int i, float f2, float f3) {
        Log.d(StringDecoder.decode("VEH$kne%xGA"), StringDecoder.decode("dBz$YDT"));
        for (int i2 = 0; i2 < 37; i2++) {
        }
        // Creating the Exception does not throw it, so the catch runs only if StringDecoder.decode
        // raises a RuntimeException, which is then rethrown wrapped in another RuntimeException.
        try {
            Exception exception = new Exception(StringDecoder.decode("Qla$xSH%VlW&qJJ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrices() {
        StringFormatter.init();
        int i = 0;
        // Adds only the odd values 1, 3, 5, 7 and 9 and prints after each addition, so the output
        // is 1, 4, 9, 16, 25.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i3 = 0;
        while (i3 < 3) {
            int i4 = 0;
            while (i4 < 4) {
                iArr[i3][i4] = ((i3 + 1) * 1) * (i4 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i3][i4], " ", System.out);
                i4++;
            }
            System.out.println();
            i3++;
        }
        // Builds and prints the same grid a second time, so this method prints two identical 3x4
        // blocks after the odd sums.
        int[][] iArr2 = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        int i5 = 0;
        while (i5 < 3) {
            int i6 = 0;
            while (i6 < 4) {
                iArr2[i5][i6] = ((i5 + 1) * 1) * (i6 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr2[i5][i6], " ", System.out);
                i6++;
            }
            System.out.println();
            i5++;
        }
    }

    public void initViews() {
        Manifest manifest = new Manifest();
        Hashtable hashtable = new Hashtable();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        StackView stackView = new StackView(this);
    }

    public void tickClock(String str, float f, long j, long j2) {
        ClockSource.tick();
    }

    /**
     * Builds layout wrappers, then runs setupButtons between two decode-and-construct blocks; a
     * RuntimeException from the first decode stops the method before setupButtons runs.
     */
    public void guardedSetup(boolean z) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        HashMap hashMap = new HashMap();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        try {
            Exception exception = new Exception(StringDecoder.decode("YVQ$_Hr%YG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        setupButtons();
        try {
            Exception exception2 = new Exception(StringDecoder.decode("rxz$oCB%sgs&JEV"));
        } catch (Exception e2) {
            throw new RuntimeException(e2);
        }
    }

    public void drainStack(long j, String str, long j2, boolean z, long j3, boolean z2, String str2, String str3) {
        Manifest manifest = new Manifest();
        Button button = new Button(this);
        Stack stack = new Stack();
        int i = 0;
        // StackFiller.fill returns the next index, and that value is fed back in as i, so the loop
        // ends only once fill returns 10 or more.
        while (i < 10) {
            i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        // Pops until the stack is empty, so strings print last-pushed first.
        while (!stack.isEmpty()) {
            String str4 = (String) stack.pop();
            System.out.println(str4);
        }
        // Calls reserved2, whose body is empty, so the method's effects end with the console
        // output above.
        reserved2(1652, false, 0.8083398893859939d, false, -0.64236003f);
    }

    public void reserved2(int i, boolean z, double d, boolean z2, float f) {
    }

    @Override
    public void onFrameReady(float f, int i, float f2, float f3, boolean z, long j, double d, float f4) {
        // Prints a grid, advances ClockSource via tickClock, then builds two TextViewWrapper
        // objects, in that order.
        printGridAndLayout(8324);
        tickClock(StringDecoder.decode("lRJ"), 2.1857271f, 9358, 7364);
        setupTextViews(0.7307286f, StringDecoder.decode("IgN$K"), 3.7644977414247354d, -5.105708f);
    }

    @Override
    public void onMediaStarted(String str, String str2, int i, double d, float f, float f2, double d2, double d3, double d4) {
        // touch has an empty body; the callback's only effect is initViews creating its Manifest,
        // Hashtable, RadioButtonWrapper and StackView.
        touch(1.1922247f, 3341);
        initViews();
    }

    public void touch(float f, long j) {
    }

    @Override
    public void onCallConnected(long j, boolean z, boolean z2, String str, boolean z3, long j2) {
        // Builds checkbox and progress-bar wrappers; the decoded strings are passed in as
        // arguments.
        touch(0.0f, 1772);
        setupCheckBoxes(4123, -3.4172788f, StringDecoder.decode("Eww$CEP%lR"), 3531, false, -0.5513909f, StringDecoder.decode("sKQ$AaH%sP"));
        setupProgressBars(3481, StringDecoder.decode("yXp$j"), -0.9188802f);
    }

    @Override
    public void onUserJoined(float f, float f2, long j) {
        // Builds checkbox wrappers, then prints the running odd sums 1 to 25 via sumOddAndPrint.
        setupCheckBoxes(9281, 0.2807979f, StringDecoder.decode("uEw$bWz%R"), 2654, true, -3.7014916f, StringDecoder.decode("Jic$Fg_%FK"));
        sumOddAndPrint(StringDecoder.decode("nnp$se"), StringDecoder.decode("eTt$Loo"));
    }

    @Override
    public void onVolumeChanged(double d, float f) {
        // Builds progress bars, prints a grid and creates text views, each through its own helper.
        setupProgressBars(794, StringDecoder.decode("uHD"), 3.9710605f);
        printGridAndLayout(1870);
        setupTextViews(-5.398189f, StringDecoder.decode("vNF$dqC%gsu"), -1.1231188283289852d, 4.4056063f);
    }

    /**
     * Creates a ProgressBarWrapper and a SeekBar, logs once, then prints the odd-number running
     * sums 1, 4, 9, 16, 25.
     */
    public void sumOddAndPrint(String str, String str2) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        SeekBar seekBar = new SeekBar(this);
        logAndCheck(1.2355751f, 2404, 0.08334589f, 3.697133f);
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    public void reserved(float f, long j, float f2, boolean z) {
    }

    @Override
    public void onStreamEnded() {
        // Logs through logAndCheck and then builds two TextViewWrapper objects.
        logAndCheck(1.3410525f, 6851, -0.016064823f, -3.9628794f);
        setupTextViews(-0.7599802f, StringDecoder.decode("TMn$ix"), 7.590649762728803d, 2.414324f);
    }

    /**
     * Android creates a Service through its public no-argument constructor, so this constructor
     * has to stay.
     */
    public CallService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means clients cannot bind to this service; it can only be
        // started.
        return null;
    }
}
