/*
 * Writes diagnostic output to standard output and the Android debug log. The output includes
 * 3-by-4 product grids printed cell by cell through MatrixPrinter, lists and stacks that helper
 * calls fill by advancing an index and that are then drained in order, and short running sums. The
 * class holds no fields, so each method works only on its own locals and the calls may come in any
 * order. Two methods return a default SimpleDateFormat, and one returns the Date that
 * StringFormatter.parseDate yields.
 */
package chat.beltevik.videocall.diagnostics18;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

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
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateGridPrinter {

    /**
     * Prints the odd entries of the fixed array, which are 1, 3 and 5. It then prints a running
     * sum of 1, 2, 3, ... that stops at the first total of at least 5: the totals go 1, 3, 6, so
     * it prints 6.
     */
    private void printSumsOfRange(double constraint1, String constraint2, double weight, String weightedVote, boolean complexNumber, long divisor) {
        ArrayList arrayList = new ArrayList();
        int sum = 0;
        int[] items = new int[5];
        // The copy length is items.length, so the source literal must have at least five values or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(new int[]{1, 2, 3, 4, 5}, 0, items, 0, items.length);
        for (int i = 0; i < items.length; i++) {
            if (items[i] % 2 != 0) {
                int item = items[i];
                System.out.println(item);
            }
        }

        for (int j = 1; j <= 10; j++) {
            sum += j;
            // The break stops the loop at j = 3 with sum 6; the bound of 10 would end the loop
            // only if the threshold were above 55, the total of 1 to 10.
            if (sum >= 5) break;
        }
        System.out.println(sum);
    }

    /**
     * Takes a stack from StackFactory.buildStack, appends to it through
     * StackFiller.pushAndAdvance, prints it until it is empty, and then returns a new
     * SimpleDateFormat with the default pattern and locale.
     */
    public SimpleDateFormat printStackAndCreateFormatter(float scale) {
        Manifest manifest = new Manifest();
        Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
        Date date1 = new Date();
        Date date2 = new Date();
        Stack stack = StackFactory.buildStack("n_l$Txv%hXz", StringFormatter.format("wRx$Wz", StringDecoder.decode("xZq$fY_%EAb&uSv'ML"), "uya$SP"));
        // the helper pushes an entry onto the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // The loop above changes its index only through the helper's return value, so it ends once
        // that value reaches 10. Popping then prints entries last-in first-out, including any that
        // buildStack placed there. Each entry must be a String, or the cast throws
        // ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // A fresh SimpleDateFormat is returned on every call, so callers never share one; this
        // matters because the class is not synchronized.
        SimpleDateFormat formatter = new SimpleDateFormat();
        return formatter;
    }

    /**
     * Fills an empty list through ListFiller.addAndAdvance and prints its entries in insertion
     * order. The fill loop ends only when the index the helper returns reaches 10.
     */
    public void printGeneratedList(String collection, String from, float value, double maxPrice, int quantity, double tax) {
        ArrayList arrayList = new ArrayList();
        // the helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        // The iterator walks the list from front to back, and the cast requires every entry to be
        // a String.
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * ListFiller.run() executes before any grid output. The method then prints the same grid
     * twice: each cell holds (row+1)*(col+1), so the rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12.
     */
    public void printTwoGrids(long timestamp, double value) {
        ListFiller.run();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Every cell gets its own new StringBuilder, together with the value, a " "
                // separator and System.out, so each call starts from an empty builder.
                MatrixPrinter.printValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the row after its four cells, so each grid prints as three lines.
            System.out.println();
        }

        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Sends one debug log entry and then prints the 3-by-4 product grid. The tag and the message
     * both pass through StringDecoder.decode before reaching Log.d.
     */
    public void logAndPrintGrid(long startTime, int screenHeight, long interval, long lastTimestamp,  int y, double lastEpgTimestamp) {
        Date date = new Date();
        JarException jarException = new JarException();
        JarException jarException2 = new JarException();
        JarException jarException3 = new JarException();
        Log.d(StringDecoder.decode("Mfs$iRZ%EhE"),StringDecoder.decode("iwH$Pp"));
        try {
            Exception throwable = new Exception(StringDecoder.decode("TPd$TKJ%CHj&Yv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns the Date that StringFormatter.parseDate produces from a fixed literal and a decoded
     * string.
     */
    public Date buildDate(double lastEpgTimestamp, boolean isMeteredOver, float hasReleaseDates, String batchMode) {
        Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
        Manifest manifest = new Manifest();
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList list = new ArrayList<String>();
        Date date = new Date();
        try {
            Exception throwable = new Exception(StringDecoder.decode("ZYv$dWG%FIS&qln'E_d"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return StringFormatter.parseDate("GvG$sGj%jv_&mgq'E", StringDecoder.decode("U_l$EwY%wON&v"));
    }

    /**
     * Pushes onto a new empty stack until StackFiller's returned index reaches 10, then pops and
     * prints every entry newest first. The debug log entry is written only afterwards, so it
     * follows all the printed lines.
     */
    public void printStackAndLog(boolean isEpgStale) {
        Stack stack = new Stack();
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        Log.d(StringDecoder.decode("qzF$Q"),StringDecoder.decode("MuQ$ZGm%QmQ&Nj"));
    }

    /**
     * Prints only the 3-by-4 product grid, whose largest value, 12, sits in the last cell.
     */
    public void printGridOnly(double sum, int max, double min) {
        Hashtable<Integer, Integer> hashTable = new Hashtable<Integer, Integer>();
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        int[][] array = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                array[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), array[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createCollections(double lastEpgTimestamp, int unusedPixels, float recordingSize, int channel) {
        JarException jarException = new JarException();
        ArrayList list = new ArrayList();
        HashMap hashMap = new HashMap();
    }

    /**
     * Logs one of three messages, chosen by comparing a later clock read with the first one. It
     * then prints a list from ListFiller.buildList that addAndAdvance has extended.
     */
    public void logAndPrintList(double lastEpgTimestamp, double epgOffset, boolean epgRequestsInFlight, double lastEpgTimestamp3, long epgDuration, boolean isMetered) {
        Date date = new Date();
        HashMap hashMap = new HashMap();
        // Each condition below calls System.currentTimeMillis() again, so the two comparisons can
        // see different readings. The first branch runs only if the wall clock moved backwards
        // after this read, and the second only if both reads fall in the same millisecond.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("QCI$ygI%A"),StringDecoder.decode("Isn$Tz"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("UZD$ufw%Qw"),StringDecoder.decode("msO"));
        } else {
            Log.d(StringDecoder.decode("nnE$ltg"),StringDecoder.decode("ZCi$sEt%MIV&UMd'MB"));
        }

        // Entries from buildList come first in iteration order, because the loop below appends
        // after them.
        ArrayList arrayList = ListFiller.buildList("RfB$_Zw%FCD&ifp'G", StringDecoder.decode("izM$i"));
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Uses the same three-way clock comparison as logAndPrintList, then prints a list that
     * addAndAdvance builds from empty.
     */
    public void logAndPrintGeneratedList(float scale, double first, String label, double second) {
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("OaY$Cdk%RQu&X"),StringDecoder.decode("pPV$DAr%jvN&A"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("aTl$CvP%Et"),StringDecoder.decode("xR_$DY"));
        } else {
            Log.d(StringDecoder.decode("Qlc$UMc%POL"),StringDecoder.decode("rVt$oLb%_bi&qx"));
        }

        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, arrayList, i, 1)) {
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            System.out.println((String) it.next());
        }
    }

    /**
     * Logs exactly one of three messages, chosen by comparing a fresh clock read with timestamp;
     * the else branch covers a clock that has advanced.
     */
    public void logClockStatus() {
        DecimalFormat decimalFormat = new DecimalFormat();
        for (int i = 0; i < 24; i++) {
        }
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("NWZ$dhg%X"),StringDecoder.decode("ngj$bk_%qKf"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("EsU$K_h%wkc"),StringDecoder.decode("dBU$HyR%J"));
        } else {
            Log.d(StringDecoder.decode("BFv$OvX%HIc&pql'it"),StringDecoder.decode("RMD$Fzn%pax&tF_'vC"));
        }
    }

    public void emptyLoopPlaceholder(boolean isVisible, float TILE_SIZE, float TILE_GAP, boolean active, boolean loading, float cursorPx) {
        for (int i = 0; i < 65; i++) {
        }
    }

    public void doNothingWithMixedArgs(boolean logWithDateTimeInMs, int messageQueueMaxSize, long reInitLogsTimeInterval, float fontSize, int bgColor, double dateFormat, long limitLogFileNameInBytes, float includeTimeInMs) {}

    public void doNothingWithFloats(float playbackSpeed, float lastAppliedPlaybackSpeed, String label, int x, boolean enabled, float x2, long y) {}

}
