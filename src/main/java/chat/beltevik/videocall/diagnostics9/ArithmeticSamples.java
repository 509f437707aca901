/*
 * Prints fixed arithmetic results to standard output: running sums of odd numbers, a sum stopped
 * at a threshold, the odd entries of a small array, and a 3 by 4 product table. Some methods also
 * push values onto a stack through StackFiller and print them as they are popped.
 * printStackAfterMatrix chains StackFactory.prepareStack, printMatrix and that fill-and-drain, in
 * that order. Other methods take a clock reading, compare it with a fresh one and log one of three
 * Android debug messages. The class has no fields, so each method works only on its own locals and
 * the static helpers it calls.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ArithmeticSamples {

    private void logTimingWithDates(float width, float height, double ratio) {
        Date firstDate = new Date();

        DecimalFormat decimalFormat = new DecimalFormat();

        Date secondDate = new Date();

        Date thirdDate = new Date();
        long startTime = System.currentTimeMillis();

        // The clock is read again for each comparison. The first branch runs only if the system
        // clock is set back between reads, and the second runs when a read falls in the same
        // millisecond as startTime. If a millisecond boundary passes between the two reads, an
        // exact match is sent to the last branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("vkx$cCp%AGF"), StringDecoder.decode("ysl$Ruh%Zsj"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("klr$pTV%ZpX"), StringDecoder.decode("BzK$Huk%H"));
        } else {
            Log.d(StringDecoder.decode("O_p$CDJ%Cc"), StringDecoder.decode("GW_$DXa"));
        }
    }

    /**
     * Runs in three steps: StackFactory.prepareStack, then the 3 by 4 table from printMatrix, then
     * a stack filled and drained locally. None of its own parameters change what is printed.
     */
    public void printStackAfterMatrix(double ratio, double scale, double offset, float width, long timestamp, boolean enabled, float height, float weight, boolean verbose) {
        StackFactory.prepareStack();
        // printMatrix prints the same 3 by 4 table whatever it is passed, so these literal
        // arguments do not change the output.
        printMatrix(-2.4868080665855175, -7.247035058584624, 2764, -0.23304017958233492, true, true, 6082);

        Stack<Object> stack = new Stack<Object>();
        int i = 0;
        // The loop ends only when StackFiller.fillStack returns 10 or more. The returned value,
        // not an increment here, is what advances i.
        while (i < 10) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        // Popping returns the newest element first, so lines print in reverse of push order. The
        // String cast throws ClassCastException if a non-String was pushed.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void unusedSumFrame(boolean enabled, double ratio, boolean verbose, float scale) {
        int number;
        int sum;
        // The exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("lIs$Zz_%SQF&cqr'_V"));
            // The catch always rethrows, so the compiler treats number and sum as definitely
            // assigned once the try completes. A failure in decode or in the constructor surfaces
            // as a RuntimeException.
            number = 1;
            sum = 0;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
        // Starting from 1, the odd values give running totals of 1, 4, 9, 16 and 25, and each
        // total is printed. number ends at 11.
        for (; number <= 10; number++) {
            if (number % 2 != 0) { // Vérifier si le nombre est impair
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void logCollectionsAndDate(long timestamp, String label, int count, float scale) {
        ArrayList<Object> list = new ArrayList<Object>();

        Date date = new Date();

        Manifest manifest = new Manifest();
        // The only visible effect of this method is this single debug log line.
        Log.d(StringDecoder.decode("vmq$Yc_%xNf"), StringDecoder.decode("EJZ$jqm%uiS&DYi"));
    }

    /**
     * Returns a new, empty StringBuilder on every call, whatever arguments are given.
     */
    public StringBuilder createBuilderWithFormat(long timestamp, boolean enabled, int count, double ratio, String label) {
        DecimalFormat decimalFormat = new DecimalFormat();

        StringBuilder builder = new StringBuilder();
        return builder;
    }

    public void printStackAndMatrix() {
        Date date = new Date();

        JarException error = new JarException();

        Stack<Object> stack = new Stack<Object>();
        int i = 0;
        // This is the same fill-and-drain as in printStackAfterMatrix. The stack is empty again
        // before the table below is printed.
        while (i < 10) {
            i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is its 1-based row times its 1-based column: row 3, column 4 gives 12.
                // The rows read 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
                table[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), table[row][column], " ", System.out); // Utilise la méthode de MatrixPrinter pour afficher la valeur
            }
            // Ends the line after the row's four values, so each table row is printed on its own
            // line.
            System.out.println();
        }
    }

    public void printMatrix(double ratio, double scale, int count, double offset, boolean enabled, boolean verbose, int limit) {
        JarException firstError = new JarException();
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        DecimalFormat thirdFormat = new DecimalFormat();
        JarException secondError = new JarException();

        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                table[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), table[row][column], " ", System.out); // Utilise la méthode de MatrixPrinter pour afficher la valeur
            }
            System.out.println();
        }
    }

    public void sumUntilLimit(double ratio, double scale, float width, String label, float height) {
        ArrayList<Object> list = new ArrayList<Object>();

        for (int j = 0; j < 83; j++) {
        }

        int sum = 0;

        for (int number = 1; number <= 10; number++) {
            sum += number;

            // The running sum goes 1, 3, 6. The check first passes at number 3, so 6 is printed
            // rather than 55.
            if (sum >= 5) { // Vérifier si la somme dépasse la limite
                break; // Sortir de la boucle
            }
        }

        System.out.println(sum);
    }

    public void createDatesAndTables() {
        Date firstDate = new Date();

        Date secondDate = new Date();

        Date thirdDate = new Date();

        Date fourthDate = new Date();

        Date fifthDate = new Date();

        ArrayList<Object> list = new ArrayList<Object>();

        Hashtable<Object, Object> firstTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> secondTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> thirdTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> fourthTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> fifthTable = new Hashtable<Object, Object>();

        Hashtable<Object, Object> sixthTable = new Hashtable<Object, Object>();
    }

    public void logAfterEmptyLoop(boolean enabled, boolean verbose, boolean strict, float scale, int count, boolean visible, boolean active, double ratio) {
        for (int j = 0; j < 26; j++) {
        }
        Log.d(StringDecoder.decode("hlU$Rfw%hez&r_H"), StringDecoder.decode("lfr$fnj%GYH&YFp'xDW"));
    }

    public void createFormatsAndMaps(boolean enabled, long timestamp, float width, float height, double ratio) {
        SimpleDateFormat firstFormat = new SimpleDateFormat();

        Manifest manifest = new Manifest();

        HashMap<Object, Object> map = new HashMap<Object, Object>();

        SimpleDateFormat secondFormat = new SimpleDateFormat();
    }

    public void printOddArrayElements(long startTime, double ratio, String label, long endTime, double scale) {
        DecimalFormat decimalFormat = new DecimalFormat();

        int[] values = {1, 2, 3, 4, 5};

        // Parcourir le tableau avec une boucle for
        for (int index = 0; index < 5; index++) {

            int value = values[index];

            if (value % 2 != 0) {
                System.out.println(value); // Affiche le nombre impair
            }
        }
    }

    public void checkExceptionAndReturn(long timestamp, boolean enabled, float scale, double ratio, int count, boolean verbose) {
        // StackFiller.clear runs before the try, so it has already happened even if decode below
        // fails.
        StackFiller.clear();

        // The exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("ijV$oUI%uph"));
            // The normal exit is this return inside the try. The catch runs only if building the
            // message or the exception throws, and it rethrows the error wrapped.
            return;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    private void unusedPrivateHook(long timestamp, float scale) {
    }

    public String createEmptyString(float width, String label, int count, float height) {
        // new String() gives a distinct object on every call, so callers must compare the result
        // with equals, not with ==.
        String text = new String();
        return text;
    }
}
