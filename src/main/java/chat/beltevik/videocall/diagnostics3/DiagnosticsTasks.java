/*
 * Prints multiplication tables, generated strings, stack contents and a running sum of odd numbers
 * to standard output, and writes debug lines through Android's Log with tags and messages decoded
 * from literals. The class keeps no fields, so calls share no state and their order does not
 * matter. Filling and printing are handed to ListFiller, StackFiller and MatrixPrinter.
 * StackFactory.prepare is called at the start of printMatrixAndList. createFormatsAndStack reaches
 * printStackContents with fixed arguments.
 */
package chat.beltevik.videocall.diagnostics3;

import app.StackFiller;

import app.StringDecoder;

import factory.StackFactory;

import collect.ListFiller;

import print.MatrixPrinter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticsTasks {
    public void printMatrixWithTag(long timestamp, int first, int second, int third, double scale) {
        // The tag is decoded through ListFiller.decodeTag, while the message goes through
        // StringDecoder.
        Log.d(ListFiller.decodeTag("dyl$wQP"), StringDecoder.decode("nvJ$VvR%L"));
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        // Each cell is (row+1)*(col+1), so the three rows print 1 2 3 4, 2 4 6 8 and 3 6 9 12, and
        // a newline ends each row.
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                int[] cells = matrix[row];
                cells[col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
        }
    }

    public void checkTwoTimestamps(boolean enabled, boolean visible, String label, long timestamp, float ratio, float weight, double scale) {
        DecimalFormat firstFormat = new DecimalFormat();
        DecimalFormat secondFormat = new DecimalFormat();
        JarException jarException = new JarException();
        Hashtable table1 = new Hashtable();
        Hashtable table2 = new Hashtable();
        Hashtable table3 = new Hashtable();
        Hashtable table4 = new Hashtable();
        Hashtable table5 = new Hashtable();
        Hashtable table6 = new Hashtable();
        Hashtable table7 = new Hashtable();
        Hashtable table8 = new Hashtable();
        Hashtable table9 = new Hashtable();
        long firstTime = System.currentTimeMillis();
        // The less-than branch runs only if the wall clock is set back between the two reads, and
        // the equal branch when both fall in the same millisecond. Any other case logs through the
        // third branch.
        if (System.currentTimeMillis() < firstTime) {
            Log.d(StringDecoder.decode("BDU$bYJ%inB&KNF'p"), StringDecoder.decode("UMJ$sjy%rX"));
        } else if (System.currentTimeMillis() == firstTime) {
            Log.d(StringDecoder.decode("HkF$yOm%eMf&DRk'j"), StringDecoder.decode("zLz$ZOF%dp"));
        } else {
            Log.d(StringDecoder.decode("Fjr$RNY%P"), StringDecoder.decode("kmB$xs"));
        }
        long secondTime = System.currentTimeMillis();
        // A second, independent read repeats the three-way check, so each call logs exactly two
        // lines, one from each group.
        if (System.currentTimeMillis() < secondTime) {
            Log.d(StringDecoder.decode("lkE$QjU%Ojg&DPz'Xf"), StringDecoder.decode("ADy$tdU%f_h&Zl"));
        } else if (System.currentTimeMillis() == secondTime) {
            Log.d(StringDecoder.decode("Dgm$jyi%Kni"), StringDecoder.decode("pIJ"));
        } else {
            Log.d(StringDecoder.decode("xSG$FU"), StringDecoder.decode("gNE$sPk%_PU&be"));
        }
    }

    public void printMatrixAndList(double scale) {
        int index;
        // Runs before the exception and matrix steps below.
        StackFactory.prepare();
        try {
            // index is assigned inside the try. Because the catch always rethrows, the compiler
            // treats index as definitely assigned at the loop below, which counts it from 0 to 41
            // with an empty body.
            new Exception(StringDecoder.decode("WfX$_IU%niL&eRS'sGu"));
            index = 0;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        for (; index < 41; index++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                int[] cells = matrix[row];
                cells[col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
        }
        ArrayList list = new ArrayList();
        int position = 0;
        // The loop ends only when the position returned by ListFiller reaches 10. The cast while
        // printing fails with ClassCastException on any non-String item.
        while (position < 10) {
            StringBuilder builder = new StringBuilder();
            position = ListFiller.addAndIncrement("Str$ing", builder, position, list, position, 1);
        }
        for (Object item : list) {
            System.out.println((String) item);
        }
    }

    public void printMatrixAndOddSum(boolean enabled, boolean visible) {
        int[][] matrix = (int[][]) Array.newInstance(Integer.TYPE, 3, 4);
        // sum starts at 0 and is only added to in the odd-number loop, not in the matrix loop.
        int sum = 0;
        for (int row = 0; row < 3; row++) {
            int col = 0;
            while (col < 4) {
                int[] cells = matrix[row];
                cells[col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), matrix[row][col], " ", out);
                col++;
            }
            System.out.println();
        }
        for (int i = 1; i <= 10; i++) {
            // Only odd i from 1 to 9 are added, and the running total is printed after each one,
            // giving 1, 4, 9, 16 and 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    public void printStackContents(boolean enabled, boolean visible, long timestamp, double scale, int count) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Stack stack = new Stack();
        int index = 0;
        while (index < 10) {
            StringBuilder builder = new StringBuilder();
            // StackFiller receives a new StringBuilder and the current index, and the loop stops
            // once the index it returns reaches 10.
            index = StackFiller.pushAndIncrement("Str$ing", builder, index, stack, index, 1);
        }
        // Popping until the stack is empty prints the items in reverse order of pushing and leaves
        // the stack empty. A non-String item makes the cast throw ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void logHashtableCheck(String label, double scale, boolean enabled) {
        Hashtable hashtable = new Hashtable();
        for (int index = 0; index < 9; index++) {
        }
        Log.d(StringDecoder.decode("JjX$HgA%KLl&hwr'u"), StringDecoder.decode("Qpi$PSP%Sn"));
    }

    public void invokeHelperReset() {
        // Delegates straight to ListFiller.reset and does no other work.
        ListFiller.reset();
    }

    public void createMixedCollections(float ratio, int count) {
        JarException jarException = new JarException();
        Date date = new Date();
        HashMap firstMap = new HashMap();
        HashMap secondMap = new HashMap();
        Hashtable hashtable = new Hashtable();
    }

    public void createDateAndHashMap(float ratio) {
        Date firstDate = new Date();
        Date secondDate = new Date();
        HashMap map = new HashMap();
    }

    public void createCollectionsAndFormats(float first, float second, float third, boolean enabled, int count, float scale) {
        ArrayList firstList = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList secondList = new ArrayList();
    }

    public void createFormatsAndStack(float ratio) {
        ArrayList list = new ArrayList();
        HashMap map = new HashMap();
        DecimalFormat decimalFormat = new DecimalFormat();
        // The fixed arguments have no effect, because printStackContents never reads its
        // parameters.
        printStackContents(false, false, 1741L, -1.0913196693915483d, 8066);
    }

    public void emptyHook(long timestamp, boolean enabled) {
    }

    public void createArrayList(String label, float ratio, long startTime, long endTime, int count, float weight, float scale, boolean enabled) {
        ArrayList list = new ArrayList();
    }

    public void createManifest(float ratio, int count, String label, double scale) {
        Manifest manifest = new Manifest();
    }

    private void unusedHook(String name, String label, int count, long timestamp, float ratio, long duration) {
    }
}
