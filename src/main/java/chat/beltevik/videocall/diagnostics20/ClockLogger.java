/*
 * Collects stateless instance methods that build standard-library objects locally, write fixed
 * decoded tag and message pairs to the Android debug log, print small computed sequences to
 * standard output, or forward to a static hook. delegateStackDrain is the only method that calls
 * another member. It hands drainStack a decoded prefix, and drainStack fills a Stack through
 * StackFiller.fill and prints its entries last in, first out. With no fields, the methods share no
 * state and may be called in any order.
 */
package chat.beltevik.videocall.diagnostics20;

import app.StackFiller;

import app.StringDecoder;

import factory.StackFactory;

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

public class ClockLogger {

    /**
     * Creates a hashtable and nine Date objects, each holding the time of its construction, all
     * kept local.
     */
    private void createDateObjects(float value, String unused1, String unused2, String unused3, String unused4, double unused5) {
        Hashtable table = new Hashtable();
        Date date1 = new Date();
        Date date2 = new Date();
        Date date3 = new Date();
        Date date4 = new Date();
        Date date5 = new Date();
        Date date6 = new Date();
        Date date7 = new Date();
        Date date8 = new Date();
        Date date9 = new Date();
    }

    public void createManifestAndFormats(long arg) {
        Manifest manifest = new Manifest();
        DecimalFormat byteFormat = new DecimalFormat();
        DecimalFormat passFormat = new DecimalFormat();
    }

    /**
     * Forwards to StackFactory.warmUp without passing any argument.
     */
    public void initLibrary(int a, double b, float c, boolean d, double e) {
        StackFactory.warmUp();
    }

    /**
     * Builds a local date format and number format, then calls drainStack with true and a decoded
     * prefix instead of its own flags.
     */
    public void delegateStackDrain(boolean a, boolean b) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        DecimalFormat df = new DecimalFormat();
        drainStack(true, StringDecoder.decode("diJ$d"));
    }

    public void createListsAndFormat(int a, int b, boolean c, double d, long e, long f, String g, String h) {
        DecimalFormat format = new DecimalFormat();
        ArrayList list1 = new ArrayList();
        ArrayList list2 = new ArrayList();
    }

    public void logMessage(float arg0, String arg1, double arg2, String arg3, String arg4, long arg5, boolean arg6) {
        Log.d(StringDecoder.decode("Bnx$bzV%vDW"), StringDecoder.decode("rfs$oGu%cwB&IiB'zL"));
    }

    public void drainStack(boolean value, String prefix) {
        Hashtable table = new Hashtable();
        Manifest manifest = new Manifest();
        Stack stack = new Stack();
        // fill pushes the built entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints entries in reverse push order: entries pushed
        // for indexes 0 to 9 come out with 9 first. The cast requires every entry to be a String,
        // otherwise a ClassCastException is thrown.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Returns a fresh plain Object. The map is local and dropped.
     */
    public Object createPlaceholderObject(int a, double b, String c, float d, double e, boolean f, float g, double h) {
        HashMap placeholderMap = new HashMap();
        return new Object();
    }

    /**
     * Prints the running sum after each odd i from 1 to 9, which gives 1, 4, 9, 16 and 25, then
     * runs the three-way clock check.
     */
    public void sumOddAndLogClock(long a, long b, double c, float d, double e, int f, long g, int h) {
        Hashtable table = new Hashtable();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long trusted = System.currentTimeMillis();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("IxC$OXy%NoM&p"), StringDecoder.decode("gKa$YX"));
        }
        else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("cBO"), StringDecoder.decode("DnO$NkB%bCq&KUD'V"));
        }
        else {
            Log.d(StringDecoder.decode("Luj$GHJ%ZZn&LUj'e"), StringDecoder.decode("nDF$uAJ%PHh&kX"));
        }
    }

    /**
     * Same three-way clock check; the date format and list stay local.
     */
    public void logClockWithFormat(int a, String b, long c, double d, double e, float f, double g) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList list = new ArrayList();
        long trusted = System.currentTimeMillis();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("mlz$mmF%ua"), StringDecoder.decode("oJA"));
        }
        else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("iqi$CTz"), StringDecoder.decode("Wbx$UgZ%B"));
        }
        else {
            Log.d(StringDecoder.decode("NgB$xxs%AQX&XG"), StringDecoder.decode("KlX"));
        }
    }

    public void createJarExceptions(int a, boolean b, int c, String d, int e, boolean f, String g, String h, double i) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        JarException exception1 = new JarException();
        JarException exception2 = new JarException();
        JarException exception3 = new JarException();
        JarException exception4 = new JarException();
        JarException exception5 = new JarException();
        JarException exception6 = new JarException();
        JarException exception7 = new JarException();
        JarException exception8 = new JarException();
    }

    /**
     * Logs one decoded pair after building a local manifest and date format.
     */
    public void logStartup(String a, float b, boolean c, int d, boolean e) {
        Manifest manifest = new Manifest();
        SimpleDateFormat sdf = new SimpleDateFormat();
        Log.d(StringDecoder.decode("vl_$HEd%gVf&Wap'Qja"), StringDecoder.decode("ESu$fFj%qz"));
    }

    /**
     * The baseline named earlier is compared against two separate later reads, one per condition.
     */
    public void logClockOrder(long arg) {
        Hashtable hashtable = new Hashtable();
        ArrayList arrayList = new ArrayList();
        long earlier = System.currentTimeMillis();
        if (System.currentTimeMillis() < earlier) {
            Log.d(StringDecoder.decode("wTy$S_H%x"), StringDecoder.decode("tNX"));
        }
        else if (System.currentTimeMillis() == earlier) {
            Log.d(StringDecoder.decode("tw"), StringDecoder.decode("vrY$gYd%SXo&jlC'Vhm"));
        }
        else {
            Log.d(StringDecoder.decode("eBa"), StringDecoder.decode("JuW$qed"));
        }
    }

    /**
     * Logs first, then prints only the odd array values 1, 3 and 5 by testing each nums[i] % 2.
     */
    public void printOddArrayValues(long a, String b, String c, long d, String e, double f, double g) {
        Log.d(StringDecoder.decode("qHz"), StringDecoder.decode("yAI$Yoh%DyU&gt"));
        int[] nums = {1, 2, 3, 4, 5};
        for (int i = 0; i < 5; i++) {
            if (nums[i] % 2 != 0) {
                System.out.println(nums[i]);
            }
        }
    }

    /**
     * Shortest form of this class's clock check: one baseline read, then a fresh read inside each
     * condition.
     */
    public void logClockComparison() {
        long trusted = System.currentTimeMillis();
        if (System.currentTimeMillis() < trusted) {
            Log.d(StringDecoder.decode("nSg$jpd%Wul&AY"), StringDecoder.decode("pRV$D"));
        }
        else if (System.currentTimeMillis() == trusted) {
            Log.d(StringDecoder.decode("pS"), StringDecoder.decode("SA"));
        }
        else {
            Log.d(StringDecoder.decode("kP_$BWY%u"), StringDecoder.decode("KJJ$NKQ%ANh&CUg'Ut"));
        }
    }

}
