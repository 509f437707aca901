/*
 * Diagnostic Android service whose methods print a 3-by-4 product table, running odd sums and list
 * contents to standard output. It also writes debug logs chosen by clock comparisons, and
 * constructs views, wrapper views, collections and exceptions with the service as Context, then
 * drops them. No fields are kept, so calls may come in any order, and none of the parameters is
 * read. Two internal calls link the methods: printMatrixAndDelay finishes with busyWait, and
 * logInitListViews runs initListViews before it logs.
 */
package chat.beltevik.videocall.diagnostics22.sync.worker.tasks.widgets;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;

public class WidgetDemoService extends Service {

    public void initImageViewsAndMatrix() {
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        // Cell (i, j) holds (i+1)*(j+1). For the last cell, i=2 and j=3 give 3*4=12, so the rows
        // print 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int matrix[][] = new int[3][4];

        for (int i=0; i < 3; i++) {
            for (int j =0; j < 4; j++) {
                matrix[i][j] = (j+1) * (i+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same product table as initImageViewsAndMatrix after creating a Date, a ScrollView
     * and two empty collections, none of which is kept.
     */
    private void printMatrixWithScroll() {
        new Date();
        new ScrollView(this);
        new ArrayList<>();
        new Hashtable<>();

        int matrix[][] = new int[3][4];

        for (int i=0; i < 3; i++) {
            for (int j =0; j < 4; j++) {
                matrix[i][j] = (j+1) * (i+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logTimeComparison(int value) {
        // Each comparison below reads the clock again, so the branch taken shows whether time
        // moved back, stayed on the same millisecond or advanced since this first read. The
        // equality test uses a third read, not the one from the first test.
        long currentMillis1 = System.currentTimeMillis();

        if (System.currentTimeMillis() < currentMillis1) {
            Log.d(StringDecoder.decode("iDo$FPt%m"), StringDecoder.decode("Xji$_rG%qJ"));
        } else if (System.currentTimeMillis() == currentMillis1) {
            Log.d(StringDecoder.decode("Ejp$LaY%nVO&dEV'd"), StringDecoder.decode("UfO$sRJ%mD_&D"));
        } else {
            Log.d(StringDecoder.decode("XGT"), StringDecoder.decode("pSn$PIW%ina&TGu'm"));
        }
    }

    /**
     * Runs an empty loop of 95 passes and ignores all three arguments, so the time it takes
     * depends only on the runtime.
     */
    private void busyWait(long value, long id, boolean data) {

        for (int i = 0; i < 95; i=i+1) {}
    }

    public void initButton() {
        new JarException();
        new Button(this);
    }

    public void initLayouts(String info, boolean metric, String code, double data, double state, long label, double mode, float offset) {
        new TableLayout(this);
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    public void ignoreSettings(int seed, int count, boolean flag, String info, long value) {}

    public void initListViews(String tag, long timeout, int id, double factor, float value, double metric, boolean label, float id7) {
        new TableLayout(this);
        new ListView(this);
        new Button(this);
    }

    public void sumOddNumbersView(boolean flag, float threshold, double limit, String name, long code, int count, double metric, double confidence) {
        new Date();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new DecimalFormat();

        // Only odd i from 1 to 9 are added, so the printed running totals are 1, 4, 9, 16 and 25.
        int i = 1;
        int sum = 0;
        while ( i <= 10) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
            i++;
        }
    }

    public void initCheckBox(long timeout, float value, double state, long metric, int threshold, long weight) {
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    public void printListItems(boolean enabled, float metric, float rate, double data, double confidence, float threshold, long id8) {
        // The Exception is only constructed, not thrown. If anything inside the try block throws,
        // it is rethrown as a RuntimeException, which skips the list output and the log line.
        try {
            new Exception(StringDecoder.decode("T_o$Ocw%_VD&oWw'Wv"));
        } catch ( Exception d4 ) {
            throw new RuntimeException(d4);
        }

        ArrayList<String> list5 = new ArrayList<>();
        // ListFiller.addNext returns the next index, and the loop ends once that index reaches 10.
        // The list is new on every call, so entries never carry over.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, list5, i, 1)) {}
        // The iterator walks the list in index order, printing each entry once.
        Iterator<String> iterator = list5.iterator();
        while(iterator.hasNext()){
            System.out.println(iterator.next());
        }

        Log.d(StringDecoder.decode("Gef$eDJ%Xie&gz_'HXc"), StringDecoder.decode("mwZ$Anq%NlA&XJq'BN"));
    }

    public void printMatrixAndDelay(String code, double metric) {
        new Date();
        new DecimalFormat();
        new ArrayList<>();
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        int matrix[][] = new int[3][4];

        for (int i=0; i < 3; i++) {
            for (int j =0; j < 4; j++) {
                matrix[i][j] = (j+1) * (i+1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }

        // busyWait ignores these fixed values, so the extra delay is the same on every call.
        busyWait(7636L, 5883L, true);
    }

    public void logInitListViews(boolean flag, float threshold, double metric, String context) {
        // initListViews discards these fixed arguments and only builds a TableLayout, a ListView
        // and a Button.
        initListViews(StringDecoder.decode("zGf$_sJ%YLr&a"), 8619L, 140, -1.7181113990984969, -5.039457F, 3.260262206764393, true, -3.4655964F);
        Log.d(StringDecoder.decode("UoF$Uwc%GIV&nnb"), StringDecoder.decode("KxL$LoO%tOl&jMd'F"));
    }

    public void createStackViews(int count, double value, String tag, String label, float rate, boolean flag, long stamp) {
        // Seven StackViews, a SeekBar and a date formatter are created on each call, and none is
        // stored.
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new StackView(this);
        new SeekBar(this);
        new SimpleDateFormat();
    }

    /**
     * Two guarded blocks run in sequence, each constructing an Exception without throwing it; the
     * second returns from inside its try. A failure inside either try is rethrown as
     * RuntimeException.
     */
    private void checkExceptions() {
        new Button(this);
        new SimpleDateFormat();
        new Hashtable<>();
        try {
            new Exception(StringDecoder.decode("jst$kAx%hc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        try {
            new Exception(StringDecoder.decode("kht$uHP%gZr&Yf"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public WidgetDemoService() {}

    @Override
    public IBinder onBind(Intent intent) {
        // A null binder means bind requests get no connection, so this service can only be
        // started.
        return null;
    }
}
