/*
 * Provides a started Android Service of standalone debug routines. Each builds short-lived
 * widgets, formatters or collections with the service as Context, then logs a fixed tag and
 * message through AppUtils.stripNoiseChars and Log.d, prints a 3 by 4 product grid, drains a stack
 * filled by StackLoopHelper, or prints running odd sums. Several routines choose their log line by
 * comparing clock readings. Within the class, only buildLayoutAndScroll calls another member,
 * logMapDate; with no fields, calls share no state and need no set order.
 */
package chat.beltevik.videocall.probe.timing.logging.views;

import app.collect.StackLoopHelper;

import app.animation.TextJoiner;

import app.text.AppUtils;

import format.FieldFormatter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class TimingLogService extends Service {

    public TimingLogService() {
    }

    /**
     * Ignores its parameters. It logs one of three lines chosen by clock comparison and returns a
     * new plain Object.
     */
    private Object logTimeComparison(boolean pass, double key, int unit) {
        // Instantiate java.text.SimpleDateFormat objects
        java.text.SimpleDateFormat fmt = new java.text.SimpleDateFormat();
        // Instantiate android.widget.Button objects
        Button btn = new Button(this);
        // The Hashtable stays empty and local, like the formatter and button above.
        java.util.Hashtable table = new java.util.Hashtable();
        long now = System.currentTimeMillis();
        // This is true only if the clock went backward between the two reads, so the first branch
        // is rare. Equal readings take the middle branch and later ones take the last.
        boolean flag = (System.currentTimeMillis() < now);
        if (flag) {
            String tag = AppUtils.stripNoiseChars("rcS$dM_%T_r&BNi'QJ");
            String msg = AppUtils.stripNoiseChars("xFF$mCc%Y");
            Log.d(tag, msg);
        } else if (System.currentTimeMillis() == now) {
            String tag = AppUtils.stripNoiseChars("DVT$kOR%iTm&wmr'Fa");
            String msg = AppUtils.stripNoiseChars("FtQ$Qlj%Dp");
            Log.d(tag, msg);
        } else {
            String tag = AppUtils.stripNoiseChars("tYi");
            String msg = AppUtils.stripNoiseChars("DOg$zpQ%qXB&qgx'E");
            Log.d(tag, msg);
        }
        return new Object();
    }

    /**
     * The parameters are unused. The debug line at the end is logged only when building the
     * exception below raises nothing.
     */
    private void logListViewError(double responseCode, int underline, long response, String requestId, double diff) {
        // Instantiate android.widget.ListView objects
        ListView lv1 = new ListView(this);
        try {
            // Constructed but not thrown, so normal flow continues past the try.
            new Exception(AppUtils.stripNoiseChars("UtX$Crq%LGn&R"));
        } catch (Exception e) {
            // Any Exception raised while building the message is rethrown unchecked, and the log
            // lines below are then skipped.
            throw new RuntimeException(e);
        }
        String tag = AppUtils.stripNoiseChars("WjZ$Ojs%m");
        String msg = AppUtils.stripNoiseChars("HBT$hVs%cP");
        Log.d(tag, msg);
    }

    /**
     * All nine parameters are ignored. It builds a table and a scroll view, then delegates the
     * logging to logMapDate.
     */
    public void buildLayoutAndScroll(boolean condition, long retries, double fraction, double handleException, int visible, long interactive, String securityFlags, float buttonPressMillis, int squareWidthPixels) {
        // Instantiate android.widget.TableLayout objects
        android.widget.TableLayout tbl = new android.widget.TableLayout(this);
        // Instantiate android.widget.ScrollView objects
        android.widget.ScrollView scr = new android.widget.ScrollView(this);
        // The joined string goes in as logMapDate's query, which that method does not read. Its
        // fixed true and 5762 arguments are also unused.
        logMapDate(TextJoiner.joinParts("CId$tpU%qep&lNV", AppUtils.stripNoiseChars("RXK$huq%S"), "yey$XPP"), true, 5762L);
    }

    /**
     * Prints the same 3 by 4 table as the grid helpers. Rows run 1 2 3 4, then 2 4 6 8, then 3 6 9
     * 12.
     */
    public void printMatrix(double length, float height, String width, int area, double volume) {
        // Instantiate java.util.jar.JarException objects
        JarException exc = new JarException();
        // Instantiate com.beltevik.lib.images.wrapper.TextViewWrapper objects
        TextViewWrapper tv = new TextViewWrapper(this);
        // Instantiate java.util.jar.JarException objects
        JarException exc2 = new JarException();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Example: i=1, j=2 stores 2 * 3 = 6 before it is printed.
                arr[i][j] = (i + 1) * (j + 1);
                FieldFormatter.printEntry(new StringBuilder(), arr[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Logs one debug line and returns a new empty StringBuilder that the caller owns.
     */
    public StringBuilder buildLogBuffer() {
        String tag = AppUtils.stripNoiseChars("gvg$bSj%fAG&jd");
        String msg = AppUtils.stripNoiseChars("mSI$OKq%ewy&w");
        Log.d(tag, msg);
        return new StringBuilder();
    }

    /**
     * Builds nine GridViews that are never stored. All five parameters are unused.
     */
    public void createGridViews(double size, boolean exists, long isAvailable, int sort, long depth) {
        // Instantiate android.widget.GridView objects
        android.widget.GridView grid1 = new android.widget.GridView(this);
        android.widget.GridView grid2 = new android.widget.GridView(this);
        android.widget.GridView grid3 = new android.widget.GridView(this);
        android.widget.GridView grid4 = new android.widget.GridView(this);
        android.widget.GridView grid5 = new android.widget.GridView(this);
        android.widget.GridView grid6 = new android.widget.GridView(this);
        android.widget.GridView grid7 = new android.widget.GridView(this);
        android.widget.GridView grid8 = new android.widget.GridView(this);
        android.widget.GridView grid9 = new android.widget.GridView(this);
    }

    /**
     * The parameters are not read. It logs exactly one of three line pairs, chosen by comparing
     * clock readings with the first.
     */
    public void logTimeStack(int remainder, String add, long increment, int modifier) {
        // Instantiate android.widget.StackView objects
        StackView stack = new StackView(this);
        // Instantiate java.util.jar.JarException objects
        JarException exc = new JarException();
        // Instantiate com.beltevik.lib.images.wrapper.CheckBoxWrapper objects
        CheckBoxWrapper wrap = new CheckBoxWrapper(this);
        long now = System.currentTimeMillis();
        // The same clock test as logTimeComparison: backward time takes the first branch, an equal
        // reading takes the middle one, and a later reading takes the last.
        boolean flag = (System.currentTimeMillis() < now);
        if (flag) {
            String tag = AppUtils.stripNoiseChars("wgB$VNz%_Sq&nFa'h");
            String msg = AppUtils.stripNoiseChars("ZQJ$Wfz%_I");
            Log.d(tag, msg);
        } else if (System.currentTimeMillis() == now) {
            String tag = AppUtils.stripNoiseChars("tsv");
            String msg = AppUtils.stripNoiseChars("D_X$zMx%FyU&qwD'ik");
            Log.d(tag, msg);
        } else {
            String tag = AppUtils.stripNoiseChars("ozM$pnA");
            String msg = AppUtils.stripNoiseChars("ZNG$eDY");
            Log.d(tag, msg);
        }
    }

    /**
     * The balance argument is ignored. It drains the stack filled by StackLoopHelper to stdout and
     * returns an empty Properties.
     */
    public Properties drainStackToProperties(float balance) {
        // Instantiate java.text.DecimalFormat objects
        java.text.DecimalFormat dec = new java.text.DecimalFormat();
        // Instantiate java.util.Stack objects
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // The stack pops last-in first-out, so the pushed entries print in reverse order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The returned Properties holds no entries.
        return new Properties();
    }

    /**
     * All three parameters are ignored; only one fixed debug line is logged.
     */
    public void logPair(String nullValue, String transfer, boolean tail) {
        String tag = AppUtils.stripNoiseChars("Ce_$Fcp%bzH&QyY'iw");
        String msg = AppUtils.stripNoiseChars("Agk$TAz%BkK&eTU'Tl");
        Log.d(tag, msg);
    }

    /**
     * The countScale argument is unused. It logs first and drains the stack second, so the log
     * line always comes before the printed entries.
     */
    public void logTimeAndDrainStack(int countScale) {
        // Instantiate android.widget.SeekBar objects
        SeekBar bar = new SeekBar(this);
        // Instantiate java.text.DecimalFormat objects
        java.text.DecimalFormat dec = new java.text.DecimalFormat();
        long now = System.currentTimeMillis();
        boolean flag = (System.currentTimeMillis() < now);
        // True only for a backward clock step between the two reads.
        if (flag) {
            String tag = AppUtils.stripNoiseChars("TpU$DAM%I");
            String msg = AppUtils.stripNoiseChars("XEq$c_n");
            Log.d(tag, msg);
        } else if (System.currentTimeMillis() == now) {
            String tag = AppUtils.stripNoiseChars("rqK$PBN%sHf&tfv'L");
            String msg = AppUtils.stripNoiseChars("Y_H$TEB%Gxl&DOA'NWH");
            Log.d(tag, msg);
        } else {
            String tag = AppUtils.stripNoiseChars("AXB$ETm%laL&OyP'Q");
            String msg = AppUtils.stripNoiseChars("Ejt$hFZ%ppS&kqy'W");
            Log.d(tag, msg);
        }
        // Instantiate java.util.Stack objects
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackLoopHelper.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // After this loop the local stack is empty and is dropped.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    /**
     * None of the three parameters are read. The map and date are created and dropped, then one
     * debug line is logged.
     */
    public void logMapDate(String query, boolean acceptGuest, long retries) {
        // Instantiate java.util.HashMap objects
        java.util.HashMap hashMap = new java.util.HashMap();
        // Instantiate java.util.Date objects
        java.util.Date timestamp = new java.util.Date();
        String tag = AppUtils.stripNoiseChars("hnG$CWl%Hrf&Pld'maH");
        String msg = AppUtils.stripNoiseChars("SyD$nBJ%Xxx&YBR'W");
        Log.d(tag, msg);
    }

    /**
     * Builds a DecimalFormat and discards it; all four arguments go unused.
     */
    public void noopFormatter(int max, String suffix, String key, int customLimit) {
        // Instantiate java.text.DecimalFormat objects
        java.text.DecimalFormat decFm = new java.text.DecimalFormat();
    }

    /**
     * The timeout value is not used; both views are created and dropped.
     */
    public void createScrollAndTable(long timeout) {
        // Instantiate android.widget.ScrollView objects
        android.widget.ScrollView scr = new android.widget.ScrollView(this);
        // Instantiate android.widget.TableLayout objects
        android.widget.TableLayout tbl = new android.widget.TableLayout(this);
    }

    /**
     * Ignores its parameters. It logs one line, runs an empty 22-step loop, then prints the odd
     * running sums.
     */
    public void sumOddAndLog(double value, float someValue, long secure, boolean oldNumber) {
        // Instantiate java.util.ArrayList objects
        java.util.ArrayList arr = new java.util.ArrayList();
        // Instantiate com.beltevik.lib.images.wrapper.ProgressBarWrapper objects
        ProgressBarWrapper prog = new ProgressBarWrapper(this);
        // Instantiate android.widget.Button objects
        Button btn = new Button(this);
        // Instantiate java.util.jar.JarException objects
        JarException exc = new JarException();
        String tag = AppUtils.stripNoiseChars("OmH$nuq%ooW&gW");
        String msg = AppUtils.stripNoiseChars("pRn");
        Log.d(tag, msg);
        // The empty loop changes nothing.
        for (int n = 0; n < 22; n++) {
        }
        // Prints 1, 4, 9, 16, 25; the final sum of odd numbers up to 10 is 25.
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // With no binder returned, clients cannot bind to an interface; the service is only
        // started.
        return null;
    }
}
