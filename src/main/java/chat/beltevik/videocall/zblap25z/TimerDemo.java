/*
 * Holds demo routines that print small numeric sequences and helper-filled collections to
 * System.out, plus one-line wrappers that each call a single static method on StackFactory,
 * MapHelper or MatrixPrinter. There are no fields, so calls share no state within the class; any
 * ordering needs would come from those static helpers. The numeric routines sum the odd numbers
 * from 1 to 10, pick the odd elements of a fixed array, or print a 3 by 4 product grid. Some also
 * write a Log.d line whose tag and message are decoded at call time.
 */
package chat.beltevik.videocall.zblap25z;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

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
import java.util.jar.Manifest;

public class TimerDemo {

    public void invokeFactoryCreate() {
        // Only the static StackFactory.create call runs; nothing from it is kept.
        StackFactory.create();
    }

    public void invokeMapReset() {
        MapHelper.reset();
    }

    public void printOddArray(boolean toggleA, boolean toggleB, float scale, long timeout) {
        // MatrixPrinter.prepare runs before anything is printed. The loop then checks each of the
        // five elements and prints only the odd ones, giving 1, 3 and 5.
        MatrixPrinter.prepare();
        int[] data = {1, 2, 3, 4, 5};
        int idx = 0;
        while (true) {
            if (idx >= 5) {
                break;
            } else {
                int val = data[idx];
                if (val % 2 != 0) {
                    System.out.println(val);
                }
                idx++;
            }
        }
        // 日志打印
        Log.d(StringDecoder.decode("zkK$crV%_Bs&zjl'eB"), StringDecoder.decode("FTg$Onl%e"));
    }

    public void printOddSum(float ratio, long window, long timestamp, int threshold, String text, boolean mode, float density) {
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        new Hashtable<String, Integer>();
        // count holds a running sum: it ends at 25 after adding 1, 3, 5, 7 and 9, printing each
        // total along the way.
        int count = 0;
        int val = 1;

        while (val <= 10) {
            if (val % 2 != 0) {
                count += val;
                System.out.println(count);
            }
            val += 1;
        }
    }

    public String logAndSumOdd(long timeout, int flag, int threshold) {
        String text = new String();
        // 日志打印
        Log.d(StringDecoder.decode("aEE$FpT%RCS&xRw'y"), StringDecoder.decode("oCg$hxw%fFC&brv'eJj"));
        // The log line is written before the loop, so it appears ahead of the printed totals 1, 4,
        // 9, 16, 25.
        int sum = 0;
        int oddIdx = 1;
        while (true) {
            if (oddIdx > 10) {
                break;
            } else {
                if (oddIdx % 2 != 0) {
                    sum = sum + oddIdx;
                    System.out.println(sum);
                }
                oddIdx = oddIdx + 1;
            }
        }
        // Returns the empty String created at the start; the loop's sum is printed but never
        // returned.
        return text;
    }

