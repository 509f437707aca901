/*
 * Implements the SessionControl callbacks inside an Android Service that clients cannot bind to.
 * Each interface method runs a fixed sequence of this class's public helpers with constant
 * arguments. The helpers print small computed sequences to System.out and write debug lines
 * through Log.d, using literals passed through AppUtils.stripNoiseChars. They also construct views
 * and collections with this service as their Context. No field is kept, so the calls share no
 * state and may run in any order.
 */
package chat.beltevik.videocall.playback.session.control;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;

public class SessionService extends Service implements SessionControl {
    public SessionService() {}

    /**
     * Calls startWorker, then buildMatrix, then loadPlaylist, with constant arguments at each
     * step.
     */
    @Override
    public void startSession(boolean flag, float scale, String label, int level) {
        startWorker(6108L, false, 8751L, AppUtils.stripNoiseChars("wZQ"), true, true, 3.599476F);
        buildMatrix();
        loadPlaylist(1820L, 7553L, 3.766880920637596, 0.2866575F, true, 0.6493955F, AppUtils.stripNoiseChars("jl"), true, 406L);
    }

    /**
     * Prints the odd running sums, then logs a status line, then writes a telemetry log line.
     */
    @Override
    public void configureSession(double ratio, boolean flag, int level, boolean active, String label) {
        printOddSums(2.9408488F, 6566, 2.2135305F, 0.2646791726030564, true, AppUtils.stripNoiseChars("Yst$zGT"));
        logStatus(AppUtils.stripNoiseChars("wsn$DWB%QXM"));
        logTelemetry(6701, 8014L, 2310L);
    }

