/*
 * Mixes console output and debug logging: odd-number running sums, a 3-by-4 product table, strings
 * gathered by StackFiller or ListFiller and then drained, and three-way clock comparisons that
 * pick one of three Log.d calls. Log tags are either decoded strings or joined by
 * StringFormatter.compose from three parts. The only internal call is logAfterPrintingOdds running
 * printOddValues before it logs, so those printed values always come ahead of that log entry. No
 * fields exist, and static helpers such as StackFactory.finish, ListFiller.clear and
 * StringFormatter.timestamp run ahead of the local work in their methods.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import support.StackFactory;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LogHelper {
    /**
     * Prints running odd sums, then counts a local up to 38; only the sums produce output.
     */
    private void sumOddAndCount(long flaggedWordCount) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        int sum;
        sum = 0;

        int incrementAmount;
        // 1, 3, 5, 7 and 9 pass the test, printing 1, 4, 9, 16, 25.
        for (incrementAmount = 1; incrementAmount <= 10; incrementAmount += 1) {
            if (0 != incrementAmount % 2) {
                sum += incrementAmount;
                System.out.println(sum);
            }
        }

        int i = 0;
        // Exactly 38 iterations; i ends at 38.
        while (i < 38) {
            i += 1;
        }
    }

    public void printStackAfterCheck(boolean value) {
        // Runs before the decode step, so StackFactory.finish() has already happened even when
        // that step throws.
        StackFactory.finish();
        // Any Exception from decoding is rethrown as a RuntimeException, and the stack part below
        // never runs.
        try {
            new Exception(StringDecoder.decode("gvU$lUi%GQm"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> stackEmpty;
        // Filled by the index-returning loop below, which stops once StackFiller.fill returns 10
        // or more; the pops then print in reverse push order.
        stackEmpty = new Stack<>();
        // the filler returns the next index
        for (int keysIndex = 0; keysIndex < 10; keysIndex = StackFiller.fill("Str$ing", new StringBuilder(), keysIndex, stackEmpty, keysIndex, 1)) {
        }

        while (!stackEmpty.isEmpty()) {
            System.out.println(stackEmpty.pop());
        }
    }

    public void logAfterPrintingOdds(float version, long height, double velocity) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        // Called first, so its printed lines come before the log entry.
        printOddValues();
        // The tag is built by StringFormatter.compose from a literal, a decoded string and another
        // literal; only the message is decoded on its own.
        Log.d(StringFormatter.compose("UFX$F", StringDecoder.decode("sde$qDy%KlN&o"), "wUg$psZ%_qp&eHZ'K"), StringDecoder.decode("DnY$H"));
    }

    public void printTableAndLog(long love, boolean found) {
        // ListFiller.clear() runs before the table prints, not after.
        ListFiller.clear();
        int[][] multiplicationTable;
        multiplicationTable = new int[3][4];

        for (int xIndex = 0; xIndex < 3; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            System.out.println();
        }
        // One debug entry, written after all three table rows.
        Log.d(StringDecoder.decode("HNv$KOD%uML&Ok"), StringDecoder.decode("TQZ$LRo%fRi&Z"));
    }

    public void logNotice(int numberBoot, float percentage, boolean connectedToInternet, long timeGS, boolean success, float floatMax, float floatMin, float floatAverage) {
        // The tag is composed from three pieces with the middle piece decoded; none of the eight
        // parameters appear in the entry.
        Log.d(
                StringFormatter.compose("cnN$Mbi%Jad&M", StringDecoder.decode("bbf"), "TJb$Eiu%LfV"),
                StringDecoder.decode("q_P$Nfj%N_g&oef'CCp")
        );
    }

    public void checkTimesAndPrintStack(float timeA, float timeB, double timeC, float timeD, boolean timeE, double timeF, String timeG, boolean timeH, long timeI) {
        long synchronizedTime;
        // The reference value comes from StringFormatter.timestamp(), and the first block compares
        // a fresh clock reading against it.
        synchronizedTime = StringFormatter.timestamp();

        if (System.currentTimeMillis() < synchronizedTime) {
            Log.d(StringDecoder.decode("rQy$DCN%Pic"), StringDecoder.decode("RrI$dI"));
        } else if (System.currentTimeMillis() == synchronizedTime) {
            Log.d(StringDecoder.decode("uUu$T_t%ukb&DnK'Jb"), StringDecoder.decode("mmI$xhF%Z"));
        } else {
            Log.d(StringDecoder.decode("dHh$pw_%st"), StringDecoder.decode("Kbr$vtJ%FoH&WJg'jGk"));
        }

        // The second block uses the clock itself as reference, so the later reading is equal
        // within the same millisecond or larger. The less-than branch needs the clock to move
        // backwards between reads.
        long fixedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < fixedTime) {
            Log.d(StringDecoder.decode("PtT$a"), StringDecoder.decode("MHz"));
        } else if (System.currentTimeMillis() == fixedTime) {
            Log.d(StringDecoder.decode("BJf$BDZ%Iqg&r"), StringDecoder.decode("aGN$HMA%DrG&non'ex"));
        } else {
            Log.d(StringDecoder.decode("KaX$lBw%wOi&ihG"), StringDecoder.decode("XBk$YnE%WGb&LeP"));
        }

        // The stack is filled and drained after both log entries, so its output follows them.
        Stack<String> stackEmpty;
        stackEmpty = new Stack<>();
        // the filler returns the next index
        for (int keysIndex = 0; keysIndex < 10; keysIndex = StackFiller.fill("Str$ing", new StringBuilder(), keysIndex, stackEmpty, keysIndex, 1)) {
        }

        while (!stackEmpty.isEmpty()) {
            System.out.println(stackEmpty.pop());
        }
    }

    public void checkTimeAndSumOdd(double timeA, float timeB) {
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarException = new JarException();

        // Same three-way clock test as above, logging once before the odd sums print.
        long fixedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < fixedTime) {
            Log.d(StringDecoder.decode("WSp$rlU"), StringDecoder.decode("nHK$euy%wLL&UTk"));
        } else if (System.currentTimeMillis() == fixedTime) {
            Log.d(StringDecoder.decode("Tl"), StringDecoder.decode("jnk$C_q%m"));
        } else {
            Log.d(StringDecoder.decode("BdX$xKT%FhB"), StringDecoder.decode("ZsJ$Qy"));
        }

        int sum;
        sum = 0;
        // Prints 1, 4, 9, 16, 25.
        for (int incrementAmount = 1; incrementAmount <= 10; incrementAmount += 1) {
            if (0 != incrementAmount % 2) {
                sum += incrementAmount;
                System.out.println(sum);
            }
        }

    }

    public void printOddValues() {
        int[] listOne;
        // Only 1, 3 and 5 are odd, so three lines print.
        listOne = new int[]{1, 2, 3, 4, 5};

        for (int index = 0; index < listOne.length; index++) {
            if (0 != (listOne[index]) % 2) {
                System.out.println(listOne[index]);
            }
        }

        ArrayList<String> listEmpty;
        // Stored strings print in index order and remain in the list afterwards.
        listEmpty = new ArrayList<>();
        // the filler returns the next index
        for (int keysIndex = 0; keysIndex < 10; keysIndex = ListFiller.fill("Str$ing", new StringBuilder(), keysIndex, listEmpty, keysIndex, 1)) {
        }

        Iterator<String> iterator = listEmpty.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    public void logAndPrintTable(boolean p, float a, double b, float c, int f, long g, String h, boolean i) {
        // The tag's middle part comes from StackFactory.describe rather than StringDecoder; the
        // table prints after the log entry.
        Log.d(
                StringFormatter.compose("FIt$HuC%w", StackFactory.describe("UdX$_HX%QDZ&yBF'e"), "DqP$ovd%EK"),
                StringDecoder.decode("mLV$HY")
        );
        int[][] multiplicationTable;
        multiplicationTable = new int[3][4];
        // Cells hold (x+1)*(y+1), ranging from 1 to 12.
        for (int xIndex = 0; xIndex < 3; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            System.out.println();
        }

    }

    public void logClockStatus(double time, String p, double q) {
        Hashtable<Integer, Object> fcUnusedIDQueue;
        fcUnusedIDQueue = new Hashtable<>();
        Hashtable<Integer, Object> fcUnusedIDQueueInner;
        fcUnusedIDQueueInner = new Hashtable<>();
        Hashtable<Integer, Object> fcIDQueue;
        fcIDQueue = new Hashtable<>();
        Hashtable<Integer, Object> fcTakenIDQueue;
        fcTakenIDQueue = new Hashtable<>();
        Hashtable<Integer, Object> fcDeviceSearchQueue;
        fcDeviceSearchQueue = new Hashtable<>();
        Hashtable<Integer, Object> fcRemovedIDQueue;
        fcRemovedIDQueue = new Hashtable<>();
        Hashtable<Integer, Object> timerQueue;
        timerQueue = new Hashtable<>();
        Map<Integer, Object> mfcIDDouble;
        mfcIDDouble = new HashMap<>();
        // The eight tables above stay empty. The clock test then sends exactly one of three
        // entries.
        long fixedTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < fixedTime) {
            Log.d(StringDecoder.decode("Krz$qnc%Qeh"), StringDecoder.decode("QeF$DtF%QnU"));
        } else if (System.currentTimeMillis() == fixedTime) {
            Log.d(StringDecoder.decode("ubk$WwQ%Qfk&T"), StringDecoder.decode("Rro$qmq%ZMD&ztc'rW"));
        } else {
            Log.d(StringDecoder.decode("OOT$eun%NIW&guY"), StringDecoder.decode("lMi$kC_%mHW&x"));
        }

        // Sent on every call after whichever branch ran, so each call logs two entries.
        Log.d(StringDecoder.decode("MHh$EXq%SrO&YP"), StringDecoder.decode("QmJ$c"));
    }

    public void createDates(int abilityScore, int damageRoll, long hardLimit, boolean softLimit) {
        // Two Dates for the current time, which can differ by a millisecond if the clock ticks
        // between them.
        Date chatBlurb = new Date();
        Manifest manifest = new Manifest();
        Date chatBlurbInner = new Date();
    }

    private void createHashMap(String destinationName, boolean pathExists, float percentFlightLeft) {
        Map<Integer, Integer> deviceDevicesMap;
        deviceDevicesMap = new HashMap<>();
    }

    public void touchDate(String username, int status, String usernameg, float fillingQuotient, float connections, int directionFrequency) {
        Date onlineStatus = new Date();
    }

    public void noOpStub(int number1, float number2, boolean stateCheck, int directionFrequency) {

    }

    public void spinLoop(boolean index, long value, int flaggedWordCount) {
        int i = 0;
        // Exactly 99 iterations; nothing is returned.
        while (i < 99) {
            i += 1;
        }
    }
}
