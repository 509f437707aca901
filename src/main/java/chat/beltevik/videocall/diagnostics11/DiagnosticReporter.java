/*
 * Collects more diagnostic routines of the same shapes: clock checks that pick one of three debug
 * log messages, ten-entry stacks and lists printed to standard output, running sums of odd
 * numbers, a 3 by 4 product table and a printed HashMap. A few methods delegate to one another:
 * logDelay calls allocateCollections, runStackDrainStep ends with drainStackQuietly, and
 * buildDateAfterDrain may call itself once. All other work goes through static helpers such as
 * ClockSource, StackFiller, ListFiller, MapHelper and StringFormatter. The class holds no fields,
 * so its methods share no state and need no call order.
 */
package chat.beltevik.videocall.diagnostics11;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import clock.ClockSource;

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
import print.MatrixPrinter;
import java.io.PrintStream;
import java.lang.reflect.Array;
import java.util.jar.JarException;

public class DiagnosticReporter {

/**
 * Drains a ten-entry stack to standard output in pop order, then returns the current time as a new
 * Date; the parameters affect neither step.
 */
private Date fillDate(int field, double multiplier, boolean grouping, long groupingSize, float groupingFactor, String prettyPrint) {
    Stack stack = new Stack();

    // Push ten entries into Stack
    for(int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)){}

    // Pop all entries from Stack and print
    while(!stack.isEmpty()){
        System.out.println((String) stack.pop());
    }
    return new Date();
}

public void printMapEntries(boolean minimumFractionDigits) {
    // Create a HashMap
    HashMap map = new HashMap();

    // Initialize HashMap with ten keyed entries
    for(int i = 0; i < 10; i = MapHelper.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)){}

    // Iterate over Map entries and print
    Iterator iterator = map.entrySet().iterator();
    while(iterator.hasNext()){
        // HashMap iteration follows hashing rather than insertion, so the ten entries may print in
        // any order, each as key=value through the entry's toString.
        System.out.println(iterator.next());
    }
}

public void allocateCollections(float fraction) {
    new ArrayList();
    new HashMap();
    new ArrayList();
}

public void sumUntilLimit(long env, float minimumFractionDigits, String prettyPrint, long minimumIntegerDigits) {
    int total = 0;
    int sum = 0;
    for(int i=1;i<=10;i++){
        sum += i;
        // Stops once the running sum reaches 5. The sum goes 1, then 3, then 6, so the println
        // below prints 6.
        if(sum >= 5) break;
    }
    System.out.println(sum);
    // This second pass uses its own total and prints the running odd sums 1, 4, 9, 16 and 25.
    for(int i=1;i<=10;i++){
        if(i%2 != 0){
            total += i;
            System.out.println(total);
        }
    }
}

public void logDelay(float fraction, double value, float fraction2) {
    new Manifest();
    new HashMap();
    Log.d(StringDecoder.decode("FEx"), StringDecoder.decode("mcw$nlL%zDv&YNc"));
    // allocateCollections never reads its parameter, so the value passed here has no effect.
    allocateCollections(-6.2367616F);
}

public void syncClock(String delimiter, float fraction, long prefix, long maximumIntegerDigits) {
    // All of the work is delegated to ClockSource.sync.
    ClockSource.sync();
}

public String compareClocks(double fraction, int radix, double limit, boolean flag, long timestamp) {
    long clockTime = ClockSource.now();

    // Compare the clock source to current time
    if(System.currentTimeMillis() < clockTime){
        Log.d(StringDecoder.decode("WAw$wAc%tzO"), StringDecoder.decode("Lmf$PqA%Rv"));
    } else if(System.currentTimeMillis() == clockTime){
        Log.d(StringDecoder.decode("fhm$C_s%QC"), StringDecoder.decode("xxv$hhk"));
    } else {
        Log.d(StringDecoder.decode("ZvV$_VD%_HC&oMX'xd"), StringDecoder.decode("mRA$kHa%c"));
    }
    // This second check is independent of the first: it takes a fresh baseline and reads the
    // system clock again right after.
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        Log.d(StringDecoder.decode("BoV$lMC%By"), StringDecoder.decode("Sfc"));
    } else if(System.currentTimeMillis() == startTime){
        Log.d(StringDecoder.decode("e_x$ejG%hyx&O"), StringDecoder.decode("tWv$fdy%tx"));
    } else {
        Log.d(StringDecoder.decode("itG$vPR%POI&ien'T"), StringDecoder.decode("mIR$FTj%Y"));
    }
    // Returns a new empty String whichever branches ran.
    return new String();
}

public StringBuilder buildList(int scope, String option, String minimumIntegerDigits, String maximumIntegerDigits, int flags) {
    // The result is built entirely by StringFormatter from fixed strings and one decoded value;
    // none of the parameters are involved.
    return StringFormatter.toBuilder("ZgH$o", StringFormatter.concat("laF$DsW%fel&_xL'DP", StringDecoder.decode("rPK$fSd%UIv&l"), "CIU$WKq%L"));
}

