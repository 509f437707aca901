/*
 * Runs small fixed computations and prints their results to standard output. It also fills and
 * drains string lists and stacks through ListFiller and StackFiller, and writes debug lines whose
 * tags and texts come from StringDecoder. Some methods chain: prepareObjects calls formatNumbers,
 * which calls newBuilder, and printStringLists ends by calling logTimeComparison. Several methods
 * compare a fresh clock reading with a start time to choose one of three log lines. The class has
 * no instance state.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import clock.ClockSource;

import stack.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DummyWorker {
    private void printSumsAndLists(double first, double base, double unused, int count, boolean flag, boolean sign, long size, int extra) {
        int cnt = 0;
        int is = 1;

        int multiplier = 1;
        int sum;
        // sum is set to zero in the for initializer while multiplier counts from 1 to 10. The odd
        // values produce the printed totals 1, 4, 9, 16, 25.
        for(sum = 0; multiplier <= 10; ++multiplier) {
            if (multiplier % 2 != 0) {
                sum += multiplier;
                System.out.println(sum);
            }
        }

        int counter = 1;
        int oddSum = 0;

        for(; counter <= 10; counter++) {
            if (counter % 2 != 0) {
                oddSum += counter;
                System.out.println(oddSum);
            }
        }

        // counter restarts from is (1), and sum restarts from cnt (0) in the next for initializer.
        counter = is;

        // Adds 1, 2, 3 and stops when the total first reaches 5 or more. The totals are 1, 3, 6,
        // so 6 is printed.
        for(sum = cnt; counter <= 10; counter++) {
            sum += counter;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
        ArrayList<String> strings = new ArrayList();

        for(int idx = 0; idx < 10; idx = ListFiller.fillStrings("Str$ing",
                new StringBuilder(), idx, strings, idx, 1)) {
        }

        Iterator<String> iterator = strings.iterator();

        while(iterator.hasNext()) {
            String elem = iterator.next();
            System.out.println(elem);
        }

    }

    private void prepareObjects(float floatA, String textB, String textC, String textD, long timeA, double valueB, String textE) {
        JarException charger = new JarException();
        JarException encoder = new JarException();
        JarException decoder = new JarException();
        JarException parser = new JarException();
        ArrayList<String> elems = new ArrayList();

        int i = 0;

        for(; i < 3; ++i) {
        }

        // Ends by running formatNumbers, which in turn calls newBuilder and drops the returned
        // builder.
        formatNumbers(-1.789672955472773);
    }

    private void printStringLists(int first, int unused, float snas, float size, double diff, int valueA, long valueB, int valueC, int valueD) {
        ArrayList<String> firstList = new ArrayList();

        int idx;
        // The trailing semicolon is the loop's empty body. All progress comes from the index that
        // fillStrings returns, as in the second loop below.
        for(idx = 0; idx < 10; idx = ListFiller.fillStrings("Str$ing",
                new StringBuilder(), idx, firstList, idx, 1));


        Iterator<String> firstIterator = firstList.iterator();

        while(firstIterator.hasNext()) {
            String elem = firstIterator.next();
            System.out.println(elem);
        }

        ArrayList<String> secondList = new ArrayList();

        for(idx = 0; idx < 10; idx = ListFiller.fillStrings("Str$ing", new StringBuilder(), idx, secondList, idx, 1)) {
        }

        Iterator<String> secondIterator = secondList.iterator();

        while(secondIterator.hasNext()) {
            String elem = secondIterator.next();
            System.out.println(elem);
        }

        // Ends with logTimeComparison's clock-comparison log lines.
        this.logTimeComparison(8220, false, 7619, StringDecoder.decode("uHP$f"));
    }

    public void throwWrappedExceptions(int unused, boolean fancy, long size, int textSize, String speed, long maxCount, long altitude) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList<String>();
        new ArrayList<String>();

        // The first block completes normally unless decoding fails, and a failure is rethrown
        // wrapped in a RuntimeException. The second block then returns from the method.
        try {
            new Exception(StringDecoder.decode("VXK$qGF%UGW&gBn'dmi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(StringDecoder.decode("qdi$drw%_sF&BOi'KI"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void runNoOp(double ratio, boolean success) {
        // Clears ListFiller; neither parameter is read.
        ListFiller.clear();
    }

    public void logDebugMessage(int num, String name, double width, double weight) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        Log.d(StringDecoder.decode("UmN$TpM%BP"), StringDecoder.decode("jNF$Yo"));
    }

    public void logTimeComparison(int number, boolean bit, int str, String num) {
        // The start time comes from ClockSource rather than System.currentTimeMillis. The first
        // branch therefore fires whenever ClockSource reads ahead of the system clock, not only
        // when the clock steps backwards.
        long timet0 = ClockSource.now();

        if (System.currentTimeMillis() < timet0) {
            Log.d(StringDecoder.decode("ayK$Tna%CA"), StringDecoder.decode("tyO$LqS%M"));
        } else if (System.currentTimeMillis() == timet0) {
            Log.d(StringDecoder.decode("yWn$KRl%_uA&jJE'cr"), StringDecoder.decode("noT$uxN%d"));
        } else {
            Log.d(StringDecoder.decode("SOS$RBh%L"), StringDecoder.decode("Lry$XIV%Uhv&TiF'EHi"));
        }

        // Logged after whichever branch ran, on every call.
        Log.d(StringDecoder.decode("cJB$eeP%RPn&lbJ'EQ"), StringDecoder.decode("Whx$fJq%kVd&UJs'a"));
    }

    public Object logTimeAndReturn(String textView) {
        Hashtable firstTable = new Hashtable();
        Hashtable secondTable = new Hashtable();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date dob = new Date();
        SimpleDateFormat expire = new SimpleDateFormat();

        for(int b = 0; b < 16; ++b) {
        }

        // Taken just before the comparisons, so the earlier branch runs only if the wall clock
        // steps backwards.
        long timet0 = System.currentTimeMillis();
        if (System.currentTimeMillis() < timet0) {
            Log.d(StringDecoder.decode("yof$TBk%Cj_&c"), StringDecoder.decode("SKJ$NWL%wCs"));
        } else if (System.currentTimeMillis() == timet0) {
            Log.d(StringDecoder.decode("yUm$voV%yn"), StringDecoder.decode("MmA$UeW%UYG&Z"));
        } else {
            Log.d(StringDecoder.decode("lq_$QlP%ztJ"), StringDecoder.decode("qnP$dyR"));
        }

        return new Object();
    }

    public void printCollections(int temp0, float temp1, boolean temp2, int temp3, float temp4, double temp5) {
        Date dob = new Date();
        ArrayList<String> names = new ArrayList();

        int b;
        for(b = 0; b < 10; b = ListFiller.fillStrings("Str$ing",
                new StringBuilder(), b, names, b, 1)) {
        }

        Iterator iterator = names.iterator();

        while(iterator.hasNext()) {
            String name = (String)iterator.next();
            System.out.println(name);
        }

        Stack<String> nstck = new Stack();

        for(b = 0; b < 10; b = StackFiller.fillStack("Str$ing",
                new StringBuilder(), b, nstck, b, 1)) {
        }

        // Stack.pop returns the most recently pushed element first, so this output runs opposite
        // to the order in which fillStack added the strings. The stack is left empty.
        while(!nstck.isEmpty()) {
            String popped = nstck.pop();
            System.out.println(popped);
        }

    }

    public void logStackAndTime(boolean cnt, boolean i) {
        new Manifest();
        new Hashtable();
        Stack aStack = StackFactory.create("AQD$d_u%Urg&wy" , StringDecoder.decode("SVX$DPQ%erk&Y"));

        int notusedFormat;
        for(notusedFormat = 0; notusedFormat < 10; notusedFormat = StackFiller.fillStack("Str$ing",
                new StringBuilder(), notusedFormat, aStack, notusedFormat, 1)) {
        }

        while(!aStack.isEmpty()) {
            // The raw Stack is cast element by element. Any non-String element placed there by
            // StackFactory or fillStack would throw ClassCastException here.
            String print = (String)aStack.pop();
            System.out.println(print);
        }

        long startTime = System.currentTimeMillis();
        // Same three-way clock check as the other methods: backwards, same millisecond, or later.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("c_y$ViY%Mq"), StringDecoder.decode("ZGr$G"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("YCW$iYp%EEr&KCM'j"), StringDecoder.decode("Lo_$H"));
        } else {
            Log.d(StringDecoder.decode("gYa$wWG%Tn"), StringDecoder.decode("pnw$GTQ%KoD&f"));
        }
    }

    public void invokeFormatter(double x, float y, String z, long w, double v, String u, int t, boolean s) {
        StringFormatter.initialize();
    }

    public void formatNumbers(double number) {
        DecimalFormat calculator = new DecimalFormat();
        Hashtable aleangkah = new Hashtable();
        Hashtable sekarang = new Hashtable();
        Manifest seperti = new Manifest();
        Manifest kerudung = new Manifest();
        // The builder newBuilder returns is not kept.
        newBuilder(4.6374125F, 6779L);
    }

    public void printOddValues(String text, boolean flag, float x, long y, float z, String w) {
        DecimalFormat calculator = new DecimalFormat();
        int[] numbers = {1, 2, 3, 4, 5};
        int[] arr = numbers;
        int len = numbers.length;

        // Prints only the odd entries of the fixed array: 1, 3, 5.
        for(int j = 0; j < len; ++j) {
            int num = arr[j];
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }

    }

    private void sumUntilLimit(int a, boolean b, int c, int d, long e, String f, int g) {
        int sum = 0;

        int is;
        // Adds 1, 2, 3 and then stops, because the total 6 is the first to reach at least 5. That
        // value is printed.
        for(is = 1; is <= 10; ++is) {
            sum += is;
            if (sum >= 5) {
                break;
            }
        }

        System.out.println(sum);
    }

    public StringBuilder newBuilder(float f, long l) {
        return new StringBuilder();
    }
}
