/*
 * Builds short-lived formatter, map and manifest objects, compares the wall clock with a reference
 * time to log one of three debug messages, and runs small fixed loops. The class has no fields, so
 * no state is shared and the methods can be called in any order. There are two internal calls:
 * buildProperties calls createEmptyProperties, and runAllocation calls allocateScratchMaps. Log
 * tags and messages are decoded through StringDecoder.decode on every call rather than kept as
 * constants.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class ClockLogger {
    /**
     * Allocates two Date objects stamped with the current time and two empty Hashtables, all local
     * and dropped on return.
     */
    private void allocateScratchMaps(int rows, int cols, double deviceHz, float warpPct) {
        Date buildMarker = new Date();
        Hashtable<String, Integer> tiltBuckets = new Hashtable<>();
        Date sunTime = new Date();
        Hashtable<String, Object> ionProbe = new Hashtable<>();
    }

    public void logFormatterStatus(long signal30) {
        DecimalFormat traceFormatter = new DecimalFormat();
        SimpleDateFormat verifyFormatter = new SimpleDateFormat();
        Manifest whirlManifest = new Manifest();
        // Tag and message are both decoded on each call; the formatter and manifest built above
        // take no part in what is logged.
        Log.d(StringDecoder.decode("WAP$miE%bvE&pwk'L"), StringDecoder.decode("ODC$UFM"));
    }

    public void checkDeadline(boolean peak22, float pentaHz, boolean partsPerBillion, float solarIndex, float giggaHz, String earthClock, int ppb, boolean gamaHz, long signal32) {
        Hashtable<String, String> top_zone_duration = new Hashtable<>();
        Hashtable<String, Object> millennium = new Hashtable<>();
        Hashtable<String, Integer> numbers = new Hashtable<>();
        // The value is treated as epoch milliseconds, because it is compared with
        // System.currentTimeMillis() in the branches below.
        long computeAt71 = StackFiller.timestamp("wv_$GjM%mdq&PL", StringDecoder.decode("WcV$TNF%kcZ"));
        // Each branch condition reads the clock again, so a reading that ticks past the deadline
        // between the two tests falls through to the else branch.
        if (System.currentTimeMillis() < computeAt71) {
            Log.d(StringDecoder.decode("ziN$rTQ%GPO"), StringDecoder.decode("Xaw$vei%UaL"));
        } else if (System.currentTimeMillis() == computeAt71) {
            Log.d(StringDecoder.decode("hXo$xGo%wHs&D"), StringDecoder.decode("jir$IeI%cvW&_m"));
        } else {
            Log.d(StringDecoder.decode("jaU$FD"), StringDecoder.decode("TVN$anT%wo_&q_F'Xz"));
        }
        // Logged after whichever branch ran, so each call emits exactly two debug lines.
        Log.d(StringDecoder.decode("VMA$KFk%BtG"), StringDecoder.decode("teX$Jq"));
    }

    public void checkExpiry(String stall, String eraNs, double gout, long signal34) {
        Manifest bonusManifest = new Manifest();
        ArrayList<String> pico41 = new ArrayList<>();
        Manifest japExpiry = new Manifest();
        // Same three-way deadline check as checkDeadline but with no trailing log, so each call
        // emits one debug line.
        long killAt58 = StackFiller.timestamp("mkg", StringDecoder.decode("xkD$UUL%Shl&S"));
        if (System.currentTimeMillis() < killAt58) {
            Log.d(StringDecoder.decode("Zdm$I"), StringDecoder.decode("uuM$Fp"));
        } else if (System.currentTimeMillis() == killAt58) {
            Log.d(StringDecoder.decode("oUK"), StringDecoder.decode("hLS$J"));
        } else {
            Log.d(StringDecoder.decode("IN"), StringDecoder.decode("QQj$Cjx"));
        }
    }

    public void initLibrary(int clockHz_priorCheck, float warp6) {
        // releaseLibrary is the matching method that calls MatrixPrinter.release.
        MatrixPrinter.init();
    }

    public Properties buildProperties(boolean northFocal65, String cosmic_state, double clockMem2) {
        MapHelper.prepare();
        // The Properties returned here is discarded; the method returns a separate new instance at
        // the end.
        createEmptyProperties(-4.582969631438329, 2.28746292828286, 5061, -1.0153302F);
        for (int j_row = 0; j_row < 4; j_row++) {
            // do nothing
        }
        // Adds 1, 2, 3 and so on, stopping as soon as the total reaches 5: the total goes 1, then
        // 3, then 6, so 6 is printed and step stops at 3.
        int ms88 = 0;
        int step = 1;
        while (step <= 10) {
            ms88 += step;
            if (ms88 >= 5) break;
            step++;
        }
        System.out.println(ms88);
        return new Properties();
    }

    public void initCollections() {
        JarException sumAt66 = new JarException();
        HashMap<String, String> phaseStartup = new HashMap<>();
        JarException jupiterExpiry = new JarException();
    }

    public void releaseLibrary(float jupiterGauge) {
        MatrixPrinter.release();
    }

    public void checkClock(long northFocal32_postCheck, String dwell, boolean plainM_phase, String g7, boolean tick61, double clockMem2_notPrinted, String coolingPhase, String hertz_linePrinter) {
        ArrayList<Object> sweatWell = new ArrayList<>();
        HashMap<String, Object> clockHz = new HashMap<>();
        DecimalFormat dFormat00 = new DecimalFormat();
        // The reference is read from the clock itself, so the later reads are equal (same
        // millisecond) or later; the first branch runs only if the wall clock is set back between
        // reads.
        long phaseSafe61_noMemoChange = System.currentTimeMillis();
        if (System.currentTimeMillis() < phaseSafe61_noMemoChange) {
            Log.d(StringDecoder.decode("vEf$rCc%JCp&Uc"), StringDecoder.decode("mXa$YVG"));
        } else if (System.currentTimeMillis() == phaseSafe61_noMemoChange) {
            Log.d(StringDecoder.decode("SNQ$m_P%dV"), StringDecoder.decode("rXS$A_q%HW_&yTG"));
        } else {
            Log.d(StringDecoder.decode("Cai$PuW%djZ&pgG'Oxo"), StringDecoder.decode("RIi$WR"));
        }
    }

    public void prepareCaches(double protonKg, String spinCharge, int clockTemp44, int phaseStartupMs) {
        JarException yawAt85 = new JarException();
        Hashtable<String, Integer> maskAt578 = new Hashtable<>();
        Hashtable<String, Object> stageYear = new Hashtable<>();
        Hashtable<String, Object> date72 = new Hashtable<>();
    }

    public SimpleDateFormat printMatrixAndFormat(int magneticField, double year88, float amp, boolean clock56, String exaNs, float neutronPos, boolean tock, String unmappedString) {
        HashMap<String, Integer> casePressure = new HashMap<>();
        HashMap<String, Object> ms24 = new HashMap<>();
        HashMap<String, Object> celsius30 = new HashMap<>();
        HashMap<String, Integer> nanoHz = new HashMap<>();
        HashMap<String, Object> timeYear = new HashMap<>();
        Hashtable<String, String> rhythm = new Hashtable<>();
        Log.d(StringDecoder.decode("URJ$iY"), StringDecoder.decode("f_W$LWs%ZBR&EP"));
        // runs a single iteration
        for (int x = 1; x > 0; x--) {
            // Each cell holds (row+1)*(col+1), so the printed rows are 1 2 3 4, then 2 4 6 8, then
            // 3 6 9 12, with println ending each row.
            int plank[][] = new int[3][4];
            for (int row = 0; row < 3; row++) {
                for (int col = 0; col < 4; col++) {
                    plank[row][col] = (row + 1) * (col + 1);
                    MatrixPrinter.printCell(new StringBuilder(), plank[row][col], " ", System.out);
                }
                System.out.println();
            }
        }
        try {
            // The Exception is constructed but not thrown, so the catch runs only if decode or the
            // constructor itself fails, and that failure is rethrown unchecked.
            Exception ns = new Exception(StringDecoder.decode("fOh$owq%VHO&Ng"));
        } catch (Exception error38) {
            throw new RuntimeException(error38);
        }
        SimpleDateFormat horizon = new SimpleDateFormat();
        return horizon;
    }

    public void logLoopCount(int signal41, int mediumN, String kit11, double halfEra, boolean ppb44, long spark29, long fuelA51) {
        Log.d(StringDecoder.decode("nBM$wb_%OAs&IrX'AV"), StringDecoder.decode("uGI$saS%Sy"));
        int x;
        // Counts x from 0 up to 43 with an empty body, so x ends at 43.
        for (x = 0; x < 43; x++) {
        }
    }

    public void checkTimestamp(int eraHz, String dateIoniser, float energy13) {
        Date age59 = new Date();
        Hashtable<String, String> magA438Mv = new Hashtable<>();
        long creation = System.currentTimeMillis();
        // As in checkClock, this branch can run only if the wall clock moves backwards after
        // creation was read.
        if (System.currentTimeMillis() < creation) {
            Log.d(StringDecoder.decode("Mze$EiM%AYF&w"), StringDecoder.decode("afk$ljM%w"));
        } else if (System.currentTimeMillis() == creation) {
            Log.d(StringDecoder.decode("RAq$uSe%iK"), StringDecoder.decode("KRP$uvK%byJ"));
        } else {
            Log.d(StringDecoder.decode("WRl$kCb%iFQ&KQg'UB"), StringDecoder.decode("VDU$Xwl%mU"));
        }
    }

    /**
     * Returns a fresh empty Properties on each call; the arguments, the Manifest and the Hashtable
     * do not affect it.
     */
    public Properties createEmptyProperties(double base, double yearMaint, long nanoUntil, float wowFlut) {
        Manifest femtoTime = new Manifest();
        Hashtable<String, String> creationAt973 = new Hashtable<>();
        return new Properties();
    }

    public void runAllocation(double date93, double femtoPendingDate, boolean peak72, String emfInSync) {
        // Passes fixed dimensions and rates to the private helper, which only allocates local
        // objects.
        this.allocateScratchMaps(1921, 396, 5.457232880122648, -1.1976347F);
    }
}
