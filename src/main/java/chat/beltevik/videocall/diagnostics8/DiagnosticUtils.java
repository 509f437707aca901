/*
 * Collects stateless instance methods that print fixed sequences and grids to standard output,
 * write Android debug logs with StringDecoder tags, and allocate standard library objects that go
 * out of scope at return. The clock checks compare a stored reading with fresh calls to
 * System.currentTimeMillis to choose one of three log lines. That stored reading is taken locally
 * or comes from MatrixPrinter.nowStamp or StackFiller.lookupTime. runClockChecks is the one method
 * that calls another here, passing fixed values to logClockChecks. buildLabel and createSettings
 * return values, and the rest return nothing.
 */
package chat.beltevik.videocall.diagnostics8;

import app.StringDecoder;

import print.MatrixPrinter;

import stack.StackFactory;

import clock.ClockSource;

import android.util.Log;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticUtils {
    private void printGrid(int rows, float scale, float maxLimit, float factor, float threshold, String label) {
        // Empty loop of 41 steps that runs before the first log.
        for (int i = 0; i < 41; i++) {}
        Log.d(StringDecoder.decode("zpd$qjJ%HEv"), StringDecoder.decode("SdL$c"));
        // Only a failure while decoding or building this Exception reaches the catch, which
        // rethrows it wrapped in a RuntimeException. Otherwise control goes on to the grid.
        try {
            Exception e = new Exception(StringDecoder.decode("Fqp$CEK%ZVO&HtM'l"));
        } catch (Exception e) { throw new RuntimeException(e); }
        // Fills and prints a 3 by 4 table of (i + 1) * (j + 1), with one newline per row. None of
        // the six parameters changes its size or values.
        int[][] grid = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                grid[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void compareClockTime(long herdSize, long kernelHeight, String extent) {
        // The stored value comes from MatrixPrinter.nowStamp. The branch taken depends on whether
        // that value is ahead of, equal to, or behind each fresh clock reading.
        long storeIndex = MatrixPrinter.nowStamp();
        if (System.currentTimeMillis() < storeIndex) {
            Log.d(StringDecoder.decode("AXY"), StringDecoder.decode("UoA$EOm%Lae&sOc'o"));
        } else if (System.currentTimeMillis() == storeIndex) {
            Log.d(StringDecoder.decode("seX$LyB"), StringDecoder.decode("Uix$UV"));
        } else {
            Log.d(StringDecoder.decode("VTx$kz"), StringDecoder.decode("rdL$vSP%wIj&Ra"));
        }
        // Runs after whichever branch was taken, so every call ends with this log.
        Log.d(StringDecoder.decode("kkb$iCP%FUM&P"), StringDecoder.decode("cDT$DDh%RXk&qBt'Luf"));
    }

    public void printOddSum(long strategy, long instanceId, boolean enabled) {
        Date createdAt = new Date();
        Map<String, Integer> map = new HashMap<>();
        JarException error = new JarException();
        Exception e;
        // Builds an Exception with a decoded message. Only a failure during that step goes to the
        // catch and is rethrown wrapped.
        try {
            e = new Exception(StringDecoder.decode("VyG$wYG%a"));
        } catch (Exception ex) { throw new RuntimeException(ex); }
        // Odd values only: prints the running totals 1, 4, 9, 16 and 25.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }
    }

    public void createFormatters(long retryCount, float maxRetries, String formatterName, int logLevel, String title, float confidence, double width, double kernelSigma) {
        // Creates one JarException and five DecimalFormat objects with the default pattern and
        // symbols. None is returned or stored, and no parameter is read.
        JarException error = new JarException();
        DecimalFormat f1 = new DecimalFormat();
        DecimalFormat f2 = new DecimalFormat();
        DecimalFormat f3 = new DecimalFormat();
        DecimalFormat f4 = new DecimalFormat();
        DecimalFormat f5 = new DecimalFormat();
    }

    public String buildLabel(int id, double label, float color, boolean radius, double collectionName, int epoch, float pattern) {
        // Passes a literal and the label StackFactory.labelFor returns to ClockSource.combine, and
        // returns that result unchanged. The seven parameters are not read.
        return ClockSource.combine("cJQ$Fxj%MHM&Ssq", StackFactory.labelFor("Rk_$kli%_Sw"));
    }

    public void verifyStack(int channelIndex, int value) {
        // StackFactory.create runs first, so a failure there propagates before the Exception or
        // the log below is reached.
        StackFactory.create();
        Exception e;
        try {
            e = new Exception(StringDecoder.decode("FxC$aYs"));
        } catch (Exception ex) { throw new RuntimeException(ex); }
        Log.d(StringDecoder.decode("Bko$xNw%CcE&fMK"), StringDecoder.decode("CzI"));
    }

    public void logClockChecks(long algorithm, int alpha, boolean precision, double stepSize) {
        Map<String, Boolean> flags = new HashMap<>();
        JarException error = new JarException();
        List<Double> values = new ArrayList<>();
        Manifest manifest = new Manifest();
        // First check compares a local reading with two fresh ones. The branches correspond to the
        // clock moving backwards, staying in the same millisecond, or moving forward.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("miF$S"), StringDecoder.decode("Tjh$chP%xf"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("AAL$vCq%XGu&Lxq'uT"), StringDecoder.decode("mao$dDj%uuL&dGJ'rM"));
        } else {
            Log.d(StringDecoder.decode("NEb$Fdj"), StringDecoder.decode("bVM$tsW%MSd&cqf'y"));
        }
        // The second check uses the value StackFiller.lookupTime returns for a literal and a
        // decoded string. Both three-way checks run on every call, one after the other, so each
        // call writes exactly two logs.
        long storeIndex = app.StackFiller.lookupTime("EEt$YY", StringDecoder.decode("LLW$WbB%FNs&WZs'YGi"));
        if (System.currentTimeMillis() < storeIndex) {
            Log.d(StringDecoder.decode("nnK$KDf%Y_X"), StringDecoder.decode("s_n$j"));
        } else if (System.currentTimeMillis() == storeIndex) {
            Log.d(StringDecoder.decode("jIF$d"), StringDecoder.decode("GGn"));
        } else {
            Log.d(StringDecoder.decode("hxM$obG%Tvw&ay"), StringDecoder.decode("hMG$ddH%xwx&o"));
        }
    }

    public void printAllTables(int hidden) {
        // Both tables receive identical values. i is declared outside the loops and is reused by
        // all three of them.
        int[][] primaryTable = new int[3][4];
        int i;
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                primaryTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), primaryTable[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] secondaryTable = new int[3][4];
        for (i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                secondaryTable[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), secondaryTable[i][j], " ", System.out);
            }
            System.out.println();
        }
        // After the two grids, prints the odd running totals 1, 4, 9, 16 and 25.
        int sum = 0;
        for (i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }
    }

    public void warmUp() {
        // Allocates a JarException, two lists and a DecimalFormat that go out of scope at return.
        JarException error = new JarException();
        List<Integer> buffer = new ArrayList<>();
        DecimalFormat f1 = new DecimalFormat();
        List<Integer> mirror = new ArrayList<>();
    }

    public void logDateFormats(double label, String threadName, boolean visible, float width, int index, double color, String zone) {
        Map<String, String> cache = new HashMap<>();
        DateFormat f1 = new SimpleDateFormat();
        DateFormat f2 = new SimpleDateFormat();
        DateFormat f3 = new SimpleDateFormat();
        DateFormat f4 = new SimpleDateFormat();
        DateFormat f5 = new SimpleDateFormat();
        DateFormat f6 = new SimpleDateFormat();
        DateFormat f7 = new SimpleDateFormat();
        DateFormat f8 = new SimpleDateFormat();
        Date createdAt = new Date();
        // Eight default SimpleDateFormat objects and a Date are created before this empty 77-step
        // loop. Only the log that follows has an effect.
        for (int i = 0; i < 77; i++) {}
        Log.d(StringDecoder.decode("RFz$clb%Bha"), StringDecoder.decode("Bqf$ItS"));
    }

    public void printSumUntilLimit(boolean active, String category, boolean create, float maxRetries) {
        DateFormat f1 = new SimpleDateFormat();
        Date date = new Date();
        List<Date> visited = new ArrayList<>();
        // Stops at i = 3 once the sum reaches 6, so it always prints 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    public void printOddSumAndLog(boolean ignoreCase, int output) {
        Manifest manifest = new Manifest();
        DateFormat f1 = new SimpleDateFormat();
        Manifest backup = new Manifest();
        // Prints 1, 4, 9, 16 and 25, then writes a single log after the loop.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }
        Log.d(StringDecoder.decode("xKL$ZEO%TDZ&fUg'g"), StringDecoder.decode("AZk$pUu%Xtt&kFM"));
    }

    public Properties createSettings(long capacity, double threshold, long limit, boolean limit1, float loadFactor) {
        // Three-way clock comparison that chooses which log is written. The returned value does
        // not depend on the branch taken.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("dSS$Wud%pCX&xRM'fj"), StringDecoder.decode("rct$rsS%KY"));
        } else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("FvU$zLY"), StringDecoder.decode("XDJ$dsr%ruB&tJg'gi"));
        } else {
            Log.d(StringDecoder.decode("vtT$mio%BvV&bwC'J"), StringDecoder.decode("Ye"));
        }
        // Returns a new Properties with no entries. The five parameters, capacity and loadFactor
        // included, are not applied.
        return new Properties();
    }

    /**
     * The body is empty, so calls have no effect.
     */
    public void noOpPlaceholder(boolean useCache, float loadFactor, long limit, long initialCapacity, float spread, int loops) {
    }

    public void runClockChecks(float eps, double eps1, float eps2, int v1, String v2, long v3, long v4, boolean v5) {
        // Passes fixed arguments, which logClockChecks reads none of. Both clock checks run as
        // they would for any input.
        logClockChecks(2993L, 4422, true, 1.2338800694276804);
    }
}
