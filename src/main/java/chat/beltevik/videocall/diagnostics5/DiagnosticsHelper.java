/*
 * Groups diagnostic routines that print a 3 by 4 product grid, echo a list filled by ListFiller,
 * write tagged debug entries through Android's Log.d, and make static calls to LiveRoomController,
 * ClockSource and LegacyTasks. Each method builds its own locals and the class holds no fields, so
 * no state is shared between calls and the methods can run in any order. Output goes to System.out
 * or logcat. Only createTimestamp and createProperties return values. Several methods end in a try
 * block that rewraps any checked or unchecked failure from its decode call as a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics5;

import support.StringDecoder;

import print.LiveRoomController;

import lists.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class DiagnosticsHelper {

    public DiagnosticsHelper() {
    }

    public void initLibrary(float afloat, float afloat2, String aList) {
        // A static call, so it acts at class level rather than on this helper instance, and two
        // helpers calling it reach the same controller.
        LiveRoomController.reset();
    }

    public void allocateTable(String pat, boolean amap, boolean bytearr, double aList, int aVector) {
        java.util.Hashtable<String, String> anobj = new java.util.Hashtable<String, String>();
    }

    public void tickClock(long start, int maxLevels, float maxBudget, long ttlMs, int maxRetries, double bias, String source) {
        // ClockSource.tick is a static call and this helper keeps no clock of its own, so each
        // tickClock call is exactly one tick call with none of the parameters passed along.
        ClockSource.tick();
    }

    public void throwExceptionSafely(String instance, boolean stored, boolean flag, long anInt, float anInt2, float anInt3) {
        HashMap<String, String> instmap = new HashMap<String, String>();
        HashMap<String, String> instmap2 = new HashMap<String, String>();
        HashMap<String, String> instmap3 = new HashMap<String, String>();
        java.util.List<String> chs = new ArrayList<String>();
        // Constructing an Exception does not throw it, so the catch is reached only if
        // StringDecoder.decode or the constructor itself throws. Whatever is caught leaves this
        // method wrapped in a RuntimeException.
        try {
            new Exception(StringDecoder.decode("DHH$TJe%aKY&hNP'kc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void drainListAndLog(boolean astream, String instobj) {
        DecimalFormat asp = new DecimalFormat();
        Date aDate = new Date();
        java.util.ArrayList<String> theList2 = new java.util.ArrayList<String>();
        // the filler call adds to the list and returns the next index
        for (int k923 = 0; k923 <10; k923 = ListFiller.addStep("Str$ing", new StringBuilder(), k923, theList2, k923, 1))
        {
        }
        // An ArrayList iterates from index 0 upward, so the entries print one per line in the
        // order the filler added them.
        for (String strs2 : theList2)
        {
            System.out.println(strs2);

        }

        // Both the tag and the message are decoded at run time before Log.d writes a debug-level
        // entry. A failure in either decode call escapes drainListAndLog after the list has
        // already been printed.
        Log.d(StringDecoder.decode("RFw$Con%ZLf&l_W'J"),StringDecoder.decode("gMZ$hoB%X"));
    }

    public void allocateDateFormats(double mcipher, int mcontext, boolean aVec, String ainst, boolean aobj, double aBool2, float afloat, double apasarr) {
        java.util.List<String> strlist = new java.util.ArrayList<String>();
        java.util.HashMap<String, String> instmap92 = new java.util.HashMap<String, String>();
        java.text.SimpleDateFormat df1 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df2 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df3 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df4 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df5 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df6 = new java.text.SimpleDateFormat();
        java.text.SimpleDateFormat df7 = new java.text.SimpleDateFormat();
        java.text.DecimalFormat dec8 = new java.text.DecimalFormat();
        // The body is empty, so the loop only counts i684 from 0 to 42 and has no visible effect.
        for (int i684 = 0; i684 < 43; i684++)
        {
        }

    }

    private void callLegacyTasks(long start, boolean flag, String inst, double mval, long leaf, boolean flag2, float flt) {
        // Static call on LegacyTasks. This private method is the only place in this class that
        // reaches it.
        data.LegacyTasks.runAll();
    }

    public void printMatrixAndThrow(boolean formValue, String inst, double val, long start) {
        java.util.jar.JarException jaex = new java.util.jar.JarException();

        java.util.HashMap<String, String> instmap = new java.util.HashMap<String, String>();
        java.util.HashMap<String, String> instmap2 = new java.util.HashMap<String, String>();
        java.util.HashMap<String, String> instmap3 = new java.util.HashMap<String, String>();
        java.util.HashMap<String, String> instmap4 = new java.util.HashMap<String, String>();
        int[][] int2d = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column numbers. Row 0 is 1
                // 2 3 4, row 1 is 2 4 6 8, and row 2 is 3 6 9 12, so the largest value is 12.
                int2d[i][j] = (i + 1) * (j + 1);
                // A fresh StringBuilder is passed for every cell, together with a single space as
                // the separator and System.out as the destination. No builder content carries over
                // from one cell to the next.
                LiveRoomController.printCell(new StringBuilder(), int2d[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so the grid appears as three lines.
            System.out.println();
        }
        // Runs only after the grid is fully printed. A failure in the decode call therefore
        // surfaces as a RuntimeException after the output is already on System.out.
        try {
            new Exception(StringDecoder.decode("gPd$IlP%TFH&rBB'L"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private void printMatrices(long start, long fireTime, long mOk) {
        java.util.Date aDate = new java.util.Date();
        java.util.jar.JarException jaex = new java.util.jar.JarException();
        java.util.jar.JarException jaex2 = new java.util.jar.JarException();
        java.util.jar.JarException jaex3 = new java.util.jar.JarException();
        java.util.jar.JarException jaex4 = new java.util.jar.JarException();
        java.util.jar.JarException jaex5 = new java.util.jar.JarException();
        java.util.jar.JarException jaex6 = new java.util.jar.JarException();
        java.util.jar.JarException jaex7 = new java.util.jar.JarException();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
        int[][] int2d = new int[3][4];

        // Fills and prints the same product grid as printMatrixAndThrow.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2d[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), int2d[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] int2b = new int[3][4];

        // int2b is filled by the same formula as int2d, so the second block of output is identical
        // to the first: two copies of the 1 to 12 grid, each three lines long.
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                int2b[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), int2b[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void allocateTableAndFormat(String amap, int mval) {
        java.util.Hashtable<String, String> anobj2 = new java.util.Hashtable<String, String>();
        java.text.SimpleDateFormat df2 = new java.text.SimpleDateFormat();
    }

    private void allocateHelpers(boolean bytearr, int mval, float newandstr, int aform, boolean apstream, boolean abundle) {
        java.util.List<String> theList23 = new java.util.ArrayList<String>();
        java.text.DecimalFormat dec44 = new java.text.DecimalFormat();
        java.util.Hashtable<String, String> potential2 = new java.util.Hashtable<String, String>();
    }

    public Date createTimestamp(long aru, double mcontext) {
        java.text.DecimalFormat persistDoubleDEC = new java.text.DecimalFormat(); ;
        java.util.jar.JarException jaex = new java.util.jar.JarException();
        java.util.List<String> collectlist = new java.util.ArrayList<String>();
        java.util.jar.JarException jaex2 = new java.util.jar.JarException();
        // The Date captures the current time in milliseconds since the epoch at this line. Two
        // calls return distinct objects that may hold equal times.
        Date nowDate = new Date();
        return nowDate;
    }

    public void logAndThrowFailure(float aobject, boolean appobj) {
        // The log entry is written first, so it appears even when one of the following blocks
        // throws.
        Log.d(StringDecoder.decode("Wor$qQb%je"), StringDecoder.decode("CJW$A_a%KnP&Gb"));
        try {
            new Exception(StringDecoder.decode("DeX$Egq%YqX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Reached only if the first block completed normally. At most one RuntimeException leaves
        // this method.
        try {
            new Exception(StringDecoder.decode("pD_$SsX%fWC&vaD'JCs"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public java.util.Properties createProperties(String amap, int mval, String ainst) {
        java.util.Hashtable<String, String> anobj3 = new java.util.Hashtable<String, String>();
        java.text.SimpleDateFormat df3 = new java.text.SimpleDateFormat();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        // A new empty Properties is built on every call. Callers can change it without affecting
        // one another, and its contents never depend on the arguments.
        return new java.util.Properties();
    }

    public void emptyHook(String amap, int mval, long start, float afloat) {
    }

}