public void printTwoSums(float prefix, boolean grouping, float main) {
    int total = 0;
    // index is declared outside its loop, so it stays in scope after the third loop and ends there
    // at 11.
    int index = 1;
    int sum = 0;
    for(int i=1;i<=10;i++){
        if(i%2 != 0){
            sum += i;
            System.out.println(sum);
        }
    }
    // Logged between the first and second passes. Each of the three loops prints the same sequence
    // 1, 4, 9, 16 and 25, so standard output shows it three times.
    Log.d(StringDecoder.decode("SKo$bTd%zDp&yI_'rWJ"), StringDecoder.decode("yMT$uDi%s"));
    int secondSum = 0;
    for(int i=1;i<=10;i++){
        if(i%2 != 0){
            secondSum += i;
            System.out.println(secondSum);
        }
    }
    for(; index<=10; index++){
        if(index%2 != 0){
            total += index;
            System.out.println(total);
        }
    }
}

public void logErrorIf(int fraction, float minimumFractionDigits, String options, int delimiter, int prefix, int count, float minimumFractionDigits2, double context, float grouping) {
    new DecimalFormat();
    new DecimalFormat();
    // The branch is chosen only by two successive clock reads; the parameters play no part.
    long startTime = System.currentTimeMillis();

    // Compare to current time
    if(System.currentTimeMillis() < startTime){
        Log.d(StringDecoder.decode("arV$urg%Zmu&VQd"), StringDecoder.decode("ML_$N_G%kUL"));
    } else if(System.currentTimeMillis() == startTime){
        Log.d(StringDecoder.decode("dT_$eYy%oDD&zKS'h"), StringDecoder.decode("HOV$ZW_%Ved"));
    } else {
        Log.d(StringDecoder.decode("Ucz$X"), StringDecoder.decode("rsf$Mny"));
    }
}

