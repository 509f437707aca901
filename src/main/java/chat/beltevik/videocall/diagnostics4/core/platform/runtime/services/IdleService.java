/*
 * An Android Service that offers no binding: onBind returns null. Its methods write small fixed
 * results to standard output, such as a 3x4 product table, the odd numbers of a literal array and
 * a capped running sum. They also build views with the service as their Context, held only in
 * locals, and write debug log lines whose tag and text come from StringDecoder.decode. The class
 * has no fields, so no state passes between methods; the only calls between them are sumAndThrow
 * into logViewSetup and printMatrixAndLog into logTimeComparison.
 */
package chat.beltevik.videocall.diagnostics4.core.platform.runtime.services;

import app.StackFiller;
import util.StringDecoder;

import support.ClockSource;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.jar.JarException;

public class IdleService extends Service {

    /**
     * None of the eight parameters are read. The result is whatever ClockSource.resolve returns
     * for a literal key and a decoded second argument; the printed table plays no part in it.
     */
    public String printMatrixAndReturn(String str1, int param, int param2, String str2, boolean flg, double diff, float f, double d) {

        SimpleDateFormat str = new SimpleDateFormat();

        int[][] table = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is (row+1)*(col+1), so the printed rows are 1 2 3 4, then 2 4 6 8,
                // then 3 6 9 12.
                table[i][j] = (i + 1) * (j + 1);
                System.out.print(table[i][j] + " ");
            }
            // Ends the current output line after each row of four values.
            System.out.println();
        }

        return ClockSource.resolve("ENE$LAF%FcW&Gmi'n", StringDecoder.decode("RBj$Msu%VFX&vDa'P"));
    }

    /**
     * Prints 1, 3 and 5 twice, once with an index-driven while loop and once with an enhanced for
     * loop over an equal array; tm is not read.
     */
    public void printOddNumbers(double tm) {
        int i;

        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        int[] array = {1, 2, 3, 4, 5};
        i = 0;
        while (i < array.length) {
            // The test uses != 0 rather than == 1, so a negative odd value would also pass,
            // because -3 % 2 is -1 in Java.
            if (array[i] % 2 != 0) {
                System.out.println(array[i]);
            }
            i++;
        }

        int[] array0 = {1, 2, 3, 4, 5};
        for (int tmm : array0) {
            if (tmm % 2 != 0) {
                System.out.println(tmm);
            }
        }
    }

    /**
     * Prints the same 3x4 product table as printMatrixAndReturn, then returns; its four parameters
     * are not read.
     */
    public void printGridMatrix(long lng, float f, float f2, int i) {
        GridView obj = new GridView(this);

        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int j = 0; j < 4; j++) {
                table[row][j] = (row + 1) * (j + 1);
                System.out.print(table[row][j] + " ");
            }
            System.out.println();
        }

        // The Exception is only constructed, never thrown, so the normal path reaches return; the
        // catch wraps in a RuntimeException anything thrown while building the message, including
        // from decode.
        try {
            Exception exc = new Exception(StringDecoder.decode("yRo$lcc%TWb&WaM'Ll"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The sum runs 1, 3, 6 and stops at i = 3 once it reaches at least 5, so 6 is printed.
     */
    public void sumAndThrow(String ch, boolean flg, double df) {
        DecimalFormat str = new DecimalFormat();

        TableLayout obj3 = new TableLayout(this);
        int i;
        int i2 = 0;
        for (i = 1; i <= 10; ++i) {
            i2 += i;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);

        // logViewSetup reads neither argument, so these literal values do not change what it logs.
        logViewSetup(-0.8927468780711266, 2.8390104074554716);
        try {
            Exception exc = new Exception(StringDecoder.decode("OeE$pLx%LWs&a"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Constructs a TableLayout and a no-argument JarException, then follows the same
     * construct-then-return pattern as printGridMatrix.
     */
    public void throwWrapped(float tm, float f, String ch, float f2, double df) {
        TableLayout obj0 = new TableLayout(this);
        JarException exc = new JarException();
        try {
            Exception created = new Exception(StringDecoder.decode("kxM$RyS%L"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void initTablesAndLogTime(long lng, boolean flg, long lng2, String ch, float f, boolean flg2, String ch2, long lng3) {
        SimpleDateFormat str = new SimpleDateFormat();
        List list = new ArrayList();
        Hashtable table1 = new Hashtable();
        Hashtable table2 = new Hashtable();
        Hashtable table3 = new Hashtable();
        Hashtable table4 = new Hashtable();
        Hashtable table5 = new Hashtable();
        Hashtable table6 = new Hashtable();
        Hashtable table7 = new Hashtable();
        Hashtable table8 = new Hashtable();
        Hashtable table9 = new Hashtable();

        // the clock is read again and compared with the first reading
        long timestamp = System.currentTimeMillis();
        // Each branch reads the clock again, so the equality test compares a third reading. The
        // less-than branch is taken only if the wall clock steps backwards between reads.
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("EIr$KPY"), StringDecoder.decode("vnw$vca%AXV&nyE"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("aVP$gim"), StringDecoder.decode("IcU$_VF%jZZ&PGm"));
        } else {
            Log.d(StringDecoder.decode("Ebx$_La%dBd&rM"), StringDecoder.decode("Tqy$_gM%iaD&g"));
        }
    }

    public void printMatrixAndLog(int i, boolean flg) {
        Date date = new Date();

        int[][] table = new int[3][4];
        // The parameter i is reused as the row counter, so its incoming value is overwritten
        // before it is read.
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }

        // logTimeComparison reads none of its six parameters, so these literals do not affect
        // which message is logged.
        logTimeComparison(1978L, 0.0, 8664L, 1.0445819669323158, StringDecoder.decode("BbZ$DVT%wcO&q"), StringDecoder.decode("SVu$n"));
    }

    /**
     * Builds three wrapper layouts and a TableLayout, then prints the 3x4 product table; none of
     * the parameters are read.
     */
    public void printLayoutMatrix(boolean flg, boolean flg0, double df, String ch, long lng) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper obj3 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper obj2 = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper obj1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        TableLayout obj = new TableLayout(this);
        int i, j;
        int[][] table = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (j = 0; j < 4; j++) {
                table[i][j] = (i + 1) * (j + 1);
                System.out.print(table[i][j] + " ");
            }
            System.out.println();
        }
    }

    /**
     * Both parameters are ignored. It creates two wrapper views and a StackView, then writes one
     * debug line.
     */
    public void logViewSetup(double tm, double tmm) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper obj2 = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper obj1 = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        StackView obj = new StackView(this);
        Log.d(StringDecoder.decode("uTH$VKv%psh&ipg'uA"), StringDecoder.decode("HWQ$RSE"));
    }

    public void initCheckBox(double tm, float f) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper obj = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }

    /**
     * Creates an empty HashMap and a SeekBar; none of the seven parameters are read.
     */
    public void initSeekBar(boolean flg, String ch, float f, float f2, float f3, String ch2, int i) {
        Map map = new HashMap();

        SeekBar obj = new SeekBar(this);
    }

    /**
     * The branch taken depends on how the current time compares with the value
     * StackFiller.readTime returns.
     */
    private SimpleDateFormat logTimeCheck(long lng, double df, int i, String ch, float f, int i2) {

        // compares the current time against a stored reading
        long threshold = StackFiller.readTime("ais$PtE%k", StringDecoder.decode("UMt$STW%lct&nCW'v"));
        if (System.currentTimeMillis() < threshold) {
            Log.d(StringDecoder.decode("LKH"), StringDecoder.decode("fxs$ouQ%qHB&UZM"));
        } else if (System.currentTimeMillis() == threshold) {
            Log.d(StringDecoder.decode("RJJ$Oxu%pbE&eKz"), StringDecoder.decode("wYG$kUk%RRb&pzS"));
        } else {
            Log.d(StringDecoder.decode("HYT$usM%WMh&FmT'JvV"), StringDecoder.decode("EmI"));
        }
        // A new default SimpleDateFormat is returned whichever branch logged.
        return new SimpleDateFormat();
    }

    public void logTimeComparison(long lng, double df, long lng2, double df2, String ch, String ch2) {

        // the clock is read again and compared with the first reading
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringDecoder.decode("vzG$fmX%WEK&aIN"), StringDecoder.decode("Ib"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringDecoder.decode("hHe$UXd%jyJ&V_y"), StringDecoder.decode("UnJ$zh"));
        } else {
            Log.d(StringDecoder.decode("KDX$KQW%Tab&P"), StringDecoder.decode("wpy$wWb%pbb&uwq'is"));
        }
    }

    /**
     * A null binder means clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Computes the same capped sum twice, first with a for loop and then with a while loop,
     * printing 6 each time.
     */
    public void sumUntilLimit(float tm, float f, String ch, float f2) {

        DecimalFormat str = new DecimalFormat();

        DecimalFormat str2 = new DecimalFormat();

        Button obj2 = new Button(this);

        List list = new ArrayList();

        List list2 = new ArrayList();

        int i;
        int i2 = 0;
        for (i = 1; i <= 10; i++) {
            i2 += i;
            if (i2 >= 5) {
                break;
            }
        }
        System.out.println(i2);

        int i3;
        int j = 0;
        i3 = 1;
        // The counter is advanced only after the limit check, so j runs 1, 3, 6 and the loop
        // leaves with i3 = 3.
        while (i3 <= 10) {
            j += i3;
            if (j >= 5) {
                break;
            }
            i3++;
        }
        System.out.println(j);
    }

    /**
     * Android creates a Service through its public no-argument constructor, so it has to stay.
     */
    public IdleService() {
    }

    /**
     * Only builds a default DecimalFormat; the nine parameters are not read.
     */
    public void createFormatter(float f, int i, boolean flg, long lng, long lng2, float f2, int i2, int i3, String ch) {

        DecimalFormat str = new DecimalFormat();

    }
}
