/*
 * Logs short debug messages and prints the strings gathered by ListFiller.addItem to standard
 * output. Control runs as a chain. logTimeOrder logs according to a clock comparison, then calls
 * runStringCollector, which ends in the private printCollectedStrings that fills and prints the
 * list. createDateFormatter runs preparePrinter before returning a new SimpleDateFormat, and
 * loadPropertiesWithDefaults gets its Properties from createProperties. No fields are shared
 * between methods.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SessionLogger {
    /**
     * Reached through runStringCollector. The doubles and floats passed in do not influence the
     * printed strings.
     */
    private void printCollectedStrings(double x, long y, double z, float p, float q, double r) {
        ArrayList<String> output = new ArrayList<>();
        Date now = new Date();
        JarException jarException = new JarException();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // addItem returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, output, i, 1)) {
        }
        // Prints each string that addItem placed in the list, in list order.
        for (String s : output) {
            System.out.println(s);
        }
    }

    public void logTag(String text, int count) {
        // The tag comes from StackFactory.tagOf and the message from StringDecoder.decode.
        Log.d(StackFactory.tagOf("JWI$wrg%ML_&OdE"), StringDecoder.decode("QKy"));
    }

    public void printOddSumAndLog(double ratio, long timestamp) {
        DecimalFormat formatter = new DecimalFormat();
        JarException jarException = new JarException();
        DecimalFormat f2 = new DecimalFormat();
        int sum = 0;
        // Prints running totals 1, 4, 9, 16, 25 for odd i.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Logged only after all the sums are printed.
        Log.d(StringDecoder.decode("vid"), StringDecoder.decode("NZv$byo%vI"));
    }

    public Object logTimeOrder(long timestamp, double ratio, float scale) {
        // This is the reference time. The later reads can only be equal to it or later unless the
        // clock steps backwards, so the last two branches are the usual outcomes.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("Lam$IXH%EQm"), StringDecoder.decode("n_U"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("tyN$XYD%S"), StringDecoder.decode("Xor$enC%Xtt&P"));
        } else {
            Log.d(StringDecoder.decode("bt_$qIv%hRE&QpK'Hl"), StringDecoder.decode("Mxs$xDT%LUS&kSW"));
        }
        // Runs after whichever log call was taken, and so leads on to printCollectedStrings.
        runStringCollector(true, -3.6936995051486567, 2779L, true, 225, 4108, 8747L);
        for (int i = 0; i < 57; i++) {
        }
        // Returns a new Object on every call.
        return new Object();
    }

    public SimpleDateFormat createDateFormatter(int count, int index, int limit) {
        JarException jarException = new JarException();
        Date now = new Date();
        // MatrixPrinter is prepared before the formatter is created; the float argument is not
        // passed on.
        preparePrinter(-4.947052F);
        return new SimpleDateFormat();
    }

    public void runStringCollector(boolean enabled, double ratio, long timestamp, boolean visible, int count, int index, long duration) {
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();
        Manifest manifest8 = new Manifest();
        for (int i = 0; i < 52; i++) {
        }
        // Fixed literal arguments; the strings printed depend only on ListFiller.
        printCollectedStrings(-1.1882866311737463, 2708L, -3.7974472123491276, -4.885381F, -1.9693465F, -1.8143110192023912);
    }

    public void loadPropertiesWithDefaults(String text, long timestamp, boolean enabled) {
        // createProperties returns a new Properties with no entries, whatever arguments it gets,
        // so altProps starts empty.
        Properties altProps = createProperties(6482, 1596, 7024, 330, true, false, MapHelper.decodeString("iOu$c"));
    }

    public void printOddRunningSum(int count, int index, int limit, double ratio, long timestamp) {
        DecimalFormat formatter = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                // Same odd running sum, printing 1, 4, 9, 16, 25.
                System.out.println(sum);
            }
        }
    }

    public void resetAndLoop(double ratio, String text, float scale, String label, double amount, float alpha, int count, float speed, double factor) {
        // All work is done by MapHelper.reset(); the arguments are not passed on.
        MapHelper.reset();
        for (int i = 0; i < 9; i++) {
        }
    }

    public void logDebugMessage(boolean enabled, boolean visible, boolean active, float scale, String text, boolean verbose, float alpha, boolean strict, double ratio) {
        Date now = new Date();
        Date then = new Date();
        JarException jarException = new JarException();
        // Both tag and message are decoded when the call runs.
        Log.d(StringDecoder.decode("OQr$PN"), StringDecoder.decode("ONQ$rTv%Kp_&EDI'RSf"));
    }

    public void preparePrinter(float x) {
        // All work is done by MatrixPrinter.prepare(). createDateFormatter calls it before
        // building its formatter.
        MatrixPrinter.prepare();
    }

    public void placeholderLog(String text, int count, double ratio) {
    }

    public void createNumberFormat(float scale) {
        DecimalFormat formatter = new DecimalFormat();
    }

    public Properties createProperties(int count, int index, int limit, int offset, boolean enabled, boolean visible, String text) {
        // Each call returns a new, empty Properties; none of the seven parameters influences it.
        return new Properties();
    }

    public void placeholderCheck(int count, boolean enabled) {
    }

}
