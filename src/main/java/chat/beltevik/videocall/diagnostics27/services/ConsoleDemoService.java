/*
 * An Android Service whose methods print fixed demo data to standard output and write debug log
 * entries. Stack passes print items in reverse push order, list passes print them in insertion
 * order, odd-number loops print values or running totals, and matrix passes print a 3 by 4 product
 * table. Several methods build views or wrapper objects with the service as their Context. The
 * class holds no fields, so methods share no state and need no call order. Some methods chain to
 * others: printOddNumbers runs printStackItems first, and logTimeComparison ends by running
 * printMatrix.
 */
package chat.beltevik.videocall.diagnostics27.services;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * With no fields, each method works only on its arguments, local values and static helpers, so the
 * methods can run in any order and any number of times.
 */
public class ConsoleDemoService extends Service {
    public void printStackItems() {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new HashMap<Integer, String>();
        Stack<String> stringStack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }

        // Popping until the stack is empty prints the items in the reverse of the order the helper
        // pushed them, and leaves the stack empty.
        while (!stringStack.isEmpty()) {
            String item = stringStack.pop();
            System.out.println(item);
        }
    }

    public void printOddNumbers(String text, long start, long end, int count) {
        // Runs printStackItems first, so the whole stack output comes before the odd numbers.
        this.printStackItems();
        int[] numbers = new int[] {1, 2, 3, 4, 5};
        for (int index = 0; index < numbers.length; ++index) {
            int number = numbers[index];
            // Testing for a remainder other than zero, rather than equal to 1, would also treat
            // negative odd values as odd; for the values 1 to 5 this prints 1, 3 and 5 on separate
            // lines.
            if (number % 2 != 0) System.out.println(number);
        }
    }

    public void runDummyLoops() {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new Date();
        int counter = 0;
        for (int step = 0; step < 63; step++) {
        }
        // Any exception raised while the message is built is wrapped in an unchecked
        // RuntimeException, so the method needs no throws clause and the failure reaches the
        // caller.
        try {
            new Exception(StringDecoder.decode("Fq_$D_p%_UH"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        for (; counter < 93; counter++) {
        }
    }

    public void initWrappersAndDelegate(boolean enabled, long start, String label, int count, long duration, float scale, int limit) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        // Passes fixed values to createSeekBar rather than this method's own parameters, so the
        // arguments given here do not change what happens.
        this.createSeekBar(5915L, StringDecoder.decode("x_h$Kr_%Udg"), -0.5069468F, 5888L, 8900);
        for (int step = 0; step < 45; step++) {
        }
    }

    public SimpleDateFormat createDateFormat(float scale, double amount, String pattern, int count) {
        new SeekBar(this);
        int sum = 0;
        for (int i = 1; i <= 10; ++i) {
            // Only odd i are added, and the running total is printed after each one: 1, 4, 9, 16,
            // 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // The no-argument SimpleDateFormat uses the default pattern and date symbols for the
        // default locale.
        return new SimpleDateFormat();
    }

    public void idle(double amount, int count, long timestamp, float scale, double ratio, boolean enabled, boolean visible, float offset) {
    }

    public void printListItems(boolean enabled, double amount, float scale, double ratio, boolean visible) {
        new Manifest();
        new Manifest();
        new DecimalFormat();
        ArrayList<String> strList = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, strList, i, 1)) {
        }

        // The iterator follows insertion order, so these strings print in the order the helper
        // added them, unlike the stack passes.
        Iterator<String> iterator = strList.iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            System.out.println(s);
        }
    }

    public void logTimeComparison(float scale, double amount, int count, boolean enabled, float offset, String label, String message, float ratio) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new ListView(this);
        new Manifest();
        long startTime = System.currentTimeMillis();
        // The clock is read again after startTime. The first branch runs only if wall-clock time
        // went backwards, the second if both reads fall in the same millisecond, and otherwise the
        // else branch logs.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("t_P$gee%zKB&D_Z'IR"), StringDecoder.decode("nen$hvh%y"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("TWX$IGn%KnO&yxj'nS"), StringDecoder.decode("eyG$Hpf%BDZ&SSA'CDU"));
        } else {
            Log.d(StringDecoder.decode("IBn"), StringDecoder.decode("Pd"));
        }
        // Runs after whichever log branch was taken, so the matrix always follows the log entry.
        this.printMatrix(StringDecoder.decode("CsO"), 6257L);
    }

    public void printMatrixAndStack(double amount, boolean enabled, float scale, long timestamp, boolean visible) {
        new HashMap<String, Integer>();
        new Date();
        new DecimalFormat();
        Stack<String> stringStack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }

        while (!stringStack.isEmpty()) {
            String item = stringStack.pop();
            System.out.println(item);
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of its 1-based row and column numbers. For example, row
                // 2, column 3 gives 3 * 4 = 12, and the full table prints as 1 2 3 4, then 2 4 6
                // 8, then 3 6 9 12.
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            // Ends the row, so the four values of each row share one console line.
            System.out.println();
        }
    }

    public void logDebugMessage(double amount, float scale) {
        new Date();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        new Manifest();
        Log.d(StringDecoder.decode("vBx$ZyV%t"), StringDecoder.decode("GeG$PWm%ZOS"));
    }

    public void printMatrix(String label, long seed) {
        // StackFiller.prepare runs before the table is built; the table itself is the same one
        // printed by printMatrixAndStack.
        StackFiller.prepare();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                matrix[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logStatus() {
        Log.d(StringDecoder.decode("gok"), StringDecoder.decode("gKg$vnp%N"));
    }

    public void initEditTextWrapper(boolean enabled, String label, long timestamp, boolean visible, double amount, int count, float scale, int limit) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    public void printListAndStack(float scale, String label, int count, long timestamp, double amount) {
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new Hashtable<String, Integer>();
        ArrayList<String> strList = new ArrayList<>();
        // the helper fills the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, strList, i, 1)) {
        }

        // The list pass prints first, in insertion order. The stack pass that follows fills its
        // own new stack and prints in reverse push order.
        Iterator<String> iterator = strList.iterator();
        while (iterator.hasNext()) {
            String s1 = iterator.next();
            System.out.println(s1);
        }
        Stack<String> stringStack = new Stack<>();
        // the helper fills the stack and returns the next index
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }

        while (!stringStack.isEmpty()) {
            String item = stringStack.pop();
            System.out.println(item);
        }
    }

    public ConsoleDemoService() {
    }

    public void createSeekBar(long start, String label, float scale, long end, int count) {
        new SeekBar(this);
    }

    /**
     * Returning null from onBind tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
