/*
 * Holds probe methods that create short-lived collections and formatters, print fixed odd-number
 * sequences and keyed map entries, and log one of three messages chosen by wall-clock comparisons.
 * Apart from logClockRecursive, which checks its stamp argument, no method reads its parameters.
 * runOddSumProbe and startWorkerThread both call pauseBriefly's 80-step empty loop, and
 * refreshDateFormats finishes through logClockTiming. The class has no fields; printKeyedMap,
 * startWorkerThread and newBuilder each return a newly created object.
 */
package chat.beltevik.videocall.diagnostics;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import support.StackFactory;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ResourceProbes {
    /**
     * Prints the odd array entries 1, 3 and 5, then the odd running sums 1, 4, 9, 16 and 25. Only
     * the second loop touches sum.
     */
    private void printOddValuesAndSum(float firstScale, float secondScale, float thirdScale) {
        int[] values = {1, 2, 3, 4, 5};
        int sum = 0;
        for (int index = 0; index < 5; index++) {
            int value = values[index];
            if (value % 2 != 0) {
                System.out.println(value);
            }
        }
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    private void runOddSumProbe(boolean firstFlag, int firstCount, int secondCount, boolean secondFlag,
            String firstLabel, double amount, boolean thirdFlag, String secondLabel, long stamp) {
        // Samples ClockSource before printing the running sums 1, 4, 9, 16, 25.
        ClockSource.sample();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
        // pauseBriefly reads none of these nine arguments and only runs an empty 80-step loop.
        pauseBriefly(StringDecoder.decode("yVi$Br"), -2.1674483F, 0.7499762983706011, 5172, -1.0752304F, 1.7845275739187443, 3597, 6056L,
                -2.01637F);
    }

    private void sumOddNumbers(boolean firstFlag, boolean secondFlag, double amount, long stamp, String label,
            int count) {
        new Manifest();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void allocateDateHolders(String firstLabel, boolean flag, double firstAmount, double secondAmount,
            double thirdAmount, double fourthAmount, long firstStamp, String secondLabel, long secondStamp) {
        new HashMap<>();
        new SimpleDateFormat();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
    }

    public void allocateTables(double firstAmount, double secondAmount, String label, boolean flag,
            double thirdAmount, long stamp) {
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new Hashtable<>();
        new SimpleDateFormat();
        new SimpleDateFormat();
    }

    public Object printKeyedMap(boolean firstFlag, boolean secondFlag, long stamp, boolean thirdFlag, double amount) {
        new Hashtable<>();
        new Date();
        new ArrayList<>();
        try {
            // The exception is only constructed. If decoding or construction throws, the failure
            // is wrapped in a RuntimeException and no map is built.
            new Exception(StringDecoder.decode("qvY$RrY"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        HashMap map = new HashMap<>();
        // The index advances by the value putEntry returns, and each key is built by ListFiller
        // from the prefix and the current index. The loop stops once the returned value is 10 or
        // more.
        for (int index = 0; index < 10; index = MapHelper.putEntry(index, map, ListFiller.buildKey("Key", new StringBuilder(), index), index, 1)) {}
        // HashMap iterates in hash order, not insertion order, so entries may print in a different
        // order from how they were put.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        // Returns a fresh Object unrelated to the printed map.
        return new Object();
    }

    public void refreshDateFormats(long firstStamp, String label, int firstCount, long secondStamp, boolean firstFlag,
            long thirdStamp, boolean secondFlag, int secondCount) {
        new SimpleDateFormat();
        new JarException();
        new DecimalFormat();
        // Ends with the clock comparison in logClockTiming, which ignores these fixed arguments.
        logClockTiming(9654L, 1.8117636F);
    }

    public void logClockRecursive(float scale, long stamp) {
        new ArrayList<>();
        new HashMap<>();
        new ArrayList<>();
        // The clock is read again for each test below, so the else branch runs when neither later
        // read is below or equal to this one.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("Zft$DJP%HoJ&f"), StringDecoder.decode("zcf$vxB%IEz&h_P'LM"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("rP_$uS"), StringDecoder.decode("sNr$fw"));
        } else {
            Log.d(StringDecoder.decode("KMX$_NO%JYh&ogD"), StringDecoder.decode("T_o$_bR%PZr&U"));
        }
        // Recursion stops at stamp 8222. Any other stamp logs once, then makes exactly one nested
        // call with 8222, which logs again and returns. A call logs two lines, or one if 8222 was
        // passed.
        if (stamp != 8222L) {
            logClockRecursive(2.7665753F, 8222L);
        }
        for (int index = 0; index < 73; index++) {}
    }

    public void logCombinedMessage(boolean firstFlag, boolean secondFlag, String firstLabel, int firstCount,
            boolean thirdFlag, String secondLabel, int secondCount, boolean fourthFlag) {
        new Hashtable<>();
        new Hashtable<>();
        // The tag is joined by StringFormatter.combine from a literal, a decoded string and
        // another literal in that order; the message is decoded separately.
        Log.d(StringFormatter.combine("Jno$Cph%lwu&lSp", StringDecoder.decode("nTH$YtF%PtJ&tTe'E"), "kIH$LVO%KNj&A"), StringDecoder.decode("VQH$IcF%SKc"));
    }

    public void logClockTiming(long stamp, float scale) {
        new ArrayList<>();
        new JarException();
        new HashMap<>();
        // Same three-read test: reads of 50, 50 and 51 miss both tests and log the else message.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("vUA$fJc%vSz&g"), StringDecoder.decode("sjx$uXk%MFw&Tmj'wBR"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("YO"), StringDecoder.decode("gna"));
        } else {
            Log.d(StringDecoder.decode("MOM$JgM%TN"), StringDecoder.decode("NvH$n_A%jUx&oRR'P"));
        }
    }

    public void resetFormatter(float firstScale, float secondScale, long stamp, int count, boolean flag) {
        StringFormatter.reset();
    }

    public Thread startWorkerThread(int firstCount, int secondCount) {
        // The label is decoded by StackFactory rather than StringDecoder, and pauseBriefly ignores
        // it. The returned Thread has no task and is not started.
        pauseBriefly(StackFactory.decode("AoC$yfu%o"), -4.3717427F, 0.7021296646734689, 9760, -8.668787F, -6.378929000295153, 2249,
                3346L, 3.8971448F);
        return new Thread();
    }

    public void noopNineArgProbe(float firstScale, double firstAmount, double secondAmount, int firstCount,
            int secondCount, int thirdCount, String label, float secondScale, double thirdAmount) {}

    public StringBuilder newBuilder(boolean flag, long stamp, double amount, int count, float scale, String label) {
        return new StringBuilder();
    }

    public void pauseBriefly(String label, float firstScale, double firstAmount, int firstCount, float secondScale,
            double secondAmount, int secondCount, long stamp, float thirdScale) {
        // Loops 80 times with an empty body, reading none of the arguments.
        for (int index = 0; index < 80; index++) {}
    }
}
