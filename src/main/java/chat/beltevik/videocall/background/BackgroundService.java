/*
 * Implements an Android Service whose listener callbacks mostly run fixed sequences of
 * print-and-log helpers, passing literal arguments and ignoring the callback's own parameters. The
 * stack helpers fill a Stack through StackFiller until the counter reaches 10, then pop and print
 * it. The list helper fills and prints an ArrayList through ListFiller. The matrix helpers print a
 * 3x4 product table. logTimestampState compares the clock with a value from StackFiller.lookupLong
 * and writes debug logs. The only instance state is listPrintDepth, which limits
 * printListRecursively to two passes per outside call.
 */
package chat.beltevik.videocall.background;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;

public class BackgroundService extends Service implements ServiceEventListener, TaskCallback {

    /**
     * Builds a FrameLayoutWrapper with this service as its Context and returns a new Thread;
     * neither string argument is read, and onServiceStarted discards the result.
     */
    private Thread startWorkerThread(String s1, String s2) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        return new Thread();
    }

    /**
     * Writes the timestamp logs, then prints the filler list twice through the recursion in
     * printListRecursively.
     */
    @Override
    public void onSessionStarted(double streamDuration, long userId, boolean hideMyAddress, boolean windowsDesktop, String contextToken) {
        
        logTimestampState();
        // Keep printListRecursively last.
        printListRecursively();
    }

    @Override
    public void onTimerTick(float rate, long timeout) {
        
        // Order here is configure, log, stack print, then list print. The list print stays
        // last, as in onSessionStarted.
        noOpConfigure(1.4527777F, 6359);
        logTimestampState();
        // restartStackPrint never reads its flag, so this call and the one in onStatusUpdate give
        // the same stack output.
        restartStackPrint(false);
        printListRecursively();
    }

    /**
     * None of the packet parameters are read; the output is a stack print, the product table with
     * one log line, then a 44-step count loop.
     */
    @Override
    public void onPacketReceived(String postUrl, long messageId, float timestamp, String sessionUrl, float processingUnitId1, int viewId) {
        
        loadStackAndPrint(false, -0.32256103F);
        printMatrixAndLog();
        initTableFormatter(false, 7.961435247378029);
    }

    /**
     * Prints the table and a log line first, then drains a stack, then writes the timestamp logs;
     * the float and int handed to noOpConfigure have no effect.
     */
    @Override
    public void onStatusUpdate(float timestamp, float deviceId, String format, int resolutionWidth, int resolutionHeight,
                               String postUrl, String sessionUrl, long messageId, float processingUnitId) {
        
        printMatrixAndLog();
        restartStackPrint(true);
        noOpConfigure(2.4552379F, 3758);
        logTimestampState();
    }

    /**
     * The StringBuilder from buildStringBuilder is discarded, so this callback's output is the
     * stack print and the timestamp logs.
     */
    @Override
    public void onFrameDecoded(int width, float deviceId, long userId, long messageId, float processingUnitId1, int viewId, boolean bytesEnabled, long timeout, String contextToken) {
        
        drainStackAndLog(-0.38412574802934496, true, 8.565762F);
        logTimestampState();
        buildStringBuilder(3697L, false, -5.391562932867678, -8.585074F, 0.15259486F, -0.5929827220069357, false, 4292L);
    }

    public BackgroundService() {}

    /**
     * Delegates to drainStackAndLog with fixed values, which that method also does not read.
     */
    private void restartStackPrint(boolean delay) {
        
        drainStackAndLog(2.0240488286761287, false, 2.0904489F);
    }

    /**
     * Always returns a new, empty Properties. The Exception in the try block is only constructed,
     * so the RuntimeException wrap runs only if the decode call or the constructor throws.
     */
    public Properties loadPropertiesConfig(String errorMessage, long messageId, int resolutionWidth, float maxSize, int width, boolean errorCode, String postUrl, long maxSize2) {
        Hashtable<String, Long> map;
        
        map = new Hashtable<String, Long>();
        map = new Hashtable<String, Long>();
        map = new Hashtable<String, Long>();
        map = new Hashtable<String, Long>();
        map = new Hashtable<String, Long>();
        map = new Hashtable<String, Long>();
        map = new Hashtable<String, Long>();
        map = new Hashtable<String, Long>();
        try {
        	Exception e = new Exception(StringDecoder.decode("kLX$yjb%Zgb&RsN"));
        } catch (Exception e) {
        	throw new RuntimeException(e);
        }
        return new Properties();
    }

    public void initTableFormatter(boolean enabled, double resolutionHeight) {
        
        DecimalFormat decimalFormat = new DecimalFormat();
        Hashtable map = new Hashtable();

        
        TableLayout tableLayout = new TableLayout(this);
        
        int i1 = 0;
        // Counts i1 from 0 to 44 and changes nothing else.
        while (i1 < 44) {
            i1++;
        }
    }
    
    /**
     * Returns a new, empty StringBuilder; the layout wrapper and map it builds are not returned.
     */
    public StringBuilder buildStringBuilder(long messageId, boolean label, double rate, float delay, float s3, double weight, boolean errorEnabled, long elapsed) {
        
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        HashMap<String, Long> map = new HashMap<String, Long>();
        StringBuilder builder = new StringBuilder();
        
        return builder;
    }
    
    public void printArrayAndList() {
        ArrayList<String> list = new ArrayList<String>();
        int i = 0;
        // Relies on ListFiller.fillList returning the next counter value; the loop ends once that
        // value reaches 10.
        while (i < 10) {
            i = ListFiller.fillList("Str$ing", (new StringBuilder()), i, list, i, 1);
        }
        // An ArrayList keeps insertion order, so entries print in the order the filler added them.
        for (String item : list) {
            System.out.println(item);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is (row+1)*(col+1); row 2, col 3 gives 3*4 = 12, and the three printed
                // rows are 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue((new StringBuilder()), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
    
    public void setupImageView(String postUrl, long messageId, int resolutionWidth) {
        
        Hashtable map = new Hashtable();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        
        return;
    }

    /**
     * Prints the product table twice, once through printMatrix and once through printMatrixAndLog,
     * then the list twice.
     */
    @Override
    public void onStreamEvent(long timeout, int viewId, float rate, boolean enabled, boolean label, String contextToken) {
        logTimestampState();
        printMatrix(0.7334335145807671, 3737L, 8843L, StringDecoder.decode("kbu$ZGn"), 7089L, true, -6.6684446F, 3323,
                StringDecoder.decode("Ozs$m_t%rzZ&b"));
        printMatrixAndLog();
        printListRecursively();
    }

    /**
     * None of the three arguments are read. The views are built with this service as their
     * Context, and the stack is local to each call.
     */
    public void drainStackAndLog(double quality, boolean errorCode, float errorMessage) {
        
        ListView listView = new ListView(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        
        ScrollView scrollView = new ScrollView(this);
        Stack<String> stack = new Stack<String>();
        int i1 = 0;
        while (i1 < 10) {
            i1 = StackFiller.fillStack("Str$ing", (new StringBuilder()), i1, stack, i1, 1);
        }
        // Pops until empty, so each stored element prints once, in reverse order of pushing.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return;
    }

    public void loadStackAndPrint(boolean label, float errorMessage) {
        
        
        GridView gridView = new GridView(this);
        GridView gridView2 = new GridView(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Button button = new Button(this);

        // The stack comes from factory.StackFactory rather than a new Stack, so anything it
        // already holds is popped and printed along with the filler's entries.
        Stack<String> stack = factory.StackFactory.createStack("ZZe$LJm%haz&hiy'v", StringDecoder.decode("hHy$bSk"));
        int i1 = 0;
        while (i1 < 10) {
            i1 = StackFiller.fillStack("Str$ing", (new StringBuilder()), i1, stack, i1, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return;
    }

    /**
     * Writes one of three debug lines depending on the current time, then one more line after a
     * 99-step count loop.
     */
    public void logTimestampState() {
        long startTime = StackFiller.lookupLong("K_Y$Zuq%Jg", StringDecoder.decode("Shr$Z"));
        // The clock is read again for each comparison. With startTime 1000, a first read of 1000
        // and a second read of 1001 fail both tests and reach the last branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Z_B$Ucj%uCQ&hVn'x"), StringDecoder.decode("cmN$geQ%xYX&z_L'zv"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("feV$Kmq%L"), StringDecoder.decode("UBC$uhB%n"));
        } else {
            Log.d(StringDecoder.decode("AJO$O"), StringDecoder.decode("HC_$nv"));
        }
        
        int i2 = 0;
        while (i2 < 99) {
            i2++;
        }
        Log.d(StringDecoder.decode("TSz$FLz%s_Y&wu"), StringDecoder.decode("deF$NHo%lkD"));
    }

    /**
     * No parameter is read; the output is the same 3x4 table as in printArrayAndList.
     */
    public void printMatrix(double weight, long timeout, long id, String postUrl, long delay, boolean bytesEnabled, float quality, int resolutionWidth, String contextToken) {
        
        SeekBar seekBar = new SeekBar(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue((new StringBuilder()), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
    
    public void initLinearLayouts(double rate, int delay, String url, float maxSize, boolean enabled, float timeout, long startTime) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout3 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        
        return;
    }

    /**
     * Returning null means a bindService client gets no IBinder, so this service only works
     * through its start and listener calls.
     */
    @Override
    public IBinder onBind(Intent paramIntent) {
        return null;
    }

    @Override
    public void onServiceStarted(boolean label, float errorMessage, boolean errorEnabled, long timeout, int viewId, boolean bytesEnabled, boolean errorCode) {
        
        
        // The Thread returned here is ignored.
        startWorkerThread(StringDecoder.decode("beh"), StringDecoder.decode("dcE$sz"));
    }

    /**
     * Prints the product table, then writes one debug line.
     */
    public void printMatrixAndLog() {
        
        
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        StackView stackView1 = new StackView(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue((new StringBuilder()), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        
        Log.d(StringDecoder.decode("chZ$_is%cJg&sQT"), StringDecoder.decode("RWC$hIh%HNX&Pcc'S_Q"));
        
        return;
    }

    @Override
    public void onStopped() {
        
        printListRecursively();
    }

    /**
     * Holds 0 between calls and 1 while printListRecursively's nested call runs.
     */
    private int listPrintDepth;

    /**
     * A call made from outside prints the list, finds depth 0, raises it to 1 and calls itself;
     * the inner call prints again and stops at depth 1, so each outside call prints two copies.
     */
    public void printListRecursively() {
        ArrayList<String> list = new ArrayList<String>();
        int i = 0;
        while (i < 10) {
            i = ListFiller.fillList("Str$ing", (new StringBuilder()), i, list, i, 1);
        }
        for (String item : list) {
            System.out.println(item);
        }
        // Calls itself once more, one level deep.
        if (listPrintDepth == 0) {
            listPrintDepth++;
            try {
                printListRecursively();
            } finally {
                // Restoring the depth in finally keeps an exception in the nested pass from
                // leaving it at 1, which would stop later calls from recursing.
                listPrintDepth--;
            }
        }
    }

    /**
     * Empty body, so the float and int passed by onTimerTick and onStatusUpdate change nothing.
     */
    public void noOpConfigure(float value, int count) {}
}
