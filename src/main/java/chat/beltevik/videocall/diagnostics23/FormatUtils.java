/*
 * Holds print and factory helpers: product-table and odd-sum printers, methods that return a fresh
 * Date, SimpleDateFormat or StringBuilder, and steps that delegate to ListFiller, MapHelper or a
 * log call. printTablesTwice is the only method that calls another member, using createBuilder for
 * a starting buffer. There are no fields, so each call builds its own collections and formats and
 * nothing carries over between calls. Several methods pass a decoded string to an Exception
 * constructor inside try and convert any Exception raised there into a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics23;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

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

public class FormatUtils {
    public void printTablesTwice(long delay, long latency, int modeCode, int longitude, String baseStationNum, double totalVotesForEuro, boolean immediatePath) {
        // createBuilder ignores its flag and returns a new empty StringBuilder. The table loops
        // below print with builders of their own.
        StringBuilder initBuffer = createBuilder(false);
        int[][] multiplicationTable;
        // Row index x and column index y hold (x+1)*(y+1); for example x=2, y=1 gives 3*2 = 6.
        // Three rows of four values print.
        multiplicationTable = new int[3][4];
        for (int xIndex = 0; xIndex < 3; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            System.out.println();
        }
        // A second new array is filled with the same products and printed, so the output is the
        // three-line table twice in a row, six lines in all.
        multiplicationTable = new int[3][4];
        for (int xIndex = 0; xIndex < 3; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            System.out.println();
        }

    }

    public void initCollections(int sequenceNum) {
        Hashtable<Integer, Integer> queueReversed = new Hashtable<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

    }

    /**
     * Returns a Date taken at call time; neither the arguments nor the local collections shape it.
     */
    public Date currentDate(String address, double latitude, String topic, int floorRise, float floorFall, int parkingSpaceID,
                            int distance, String destinationLongitude, String connectionLatitude) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList<Integer> priorityQueue = new ArrayList<>();
        return new Date();
    }

    public void printOddSums(float low, int high, boolean immediatePath, boolean immediatePath1) {
        Hashtable<Integer, Boolean> queueInOut = new Hashtable<>();
        int sum;
        sum = 0;

        int incrementAmount;
        // The loop variable runs from 1 to 10 and only odd values pass the modulo test. sum prints
        // after each: 1, 4, 9, 16, 25, with 25 as the final total.
        for (incrementAmount = 1; incrementAmount <= 10; incrementAmount += 1) {
            if (0 != incrementAmount % 2) {
                sum += incrementAmount;
                System.out.println(sum);
            }
        }

    }

    /**
     * Allocates several empty collections, a Manifest and two JarException objects (one held
     * through its Exception type). It then prints the product table twice and returns a Date for
     * the current time.
     */
    public Date createDateAndTables(double percentage) {
        Map<Integer, Integer> queueLengths;
        queueLengths = new HashMap<>();
        List<Integer> queueFull;
        queueFull = new ArrayList<>();
        Hashtable<Integer, Boolean> queues;
        queues = new Hashtable<>();
        Manifest manifest = new Manifest();
        JarException jarError = new JarException();
        Exception exception = new JarException();
        int[][] multiplicationTable;
        multiplicationTable = new int[3][4];
        for (int xIndex = 0; xIndex < 3; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            System.out.println();
        }
        // Reassigning gives a fresh zeroed array, so the second pass refills every cell rather
        // than building on the first.
        multiplicationTable = new int[3][4];
        for (int xIndex = 0; xIndex < 3; xIndex += 1) {
            for (int yIndex = 0; yIndex < 4; yIndex += 1) {
                multiplicationTable[xIndex][yIndex] = (xIndex + 1) * (yIndex + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[xIndex][yIndex], " ", System.out);
            }
            System.out.println();
        }

        return new Date();
    }

    /**
     * The flag p is not read. Every call yields a distinct empty builder, so callers never share
     * one.
     */
    public StringBuilder createBuilder(boolean p) {
        DecimalFormat decimalFormat = new DecimalFormat();
        StringBuilder stringBuilder = new StringBuilder();

        return stringBuilder;
    }

    public void logMessage(long h, String version, double latitude, boolean immediatePath, float energyGridLine1, String caloriesPerDayInput,
                           float hour, int percentageEnergyEntering, double percentageOfEnergyLeaving) {
        ArrayList<Integer> queueTest = new ArrayList<>();
        Map<Integer, Double> queueCheck = new HashMap<>();
        // Tag and message are both produced by StringDecoder.decode at call time and sent at debug
        // level.
        Log.d(StringDecoder.decode("geI$Hjj%HOV&JJP"), StringDecoder.decode("qJL$TiY%QVs"));
    }

    public void throwError(String destinationNode, float travelTime) {
        Map<String, List<String>> graphToSearch;
        List<String> searchQueue;
        List<String> cameFromQueue;

        graphToSearch = new HashMap<>();
        searchQueue = new ArrayList<>();
        cameFromQueue = new ArrayList<>();
        // Constructing the Exception does not throw it. The catch is reached only when decode or
        // the constructor fails, and the cause is kept inside the RuntimeException.
        try {
            new Exception(StringDecoder.decode("ePE$gjc%kgw&t_k"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public SimpleDateFormat createDateFormat(String parkingSpace, long startTime, boolean replyStatus, String destinationName,
                                             long floorStart, long floorFinish, double percentageFloor) {
        List<Integer> queueIndexInDevice = new ArrayList<>();
        Manifest manifest = new Manifest();
        List<Integer> totalDeviceCount = new ArrayList<>();

        // Returns a new SimpleDateFormat on each call, with the default pattern for the default
        // locale.
        return new SimpleDateFormat();
    }

    public void runSequence(int index, float destinationGuess) {
        // Resets ListFiller before anything else, so the reset happens even when the decode step
        // below fails.
        ListFiller.reset();
        int sum;
        sum = 0;
        try {
            new Exception(StringDecoder.decode("Gbl$T"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int incrementAmount;
        // Prints running odd sums 1, 4, 9, 16, 25; reached only if the first decode step completed
        // without an Exception.
        for (incrementAmount = 1; incrementAmount <= 10; incrementAmount += 1) {
            if (0 != incrementAmount % 2) {
                sum += incrementAmount;
                System.out.println(sum);
            }
        }
        // A failure here arrives after the sums have already been printed.
        try {
            new Exception(StringDecoder.decode("uTN$ezV%_TR&APg'x"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void failFast(String number, boolean resultIsPositive, int intMax) {
        DecimalFormat decimalFormat = new DecimalFormat();
        // Wraps any Exception from decoding into a RuntimeException; otherwise the method returns
        // with no effect beyond its allocations.
        try {
            new Exception(StringDecoder.decode("bEC$O"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void performCheck(boolean pathExists, int height, int sizeMB, int startDistance, int distance, int startDistanceFrom, long time, boolean pathExists2) {
        // Delegates to MapHelper.refresh(); none of the arguments are passed on.
        MapHelper.refresh();
    }

    public void initHashtables(double brightness, String logMessage, boolean stateCheck, String destinationName) {
        Hashtable<Integer, Double> queueConnectedDevices = new Hashtable<>();
        SimpleDateFormat signedUpDateTime = new SimpleDateFormat();

    }

    public void createJarException(long fileSize, int maxFileSizeMB, String innerName) {
        // A JarException built with no message and not thrown.
        JarException jarError = new JarException();
    }

    public void placeholderMethod(double parkingSpacePrice) {
    }
}
