/*
 * Diagnostic routines that decode strings for Android debug logging, format text through
 * StringFormatter and print fixed sequences to standard output. The class has no fields, so calls
 * share no state. There are two internal call chains, each using literal arguments:
 * runLoggingSequence calls buildPropertiesDump, and printMapEntries calls printStringList. Output
 * patterns are a 3 by 4 product table, a dump of a HashMap filled by index, a list filled through
 * ListFiller, and the running odd sums from 1 to 10.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;

public class ProbeLogRunner {

    public void logStatusMessage() {
        final String tag = StringDecoder.decode("Mwv$RfP%Ks");
        final String msg = StringDecoder.decode("KWk$JUZ%Lfo&NFB");
        // Both strings are decoded anew on every call before being passed to Log.d.
        Log.d(tag, msg);
    }

    private StringBuilder buildDelimitedText(boolean hideUser, int userId, int viewMode) {
        final String input = "cqm$eRN%w";
        final String toAppend = "hmP$AFI%EAe&JCU'Um";

        // Only input is decoded. toAppend reaches StringFormatter.format as the raw literal, and
        // the builder that format returns is handed straight back. No parameter takes part.
        return StringFormatter.format(toAppend,StringDecoder.decode(input));
    }

    public void runLoggingSequence(String tag, boolean hasTag, long count, boolean userMode, double speed, String statusLabel) {
        Map<String, Integer> holder = new HashMap<>();
        // the exception is only built, never thrown
        try {
            // If the decode throws, the catch wraps the failure in a RuntimeException, and the
            // rest of the method does not run.
            new Exception(StringDecoder.decode("Ij_$elX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        final String configKey = StringDecoder.decode("pSS$jwG%U");
        // The dump prints two 3 by 4 tables with a map dump between them. All of that appears
        // before the log entry below.
        final Properties config = this.buildPropertiesDump(configKey,0.0, 0.7723169f);

        for (int i = 0; i < 5; i++) { }

        final String ns = "MOI$Nax%Ixm&Gx";
        final String msg = "zUS$vnr%Yuw&TZi";
        // These literals are decoded only here, after the properties dump has finished printing.
        Log.d(StringDecoder.decode(ns), StringDecoder.decode(msg));
    }

    public void runFormatLoop(boolean enableDebug, int userCount, float speedFactor, boolean logsVisible, boolean stateFlag) {
        SimpleDateFormat format1 = new SimpleDateFormat();

        for (int i = 0; i < 9; i++) {
        }
    }

    public void idleNumericProbe(double venus, int bar, boolean earth, long mars, double jupiter) {
    }

    public void idleStringProbe(String ctx, double boundToken, boolean uiFlag, float extra) {
    }

    public Date currentDateStamp(boolean regionFlag, String regionName, boolean uiFlag, long devsentToken, String boundToken, boolean uiFlag2, double regionName2, int devsentToken2) {
        // Returns a Date for the moment of the call, independent of every argument.
        return new Date();

    }

    public void printIntMatrix(boolean java, boolean mars, boolean android) {
        // ListFiller.prepare runs before any cell of the table is printed.
        ListFiller.prepare();

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                // Cells print as (r+1)*(c+1). For example, row index 2 gives 3 6 9 12.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printMapEntries(float android) {
        HashMap<String, Integer> source = new HashMap<>();
        // the helper stores the entry and returns the next index
        for (int k = 0; k < 10; k = MapHelper.putEntry(k, source, ListFiller.buildKey("Key", new StringBuilder(), k), k, 1)) { }
        // HashMap iteration order is not insertion order, so the printed key order is not fixed.
        for (Map.Entry<String, Integer> java : source.entrySet()) {
            System.out.println(java);
        }
        // The literal arguments do not affect printStringList, whose output depends only on its
        // own fill loop.
        printStringList(3553,false,5740,0.57526886f,8128,271,1275);

        long android2 = System.currentTimeMillis();
        // android2 was read just before this test. A later reading is lower only if the wall clock
        // is set back in between. Equality holds when both readings fall in the same millisecond,
        // and otherwise the else branch logs.
        if (System.currentTimeMillis() < android2) {
            Log.d(StringDecoder.decode("oCz$I_W%BdE&FjQ'xD"),StringDecoder.decode("wEH$FAW%J"));
        } else if (System.currentTimeMillis() == android2) {
            Log.d(StringDecoder.decode("srK$x"),StringDecoder.decode("DEh$Nf_%kwX&MkJ'wz"));
        } else {
            Log.d(StringDecoder.decode("Fcb$LQ"),StringDecoder.decode("qop"));
        }
    }

    public void printStringList(long venus, boolean java, int mars, float earth, int x, long context, int jupiter) {
        // Items come from ListFiller.addItem with the template Str$ing, and the loop ends once the
        // index it returns reaches 10.
        ArrayList<String> source = new ArrayList<>();
        // the helper adds the item and returns the next index
        for (int a = 0; a < 10; a = ListFiller.addItem("Str$ing", new StringBuilder(), a, source, a, 1)) { }
        // ArrayList iteration follows the order in which the items were added.
        for (String i : source) {
            System.out.println(i);
        }
        for (int i = 0; i < 16; i++) {

        }
    }

    public void logTimestampInfo(double uid, boolean bar, int qux, long version, long environment) {
        Hashtable<String, Long> billing = new Hashtable<>();
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat();
        // Tag and message are decoded at this call, and none of the parameters or local objects
        // affects them.
        Log.d(StringDecoder.decode("MPj$_Ph%UsJ&fOC'fJ"),StringDecoder.decode("WlL$soX%XCR&gio'x"));
    }

    /**
     * Prints two identical 3 by 4 product tables with a ten-index map dump between them, then
     * returns a new empty Properties. None of the arguments changes the output or the result.
     */
    public Properties buildPropertiesDump(String java, double app, float x) {
        Hashtable<String, Long> task = new Hashtable<>();

        int[][] matrix = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                matrix[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[r][c], " ", System.out);
            }
            System.out.println();
        }
        HashMap<String, Integer> java2 = new HashMap<>();
        for (int k = 0; k < 10; k = MapHelper.putEntry(k, java2, ListFiller.buildKey("Key", new StringBuilder(), k), k, 1)) { }
        // The loop variable here is an entry of java2, not the Hashtable named billing in the
        // surrounding code. Entries print in HashMap order.
        for (Map.Entry<String, Integer> billing : java2.entrySet()) {
            System.out.println(billing);
        }
        int[][] y = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                y[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.appendValue(new StringBuilder(), y[r][c], " ", System.out);
            }
            System.out.println();
        }
        // The returned Properties is always newly created and empty.
        Properties version = new Properties();
        return version;
    }

    public void initFormatHolders(float x, double uid, long bar) {
        SimpleDateFormat sink = new SimpleDateFormat();
        JarException dummy = new JarException();
        Hashtable<String, Long> qux = new Hashtable<>();

    }

    public void printOddSum(boolean bar, String tmp, double boundToken2, String offset, double key, long context, String boundToken) {
        Hashtable<String, Long> env = new Hashtable<>();
        Hashtable<String, Long> sink = new Hashtable<>();
        Hashtable<String, Long> meta = new Hashtable<>();

        // Prints the running odd totals 1, 4, 9, 16, 25. The parameters and hashtables do not
        // affect them.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void createJarHolder(double scale, float width, float height, double offset, float ratio) {
        JarException holder = new JarException();
    }

}
