/*
 * Runs as an Android Service whose overridden interface methods ignore their arguments and call
 * fixed sequences of the class's own helpers with constant arguments. Those helpers print a 3 by 4
 * product table, odd values, map entries and stack contents to System.out. They also write Log.d
 * lines with tags and messages from StringDecoder, and build view wrappers with the service as
 * their Context. The class has no fields, so calls share no state and can run in any order.
 * runDateChecks always ends in printMapEntries, and printStackAndMatrix is reached from several
 * entry points.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class StreamService extends Service implements DiagnosticTag, StreamEventListener, StreamMessageListener {
    /**
     * Builds a scroll view and two wrapper views, prints the product table and logs one line. It
     * then counts from 0 to 51 with no other work before returning.
     */
    private void printLoggedMatrix(boolean z, float f, String str, double d, long j) {
        ScrollView scrollView = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                // Cell values follow (i+1)*(i2+1): cell [1][3] is 2*4 = 8.
                array[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i][i2], " ", System.out);
                i2++;
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("DLg$V"), StringDecoder.decode("ry_$CX"));
        int i3 = 0;
        while (true) {
            int i4 = i3;
            // The counter is tested before it is incremented, so the loop runs 51 times and
            // returns when it reaches 51.
            if (i4 >= 51) {
                return;
            }
            i3 = i4 + 1;
        }
    }

    /**
     * Logs one of three lines depending on how fresh clock reads compare with a value taken just
     * before them, then prints the product table and logs a closing line.
     */
    private void compareTimeAndPrint(boolean z, float f) {
        ScrollView scrollView = new ScrollView(this);
        ScrollView scrollView2 = new ScrollView(this);
        StackView stackView = new StackView(this);
        long currentTimeMillis = System.currentTimeMillis();
        // A later read is below the saved value only if the system clock moves backwards. The
        // equal branch holds when both reads land in the same millisecond, and otherwise the last
        // branch logs.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("FIp$jYL%Jq"), StringDecoder.decode("Ygl$UCf%HHd"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("lBf$GQJ%HaJ&_qD'kM"), StringDecoder.decode("cGJ"));
        } else {
            Log.d(StringDecoder.decode("MC"), StringDecoder.decode("jVr$R_o%Xac&yiM"));
        }
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            int i2 = 0;
            while (i2 < 4) {
                array[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i][i2], " ", System.out);
                i2++;
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("A_v$ic"), StringDecoder.decode("Dng$sXJ"));
    }

    /**
     * Discards the string sumOddNumbers returns, then runs runDateChecks, which ends by printing
     * map entries.
     */
    @Override
    public void sumAndCheckDates(int i, int i2, boolean z, double d) {
        sumOddNumbers(6699, true, false, 8126L, false, StringDecoder.decode("c_L$xxQ%NZ"));
        runDateChecks(-7.747221F, 2097L, 2212, 1867, StringDecoder.decode("xoY$py"), StringDecoder.decode("PKy$_vU"));
    }

    /**
     * Runs four helpers in order: view logging, map entries, the product table, then the odd
     * entries of a fixed array.
     */
    @Override
    public void runViewAndMapChecks(int i, int i2, boolean z, double d, long j, String str) {
        logViews();
        printMapEntries(true, 3217, true);
        printMatrix(1.4257321220972674d, 1.4062352F, 1.0553027306346303d, 4.218045F, 1876);
        printOddFromArray(true, 4087, StringDecoder.decode("cUY$qe"), true);
    }

    /**
     * Prints the time comparison with its table, then map entries through runDateChecks.
     */
    @Override
    public void compareTimeAndCheckDates(boolean z, int i, String str, int i2, int i3) {
        compareTimeAndPrint(true, 1.5420438F);
        runDateChecks(1.6698158F, 9958L, 888, 4676, StringDecoder.decode("aBZ$Sz_%K"), StringDecoder.decode("jTA$Xz"));
    }

    /**
     * Forwards constants to printOddValues, which prints 1, 3 and 5 whatever the arguments.
     */
    @Override
    public void printDefaultOddValues(String str, long j) {
        printOddValues(5094, -4.462935510905358d, 0.58641624F, 333, 1.9786681F, 0.6892580252445366d, StringDecoder.decode("rJu$ihf%IHI&N"), 2544L, -7.058380988605547d);
    }

    /**
     * Prints map entries and logs one debug line. It then runs the time comparison with its table,
     * and finally prints the stack contents and another table.
     */
    @Override
    public void runFullChecks(boolean z, double d, long j, boolean z2, boolean z3, boolean z4, long j2, String str) {
        printMapEntries(true, 2546, true);
        logDebug(StringDecoder.decode("OMv$gGm%IK"), 8534L, -0.26204944F, -0.2981885592708651d, 1.1260386F, -0.7918778250543985d);
        compareTimeAndPrint(false, -1.1627634F);
        printStackAndMatrix(-4.845555F, 1230L);
    }

    /**
     * Same pair of calls as compareTimeAndCheckDates, with different constants.
     */
    @Override
    public void recheckTimeAndDates(float f, String str) {
        compareTimeAndPrint(false, -6.182339F);
        runDateChecks(-1.849436F, 6877L, 3086, 2668, StringDecoder.decode("ZUl$gic%a"), StringDecoder.decode("BEY$YX_%za"));
    }

    /**
     * Pushes strings onto a Stack through StackFiller.pushNext until the returned counter reaches
     * 10 or more. It then pops and prints them, logs once and prints the product table.
     */
    public void printStackAndMatrix(float f, long j) {
        Hashtable hashtable = new Hashtable();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until empty prints in reverse push order and leaves the stack empty for the
        // table step.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(StringDecoder.decode("xLr$Z_a%vWl&zr"), StringDecoder.decode("ojb$zcM%Bfo&V"));
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            int i3 = 0;
            while (i3 < 4) {
                array[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i2][i3], " ", System.out);
                i3++;
            }
            System.out.println();
        }
    }

    /**
     * Only the fixed array is read. The odd test keeps 1, 3 and 5, because 2 % 2 and 4 % 2 are 0.
     */
    public void printOddValues(int i, double d, float f, int i2, float f2, double d2, String str, long j, double d3) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Log.d(StringDecoder.decode("WLz$Rf"), StringDecoder.decode("QAi"));
        int[] iArr = {1, 2, 3, 4, 5};
        int i3 = 0;
        while (i3 < 5) {
            int i4 = iArr[i3];
            if (i4 % 2 != 0) {
                System.out.println(i4);
            }
            i3++;
        }
    }

    private void emptyHelper(float f, String str, int i, float f2, long j) {
    }

    /**
     * Same ten-step map fill as elsewhere: putNext's return value drives the counter and the loop
     * body stays empty.
     */
    public void printMapEntries(boolean z, int i, boolean z2) {
        Hashtable hashtable = new Hashtable();
        HashMap hashMap = new HashMap();
        for (int i2 = 0; i2 < 10; i2 = MapHelper.putNext(i2, hashMap, ListFiller.concat("Key", new StringBuilder(), i2), i2, 1)) {
        }
        Iterator it = hashMap.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }

    /**
     * Creates a date format, three wrapper views and a Date, then prints map entries with fixed
     * flags. None of its own parameters is read.
     */
    public void runDateChecks(float f, long j, int i, int i2, String str, String str2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Date date = new Date();
        printMapEntries(true, 2314, false);
    }

    /**
     * Builds the same 3 by 4 product table as the other methods, with an outer while loop that
     * advances the row at the end of each pass.
     */
    public void printMatrix(double d, float f, double d2, float f2, int i) {
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        int i2 = 0;
        while (i2 < 3) {
            int i3 = 0;
            while (i3 < 4) {
                array[i2][i3] = (i2 + 1) * (i3 + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i2][i3], " ", System.out);
                i3++;
            }
            System.out.println();
            i2++;
        }
    }

    public StreamService() {
    }

    /**
     * Returning null from onBind tells Android that this service accepts no bindings. It can still
     * be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Delegates to printStackAndMatrix with constants.
     */
    @Override
    public void dumpStackAndMatrix(long j, float f, float f2, float f3, double d, long j2, String str, int i, boolean z) {
        printStackAndMatrix(0.0f, 1255L);
    }

    /**
     * Returns a new, unstarted Thread built without a Runnable, so running it does nothing.
     */
    public Thread newThread(long j, String str) {
        return new Thread();
    }

    /**
     * Calls MatrixPrinter.prepare and prints running sums of the odd numbers up to 10. It then
     * counts to 53 with no other work and returns a newly created String rather than any sum.
     */
    public String sumOddNumbers(int i, boolean z, boolean z2, long j, boolean z3, String str) {
        MatrixPrinter.prepare();
        int i3 = 0;
        for (int i4 = 1; i4 <= 10; i4++) {
            // The odd values 1, 3, 5, 7 and 9 give the printed sums 1, 4, 9, 16 and 25.
            if (i4 % 2 != 0) {
                i3 += i4;
                System.out.println(i3);
            }
        }
        int i5 = 0;
        while (true) {
            int i6 = i5;
            // The counter is tested before the increment, so this loop runs 53 times and then
            // breaks.
            if (i6 >= 53) {
                break;
            }
            i5 = i6 + 1;
        }
        return new String();
    }

    /**
     * Delegates to printMapEntries with constants.
     */
    @Override
    public void printDefaultMapEntries(double d, float f, double d2, boolean z, long j, boolean z2, boolean z3, int i, int i2) {
        printMapEntries(true, 480, true);
    }

    /**
     * Delegates to printStackAndMatrix with constants.
     */
    @Override
    public void printStackSnapshot(String str, double d, double d2, long j, boolean z, float f, String str2, boolean z2, boolean z3) {
        printStackAndMatrix(-2.716733F, 9410L);
    }

    /**
     * Only logs the view line through logViews.
     */
    @Override
    public void refreshViews(String str, boolean z, int i, long j, float f, boolean z2, long j2, String str2) {
        logViews();
    }

    /**
     * Builds a Date and seven text view wrappers, then logs with a tag that StringFormatter.concat
     * forms from three parts. Finally it prints the odd entries 1, 3 and 5.
     */
    public void printOddFromArray(boolean z, int i, String str, boolean z2) {
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper3 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper4 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper5 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper6 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper7 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Log.d(StringFormatter.concat("HVV$dh", StringDecoder.decode("YPF$s_Q%mhH&WjR"), "nyT$TEt%Qm"), StringDecoder.decode("vEF$p_y%IfO&J"));
        int[] iArr = {1, 2, 3, 4, 5};
        int i2 = 0;
        while (i2 < 5) {
            int i3 = iArr[i2];
            if (i3 % 2 != 0) {
                System.out.println(i3);
            }
            i2++;
        }
    }

    /**
     * Same push-then-pop loop as printStackAndMatrix, without the log line or table.
     */
    public void printStack(float f, long j, double d, float f2, double d2) {
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    /**
     * Writes one fixed debug line whose tag comes from StringFormatter.decode. All parameters are
     * ignored.
     */
    public void logDebug(String str, long j, float f, double d, float f2, double d2) {
        Log.d(StringFormatter.decode("rIM$Qyf%q_n&mcc'c"), StringDecoder.decode("oeB$hy"));
    }

    /**
     * Creates a Date, a checkbox wrapper and two buttons with this service as Context, then logs
     * one fixed line.
     */
    public void logViews() {
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Button button = new Button(this);
        Button button2 = new Button(this);
        Log.d(StringDecoder.decode("ERH$Egn%t"), StringDecoder.decode("FVP$ejM%q"));
    }

    /**
     * Prints odd values and map entries, constructs a JarException through createJarException, and
     * ends with the time comparison and its table.
     */
    @Override
    public void runMixedChecks(String str, int i, boolean z, double d, String str2, float f, int i2, float f2) {
        printOddValues(3773, -0.12425017822400841d, -5.305827F, 8625, -4.1958394F, -8.440738166833846d, StringDecoder.decode("UoU$OVw"), 7635L, -3.4742062153929063d);
        printMapEntries(true, 4354, false);
        createJarException(true, true, false, true, 2358, 2728L, 6031);
        compareTimeAndPrint(true, -0.3563094F);
    }

    /**
     * runDateChecks prints map entries first, then the stack and a table, then the time comparison
     * and a second table.
     */
    @Override
    public void checkDatesAndStack(float f, long j, long j2, String str, double d, boolean z, int i, String str2, float f2) {
        runDateChecks(-5.6986885F, 1977L, 7009, 1090, StringDecoder.decode("DW_$NHh"), StringDecoder.decode("yae$gfg%hUJ&k"));
        printStackAndMatrix(0.0f, 8476L);
        compareTimeAndPrint(false, -0.7251519F);
    }

    /**
     * Logs through logDebug, then pops and prints the ten-step stack.
     */
    @Override
    public void logAndPrintStack(boolean z, boolean z2, int i, long j, int i2) {
        logDebug(StringDecoder.decode("UAb$M_N%F"), 3080L, 0.83520865F, 1.7353783016208788d, 1.626414F, -4.713309337203425d);
        printStack(-3.3221474F, 4889L, -4.29439826464075d, 2.8263524F, 0.8696308613427911d);
    }

    /**
     * Constructs a JarException without throwing it.
     */
    private void createJarException(boolean z, boolean z2, boolean z3, boolean z4, int i, long j, int i2) {
        JarException jarException = new JarException();
    }
}
