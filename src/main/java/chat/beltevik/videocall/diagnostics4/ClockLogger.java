/*
 * Writes Android debug log lines and console output from independent public methods that share no
 * state, so they may be called in any order. Most logging methods read System.currentTimeMillis()
 * into startMillis and choose one of three Log.d calls by comparing later clock reads against it.
 * Every tag and message passes through AppUtils.decode before it is logged. printMatrixTable
 * builds a 3 by 4 product table and hands each cell to FieldFormatter.printWithSuffix on
 * System.out. Several other methods return a fresh Thread, Object or Date without reading their
 * arguments.
 */
package chat.beltevik.videocall.diagnostics4;

import app.animation.TextJoiner;

import app.text.AppUtils;

import format.FieldFormatter;

import android.util.Log;

import java.io.PrintStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockLogger {
    /**
     * Logs one decoded tag and message, then returns a new Thread that has no Runnable and has not
     * been started; a caller must call start, and the thread's run returns at once because it has
     * no target.
     */
    public Thread createWorkerThread(double v, double v2, long l, int i, String s) {
        ArrayList arrayList = new ArrayList();

        Log.d(AppUtils.decode("JaV$oyd%pUm&qGV"), AppUtils.decode("mGK$rHO%fUR"));

        return new Thread();
    }

    public void logTimeState(long l) {
        Date date = new Date();

        long startMillis = System.currentTimeMillis();
        // Each comparison reads the clock again. The first branch runs only if the wall clock
        // stepped backwards after startMillis was taken, and the second only if the next read
        // falls in the same millisecond. The else branch covers the rest, including a clock that
        // steps back between the second and third reads.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("KW"), AppUtils.decode("PXo$EiW%Hf_&iCO"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("uL"), AppUtils.decode("uer$NzO%Kdx&mZa'wG"));
        } else {
            Log.d(AppUtils.decode("jIA$Nbt%UVC&R_q"), AppUtils.decode("PSq$_CL"));
        }

    }

    public void logDoubleState(float v, double v2) {

        long startMillis = System.currentTimeMillis();
        // Same three-way clock check as logTimeState, with its own decoded tag and message pairs.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("SPr$kUF%fs"), AppUtils.decode("qmY$hyf%oGh&ULX'WT"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("EGl$btY%wef&DM"), AppUtils.decode("IPL$KVT%NKd&Sl"));
        } else {
            Log.d(AppUtils.decode("wV"), AppUtils.decode("qws$Z"));
        }

    }

    public void printMatrixTable(double v, long l) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int rows = 3, cols = 4;
        int[][] matrix = new int[rows][cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                // Each cell is (row + 1) * (col + 1), so the three rows hold 1 2 3 4, 2 4 6 8 and
                // 3 6 9 12; for example row 2, col 3 gives 3 * 4 = 12.
                matrix[row][col] = (row + 1) * (col + 1);
                PrintStream out = System.out;
                FieldFormatter.printWithSuffix(new StringBuilder(), matrix[row][col], " ", out);
            }
            // Runs once per row, after the four cells of that row have gone to printWithSuffix, so
            // the table's row breaks come from this call.
            System.out.println();
        }
    }

    public Object createGuardedObject() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        // The Exception is only constructed, never thrown, so the catch clause is not reached and
        // control always goes on to the next block and the final return.
        try {
            new Exception(AppUtils.decode("irN$pl_%OPw&xx"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        try {
            new Exception(AppUtils.decode("RgK$AOd%VuN&_sd'lDr"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    public void initCollectionsNoop(boolean b, long l, int i, boolean b2, boolean b3, String s, String s2, int i2, int i3) {
        JarException jarException = new JarException();
        Hashtable<Object, HashMap> hashtableObjectHashMap = new Hashtable<>();
        Manifest manifest = new Manifest();
        Manifest manifest2 = new Manifest();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    public void logTaggedState(String s, String s2, long l, long l2, long l3, float v, boolean b) {
        Hashtable<String, HashMap> hashtableStringHashMap = new Hashtable<>();
        ArrayList arrayList = new ArrayList<>();

    }

    public void allocateMap(float v, int i) {
        HashMap hashMap = new HashMap<>();
    }

    public void logElapsedState(double v, String s, double v2, int i, long l, long l2) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        long startMillis = System.currentTimeMillis();
        // Three-way clock check again; which line is logged depends only on the clock reads, not
        // on the six parameters.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("CGu$I_I%oef&Oq"), AppUtils.decode("LRq$wGV%ZVz&Uu"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("mcV"), AppUtils.decode("Wur"));
        } else {
            Log.d(AppUtils.decode("Svq$ECO%pyc"), AppUtils.decode("az"));
        }

    }

    public void logMapState(boolean b) {
        HashMap hashMap = new HashMap();

        long startMillis = System.currentTimeMillis();
        // Same clock comparison; the boolean parameter does not influence which branch is chosen.
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("FyG$roE%d"), AppUtils.decode("RZw$GWK%cxP&Fz"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("pxK$GoN%FAG&ksu'gz"), AppUtils.decode("RX_$vNs%te"));
        } else {
            Log.d(AppUtils.decode("lrN$ox"), AppUtils.decode("Aam$gYW%h"));
        }

    }

    /**
     * The returned Date holds the time of this call; none of the nine arguments affect it.
     */
    public Date createTimestamp(long l, double v, long l2, long l3, int i, double v2, long l4, float v3, float v4) {
        HashMap hashMap = new HashMap<>();
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        return new Date();
    }

    public void logSequenceState(float v, boolean b, int i, double v2, String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        // This line is logged on every call before the clock check, so each call writes two debug
        // lines.
        Log.d(AppUtils.decode("Qrn"), AppUtils.decode("vC"));

        long startMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < startMillis) {
            Log.d(AppUtils.decode("oAg$Tby%eyd"), AppUtils.decode("uGa$Sa_%Gmq"));
        } else if (System.currentTimeMillis() == startMillis) {
            Log.d(AppUtils.decode("uO"), AppUtils.decode("Luf$avs"));
        } else {
            Log.d(AppUtils.decode("Twm$OJE%r"), AppUtils.decode("iaO$Ulw%iSX"));
        }

    }

    public void logTagged(String s, String s2, String s3, long l) {

        // The tag is built by TextJoiner.join from three parts; only the middle part goes through
        // AppUtils.decode, while the first and third literals are passed as written.
        Log.d(TextJoiner.join("RGp$BqI%_DH&po", AppUtils.decode("cRr$qBY"), "zHC$gxe%dzd"), AppUtils.decode("rsM$uRW%ws"));
    }

    /**
     * Has an empty body, so calling it has no effect whatever the arguments.
     */
    public void noOpHandler(String s, long l, long l2, boolean b, String s2, String s3) {
    }
}
