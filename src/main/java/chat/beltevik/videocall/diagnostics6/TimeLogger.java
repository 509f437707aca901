/*
 * Prints odd running sums and list items to standard output, and writes debug log entries that
 * record how a second read of System.currentTimeMillis compares with a first. Some methods return
 * new SimpleDateFormat or Date objects. The class has no fields, so state sits only in the static
 * helpers it calls: ListFiller, MatrixPrinter and ClockSource. Calls chain: prepareBuffer runs
 * logTimestamps, and printListItems runs buildFormatter, which may call itself once.
 */
package chat.beltevik.videocall.diagnostics6;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class TimeLogger {
    /**
     * Prints the odd running totals 1, 4, 9, 16, 25, then returns a Date taken after the printing,
     * which holds the current time.
     */
    private Date computeOddSumDate(boolean complexParam, double mutationSeed, int deadCode) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Date();
    }
    private SimpleDateFormat logTimeComparison(int complexParam, long mutationSeed, float deadCode, String deadCodeParam, boolean mutationFlag) {
        new JarException();
        new JarException();
        long now = System.currentTimeMillis();
        // Each branch test reads the clock again. If the first read is not below now but the clock
        // moves on before the equality read, the else branch runs. The first branch is taken only
        // if the wall clock moved backwards between reads.
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("sjE$If_%Y"), StringDecoder.decode("UqY$Pwj%j"));
        }
        else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("bQa$Az"), StringDecoder.decode("WoS$hcm%VPz&kku'sL"));
        }
        else {
            Log.d(StringDecoder.decode("buW$OVT%vXY"), StringDecoder.decode("lwT$jdC%uFr&LKs'otX"));
        }
        return new SimpleDateFormat();
    }
    public void prepareBuffer(boolean mutationFlag, long complexParam, double unusedParam, int deadCodeParam, float mutationSeed, float meaninglessValue, float shouldRemove) {
        // Runs logTimestamps first; the MatrixPrinter.label value and the other arguments are
        // passed in, but logTimestamps does not read its parameters.
        logTimestamps(684, MatrixPrinter.label("Ayn$mDK%e_T&i"), 3438L, StringDecoder.decode("fuI$NiM%EDi"));
        for(int i=0;i<24;i++) {
        }
    }
    public SimpleDateFormat buildFormatter(float complexParam, long deadCode, double meaninglessValue, double meaninglessValue2, double meaninglessValue3) {
        Log.d(ClockSource.label("EuF$rGy"), StringDecoder.decode("yvQ$EzY%Wha&lj"));
        try {
            new Exception(StringDecoder.decode("xrE"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Recurses only for a non-negative first argument, and the recursive call passes
        // -0.49775302F, which fails this test. For example, printListItems passes 2.5459735F,
        // giving exactly two log entries; the inner result is discarded.
        if (complexParam >= 0) {
            buildFormatter(-0.49775302F, -73L, 1.4774077263156071, 3.4681215609032385, 4.7235413157619615);
        }
        // Returns a new SimpleDateFormat with the default pattern and symbols for the default
        // locale.
        return new SimpleDateFormat();
    }
    /**
     * Prints the odd running totals, then logs one of three entries depending on the clock
     * comparison, then logs a final entry whose tag is built by StringFormatter.format.
     */
    public void logSumAndTime(float mutationSeed, double deadCode, long shouldRemove, long complexParam, int mutationSeed2, boolean deadCodeParam, String deadCode2) {
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("lUE$Nw"), StringDecoder.decode("ZUf$hrT%GFu&Fwf"));
        }
        else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("HmK$m_W%xoJ&Rz"), StringDecoder.decode("Otx$vCS%TwF&pvk'Pb"));
        }
        else {
            Log.d(StringDecoder.decode("XnT$STe%LDJ&Gtn"), StringDecoder.decode("UdE$NOl%Cfm&Wgk'ZSo"));
        }
        Log.d(StringFormatter.format("FKU$C", StringDecoder.decode("AiO$lQj%FOe&T"), "pGr$uXo%MEf&Isq'sJ"), StringDecoder.decode("vrV$IPV%B"));
    }
    public void releaseResources() {
        // Delegates to the static MatrixPrinter.flush, so it acts on MatrixPrinter's state rather
        // than on anything held by this object.
        MatrixPrinter.flush();
    }
    public void setupDefaults(long shouldRemove, int deadCodeParam, float complexParam, double deadCode, int deadCodeParam2) {
        new ArrayList<>();
        new SimpleDateFormat();
        new Manifest();
        // Passes decoded strings and fixed numbers to noOpSetup, whose body is empty, so this call
        // changes no state.
        noOpSetup(0.0F, StringDecoder.decode("uED$Dmm%xvw&L"), 0.09305877426274645, 1.6879901F, 6242, -1.1808076560081533, 5847L, StringDecoder.decode("Hg_$GmT%zIX"));
    }
    public void clearLists(boolean mutationFlag, long complexParam, boolean mutationFlag2, double complexParam2, float mutationSeed, long unusedParam, float unusedParam2, boolean meaninglessValue, int deadCodeParam) {
        // ListFiller.clear is static, so it acts on ListFiller's state no matter which TimeLogger
        // instance calls it.
        ListFiller.clear();
    }
    public void logTimestamps(int deadCodeParam, String meaninglessValue, long unusedParam, String complexParam) {
        try {
            new Exception(StringDecoder.decode("AAg$THM%bTa&uvV'MSm"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        try {
            new Exception(StringDecoder.decode("yPw$Naq%iMx&d"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
        // Uses the same three-way comparison as logTimeComparison: exactly one of three debug
        // entries is written, chosen by whether the later clock reads fall below, equal or pass
        // now.
        long now = System.currentTimeMillis();
        if (System.currentTimeMillis() < now) {
            Log.d(StringDecoder.decode("sKq$aaX%S"), StringDecoder.decode("McN"));
        }
        else if (System.currentTimeMillis() == now) {
            Log.d(StringDecoder.decode("GPt$iGD%nx"), StringDecoder.decode("BFd$ife%t"));
        }
        else {
            Log.d(StringDecoder.decode("q_W$CJk"), StringDecoder.decode("EjR$oEx%y_c&Uhc'h"));
        }
    }
    public void printListItems(int mutationSeed, int deadCodeParam, double deadCode, int meaninglessValue, String complexParam, boolean shouldRemove) {
        new DecimalFormat();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
        // 2.5459735F is non-negative, so buildFormatter logs twice, once here and once in its
        // single recursive call, before the list is built.
        buildFormatter(2.5459735F, 4105L, - 0.6116124910516629, -3.7296334606804744, -3.311228640946251);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < 10; i = ListFiller.appendToList("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        // ArrayList's iterator walks in index order, so items print in the order
        // ListFiller.appendToList added them.
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            System.out.println(it.next());
        }
    }
    public void checkState(float mutationSeed, long deadCode, double deadCodeParam, float shouldRemove) {
        new JarException();
        try {
            new Exception(StringDecoder.decode("xh_$JAk%yNm&Mhn'TAl"));
        }
        catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    /**
     * Has an empty body and returns nothing, so calling it has no effect apart from evaluating its
     * arguments.
     */
    private void noOpSetup(float complexParam, String unusedParam, double shouldRemove, float shouldRemove2, int mutationSeed, double mutationSeed2, long meaninglessValue, String complexParam2) {
    }
    public void allocateMap(float meaninglessValue) {
        new HashMap<>();
    }
    public void noOpUpdate(long meaninglessValue, boolean mutationFlag, long deadCode, String mutationSeed, String complexParam, long mutationSeed2, boolean deadCodeParam) {
    }
    public void createEmptyMap() {
        new HashMap<>();
    }
}
