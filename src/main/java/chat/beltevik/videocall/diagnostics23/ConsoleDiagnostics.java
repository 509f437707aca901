package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import data.LegacyTasks;

import print.LiveRoomController;

import collect.KeyBuilder;

import clock.ClockSource;

import factory.StackFactory;

import android.util.Log;

import java.io.PrintStream;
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

/**
 * Console and log output routines. Each public method writes straight to System.out or the Android
 * debug log, so callers get side effects rather than return values.
 */
public class ConsoleDiagnostics {
    /**
     * Calls LiveRoomController.process() and nothing else; none of the arguments reach that call.
     */
    private void releaseHandles(boolean first, boolean second, boolean third, int count, String text, String otherText) {
        LiveRoomController.process();
    }

    /**
     * Pushes ten entries, then pops until empty. Output therefore appears in the reverse of push
     * order, and the stack is always empty on return.
     */
    public void drainStackToConsole(float value) {
        //create a date
        new Date();
        //create a decimal formatter
        new DecimalFormat();
        //string stack
        Stack<String> stack = new Stack<>();
        //the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        //if not empty
        while (!stack.isEmpty()) {
            //print from the top of the stack
            System.out.println(stack.pop());
        }
        //the exception is only created, never thrown
        try {
            // Building the exception throws nothing itself. Only a failure inside decode can reach
            // the catch, and it leaves wrapped as an unchecked RuntimeException, so the log line
            // below is skipped.
            new Exception(StringDecoder.decode("pXX$Jfr%CcZ&Tpl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Written only after every stack entry has been printed.
        Log.d(StringDecoder.decode("Rkm$mAz%CYL&q"), StringDecoder.decode("Nkg$PGg%wCP&kPd"));
    }

    /**
     * The time check and partial sum run first, so their log line and the printed 6 come before
     * the grid.
     */
    public void printGridAndLog(double value, long time, String text, double otherValue, String otherText, boolean flag, long otherTime) {
        logTimeCompareAndSum(ClockSource.resolve("meH$o"), -6.5783296f, false, -0.9554610109189823, false, StringDecoder.decode("hxH$jqt%eu"));
        // Each cell holds (row + 1) * (col + 1), giving a 3 by 4 multiplication table. For
        // example, row 2, column 3 holds 3 * 4 = 12.
        int[][] grid = new int[3][4];
        //rows
        for (int row = 0; row < 3; row++) {
            //columns
            for (int col = 0; col < 4; col++) {
                //populate
                grid[row][col] = (row + 1) * (col + 1);
                //print.
                PrintStream out = System.out;
                // Called once per cell, twelve times per grid. The line break is written
                // separately after each row of four.
                LiveRoomController.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            //break for new line
            System.out.println();
        }
    }

    /**
     * Prints two lists built the same way, one after the other. The second list starts empty, so
     * nothing carries over from the first.
     */
    public void printGeneratedLists(double value, int count, boolean flag, float ratio) {
        //make a manifest
        new Manifest();
        //Make an extra array list which isn't used at all
        new ArrayList<>();
        //make a date
        new Date();
        //Make an extra array list which isn't used at all
        new ArrayList<>();
        //make arraylist
        ArrayList<String> list = new ArrayList<>();
        //the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        //use extended for loop to print out the arraylist
        for (String string : list) {
            //print the string
            System.out.println(string);
        }
        //empty loop
        for (int i = 0; i < 0b100111; i++) {
        }
        //make arraylist
        ArrayList<String> secondList = new ArrayList<>();
        //the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, secondList, i, 1)) {
        }
        //use extended for loop to print out the arraylist
        for (String string : secondList) {
            //print the string
            System.out.println(string);
        }
    }

    /**
     * Only delegates to KeyValueHelper.execute(); no argument is passed on.
     */
    public void triggerLibraryTask(double value, boolean flag, boolean otherFlag) {
        KeyValueHelper.execute();
    }

    public void runStackDump(double value, int count, boolean flag, int otherCount, String text, double otherValue, float ratio) {
        //create unused decimal formatter
        new DecimalFormat();
        // Output is exactly that of drainStackToConsole, including its log line.
        drainStackToConsole(0.069289744f);
    }

    public void printTwoMatrices(boolean flag) {
        // This log line comes before either grid. Both grids hold the same values, so the same 3
        // by 4 block prints twice.
        Log.d(StringDecoder.decode("IYz$gwu%eJY&lBU'J"), StringDecoder.decode("Tvu"));
        //a two dimensional array of three rows and four columns
        int[][] grid = new int[3][4];
        //rows
        for (int row = 0; row < 3; row++) {
            //columns
            for (int col = 0; col < 4; col++) {
                //populate
                grid[row][col] = (row + 1) * (col + 1);
                //print.
                PrintStream out = System.out;
                LiveRoomController.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            //break for new line
            System.out.println();
        }
        //a second two dimensional array of three rows and four columns
        int[][] secondGrid = new int[3][4];
        //rows
        for (int row = 0; row < 3; row++) {
            //columns
            for (int col = 0; col < 4; col++) {
                //populate
                secondGrid[row][col] = (row + 1) * (col + 1);
                //print.
                PrintStream out = System.out;
                LiveRoomController.printCell(new StringBuilder(), secondGrid[row][col], " ", out);
            }
            //break for new line
            System.out.println();
        }
    }

    public void logTimeCompareAndSum(String text, float ratio, boolean flag, double value, boolean otherFlag, String otherText) {
        //string array is unused
        new ArrayList<>();
        //get a date but unused
        new Date();
        // currentTimeMillis is read again for each comparison below, so the two tests can see
        // different instants.
        long time = StackFiller.readTime("ARx$ky_%kSg&M", StringDecoder.decode("rup$vSj%tZ_&u"));
        //compare the current time with it
        if (System.currentTimeMillis() < time) {
            // Taken when the stored time lies in the future.
            Log.d(StringDecoder.decode("ieK$EK"), StringDecoder.decode("T_u$rm"));
        } else if (System.currentTimeMillis() == time) {
            // Matches only when both readings fall in the same millisecond.
            Log.d(StringDecoder.decode("QsC$OEG%pLx&tlC"), StringDecoder.decode("pLV$Lyc"));
        } else {
            Log.d(StringDecoder.decode("sGP$fAT%pzP&hZQ'ZJc"), StringDecoder.decode("YbL$S_w%B"));
        }
        // Stops at the first running total of at least 5. The totals go 1, 3, then 6, so this
        // always prints 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            //if it has reached at least five
            if (sum >= 5) {
                //then stop the loop
                break;
            }
        }
        System.out.println(sum);
    }

    public void printMapEntriesAndOdds(boolean flag, String text, double value, boolean otherFlag, int count, long time, float ratio, double otherValue) {
        //make unused hash tables
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new SimpleDateFormat();
        new ArrayList<>();
        new Hashtable<>();
        new SimpleDateFormat();
        // Same early-stopping sum as in logTimeCompareAndSum; always prints 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        // The loop below puts ten entries into this map, with keys built from "Key" and the index.
        // The loop ends only once the helper's returned index reaches 10.
        HashMap map = StackFactory.createMap("hCV$XoZ%Xfu&uoF'bMe", StringDecoder.decode("yNw$tlu%XpA&c"));
        //the helper stores a built key and returns the next index
        for (int i = 0; i < 10; i = LegacyTasks.putAndAdvance(i, map, KeyBuilder.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }
        //Iterate through the Hash map
        Iterator iterator = map.entrySet().iterator();
        // HashMap iteration order is not insertion order, so the entries may print in any order.
        while (iterator.hasNext()) {
            //print the entry
            System.out.println(iterator.next());
        }
        // Only odd values print: 1, 3 and 5.
        int[] numbers = {1, 2, 3, 4, 5};
        //loop through the array with 5 elements
        for (int i = 0; i < 5; i++) {
            int number = numbers[i];
            //print if it is odd
            if (number % 2 != 0) {
                System.out.println(number);
            }
        }
    }

    public void printListAndCompareTime(double value, int count, String text, long time, boolean flag, double otherValue, boolean otherFlag, String otherText, float ratio) {
        //unused exception
        new JarException();
        //additional unused list
        new ArrayList<>();
        //make arraylist
        ArrayList<String> list = new ArrayList<>();
        //the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = KeyBuilder.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        //use extended for loop to print out the arraylist
        for (String string : list) {
            //print the string
            System.out.println(string);
        }
        // The clock is read again after mill, so the first branch runs only if the wall clock is
        // set back between reads. The second runs when both reads fall in the same millisecond;
        // otherwise the last branch runs.
        long mill = System.currentTimeMillis();
        //compare the current time with the time just taken
        if (System.currentTimeMillis() < mill) {
            Log.d(StringDecoder.decode("OdC$a"), StringDecoder.decode("qQC$ZsP%f"));
        } else if (System.currentTimeMillis() == mill) {
            Log.d(StringDecoder.decode("DKK$iAU%oxY&aAy'RR"), StringDecoder.decode("YMo$oTN%F"));
        } else {
            Log.d(StringDecoder.decode("wQw$rgT%G"), StringDecoder.decode("k_S$itb%f_E&Jcr'SgP"));
        }
    }

    /**
     * Has no effect and produces no output.
     */
    public void doNothing(double value, boolean flag, String text) {
        //Donothing
    }

    public void printMatrix(float ratio, String text) {
        //make some useless maps
        new HashMap<>();
        new ArrayList<>();
        //make a decimal format
        new DecimalFormat();
        //a two dimensional array of three rows and four columns
        int[][] grid = new int[3][4];
        //rows
        for (int i = 0; i < 3; i++) {
            //columns
            for (int j = 0; j < 4; j++) {
                //populate
                grid[i][j] = (i + 1) * (j + 1);
                //print.
                PrintStream p = System.out;
                LiveRoomController.printCell(new StringBuilder(), grid[i][j], " ", p);
            }
            //break for new line
            System.out.println();
        }
    }

    public StringBuilder logTimeAndSumOdds(long delay, String identifier, long time, boolean flag, String note, float ratio, float otherRatio, long otherTime, long lastTime) {
        //create unused hash tables
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        //make a date
        new Date();
        // Same three-way clock comparison as in printListAndCompareTime.
        long now = System.currentTimeMillis();
        //compare the current time with the time just taken
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("ICh$RH"), StringDecoder.decode("LVV$lJA%Gx"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("ojm$nDA%pZ_&N"), StringDecoder.decode("Dmw$USf"));
        } else {
            Log.d(StringDecoder.decode("Gfz$BBR"), StringDecoder.decode("qXz$_DF%dtx&GQH'Rg"));
        }
        // Running sum of the odd numbers 1 to 9, printed after each addition: 1, 4, 9, 16, 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            //if the next number is odd
            if (i % 2 != 0) {
                sum += i;
                //print the running sum
                System.out.println(sum);
            }
        }
        // A fresh, empty builder on every call; nothing written above goes into it.
        return new StringBuilder();
    }

    public void createFormatters(long time, double value, boolean flag, boolean otherFlag, long otherTime) {
        //make an unused hash table
        new Hashtable<>();
        //create unused date formatters
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        //instantiate an unused hash map
        new HashMap<>();
    }

    /**
     * Prints the ten stack entries in reverse push order, without the log line that
     * drainStackToConsole adds.
     */
    public void printStackedStrings(float value, long time, long otherTime, int count) {
        //string stack
        Stack<String> stack = new Stack<>();
        //the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        //if not empty
        while (!stack.isEmpty()) {
            //print from the top of the stack
            System.out.println(stack.pop());
        }
    }
}
