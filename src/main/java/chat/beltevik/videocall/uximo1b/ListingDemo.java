/*
 * Demo routines that build collections, fill them through ListFiller or StackFiller in a counter
 * loop, and print their contents to standard output. Other routines print a 3-by-4 multiplication
 * grid or a running odd-number sum, or log the result of a clock comparison to Android's debug
 * log. Some routines call others: runStartupDemo runs printMatrixListStack, printListAndMatrix
 * runs printTwoStacks, and printStackAndReturnEmpty runs printListFromSource. Their output
 * therefore follows that call order. The class has no fields, so each method works only on locals
 * and the calls can come in any order.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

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

public class ListingDemo {

    /**
     * Prints the list built by the fill loop, then returns a newly created empty string, so
     * callers always get a non-null value of length zero.
     */
    public String printListAndReturnEmpty(float f, float g) {
        new Date();
        new Date();
        new JarException();

        ArrayList arrayList = new ArrayList();
        int i = 0;
        // The counter moves only through the value fill returns, which is given the current count
        // and a step of 1. The loop ends once that returned value reaches 10 or more, so a fill
        // that never raises it keeps this loop running.
        while (i < 10) {
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1);
        }
        // Items print in insertion order, because ArrayList iteration follows index order.
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        return new String();
    }

    public void ignoreArgs(int val, boolean mode, long seedish, double yield) {
    }

    public void runStartupDemo() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // The catch wraps any exception raised while decoding the message or constructing the
        // object, checked or runtime, in a RuntimeException, so this method declares no checked
        // exceptions.
        try {
            Exception exc = new Exception(StringDecoder.decode("FlW$gzH"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("VgF$yBM%lEH&KWz'wD"), StringDecoder.decode("FgY$iao%weJ&tTe"));
        // Output therefore ends with the grid, then the list, then the stack, all written by
        // printMatrixListStack.
        printMatrixListStack(156L, 7697, -3.408658439565567d, -0.28169161572147605d);
    }

    public void createCollections(double d, float f, double e, String note, long j) {
        DecimalFormat df = new DecimalFormat();
        ArrayList a1 = new ArrayList();
        ArrayList a2 = new ArrayList();
        ArrayList a3 = new ArrayList();
        ArrayList a4 = new ArrayList();
        SimpleDateFormat sdf = new SimpleDateFormat();
        ArrayList a5 = new ArrayList();
        Hashtable h1 = new Hashtable();
        Hashtable h2 = new Hashtable();
        Hashtable h3 = new Hashtable();
        Hashtable h4 = new Hashtable();
        Hashtable h5 = new Hashtable();
        Hashtable h6 = new Hashtable();
        Hashtable h7 = new Hashtable();
        Hashtable h8 = new Hashtable();
        Hashtable h9 = new Hashtable();
    }

    public void printStackWithTiming(double d, long j, float f, float g, long k) {
        // The stack comes from StackFactory rather than a new Stack. The pop loop below drains it
        // until empty, so any entries it held before filling are printed too, newest first.
        Stack stack = StackFactory.createStack("mxe$rLj%dkL&dR", StackFactory.getLabel("DdT$Onc%Ull&Ch"));
        int i = 0;
        while (i < 10) {
            i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Later clock reads are compared with this captured value. A smaller reading happens only
        // if the wall clock was set back, an equal one when both reads fall in the same
        // millisecond, and any other case takes the last branch.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("dTX$JFL%dFE"), StringDecoder.decode("Im_$H"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("lTO$mjY%ptK&RI"), StringDecoder.decode("vCj$cak%qru&ESn'anX"));
        } else {
            Log.d(StringDecoder.decode("EVJ$eW"), StringDecoder.decode("urk$j"));
        }
    }

    public void ignoreTimes(long j, double d, long k, long m, float f) {
    }

    /**
     * Two separate stacks are filled and drained in turn. Output is the first stack's items,
     * newest first, then the second stack's items in the same order.
     */
    public void printTwoStacks(boolean flag, boolean mode, float value, long seedish, int maxLength, boolean enabled, double yield, float f) {
        Hashtable hashtable = new Hashtable();
        ArrayList arrayList = new ArrayList();
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Stack otherStack = new Stack();
        int n = 0;
        while (n < 10) {
            n = StackFiller.fill("Str$ing", new StringBuilder(), n, otherStack, n, 1);
        }
        while (!otherStack.isEmpty()) {
            System.out.println((String) otherStack.pop());
        }
    }

    public void printListFromSource(float f, double d, double e) {
        // The list is whatever ListFiller.createList returns for this label and the MapHelper
        // result, and the fill loop adds onto it.
        ArrayList list = ListFiller.createList("BoU$WqG%rDj", MapHelper.create("moj"));
        int i = 0;
        while (i < 10) {
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, list, i, 1);
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void printMatrixListStack(long j, int n, double d, double e) {
        Hashtable hashtable = new Hashtable();
        int[][] matrix = new int[3][4];
        // This counter is declared here but first used by the stack loop below. The grid and list
        // loops use their own counters, so it is still 0 when that loop starts.
        int i = 0;
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell holds (row + 1) * (col + 1), which makes a multiplication grid. For
                // example, row 2, col 3 gives 3 * 4 = 12. MatrixPrinter prints each value with a
                // space separator, and the println after the inner loop ends each row of four.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
        ArrayList arrayList = new ArrayList();
        int index = 0;
        while (index < 10) {
            index = ListFiller.fill("Str$ing", new StringBuilder(), index, arrayList, index, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        Stack stack = new Stack();
        while (i < 10) {
            i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    @SuppressWarnings("StringBufferMayBeStringBuilder")
    public void printListAndMatrix(double d, double e, double h, float f, float g, int m, int n) {
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (i < 10) {
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, arrayList, i, 1);
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
        // Runs between the list output and the grid, so both stacks print in between.
        printTwoStacks(true, false, -2.9695258f, 5606L, 5202, true, -0.7120091357400264d, 3.3802953f);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void touchHashMap(String esperado, int i, float f, float g, int m, float h, long j, int n, long k) {
        new HashMap();
    }

    public void printOddSumSimple(long j, float f, String esperado, double d, long k, String reference) {
        DecimalFormat df = new DecimalFormat();
        int sum = 0;
        // Only odd i are added, and the running sum prints after each addition, giving five lines:
        // 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddSumAndTiming(boolean oneToOneVideoCallConnected, int maxLength, String note) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Same three-way clock comparison as in printStackWithTiming. Exactly one of the log calls
        // runs.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("VMo$NBU%s"), StringDecoder.decode("XIr$zVG"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("aEH$cPG%Ns"), StringDecoder.decode("gKz$RRo%mHP"));
        } else {
            Log.d(StringDecoder.decode("UKo$QVq%U"), StringDecoder.decode("rRu$Uvu%Ijl&EHJ"));
        }
    }

    public String printStackAndReturnEmpty() {
        new SimpleDateFormat();
        new ArrayList();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        // The list from printListFromSource prints before the grid below.
        printListFromSource(2.7806222f, 0.6761261633861384d, -3.591884946421051d);

        int[][] matriz = new int[3][4];
        for (int f = 0; f < 3; f++) {
            for (int g = 0; g < 4; g++) {
                matriz[f][g] = (f + 1) * (g + 1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), matriz[f][g], " ", System.out);
            }
            System.out.println();
        }

        return new String();
    }

    public void printTwoLists(String esperado, long j, long k, boolean oneToOneVideoCallConnected, String comment, float f, float g) {
        ArrayList first = new ArrayList();
        int i = 0;
        while (i < 10) {
            i = ListFiller.fill("Str$ing", new StringBuilder(), i, first, i, 1);
        }
        Iterator firstIt = first.iterator();
        while (firstIt.hasNext()) {
            System.out.println((String) firstIt.next());
        }
        // The second list starts from ListFiller.createList instead of an empty ArrayList, and its
        // fill loop uses its own counter n.
        ArrayList second = ListFiller.createList("mAI$HaX%VKI&o_t'n", StringDecoder.decode("aZR$bR"));
        int n = 0;
        while (n < 10) {
            n = ListFiller.fill("Str$ing", new StringBuilder(), n, second, n, 1);
        }
        Iterator secondIt = second.iterator();
        while (secondIt.hasNext()) {
            System.out.println((String) secondIt.next());
        }
    }
}
