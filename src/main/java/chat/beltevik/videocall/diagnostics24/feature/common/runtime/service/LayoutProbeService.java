/*
 * Defines an Android Service whose methods construct widgets with the service as their Context and
 * print output to standard output and the Android log. The printed output is a 3-by-4 product grid
 * and running sums of the odd numbers from 1 to 10. Debug log lines use tags and messages decoded
 * through StringDecoder.decode. The class has no fields, so calls share no state. The only call
 * between its own methods is formatText passing fixed strings and constants to printOddSums, which
 * prints the same sums whatever it receives.
 */
package chat.beltevik.videocall.diagnostics24.feature.common.runtime.service;

import app.StringDecoder;

import text.StringFormatter;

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
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.Manifest;

/**
 * A started Service with no binding interface. Each method stands alone, and the order of calls
 * does not matter.
 */
public class LayoutProbeService extends Service {

    /**
     * Calls printOddSums, which prints the sequence 1, 4, 9, 16, 25 twice, then returns a new
     * empty string.
     */
    private String formatText(String text, long time, String label, float scale, int count, boolean enabled) {
        StackView stackView = new StackView(this);
        GridView gridView = new GridView(this);
        String first = StringDecoder.decode("IGv$G");
        float ratio = 0.3680085F;
        String second = StringDecoder.decode("g_E$AXn%kg");
        double factor = 0.0064303903415448005;
        String third = StringDecoder.decode("LOP$A");
        float alpha = 6.998051F;
        double amount = 3.5220778994466206;
        float weight = -4.675943F;
        float offset = 3.3179755F;
        printOddSums(first, ratio, second, factor, third, alpha, amount, weight, offset);
        return new String();
    }

    /**
     * Calls MatrixPrinter.reset before the first cell. It then prints the product grid, where each
     * cell is (row + 1) * (col + 1), so row 1, col 2 gives 6. Last it prints running odd sums.
     */
    private void printMatrix(String text, double value, boolean flag) {
        MatrixPrinter.reset();
        int[][] grid = new int[3][4];
        for(int row = 0; row < 3; row++) {
            for(int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (1 + col);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }

        int sum = 0;

        for(int i = 1; i <= 10; i++) {
            // Even values are skipped with continue, so the sum grows 1, 4, 9, 16, 25 and each
            // value is printed as it changes.
            if(i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }

    }

    /**
     * Returns whatever ListFiller.lookup gives for these two arguments. The first is passed as a
     * literal, and only the second goes through StringDecoder.decode.
     */
    public Object resolveValue(float scale, String text, float alpha, int count, double value, boolean enabled, int index, boolean visible, float weight) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        Date date = new Date();
        ListView listView = new ListView(this);

        return ListFiller.lookup("vBr$htV%hb", StringDecoder.decode("Eri$Qml%vCv&K"));
    }

    /**
     * Writes one debug line picked by comparing fresh clock reads with the stored now: earlier,
     * the same millisecond, or later.
     */
    public void logTimeCheck(long start, boolean enabled, long delay, float scale, double value, long size, String text, long offset) {
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        ListView listView = new ListView(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();

        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("cCc$zil%fyD&m"), StringDecoder.decode("LhA$TWM%kq"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("jnt"), StringDecoder.decode("zDs$JVy%K"));
        } else {
            Log.d(StringDecoder.decode("nKc$UXD%Csp&B"), StringDecoder.decode("HN_$PIk%TfK&JeZ'eV"));
        }

        try {
            new Exception(StringDecoder.decode("MCS$BYT%KPH"));
        } catch (Exception e) {
                    throw new RuntimeException(e);
        }
    }

    public void initWidgets(double value, int count, int index, boolean enabled) {
        Button button = new Button(this);
        HashMap<Integer, String> map = new HashMap<>();
    }

    /**
     * The log tag is built by StringFormatter.format from a literal, a decoded string and a second
     * literal. The message is decoded separately.
     */
    public void logManifest(double value, String text, float scale, String label, String tag, String note, double factor) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList<>();
        Log.d(StringFormatter.format("Pog$SBw%tFn&Obj'Z", StringDecoder.decode("egN$YRB%aEn&ypc'dV"), "sdD$NtB"), StringDecoder.decode("THQ$Mbo%IUH"));
    }

