/*
 * Prints stacks, lists and 3 by 4 product tables to standard output and writes fixed Log.d
 * entries, with no fields shared between methods. There are two call chains. In the first,
 * callStackPrintPath goes through runStackPrintPath and callPrintStackEntries to
 * printStackEntries. In the second, callDateMatrixPath goes through runDateMatrixPath to
 * printMatricesAndDate. Each hop passes literal arguments that the callee ignores, so along these
 * chains the output does not depend on what a caller supplies. printListRecursive may call itself
 * once before doing its own printing.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

@SuppressWarnings("ALL")
public class MatrixDumpHelper {
    /**
     * Fills a Stack through StackFiller.fillStep until the returned index reaches 10, then pops
     * and prints it, so entries appear newest first; all seven arguments are ignored.
     */
    public void printStackEntries(long ignoredOne, String ignoredTwo, double ignoredThree, String ignoredFour, double ignoredFive, float ignoredSix, double ignoredSeven) {
        Stack stack = new Stack<>();
        // each step pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fillStep("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void runStackPrintPath(float ignoredFloat, long ignoredLong, double ignoredDouble, int ignoredInt, long ignoredLong2, double ignoredDouble2, long ignoredLong3, boolean ignoredFlag) {
        Hashtable<String, Object> table = new Hashtable<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();
        // callPrintStackEntries reads none of these literals and passes its own fixed values on to
        // printStackEntries.
        callPrintStackEntries(2.248368566549634, true, true, 2035, -1.4144536503060712, 9707, true);
    }

    public void runDateMatrixPath(long ignore, float a1, float a2, float a3, String s1, float a4, String s2, int i1) {
        SimpleDateFormat df = new SimpleDateFormat();
        Manifest worthless = new Manifest();
        // Hands fixed literals and decoded strings to printMatricesAndDate and discards the Date
        // it returns.
        printMatricesAndDate(3419, 2.5491042f, StringDecoder.decode("LSX$ZTs%ote"), 5848, StringDecoder.decode("WNO"), 1.1321189f, StringDecoder.decode("qQm$RnV%Hjb&W"));
    }

    public void callPrintStackEntries(double firstDouble, boolean flagA, boolean flagB, long this_long, double otherDouble, long weird, boolean yay) {
        JarException jx = new JarException();
        Hashtable<String, Object> tbl = new Hashtable<>();
        printStackEntries(1097, StringDecoder.decode("v_M$uN"), -3.4234950976770158, StringDecoder.decode("EBJ$bqX%N"), 2.880744397039201, 2.5009713f, 0.7378338540467273);
    }

    public void createDateObjects(double value) {
        JarException jx1 = new JarException();
        DecimalFormat fmt = new DecimalFormat();
        Date when = new Date();
    }

    public void printListRecursive(long big, String somethingBig, int index, double ignoredDouble, int ignoredInt) {
        // Any index other than 2917 triggers exactly one nested call with index 2917, which skips
        // this branch. The nested call prints its list first, so a call with another index prints
        // two lists and a call with 2917 prints one.
        if (index != 2917) {
            printListRecursive(7657, StringDecoder.decode("ruk$YTn"), 2917, 2.446546518734369, 7622);
        }
        // The list starts with whatever ListFiller.createList returns, so fillStep appends after
        // those entries and the iterator prints both groups in order.
        ArrayList aList = ListFiller.createList("MYy$C", StringDecoder.decode("bAr$C_r%kBm&ifJ'pg"));
        // each step appends an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillStep("Str$ing", new StringBuilder(), i, aList, i, 1)) {}
        Iterator iterator = aList.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Builds and prints the same product table twice, with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 each
     * time. It then returns a Date created at the moment of return, not the dt made at the start.
     */
    public Date printMatricesAndDate(long ignoredLong, float y1, String str1, int ignoredInt, String ignoredString, float whatever, String str) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        SimpleDateFormat sdfB = new SimpleDateFormat();
        Date dt = new Date();
        Hashtable<String, Object> zz = new Hashtable<>();
        int[][] m1 = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                m1[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printElement(new StringBuilder(), m1[row][col], " ", System.out);
            }
            System.out.println();
        }
        int[][] m2 = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                m2[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printElement(new StringBuilder(), m2[row][col], " ", System.out);
            }
            System.out.println();
        }
        return new Date();
    }

    /**
     * Building the Exception does not throw it, so the method returns from the try unless
     * StringDecoder.decode throws; anything thrown there leaves the method wrapped in a
     * RuntimeException.
     */
    public void throwWrappedSimple(boolean ignoreFlag, long ignoreLong, double ignoreDouble, float ignoreFloat1, float ignoreFloat2, boolean ignoreFlag2) {
        try {
            new Exception(StringDecoder.decode("wM"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTag(long fakeValue, String fakeString, long badValue) {
        Manifest manifestA = new Manifest();
        Manifest manifestB = new Manifest();
        JarException jx = new JarException();
        // The tag is assembled by KeyValueHelper.compose from two literals and a decoded string,
        // and none of the three arguments is used in either tag or message.
        Log.d(KeyValueHelper.compose("kdl$tEO%BsK&Nct'ctH", StringDecoder.decode("Vnx"), "Egz$GMd%DRx&S"), StringDecoder.decode("BHH$QCr%PJq&aR"));
    }

    public void printMatrixAndLog(float ignoredFloat, boolean okFlag, double numVal, boolean anotherFlag, float ignoredFloat2, float ignoredFloat3, String aText, long ignoredLong) {
        List<String> list = new ArrayList<>();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        int[][] arr = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                arr[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printElement(new StringBuilder(), arr[row][col], " ", System.out);
            }
            System.out.println();
        }
        // Logged only after the whole table has been printed; the arguments affect neither step.
        Log.d(StringDecoder.decode("UKx"), StringDecoder.decode("Lzv$CtI%gQc"));
    }

    /**
     * Appends through ListFiller.fillStep into a new ArrayList until the returned index reaches
     * 10, then prints the entries in insertion order.
     */
    public void printListItems(long ignoredLong) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        JarException dummy = new JarException();
        ArrayList joke = new ArrayList<>();
        // each step appends an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fillStep("Str$ing", new StringBuilder(), i, joke, i, 1)) {}
        Iterator iterator = joke.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void callDateMatrixPath(float ignoredFloat, double ignoredDouble, boolean ignoredFlag, float ignoredFloat2, boolean ignoredFlag2, boolean ignoredFlag3) {
        // runDateMatrixPath ignores every parameter, so the values computed here, including the
        // one from KeyValueHelper.resolve, never reach its output.
        runDateMatrixPath(1493, -1.9322205f, 0.29985732f, -6.736003f, KeyValueHelper.resolve("CeR$rA"), -1.5649431f, StringDecoder.decode("D_b$V"), 9553);
    }

    public void logDecimalFormats(int aNumber, float anotherFloat) {
        DecimalFormat fmt1 = new DecimalFormat();
        DecimalFormat fmt2 = new DecimalFormat();
        DecimalFormat fmt3 = new DecimalFormat();
        DecimalFormat fmt4 = new DecimalFormat();
        DecimalFormat fmt5 = new DecimalFormat();
        Hashtable<String, Object> table = new Hashtable<>();
        SimpleDateFormat dateFmt = new SimpleDateFormat();
        // Writes one fixed debug entry; neither argument is read.
        Log.d(StringDecoder.decode("SqX$MTB%uYM&wZO"), StringDecoder.decode("whU$XQR"));
    }

    public void callStackPrintPath(float floatVal) {
        Date ref = new Date();
        // Starts the stack-printing chain, and the 93-pass empty loop after it leaves the printed
        // output unchanged.
        runStackPrintPath(-5.692006f, 5808L, 3.545173785311588, 6723, 5920L, -7.244482226427901, 9091L, false);
        for (int i = 0; i < 93; i++) {}
    }

    public void touchDate(float floatVal, long longVal) {
        Date ref = new Date();
    }
}
