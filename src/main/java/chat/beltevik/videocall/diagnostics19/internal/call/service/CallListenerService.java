/*
 * An Android service receives call event and state callbacks and answers each one by running a
 * fixed set of helper methods with constant arguments; the callbacks never read their own
 * parameters. The helpers build views, formatters and collections that are then dropped. They
 * print small arithmetic results to standard output and write debug log lines whose tags and
 * messages come from StringDecoder.decode. The class has no fields, so calls share no state, and
 * their only effects are printed output, log entries and whatever the imported helpers do.
 */
package chat.beltevik.videocall.diagnostics19.internal.call.service;

import app.StackFiller;
import app.StringDecoder;

import collect.ListFiller;

import print.MatrixPrinter;

import factory.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Acts as both the event listener and the state listener, so every callback below runs on this
 * single service instance.
 */
public class CallListenerService extends Service implements CallEventListener, CallStateListener {

    /**
     * Android creates services by reflection, which needs this public no-argument constructor.
     */
    public CallListenerService() {
    }

    @Override
    public void onProgressChanged(boolean flag, long time, long time2, float ratio, long time3) {
        // The Date that stampTime returns is discarded, so this call only has the side effects of
        // stampTime and the printMatrix call inside it.
        stampTime(StringDecoder.decode("M_Q$DA"), 1.0096312f, 574, StringDecoder.decode("bpU$sQo%s"));
        printMatrix(StringDecoder.decode("tjv$SP"), 2198, -0.6254329f, StringDecoder.decode("tLJ"), false);
        printCollections(StringDecoder.decode("bqa$QGG%Tdm&m"), StringDecoder.decode("tso"), 0.67572952622892d, true, false, StringDecoder.decode("Ksh$DLM"), -3.2189223298731804d, -0.1979422f);
        // runLoops prints 6 from its early-exit loop, then the running odd sums 1, 4, 9, 16, 25,
        // then writes one log entry.
        runLoops(3029, true, 8305, false);
    }

    @Override
    public void onSessionUpdated(long time, long time2, boolean flag, long time3, double value, String text) {
        // initFormatter builds a SimpleDateFormat and drops it, so its only possible effect is
        // whatever decode does with the argument.
        initFormatter(StringDecoder.decode("hzt$y_Z%c"));
        stampTime(StringDecoder.decode("iBZ$FVk%Jvy&c"), -0.19004726f, 471, StringDecoder.decode("Ipe$SCz%hct"));
    }

    @Override
    public void onStatusChanged(float ratio, boolean flag, boolean flag2, long time, double value) {
        printMatrix(StringDecoder.decode("uat$Okg%iIS&h"), 9107, -0.3188467f, StringDecoder.decode("obl$CIi%_Ne"), false);
        // None of the nine constant arguments affect createButton, which only builds a Button and
        // runs an empty loop.
        createButton(683, 2379, false, 6315, 2.9212813f, -0.8713338567082425d, 4.149189781967739d, 0.109825015f, true);
        showStack();
    }

    @Override
    public void onMessageReceived(boolean flag, String text, double value, String text2, int count, float ratio, float ratio2, String text3) {
        // printGrid, runArrayChecks and processCycle each print the 3x4 product table or odd sums,
        // so one message produces several blocks of console output.
        printGrid(8152, true);
        runArrayChecks(true, 0.3022859f, 5177, 8584, -0.80630803f);
        // processCycle ends with its own printGrid call, so this callback prints the product table
        // twice.
        processCycle(-0.8784834905544485d, 733, 2850, 7740, true, 2.2538118f, 6168);
    }

    @Override
    public void onCodeReceived(int code, String text) {
        processCycle(-4.8435537250095395d, 352, 9317, 7329, false, 1.0414395f, 4221);
        stampTime(StringDecoder.decode("tmR$N"), -8.03892f, 8594, StringDecoder.decode("LuE$mFM%h"));
        printMatrix(StringDecoder.decode("NeQ$Lgf%FaQ"), 4114, -1.5622938f, StringDecoder.decode("FVj$D"), true);
    }

    @Override
    public void onPositionChanged(int count, float ratio, long time) {
        createButton(614, 3847, true, 8849, 3.559651f, 1.416410431446666d, -2.6599061280801592d, 4.465102f, false);
        // An exception thrown by decode inside failWithException is rethrown as a RuntimeException
        // and leaves this callback, so the printMatrix and initFormatter calls after it are
        // skipped.
        failWithException(3.3984895f, 3939, -0.524371f, -2.443169655544615d, 1.4396078354518007d);
        printMatrix(StringDecoder.decode("Jo_$vmj%avD"), 1795, 2.299932f, StringDecoder.decode("FqF$ffn"), false);
        initFormatter(StringDecoder.decode("nMt$gPN%LAk&r"));
    }

