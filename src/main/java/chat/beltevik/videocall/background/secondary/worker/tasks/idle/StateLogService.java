/*
 * Routes alert, share, swipe, login, traffic, permission, retry and boot callbacks to routines
 * that print a 3-by-4 product grid, running sums of odd numbers, popped stack contents or a list
 * filled by KeyBuilder. Other routines write Log.d lines chosen by comparing the clock with a
 * stored reading. No fields are kept, so each routine works on its own locals, and none of them
 * reads its parameters. Views, wrappers and formatters are built with the service as Context and
 * then dropped. Some callbacks chain: onPermissionChanged reaches printStackEntries through
 * notifyRemote, and onAlertShown and onPermissionChanged end by calling newWorkerThread and
 * discarding the Thread it returns.
 */
package chat.beltevik.videocall.background.secondary.worker.tasks.idle;

import app.StackFiller;
import app.StringDecoder;

import factory.StackFactory;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.Manifest;

public class StateLogService extends Service implements ActionListener, TrafficCallbacks, AlertCallbacks {

    public StateLogService() {}

    @Override
    public void onAlertShown(boolean enabled, int count, boolean visible, float scale, String label, int index) {
        this.printGridAndOddSums(StringDecoder.text("enY$Xgf%EIv&g"), -3.8180737414142514, StringDecoder.text("CDa$Dv"), -0.19587338f, 3214, StringDecoder.text("YmK$p"), false);
        // The Thread from newWorkerThread is discarded here, so nothing runs on it.
        this.newWorkerThread(7931, 228L, false);
    }

    @Override
    public void onShareComplete(String label, String title, boolean enabled, String tag, String text) {
        this.printStackEntries(false, 4749, 9453L, 7320, 2291L, -3.7887697443354904, 1547, StringDecoder.text("UPr$kKi%J"));
        this.createStackView(1.3585414f, 2.8974311f);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means clients cannot bind; the service can only be started.
        return null;
    }

    @Override
    public void onSwipeGesture(float scale, String label) {
        this.logAlarmState(3978, 2642L, 5526, 2283, StringDecoder.text("xae$KYo%kEV"), 3654L, 2.6642582552494507, 7884, false);
        this.createStackView(-4.1469474f, -0.34794158f);
        // onEmptyAction has an empty body, so this call does nothing.
        this.onEmptyAction(2.3030663f, 0.0009562969f, 0.8838455525566329, 1.630341220829262, true, -3.436952f, 6281L, 9723L);
    }

    @Override
    public void onLoginResult(String label, long time, boolean enabled) {
        // Prints the grid, does nothing through onEmptyAction, then prints the KeyBuilder list.
        this.printGridOnly(-3.9395119840716664, 2.7213633f, -1.7248199659581294, 3140L, false, -4.5012603f, 0.61257076f, StringDecoder.text("QDu$QP"), -0.0512743f);
        this.onEmptyAction(-0.7119334f, -1.2301111f, -2.167929446849005, 8.032940912173274, false, -1.1004385f, 2109L, 5028L);
        this.printNameList(true);
    }

    @Override
    public void onPrepareAction() {
        this.printGridAndOddSums(StringDecoder.text("Qtw$zfv%f"), 0.0, StringDecoder.text("ihU$Znv%aW"), -3.8941164f, 750, StringDecoder.text("aGS$S"), false);
        // logClockState sits between the two printing steps, so its log line falls between the odd
        // sums and the stack output.
        this.logClockState(false, -3.78682991790835, 3178, 5812L, 1.2424788f, true, 5256L);
        this.printStackEntries(true, 3021, 7407L, 2790, 8271L, 4.407429940468233, 1749, StringDecoder.text("oLH$_X"));
    }

    @Override
    public void onTrafficEvent(int count, String label, int index, long time, double amount, int size, boolean enabled, int level) {
        // logFallbackError logs first and then returns, unless building its exception fails.
        this.logFallbackError(5558L, -2.2121295015406712, 5543L);
    }

