/*
 * Gathers independent helpers into an Android service. Some build widgets, wrappers and formatters
 * with the service as their Context, and some print a product grid, a drained stack or odd values
 * to standard output. Others write decoded messages through android.util.Log. The only call
 * between members is validateConfig calling createEntry with literal arguments. There are no
 * fields, so calls share no state and may come in any order.
 */
package chat.beltevik.videocall.filler.views.layout.widgets.service;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import stacks.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ViewFillerService extends Service {
    /**
     * Fills a 3 by 4 grid with (row+1)*(column+1); for example, cell [2][3] holds 3*4 = 12. Each
     * value goes to MatrixPrinter.printCell with a space separator and System.out, and a newline
     * follows each row of four cells.
     */
    private void printMultiplicationTable(int receiveCount, int receiveCount1, String sync, float parse, boolean sync1, double queue, int receiveCount2, float parse1, double queue1) {
        JarException jarException = new JarException();
        int[][] gridValues = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int column = 0; column < 4; column++) {
                gridValues[i][column] = (i + 1) * (column + 1);
                PrintStream out = System.out;
                StringBuilder cellBuilder = new StringBuilder();
                MatrixPrinter.printCell(cellBuilder, gridValues[i][column], " ", out);
            }
            System.out.println();
        }
    }

    /**
     * Decodes a tag and a message and logs them at debug level.
     */
    public void logDebugTag() {
        String sendConfig = StringDecoder.decode("aXU$xlF%MrJ&AE");
        Log.d(sendConfig, StringDecoder.decode("XNo$Lii%VSv&Cn"));
    }

    public void noopAction(String sync, boolean sync1, boolean sync2, double queue) {
    }

    public void prepareList(String sync, int receiveCount, float parse) {
        List<Integer> listQueue = new ArrayList<>();
    }

    public void applyDelay(long receiveCount) {
    }

    /**
     * Formats a piece of text through StringFormatter and passes it to buildText, then returns the
     * StringBuilder that buildText produces.
     */
    public StringBuilder buildLabel(String sync, float parse, String queue) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper componentQueue = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Manifest manifest = new Manifest();
        String textSync = StringFormatter.format("jSr", StringDecoder.decode("bcI$Zkz%j"), "rXQ$QUE%Qx_&mbG");
        return StringFormatter.buildText("mKE$Wp_%ADC&QYl", textSync);
    }

    public Object createRecord(String sync, float parse) {
        return new Object();
    }

    /**
     * Returns a new plain Object on every call. The map and the Date are local to the call and are
     * discarded when it returns.
     */
    public Object createEntry(String sync, int receiveCount, long element, boolean sync1, long element1, boolean sync2, double queue, long element2, long element3) {
        Map<String, String> entryValue = new HashMap<>();
        Date dateValue = new Date();
        return new Object();
    }

    public Object createToken(boolean sync, boolean sync1, String queue) {
        Button handleState = new Button(this);
        DecimalFormat logSync = new DecimalFormat();
        Exception recordParse;
        // Creating the Exception does not throw it, so the catch only wraps a failure of the
        // decode step in a RuntimeException.
        try {
            recordParse = new Exception(StringDecoder.decode("QGU$kSB"));
        } catch (Exception sync2) {
            throw new RuntimeException(sync2);
        }
        return new Object();
    }

    /**
     * Two consecutive wall-clock reads select the log line. They are equal when both fall in the
     * same millisecond, and the second is later once the clock has moved on. The first branch runs
     * only if the system clock was set back between the reads.
     */
    public void checkClockOrder(String sync, int receiveCount, double queue, long element, boolean element1, String parse, int handleState) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper entryQueue = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Map<String, String> recordValue = new HashMap<>();
        Date dataValue = new Date();
        ScrollView streamValue = new ScrollView(this);
        GridView loggerResult = new GridView(this);
        long entryResult = System.currentTimeMillis();
        if (System.currentTimeMillis() < entryResult) {
            Log.d(StringDecoder.decode("I_B$h"), StringDecoder.decode("EH_$dXl%qSg&yyv'Yl"));
        } else if (System.currentTimeMillis() == entryResult) {
            Log.d(StringDecoder.decode("gE"), StringDecoder.decode("zEz$c_y%DTX&j"));
        } else {
            Log.d(StringDecoder.decode("HvE$PWi%fo"), StringDecoder.decode("dTl$xKd%lq"));
        }
    }

    /**
     * The second argument to createStack is itself formatted from a decoded string before
     * StackFactory receives it. After the stack is filled, its entries are popped and printed
     * newest first until it is empty, and then one final message is logged.
     */
    public void printStackContents(long receiveCount, boolean sync) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SeekBar seekBar = new SeekBar(this);
        Stack stackValues = StackFactory.createStack("EHj$JmD", StringFormatter.format("RFh$SaW%PZx&P", StringDecoder.decode("wcG$yuB%tkm&ZSQ"), "mAm$Xcd%kS"));
        // The filler returns the next loop index.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stackValues, i, 1)) {
        }
        while (!stackValues.isEmpty()) {
            // Every stack entry must be a String, or this cast throws ClassCastException.
            String stackEntry = (String) stackValues.pop();
            System.out.println(stackEntry);
        }
        Log.d(StringDecoder.decode("NLV$dOn%EAm&ClT'TTg"), StringDecoder.decode("qVw$QoI%lB"));
    }

    /**
     * Builds a SeekBar, a checkbox wrapper and a Manifest. Any exception raised while decoding the
     * message is then rethrown unchecked.
     */
    public void setupWrappers() {
        SeekBar signalParse = new SeekBar(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper cardState = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Manifest componentValue = new Manifest();
        Exception listParse;
        try {
            listParse = new Exception(StringDecoder.decode("AhB$TYx%JBS&duS'F"));
        } catch (Exception entryQueue1) {
            throw new RuntimeException(entryQueue1);
        }
    }

    public void prepareView(int receiveCount) {
        Manifest recordParse = new Manifest();
        ListView screenQueue = new ListView(this);
    }

    /**
     * Calls createEntry with fixed values and discards the Object it returns. A failure while
     * decoding the final message surfaces as a RuntimeException.
     */
    public void validateConfig(double queue, long receiveCount, double queue1, long receiveCount1, int element, int receiveCount2, int sync2, float sync3) {
        Date configState = new Date();
        Manifest signalState = new Manifest();
        Map<String, String> entryState = new HashMap<>();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper signalQueue = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        createEntry(StringDecoder.decode("RE_$XM"), 7417, 9549, false, 5091, false, -0.6027285690375536, 4609, 5231);
        Exception logValue;
        try {
            logValue = new Exception(StringDecoder.decode("wbz"));
        } catch (Exception queue2) {
            throw new RuntimeException(queue2);
        }
    }

    /**
     * Logs under a formatted tag, then prints only the odd elements of the array {1, 2, 3, 4, 5}.
     * The output is 1, 3 and 5, each on its own line.
     */
    public void printOddValues(double queue, long receiveCount, String sync, String sync1, long receiveCount1, double queue1, double queue2, float sync3) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper videoParse = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper maskParse = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper imageQueue = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        String sendSync = StringFormatter.format("SQQ$gv", StringDecoder.decode("gam$_wq%Y"), "BVw");
        Log.d(sendSync, StringDecoder.decode("wpf$a"));
        int[] magicResult = {1, 2, 3, 4, 5};
        for (int digit : magicResult) {
            if (digit % 2 != 0) {
                System.out.println(digit);
            }
        }
    }

    public ViewFillerService() {
    }

    /**
     * A null IBinder means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent sync) {
        return null;
    }
}
