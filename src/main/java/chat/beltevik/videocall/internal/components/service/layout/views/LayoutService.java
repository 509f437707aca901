/*
 * An Android service whose methods run on their own: they build Android views and java.util
 * objects with the service as Context, fill lists and stacks through ListFiller and StackFiller,
 * print those contents or a small multiplication table to standard output, and write debug log
 * lines whose tag and text come from StringDecoder. No fields are declared, so no state carries
 * between calls and the order of calls does not matter. The only call between members is
 * logStartup calling currentDate. onBind returns null, so clients cannot bind.
 */
package chat.beltevik.videocall.internal.components.service.layout.views;

import app.StringDecoder;

import print.MatrixPrinter;

import stacks.StackFactory;

import lists.ListFiller;

import clock.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import app.StackFiller;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class LayoutService extends Service {
    /**
     * Calls MatrixPrinter.prepare before anything else, then builds exception objects around
     * decoded text without throwing them. Each catch only turns an exception raised while decoding
     * or constructing into an unchecked RuntimeException, so callers need no throws clause. None
     * of the three parameters are read.
     */
    public void logError(float threshold, int maxRetries, String action) {
        MatrixPrinter.prepare();
        try {
            new Exception(StringDecoder.decode("PsX$DTz%GsR&v"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("HiQ$sCV%Iof&qf"), StringDecoder.decode("VmK"));
        try {
            new Exception(StringDecoder.decode("b_V$cAw%tZH&wb"));
            // Returning inside the try means the decoded message is built before the method exits.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * All nine parameters are ignored. A fresh list is filled through ListFiller, which receives
     * the label, a new StringBuilder, the current index twice and 1, and then each collected
     * string is printed on its own line in list order.
     */
    public void printStringList(String prefix, int startIndex, float step, String separator, double multiplier, double factor, long count, float delta, long endIndex) {
        ArrayList<String> stringList = new ArrayList<>();
        // the loop index advances through the value returned by the filler
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String str : stringList) {
            System.out.println(str);
        }
    }

    /**
     * None of the eight parameters are read. After the list is filled and printed as in
     * printStringList, a debug line is logged according to how the clock compares with a saved
     * timestamp.
     */
    public void logTimeOrder(long a, int b, long c, long d, String message, long e, double f, long g) {
        GridView gridView = new GridView(this);
        SimpleDateFormat sdf = new SimpleDateFormat();
        try {
            new Exception(StringDecoder.decode("xFx$dyn%J"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        ArrayList<String> stringList = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        for (String str : stringList) {
            System.out.println(str);
        }
        // The timestamp is taken once and each branch reads the clock again. A lower reading means
        // the wall clock was set back, an equal one means the same millisecond, and anything else
        // means time moved on: start 1000 and a reading of 1001 takes the last branch. Because the
        // else-if reads the clock anew, a tick between the two reads also lands in the last
        // branch.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("hlu$QFa%_Y"), StringDecoder.decode("HcL$L_v%Qkj"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("nze$rt"), StringDecoder.decode("qbj$eHi"));
        } else {
            Log.d(StringDecoder.decode("lzp$HwL%TF"), StringDecoder.decode("xh"));
        }
    }

    public void printStack(double multiplier, double factor, boolean condition) {
        for (int i = 0; i < 53; i++) {
        }
        // The stack comes from StackFactory, which is given one raw string and one decoded string.
        Stack<String> stack = StackFactory.create("jyt$BWD%Z_p&xez", StringDecoder.decode("CVc$ANF%LF"));
        for (int i = 0; i < 10; i = StackFiller.pushNumbered("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        // Popping until the stack is empty prints the strings in the reverse of the order
        // StackFiller pushed them, and leaves the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try {
            new Exception(StringDecoder.decode("NwW$pSV%FUQ&N"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void logStartup(boolean b, float threshold, boolean b2, float threshold2) {
        // The tag comes from ClockSource.decode rather than StringDecoder. The Date that
        // currentDate then returns is dropped.
        Log.d(ClockSource.decode("hBG$LLR%c_q&Sf"), StringDecoder.decode("Mkd$Bfj"));
        currentDate();
    }

    /**
     * Creates three layout wrappers with the service as Context and an empty list, then returns
     * from inside the try. The catch wraps any exception from decoding into a RuntimeException.
     */
    public void setupWrappers(String initialMessage) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        ArrayList<String> stringList = new ArrayList<>();
        try {
            new Exception(StringDecoder.decode("Qet$aSV%mCa"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Builds a date formatter with the default pattern and locale, an empty Hashtable and a
     * GridView. None of the six parameters are read.
     */
    public void initHelpers(String firstName, long userId, double finalBalance, String reportDate, String logName, String categories) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Hashtable<String, String> hashtable = new Hashtable<>();
        GridView gridView = new GridView(this);
    }

    /**
     * Returns a Date holding the moment of the call. The ListView is created first, with this
     * service as Context, and is not returned.
     */
    public Date currentDate() {
        ListView listView = new ListView(this);
        Date currentDate = new Date();
        return currentDate;
    }

    /**
     * Builds two wrapper views, an empty jar Manifest and a timestamp, then writes a single debug
     * line. elementCount is not read.
     */
    public void logLayoutSetup(int elementCount) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rlWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper rbWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Manifest exceptionManifest = new Manifest();
        Date startTime = new Date();
        Log.d(StringDecoder.decode("zTZ"), StringDecoder.decode("qyc$BCT%sUI&EXV'wQ"));
    }

    /**
     * i is declared outside its loop, so it holds 56 when the method ends, while j exists only
     * inside the first loop and stops at 81.
     */
    public void setupLayouts(boolean conditionFlag, double percentage, int iterations) {
        Date currentTime = new Date();
        Button button = new Button(this);
        GridView gridView = new GridView(this);
        int i = 0;
        for (int j = 0; j < 81; j++) {
        }
        for (; i < 56; i++) {
        }
    }

    /**
     * Uses the same three-way clock comparison as logTimeOrder, after building an EditText
     * wrapper. Neither index nor startTime is read.
     */
    public void logTimeCheck(int index, long startTime) {
        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decode("bWs$wnW%PEk&bcW'vb"), StringDecoder.decode("dyU$Ibf"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decode("LvR$oyv%iOD&B"), StringDecoder.decode("Hjy"));
        } else {
            Log.d(StringDecoder.decode("nvi$dt"), StringDecoder.decode("Lak$yJj%lZg&FM"));
        }
    }

    /**
     * Builds a message-less JarException and a ScrollView. The four parameters have no effect.
     */
    public void initScrollView(double threshold, String message, int index, long timeLimit) {
        JarException jarException = new JarException();
        ScrollView scrollView = new ScrollView(this);
    }

    /**
     * Fills a 3 by 4 array with the products of 1-based row and column numbers. Each cell is
     * printed through MatrixPrinter.printCell with a space and System.out, and every row ends with
     * a newline, so row two reads 2 4 6 8 and the last cell is 3 × 4 = 12. The three maps and the
     * Manifest stay empty.
     */
    public void printMatrix() {
        HashMap<String, Integer> firstMap = new HashMap<>();
        HashMap<String, Integer> secondMap = new HashMap<>();
        HashMap<String, Integer> resultMap = new HashMap<>();
        Manifest manifest = new Manifest();
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Android instantiates a declared service through its public no-argument constructor.
     */
    public LayoutService() {
    }

    /**
     * Creates four formatters with the default pattern, none kept past the call. The six
     * parameters are ignored.
     */
    public void createFormatters(boolean flag, float value, long id, double average, int iteration, int limit) {
        SimpleDateFormat print = new SimpleDateFormat();
        SimpleDateFormat writeFile = new SimpleDateFormat();
        SimpleDateFormat debugEventListener = new SimpleDateFormat();
        SimpleDateFormat variableDeclaration = new SimpleDateFormat();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Empty body, so all nine arguments are ignored.
     */
    public void handleNoOp(int id, int value, double item, String name, String date, double display, long count, int number, float processed) {
    }
}
