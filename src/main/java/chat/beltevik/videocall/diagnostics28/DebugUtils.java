/*
 * Groups standalone routines that write to the console or Logcat: a stack that is filled and then
 * drained, a 3 by 4 times-table, a capped running sum, and three-way branches on two clock reads.
 * Several methods also build an Exception inside a try whose catch rewraps anything thrown as a
 * RuntimeException. The class has no fields, so nothing is carried between calls and the calls can
 * come in any order. The only internal call is logAndRethrow handing off to rethrowWrapped after
 * it logs. No method reads its parameters, so output depends only on literals, helper classes and
 * the clock.
 */
package chat.beltevik.videocall.diagnostics28;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DebugUtils {

    // Stack Operations
    public void printStackAndThrow(int count, boolean flag, boolean flag2, double value, String text, boolean flag3, String text2, String text3) {
        new Date();
        new Hashtable();
        new JarException();
        Stack stack = new Stack();
        // The counter moves only by the value pushAndIncrement returns, not by i++, so both what
        // is pushed and when the loop reaches 10 and stops depend on that helper.
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Draining pops in reverse push order, so the last item pushed prints first; the String
        // cast throws ClassCastException if any other type was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // The catch runs only if StringDecoder.decode throws; the cause is then wrapped in an
        // unchecked RuntimeException, so callers need no throws clause.
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("xtS"));
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Logging Operations
    public void logDebugMessage(String text, long millis, float scale, float scale2, int count, float scale3, long millis2) {
        new Date();
        new Hashtable();
        // Log.d writes a debug-priority Logcat entry whose tag and message both come from decoded
        // literals.
        Log.d(StringDecoder.decode("WAl$e_u%xoI&mNH'I"), StringDecoder.decode("NrN$Nne%BZc&olJ'jM"));
    }

    /**
     * Follows the same wrap-and-rethrow rule as printStackAndThrow: only a throw from
     * StringDecoder.decode escapes, and it does so as a RuntimeException after ListFiller.fill has
     * already run.
     */
    public void failFast(String text, int count, int count2, String text2, String text3, double value, String text4) {
        ListFiller.fill();
        try {
            new Exception(StringDecoder.decode("Mia$RSY%BRX&Utq'bv"));
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createManifest(float scale) {
        new Manifest();
        try {
            new Exception(StringDecoder.decode("RqU$Tkx%SGZ&k"));
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // Iterative Operations
    public SimpleDateFormat printMultiplicationTable(long millis, double value, int count, double value2, double value3, String text) {
        new Date();
        new Date();
        new DecimalFormat();
        // Fixed dimensions give columns for multipliers 1 to 4, so the first row prints 1 2 3 4
        // and the last prints 3 6 9 12.
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        // Computing and printing times-tables for 1 to 3
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i+1) * (j+1); // times-table of i+1
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each row with a newline after its four cells.
            System.out.println();
        }
        // StackFiller.createDateFormat builds the returned formatter from one raw literal and one
        // decoded literal; the table above does not feed into it.
        return StackFiller.createDateFormat("Tz", StringDecoder.decode("ZXM$zpn%_b"));
    }

    // Time-Based Branching
    public void logTimeOrder(String text, double value, long millis, int count) {
        // Both reads use wall-clock time, so the first branch runs only if the clock is set back
        // between the two calls. The second runs when both reads fall in the same millisecond, and
        // the last whenever at least one millisecond has passed.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("Bnq$RfK%YuX&bfu'jhA"), StringDecoder.decode("IER$_HC%azU&Vnu'RQ"));
        }else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("yKz$eAY%WAF&HN"), StringDecoder.decode("AYC$_tT%jis&im"));
        }else {
            Log.d(StringDecoder.decode("xpO$Uny%LZC"), StringDecoder.decode("biz$GNc%kw"));
        }
    }

    // Time-Based Branching
    public void logClockState(String text, boolean flag, boolean flag2, double value, int count, boolean flag3, float scale, int count2, String text2) {
        new HashMap();
        new Date();
        // Uses the same three-way clock comparison as logTimeOrder, so which entry is logged can
        // differ from run to run with identical arguments.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("X_Y$OCE%djF&ikB"), StringDecoder.decode("PK_$lF"));
        }else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("U_z$LvR%kNu&dAi'vZW"), StringDecoder.decode("Xwp$pZD%YwI&x_E'kDR"));
        }else {
            Log.d(StringDecoder.decode("ki"), StringDecoder.decode("DwQ$Pmf%PtE&ESH'I"));
        }
    }

    // Stack Operations
    public void printStackContents(long millis, double value, boolean flag, double value2, double value3, String text, long millis2, float scale, int count) {
        // The stack comes from StackFactory.create, so its starting contents are whatever that
        // factory supplies; every element left after the fill loop is popped and cast to String.
        Stack stack = StackFactory.create("MmI$u", StringFormatter.format("Npv$miF%aAC"));
        for (int i = 0; i < 10; i = StackFiller.pushAndIncrement("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    // Time-Based Branching
    public String logTimeAndReturnEmpty(double value, int count, String text, int count2, float scale) {
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("lfC$GPX%n_w&Ktt'Fzc"), StringDecoder.decode("PtD$LYo%gF_&R"));
        }else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("DsV$JmK%gq"), StringDecoder.decode("NWK"));
        }else {
            Log.d(StringDecoder.decode("xqi$JsG%r_p"), StringDecoder.decode("Nzj$bmv%opo&zM_'MF"));
        }
        // A new empty String is returned whichever branch logged.
        return new String();
    }

    /**
     * Returns normally unless StringDecoder.decode throws, in which case the cause is wrapped in a
     * RuntimeException; logAndRethrow calls this as its last step, so such a throw surfaces there
     * too.
     */
    public void rethrowWrapped(float scale, long millis, int count, float scale2, double value, double value2, String text) {
        new DecimalFormat();
        try {
            new Exception(StringDecoder.decode("Zjc$xcF%WGs&Rbf'hvO"));
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrapped(double value) {
        try {
            new Exception(StringDecoder.decode("Mxj$jak%fOD&ctY'h"));
        }catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printGrid(String text, float scale, String text2, boolean flag, float scale2, boolean flag2) {
        new Manifest();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new HashMap();
        // Prints the same 3 by 4 table as printMultiplicationTable but returns nothing.
        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        // Computing and printing times-tables for 1 to 3
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i+1) * (j+1); // times-table of i+1
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logAndRethrow(String text, boolean flag, int count) {
        new ArrayList();
        new ArrayList();
        new HashMap();
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("NDY$sjh%c_r"), StringDecoder.decode("wC_$WIm%e"));
        }else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("arp$Elf%IEj&bzO"), StringDecoder.decode("cAx$eDO%mXd"));
        }else {
            Log.d(StringDecoder.decode("gPg$TGR%DIP&hya"), StringDecoder.decode("WcF$Yaf"));
        }
        // Runs after the log branch, so the Logcat entry is written before any exception from
        // rethrowWrapped can propagate; the literal arguments have no effect because
        // rethrowWrapped reads none of them.
        rethrowWrapped(-1.1643586f, 5970L, -55, -5.923569f, -2.6776107754730454, -1.2520606897437676, StringDecoder.decode("epu$WX"));
    }

    public void sumAndLog(long millis, String text) {
        new Date();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new HashMap();
        new SimpleDateFormat();
        new JarException();
        // The loop stops at the first running sum of 5 or more: 1, then 3, then 6 at i = 3, so 6
        // is printed and terms 4 to 10 are never added.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // Applies the same clock-read branching as logTimeOrder, after the sum has already been
        // printed.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("kbb$iH"), StringDecoder.decode("PVw$TQs%yQr&Qlc"));
        }else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("L_y$MOo%MRi"), StringDecoder.decode("eMF$wu"));
        }else {
            Log.d(StringDecoder.decode("zNT$TfK%UNW&XC"), StringDecoder.decode("rIZ$f"));
        }
    }

    public void touchDate(int count, double value, long millis) {
        new Date();
    }
}
