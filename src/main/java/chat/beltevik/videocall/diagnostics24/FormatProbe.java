/*
 * Groups output routines that share no fields and can run in any order. They print a 3 by 4
 * product table, odd numbers or running odd sums, and entries from helper-filled lists and stacks,
 * and they write Android debug log entries through StringCipher.decode. Some methods first call a
 * static start or init helper on LiveRoomController or StackFiller. Others call a sibling before
 * returning: printTableAndFormat calls createArrayList, and runSumOdds calls sumOddsAndLog. Two
 * methods return a fresh SimpleDateFormat and one returns a fresh StringBuilder.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StackFiller;

import app.StringCipher;

import text.KeyValueHelper;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class FormatProbe {

    /**
     * Prints the helper-filled list first and the 3 by 4 table after it, in the same console
     * stream.
     */
    private void printListAndTable(float f0, boolean b1, double d1) {
        DecimalFormat df = new DecimalFormat();
        JarException je = new JarException();
        ArrayList<String> l2 = new ArrayList<>();
        // each call adds a numbered entry and returns the next index
        for (int i2b = 0; i2b < 10; i2b = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i2b, l2, i2b, 1)) {
        }
        for (String item : l2) {
            System.out.println(item);
        }
        int[][] grid = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                grid[i3][i4] = (i3 + 1) * (i4 + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    public void invokeHelper(String s0, long l1, boolean b2, int i3, float f1, double d1) {
        // Delegates entirely to StackFiller.init.
        StackFiller.init();
    }

    public void logWithTag(float f0, String s1, String s2, boolean b3, boolean b4) {
        // The tag is whatever KeyValueHelper.combine returns for two literal strings around one
        // decoded string. The message is decoded on its own.
        Log.d(KeyValueHelper.combine("TuN$eT_%uex&p", StringCipher.decode("dMl$mPh%m_k&Uie'PSR"), "BiY$Z_J%hBa&m"), StringCipher.decode("rEH"));
    }

    public SimpleDateFormat newDateFormatter(boolean b0, int i1, long l2, int i3, boolean b4) {
        JarException je = new JarException();
        JarException je2 = new JarException();
        JarException je3 = new JarException();
        JarException je4 = new JarException();
        JarException je5 = new JarException();
        JarException je6 = new JarException();
        Map<String, Double> m2 = new HashMap<>();
        List<Object> l1 = new ArrayList<>();
        JarException je7 = new JarException();
        // Each call builds a new SimpleDateFormat with the default pattern and locale, so callers
        // never share an instance. This matters because SimpleDateFormat is not thread-safe.
        SimpleDateFormat df = new SimpleDateFormat();
        return df;
    }

    public void printOddValues(boolean b0, long l1, int i2, long l3, float f4, double d1, String s5, boolean b1) {
        JarException je = new JarException();
        int[] arr = {1, 2, 3, 4, 5};
        // Only the odd array entries print, so the output is 1, 3 and 5 on separate lines.
        for (int num : arr) {
            if (num % 2 != 0) {
                System.out.println(num);
            }
        }
    }

    public StringBuilder popStackAndBuild(boolean b0) {
        Map<String, String> m1 = new Hashtable<>();
        Map<String, Double> m2 = new HashMap<>();
        Stack<String> stack = new Stack<>();
        // each call pushes a numbered entry and returns the next index
        for (int i5 = 0; i5 < 10; i5 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i5, stack, i5, 1)) {
        }
        // Pops until the stack is empty, so the last entry pushed is printed first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        int[][] grid = new int[3][4];
        for (int i7 = 0; i7 < 3; i7++) {
            for (int i8 = 0; i8 < 4; i8++) {
                grid[i7][i8] = (i7 + 1) * (i8 + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[i7][i8], " ", System.out);
            }
            System.out.println();
        }
        // Returns a new empty builder; nothing printed above is written into it.
        StringBuilder sb = new StringBuilder();
        return sb;
    }

    public void sumOddsAndLog(String s0, float f1, double d1) {
        Map<String, Integer> m3 = new Hashtable<>();
        DecimalFormat df = new DecimalFormat();
        DecimalFormat df2 = new DecimalFormat();
        int sum = 0;
        // Running totals of odd values print as 1, 4, 9, 16 and 25, and the debug entry below is
        // logged only after all of them.
        for (int i10 = 1; i10 <= 10; i10++) {
            if (i10 % 2 != 0) {
                sum += i10;
                System.out.println(sum);
            }
        }
        Log.d(StringCipher.decode("yYN$yAs%SvB&_Fh'j"), StringCipher.decode("tnw$V"));
    }

    public SimpleDateFormat printTableAndFormat() {
        int[][] grid = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                grid[i3][i4] = (i3 + 1) * (i4 + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        // createArrayList is called after the table is printed and before the formatter is
        // created.
        createArrayList(true, StringCipher.decode("LKY$q"), -1.4303049F, StringCipher.decode("dKa$EZl%lzW&a"), false);
        SimpleDateFormat sdf = new SimpleDateFormat();
        return sdf;
    }

    public void logTableAndTime(float f0, double d1, int i2, double d2, float f3, long l4, String s5, double l5) {
        // LiveRoomController.start runs before the table is printed through the same class's
        // appendAndPrint.
        LiveRoomController.start();
        int[][] grid = new int[3][4];
        for (int i6 = 0; i6 < 3; i6++) {
            for (int i7 = 0; i7 < 4; i7++) {
                grid[i6][i7] = (i6 + 1) * (i7 + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[i6][i7], " ", System.out);
            }
            System.out.println();
        }
        long l7 = System.currentTimeMillis();
        // l7 holds the first clock read, and each condition reads the clock again. A millisecond
        // passing between checks sends control to the else branch.
        if (System.currentTimeMillis() < l7) {
            Log.d(StringCipher.decode("Zqd"), StringCipher.decode("OK"));
        } else if (System.currentTimeMillis() == l7) {
            Log.d(StringCipher.decode("AT"), StringCipher.decode("JMN$TGI"));
        } else {
            Log.d(StringCipher.decode("g_R$ltO%Qc"), StringCipher.decode("fNv$Xrn%h"));
        }
        // Logged after whichever branch ran, so each call writes exactly two debug entries.
        Log.d(StringCipher.decode("VW"), StringCipher.decode("LtH$rJx%qNk&yq"));
    }

    public void runSumOdds() {
        // Passes a decoded string and literal numbers, so each call prints the totals 1, 4, 9, 16,
        // 25 and then logs one entry.
        sumOddsAndLog(StringCipher.decode("NwK$ywE%gUS&u"), -0.6635947F, -2.135932690093412);
    }

    public void createHashtableOnly(int i0, int i1, String s2, int i3, long l4, float i5, int i6, long l7) {
        Map<String, String> m3 = new Hashtable<>();
    }

    public void noOpParams(double d0, String s1, long l2, float f3, int i4, double d2, int i5, int i6) {
    }

    public void createHashtableSimple(float f0, long l1, long l2, String s3) {
        Map<String, String> m3 = new Hashtable<>();
    }

    public void createArrayList(boolean b0, String s1, float f1, String s2, boolean b3) {
        List<Date> ll = new ArrayList<>();
    }

    public void createJarException(long l0, long l1) {
        JarException je = new JarException();
    }
}
