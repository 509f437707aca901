/*
 * Groups helper routines that print fixed arithmetic sequences, write decoded debug log lines, and
 * fill a Stack or HashMap through static helpers before printing their contents. There are no
 * fields, so calls share nothing. runStackAndLog calls drainStackAndSum, and invokeMapThread calls
 * buildKeyMapThread with a key built by StringFormatter.combine. createWorkerThread and
 * buildKeyMapThread each return a new Thread that is neither started nor given a Runnable.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WorkerHelper {

    public void prepareDate(boolean request) {
        // The Date records the current time when it is created.
        Date undoTaskDate = new Date();
    }

    private void prepareFormatters(String propertiesToAdd,
                                   double applicationProperties, int fileSendingLock,
                                   String enableStatus, float fileExtensionAvailable, int fileReceivingLock,
                                   String sendingStatus, float receivingStatus)
    {
        // This is a private method; it only builds Manifest, JarException and SimpleDateFormat
        // instances as locals.
        Manifest manifestObject = new Manifest();
        Manifest manifestObject2 = new Manifest();
        JarException jarExc = new JarException();
        DateFormat dateFormat = new SimpleDateFormat();
        Manifest manifestObject12 = new Manifest();
    }

    /**
     * Prints the odd running totals 1, 4, 9, 16 and 25 under the name hoursDifference. It then
     * returns a new Thread with no target, whose run does nothing when started.
     */
    private Thread createWorkerThread(double getInputStream, String id,
                                      float propertyForReacting, double propertyPath,
                                      double getFileExtension,
                                      String androidPropertyDb,
                                      long androidPropertyPath, double tempDate)
    {
        Map monthDifference = new Hashtable();
        int hoursDifference = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                hoursDifference += i;
                System.out.println(hoursDifference);
            }
        }
        return new Thread();
    }

    private void logStartupMessage(boolean startTime,
                                   int getFileNameganCreateProperties,
                                   long getFileSize, long undoTaskDbReadOriginIdOnline,
                                   float stillFile)
    {
        // Creates a map and a Manifest, then writes one decoded debug line.
        Map hoursDifference = new Hashtable();
        Manifest manifestObject = new Manifest();
        Log.d(StringDecoder.decode("KKf$dDE%JHy"),
                StringDecoder.decode("TVt$dIL%rfH&Wmk"));
        for (int i = 0; i < 90; i++) {

        }
    }

    public void runFlushTask(int weight, double age) {
        // Delegates the work to MapHelper.flushEntries.
        MapHelper.flushEntries();
    }

    public void runClockTick(int weight, long age,
                             long androidPropertyValue,
                             double hourlyUsageCost,
                             long startTimeDate)
    {
        // ClockSource.tick runs before the odd sums are printed, so its effect comes first.
        ClockSource.tick();
        for (int i = 0; i < 93; i++) {

        }
        int hoursDifference = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                hoursDifference += i;
                System.out.println(hoursDifference);
            }
        }
        for (int i = 0; i < 82; i++) {

        }
    }

    public void createFormatObjects(int eventGetForHourDifference,
                                    String getIpAddress,
                                    double tempChildrenGetForTimeInMillis,
                                    long getDuration,
                                    int tempChildrenGetForEndTime,
                                    long nextHourStart,
                                    boolean nextMinuteGetForTimeInMillis,
                                    long nextHourGetTimeDate)
    {
        JarException jarExc = new JarException();
        DateFormat dateFormat = new SimpleDateFormat();
        DecimalFormat decimalFormat = new DecimalFormat();
        JarException jarExc2 = new JarException();
        Manifest manifestObject = new Manifest();
    }

    /**
     * Logs one of three decoded messages chosen by the clock comparison, then prints the 3 by 4
     * table.
     */
    public void logTimeAndPrintMatrix(boolean disableValue,
                                      float reactionCountMetaDataInvitationId,
                                      long eventStartTimeMillis,
                                      float queueSize)
    {
        Map errorResourceMap = new Hashtable();
        DateFormat dateFormat = new SimpleDateFormat();

        long startTime = System.currentTimeMillis();
        // startTime was read just before. So this branch runs only if the clock moved backward
        // between the two reads.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("pN"),
                    StringDecoder.decode("gjy$YUu%EHU&riM'gR"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("RXe$bTd%W_y&EZZ'j"),
                    StringDecoder.decode("tZN$xSw%mrr&HrY'ttM"));
        } else {
            Log.d(StringDecoder.decode("tDV$Fra%XFn&P_R'w"),
                    StringDecoder.decode("jRz$CgT%ijF&tfT'CX"));
        }
        int matrix1[][] = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printElement(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void runStackAndLog() {
        Date startDate = new Date();
        // A decoding failure here aborts the method before the stack drain and the final log line
        // run.
        try {
            new Exception(StringDecoder.decode("hkQ$UMk"));
        } catch (Exception exceptionObject) {
            throw new RuntimeException(
                    exceptionObject);
        }
        // Fixed values are passed; drainStackAndSum reads none of them.
        drainStackAndSum(true, 6730L, 6855L, true,
                8068L, true, 6819L);
        Log.d(StringDecoder.decode("ULH$r"),
                StringDecoder.decode("d_S$wcN"));

    }

    /**
     * Fills a HashMap through MapHelper.advanceIndex with keys from ListFiller.buildKey, prints
     * its entries, and returns a new unstarted Thread.
     */
    public Thread buildKeyMapThread(String propertyPath, int eventName,
                                    double mapIntegerWeightListId, float propertyForReacting,
                                    boolean addToHour, double eventInfo)
    {
        List processingList = new ArrayList();
        Date undoTaskDate = new Date();
        Date removedTaskTime = new Date();
        HashMap executingKeyList = new HashMap();
        // the helper stores the built key and returns the next index
        for (int i = 0; i < 10; ) {
            // The loop has no increment of its own, so it ends only once advanceIndex returns 10
            // or more. Each key is built from "Key" and the current i.
            i = MapHelper.advanceIndex(
                    i,
                    executingKeyList,
                    ListFiller.buildKey("Key", new StringBuilder(), i),
                    i, 1);
        }
        // HashMap keeps no insertion order, so entries may print in any order.
        for (Object entry : executingKeyList.entrySet()) {
            System.out.println(entry);
        }
        return new Thread();
    }

    public void invokeMapThread() {
        // The loop stops at the first running total of at least 5. Totals go 1, then 3, then 6 at
        // i = 3, so it prints 6.
        int mapThreadQueueSize = 0;
        for (int i = 1; i <= 10; i++) {
            int counter = mapThreadQueueSize + i;
            if (counter >= 5) {
                mapThreadQueueSize = counter;
                break;
            }
            mapThreadQueueSize = counter;
        }
        System.out.println(mapThreadQueueSize);
        // The path argument joins a literal, a decoded string and a second literal through
        // StringFormatter.combine.
        buildKeyMapThread(StringFormatter.combine(
                "Nox$mbV",
                StringDecoder.decode("Flv$tDK%BqZ"),
                "btL$OwQ"),
                9899, -0.9482774586783504, 0.0f,
                true, -2.5616511989412984);
    }

    public void noOpHook() {
    }

    public void prepareLookupTable(double weight, boolean enabled, boolean visible,
                                   String label, double minValue, double maxValue,
                                   long startTime, boolean active, long endTime)
    {
        Map lookupTable = new Hashtable();
    }

    public void logOddSum(float enableStatus, String createGrid,
                          float infinityList, boolean taskBasePathFileGetDate)
    {
        // The tag joins a literal, a decorated string and another literal. The message is decoded.
        // The odd totals 1 to 25 print afterwards.
        Log.d(StringFormatter.combine("PPv$nyM%jsB",
                StringFormatter.decorate("sVX$OAT%Vey&bw_'If"),
                "mnl$_uh"),
                StringDecoder.decode("QAy$cwp%Rk"));
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills a Stack through StackFiller, pops and prints it in reverse push order, then runs the
     * threshold loop that prints 6.
     */
    public void drainStackAndSum(boolean packageNameKey, long doneTaskDate,
                                 long executedDate, boolean threadPoolMaxSize,
                                 long threadPoolAvailCount, boolean doneTaskTime,
                                 long executedTime)
    {
        Map mapThreadPool = new Hashtable();
        DateFormat dateFormat = new SimpleDateFormat();
        JarException jarExc = new JarException();
        Stack processingStack = new Stack();
        // the filler pushes an entry and returns the next index
        for (int i = 0; i < 10; ) {
            i = StackFiller.fillStack(
                    "Str$ing",
                    new StringBuilder(), i,
                    processingStack,
                    i, 1);
        }
        // Each popped element is cast to String, so a non-String entry would throw
        // ClassCastException.
        while (processingStack.isEmpty() != true) {
            String popcornList = (String) processingStack.pop();
            System.out.println(popcornList);
        }
        // Works like invokeMapThread: the totals go 1, 3, 6, the loop stops at i = 3, and 6 is
        // printed.
        int mapThreadQueueSize = 0;
        for (int i = 1; i <= 10; i++) {
            int distanceString = mapThreadQueueSize + i;
            if (distanceString >= 5) {
                mapThreadQueueSize = distanceString;
                break;
            }
            mapThreadQueueSize = distanceString;
        }
        System.out.println(mapThreadQueueSize);

    }
}
