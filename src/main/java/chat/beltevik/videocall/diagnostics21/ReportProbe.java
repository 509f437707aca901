/*
 * Runs fixed console and log routines. These print a 3-by-4 product table, lists, maps and stacks
 * filled by helper classes, and odd-number running sums. Others write debug lines picked by
 * comparing clock reads. Apart from retryInit's flag, no parameter is read, so each method's
 * output depends only on constants in its body. Two call chains exist: initAndConfigure calls
 * buildMatrixAndProps, which prints the table and then calls logDatesAndStatus before returning an
 * empty Properties; retryInit calls itself once. There are no fields, so methods share no state
 * within the class.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportProbe {

    /**
     * Runs buildMatrixAndProps, so one call prints the table and writes three debug lines; its own
     * arguments are ignored.
     */
    private void initAndConfigure(long amount, int count, String text) {
        new Manifest();
        new ArrayList<String>();
        new JarException();
        buildMatrixAndProps(true, true);
    }

    /**
     * Prints the ListFiller list, then logs one of three messages chosen by the clock comparison.
     */
    public void logListAndTime(
            long firstAmount,
            String firstText,
            double value,
            boolean firstFlag,
            long secondAmount,
            boolean secondFlag,
            String secondText,
            boolean thirdFlag,
            float factor
    ) {
        new Hashtable<String, String>();
        new ArrayList<String>();

        ArrayList<String> list = new ArrayList<>();
        // i advances only through fillList's return value, so the loop stops once that reaches 10.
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

        // Baseline read. The branches compare fresh reads against it: clock went backward, same
        // millisecond, or later. For example, baseline 5000 and read 5001 takes the last branch.
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("Muj$NL"), StringDecoder.decode("L_n$PLW%E_A&uZG'ln"));

        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("rdD$yey%WmV&VIS'_D"), StringDecoder.decode("vwt$jOv%nGt&b_w'Y"));
        } else {
            Log.d(StringDecoder.decode("D_h$AOf%NUP"), StringDecoder.decode("Uye$bwb"));
        }
    }

    public void allocateDateFormats(float factor) {
        new JarException();
        new java.text.SimpleDateFormat();
        new DecimalFormat();
        new Date();
    }

    /**
     * Recursion is bounded: a true flag triggers one call with flag false, which stops there, so
     * at most two frames run per outside call.
     */
    public void retryInit(int count, long amount, float factor, boolean flag) {
        new Manifest();
        if (flag) {
            // The callee ignores the numeric constants; only the false flag matters, because it
            // ends the recursion.
            retryInit(2902, 9817L, -0.4463303F, false);
        }
    }

    /**
     * flag is unused; prints 1, 4, 9, 16 and 25 as odd i from 1 to 9 are added.
     */
    public void sumOddIntegers(boolean flag) {
        int result = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }
    }

    /**
     * Prints the filled list, then writes one fixed debug line; all eight arguments are ignored.
     */
    public void logListEntries(
            double firstValue,
            double secondValue,
            long firstAmount,
            boolean flag,
            double thirdValue,
            double fourthValue,
            int count,
            long secondAmount
    ) {
        new HashMap<String, String>();
        new ArrayList<String>();

        ArrayList<String> list = new ArrayList<>();
        // Ends only when ListFiller.fillList hands back a value of at least 10.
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

        // Просмотр всех элементов в списке с помощью Iterator
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            // Prints each element in list order without storing it in a local.
            System.out.println(iterator.next());
        }

        Log.d(StringDecoder.decode("Em"), StringDecoder.decode("oYp$R"));
    }

    /**
     * Logs a clock-chosen message, prints the 3-by-4 table, then runs logDatesAndStatus. It
     * returns a new empty Properties in every case, and neither flag is read.
     */
    public Properties buildMatrixAndProps(boolean firstFlag, boolean secondFlag) {

        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("uXY$EIe%Xq_&nH"), StringDecoder.decode("tgl$A"));

        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("kaL$Uaz%Tda&qXv"), StringDecoder.decode("cMM$z"));
        } else {
            Log.d(StringDecoder.decode("XPD$i"), StringDecoder.decode("Iol$_dh%dXu&WeQ'raP"));
        }

        int rows = 3;  // Количество строк
        int cols = 4; // Количество столбцов
        int[][] matrix = new int[rows][cols];

        // Инициализация матрицы
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Cell value is (i+1)*(j+1); for example, i=2 and j=3 give 3*4 = 12, the largest
                // cell.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // Only the text argument is computed; logDatesAndStatus reads none of its parameters, so
        // the numbers passed here have no effect.
        this.logDatesAndStatus(false, 6620L, StringDecoder.decode("RMV$fML"), 3766, 7332L, false, 822, 4049);
        return new Properties();
    }

    /**
     * Logs two lines: one chosen by the clock comparison, then a fixed final one.
     */
    public void logDatesAndStatus(
            boolean firstFlag,
            long firstAmount,
            String text,
            int firstCount,
            long secondAmount,
            boolean secondFlag,
            int secondCount,
            int thirdCount
    ) {
        new Date();
        new Date();
        new Date();

        // Branch choice as elsewhere: backward clock, equal millisecond on the second fresh read,
        // or later.
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("TJV$y"), StringDecoder.decode("jn"));

        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("tFE$FeP%xQ"), StringDecoder.decode("aAE$GyF"));
        } else {
            Log.d(StringDecoder.decode("qUX$Qwe%WQl&_xI'FNB"), StringDecoder.decode("Vib$JWI"));
        }

        // Logged on every call, after whichever branch ran.
        Log.d(StringDecoder.decode("HpU$M_X%HzY&vs"), StringDecoder.decode("uK"));
    }

    /**
     * Builds a map through StackFactory.buildMap, adds entries through MapHelper.fillMap, and
     * prints each entry; flag is not read.
     */
    public void printMapEntries(boolean flag) {
        new HashMap<String, String>();
        new JarException();
        new java.text.SimpleDateFormat();
        new SimpleDateFormat();

        // The key literal is passed as written, while the value goes through StringDecoder.decode
        // first.
        HashMap<String, String> map = StackFactory.buildMap("clC$YnA%VSK&R", StringDecoder.decode("oat$wXy%qZ_&lzw'D"));

        int index = 0;
        // index is set only by fillMap's return value, so the loop ends once that reaches 10. Each
        // key comes from ListFiller.fillKey, built from "Key" and the current index.
        for (index = 0; index < 10; ){
            index = MapHelper.fillMap(index,
                    map,
                    ListFiller.fillKey("Key", new StringBuilder(), index),
                    index,
                    1);
        }

        // Просмотр всех элементов в карте с помощью Iterator
        Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
        // Print order follows HashMap iteration, which is not insertion order.
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }

    /**
     * Unlike the other exception methods, the try has no return. After constructing the exception,
     * execution continues to print the list and the odd sums.
     */
    public void throwAndSumOdd(double value, int count) {

        try {
            new Exception(StringDecoder.decode("AqD$_KH%wxP&i_j'j"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }

        ArrayList<String> list = new ArrayList<>();
        // Stops once ListFiller.fillList returns 10 or more.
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

        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }

        // The loop below prints 1, 4, 9, 16 and 25, the running sums of 1, 3, 5, 7 and 9.
        int result = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }
    }

    /**
     * Prints the 3-by-4 table only; its parameters are unused.
     */
    public void printMatrix(float factor, long firstAmount, boolean flag, long secondAmount, double value) {
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();
        new Hashtable<String, String>();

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
     * Returns normally: the exception inside the try is constructed but not thrown.
     */
    public void throwSimple(
            String text,
            float firstFactor,
            boolean firstFlag,
            int count,
            long firstAmount,
            long secondAmount,
            boolean secondFlag,
            float secondFactor,
            long thirdAmount
    ) {
        new JarException();

        try {
            new Exception(StringDecoder.decode("uQn$SLM%dUE&m"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Fills a Stack through StackFiller, then pops and prints it until empty.
     */
    public void drainStackOfStrings(
            long firstAmount,
            double firstValue,
            float firstFactor,
            long secondAmount,
            double secondValue,
            float secondFactor,
            long thirdAmount
    ) {
        new ArrayList<String>();
        new DecimalFormat();
        Stack<String> stack = new Stack<>();

        // Заполнение стека элементами с помощью StackFiller
        for (int i = 0; i < 10; ){
            // i advances only through StackFiller.fill's return value, so the loop ends once that
            // reaches 10.
            i = StackFiller.fill(
                    "Str$ing",
                    new StringBuilder(),
                    i,
                    stack,
                    i,
                    1);
        }

        // Вывод элементов стека на экран
        while (!stack.isEmpty()) {
            // pop is last-in first-out, so the element pushed last prints first.
            System.out.println(stack.pop());
        }
    }

    public void allocateManifestOnly(
            long firstAmount,
            int firstCount,
            double firstValue,
            boolean flag,
            int secondCount,
            long secondAmount,
            int thirdCount,
            int fourthCount,
            double secondValue
    ) {
        new Manifest();
    }

    /**
     * Ignores all seven arguments and returns a new empty String on each call.
     */
    public String emptyString(
            int count,
            String text,
            double value,
            boolean firstFlag,
            boolean secondFlag,
            boolean thirdFlag,
            long amount
    ) {
        return new String();
    }


}
