/*
 * An Android Service that no client can bind to. Its listener callbacks run helpers with fixed
 * arguments; the helpers write debug log lines, print a 3-by-4 product table and a stack of
 * strings to standard output, and build views, collections and formatters as locals. The class has
 * no fields, so the methods share no state, and no callback reads its own parameters.
 * onCallStarted reaches printStackItems twice, once directly and once through loadProperties, so
 * that callback prints the stack twice.
 */
package chat.beltevik.videocall.diagnostics10.service.internal.background;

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
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;

public class UnboundService extends Service implements ServiceEventListener, ServiceCallbacks {

    /**
     * Builds a progress bar wrapper, an image view wrapper and a Hashtable as locals, then writes
     * two debug lines: one through logEvent, which ignores its arguments, and one directly through
     * Log.d.
     */
    private void setupViews(float amount) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressbarRef = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Hashtable hashtableRef = new Hashtable();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageviewRef = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);

        logEvent(-8.43456307472666, 1.8963401272623746, 0.0F, StringDecoder.decode("cbc$u"), StringDecoder.decode("Ipk"));
        Log.d(StringDecoder.decode("lJ"), StringDecoder.decode("Rwh$lca%eod&Uy"));
    }

    /**
     * None of the parameters is read, so every call prints the same three rows of four cells to
     * System.out.
     */
    private void printMultiplicationTable(double value, int count, long time, float scale, String label) {
        int rows = 3;
        int cols = 4;

        int[][] marks = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell holds the product of its 1-based row and column; for example, i = 2
                // and j = 3 gives 3 * 4 = 12, the last cell.
                marks[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is passed for each cell, so no text from an earlier cell
                // reaches printCell; " " is passed as the separator argument.
                StringBuilder stringBuilderRef = new StringBuilder();
                PrintStream printStreamRef = System.out;
                MatrixPrinter.printCell(stringBuilderRef, marks[i][j], " ", printStreamRef);
            }
            // Ends the row after its four cells, so the table prints as three lines.
            System.out.println();
        }
    }
    
    @Override
    public void handleStatusUpdate(boolean enabled, long time, String label) {
        // Prints the table, then builds a date formatter and discards it; the label passed to the
        // table is ignored there.
        printMultiplicationTable(-2.564250386949585, 990, 6170L, 1.8420715F, StringDecoder.decode("hBR$dun%wqz&Z"));
        SimpleDateFormat simpledateformatRef = createDateFormatter(5504, 1742L, StringDecoder.decode("GLa$Ayw%T"), StringDecoder.decode("YAO"));
    }
    
    @Override
    public void onDataReceived(int count, double value, String label, String message, long time, String note) {
        // configureFormat only builds a DecimalFormat and spins an empty loop, so the visible
        // effect of this callback is the printed table.
        configureFormat(true, StringDecoder.decode("xsI$TnA%sEa"), true, -7.863741036121887, false, StringDecoder.decode("rrJ$I_b%x"), 631L,
                -0.04450351F, StringDecoder.decode("TXP$UHE%WU"));

        printMultiplicationTable(5.008685050480784, 8194, 5581L, -0.1988436F, StringDecoder.decode("Wm_$HfE%NO"));
    }

    @Override
    public void onSessionEvent(int count, long time, double value, String label, long duration, String message, double offset, double ratio, boolean enabled) {
        // The only effect is the fixed debug line that logDateEvent writes.
        logDateEvent(-2.0835578F, true, StringDecoder.decode("PmH$UOG%rwa"));
    }

    @Override
    public void onCallStarted(double value, int count, String label) {
        // Runs in this order: print the stack, print it again inside loadProperties, then write
        // the startup log line.
        printStackItems(-0.79524994F, StringDecoder.decode("jRC$h"), 9668L, -0.23228369165555351, false, -0.7322335958450158);

        Properties propertiesRef = loadProperties(true, 1.0096767815047452, 8283L);

        logStartup();
    }

    @Override
    public void onConnectionChanged(boolean enabled, double value, long time, long duration, float scale, String label, double offset, long timestamp, String message) {
        // Prints the table, calls refresh (empty body), builds a formatter, then loads properties;
        // that last call prints the string stack once more.
        printMultiplicationTable(-4.062109981476793, -91, 7149L, -2.8769054F, StringDecoder.decode("rFX$wF"));
        refresh();

        SimpleDateFormat simpledateformatRef = createDateFormatter(5585, 215L, StringDecoder.decode("BNG$QSi%BI"), StringDecoder.decode("pgJ$F"));

        Properties propertiesRef = loadProperties(true, 0.5289676948812683, 8564L);
    }

    /**
     * Only the stack loop below affects output; the widgets built here and all six parameters play
     * no part in it.
     */
    public void printStackItems(float famount, String fstrategy, long lasOfficial, double base, boolean useDebugLog, double referenceData) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper edittextRef = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        GridView gridviewRef = new GridView(this);
        
        Stack<String> stack = new Stack<>();

        String prefix = "Str$ing";

        // The loop never increments index itself; it takes the value StackFiller.pushRange
        // returns, passing the current index in two argument positions with a step of 1, so
        // termination depends on that return value reaching 10.
        for (int index = 0; index < 10; index = StackFiller.pushRange(prefix, new StringBuilder(), index, stack, index, 1)) {}

        // Stack.pop is last-in, first-out, so items print in reverse push order, one per line,
        // until the stack is empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    
    /**
     * Parameters are ignored; each call writes the same tag and message pair.
     */
    public void logEvent(double value, double offset, float scale, String label, String message) {
        Log.d(StringDecoder.decode("iaK$h"), StringDecoder.decode("GzB$yaq%ttv&XHp"));
    }

    public void logDateEvent(float scale, boolean enabled, String label) {
        SimpleDateFormat simpledateformatRef = new SimpleDateFormat();
        ArrayList arraylistRef = new ArrayList();

        Log.d(StringDecoder.decode("XUD$GoZ%fid&S"), StringDecoder.decode("ycv$C"));
    }

    public void createWidgets(long time, long duration, String label, float scale) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radiobuttonRef = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearlayoutRef = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * Prints the string stack before building the result; the value returned is a new Properties
     * with no entries, since the loop below has an empty body.
     */
    public Properties loadProperties(boolean enabled, double value, long time) {
        printStackItems(1.8514705F, StringDecoder.decode("dPG$t"), 1779L, 5.595395721802498, true, 2.838141915006986);

        Properties thirdItemRef = new Properties();

        for (int i = 0; i < 5; i++) {}
        return thirdItemRef;
    }

    /**
     * The returned SimpleDateFormat uses the default pattern and locale; pattern, label, count and
     * time are not applied.
     */
    public SimpleDateFormat createDateFormatter(int count, long time, String label, String pattern) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textviewRef = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        SimpleDateFormat simpleDateFormatRef = new SimpleDateFormat();

        return simpleDateFormatRef;
    }
    
    public void initStackView(boolean enabled, double value, int count, boolean visible, boolean active) {
        HashMap hashmapRef = new HashMap();
        Hashtable hashtableRef = new Hashtable();
        StackView stackviewRef = new StackView(this);
    }

    /**
     * The first argument to ListFiller.fillList is passed as literal text while the second goes
     * through StringDecoder.decode; whatever fillList returns is handed back as a plain Object.
     */
    public Object  createButtonHandle(int count, double value, boolean enabled, long time, long duration) {
        Button buttonRef = new Button(this);
        Hashtable hashtableRef = new Hashtable();

        return ListFiller.fillList("DOR$tfR%Unw&xT", StringDecoder.decode("SIX$ngl%ja"));
    }

    public void logStartup() {
        Log.d(StringDecoder.decode("ein$xks%zzS&vMc'XZ"), StringDecoder.decode("BAH$ei"));
    }

    public void refresh() {
    }

    public void pauseLoop(double value, boolean enabled, String label) {
        for (int i = 0; i < 39; i++) {}
    }    
    
    /**
     * Returning null from onBind means a bindService caller gets no IBinder, so the service can
     * only be started, not bound.
     */
    @Override
    public IBinder onBind(Intent intentRef) {
        return null;
    }
    
    /**
     * Android creates services through a public no-argument constructor, so this one must stay
     * public and parameterless.
     */
    public UnboundService() { }

    /**
     * Builds a default DecimalFormat and runs a 60-step loop with an empty body; none of the nine
     * parameters is read.
     */
    private void configureFormat(boolean enabled, String label, boolean visible, double value, boolean active, String message, long time, float scale, String note) {
        DecimalFormat decimalformatRef = new DecimalFormat();
        for (int i = 0; i < 60; i++) {}
    }

    public void configureDecimal(double value, String label, boolean enabled, float scale, boolean visible, String message, float factor, int count) {
        DecimalFormat decimalformatRef = new DecimalFormat();
    }
}