    /**
     * Builds a few objects against this service, calls the empty noopHook, then prints the odd
     * running sums.
     */
    public void printOddSums(float scale, int count, float offset, double ratio, boolean flag, String label) {
        new TableLayout(this);
        new Hashtable<String, String>();
        new ProgressBarWrapper(this);
        noopHook(5032L, AppUtils.stripNoiseChars("SmW$eOR"), -2.2613414875522833, -1.7414868F, false, 6);
        // Adds each odd i from 1 to 9 and prints the total after each step, giving 1, 4, 9, 16 and
        // 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Writes a debug line and a telemetry line, then fills a list through ListLoopHelper and
     * prints it.
     */
    public void loadPlaylist(long startTime, long endTime, double ratio, float scale, boolean flag, float offset, String label, boolean active, long delay) {
        new DecimalFormat();
        new SimpleDateFormat();
        for (int i = 0; i < 17; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("cCZ$DOT%wL"), AppUtils.stripNoiseChars("K_n$A_R%IEl&ab"));
        logTelemetry(6252, 8834L, 7040L);
        ArrayList<String> list = new ArrayList<>();
        // The loop index is whatever ListLoopHelper.addNext returns, so the strings added depend
        // on that helper; the loop ends once the returned value reaches 10.
        for (int i = 0; i < 10; i = ListLoopHelper.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // ArrayList iteration follows index order, so the strings print in the order they were
        // added.
        Iterator<String> iterator=list.iterator();while(iterator.hasNext()){String s=iterator.next();System.out.println(s);}
    }

    /**
     * Prints the stack contents first, then calls startWorker.
     */
    @Override
    public void releaseDecoder(boolean flag, double ratio, int level) {
        printStackEntries(AppUtils.stripNoiseChars("Bqj$C"), 0.023174490140353887, 7325L, 5436L, false);
        startWorker(8821L, false, 239L, AppUtils.stripNoiseChars("tWk$jaG%B"), true, false, 0.0F);
    }

    /**
     * Builds an EditTextWrapper and a date format, then writes one fixed debug line.
     */
    public void logTelemetry(int code, long startTime, long endTime) {
        new EditTextWrapper(this);
        new SimpleDateFormat();
        Log.d(AppUtils.stripNoiseChars("ACO$f"), AppUtils.stripNoiseChars("Ko"));
    }

    /**
     * Creates a list and a progress bar wrapper, then leaves through the try block.
     */
    public void verifyCodec() {
        new ArrayList<Object>();
        new ProgressBarWrapper(this);
        try {
            // The exception is created but not thrown, so control reaches the return; only an
            // exception raised while building the message reaches the catch, which rethrows it
            // wrapped in a RuntimeException.
            new Exception(AppUtils.stripNoiseChars("KmQ$bWw%n"));
            return;
        }
        catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void buildMatrix() {
        new ListView(this);
        // Fills a 3x4 table with (i + 1) * (j + 1); for example, the third row holds 3, 6, 9 and
        // 12. Each value goes with a single space to FieldFormatter.printWithSuffix on System.out.
        int[][] matrix = new int[3][4];
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream printStream = System.out;
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[i][j], " ", printStream);
            }
            // Ends the output line after each row of four values.
            System.out.println();
        }
        // Then prints the same odd running sums as printOddSums: 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Builds a date, a formatter, a list and two radio button wrappers, then writes one debug
     * line.
     */
    public void prepareOverlay(int code, long startTime, boolean flag) {
        new Date();
        new SimpleDateFormat();
        new ArrayList<String>();
        new RadioButtonWrapper(this);
        new RadioButtonWrapper(this);
        Log.d(AppUtils.stripNoiseChars("JEs"), AppUtils.stripNoiseChars("xxc$j"));
    }

    public void printStackEntries(String label, double ratio, long startTime, long endTime, boolean flag) {
        new TableLayout(this);
        Log.d(AppUtils.stripNoiseChars("Yod$v"), AppUtils.stripNoiseChars("uXD$uzL%ZQ"));
        Stack<String> stack = new Stack<>();
        // StackLoopHelper.pushNext decides what is pushed, and its return value becomes the next
        // index.
        for (int i = 0; i < 10; i = StackLoopHelper.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints the entries in reverse push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * Builds a SeekBar for this service, then runs an empty loop 16 times.
     */
    public void setupSeekBar(String label, int count, float scale, double ratio, long delay, String tag) {
        new SeekBar(this);
        for (int i = 0; i < 16; i++) {
        }
    }

    public void reset() {
        new ArrayList<String>();
    }

    /**
     * Returns a new Thread with no task; this method does not start it.
     */
    public Thread startWorker(long startTime, boolean flag, long timeout, String label, boolean active, boolean paused, float scale) {
        return new Thread();
    }

    public void checkClock(double ratio, String label) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        // The clock is read again in each condition. The first branch runs only if the system time
        // moved backwards, the second only if both reads fall in the same millisecond, and the
        // else in every other case.
        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.stripNoiseChars("fak$k"), AppUtils.stripNoiseChars("SMJ"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.stripNoiseChars("nIU$LDF%cqZ&dOE'Xjs"), AppUtils.stripNoiseChars("KMQ$pCt%k"));
        } else {
            Log.d(AppUtils.stripNoiseChars("ecH$VQa%EKK&_N"), AppUtils.stripNoiseChars("Jjc$oQv%kKT&ENR"));
        }
        for (int i = 0; i < 73; i++) {
        }
    }

    /**
     * Writes one fixed debug line; the message argument is not part of it.
     */
    public void logStatus(String message) {
        Log.d(AppUtils.stripNoiseChars("oLf$yuK%Lam&h"), AppUtils.stripNoiseChars("sxv$dJU"));
    }

    public void sumUntilLimit(String label, boolean flag, long limit) {
        // Adds 1, 2 and 3, then stops at 6, the first total of at least 5, and prints it.
        int runningSum = 0;
        for (int i = 1; i <= 10; i++) {
            runningSum = runningSum + i;
            if (runningSum >= 5) {
                break;
            }
        }
        System.out.println(runningSum);
        for (int i = 0; i < 41; i++) {
        }
        Log.d(AppUtils.stripNoiseChars("tbP$LCj"), AppUtils.stripNoiseChars("HiG$fOo%dHA&Vzd'X"));
        // Then prints the odd running sums 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void noopHook(long startTime, String label, double ratio, float scale, boolean flag, int level) {
    }
}
