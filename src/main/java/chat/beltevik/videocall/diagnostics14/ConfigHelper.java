/*
 * Groups stateless helpers. There are no fields, so each method works only on locals and on static
 * calls into StackFiller, StringDecoder, StackFactory and StringFormatter, and no call order is
 * required. Output goes two ways: Android debug logs whose tag and message come from
 * StringDecoder.decode, and System.out lines such as running sums of odd numbers or stack
 * contents. Two methods chain: buildDefaultString calls initFormats before its loop, and
 * logConfigLoad calls loadProperties after printing its sums.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ConfigHelper {
    /**
     * The result comes solely from StackFiller.loadProperties with a fixed key and a decoded
     * value, so neither parameter changes what is returned.
     */
    public Properties loadProperties( String unusedValue1, boolean unusedValue2) {
        return StackFiller.loadProperties("QkQ$q", StringDecoder.decode("HUo$Zvm%b"));
    }

    public void initLists(double unusedValue1, int unusedValue2, float unusedValue3) {
        new ArrayList<>();
    }

    public void initFormats(double unusedValue1, int unusedValue2, boolean unusedValue3,
                            double unusedValue4, String unusedValue5, double unusedValue6, boolean unusedValue7) {
        new ArrayList<>();
        new Manifest();
        new SimpleDateFormat();
    }

    public void emptyNameHandler( String unusedValue1,
                                 int unusedValue2, long unusedValue3) {
    }

    /**
     * Runs initFormats with fixed arguments, then prints running sums of the odd numbers 1 to 9.
     * It returns a new empty String rather than anything built from those steps.
     */
    private String buildDefaultString() {
        Map<String, String> cache = new HashMap<>();
        Map<String, String> props = new HashMap<>();
        Manifest manifest = new Manifest();
        initFormats(-0.9721276476849133, 3649, true, 3.294723962180391, StringDecoder.decode("cV_$lu"), -0.7143812949160837, true);
        int i = 1;
        int total = 0;
        // Even values of i are stepped past before adding, so total grows 1, 4, 9, 16, 25, and
        // each of those five values is printed.
        while (i <= 10) {

            if (i % 2 == 0) {

                // i must be incremented before continue, or the loop would stop advancing at i = 2
                // and never end.
                i++;
                continue;
            }
            total += i;

            System.out.println(total);
            i++;
        }
        // new String() yields a distinct empty instance on each call, so only equals or isEmpty,
        // not ==, will match it against a literal.
        return new String();
    }

    public void checkTimeAndLog(long unusedValue1, double unusedValue2, long unusedValue3, String unusedValue4) {
        // StackFactory.prepare runs before the clock is sampled, so the time it takes is not
        // counted in the comparison below.
        StackFactory.prepare();
        int idx = 0;
        while (idx < 44) {
            idx++;
        }

        long baseTime = System.currentTimeMillis();
        // Each branch rereads the clock and compares it with baseTime. A smaller value can only
        // appear if the wall clock moved back, and an equal one if both reads fall in the same
        // millisecond. Otherwise time advanced and the last log is written.
        if (System.currentTimeMillis() < baseTime) {
            Log.d(StringDecoder.decode("vfi$hrm"), StringDecoder.decode("ejD$Irj%Pwu&XSt'x"));

        }

        else if (System.currentTimeMillis() == baseTime) {
            Log.d(StringDecoder.decode("cCG$zZz%_bV&tDR'bR"), StringDecoder.decode("ydI$VaJ%Srn&vtc"));
        } else {
            Log.d(StringDecoder.decode("vYM$pIx%qrr&apl't"), StringDecoder.decode("XhK$cnX%Bui&gSK'Oh"));
        }
    }

    public void drainAndFail(int unusedValue1, double unusedValue2, boolean unusedValue3, float unusedValue4, long unusedValue5, double unusedValue6, long unusedValue7) {
        Map<String, String> placeholder = new HashMap<>();
        DecimalFormat ignored = new DecimalFormat();
        // A Stack is LIFO, so the drain below prints items in reverse order of pushing.
        Stack<String> pipeline = new Stack<>();
        // pushNext fills the stack and returns the next index
        for (int n = 0; n < 10; n = StackFiller.pushNext("Str$ing", new StringBuilder(), n, pipeline, n, 1)) {
        }
        // Popping until empty leaves the stack cleared; if pushNext added nothing, nothing is
        // printed.
        while (!pipeline.isEmpty()) {
            System.out.println(pipeline.pop());
        }
        // Building the exception throws nothing by itself, so the normal path returns from inside
        // try. The catch runs only if decoding the message raises an Exception, which is then
        // wrapped in an unchecked RuntimeException.
        try {
            // The exception is only built, never thrown
            new Exception(StringDecoder.decode("AOQ$Xh_%TVR&pkm'efN"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logConfigLoad( String unusedValue1, float unusedValue2, boolean unusedValue3, long unusedValue4) {
        Manifest meta = new Manifest();
        List<String> queue = new ArrayList<>();
        Manifest m2 = new Manifest();
        int num = 1;
        int total = 0;
        // Odd values of num add to total and are printed, giving 1, 4, 9, 16, 25. num rises on
        // every pass, so the loop ends after num = 10.
        while (num <= 10) {
            if (num % 2 != 0) {
                total += num;

                System.out.println(total);
            }
            num++;
        }

        // Called with a decoded string and false, but loadProperties returns the same StackFiller
        // result whatever is passed.
        Properties props = loadProperties(StringDecoder.decode("odq$o"), false);

        Log.d(StringDecoder.decode("GEU$yZI%mH_&uz"), StringDecoder.decode("c_D$Fge%urh&J"));
    }

    public void failOnError(int unusedValue1, double unusedValue2, double unusedValue3, boolean unusedValue4) {
        Manifest manifest = new Manifest();
        Date unusedDate1 = new Date();
        Date unusedDate2 = new Date();
        try {
            new Exception(StringDecoder.decode("ULh$c"));
            return;
        } catch (Exception error) {
            RuntimeException wrapped = new RuntimeException(error);
            throw wrapped;
        }
    }

    public void refreshCache(float unusedValue1, long unusedValue2, float unusedValue3) {
        // Delegates entirely to the static StringFormatter.initialize; the three parameters are
        // not passed on.
        StringFormatter.initialize();
    }

    public void emptyStringHandler2( String unusedValue1, String unusedValue2, float unusedValue3, String unusedValue4, boolean unusedValue5, long unusedValue6, boolean unusedValue7, String unusedValue8, float unusedValue9) {
    }

    public void emptyFlagHandler(boolean unusedValue1, float unusedValue2, long unusedValue3, double unusedValue4, boolean unusedValue5) {
    }

    public void emptyDoubleHandler( String unusedValue1, double unusedValue2, double unusedValue3, String unusedValue4, String unusedValue5, float unusedValue6, int unusedValue7) {
    }

    public String emptyStringResult(float unusedValue1, long unusedValue2, long unusedValue3, String unusedValue4, int unusedValue5, long unusedValue6, String unusedValue7, boolean unusedValue8, boolean unusedValue9) {
        JarException exception = new JarException();
        int idx = 0;
        // The loop only counts idx from 0 to 49 before the method returns a new empty String.
        while (idx < 49) {
            idx++;
        }

        return  new String();
    }

    public void initMaps(boolean unusedValue1, long unusedValue2, boolean unusedValue3, float unusedValue4, float unusedValue5) {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new SimpleDateFormat();
    }
}