    private void createButton(int count, int count2, boolean flag, int count3, float ratio, double value, double value2, float ratio2, boolean flag2) {
        // The Button gets this service as its Context but is never attached to a window or kept.
        Button button = new Button(this);
        // Runs 65 times with no body, so it has no effect beyond the iterations.
        for (int i = 0; i < 65; i++) {
        }
    }

    @Override
    public void onCountChanged(int count, boolean flag, long time, int count2) {
        stampTime(StringDecoder.decode("MfK$Ewy%_bA"), 2.891367f, 9930, StringDecoder.decode("iLC$t"));
        failWithException(7.512397f, 8602, -4.77102f, 0.6083359554671987d, -0.8437441626056275d);
        createButton(8388, 4796, true, 9487, -1.3943386f, 0.9595955231999557d, 2.7071221531290397d, 5.7612715f, false);
        initFormatter(StringDecoder.decode("rmX"));
    }

    @Override
    public void onConfigChanged(double value, int count, boolean flag, boolean flag2, double value2, String text, double value3, float ratio, boolean flag3) {
        initFormatter(StringDecoder.decode("fZW$bp"));
    }

    @Override
    public void onLevelChanged(float ratio) {
        stampTime(StringDecoder.decode("wZM$VDS%VfO&r"), -1.8246806f, 8904, StringDecoder.decode("Hz"));
        // Prints the odd running sums 1, 4, 9, 16, 25 and then the odd array items 1, 3, 5.
        printOddValues(4100);
        initFormatter(StringDecoder.decode("nCy"));
        processCycle(1.924540219271344d, 4642, 1046, 8703, false, 0.0f, 4929);
    }

    @Override
    public void onVolumeChanged(double value, boolean flag) {
        printGrid(7481, true);
        // drainStack returns a new SimpleDateFormat, which is ignored here; only its printed stack
        // contents remain.
        drainStack(8192, -7.0823755f);
        // compareTimestamps logs one of three messages depending on how the current time compares
        // with StackFiller.readTimestamp.
        compareTimestamps(-0.15008326734192556d, 5828, 2.8670529039171893d, false, 0.09553427362744527d, -1.264712372719178d);
        runArrayChecks(false, 8.985271f, 9572, 4840, 6.9744997f);
    }

    @Override
    public void onDataReceived(int count, String text, double value, double value2) {
        printGrid(2620, true);
    }

    @Override
    public void onFlagsUpdated(boolean flag, boolean flag2, boolean flag3) {
        printGrid(6321, true);
    }

    // Binding is not supported.
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void initFormatter(String text) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void showStack() {
        StackView stackView = new StackView(this);
    }

