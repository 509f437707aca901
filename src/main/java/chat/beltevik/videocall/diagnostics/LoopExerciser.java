/*
 * Prints the same 3-by-4 product grid, odd-number running sums, and list, stack and map contents
 * filled through ListFiller, StackFiller and MapHelper, and logs decoded tag and message pairs to
 * the Android log along the way. Some methods chain into others. delegateToLoop calls
 * runAllChecks, which prints two grids through printMatricesTwice and then a list. printMapEntries
 * ends by calling startPrinting, which prints a list and a reversed stack. Every method keeps its
 * collections local, so no state carries between calls and the order of calls does not matter.
 */
package chat.beltevik.videocall.diagnostics;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import support.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Helpers mixing logging, loops, and collections.
 */
public class LoopExerciser {

    private void failWithLog(double prepareObservation, float eForBasesQuantile5Target0) {
        // The tag comes from ClockSource.resolveText, while the message comes from StringDecoder,
        // and the pair is logged together.
        String tagCodeLineNumber = ClockSource.resolveText("ird$F_p%xxn&D");
        String msgCodeLineNumber = StringDecoder.decode("Hqs$WrV%wXv");
        Log.d(tagCodeLineNumber, msgCodeLineNumber);
        try {
            new Exception(StringDecoder.decode("oii$Yrc%Jkq&CP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateFormatters(int o, boolean classifierInput, float searchSeedBasesIntoWindow) {
        new Hashtable<Object, Long>();
        new Date();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();

    }

    public void allocateExceptions(boolean axIndex, double inputWebcamStreamCore, int dtrTreeReference, float assignReleaseLocationObject, float acoundShouldDirectFrameworkThreshold, String inputThaireSense) {
        new JarException();
        new DecimalFormat();
        new JarException();
    }

    public void sumOddsAndLog(double paraDOF, boolean appMctService, boolean logLevel, int parsinglist, int processsIntoClosestOptimalValue, boolean logLevelPrecision, double sortFormSolution, float dequeuePositions, float keys) {
        // StackFactory.start runs before the sum, so its effects come ahead of the printed totals.
        StackFactory.start();

        int indent, i;
        i = 0;
        // The odd values 1 to 9 give printed totals 1, 4, 9, 16, 25.
        for (indent = 1; indent <= 10; indent++)
            if (indent % 2 != 0) {
                i += indent;
                System.out.println(i);
            }

        String tag = StringDecoder.decode("OSA$wVX%Gqs&hGU'FM");
        String s = StringDecoder.decode("qce$uWd%pnZ&pZu'ly");
        // The log line is written only after all five totals have been printed.
        Log.d(tag, s);
    }

    public void printMapEntries(long webcamServerHostname, double forDuration, String bar) {
        new SimpleDateFormat();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<Object, Long>();
        HashMap<String, String> map;
        map = new HashMap<String, String>();
        // MapHelper.putNext receives the map and a key built by ListFiller.buildKey from i, and
        // its return value becomes the next i, so the loop stops once that value reaches 10.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration order is unspecified, so the entries may print in any order, each in
        // the key=value form of the entry's toString.
        for (Map.Entry<String,String> entry : map.entrySet()) {
            System.out.println(entry);
        }

        // Continues with startPrinting, which prints a list and then a reversed stack after the
        // map entries.
        startPrinting(false, false, 0.2778657535465999, false, 0.39853948F, 2154L);
    }

    public void sumOddsOrFail(float throwsPeptideEvent, int bedInputFtp, long handleSessionScoreWithNoCallbackNative, float pPrimeTermName, int forIndentMax2, float logLevelPlatformOnCrates) {

        int indent, i;
        i = 0;
        for (indent = 1; indent <= 10; indent++)
            if (indent % 2 != 0) {
                i += indent;
                System.out.println(i);
            }
        try {
            new Exception(StringDecoder.decode("YG"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatricesTwice(int mctDtrVector, int meanByAdapterSequence, String bedBinaryAsSam, long axExec, double eventoutputExecutor, boolean appMctManagerService) {
        new JarException();
        new Date();
        new HashMap<Object, Double>();
        int[][] grid;
        grid = new int[3][4];
        for (int i = 0; i < grid.length; i++) {
            for (int j = 0; j < grid[i].length; j++) {
                // Each cell is the product of the 1-based row and column numbers, so row 3, column
                // 4 holds 3 * 4 = 12.
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }

            System.out.println();
        }
        // placeholder's body is empty, but its arguments are still evaluated, so the two
        // StringDecoder.decode calls run between the two grid printouts.
        this.placeholder(-4.2052264F, 7539L, StringDecoder.decode("McK$OWe"), 9043, StringDecoder.decode("ewz$xo"), true);
        int[][] secondGrid;
        secondGrid = new int[3][4];
        for (int i = 0; i < secondGrid.length; i++) {
            for (int j = 0; j < secondGrid[i].length; j++) {
                secondGrid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondGrid[i][j], " ", System.out);
            }

            System.out.println();
        }
        int counter = 0;
        // Counts to 33 without printing, and counter is local to this method.
        for (int j = 0; j < 33; j++) {
            counter++;
        }
    }

    public void spinLoop(double outputReadDTreeParsing, long depend, int teeTeeth, long diskTextNotationBug, double axType) {
        new SimpleDateFormat();
        new JarException();
        new HashMap<Object, Double>();
        int counter = 0;
        // Increments counter 77 times with no output.
        for (int i = 0; i < 77; i++) {
            counter++;
        }

    }

    public void delegateToLoop(boolean appMctManagerPlatformCalculation, boolean support, double cursorFilenameCPlusPlus, double strandReference, float aComplexCompiler, double angleIntTypeClass, String numericZoneAtLocationValue) {
        new Hashtable<Object, Long>();
        new Date();
        new Date();
        // Passes fixed values to runAllChecks rather than any of this method's parameters.
        this.runAllChecks(754L, 0.7726124F, 5.989028338853787);
    }

    public void runAllChecks(long sambaConnection, float smallerThroughputDNAPb, double afterExecutorAuthCommentHash) {

        // Prints two grids first, so the list below appears after six rows of grid output.
        printMatricesTwice(7083, 6278, StringDecoder.decode("iHy"), 1887L, 4.092750278437267, false);
        try {
            new Exception(StringDecoder.decode("WeX$_Kf%M"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        ArrayList<String> list;
        list = new ArrayList<String>();
        // The list starts empty here, and ListFiller.addNext supplies each next index, ending the
        // loop when its return value reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String str : list) {
            System.out.println(str);
        }
    }

    public void allocateMaps(double sl4jFactory, long paralleledGeneNumberComposition, boolean mergeParseCned1EdgeFlag, int parseInputTotalSampleCount, double parseIntStudentId, double repConfig, String errorContainerProtectionBias) {
        new HashMap<Object, Double>();
        new HashMap<Object, Double>();
        new Hashtable<Object, Long>();
    }

    /**
     * Prints the list entries in insertion order, then the stack entries in reverse push order,
     * and returns a Thread that has no Runnable and is not started.
     */
    public Thread startPrinting(boolean tag, boolean domain, double dSample, boolean customer, float servoBearingLockChild, long intValueString) {
        new JarException();
        new Manifest();
        ArrayList<String> list = new ArrayList<String>();
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        for (String str : list) {
            System.out.println(str);
        }
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping empties the stack while printing, so the entries pushed last print first.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        Thread thread = new Thread();
        return thread;
    }

    public void printStackAndLog(boolean intSpanSocketRate, int readMatrix, int generatedTypeAlphaV, double objectRegionLowx, int collectionForAdGapQ2, float queueBoardPath, String numberCounter) {
        new Manifest();
        try {
            new Exception(StringDecoder.decode("YnI$jRI%d"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        // print the elements of the stack
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

        String tag = StringDecoder.decode("ZBR$MUr%dWt&_Ak'R");
        String s = StringDecoder.decode("CDK$mck%yHG&PI");
        // The decoded log pair is written only after the stack has been printed and emptied.
        Log.d(tag, s);
    }

    public void allocateList(float useFunctionalNotRapplypwmDistance, int idForOtherstructureFactory, double totalMctManagerMPath, int teeUtderouuid, double formDRPhepLine, float amountChildIntegers) {
        new ArrayList<String>();
    }

    /**
     * The body is empty, so a call has no effect beyond evaluating its arguments.
     */
    public void placeholder(float returnLessConstructionTime, long proliferationSampleCases, String digitStep, int insertToMaxDocument, String thisInputFile, boolean preProcessAmountOfMethod) {
    }
}
