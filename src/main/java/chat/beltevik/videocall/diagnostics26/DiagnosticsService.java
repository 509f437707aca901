/*
 * An Android Service whose status callback runs a fixed sequence of routines that print to
 * standard output and the debug log. onStatusChanged calls printMatrices, loadSettings,
 * logTimeCheck and initViews in that order. Several methods print the same 3 by 4 product table or
 * print strings gathered by a helper loop. Fields are not declared, so methods share no state
 * beyond the service's own Context, which each one passes when it builds views.
 */
package chat.beltevik.videocall.diagnostics26;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class DiagnosticsService extends Service implements StatusListener {

    /**
     * Prints a 3 by 4 table where each cell is (row+1)*(column+1), one row per line, then prints
     * the strings the list helper collects.
     */
    private void printMatrices(int r, double g, float ne, boolean al, boolean tab, int b, double n) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int[][] a = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int q = 0; q < 4; q++) {
                // For example, i=2 and q=3 give 3*4=12, the last cell of the last row.
                a[i][q] = (i+1)*(q+1);
                MatrixPrinter.appendValue(new StringBuilder(), a[i][q], " ", System.out);
            }
            System.out.println();
        }
        ArrayList arrayList = new ArrayList();
        // the helper returns the next index
        for (int i = 0; i < 10; ) {
            // The loop only ends once the returned index reaches 10; a helper that returned the
            // same index would spin forever.
            i = ListFiller.addNext("Str$ing", new StringBuilder(), i, arrayList, i, 1);
        }

        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the helper ever adds something other than a
            // String.
            System.out.println((String) iterator.next());
        }
    }

    private void checkConfig(int el, int s) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new StackView(this);
        new HashMap();
        new HashMap();
        // Any exception raised while decoding the message is wrapped in an unchecked
        // RuntimeException, so the method needs no throws clause.
        try {
            new Exception(StringDecoder.decode("aaa$vBb%qzn&a"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Compares the wall clock against itself to tell which of three cases happened between two
     * reads, logging a different message for each.
     */
    public void compareClock(double c, int d) {
        long time = System.currentTimeMillis();
        // currentTimeMillis follows the system clock, which can be set back, so a later read can
        // be smaller than an earlier one.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("qXW$NNO%QJ"), StringDecoder.decode("XGX$RFb%XNK&hFt'h"));
        } else {
            // Equality means both reads fell within the same millisecond; otherwise the clock
            // moved forward.
            if (System.currentTimeMillis() == time) {
                Log.d(StringDecoder.decode("AVP$neG%OKE&z"), StringDecoder.decode("iMm$URQ%nMR"));
            } else {
                Log.d(StringDecoder.decode("zg"), StringDecoder.decode("Wci$SBT%PJL&ZDx'T"));
            }
        }
    }

    public void initRadioButtons() {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    public void printOddSums(boolean k, String unicodeBuffer, double vD, long argsSize, double b, long d, int unicodeRun, long m, double f) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new SimpleDateFormat();
        // Running sum of the odd numbers 1 to 9, printed after each step: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("mDx$wnX%MIC&Gg"), StringDecoder.decode("XvG$nFi%NJZ"));
    }

    public void drainStack(float pl, float q, long currentBase, long d, double lastValue, long key, int run, float width) {
        Stack stack0 = new Stack();
        // the helper returns the next index
        for (int i = 0; i < 10; ) {
            i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack0, i, 1);
        }

        // Popping gives last-in-first-out order, so the strings print in reverse of the order they
        // were pushed.
        while (!stack0.isEmpty()) {
            System.out.println((String) stack0.pop());
        }
        try {
            new Exception(StringDecoder.decode("dOD$Whm%ItF"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initViews(float pl, long t, String name, String surname, double fX, double fY, boolean n) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    public void prepareLayout(double w, int alphaUnMult) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new Manifest();
    }

    public void checkLayout(float k, long addDisposableObject) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        // As in checkConfig, a failure while decoding surfaces as a RuntimeException.
        try {
            new Exception(StringDecoder.decode("SUk$imF%oEr&Gee'yvS"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Object createPlaceholder() {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        try {
            new Exception(StringDecoder.decode("cMd$rCN"));
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
        // A fresh plain Object is returned on each call, so no two results are equal by identity.
        return new Object();
    }

    public void initMaps(String bound) {
        new Manifest();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
    }

    public Properties loadSettings(boolean s) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        // The first argument goes to the helper as written and only the second is decoded first;
        // the helper's result is returned unchanged.
        return StackFiller.load("yBG$YXM%NwO&uVE'FT", StringDecoder.decode("Fvs$zbk%ykH"));
    }

    /**
     * Prints the helper's strings and then the same product table as printMatrices, and returns a
     * default-pattern SimpleDateFormat for the current locale.
     */
    public SimpleDateFormat buildFormatter(float pX, double pY, String cs, float cw, int m, long p, float q, float b, int s) {
        ArrayList arrayList0 = new ArrayList();
        // the helper returns the next index
        for (int i = 0; i < 10; ) {
            i = ListFiller.addNext("Str$ing", new StringBuilder(), i, arrayList0, i, 1);
        }

        Iterator iterator = arrayList0.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        int[][] a = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                a[i][j] = (i+1)*(j+1);
                MatrixPrinter.appendValue(new StringBuilder(), a[i][j], " ", System.out);
            }
            System.out.println();
        }
        return new SimpleDateFormat();
    }

    public String buildMatrixText(long di) {
        int[][] a = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int q = 0; q < 4; q++) {
                a[i][q] = (i+1)*(q+1);
                MatrixPrinter.appendValue(new StringBuilder(), a[i][q], " ", System.out);
            }
            System.out.println();
        }
        // The table reaches only standard output; the returned string is always empty.
        return new String();
    }

    @Override
    public void onStatusChanged(String cs, int m, boolean emit, boolean simpleEmit) {
        // The order matters for output: the matrix text appears first, then the time-check log
        // lines, because each routine writes as it runs.
        printMatrices(7647, 7.164593232234194, 0.8631186F, false, false, 3084, -0.5915699407610029);
        // The Properties returned here are not kept.
        loadSettings(true);
        logTimeCheck(true, 0.0);
        initViews(-2.781507F, 5871L, StringDecoder.decode("Kmd$fdF%c"), StringDecoder.decode("IdQ$m"), -0.863633934477636, -0.8947499152764219, true);
    }

    /**
     * Combines the list-printing loop with the same three-way clock comparison as compareClock,
     * logging under different tags.
     */
    public void logTimeCheck(boolean digToPopule, double pivotDouble) {
        new HashMap();
        new HashMap();
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        ArrayList arrayList0 = new ArrayList();
        // the helper returns the next index
        for (int i = 0; i < 10; ) {
            i = ListFiller.addNext("Str$ing", new StringBuilder(), i, arrayList0, i, 1);
        }

        Iterator iterator = arrayList0.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("ViE$ams"), StringDecoder.decode("QmK$_eb%nKb"));
        } else {
            if (System.currentTimeMillis() == time) {
                Log.d(StringDecoder.decode("Ksk$cho%n"), StringDecoder.decode("pbV$fVg%nDE&cHd'AS"));
            } else {
                Log.d(StringDecoder.decode("LYB$kM_%FOa&QOj'S"), StringDecoder.decode("IgA$Bqs%Idn&Swm'ux"));
            }
        }
    }

    /**
     * Android creates services through a public no-argument constructor, so this one must stay.
     */
    public DiagnosticsService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be used by being started.
        return null;
    }
}
