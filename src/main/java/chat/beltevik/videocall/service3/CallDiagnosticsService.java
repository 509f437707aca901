/*
 * An Android service that receives call lifecycle events through CallStateListener and
 * CallEventListener and answers each one with a fixed sequence of helper calls. Each callback
 * passes constant arguments and never reads its own parameters. The helpers build views and layout
 * wrappers bound to this service as their context, write Log.d entries with strings from
 * StringDecoder.decode, and print 3x4 product grids, lists and stacks to standard output. The
 * class has no fields, so the calls share no state and can run in any order.
 */
package chat.beltevik.videocall.service3;

import app.StackFiller;

import static app.StringDecoder.decode;

import factory.StackFactory;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

public class CallDiagnosticsService extends Service implements CallStateListener, CallEventListener {

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that this service offers no binding interface, so clients
        // cannot bind to it.
        return null;
    }

    /**
     * Runs printMatrix, then failWithException, then buildExceptions. The last of these also calls
     * StackFiller.init before its own try blocks.
     */
    @Override
    public void onCallStateChanged(
            boolean isInCall, int callId, float signalStrength, double callDurationMs, int partnerId, double latencyMs, boolean inCallKeyPressed, float audioLevel, int callDirection) {
        printMatrix(3628, -2.11887592719465, 9643L, 0.5935013F, false, 3953L);
        failWithException(-0.30301232078209894, -5.9351172F);
        buildExceptions(true, -0.8045157125630054, 8653, -2.5278158F, 1.247988F, 0.27103955F, -1.3828345282814873, 8991);
    }

    @Override
    public void onCallAccepted(
            int callId, boolean isVideoCall) {
        printGridAndStack(4211, decode("aNf$Sb"), 8182, -3.8294241F);
        buildManifestString(decode("hkY$kGv"), true, decode("Xi_$BGd%r"), decode("nSj$L"), 2380L);
    }

    @Override
    public void onCallResumed(
            float audioLevel, double latencyMs) {
        // Two guarded steps run first, so the grid printing and noOp run only if neither throws.
        failWithException(-0.5874971177614472, -0.31318343F);
        checkLoopException();
        logGridMatrix(8769, false, false, 6643, 0.12599613826515998, 6.299389F, 4.6863737F, 1347L);
        noOp(7816, true, decode("Cv"), 3133, 9622, 1286);
    }

    @Override
    public void onCallEnded(
            String reason, boolean isInCall, float packetLossPercent, double latencyMs, String callDirection, double averageBitrateKbps, int callId) {
        compareClockTime(false, -3.708197654664105, decode("nIV$wnX"), 4924);
        checkLoopException();
        failWithException(-4.032005435628422, -0.092686415F);
    }

    @Override
    public void onCallHeld() {
        failWithException(-0.2050178403731595, -5.6911235F);
        checkLoopException();
        initButtonLayout(decode("gOd$VjA%xJX&x"), true, 0.3383378362656091);
        createGridView(3.9346944270165314, -0.09339813218366744, false);
    }

    @Override
    public void onCallDropped() {
        setupLayoutWrappers(630, 1826L, decode("hQx$VaT%KYe&Y"), false, 2413, true, false, false);
        buildManifestString(decode("lwY$Eqo"), false, decode("Eia$pyV%o"), decode("GDE$AH"), 7843L);
        printMatrixWithStrings(7.295317F, decode("hWG$AZX%phg"), 8484, 0.0, decode("cpR"), -1.9210520695981042, 8795, 1973);
    }

    public CallDiagnosticsService() {
        super();
    }

    /**
     * The TableLayout, HashMap and GridView objects are built against this context and dropped at
     * once. Only the log line and the printed grid are visible results.
     */
    public void printMatrix(
            int count, double value, long timestamp, float scale, boolean enabled, long duration) {
        new TableLayout(this);
        new TableLayout(this);
        new HashMap<>();
        new GridView(this);
        Log.d(decode("rwL$x"), decode("bAw$CpJ%Ij"));
        // Each cell holds (row+1)*(column+1). The three printed rows are 1 2 3 4, then 2 4 6 8,
        // then 3 6 9 12, and a newline ends each row.
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i ++) {
            for (int j = 0; j < 4; j ++) {
                grid[i][j] = (i + 1) * ( (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds two layout wrappers for this context and then hands off to printMatrixWithStrings
     * with its own constants rather than the arguments received here.
     */
    public void setupLayoutWrappers(
            int count, long timestamp, String text, boolean enabled, int size, boolean visible, boolean checked, boolean focused) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        printMatrixWithStrings(0.768628F, decode("xRd$crY%uo"), 9808, -0.4707629732986003, decode("djX$BHt%x"), 2.6867660868631633,
                6629, 3295);
    }

    /**
     * Builds an Exception inside try and returns without throwing it. The catch would wrap any
     * checked Exception in a RuntimeException, so the method needs no throws clause. Neither
     * parameter is read.
     */
    public void failWithException(
            double d, float f) {
        try {
            new Exception(decode("svM$Cc"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCallTimeout(
            double d, long l, int i) {
        checkLoopException();
        buildManifestString(decode("KFp$tJi%Xk"), true, decode("fSh$v"), decode("vyO$sz"), 8045L);
        createGridView(6.040103265742776, -0.9579669381125522, false);
        initButtonLayout(decode("oUN$U"), true, 0.0);
    }

    /**
     * Creates a LinearLayoutWrapper and a Button with this service as their context and keeps
     * neither.
     */
    public void initButtonLayout(
            String str, boolean b, double d) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new Button(this);
    }

    public void printListAndStack(
            String text, double value, double offset, boolean enabled, boolean visible, double scale, String label, int count, String tag) {
        new GridView(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // Prints the full 3x4 grid before the list and stack output, so callers see the grid
        // first.
        printMatrix(8568, 1.0067798797591259, 1551L, -3.914304F, false, 9495L);
        ArrayList list = new ArrayList<>();
        // Declared before the loops so the stack loop below can advance it through the values
        // returned by StackFiller.fill.
        int stackIndex = 0;
        // The loop body is empty, and the index advances only through the value ListFiller.fill
        // returns. The loop ends once that value reaches 10, so fill must return a larger index
        // each time.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        Stack stack = new Stack<>();
        for (; stackIndex < 10; stackIndex = StackFiller.fill("Str$ing", new StringBuilder(), stackIndex, stack, stackIndex, 1)) {
        }
        // Stack.pop returns the most recently pushed entry first, so the strings print in reverse
        // push order.
        for (; !stack.isEmpty(); ) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Prints the list produced by ListFiller, one entry per line, and then the same 1..12 product
     * grid as printMatrix.
     */
    public void printMatrixWithStrings(
            float scale, String text, int count, double value, String label, double offset, int width, int height) {
        ArrayList list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext() ) {
            String item =(String) iterator.next();
            System.out.println(item);
        }
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i ++) {
            for (int j = 0; j < 4; j ++) {
                grid[i][j] = (i + 1) * ( (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Runs 62 empty iterations, then follows the same construct-and-return pattern as
     * failWithException. Any Exception raised inside the try is rethrown as a RuntimeException.
     */
    public void checkLoopException() {
        for (int i = 0; i < 62; i ++) {
        }
        try {
            new Exception(decode("UwY$S_X%Iks&Lvq'hzL"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareClockTime(
            boolean b, double d, String str, int i) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Manifest();
        // Takes one reading of the wall clock. Each branch below compares it against a fresh
        // reading.
        long startTime = System.currentTimeMillis();
        // This branch is taken only when the wall clock has moved backwards between the two
        // readings.
        if (System.currentTimeMillis() < startTime) {
            Log.d(decode("Y_E$vYP%NaM&n_M'wa"), decode("PRz$J"));
        }
        else if (System.currentTimeMillis() == startTime) {
            Log.d(decode("cBA$uIJ%dKO"), decode("nGf$Cej"));
        }
        else {
            Log.d(decode("QIL$fkm%MWv&Ykj'na"), decode("DOw$eWW%LbQ&GQ"));
        }
    }

    @Override
    public void onCallReconnected(
            long callId, float signalStrength) {
        buildManifestString(decode("dFG$jBv%K"), true, decode("IoM$EBk%A"), decode("Htl$py"), 1963L);
    }

    public void printStackAndLog() {
        new TableLayout(this);
        new TableLayout(this);
        // The stack comes from StackFactory, keyed by a literal and a decoded string, and not from
        // new Stack. StackFiller then fills it up to index 10 before it is drained.
        Stack stack = StackFactory.create(
                "xyy$S_A", decode("zP_$TKL%aGT&Mrl'_C"));
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty() ) {
            System.out.println((String) stack.pop());
        }
        Log.d(decode("TXN$Cll%eHp"), decode("gAZ$a"));
    }

    /**
     * Always returns a new empty String. Each caller in this class ignores the returned value.
     */
    public String buildManifestString(
            String name, boolean enabled, String value, String label, long timestamp) {
        new Manifest();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Date();
        return new String();
    }

    /**
     * StackFiller.init runs before both try blocks. The first block falls through to the second,
     * which returns.
     */
    public void buildExceptions(
            boolean enabled, double value, int count, float scale, float offset, float ratio, double factor, int size) {
        // Runs before the try blocks, so any exception it raises propagates unwrapped.
        StackFiller.init();
        try {
            new Exception(decode("WzM$Mzx%ghy&_q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(decode("Zb_$Xqj%CIs&ZGk"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints two identical 3x4 grids separated by a call to failWithException. If that call threw,
     * the second grid would not be printed.
     */
    private void logGridMatrix(
            int count, boolean enabled, boolean visible, int size, double value, float scale, float offset, long timestamp) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        android.util.Log.d(decode("Fpi"),
                decode("X_J"));
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i ++) {
            for (int j = 0; j < 4; j ++) {
                grid[i][j] = (i + 1) * ( (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        failWithException(-2.003278271047664, -3.474573f);
        int[][] secondGrid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i ++) {
            for (int j = 0; j < 4; j ++) {
                secondGrid[i][j] = (i + 1) * ( (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), secondGrid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Has an empty body, so the call in onCallResumed changes nothing.
     */
    private void noOp(
            int count, boolean enabled, String text, int size, int width, int height) {
    }

    public void createGridView(
            double value, double offset, boolean enabled) {
        // The GridView is bound to this context and not stored anywhere.
        new GridView(this);
    }

    /**
     * Prints the product grid and then pops a stack of up to 10 StackFiller entries, most recent
     * first. The TableLayout, StackView, DecimalFormat and HashMap are only constructed and never
     * used again.
     */
    private void printGridAndStack(
            int count, String text, int size, float scale) {
        new TableLayout(this);
        new StackView(this);
        new DecimalFormat();
        new HashMap<>();
        int[][] grid = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i ++) {
            for (int j = 0; j < 4; j ++) {
                grid[i][j] = (i + 1) * ( (j + 1));
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        for (; !stack.isEmpty(); ) {
            System.out.println((String) stack.pop());
        }
    }

}
