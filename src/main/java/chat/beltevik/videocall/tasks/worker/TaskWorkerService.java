/*
 * Runs as an Android service that answers task callbacks from TaskObserver, WorkerCallback and
 * TaskListener by running fixed routines: printing 3x4 multiplication tables, filling and popping
 * stacks of strings, summing numbers up to a threshold, building views with the service as their
 * Context, and logging. Each callback forwards to these helpers with literal or decoded arguments;
 * onComplete, for example, runs printMatrix, sumUntilLimit, initTextViews and dumpStack in that
 * order, and onCancelled reaches sumUntilLimit through logSetup. The class declares no fields, so
 * calls share no state and may come in any order.
 */
package chat.beltevik.videocall.tasks.worker;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Each interface callback ends in calls to the helpers below, and as a Service the class is also
 * the Context handed to every view constructor.
 */
public class TaskWorkerService extends Service implements TaskObserver, WorkerCallback, TaskListener {


    /**
     * Fills a stack and prints its items as they are popped.
     */
    private void dumpStack(int number, String text, double amount, long time, String text2, int number2) {

        // The loop passes index twice with a step of 1 to StackFiller.pushAndAdvance and ends once
        // the returned index is 10 or more.
        Stack stack = new Stack<>();
        // StackFiller returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        // Stack pops last-in first, so items print in reverse push order; each is cast to String,
        // so a non-String item would throw ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }

    }


