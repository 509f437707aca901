/*
 * Runs as an Android Service that cannot be bound and offers public helpers, each of which creates
 * local objects, writes Logcat lines with tag and message strings passed through
 * AppUtils.stripNoiseChars, or prints small computed sequences to standard output. buildMessage is
 * the only member that calls another: it calls printItems. Every other method stands alone. The
 * class declares no fields, so no state carries from one call to the next, and the methods can be
 * called in any order. All output goes to System.out and android.util.Log.
 */
package chat.beltevik.videocall.core.service.background;

import format.StringFormatter;

import app.view.ListLoopHelper;

import output.FieldFormatter;

import analytics.params.FileStringUtils;

import app.text.AppUtils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class BackgroundService extends Service {
    /**
     * Android creates services through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public BackgroundService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells the system that clients cannot bind, so the service can only be
        // started.
        return null;
    }

    /**
     * Calls printItems with literal arguments, so each call logs once and prints the ten
     * helper-built entries before returning a new, empty StringBuilder.
     */
    private StringBuilder buildMessage(boolean enabled, boolean visible, long timestamp, int count, int limit) {
        new StackView(this);
        new ProgressBarWrapper(this);
        new StackView(this);
        printItems(-1.0497099f, 6437, AppUtils.stripNoiseChars("RnS"), AppUtils.stripNoiseChars("MSI$irc%QfG&m"), 3835L, 4743, 1.8926748315255293, 7378L, 2271);
        return new StringBuilder();
    }

    /**
     * Returns a new empty string on every call, whatever flags or timestamp are passed.
     */
    public String emptyString(boolean enabled, boolean visible, int count, boolean active, long timestamp) {
        String result = new String();
        return result;
    }

    /**
     * Logs one of three messages depending on how the clock compares with startTime, logs one more
     * line, and returns a Thread built with no Runnable that has not been started, so running it
     * would end at once.
     */
    public Thread createTimerThread(float delay, String name, int priority) {
        new ProgressBarWrapper(this);
        new HashMap<>();
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again, so the three checks compare different instants
        // with startTime. The first branch runs only if the wall clock moves backwards between
        // reads, the second when the read lands in the same millisecond, and the third otherwise.
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("IZV$iNv%yfd&jsi'a"), AppUtils.stripNoiseChars("ewN$zRY%QPG&Es"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("POg$djl%XN"), AppUtils.stripNoiseChars("EP"));
        } else {
            Log.d(AppUtils.stripNoiseChars("fFZ$YHn%oVA&T"), AppUtils.stripNoiseChars("lVX$fLH%Mrs&jCb'AZ"));
        }
        Log.d(AppUtils.stripNoiseChars("TJU$HP"), AppUtils.stripNoiseChars("ozx$faR%kG"));
        Thread thread = new Thread();
        return thread;
    }

    /**
     * Uses the same three-way clock comparison as createTimerThread and writes exactly one of the
     * three Logcat lines per call.
     */
    public void logTimeCheck() {
        new Button(this);
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(AppUtils.stripNoiseChars("oIk$ksK%YCM&mAq"), AppUtils.stripNoiseChars("WYG$fEL%RsK&h"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(AppUtils.stripNoiseChars("sXz$dhe%w"), AppUtils.stripNoiseChars("Bis$Vro%u_R&uF"));
        } else {
            Log.d(AppUtils.stripNoiseChars("gqX$uld%FCV&zCa"), AppUtils.stripNoiseChars("qxr$FWx%dQk&GU"));
        }
    }

    /**
     * Logs once, fills a list through ListLoopHelper and prints each entry on its own line. The
     * nine parameters do not affect what is printed.
     */
    public void printItems(float scale, int count, String tag, String label, long timestamp, int index, double ratio, long duration, int limit) {
        new TableLayout(this);
        new CheckBoxWrapper(this);
        new EditTextWrapper(this);
        Log.d(AppUtils.stripNoiseChars("TQ"), AppUtils.stripNoiseChars("o_y$qLm"));
        ArrayList<String> items = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListLoopHelper.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        // ArrayList keeps insertion order, so entries print in the order the helper added them.
        for (String item : items) {
            System.out.println(item);
        }
    }

    /**
     * Prints the entries of a HashMap filled by an index-driven loop, then prints a 3-by-4
     * multiplication table row by row.
     */
    public void printGrid() {
        new Date();
        new StackView(this);
        new ArrayList<>();
        HashMap values = new HashMap<>();
        // StringFormatter.putAndAdvance's return value is the next index, and the key for each
        // index is built by FileStringUtils.appendIndex from "Key" and that index.
        for (int i = 0; i < 10; i = StringFormatter.putAndAdvance(i, values, FileStringUtils.appendIndex("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iteration order is unspecified, so entries can print in a different order from
        // insertion; each entry prints in its key=value form.
        Iterator<?> entries = values.entrySet().iterator();
        while (entries.hasNext()) {
            System.out.println(entries.next());
        }
        int[][] grid = new int[3][4];
        int col;
        for (int row = 0; row < 3; row++) {
            for (col = 0; col < 4; col++) {
                // Cell (row, col) holds (row+1)*(col+1). Row 0 gives 1 2 3 4, row 1 gives 2 4 6 8
                // and row 2 gives 3 6 9 12.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            // Ends the row after its four cells.
            System.out.println();
        }
    }

    /**
     * Prints the running sum after each odd n from 1 to 9, giving 1, 4, 9, 16 and 25.
     */
    public void sumOddNumbers(float x, float y, int count, long timestamp, boolean enabled, double ratio, float scale) {
        int sum = 0;
        for (int n = 1; n <= 10; n++) {
            if ((n % 2) != 0) {
                sum += n;
                System.out.println(sum);
            }
        }
        Log.d(AppUtils.stripNoiseChars("TWm$Fwr%w_o&GtM'Gy"), AppUtils.stripNoiseChars("wtt$uE"));
        // Constructing an Exception does not throw it, so the method returns from inside the try.
        // The catch wraps only an exception raised while the message is being built.
        try {
            new Exception(AppUtils.stripNoiseChars("WfG$i_V%TZk&d"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Writes one Logcat line, then prints the same 3-by-4 table as printGrid, from 1 in the first
     * cell to 12 in the last.
     */
    public void printMatrix(long timestamp, String label, int count, double ratio) {
        new TableLayout(this);
        new JarException();
        new JarException();
        new JarException();
        new ScrollView(this);
        Log.d(AppUtils.stripNoiseChars("DGi$QUf%Wb"), AppUtils.stripNoiseChars("ZiA$IPW%tQS&aAc"));
        int[][] grid = new int[3][4];
        int col;
        for (int row = 0; row < 3; row++) {
            for (col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void initViews(long timestamp, float scale, double ratio, boolean enabled, int count) {
        new ImageViewWrapper(this);
        new SimpleDateFormat();
    }

    /**
     * Returns normally despite its name: the Exception is created and not thrown, so control
     * reaches the return.
     */
    public void failWithError(boolean enabled, double ratio, String tag, boolean visible, String label, String message, int code) {
        try {
            new Exception(AppUtils.stripNoiseChars("LfX$IG_%BDk&kXw'j"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public StringBuilder buildPayload(float x, float y, double ratio, int width, int height, double factor, long start, long end) {
        new EditTextWrapper(this);
        new RelativeLayoutWrapper(this);
        new Hashtable<>();
        new RelativeLayoutWrapper(this);
        return new StringBuilder();
    }

    /**
     * Each try block only constructs an Exception, so control passes through all three and returns
     * from the last one. A RuntimeException escapes only if building one of the messages throws.
     */
    public void checkErrors() {
        new ListView(this);
        new SimpleDateFormat();
        new RelativeLayoutWrapper(this);
        new SimpleDateFormat();
        try {
            new Exception(AppUtils.stripNoiseChars("Fdh$uwB%Dj"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(AppUtils.stripNoiseChars("BJt$poH%tfu&YTK'NjD"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(AppUtils.stripNoiseChars("kg_$NMA%oHm&ut"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runIdleLoop(boolean enabled, float scale, boolean visible, double ratio, boolean active, boolean repeat, String label, int count) {
        new JarException();
        new Manifest();
        new JarException();
        int iteration = 0;
        // Runs 13 passes, for iteration 0 to 12, and leaves iteration at 13.
        while (iteration <= 12) {
            iteration++;
        }
    }

    public void initRadioWrapper() {
        new Date();
        new RadioButtonWrapper(this);
    }
}
