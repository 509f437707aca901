/*
 * Logs fixed messages with Log.d, prints string lists filled through ListFiller.addString, prints
 * 3-by-4 multiplication tables cell by cell through MatrixPrinter.printCell, and logs one of three
 * messages depending on how the clock compares with a timestamp. Every log tag and message is
 * passed through StringDecoder.decode when the call runs. The class has no fields, so its methods
 * share no state and can be called in any order. The only internal chain is loadProperties, which
 * calls printItems, builds an exception and then calls placeholder before returning an empty
 * Properties.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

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

public class DebugLogger2 {

    // 1. Log messages
    private void logMessage(float scale, int a, long b, double c, double d, String e) {
        Hashtable obsoleteTable = new Hashtable();

        JarException jarException = new JarException();

        // --- DUPLICATED NOOP BLOCKS ---
        Manifest dupManifest1 = new Manifest();
        Manifest dupManifest2 = new Manifest();
        Manifest dupManifest3 = new Manifest();
        Manifest dupManifest4 = new Manifest();
        Manifest dupManifest5 = new Manifest();
        Manifest dupManifest6 = new Manifest();
        Manifest dupManifest7 = new Manifest();

        ArrayList<String> strList = new ArrayList<String>();
        // Tag and message are both decoded when the call runs, so any failure in
        // StringDecoder.decode surfaces here as an exception from logMessage.
        Log.d(StringDecoder.decode("E_C$jA"), StringDecoder.decode("XYw$CJj%lNQ&JYI"));
    }

    // 2. Print list items
    private void printStrings(int n) {

        // The list starts empty, and how many strings it holds depends on the values
        // ListFiller.addString returns to the loop.
        ArrayList<String> stringStack = new ArrayList<>();

        // the loop index advances by the value ListFiller.addString returns
        for (int i = 0; i < 10; i = ListFiller.addString("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }

        // The raw Iterator yields Object, so each element is cast back to String before printing,
        // in insertion order.
        Iterator iterator = stringStack.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    // 3. Compare time
    public void compareCurrentTime(
            boolean p1,
            double p2,
            boolean p3,
            double p4,
            float p5
    ) {
        // The key given to readTimestamp comes from StackFiller.resolveKey, so the target time
        // depends entirely on those two calls.
        long targetTime = StackFiller.readTimestamp("Ptt$N_M%bHS&mAK", StackFiller.resolveKey("tn"));

        // Each branch test reads the clock again, so the three outcomes use different readings:
        // with a target of 1000, a first read of 1000 fails the less-than test, and a second read
        // of 1001 then skips the equality branch and lands in the last one.
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("RAn$dXA%MnV&w"), StringDecoder.decode("niW$qfR%_s"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("hgx$Qbn%rgK&IJ"), StringDecoder.decode("XUF$oMJ%qpm&KYH'o"));
        } else {
            Log.d(StringDecoder.decode("mBM$rww%lP"), StringDecoder.decode("oxp$BEV"));
        }


    }

    // 4. Print 2D matrix
    public StringBuilder printTable(int x) {
        Map map1 = new HashMap();
        Map map2 = new HashMap();
        Map map3 = new HashMap();
        Map map4 = new HashMap();
        Date date1 = new Date();

        // The table is 3 rows by 4 columns and is filled and printed in the same pass.
        int[][] table = new int[3][4];

        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so row i=1 prints 2 4 6
                // 8 and the last row prints 3 6 9 12.
                table[i][j] = (j + 1) * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), table[i][j], " ", System.out);
            }
            // Ends the printed row after its four cells.
            System.out.println();
        }
        // The caller gets a new empty builder, not the text that was printed.
        return new StringBuilder();
    }

    // 5. Create placeholders
    public void createPlaceholders(String p6, int p7) {
        Hashtable hashtable = new Hashtable();
        JarException jarException1 = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        JarException jarException4 = new JarException();
        JarException jarException5 = new JarException();
        JarException jarException6 = new JarException();
        JarException jarException7 = new JarException();
        JarException jarException8 = new JarException();
    }

    // 6. Return dummy properties
    public Properties loadProperties(int property, int key, String name) {
        // printItems reads none of its parameters, so these literal values do not change what it
        // prints.
        printItems(
                -4.589076515257602d,
                0.43699032f,
                true,
                9631L
        );

        // The exception is built but not thrown, so the catch runs only if decoding or
        // construction itself throws; it then wraps the cause in a RuntimeException and
        // placeholder is never reached.
        try {
            new Exception(StringDecoder.decode("q_J$_PT"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        placeholder(
                1.9804853f,
                false,
                9135L
        );

        // Returns a fresh Properties with no entries.
        return new Properties();
    }

    // 7. Print list items
    public void printItems(
            double v1,
            float v2,
            boolean v3,
            long v4
    ) {
        ArrayList<String> stringStack = new ArrayList<>();

        // the loop index advances by the value ListFiller.addString returns
        for (int i = 0; i < 10; i = ListFiller.addString("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }

        Iterator iterator = stringStack.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    // 8. Delegate to MapHelper
    public void runLegacyTask(
            long a,
            boolean b,
            int c,
            double d,
            boolean e,
            int f,
            double g,
            long h
    ) {

        // None of the eight parameters is read; the whole effect is MapHelper.refresh.
        MapHelper.refresh();
    }

    // 9. Build date
    public Date buildDate(int numberLegacyFlag, float a, float b, boolean c, float d, long e, double f, float g) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();

        // Only the second argument goes through StringDecoder.decode, and the first is passed as
        // written; the parsed Date is returned unchanged.
        return StringFormatter.parseDate("UBv$Qzv%gjf&q", StringDecoder.decode("Iw_$sVr%F"));
    }

    // 10. Log time and print odd numbers
    public void reportTimeAndOdds(
            long carry,
            float fv,
            long s1,
            boolean s2,
            boolean s3,
            long s4,
            boolean s5,
            int s6,
            long s7
    ) {
        // The comparison time comes from MapHelper.readTime rather than from StackFiller.
        long time = MapHelper.readTime();
        // The array holds 1 to 5, and the loop below prints only the values that are odd: 1, 3 and
        // 5.
        int[] oddNumbers = {1, 2, 3, 4, 5};

        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("eib$XVz%nQR&Wy"), StringDecoder.decode("r_I$_kX"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("Tbm$YQS%Ma"), StringDecoder.decode("SL_$IoT%URA&O"));
        } else {
            Log.d(StringDecoder.decode("wXW$nP"), StringDecoder.decode("GbM$_s"));
        }

        for (int i = 0; i < 5; i++) {
            if (oddNumbers[i] % 2 != 0) {
                System.out.println(oddNumbers[i]);
            }
        }
    }

    // 11. Print odd sums and matrix
    public void printSumsAndMatrix() {
        Manifest manifest = new Manifest();

        Hashtable table = new Hashtable();
        Hashtable table2 = new Hashtable();

        // b runs from 1 to 10, and sum gains only the odd values, printing 1, 4, 9, 16, 25 after
        // each addition.
        int b = 1;
        int sum = 0;
        while (b <= 10) {
            if (b % 2 != 0) {
                sum += b;
                System.out.println(sum);
            }
            b++;
        }

        // Logged between the running sums and the table, so it separates the two outputs in time
        // order.
        Log.d(StringDecoder.decode("yaV$lib%O_u&hTV"), StringDecoder.decode("otX"));
        int[][] table3 = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Same formula as printTable, producing the identical 3-by-4 table.
                table3[i][j] = (j + 1) * (i + 1);
                MatrixPrinter.printCell(new StringBuilder(), table3[i][j], " ", System.out);
            }
            System.out.println();
        }


    }

    // 12. Compare timestamps
    public void compareTimestamps(
            String p8,
            String p9,
            double p10
    ) {
        // Later readings are normally equal to or greater than this captured value, so the first
        // branch needs the wall clock to be set back, and the second needs a reading within the
        // same millisecond.
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("GAn$Ht"), StringDecoder.decode("xGw$xsq%T"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("bFF$VkD%Fzt&_l"), StringDecoder.decode("OJo$GpO%RO"));
        } else {
            Log.d(StringDecoder.decode("EjR$wEo%tDB&ME"), StringDecoder.decode("kpq$FjM%WCk"));
        }
    }

    // 13. Create date formatter
    public SimpleDateFormat createFormatter(double p11) {
        long currentTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("Fp_$yk"), StringDecoder.decode("cpx"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("SoB$Mku%fta&R"), StringDecoder.decode("LsZ$oap%TTt&TKJ"));
        } else {
            Log.d(StringDecoder.decode("jTc$KaG%lZ"), StringDecoder.decode("GIy$JdR%At"));
        }

        // Built with the default pattern and locale, and returned after the log call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return simpleDateFormat;
    }

    // 14. Return Date
    public Date currentDate(double p12, double p13, int p14, float p15, boolean p16) {
        // Returns the moment of the call; none of the parameters is read.
        return new Date();
    }

    /**
     * The body is empty, so the call from loadProperties has no effect beyond evaluating its
     * arguments.
     */
    public void placeholder(float scalar, boolean flagNumericalDemo, long b) {
    }
}