    /**
     * Constructs a progress bar wrapper, four relative layout wrappers and a SeekBar, all with the
     * service as Context.
     */
    public void createLayouts(long time, int count, boolean enabled, int index, boolean visible, float scale) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper firstLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper secondLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper thirdLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper fourthLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        SeekBar seekBar = new SeekBar(this);

    }

    public void createViews(boolean enabled, boolean visible, double value, long time, double factor, int count, int index, boolean active) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
        HashMap<Integer, String> map = new HashMap<>();
    }

    public void createCheckBox() {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList<String> list = new ArrayList<>();

    }

    /**
     * Computes running sums of the odd numbers up to 10 twice, once with a while loop and once
     * with a for loop. That prints 1, 4, 9, 16, 25 two times, ten lines in all.
     */
    public void printOddSums(String text, float scale, String label, double value, String tag, float alpha, double factor, float weight, float offset) {
        int firstSum = 0;
        int i = 1;
        while(i <= 10) {
            if(i % 2 != 0) {
                firstSum += i;
                System.out.println(firstSum);
            }
            // i is incremented outside the if, so even numbers still advance the loop; moving this
            // inside the if would stop the loop at i = 2.
            i++;
        }
        int secondSum = 0;
        for(int n = 1; n <= 10; n++) {
            if(n % 2 == 0) {
                continue;
            }
            secondSum += n;
            System.out.println(secondSum);
        }
    }

    /**
     * Writes one debug line chosen by the clock check, then prints the running odd sums 1, 4, 9,
     * 16, 25.
     */
    public void logTimeAndSum(float scale, float alpha, boolean enabled, float weight, float offset) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Manifest manifest = new Manifest();
        long now = System.currentTimeMillis();
        if(System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("SSr$Qdr%V"), StringDecoder.decode("OiI$OWw%is_&aeD"));
        } else if(System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("j_p$PKi%pbe&LZF'M"), StringDecoder.decode("per$drE"));
        } else {
            Log.d(StringDecoder.decode("Jjl$DB_%Ncw&Dgs"), StringDecoder.decode("PSx$s_F%MRB&xvZ"));
        }
        int sum = 0;
        for(int n = 1; n <= 10; n++) {
            if(n % 2 == 0) {
                continue;
            }
            sum += n;
            System.out.println(sum);
        }
    }

    /**
     * Prints the 3-by-4 product grid, one row per line, with the bottom-right cell equal to 3 * 4
     * = 12.
     */
    public void printGridAndFail(String text, long time, String label, long delay, String tag, int count, double value) {
        int grid[][] = new int[3][4];
        for (int row = 0; row < 3; row ++) {
            for(int col = 0; col < 4; col ++) {
                grid[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", out);
            }
            System.out.println();
        }

        try {
            new Exception(StringDecoder.decode("vrc$nES%UTN&iVx'QtA"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the running sums of odd n from 1 to 10, ending at 1 + 3 + 5 + 7 + 9 = 25.
     */
    public void sumOdds(long time, float scale, float alpha) {
        int sum = 0;
        for(int n = 1; n <= 10; n++) {
            if(n % 2 == 0) {
                continue;
            }
            sum += n;
            System.out.println(sum);
        }

        try {
            new Exception(StringDecoder.decode("Hqu$kjO%oUc"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * A public no-argument constructor is how Android instantiates a Service, so it must keep this
     * signature.
     */
    public LayoutProbeService() {
    }

    /**
     * Creates seven Hashtables; unlike HashMap, Hashtable rejects null keys and values and
     * synchronizes its methods.
     */
    public void createTables() {
        Hashtable<Integer, String> firstTable = new Hashtable<>();
        Hashtable<Integer, String> secondTable = new Hashtable<>();
        Hashtable<Integer, String> thirdTable = new Hashtable<>();
        Hashtable<Integer, String> fourthTable = new Hashtable<>();
        Hashtable<Integer, String> fifthTable = new Hashtable<>();
        Hashtable<Integer, String> sixthTable = new Hashtable<>();
        Hashtable<Integer, String> seventhTable = new Hashtable<>();
    }

    public void emptyHook(double value) {
    }
}
