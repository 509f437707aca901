/*
 * Prints small worked sequences to standard output and writes tagged messages to the Android debug
 * log. The sequences are running sums of odd numbers, a partial sum that stops at 5, 3-by-4
 * multiplication tables, and lists and stacks that helper calls fill and this code then prints. No
 * fields are declared, so the methods share no state and can be called in any order. runArrayDemo
 * calls printMatrixThenFail and logAndSum calls printOddNumbers, so those callers' output includes
 * the callee's lines first.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import factory.StackFactory;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsDemo {

    public void printOddSum() {
        HashMap<String, Integer> map = new HashMap<>();
        Hashtable<String, Integer> table = new Hashtable<>();
        Manifest manifest = new Manifest();
        int i = 1;
        int sum = 0;
        // In a do-while, continue jumps to the condition, so ++i still runs for even i and the
        // loop visits 1 through 10; only odd values are added, printing 1, 4, 9, 16 and 25.
        do {
            if(i %2 == 0) continue;
            sum += i;
            System.out.println(sum);

        } while (++i <= 10);

    }



    public void printCollectedStrings(float scale, double ratio, boolean flag, int count, String text) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // The fill loop below has an empty body: addNext's return value becomes d, so the loop
        // ends only once that value reaches 10 or more.
        ArrayList<String> strings = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int d = 0; d < 10; d = ListFiller.addNext("Str$ing", new StringBuilder(), d, strings, d, 1)) {
        }

        // Entries print in the order ArrayList holds them, which is the order they were added.
        for (String item : strings) {
            System.out.println(item);
        }

        Stack<String> stack = new Stack<>();
        // pushNext's result replaces i as the counter, so the loop stops only when it returns 10
        // or more.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // Stack is last-in-first-out, so the strings print in reverse push order and the stack is
        // left empty.
        while (!stack.isEmpty()) {
            String popped = stack.pop();
            System.out.println(popped);
        }
    }





    public void printMatrixThenFail(String str, float floa1, double doubl1, int int1, float floa2, float floa3, int int2, String str2, double doubl2){
        StackFactory.load();

        // Each cell holds (i+1)*(j+1), so the rows print as 1 2 3 4, then 2 4 6 8, then 3 6 9 12;
        // println after the inner loop ends each row.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Any Exception raised inside the block, such as one from decoding, is rethrown wrapped in
        // an unchecked RuntimeException, so callers like runArrayDemo see it without a checked
        // declaration.
        try {

            new Exception(StringDecoder.decode("ugC$lCI%cfx&IrY"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failWithMessage(float floa1, int int1, boolean bool1, long long1, long long2) {
        // Any Exception from the decode call is rethrown as a RuntimeException carrying it as the
        // cause.
        try {
            new Exception(StringDecoder.decode("NPo$HbE%s"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    public void drainStack(boolean bool1, int int1, boolean bool2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // Same fill-then-drain pattern as printCollectedStrings: pushNext drives the counter and
        // popping prints in reverse order.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String popped = stack.pop();
            System.out.println(popped);
        }
    }

    public String runArrayDemo(long long1, int int1, float floa1, long long2 ){
        int[] numbers = {1, 2, 3, 4, 5};
        // continue skips even entries, so only 1, 3 and 5 are printed.
        for (int i = 0; i < numbers.length; i++) {
            int  num =numbers[i];
            if (num % 2 == 0) continue;
            System.out.println(num);
        }

        ArrayList<String> strings = new ArrayList<>();
        for (int d = 0; d < 10; d = ListFiller.addNext("Str$ing", new StringBuilder(), d, strings, d, 1)) {
        }

        for (String item : strings) {
            System.out.println(item);
        }

        // The call uses fixed literal arguments, and any RuntimeException it throws propagates out
        // before the return below is reached.
        printMatrixThenFail(StringDecoder.decode("Nek$qm_%K"), 0.8288274F, -6.614645958562058, 4193, -3.697323F, -0.47806156F, 6215, StringDecoder.decode("jEb$leC%WBZ"), -3.8157267277321907);

        // Returns a new empty string rather than null.
        return new String();
    }

    public void drainStacks(String str, int int1, float floa1, int int2, boolean bool1) {
        HashMap<String, String> map = new HashMap<>();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while (!stack.isEmpty()) {
            String popped = stack.pop();
            System.out.println(popped);
        }

        // A second, separate stack repeats the fill and drain; the first is already empty here, so
        // the two outputs don't interleave.
        Stack<String> stack2 = new Stack<>();

        for (int i1 = 0; i1 < 10; i1 = StackFiller.pushNext("Str$ing", new StringBuilder(), i1, stack2, i1, 1)) {
        }

        while (!stack2.isEmpty()) {
            String popped = stack2.pop();
            System.out.println(popped);
        }
    }






    public void logAndSum(int count, float scale, double ratio, long timestamp, int limit){
        // MapHelper.prepare runs before anything else, including the decode calls below.
        MapHelper.prepare();
        try {
            new Exception(StringDecoder.decode("Bgg$_AW%BcP&clC'v"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("dKo$zlv"), StringDecoder.decode("IJH$FhD%UD"));
        // printOddNumbers prints both of its sequences before this method's own sum appears.
        printOddNumbers(StringDecoder.decode("kHs$sgT%aod"));
        // The sum grows 1, 3, 6 and the loop breaks as soon as it reaches at least 5, so 6 is
        // printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }
        System.out.println(sum);

    }

    public void compareTimeAndPrintMatrices(String first, String second, int count, long timestamp) {
        Hashtable<String, Integer> map = new Hashtable<String, Integer>();
        HashMap<String, Integer> map1 = new HashMap<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        try {
            new Exception(StringDecoder.decode("Bqd$uHB%ffS&d"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The start time is read once and each test reads the clock again: "<" holds only if the
        // clock went backwards, "==" while still in the same millisecond, and otherwise the last
        // branch logs. The two tests read the clock separately, so the result can shift between
        // them.
        long time = System.currentTimeMillis();
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("CC"), StringDecoder.decode("igE$cU"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("CEj$BE"), StringDecoder.decode("HQb$aiN"));
        } else {
            Log.d(StringDecoder.decode("Jus$UmY%EwN"), StringDecoder.decode("WoI$J"));
        }

        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // A second table with the same values is printed right after the first, giving six rows in
        // all.
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < matrix2.length; i++) {
            for (int j = 0; j < matrix2[i].length; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    public void tickClock(double dub, String str, float flo, int i, String label) {
        // The method's whole effect is delegated to ClockSource.tick().
        ClockSource.tick();
    }

    public void sumOddAndTotals(float floa1, String str1, float floa2, int int1) {
        int b = 0;
        HashMap<Integer, String> map = new HashMap<>();
        ArrayList<Integer> list = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        int a = 0;
        // a grows 1, 3, 6 and the break fires once it reaches 5 or more, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            a += i;
            if (a >= 5) break;
        }
        System.out.println(a);
        // continue skips even i, so b prints 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            b += i;
            System.out.println(b);
        }
    }






    public void printOddNumbers(String text) {
        Date data  = new Date();
        Date data1  = new Date();
        JarException jarException = new JarException();
        Hashtable<String, Integer> table = new Hashtable<String, Integer>();

        int sum = 0;
        int i = 1;
        // As in printOddSum, continue still reaches ++i in the condition, so running sums 1, 4, 9,
        // 16, 25 are printed.
        do {
            if(i % 2 == 0) continue;

            sum += i;
            System.out.println(sum);

        } while (++i <= 10);

        // Afterwards only the odd array entries, 1, 3 and 5, are printed.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i2 = 0; i2 < numbers.length; i2++) {
            int  num =numbers[i2];
            if (num % 2 == 0) continue;
            System.out.println(num);
        }
    }

    public void doNothing(float floa1, double doub1, double doub2, boolean bool1) {
    }

    public void touchList(double doub1, String str1, float floa1, float floa2, boolean v1bool, boolean v2bool, String str2) {
        ArrayList<String> list = new ArrayList<>();
    }

    public void touchFormatter(int int1) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }


}
