package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;
import app.StringDecoder;

import text.KeyValueHelper;

import print.LiveRoomController;

import collect.KeyBuilder;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

/**
 * Logging and console helpers. Every method writes to System.out or the Android debug log, or
 * delegates to StackFiller.
 */
public class LogUtilities {
    /**
     * Two lists are filled and printed in sequence. Each list starts empty, so each pass prints
     * its own ten entries.
     */
    public void printGeneratedListsTwice(String text, String otherText, float ratio) {
        //Make an extra array list which isn't used at all
        new ArrayList<>();
        //make a useless hash map
        new HashMap<>();
        //unused exception
        new JarException();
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

    public void runWithDateSetup(float ratio, boolean flag) {
        //create unused decimal formatters
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        //unused exception
        new JarException();
        //unused date
        new Date();
        // All behaviour comes from StackFiller.run() inside waitForStackFiller; the values passed
        // here are not forwarded to it.
        waitForStackFiller(-3.5763512290402746, 1262L, true, StringDecoder.decode("SUs$Obr"), StringDecoder.decode("uYy"));
    }

    public void allocateCollections(String penguin, int count, long time) {
        //create an unused hash map
        new HashMap<>();
        //create an unused list
        new ArrayList<>();
        //create unused decimal formatter
        new DecimalFormat();
        //create unused exception
        new JarException();
    }

    /**
     * Exactly one of the three log lines is written. The middle one requires the current time to
     * equal readTime to the millisecond.
     */
    public void logTimeComparison(float ratio, String text, long time, boolean first, boolean second, boolean third, boolean fourth, long otherTime) {
        //get a long
        long readTime = LiveRoomController.readTime();
        //compare the current time with it
        if (System.currentTimeMillis() < readTime) {
            Log.d(StringDecoder.decode("Epy$qlf%oZI&o"), StringDecoder.decode("zi"));
        } else if (System.currentTimeMillis() == readTime) {
            Log.d(StringDecoder.decode("UeC$sAS%qFe"), StringDecoder.decode("Knr"));
        } else {
            Log.d(StringDecoder.decode("yAi$DFs%oJH"), StringDecoder.decode("dAS$hrN%FFp&Rs_'MPs"));
        }
    }

    public void logMessage(boolean flag, double value, float ratio, int count) {
        //make an unused hash table
        new Hashtable<>();
        //create unused decimal formatter
        new DecimalFormat();
        // The only output of this method is this single debug log line.
        Log.d(StringDecoder.decode("OLn$Y"), StringDecoder.decode("KPv$ysC%HvH"));
    }

    public void allocateDecimalFormats(int count, float ratio, long time, float otherRatio, boolean flag, float thirdRatio, long otherTime, int otherCount, double value) {
        //create unused decimal formatters
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        //create an unused list
        new ArrayList<>();
        //get a date
        new Date();
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16, 25 first, then the stack in reverse push order,
     * then one log line.
     */
    public void logOddsAndDrainStack(float ratio, boolean flag) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            //if the next number is odd
            if (i % 2 != 0) {
                sum += i;
                //print the running sum
                System.out.println(sum);
            }
        }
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
        Log.d(StringDecoder.decode("RdP$uQJ%IvA&ARg"), StringDecoder.decode("RIA$EmY%Jwl&iVH"));
    }

    public void printMatricesTwice(int count, int otherCount, float ratio, double value, boolean flag) {
        //make unused objects
        new Hashtable<>();
        new SimpleDateFormat();
        //create unused decimal formatters
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        //a two dimensional array of three rows and four columns
        int[][] grid = new int[3][4];
        //rows
        for (int row = 0; row < 3; row++) {
            //columns
            for (int col = 0; col < 4; col++) {
                //populate
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                // Twelve cells per grid. Values run from 1 in the top left to 12 in the bottom
                // right.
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
                PrintStream out = System.out;
                LiveRoomController.printCell(new StringBuilder(), secondGrid[row][col], " ", out);
            }
            //break for new line
            System.out.println();
        }
    }

    /**
     * new String() is an empty string that equals "" but is a distinct object, so an == comparison
     * with the literal is false.
     */
    public String createEmptyString(int count, String ch, boolean gray, double redValue, String blue) {
        //return a new blank string
        return new String();
    }

    public Properties loadProperties(boolean yObserve, int width) {
        // The result comes straight from StackFiller; neither parameter affects it.
        return StackFiller.loadProperties("fTZ$XMM%TDl", StringDecoder.decode("xUG$Z"));
    }

    public void sumToLimit(int fieldedRunEach, double gmentOfFrenzy, int postGresIntegerFieldTwentyTwo, long tenAndAThousandAndAnOption) {
        //make a decimal format for no reason
        new DecimalFormat();
        //make an unused hash table
        new Hashtable<>();
        //make a dummy simple date format for no reason
        new SimpleDateFormat();
        //make an unused hash map
        new HashMap<>();
        // Stops as soon as the total reaches 5. The totals go 1, 3, 6, so 6 is always printed.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            //stop when the sum reaches at least five
            if (sum >= 5) {
                break;
            }
        }
        //print
        System.out.println(sum);
    }

    public void printMatrixWithLog() {
        // Logged before the grid, so it precedes all twelve cells.
        Log.d(StringDecoder.decode("bnu$tOu%Y_k&JZB'LjH"), StringDecoder.decode("Hml$pcY%v"));
        //a two dimensional array of three rows and four columns
        int[][] grid = new int[3][4];
        //rows
        for (int row = 0; row < 3; row++) {
            //columns
            for (int col = 0; col < 4; col++) {
                //populate
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LiveRoomController.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            //break for new line
            System.out.println();
        }
    }

    public void printMatrixAfterLog(long timeToRepick) {
        new Date();
        //the exception is only created, never thrown
        try {
            // As in drainStackToConsole, only a decode failure reaches the catch. It is rethrown
            // unchecked, and the log and grid below are then skipped.
            new Exception(StringDecoder.decode("WpT$Nwf%Mgo&XpX'DvC"));
        } catch (Exception wasNever) {
            throw new RuntimeException(wasNever);
        }
        // The tag is joined from three parts by KeyValueHelper before logging.
        Log.d(KeyValueHelper.join("FrX", StringDecoder.decode("FnL$emA%tL"), "sqR$pqB%SpV&W"), StringDecoder.decode("oyz$smv%nrV&DsV"));
        //a two dimensional array of three rows and four columns
        int[][] grid = new int[3][4];
        //rows
        for (int row = 0; row < 3; row++) {
            //columns
            for (int col = 0; col < 4; col++) {
                //populate
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                LiveRoomController.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            //break for new line
            System.out.println();
        }
    }

    public void logLoopCount(String text, boolean flag, boolean otherFlag, double value, float ratio) {
        //make dummy simple date formats for no reason
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // This log line is the method's only output.
        Log.d(StringDecoder.decode("kbR$Ybc%OYk&pJ"), StringDecoder.decode("yjU$qJo%D"));
        //empty loop
        for (int i = 0; i < 41; i++) {
        }
    }

    public void waitForStackFiller(double value, long time, boolean flag, String text, String otherText) {
        // All arguments are ignored; the behaviour is entirely StackFiller.run().
        StackFiller.run();
    }
}
