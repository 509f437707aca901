/*
 * Prints fixed grids and sums to standard out and writes Android debug-log lines, handing some
 * steps to MatrixPrinter, ClockSource, StackFiller and ListFactory. The only shared state is the
 * inRecurse flag, which limits recurse to a single nested call on each object. Each Log.d tag and
 * message is decoded through StringDecoder.decode. Most other methods build local objects, or
 * return new instances, without keeping any of them.
 */
package chat.beltevik.videocall.diagnostics14;

import support.StackFiller;
import support.StringDecoder;

import factory.ListFactory;

import printing.MatrixPrinter;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ReportHelper {

    /**
     * Prints the 3 by 4 grid of (row+1)*(column+1), rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, and no
     * parameter changes the output.
     */
    private void renderTable(int retry, boolean flag, String header, String body, int offset, long final0, int gap, int delta) {
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Hands the whole job to MatrixPrinter.reset.
     */
    private void flushOutput(long final0, boolean ready, boolean flag, int offset) {
        MatrixPrinter.reset();
    }

    /**
     * Here the reference time comes from StackFiller.read, not from the clock, so the message
     * depends on that value: a value later than now picks the first, the current millisecond picks
     * the second, and anything earlier picks the third.
     */
    private void checkDeadline(String header, String body, float code, double total, long final0, float delta, double gain, String tag, float range) {
        Map<String, String> data = new HashMap<>();
        // The exception is built but not thrown, so the catch is reached only if decoding or
        // construction throws.
        try {
            new Exception(StringDecoder.decode("OtN$iYk%V"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        long t = StackFiller.read("Oev$Vp", StringDecoder.decode("QKo$Czn%z"));

        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("ZLs$VGo%YuH&ZSd'AKa"), StringDecoder.decode("kRm$ibW%YCv&Fsk'xR"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("aOh$ud_%ijY&sy"),  StringDecoder.decode("iCa$Hj_%cZe&ajD'JvH"));
        } else {
            Log.d(StringDecoder.decode("gRo$GMF%B"), StringDecoder.decode("jqz$c"));
        }
    }

    /**
     * Writes one Log.d line, and the exception and the table are local and are neither thrown nor
     * stored.
     */
    public void announce(boolean ready, boolean state, float code) {
        JarException ex = new JarException();
        Hashtable<String, String> cache = new Hashtable<>();

        Log.d(StringDecoder.decode("Mws$UrK%tyw"), StringDecoder.decode("oKY$qIb%y"));
    }

    /**
     * Prints the same 3 by 4 grid twice in a row, six lines in all, since the two blocks differ
     * only in the array they fill.
     */
    public void drawGrids(String header, String body, String tag, float code) {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Manifest manifest = null;
        manifest = new Manifest();
        Hashtable<String, String> data = new Hashtable<>();

        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        int[][] myMatrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                myMatrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), myMatrix[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Returns a new Thread that has not been started and has no Runnable, so running it does
     * nothing.
     */
    public Thread spawn(String header, String body, float code, int retry, boolean ready, String tag, boolean state, boolean flag) {
        Manifest manifest = null;
        manifest = new Manifest();
        Date res = new Date();
        Hashtable<String, String> bucket = new Hashtable<>();
        Thread t2 = new Thread();
        return t2;
    }

    /**
     * Returns a Date for the moment of the call.
     */
    public Date stampDate(boolean ready, long final0, float code, double total, double gain, int retry) {
        DecimalFormat df = new DecimalFormat();
        Date ans = new Date();
        return ans;
    }

    /**
     * Hands off to ClockSource.sync, and none of the arguments are passed on.
     */
    public void syncClock(long final0, int retry, long pass) {
        ClockSource.sync();

    }

    /**
     * True only while recurse is inside its nested call, so that call does not recurse again; as
     * an instance field it bounds each ReportHelper object separately.
     */
    private boolean inRecurse;

    public void recurse(long final0, String header, int retry, float code, long pass, float delta, float gain, float range) {
        Map<String, String> lst = new HashMap<>();
        Map<String, String> map = new HashMap<>();
        Manifest man2 = null;
        man2 = new Manifest();
        // An outer call sets the flag and recurses once with fixed arguments; the inner call finds
        // the flag set, skips this block and prints the sums, then the outer call prints them too,
        // so 1, 4, 9, 16, 25 appears twice.
        if (!inRecurse) {
            inRecurse = true;
            try {
                recurse(5466, StringDecoder.decode("fxL$qqZ%_n"), 8631, -1.7187392F, 6060, 0.5147214F, 0.32975304F, -1.5320935F);
            } finally {
                // Clearing the flag in finally lets a later top-level call recurse again even if
                // the nested call threw.
                inRecurse = false;
            }
        }

        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Logs one fixed line, prints the running odd sums 1, 4, 9, 16 and 25, then logs one of three
     * lines by clock comparison.
     */
    public void logTotals(int retry) {
        Hashtable<String, String> bucket = new Hashtable<>();
        Collection<String> collection = new ArrayList<>();

        Log.d(StringDecoder.decode("Hiz$GWu%bcL&KxK'wLk"), StringDecoder.decode("aLn$Duo%RQT"));
        int sum2 = 0;
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum2 += i;
                System.out.println(sum2);
            }
        }

        long t = System.currentTimeMillis();
        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("bXd$wai%jNA&Pk_'BFP"), StringDecoder.decode("iFn$Ntd%OjH&IEB'V"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("B_I"), StringDecoder.decode("CRV$OAi%yu"));
        } else {
            Log.d(StringDecoder.decode("Uay$qWx%Qyw&t"), StringDecoder.decode("HEt$quG%Tfs&fy"));
        }
    }

    /**
     * Calls ListFactory.build, then throws only if decoding or constructing the exception fails,
     * with the cause wrapped in a RuntimeException.
     */
    public void buildCache(String header) {
        ListFactory.build();
        try {
            new Exception(StringDecoder.decode("SNR$Mbw%KoO&Ctb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Logs one of three lines depending on whether the clock moved backwards, stayed in the same
     * millisecond, or moved forward since t was read.
     */
    public void checkLive(String header) {
        long t = System.currentTimeMillis();

        if (System.currentTimeMillis() < t) {
            Log.d(StringDecoder.decode("fTL$afQ%nD"), StringDecoder.decode("iMa$Sp"));
        } else if (System.currentTimeMillis() == t) {
            Log.d(StringDecoder.decode("hGe"), StringDecoder.decode("FmK$GhE%IEw&D"));
        } else {
            Log.d(StringDecoder.decode("iwL$HBA%w"),  StringDecoder.decode("zJU$t"));
        }
    }

    private void unused(double gain, String header, boolean ready, long final0, long pass, double total, float code) {

    }

    /**
     * Creates eight Dates for the current time and drops all of them on return.
     */
    public void fillDates(double gain, int retry, float code, float delta, float range, boolean ready, double total, float score) {
        Date date = new Date();
        Date res1 = new Date();
        Date dt1 = new Date();
        Date ans1 = new Date();
        Date res2 = new Date();
        Date ans2 = new Date();
        Date lst1 = new Date();
        Date res3 = new Date();
    }

    /**
     * Returns a new empty Properties with no defaults, and none of the arguments are loaded into
     * it.
     */
    public Properties loadProps(String header, String body, double total, String tag) {
        Properties prop = new Properties();
        return prop;
    }
}
