/*
 * Runs fixed console and log routines. Some methods print a 3-by-4 multiplication table through
 * MatrixPrinter. Others fill a list through ListFiller and print it, print running sums of odd
 * numbers, or write one of three debug log lines picked by comparing clock reads. No method reads
 * its parameters, so output depends only on constants in each body. The only call between methods
 * is logTimeCheck running sumOddAndThrow first, which finishes before the clock comparison starts.
 * There are no fields, so calls share no state within the class and can run in any order.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixProbe {

    /**
     * Runs sumOddAndThrow before anything else, so its five sums print before a log message is
     * chosen; all seven arguments are ignored.
     */
    private void logTimeCheck(int firstCount, double value, int secondCount, boolean flag, float factor, int thirdCount, long amount) {

        new JarException();
        new HashMap<String, String>();
        new Date();
        // Prints 1, 4, 9, 16 and 25, then returns normally, because sumOddAndThrow constructs its
        // exception without throwing it.
        sumOddAndThrow(false);

        // The first clock read is the baseline. Each branch test below takes a fresh read, so the
        // message logged depends on how much time passes between reads.
        long systemTime = System.currentTimeMillis();

        // Taken only if the wall clock stepped backwards between the two reads, since
        // currentTimeMillis is not monotonic.
        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("UhA$BeP"), StringDecoder.decode("WRY$msA%L_V&VPN"));

        } else if (System.currentTimeMillis() == systemTime) {
            // The equality test makes its own third read. This branch runs when that read still
            // equals the baseline: for example, baseline 1000 and read 1000.
            Log.d(StringDecoder.decode("PnC$V_Q%cRD&gjJ'n"), StringDecoder.decode("ylN$Lex%cIH&PoL'K"));
        } else {
            // Reached once the clock has moved past the baseline, which happens whenever a
            // millisecond boundary falls between the reads.
            Log.d(StringDecoder.decode("hhl$yYK%oVZ&Vmc'zgl"), StringDecoder.decode("iXk$WHs%NEW&P"));
        }
    }

    /**
     * Only forwards to ClockSource.ready(); all six arguments are ignored.
     */
    public void reportClock(double firstValue, int firstCount, double secondValue, String text, int secondCount, float factor) {
        ClockSource.ready();
    }

    /**
     * Prints the 3-by-4 table, then the list filled by ListFiller. It returns a new empty string
     * rather than anything it printed.
     */
    public String buildMatrixReport() {
        new HashMap<String, String>();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new ArrayList<String>();

        int rows = 3;  // Количество строк
        int cols = 4; // Количество столбцов
        // Row index i and column index j are zero-based, so each cell holds (i+1)*(j+1). The rows
        // come out as 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] matrix = new int[rows][cols];

        // Инициализация матрицы
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);

                // Each cell goes to MatrixPrinter.print with a space separator, System.out, and a
                // fresh StringBuilder for that call.
                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells.
            System.out.println();
        }

        ArrayList<String> list = new ArrayList<>();
        // The loop has no increment of its own: i takes whatever fillList returns. It ends only
        // once that value reaches 10, so a return that never grows would loop forever.
        for (int i = 0; i < 10; ){
            i = ListFiller.fillList(
                    "Str$ing",
                    new StringBuilder(),
                    i,
                    list,
                    i,
                    1
            );
        }

        // Вывод всех элементов списка с помощью Iterator
        Iterator<String> iterator = list.iterator();
        // Prints the list entries one per line, in list order.
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }
        return new String();
    }

    /**
     * Prints running sums of odd numbers, then the ListFiller list; its six parameters are unused.
     */
    public void sumOddNumbers(
            String text,
            boolean firstFlag,
            long firstAmount,
            float factor,
            boolean secondFlag,
            long secondAmount
    ) {
        new Hashtable<String, String>();

        int result = 0;

        // Only odd i from 1 to 9 are added, printing 1, 4, 9, 16 and 25, so result ends at 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }

        ArrayList<String> list = new ArrayList<>();
        // As in buildMatrixReport, i advances only through fillList's return value, starting at 0
        // with a step argument of 1.
        for (int i = 0; i < 10; ){
            i = ListFiller.fillList(
                    "Str$ing",
                    new StringBuilder(),
                    i,
                    list,
                    i,
                    1
            );
        }

        // Вывод всех элементов списка с помощью Iterator
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }

    }

    public void allocateTables(float factor, int count) {

        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new SimpleDateFormat();
    }

    /**
     * Logs one of three messages using the same clock comparison as logTimeCheck, then returns
     * normally.
     */
    public void logTimeAndThrow(
            long firstAmount,
            float firstFactor,
            float secondFactor,
            long secondAmount,
            long thirdAmount,
            float thirdFactor,
            String firstText,
            String secondText,
            boolean flag
    ) {

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("jjp$Zjf%tHE&qwU"), StringDecoder.decode("ELZ$ozi%ZOD&Gc"));

        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("S_f"), StringDecoder.decode("DIY$JWY%XIO&ObZ'Mn"));

        } else {
            Log.d(StringDecoder.decode("iH"), StringDecoder.decode("PXn$Bas%YK"));
        }

        // Constructing the exception does not throw it, so the method returns here.
        try {
            new Exception(StringDecoder.decode("jhp$PwK%nv"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Runs buildMatrixReport's two steps in the opposite order (list first, then table) and
     * returns nothing.
     */
    public void printMatrixAndList() {
        new ArrayList<String>();

        ArrayList<String> list = new ArrayList<>();
        // Ends only when ListFiller.fillList returns a value of at least 10.
        for (int i = 0; i < 10; ){
            i = ListFiller.fillList(
                    "Str$ing",
                    new StringBuilder(),
                    i,
                    list,
                    i,
                    1
            );
        }

        // Просмотр всех элементов списка с помощью Iterator
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String element = iterator.next();
            System.out.println(element);
        }

        int rows = 3;  // Количество строк
        int cols = 4; // Количество столбцов
        int[][] matrix = new int[rows][cols];

        // Инициализация матрицы
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);

                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Unlike the other log calls, the tag comes from ClockSource.label instead of
     * StringDecoder.decode.
     */
    public void logTag(long amount, boolean flag) {

        Log.d(ClockSource.label("LLf$oGz%zmA&i"), StringDecoder.decode("mYk$rxl%FLn&J"));
    }

    /**
     * Prints the odd running sums 1, 4, 9, 16 and 25, then returns; flag is not read.
     */
    public void sumOddAndThrow(boolean flag) {

        new Hashtable<String, String>();

        int result = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }

        // The exception is built but not thrown, so control reaches return and the method leaves
        // normally.
        try {
            new Exception(StringDecoder.decode("VPH$VQf%rjs&I"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void logJarWarning(float factor, int count) {

        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        // Writes one fixed debug line; factor and count are ignored.
        Log.d(StringDecoder.decode("RBx$Iic%YsY&hgq"), StringDecoder.decode("cno$dLq%KXo"));
    }

    private void allocateManifest(
            float firstFactor,
            int count,
            long amount,
            float secondFactor
    ) {
        new Manifest();
        for (int i = 0; i < 63; ++i) {
        }
    }

    public void allocateDateFormat(
            boolean flag,
            String firstText,
            int count,
            long firstAmount,
            double value,
            long secondAmount,
            float factor,
            String secondText
    ) {
        new java.text.SimpleDateFormat();
    }

    /**
     * Empty body, so calling it has no effect; the same holds for the two methods below.
     */
    public void noopDouble(double value) {
    }

    public void noopFlags(boolean firstFlag, boolean secondFlag, float factor, int firstCount, double value, int secondCount) {
    }

    public void noopMixed(
            double firstValue,
            String firstText,
            float factor,
            String secondText,
            double secondValue
    ) {
    }
}
