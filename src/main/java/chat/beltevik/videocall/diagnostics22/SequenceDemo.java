/*
 * Runs independent console and debug-log routines with no shared state. Some print collections
 * filled by external helpers, running or capped sums, or a multiplication grid. Others compare the
 * current wall-clock time against a reference value and log which of three cases holds. Only
 * logTimeCompareTwo calls another method of this class, idle, which does nothing.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.LiveRoomController;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class SequenceDemo {
    private void printStrings(boolean flagA, String strA, float floatA, boolean flagB, long longA) {
        Date dateA = new Date();
        List<String> listA = new ArrayList<>();
        // The helper's return value becomes the next counter, so the loop runs until that value
        // reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addIndexed("Str$ing", new StringBuilder(), i, listA, i, 1)) {
        }
        Iterator<String> iterATor = listA.iterator();
        while (iterATor.hasNext()) {
            System.out.println(iterATor.next());
        }
    }

    public void printOddSumThenThrow(double doubleA, String strA, boolean flagA, float floatA) {
        JarException jarExceptionA = new JarException();
        int sum = 0;
        // Running sum over odd numbers only, printing 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        try {
            Exception exceptionA = new Exception(StringDecoder.decode("zc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printBreakSum(int iA, String strA) {
        Manifest manifestA = new Manifest();
        DecimalFormat decimalFormatA = new DecimalFormat();
        List<String> listA = new ArrayList();
        int sum = 0;
        // Stops at the first running total of at least 5: 1, then 3, then 6, so the loop breaks at
        // i=3.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        // Prints 6, the total reached when the loop broke.
        System.out.println(sum);
        int[] iArray = {1, 2, 3, 4, 5};
        // Prints only the odd elements of the fixed array: 1, 3, 5.
        for (int i2 : iArray) {
            if (i2 % 2 != 0) {
                System.out.println(i2);
            }
        }
    }

    public void printMatrixAndMap(String strA) {
        int[][] array = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Same 3-by-4 grid as DemoRunner.printMatrix, with cell values (row+1)*(column+1).
                array[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStreamA = System.out;
                LiveRoomController.printWithSuffix(new StringBuilder(), array[i][i2], " ", printStreamA);
            }
            System.out.println();
        }
        Map<Integer, String> map = new HashMap();
        // The key i2 and a label built by ListFiller.indexedLabel are passed to
        // MapHelper.putIndexed, whose return value becomes the next counter. The loop ends once
        // that value reaches 10.
        for (int i2 = 0; i2 < 10; i2 = MapHelper.putIndexed(i2, map, ListFiller.indexedLabel("Key", new StringBuilder(), i2), i2, 1)) {
        }
        // HashMap does not keep insertion order, so entries may print in a different order than
        // they were put. Each Map.Entry prints in key=value form.
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
        try {
            Exception exceptionA = new Exception(StringDecoder.decode("szR$v"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public StringBuilder newBuilder(float floatA, long longA, long longB, boolean flagA, double doubleA, boolean flagB, float floatB, long longC, int iA) {
        List<String> listA = new ArrayList();
        Manifest manifestA = new Manifest();
        return new StringBuilder();
    }

    public void throwWrapped(boolean flagA, int iA, long longA, String strA, float floatA) {
        List<String> listA = new ArrayList();
        DecimalFormat decimalFormatA = new DecimalFormat();
        DecimalFormat decimalFormatB = new DecimalFormat();
        try {
            Exception exceptionA = new Exception(StringDecoder.decode("XOH$dHR%_GY&gAL'DS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logTimeCompare(long longA, boolean flagA, long longB, String strA, double doubleA, double doubleB, int iA) {
        Date futureDateA = new Date();
        Map<String, Integer> mapA = new HashMap();
        DecimalFormat decimalFormatA = new DecimalFormat();
        Manifest manifestA = new Manifest();
        // The reference time comes from StackFiller.parseTime applied to a pattern and a decoded
        // string. It is compared below as epoch milliseconds.
        long time = StackFiller.parseTime("Jpe$Uzs%AaJ&Nhu'rH", StringDecoder.decode("rDL$Y_N%daX&jR"));
        // System.currentTimeMillis is read separately in each condition. The clock can move
        // between the two reads, so the before, equal and after cases are chosen against slightly
        // different instants.
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("Ltd$Rmp"), StringDecoder.decode("bCr$EBQ%UE"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("ABM$ghs%jL"), StringDecoder.decode("HoD$Edf%OHM&wYU'E"));
        } else {
            Log.d(StringDecoder.decode("OZV$YvZ%f_L&PzS"), StringDecoder.decode("cpr$mlK%Vpn&dw"));
        }
    }

    public void logTimeCompareTwo(boolean flagA, String strA, float floatA, float floatB, long longA, double doubleA) {
        Manifest manifestA = new Manifest();
        JarException jarExceptionA = new JarException();
        SimpleDateFormat simpleDateFormatA = new SimpleDateFormat();
        // idle has an empty body, so this call and the empty loop after it leave no state behind.
        idle(4.699013F, 674, 0.46019793F, -0.3804382499970953, 5627, 4.2519965F);
        for (int i4 = 0; i4 < 24; i4++) {
        }
        // The reference time is read just before the checks. The equal branch is taken while the
        // millisecond has not yet changed, the later branch once it has, and the earlier branch
        // only if the system clock is set backwards in between.
        long dateA = System.currentTimeMillis();
        if (System.currentTimeMillis() < dateA) {
            Log.d(StringDecoder.decode("Lnx$vZx%_LX&FZU"), StringDecoder.decode("YhG$eXD%LWS&UBD'R"));
        } else if (System.currentTimeMillis() == dateA) {
            Log.d(StringDecoder.decode("nQN$mxC%XUr&ru"), StringDecoder.decode("BUv$N"));
        } else {
            Log.d(StringDecoder.decode("Uek$XNV%idJ"), StringDecoder.decode("aJx$Q_K%jsd&mRO"));
        }
    }

    public void unusedMaps(String strA, int iA, boolean flagA, long longA) {
        Map<String, Integer> mapA = new HashMap();
        JarException jarExceptionA = new JarException();
        JarException jarExceptionB = new JarException();
    }

    public void throwWrapped2(double doubleA, String strA, long longA, double doubleB, int iA, float floatA, int iB, String strB) {
        try {
            Exception exceptionA = new Exception(StringDecoder.decode("nVM$CTw%Kz"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logLoop(double doubleA, double doubleB, long longA, long longB, double doubleC, boolean flagA) {
        JarException jarExceptionA = new JarException();
        Map<Integer, String> mapA = new HashMap();
        DecimalFormat decimalFormatA = new DecimalFormat();
        JarException jarExceptionB = new JarException();
        Log.d(StringDecoder.decode("ywo$VWj%MKE&Hej'g"), StringDecoder.decode("BXM$Dnt%Ye"));
        for (int i = 0; i < 34; i++) {
        }
    }

    private void unusedFormat(double doubleA, long longA, String strA) {
        SimpleDateFormat simpleDateFormatA = new SimpleDateFormat();
    }

    public void noOp(double doubleA, String strA, int iA, float floatA, double doubleB, float floatB, float floatC, boolean flagA) {
    }

    public void idle(float floatA, int iA, float floatB, double doubleA, int iB, float floatC) {
    }

    public void skip(int iA, double doubleA, int iB, long longA, double doubleB, float floatA, long longB, boolean flagA, String strA) {
    }
}
