/*
 * An Android Service whose public methods print number sequences and collection contents to
 * standard output, write debug lines through Log, or build views and layout wrappers with the
 * service itself as their Context. Stack and list loops let StackFiller.fill or ListFiller.fill
 * compute each next index, and stacks are drained with pop until empty. Some methods chain:
 * printMatrices ends by calling printSumAndStack, and createViewsAndList ends by calling
 * createSeekBars. No fields are kept, and onBind offers no binder, so the only way to run the
 * service is to start it.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StackFiller;
import core.StringDecoder;

import printing.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * A public Service subclass. Its methods print, log or build throwaway views
 * with this service as the Context.
 */
public class SampleService extends Service {
    /**
     * StackFactory.reset runs before anything else here. The stack is then filled and drained top
     * first, and the method ends with one Log.d call whose tag and message come from
     * StringDecoder.
     */
    public void logWithExceptions(int count, double ratio, long amount, int limit, String text) {
        StackFactory.reset();
        try {
            new Exception(StringDecoder.decode("Yq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Stack<String> questStack = new Stack<String>();
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, questStack, i, 1)) {
        }
        while (!questStack.isEmpty()) {
            System.out.println(questStack.pop());
        }
        try {
            new Exception(StringDecoder.decode("ugf$HP_%YN"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("lIT$DGn%Mci&lFT"), StringDecoder.decode("QLP$k_x%zEC&tpj'aaq"));
    }

    /**
     * Three stages run in a fixed order. First come the odd running sums 1, 4, 9, 16, 25. Next the
     * stack prints top first. Last comes the 3-by-4 table with rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
     * printMatrices calls this method after printing its own two tables.
     */
    public void printSumAndStack() {
        new ArrayList<String>();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
        Stack<String> s = new Stack<String>();
        // fill returns the next index
        for (int i2 = 0; i2 < 10; i2 = StackFiller.fill("Str$ing", new StringBuilder(), i2, s, i2, 1)) {
        }
        while (!s.isEmpty()) {
            System.out.println(s.pop());
        }
        int[][] arr = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                arr[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.print(new StringBuilder(), arr[i3][i4], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Each wrapper gets this service as its Context, so they can only be built once the framework
     * has attached the service's base context.
     */
    public void createLayoutWrappers(String text, boolean flag, boolean flag2, int count) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new HashMap<String, String>();
        new HashMap<String, String>();
    }

    public StringBuilder createStringBuilder(double ratio, long amount, String text, float scale) {
        new DecimalFormat();
        new DecimalFormat();
        return new StringBuilder();
    }

    /**
     * The stack is popped until isEmpty is true, so it is empty before the try block runs and its
     * elements print last-pushed first.
     */
    public void drainStackAndThrow(int count, int limit, String text, double ratio, String text2, int code, double ratio2, float scale) {
        Stack<String> idx = new Stack<String>();
        // fill returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, idx, i, 1)) {
        }
        while (!idx.isEmpty()) {
            System.out.println(idx.pop());
        }
        try {
            new Exception(StringDecoder.decode("Tik$tPt%FUl"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Passes this as the Context to an image wrapper, a ListView and a frame wrapper, then prints
     * a list. It then calls createSeekBars with fixed arguments, so every call also builds five
     * SeekBars.
     */
    public void createViewsAndList(long amount, float scale, String text) {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new ListView(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        ArrayList<String> idx = new ArrayList<>();
        // fill returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, idx, i, 1)) {
        }
        for (String idx2 : idx) {
            System.out.println(idx2);
        }
        createSeekBars(StringDecoder.decode("IgJ$dud%tvV&w"), -3.6716332f, 3.923114f, 4270, -1.9702648776799525d);
    }

    /**
     * StackView and GridView are framework views whose constructors read resources through the
     * Context they are given. This method therefore needs the service's base context to be
     * attached, as the framework does before onCreate.
     */
    public void createViews(String text, int count, String text2, String text3) {
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new GridView(this);
    }

    /**
     * Both arrays are filled by the same formula, so the same table prints twice: 1 2 3 4, 2 4 6
     * 8, 3 6 9 12. printSumAndStack then adds the odd sums, the stack output and a third copy of
     * the table.
     */
    public void printMatrices(boolean flag, float scale, int count, float offset, double ratio, String text) {
        new Manifest();
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                arr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.print(new StringBuilder(), arr[i][i2], " ", System.out);
            }
            System.out.println();
        }
        int[][] arr2 = new int[3][4];
        for (int i3 = 0; i3 < 3; i3++) {
            for (int i4 = 0; i4 < 4; i4++) {
                arr2[i3][i4] = (i3 + 1) * (i4 + 1);
                MatrixPrinter.print(new StringBuilder(), arr2[i3][i4], " ", System.out);
            }
            System.out.println();
        }
        printSumAndStack();
    }

    /**
     * MatrixPrinter.flush runs before anything is printed. The loop adds only odd i, so the output
     * is 1, 4, 9, 16, 25, and sum ends at 25.
     */
    public void flushAndPrintSums(boolean flag) {
        MatrixPrinter.flush();
        int sum = 0;
        int i = 1;
        while (i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    /**
     * The Log.d line is written before the table, so in combined output the log entry comes ahead
     * of the rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
     */
    public void printMatrixLogged(String text, float scale, long amount) {
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Log.d(StringDecoder.decode("o_O$szo%NDV&sG"), StringDecoder.decode("fnb$kWi%xJV&rZV'UA"));
        int[][] arr = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                arr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.print(new StringBuilder(), arr[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Builds five SeekBars, each with this service as its Context, and keeps no reference to them.
     */
    public void createSeekBars(String text, float scale, float offset, int count, double ratio) {
        new ArrayList<String>();
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
        new SeekBar(this);
    }

    public void ignoreFloat(float scale, int count) {
    }

    public void createEditText(int count, long amount, String text, double ratio, long amount2, long amount3, String text2, long amount4, boolean flag) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    public void loopHashMap(boolean flag, int count, int limit) {
        new HashMap<String, String>();
        for (int i = 0; i < 58; i++) {
        }
    }

    public void loopNine(String text, String text2, int count) {
        for (int j = 0; j < 9; j++) {
        }
    }

    /**
     * A public no-argument constructor is what the Android framework uses to create a service
     * declared in the manifest.
     */
    public SampleService() {
    }

    /**
     * Returning null means bindService clients receive no IBinder, so the service can only be
     * started, not bound.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
