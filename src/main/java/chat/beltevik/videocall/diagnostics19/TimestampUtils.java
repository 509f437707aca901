/*
 * Groups diagnostic helpers that write debug log lines, fill stacks and lists through external
 * filler calls, and print their contents to standard output. Entry points such as runAllChecks and
 * checkWithTime call the other methods with fixed literal arguments, so their own parameters do
 * not steer the work. printStackItems, buildStackDate and printStackLoop share one pattern: a loop
 * hands StackFiller.fill the current index and takes back the next one until it reaches 10, and
 * then the stack is drained. The class holds no fields, so each call starts from fresh local
 * collections and no call order is required.
 */
package chat.beltevik.videocall.diagnostics19;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import clock.ClockSource;

import collect.ListFiller;

import data.MapHelper;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class TimestampUtils {
    /**
     * Reads a stored time through StackFiller.readTime and logs one of three tags, depending on
     * whether the current clock is before, equal to or after that time; sumUntilLimit runs first,
     * so its printed sum comes before these log lines.
     */
    private void compareWithStoredTime() {
        new HashMap();
        new SimpleDateFormat();
        this.sumUntilLimit(3367L);
        long storedTime = StackFiller.readTime("I_y$bMd%kZv&nG_'hSc", StringDecoder.decode("vje$CBv%rch&hcc"));
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("exb$L"), StringDecoder.decode("MTK$EKK"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("jmL$i"), StringDecoder.decode("XW"));
        } else {
            Log.d(StringDecoder.decode("zoG$xpM%_at"), StringDecoder.decode("BSB$JFm%ash&vOl"));
        }
    }

    /**
     * None of the parameters reach the loop, which ends once the index returned by the filler
     * reaches 10.
     */
    public void printStackItems(float x, float y, boolean first, int count, boolean second, int limit) {
        Stack stack = MapHelper.newStack();

        // the filler returns the next index
        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        // Popping until the stack is empty prints the items in reverse of the order they were
        // pushed and leaves the stack empty.
        while(!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

    }

    /**
     * Logs a formatted tag, then runs runClockCheck before printStackItems, so the clock tick
     * comes ahead of the stack output.
     */
    public void runAllChecks(float x, long startTime, long endTime, double amount, long duration, float y, float scale, long timeout, double ratio) {
        Log.d(StringFormatter.format("adF$O_v", StringDecoder.decode("oQm$enl%sGa"), "av"), StringDecoder.decode("Tdr$ajd%uLq&hiu"));
        this.runClockCheck(895, 1332, true, 0.38306892f, StringDecoder.decode("XSo$RBb%dW"));
        this.printStackItems(0.52228963f, -2.2390122f, true, 5585, true, 785);
    }

    public void runClockCheck(int first, int second, boolean flag, float ratio, String label) {
        ClockSource.tick();

        // The exception is built but not thrown, so the method returns normally right after the
        // tick.
        try {
            new Exception(StringDecoder.decode("zCx$DbI%IAB&Daf'X"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Adds 1, 2 and 3 and stops once the running total reaches 5: the totals are 1, 3 and then 6,
     * so it prints 6 whatever time is passed.
     */
    public void sumUntilLimit(long time) {
        Date now = new Date();

        int sum = 0;
        for(int n = 1; n <= 10; ++n) {
            sum += n;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        Log.d(StringDecoder.decode("cAr$d"), StringDecoder.decode("qNN$Z"));
    }

    /**
     * Runs forwardToStackPrint, which prints one filled stack, then fills and prints a second
     * stack of its own, and returns a Date taken after both printouts.
     */
    public Date buildStackDate(double amount, float x, float y, String label, long startTime, long endTime) {
        this.forwardToStackPrint(StringDecoder.decode("UUb$PF"), StringDecoder.decode("TuE$DxW%CdF&p"), 9451L, 2097);
        Stack stack = new Stack();

        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        return new Date();
    }

    /**
     * The Date returned by buildStackDate is discarded, so only its printing and logging effects
     * remain.
     */
    public void checkWithTime(long time, double amount, String label, boolean flag, String text, boolean enabled, int count, float ratio) {
        this.buildStackDate(6.387811858833774, 0.21051139f, 3.2856898f, ClockSource.resolve("YxX$R"), -56L, 1237L);

        try {
            new Exception(StringDecoder.decode("alR$i"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printStackLoop(boolean first, long time, float x, double amount, boolean second, int count, double ratio, int limit, float y) {
        new JarException();
        new ArrayList();
        new ArrayList();

        try {
            new Exception(StringDecoder.decode("ePM$Myc%_It&wuY'V"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Follows the same fill-and-drain pattern as printStackItems, but on a plain Stack rather
        // than one obtained from MapHelper.
        Stack stack = new Stack();
        int counter = 0;

        for(int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        for(; counter < 99; ++counter) {
        }
    }

    /**
     * ListFiller uses the same next-index contract as StackFiller, but the list is read front to
     * back, so items print in insertion order rather than reversed; noopTimer runs last and has an
     * empty body.
     */
    public void printListItems(boolean first, boolean second, float x, boolean third, float y) {
        ArrayList list = new ArrayList();

        for(int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            String item = (String) iterator.next();
            System.out.println(item);
        }

        this.noopTimer(5873L);
    }

    private void makeDateFormat(String first, String second, float ratio) {
        new SimpleDateFormat();
    }

    public void noopTimer(long time) {
    }

    /**
     * Passes none of its arguments on and calls printStackItems with fixed values instead.
     */
    public void forwardToStackPrint(String first, String second, long time, int count) {
        this.printStackItems(0.745323f, -0.6929097f, true, 3108, false, 3478);
    }

    /**
     * Returns a new Object on every call, so results from different calls are never identical by
     * reference.
     */
    public Object createPlaceholder(int first, String label, int second, String text, long startTime, boolean flag, long endTime, float ratio, double amount) {
        new SimpleDateFormat();
        new Hashtable();
        return new Object();
    }

    public void createFormatters(long time) {
        new HashMap();
        new DecimalFormat();
        new JarException();
    }

    public void noopFloat(float value) {
    }
}
