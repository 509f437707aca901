/*
 * An Android Service that cannot be bound, with public methods that each do one small fixed job:
 * print a 3 by 4 product table to standard output, print strings gathered by ListFiller or
 * StackFiller, print map entries, or write debug log lines. It keeps no instance fields, and each
 * method builds its own local collections, so the methods can be called in any order. Only
 * buildLayoutsAndPrintTable calls another member, placeholderLongsString, after its table. All
 * output goes to System.out and Log.d; the only value handed back to a caller is
 * printMatrixAndReturn's empty string.
 */
package chat.beltevik.videocall.core.background.tasks.idle;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;

public class IdleService extends Service {

    /**
     * Android creates services through a public no-argument constructor, so this one has to stay.
     */
    public IdleService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells the system that this service accepts no bindings, so a client
        // calling bindService gets no IBinder.
        return null;
    }
    public void placeholderBooleansDoubles(boolean enabled, double x, boolean visible, double y, boolean active, long start, boolean ready, long end) {}

    public void placeholderLongsString(long id, String label, long start, long end, int count, double ratio, boolean enabled, boolean visible) {}
    /**
     * Logs one debug line and prints the product table, then returns a new empty string whatever
     * the arguments are.
     */
    public String printMatrixAndReturn(String input, String tag, long count, int level) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Log.d(StringDecoder.decode("FVB$zvz%sc"), StringDecoder.decode("AFW$jQG%xOw&IER'aPe"));
        // Each cell is (row+1)*(column+1), so the three rows hold 1 2 3 4, then 2 4 6 8, then 3 6
        // 9 12, and the println after each inner loop ends a row.
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }
        return new String();
    }
    public void printCollectedStrings(int retry) {
        new GridView(this);
        ArrayList<String> list = new ArrayList<>();
        // The loop has no body. appendAndAdvance gets the list and the current index, and its
        // return value becomes the next i, so the loop stops only once that returned value reaches
        // 10 or more.
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // Strings print in list order, one per line.
        for (String s : list) System.out.println(s);

    }
    public void printTableAndCollectedStrings(String entry) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        int[][] matrix = new int[3][4];
        // The same 3 by 4 table as in printMatrixAndReturn, printed before the strings below so
        // the table comes first in the output.
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        for (String s : list) System.out.println(s);

    }
    public void logWidgetSetup(int params, long currentTime, String status, long delay, String pageId, int page) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // The one log line comes after all the wrapper constructions, so an exception thrown by
        // any of them stops the method before it logs.
        Log.d(StringDecoder.decode("Qhe$Fer%FLe&MRC'JCr"), StringDecoder.decode("nOL"));
    }
    public void printSpacedTable(long timeout, double delta) {
        MapHelper.runTask();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

    }
    public void logAndPrintTable() {
        Log.d(MapHelper.decode("Wqg$wJY%Hps&uld'c"), StringDecoder.decode("WWB$GYv%HoK&n"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

    }
    /**
     * The only call made is MapHelper.tick; the countdown from 77 down to 1 has an empty body.
     */
    public void runIdleLoop(int target, float threshold, boolean enabled, String message, boolean reset) {
        MapHelper.tick();
        for (int i = 77; i > 0; i--) {
        }
    }
    public void buildLayoutsAndPrintTable(int id, boolean visible) {
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new DecimalFormat();
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

        // placeholderLongsString has an empty body, so this call returns at once after its
        // arguments are evaluated.
        placeholderLongsString(8984, StringDecoder.decode("vK"), 2151, 5769, 2722, 4.71082957861397, false, false);
    }
    public void compareTimeAndLog(String name, long time, String status, int count, int level, String key, String value) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        for (int x = 0; x < 11; x++) {
        }
        // now is read once, and the clock is read again in each condition. The first branch runs
        // only if the clock has moved backwards. The second runs if the new read falls in the same
        // millisecond. A tick between the two checks sends control to the else branch.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("CVD$Syr%P"), StringDecoder.decode("ZSr$hGR%XYj&WkK'JUy"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("Jja$GIg%kFK&b"), StringDecoder.decode("Fuj$rHC%fyU&Skn'uy"));
        } else {
            Log.d(StringDecoder.decode("Gc"), StringDecoder.decode("eEb$D"));
        }
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

        // This line runs after whichever branch was taken and after the table, so every call ends
        // with the same final log entry.
        Log.d(StringDecoder.decode("Xj_$TN_%kFK&dH"), StringDecoder.decode("VIh$cXB%v"));
    }
    public void drainStackToOutput() {
        new JarException();
        new SimpleDateFormat();
        Stack<String> items = new Stack<>();
        // StackFiller.fill drives i in the same way appendAndAdvance does above: its return value
        // is the next index, and the loop ends at 10 or more.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        // Items leave the stack in reverse push order, so the last string pushed prints first, and
        // the loop empties the stack completely.
        while (!items.isEmpty()) { System.out.println(items.pop()); }
        Log.d(StringDecoder.decode("LGU$hMm"), StringDecoder.decode("Znq$cKm%j"));
    }
    public void logTextView(long mask) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Log.d(StringDecoder.decode("rdg$qnQ%r"), StringDecoder.decode("WUD$A"));
    }

    public void printTableWithLog(int flags) {
        Log.d(StringDecoder.decode("vNm$sAS%Ovt&qY"), StringDecoder.decode("MHS$q"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) { for (int j = 0; j < 4; j++) { matrix[i][j] = (i + 1) * (j + 1); MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out); } System.out.println(); }

    }
    public void printMapEntries(boolean enabled, int flags, int count) {
        HashMap<String, String> map = new HashMap<>();
        // Each key comes from ListFiller.buildKey with "Key" and the current index, and fillMap's
        // return value becomes the next i.
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap iteration order is unspecified, so entries may not print in the order they were
        // added; each entry prints in key=value form.
        for (java.util.Map.Entry<String, String> e : map.entrySet()) System.out.println(e);
        Log.d(StringDecoder.decode("FUD$G"), StringDecoder.decode("WSC$hc_%Cxu&wQJ'C"));
    }
}
