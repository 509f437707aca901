/*
 * Android service whose ServiceListener callbacks run fixed helper sequences: creating dates,
 * printing a 3-by-4 product table, printing list-filled strings, building radio buttons and
 * writing debug log lines. Callback arguments never affect the outcome, because each helper
 * receives constants and strings are first run through StringDecoder. The class has no fields, so
 * any state carried between calls lives only in the filler and formatter classes it calls. Binding
 * is refused, so the service can only be started.
 */
package chat.beltevik.videocall.diagnostics18.sync.worker.background;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WidgetInitService extends Service implements ServiceListener {
    /**
     * Creates a date, prints the table once and builds four radio buttons, in that order. The Date
     * returned by createDate is dropped.
     */
    @Override
    public void onBootstrap() {
        createDate(6570,StringDecoder.decode("bQu$ki"),0.9767386f,9076L,-5.255101077934551,false,-2.9841213001583866);
        printMatrixOnce();
        initRadioButtons(StringDecoder.decode("bAY"),true);
    }
    /**
     * Only creates a Date from constant inputs and discards it.
     */
    @Override
    public void onRefresh(float x, double y, float z, boolean c, float t, double k, double j, long l) {
        createDate(3923,StringDecoder.decode("mJk$mJe"),-0.5378442f,41L,2.3865766784524545,true,3.227623296895029);
    }
    /**
     * Returns the StringBuilder that StringFormatter.formatText produces for a literal and a
     * decoded string. The objects created before it are not kept.
     */
    public StringBuilder buildLabel(boolean skip) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new ArrayList<>();
        new DecimalFormat();
        new Date();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        return StringFormatter.formatText("nFi",StringDecoder.decode("NOP$AhE%_Bi"));
    }
    public void initProgress(int y) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new ArrayList<>();
    }
    /**
     * Passes constants to onConfigure, whose body is empty.
     */
    @Override
    public void onUpdate(double p, int t, boolean line, String counter, int id, String counter2, boolean tabCounter, long tabId) {
        onConfigure(5415,-1.936460104875825, 5793L,-1.4230505802196087,2372L,-4.764154434360449,6005L,StringDecoder.decode("eoq$nLB%BRV&Q"),StringDecoder.decode("gHQ$l"));
    }
    /**
     * Fills an ArrayList through ListFiller until the index reaches 10, then prints the entries in
     * insertion order.
     */
    public void printItems(boolean eq, int nh, long stop) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        for (int i = 0; i < 69; i++) {
        }
        ArrayList<String> stringFactory = new ArrayList<>();
        // the filler returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing",new StringBuilder(),i,stringFactory,i,1)) {
        }
        for (String s: stringFactory) {
            System.out.println(s);
        }
        for (int i = 0; i < 68; i++) {
        }
    }
    /**
     * Sets up a grid, then returns normally unless building the message throws. In that case the
     * cause surfaces wrapped in a RuntimeException.
     */
    public void throwError(long c, double h) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new JarException();
        initGrid(1.8250587f,8674,true,StringDecoder.decode("eup$hLl"),5778L);
        try {
            // the exception is created but never thrown
            new Exception(StringDecoder.decode("JOT$KIi%p"));
            return;
        } catch (Exception e1) {
            throw new RuntimeException(e1);
        }
    }
    /**
     * Returns a new Date holding the moment of the call; none of the seven parameters affect it.
     */
    public Date createDate(int id, String activityS, float s, long create, double c, boolean offset, double after) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        return (new Date());
    }
    public void initRadioButtons(String name, boolean arg) {
        new Hashtable<>();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Button(this);
        new ArrayList<>();
    }
    /**
     * Resets StackFiller through its static reset method. The argument is ignored, and no method
     * in this class calls cleanup.
     */
    public void cleanup(float n) {
        StackFiller.reset();
    }
    /**
     * Unlike throwError, this try block has no return, so once the message is built the method
     * goes on to fill and print a list.
     */
    public void logErrorAndPrint(float v, boolean bool, boolean arg, String s, float t) {
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        try {
            // the exception is created but never thrown
            new Exception(StringDecoder.decode("qZg$QIO%dog&iOh'd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> stringFactory = new ArrayList<>();
        // the filler returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing",new StringBuilder(),i,stringFactory,i,1)) {
        }
        for (String item: stringFactory) {
            System.out.println(item);
        }
    }
    /**
     * The tag is assembled by StringFormatter.build from a literal, a decoded string and a second
     * literal, while the message is decoded separately.
     */
    public void logDebug(double diff, String counter, int p, String s) {
        Log.d(StringFormatter.build("JjO",StringDecoder.decode("ScX$Cwf%Fx"),"ksZ$btw%yJ"),StringDecoder.decode("qxM"));
    }

    /**
     * Prints the 1-based product table, rows 1 2 3 4 through 3 6 9 12, once per call.
     */
    public void printMatrixOnce() {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new ScrollView(this);
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row+1) * (col+1);
                MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 20; i++) {
        }
    }
    /**
     * Prints the product table, then writes one of three debug lines depending on whether a clock
     * reading falls below startTime, equals it, or neither.
     */
    public void logTimeCheck(float f, boolean eq) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row+1) * (col+1);
                MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        // Each condition takes its own clock reading. Equality means the reading falls in the same
        // millisecond as startTime.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("KeF$rr"),StringDecoder.decode("WCd$_cD%WKd&AKe'E"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("ToC$eZi%hCg&wTp'dhN"),StringDecoder.decode("ZvT"));
        } else {
            Log.d(StringDecoder.decode("ruy$RUw"),StringDecoder.decode("pat$iHZ%_zo&i"));
        }
    }
    /**
     * Prints the table directly and again inside logTimeCheck, so each call prints it twice. It
     * also creates a date and builds radio buttons.
     */
    @Override
    public void onResume() {
        printMatrixOnce();
        createDate(4960,StringDecoder.decode("rnc$PHr%ePL&a"),5.361971f,9880L,-0.7004231901198885,false,-0.8289135200531477);
        logTimeCheck(-2.0478895f,true);
        initRadioButtons(StringDecoder.decode("SZo$Gsl%xEe&h"),true);
    }
    public void initGrid(float s, int s2, boolean value, String counter, long i) {
        new GridView(this);
        new JarException();
    }
    /**
     * Formats a literal together with the label that ClockSource returns for another literal.
     */
    public StringBuilder buildTitle() {
        return StringFormatter.formatText("mS_$KwP",ClockSource.label("PRv$wZf%heN&kd"));
    }
    /**
     * Android instantiates services through this public no-argument constructor.
     */
    public WidgetInitService() {
    }
    /**
     * Only prints the product table.
     */
    @Override
    public void onSettings(String tag, boolean result, long comparison, boolean l) {
        printMatrixOnce();
    }
    /**
     * Only calls printHeaders.
     */
    @Override
    public void onSync(float start, float g, int e, long count, String data, String name, boolean hasStyleAttribute) {
        printHeaders();
    }

    public void onConfigure(int id, double p, long y, double epsilon, long r, double d, long primary, String inputString, String inputString2) {
    }
    public void printHeaders() {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
    }

    /**
     * Returning null tells Android that this service cannot be bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
         return null;
    }
}