    public void runLoops(int count, boolean flag, long time, boolean flag2) {
        TableLayout tableLayout = new TableLayout(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        JarException jarException = new JarException();
        int sum = 0;
        // Stops as soon as the running total reaches 5: the totals are 1, 3, 6, so the loop breaks
        // at i = 3 and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        int oddSum = 0;
        // Adds only the odd i values 1, 3, 5, 7, 9 and prints the total after each one: 1, 4, 9,
        // 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                oddSum += i;
                System.out.println(oddSum);
            }
        }
        Log.d(StringDecoder.decode("eJw$AQ"), StringDecoder.decode("jWE$Clu%vqP&uId'Dgm"));
    }

    public void processCycle(double value, long time, int count, int count2, boolean flag, float ratio, long time2) {
        TableLayout tableLayout = new TableLayout(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        TableLayout tableLayout2 = new TableLayout(this);
        Date date = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        int sum = 0;
        // Prints the running total of the odd numbers 1 to 9, that is 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        printGrid(5701, true);
    }

    public void compareTimestamps(double value, long time, double value2, boolean flag, double value3, double value4) {
        StackView stackView = new StackView(this);
        ListView listView = new ListView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The first argument goes to readTimestamp as a literal, while the second goes through
        // decode first.
        long timestamp = StackFiller.readTimestamp("PbB$y", StringDecoder.decode("zVV$_kT%fLy&dUj'ir"));
        // The clock is read again in each comparison, so the two reads can differ by a
        // millisecond; the branch taken depends on both reads.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("SaT$S"), StringDecoder.decode("QzY$wXt"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("pKw$CJn"), StringDecoder.decode("LHt$tkj%rzD&XIW'E"));
        } else {
            Log.d(StringDecoder.decode("yCA$sUb%Qng&JnS'w"), StringDecoder.decode("CqS$zkP%bA"));
        }
    }

    public void failWithException(float ratio, int count, float ratio2, double value, double value2) {
        try {
            // Constructing the Exception does not throw, so the catch can only see an exception
            // raised by decode and turns it into an unchecked one for the caller.
            Exception exc = new Exception(StringDecoder.decode("t_m$K"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date stampTime(String text, float ratio, long time, String text2) {
        // The map, formatter and wrappers are built and dropped; the method's visible work is the
        // printMatrix call and a fresh Date for the current time.
        HashMap hashMap = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        printMatrix(StringDecoder.decode("shf"), 659, 1.0166495f, StringDecoder.decode("TMm$UPa%Ui"), false);
        return new Date();
    }

    public SimpleDateFormat drainStack(int count, float ratio) {
        Stack stack = new Stack();
        // the helper call advances the index
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops in last-in, first-out order, so items print in reverse of the order they were
        // pushed; a pushed item that is not a String makes the cast throw ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        return new SimpleDateFormat();
    }

    public void printCollections(String text, String text2, double value, boolean flag, boolean flag2, String text3, double value2, float ratio) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        ArrayList arrayList = new ArrayList();
        // the helper call advances the index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Prints the list in insertion order; the String cast depends on ListFiller adding only
        // strings.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The stack comes from StackFactory rather than a constructor, so it may already hold
        // items before the push loop runs; all of them are popped and printed below.
        Stack stack = StackFactory.create("YSe$faF%dxJ&NvB'Z", StringDecoder.decode("WnY$kPb%m"));
        for (int i = 0; i < 10; i = StackFiller.pushItem("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Each cell holds (row + 1) * (col + 1), so the rows print as 1 2 3 4, then 2 4 6 8, then
        // 3 6 9 12, each value going through MatrixPrinter.printValue.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int factor = col + 1;
                matrix[row][col] = (row + 1) * factor;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the row, so each row of four values shows on its own output line.
            System.out.println();
        }
    }

    /**
     * The text, count, ratio and flag arguments are ignored; every call prints the same 3x4
     * product table.
     */
    public void printMatrix(String text, int count, float ratio, String text2, boolean flag) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        Hashtable hashtable3 = new Hashtable();
        Hashtable hashtable4 = new Hashtable();
        Hashtable hashtable5 = new Hashtable();
        ArrayList arrayList = new ArrayList();
        Hashtable hashtable6 = new Hashtable();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                int factor = col + 1;
                matrix[row][col] = (row + 1) * factor;
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void checkTimeOrder(String text, double value, float ratio) {
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        // Prints the stack contents before the time check; its returned formatter is ignored.
        drainStack(8980, 0.0f);
        // The first branch only runs if a later clock read is earlier than this one, for example
        // when the system clock is set back. Within the same millisecond the second branch runs;
        // otherwise the third does.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("TkP$Bfw%vvq"), StringDecoder.decode("ndl$jvr%NKR&yqQ'Q"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("zfG$ygo%KeE&LAd'fag"), StringDecoder.decode("AtL"));
        } else {
            Log.d(StringDecoder.decode("qCn$wem%_gZ&i"), StringDecoder.decode("Xzp$AvQ%tD"));
        }
    }

    public void printGrid(int count, boolean flag) {
        GridView gridView = new GridView(this);
        ArrayList arrayList = new ArrayList();
        // Starts at 1 and stops once it reaches 0, so the table is built and printed exactly once
        // per call.
        for (int pass = 1; pass > 0; pass--) {
            int[][] matrix = new int[3][4];
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    int factor = col + 1;
                    matrix[row][col] = (row + 1) * factor;
                    MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
                }
                System.out.println();
            }
        }
    }

    public void printOddValues(long time) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Prints only the odd elements of the fixed array, 1, 3 and 5.
        int[] values = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            int item = values[i];
            if (item % 2 != 0) {
                System.out.println(item);
            }
        }
    }

    public void runArrayChecks(boolean flag, float ratio, int count, long time, float ratio2) {
        // MatrixPrinter.prepare runs before any of this method's output is printed.
        MatrixPrinter.prepare();
        int[] values = {1, 2, 3, 4, 5};
        int sum = 0;
        // Prints the odd items 1, 3, 5; sum is not changed here, so the next loop starts from 0
        // and prints 1, 4, 9, 16, 25.
        for (int i = 0; i < 5; i++) {
            int item = values[i];
            if (item % 2 != 0) {
                System.out.println(item);
            }
        }
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Like checkTimeOrder, the log line chosen depends on whether a later clock read is
        // earlier than, equal to, or later than this one.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("b_E$tFY%Nlu&VP"), StringDecoder.decode("NCf$XsH%WKr&H"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("dgA$yLT%lyT&Eh"), StringDecoder.decode("DEx$luG%hJl&zt"));
        } else {
            Log.d(StringDecoder.decode("cEo$eWZ%MYr&fmo'aCU"), StringDecoder.decode("qtB$A"));
        }
    }
}
