/*
 * An Android Service that offers no binding. When its methods are called, they build views and
 * PackageImageLayoutInflaterWrapper widgets with the service as their Context, write debug logs
 * with decoded tags, and print to System.out. Printed output is 3 by 4 multiplication tables,
 * lists from ListFiller and stacks drained from StackFiller. There are no fields, so calls share
 * no state. Several methods chain: initViewsAndPrint calls createProgressBar, initLinearLayout and
 * printAndCompareTime call createPlaceholder, and refreshLayout and releaseResources forward to
 * MatrixPrinter.
 */
package chat.beltevik.videocall.diagnostics14;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class WidgetWrapperService extends Service {
    public void touchCollection(double unusedValue1, float unusedValue2, double unusedValue3, long unusedValue4) {
        List<String> items = new ArrayList<>();
    }

    /**
     * Returning null from onBind tells Android this service does not support binding, so clients
     * calling bindService get no IBinder.
     */
    @Override
    public IBinder onBind(Intent intent) { return null;}

    private void printMatrixTable(double unusedValue1, float unusedValue2, int unusedValue3,
                                  boolean unusedValue4, double unusedValue5, double unusedValue6) {
        // A Service is a Context, so the service itself serves as the view's Context without any
        // Activity.
        ScrollView scrollView = new ScrollView(this);
        Date dateRef = new Date();
        Map<String, Object> map = new HashMap<>();
        // values[i][j] = (i + 1) * (j + 1), so row 0 prints 1 2 3 4, row 1 prints 2 4 6 8 and row
        // 2 prints 3 6 9 12.
        int[][] values = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                values[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), values[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
    }

    public void initViewsAndPrint() {
        // The wrapper is constructed with the service as its Context, like the ScrollView below.
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Hashtable<String, String> table1 = new Hashtable<>();
        Hashtable<String, String> table2 = new Hashtable<>();
        Hashtable<String, String> table3 = new Hashtable<>();
        Hashtable<String, String> table4 = new Hashtable<>();
        Hashtable<String, String> table5 = new Hashtable<>();
        Hashtable<String, String> table6 = new Hashtable<>();
        Hashtable<String, String> table7 = new Hashtable<>();
        ScrollView scrollView = new ScrollView(this);
        Log.d(StringDecoder.decode("Hcs$CMU%Tka&bYo'Z"), StringDecoder.decode("lCx$o"));
        // Called after the log line and before the table is printed, so the progress bar wrapper
        // is created first.
        createProgressBar();
        int[][] grid = new int[3][4];
        int row = 0;
        while (row < 3) {
            int col = 0;
            while (col < 4) {
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
                col++;
            }
            System.out.println();
            row++;
        }
    }

    public void showImageLog(float unusedValue1, boolean unusedValue2, long unusedValue3,
                             float unusedValue4, double unusedValue5, boolean unusedValue6, int unusedValue7) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Log.d(StringDecoder.decode("DyY$KZs%OTS&DL"), StringDecoder.decode("ZoB$NXa%r"));
    }

    public void setupCheckBoxAndMatrix(double unusedValue1, boolean unusedValue2, long unusedValue3,
                                       long unusedValue4, float unusedValue5, long unusedValue6,
                                       long unusedValue7, int unusedValue8) {
        // The check box wrapper is created first. A stack is then filled via StackFiller.pushNext
        // and drained in reverse push order.
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Stack<String> stack = new Stack<>();
        // pushNext fills the stack and returns the next index
        for (int k = 0; k < 10; k = StackFiller.pushNext("Str$ing", new StringBuilder(), k, stack, k, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());
        // This try has no return, so the table below prints unless decoding the message throws. In
        // that case a RuntimeException leaves the method before any table output.
        try {
            // The exception is only built, never thrown
            new Exception(StringDecoder.decode("VhV$FDs%KNd"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        int[][] m = new int[3][4];
        int i = 0;
        while (i < 3) {
            int j = 0;
            while (j < 4) {
                m[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), m[i][j], " ", System.out);
                j++;
            }
            System.out.println();
            i++;
        }
    }

    public void initLinearLayout(boolean unusedValue1, float unusedValue2) {
        Date unusedDate1 = new Date();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // grid[y][x] uses y as the row and x as the column, giving the same 1 to 12 table as the
        // other printers.
        int[][] grid = new int[3][4];
        int y = 0;
        while (y < 3) {
            int x = 0;
            while (x < 4) {
                grid[y][x] = (y + 1) * (x + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[y][x], " ", System.out);
                x++;
            }
            System.out.println();
            y++;
        }

        // Called only after the table is printed. The arguments are fixed, createPlaceholder does
        // not read them, and it returns a new Object.
        createPlaceholder(1.6567948F, true, -2.457464806331463, 9126, true, 1.769017F, 6856, 4.5443625F, false);
    }

    public Date currentDate(
             double unusedValue1, double unusedValue2, String unusedValue3,
             int unusedValue4, int unusedValue5, double unusedValue6,
             long unusedValue7, String unusedValue8, long unusedValue9
    ) {
        // Each assignment replaces the previous DecimalFormat, and none of them affects the
        // returned Date.
        DecimalFormat format= new DecimalFormat();
         format = new DecimalFormat();
         format = new DecimalFormat();
         format = new DecimalFormat();
         format = new DecimalFormat();
         format = new DecimalFormat();
        JarException exception = new JarException();
        // A new Date captures the current time at the moment of return.
        return  new Date();
    }

    public void printLoadedItems() {
        Map<String, String> m1 = new HashMap<>();
        Map<String, String> m2 = new HashMap<>();
        Map<String, String> m3 = new HashMap<>();
        Map<String, String> m4 = new HashMap<>();
        Map<String, String> m5 = new HashMap<>();
        DecimalFormat formatRef = new DecimalFormat();
        GridView gridView = new GridView(this);
        // The list starts with whatever ListFiller.loadList returns for a fixed key and a decoded
        // value. addNext then adds further items to that same list, and all of them are printed in
        // iteration order.
        ArrayList<String> values = ListFiller.loadList("RXY$j", StringDecoder.decode("Y_a$D_g%XlL&Yc"));
        // addNext fills the list and returns the next index
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, values, i, 1)) {
        }
        for (String value : values) {
            System.out.println(value);
        }
    }

    public void refreshLayout(boolean unusedValue1, float unusedValue2, double unusedValue3, boolean unusedValue4, boolean unusedValue5) {
        // Delegates to the static MatrixPrinter.refresh; none of the parameters are passed on.
        MatrixPrinter.refresh();
    }

    public Object createPlaceholder(float unusedValue1, boolean unusedValue2, double unusedValue3, int unusedValue4,
                                    boolean unusedValue5, float unusedValue6, int unusedValue7,
                                    float unusedValue8, boolean unusedValue9) {
        Map<String, String> map1 = new HashMap<>();
        Map<String, String> map2 = new HashMap<>();
        Map<String, String> map3 = new HashMap<>();
        Map<String, String> map4 = new HashMap<>();
        Map<String, String> map5 = new HashMap<>();
        Map<String, String> map6 = new HashMap<>();
        List<String> holder = new ArrayList<>();
        Map<String, String> map7 = new HashMap<>();
        int level = 0;
        // Only counts level to 52; each call then returns a new Object.
        while (level < 52) {
            level++;
        }
        return new Object();
    }

    public void printAndCompareTime(String unusedValue1, double unusedValue2, long unusedValue3, long unusedValue4,
                                    String unusedValue5, double unusedValue6) {
        ArrayList<String> numbers = new ArrayList<>();
        // addNext returns the next index, which drives the loop until it reaches 10.
        for (int i = 0; i < 10; i = ListFiller.addNext("Str$ing", new StringBuilder(), i, numbers, i, 1)) {
        }
        for (String number : numbers) {
            System.out.println(number);
        }

        // Runs before the clock comparison, so its time is spent before targetTime is read.
        createPlaceholder(-2.681365F, false, 1.5054999430798086, 409, false, 0.5058398F, 8769, 3.2463126F, true);
        long targetTime = System.currentTimeMillis();
        // targetTime was just read. The first branch needs the clock to move backward, the second
        // needs a reread within the same millisecond, and otherwise the last log fires.
        if (System.currentTimeMillis() < targetTime) {
            Log.d(StringDecoder.decode("EmN$yvs"), StringDecoder.decode("Wqx$Zn"));
        } else if (System.currentTimeMillis() == targetTime) {
            Log.d(StringDecoder.decode("MxI$WoP%Qx_&uZv'y"), StringDecoder.decode("otU$jXw%gAZ&ah"));
        } else {
            Log.d(StringDecoder.decode("ydY$eEa%OjG&mP"), StringDecoder.decode("tC"));
        }
    }

    public void releaseResources(float unusedValue1, long unusedValue2, double unusedValue3, float unusedValue4) {
    // Like refreshLayout, this only forwards to a static MatrixPrinter call, here release.
    MatrixPrinter.release();
    }

    public void drainStackOutput(boolean unusedValue1) {
        Map<String, String> stringRef = new HashMap<>();
        Stack<String> stack = new Stack<>();
        int index = 0;
        // The return value of pushNext drives x. The stack is then emptied top first, and
        // afterwards index counts to 37.
        for (int x = 0; x < 10; x = StackFiller.pushNext("Str$ing", new StringBuilder(), x, stack, x, 1)) {
        }

        while (!stack.isEmpty()) System.out.println(stack.pop());
        while (index < 37) {
            index++;
        }
    }

    /**
     * Android instantiates services through a public no-argument constructor, so this must stay.
     */
    public WidgetWrapperService() {}

    public void createButtonViews(String unusedValue1) {
        // Both views use the service as their Context and are dropped right after construction.
        new Button(this);
        new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
    }

    public void createProgressBar() {
        new SimpleDateFormat();
        // Creates the progress bar wrapper with the service as its Context; initViewsAndPrint
        // calls this before printing its table.
        new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
    }
}
