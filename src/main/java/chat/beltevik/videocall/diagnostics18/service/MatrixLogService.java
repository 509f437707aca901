/*
 * Android service that answers ServiceCallback events by printing small number tables and filler
 * strings to standard output and writing debug log lines. Each callback runs a fixed sequence of
 * helpers with constant arguments, and the values it receives do not change what happens. The
 * helpers either fill a 3-by-4 product table and print it cell by cell through MatrixPrinter, or
 * let StackFiller or ListFiller fill a collection whose contents are then printed. The class keeps
 * no fields, so its own calls share no state and can run in any order. Binding is refused.
 */
package chat.beltevik.videocall.diagnostics18.service;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import stacks.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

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

/**
 * Every callback below is driven through the ServiceCallback interface, and each one ignores its
 * parameters.
 */
public class MatrixLogService extends Service implements ServiceCallback {
    /**
     * Collects strings in an empty Stack through StackFiller and prints them.
     */
    private void printLoopStrings(int n, boolean loop, String line, boolean log) {
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Stack<String> stringHandlerFactory = new Stack<>();
        // the filler returns the next index
        for (int index = 0; index < 10; index = StackFiller.fillStack("Str$ing",new StringBuilder(),index,stringHandlerFactory,index,1)) {
        }
        // Stack.pop returns the most recently pushed element, so output runs in reverse of the
        // filler's push order, and the loop leaves the stack empty.
        while (!stringHandlerFactory.isEmpty()) {
            System.out.println(stringHandlerFactory.pop());
        }
    }
    /**
     * Builds an exception from a decoded message and returns normally. The catch runs only if
     * decoding or construction throws, and it wraps the cause in an unchecked RuntimeException, so
     * callers need no throws clause.
     */
    private void raiseError(String line, long id, float w, float x, float y, float h, int t) {
        new Hashtable<>();
        new Hashtable<>();
        new StackView(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        try {
            // the exception is created but never thrown
            new Exception(StringDecoder.decode("lyp$oXD%cyI&gCQ'zf"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Runs edit-text setup, the grid print, the error helper and the stack print, in that order.
     * Because raiseError returns normally, printStackItems is reached.
     */
    @Override
    public void onSyncStart(double p, boolean limit, boolean loop) {
        initEditText(-4.21056628117931,0.5465784f,StringDecoder.decode("Feo$NE"),StringDecoder.decode("cC"),-0.347441573607165,2813L,false);
        printGrid(false,2.426633f,8306,-0.86275876f);
        raiseError(StringDecoder.decode("TIF$NUS%opt"),3861L,-3.987155f,-0.5789819f,-2.8352833f,-1.5111378f,7133);
        printStackItems();
    }
    /**
     * Prints the stack contents first, then runs the error helper and view setup, which is the
     * reverse of onSyncStart's order.
     */
    @Override
    public void onDataReceived(String v, boolean format, String x, String line, boolean flag, boolean result, double n, float p, float speed) {
        printStackItems();
        raiseError(StringDecoder.decode("Zxb$_De%sUh"),6886L,6.8250294f,0.008112192f,-0.8788203f,3.28282f,6001);
        initViews(true,2849L,3638L,1998L,true,StringDecoder.decode("kas$TOV%DK"),false,true,642);
    }
    /**
     * Prints a running total, then a 3-by-4 table, and returns a new Thread that has not been
     * started. onSyncStart drops it.
     */
    public Thread printGrid(boolean sign, float y, int record, float x) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        int s = 0;
        int d = 1;
        // Adds d = 1, 2, 3 and stops once s reaches 5. s goes 1, 3, 6, so 6 is printed and d ends
        // at 4.
        while (d <= 10) {
            s += d;
            d++;
            if (s >= 5) {
                break;
            }
        }
        System.out.println(s);
        // Array.newInstance with two lengths yields a zero-filled int[3][4], which is cast back to
        // the array type.
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                // Each cell is a 1-based product, giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12. Each
                // value goes to MatrixPrinter with a single-space separator and is written to
                // System.out.
                matrix[row][col] = (row+1) * (col+1);
                MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
            }
            // Ends the printed row after its four cells.
            System.out.println();
        }
        return new Thread();
    }
    /**
     * Prints the same product table as printGrid, without the running total.
     */
    public void printMatrix() {
        for (int i = 0; i < 41; i++) {
        }
        int[][] matrix = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < matrix[row].length; col++) {
                matrix[row][col] = (row+1) * (col+1);
                MatrixPrinter.printCell(new StringBuilder(),matrix[row][col]," ",System.out);
            }
            System.out.println();
        }
    }
    /**
     * Sums the odd numbers from 1 to 10 and prints each running total: 1, 4, 9, 16, 25. It then
     * passes constants to formatDecimal.
     */
    public void printOddSum(boolean matrix, float k, boolean line, String g, boolean line2, float Really, double useful, String x2) {
        new GridView(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new Manifest();
        new Button(this);
        int a = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                a += i;
                System.out.println(a);
            }
        }
        formatDecimal(2.4982931108479014,6.273073471906858,-0.58263457f,false,-0.4649640264206143,3.8048697f,-5.5013103f,4403);
    }
    /**
     * Calls StringFormatter.prepare first, then prints the same product table twice, each time
     * from a freshly built array.
     */
    public void printTwoMatrices() {
        StringFormatter.prepare();
        int[][] matrix1 = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < matrix1.length; row++) {
            for (int col = 0; col < matrix1[row].length; col++) {
                matrix1[row][col] = (row+1) * (col+1);
                MatrixPrinter.printCell(new StringBuilder(),matrix1[row][col]," ",System.out);
            }
            System.out.println();
        }
        int[][] matrix2 = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < matrix2.length; row++) {
            for (int col = 0; col < matrix2[row].length; col++) {
                matrix2[row][col] = (row+1) * (col+1);
                MatrixPrinter.printCell(new StringBuilder(),matrix2[row][col]," ",System.out);
            }
            System.out.println();
        }
    }
    /**
     * Prints two tables and calls onIdle and onReserved, whose bodies are empty. It then calls
     * logTimeAndPrint and drops the returned Date.
     */
    @Override
    public void onTransfer(double p, String x, String key, long i, int f, long size, String key1, long offset, int mode) {
        printTwoMatrices();
        onIdle(StringDecoder.decode("QFm$EH"),0.20140327786744294,0.5969990343048054,-3.5558248f,-0.38925278f);
        onReserved(true,true,2.4501214f,2543,500L,8530,true,4675L);
        logTimeAndPrint(false,588);
    }
    /**
     * Prints stack-filled strings, then runs the timed log, then prints two tables.
     */
    @Override
    public void onMessage(String id, float counter) {
        printLoopStrings(8936,false,StringDecoder.decode("cZX$GIi%eBV&B"),true);
        logTimeAndPrint(false,6243);
        printTwoMatrices();
    }
    /**
     * Sets up the edit text, builds a DecimalFormat, then prints list-filled strings.
     */
    @Override
    public void onStop() {
        initEditText(-0.147031893057592,-3.313812f,StringDecoder.decode("Bbl$wMI%c"),StringDecoder.decode("UEk$_Gt"),4.366379395683758,840L,true);
        formatDecimal(2.9609855508434775,2.1625601246116606,-3.893847f,true,0.19865836520883473,-4.1306868f,-0.23061484f,7239);
        printList(3756L,-3.3298495f,StringDecoder.decode("DnQ$adD"));
    }
    /**
     * Uses the same fill-then-print pattern as printLoopStrings but with an ArrayList, so strings
     * come out in the order they were added rather than reversed.
     */
    public void printList(long line, float x, String counter) {
        ArrayList<String> stringHandlerFactory = new ArrayList<>();
        // the filler returns the next index
        for (int index = 0; index < 10; index = ListFiller.fillList("Str$ing",new StringBuilder(),index,stringHandlerFactory,index,1)) {
        }
        for (String s: stringHandlerFactory) {
            System.out.println(s);
        }
    }
    /**
     * Returning null tells Android that this service cannot be bound, so it can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
         return null;
    }
    public void initViews(boolean label, long t, long dt, long warn, boolean off, String token, boolean line, boolean x, int period) {
        new ArrayList<>();
        new ScrollView(this);
        new JarException();
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }
    /**
     * Prints list-filled strings and the product table, writes one debug line chosen by how the
     * clock moved, and returns a Date for the current moment.
     */
    public Date logTimeAndPrint(boolean eq, int t) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        ArrayList<String> stringFactory = new ArrayList<>();
        // the filler returns the next index
        for (int index = 0; index < 10; index = ListFiller.fillList("Str$ing",new StringBuilder(),index,stringFactory,index,1)) {
        }
        for (String s: stringFactory) {
            System.out.println(s);
        }
        int[][] matrix1 = (int[][]) Array.newInstance(int.class, 3, 4);
        for (int row = 0; row < matrix1.length; row++) {
            for (int col = 0; col < matrix1[row].length; col++) {
                matrix1[row][col] = (row+1) * (col+1);
                MatrixPrinter.printCell(new StringBuilder(),matrix1[row][col]," ",System.out);
            }
            System.out.println();
        }
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch is taken if the first reading is
        // below startTime, the second if a later reading equals it, and the else in any other
        // case, typically once at least a millisecond has passed.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Nmj$mgA%wUd&ypM'VSh"),StringDecoder.decode("FTk$cQq%Fe"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("buV$IC"),StringDecoder.decode("ESS$EjR%pJD&HWd'N"));
        } else {
            Log.d(StringDecoder.decode("PTm$jxK%a"),StringDecoder.decode("Ubm$Azu%XiK&Z"));
        }
        return new Date();
    }
    /**
     * Only forwards constants to onIdle, whose body is empty.
     */
    @Override
    public void onSignal(long exp, boolean jitter, int attempt, long delay) {
        onIdle(StringDecoder.decode("rCv$wpI%ZC"),0.5693333922803139,5.948137389815402,1.6162345f,-4.743117f);
    }
    public void initDateViews(float x, double epsilon, double p, float eof, float y) {
        new SimpleDateFormat();
        new Date();
        new Date();
        new ListView(this);
    }
    /**
     * Unlike printLoopStrings, the stack comes from StackFactory rather than starting empty.
     * Anything it already holds is popped and printed too, after the filler's pushes.
     */
    public void printStackItems() {
        new HashMap<>();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Stack<String> stringHandlerFactory = StackFactory.createStack("SWk$k_D%tdq&qWu", StringDecoder.decode("kWK$xy"));
        // the filler returns the next index
        for (int index = 0; index < 10; index = StackFiller.fillStack("Str$ing",new StringBuilder(),index,stringHandlerFactory,index,1)) {
        }
        while (!stringHandlerFactory.isEmpty()) {
            System.out.println(stringHandlerFactory.pop());
        }
        for (int i = 0; i < 85; i++) {
        }
    }
    /**
     * Android instantiates services through this public no-argument constructor.
     */
    public MatrixLogService() {
    }
    private void onIdle(String actionWaitInput, double v, double epsilon, float x, float y) {
    }
    private void formatDecimal(double resolvedValue, double newPhotoWidth, float id, boolean logUtils, double max, float maxButtonSize, float inverse, int k) {
        new DecimalFormat();
    }
    public void initEditText(double value, float v, String input, String s, double item, long stamp, boolean result) {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }
    public void onReserved(boolean v, boolean name, float number, int n, long size, int counter, boolean result, long id) {
    }
}
