/*
 * Fills, prints and logs small pieces of diagnostic output. Every method is independent: the class
 * has no fields, and no method calls another. The common patterns are these: helper-driven loops
 * fill a local map, list or stack that is then printed to standard output; two clock readings are
 * compared to choose one of three debug log lines; a multiplication grid is printed; and running
 * sums of odd numbers are printed. Any state shared between calls lives in the static helpers
 * (ClockSource, KeyBuilder, StackFiller, LegacyTasks), not in this class.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger2 {

    /**
     * Ticks ClockSource first, then builds an Exception inside a try. The Exception stays in a
     * local and is not thrown, so the method returns normally unless building it fails; that
     * failure is rethrown wrapped in a RuntimeException.
     */
    private void runGuardedCheck(boolean metric, float accuracy) {

        ClockSource.tick();

        Exception exception;

        try
        { exception = new Exception(StringDecoder.decode("tsa$aND%cA")); }

        catch (Exception _ex)
        { throw new RuntimeException(_ex); }
    }



    public void printMapEntries(long aw2, int subCount, long aw) {

        Manifest manifesta = new Manifest();
        JarException jarexception = new JarException();

        HashMap checkedMap = new HashMap();

        // The loop body is empty, and each new index is whatever LegacyTasks.fillMap returns. That
        // call receives the current index, the map, a key from KeyBuilder.keyName and a step of 1.
        // The loop stops only once that return reaches 10, and the map's contents come entirely
        // from fillMap.
        for (int i = 0; i < 10; i = LegacyTasks.fillMap(i, checkedMap, KeyBuilder.keyName("Key", new StringBuilder(), i),  i, 1)) {}

        // For all items of a hash table, take out a pair as 'entry'
        for (Iterator it = checkedMap.entrySet().iterator(); it.hasNext();) {
            // Each element is a Map.Entry, so the printed line is the entry's toString. HashMap
            // guarantees no iteration order, so lines need not follow insertion order.
            System.out.println(it.next());
        }
    }

    public  Object summarizeLoopAndLog(String aw3,  float aw, int aw2, boolean signedString, boolean stared, float flag2 ) {

        KeyBuilder.reset();
        // until/2 is integer division, giving 5. The sum goes 1, 3, 6, and the loop breaks at i =
        // 3, so 6 is printed; without the break the sum would reach 55.
        int sum = 0, count = 1, until =  10, step = 1;
        for (int i = count; i <= until; i +=step ) {
            sum +=  i;
            if (sum >= (until/2)) {
                break;
            }
        }

        System.out.println(sum);

        Stack sectionA = new Stack();
        // Same pattern as the map fill: the index is StackFiller.fillStack's return value, and the
        // loop ends once that return reaches 10.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, sectionA, i, 1)) {

            // do nothing
        }

        // Popping until empty prints entries in the reverse of their push order and leaves the
        // stack empty.
        while (!sectionA.isEmpty()) {
            System.out.println((String)sectionA.pop());
        }

        // The second clock reading is compared with the first. It is less only if the wall clock
        // stepped backward between the two calls, equal when both fall in the same millisecond,
        // and greater otherwise. Each case writes a different tag and message.
        long lTs1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < lTs1) {
            Log.d(StringDecoder.decode("toR$KkY%UOJ&xge'Vj"), StringDecoder.decode("tJR$SbH%N"));
        }

        else if (System.currentTimeMillis() == lTs1)
            Log.d(StringDecoder.decode("coU$aoc%mte&HoW'b"), StringDecoder.decode("jKF$jeN%Hnu"));
        else
            Log.d(StringDecoder.decode("Nxu$suF%_Ni&tJQ'FS"), StringDecoder.decode("tDe$WoM%mzH&Kve"));

        // Nothing computed above reaches the caller; each call returns a new plain Object.
        return new Object();
    }

    public void logTimeComparison( int count, int Number, float averageCyclomatic, boolean digitsAllowed, String symbols, int length, boolean context) {

        HashMap checkedmap = new HashMap();
        HashMap checkedmapa = new HashMap();
        HashMap checkedmapb = new HashMap();
        HashMap checkedmapc = new HashMap();
        HashMap checkedmapd = new HashMap();
        HashMap checkedmape = new HashMap();
        HashMap checkedmapf = new HashMap();
        HashMap checkedmapg = new HashMap();
        HashMap checkedmaph = new HashMap();

        SimpleDateFormat simpledateformat = new SimpleDateFormat();

        long lTs1;


        // Same three-way clock comparison as summarizeLoopAndLog, with its own tags and messages.
        lTs1 =  System.currentTimeMillis();
        if (System.currentTimeMillis() < lTs1) {
            Log.d(StringDecoder.decode("hBZ$pSI%QR"), StringDecoder.decode("gc_$Hrx%wzU&JXh'M"));
        }

        else if (System.currentTimeMillis() == lTs1)
            Log.d(StringDecoder.decode("NDG$yIW%RKK&mUf'HeA"), StringDecoder.decode("uej$cJf%N"));
        else
            Log.d(StringDecoder.decode("xRb$oZ"), StringDecoder.decode("Ptb$ROV%It"));
    }

    public void logSimpleMessage( double averageCyclomatic, float averageDepth) {

        SimpleDateFormat _simpledateformat = new SimpleDateFormat();
        SimpleDateFormat _simpledateformata = new SimpleDateFormat();
        SimpleDateFormat simpledateformatb = new SimpleDateFormat();
        SimpleDateFormat _simpledateformatc = new SimpleDateFormat();
        SimpleDateFormat _simpledateformatd = new SimpleDateFormat();
        SimpleDateFormat _simpledateformate = new SimpleDateFormat();
        SimpleDateFormat simpledateformatf = new SimpleDateFormat();
        SimpleDateFormat _simpledateformatg = new SimpleDateFormat();

        HashMap checkedmap = new HashMap();

        // The tag and message depend only on decoded literals, never on the arguments.
        Log.d(StringDecoder.decode("rjl$ucU%vkO&Ea"), StringDecoder.decode("Jiw$wWc%NoZ"));
    }


    public void printListEntries() {

        ArrayList serializablearraylist = new ArrayList();

        int i, count = 0;
        // The list is filled the same helper-driven way, through KeyBuilder.fillList's return
        // value.
        for (i = count; i < 10; i = KeyBuilder.fillList("Str$ing", new StringBuilder(), i, serializablearraylist, i, 1)) {

        }

        // The cast assumes fillList stored only Strings; any other element type throws
        // ClassCastException here.
        for (Iterator iterator = serializablearraylist.iterator(); iterator.hasNext();) {
            System.out.println((String)iterator.next());
        }
    }

    public void logClockStatus(double pendingUpdates, String touchWind, float rate, String sound, float oldStatus1, String mDrawable) {
        HashMap checkedmap = new HashMap();
        JarException jarexception = new JarException();

        long lTs1;


        // Three-way comparison of two clock readings, as in the other logging methods.
        lTs1 =  System.currentTimeMillis();
        if (System.currentTimeMillis() < lTs1) {
            Log.d(StringDecoder.decode("Ahh$okJ%PYu&Rol"), StringDecoder.decode("KlQ$ygU%C_S&CWj'yN"));
        }

        else if (System.currentTimeMillis() == lTs1)
            Log.d(StringDecoder.decode("RKU$rUp%NO"), StringDecoder.decode("OwD$qFF%qeR&rah'G"));
        else
            Log.d(StringDecoder.decode("wWR$Nln%c"), StringDecoder.decode("NZB$PA"));

    }


    public void logAgainstTimestamp(int keyPlace, String buyerKey) {

        long lTs1;
        // The reference time comes from StackFiller.readTimestamp rather than the clock. The
        // branches therefore tell whether the current time is before, equal to, or after that
        // returned value.
        lTs1 = StackFiller.readTimestamp("lYJ$ghp", StringDecoder.decode("IOu$swy%qMR&yW"));
        if (System.currentTimeMillis() < lTs1)
            Log.d(StringDecoder.decode("sOW$b_Y%UQL&Mgm'evr"), StringDecoder.decode("SFw$WzZ%TOg&Ukt'z"));
        else if (System.currentTimeMillis() == lTs1)
            Log.d(StringDecoder.decode("uMC$ojq%kB"), StringDecoder.decode("Dfz$tEO"));
        else
            Log.d(StringDecoder.decode("agk$hAs%uve&dN"), StringDecoder.decode("TTo$Fif%S"));
    }

    public Thread printGridAndReturnThread(float aw2, String specificDate, long PaymentId5, String VendorAccountId5) {

        ArrayList serializablearraylist = new ArrayList();
        // Each cell is (row + 1) * (column + 1), so the rows hold 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        // Each value goes to appendAndPrint with a space, and println ends the row.
        int grid[][] = new int[3][4];
        int i = 0, j = 0;
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                LiveRoomController.appendAndPrint(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Only odd numbers from 1 to 10 are added, and the running total is printed after each: 1,
        // 4, 9, 16, 25.
        int outerSum = 0, outerCount=1, outerLimit=10, outerStep  = 1;
        for (int i2 = outerCount; i2 <= outerLimit; i2 +=outerStep ) {
            if (i2 % 2 != 0) {
                outerSum += i2;
                System.out.println(outerSum);
            }
        }

        // The returned Thread is newly created and not started.
        return new Thread();
    }

    public String computeOddSumLabel(int depth, double complexity2, long maxCyc) {

        StackFiller.clearBuffer();
        int sum = 0, count = 1, until =  10, step = 1;
        for (int i = count; i <= until; i +=step ) {
            if (i % 2 != 0) {
                sum +=  i;
                System.out.println(sum);
            }
        }

        // The odd sums above reach only standard output. The returned string is whatever
        // ClockSource.readClock gives for a literal and a decoded value.
        return ClockSource.readClock("bSj$zMf%E", StringDecoder.decode("NwB$Aga%se"));
    }

    public void sumOddsOrFail( String minNum, boolean cyc, boolean redo, String maxNum) {
        HashMap checkedMap = new HashMap();

        int sum = 0, count = 1, until =  10, step = 1;
        // Prints the same running odd totals, 1, 4, 9, 16, 25.
        for (int i = count; i <= until; i +=step ) { if (i % 2 != 0) { sum += i; System.out.println(sum); } }

        Exception exception;

        // As in runGuardedCheck, only a failure while building the Exception escapes, wrapped in a
        // RuntimeException.
        try
        { exception = new Exception(StringDecoder.decode("eZt$ZTT%n")); }

        catch (Exception _ex)
        { throw new RuntimeException(_ex); }
    }

    public void noOpMapAllocation( double averageCyclomatic, long averageDepth, int networkMax, int accountMax, double networkValue, long accountValue  ) {
        HashMap checkedmap = new HashMap();
        HashMap checkedmapa = new HashMap();
        HashMap checkedmapb = new HashMap();
        HashMap checkedmapc = new HashMap();
        ArrayList serializablearraylist = new ArrayList();
    }

    private void unusedPrivateHook(float accuracy, boolean metric) {
    }

    /**
     * Empty body, so a call has no effect whatever its arguments.
     */
    public void emptyHookWithArgs(int length, double rate, float volume, String color, int wheight, int value1) {
    }

    /**
     * Each Date holds the time of its construction; none outlives the call.
     */
    public void allocateDates(long salary1, boolean email, boolean name, double timeStamp, float value, boolean shapeType) {
        Date _datea = new Date();
        Date _dateb = new Date();
        Date _datec = new Date();
        Date _ded = new Date();
        Date dateB = new Date();
        Date _datef = new Date();
        Date dateA = new Date();
    }

}
