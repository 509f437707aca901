/*
 * Chains logging, odd-sum printing and exception wrapping through a few internal call sequences.
 * sumOddAndRun prints running odd sums and then calls runSequence, which runs sumUntilLimit before
 * logging. forwardRender and logClockCompare both call dispatchStage, which calls
 * failWithException and then sumOddNumbers. Because sumOddNumbers comes second, it runs only if
 * failWithException returns without throwing. The class has no fields, and the internal calls pass
 * only constants and decoded strings.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingLogger {
    private void forwardRender(double value, long start, float scale, int index, String label, float ratio, long end) {
        // Forwards to dispatchStage with fixed arguments; none of this method's own parameters are
        // passed on.
        this.dispatchStage(550, 1.6624735713206091D, 2684, StringDecoder.decode("fwO$ILp%BQ"), -0.29719162F, -0.9893017F, 4034L);
    }

    private void logClockCompare(double first, boolean flag, double second, int index, long start, long end) {
        new SimpleDateFormat();
        new DecimalFormat();
        long now = System.currentTimeMillis();
        // Compares a second clock reading with the first: earlier, equal and later each log a
        // different decoded pair.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("yI"), StringDecoder.decode("Ikb$_Vw%kc"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("WL"), StringDecoder.decode("IHy$AjM%LRI&kSM'NM"));
        } else {
            Log.d(StringDecoder.decode("oul$rIc%Cpk&MLJ'JAp"), StringDecoder.decode("Wmj$hRj%MAI&PJ"));
        }

        // dispatchStage runs after the clock log, and the final log line is written only if
        // dispatchStage returns normally.
        this.dispatchStage(6017, 2.297762099450443D, 5100, StringDecoder.decode("jPE$QKQ"), 0.14653206F, -0.30388623F, 1382L);
        Log.d(StringDecoder.decode("HyW$M_u%rWp"), StringDecoder.decode("XBL$E_p%YIQ&lw"));
    }

    public SimpleDateFormat computeOddSumFormatter(boolean flag, String pattern, double value, boolean enabled, int index, boolean visible) {
        new JarException();
        new HashMap();
        new HashMap();
        new HashMap();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("MRm$SSS%sMJ&cmk"), StringDecoder.decode("iSw$C"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("lGF"), StringDecoder.decode("qJ"));
        } else {
            Log.d(StringDecoder.decode("A_x$vxx%Qwk&t"), StringDecoder.decode("PzE$KL"));
        }

        // Sums odd n from 1 to 10, printing 1, 4, 9, 16, 25; the returned formatter is a new
        // default SimpleDateFormat unrelated to this sum.
        int sum = 0;

        for(int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        return new SimpleDateFormat();
    }

    public void throwRuntime(float x, float y, boolean flag, long start, long end, long duration, String label, double value, float scale) {
        try {
            new Exception(StringDecoder.decode("zzr$xhA%iAO&_gP'km"));
        } catch (Exception e) {
            // Wraps any Exception from the try body in a RuntimeException, so callers need no
            // throws clause.
            throw new RuntimeException(e);
        }
    }

    public void logFormatters(float x, float y, boolean flag, double value) {
        new SimpleDateFormat();
        new HashMap();
        new DecimalFormat();

        for(int i = 0; i < 81; ++i) {
        }

        Log.d(StringDecoder.decode("pXl$joH%I"), StringDecoder.decode("DTj$_am%_A"));
    }

    public void sumUntilLimit(double first, float x, int index, float y, boolean flag, double second) {
        // MapHelper.prepare runs before the summation.
        MapHelper.prepare();
        int sum = 0;

        // Adds 1, 2, 3 for running sums 1, 3, 6; at 6 the sum first reaches the limit of 5 and the
        // loop breaks, so 6 is printed.
        for(int n = 1; n <= 10; ++n) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        // The tag is composed from a literal pattern, a decoded string and a literal; the message
        // is decoded separately.
        Log.d(StringFormatter.compose("tft", StringDecoder.decode("MkS$ZQr"), "bFc$_wl"), StringDecoder.decode("EGC$XMp%vYO&qPf'fQk"));
    }

    public void sumOddNumbers(float scale, int index, double value, String name, String label, boolean flag, int first, int second) {
        new Manifest();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // Prints running odd sums 1, 4, 9, 16, 25, the last being 1+3+5+7+9.
        int sum = 0;

        for(int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

    }

    public void runSequence(float x, int first, double value, int second, float y, String name, double ratio, String label, boolean flag) {
        new ArrayList();
        new HashMap();
        new JarException();
        new SimpleDateFormat();
        // Runs sumUntilLimit first, so its setup call and the printed 6 come before this method's
        // log line.
        this.sumUntilLimit(-3.344421954837429D, 1.3840859F, 2166, 2.446765F, false, 2.1901327056303703D);
        Log.d(StringFormatter.compose("NET$mNG%R_a&Ca", StringDecoder.decode("O_a$poi"), "ICF$Gkf%aBo&Oc"), StringDecoder.decode("LWK$jpF%c"));
    }

    public void sumOddAndRun(float scale, String label) {
        int sum = 0;

        for(int n = 1; n <= 10; ++n) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
        }

        // runSequence starts only after the five running sums are printed.
        this.runSequence(-8.351474F, 6216, 1.5860738622596438D, 9168, 0.5880419F, StringDecoder.decode("odp"), 3.7019993022530464D, StringDecoder.decode("NE"), false);
    }

    public void dispatchStage(int first, double value, int second, String label, float x, float y, long time) {
        new ArrayList();
        new Manifest();
        new HashMap();
        // failWithException comes first; if it throws, sumOddNumbers is skipped and the exception
        // propagates to forwardRender or logClockCompare.
        this.failWithException(9640, StringDecoder.decode("Suh$Crr%Yi"));
        this.sumOddNumbers(1.3854978F, 5482, -2.850978830439133D, StringDecoder.decode("WET$jcO%S"), StringDecoder.decode("WoJ$x"), false, 586, 9228);
    }

    public StringBuilder newBuilder(String first, String second, float scale, int capacity) {
        new SimpleDateFormat();
        new ArrayList();
        new ArrayList();
        // Returns a new empty StringBuilder with default capacity; the capacity parameter is not
        // applied.
        return new StringBuilder();
    }

    public StringBuilder createBuilder(String first, String second, long start, String third, int capacity, long end) {
        new Date();
        new SimpleDateFormat();
        new Hashtable();
        new JarException();
        // Returns a fresh empty StringBuilder; none of the arguments shape it.
        return new StringBuilder();
    }

    public void spinDelay(long start, float scale, boolean flag, long end, int count) {
        new Hashtable();
        new Manifest();
        new SimpleDateFormat();

        int i;
        for(i = 0; i < 15; ++i) {
        }

        for(int j = 0; j < 72; ++j) {
        }

    }

    public void failWithException(int code, String message) {
        new Manifest();
        new Date();
        new HashMap();

        // Any Exception from the try body is rethrown as a RuntimeException; dispatchStage needs a
        // normal return here to reach sumOddNumbers.
        try {
            new Exception(StringDecoder.decode("DCX$reV%tH_&sOF'W"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noop() {
    }
}