    @Override
    public void onPermissionChanged(boolean enabled, String label, String title, double amount, double ratio, boolean visible, boolean active) {
        this.logClockState(false, 1.2053670949567614, 7784, 7180L, 4.3519583f, false, 858L);
        // notifyRemote forwards to printStackEntries, so this step prints the stack contents.
        this.notifyRemote(StringDecoder.text("WDR$eMB%ROb&r"), true, -2.246948525194782);
        this.newWorkerThread(2915, 115L, false);
    }

    @Override
    public void onRetryRequest(String label, long time, String title, long delay, String tag, double amount) {
        this.printGridAndOddSums(StringDecoder.text("XrG$R_N"), -0.5162167329269135, StringDecoder.text("JcT$Lft"), 0.87006176f, 3133, StringDecoder.text("agh"), false);
    }

    @Override
    public void onBootCompleted(boolean enabled, long time, long delay, String label, int count, String title, long duration) {
        // printNameList does not read its flag, so this prints the same list as onLoginResult's
        // call with true.
        this.printNameList(false);
    }

    /**
     * Runs four stages in order: grid, odd sums, stack popped in reverse, and the odd sums again.
     */
    public void printGridAndOddSums(String label, double amount, String title, float scale, int count, String tag, boolean enabled) {
        int[][] spreadsheet = new int[3][4];
        int total = 0;

        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                spreadsheet[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), spreadsheet[row][col], " ", System.out);
            }
            System.out.println();
        }

        // Adds only odd i, printing 1, 4, 9, 16 and 25.
        int period = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                period += i;
                System.out.println(period);
            }
        }

        Stack<String> stack = new Stack<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Stack pops last-in first-out, so entries print in the reverse of the order the loop
        // pushed them.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        // total starts at 0 like period, so this block prints 1, 4, 9, 16 and 25 a second time.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
        }
    }

    /**
     * Seven Buttons and a SimpleDateFormat are created and dropped before the list is built.
     */
    public void printNameList(boolean enabled) {
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new Button(this);
        new SimpleDateFormat();

        ArrayList<String> ar1 = new ArrayList<>();
        // the helper returns the next index
        for(int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, ar1, i, 1)) {}

        for (String element : ar1) {
            System.out.println(element);
        }

    }

    public void logFallbackError(long time, double amount, long delay) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new HashMap<>();
        new DecimalFormat();

        // The log line is written before the try block, so it appears even if the try block then
        // throws.
        Log.d(StringDecoder.text("KX_$fxJ%O"), StringDecoder.text("QTo$P"));

        try {
            new Exception(StringDecoder.text("Ari$rcb%QHQ&_jM'Pz"));
            return;
        } catch (Exception e) {
            // This runs only if building the Exception fails, for example inside
            // StringDecoder.text; the created Exception itself is not thrown.
            throw new RuntimeException(e);
        }

    }

    /**
     * The log line is written before the grid, so it comes ahead of the grid output.
     */
    public void printGridAndLog(float scale, float offset, String label, boolean enabled, double amount, float alpha, boolean visible, int count, String title) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new StackView(this);
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();

        Log.d(StringDecoder.text("Yrc$Eoi"), StringDecoder.text("p_z$_Hg%kYB&Zxa"));
        int[][] spreadsheet = new int[3][4];

        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                spreadsheet[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), spreadsheet[row][col], " ", System.out);
            }
            System.out.println();
        }

    }

    public void notifyRemote(String label, boolean enabled, double amount) {
        // The label, flag and amount are not forwarded; printStackEntries receives fixed values
        // instead.
        this.printStackEntries(true, 2746, 7301L, 2960, 2848L, 0.0, 9178, StringDecoder.text("jjf"));
    }

    public void initializeFactory() {
        // All setup is done inside StackFactory; the service itself keeps no factory state.
        StackFactory.initialize();
    }

    /**
     * Chooses one of three log lines by comparing the current time with a threshold from
     * StackFiller.parse.
     */
    public void logAlarmState(int count, long time, int index, int size, String label, long delay, double amount, int level, boolean enabled) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);

        long threshold = StackFiller.parse("rTA$k", StringDecoder.text("kUl$rqF%_ij&t"));
        // Each branch reads the clock again, so the equality test compares a second reading
        // against the threshold, not the first.
        if(System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.text("BMs$Vv"), StringDecoder.text("cOh$mak%xSy&nto'jJ"));
        } else if(System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.text("EPD$dCD%nVU&s_j"), StringDecoder.text("jWw$HWG%Hti&fS"));
        } else {
            Log.d(StringDecoder.text("JZW$umU%jh_&FYL"), StringDecoder.text("Plw$yFy%Ogk&z"));
        }

    }

    public void printGridReport(String label, String title, long time, long delay) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new TableLayout(this);
        new ArrayList<>();
        new HashMap<>();
        new HashMap<>();

        // start is taken just before the checks, so the first branch needs the wall clock to move
        // backwards, the second needs a reading in the same millisecond, and any later reading
        // takes the last branch.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.text("cI_$DMA%VHa&R"), StringDecoder.text("tNU$TjB"));
        } else if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.text("rtX$k_i%wNH&c"), StringDecoder.text("BGD$XvU%zQP&_tG'i"));
        } else {
            Log.d(StringDecoder.text("mzS$omJ%r"), StringDecoder.text("Sx_$bGu%Z_I&T"));
        }
        int[][] spreadsheet = new int[3][4];

        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                spreadsheet[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), spreadsheet[row][col], " ", System.out);
            }
            System.out.println();
        }

        // This closing log line always follows the grid, whichever branch logged earlier.
        Log.d(StringDecoder.text("sXu$zGZ%Ils&TJ"), StringDecoder.text("vpJ$xzn%aUQ&xQ"));
    }

    /**
     * The while loop empties the stack, and it prints entries in the reverse of their push order.
     */
    public void printStackEntries(boolean enabled, int count, long time, int index, long delay, double amount, int size, String label) {
        Stack<String> stack = new Stack<>();
        // the helper returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    /**
     * new Thread() has no Runnable, so starting it would run nothing; no caller shown starts it.
     */
    public Thread newWorkerThread(int count, long time, boolean enabled) {
        return new Thread();
    }

    public void createStackView(float scale, float offset) {
        // The local view is not stored, so it is dropped when the method returns.
        StackView stackView = new StackView(this);
    }

    /**
     * Empty on purpose or not, it has no effect; onSwipeGesture and onLoginResult both call it.
     */
    public void onEmptyAction(float scale, float offset, double amount, double ratio, boolean enabled, float alpha, long time, long delay) {
    }

    public void logClockState(boolean enabled, double amount, int count, long time, float scale, boolean visible, long delay) {

        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new ScrollView(this);
        new ScrollView(this);

        // Same three-way clock comparison as printGridReport: the later readings are compared
        // against start.
        long start = System.currentTimeMillis();
        if(System.currentTimeMillis() < start) {
            Log.d(StringDecoder.text("Wsg$xfc%Ksp&hL"), StringDecoder.text("XvU$c"));
        } else if(System.currentTimeMillis() == start) {
            Log.d(StringDecoder.text("eWH$NCp%KXO&HwB'kBn"), StringDecoder.text("tlK$Si_%DS"));
        } else {
            Log.d(StringDecoder.text("CSI"), StringDecoder.text("PbV$UKO%kpW"));
        }
    }

    public void printGridOnly(double amount, float scale, double ratio, long time, boolean enabled, float offset, float alpha, String label, float weight) {
        new Manifest();
        // The returned Thread is discarded before the counter loop and the grid.
        this.newWorkerThread(9040, 5600L, true);

        int counter = 0;

        // Counts to 9 and changes nothing else before the grid prints.
        while(counter < 9) {
            ++counter;
        }

        int[][] spreadsheet = new int[3][4];

        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                spreadsheet[row][col] = (row + 1) * (col + 1);
                LiveRoomController.printCell(new StringBuilder(), spreadsheet[row][col], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Six FrameLayoutWrapper objects share this service as Context but are never linked to each
     * other or kept.
     */
    public void createFrameChain(long time, long delay) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        new HashMap<>();
    }

}
