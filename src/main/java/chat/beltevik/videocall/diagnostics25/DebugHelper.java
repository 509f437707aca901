/*
 * Helper methods that print counted data to standard output and write debug log lines, with no
 * fields and no Context. Lists and stacks are filled ten entries at a time through ListFiller and
 * StackFiller, whose return value drives each loop index, and tables are printed cell by cell via
 * LiveRoomController.printCell. Two calls pass control onward: logDebugMessage goes to
 * printLiveRoom and then LiveRoomController.prepare, and printOddArray calls createProperties
 * first. Methods returning Properties always return a new empty instance.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import print.LiveRoomController;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

import stacks.StackFactory;

public class DebugHelper {

    /**
     * Pushes ten entries through StackFiller, pops and prints them in reverse push order, then
     * returns a new empty Properties that holds none of that data.
     */
    private Properties buildStackProperties(String unused1, String unused2, long unused3, double unused4, float unused5, int unused6, long unused7) {
        Date date = new Date();
        ArrayList<String> list = new ArrayList<>();
        Stack<String> stack = new Stack<>();
        // the helper pushes an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndNext("Str$ing", new StringBuilder(), i, stack, i, 1)) { }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        return new Properties();
    }

    /**
     * None of the nine parameters is read; logs one line with a tag from StackFiller.decodeText,
     * then calls printLiveRoom.
     */
    public void logDebugMessage(String tag, long codePoint, float decimalValue, float asciiValue, String letterValue, int asciiInt, boolean hexFlag, String binaryString, float hexValue) {
        Log.d(StackFiller.decodeText("wOT$SUn%mhw&bYf'gk"), StringDecoder.decode("RNi$Q"));
        printLiveRoom(StringDecoder.decode("Fqg$j"), -4.073844416389144);
    }

    /**
     * Prints ten list entries, the 3-by-4 product table, then the contents of a second list.
     */
    public void printLists(double asciiDouble, int intDecimal, long longDecimal, float charDecimal) {
        Date date = new Date();
        Manifest manifest = new Manifest();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList<String> list1 = new ArrayList<>();
        // the helper adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list1, i, 1)) { }
        for (Iterator<String> iter = list1.iterator(); iter.hasNext(); ) {
            System.out.println(iter.next());
        }
        int[][] matrix1 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix1[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            System.out.println();
        }
        // list2 is whatever ListFiller.createList returns; the next loop appends ten entries after
        // any it already holds, and all are printed.
        ArrayList<String> list2 = ListFiller.createList("nLt$K_q%Hjn&GfN'isT", StringDecoder.decode("ieS$QjG%jFg&WqP'V"));
        for (int i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list2, i, 1)) { }
        for (Iterator<String> iter = list2.iterator(); iter.hasNext(); ) {
            System.out.println(iter.next());
        }
    }

    /**
     * ListFiller.prepare runs before any output; the height parameter is not read.
     */
    public void printGrids(int height, int unused1, int unused2, double unused3, int unused4, boolean unused5, double unused6, String unused7) {
        ListFiller.prepare();
        int rows2 = 3, columns2 = 4;
        int[][] matrix1 = new int[rows2][columns2];
        for (int i = 0; i < rows2; i++) {
            for (int j = 0; j < columns2; j++) {
                matrix1[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix1[i][j], " ", System.out);
            }
            System.out.println();
        }
        // A second, identical table, so the rows 1 2 3 4, 2 4 6 8, 3 6 9 12 appear twice.
        int rows3 = 3, columns3 = 4;
        int[][] matrix = new int[rows3][columns3];
        for (int i = 0; i < rows3; i++) {
            for (int j = 0; j < columns3; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                LiveRoomController.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

    }

    /**
     * Prints the running odd sums 1, 4, 9, 16, 25; the formatter, table and list are created but
     * never filled.
     */
    public void printOddNumbers(long unused1, int unused2, float unused3, String unused4, long unused5, int unused6, float unused7, double unused8, boolean unused9) {


        int sum = 0;

        DecimalFormat formatter = new DecimalFormat();
        Hashtable<Integer, Integer> hashtable = new Hashtable<>();
        ArrayList<String> list1 = new ArrayList<>();
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printOddArray(String unused0) {

        // The Properties returned here is discarded; the label passed is decoded by
        // StackFactory.decodeLabel before the call.
        createProperties(-0.9896629F, 6363, false, 8923, 1.5455427F, -1.1154553F, StackFactory.decodeLabel("oLx$TYh%Op"));

        // Prints 1, 3 and 5 in array order.
        int[] array = {1, 2, 3, 4, 5};
        for (int i = 0; i < array.length; i++) {
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }
        }
    }

    /**
     * Applies the same three-way clock check as CallEventActivity.logTime: each branch re-reads
     * the clock, so the outcome depends on whether milliseconds tick between reads. It then prints
     * ten list entries.
     */
    public void logTimeCompare(int unused1, float unused2, boolean unused3, long unused4, float unused5, String unused6, boolean unused7, boolean unused8) {

        Manifest manifest = new Manifest();
        DecimalFormat formatter = new DecimalFormat();
        DecimalFormat formatter1 = new DecimalFormat();
        DecimalFormat formatter2 = new DecimalFormat();
        DecimalFormat formatter3 = new DecimalFormat();
        DecimalFormat formatter4 = new DecimalFormat();
        DecimalFormat formatter5 = new DecimalFormat();
        DecimalFormat formatter6 = new DecimalFormat();

        long time1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < time1) {
            Log.d(StringDecoder.decode("JTt$Pqm%Apz&LDt'DAk"), StringDecoder.decode("kiT$_xN%d"));
        } else if (System.currentTimeMillis() == time1) {
            Log.d(StringDecoder.decode("nFb$fdS%M"), StringDecoder.decode("qVw$tRf%fo"));
        } else {
            Log.d(StringDecoder.decode("xlM$siz%Iac"), StringDecoder.decode("IC"));
        }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list, i, 1)) { }
        for (Iterator<String> iter = list.iterator(); iter.hasNext(); ) {
            System.out.println(iter.next());
        }
    }

    /**
     * Only the closing debug log line produces output.
     */
    public void logDebug(int unused1, int unused2, long unused3, int unused4, int unused5, boolean unused6, boolean unused7) {

        Hashtable<String, String> table = new Hashtable<>();
        Manifest manifest = new Manifest();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        Manifest manifest6 = new Manifest();
        Manifest manifest7 = new Manifest();

        Log.d(StringDecoder.decode("TXh$jB"), StringDecoder.decode("Iyd$y"));
    }

    /**
     * The Properties returned is new and empty; the list printed beforehand has no part in it.
     */
    public Properties buildList(int unused1, String unused2) {
        ArrayList<String> list1 = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addAndNext("Str$ing", new StringBuilder(), i, list1, i, 1)) { }
        for (Iterator<String> iter = list1.iterator(); iter.hasNext(); ) {
            System.out.println(iter.next());
        }
        Properties properties = new Properties();
        return properties;
    }

    /**
     * Delegates to LiveRoomController.prepare; both parameters are ignored.
     */
    public void printLiveRoom(String unused1, double unused2) {
        LiveRoomController.prepare();
    }

    private void createDate(String unused1) {
        Date date = new Date();
    }

    public void newJarException(int unused1, double unused2, boolean unused3, boolean unused4, double unused5, long unused6, int unused7, double unused8, int unused9) {

        JarException jarException = new JarException();

    }

    /**
     * Returns a fresh empty Properties on every call, whatever the arguments.
     */
    public Properties createProperties(float unused1, int unused2, boolean unused3, int unused4, float unused5, float unused6, String unused7) {
        Properties properties = new Properties();
        return properties;
    }

    public void newManifest(float unused1, int unused2) {
        Manifest manifest = new Manifest();
    }

    public void noOp(boolean unused1) {

    }
}
