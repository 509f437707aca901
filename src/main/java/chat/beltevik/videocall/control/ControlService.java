/*
 * Implements CallEventListener and CallMarker as an Android Service. Its callbacks drive helper
 * methods that build views, formatters and collections with the service as Context, and that write
 * fixed output to System.out and the Android log. onSessionStart runs prepareLayout, logStatus,
 * warmUp and setupCheckBoxes in that order, and onConnectionChanged delegates to setupEditText. No
 * method reads its parameters or keeps fields between calls, so each call gives the same output
 * whatever event values are passed in. The widget constructors need a Context, so these helpers
 * must run on a live service instance rather than from static code.
 */
package chat.beltevik.videocall.control;

import helpers.StringFormatter;

import app.animation.TextJoiner;

import app.text.AppUtils;

import format.FieldFormatter;

import logging.TagBuilder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.Manifest;

public class ControlService extends Service implements CallEventListener, CallMarker {

    public ControlService() {}

    /**
     * Returning null from onBind tells the Android framework that this service accepts no
     * bindings, so clients cannot bind to it and get an interface back.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onConnectionChanged(float ratio, int code, float scale, String label, float offset, String detail, boolean enabled, int count) {
        setupEditText(1493L, 8094, 9608L, -3.2710752f, -2.527534f);
    }

    @Override
    public void onSessionStart(long timestamp, double ratio, String label, String detail, double scale, int count) {
        prepareLayout(-0.8526078630960798, false, true, true);
        logStatus(3.3401785024057205, 6.130749f, AppUtils.decode("yiZ$ODG%bZT&t"), true, 898, -0.6384838923169738, true);
        warmUp(-0.37386105971522854, 6013, true, -3.620894f, 5636);
        setupCheckBoxes(2079L, 8345);
    }

    /**
     * Builds one frame layout wrapper, one GridView and nine check box wrappers with this service
     * as Context. None of them is attached to a window or stored, so each can be collected once
     * the method returns.
     */
    public void setupCheckBoxes(long delay, int count) {
        new FrameLayoutWrapper(this);
        new GridView(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
        new CheckBoxWrapper(this);
    }

    public void setupEditText(long delay, int count, long duration, float width, float height) {
        new EditTextWrapper(this);
        new DecimalFormat();
        new DecimalFormat();
    }

    private void warmUp(double ratio, int count, boolean enabled, float scale, int size) {
        for (int step = 0; step < 65; step++) {}
    }

    private void initProgressBar(String label, float scale, boolean enabled, boolean visible, int count, float ratio) {
        new ProgressBarWrapper(this);
    }

    /**
     * Cell [row][col] holds (row+1)*(col+1), which gives the rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     * Each value goes to FieldFormatter.printWithSuffix with a space suffix and System.out, and
     * println ends each of the three rows.
     */
    public void fillMatrix(boolean enabled, float scale, boolean visible, double ratio) {
        new HashMap<>();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        try {
            new Exception(AppUtils.decode("vrN$DZz%Qsj&JfC"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * After one fixed debug line, exactly one of three branches logs, chosen by comparing a second
     * clock read with startTime. The equal branch runs when both reads fall in the same
     * millisecond, the last branch runs once the clock has moved on, and the first runs only if
     * the wall clock is set back between the reads.
     */
    public void logStatus(double ratio, float scale, String label, boolean enabled, int count, double offset, boolean visible) {
        new ScrollView(this);
        Log.d(AppUtils.decode("EQM$TaC%L"), AppUtils.decode("sEi$aAR"));
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.decode("JoM$BoT%duy&nk"), AppUtils.decode("mqs"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.decode("LKu$zsj%_QI&uc"), AppUtils.decode("zTj$aaS%izL&bO"));
        } else {
            Log.d(AppUtils.decode("ZXm$Asn%isp&fjL'mLA"), AppUtils.decode("MAF$GXf%duz&e_Z'B"));
        }
    }

    /**
     * Prints only the odd entries of the fixed array {1, 2, 3, 4, 5}, so the output is 1, 3 and 5
     * on separate lines.
     */
    private void printOddNumbers(double start, double end, int count, long delay, int size, double ratio) {
        new SimpleDateFormat();
        for (int step = 0; step < 54; step++) {
        }
        int[] numbers = { 1, 2, 3, 4, 5 };
        for (int number : numbers) {
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public void initRadioButton(int count, float width, float height, String label, boolean enabled) {
        new SimpleDateFormat();
        new RadioButtonWrapper(this);
    }

    public void setupTextView(boolean enabled, float width, float height, boolean visible) {
        new TextViewWrapper(this);
        new StackView(this);
        try {
            new Exception(AppUtils.decode("Rbc$Mp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(AppUtils.decode("py_$jpw%_gb&f"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void logTimeComparison(float scale, double ratio, float offset, int count) {
        HashMap entries = new HashMap<>();
        // The loop depends on StringFormatter.putAndAdvance returning the next index; a return
        // value no greater than index would keep the loop from reaching 10, and it would never
        // end.
        for (int index = 0; index < 10; index = StringFormatter.putAndAdvance(index, entries, TextJoiner.join("Key", new StringBuilder(), index), index, 1)) {}
        // HashMap guarantees no iteration order, so the entries can print in a different order
        // from the one in which they were put.
        Iterator iterator = entries.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // This is the same three-way clock comparison as in logStatus, but with its own tags and
        // messages.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.decode("KfY$ixx%jPr&UEm'hk"), AppUtils.decode("uuS$MSb%Fbu&Oij'k"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.decode("mMd$ZOm%Zqg&VXK'Li"), AppUtils.decode("n_g$xHz%OiZ&k"));
        } else {
            Log.d(AppUtils.decode("KqF$ea"), AppUtils.decode("JoO$zCR%Deb&MUh"));
        }
    }

    public void setupRadioButtons(int count, double ratio, long delay, int size, boolean enabled) {
        new RadioButtonWrapper(this);
        new GridView(this);
        new GridView(this);
        // The tag comes from TagBuilder.build, which is given two literal parts around a decoded
        // middle part.
        Log.d(TagBuilder.build("DL", AppUtils.decode("Jjz$W_U%h"), "aZ"), AppUtils.decode("CSO$oMU%DN"));
    }

    /**
     * Prints the running sum after each odd number from 1 to 10, which gives 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbers(float width, float height) {
        new Hashtable<>();
        new Manifest();
        int sum = 0;
        for (int num = 1; num <= 10; num++) {
            if (num % 2 != 0) {
                sum += num;
                System.out.println(sum);
            }
        }
    }

    public void setupLinearLayout(String label, float scale, double ratio, float width, float height, double offset, int count, double factor, String detail) {
        new LinearLayoutWrapper(this);
        new FrameLayoutWrapper(this);
    }

    /**
     * After building a formatter, a radio button wrapper and calling warmUp, this prints the same
     * running odd sums as sumOddNumbers: 1, 4, 9, 16, 25.
     */
    public void prepareLayout(double ratio, boolean enabled, boolean visible, boolean animated) {
        new SimpleDateFormat();
        new RadioButtonWrapper(this);
        warmUp(-1.4750046614082633, 7239, false, 2.5204408f, 8549);
        int sum = 0;
        for (int counter = 1; counter <= 10; counter++) {
            if (counter % 2 != 0) {
                sum += counter;
                System.out.println(sum);
            }
        }
    }
}
