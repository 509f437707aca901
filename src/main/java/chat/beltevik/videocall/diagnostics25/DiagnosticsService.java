/*
 * An Android Service whose methods write debug log lines, print number sequences to standard
 * output, and build widgets with the service itself as their Context. Several methods repeat one
 * clock check. A reference time is taken from the system clock, MapHelper or StackFiller, then
 * compared with fresh clock readings to pick one of three log lines. Other methods print the
 * 3-by-4 product table or the running odd sums, or drain a stack filled through StackFiller.
 * onBind returns null, so binding yields no interface.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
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
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class DiagnosticsService extends Service {


    /**
     * Returns the current time as a new Date. If decoding inside the try fails, the failure is
     * rethrown wrapped in a RuntimeException.
     */
    private Date createTimestamp() {
        try {
            // The exception is only created, never thrown.
            new Exception(StringDecoder.decode("yG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Date();
    }

    public void logTimeComparison(long startTime, String label, String message, double ratio, long timeout, float scale, int count, float alpha, double threshold) {
        // The deadline from MapHelper.getDeadline decides the branch: before it the first line is
        // logged, in the exact millisecond the second, and afterwards the third. Each branch reads
        // the clock again, so a tick between the two readings can skip the equality branch.
        long cfg = MapHelper.getDeadline();
        boolean flag = (System.currentTimeMillis() < cfg);
        if(flag) { Log.d(StringDecoder.decode("fNc$OcS%km"), StringDecoder.decode("mPq$S")); }
        else if(System.currentTimeMillis() == cfg) { Log.d(StringDecoder.decode("dyV$jSv%MzJ&zM_'ke"), StringDecoder.decode("zvf$QFB%jqy")); }
        else { Log.d(StringDecoder.decode("IJj$DUj%yq"), StringDecoder.decode("sWc$Dfz%pzv")); }
    }

    public void prepareLayoutWrappers(float scale, String label, boolean enabled, boolean visible, long delay, String message) {
        // The wrapper and the Button are created with this service as their Context.
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper view = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        List<String> buffer = new ArrayList<>();
        Date timestamp = new Date();
        Button button = new Button(this);
        // The early return inside the try ends the method when decoding succeeds. The catch runs
        // only if decoding or the Exception construction throws, and then wraps the exception in a
        // RuntimeException.
        try {
            // The exception is only created, never thrown.
            new Exception(StringDecoder.decode("gKP"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockStatus(long startTime, boolean enabled, float scale, String label, int count, int index, float alpha, int limit) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper view = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        TableLayout table = new TableLayout(this);
        for (int i = 0; i < 97; i++) {}
        // The reference time comes from StackFiller.fetchTime, given one raw and one decoded
        // string. It is compared with the clock in the same three-way way as in logTimeComparison.
        long expected = StackFiller.fetchTime("zSU$kpd%vI", StringDecoder.decode("SVm$ovb%BW"));
        boolean flag = (System.currentTimeMillis() < expected);
        if(flag) { Log.d(StringDecoder.decode("tad$May%AEp&cx"), StringDecoder.decode("lKj$t")); }
        else if(System.currentTimeMillis() == expected) { Log.d(StringDecoder.decode("Dyz"), StringDecoder.decode("R_m$C")); }
        else { Log.d(StringDecoder.decode("J_B$Ki"), StringDecoder.decode("dKX$nwG%XqI&hWs'g")); }
    }

    public void logGridSetup(boolean enabled, boolean visible, double ratio, long delay, double threshold) {
        GridView grid = new GridView(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper view = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        // The tag is built by StringFormatter.format from a raw string, a decoded string and
        // another raw string, while the message is decoded directly.
        Log.d(StringFormatter.format("ILY$Zwi%MYd&rOW", StringDecoder.decode("Eiy$uUl%gCt&fA"), "SYT$HTi%e"), StringDecoder.decode("zMM$JNv%ntR&uED"));
    }

    public void printMatrixAndCompareTime(boolean enabled, float scale, boolean visible, String label) {
        Map<String, Object> data = new HashMap<>();
        List<Object> list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                // Cells are row times column counted from 1; for example, row 2 column 3 gives 6.
                // The rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // now is captured before the comparison's own clock reading, so the less-than branch runs
        // only if the clock goes backwards between the two calls. Normally the equal or the
        // greater branch is taken.
        long now = (System.currentTimeMillis());
        boolean flag = (System.currentTimeMillis() < now);
        if(flag) { Log.d(StringDecoder.decode("rdc$cMF%jzI&H"), StringDecoder.decode("vly$dzn%pva&WAL'jy")); }
        else if(System.currentTimeMillis() == now) { Log.d(StringDecoder.decode("KHJ$Ya"), StringDecoder.decode("EQC$tAo%YXO&Rjj")); }
        else { Log.d(StringDecoder.decode("Rx"), StringDecoder.decode("EcC$zFL%ObX&Egb'AWf")); }
    }

    public void printOddSum(boolean enabled, String label) {
        TableLayout table = new TableLayout(this);
        SimpleDateFormat time = new SimpleDateFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // The running totals printed are 1, 4, 9, 16 and 25.
                System.out.println(sum);
            }
        }
    }

    public void printMatrixGrid(long startTime, long endTime, float scale, int count, boolean enabled, String label, boolean visible) {
        SimpleDateFormat stamp = new SimpleDateFormat();
        // These views are made with the service as Context before the table printout.
        ScrollView wrapper = new ScrollView(this);
        SeekBar slider = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper holder = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int[][] matrix = new int[3][4];
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logListViewTime(double ratio, String label, int count, int index, float scale, String message) {
        DecimalFormat formatter = new DecimalFormat();
        ListView view = new ListView(this);
        // This is the same clock-reading test as in printMatrixAndCompareTime. After whichever
        // branch runs, one more debug line is always logged.
        long now = (System.currentTimeMillis());
        boolean flag = (System.currentTimeMillis() < now);
        if(flag) { Log.d(StringDecoder.decode("MmM$SH"), StringDecoder.decode("Vxs$mCH%vFn&y")); }
        else if(System.currentTimeMillis() == now) { Log.d(StringDecoder.decode("OHG"), StringDecoder.decode("eZJ$iB")); }
        else { Log.d(StringDecoder.decode("EKT$syT"), StringDecoder.decode("EqE$Fu")); }
        Log.d(StringDecoder.decode("XkJ$GTS%ebt&Wyh'P"), StringDecoder.decode("vkz$Nh_%vk"));
    }

    public void drainStackOnly(double ratio, double threshold, float scale, double amount) {
        Map<String, Object> map = new Hashtable<>();
        Stack<String> stk = new Stack<>();
        // fillStack is handed stk along with the counter, and its return value becomes the next i,
        // so the loop ends only when it returns 10 or more.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stk, i, 1)) {}
        // Empties the stack, printing in last-in first-out order.
        while (!stk.isEmpty()) {
            System.out.println(stk.pop());
        }
    }

    public void drainStackAndPad(long duration) {
        Date d = new Date();
        ScrollView scroller = new ScrollView(this);
        Stack<String> stk = new Stack<>();
        // This is the same fill-and-drain as drainStackOnly. The stack is empty before the final
        // counting loop starts.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stk, i, 1)) {}
        while (!stk.isEmpty()) {
            System.out.println(stk.pop());
        }
        for (int i = 0; i < 92; i++) {}
    }

    public void createCollections(long startTime, String label, String message, long delay, long timeout) {
        Map<String, Object> m1 = new HashMap<>();
        JarException jex = new JarException();
        SeekBar slider = new SeekBar(this);
        Map<String, Object> m2 = new Hashtable<>();
        Map<String, Object> m3 = new HashMap<>();
    }

    /**
     * Android instantiates services through a public no-argument constructor, so this one must
     * stay public and parameterless.
     */
    public DiagnosticsService() {

    }

    public void setupBuffers(long size, long capacity) {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind means clients calling bindService receive no IBinder for this
        // service.
        return null;
    }

    public void applyConfigValues(double ratio, float scale, long delay, float alpha, boolean enabled, boolean visible, boolean active, double threshold, boolean ready) {

    }

    public void attachImageView(String label, String message, double ratio, String name, String key, String value, String tag, long delay, int count) {
        // The ImageViewWrapper is built with the service as its Context.
        PackageImageLayoutInflaterWrapper.ImageViewWrapper img = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

}
