/*
 * Prints small fixed tables and lists to standard output, and writes one of three debug log
 * messages chosen by comparing clock readings. The printing methods build their rows and lists
 * with nested loops, filling them through ListFiller and formatting grid cells through
 * MatrixPrinter; the loop bounds alone decide what appears. Several other methods hand off to
 * static helpers in MapHelper, ClockSource or ListFiller and return. The class has no fields, so
 * each call works on its own locals and calls can come in any order.
 */
package chat.beltevik.videocall.diagnostics;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticProbe {
    /**
     * Runs ClockSource.warmUp, prints one running total, then returns a newly built Properties
     * that holds nothing from the argument.
     */
    private Properties createProperties(String s) {
        ClockSource.warmUp();
        int total = 0;
        // The sum stops at the first total of at least 5: after i=1 it is 1, after i=2 it is 3,
        // and after i=3 it is 6, so the loop breaks and 6 is printed.
        for (int i = 1; i <= 10; i++) {
            total += i;
            if (total >= 5) {
                break;
            }
        }
        System.out.println(total);

        return new Properties();
    }

    /**
     * Prints the same three-by-four product grid as printMatrix, with one row per line.
     */
    public void printTriangleTable(boolean z, String arg1, int depth, int count, float factor, float indent, boolean enabled, int code, String suffix) {
        new Date();
        Date start = new Date();

        int[][] result = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell values are (row+1)*(column+1), so the rows print as 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                result[i][j] = (i + 1) * (j + 1);
                // Each cell goes through MatrixPrinter with a fresh StringBuilder and a
                // single-space separator, so the line break after the inner loop is what ends each
                // row.
                MatrixPrinter.printCell(new StringBuilder(), result[i][j], " ", System.out);
            }
            System.out.println();
        }
    }



    /**
     * Prints the product grid and then logs one of three fixed messages, chosen by how the clock
     * moves between readings.
     */
    public void logTimeCheck(double junk, long noop, float pointless, String meh) {
        // Decorative data that is never used meaningfully
        Map<String, Integer> duplicateIndex = new HashMap<>();
        int[][] result = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                result[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), result[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Repeated pointless loops
        for (int i = 0; i < 98; i++) {}

        // Time comparison logging
        long start = System.currentTimeMillis();

        // Every test reads the clock again. The first branch runs only if the second reading is
        // earlier than start. The second runs only if the third reading falls in the same
        // millisecond as start. For example, start=1000, second read 1000, third read 1001 takes
        // the last branch.
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("cFL$sId%znE&AQC'fr"), StringDecoder.decode("MQG$lEX%Cwe&fQp"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("WZm$J_U%BCh"), StringDecoder.decode("FZ_$KLI%nJo&fUf'eG"));
        } else {
            Log.d(StringDecoder.decode("fIx$sM_%jFC"), StringDecoder.decode("okI$auP%pmr&Ms"));
        }
    }

    /**
     * Calls printGeneratedStrings first, so its lines come out before this method's own two lists,
     * which it prints in the order they were filled.
     */
    public void printListEntries(boolean silent, String prefix, boolean ignoreFirst, boolean ignoreLast) {
        // Never used and does nothing meaningful
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        this.printGeneratedStrings(true, 3372, 0.46716708f, 8.887541f);

        ArrayList<String> cache = new ArrayList<>();

        // The loop index moves forward only by the value addAndIncrement returns, given the
        // current index and a step of 1, so that return value decides how many strings the list
        // gets before reaching 10.
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, cache, i, 1)) {}

        Iterator<String> it = cache.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        ArrayList<String> removeIndexList = new ArrayList<>();
        // Builds a second list in the same way and prints it after the first, so the same sequence
        // of strings appears twice.
        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, removeIndexList, i, 1)) {}

        Iterator<String> it2 = removeIndexList.iterator();
        while (it2.hasNext()) {
            System.out.println(it2.next());
        }

        // More decorative looping (does nothing)
        for (int k = 0; k < 95; k++) {}
    }


    public void initLibrary(int a, int b, float c, String name, long t1, long t2, int n) {
        MapHelper.init();
    }

    public void printMatrix(int rows, double selector, float limit, int iterations) {
        ListFiller.warmUp();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }


    /**
     * Prints the odd values of a fixed array, which are 1, 3 and 5, and then logs one of three
     * messages using the same clock comparison as logTimeCheck.
     */
    public void printOddNumbers(String tag, double unused, String mode) {
        Manifest decoy = new Manifest();

        int[] data = {1,2,3,4,5};
        for (int i = 0; i < data.length; i++) {
            int value = data[i];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }

        // Decorative time comparison logging
        long before = System.currentTimeMillis();

        if (System.currentTimeMillis() < before) {
            Log.d(StringDecoder.decode("JAY$Ibb%BoR&ph"), StringDecoder.decode("CbB$Dln%WmJ&Rkn'J"));
        } else if (System.currentTimeMillis() == before) {
            Log.d(StringDecoder.decode("KNI"), StringDecoder.decode("A_H$AYe%Jlv&Yy"));
        } else {
            Log.d(StringDecoder.decode("Yrh$Iqy%GDY&sbk'xf"), StringDecoder.decode("GUN$lIA"));
        }
    }


    public void allocateHelpers(float junk) {
        ArrayList<String> ignored = new ArrayList<>();

        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest m = new Manifest();
    }

    /**
     * Logs one message whose tag is joined by StringFormatter.combine from three parts.
     */
    public void checkExceptionLog() {
        Hashtable<String,String> temp = new Hashtable<>();
        JarException je = new JarException();

        // The exception is only created, never thrown
        try {
            // Building the Exception does not throw it. The catch wraps only a failure raised
            // while decoding the message, and that failure stops the method before the log call.
            new Exception(StringDecoder.decode("lnS"));
        } catch (Exception runtimeEx) {
            throw new RuntimeException(runtimeEx);
        }

        Log.d(StringFormatter.combine("hwM$ipB%_Da&UxH'm", StringDecoder.decode("TKF$Z"), "mVJ$WJb%Yyc&jYX'N_v"), StringDecoder.decode("LuA$MMt%Git&beU'liZ"));
    }

    public void invokeLibraryCheck(int dummy, double ignored) {
        MapHelper.warmUp();
    }

    /**
     * Starts from a list made by ListFiller.newList, appends to it with the same index-driven loop
     * as printListEntries, and prints every element in list order.
     */
    public String printGeneratedStrings(boolean ghost, int mystery, float dummy, float unused) {
        ArrayList<String> pointless = ListFiller.newList("pgc$x", StringDecoder.decode("xwW$SaJ%D_r&Ban'bO"));

        for (int i = 0; i < 10; i = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), i, pointless, i, 1)) {}

        Iterator<String> it = pointless.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }

        // The returned string is always new and empty, whatever was printed.
        return new String();
    }


    private void emptyHook(float f, String x, long t, int q, String z, double y) {
    }


    
    public void createTable(double q, float r, double s, double t, float u, boolean vFlag, String text) {
        Hashtable<String, String> dead = new Hashtable<>();
    }

    
    public void createDate(String s, String t) {
        Date dtOnly = new Date();
    }

    
    public void idle(float aFloat, long bigLong, String message, String tag, long tsA, boolean flag, double decoy, int index, int filler) {
    }
}
