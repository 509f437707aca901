/*
 * Collects checks that write Android debug log entries, compare successive clock readings, fill
 * and print a list, and call StackFactory or ListFiller. The class has no fields and its methods
 * do not call one another, so each one works alone and the order of calls does not matter. Tags
 * and messages are built at call time through StringDecoder and StringFormatter.combine, and no
 * parameter value goes into any entry.
 */
package chat.beltevik.videocall.diagnostics;

import app.StringDecoder;

import text.StringFormatter;

import stack.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogChecker {

    public void logStartup(String name, long start, double ratio, int count, float scale, long end,
                           float factor) {
        new Date();
        new ArrayList<>();
        // The tag is a nested combine: the inner call joins "nhV", a decoded string and a raw
        // string, and its result becomes the middle argument of the outer call.
        Log.d(StringFormatter.combine("Ozj$ixr%EsE&prs",
                        StringFormatter.combine("nhV", StringDecoder.decode("IAa$C"), "fgz$xCs%wDR&k"), "wlB$Ma"),
                StringDecoder.decode("LnL$Agg%fGk&SQl"));
    }

    public void allocateDates(double number, float count, long start, String userId, float value, float height,
                              long end, double ratio) {
        new Date();
        new Date();
        new HashMap<>();
    }

    public void logFormattedState(int state) {
        new Hashtable<>();
        new HashMap<>();
        new DecimalFormat();
        // Writes a single entry; the state argument is not read.
        Log.d(StringDecoder.decode("gTp$bK"), StringDecoder.decode("dpR$GVB%tSL&Rws'_CD"));
    }

    public void runHelperCheck(String actionState, float priceLabel, int role, String provider, long timestamp) {
        // All five parameters are ignored; the method only calls ListFiller.clear.
        ListFiller.clear();
    }

    public void failWithException(long delay, boolean enabled) {
        new Hashtable<>();
        // Constructing the Exception does not throw it, so the method returns normally unless
        // decode itself throws, in which case the exception is wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("XSq$OYc"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkAndLog(boolean enabled, int decimals, float total, float margin, int value,
                            boolean quadrant, int index, int moves) {
        new Date();
        // Unlike the other try blocks in this class, this one has no return, so execution goes on
        // to the log call after it.
        try {
            new Exception(StringDecoder.decode("EXg$Rok"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The tag combines a raw prefix, a decoded middle part and a raw suffix.
        Log.d(StringFormatter.combine("XjC$Wlb%Ant&_Ni", StringDecoder.decode("BRn$Xa_%IsI&MFK'Ukq"), "Vk"),
                StringDecoder.decode("LFh$sRy"));
    }

    public void logStackState(int processId, long ms, boolean enabled, String entry, int count, float ratio) {
        new Date();
        new DecimalFormat();
        new Hashtable<>();
    }

    public void throwWrapped(long delay, float total, String docPath, String context) {
        new ArrayList<>();
        try {
            new Exception(StringDecoder.decode("mKM$kmi%KEk&pWW"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logClockChecks(int value) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Date();
        // This is the first of two separate clock checks. Each check takes a snapshot, compares it
        // with later reads and logs one of three entries, so each call writes exactly two entries.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("iyg$hg"), StringDecoder.decode("MwP$pA"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("XLh$dDK%VQq&sKF'HVS"), StringDecoder.decode("aYw$vB"));
        } else {
            Log.d(StringDecoder.decode("NPx$eSq%jDd&VIY'IWV"), StringDecoder.decode("AoS$kRJ%WC"));
        }
        // The second check repeats the pattern with a fresh snapshot, so the two checks can take
        // different branches.
        long secondMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondMillis) {
            Log.d(StringDecoder.decode("fqJ$cFi%eji&ZI"), StringDecoder.decode("wch$pM"));
        } else if (System.currentTimeMillis() == secondMillis) {
            Log.d(StringDecoder.decode("UoJ$FKg%iN"), StringDecoder.decode("ymQ$T"));
        } else {
            Log.d(StringDecoder.decode("LtG$jI_%vDj&WeK'U_I"), StringDecoder.decode("Ekq$uwQ%p_Q&wuo'ek"));
        }
    }

    public void delegateNativeWork(float number, float ratio, double listName, String deviceName, long timestamp) {
        // The parameters are ignored; the method only calls StackFactory.prepare.
        StackFactory.prepare();
    }

    public void throwOnFailure(int processId, double keys, String factory, long timestamp, boolean remote,
                               String overrideDir, int count) {
        new ArrayList<>();
        new Hashtable<>();
        new ArrayList<>();
        // The same pattern applies here: the method returns normally, and only an exception from
        // decode is wrapped and rethrown.
        try {
            new Exception(StringDecoder.decode("CFJ$utD%WFF&o"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Fills a list through ListFiller, prints every element as a String, and then logs one entry.
     */
    public void printListItems(float width, float margin) {
        new ArrayList<>();
        new JarException();
        new DecimalFormat();
        ArrayList list = new ArrayList<>();
        // the helper returns the next index
        for (int index = 0; index < 10;
             index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, list, index, 1)) {}
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // The cast throws ClassCastException if the list holds an element that is not a
            // String.
            System.out.println((String) iterator.next());
        }
        Log.d(StringDecoder.decode("Udr"), StringDecoder.decode("jWL$qAa%mCg&x"));
    }

    public void logTimeAndDelegate(int value) {
        // StackFactory.reset runs before the snapshot, so its run time is not part of the clock
        // comparison.
        StackFactory.reset();
        for (int i = 0; i < 68; i++) {}
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("lkR$gc"), StringDecoder.decode("DXA$WVg%WTD&KTI"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("BtV$bfT%LAV"), StringDecoder.decode("vtV$YDR%ROe"));
        } else {
            Log.d(StringDecoder.decode("NpS"), StringDecoder.decode("fVU$uI"));
        }
        // This entry is written after whichever branch ran, so each call logs two entries.
        Log.d(StringDecoder.decode("jjd$uuG%JjF&knW'I"), StringDecoder.decode("mED$_yN%Hmo"));
    }

    public void allocateMaps(double age, float date) {
        new Date();
        new Date();
        new HashMap<>();
    }

    public void idleSpin(float ratio, int first, int second, long timestamp, String label) {
        new JarException();
        // Runs 18 empty iterations and returns.
        for (int i = 0; i < 18; i++) {}
    }
}
