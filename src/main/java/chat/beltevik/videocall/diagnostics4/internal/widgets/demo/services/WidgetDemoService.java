/*
 * An Android Service that bundles demo routines: printing 3×4 multiplication tables to standard
 * output, writing debug log entries, filling a stack or list through filler helpers and printing
 * the entries, and building widget objects with the service as their Context. The class has no
 * fields, so the methods share no state and can run in any order. The one shown call between them
 * is buildDateFormatter calling createDateFormat. onBind returns null, so clients cannot bind to
 * the service.
 */
package chat.beltevik.videocall.diagnostics4.internal.widgets.demo.services;

import app.StackFiller;
import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Stack;
import java.util.jar.JarException;

public class WidgetDemoService extends Service {

    public WidgetDemoService() {}

    /**
     * The body is empty, so the arguments have no effect and a call changes nothing.
     */
    public void doNothing(float param, int size, String prefix, int index, int count, double limit, String separator) {
    }

    private void createEmptyMap(double mapOffset, String separatorSige, float wasDroFign) {
        HashMap<String, Integer> wasMapFg = new HashMap<>();
    }

    /**
     * Writes one debug log entry. The tag and the message are both produced by StringDecoder, and
     * the Date records the time of the call.
     */
    private void logStartupInfo(String name, long offset, int separator) {
        Date currentDate = new Date();
        Hashtable<String, String> philtable = new Hashtable<>();
        Log.d(StringDecoder.decode("cMa$h"), StringDecoder.decode("GJg$PDJ%mZW&WU"));
    }

