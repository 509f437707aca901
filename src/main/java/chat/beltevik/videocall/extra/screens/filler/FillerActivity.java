package chat.beltevik.videocall.extra.screens.filler;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * An activity whose onCreate runs a fixed sequence of helper calls, all with literal arguments, so
 * every launch makes the same calls in the same order.
 */
public class FillerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first; the platform throws if an Activity's onCreate returns
        // without calling it.
        super.onCreate(savedInstanceState);
        logTimeAndThrow(true, StringDecoder.decode("oEE$X"));
        stubLong(5037L);
        logWithLayoutWrapper(false, 6962, -0.9741055237912334d, -1.4060483f, -0.3704046963957288d, 9017L, -0.69944775f);
        printMatrixMapAndSum(-5.847376183511477d, 9828);
        // The calls above run before any content view is set, so they cannot look up views from
        // this layout; the calls below can.
        setContentView(R.layout.lgc);
        printDoubleMatrixAndProperties(-0.07409191f, 9799L, false, 2.1062484f, true, 9067L, false);
        stubWithFlags(4295, 5346, true, false, -0.993167909645498d, 3975L, 1.36494787145232d);
        // The printed output does not depend on the arguments, so this second call repeats what
        // the first one printed.
        printMatrixMapAndSum(1.2519570598068976d, 3366);
        logTimeAndPrintList(-0.70141643f, 7617L, true, true);
    }

    private void logWithLayoutWrapper(boolean flag, int count, double firstRatio, float firstScale, double secondRatio, long duration, float secondScale) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper0 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // The tag is built by StringFormatter from one literal and one decoded string, while the
        // message is decoded on its own.
        Log.d(StringFormatter.format("qMk$AjG%TtI&_S", StringDecoder.decode("Jgi$FcD%cUS&ygd'hvF"), "uS_$lLd%Sti&sTF'wW"), StringDecoder.decode("ARk$qCX%xN"));
    }

    private void printMatrixMapAndSum(double ratio, int count) {
        int sum;
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);

        int[][] matrix = new int[3][4];   // Cria uma matriz de inteiros com 3 linhas e 4 colunas

        for (int x = 0; x < 3; x++) {      // Para cada linha da matriz
            for (int y = 0; y < 4; y++) {  // Para cada coluna da matriz
                // This uses the same product rule, so the first row prints 1 2 3 4 and the last
                // prints 3 6 9 12.
                matrix[x][y] = (x + 1) * (y + 1);  // Atribui um valor para cada elemento da matriz
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);  // Imprime o elemento na mesma linha
            }
            System.out.println();            // Quebra de linha para a próxima linha da matriz
        }

        HashMap tempMap;
        tempMap = new HashMap();
        // the helper stores one entry and returns the next index
        for (int m = 0; m < 10; m = MapHelper.putAndIncrement(m, tempMap, ListFiller.buildKey("Key", new StringBuilder(), m), m, 1)) {
        }
        // Entries print in HashMap order, which need not match the order of the index used to
        // store them.
        for (Iterator iterator = tempMap.entrySet().iterator(); iterator.hasNext(); ) {
            System.out.println(iterator.next());
        }

        sum = 0;
        // Only odd m add to the sum, so the prints are 1, 4, 9, 16, 25.
        for (int m = 1; m <= 10; m++) {
            if (m % 2 != 0) { // Verifica se o número é ímpar
                sum += m;
                System.out.println(sum);

            }
        }

        // These values are identical to the first matrix; they print again after the running sums.
        int[][] matrix1 = new int[3][4];   // Cria uma matriz de inteiros com 3 linhas e 4 colunas

        for (int x = 0; x < 3; x++) {      // Para cada linha da matriz
            for (int y = 0; y < 4; y++) {  // Para cada coluna da matriz
                matrix1[x][y] = (x + 1) * (y + 1);  // Atribui um valor para cada elemento da matriz
                MatrixPrinter.printCell(new StringBuilder(), matrix1[x][y], " ", System.out);  // Imprime o elemento na mesma linha
            }
            System.out.println();            // Quebra de linha para a próxima linha da matriz
        }

    }

    public void printListEntries(String firstLabel, String secondLabel) {
        StackView stackView0 = new StackView(this);
        Hashtable ht = new Hashtable();

        //list
        ArrayList<String> myList = new ArrayList<>();
        // the helper adds one entry and returns the next index
        for (int m = 0; m < 10; m = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), m, myList, m, 1)) {
        }

        // The list prints in insertion order.
        for (Iterator<String> iterator = myList.iterator(); iterator.hasNext(); ) {
            String str = iterator.next();
            System.out.println(str);
        }

        int n=0;
        while (true) {
            // The loop exits with n at 59 after 59 passes, and nothing reads n afterwards.
            if (!(n < 59)) break;
            n++;
        }
    }

    public void logWithRadioButton() {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Hashtable ht = new Hashtable();

        Log.d(StringDecoder.decode("dYP$pZi%tfA&itk'if"), StringDecoder.decode("CMX$osj%h"));
        int t=0;
        while (true) {
            // The loop exits with t at 66 after 66 passes.
            if (!(t < 66)) break;
            t++;
        }
    }

    public void logWithRelativeLayout() {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        HashMap hashMap = new HashMap();

        Log.d(StringDecoder.decode("AUl$kOM%AgM"), StringDecoder.decode("cIf$NlC%w_s&C"));
        int t=0;
        while (true) {
            // The loop exits with t at 64 after 64 passes.
            if (!(t < 64)) break;
            t++;
        }
    }

    public void logTimeAndPrintList(float scale, long duration, boolean firstFlag, boolean secondFlag) {

        StackView stackView = new StackView(this);
        ArrayList tempList = new ArrayList();
        HashMap tempMap = new HashMap();
        // Constructing the Exception does not throw, so only a failure in StringDecoder.decode
        // reaches the catch. That aborts the method before the clock check and the list.
        try {
            Exception tempException = new Exception(StringDecoder.decode("Lgf$lQT%CSG&TJn'Hs"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // compares two successive clock readings
        long startTime = System.currentTimeMillis();
        // The clock is re-read for each test: a clock set back takes the first branch, the same
        // millisecond takes the second, and any later reading takes the third.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("guT$Er_%IQk&uU"), StringDecoder.decode("gMe$EM"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("sYK$ESd%nYN&x"), StringDecoder.decode("dpn$S_H%meE&ZgQ'uGR"));
        } else {
            Log.d(StringDecoder.decode("aSw$LCq%KEt&xQF'bPx"), StringDecoder.decode("rcJ"));
        }

        //list
        ArrayList<String> myList = new ArrayList<>();
        // the helper adds one entry and returns the next index
        for (int m = 0; m < 10; m = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), m, myList, m, 1)) {
        }

        // The list prints in insertion order after the clock log line.
        for (Iterator<String> iterator = myList.iterator(); iterator.hasNext(); ) {
            String str = iterator.next();
            System.out.println(str);
        }
    }

    public void printMatrix(int firstCount, long firstDuration, float scale, int secondCount, int thirdCount, long secondDuration) {
        SeekBar seekBar = new SeekBar(this);
        DecimalFormat decimalFormat = new DecimalFormat();

        // matrix
        int[][] matrix = new int[3][4];   // Cria uma matriz de inteiros com 3 linhas e 4 colunas

        for (int x = 0; x < 3; x++) {      // Para cada linha da matriz
            for (int y = 0; y < 4; y++) {  // Para cada coluna da matriz
                // Each cell is the 1-based row times the column, so [1][2] holds 2 × 3 = 6.
                matrix[x][y] = (x + 1) * (y + 1);  // Atribui um valor para cada elemento da matriz
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);  // Imprime o elemento na mesma linha
            }
            System.out.println();            // Quebra de linha para a próxima linha da matriz
        }
    }

    public void touchManifestAndGrid(String firstLabel, double firstRatio, double secondRatio, boolean flag, String secondLabel, double thirdRatio, String thirdLabel) {
        Manifest manifest = new Manifest();
        GridView gridView = new GridView(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void stubLong(long duration) {
    }

    public void stubWithFlags(int firstCount, int secondCount, boolean firstFlag, boolean secondFlag, double firstRatio, long duration, double secondRatio) {
    }

    public void createLayoutWrappers(String firstLabel, String secondLabel, int firstCount, double ratio, int secondCount, int thirdCount, float scale) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper1 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        JarException jarEx1 = new JarException();
        JarException jarEx2 = new JarException();
        JarException jarEx3 = new JarException();
        JarException jarEx4 = new JarException();
        JarException jarEx5 = new JarException();
        JarException jarEx6 = new JarException();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper2 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    public void logAndThrow(long duration, float scale) {
        DecimalFormat decimalFormat = new DecimalFormat();
        HashMap tempMap = new HashMap();
        HashMap tempMap1 = new HashMap();
        HashMap tempMap2 = new HashMap();
        HashMap tempMap3 = new HashMap();
        HashMap tempMap4 = new HashMap();
        HashMap tempMap5 = new HashMap();

        Log.d(StringDecoder.decode("iMh$C_c%Gld&j"), StringDecoder.decode("OM"));
        // The log line comes before the try, so it is written even when the decode inside the try
        // fails.
        try {
            Exception tempException = new Exception(StringDecoder.decode("ZQM$eRG%fZB&bFm'htb"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public void logTimeAndThrow(boolean flag, String label) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        ArrayList tempList = new ArrayList();
        // compares two successive clock readings
        long startTime = System.currentTimeMillis();
        // Three separate clock reads decide the branch, so a tick between the two tests sends
        // control to the last branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("nrz$_lN%p"), StringDecoder.decode("RsC$jGb%gCz&A_c'vNB"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Fkf$cve%Qdd&pzc'_oB"), StringDecoder.decode("zTx"));
        } else {
            Log.d(StringDecoder.decode("Gps$jS"), StringDecoder.decode("rxR$zKN%WWc&l"));
        }
        // This runs after the clock log line, so a decode failure here still leaves that line
        // written.
        try {
            Exception tempException = new Exception(StringDecoder.decode("Yhg$qx"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * A new, empty Properties is returned on every call, never null. The log line sits between two
     * identical matrix printouts.
     */
    public Properties printDoubleMatrixAndProperties(float firstScale, long firstDuration, boolean firstFlag, float secondScale, boolean secondFlag, long secondDuration, boolean thirdFlag) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        HashMap hashMap = new HashMap();

        int[][] matrix = new int[3][4];   // Cria uma matriz de inteiros com 3 linhas e 4 colunas

        for (int x = 0; x < 3; x++) {      // Para cada linha da matriz
            for (int y = 0; y < 4; y++) {  // Para cada coluna da matriz
                matrix[x][y] = (x + 1) * (y + 1);  // Atribui um valor para cada elemento da matriz
                MatrixPrinter.printCell(new StringBuilder(), matrix[x][y], " ", System.out);  // Imprime o elemento na mesma linha
            }
            System.out.println();            // Quebra de linha para a próxima linha da matriz
        }

        Log.d(StringDecoder.decode("Xte$hne%T"), StringDecoder.decode("Gxj$SMe"));
        // This second matrix repeats the first: rows 1 2 3 4, 2 4 6 8, 3 6 9 12.
        int[][] matrix1 = new int[3][4];   // Cria uma matriz de inteiros com 3 linhas e 4 colunas

        for (int x = 0; x < 3; x++) {      // Para cada linha da matriz
            for (int y = 0; y < 4; y++) {  // Para cada coluna da matriz
                matrix1[x][y] = (x + 1) * (y + 1);  // Atribui um valor para cada elemento da matriz
                MatrixPrinter.printCell(new StringBuilder(), matrix1[x][y], " ", System.out);  // Imprime o elemento na mesma linha
            }
            System.out.println();            // Quebra de linha para a próxima linha da matriz
        }

        Properties properties = new Properties();
        return properties;
    }

    public void logWithTextWrapper(String label, double ratio, boolean flag) {
        HashMap tempMap;
        JarException tempException;
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper;
        tempMap = new HashMap();
        tempException = new JarException();
        textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        // The tag is formatted from a literal and a decoded string, and the message is decoded
        // separately.
        Log.d(StringFormatter.format("IgO$qVh%jzT&gbt'Kry", StringDecoder.decode("Cxd"), "bSX$Kpv%fVI&L_h'Ee"), StringDecoder.decode("yVV$iGy%VDr"));
    }

}
