/*
 * Writes debug log lines and standard-output listings. Several methods pick one of three log
 * messages by comparing reads of the system clock. Others print strings that ListFiller and
 * StackFiller place into a list or stack, and one prints running sums of odd numbers. Setup and
 * release calls are forwarded to MapHelper, ListFiller, StackFiller and StringFormatter, and fresh
 * SimpleDateFormat and Date objects are returned. The class keeps no fields; only
 * logHashMapAndCallHelper calls another method of this class.
 */
package chat.beltevik.videocall.diagnostics17;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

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
import java.util.Stack;
import java.util.jar.Manifest;

public class TimingLogger2 {
    public void logTimeAndDebug() {
        // MapHelper.release runs before any logging.
        MapHelper.release();
        for (int index = 0; index < 41; index++) {
        }
        long now = System.currentTimeMillis();
        // Each test reads the clock again. The first branch needs the clock to go backwards, the
        // second a read in the same millisecond; otherwise the third runs.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("XWr$HBt"), StringDecoder.decode("xjv$_qj%mpQ&UI"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Oc"), StringDecoder.decode("ssp$uri%snq&sV"));
        } else {
            Log.d(StringDecoder.decode("KHz$NrG%a_e&RCG'aWI"), StringDecoder.decode("nrR$JNh%fa"));
        }
        // This line is logged after whichever branch ran, so every call writes two debug lines.
        Log.d(StringDecoder.decode("qg_$BHg%MB_&WLD'T"), StringDecoder.decode("xqT"));
    }

    public void initializeListFiller(int count, float factor) {
        // Only ListFiller.setup has an effect beyond this method.
        ListFiller.setup();
        for (int index = 0; index < 77; index++) {
        }
    }

    public void logHashtableCreation(int count, int limit, long time) {
        new DecimalFormat();
        new Hashtable();
        new ArrayList();
        Log.d(StringDecoder.decode("lUW$G_J%oc"), StringDecoder.decode("tAD$YPu%ytE&bK"));
    }

    public SimpleDateFormat createDateFormat(double value, float factor, String text, double ratio, boolean flag, boolean enabled, double scale, float alpha) {
        // Each call returns a new SimpleDateFormat with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void logAndThrowException(boolean flag, String text, String label, boolean enabled) {
        new Hashtable();
        try {
            // An exception from StringDecoder.decode is rethrown as RuntimeException, and then the
            // debug line below is not logged.
            new Exception(StringDecoder.decode("fOG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("Mbp$ZnA%Ih_&ldh"), StringDecoder.decode("Nbl$C"));
    }

    public Date getCurrentDate() {
        new DecimalFormat();
        new Date();
        long now = System.currentTimeMillis();
        // Same three-way clock comparison: backwards, same millisecond, or later.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("bEU$Ojo%gdg&IfP'P"), StringDecoder.decode("Hgo$dJM%EtB&u"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("uUU$VcJ%aCs&Pch"), StringDecoder.decode("SIg$ipD%L"));
        } else {
            Log.d(StringDecoder.decode("Lzh$KZz%QcK&Xhc'Ly"), StringDecoder.decode("YWu$cWs%OW"));
        }
        // The returned Date is created after the log line, so it reflects the time at return.
        return new Date();
    }

    public void executeLibraryInit(float factor) {
        // Only delegates to StackFiller.release.
        StackFiller.release();
    }

    public void logTimeWithDelay(double value, double ratio, double scale) {
        try {
            new Exception(StringDecoder.decode("JSI$S_L%Y_F"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (int index = 0; index < 64; index++) {
        }
        long now = System.currentTimeMillis();
        // The clock branches run only after the decode above succeeds.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("GJd$e_J%lBo&RCp'z"), StringDecoder.decode("Exc$ukp%dag&CHc'MYK"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("dEf$wmj%nLl&lq_'g"), StringDecoder.decode("p_Q$X"));
        } else {
            Log.d(StringDecoder.decode("jfn$YTK%m"), StringDecoder.decode("EOy$cGL%VTW&vBY'o"));
        }
    }

    public void createDecimalFormatOnly(float factor, boolean flag, boolean enabled, boolean visible, String text) {
        new DecimalFormat();
    }

    public void triggerInit(double value, int count) {
        // Only delegates to StringFormatter.setup.
        StringFormatter.setup();
    }

    public Date sumOddAndLog(long time, float factor, double value, int count, int limit, boolean flag, long delay, double ratio) {
        Log.d(StringDecoder.decode("YWH$HxN%tC"), StringDecoder.decode("AWD$AAe%III&mcG"));
        int sum = 0;
        // Adds the odd numbers 1 to 9 and prints each running sum, giving 1, 4, 9, 16 and 25; the
        // Date is created after the printing.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        return new Date();
    }

    public void createDatesAndManifest(double value, String text, boolean flag, long time, long delay, double ratio) {
        new Date();
        new Date();
        new Manifest();
    }

    public void printListItems(String text, long time, float factor, float alpha) {
        new DecimalFormat();
        new Date();
        ArrayList list = new ArrayList();
        int index = 0;
        // ListFiller.fill returns the next index; the loop ends at 10, so it relies on fill
        // advancing the index.
        while (index < 10) {
            index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // Printing follows the list's iteration order; the cast throws ClassCastException if
            // fill stored anything other than a String.
            String item = (String) it.next();
            System.out.println(item);
        }
    }

    public void logHashMapAndCallHelper(long time, long delay, boolean flag, float factor) {
        new HashMap();
        // Delegates to printListItems, so the output is that method's list of helper-filled
        // strings.
        printListItems(StringDecoder.decode("Mhc$Z"), 4723L, -3.885713f, -4.214944f);
    }

    public void printListAndStack() {
        new DecimalFormat();
        ArrayList list = new ArrayList();
        int listIndex = 0;
        while (listIndex < 10) {
            listIndex = ListFiller.fill("Str$ing", new StringBuilder(), listIndex, list, listIndex, 1);
        }
        // The list prints in iteration order first; the stack below then prints in reverse push
        // order.
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String item = (String) it.next();
            System.out.println(item);
        }
        Stack stack = new Stack();
        int stackIndex = 0;
        while (stackIndex < 10) {
            // StackFiller.fill returns the next index; the loop stops once it reaches 10.
            stackIndex = StackFiller.fill("Str$ing", new StringBuilder(), stackIndex, stack, stackIndex, 1);
        }
        // Popping drains the stack, so the last string pushed prints first.
        while (!stack.isEmpty()) {
            String item = (String) stack.pop();
            System.out.println(item);
        }
    }
}
