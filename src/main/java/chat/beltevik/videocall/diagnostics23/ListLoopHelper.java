/*
 * A plain helper with no fields whose methods fill a Stack or ArrayList through library helpers,
 * in loops driven by each helper's returned index. They then print the contents, print running
 * sums of the odd numbers from 1 to 10, print a 3 by 4 product grid, or write debug log lines
 * picked by comparing clock reads. Some methods call others: loadStackAndDrain calls initFormats
 * first, printListAndSums calls logTimeChecks between its list and its sums, and
 * printMatrixWithLog logs through logTagMessage before printing.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import stacks.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ListLoopHelper {
    public void loadStackAndDrain(boolean enabled, boolean verbose, long timestamp) {
        Hashtable table = new Hashtable();
        HashMap map = new HashMap();
        // initFormats runs before the stack is built. The value -4.674959f is not read by it.
        initFormats(-4.674959f);
        // The stack comes from StackFactory.build rather than a constructor. It gets one raw
        // literal and one decoded string.
        Stack stack = StackFactory.build("pA_$ymK%_cS&w_W", StringDecoder.decode("eBg$Mne%_N"));
        int i = 0;
        while (i < 10) {
            // The loop advances only through the index returned by StackFiller.fillStack, called
            // with step 1. It ends once that index reaches 10.
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        // Pops until the stack is empty, so the elements print in reverse of push order, with the
        // last pushed first.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    private void printOddSumsAfterInit(long timestamp, double ratio, int count, boolean enabled) {
        // ListFiller.prime is called before any sum is printed.
        ListFiller.prime();
        int sum = 0;
        int n = 1;
        while (n <= 10) {
            // Only odd n are added, and the sum is printed after each one. That gives five lines:
            // 1, 4, 9, 16, 25, since 1+3+5+7+9 = 25.
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n += 1;
        }
    }

    private void printListItems(long timestamp, boolean enabled, boolean verbose, float scale, String label, double ratio) {
        JarException firstException = new JarException();
        ArrayList unusedList = new ArrayList();
        JarException secondException = new JarException();
        ArrayList list = new ArrayList();
        int i = 0;
        while (i < 10) {
            // Filling works like the stack loops. The helper's returned index drives the loop
            // until it reaches 10.
            i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1);
        }
        // An ArrayList iterator follows index order, so items print in the order they were added.
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    public void logTagMessage(int count) {
        // The tag is two nested format calls, with a decoded string and raw literals as arguments.
        // The message is a single decoded string. count does not enter either one.
        Log.d(StringFormatter.format("Cha$ewT%vKG&whW'Ie", StringFormatter.format("FDN$vnl%W", StringDecoder.decode("YEk$Dc"), "qVY$MkI"), "LZa$K"), StringDecoder.decode("i_k$JJA%fG"));
    }

    public void printListAndSums(boolean enabled, boolean verbose, double ratio, long timestamp, double weight, float scale, String label) {
        Manifest manifest = new Manifest();
        ArrayList list = new ArrayList();
        int sum = 0;
        int i = 0;
        while (i < 10) {
            i = ListFiller.fillList("Str$ing", new StringBuilder(), i, list, i, 1);
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // The String returned by logTimeChecks is dropped. The call adds only its log lines,
        // between the list output and the sums.
        logTimeChecks();
        int n = 1;
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n += 1;
        }
    }

    public void printMatrixWithLog(double ratio, float scale, int count, String label, float offset) {
        HashMap map = new HashMap();
        // logTagMessage does not read its argument, so 5400 changes nothing. The log line comes
        // before the sums and the grid.
        logTagMessage(5400);
        int sum = 0;
        int n = 1;
        while (n <= 10) {
            if (n % 2 != 0) {
                sum += n;
                System.out.println(sum);
            }
            n += 1;
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        // The same 3 by 4 product grid as the while-loop versions, with one println after each row
        // of four cells.
        for (int row = 0; row < 3; row += 1) {
            for (int col = 0; col < 4; col += 1) {
                String separator = " ";
                matrix[row][col] = (row + 1) * (col + 1);
                StringBuilder builder = new StringBuilder();
                PrintStream out = System.out;
                int cell = matrix[row][col];
                MatrixPrinter.printCell(builder, cell, separator, out);
            }
            System.out.println();
        }
    }

    public void initFormats(float scale) {
        JarException jarException = new JarException();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap map = new HashMap();
    }

    public void drainStackToLog(int count, boolean enabled, double ratio, boolean verbose, float scale, String label, int index, float offset, int limit) {
        Hashtable table = new Hashtable();
        JarException jarException = new JarException();
        // Unlike loadStackAndDrain, this uses a plain new Stack. It is filled and drained the same
        // way, so the output order is again the reverse of push order.
        Stack stack = new Stack();
        int i = 0;
        while (i < 10) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void emptyHook() {
    }

    public void createHashtables(int count, boolean enabled, double ratio, long timestamp, String label, double weight) {
        Hashtable firstTable = new Hashtable();
        Hashtable secondTable = new Hashtable();
        Hashtable thirdTable = new Hashtable();
        Hashtable fourthTable = new Hashtable();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
    }

    public void touchManifest(double ratio, long timestamp, boolean enabled) {
        Manifest manifest = new Manifest();
    }

    public void createDateFormat() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void logTimeStatus(double ratio, String label, double weight, long timestamp) {
        JarException jarException = new JarException();
        Date date = new Date();
        // Compares a second wall-clock read with this one. It logs one of three fixed lines for a
        // clock set back, the same millisecond, or time moving forward.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("yst$fka%JYN&LAN'MXX"), StringDecoder.decode("rlb$Qlx%iOb&I_z'RM"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("dwB$arR%LkZ&aIZ'Zp"), StringDecoder.decode("EAS$kRg%TCH&PgT'Kex"));
        } else {
            Log.d(StringDecoder.decode("dNy"), StringDecoder.decode("VI_$pIh%gES&eiy"));
        }
    }

    public void logFixedMessage(double ratio, boolean enabled, String label, long start, long end) {
        Log.d(StringDecoder.decode("qYa$oY_%zJg&i"), StringDecoder.decode("Zth$oCy%wEb&GGw'oo"));
    }

    public String logTimeChecks() {
        // This first check compares System.currentTimeMillis with ClockSource.now. Which line it
        // logs depends on how that source relates to the wall clock.
        long clockTime = ClockSource.now();
        if (System.currentTimeMillis() < clockTime) {
            Log.d(StringDecoder.decode("Fge$opR"), StringDecoder.decode("gcB$CzD%ju"));
        } else if (System.currentTimeMillis() == clockTime) {
            Log.d(StringDecoder.decode("CHi$phO"), StringDecoder.decode("sob"));
        } else {
            Log.d(StringDecoder.decode("mLW$jzQ%kMQ&QN"), StringDecoder.decode("bf"));
        }
        // The next two checks each compare two wall-clock reads, so each logs exactly one of its
        // three lines. In all, the method writes three debug lines per call.
        long firstNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < firstNow) {
            Log.d(StringDecoder.decode("pLF$g"), StringDecoder.decode("vza$Dep%isR"));
        } else if (System.currentTimeMillis() == firstNow) {
            Log.d(StringDecoder.decode("qE"), StringDecoder.decode("bET$Sdx%SMp"));
        } else {
            Log.d(StringDecoder.decode("LPw$SML%JWE&at"), StringDecoder.decode("FNQ$QPt%ly"));
        }
        long secondNow = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondNow) {
            Log.d(StringDecoder.decode("lxJ$Fyc%aWM"), StringDecoder.decode("GGM$cZZ%wW_&NRe'wdq"));
        } else if (System.currentTimeMillis() == secondNow) {
            Log.d(StringDecoder.decode("RAS$dn_%QjY&oS"), StringDecoder.decode("cxl$KQx%bSq&Rc"));
        } else {
            Log.d(StringDecoder.decode("AJI$Xq"), StringDecoder.decode("Lrg$O"));
        }
        // Returns a newly allocated String object rather than a shared literal. The only caller in
        // this file ignores it.
        String result = new String();
        return result;
    }
}
