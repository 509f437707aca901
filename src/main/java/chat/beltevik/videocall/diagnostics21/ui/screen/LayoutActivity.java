/*
 * An Activity whose onCreate runs a fixed sequence of helpers before and after setting
 * R.layout.le6 as its content. The helpers build widgets, wrappers and collections and drop them
 * without attaching any, write decoded strings to the debug log, print a 3x4 product table or odd
 * running sums to standard output, and resolve a string through ClockSource. No fields are kept,
 * so the only ordering that matters is the one inside onCreate.
 */
package chat.beltevik.videocall.diagnostics21.ui.screen;

import app.StringDecoder;

import print.MatrixPrinter;

import support.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LayoutActivity extends Activity {

    /**
     * Builds a TableLayout, nine Buttons, a ScrollView and a RadioButtonWrapper, and adds none of
     * them to the layout. The tag is unused.
     */
    private void createButtonGroup(String tag) {
        new TableLayout(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new ScrollView(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    /**
     * Builds a SeekBar and a Hashtable, logs once, and ignores the id.
     */
    public void createSeekBarView(String id) {
        new SeekBar(this);
        new Hashtable<>();
        Log.d(StringDecoder.decode("Mzv$FSk%eSV&pGn"), StringDecoder.decode("BwQ$Mhu%nj"));
    }

    /**
     * Logs before printing the same 3x4 product table. All seven parameters are unused.
     */
    public void printMatrixAndLog(int b, double a, int b1, float fac, int id, boolean x, boolean flag) {
        new ArrayList<>();
        new SeekBar(this);
        Log.d(StringDecoder.decode("BhE$AZw"), StringDecoder.decode("IdN$hIi%Gsj&LGn'Xpq"));
        int[][] m = new int[3][4];
        int i = 0;
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new SimpleDateFormat with the default pattern and locale. The eight JarExceptions
     * and the Manifest are built and dropped, and the arguments are ignored.
     */
    public SimpleDateFormat createDateFormat(boolean identifier, int flag, double a) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new Manifest();
        new JarException();
        return new SimpleDateFormat();
    }

    /**
     * Builds eight CheckBoxWrappers and runs an empty 94-step loop. It then prints the odd running
     * sums 1, 4, 9, 16 and 25.
     */
    public void createCheckBoxes() {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        for (int j = 0; j < 94; j++) {
        }
        int sum = 0;
        for (int r = 1; r <= 10; r++) {
            if (r % 2 != 0) {
                sum += r;
                System.out.println(sum);
            }
        }
    }

    /**
     * Uses the same clock check as initLayoutAndLog but with different messages. All eight
     * parameters are unused.
     */
    public void checkTimeLog(long elapsed, String e, float b, double duration, String id, boolean x, double c, float w) {
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("ZxP$S"), StringDecoder.decode("yBt$VQt%nz"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("wdH$rhD"), StringDecoder.decode("HYb$ViV%rKT&i"));
        } else {
            Log.d(StringDecoder.decode("AFN$LSE%ndl"), StringDecoder.decode("P_N"));
        }
    }

    /**
     * Builds one ImageViewWrapper and six empty lists and keeps none of them.
     */
    public void createImageViews(boolean x, boolean x1, String type, float b) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
    }

    /**
     * Runs an empty 64-step loop and constructs, without throwing, an exception. It returns a
     * fresh Object, and all nine parameters are unused.
     */
    public Object createObjectWithException(float fac, String event, double duration, String id, double x, double m, double a, long size, String type) {
        for (int i = 0; i < 64; i++) {
        }
        try {
            new Exception(StringDecoder.decode("Vrj$PRT%yyv&Gzt'X"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate before anything else in this method.
        super.onCreate(savedInstanceState);
        // Also calls createImageViews, so that helper runs twice during each onCreate.
        initLayoutAndLog(9858, -2.4731727364062213, -3.5175735482791346, -1.2841741176743908, -0.35929906F);
        // Class-internal (same-file) method.
        createObjectWithException(-6.4664636F, StringDecoder.decode("gUq"), 4.702245015669736, StringDecoder.decode("Bw_$CDq"), -5.519524525769678, 0.6071370938951767, 4.758887749589079, 2049L, StringDecoder.decode("Fjb$gpJ"));
        // Class-internal (same-file) method.
        printMatrixAndLogTag(-2.1360755F, 788, false, StringDecoder.decode("deQ$gUA%B"), 6135, 4.3506336F);
        // The three calls above run before any content view is set.
        setContentView(R.layout.le6);
        // Class-internal (same-file) method.
        stubMixedArgHandler(false, 7616L, StringDecoder.decode("NOo$_qF"), 0.8860108212418447, 1266L);
        // Class-internal (same-file) method.
        loadConfigString(true, 0.94299465F);
        // Class-internal (same-file) method.
        createButtonGroup(StringDecoder.decode("KSM$l"));
        // Class-internal (same-file) method.
        createImageViews(false, true, StringDecoder.decode("rMC$YGO%yr"), 3.605706F);
    }

    /**
     * Resolves a string through ClockSource. onCreate discards the returned value.
     */
    public String loadConfigString(boolean tag, float width) {
        new HashMap<>();
        new Manifest();
        return ClockSource.resolveString("Dgs$nfJ%_XS", StringDecoder.decode("UMd$DuD%urW&H"));
    }

    /**
     * Builds an EditText wrapper and a CheckBox wrapper and drops both. The parameters are unused.
     */
    public void createEditAndCheck(boolean meta, boolean flag, long initialCapacity, boolean matches, double radix) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * The return inside the try ends the method once the exception is built. The catch only wraps
     * an exception raised while building it.
     */
    public void throwOnException(String type, String e, boolean b, float width) {
        try {
            new Exception(StringDecoder.decode("loB$wEp%LcQ"));
            return;
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Builds a Manifest and an ImageViewWrapper and drops both.
     */
    public void createImageViewWrapper(boolean b, float a, long b1, int s, String s1) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    /**
     * Prints the 3x4 product table and then logs once. The parameters are unused.
     */
    public void printMatrixAndLogTag(float v, int e, boolean flag, String type, int c, float d) {
        int[][] m = new int[3][4];
        int i = 0;
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), m[i][j], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("MdP$mEu%cQm&fAH'q"), StringDecoder.decode("xE"));
    }

    /**
     * Builds a map, a DecimalFormat and a FrameLayoutWrapper. It then logs according to how the
     * clock moved since it was captured, logs once more, and builds the image views.
     */
    public void initLayoutAndLog(int s, double duration, double a, double x, float x1) {
        new HashMap<>();
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("mob$_Li%IbZ&KNM"), StringDecoder.decode("YeR"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("zIs$El"), StringDecoder.decode("uZb$Q_t%WZ_&TGi'MMg"));
        } else {
            Log.d(StringDecoder.decode("H_I$mdW%Vrz"), StringDecoder.decode("wK"));
        }
        Log.d(StringDecoder.decode("Lh_$e"), StringDecoder.decode("AdA$jRK%_n"));
        // Class-internal (same-file) method.
        createImageViews(false, true, StringDecoder.decode("YZB$tyr"), 0.0F);
    }

    /**
     * Empty body, so the call in onCreate has no effect.
     */
    public void stubMixedArgHandler(boolean e, long delta, String e1, double h, long x) {
    }

}
