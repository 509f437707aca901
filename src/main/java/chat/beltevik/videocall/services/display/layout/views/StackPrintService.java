/*
 * Runs as an Android Service that can be started but not bound, and its public methods write to
 * standard output and the Android log. printStack and printMatrix fill a java.util.Stack through
 * StackFiller and then drain it to standard output. printMatrix and runChecks also print a 3 by 4
 * table of row-times-column products through MatrixPrinter. logTimeComparison compares repeated
 * clock readings, logs one of three messages, and then calls createManifest. The class has no
 * fields, so the methods share no state and can be called in any order.
 */
package chat.beltevik.videocall.services.display.layout.views;

import app.StackFiller;

import app.StringDecoder;

import stack.StackFactory;

import print.MatrixPrinter;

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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

/**
 * The public no-argument constructor below lets the Android system create the service.
 */
public class StackPrintService extends Service {

    private void runDefaultAction(float factor, long delay) {
        // Ignores factor and delay and only asks MatrixPrinter to prepare.
        MatrixPrinter.prepare();
    }

    public void printStack() {
        ScrollView scrollView = new ScrollView(this);
        Button button = new Button(this);
        List<Object> list = new ArrayList<Object>();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        // The stack comes from StackFactory.create, given a literal and a decoded string, so it
        // may not start empty.
        Stack stack = StackFactory.create("LuD$IfC%Cqc&DE", StringDecoder.decode("bqc$mhR%Bxc"));
        // The loop has no body: StackFiller.fill returns the next index, and filling stops once
        // that value reaches 10 or more, so the loop ends only if fill eventually returns at least
        // 10.
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) ;
        // Popping gives the most recently pushed element first, and the cast throws
        // ClassCastException if any element is not a String; the stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void initCollections() {
        Map map = new Hashtable();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        map = new HashMap();
    }

    public void printMatrix() {
        TableLayout tableLayout = new TableLayout(this);
        Date date = new Date();
        // Starts from a new empty java.util.Stack, so everything printed below comes from what
        // fill pushes.
        Stack stack = new Stack();
        for (int index = 0; index < 10; index = StackFiller.fill("Str$ing", new StringBuilder(), index, stack, index, 1)) ;
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        int[][] matrix = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of the 1-based row and column, so values run from 1 to
                // 12; for example, i = 2 and j = 3 gives 3 * 4 = 12.
                matrix[i][j] = (i + 1) * (j + 1);
                // A new StringBuilder is passed for each cell, so no text carries over between
                // cells.
                MatrixPrinter.appendValue(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends the line after each row of four values.
            System.out.println();
        }

        Log.d(StringDecoder.decode("AxQ$_pM%pk"), StringDecoder.decode("YlB$jgm%pAt&PbR"));
    }

    public void initViews(double amount, int count, float factor) {
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    public void logTimeComparison() {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Date date = new Date();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        // The conditions below each read the clock again, so the first branch runs only if the
        // system clock steps backwards after this reading.
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("Ajy$meb%EXK&SM"), StringDecoder.decode("eBN$SgK"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("YPz$zJj%HPh&Bfx'GlC"), StringDecoder.decode("gZt$OEs%D"));
        } else {
            Log.d(StringDecoder.decode("cSS$qGy%s"), StringDecoder.decode("jTF$wde%yfE&_FM"));
        }
        // createManifest ignores its argument and builds an empty Manifest.
        createManifest(7615L);
    }

    public void setupStackViews(long firstTime, long secondTime, String text, int count) {
        TableLayout tableLayout = new TableLayout(this);
        StackView stackView = new StackView(this);
    }

    public void runChecks(boolean firstFlag, boolean secondFlag, String firstText, double amount, long firstTime, int count, long secondTime, String secondText) {
        Map map = new Hashtable();
        int[][] matrix = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.appendValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        try {
            // Constructing an Exception does not throw it, so the catch sees only what
            // StringDecoder.decode throws, rewrapped as an unchecked RuntimeException.
            Exception firstException = new Exception(StringDecoder.decode("gUF$XvM%N_s&SfD'DJv"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            Exception secondException = new Exception(StringDecoder.decode("Bzv$_ON%qg"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void createRadioView(double firstAmount, double secondAmount, int firstCount, String text, int secondCount, boolean flag, float factor, long time) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        GridView gridView = new GridView(this);
    }

    public SimpleDateFormat createDateFormat(long time, String text, boolean firstFlag, boolean secondFlag, float firstValue, float secondValue, float thirdValue, boolean thirdFlag) {
        Map map = new Hashtable();
        List<Object> list = new ArrayList<Object>();
        // Uses the default pattern and the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        return simpleDateFormat;
    }

    public void createListViews(double firstAmount, boolean flag, double secondAmount, long time) {
        ListView listView = new ListView(this);
        StackView stackView = new StackView(this);
        GridView gridView = new GridView(this);
    }

    public StackPrintService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service can only be used by starting
        // it.
        return null;
    }

    public Thread createThread(int count) {
        // The empty loop counts to 66 and does nothing else, and count is not read.
        for (int i = 0; i < 66; i++) ;
        // The Thread has no Runnable, so if started, its run method returns at once.
        return new Thread();
    }

    public void setupFrame(double amount, int count, float firstFactor, boolean firstFlag, String firstText, boolean secondFlag, String secondText, boolean thirdFlag, float secondFactor) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        for (int i = 0; i < 46; i++) ;
    }

    public void createManifest(long time) {
        Manifest manifest = new Manifest();
    }

    public void spinDelay() {
        // Counts to 85 with an empty body and has no effect beyond that.
        for (int i = 0; i < 85; i++) ;
    }
}
