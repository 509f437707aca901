/*
 * Holds methods that mostly construct library objects such as manifests, formats, maps and dates
 * without keeping them; some also write a debug line through android.util.Log using strings from
 * StringDecoder.decode. The class declares no fields, so calls share no state. Two chains link
 * methods: runFormatter calls StringFormatter.run and then createText with fixed arguments, and
 * createTextAndLog calls logDate. Any other real work is handed to the static helpers
 * MatrixPrinter.run and StringFormatter.run.
 */
package chat.beltevik.videocall.uximo1b;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StubMethods {
    public void runPrinter(float scale, double amount, float ratio, float weight, String name) {
        // Passes none of its arguments on; all the work happens inside MatrixPrinter.run.
        MatrixPrinter.run();
    }

    public StringBuilder createBuilder(long timestamp, boolean enabled, String name, String label, double amount,
            boolean visible, boolean active, String tag) {
        // Ignores all eight parameters and returns a new, empty StringBuilder; the dates and
        // manifests built first are dropped.
        new Date();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
        return new StringBuilder();
    }

    public void createFormats(String name, long timestamp, int count, double amount, boolean enabled, boolean visible,
            int limit, int size, long delay) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new HashMap<>();
    }

    public void logManifests(String name) {
        new JarException();
        new JarException();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        // This debug line is the only effect visible here, because the exceptions and manifests
        // above are created but neither thrown nor stored.
        Log.d(StringDecoder.decode("tvT$qXV%uCR&ByU'NM"), StringDecoder.decode("dke$y_l%MMC&zn"));
    }

    public void createCollections(double amount, boolean enabled, int count, double factor) {
        new HashMap<>();
        new SimpleDateFormat();
        new ArrayList<>();
    }

    public void logDateFormats() {
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        Log.d(StringDecoder.decode("gDZ$JdY%sCm&kW"), StringDecoder.decode("CjF$TAl%n"));
    }

    public String createText(float scale, boolean enabled, double amount, double factor, boolean visible, float ratio,
            String name, float weight) {
        new Manifest();
        new HashMap<>();
        // Returns a fresh empty String whatever the arguments are, so callers get no text from it.
        return new String();
    }

    public void createCollectionsAndFormats(boolean enabled, boolean visible, boolean active, String name, int count,
            String label, float ratio) {
        new ArrayList<>();
        new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void logDate(double amount, boolean enabled) {
        new JarException();
        new Date();
        Log.d(StringDecoder.decode("r_Q$OQA%eCQ"), StringDecoder.decode("BwV$Efp%nKC"));
    }

    public void createMapAndDate(float ratio, double amount) {
        new JarException();
        new HashMap<>();
        new Date();
    }

    public void runFormatter(long timestamp, double amount) {
        StringFormatter.run();
        // The exception below is only constructed, not thrown, so control passes the try and
        // reaches the createText call.
        try {
            new Exception(StringDecoder.decode("hyv$PZO%D"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The literal arguments are fixed and createText ignores them; the String it returns is
        // not kept here.
        createText(-6.7845926F, false, 0.7359493682892442, -4.246735025865684, false, 0.8683413F,
                StringDecoder.decode("hHi$HxK"), -5.9464827F);
    }

    public String createTextAndLog(int count, float ratio, int limit, String name, int size, float scale, int level) {
        new HashMap<>();
        new Date();
        new Manifest();
        // Writes one debug line through logDate with fixed arguments, then returns a new empty
        // String.
        logDate(1.4203971421397175, true);
        return new String();
    }

    /**
     * Has an empty body, so a call has no effect with any arguments; skip below behaves the same
     * way.
     */
    public void noop(float ratio, int count, int limit, int size) {}

    public void skip(String name, double amount, int count, int limit, String label, long timestamp, int size) {}

    public void newDateFormat(float scale, float ratio, long timestamp, int count, String name, long delay,
            int limit) {
        new SimpleDateFormat();
    }
}
