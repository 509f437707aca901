/*
 * Prints stack contents and a 3-by-4 product table to standard output, logs debug entries chosen
 * by the current time against a reference, and returns new Properties and SimpleDateFormat
 * objects. Stack filling always goes through StackFiller.pushNext, with the loop index taken from
 * its return value and the loop ending once that index reaches 10. The stack is then drained in
 * last-in, first-out order. No fields are declared, so calls share no state and need no order.
 * loadProperties rethrows any Exception raised in its try as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics12;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

/**
 * Diagnostics helper that centres on Properties usage.
 */
public class PropertiesDiagnostics {

    /**
     * Drains the stack right after filling it, so each call prints the pushed strings newest first
     * and leaves nothing behind. None of the parameters is read.
     */
    private void printStackEntries(boolean flag, String label, long mod, boolean swap) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Stack<String> frames = new java.util.Stack<>();
        for (int idx = 0; idx < 10; idx = StackFiller.pushNext("Str$ing", new StringBuilder(), idx, frames, idx, 1)) {
        }
        while (!frames.isEmpty()) {
            System.out.println(frames.pop());
        }
    }

    public void logKeyValue(float ratio, double swing, float offset, long mod) {
        // The tag is built by StringFormatter.combine around a decoded fragment, and the message
        // is decoded separately. No parameter is read.
        Log.d(StringFormatter.combine("lJN$lQJ", StringDecoder.decode("hzF"), "fCa"), StringDecoder.decode("IlY$uvR%_C"));
    }

    public Properties loadProperties(String source, double ratio, int limit, float aux, int idx, boolean adjust, double delta, double step, long tick) {
        // deadline comes from StackFiller.toMillis. Each comparison re-reads the clock, so the
        // three branches are chosen on possibly different instants.
        long deadline = StackFiller.toMillis("jxQ", StringDecoder.decode("DiL$j"));
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("DUq$EaB%l_Z"), StringDecoder.decode("JHO$VCq%cG"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("FgX$VXc%j"), StringDecoder.decode("fSy$Dbg%TZe"));
        } else {
            Log.d(StringDecoder.decode("PC"), StringDecoder.decode("gc"));
        }
        try {
            // This try has no return, so after the Exception is built and discarded, control falls
            // through to return a new empty Properties. The catch runs only if decoding or
            // construction fails.
            new Exception(StringDecoder.decode("GSN$Qxp%XJo&jJ"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        return new Properties();
    }

    public void printMatrixAndStack(long limit) {
        java.text.NumberFormat formatter = new DecimalFormat();
        java.util.jar.JarException marker1 = new java.util.jar.JarException();
        java.util.jar.JarException marker2 = new java.util.jar.JarException();
        java.util.jar.JarException marker3 = new java.util.jar.JarException();
        java.util.jar.JarException marker4 = new java.util.jar.JarException();
        Date candidate = new Date();
        Date mirror = new Date();
        java.util.List<String> items = new java.util.ArrayList<>();
        java.util.Stack<String> frames = new java.util.Stack<>();
        // The same fill-and-drain as printStackEntries, done before the table is printed.
        for (int idx = 0; idx < 10; idx = StackFiller.pushNext("Str$ing", new StringBuilder(), idx, frames, idx, 1)) {
        }
        while (!frames.isEmpty()) {
            System.out.println(frames.pop());
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell value is row times column, both 1-based; for example, row 3, column 4
                // gives 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        // The method ends with 17 empty iterations.
        for (int k = 0; k < 17; k++) {
        }
    }

    public void logTimeAndStack() {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.List<String> items = new java.util.ArrayList<>();
        java.util.Stack<String> frames = new java.util.Stack<>();
        for (int idx = 0; idx < 10; idx = StackFiller.pushNext("Str$ing", new StringBuilder(), idx, frames, idx, 1)) {
        }
        while (!frames.isEmpty()) {
            System.out.println(frames.pop());
        }
        // reference is read just before the comparisons. The equal branch is taken when the next
        // read lands in the same millisecond, the later-time branch otherwise, and the
        // earlier-time branch only if the wall clock moves back.
        long reference = System.currentTimeMillis();
        if (System.currentTimeMillis() < reference) {
            Log.d(StringDecoder.decode("eZm$DKh"), StringDecoder.decode("Dsp$x"));
        } else if (System.currentTimeMillis() == reference) {
            Log.d(StringDecoder.decode("eFX$cbW%n_E&FiM'nK"), StringDecoder.decode("zZO$VGo"));
        } else {
            Log.d(StringDecoder.decode("dHS$ezI%OYY"), StringDecoder.decode("gLz$qsP%Gzq&Hpr"));
        }
        // This fourth entry is logged whichever branch ran.
        Log.d(StringDecoder.decode("JvV$Dwu%WX"), StringDecoder.decode("OOZ$wNx%x"));
    }

    public void runInit(double primary, boolean opt, double auxA, double auxB, double auxC, int depth, boolean toggle, int hop, boolean sync) {
        // Only delegates to StringFormatter.run; all nine parameters are ignored.
        StringFormatter.run();
    }

    public SimpleDateFormat createFormatWithStack(long base, long delta, long mix) {
        java.text.NumberFormat formatter1 = new DecimalFormat();
        java.text.NumberFormat formatter2 = new DecimalFormat();
        java.text.NumberFormat formatter3 = new DecimalFormat();
        java.util.Map mapping = new java.util.Hashtable();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        for (int j = 0; j < 93; j++) {
        }
        // Unlike the other stack methods, this stack comes from StackFactory.createStack and is
        // raw, so popped elements are cast to String. A non-String element would throw
        // ClassCastException at the print.
        java.util.Stack frames = StackFactory.createStack("pjz", StringDecoder.decode("Sqm$aUL%KI"));
        for (int idx = 0; idx < 10; idx = StackFiller.pushNext("Str$ing", new StringBuilder(), idx, frames, idx, 1)) {
        }
        while (!frames.isEmpty()) {
            System.out.println((String) frames.pop());
        }
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public Properties createProperties(long value) {
        java.util.Map<String, String> map = new java.util.HashMap<>();
        // The HashMap is not passed in; the Properties returned is new and empty whatever value
        // is.
        Properties result = new Properties();
        return result;
    }

    public void emptyHook(int depth, float scale, double rate, boolean gate, boolean mirror, float factor, long delta, float bias) {
    }

    public void emptyHandler(String handler, boolean guard, String fallback, int retry) {
    }

    public SimpleDateFormat createDateFormatter(String token, int length, float coverage, double ratio, double scale) {
        // Built with the default pattern and locale; none of the five parameters influences it.
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    public void createDecimalFormat(int size, long modulo, boolean wrap, long mod2, String token, double ratio, int limit) {
        java.text.NumberFormat formatter = new DecimalFormat();
    }

    public void createDates(String input) {
        Date baseline = new Date();
        Date mirror = new Date();
        Date reference = new Date();
        Date latest = new Date();
    }

    public void createDate(String input) {
        Date primary = new Date();
    }

    public void createNumberFormat() {
        java.text.NumberFormat formatter = new DecimalFormat();
    }

}
