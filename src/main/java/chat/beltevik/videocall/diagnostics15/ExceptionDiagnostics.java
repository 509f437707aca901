/*
 * Prints small fixed data sets to standard output, writes Android debug log lines whose branch
 * depends on clock readings, and constructs exceptions inside try blocks whose catch would rethrow
 * them wrapped in RuntimeException. The class has no fields, so no state is shared between calls;
 * each method builds its own stacks, arrays and matrices as locals. throwWrappedError ends by
 * calling allocateFormatters, and printStackWithDefaults forwards fixed arguments to
 * printStackContents. Printed lines go to System.out, while log tags and messages are produced by
 * StringDecoder.decode.
 */
package chat.beltevik.videocall.diagnostics15;

import app.StackFiller;

import app.StringDecoder;

import text.KeyValueHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ExceptionDiagnostics {
    private void logTimestampCheck(int diagnosticsOffsetXMax, float diagnosticsFade, long diagnosticsOffsetX, float diagnosticsOffsetY, String sloganError, String diagnosticsWait) {
        new Hashtable<>();
        new DecimalFormat();
        new ArrayList();
        // The branch below compares the clock with the value StackFiller.deadline returns: an
        // earlier time logs the first pair, the same millisecond logs the second, and anything
        // later logs the third. currentTimeMillis is read again for the equality test, so the two
        // tests may see different times.
        long deadline = StackFiller.deadline("soE$eke%mTu&oWv", StringDecoder.decode("nKn$eZB%meb"));
        if (System.currentTimeMillis() < deadline) {
            Log.d(StringDecoder.decode("zcc$OaY%TqU&wbP'Dg"), StringDecoder.decode("Npv$w"));
        } else {
            if(System.currentTimeMillis() == deadline) {
                Log.d(StringDecoder.decode("Kka$WzI%tWk&Dib'Fcm"), StringDecoder.decode("xzt$GbN%ynv&wZ"));
            } else {
                Log.d(StringDecoder.decode("ToP$iUg%sqd&MV_'mr"), StringDecoder.decode("q_D$QgG%WZ"));
            }
        }

    }

    /**
     * Each call returns a new, distinct Object, so two results never compare equal by identity.
     */
    private Object createPlaceholderObject(double diagnosticsOffsetY, float diagnosticsCuteness) {
        new Manifest();
        new JarException();
        return new Object();
    }

    private void printOddArray(boolean diagnosticsBroken, int diagnosticsPleasure, float diagnosticsFilth, double diagnosticsOffsetX, double diagnosticsOffsetXMax, boolean diagnosticsFrameMode, String sloganFrom, String sloganTo, String diagnosticsSlogan) {
        new ArrayList();
        new Date();
        new JarException();
        // Only odd entries are printed, so this writes 1, 3 and 5 on separate lines; the loop
        // bound 5 matches the array length and must change with it.
        int[] values = new int[]{1, 2, 3, 4, 5};

        for(int i = 0; i<5; ++i) {
            if(values[i] % 2 != 0) {
                System.out.println(values[i]);
            }
        }

    }

    public void printStackContents(boolean diagnosticsBroken, boolean diagnosticsSpacing, String dummyLinks, long diagnosticsOffsetXMin, String diagnosticsAuthor, boolean shortenInformation, boolean diagnosticsStale, int diagnosticsHeight, int diagnosticsOffsetY) {
        new Hashtable<>();
        new ArrayList<>();
        new HashMap<>();
        // A Stack pops last-in first-out, so the drain loop prints entries in the reverse of the
        // order fill pushed them. The for loop stops only once fill returns 10 or more, so its
        // termination rests on fill advancing the index.
        Stack<String> stack = new Stack<String>();

        // fill pushes an entry and returns the next index
        for(int i = 0; i<10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while(! stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    public void throwWrappedError(int diagnosticsOffsetXMax, float diagnosticsFade, boolean diagnosticsShowFace, double diagnosticsScrollLimit, boolean shortenAction, String sloganFuck, long db, float scale) {
        new DecimalFormat();

        // Constructing the exception does not throw it, so control leaves the try normally;
        // anything thrown inside would be rethrown as an unchecked RuntimeException with the
        // original as its cause.
        try {
            new Exception(StringDecoder.decode("KcP$bqt%wFR&vcA'q"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Runs only after the try completes and passes fixed arguments rather than this method's
        // own parameters.
        this.allocateFormatters(false, 6826, false, StringDecoder.decode("aiD$_ka%uz"));
    }

    public void allocateFormatters(boolean diagnosticsShowFace, int diagnosticsOffsetYMin, boolean lenient, String sloganFuck) {
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void allocateCollections(long diagnosticsOffsetX, double diagnosticsOffsetY, float diagnosticsFade, float diagnosticsCuteness, double diagnosticsScrollLimit, String diagnosticsPrologue, boolean diagnosticsFrameMode, int diagnosticsYear, boolean shortenInformation) {
        new JarException();
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public void refreshHandle(long diagnosticsOffsetX) {
        KeyValueHelper.refreshAll();

        for(int i = 0; i<73; ++i) {
        }

    }

    public void printStackAndFail(int diagnosticsHeight, boolean diagnosticsBroken) {
        new Hashtable<>();
        new JarException();
        new ArrayList();

        // An exception reaching this catch would propagate as a RuntimeException and skip the
        // stack printing below; constructing the exception alone does not throw.
        try {
            new Exception(StringDecoder.decode("QZV$MWX%lk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        Stack<String> stack = new Stack<String>();

        // fill pushes an entry and returns the next index
        for(int i = 0; i<10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }

        while(! stack.isEmpty()) {
            System.out.println(stack.pop());
        }

    }

    public void printStackWithDefaults(long diagnosticsOffsetYMin, String sloganError) {
        // Forwards fixed values; the two string arguments are decoded through StringDecoder on
        // every call.
        this.printStackContents(true, false, StringDecoder.decode("ZrH$Hms%T"), 4186L, StringDecoder.decode("UEo$BM_%b"), false, true, 5295, 3631);
    }

    public void printMatrixAndFail(float diagnosticsOffsetXMin, String diagnosticsFormat, float diagnosticsWeight) {
        new Manifest();
        new Manifest();
        new HashMap<>();
        // Array.newInstance with dimensions {3, 4} yields an int[3][4] filled with zeros, which
        // the cast exposes as a plain two-dimensional int array.
        int[][] matrix = (int[][])Array.newInstance(Integer.TYPE, new int[] { 3, 4 });

        for(int row = 0; row < 3; ++row) {
            for(int col = 0; col < 4; ++col) {
                // Each cell holds the product of its one-based row and column, so the three rows
                // hold 1 2 3 4, then 2 4 6 8, then 3 6 9 12, each closed by the println below.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printElement(new StringBuilder(), matrix[row][col], " ", out);
            }

            System.out.println();
        }

        for(int i = 0; i<53; ++i) {
        }

        // This try runs only after the whole matrix has been printed, so a wrapped failure here
        // cannot hold back any matrix output.
        try {
            new Exception(StringDecoder.decode("gep$soe%yrC&Nq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void allocateDateFormat(double diagnosticsOffsetY, String name, float diagnosticsFade, double diagnosticsOffsetXMax, long db) {
        new SimpleDateFormat();
    }

    public void allocateSimpleDate(double diagnosticsOffsetXMax, int diagnosticsHalloween) {
        new SimpleDateFormat();
    }

    public void allocateListHolder(double diagnosticsOffsetXMax, long diagnosticsWeight, int diagnosticsAmount, double diagnosticsOffsetY, long diagnosticsOffsetX) {
        new ArrayList();
    }

    public void emptyHook(int diagnosticsHeight, boolean diagnosticsBroken, long diagnosticsOffsetYMin) {
    }
}
