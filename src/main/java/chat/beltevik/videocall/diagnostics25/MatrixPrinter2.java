/*
 * Builds and prints a fixed 3-by-4 multiplication table through MatrixPrinter.printCell. It also
 * fills a list through ListFiller, echoes it, and writes Android debug log entries whose tag and
 * message come from StringDecoder.decode. runFullDemo chains these pieces: it calls
 * printMatrixAndKv, prints the table again itself, then fills the list and prints each element.
 * Several methods pick one of three log pairs by comparing a stored clock reading with fresh
 * System.currentTimeMillis calls. The class has no fields, so its methods share no instance state.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StringDecoder;

import text.StringFormatter;

import data.LegacyTasks;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

// 文件描述: 打印二维数组并记录日志。

public class MatrixPrinter2 {

    /**
     * Prints a 3-by-4 table where cell (row, col) holds (row+1)*(col+1). For example, row 2, col 3
     * gives 3*4 = 12, so the three printed rows run 1..4, 2..8 and 3..12.
     */
    public void printMatrixOnly(double ratio, String name, String label, String tag) {
        HashMap map = new HashMap();
        // Array.newInstance with two lengths yields an int[3][4], so the cast to int[][] holds and
        // the loop bounds 3 and 4 match the array exactly.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            // Ends the row after its four cells, so each matrix row appears on its own output
            // line.
            System.out.println();
        }
    }

    /**
     * Runs LegacyTasks.run first, prints the same 3-by-4 table as printMatrixOnly, then writes one
     * debug entry with a decoded tag and message.
     */
    public void printMatrixAndTrace(long delay, double ratio, float scale, String name, String tag) {
        LegacyTasks.run();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        try {
            new Exception(StringDecoder.decode("LGV$n"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("yYB$EkQ%Qmb&V_v"), StringDecoder.decode("KvU$wvP%eI"));
    }

    public void runFullDemo() {
        // Starts with printMatrixAndKv, so the table is printed there, followed by that method's
        // log entry, and then printed a second time below.
        printMatrixAndKv(-1.0856498F, 2258, 0.0, 2.039488690635889, StackFactory.create("aN"), 5283, 8835, StringDecoder.decode("HMC$ZNl"), 2756);
        try {
            new Exception(StringDecoder.decode("zpK$ufh%XAi"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        ArrayList list = new ArrayList();
        // The loop body is empty. fillNext receives the list and the current index, and its return
        // value becomes the next index, so the loop ends once a returned index reaches 10 or more.
        for (int i = 0; i < 10; i = ListFiller.fillNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        // Each element is cast to String before printing, so an element of any other type would
        // throw ClassCastException here.
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
    }

    /**
     * Calls newTextBuilderStub and discards the returned builder. It then fills and prints a list
     * the same way runFullDemo does, and ends with an empty counting loop.
     */
    public void printListAndLoop() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap map = new HashMap();
        int count = 0;
        newTextBuilderStub(false, -2.5355659F, false, StringDecoder.decode("fkv$I"), 1066);
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i = ListFiller.fillNext("Str$ing", new StringBuilder(), i, list, i, 1)) {
        }
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            System.out.println((String) iterator.next());
        }
        // count starts at 0 and nothing else changes it, so this empty loop runs 73 times and
        // leaves count at 73.
        for (; count < 73; count++) {
        }
    }

    public void stubHashtable(boolean enabled, boolean visible, double ratio) {
        new Hashtable();
    }

    public void stubFloatHolder(int width, int height, float x, float y, float z) {
        new Hashtable();
    }

    /**
     * Creates a Manifest and a JarException without keeping either, then logs one decoded
     * tag/message pair.
     */
    public void logTagMessage(int code, String name, String label, long delay, float scale, int count, float alpha) {
        new Manifest();
        new JarException();
        Log.d(StringDecoder.decode("dIX"), StringDecoder.decode("nd_$QwX%YkY&IIx'JQX"));
    }

    /**
     * Logs one of three decoded pairs, depending on how fresh clock reads compare with now.
     */
    public void logCurrentStatus(int code, float scale, boolean enabled, long delay, String name, int count, boolean visible, double ratio) {
        ArrayList list = new ArrayList();
        new JarException();
        ArrayList other = new ArrayList();
        long now = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch runs only if the wall clock has
        // moved backwards since now was taken, the second if the read falls in the same
        // millisecond, and the third once at least one millisecond has passed.
        if (System.currentTimeMillis() < now
        ) {
            Log.d(StringDecoder.decode("UNt$Cmy%HwS&idw'I"), StringDecoder.decode("bGA$hch%Cm"));
        } else if (System.currentTimeMillis() == now
        ) {
            Log.d(StringDecoder.decode("lWw$chL%WH"), StringDecoder.decode("fYh$Oq"));
        } else {
            Log.d(StringDecoder.decode("IUg$I"), StringDecoder.decode("VPG$yCq%CZi&gxF'Lr"));
        }
    }

    /**
     * Applies the same three-way clock comparison as logCurrentStatus, with its own decoded log
     * pairs; ratio plays no part in choosing the branch.
     */
    public void logTimeState(double ratio) {
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now
        ) {
            Log.d(StringDecoder.decode("LlZ$SMk%h"), StringDecoder.decode("Ywc$OMn%BpX&VQ"));
        } else if (System.currentTimeMillis() == now
        ) {
            Log.d(StringDecoder.decode("v_o$bcX%gr"), StringDecoder.decode("mHW$idP%_Ex&jnJ'S"));
        } else {
            Log.d(StringDecoder.decode("Vcj$elp%haj&yKB'vP"), StringDecoder.decode("oPd$HFr%kMA&rzW'jRV"));
        }
    }

    /**
     * Creates nine Manifest objects that are not kept and returns a new empty StringBuilder, so
     * every caller gets an empty builder.
     */
    public StringBuilder newTextBuilderStub(boolean enabled, float scale, boolean visible, String text, long delay) {
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        return new StringBuilder();
    }

    /**
     * Delegates only to MatrixPrinter.prepare; none of the arguments are passed on.
     */
    public void initLibrary(boolean enabled, boolean visible, long delay, int count, float scale, String name, double ratio) {
        MatrixPrinter.prepare();
    }

    /**
     * Calls StringFormatter.init before printing the 3-by-4 table, then writes one decoded debug
     * entry. runFullDemo relies on this method for its first table.
     */
    public void printMatrixAndKv(float scale, long delay, double ratio, double weight, String key, int width, int height, String value, int count) {
        StringFormatter.init();
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("tji$wrM%hU_&D"), StringDecoder.decode("LCj$nxg%tq"));
    }

    /**
     * Runs the same three-way clock check as logTimeState, choosing between its own three decoded
     * log pairs.
     */
    private void logElapsedState(String name, double ratio) {
        HashMap map = new HashMap();
        JarException exception = new JarException();
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now
        ) {
            Log.d(StringDecoder.decode("hSJ$kWA%mAS&_MY'n"), StringDecoder.decode("CiO$a"));
        } else if (System.currentTimeMillis() == now
        ) {
            Log.d(StringDecoder.decode("IyU$G"), StringDecoder.decode("J_J$HDh%Iws&Km"));
        } else {
            Log.d(StringDecoder.decode("ruj$Dby%d_h&CxL"), StringDecoder.decode("epQ$_cg%dDI&z"));
        }
    }

    /**
     * Every depth returns a new empty StringBuilder, and the recursive call's result is dropped.
     * Apart from count, the recursive arguments are fixed literals, so count 3 leads to nested
     * calls with 2, 1 and 0 before unwinding.
     */
    public StringBuilder buildRecursiveText(long start, float scale, double ratio, String text, long end, double weight, int count) {
        new JarException();
        new Date();
        new DecimalFormat();
        new JarException();
        // 按 count 递减的自递归，count 不大于 0 时停止
        if (count > 0) {
            buildRecursiveText(3316L, -0.18474984F, 4.937883595133258, StringDecoder.decode("fOl$SZG%_Ko&l"), 1032L, -4.029734815116771, count - 1);
        }
        return new StringBuilder();
    }

    public void createDefaults(boolean enabled) {
        new JarException();
        new SimpleDateFormat();
        new HashMap();
    }

}
