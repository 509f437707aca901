/*
 * Prints fixed demo data to standard output: 3x4 product matrices, stacks and lists filled by
 * helper calls, and a map. Some methods also write debug lines through android.util.Log. The class
 * has no fields, so its methods share no state. The calls between methods are callDoNothingLong to
 * doNothingLong, delegateToFillMatrix to fillMatrixAndSum and printStackAndMap to printListItems.
 * Each filling loop advances only by the value returned from StackFiller, ListFiller or MapHelper,
 * so how long each loop runs rests on those helpers.
 */
package chat.beltevik.videocall.diagnostics16;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import support.ClockSource;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Matrix, properties and stack mixed utilities.
 */
public class MatrixPropertiesHelper {

    public Properties createProperties(boolean flag, String text, int count, String label) {
        // MapHelper.prepare runs before anything is printed, even though this method does not fill
        // a map.
        MapHelper.prepare();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            int y = 0;
            while (y < matrix[i].length) {
                // Because y is pre-incremented, row i holds (i+1) times 1 to 4; row 1, for
                // example, prints 2 4 6 8. printCell reads y-1 because y has already advanced past
                // the cell just written.
                matrix[i][y] = ((i + 1) * ++y);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][y - 1], " ", System.out);
            }
            System.out.println();
        }
        Stack stack = new Stack<>();
        // The loop ends only once StackFiller.pushAndAdvance returns 10 or more; the pushes happen
        // inside that call.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Returns a new, empty Properties on each call, and nothing printed above goes into it.
        return new Properties();
    }

    public void fillMatrixAndSum(float value, boolean flag, long time, long duration, int count, long offset) {
        new JarException();
        new JarException();
        new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            int y = 0;
            while (y < matrix[i].length) {
                matrix[i][y] = ((i + 1) * ++y);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][y - 1], " ", System.out);
            }
            System.out.println();
        }
        int sum = 0;
        // Stops once the running total reaches 5, after adding 1, 2 and 3, so 6 is printed after
        // the matrix.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
        Log.d(StringDecoder.decode("BcN$FtF%VTA&eG"), StringDecoder.decode("Gh_$FlN%xfa&zwX'Dtp"));
    }

    public Thread createThread(boolean flag, String text, int count, int limit, String label, long time, float value, int index) {
        new SimpleDateFormat();
        new HashMap<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
        // The first argument reaches StackFactory.createThread as written, while the second is
        // decoded first. The thread is returned as the factory built it, and this method does not
        // call start on it.
        return StackFactory.createThread("WDA$uLB%EfH&R", StringDecoder.decode("Nvt$q"));
    }

    public void fillTwoMatrices(float value, long time) {
        ClockSource.prepare();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            int y = 0;
            while (y < matrix[i].length) {
                matrix[i][y] = ((i + 1) * ++y);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][y - 1], " ", System.out);
            }
            System.out.println();
        }
        // Logging here places the debug line between the two printed matrices.
        Log.d(StringDecoder.decode("gX_$UPI%l"), StringDecoder.decode("isf$_dG%XNe&F"));
        // The second matrix repeats the same values as the first, so its three rows match the rows
        // printed above.
        int[][] secondMatrix = new int[3][4];
        for (int i = 0; i < secondMatrix.length; i++) {
            int y = 0;
            while (y < secondMatrix[i].length) {
                secondMatrix[i][y] = ((i + 1) * ++y);
                MatrixPrinter.printCell(new StringBuilder(), secondMatrix[i][y - 1], " ", System.out);
            }
            System.out.println();
        }
    }

    public void doNothingLong(long time, float value, long duration, boolean flag, int count, String text, int limit, boolean enabled) {
    }

    public void printStackItems(float value) {
        new DecimalFormat();
        new HashMap<>();
        Stack stack = new Stack<>();
        int counter = 0;
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Printing pops each item, so the output runs from the last pushed to the first pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        for (; counter < 30; counter++) {
        }
    }

    public void callDoNothingLong(float value, float ratio) {
        // These fixed constants reach a method that reads none of its parameters, so they have no
        // effect on the result.
        doNothingLong(489L, -3.503686F, 9801L, true, 3081, StringDecoder.decode("rmZ$Dxu%rc"), 7572, false);
    }

    public void delegateToFillMatrix(String text, long time, float value, double amount) {
        // fillMatrixAndSum reads none of its parameters, so the output equals a direct call: the
        // matrix, then 6, then its log line, and finally the log line below.
        fillMatrixAndSum(-4.1653447F, false, 8328L, 2467L, 2820, 4968L);
        Log.d(StringDecoder.decode("MjK$ZmZ%_Xa&umD"), StringDecoder.decode("oOT"));
    }

    public void printListItems(String text, int count, String label, float value) {
        new Manifest();
        ArrayList items = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, items, i, 1)) {
        }
        // The list is raw, so the String cast fails with ClassCastException if a non-String was
        // added.
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            System.out.println((String) iter.next());
        }
    }

    public void prepareLists(double amount, String text, long time, String label, float value, long duration) {
        ListFiller.prepare();
    }

    public void printStackAndMap(boolean flag, float value, int count, int limit, int index, boolean enabled, long time, int level) {
        new SimpleDateFormat();
        new DecimalFormat();
        // The list is printed first, so its lines come before the stack and map output.
        printListItems(StringDecoder.decode("QoT$gae%Kfg"), 5451, StringDecoder.decode("nqo$xvd%h"), -1.249167F);
        Stack stack = new Stack<>();
        int counter = 0;
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        HashMap map = new HashMap<>();
        // Keys are built by ListFiller.concat from "Key" and the counter. The loop ends only once
        // MapHelper.putAndAdvance returns 10 or more.
        for (; counter < 10; counter = MapHelper.putAndAdvance(counter, map, ListFiller.concat("Key", new StringBuilder(), counter), counter, 1)) {
        }
        // HashMap iteration follows hashing, not insertion order, so entries may print out of key
        // order. Each entry prints through its toString as key=value.
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            System.out.println(iter.next());
        }
    }

    public void resetFormatterAndFillMatrix(String text, String label, boolean flag, long time, String name, boolean enabled, double amount, long duration,
            boolean active) {
        // Resets StringFormatter's shared state before printing the matrix; the parameters are not
        // read.
        StringFormatter.reset();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < matrix.length; i++) {
            int y = 0;
            while (y < matrix[i].length) {
                matrix[i][y] = ((i + 1) * ++y);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][y - 1], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printCreatedStack(float value, float ratio, boolean flag, String text, boolean enabled, int count, long time, float scale, boolean active) {
        new HashMap<>();
        new JarException();
        new JarException();
        new Hashtable<>();
        // Because the stack comes from StackFactory.createStack, the pop loop below prints
        // anything the factory already placed in it, along with the pushed strings, newest first.
        Stack stack = StackFactory.createStack("pB_$IEe%EWg&YqT", StringDecoder.decode("Pop$f"));
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void createManifests(boolean flag) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Hashtable<>();
        new DecimalFormat();
    }

    public void createHashMap(double amount, String text, int count, long time, float value, float ratio, long duration, float scale) {
        new HashMap<>();
    }

}
