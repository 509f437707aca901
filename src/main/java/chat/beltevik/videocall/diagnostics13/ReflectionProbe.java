/*
 * Prints the 3 by 4 product table through MatrixPrinter and prints odd running sums. It also fills
 * and prints a Stack, an ArrayList and a HashMap through the StackFiller, ListFiller and MapHelper
 * helpers, and writes debug log lines built from decoded strings. The class holds no state;
 * methods share only the static helpers they call. runMatrixAndFormats and buildProperties both go
 * through printMatrix, so a change to that table shows up in all three methods. Where a message is
 * decoded inside try/catch, any exception from StringDecoder.decode is rethrown as a
 * RuntimeException.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReflectionProbe {

    private void flushPrinter() {

        // Asks MatrixPrinter to flush whatever output it holds.
        MatrixPrinter.flush();

        for (int i = 0; i < 58; ++i) {}
    }

    private void emptyPrivate(boolean param, int param2, float param3, long param4, float param5) {

    }

    public void printOddSum(boolean param, long param2, boolean param3, long param4, int param5, long param6, long param7) {
        // Only the odd values of i are added, so this prints 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    
    public void runMatrixAndFormats(double param, int param2, float param3, String param4, int param5, String param6, long param7) {

        // printMatrix runs first, so its log line and table come before the formatter objects are
        // built by createDecimalFormats.
        printMatrix(7107L);
        createDecimalFormats(5558, 6365L);
    }

    public void runStackAndList(int param, double param2, float param3, long param4, String param5, float param6, boolean param7, float param8) {
        
        // The stack is filled and drained in this method, then the list is filled and printed. All
        // of this output is written before the decode at the end, so it still appears if that
        // decode fails.
        final Stack<String> stack = new Stack<String>();
        // The helper pushes the element and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until empty prints the elements in reverse of the push order.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        
        // List creation method
        int n = 10; // Let's create a list of 10 elements
        // The fill loop ends when ListFiller.addAndAdvance returns 10 or more. Elements then print
        // in insertion order.
        ArrayList<String> stringList = new ArrayList<>();
        // The helper adds the element and returns the next index
        for (int j = 0; j < n; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, stringList, j, 1)) {
        }

        // Iterate over the list and print each element using a for-each loop
        for (String element : stringList) {
            System.out.println(element);
        }

        for (int k = 0; k < 13; ++k) {}
        try {
            new Exception(StringDecoder.decode("GLw$HSM%aZ_&s"));
        }
        catch (Exception ex) {
            // A failure in StringDecoder.decode reaches the caller as a RuntimeException whose
            // cause is the original exception.
            throw new RuntimeException(ex);
        }
    }

    public void invokeListReset(long param, float param2, long param3, boolean param4, float param5, String param6, double param7, float param8) {
        // Forwards to ListFiller.reset; any list state it clears lives in that helper.
        ListFiller.reset();
    }

    public void logDecodedMessage(float param) {

        // The tag is decoded by StackFiller.decode and the message by StringDecoder.decode.
        Log.d(StackFiller.decode("Nc"), StringDecoder.decode("lu_$MXz%p"));
    }
    
    public void logTimeBranch(int param) {

        // The clock is read again below. Earlier, equal or later readings each select a different
        // debug line, and only one is written.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("pZp$jwo%DaN&k"), StringDecoder.decode("WGW"));
        }
        else {

            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringDecoder.decode("v_V$GgJ%OoL&tfi'lZ"), StringDecoder.decode("Kip$SnH%pIS&amT'ah"));
            }
            else {
                Log.d(StringDecoder.decode("KuW$qtK%dnc&ham'zN"), StringDecoder.decode("IGM$XSc%xVN&UFd'PS"));
            }

        }
    }

    /**
     * Logs one of three lines according to the clock comparison, then fills and prints a HashMap.
     * It returns a new plain Object that holds none of this data.
     */
    private Object createMapObject(float param, boolean param2, long param3, float param4, double param5, long param6, long param7, double param8, float param9) {
        
        final Map<String, String> map = new HashMap<String, String>();
        final Manifest manifest = new Manifest();
        final Manifest manifest2 = new Manifest();
        final Manifest manifest3 = new Manifest();
        final Manifest manifest4 = new Manifest();
        final Manifest manifest5 = new Manifest();
        final Manifest manifest6 = new Manifest();
        final Manifest manifest7 = new Manifest();
        final Manifest manifest8 = new Manifest();
        final Manifest manifest9 = new Manifest();

        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("SSZ$PMi%AcP&idn's"), StringDecoder.decode("BoT$g"));
        } else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringDecoder.decode("FMm$IJZ%Shr&o"), StringDecoder.decode("gd_$JT_%zBF"));
            } else {
                Log.d(StringDecoder.decode("mLI"), StringDecoder.decode("ZbH$VlI%QAU&Q"));
            }
        }

        // Map creation
        int n = 10; // Number of entries
        // The loop stops when MapHelper.putAndAdvance returns n (10) or more. Keys are built by
        // ListFiller.buildKey from "Key" and the current index, and a repeated key would replace
        // the earlier entry.
        HashMap<String, String> stringMap = new HashMap<>();
        // The helper puts the entry and returns the next index
        for (int j = 0; j < n; j = MapHelper.putAndAdvance(j, stringMap, ListFiller.buildKey("Key", new StringBuilder(), j), j, 1)) {
        }
        // Iterate over the entries and print each one
        for (Map.Entry<String, String> element : stringMap.entrySet()) {
            // Entries print as key=value, in no guaranteed order, since HashMap does not keep
            // insertion order.
            System.out.println(element);
        }
        
        return new Object();
    }

    public void printMatrix(long param) {
        final Manifest manifest = new Manifest();
        final HashMap<String, String> hashMap = new HashMap<String, String>();

        // The debug line is written before any table output.
        Log.d(StringDecoder.decode("TqT$vAv%ngR&KXi'VH"), StringDecoder.decode("HvS$_Ev%Ej"));
        int n = 3; // 3 rows
        int m = 4; // 4 columns

        // Create a 2D array to hold the values
        int[][] array = new int[n][m];

        // Populate the array with values
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                // The value at matrix[i][j] will be (i + 1) * (j + 1)
                array[i][j] = (i + 1) * (j + 1);
            }
        }

        // Print the array in a rectangular matrix layout
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < m; j++) {
                // Print the cell followed by a space
                MatrixPrinter.printCell(new StringBuilder(), array[i][j], " ", System.out);
            }
            // Use println() to move to the next line after each row
            System.out.println();
        }
    }

    public void logAndThrow(float param, double param2, boolean param3, float param4, double param5) {
        new Hashtable<String, String>();
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        
        final Object obj = new ArrayList<String>();
        // The log line comes before the try block, so it is written even when the later decode
        // throws and is rethrown as a RuntimeException.
        Log.d(StringDecoder.decode("Sba$L_x%_fP&C_b'lO"), StringDecoder.decode("BVg$xYp%HXz&ChZ"));
        for (int i = 0; i < 89; ++i) {}
        try {
            new Exception(StringDecoder.decode("LzX"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void createDecimalFormats(int param, long param2) {

        final Exception ex = new JarException();
        final DecimalFormat decimalFormat = new DecimalFormat();
        final DecimalFormat decimalFormat2 = new DecimalFormat();
        final DecimalFormat decimalFormat3 = new DecimalFormat();
        final DecimalFormat decimalFormat4 = new DecimalFormat();
        final DecimalFormat decimalFormat5 = new DecimalFormat();
        final DecimalFormat decimalFormat6 = new DecimalFormat();
    }

    public Properties buildProperties(int param, long param2) {
        
        final DecimalFormat decimalFormat = new DecimalFormat();
        final Exception ex = new JarException();
        new Hashtable<String, String>();
        // The table and printMatrix's log line are printed first. They still appear if the decode
        // below fails, in which case the method ends with a RuntimeException and returns nothing.
        printMatrix(6135L);
        try {
            new Exception(StringDecoder.decode("PTo$_Sx%OVZ&zJy"));
        }
        catch (Exception ex2) {
            throw new RuntimeException(ex2);
        }
        // After the clock comparison logs one line, the method returns a new, empty Properties
        // object.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("VwB$kqP%Acl&bC_'VEQ"), StringDecoder.decode("hym$OHk%Mgg&beR'pXR"));
        }
        else {
            if (System.currentTimeMillis() == currentTimeMillis) {
                Log.d(StringDecoder.decode("MjK$YhZ%VHV&FG"), StringDecoder.decode("LGK$NBT%LgG&Dv"));
            }
            else {
                Log.d(StringDecoder.decode("bdV$Y"), StringDecoder.decode("FOf$YKF%ZmK&xq"));
            }
        }
        return new Properties();
    }

    public void iterateList(double param, String param2, String param3, boolean param4, float param5, long param6, double param7) {
        // MapHelper.clear runs first. The list below is local and starts empty on every call.
        MapHelper.clear();

        for (int i = 0; i < 84; ++i) {}

        // List creation method
        int n = 10; // Let's create a list of 10 elements

        // The fill loop relies on ListFiller.addAndAdvance returning the next index and ends at 10
        // or more. The for-each loop then prints elements in insertion order.
        ArrayList<String> stringList = new ArrayList<>();
        // The helper adds the element and returns the next index
        for (int j = 0; j < n; j = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), j, stringList, j, 1)) {
        }

        // Iterate over the list and print each element using a for-each loop
        for (String element : stringList) {
            System.out.println(element);
        }
    }

    public void logFormatters(int param, String param2, String param3, int param4, float param5, boolean param6, double param7) {

        final DecimalFormat decimalFormat = new DecimalFormat();
        final Exception ex = new JarException();
        // The tag and the message are both decoded when the call runs.
        Log.d(StringDecoder.decode("xaW$Dkg%V"), StringDecoder.decode("iG"));
    }

}
