/*
 * Writes small fixed results to System.out and picks debug log lines by comparing the current time
 * with a captured or derived timestamp. Methods keep no state between calls. runInitialChecks is
 * the only private method; it triggers logElapsedState before printing a capped sum.
 * createTimestamp prepares ListFiller, logs, and returns the current time.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;

public class ReportBuilder {
    private void runInitialChecks() {
        List<Integer> myList = new ArrayList<>();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        Hashtable<Integer, Integer> myHashtable = new Hashtable<>();
        JarException myJarException = new JarException();
        // logElapsedState runs first, so its time-based debug line appears before the sum is
        // printed.
        logElapsedState(3982, StringDecoder.decode("FxY$Bdk%cui&c"), 1.5979998F, -0.25065602552296795);

        // The totals are 1, 3, 6. The loop stops once a total reaches 5, so the printed value is
        // 6.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);

    }

    public void printOddNumbers(String A, long B, boolean C, double D, String E, boolean F, float G, int H) {
        List<Integer> myList = new ArrayList<>();
        JarException myJarException = new JarException();
        myJarException = new JarException();
        myJarException = new JarException();
        myJarException = new JarException();
        myJarException = new JarException();
        myJarException = new JarException();
        myJarException = new JarException();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        for (int i = 0; i < 16; i++) {
        }

        int sum = 0;
        // Prints the odd running totals 1, 4, 9, 16, 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void printMapEntries(double A, boolean B, long C, long D, float E, float F) {
        JarException myJarException = new JarException();
        HashMap<String, String> myHashMap = new HashMap<>();
        // Each key comes from ListFiller.mark for the current i. MapHelper.putNext receives the
        // map, that key and step 1, and returns the next i. If two keys are equal, the later put
        // replaces the earlier entry.
        for (int i = 0; i < 10; i = MapHelper.putNext(i, myHashMap, ListFiller.mark("Key", new StringBuilder(), i), i, 1)) {
        }
        // HashMap iteration follows hash buckets, not insertion order, so entries may print in any
        // order. Each entry prints as key=value.
        Iterator<Map.Entry<String, String>> myHashMapIterator = myHashMap.entrySet().iterator();
        while (myHashMapIterator.hasNext()) {
            Map.Entry myHashMapEntry = myHashMapIterator.next();
            System.out.println(myHashMapEntry);
        }
        // The clock is read just before the tests, so normally only the equal branch (same
        // millisecond) or the else branch (later millisecond) runs.
        long specialLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("QS_$YwC%VXv&tn"), StringDecoder.decode("Tze"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("Zkw$HvR%WkA"), StringDecoder.decode("wNm$OKo%v_S&xK"));
        } else {
            Log.d(StringDecoder.decode("deI$J"), StringDecoder.decode("Mcf$bfJ%lSO&Tgn'v"));
        }
    }

    public void printDateList(float A, float B) {
        Date specialTime = new Date();
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        mySimpleDateFormat = new SimpleDateFormat();
        ArrayList<String> myList = new ArrayList<>();
        // ListFiller.fill's return value drives i, and the list then prints in index order.
        for (int i = 0; i < 10; i = ListFiller.fill("Str$ing", new StringBuilder(), i, myList, i, 1)) {
        }
        Iterator<String> myListIterator = myList.iterator();
        while (myListIterator.hasNext()) System.out.println(myListIterator.next());

    }

    public void logMessage(float A, boolean B, String C) {
        Log.d(StringDecoder.decode("NyX$Zfp%v_s&cyS'N"), StringDecoder.decode("Ljk$KHL%zdO&WgL'QBS"));
    }

    public void printEvenSums(int A, float B, long C, long D) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            // Only odd i are added, so this prints 1, 4, 9, 16, 25.
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }

    }

    public void logTimeStates(boolean A, String B, float C, int D, int E, double F, float G, int H, boolean I) {
        // The threshold combines a literal with a StringFormatter.convert result through
        // StackFiller.fillLong. After whichever branch logs, one more log line follows
        // unconditionally.
        long specialLong = StackFiller.fillLong("miE$ELt%L", StringFormatter.convert("HGd$Wic"));

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("AND$djm%OcD"), StringDecoder.decode("gW_$tJU%BTN&TCV'mV"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("aaS$pn"), StringDecoder.decode("wwZ$aew%_ZH&ekw'x"));
        } else {
            Log.d(StringDecoder.decode("AmF$jLU%JSp&gzP'v"), StringDecoder.decode("Ked$AYX%eFo&D"));
        }
        Log.d(StringDecoder.decode("BHo$HG"), StringDecoder.decode("AAy$Msu"));
    }

    public void printStackItems(boolean A) {
        new DecimalFormat();
        Stack<String> stack = new Stack<>();
        // Output is in reverse push order because the stack is popped.
        for (int i = 0; i < 10; i = StackFiller.fill("Str$ing", new StringBuilder(), i, stack, i, 1)) {
        }
        while (!stack.isEmpty()) System.out.println(stack.pop());

    }

    public Date createTimestamp(double A, int B, int C, float D, float E, String F) {
        // prepareAll runs before the decode check, so its effect remains even when decode throws.
        ListFiller.prepareAll();
        try {
            Exception ex = new Exception(StringDecoder.decode("lGm$doH%MlA&rc"));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        Log.d(StringDecoder.decode("DhJ"), StringDecoder.decode("LFP$Zqp%AtN&_wH"));
        for (int i = 0; i < 15; i++) {
        }
        // The Date holds the time of its construction, after the preparing, logging and loop, not
        // the time the method was entered.
        return new Date();
    }

    public void logElapsedState(int A, String B, float C, double D) {
        SimpleDateFormat mySimpleDateFormat = new SimpleDateFormat();
        HashMap<Integer, Integer> myHashMap = new HashMap<>();
        // The timestamp is taken right before the comparisons. The less-than branch runs only if
        // the clock moves backwards.
        long specialLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("YgY$Qrn%Vu"), StringDecoder.decode("uwI$Rxx"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("Znc$OBN%diW"), StringDecoder.decode("Bld$G_B%f_Z&PmP'e"));
        } else {
            Log.d(StringDecoder.decode("KFC$XOj%yno&hRb'ZdU"), StringDecoder.decode("dCd$zUK%qU"));
        }
        for (int i = 0; i < 51; i++) {
        }
    }

    public void printArrayOdds(int A, float B, double C, int D, boolean E, float F) {
        // From the fixed array only 1, 3 and 5 pass the odd test and print, before the time-based
        // log line.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] % 2 != 0) {
                System.out.println(numbers[i]);
            }
        }
        long specialLong = System.currentTimeMillis();

        if (System.currentTimeMillis() < specialLong) {
            Log.d(StringDecoder.decode("Rnp$fdt%rtK&xKJ'mc"), StringDecoder.decode("dOq$LaW%q_j&iJ"));
        } else if (System.currentTimeMillis() == specialLong) {
            Log.d(StringDecoder.decode("Hhc"), StringDecoder.decode("UGC$POK%j"));
        } else {
            Log.d(StringDecoder.decode("Kjr$pDI%khf&th"), StringDecoder.decode("AV"));
        }
    }

    public void doNothingWithFlags(int A, float B, boolean C, float D, boolean E) {
    }

    public void doNothingWithText(String A, long B, int C, double D, double E) {
    }

    public void spinEmptyLoop(boolean A) {
        for (int i = 0; i < 33; i++) {
        }
    }

    public void createDateObjects(double A, String B, float C, int D, int E, int F, String G, String H) {
        Date myDate = new Date();
        myDate = new Date();
        myDate = new Date();
        myDate = new Date();
        myDate = new Date();
        myDate = new Date();
        myDate = new Date();
    }
}
