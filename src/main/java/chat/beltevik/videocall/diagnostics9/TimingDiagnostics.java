/*
 * Prints a 3 by 4 product table and running sums of odd numbers to standard output. Several
 * methods log one of three Android debug messages by comparing the clock with a fresh reading or
 * with ClockSource.getReferenceTime. Some methods first call a static helper, StackFiller.reset or
 * ClockSource.sync, and invokeLibraryInit does nothing else. printMatrixAfterHook calls
 * onSetupHook before printing, so an overriding subclass can act before any output appears.
 * onReadyHook and onSetupHook have empty bodies here. The class has no fields.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import timing.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimingDiagnostics {

    private SimpleDateFormat checkClockAndCreateFormatter(String pattern, float scale, String label, double ratio, boolean enabled) {
        SimpleDateFormat formatter = new SimpleDateFormat();
        Manifest manifest = new Manifest();

        long startTime = System.currentTimeMillis();

        // Each comparison reads the clock again. The earlier branch needs the wall clock to be set
        // back, and the equal branch needs a read in the same millisecond as startTime.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("TuU$sd"), StringDecoder.decode("GWI$CIB%vKS&bU"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("dZd$GVS%tgj"), StringDecoder.decode("Faw$XFw%cDe&XK"));
        } else {
            Log.d(StringDecoder.decode("RmP$_gz%n"), StringDecoder.decode("aiW$Lcy%KCF"));
        }
        // The formatter is returned after logging, with the default pattern for the default
        // locale.
        return formatter;
    }

    public void createUnusedFormatters() {
        DecimalFormat firstFormat = new DecimalFormat();
        Date date = new Date();
        DecimalFormat secondFormat = new DecimalFormat();
    }

    /**
     * Prints the same 3 by 4 table whatever arguments it receives.
     */
    public void printMultiplicationTable(double ratio, String label, float width, float height, double scale, double offset, String title, boolean verbose, int count) {
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                // Each cell is its 1-based row times its 1-based column: row 2, column 3 gives 6.
                // The last row reads 3 6 9 12.
                table[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), table[row][column], " ", System.out); // Utilise la méthode de MatrixPrinter pour afficher la valeur
            }
            // Ends each row's line after its four values.
            System.out.println();
        }
    }

    public void printTableWithSetup(long startTime, long endTime, double ratio, String label, boolean verbose, int count) {
        // StackFiller.reset runs before the table, so its effects come first.
        StackFiller.reset();
        int[][] table = new int[3][4];

        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                table[row][column] = (row + 1) * (column + 1);
                // MatrixPrinter.printValue is given a new builder, the cell value, a single-space
                // string and System.out for each cell.
                MatrixPrinter.printValue(new StringBuilder(), table[row][column], " ", System.out); // Utilise la méthode de MatrixPrinter pour afficher la valeur
            }
            System.out.println();
        }
    }

    public void createDecimalFormatters(double ratio, double scale, float weight, boolean enabled) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        ArrayList<Object> list = new ArrayList<Object>();
        DecimalFormat decimalFormat = new DecimalFormat();
    }

    public void logElapsedTiming(long timestamp, String label) {
        Date date = new Date();

        JarException firstError = new JarException();
        JarException secondError = new JarException();
        JarException thirdError = new JarException();
        JarException fourthError = new JarException();
        JarException fifthError = new JarException();
        JarException sixthError = new JarException();
        JarException seventhError = new JarException();
        JarException eighthError = new JarException();
        JarException ninthError = new JarException();

        SimpleDateFormat dateFormat = new SimpleDateFormat();

        long startTime = System.currentTimeMillis();

        // The clock is read again for each comparison. Only a wall clock set back between reads
        // reaches the first branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("wby$TJ"), StringDecoder.decode("lgd$M_C%qqx&SDA"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("HRC$TUU%rOg&rHg'yEn"), StringDecoder.decode("lNa$zoD%N_b&eli"));
        } else {
            Log.d(StringDecoder.decode("ySu$Hmu%TRP"), StringDecoder.decode("tJI$eoO%DbA&ViP'RG"));
        }
    }

    public void checkTimeAndRethrow(long timestamp, boolean enabled) {
        // The reference time is read once from ClockSource, while the current time is read again
        // in each comparison.
        long referenceTime = ClockSource.getReferenceTime();
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("GYe$K"), StringDecoder.decode("Htl$RoM%asD&Ol"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("Vtp$cNC%otZ&qvf'eAi"), StringDecoder.decode("AbE$Oda%gPU&lFf'lN"));
        } else {
            Log.d(StringDecoder.decode("jPA$eoO%cC"), StringDecoder.decode("Tcy$fjk%YOI&lSI'TD"));
        }

        // This log line is written whichever branch ran above.
        Log.d(StringDecoder.decode("fpQ$iTQ%eT_&HY"), StringDecoder.decode("nQO$vme%sez&vSE'G"));
        // The exception is only created, never thrown
        try {
            new Exception(StringDecoder.decode("Kj_$c"));
            // The method normally exits here. The catch runs only if decode or the constructor
            // throws, and it rethrows the error wrapped in a RuntimeException.
            return;
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void invokeLibraryInit(String label, int count, double ratio, boolean enabled, long startTime, long endTime, String title, String note, int limit) {
        // This method only forwards to ClockSource.sync and ignores all of its arguments.
        ClockSource.sync();
    }

    public void createManifests(int count, float scale, boolean enabled, String label, int limit) {
        ArrayList<Object> list = new ArrayList<Object>();
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();
        Manifest sixthManifest = new Manifest();
        Manifest seventhManifest = new Manifest();
    }

    public void createFormatAndManifest() {
        Manifest manifest = new Manifest();
        JarException error = new JarException();

        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    public void sumOddNumbersAndLog(double ratio, boolean enabled, float scale, boolean verbose, long timestamp, boolean strict) {
        int sum = 0;

        // Prints the running totals 1, 4, 9, 16 and 25 before the timing check.
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) { // Vérifier si le nombre est impair
                sum += number;
                System.out.println(sum);
            }
        }

        long startTime = System.currentTimeMillis();

        // The three branches mean the clock went back, stayed in the same millisecond, or moved on
        // since startTime. The clock is read again for each test.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("GF_$eT"), StringDecoder.decode("Xmd$ogr%wqr&Gi"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("NBb$Zu"), StringDecoder.decode("ZIF$z_u%Tcu&yry"));
        } else {
            Log.d(StringDecoder.decode("RJB$lUN%d"), StringDecoder.decode("zbT$_ia%gA"));
        }
    }

    /**
     * This method is public and not final, so a subclass may override it.
     */
    public void onReadyHook() {
    }

    public void printMatrixAfterHook(int rows, int columns, boolean enabled, int limit, double ratio, long timestamp, float scale, double offset, String label) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        HashMap<Object, Object> map = new HashMap<Object, Object>();
        JarException error = new JarException();
        // onSetupHook runs before the table, so an overriding subclass acts before any output
        // appears.
        this.onSetupHook();

        // The size is fixed at 3 by 4; the rows and columns parameters do not change it.
        int[][] table = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                table[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), table[row][column], " ", System.out); // Utilise la méthode de MatrixPrinter pour afficher la valeur
            }
            System.out.println();
        }
    }

    public void logOddSumAndTiming(double ratio, boolean enabled, String label, double scale) {
        DecimalFormat decimalFormat = new DecimalFormat();

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable<Object, Object> firstTable = new Hashtable<Object, Object>();
        Hashtable<Object, Object> secondTable = new Hashtable<Object, Object>();
        Manifest manifest = new Manifest();
        int sum = 0;
        // Odd values of i add up to 1, 4, 9, 16 and 25, and each running total is printed.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) { // Vérifier si le nombre est impair
                sum += i;
                System.out.println(sum);
            }
        }

        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("BGd$Gas"), StringDecoder.decode("hbS$SoU%LPm&PVo'Hy"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("Kzm$eiv%Yp"), StringDecoder.decode("erd$GGG%BV_&AXn'Q"));
        } else {
            Log.d(StringDecoder.decode("dUB$Cg"), StringDecoder.decode("oxr$U"));
        }

        // This log line is written after whichever timing branch ran.
        Log.d(StringDecoder.decode("Co"), StringDecoder.decode("DjV$iuN%Rbt&ZCh'U"));
    }

    /**
     * This method is called from printMatrixAfterHook before printing. It is public and not final,
     * so a subclass can override it.
     */
    public void onSetupHook() {
    }
}
