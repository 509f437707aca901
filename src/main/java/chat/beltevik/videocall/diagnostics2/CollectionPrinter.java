/*
 * Prints small fixed data shapes to standard output and writes debug entries through
 * android.util.Log, keeping no instance state between calls. The printing methods fill a 3x4
 * product table, drain a Stack or walk an ArrayList filled by helper calls, or print running sums
 * of odd numbers. Every Log.d tag and message here is a value returned by
 * AppUtils.stripNoiseChars. No method reads its parameters, and the only internal call is
 * sumOddAndLog ending with logFormatting, so calls need no set-up order.
 */
package chat.beltevik.videocall.diagnostics2;

import app.collect.StackLoopHelper;

import app.text.AppUtils;

import app.format.FieldFormatter;

import app.view.ListLoopHelper;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionPrinter {
    private void prepareDateAndList(String textKey, int num, long time, int priority) {
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
    }

    private String printMatrixAndLog(double price, String a, int quantity, long time, long userId, long orderId, String s, int num, boolean flag) {
        // Array.newInstance with dimensions {3, 4} yields 3 rows of 4 ints, so the loop bounds 3
        // and 4 must match it or indexing throws ArrayIndexOutOfBoundsException.
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                // Each cell holds the product of its 1-based row and column, e.g. r=1, c=2 gives
                // 2*3=6, so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                iArr[r][c] = (r + 1) * (c + 1);
                PrintStream printStream = System.out;
                // A fresh StringBuilder goes to each call, so no text carries over from one cell
                // to the next.
                FieldFormatter.appendAndPrint(new StringBuilder(), iArr[r][c], " ", printStream);
            }
            // Ends the row's line after its four cells.
            System.out.println();
        }
        // Both log arguments are what AppUtils.stripNoiseChars returns, not the literals as
        // written.
        String tag = AppUtils.stripNoiseChars("gPX$TOo%RTl&XuJ'fYu");
        String message = AppUtils.stripNoiseChars("PRx$kjY%Yqx&QMY");
        Log.d(tag, message);
        String str = new String();
        // The caller gets a newly allocated empty String rather than the shared literal instance.
        return str;
    }

    public void printStackWithStep(double price, float a, boolean z, double a2, int b, long i) {
        new DecimalFormat();
        Stack stack = new Stack();
        // The counter advances only by what StackLoopHelper.pushAndStep returns, so the loop stops
        // only once that helper returns 10 or more; the body is empty because all the work happens
        // in the update.
        for (int i2 = 0; i2 < 10; i2 = StackLoopHelper.pushAndStep("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Popping until empty prints entries in reverse push order; each must be a String or the
        // cast throws ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printStringList(boolean flag, String b, long user, long user2, float a, float a2, int a3, long i) {
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        while (i2 < 10) {
            // As in the stack variant, ListLoopHelper.addAndStep's return value becomes the
            // counter and decides when the loop stops.
            i2 = ListLoopHelper.addAndStep("Str$ing", new StringBuilder(), i2, arrayList, i2, 1);
        }
        // The iterator walks the list in insertion order, the opposite of the order the stack
        // methods print in.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    public void prepareJarException(boolean flag, int a, double price, long user) {
        JarException jarException = new JarException();
    }

    public void printStack(String b, String a, double c, long user) {
        new HashMap();
        new HashMap();
        JarException jarException = new JarException();
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            i = StackLoopHelper.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void prepareFormatMap(double b, double c) {
        new SimpleDateFormat();
        HashMap hashMap = new HashMap();
    }

    public void logFormatting() {
        new SimpleDateFormat();
        String tag = AppUtils.stripNoiseChars("zfg$P");
        String message = AppUtils.stripNoiseChars("c_q$cfP%XFM&qW");
        Log.d(tag, message);
    }

    public void touchDate(long user, String s, boolean z, int b, float a, int price, int b2, double c) {
        Date date = new Date();
    }

    public void sumOddAndLog(String a, float x) {
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        HashMap hashMap5 = new HashMap();
        HashMap hashMap6 = new HashMap();
        HashMap hashMap7 = new HashMap();
        int sum = 0;
        // Only odd i add to the sum, and the running total prints after each add: 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Finishing with logFormatting means each call also writes that method's debug entry.
        logFormatting();
    }

    public void ignoreCount(int count) {
    }

    public SimpleDateFormat createFormatAndLog() {
        new DecimalFormat();
        Date date = new Date();
        ArrayList arrayList = new ArrayList();
        Log.d(AppUtils.stripNoiseChars("XGX$cmo%KBI&_aN'K"), AppUtils.stripNoiseChars("pPn$Fiy"));
        // A new SimpleDateFormat with the default pattern and locale, not tied to the logged
        // entry.
        return new SimpleDateFormat();
    }

    public void runEmptyLoops() {
        for (int i = 0; i < 25; i++) {
        }
        for (int i2 = 0; i2 < 6; i2++) {
        }
    }

    public void throwWrapped(boolean flag, long user) {
        Manifest jarFile = new Manifest();
        Manifest jarFile2 = new Manifest();
        // Any exception raised inside the try, such as one from AppUtils.stripNoiseChars while
        // building the message, is rethrown wrapped in a RuntimeException, so callers only see
        // unchecked exceptions.
        try {
            new Exception(AppUtils.stripNoiseChars("Uxn$F"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
