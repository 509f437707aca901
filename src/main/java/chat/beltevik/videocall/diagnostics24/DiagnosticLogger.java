/*
 * Provides stateless output routines with no fields and no required call order. They print a 3 by
 * 4 product table, running sums of odd numbers 1 to 10, and lists filled through
 * KeyBuilder.addAndAdvance, and they write Android debug entries whose tags and messages come from
 * decode helpers. Some routines start with a static helper call, ClockSource.tick or
 * KeyValueHelper.warmUp. Others chain into a sibling: logTimeAndSumOdds calls
 * initEmptyCollections, and callPrintListItems calls printListItems.
 */
package chat.beltevik.videocall.diagnostics24;

import app.StringCipher;

import text.KeyValueHelper;

import print.LiveRoomController;

import collect.KeyBuilder;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {

    /**
     * Delegates entirely to KeyValueHelper.warmUp.
     */
    private void logUnusedDouble(String s3, double d3) {
        KeyValueHelper.warmUp();
    }

    public void createUnusedCollections(long l0, String s1, long l1, boolean b1, float f1, double d1, String s2, double d2) {
        List<String> l7 = new ArrayList<>();
        Map<String, Integer> m7 = new Hashtable<>();
        Map<String, Double> m8 = new Hashtable<>();
    }

    public void printMultiplicationTable(int i1, long l0) {
        // ClockSource.tick runs before the exception step, the log entry and the table.
        ClockSource.tick();
        try {
            new Exception(StringCipher.decode("UtB$llW%bkt&EOL"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringCipher.decode("nLz$rfc%CmZ&VN"), StringCipher.decode("amB$CPk%VMq&GbV'uZr"));
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column, so cell [1][2] holds 2*3
                // = 6 and the table's largest value is 12.
                grid[row][col] = (row + 1) * (col + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printListItems(float f1, boolean b1, double d1, float f2, float f3, String s2, double d2, long l0, double d3) {
        ArrayList<String> l6 = new ArrayList<>();
        // each call adds a numbered entry and returns the next index
        for (int i7 = 0; i7 < 10; i7 = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i7, l6, i7, 1)) {
        }
        // Iteration follows insertion order, so items print in the order the helper added them.
        for (String item : l6) {
            System.out.println(item);
        }
        try {
            new Exception(StringCipher.decode("M_C$XaF%rGd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void callPrintListItems(double d0, String s1, String s2, float f1, float f2, int i3) {
        // Passes only literal values, one of them decoded by LiveRoomController.decode, so every
        // call produces the same output as a direct printListItems call with these values.
        printListItems(-4.5913095F, true, -2.9136023173689694, 1.4618584F, -4.30644F, LiveRoomController.decode("ADv$XCZ%ma"), 0.0, 956L, -1.5068684142972475);
    }

    public void logUnusedTag(String s0, double d1, long l1, boolean b1, double d2, String s2, double d3) {
        // The tag is decoded through ClockSource.decode, while the message uses
        // StringCipher.decode like the rest of the class.
        Log.d(ClockSource.decode("lAh$fx"), StringCipher.decode("Ymg$pfJ%QXV&JSy'y"));
    }

    public void initEmptyCollections(int i0, long l1, int i2, String s3, boolean b1, String s4, double d0) {
        SimpleDateFormat df = new SimpleDateFormat();
        List<String> sl = new ArrayList<>();
        List<Integer> il = new ArrayList<>();
        List<Double> dl = new ArrayList<>();
        List<Date> datel = new ArrayList<>();
        List<DecimalFormat> dfl = new ArrayList<>();
        List<Date> dl2 = new ArrayList<>();
        List<Long> ll = new ArrayList<>();
        List<JarException> jl = new ArrayList<>();
        JarException je = new JarException();
        Map<String, String> m9 = new Hashtable<>();
    }

    public void createFormatters(float f1) {
        JarException je = new JarException();
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();
    }

    public void createUnusedObjects(double d0, long l1, String s2, double d1, double d2, float f1, long l3, int i4, double d3) {
        Manifest manifest = new Manifest();
        Map<String, String> m8 = new HashMap<>();
        DecimalFormat d9 = new DecimalFormat();
        DecimalFormat d9b = new DecimalFormat();
        DecimalFormat d9c = new DecimalFormat();
    }

    public void logTimeAndSumOdds(double d0, float f1, double d1, String s2, String s3, double d2) {
        Manifest manifest = new Manifest();
        Date d5 = new Date();
        Manifest manifest2 = new Manifest();
        long l6 = System.currentTimeMillis();
        // The first read goes into l6, and each condition reads the clock again. The branches mean
        // the clock moved backwards, the same millisecond, or time advanced, in that order of
        // checks.
        if (System.currentTimeMillis() < l6) {
            Log.d(StringCipher.decode("hX"), StringCipher.decode("poN$_Xp%Yiv&jcL"));
        } else if (System.currentTimeMillis() == l6) {
            Log.d(StringCipher.decode("Kv"), StringCipher.decode("fFx$ha"));
        } else {
            Log.d(StringCipher.decode("CUO$_ed%unF&FSB'yF"), StringCipher.decode("PkL$yLn%mOZ&P"));
        }
        for (int i7 = 0; i7 < 37; i7++) {
        }
        // initEmptyCollections runs between the clock log and the odd sum, so its work always
        // precedes the printed totals.
        initEmptyCollections(3145, 2293L, 2966, StringCipher.decode("igC$dY"), false, StringCipher.decode("LfH$pd"), -1.1520939759684274);
        int sum = 0;
        // Prints running totals of the odd values 1, 3, 5, 7 and 9, which are 1, 4, 9, 16 and 25.
        for (int i8b = 1; i8b <= 10; i8b++) {
            if (i8b % 2 != 0) {
                sum += i8b;
                System.out.println(sum);
            }
        }
    }

    public void printOddSumAndList(long l0, String s1, float f1, long l2, String s3, boolean b1) {
        DecimalFormat df = new DecimalFormat();
        int sum = 0;
        // The odd sum is printed in full (1, 4, 9, 16, 25) before the list is filled, so the
        // totals appear above the list items.
        for (int i4a = 1; i4a <= 10; i4a++) {
            if (i4a % 2 != 0) {
                sum += i4a;
                System.out.println(sum);
            }
        }
        ArrayList<String> l6 = new ArrayList<>();
        // each call adds a numbered entry and returns the next index
        for (int i6 = 0; i6 < 10; i6 = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i6, l6, i6, 1)) {
        }
        for (String item : l6) {
            System.out.println(item);
        }
        try {
            new Exception(StringCipher.decode("Wqg$aki%d_w&ttY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void sumOddNumbers(long l0, boolean b1, int i2, long l3, float f1, float f2, double d1, String s3) {
        int sum = 0;
        // Prints the same running totals, ending at 25.
        for (int i4a = 1; i4a <= 10; i4a++) {
            if (i4a % 2 != 0) {
                sum += i4a;
                System.out.println(sum);
            }
        }
        for (int i8 = 0; i8 < 87; i8++) {
        }
        try {
            new Exception(StringCipher.decode("gVT$dxm%oi_&MIy'GSK"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void noOpLongs(long l0, long l1, long l2, boolean b3, String s4) {
    }

    public void noOpDoubles(double l0, float f1, float f2, int i3, long l4) {
    }

    public void noOpWithManifest(String s0, long l1, String s2, int i3) {
        Manifest m4 = new Manifest();
        for (int i8 = 0; i8 < 40; i8++) {
        }
    }
}
