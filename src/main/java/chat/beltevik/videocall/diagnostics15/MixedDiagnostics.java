/*
 * Prints fixed sequences, maps, lists and a 3 by 4 product matrix to standard output and writes
 * Android debug log lines chosen by comparing two close clock readings. The class has no fields;
 * each method builds its collections locally through StackFactory, MapHelper and ListFiller, whose
 * index-returning fill methods drive the loops. throwWrappedFailure calls allocateDate before its
 * try block, and runMatrixFailureCheck prints the matrix through logAndPrintMatrix before its own
 * try block. Log tags and messages come from StringDecoder.decode or MatrixPrinter.lookup.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;

import app.StringDecoder;

import text.KeyValueHelper;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MixedDiagnostics {
    private void printStackItems(int diagnosticsContact, String diagnosticsClass, int diagnosticsColor, String diagnosticsEmotion, float diagnosticsOffsetY, float diagnosticsOffsetX, int diagnosticsHeight) {
        // The stack comes from StackFactory.create rather than a constructor, so if it already
        // holds entries they are popped and printed along with the ten pushes, newest first.
        Stack<String> stack = StackFactory.create("oTO$Lbx%f_a&Jy", KeyValueHelper.formatValue("qDs$UoE%cgT", StackFactory.lookup("FgL$eW"), "Oev$cFk%uz"));

        // fill pushes an entry and returns the next index
        for(int i = 0; i<10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while(!stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    private void logStartup(String diagnosticsSlogan, float diagnosticsOffsetY, String diagnosticsMessage, boolean diagnosticsBroken) {
        // The tag comes from MatrixPrinter.lookup while the message is decoded, so both calls run
        // each time a line is logged.
        Log.d(MatrixPrinter.lookup("NWi$Ly"), StringDecoder.decode("tTd$r"));
    }

    public void allocateTemporaryObjects(float diagnosticsOffsetY, boolean diagnosticsBroken, double diagnosticsOffsetX, int diagnosticsTau, String sloganFuck, double diagnosticsOffsetXMax) {
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
    }

    public void reportMapAndClock(float diagnosticsOffsetY, double diagnosticsOffsetXMin, double diagnosticsOffsetXMax, double diagnosticsOffsetX) {
        new DecimalFormat();
        new HashMap<>();

        // Keys are built per index by ListFiller.buildKey; if two indices produced the same key,
        // the later put would replace the earlier entry and fewer than ten lines would print.
        HashMap<String, String> map = new HashMap<String, String>();

        // fillMap puts an entry and returns the next index
        for(int i = 0; i<10; i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {
        }

        // HashMap iteration follows hashing, not insertion, so entries need not print in index
        // order; each entry prints in key=value form.
        Iterator<HashMap.Entry<String, String>> iterator = map.entrySet().iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // The second reading falls below now only if the system clock is set back between the two
        // reads; otherwise the choice rests on whether a millisecond has passed.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("xrI$Yi"), StringDecoder.decode("McS$THL%vlj&P_U"));
        } else {
            if(System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("jPh$MSw"), StringDecoder.decode("OcP"));
            } else {
                Log.d(StringDecoder.decode("at_$jIU%_ow&or"), StringDecoder.decode("tgl$MNF%oWB&Xgd'iHW"));
            }
        }

    }

    public void warmUpFormatters(double diagnosticsOffsetX, int diagnosticsOffsetYMax, float diagnosticsOffsetYMin, boolean diagnosticsBroken, int diagnosticsDensityDpi, int diagnosticsHeight, String sloganFrom, double diagnosticsScrollLimit) {
        new SimpleDateFormat();
        new ArrayList();
        new Manifest();

        for(int i = 0; i<2; ++i) {
        }

    }

    public void throwWrappedFailure(boolean diagnosticsBroken, float diagnosticsLimit, boolean strict) {
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new Manifest();
        // Runs before the try block, so the date allocation happens even when the try later fails.
        this.allocateDate(1123, 4.9622407F, StringDecoder.decode("lEH$ENI%Shj&F"), StringDecoder.decode("CUc$RHA%_T"));

        // Constructing the exception leaves the try without throwing; a thrown one would surface
        // as a RuntimeException carrying it as the cause.
        try {
            new Exception(StringDecoder.decode("dAl$OjD%jqh"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logAndPrintMatrix(long db, boolean diagnosticsBroken, double diagnosticsOffsetX, long timeout, int diagnosticsOffsetYMax, int diagnosticsColor, float diagnosticsSlide, double diagnosticsOffsetXMin, int diagnosticsWidth) {
        new SimpleDateFormat();
        new JarException();
        new ArrayList();
        new DecimalFormat();
        new Manifest();
        Log.d(StringDecoder.decode("csI$izO%R"), StringDecoder.decode("TCP$Np_%giO&daI'yBB"));
        // The log line is written before any matrix output, so in a combined trace it precedes the
        // three rows 1 2 3 4, 2 4 6 8 and 3 6 9 12.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

    }

    public void runMatrixFailureCheck(int diagnosticsOffsetYMax, int diagnosticsColor, String diagnosticsPrestige, long timeout, boolean diagnosticsBroken, float diagnosticsSlide, float diagnosticsIllness, double diagnosticsOffsetXMax) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new Manifest();
        new DecimalFormat();
        // Passes fixed values rather than this method's own arguments, and runs before the try
        // block below.
        this.logAndPrintMatrix(8305L, true, 3.3174732090464643, 3230L, 9689, 9660, -1.5015042F, -1.4039565527440803, 8934);

        try {
            new Exception(StringDecoder.decode("afa$zTC%niX&Ye"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printOddSumsLoop(boolean diagnosticsBroken, long d, float diagnosticsOffsetY, boolean strict, double dy, int diagnosticsOffsetYMax, boolean partitionSize, float itemSize) {
        new ArrayList();
        new HashMap<>();
        new JarException();
        // Only odd i add to sum and the running total is printed after each, giving 1, 4, 9, 16
        // and 25.
        int sum = 0;

        for(int i = 0; i<45; ++i) {

        }

        for(int i=1; i<=10; i++) {
            if(i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void refreshSettings(long diagnosticsWeight) {
        MapHelper.reset();
    }

    public void logClockDrift(int diagnosticsOffsetXMax) {
        new ArrayList();
        new HashMap<>();
        new ArrayList();
        long now = System.currentTimeMillis();
        // Same two-reading comparison as reportMapAndClock: equal readings log the second pair and
        // a later second reading logs the third.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("qFg$WWX%xUM&nvX'y"), StringDecoder.decode("rWi$jCl"));
        } else {
            if(System.currentTimeMillis() == now) {
                Log.d(StringDecoder.decode("rwj$Qg"), StringDecoder.decode("nuq$bxb%xBO&kuv"));
            } else {
                Log.d(StringDecoder.decode("FuE$LML%f_a"), StringDecoder.decode("hSv$hvL%nNy&ZM"));
            }
        }

    }

    public void printListItems(String sloganTo, double diagnosticsOffsetXMin, boolean verbose) {
        new Date();
        new JarException();
        // The list comes from ListFiller.createList before fillList appends to it, and the
        // iterator prints in list order, so any entries it started with print first.
        ArrayList<String> items = ListFiller.createList("duR$Bf", StringDecoder.decode("Wga$sKT%ZGa&mzd'R"));

        // fillList adds an entry and returns the next index
        for(int i = 0; i<10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }

        Iterator<String> iterator = items.iterator();

        while(iterator.hasNext()) {
            System.out.println(iterator.next());
        }

    }

    public void emptyStub(String sloganTo, String target) {
    }

    public void allocateDate(int diagnosticsOffsetXMax, float dx, String diagnosticsVersion, String diagnosticsPart) {
        new Date();
    }

    public void allocateException() {
        new JarException();
    }
}
