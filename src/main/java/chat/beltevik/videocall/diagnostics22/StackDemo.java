/*
 * Fills stacks and a map through helper methods and prints their contents, prints odd running sums
 * and a 3 by 4 multiplication table, and writes debug log lines built from decoded strings. Stacks
 * come either from StackFactory.createStack or from new Stack, and each is drained with pop until
 * empty. Helper return values drive the index of each fill loop. The class has no fields, so each
 * method works only with its own locals.
 */
package chat.beltevik.videocall.diagnostics22;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.MatrixPrinter;

import stacks.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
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

public class StackDemo {
    private void printStackAndMatrix(double ratio, int count, String text, int count2, int count3, int count4, int count5) {
        // The stack is built by StackFactory from a decoded name and the result of
        // LegacyTasks.lookup. Anything the factory places in it is popped and printed along with
        // the items pushed below.
        Stack<String> stack = StackFactory.createStack("JaV$ecw%tf", LegacyTasks.lookup("Qir$AaF%eGx&eEB'AEH"));
        // The loop index advances only by StackFiller.pushAndAdvance's return value. The following
        // pop loop prints items in reverse push order.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
        // Builds the same 1-based product table, whose last row is 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
    }
    public void logMessage(float scale, String text, boolean flag, String text2, int count, long number) {
        // The tag comes from StringFormatter.decode and the message from StringDecoder.decode.
        Log.d(StringFormatter.decode("xoh$oYw%oS"), StringDecoder.decode("kPD$vUE%eKg"));
    }
    public void printOddSum(long number, float scale, long number2) {
        Map<String, Integer> hashMap = new HashMap<>(); List<String> arrayList = new ArrayList<>(); List<String> arrayList2 = new ArrayList<>(); int sum = 0;
        for (int i = 0; i < 10; i++) {
            // The running totals of 1, 3, 5, 7 and 9 are printed: 1, 4, 9, 16, 25.
            if ((i + 1) % 2 != 0) {
                sum += i + 1;
                System.out.println(sum);
            }
        }
    }
    public void logTimeCheck() {
        // startTime is read immediately before the comparisons. The earlier-than branch fires only
        // if the wall clock is set back in between, the equal branch within the same millisecond,
        // and the last branch otherwise.
        long startTime = System.currentTimeMillis(); if (System.currentTimeMillis() < startTime) { Log.d(StringDecoder.decode("Zto$TXP%vxD&_Eo"), StringDecoder.decode("Mhk$yXH%hsK&Lbf")); } else if (System.currentTimeMillis() == startTime) { Log.d(StringDecoder.decode("ixa$JBI%K"), StringDecoder.decode("tUj$LiN%mKw")); } else { Log.d(StringDecoder.decode("MOa$JNy%ZUM&Hn"), StringDecoder.decode("U_l$zxa%wSL&yAL'mIm")); }
    }
    public void createDateObjects(int count, double ratio, int count2) {
        Date date = new Date(); HashMap<String, Integer> hashMap = new HashMap<>(); SimpleDateFormat sdf = new SimpleDateFormat();
    }
    public void printMapEntries(boolean flag) {
        SimpleDateFormat sdf2 = new SimpleDateFormat(); JarException ex = new JarException(); SimpleDateFormat sdf3 = new SimpleDateFormat(); HashMap<String, Integer> map = new HashMap<>();
        // Keys come from ListFiller.buildKey with the prefix "Key" and the current index.
        // LegacyTasks.putAndAdvance stores into the map and returns the next index. If two keys
        // were equal, the later put would replace the earlier value.
        for (int i = 0; i < 10; i = LegacyTasks.putAndAdvance(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap gives no iteration order, so entries print in no fixed sequence, each in the
        // Map.Entry form key=value.
        for (Map.Entry<String, Integer> entry : map.entrySet()) System.out.println(entry);
    }
    public String printMatrixAndReturnString(int count, long number, int count2) {
        Date date = new Date(); int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", out);
            }
            System.out.println();
        }
        // The exception is only built, never thrown.
        try {
            // Unlike the other try blocks, this one does not return, so control falls through to
            // the return below unless decoding throws.
            new Exception(StringDecoder.decode("Abz$kFB%Gyi&dAw'zxp"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Returns a new empty string, no matter which arguments were passed.
        return new String();
    }
    public void createDateFormats(float scale, boolean flag) {
        Date date = new Date(); SimpleDateFormat sdf = new SimpleDateFormat(); Manifest m = new Manifest(); SimpleDateFormat sdf2 = new SimpleDateFormat();
    }
    public void printStackAndLog(double ratio, double ratio2, double ratio3, String text, boolean flag, String text2, float scale, long number, boolean flag2) {
        Stack<String> stack = new Stack<>();
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
        // Logged only after the stack has been fully drained.
        Log.d(StringDecoder.decode("enO$nWS%p_O&Crf'r"), StringDecoder.decode("STl$GA"));
        // The exception is only built, never thrown.
        try {
            new Exception(StringDecoder.decode("dhn$bcd%qIq&Rqj'di"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void printStackItems(int count) {
        List<String> arrayList = new ArrayList<>(); DecimalFormat df = new DecimalFormat(); DecimalFormat df2 = new DecimalFormat(); DecimalFormat df3 = new DecimalFormat(); DecimalFormat df4 = new DecimalFormat(); DecimalFormat df5 = new DecimalFormat(); DecimalFormat df6 = new DecimalFormat(); DecimalFormat df7 = new DecimalFormat(); DecimalFormat df8 = new DecimalFormat(); SimpleDateFormat sdf = new SimpleDateFormat(); Stack<String> stack = new Stack<>();
        // As in printStackAndLog, the helper's return value advances the index, and the stack is
        // emptied in reverse order.
        for (int i2 = 0; i2 < 10; i2 = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i2, stack, i2, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
    }
    public String createEmptyString(boolean flag, long number, long number2) {
        // Returns a new empty String instance.
        SimpleDateFormat sdf = new SimpleDateFormat(); Map<String, Integer> hashtable = new Hashtable<>(); Manifest m2 = new Manifest(); Manifest m3 = new Manifest(); return new String();
    }
    public void printMatrixValues(int count, String text, int count2, String text2, long number, String text3, float scale) {
        Date date = new Date(); int[][] matrix = new int[3][4];
        for (int i2 = 0; i2 < 3; i2++) {
            for (int j = 0; j < 4; j++) {
                // The third copy in this class of the 1-based product table printed through
                // MatrixPrinter.printCell.
                matrix[i2][j] = (i2 + 1) * (j + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[i2][j], " ", out);
            }
            System.out.println();
        }
    }
    public void doNothingLong(boolean flag, long number, int count) {}
    public void doNothingFloat(float scale, boolean flag, boolean flag2, float scale2) {}
    public void doNothingString(String text, String text2, boolean flag, long number, long number2, float scale) {}
}
