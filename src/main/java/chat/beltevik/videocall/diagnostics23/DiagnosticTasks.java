/*
 * Runs standalone console and log routines. Several methods build a 3-by-4 table of products
 * (row+1)*(column+1) and print it through MatrixPrinter. Others print running sums of odd numbers,
 * fill a stack or list through a filler and drain it, or compare the current clock with a
 * reference time and send one of three Log.d entries. The class has no fields, so each method
 * works only on its own locals and the static helpers it calls. The only call between methods is
 * sumOddNumbers invoking printMultiplicationTable after its own output, so no call order between
 * methods is required.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;

import app.StringDecoder;

import collect.ListFiller;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticTasks {
    /**
     * Delegates entirely to StackFactory.initialise(); the arguments do not change what it does.
     */
    private void runPrivateTask(int seqNum, double latency, boolean boolFlag1, boolean boolFlag2, boolean boolFlag3, String direction, int generation, float genderScore) {
        StackFactory.initialise();
    }

    /**
     * The map is created inside the call, so clear() empties only this new local instance; no
     * shared or field state is reset.
     */
    public void resetMapState() {
        HashMap<Integer, Object> terminalMap = new HashMap<>();
        terminalMap.clear();
    }

    /**
     * Prints the same 3-by-4 product table on every call whatever the arguments, then writes one
     * debug log entry.
     */
    public void printMultiplicationTable(int depth, boolean mapCheck, long startTime, String targetJid) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        Manifest manifest = new Manifest();

        int[][] multiplicationTable;
        // Three rows and four columns: rows multiply by 1..3 and columns by 1..4, so row index 1
        // prints 2 4 6 8 and the last cell holds 3*4 = 12.
        multiplicationTable = new int[3][4];

        for (int xIndex = 0; xIndex < 3 ; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                // Each cell goes to MatrixPrinter with a fresh StringBuilder and a single-space
                // separator, written to System.out.
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            // Ends the row, so the output shows three lines of four values.
            System.out.println();
        }
        // Logged only after the whole table has printed.
        Log.d(StringDecoder.decode("hMs$gjH%dbJ"), StringDecoder.decode("Fbz$Xp"));
    }

    /**
     * Builds nine empty maps local to the call, then runs the decode-and-wrap step below.
     */
    public void failWithRuntimeError(long drainage, long basinID, int colourTableID, String colourName,
                                     float likelihoodOfHailnum, int basin, float distance, String name3) {
        Map<Long, Object> map = new HashMap<>();
        Map<Object, Integer> lastSeenAccessCount = new Hashtable<>();
        Map<Object, Integer> numberOfAccesses = new Hashtable<>();
        Map<Object, Integer> lastSeenDrainageArea = new Hashtable<>();
        Map<Object, Integer> sumOfAllDrainageArea = new Hashtable<>();
        Map<Object, Integer> numberOfDrainageAreas = new Hashtable<>();
        Map<Object, Integer> lastSeenHailArea = new Hashtable<>();
        Map<Object, Integer> sumOfHailAreas = new Hashtable<>();
        Map<Object, Integer> numberOfHailAreas = new Hashtable<>();
        // new Exception(...) only constructs the object and nothing here throws it. The catch runs
        // only if StringDecoder.decode or the constructor throws, and that Exception is then
        // rethrown wrapped in an unchecked RuntimeException.
        try {
            new Exception(StringDecoder.decode("KVu$xQb%KYu&n"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates two default-pattern SimpleDateFormat instances and a Date stamped with the current
     * time; none leaves the method.
     */
    public void createDateFormatters(int sequence, int b, float c, long x, double y, long q, long z) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        Date date = new Date();
    }

    public void printStackContents(long factorial, long recursiveFactorial, boolean mapCheck, int calls, long currentTime, String calibrationTime, long clientTimeDifference) {
        ArrayList<String> theList = new ArrayList<>();
        Manifest manifest = new Manifest();
        ArrayList<String> anotherList = new ArrayList<>();
        DecimalFormat decimalFormat = new DecimalFormat();

        // The for loop below has an empty body. Its update expression calls StackFiller.fill with
        // the current index and takes the returned value as the next one, so the loop ends only
        // once fill returns 10 or more.
        Stack<String> stackAsList = new Stack<>();
        // the filler returns the next index
        for (int currentIndex = 0; currentIndex < 10; currentIndex = StackFiller.fill("Str$ing", new StringBuilder(), currentIndex, stackAsList, currentIndex, 1)) {
        }

        // pop removes from the top, so the strings print in reverse order of push and the stack is
        // left empty.
        while (!stackAsList.isEmpty()) {
            System.out.println(stackAsList.pop());
        }
    }

    /**
     * Three-way comparison of the wall clock with MapHelper.timestamp(); each branch sends a
     * different tag and message to Log.d.
     */
    public void logTimeComparison(long h, long k, long version, long sequenceNum, double tempReductionAmount,
                                  float tempLowerBound, long latency, long drainage, int fillLevelThreshold) {
        long synchronizedTime;
        synchronizedTime = MapHelper.timestamp();

        // Each test reads System.currentTimeMillis() afresh, so the equality branch compares a
        // second reading, taken after the first test failed.
        if (System.currentTimeMillis() < synchronizedTime) {
            Log.d(StringDecoder.decode("Nbx$ZO"), StringDecoder.decode("WFY$zPp%rpJ"));
        } else if (System.currentTimeMillis() == synchronizedTime) {
            Log.d(StringDecoder.decode("Hmo$UTz"), StringDecoder.decode("nIV$D"));
        } else {
            Log.d(StringDecoder.decode("yW"), StringDecoder.decode("SPC$LNk%iM"));
        }
    }

    public void printListContents(float time, double velocity) {
        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        // Filled through ListFiller in the same index-returning loop as the stack version; the
        // loop ends once fill returns 10 or more.
        List<String> list = new ArrayList<>();
        // the filler returns the next index
        for (int index = 0; index < 10; index = ListFiller.fill("Str$ing", new StringBuilder(), index, list, index, 1)) {
        }

        // ArrayList iteration runs in index order. Unlike the stack drain, the strings print in
        // the order they were stored and stay in the list.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void idleCountLoop(double area, double drainageArea, boolean mapCheck, long version, String pipePath) {
        Manifest manifest = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Date date = new Date();

        int count = 0;
        // Runs exactly 62 iterations, leaving count at 62.
        while (count < 62) {
            count += 1;
        }

    }

    public void logClockCheck(boolean boolFlag1, float time, float angleInRadians, String tempName, boolean boolFlag2) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        // The reference comes from the same clock just before the tests, so the later reading is
        // normally equal (same millisecond) or greater. The first branch is reached only if the
        // system clock steps back between reads.
        long fixedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < fixedTime) {
            Log.d(StringDecoder.decode("tls$pz"), StringDecoder.decode("XZX$Dsz%zQF&W"));
        } else if (System.currentTimeMillis() == fixedTime) {
            Log.d(StringDecoder.decode("lnx$pV"), StringDecoder.decode("eYk$ggu%dco&n"));
        } else {
            Log.d(StringDecoder.decode("CKd$U_r%cjj&BRA"), StringDecoder.decode("Lqd$YFF"));
        }

    }

    /**
     * Prints the 3-by-4 product table, then returns a new Thread.
     */
    public Thread createPrinterThread(int depth, float xCoord, long h, boolean targetReached, boolean pointersReplaced, double drainageArea) {
        int[][] multiplicationTable;
        multiplicationTable = new int[3][4];
        for (int xIndex = 0; xIndex < 3; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            System.out.println();
        }

        // The thread is not started and has no Runnable, so a caller that starts it gets an empty
        // run() that ends at once.
        return new Thread();

    }

    public SimpleDateFormat printTableAndCreateFormat(int h, float destinationID, boolean snapshotID, String pipePath, long drainageID,
                                                      float latitude, int distance, String basinID, boolean connectionStatus) {
        int[][] multiplicationTable;
        multiplicationTable = new int[3][4];
        for (int xIndex = 0; xIndex < 3; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            System.out.println();
        }
        // Same decode-and-wrap step. Only a failure inside decode reaches the catch, and then the
        // method ends with a RuntimeException before returning a format.
        try {
            new Exception(StringDecoder.decode("kCk$TFm%pwa"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Each call returns a new SimpleDateFormat with the default pattern and locale.
        return new SimpleDateFormat();
    }

    public void sumOddNumbers() {
        ArrayList<Integer> numbers = new ArrayList<>();
        int odd;
        int sum;
        sum = 0;

        // Adds the odd values 1, 3, 5, 7 and 9 and prints the running total after each, giving 1,
        // 4, 9, 16, 25.
        for (odd = 1; odd <= 10; odd += 1) {
            if (0 != odd % 2) {
                sum += odd;
                System.out.println(sum);
            }
        }

        try {
            new Exception(StringDecoder.decode("BCX$ZUd%Lgt&OqV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // printMultiplicationTable does not read its arguments, so this prints the standard 3-by-4
        // table and one log line after the sums.
        printMultiplicationTable(9653, true, 2769L, StringDecoder.decode("aSI$JPE%MsD&k"));
    }

    public void noOpWithArgs(long version, int direction, boolean targetReached, String targetLID, String targetName,
                             String type, int connectionID, boolean diagnosticMode, String footer) {

    }

    /**
     * Constructs a Date for the current time; the arguments play no part.
     */
    public void createDateObject(float limit, double accuracy, int buildingID, int sizeGB, String colour, long traffic, float held, double energyUsedThisSTEC, long downloadPercentage) {
        Date date = new Date();
    }
}
