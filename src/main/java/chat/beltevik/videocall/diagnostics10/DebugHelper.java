/*
 * Groups debug routines that keep no instance state. They print fixed number sequences and
 * helper-filled lists to standard output, write Android debug log entries chosen by comparing
 * clock readings, hand work to static helpers, or return a new Date, Thread or StringBuilder. The
 * only call from one method to another here is createBuilder invoking createCollections.
 */
package chat.beltevik.videocall.diagnostics10;

import app.StringDecoder;

import core.Initializer;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugHelper {

    /**
     * Delegates straight to the static MapHelper.prepare. None of the eight arguments is passed
     * along, so callers can supply any values.
     */
    public void prepareMapHelper(double doubleValue, boolean flag, int firstNumber, String firstText, String secondText, float firstFloat, int secondNumber, float secondFloat) {
        MapHelper.prepare();
    }

    public void failWithException(boolean firstFlag, String text, boolean secondFlag, double doubleValue) {
        new Date();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("zDx$nl"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printListItems(float floatValue, boolean firstFlag, double firstDouble, boolean secondFlag, double secondDouble, int number) {
        new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addItem("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // Walks the list in ArrayList order, which is the order addItem appended entries. The cast
        // expects every entry to be a String and would raise ClassCastException for anything else.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public Date getTimestamp(int number, long longValue, boolean flag, double doubleValue) {
        int sum = 0;
        // Only odd i are added, with the running total printed after each: 1, 4, 9, 16, 25. The
        // returned Date is created after this printing finishes.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Date();
    }

    public void logDates() {
        new Date();
        new Date();
        Log.d(StringDecoder.decode("ZIH$De"), StringDecoder.decode("Vrw$Qhz%reN&aX"));
    }

    public void createFormatter(boolean flag, long longValue, double firstDouble, double secondDouble) {
        new SimpleDateFormat();
    }

    public void logTimeState(int firstNumber, int secondNumber, boolean flag, String text) {
        long currentTimeMillis = System.currentTimeMillis();
        // The captured time is compared with fresh reads, and each condition makes its own read.
        // The first branch needs the wall clock to have been set back in between, the second needs
        // both reads in the same millisecond, and otherwise the third runs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("QAN$T"), StringDecoder.decode("rcj$nix%_iD&QZI'NZ"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("kPi$hGM%vZQ&xMr"), StringDecoder.decode("cLJ$LhI%NPZ&J"));
        } else {
            Log.d(StringDecoder.decode("tZL$zna%l"), StringDecoder.decode("VVu$lmN%efn&fI"));
        }
        // Runs after whichever branch was taken, so each call writes two debug entries in this
        // order.
        Log.d(StringDecoder.decode("jKR$ls"), StringDecoder.decode("cZG$Tur%uoW&blK"));
    }

    public void failWithRuntime(double firstDouble, boolean firstFlag, double secondDouble, int number, boolean secondFlag) {
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new Hashtable();
        new DecimalFormat();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        try {
            // the exception is only created, never thrown
            new Exception(StringDecoder.decode("QB"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runInitializer() {
        Initializer.run();
    }

    public Thread createThread(float floatValue, boolean firstFlag, long firstLong, double doubleValue, int number, long secondLong, boolean secondFlag) {
        new Hashtable();
        for (int i = 0; i < 52; i++) {
        }
        // The returned Thread has no Runnable and is not started. Calling start() on it would end
        // at once, because its run() has no target to call.
        return new Thread();
    }

    public StringBuilder createBuilder(double firstDouble, double secondDouble, int firstNumber, long firstLong, int secondNumber, String firstText, String secondText, boolean flag, long secondLong) {
        new JarException();
        new ArrayList();
        // Passes false to createCollections, whose body does not read the flag, and then returns
        // an empty builder.
        createCollections(false);
        return new StringBuilder();
    }

    public void createJarError(long firstLong, double doubleValue, long secondLong, int number) {
        new JarException();
    }

    public void createManifest() {
        new Manifest();
    }

    public void createCollections(boolean flag) {
        new HashMap();
        new Manifest();
        new HashMap();
        new DecimalFormat();
    }

    public void noOp(double doubleValue) {
    }
}
