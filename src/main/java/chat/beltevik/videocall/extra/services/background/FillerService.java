/*
 * An Android service that accepts no binding and offers independent methods that each build local
 * views, formatters or collections and write what they compute to standard output or to the
 * Android log through Log.d, with tags and messages returned by StringDecoder.decode. No instance
 * fields exist, so calls share no state and may come in any order. Two methods chain calls:
 * checkTimeAndSumOdds runs runLibraryInit before its clock check, and logTimeComparison calls
 * createSeekBarAndDate before comparing the clock with a timestamp from StackFiller.readTimestamp.
 */
package chat.beltevik.videocall.extra.services.background;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.jar.JarException;

public class FillerService extends Service {

    /**
     * Android creates services through a public no-argument constructor, so this one must stay
     * public and take no parameters.
     */
    public FillerService() {
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null from onBind tells Android that clients cannot bind, so a bindService call
        // gets no binder; only start requests reach this service.
        return null;
    }

    private void runProbe(int firstCount, int secondCount, float firstScale, float secondScale, double firstRatio, double secondRatio, boolean flag) {
        // Delegates to ClockSource.tick with no arguments; none of the seven parameters is passed
        // on.
        ClockSource.tick();
    }

    public void createSeekBarAndDate(boolean firstFlag, long duration, double ratio, int count, boolean secondFlag, String label, boolean thirdFlag, boolean fourthFlag) {
        // Views built here take the service itself as their Context; the SeekBar and Date stay
        // local to this call.
        SeekBar seekBar = new SeekBar(this);
        Date currentDate = new Date();
    }

