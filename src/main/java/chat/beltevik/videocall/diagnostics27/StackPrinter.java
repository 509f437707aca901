/*
 * Prints running sums of odd numbers, stack contents and a 3×4 product table, and creates
 * Properties objects. Some methods delegate to others: delegateRuntimeCall calls sumOddsWrapper,
 * which calls sumOddsPrinted, and initPropsOrFail calls createProperties before its
 * wrap-and-rethrow block. The class has no fields, and each method works on its own local data.
 * createPropertiesRecursive calls itself at most once, because the nested call passes false.
 */
package chat.beltevik.videocall.diagnostics27;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackPrinter {
    private void allocateFormatters(int count, long stamp, String label) {
        new DecimalFormat();
        new SimpleDateFormat();
        new HashMap<>();
    }

    /**
     * Prints the running total of odd numbers up to 10, one line per odd number: 1, 4, 9, 16, 25.
     */
    public void sumOddsPrinted(String label, boolean flag, float a, float b, int count, long stamp, double scale) {
        new HashMap<>();
        int total = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                total += i;
                System.out.println(total);
            }
            i++;
        }
    }

    /**
     * The Properties returned by createProperties is discarded. Any Exception inside the try
     * surfaces as a RuntimeException that wraps it.
     */
    public void initPropsOrFail(String label, long stamp, boolean flag) {
        new HashMap<>();
        new SimpleDateFormat();
        createProperties(0.08156915393773656, -0.2474022056786762, 2.815487260824167, 2525L);
        try {
            new Exception(StringDecoder.decode("uqK$r"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps any Exception from the try in a RuntimeException with the original as its cause.
     */
    public void throwWrapped(long stamp, int count, float ratio, double scale, boolean flag, int size, boolean flag2, double offset) {
        try {
            new Exception(StringDecoder.decode("Hti$YWd%_FK&XiO'GW"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinAfterFailure(int a, int b, int c, long stamp, double scale, float ratio, String label, long stamp2, float offset) {
        new HashMap<>();
        int i = 0;
        try {
            new Exception(StringDecoder.decode("HCW$v"));
            while (i < 56) {
                i++;
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call returns a new, empty Properties object.
     */
    public Properties createProperties(double a, double b, double c, long stamp) {
        new JarException();
        new Hashtable<>();
        new SimpleDateFormat();
        return new Properties();
    }

    public void invokeHelperTask(int count) {
        MapHelper.run();
    }

    /**
     * The call chain ends in sumOddsPrinted, so the visible output is the odd running sums 1, 4,
     * 9, 16, 25.
     */
    public void delegateRuntimeCall(float ratio, String label, int count, double scale, int size, long stamp) {
        new HashMap<>();
        new Manifest();
        new DecimalFormat();
        new JarException();
        new Date();
        sumOddsWrapper(-0.5517614f, StringFormatter.combine("fmR$VsG%l", StringDecoder.decode("ePY$yTx%vtm&b_l"), "Nny$h"), 985L, StringDecoder.decode("NK"), false, 4642, -0.1166265F, 7954, -2.6453619860774853);
    }

    /**
     * The tag comes from ListFiller.decode and the message from StringDecoder.decode, two separate
     * decoders.
     */
    public void logLoop(boolean flag, String label, double scale, float ratio, long stamp) {
        Log.d(ListFiller.decode("QRh$_Wd%M"), StringDecoder.decode("DzS$uiI%lqP&RzC'LnE"));
        int i = 0;
        while (i < 39) {
            i++;
        }
    }

    /**
     * Calls run in this order: StringFormatter.init, the odd running sums, the stack drain, one
     * log line, then the odd running sums again. The sequence 1, 4, 9, 16, 25 therefore prints
     * twice, around the stack output.
     */
    public void drainStackAndSum(long stamp, String label, float ratio, double scale, int count, long stamp2, long stamp3, double offset, long stamp4) {
        StringFormatter.init();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry onto the stack and returns the next index
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {
        }
        // Pops until empty, printing entries in reverse push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        Log.d(StringDecoder.decode("P_M$BsT%Gc"), StringDecoder.decode("E_P$TpO%IJq&k"));
        int total = 0;
        int i3 = 1;
        while (i3 <= 10) {
            if (i3 % 2 != 0) {
                total += i3;
                System.out.println(total);
            }
            i3++;
        }
    }

    /**
     * When flag is true, it makes one nested call with flag false, so the recursion depth is at
     * most two and the stack dump prints twice. The nested call's Properties is discarded, and the
     * caller receives the outer call's new instance.
     */
    public Properties createPropertiesRecursive(int count, boolean flag, long stamp, boolean flag2, double scale, String label, String tag, boolean flag3) {
        new JarException();
        new HashMap<>();
        new Hashtable<>();
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        if (flag) {
            createPropertiesRecursive(2227, false, 3738L, false, -1.1204323831235434, StringDecoder.decode("NyE$Q"), StringDecoder.decode("IJl$D"), false);
        }
        return new Properties();
    }

    /**
     * Passes fixed values to sumOddsPrinted, including a label built by StringFormatter.combine
     * around a decoded string.
     */
    public void sumOddsWrapper(float ratio, String label, long stamp, String tag, boolean flag, int count, float offset, int size, double scale) {
        new Date();
        new JarException();
        sumOddsPrinted(StringFormatter.combine("JeA$qVh%Wj", StringDecoder.decode("Lx"), "vVb$GiG%f"), true, 0.20549941f, -1.4222112f, 5476, 0x24a6L, 9.959609521950075E-4);
    }

    /**
     * Prints three rows of four products, (r+1)*(c+1). For example, the middle row reads 2 4 6 8.
     */
    public void printIndexMatrix(double a, int count, double b, boolean flag, boolean flag2, float ratio) {
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
        int[][] grid = new int[3][4];
        for (int r = 0; r < 3; r++) {
            for (int c = 0; c < 4; c++) {
                grid[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[r][c], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a Date holding the moment of the call.
     */
    private Date currentDate(double a, float b) {
        return new Date();
    }

    public void createEmptyList(long a, long b, boolean flag, String label, int count, double c, double d, boolean flag2) {
        new ArrayList<>();
    }
}
