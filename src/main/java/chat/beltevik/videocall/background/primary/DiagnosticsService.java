/*
 * Turns listener callbacks into fixed console and log output: a 3-by-4 product grid printed
 * through LiveRoomController, lists and maps filled through KeyBuilder and LegacyTasks helpers,
 * and Log.d messages. The service keeps no fields, so each routine works only on its own locals.
 * No callback reads its parameters; the values it forwards are literal constants. Some callbacks
 * chain several steps in a fixed order: onStartSession sums, traces and then releases the
 * LegacyTasks handle, and traceDebugStep itself ends by printing the grid.
 */
package chat.beltevik.videocall.background.primary;

import app.StringDecoder;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsService extends Service implements SessionListener, ServiceCallbacks {

    public DiagnosticsService() {}

    @Override
    public void onDataChanged(double amount, String label, float scale, int count, int index, float offset, float alpha) {
        // printGrid never reads its count, so 892 has no effect and every caller gets the same
        // grid.
        this.printGrid(892);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android that clients cannot bind, so this service can only be
        // started.
        return null;
    }

    @Override
    public void onMessageReceived(String message) {
        // The diagnostics output is printed before raiseFault runs, so it still appears if
        // raiseFault ends in a RuntimeException.
        this.printDiagnostics(1062, StringDecoder.text("RvP$EOZ%ZkR"), false, 3.2696967f, 1885, -1.2819164f, 8613);
        this.raiseFault(7.0699325f, 9489, StringDecoder.text("WT"), 1900L, -0.23701108f, true);
    }

    @Override
    public void onSyncComplete(int count, boolean enabled, long time, double amount, int index, String label, long delay, boolean visible, String title) {
        this.logStartup();
    }

    @Override
    public void onStartSession() {
        // None of these arguments are read, and sumUntilLimit always prints 6.
        this.sumUntilLimit(StringDecoder.text("EhU$peD"), -2.4153907f, 3363, StringDecoder.text("RUv"), StringDecoder.text("dmT$aP"));
        this.traceDebugStep(664, false, 6617L, 4.6849213f, true, 3.3073254f, StringDecoder.text("PLB$OSK%u"));
        // Releasing the LegacyTasks handle comes last, after the sum and the trace have printed.
        this.releaseLegacyHandle(StringDecoder.text("byo$LoV"));
    }

    @Override
    public void onVolumeChanged(int level, double amount, float scale, boolean enabled, long time, long delay) {
        this.printTwoLists(true, 0.9637469171993847, 0.06935722f);
    }

    @Override
    public void onResumeSession(int count, boolean enabled, long time, float scale) {
        this.initImageWrapper(StringDecoder.text("NkO$O"));
        this.printGrid(7656);
    }

    @Override
    public void onTimerTick(long time, int count, int index, boolean enabled, double amount, float scale, long delay, long duration, long interval) {
        this.raiseFault(0.0f, 9391, StringDecoder.text("uwZ"), 2094L, 1.8662087f, false);
    }

    @Override
    public void onLayoutChanged(float scale, double amount, long time) {
        this.buildLabel(5583, 2281L, false, 3.497256520981657, true, StringDecoder.text("Wfw$s"), StringDecoder.text("Hlh$z"), 3.083905618268996, -8.564f);
        this.traceDebugStep(5628, true, 9238L, -4.7382126f, true, -2.6873953f, StringDecoder.text("Smj$aMj%aT"));
    }

    /**
     * Adds 1, 2, 3 and so on, stopping once the running total reaches 5.
     */
    private void sumUntilLimit(String label, float scale, int count, String title, String tag) {
        int sum = 0;

        for (int n = 1; n <= 10; n++){
            sum+=n;
            // Trace: n=1 gives 1, n=2 gives 3, n=3 gives 6, which is at least 5, so the loop stops
            // and 6 is printed.
            if(sum>=5)
                break;
        }

        System.out.println(sum);
    }

    @Override
    public void onRefreshRequested(int count, long time, int index) {
        this.raiseFault(1.1467237f, 3752, StringDecoder.text("DKz$E"), 9303L, 6.6264267f, false);
        this.initImageWrapper(StringDecoder.text("BxG$te"));
        this.printTwoLists(true, -0.6223259313227834, 0.09937811f);
        // logFailure runs last and can end this callback with a RuntimeException from its try
        // block.
        this.logFailure(2352L, -0.7928447578940001, 1.006077f, StringDecoder.text("Ffl"), 8853L);
    }

    /**
     * Prints a product grid and then a list, and returns a new Object that carries no data; none
     * of the parameters are read.
     */
    public Object printDiagnostics(int count, String label, boolean enabled, float scale, int index, float offset, int size) {
        int[][] spreadsheet = new int[3][4];

        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                // Each cell holds (row+1)*(col+1), so the last cell is 3*4 = 12 and each printed
                // row is a multiplication row for 1 to 3.
                spreadsheet[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), spreadsheet[row][col], " ", System.out);
            }
            System.out.println();
        }

        // The list starts from what KeyBuilder.newList builds out of these two strings, and the
        // loop below adds to it.
        ArrayList<String> words = KeyBuilder.newList("BlW$tu_%cnZ&_Fv'WA", StringDecoder.text("GAE$Dnp%HRH&wEm'J"));
        // the helper returns the next index
        for(int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, words, i, 1)) {}

        for (String word : words) {
            System.out.println(word);
        }

        return new Object();
    }

    public void releaseLegacyHandle(String tag) {
        // The tag is not passed on; all release work is done inside LegacyTasks.
        LegacyTasks.release();
    }

    public void logFailure(long time, double amount, float scale, String label, long delay) {
        // Five wrappers are built with this service as their Context and not kept.
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new JarException();

        // The Exception is created but not thrown, so the catch runs only if building it fails,
        // for example inside StringDecoder.text, and then rewraps that failure as a
        // RuntimeException.
        try {
            new Exception(StringDecoder.text("qVC$mJU%KOu&JqY'oUf"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Log.d(StringDecoder.text("jxg$ekx"), StringDecoder.text("Vgh$ij"));
    }

    public void createWrapperViews(boolean enabled, long time, float scale, double amount) {
        // The views get this service as Context but are never attached to any layout.
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

    public void printTwoLists(boolean enabled, double amount, float scale) {
        // The two lists are separate, so the second loop starts from an empty list and does not
        // see the first list's entries.
        ArrayList<String> ar1 = new ArrayList<>();
        // the helper returns the next index
        for(int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, ar1, i, 1)) {}

        for (String element : ar1) {
            System.out.println(element);
        }
        ArrayList<String> ar2 = new ArrayList<>();
        for(int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, ar2, i, 1)) {}

        for (String element : ar2) {
            System.out.println(element);
        }
    }

    public void printKeyMap(int count, int index, boolean enabled, float scale) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new Manifest();
        new ArrayList<>();
        // Raw HashMap; entrySet order follows hashing, not the order the loop put the keys in.
        HashMap map = new HashMap<>();
        // the helper returns the next index
        for(int i = 0; i < 10; i = LegacyTasks.putAndAdvance(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // Each entry prints as key=value through the standard Map.Entry toString.
        for (Object element : map.entrySet()) {
            System.out.println(element);
        }
    }

    /**
     * The count parameter is not read; the output is always the same 3-by-4 grid.
     */
    public void printGrid(int count) {
        int[][] spreadsheet = new int[3][4];
        int counter = 0;

        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                spreadsheet[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), spreadsheet[row][col], " ", System.out);
            }
            System.out.println();
        }

        // Counts to 88 and changes nothing else.
        while(counter < 88) {
            ++counter;
        }

    }

    /**
     * Spins a counter to 77, logs one line and then prints the grid, so both callers,
     * onStartSession and onLayoutChanged, also emit the grid.
     */
    public void traceDebugStep(int count, boolean enabled, long time, float scale, boolean visible, float offset, String label) {
        int counter = 0;

        while(counter < 77) {
            ++counter;
        }

        Log.d(StringDecoder.text("FnY"), StringDecoder.text("aJv$Hm"));
        this.printGrid(8282);
    }

    public void createDebugViews(float scale, double amount, long time) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new TableLayout(this);
        new HashMap<>();

        HashMap map = new HashMap<>();
        // the helper returns the next index
        for(int i = 0; i < 10; i = LegacyTasks.putAndAdvance(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        for (Object element : map.entrySet()) {
            System.out.println(element);
        }

        // Ends by writing the same startup log line that onSyncComplete writes.
        this.logStartup();
    }

    public void printOddSums(String label, long time, String title, long delay, float scale, double amount, double ratio, float offset, double weight) {
        // KeyBuilder.prepare runs before the sum starts.
        KeyBuilder.prepare();
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            // Only odd n are added, so it prints 1, 4, 9, 16 and 25, the squares of 1 through 5.
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
    }

    public void logStartup() {
        Log.d(StringDecoder.text("xtu$OLC%apm&dDD'g"), StringDecoder.text("cbD$CPp%pub&WMp'z"));
    }

    /**
     * Returns normally unless building the message fails; the created Exception is not thrown.
     */
    private void raiseFault(float scale, int count, String label, long time, float offset, boolean enabled) {
        try {
            new Exception(StringDecoder.text("NND$_rm%qFs&THe'CG"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initImageWrapper(String tag) {
        // The image wrapper gets this service as Context, and the eight DecimalFormat objects use
        // the default locale; none are kept.
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    /**
     * Only the ClockSource.combine result is returned; the Date and DecimalFormat objects do not
     * feed into it, and no parameter is read.
     */
    public String buildLabel(int count, long time, boolean enabled, double amount, boolean visible, String label, String title, double ratio, float scale) {
        new Date();
        new Date();
        new DecimalFormat();

        return ClockSource.combine("vBN$hAm%Gcf&PPk", StringDecoder.text("jjY$q"));
    }

}
