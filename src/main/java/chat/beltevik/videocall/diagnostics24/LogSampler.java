/*
 * Holds sample routines with no shared fields. Some log one decoded debug line, some only allocate
 * formatters, jar objects, dates or tables, and a few hand work to MapHelper, ClockSource or
 * StackFiller. runAllSamples drives runLogSample with constant arguments, and runLogSample in turn
 * passes its own fixed values to createPlaceholder. runFormatSample likewise calls buildFormatters
 * with constants. printStackContents is the only routine that writes to standard output.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;
import util.StringDecoder;

import data.MapHelper;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogSampler {

    private void logDateSnapshot(double threshold) {
        Date start = new Date();
        Date now = new Date();
        Date end = new Date();
        JarException jarException = new JarException();
        // Logs a single decoded tag and message pair after creating three Date objects.
        Log.d(StringDecoder.decode("LlF"), StringDecoder.decode("DtB$vUE"));
    }

    private void logFlags(boolean flag, double threshold, int tries) {
        Log.d(StringDecoder.decode("Dzf$YKh%ftW&WDn'zci"), StringDecoder.decode("Nns$LHf%qMM&DqP"));
    }

    private void buildFormatters(boolean flag, float timeout, boolean debug, double threshold, boolean enabled, float limit) {
        DecimalFormat primary = new DecimalFormat();
        DecimalFormat secondary = new DecimalFormat();
        DecimalFormat tertiary = new DecimalFormat();
        List<Date> dates = new ArrayList<>();
        for (int i = 0; i < 77; i++) {}
    }

    public void createDateFormats(boolean flag, float timeout, boolean debug) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
    }

    public void initializeMaps(long timeoutMs, float timeoutSeconds, double threshold, float limit, boolean enabled, float scale) {
        // Delegates entirely to MapHelper.initialize.
        MapHelper.initialize();
    }

    public void allocateFormatters(float timeout, double threshold, String path, double scale, int index) {
        DecimalFormat fullLabel = new DecimalFormat();
        Manifest fallback = new Manifest();
        Map<String, String> success = new HashMap<>();
        SimpleDateFormat limit = new SimpleDateFormat();
    }

    public void allocateTables(boolean enabled, float timeout) {
        Hashtable<String, String> table = new Hashtable<>();
        Hashtable<String, String> inputs = new Hashtable<>();
        Map<String, String> outputs = new HashMap<>();
    }

    public void runLogSample(float scale, float timeout, boolean enabled, float limit, double start, long end) {
        Manifest success = new Manifest();
        List<String> initial = new ArrayList<>();
        // These locals feed createPlaceholder by position: ridx 253 becomes its id, sample
        // -0.9413174f its ratio, id 5678 its min, decay its scale, the decoded label its key and
        // 0.0f its alpha. The names therefore shift between caller and callee.
        long ridx = 253L;
        float sample = -0.9413174f;
        long id = 5678L;
        double decay = 2.863938365938801d;
        String label = StringDecoder.decode("fgy$AK");
        float alpha = 0.0f;
        Object placeholder = createPlaceholder(ridx, sample, id, decay, label, alpha);
    }

    /**
     * Returns a new Object on every call, so two calls never yield the same instance.
     */
    public Object createPlaceholder(long id, float ratio, long min, double scale, String key, float alpha) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        return new Object();
    }

    public void printStackContents(boolean flag, boolean skip, float scale, double start, double end, long limit) {
        Manifest manifest = new Manifest();
        List<String> buffer = new ArrayList<>();
        Hashtable<String, String> lookup = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        // the helper fills the stack and yields the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // Pops until empty, printing the most recently pushed string first and leaving the stack
        // drained.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void logPlainMessage(float delay, boolean skip, double scale) {
        Log.d(StringDecoder.decode("vfk$gLM%rnV&X"), StringDecoder.decode("vvU$TLQ%BYN&FfT'Bz"));
    }

    public void allocateSimpleLists(long delayMs, String primary, String secondary) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        List<String> fragments = new ArrayList<>();
        JarException fallback = new JarException();
        Hashtable<String, String> table = new Hashtable<>();
    }

    public void tickClock(float timeoutSeconds) {
        // Forwards to ClockSource.tick once per call.
        ClockSource.tick();
    }

    public void runAllSamples() {
        Hashtable<String, String> success = new Hashtable<>();
        Hashtable<String, String> errors = new Hashtable<>();
        Hashtable<String, String> defaults = new Hashtable<>();
        List<String> cache = new ArrayList<>();
        JarException fallback = new JarException();
        // Runs one log sample with constant arguments after allocating its own tables, list and
        // exception.
        runLogSample(0.6915124f, -0.8966689f, true, 3.707681f, -4.395226879424685d, 1130L);
    }

    private void runFormatSample(float delay, boolean immediate, String key, boolean flush, long delayMs) {
        // Calls buildFormatters with constant arguments.
        buildFormatters(true, 0.39979607f, false, -2.6722115639372825d, false, -2.0171928f);
    }
}
