/*
 * Produces Android debug log lines and console output, and returns freshly built helper objects
 * such as a StringBuilder, a SimpleDateFormat or a Date. Some methods print running sums of odd
 * numbers or drain a stack filled through StackFiller. Others pick one of three log messages by
 * comparing the current time with a reading or with MapHelper.getDeadline. Some methods first call
 * a static helper: MapHelper.prepare, ClockSource.refresh or StackFactory.createStack.
 * forwardDecimalFormat delegates to createDecimalFormat through this.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import factory.StackFactory;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugReporter {

    private void logCollectionSetup(boolean enabled, long timestamp, double ratio, boolean verbose, double scale, double offset, String label) {
        HashMap<Object, Object> map = new HashMap<Object, Object>();

        ArrayList<Object> firstList = new ArrayList<Object>();

        ArrayList<Object> secondList = new ArrayList<Object>();

        ArrayList<Object> thirdList = new ArrayList<Object>();

        ArrayList<Object> fourthList = new ArrayList<Object>();

        ArrayList<Object> fifthList = new ArrayList<Object>();

        ArrayList<Object> sixthList = new ArrayList<Object>();

        ArrayList<Object> seventhList = new ArrayList<Object>();

        ArrayList<Object> eighthList = new ArrayList<Object>();

        ArrayList<Object> ninthList = new ArrayList<Object>();

        DecimalFormat decimalFormat = new DecimalFormat();
        // The only output of this method is this one debug log line.
        Log.d(StringDecoder.decode("sUV$vTC%hix&RTI'H"), StringDecoder.decode("nFA$Lxb%aXu&qTg'S"));
    }

    public StringBuilder printStackContents() {
        // The stack comes from StackFactory.createStack. Its first argument is a raw literal; only
        // the second is passed through StringDecoder.decode.
        Stack<Object> stack = StackFactory.createStack("TIB$JKT%Drk&PS", StringDecoder.decode("Ln_$mll%aRU&Qbc'wi"));
        int i = 0;
        // The loop ends only once StackFiller.fillStack returns 10 or more, because that return
        // value becomes the next i.
        while (i < 10) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        // The returned builder is new and empty; it holds none of the contents printed above.
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public SimpleDateFormat sumOddAndCreateFormat(long timestamp, int count, double ratio, int limit, double scale, double offset, int step) {
        // The no-argument constructor uses the default pattern for the default locale. The format
        // is returned as built, after MapHelper.prepare and the sum loop have run.
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        MapHelper.prepare();

        int sum = 0;

        // Prints the running totals 1, 4, 9, 16 and 25.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) { // Vérifier si le nombre est impair
                sum += number;
                System.out.println(sum);
            }
        }

        return dateFormat;
    }

    public void createHashtables(long timestamp, int count, int limit, float scale, int step, int offset, int size, double ratio) {
        Hashtable<Object, Object> firstTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> secondTable = new Hashtable<Object, Object>();

        JarException error = new JarException();
    }

    public void logTimingCheck(int count, int limit, boolean enabled, float width, float height, double ratio) {
        JarException error = new JarException();

        DecimalFormat decimalFormat = new DecimalFormat();

        Manifest manifest = new Manifest();
        long startTime = System.currentTimeMillis();

        // Each branch reads the clock again. An equal reading means both reads fell in the same
        // millisecond, and an earlier reading is possible only if the wall clock is set back.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("pH_$GxO%NgD&dLM'PVd"), StringDecoder.decode("BmA"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Jfd$nKq%uNV&XM"), StringDecoder.decode("sk_$fzh%gLC"));
        } else {
            Log.d(StringDecoder.decode("HIc$Y_D%mwB&Cp"), StringDecoder.decode("EPH$xbt%Ysa&G"));
        }
    }

    public Date createDateAfterSum(float width, float height, String label) {
        // ClockSource.refresh runs before anything is printed or any Date is created.
        ClockSource.refresh();

        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) { // Vérifier si le nombre est impair
                sum += number;
                System.out.println(sum);
            }
        }

        // The Date is taken after the printing loop, so it records when the method finishes rather
        // than when it was entered.
        Date date = new Date();

        return date;
    }

    public void createMapsAndLoop(double ratio) {
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
        Date date = new Date();

        for (int j = 0; j < 95; j++) {
        }
    }

    public void createCollectionsSet() {
        ArrayList<Object> list = new ArrayList<Object>();
        Manifest manifest = new Manifest();

        JarException error = new JarException();

        Hashtable<Object, Object> table = new Hashtable<Object, Object>();
    }

    public StringBuilder logTimingAndReturnBuilder() {
        // The deadline is read once, but the clock is read again for each comparison. An exact
        // match can therefore land in the last branch if a millisecond passes between the two
        // reads.
        long deadline = MapHelper.getDeadline();

        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("vzM$myK%An"), StringDecoder.decode("JYL$Wcb%vid&KnF'MXT"));
        } else if (System.currentTimeMillis() == deadline) {
            Log.d(StringDecoder.decode("WMa$EMh%mrU&LFT'hKV"), StringDecoder.decode("zji$_KO%B"));
        } else {
            Log.d(StringDecoder.decode("btG$PGm%nN"), StringDecoder.decode("o_F$gJn%RZe&vS"));
        }

        StringBuilder builder = new StringBuilder();
        return builder;
    }

    private void unusedPlaceholder(int count, boolean enabled, boolean verbose, boolean strict, int limit) {
    }

    public void forwardDecimalFormat(String label, String title, long timestamp, float width, float height, String note) {
        // The call goes through this, so a subclass that overrides createDecimalFormat changes
        // this method as well.
        this.createDecimalFormat();
    }

    public void ignoreHook(float scale, boolean enabled, double ratio, boolean verbose, String label, long timestamp) {
    }

    public void createDecimalFormatWithIndex(double ratio, int index) {
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void ignoreTimestamp(long timestamp, double ratio) {
    }

    /**
     * Builds a DecimalFormat for the default locale and discards it when the method returns.
     */
    public void createDecimalFormat() {
        DecimalFormat decimalFormat = new DecimalFormat();
    }
}