    /**
     * Creates a grid view and prints a 3x4 multiplication table twice.
     */
    private void printMatrixPair(boolean flag, boolean flag2, String text, String text2, String text3, int number, long time, float ratio, float ratio2) {

        new GridView(this);
        // Two separate arrays with equal contents are built and printed, so the table 1 2 3 4, 2 4
        // 6 8, 3 6 9 12 appears twice, each row ended by println.
        int[][] firstMatrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                firstMatrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), firstMatrix[row][column], " ", System.out);
            }
            System.out.println();
        }

        int[][] secondMatrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                secondMatrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), secondMatrix[row][column], " ", System.out);
            }
            System.out.println();
        }

    }


    @Override
    public void onStarted(long time, boolean flag, String text, long time2) {

        // Prints the table, builds five text-view wrappers, then runs initViews, which ends with a
        // radio button.
        printMatrix(true);
        initTextViews(6300L);
        initViews();
    }


    @Override
    public void onUpdate(String text, long time, String text2, int number, double amount, boolean flag, int number2, int number3, long time2) {

        // The output of printMatrixPair does not depend on the decoded strings or numbers passed
        // here; a radio-button wrapper follows.
        printMatrixPair(true, false, StringDecoder.decode("UDA$yyy%b"), StringDecoder.decode("kv_$NZ_%xYs"), StringDecoder.decode("o_W$Ee_%r"), 1140, 395L, 1.4067144f, -0.7307151f);
        initRadioButton();
    }


    @Override
    public void onProgress(double amount, int number, String text, String text2, boolean flag) {

        printMatrixPair(true, false, StringDecoder.decode("GRn$d"), StringDecoder.decode("BAC$T"), StringDecoder.decode("Zcy"), 8874, 8498L, -4.3493686f, 6.9008203f);
        // After the two tables, dumpStackLoop logs once and then runs one fill-and-pop pass.
        dumpStackLoop(StringDecoder.decode("BCT$xn"), 1908L, false, 0.7614461135987515);
        configureFlags(StringDecoder.decode("qGk$JIN%RYW&E"), 6815, true, true, 9528, false, 3.4295766f);
    }


    @Override
    public void onComplete(boolean flag, float ratio, long time, double amount, String text, long time2) {

        printMatrix(true);
        // Prints the table, then 6 from sumUntilLimit, builds five text views, and finally pops
        // and prints a freshly filled stack.
        sumUntilLimit(true, true, true, -3.277726882694214, 7115, 9759, 5257, StringDecoder.decode("Etx$jg"), true);
        initTextViews(2161L);
        dumpStack(8032, StringDecoder.decode("ibn$fzf%QD"), 4.130984938724071, 9829L, StringDecoder.decode("OIQ$ReO"), 6392);
    }


    @Override
    public void onResult(long time, float ratio, double amount, float ratio2, String text, float ratio3, int number, double amount2) {

        // Forwards to dumpStackAndLog, which prints the stack items, then a table, then logs.
        dumpStackAndLog(StringDecoder.decode("nou$tcS%WV"), 307L);
    }


    @Override
    public void onError(int number, boolean flag, double amount, String text, long time, long time2) {

        initRadioButton();
        // Builds a radio button, then initAndPrintMatrix logs before it prints the table.
        initAndPrintMatrix(true, -0.05075888175038512, 8266L, 4847L, 2890L, -1.2643964f, -7.501683803114269, 5216L);
        configureFlags(StringDecoder.decode("EAl"), 801, false, true, 4002, false, 0.08254123f);
    }


    /**
     * Prints a 3x4 multiplication table.
     */
    public void printMatrix(boolean flag) {

        // Cell [row][column] holds (row+1)*(column+1); the flag does not change the printed rows 1
        // 2 3 4, 2 4 6 8, 3 6 9 12.
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

    }


    /**
     * Fills and prints a stack, prints a 3x4 multiplication table, then logs.
     */
    public void dumpStackAndLog(String text, long time) {

        new Date();
        new Hashtable<>();
        // Unlike dumpStack, the Stack here comes from StackFactory.create, and is then filled and
        // drained the same way.
        Stack stack = StackFactory.create("lsp$OWb%K_Q&zA", StringDecoder.decode("UCK"));

        // StackFiller returns the next index
        for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {
        }
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

        // The log runs only after both the stack items and the table have printed.
        Log.d(StringDecoder.decode("rYY$frj%aKB&wMQ'f"), StringDecoder.decode("Mfr"));
    }


    /**
     * Logs a message; the exception it creates is never thrown.
     */
    public void logErrorAndThrow(String text, float ratio, int number) {

        new JarException();
        new ArrayList<>();
        // The tag is built by StringFormatter.build from a literal, a decoded string and another
        // literal.
        Log.d(StringFormatter.build("lGu$qP", StringDecoder.decode("fVu$Ipl%gFO&u_u'gn"), "LIQ$CKQ%UMq&w"), StringDecoder.decode("LXl$CBK%r_H&x"));

        // Because only construction happens, the try returns; the catch wraps into a
        // RuntimeException only what StringDecoder.decode or the constructor raises.
        try {
            new Exception(StringDecoder.decode("rzu$xTL%OpG&teA"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }


    /**
     * Adds 1, 2, 3, ... until the sum reaches 5, then prints the sum.
     */
    public void sumUntilLimit(boolean flag, boolean flag2, boolean flag3, double amount, int number, int number2, int number3, String text, boolean flag4) {

        new ScrollView(this);
        // The limit of 10 is never reached: the sum goes 1, 3, 6, the break fires at 6 with value
        // 3, and 6 is what prints.
        int limit = 10;
        int sum = 0;
        for (int value = 1; value <= limit; value++) {
            sum += value;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }


    /**
     * Creates a few views, then a radio button.
     */
    public void initViews() {

        // Builds a stack view, a seek bar and an image-view wrapper, then delegates the radio
        // button to initRadioButton.
        new StackView(this);
        new SeekBar(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        initRadioButton();
    }


    @Override
    public void onCancelled(double amount, float ratio) {

        // Runs logSetup, which prints 6 and logs, then builds five text views before
        // configureFlags.
        logSetup(0.39732504f, true, false);
        initTextViews(3951L);
        configureFlags(StringDecoder.decode("fkN$w"), 1158, true, false, 313, true, -8.3984585f);
    }


    /**
     * Creates five text views.
     */
    public void initTextViews(long time) {

        new JarException();
        // Every wrapper is constructed with this service as its Context.
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
    }


    /**
     * Create maps, calculate a sum until a limit, and log.
     */
    public void logSetup(float ratio, boolean flag, boolean flag2) {

        new Hashtable<>();
        new Hashtable<>();
        // sumUntilLimit prints 6 before the log line below, whatever arguments it is given here.
        sumUntilLimit(true, true, false, -2.7625189362608933, 5588, 7838, 9216, StringDecoder.decode("HZv$MqG"), true);
        Log.d(StringDecoder.decode("yCu$VqE%kJ"), StringDecoder.decode("AjI$AXF%Q"));
    }


    /**
     * Creates a button and a few collections, logs, and prints a 3x4 multiplication table.
     */
    public void initAndPrintMatrix(boolean flag, double amount, long time, long time2, long time3, float ratio, double amount2, long time4) {

        new Button(this);
        new ArrayList<>();
        new Hashtable<>();
        new DecimalFormat();
        new Hashtable<>();
        for (int count = 0; count < 58; count++) {

        }

        // Logs first, then prints the same 3x4 table as printMatrix.
        Log.d(StringDecoder.decode("jNo$mF_%wWd&jdd'Sx"), StringDecoder.decode("fYG$Jsq%Wij&rqO"));
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }

    }


    public void dumpStackLoop(String text, long time, boolean flag, double amount) {

        new DecimalFormat();
        new Manifest();
        new Date();
        new Manifest();
        // Logs first, then runs the fill-and-pop routine of dumpStack inside the outer loop.
        Log.d(StringDecoder.decode("KH"), StringDecoder.decode("Bym$JNT%OND&yoP'F"));

        // round starts at 1 and drops to 0 after one pass, so the body runs exactly once with a
        // fresh Stack.
        for (int round = 1; round > 0; round--) {
            Stack stack = new Stack<>();
            // StackFiller returns the next index
            for (int index = 0; index < 10; index = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), index, stack, index, 1)) {
            }
            while (!stack.isEmpty()) {
                System.out.println((String) stack.pop());
            }
        }

    }

    /**
     * Public no-argument constructor, which Android uses when it instantiates the service.
     */
    public TaskWorkerService() {

        super();
    }


    @Override
    public void onPaused(float ratio) {

        // Pausing only builds five text-view wrappers.
        initTextViews(3229L);
    }


    @Override
    public void onReady(double amount, boolean flag, boolean flag2, String text, double amount2) {

        // Prints the 3x4 table; the flag passed does not change it.
        printMatrix(true);
    }


    @Override
    public void onRetry(String text, float ratio, int number) {

        // Same table as onReady, printed with false, which yields identical output.
        printMatrix(false);
    }


    /**
     * Creates a radio button.
     */
    public void initRadioButton() {

        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }


    public void setupLog(String text, int number, double amount, long time, String text2) {

        // Prints 6 through logSetup and sumUntilLimit, then logs.
        logSetup(3.9643297f, true, false);
    }


    @Override
    public void onFailed(String text, float ratio, double amount, boolean flag, String text2, float ratio2, String text3, float ratio3) {

        // Forwards a fixed negative amount to configureDelay.
        configureDelay(-1.2631582355976456);
    }


    @Override
    public void onStopped(int number, String text, double amount, float ratio, boolean flag, long time) {

        initRadioButton();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null tells Android the service accepts no binding, so bindService clients
        // receive no IBinder.
        return null;
    }


    public void configureFlags(String text, int number, boolean flag, boolean flag2, int number2, boolean flag3,
                               float ratio) {

    }


    public void configureDelay(double amount) {

    }

}
