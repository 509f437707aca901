/*
 * Provides logging and printing routines that write running odd sums, a 3 by 4 multiplication
 * table, filled lists and stacks, and three-way clock comparisons to System.out or
 * android.util.Log. Tags and messages come from StringDecoder.decode. The class keeps no fields.
 * dumpMatrix calls ignoreValues and then logOddSum before printing its own table. printItems calls
 * recordJarState first and skipStep last. buildDate returns the date parsed by
 * StringFormatter.parseDate rather than any of the Date objects it constructs.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * LoggingHelper - Handles logging operations for the chat package.
 */
public class LoggingHelper {

    /**
     * Returns a new, empty StringBuilder; the Hashtable built beside it does not reach the result.
     */
    public StringBuilder buildLabel() {
        Hashtable<String, Integer> ht = new Hashtable<String, Integer>();
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    /**
     * Logs one debug entry, then prints the running odd sums 1, 4, 9, 16 and 25 for i from 1 to
     * 10; the seven Hashtables and the list are local and do not change the output.
     */
    public void logOddSum(double float2, float float1, boolean b, final long ms, double double1, boolean b1, int pos, long lastWaitCallTime, int handle) {
        Hashtable<String, String> ht25a = new Hashtable<String, String>();
        Hashtable<String, String> ht25 = new Hashtable<String, String>();
        Hashtable<String, String> ht25d = new Hashtable<String, String>();
        Hashtable<Integer, String> ht25e = new Hashtable<Integer, String>();
        Hashtable<String, String> htReports = new Hashtable<String, String>();
        Hashtable<Integer, String> ht25b = new Hashtable<Integer, String>();
        Hashtable<String, String> htFilters = new Hashtable<String, String>();
        java.util.ArrayList<String> al25 = new java.util.ArrayList<String>();
        Log.d(StringDecoder.decode("CzY$q"), StringDecoder.decode("Gnh$Nt"));
        for (int i = 1, sumOdds = 0; i <= 10; i++) {
            if (i % 2 != 0) {
                sumOdds = sumOdds + i;
                System.out.println(sumOdds);
            }
        }
    }

    /**
     * Delegates to StringFormatter.prepare without consulting the flag.
     */
    public void warmUp(boolean enabled) {
        StringFormatter.prepare();
    }

    public void logElapsed(double ms, long boundary, double dErr, int percent, boolean bPrintLine, float float1, double bDebug) {
        // The reference comes from ClockSource.now. Each comparison reads System.currentTimeMillis
        // again, so the two checks may see different clock values, and the final branch covers a
        // clock already past the reference.
        final long existingTime = ClockSource.now();
        if (System.currentTimeMillis() < existingTime)
            Log.d(StringDecoder.decode("PDn$_Xe%_Ps&hWg"), StringDecoder.decode("pYd$uBC%qsP&Td"));
        else if (System.currentTimeMillis() == existingTime)
            Log.d(StringDecoder.decode("sFS$JmA"), StringDecoder.decode("Jvz$i"));
        else
            Log.d(StringDecoder.decode("iMC$imy%jhl&A"), StringDecoder.decode("h_V$ink%gWU&FO"));
    }

    public void createFormatsMap(long token, String sessionToken, float workerOffset, float workerLimit, String multiplexer) {
        HashMap<String, String> hm44 = new HashMap<String, String>();
        SimpleDateFormat dateformat44 = new SimpleDateFormat();
    }

    /**
     * Prints the 3 by 4 table with cell (i, j) equal to (i + 1) * (j + 1), ending with the row 3 6
     * 9 12, then runs an empty loop of 44 iterations.
     */
    public void printGrid(int width, long callTime, long ms, double ms2, float float1, double float2, String string2, int iMax, float float3) {
        HashMap<Integer, String> hm44 = new HashMap<Integer, String>();
        int[][] i531 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                i531[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), i531[i][j], " ", System.out);
            }
            System.out.println();
        }
        for (int i = 0; i < 44; i++) {
        }
    }

    public void printItems(String payload, String topic, boolean enabled, double text, double closeAfter) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        // Runs first with fixed arguments; recordJarState only constructs a JarException, so it
        // adds nothing to what this method prints.
        recordJarState(-2.7064808470217088, StringDecoder.decode("K_J$yZp%O"), 0.15770335012680925, 773, 1011L, 9204, false);
        // Creating the Exception does not throw it, so execution continues past the try to build
        // the list.
        try {
            Exception exception2 = new Exception(StringDecoder.decode("VGp$VNg%XeA&OpD'z"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        ArrayList<String> list = new ArrayList<String>();
        // fill(...) adds an entry and returns the next loop index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        // Prints the list entries in the order the fill calls added them.
        for (String line : list) {
            System.out.println(line);
        }
        // skipStep has an empty body, so the method ends once the list is printed.
        skipStep(true, 3485, 1881);
    }

    public void throwLogged(float float1, boolean c, long callTime, String sessionId, int cjAlt, float float3, boolean fullDebug, int type, long callTime2) {
        // The Exception is only constructed, so control falls through to the log call below.
        try {
            Exception exception = new Exception(StringDecoder.decode("FR_$rBy%KdO&W_B't"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The tag is built by StringFormatter.format from a literal template, a decoded string and
        // a second literal; the message is decoded separately.
        Log.d(StringFormatter.format("zww$bUl%_mw&l", StringDecoder.decode("OKi$RT"), "bba$BWV%YKf&UvX"), StringDecoder.decode("SR"));
    }

    public void dumpMatrix(boolean helloContents, float float1) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        SimpleDateFormat dateformat30a = new SimpleDateFormat();
        SimpleDateFormat dateformat30b = new SimpleDateFormat();
        SimpleDateFormat dateformat30c = new SimpleDateFormat();
        SimpleDateFormat dateformat30d = new SimpleDateFormat();
        SimpleDateFormat dateformat30e = new SimpleDateFormat();
        SimpleDateFormat dateformat30f = new SimpleDateFormat();
        SimpleDateFormat dateformat30g = new SimpleDateFormat();
        SimpleDateFormat dateformat30 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        ignoreValues(2003, 6.152560387470494);
        // logOddSum runs before the table, so its debug entry and its five running sums appear
        // ahead of this method's rows.
        logOddSum(-2.4005953480889906, 0.124842525F, false, 5771L, 2.862981054902199, true, 2782, 5461L, 2610);
        int[][] i531 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same formula as the other tables, so the printed rows are 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                i531[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), i531[i][j], " ", System.out);
            }
            System.out.println();
        }
        // One debug entry closes the routine after the table is printed.
        Log.d(StringDecoder.decode("R_B$XhV%pnr&RDV'gcf"), StringDecoder.decode("Mki$waS%jWd&fL"));
    }

    public java.util.Date buildDate(boolean enabled, String content) {
        java.util.ArrayList<String> al = new java.util.ArrayList<String>();
        java.util.Date date = new java.util.Date();
        Hashtable<String, String> ht = new Hashtable<String, String>();
        java.util.Date date2 = new java.util.Date();
        java.util.Stack<String> stack = new java.util.Stack<String>();
        // fill(...) pushes an entry and returns the next loop index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Stack is last-in first-out, so popping until it is empty prints the pushed entries in
        // reverse order of insertion and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The result comes from StringFormatter.parseDate with a literal first argument and a
        // decoded second; date and date2 are not what is returned.
        java.util.Date date21 = StringFormatter.parseDate("IUv$KSe%dx", StringDecoder.decode("PaR$cD"));
        return date21;
    }

    public void createDateTools(boolean c, double double1) {
        // Each new Date() records the current time at the moment it is constructed.
        java.util.Date date25 = new java.util.Date();
        java.util.Date date25a = new java.util.Date();
        java.util.Date date25b = new java.util.Date();
        java.util.Date date25c = new java.util.Date();
        java.util.Date date25d = new java.util.Date();
        java.util.Date date25e = new java.util.Date();
        Hashtable<String, String> ht25 = new Hashtable<String, String>();
        SimpleDateFormat dateformat25 = new SimpleDateFormat();
    }

    public void recordJarState(double bPrintLine, String filename, double float1, int pos, long timerId, int size, boolean b) {
        // Only constructs a JarException; it is not thrown, so callers such as printItems continue
        // normally.
        JarException jarException = new JarException();
    }

    /**
     * Empty body; calls to it, as from dumpMatrix, return at once.
     */
    public void ignoreValues(int pos, double beginCall) {
    }

    /**
     * Empty body, so the call at the end of printItems has no effect.
     */
    public void skipStep(boolean b, int pos, int lastWaitCallTime) {
    }

    /**
     * Empty body; nothing shown here calls it.
     */
    public void stubOperation(double double1, int pos, int lastWaitCallTime, int additionalFailure, long ms, int cj, int cjAlt, float float3) {
    }

}
// End LoggingHelper