public void createExceptions(double value, int count, double limit, long timestamp) {
    int index;
    // Create Exceptions without throwing them
    try {
        new Exception(StringDecoder.decode("uHG$aL"));
        // Assigning index inside the try is enough for the loop below: the catch always throws, so
        // the compiler treats index as definitely assigned after the try.
        index = 0;
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
    for(; index < 77; index++){}
    try {
        // As with the first exception, only a failure while decoding or constructing reaches the
        // catch and is rethrown as RuntimeException.
        new Exception(StringDecoder.decode("pDE$OJC%d"));
        return;
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

private void createDateFormat(boolean flag, float ratio, float scale, int count, double value, float offset, String label, long timestamp, double limit) {
    new SimpleDateFormat();
}

public void allocateTable(int size) {
    new Hashtable();
}

public void ignoreInput(String name, double value, String label, double limit, long start, long end) {}

public void createNumberFormat(boolean flag, double value, long timestamp, double limit, int count) {
    new DecimalFormat();
}

    private void logLoopedMessage(long j, double d, int i, String str, boolean z) {
        Hashtable hashtable = new Hashtable();
        JarException exc = new JarException();
        for (int i2 = 0; i2 < 86; i2++) {
        }
        Log.d(StringDecoder.decode("QUO$PqH%W_A&x"), StringDecoder.decode("bWR$SBm%ezI&mMQ"));
    }

    public void sumOddUpTo10(float f, long j, long j2, String str, int i, double d, float f2, int i2, int i3) {
        Date date = new Date();
        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        DecimalFormat decimalFormat4 = new DecimalFormat();
        DecimalFormat decimalFormat5 = new DecimalFormat();
        DecimalFormat decimalFormat6 = new DecimalFormat();
        int i4 = 0;
        for (int i5 = 1; i5 <= 10; i5++) {
            if (i5 % 2 != 0) {
                // i4 holds the running total of odd i5, so the printed values are 1, 4, 9, 16 and
                // 25.
                i4 += i5;
                System.out.println(i4);
            }
        }
    }

    public void runStackDrainStep(int i, float f, double d, float f2, int i2, boolean z, float f3, float f4) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        Manifest manifest2 = new Manifest();
        new Manifest();
        Manifest manifest3 = new Manifest();
        HashMap hashMap = new HashMap();
        // All standard output from this method comes from drainStackQuietly, which prints ten
        // stack entries in pop order.
        drainStackQuietly();
    }

    public void printOddArrayAndClock(boolean z, long j, long j2, double d, String str, float f, boolean z2, String str2) {
        // StackFiller.prepare runs before anything is printed or logged.
        StackFiller.prepare();
        // The enhanced for visits the fixed array in order and prints only 1, 3 and 5.
        for (int i : new int[]{1, 2, 3, 4, 5}) {
            if (i % 2 != 0) {
                System.out.println(i);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("mUi"), StringDecoder.decode("Jgu$TvV%igO&jR"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("qzP$dmD%e"), StringDecoder.decode("Sgz$acE%GWB&MEQ'IU"));
        } else {
            Log.d(StringDecoder.decode("x_L$_X_%XKx&Cfo"), StringDecoder.decode("xSK$klM%ZHr"));
        }
    }

    public void drainStackWithClock(long j, boolean z, long j2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("xaD$FEQ%igN&T"), StringDecoder.decode("Dec"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("bja$Q"), StringDecoder.decode("ocL"));
        } else {
            Log.d(StringDecoder.decode("jDE$XFQ%WJa&L_s"), StringDecoder.decode("NEc$One%RBG&nZB'Yl"));
        }
        // The clock message is logged before the stack is built. The fill loop stops only when the
        // index returned by pushNext reaches 10.
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logAndPrintMatrix(double d, long j, float f, int i, float f2, boolean z, long j2) {
        Log.d(StringFormatter.combine("d_o$SkX%Lnd", StringDecoder.decode("Zyt$_ih%TZJ&iJB'h"), "x_D$yvy%ksE&nCp'qA"), StringDecoder.decode("OWA$soo"));
        // Array.newInstance with the int type and dimensions 3 and 4 builds a zero-filled
        // int[3][4], so the cast to int[][] always succeeds.
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                // Each cell is (row+1)*(col+1); for example iArr[2][3] = 3*4 = 12.
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                StringBuilder sb = new StringBuilder();
                MatrixPrinter.appendAndPrint(sb, iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
    }

    public void runGuardedClockLog(long j, boolean z, long j2, double d) {
        // StringFormatter.reset runs before both the exception step and the clock check.
        StringFormatter.reset();
        try {
            // The exception is built but not thrown, so control moves on to the clock check. A
            // failure while decoding would instead surface as RuntimeException.
            Exception exc = new Exception(StringDecoder.decode("fWo$F_i%oKw"));
        } catch (Exception exc2) {
            throw new RuntimeException(exc2);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("lNi$jyZ"), StringDecoder.decode("XvF$HFP%lZg&o_w'A"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("rUb$GUe%lDR&cGN'S"), StringDecoder.decode("Vkc$B"));
        } else {
            Log.d(StringDecoder.decode("fzh"), StringDecoder.decode("CaH$qy_%Xgx&G_X"));
        }
    }

    public void printFilledList(double d, boolean z, float f, float f2, String str, String str2, int i, long j) {
        ArrayList list = ListFiller.createList("VdI$GCb%PEo&L", StringDecoder.decode("Xbc$jwy"));
        // The loop works on the list exactly as createList returned it, and keeps calling addNext
        // until the returned index reaches 10.
        for (int i2 = 0; i2 < 10; i2 = ListFiller.addNext("Str$ing", new StringBuilder(), i2, list, i2, 1)) {
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public Object createPlaceholderObject(float f, String str, boolean z, float f2) {
        Hashtable hashtable = new Hashtable();
        Hashtable hashtable2 = new Hashtable();
        return new Object();
    }

    public void logTwoClockChecks(long j, double d, float f) {
        try {
            Exception exc = new Exception(StringDecoder.decode("GvE$Pgn%NWH&fMs'PFE"));
        } catch (Exception exc2) {
            throw new RuntimeException(exc2);
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("jOh$pEL%sDC"), StringDecoder.decode("JvN$DgU%cAo&V"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("WfG$QDR%Sx_&pkc'An"), StringDecoder.decode("aJw$Q"));
        } else {
            Log.d(StringDecoder.decode("xpy$obV%czk&IWZ"), StringDecoder.decode("JVy$WN_%I"));
        }
        // Takes a new baseline, so this check's branch is chosen independently of the first check
        // above.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(StringDecoder.decode("PxL$TUK%uVx&DYA'T"), StringDecoder.decode("sSi$NwN%f_V"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(StringDecoder.decode("Dxs$NUk%yVL&Vke'g"), StringDecoder.decode("wmK$vOV%FQJ&vyA'A"));
        } else {
            Log.d(StringDecoder.decode("Owt$erM%a"), StringDecoder.decode("eWt$NPr%BKE&qva'LlP"));
        }
    }

    /**
     * Prints ten stack entries to standard output, last pushed first, and is also run by
     * runStackDrainStep.
     */
    public void drainStackQuietly() {
        JarException exc = new JarException();
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public Date buildDateAfterDrain(float f, boolean z, float f2) {
        new ArrayList();
        Hashtable hashtable = new Hashtable();
        new DecimalFormat();
        // Any first argument other than 0.6946889f triggers exactly one recursive call with that
        // value. The inner call fails this test and does not recurse again, so the depth is at
        // most one. For example, f = 1.0f prints the list twice, with the inner call's copy first.
        // NaN differs from every value, so it also recurses once.
        if (f != 0.6946889f) {
            buildDateAfterDrain(0.6946889f, true, -5.5012f);
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // The returned Date records when this call finishes, after all printing, including any
        // recursive call.
        return new Date();
    }

    public StringBuilder createStringBuilder(float f, int i, boolean z, int i2, String str, double d) {
        return new StringBuilder();
    }

    public String createEmptyString(int i, long j, float f, float f2, boolean z, float f3) {
        return new String();
    }

    public void runEmptyStep(String str, boolean z, boolean z2, long j, float f, int i, String str2, int i2) {
    }
}
