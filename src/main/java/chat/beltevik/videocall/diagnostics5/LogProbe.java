/*
 * Fills stacks, lists and maps through helper classes and prints what they hold, logs debug lines
 * and builds formatters and collections. No fields are shared, so each method works only on locals
 * it creates. A few methods call others here: printStackEntries runs logFormatters before filling
 * its stack, and runSetup runs StringFormatter.prepare and then createDecimalFormat. The fill
 * loops hand the loop counter to a helper and take the helper's return value as the next counter.
 */
package chat.beltevik.videocall.diagnostics5;

import support.StackFiller;
import support.StringDecoder;

import formatting.StringFormatter;

import maps.MapHelper;

import lists.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class LogProbe {

    private void initStackFiller(double scale, String text, int count, float factor, double ratio, int limit, long time) {
        // Runs StackFiller's static initialisation without passing on any of the arguments.
        StackFiller.init();
    }

    public void logFormatters() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<String, Integer> tags = new Hashtable<>();
        // Tag and message both come from StringDecoder.decode, so the logged text depends on that
        // decoder and not on the literals as written.
        Log.d(StringDecoder.decode("ZxD$Vj"), StringDecoder.decode("zZD$iNv%Mec"));
    }

    public void printListEntries(int count, boolean flag, String text, long time, int limit, double ratio, int offset) {
        ArrayList<String> list = new ArrayList<>();
        ArrayList<String> extra = new ArrayList<>();
        // ListFiller.buildList gets one raw literal and one decoded literal, and filled is the
        // list printed below.
        ArrayList<String> filled = ListFiller.buildList("XKL$ODr%MDX&qGj", StringDecoder.decode("jGi$a_g%ILL&tKd'MP"));
        // The loop has no body and no increment of its own: each pass gives i to
        // ListFiller.fillList and stores its return value in i, so whether and when the loop stops
        // depends entirely on what fillList returns.
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, filled, i, 1)) {
        }
        // Prints each element of filled in list order, one per line.
        for (String item : filled) {
            System.out.println(item);
        }
    }

    public void logJarState(int count, int limit, boolean flag, long time, long delay, float factor, long duration, float alpha, int offset) {
        JarException exception = new JarException();
        List<String> manifest = new ArrayList<>();
        Log.d(StringDecoder.decode("NBk$UQv"), StringDecoder.decode("BXB$bPc%yhT&sPO"));
    }

    public void printStackEntries(String text, double ratio, boolean flag, String label, double scale, int count, double value, float factor) {
        DecimalFormat formatter = new DecimalFormat();
        // logFormatters runs first, so its debug line is logged before any stack output appears.
        logFormatters();
        Stack<String> stack = new Stack<>();
        // Same counter pattern as the list loop: StackFiller.fillStack adds to stack and also
        // supplies the next i.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping drains the stack as it prints, so entries come out in reverse of push order, and
        // the stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public Properties createProperties(boolean flag, long time, String text, String label, float factor) {
        Hashtable<String, String> t = new Hashtable<>();
        JarException j = new JarException();
        return new Properties();
    }

    public void printMapEntries(double ratio, float factor, boolean flag, String text) {
        Hashtable<String, String> t = new Hashtable<>();
        HashMap<String, String> m = new HashMap<>();
        List<String> list = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        // Each pass builds its key from i through ListFiller.buildKey, and MapHelper.fillMap
        // returns the next i that the loop test checks.
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration order is unspecified, so entries need not print in insertion order;
        // each prints in key=value form.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            System.out.println(entry);
        }
        for (int i = 0; i < 11; i++) {
        }
    }

    public void logTimeOrder(long time, float factor, double ratio, int count, boolean flag, long delay, double scale, boolean enabled, int limit) {
        JarException e1 = new JarException();
        JarException e2 = new JarException();
        JarException e3 = new JarException();
        JarException e4 = new JarException();
        JarException e5 = new JarException();
        JarException e6 = new JarException();
        JarException e7 = new JarException();
        JarException e8 = new JarException();
        SimpleDateFormat fmt = new SimpleDateFormat();
        // t1 is read once, and each branch test reads the clock again, so the reads can differ.
        long t1 = System.currentTimeMillis();
        // Holds only if the clock moves backwards between the two reads.
        if (System.currentTimeMillis() < t1) {
            Log.d(StringDecoder.decode("fic$rmv%PvV&_FN'oPT"), StringDecoder.decode("AAg$CXB%L"));
        } else if (System.currentTimeMillis() == t1) {
            Log.d(StringDecoder.decode("Yam$aU"), StringDecoder.decode("SJj$Bl"));
        } else {
            Log.d(StringDecoder.decode("wVo$StL%P"), StringDecoder.decode("BYR$Stm%XBj&Og"));
        }
    }

    public void sumUntilLimit(long time, boolean flag, int count, double ratio, long delay, String text) {
        DecimalFormat df = new DecimalFormat();
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException je = new JarException();
        // The running sum stops at the first value of at least 5: 1, then 3, then 6 at i = 3, so 6
        // is printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printStackAndList() {
        // The stack comes from MapHelper.createStack and is filled with the same counter pattern.
        Stack<String> stack = MapHelper.createStack();
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // The list is filled only after the stack is drained, so the reversed stack output comes
        // before the in-order list output.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String item : list) {
            System.out.println(item);
        }
    }

    public void runSetup(float alpha, float factor, float speed, long time, String text, String label, double ratio, long delay, String name) {
        // StringFormatter.prepare runs before createDecimalFormat is called.
        StringFormatter.prepare();
        for (int i = 0; i < 27; i++) {
        }
        // createDecimalFormat gets fixed literal arguments, and the text argument is decoded
        // first.
        createDecimalFormat(1.7408410943371253, 5.8689613f, -8.578575663300663, StringDecoder.decode("dJy$d_W%vXm"), true, true, 0.3881702874025401);
    }

    private void createEmptyMap(float factor, double ratio, int count, String text, double scale, int limit) {
        HashMap<String, String> m = new HashMap<>();
    }

    public void emptyHandler(int count, double ratio, float factor, double scale, double value, float alpha, float speed, int limit, long time) {

    }

    public void createDecimalFormat(double ratio, float factor, double scale, String text, boolean flag, boolean enabled, double value) {
        DecimalFormat df = new DecimalFormat();
    }

    public void emptyNumericHook(int count, int limit, float factor, int offset, double ratio) {

    }
}