    public void printIndexedMatrix(String textA, String textB, boolean flag) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int[][] matrix = new int[3][4];
        int i = 0;
        while (i < 3) {
            // Each inner pass prints one row of four products; with i = 2 the row is 3 6 9 12, and
            // the println after the loop ends the line.
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
            i++;
        }
    }

    public void sumOddThenLoop(boolean flagA, String textA, float ratioA, boolean flagB) {
        Hashtable<String, Integer> map = new Hashtable<String, Integer>();
        Manifest manifestA = new Manifest();
        new Date();
        // Same odd-value running totals, 1, 4, 9, 16, 25; the 80-pass loop after it has an empty
        // body.
        int total = 0;
        int idx = 1;
        while (true) {
            if (idx > 10) {
                break;
            } else {
                if (idx % 2 != 0) {
                    total = total + idx;
                    System.out.println(total);
                }
                idx = idx + 1;
            }
        }
        for (int i = 0; i < 80; i++) {
        }
    }

    public void printCollectedItems() {
        HashMap<String, Double> samples = new HashMap<String, Double>();
        Hashtable<String, Integer> map1 = new Hashtable<String, Integer>();
        Hashtable<String, Integer> map2 = new Hashtable<String, Integer>();
        Hashtable<String, Integer> map3 = new Hashtable<String, Integer>();
        Hashtable<String, Integer> map4 = new Hashtable<String, Integer>();
        Hashtable<String, Integer> map5 = new Hashtable<String, Integer>();
        Hashtable<String, Integer> map6 = new Hashtable<String, Integer>();
        Hashtable<String, Integer> map7 = new Hashtable<String, Integer>();
        Hashtable<String, Integer> map8 = new Hashtable<String, Integer>();
        Hashtable<String, Integer> map9 = new Hashtable<String, Integer>();
        ArrayList<String> items = new ArrayList<String>();
        // i advances only through ListFiller.addNext's return value, and the loop stops once that
        // value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        // Prints each collected entry in insertion order, one per line.
        Iterator<String> iter = items.iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    public void invokeMapPrepare(boolean flagA, long timeout, boolean flagB, int threshold, float ratio, boolean flag) {
        // Forwards to the static MapHelper.prepare; none of the six parameters are passed on.
        MapHelper.prepare();
    }

    public void countLoop(int source, int dest, String text, boolean flagA, boolean flagB, long timeout) {
        Manifest manifest = new Manifest();
        new ArrayList<String>();
        new HashMap<String, String>();
        for (int i = 0; i < 92; i++) {
        }
    }

    public void invokeLibraryLoad(String text, long timeout, int threshold, String text2, int flag, double ratio) {
        // Forwards to the static MatrixPrinter.load without using any of its parameters.
        MatrixPrinter.load();
    }

    public void createDecimalFormat(double ratio, long base, int extraA, int extraB) {
        new DecimalFormat();
    }

    public void sumOddUpTo(long timeout, int threshold) {
        Manifest manifest = new Manifest();
        // The limit 10 is fixed and neither argument enters the loop, so every call prints 1, 4,
        // 9, 16, 25.
        int total = 0;
        int idx = 1;
        while (true) {
            if (idx > 10) {
                break;
            } else {
                if (idx % 2 != 0) {
                    total = total + idx;
                    System.out.println(total);
                }
                idx++;
            }
        }
    }

    public void drainStackToLog(int threshold, boolean flagA, boolean flagB) {
        SimpleDateFormat format = new SimpleDateFormat();
        Stack<String> stack = new Stack<String>();
        // Filling stops once StackFiller.pushNext returns 10 or more, since that return value is
        // the loop's only way of advancing i.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Pops until empty, printing to System.out in reverse of push order, as Stack.pop always
        // takes the top element.
        while (true) {
            if (stack.isEmpty()) {
                break;
            } else {
                System.out.println(stack.pop());
            }
        }
    }

    public void logClockCompare(double bias, float tempo, double mutability, long matrixSize) {
        new HashMap<String, Long>();
        JarException exA = new JarException();
        JarException exB = new JarException();
        Date dateA = new Date();
        Date dateB = new Date();
        Date dateC = new Date();
        Date dateD = new Date();
        Date dateE = new Date();
        Date dateF = new Date();
        // The clock is read once here and again in each condition. The first branch needs the
        // clock to step backwards, the second needs a read in the same millisecond, and the else
        // takes any later reading.
        long last_time = System.currentTimeMillis();

        if (System.currentTimeMillis() < last_time) {
            Log.d(StringDecoder.decode("yXO$HuH%cUA&NuE'SH"), StringDecoder.decode("KOT$PrL%OUw&Q_r'i"));
        } else if (System.currentTimeMillis() == last_time) {
            Log.d(StringDecoder.decode("bO_$PBr%KGS&Z"), StringDecoder.decode("fzo$_Ab%d"));
        } else {
            Log.d(StringDecoder.decode("S_w"), StringDecoder.decode("wYj$iwJ%VXM&UZ"));
        }
    }

}