    /**
     * Builds and prints the same 3×4 table twice, so the output is six lines: two copies of three
     * rows.
     */
    private void printMultiplicationTable(float scale, double factor, boolean enabled) {
        TableLayout tableLayout = new TableLayout(this);

        // Multiplication table of 3 rows and 4 columns
        int[][] multiplicationTable2 = new int[3][4];

        // Generate and print the multiplication table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Cell [i][j] holds (i+1)*(j+1), which is the row number times the column number.
                // Row 0 prints 1 2 3 4 and row 2 prints 3 6 9 12.
                multiplicationTable2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable2[i][j], " ", System.out);
            }
            // Ends the row after its four values, so each row of the table prints on its own line.
            System.out.println();
        }

        // Multiplication table of 3 rows and 4 columns
        int[][] multiplicationTable = new int[3][4];

        // Generate and print the multiplication table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multiplicationTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void printOddSumsAndStack(float delay, int count, double range, int index, boolean isActive, double randomness, boolean cancelBids, double likelihood) {
        try {
            // Building an Exception does not throw it. The catch covers only a failure during the
            // decode or the construction, and it rethrows that failure as a RuntimeException, so
            // the method declares no checked exceptions.
            Exception throwable = new Exception(StringDecoder.decode("gxz$HLh%NS"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int sum = 0;
        // Adds only the odd values of i and prints the running total each time. For i = 1, 3, 5,
        // 7, 9 it prints 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

        Stack<String> stringStack = new Stack<>();
        // The filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stringStack, i, 1)) {
        }
        // Stack.pop returns the newest entry first, so the filled entries print in reverse order
        // of insertion and the stack ends empty.
        while (!stringStack.isEmpty()) {
            System.out.println(stringStack.pop());
        }
    }

    public void runDemoSequence(float flaotn, String tensgt, int distanfce, float fpotnf, long lnog, float flaot) {
        // MapHelper.initialize runs before anything else in the sequence. The table, the list and
        // the log entry follow in that order.
        MapHelper.initialize();

        int multiplicationTable1[][] = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multiplicationTable1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable1[i][j], " ", System.out);
            }
            System.out.println();
        }
        ArrayList<String> stringList = new ArrayList<>();
        // The filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, stringList, i, 1)) {
        }
        // An ArrayList iterates in insertion order, so these entries print in the order the filler
        // added them, unlike the reversed stack output in printOddSumsAndStack.
        for (String str : stringList) {
            System.out.println(str);
        }
        try {
            Exception throwable = new Exception(StringDecoder.decode("Omy$Aqs%rLV"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("aDv$vpA%xCI&Fgw'bA"), StringDecoder.decode("NpC$sdg%UGd&ROI"));
    }

    /**
     * Calls MatrixPrinter.prepare, then createDateFormat, then prints one 3×4 table. It returns a
     * new default-pattern formatter, not the object that createDateFormat returns.
     */
    public SimpleDateFormat buildDateFormatter(double zonepa, long pahsef, String melseitwb, int distance, boolean isActive) {
        MatrixPrinter.prepare();

        try {
            Exception throwable = new Exception(StringDecoder.decode("sNO$_uq"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // The arguments are fixed literals and decoded strings, not this method's parameters, so
        // every call passes the same values.
        createDateFormat(false, 0.0F, -0.112403154F, -97L, StringDecoder.decode("pKP$Zre%p"), 8162L, StringDecoder.decode("dcw$KQ"));

        // Generate multiplication table
        int multiplicationTable[][] = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multiplicationTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable[i][j], " ", System.out);
            }
            System.out.println();
        }

        return new SimpleDateFormat();
    }

    public void logAndPrintGrid(long begin, double zone, String nateTim, double enConfi, double tilte, float stiel, double perft, int tengdira) {
        // One debug entry is written before the table is printed and a second one after it, which
        // brackets the standard-output rows between two log lines.
        Log.d(StringDecoder.decode("gOV$Jxi%LbL&ntt'a"), StringDecoder.decode("sEY$d_N%nlp&tvY'pt"));

        // Multiplication table of 3 rows and 4 columns
        int[][] multiplicationTable1 = new int[3][4];

        // Generate and print the multiplication table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multiplicationTable1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable1[i][j], " ", System.out);
            }
            System.out.println();
        }

        Log.d(StringDecoder.decode("hgQ"), StringDecoder.decode("pyO$ChG%Iui&B"));
    }

    public void createTextViews(float similar) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper;
        // Each of the four loops runs exactly once, so four TextViewWrapper objects are built. The
        // variable ends up holding the last one.
        for (int i = 0; i < 1; i++) {
            textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        }
        for (int i = 0; i < 1; i++) {
            textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        }
        for (int i = 0; i < 1; i++) {
            textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        }
        for (int i = 0; i < 1; i++) {
            textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        }
        // Like the TextViewWrapper objects above, the RelativeLayoutWrapper is built with the
        // service as its Context.
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    public void createSeekBarsAndPrintList(float interval, double withnks, float x, double oudwd, double rewrwfde, boolean couint) {
        // Builds eight SeekBars and one ListView, each with the service as its Context, since a
        // Service is a Context.
        SeekBar seekBar1 = new SeekBar(this);
        SeekBar seekBar2 = new SeekBar(this);
        SeekBar seekBar3 = new SeekBar(this);
        SeekBar seekBar4 = new SeekBar(this);
        SeekBar seekBar5 = new SeekBar(this);
        SeekBar seekBar6 = new SeekBar(this);
        SeekBar seekBar7 = new SeekBar(this);
        SeekBar seekBar8 = new SeekBar(this);
        ListView listView = new ListView(this);
        Exception exception = new JarException();
        // The list starts with whatever ListFiller.listOf produces from its two strings. The fill
        // loop below then appends to that list, so the printout shows the initial entries first,
        // followed by the filled ones.
        ArrayList<String> array = ListFiller.listOf("DtN$OTi%Uea&oB", StringDecoder.decode("eDG$LYw"));
        // The filler adds an entry and returns the next index
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, array, i, 1)) {
        }
        for (String str : array) {
            System.out.println(str);
        }
    }

    public void createCheckBoxes(double imageSize, float gropSize, boolean isHol, long aTime) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper;
        // Three loops of three passes each build nine CheckBoxWrapper objects in total. The
        // variable keeps only the last one.
        for (int i = 0; i < 3; i++) {
            checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        }
        for (int i = 0; i < 3; i++) {
            checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        }
        for (int i = 0; i < 3; i++) {
            checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        }
        GridView gridView = new GridView(this);
        HashMap timeZ = new HashMap<>();
    }

    public void createRadioButton() {
        // Builds one RadioButtonWrapper. It then writes two debug entries, placed before and after
        // the try block.
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Log.d(StringDecoder.decode("TPe$bcP%XcL&llM'Syx"), StringDecoder.decode("Uin$zv"));
        try {
            Exception throwable = new Exception(StringDecoder.decode("ehO$VLv%Cnk&VMR't"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("VCv$zjo%jSM&WWe'XW"), StringDecoder.decode("Xg"));
    }

    public void createButtonLayout() {
        // Builds a Button and a RelativeLayoutWrapper, each with the service as its Context.
        Button button = new Button(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Exception throwab = new JarException();
    }

    public void logAndPrintTable(double as, boolean ddDminini, long ljndag, boolean lwdn, double ipjdbg, boolean aBt) {
        // The debug entry is written before the 3×4 table is printed. No entry follows the table
        // here, unlike logAndPrintGrid.
        Log.d(StringDecoder.decode("ET_$NsH%P_a"), StringDecoder.decode("itm$vnX%TQR&iBI'Z"));

        // Multiplication table of 3 rows and 4 columns
        int[][] multiplicationTable1 = new int[3][4];

        // Generate and print the multiplication table
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                multiplicationTable1[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printValue(new StringBuilder(), multiplicationTable1[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * None of the parameters is read. Every call builds the same objects, including a
     * LinearLayoutWrapper tied to this service, and returns a fresh default-pattern
     * SimpleDateFormat.
     */
    public SimpleDateFormat createDateFormat(boolean isVisible, float layTy, float froeiin, long frwwf, String isfraint, long oufen, String havigwiCy) {
        Exception throwable = new JarException();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        Hashtable hashtable = new Hashtable();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        return new SimpleDateFormat();
    }

    /**
     * Returning null from onBind tells Android the service accepts no binding, so it can only be
     * used through startService.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
