/*
 * Groups console and log diagnostics: printMatrix writes a 3 by 4 multiplication table to
 * System.out, and printStackEntries prints whatever a factory-built Stack holds after a push loop.
 * Entry points such as logAndCreateObject, buildReport and prepareSession reach these printers.
 * The other methods build short-lived JDK objects and return either a fresh instance or a value
 * from ClockSource. The class declares no fields, so calls share no state within it and can run in
 * any order. Any shared state lives in the static helpers it calls.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;

import app.StringDecoder;

import factory.StackFactory;

import clock.ClockSource;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsHelper2 {
    public Object logAndCreateObject(String text) {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // The log call runs before printMatrix, so its line appears ahead of the printed table.
        // The matrix arguments don't change the output, because printMatrix does not read its
        // parameters.
        Log.d(StringDecoder.decode("Znc$l"), StringDecoder.decode("mlD$A"));
        printMatrix(2.004555205283003, -4.3496623f);
        Object tempObject = new Object();
        // A new plain Object is returned on every call, so each caller gets a distinct identity.
        return tempObject;
    }

    public StringBuilder buildReport(double value, double ratio, double scale, long app, long id, boolean enabled, boolean visible, long time) {
        // This printout is the method's only output to System.out, and the StringBuilder it
        // returns is always empty.
        printStackEntries(8375L, 1.103251301637352, true, 3096);
        try {
            Exception ex = new Exception(StringDecoder.decode("WOo$r_Z%H"));
        } catch (Exception ex) {
            // Any exception raised while decoding the message is rethrown as an unchecked
            // RuntimeException with the original as its cause, so callers need no throws clause.
            throw new RuntimeException(ex);
        }
        StringBuilder tempStringBuilder = new StringBuilder();
        return tempStringBuilder;
    }

    public void checkAndThrow(double value, boolean enabled, String text, String label, float factor, boolean visible, long time, int count, double ratio) {
        DecimalFormat df = new DecimalFormat();
        try {
            Exception ex = new Exception(StringDecoder.decode("vyK$OmE%iej"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void releaseResources() {
        // The whole method is the static ClockSource.tick(), so any state it touches is shared by
        // all instances.
        ClockSource.tick();
    }

    public String resolveName() {
        JarException jarException = new JarException();
        try {
            Exception ex = new Exception(StringDecoder.decode("ZIf$rlm%xaC&DCb'a"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // The result comes straight from ClockSource.format with a fixed first argument and a
        // decoded second one, so every instance gets the same name. This line is reached only if
        // the try block above finishes without throwing.
        String string = ClockSource.format("wYD", StringDecoder.decode("uLd$Pfs%zR"));
        return string;
    }

    public void throwWrapped(boolean enabled, int count) {
        HashMap<Integer, String> hashMap = new HashMap<>();
        JarException jarException = new JarException();
        HashMap<Integer, String> otherMap = new HashMap<>();
        try {
            Exception ex = new Exception(StringDecoder.decode("PI_$pfz%nRD&SBN"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void allocateScratch(String text, boolean enabled, String label, int count) {
        Date date = new Date();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
    }

    public void createEmptyMaps(String text, long time, double value, String label, double ratio, int count, double scale) {
        HashMap<String, Long> tempMap = new HashMap<String, Long>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void createEmptyLists(String text, String label) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        ArrayList<Double> tempDoubles = new ArrayList<Double>();
    }

    public SimpleDateFormat createDateFormatter(String text, String label, float factor, String title, double value, boolean enabled, double ratio, long time) {
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        // Each call returns a new SimpleDateFormat with the default pattern and locale.
        // SimpleDateFormat is not thread-safe, so giving every caller its own instance avoids
        // sharing one across threads.
        return dateFormat;
    }

    public void createTempObjects(boolean enabled, boolean visible, int count, int index, int limit) {
        Manifest manifest = new Manifest();
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();
    }

    public void printStackEntries(long time, double value, boolean enabled, int count) {
        // The stack comes from StackFactory, keyed by these two strings. Whether it starts empty
        // depends on that factory, and the pop loop below prints everything it holds, including
        // any entries already present.
        Stack stack = StackFactory.createStack("UOV$gpE%joC&EHk'OE", StringDecoder.decode("naE$hYJ%Y"));
        // The counter takes whatever pushAndNext returns instead of i++, so the loop ends only
        // once that value reaches 10. The body is empty because the push happens in the update
        // expression.
        for(int i = 0; i < 10; i = StackFiller.pushAndNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while(!stack.isEmpty()) {
            // Stack pops in last-in, first-out order, so the entry pushed last prints first and
            // the loop leaves the stack empty. The cast throws ClassCastException if any entry is
            // not a String.
            System.out.println((String) stack.pop());
        }
    }

    public void printMatrix(double value, float factor) {
        JarException jarException = new JarException();
        int[][] array =
                new int[3][4];
        /* Expected Output
                1   2   3   4
                2   4   6   8
                3   6   9   12
         */
        for(int i = 0; i < 3; i++) {
            for(int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column. For example, i=2 and j=3
                // give 3*4=12, the last value of the bottom row.
                array[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                // A new StringBuilder is passed for every cell, so no text carries over from one
                // cell to the next.
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", out);
            }
            // Ends each row after its four cells, which gives three lines in total.
            System.out.println();
        }
    }

    public void prepareSession(String text, long time, boolean enabled, long delay, long timeout, long duration, long interval, String label) {
        Manifest manifest = new Manifest();
        // Zero arguments are harmless here, because the printed table does not depend on them.
        printMatrix(0.0, 0.0f);
    }

    private String createPlaceholderString(double value, String text, float factor, float size) {
        // Returns a new empty String that equals "" but is a distinct object by identity.
        return new String();
    }
}
