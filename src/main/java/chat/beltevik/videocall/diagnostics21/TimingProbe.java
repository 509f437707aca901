/*
 * Runs fixed console and log routines. These fill a Stack through StackFiller and pop it to the
 * console, print a ListFiller list with odd-number running sums, and log messages chosen by
 * comparing clock reads. Others call reset or setup hooks on ListFiller, MapHelper, StackFactory
 * and StringFormatter. No parameter is read anywhere. The only internal call is logDates invoking
 * newBuilder, which returns a new empty StringBuilder. There are no fields, so methods share no
 * state within the class.
 */
package chat.beltevik.videocall.diagnostics21;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import factory.StackFactory;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;

public class TimingProbe {

    /**
     * Only resets ListFiller; all eight arguments are ignored.
     */
    private void resetCollections(
            String firstText,
            double value,
            boolean firstFlag,
            int count,
            String secondText,
            boolean secondFlag,
            float firstFactor,
            float secondFactor
    ) {
        ListFiller.reset();
    }

    /**
     * Prints the stack contents and returns a new empty Properties regardless of them.
     */
    public Properties collectProperties(
            boolean firstFlag,
            float factor,
            boolean secondFlag,
            int firstCount,
            double value,
            String text,
            int secondCount
    ) {

        Stack<String> stack = new Stack<>();

        int index = 0;
        for (index = 0; index < 10; ){
            // index moves only through StackFiller.fill's return value, so the loop stops once
            // that reaches 10.
            index = StackFiller.fill(
                    "Str$ing",
                    new StringBuilder(),
                    index,
                    stack,
                    index,
                    1
            );
        }

        // Вывод элементов стека на экран
        while (!stack.isEmpty()) {
            // Pops last-in first-out, printing the most recently pushed element first, until the
            // stack is empty.
            System.out.println(stack.pop());
        }
        return new Properties();
    }

    public void allocateFormatters(
            boolean flag,
            String firstText,
            String secondText,
            double value,
            String thirdText,
            long firstAmount,
            long secondAmount
    ) {
        new SimpleDateFormat();
        new JarException();
        new Hashtable<String, String>();
    }

    /**
     * Calls StackFactory.init before picking one of three debug messages by clock comparison.
     */
    public void logClockDrift(int count, long amount) {

        StackFactory.init();

        for (int i = 0; i < 24; ++i) {
        }

        // Baseline for the branches below. The first is taken only if the clock stepped back, the
        // second if a later read still equals the baseline (for example, both 2000), and the third
        // otherwise.
        long systemTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < systemTime) {
            Log.d(StringDecoder.decode("bBs$jKO%Z"), StringDecoder.decode("EfX$zVn%KZj&MPN'wP"));

        } else if (System.currentTimeMillis() == systemTime) {
            Log.d(StringDecoder.decode("Ivh$FZL%dfk"), StringDecoder.decode("Vu"));

        } else {
            Log.d(StringDecoder.decode("VNQ$BuR%QO"), StringDecoder.decode("LUR$dKI%ecE&rfS'zc"));
        }
    }

    public void warmUpFormatters(String text) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new SimpleDateFormat();
        new SimpleDateFormat();
        new DecimalFormat();
        new DecimalFormat();
    }

    public void allocateCollections(
            String firstText,
            boolean flag,
            int firstCount,
            long firstAmount,
            float factor,
            String secondText,
            String thirdText,
            int secondCount,
            long secondAmount
    ) {
        new HashMap<String, String>();
        new Hashtable<String, String>();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new ArrayList<String>();
    }

    /**
     * Resets MapHelper, then returns normally, since the exception in the try is only constructed.
     */
    public void throwWrapped(String text, double value) {
        MapHelper.reset();
        try {
            new Exception(StringDecoder.decode("UVp$j"));
            return;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25, then the ListFiller list.
     */
    public void sumOddAndPrintList(
            float firstFactor,
            double value,
            float secondFactor,
            boolean firstFlag,
            boolean secondFlag
    ) {
        int result = 0;

        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                result += i;
                System.out.println(result);
            }
        }

        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; ){
            // Like the other fill loops, this ends only once fillList's return reaches 10.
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
            String element = iterator.next();
            System.out.println(element);
        }
    }

    /**
     * Logs one fixed message; all three arguments are ignored.
     */
    public void logFloats(float factor, double value, long amount) {
        Log.d(StringDecoder.decode("X_s$leO%DF_&ALY'M"), StringDecoder.decode("Kel$kWI%qIK&AY"));
    }

    /**
     * Same fill-and-drain as collectProperties, but returns nothing.
     */
    public void drainStackOfStrings(
            int firstCount,
            float firstFactor,
            boolean firstFlag,
            boolean secondFlag,
            float secondFactor,
            boolean thirdFlag,
            int secondCount,
            int thirdCount,
            boolean fourthFlag
    ) {

        new Hashtable<String, String>();
        new DecimalFormat();
        new HashMap<String, String>();
        Stack<String> stack = new Stack<>();

        // Заполнение стека элементами с помощью StackFiller
        for (int i = 0; i < 10; ){
            // Ends only when StackFiller.fill returns a value of at least 10.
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
            // Drains in reverse push order.
            System.out.println(stack.pop());
        }
    }

    /**
     * Only calls StringFormatter.prepare.
     */
    public void invokeCheck(double value, boolean firstFlag, float factor, boolean secondFlag, boolean thirdFlag) {
        StringFormatter.prepare();
    }

    /**
     * Calls newBuilder, then writes one debug line; the arguments are ignored.
     */
    public void logDates(double firstValue, double secondValue, String text) {
        new Date();
        new Date();
        new DecimalFormat();
        this.newBuilder(1875, -1.6147870204128494);
        Log.d(StringDecoder.decode("pQv$kjo%kRB&cve'e"), StringDecoder.decode("MPt$X"));
    }

    public void noopWithArgs(
            double firstValue,
            String text,
            long firstAmount,
            double secondValue,
            int firstCount,
            float factor,
            long secondAmount,
            boolean flag,
            int secondCount
    ) {
    }

    /**
     * Ignores both arguments and returns a new empty StringBuilder on each call.
     */
    public StringBuilder newBuilder(int count, double value) {
        return new StringBuilder();
    }

    public void noopSink(long firstAmount, int count, float factor, long secondAmount) {
    }


}
