/*
 * Prints sequences built by StackFiller and ListFiller, 3 by 4 product grids and odd numbers to
 * System.out, and logs decoded tag and message pairs through Log.d. The class keeps no fields. Its
 * internal links are runEmptyLoopStep calling printStackItems and callLogHelper calling logStatus.
 * runLibraryCheck and runLibraryStep only forward to MatrixPrinter.prepare and
 * MatrixPrinter.release, and the class itself does not pair those calls. The remaining methods
 * build default formatters and Properties or Manifest objects.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;

import app.StringDecoder;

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
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class StackPrinter {

    /**
     * Returns a new, empty Properties object; the maps and formatters built before it do not feed
     * into it.
     */
    public Properties createProperties(int a, String b, long c, float d, float e) {
        Map<String, Integer> vals1 = new Hashtable<>();
        Map<String, Integer> vals2 = new HashMap<>();
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        SimpleDateFormat fmt4 = new SimpleDateFormat();
        SimpleDateFormat fmt5 = new SimpleDateFormat();
        SimpleDateFormat fmt6 = new SimpleDateFormat();
        SimpleDateFormat fmt7 = new SimpleDateFormat();
        SimpleDateFormat fmt8 = new SimpleDateFormat();
        SimpleDateFormat fmt9 = new SimpleDateFormat();
        Properties result = new Properties();
        return result;
    }

    public void printStackItems(float a) {
        List<String> items = new ArrayList<>();
        Date d = new Date();
        Stack<String> stack = new Stack<>();
        // i changes only through the value pushNext returns, and the loop stops once that value
        // reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            // the helper fills the stack and yields the next index
        }

        // Draining by pop prints the items last-pushed first and leaves the stack empty when the
        // loop ends.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    private void runLibraryCheck() {
        // Only forwards to MatrixPrinter.prepare; being private, it can be called only from inside
        // this class.
        MatrixPrinter.prepare();
    }

    public void runLibraryStep(long a, double b, float c, long d, int e) {
        // Only forwards to MatrixPrinter.release, and none of the arguments is used.
        MatrixPrinter.release();
    }

    public void printListAndThrow(boolean flag, String text, double num1, float num2, String data, boolean key) {
        ArrayList<String> list = new ArrayList<>();
        // The list grows only inside ListFiller.addNext, whose return value becomes the next i.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
            // the helper fills the list and yields the next index
        }
        // Prints the list before the log call, so the printed elements come before the debug line.
        for (String s : list) {
            System.out.println(s);
        }
        Log.d(StringDecoder.decode("yeR"), StringDecoder.decode("VEh$qOq%GlV&sFL"));

        try {
            new Exception(StringDecoder.decode("ebw$XFY%_qC&Kwp'Nu"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printMatrixAndOdds(String name, float value, float threshold) {
        Map<String, String> dataMap = new HashMap<>();
        Date date = new Date();
        DecimalFormat df = new DecimalFormat();
        Map<String, Integer> sorted = new Hashtable<>();

        // Prints a grid with rows 1 2 3 4, 2 4 6 8 and 3 6 9 12 through printCell, then the odd
        // values 1, 3 and 5.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();           
        }

        int[] numbers = {1, 2, 3, 4, 5};
        for (int n : numbers) {
            if (n % 2 != 0) {
                System.out.println(n);
            }
        }
    }

    public void callLogHelper(long delta) {
        JarException ex = new JarException();
        // Passes a fixed value, and logStatus writes the same decoded line whatever value it
        // receives.
        logStatus(-3.882142195516448);
    }

    private void logStatus(double value) {
        Log.d(StringDecoder.decode("IsX$YH"), StringDecoder.decode("chl$vux%Ur"));
    }

    public void printMatrix(int a, String b, float c, float d, int e) {
        Map<String, Integer> temp = new Hashtable<>();

        // Same 3 by 4 product grid as printMatrixAndOdds, without the odd-number list that follows
        // it there.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();           
        }
    }

    public void initUtilities(String label, int qty, int total, long count, float avg) {
        List<String> arr = new ArrayList<>();
        Manifest mf = new Manifest();
        JarException ex = new JarException();
        for (int n = 0; n < 74; n++) {
            // placeholder
        }
        return;
    }

    public void initMiscObjects(boolean a, long b, String c, double d, String e, double f, float g, boolean h) {
        Manifest mf = new Manifest();
        JarException ex = new JarException();
        Map<String, Integer> codes = new HashMap<>();
        Date dt = new Date();
        SimpleDateFormat fmt = new SimpleDateFormat();
    }

    public void noOpStep(long a, long b, double c, double d, boolean e, double f) {
        // no-op
        return;
    }

    public void runEmptyLoopStep() {
        for (int x = 0; x < 95; x++) {

        }
        // The call follows the loop, so everything this method prints is printStackItems' output
        // in pop order.
        printStackItems(-4.3337936f);
    }

    public String createEmptyString(boolean a, String b, long c, int d, double e) {
        SimpleDateFormat fmt = new SimpleDateFormat();
        return new String();
    }

    public void createManifest(long a, String b, String c, long d, boolean e, double f, float g, boolean h, double i) {
        // Builds a Manifest whose main attributes are empty, and it is not returned.
        Manifest mf = new Manifest();
        return;
    }
}
