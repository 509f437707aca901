/*
 * Time and collection probes. Several methods compare successive wall-clock reads and log one of
 * three fixed messages. Others fill a map or list through MapHelper and ListFiller and print the
 * entries, and the rest print short arithmetic results or only build local formatters, manifests
 * and maps. There are two call chains: logAndThrow calls createMaps, which calls logTimeStatus,
 * and sumUntilFive ends by calling createDecimalFormats. No fields are kept, so the only effects
 * are log lines and standard output.
 */
package chat.beltevik.videocall.diagnostics9;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeProbe {
    public void logLoopCounters(boolean hasRun, int flags, int size, long limit, double length, boolean marker, boolean header, String status, double threshold) {
        JarException exception0 = new JarException();

        Manifest manifest1 = new Manifest();

        Date date2 = new Date();

        Log.d(StringDecoder.decrypt("EbN$KDW%Zi"), StringDecoder.decrypt("geX"));

        for (int x = 0; x < 94; x++) {
        }

        for (int i = 0;
             i < 29;
             i++) {
        }

    }

    public void createDecimalAndHash(double length, boolean payload) {
        DecimalFormat format = new DecimalFormat();

        Hashtable<String, String> table = new Hashtable<>();

        DecimalFormat format11 = new DecimalFormat();

        Date date999 = new Date();
    }

    public void createDecimalFormats(int first) {
        ArrayList<String> list123 = new ArrayList<>();

        JarException exception449 = new JarException();

        DecimalFormat format = new DecimalFormat();

        DecimalFormat format118  = new DecimalFormat();

        DecimalFormat format119  = new DecimalFormat();

        DecimalFormat format12  = new DecimalFormat();

        DecimalFormat format13  = new DecimalFormat();

        DecimalFormat format14 = new DecimalFormat();

        DecimalFormat format15 = new DecimalFormat();
    }

    public void logMapSetup() {
        Manifest manifest1 = new Manifest();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        HashMap<String, String> map = new HashMap<>();

        Log.d(StringDecoder.decrypt("AnE$xGw"), StringDecoder.decrypt("yXP$LZq%yzT&k"));
    }

    public void logTimeChecks(float timeout, float duration, boolean marker, boolean threshold) {
        // The outer loop runs exactly once, because i starts at 1 and the test fails after one
        // decrement. The map therefore exists only for that single pass.
        for (int i = 1; i > 0; i--) {
            HashMap<String, String> cache = new HashMap<>();
            // Keys come from ListFiller.keyOf for the current index, and the counter is replaced
            // by MapHelper.fill's return, so the map's size depends on those calls. A repeated key
            // would replace the earlier entry rather than add a new one.
            for (int x = 0; x < 10; x = MapHelper.fill(x, cache, ListFiller.keyOf("Key", new StringBuilder(), x), x, 1)) {
            }

             // HashMap iteration does not follow insertion order, and each entry prints as
             // key=value.
             for (Object element : cache.entrySet() ) {
                System.out.println(element);

            }
        }

        // currentTimeMillis follows the wall clock. The less-than branch runs only if the clock
        // moved back between reads, the equal branch when both reads share a millisecond, and the
        // else branch otherwise.
        long currentTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decrypt("EcF$SR_%Znf&QsY'ZpC"), StringDecoder.decrypt("ukK$TCg%aia&cYh'B"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decrypt("bEi"), StringDecoder.decrypt("fRz$jeb%kvl&Xh"));
        } else {
            Log.d(StringDecoder.decrypt("bYd$JPY%IwY&NbE'Fm"), StringDecoder.decrypt("hfm$_J"));
        }

        // A second, separate comparison using fresh reads, so its outcome can differ from the
        // first.
        long secondTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondTime) {
            Log.d(StringDecoder.decrypt("Bp"), StringDecoder.decrypt("ZYZ$iDe%uPI&WUd'eAs"));
        } else if (System.currentTimeMillis() == secondTime) {
            Log.d(StringDecoder.decrypt("vzq$fJt%DBj"), StringDecoder.decrypt("XsF$foo%JC"));
        } else {
            Log.d(StringDecoder.decrypt("kxo$dJk%PAC&UNU'g"), StringDecoder.decrypt("i_J$bmt%aea"));
        }
    }

    public void createFormats(String value, int max) {
        DecimalFormat format2 = new DecimalFormat();

        JarException exception3 = new JarException();
    }

    public void createMaps(boolean first) {
        HashMap<String, String> pool = new HashMap<>();

        HashMap<String, String> pool100 = new HashMap<>();

        HashMap<String, String> pool1000 = new HashMap<>();

        HashMap<String, String> pool10000 = new HashMap<>();

        HashMap<String, String> pool100000 = new HashMap<>();

        HashMap<String, String> pool1000000 = new HashMap<>();

        HashMap<String, String> pool10000000 = new HashMap<>();

        Hashtable<String, String> map7 = new Hashtable<>();

        Manifest manifest = new Manifest();

        // The fixed argument is not read by logTimeStatus, which only compares two clock reads and
        // logs.
        logTimeStatus(3767);
    }

    public void printListOfItems(int flags) {
        Manifest manifest = new Manifest();

        Hashtable<String, String> table = new Hashtable<>();

        ArrayList<String> list = new ArrayList<>();

        HashMap<String, String> cache = new HashMap<>();

        ArrayList<String> list5 = new ArrayList<>();
        // Filled through ListFiller.fill and printed in insertion order; the other collections
        // built above stay empty.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, list5, i, 1)) {
        }

         for (String element : list5 ) {
            System.out.println(element);

        }
    }

    public void logAndThrow(String threshold, double limit, long capacity, float max) {
        Date date1234 = new Date();

        Exception exception = null;
        // createMaps runs before the exception is built, so its logTimeStatus output comes first.
        createMaps(false);
        try {
            // The Exception is only stored in a local; a decoding failure is the only way into the
            // catch.
            Exception exception12 = new Exception(StringDecoder.decrypt("Uoq$OhG%Lrd"));
            exception = exception12;
        } catch (Exception exception3) {
            throw new RuntimeException(exception3);
        }
    }

    public void printOddNumbers(float threshold, long length, float threshold1, int flags, String seed, float second, int hash) {
        ArrayList<String> list546 = new ArrayList<>();

        Exception created = null;
        try {
            Exception exception = new Exception(StringDecoder.decrypt("Yee$dL"));
            created = exception;
        } catch (Exception exception3) {
            throw new RuntimeException(exception3);
        }

        int[] numbers = { 1, 2, 3, 4, 5 };

         // Only the odd entries print: 1, 3 and 5.
         for (int number : numbers ) {
            if (number % 2 != 0) {
                System.out.println(number);

            }
        }
    }

    public void sumUntilFive() {
        ArrayList<String> list345 = new ArrayList<>();

        Manifest manifest = new Manifest();

        Log.d(StringDecoder.decrypt("H_z$UST%ASt"), StringDecoder.decrypt("pZe$wjU"));

        int sum = 0;
        // Stops as soon as the sum reaches 5: adding 1, 2 and then 3 gives 1, 3, 6, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) break;
        }

        System.out.println(sum);

        // Called after the sum has printed; createDecimalFormats does not read its argument.
        createDecimalFormats(8728);
    }

    public void logTimeStatus(int flags) {
        long currentTime = System.currentTimeMillis();
        // Same three-way clock comparison as in logTimeChecks, with each branch logging its own
        // tag and message.
        if (System.currentTimeMillis() < currentTime) {
            Log.d(StringDecoder.decrypt("mzf$Nx"), StringDecoder.decrypt("aYH$_zJ%QfV&aop'vyM"));
        } else if (System.currentTimeMillis() == currentTime) {
            Log.d(StringDecoder.decrypt("Jms$Sca"), StringDecoder.decrypt("TCb$Zpz%v"));
        } else {
            Log.d(StringDecoder.decrypt("wVT$wWc%gs"), StringDecoder.decrypt("nnD$ejk%eVd"));
        }
    }

    public void printMatrixAlt(int size) {
        DecimalFormat format237 = new DecimalFormat();

        Date date125 = new Date();

        Date date1234 = new Date();

        Date date12345  = new Date();

        Date date123456 = new Date();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                // Rows print as 1 2 3 4, 2 4 6 8 and 3 6 9 12, each cell passing through
                // MatrixPrinter.print with a new StringBuilder.
                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    private void noopPrivate(long seed, float second, double limit, boolean hasRun, float base, float feature) {
    }

    public void noopSingle(boolean first) {
    }
}