    public void createFormatAndButton(long firstDuration, double firstRatio, long secondDuration, String label, int firstCount, int secondCount, double secondRatio, long thirdDuration) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Button btn = new Button(this);
    }

    public void runLibraryInit(float firstScale, float secondScale) {
        // Delegates to StackFiller.init; the two scale parameters are not passed on.
        StackFiller.init();
    }

    public Properties checkTimeAndSumOdds(String label){
        float firstScale = -2.8843546F;
        float secondScale = 4.402465F;
        // The library init runs before the clock reads below, so any time it takes falls before
        // startTime is captured.
        runLibraryInit(firstScale, secondScale);
        // compares two successive clock readings
        long startTime = System.currentTimeMillis();
        // Two separate currentTimeMillis reads decide the branch: equal when both land in the same
        // millisecond, greater once a millisecond boundary passes, and smaller only if the wall
        // clock is set back between the reads.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("F_F$elJ%IED&Za"), StringDecoder.decode("FVJ$SFb%cfZ&BFO'_Di"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("oWI$amZ%zrF&fbG"), StringDecoder.decode("jLc$XKX%wEO&Q"));
        } else {
            Log.d(StringDecoder.decode("QLA"), StringDecoder.decode("mco$zzP%o"));
        }

        int sum = 0;
        // Adds the odd numbers 1 to 10 and prints each running total, so the lines printed are 1,
        // 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Verifica se o número é ímpar
                sum += i;
                System.out.println(sum);

            }
        }

        // The returned Properties is a new, empty instance; nothing computed above is stored in
        // it.
        Properties prop = new Properties();

        return prop;
    }

    public String printOddElements(float scale, String label) {
        StackView StView = new StackView(this);
        SimpleDateFormat simpleDate = new SimpleDateFormat();

        int[] numeros = {1, 2, 3, 4, 5};   // Array de números

        // Prints only the odd values of the fixed array, giving 1, 3 and 5, then returns a new
        // empty string.
        for (int numero : numeros) {       // Para cada número no array
            if (numero % 2 != 0) {       // Verifica se o número é ímpar
                System.out.println(numero); // Imprime o número ímpar
            }
        }
        return new String();
    }

    public void fillMatrixAndPrintList() {
        StackView StView = new StackView(this);
        JarException jarEx = new JarException();

        // matrix

        int[][] matrix = new int[3][4];   // Cria uma matriz de inteiros com 3 linhas e 4 colunas

        // Cell (i, j) holds (i+1)*(j+1), so row i=2 prints 3 6 9 12; printCell writes each cell
        // with a space separator, and println ends the row.
        for (int i = 0; i < 3; i++) {      // Para cada linha da matriz
            for (int j = 0; j < 4; j++) {  // Para cada coluna da matriz
                matrix[i][j] = (i + 1) * (j + 1);  // Atribui um valor para cada elemento da matriz
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);  // Imprime o elemento na mesma linha
            }
            System.out.println();            // Quebra de linha para a próxima linha da matriz
        }
        // list
        ArrayList<String> myList = new ArrayList<>();
        // the helper adds one entry and returns the next index
        for (int index = 0; index < 10; index = ListFiller.addAndIncrement("Str$ing", new StringBuilder(), index, myList, index, 1)) {
        }

        // ArrayList keeps insertion order, so the ten strings print in the order the helper added
        // them, index 0 first.
        for (Iterator<String> iterator = myList.iterator(); iterator.hasNext(); ) {
            String str = iterator.next();
            System.out.println(str);
        }
        // Counts from 0 to 46, so 47 passes, with an empty body.
        for (int count = 0; count < 47; count++) {
        }
    }

    public void printMatrixAndMapWithLog(double firstRatio, double secondRatio, int firstCount, String firstLabel, int secondCount, String secondLabel, String thirdLabel, String fourthLabel) {
        ScrollView ScView = new ScrollView(this);
        SeekBar seekBar = new SeekBar(this);

        //matrix
        int[][] matrix = new int[3][4];   // Cria uma matriz de inteiros com 3 linhas e 4 colunas

        for (int i = 0; i < 3; i++) {      // Para cada linha da matriz
            for (int j = 0; j < 4; j++) {  // Para cada coluna da matriz
                matrix[i][j] = (i + 1) * (j + 1);  // Atribui um valor para cada elemento da matriz
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);  // Imprime o elemento na mesma linha
            }
            System.out.println();            // Quebra de linha para a próxima linha da matriz
        }

        // Creating an Exception throws nothing, so the catch runs only if StringDecoder.decode
        // throws; any Exception from it, including a RuntimeException, ends up wrapped in a new
        // RuntimeException.
        try {
            Exception tempException = new Exception(StringDecoder.decode("Wf"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }

        //map
        HashMap tempMap = new HashMap();
        // the helper stores one entry and returns the next index
        for (int m = 0; m < 10; m = MapHelper.putAndIncrement(m, tempMap, ListFiller.buildKey("Key", new StringBuilder(), m), m, 1)) {
        }
        // HashMap gives no iteration order, so the ten entries may print in any order, each in
        // key=value form.
        for (Iterator iterator = tempMap.entrySet().iterator(); iterator.hasNext(); ) {
            System.out.println(iterator.next());
        }
        // Runs only after the matrix and map output, and only if the decode call in the try block
        // above did not throw.
        Log.d(StringDecoder.decode("xvp$xWL"), StringDecoder.decode("HIb$sJi%p_b&lze"));
    }

    public void logTimeComparison(float firstScale, boolean firstFlag, boolean secondFlag, int count, float secondScale, float thirdScale, float fourthScale, boolean thirdFlag) {
        // Called with fixed literal arguments; its results stay local to that method and do not
        // affect the comparison below.
        createSeekBarAndDate(true, 1160, -1.6343691795599637d, 1882, true, MatrixPrinter.decode("NTH$VVN%iz"), true, false);
        // The stored time comes from StackFiller.readTimestamp, so the branch taken depends on
        // that value and on the clock.
        long storedTime = StackFiller.readTimestamp("CPy$rnA%JOM", StringDecoder.decode("alX$UHH%slp"));
        // The clock is read again for the second test, so a millisecond can pass between the two
        // comparisons; a stored time in the future selects the first branch.
        if (System.currentTimeMillis() < storedTime) {
            Log.d(StringDecoder.decode("Yz_$lPZ"), StringDecoder.decode("nxH$FOf%twN&v"));
        } else if (System.currentTimeMillis() == storedTime) {
            Log.d(StringDecoder.decode("pzZ$z_h%L"), StringDecoder.decode("TcU$PdN"));
        } else {
            Log.d(StringDecoder.decode("sFV$tCV"), StringDecoder.decode("SLi$UGk%kmd&ITF'Gm"));
        }
    }

    public void logTimeWithWrapper(boolean flag, long firstDuration, String label, double firstRatio, long secondDuration, double secondRatio) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);

        DecimalFormat decimalFormat = new DecimalFormat();

        // compares two successive clock readings
        long startTime = System.currentTimeMillis();
        // Same two-read clock comparison as in checkTimeAndSumOdds; the TextView wrapper and
        // DecimalFormat created above play no part in it.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("aTL$gXb%Yu"), StringDecoder.decode("FF_$UTN%POK&b"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("EoS$FrX%FrG"), StringDecoder.decode("zWs$anU%PX_&P"));
        } else {
            Log.d(StringDecoder.decode("uRg$edF%vcV&qGS'c"), StringDecoder.decode("j_Q$v_c%lxa&GEY'D"));
        }

    }

    public void printMapEntries(float scale, boolean flag, String label) {
        GridView gridView = new GridView(this);
        Hashtable hashtable = new Hashtable();
        HashMap tempMap = new HashMap();
        // the helper stores one entry and returns the next index
        for (int m = 0; m < 10; m = MapHelper.putAndIncrement(m, tempMap, ListFiller.buildKey("Key", new StringBuilder(), m), m, 1)) {
        }
        // Prints the entries of the map filled by the loop above; the Hashtable and GridView
        // created here are never filled or shown.
        for (Iterator iterator = tempMap.entrySet().iterator(); iterator.hasNext(); ) {
            System.out.println(iterator.next());
        }
    }

    public void logTimeWithLayout(int count, boolean flag) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);

        // compares two successive clock readings
        long startTime = System.currentTimeMillis();
        // Another two-read clock comparison; the layout wrapper is built before the first read.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("n_F$ywc%xIE"), StringDecoder.decode("bZj$wO"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("NEL$pRe%tVq&Lqx'vPv"), StringDecoder.decode("Uyp$KA"));
        } else {
            Log.d(StringDecoder.decode("krj$igx%byA&s"), StringDecoder.decode("SiE$k_y%y"));
        }
    }

    public void createEmptyList(double ratio, long firstDuration, long secondDuration, long thirdDuration) {
        // Builds a raw ArrayList that is local to this call and is not returned.
        ArrayList tempList = new ArrayList();
    }

    /**
     * Private and empty; returns at once whatever flags are passed.
     */
    private void doNothing(double ratio, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
    }

    /**
     * Empty body, so calling it leaves no effect whatever the arguments.
     */
    public void placeholder(long firstDuration, String label, boolean firstFlag, long secondDuration, boolean secondFlag, float scale, int count) {
    }
}
