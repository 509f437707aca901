/*
 * Android activity whose lifecycle and window callbacks each run a fixed chain of helper methods.
 * The helpers build widgets with the activity as their Context, fill collections through
 * ListFiller, StackFiller and MapHelper and print them to standard output, print a 3x4 product
 * table, and log which way the system clock moved. The class keeps no fields, so the helpers share
 * no state and can run in any order. onCreate calls super.onCreate first, and every other override
 * does its own work before calling its super method.
 */
package chat.beltevik.videocall.diagnostics27.activity;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import factory.StackFactory;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;

public class WidgetActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView or any other window work, and Android
        // throws if an Activity subclass skips it.
        super.onCreate(savedInstanceState);

        printOddSum(StringDecoder.decode("jn_$wni%nC"), StringDecoder.decode("Efi$hJ"), false, false);

        printWords(StringDecoder.decode("pjS$wHk%Mmj"), 2607, 4883L, -2.282103930062008, 272L);
        printListItems(true, 8.792972195319104, 3434, false);
        this.runWarmup();
        // The lho layout is inflated only here, between the two runWarmup calls, so init and every
        // later step see the content view already in place.
        this.setContentView(R.layout.lho);
        this.init();
        this.runWarmup();
        printWords(StringDecoder.decode("EyN$aaN%f"), 7850, 2339L, 7.87994145050459, 708L);
        printMapEntries(true);
    }

    /**
     * Each call runs ListFiller.prepare, and onCreate calls this method twice: once before the
     * content view is set and once after.
     */
    public void runWarmup() {
        ListFiller.prepare();
        for (int i = 0; i < 52; i++) {

        }
    }

    @Override public void onDestroy() {
        // These helpers run before super.onDestroy, so the activity is still a live Context when
        // addButton builds its Button.
        this.addButton(StringDecoder.decode("sdW$sWx%lW"), false, -0.39627337F, 6141, -0.6747780446184497, true, -3.270745442902569);
        this.printMatrix(-0.6853058947509258, 5.9861516098269325, -0.25497788F, 268L, -1.3496017894831123);
        super.onDestroy();
    }

    private void init() {
    }

    /**
     * Logs one of three messages according to how the clock moved since save was read, then prints
     * the same 3x4 product table as printMatrix.
     */
    public void checkClockAndPrintMatrix() {
        new ArrayList<String>();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        long save = System.currentTimeMillis();
        // Each test takes a fresh currentTimeMillis reading. The first branch fires only if the
        // wall clock was set back after save was read. The second fires if both readings fall in
        // the same millisecond. The last covers the rest, for example save 1000 and a later
        // reading of 1003.
        if(System.currentTimeMillis()<save){Log.d(StringDecoder.decode("QaN$IYi%ruH"),StringDecoder.decode("kly$OCG%FKe&MwQ'u"));}
        else if(System.currentTimeMillis() - save == 0){Log.d(StringDecoder.decode("fcS$f"),StringDecoder.decode("vjC$c"));}
        else {Log.d(StringDecoder.decode("ziJ$U_x%lwK&ivQ'Rhh"),StringDecoder.decode("IvQ$XGz%zFY&uYY'Ew"));}

        int rows = 3;
        int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                // Each cell is the 1-based row times the 1-based column, so the values passed to
                // printCell are 1 2 3 4, then 2 4 6 8, then 3 6 9 12. The println after the inner
                // loop closes each row.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        Log.d(StringDecoder.decode("Ueu$qjy%ap4&eAc'tiv(ity"),StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        this.logVoiceState(2.2988531709750255, false);
        this.printListItems(false, 0.29371245771359167, 3348, true);
        this.buildLayouts(7170, StringDecoder.decode("Mwr$aYY%n"), 1571L);
        this.checkClockAndPrintMatrix();
        super.onLocalVoiceInteractionStarted();
    }

    /**
     * setupWidgets itself calls addButton, so every pause also builds a Button before
     * super.onPause runs.
     */
    @Override public void onPause() {
        Log.d(StringDecoder.decode("Ueu$qjy%ap4&eAc'tiv(ity"),StringDecoder.decode("onP$aus%e"));
        this.createDate(0.20721882154301596);
        this.setupWidgets(3359, true, StringDecoder.decode("Vlj$_mP%b"), 0.86446136F, 6750L, true);
        this.buildViewsAndMatrix(true, false, 0.29606616F, 2628, StringDecoder.decode("CrL$gnG%hHG"), 812L);
        super.onPause();
    }

    @Override
    public void onRestart() {
        Log.d(StringDecoder.decode("Ueu$qjy%ap4&eAc'tiv(ity"),StringDecoder.decode("onR$est%art"));
        this.checkClockAndPrintMatrix();
        this.printOddSum(StringDecoder.decode("YeN$F"), StringDecoder.decode("nXu"), false, false);
        super.onRestart();
    }

    /**
     * The returned Date holds the moment of the call; ratio has no effect on it.
     */
    public Date createDate(double ratio) {
        new ArrayList<String>();
        return new Date();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        this.setupWidgets(9250, false, StringDecoder.decode("O_D$pg"), 4.920337F, 6549L, true);
        this.printOddSum(StringDecoder.decode("lAe$jNP%M"), StringDecoder.decode("fpC$nnY%E"), false, true);
        this.checkClockAndPrintMatrix();
        super.stopLocalVoiceInteraction();
    }

    @Override public void closeContextMenu() {
        this.setupWidgets(8454, true, StringDecoder.decode("Tr"), 3.30024F, 5955L, true);
        this.printMatrix(-3.9194199251192927, 7.281098933966978, 0.3090763F, 2383L, 1.883441808077332);
        this.createDate(1.4578564984548033);
        super.closeContextMenu();
    }
    @Override
    public void postponeEnterTransition() {this.init(); super.postponeEnterTransition();}
    @Override
    public void stopLockTask() {
        this.printOddSum(StringDecoder.decode("RfS$g_v%Yz"), StringDecoder.decode("tJS$XSS%YnJ&t"), false, true);
        super.stopLockTask();
    }


    /**
     * Adds the odd numbers from 1 to 9 and prints the running total after each addition, giving 1,
     * 4, 9, 16 and 25.
     */
    public void printOddSum(String text, String otherText, boolean flag, boolean otherFlag) {
        new ListView(this);
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }
    /**
     * Fills a stack from StackFactory and a list, then prints them. The stack prints last-pushed
     * first because it is popped until empty; the list prints in insertion order.
     */
    public void printWords(String text, int count, long value, double ratio, long otherValue) {
        Stack stack = StackFactory.createStack("YGz$F", StringDecoder.decode("ofX$l"));
        // The loop has no body: pushAndStep in the update both handles the push and returns the
        // next counter, so the loop stops only once the returned value reaches 10.
        for(int i=0;i<10;i=StackFiller.pushAndStep("Str$ing", new StringBuilder(), i, stack, i, 1)){
        }
        while(!stack.isEmpty()){
            // The cast assumes every pushed element is a String; any other type throws
            // ClassCastException here.
            System.out.println((String) stack.pop());
        }
        ArrayList list = new ArrayList<>();
        for(int i=0;i<10;i=ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)){
        }
        Iterator iterator = list.iterator();
        while(iterator.hasNext()){
            System.out.println((String) iterator.next());
        }
    }
    public void printMapEntries(boolean flag) {
        HashMap map = new HashMap<>();
        // Keys come from ListFiller.joinIndex with the prefix Key and the current counter, and
        // MapHelper.putAndStep returns the counter for the next pass.
        for(int i=0;i<10;i=MapHelper.putAndStep(i, map, ListFiller.joinIndex("Key", new StringBuilder(), i), i, 1)){
        }
        // HashMap iteration does not follow insertion order, so entries can print in any order.
        Iterator iterator = map.entrySet().iterator();
        while(iterator.hasNext()){
            System.out.println(iterator.next());
        }

        // Constructing an Exception does not throw it, so the try returns normally. The catch
        // rewraps anything thrown by decode or the constructor as an unchecked RuntimeException.
        try {
            new Exception(StringDecoder.decode("VlA$dfS%K"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Builds two wrapper views with this activity as Context, then prints the ten entries that
     * ListFiller.addAndStep places in the list, in insertion order.
     */
    public void printListItems(boolean flag, double ratio, int count, boolean otherFlag) {
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new JarException();
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        ArrayList list = new ArrayList<>();
        for(int i=0;i<10;i=ListFiller.addAndStep("Str$ing", new StringBuilder(), i, list, i, 1)){
        }
        Iterator iterator = list.iterator();
        while(iterator.hasNext()){
            System.out.println((String) iterator.next());
        }
    }
    /**
     * Prints the same 3x4 table of 1-based row times column values as checkClockAndPrintMatrix,
     * without the clock check; its arguments do not change the output.
     */
    public void printMatrix(double first, double second, float scale, long value, final double third) {
        new HashMap<String, String>();
        final int rows = 3;
        final int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }



    public void logVoiceState(double ratio, boolean flag) {
    }

    /**
     * Builds formatters with default patterns and several views bound to this activity, then hands
     * off to addButton with fixed arguments.
     */
    public void setupWidgets(final int count, boolean flag, String text, float scale, long value, boolean otherFlag) {
        new DecimalFormat();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new SimpleDateFormat();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new GridView(this);
        this.addButton(StringDecoder.decode("LRz$zor"), false, 0.73085827F, 2370, 0.0, false, -1.4699880002607593);
    }

    /**
     * Creates a Button bound to this activity's Context; the arguments do not change what is
     * built.
     */
    public void addButton(String text, boolean flag, float scale, int count, double ratio, boolean otherFlag, double otherRatio) {
        new Button(this);
    }

    /**
     * Builds a text view wrapper and a progress bar wrapper, then prints the shared 3x4 product
     * table.
     */
    public void buildViewsAndMatrix(boolean flag, boolean otherFlag, float scale, int count, String text, long value) {
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        new ArrayList<String>();
        final int rows = 3;
        final int cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < cols; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createStackView(String text) {
        new StackView(this);
        new Date();
    }
    /**
     * Each view is created with this activity as its Context.
     */
    public void buildLayouts(final int count, String text, long value) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new Date();
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
    }

}
