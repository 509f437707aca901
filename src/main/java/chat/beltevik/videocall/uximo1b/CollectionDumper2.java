/*
 * Prints small generated collections and a 3x4 multiplication grid to standard output. It also
 * logs one of three debug messages depending on how the wall clock compares with a time from
 * StackFiller, ClockSource or a fresh clock read. Maps, lists and stacks are filled in for loops
 * with empty bodies. In those loops the update clause is a helper call (MapHelper.putAndStep,
 * ListFiller.addAndStep or StackFiller.pushAndStep) whose return value becomes the next counter,
 * so when each loop ends depends on that return. The class has no fields. printTwoMatrices is the
 * only method that calls another method of the class, checkTimeAndFormat.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CollectionDumper2 {
    /**
     * MapHelper is reset first; the 66-step loop that follows has an empty body, and the method
     * then prints the same 3x4 product grid as printMatrixGrid.
     */
    private void printMatrixAfterReset(long stamp, boolean grid74_primed, boolean spin) {
        MapHelper.reset();
        for (int row = 0; row < 66; row++) {
        }
        int neutronTest[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                neutronTest[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), neutronTest[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void logMessage(double ronnAt71, boolean displayMicro, int hertzFuel) {
        // The tag comes from MatrixPrinter.decode while the message comes from
        // StringDecoder.decode, unlike the other log calls in this class, which decode both
        // through StringDecoder.
        Log.d(MatrixPrinter.decode("iqZ$Yy"), StringDecoder.decode("pFY$LLw%cIB&Eh"));
    }

    public void printMapEntries(boolean angularMom, String planckEps) {
        ArrayList<Object> approx58_syncMe = new ArrayList<>();
        ArrayList<Object> z_vectorDate_sev = new ArrayList<>();
        ArrayList<Object> new_phaseCurrentDate_half = new ArrayList<>();
        ArrayList<Object> neutronKwh50_radioTick = new ArrayList<>();
        ArrayList<Object> radioPendingExa = new ArrayList<>();
        ArrayList<Object> clockHz18Opt_hertzFrozen = new ArrayList<>();
        ArrayList<Object> pico = new ArrayList<>();
        ArrayList<Object> alphaWeek7 = new ArrayList<>();
        Manifest planckCrossover = new Manifest();
        Manifest matrixUnmapped = new Manifest();
        Manifest targets = new Manifest();
        Manifest hubblePhi17 = new Manifest();
        Manifest buildZone_baselineMajor_watt14 = new Manifest();
        HashMap<String, String> universe25 = new HashMap<>();
        // putAndStep receives the counter, the map, a key built by ListFiller.buildKey from the
        // counter, the counter as value and a step of 1. Its return replaces tau, so the loop ends
        // once that return is 10 or more.
        for (int tau = 0; tau < 10; tau = MapHelper.putAndStep(tau, universe25, ListFiller.buildKey("Key", new StringBuilder(), tau), tau, 1)) {
        }
        // HashMap iteration order does not follow insertion order, so the printed entry lines may
        // appear in any sequence.
        for (Map.Entry<String, String> gauge : universe25.entrySet()) {
            System.out.println(gauge);
        }
    }

    public void printMatrixGrid(int lag59, float oe2pi, double clockPh_tau, String alphaCurrentTock, double windCastSkyMgauss, double yawNorth_lag, int gateStar) {
        Hashtable<String, String> microLatitude = new Hashtable<>();
        int messageSkyProbe[][] = new int[3][4];
        // Each cell is (row+1)*(col+1), giving printed rows 1 2 3 4, 2 4 6 8 and 3 6 9 12, each
        // ended by println.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                messageSkyProbe[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), messageSkyProbe[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    public void loopNoOp(boolean m6StepCount_pulse, boolean planckPower23, int syncNorth_frozen45, double skySpring, int moment37) {
        DecimalFormat channelKelvinSafe_UncertaintyNano = new DecimalFormat();
        DecimalFormat mantraNorth11TotalEpsilon_N = new DecimalFormat();
        DecimalFormat quantumAutoTaskChek = new DecimalFormat();
        DecimalFormat userSkyStar_amp = new DecimalFormat();
        DecimalFormat ms = new DecimalFormat();
        DecimalFormat femto_alphaDelay = new DecimalFormat();
        DecimalFormat galaxySimpleDateFormat13 = new DecimalFormat();
        DecimalFormat dishNorthMain = new DecimalFormat();
        Hashtable<String, Object> amp = new Hashtable<>();
        // Runs 69 iterations with an empty body; the eight DecimalFormats and the Hashtable above
        // are built and dropped.
        for (int synchroBonusFuture = 0; synchroBonusFuture < 69; synchroBonusFuture++) {
        }
    }

    public void logInfo(float yawDate61, long baseline62) {
        Manifest lendingDate = new Manifest();
        Hashtable<String, Integer> neutronTask72 = new Hashtable<>();
        Log.d(StringDecoder.decode("WJY$QMS%dTU&ab"), StringDecoder.decode("MJO$Bqe%pAm"));
    }

    public void initFormats(long msTemp55_highFemto, String femto15RuntimeDate_grace, int femtoTimerDwellUnmapped, boolean grace, double spinHubbleTock) {
        DecimalFormat m4 = new DecimalFormat();
        JarException dateCutoff = new JarException();
    }

    /**
     * Runs two three-way clock checks in turn, so each call logs exactly two lines. The first
     * check is against a StackFiller time; the second is against a clock read just taken, where
     * the earlier-than branch needs the wall clock to be set back.
     */
    public SimpleDateFormat checkTimeAndFormat(long year45, int before78_solarEpsilon, double sirius_dogVal) {
        Manifest epsilonLoot = new Manifest();
        DecimalFormat horizonNew = new DecimalFormat();
        long computeSnp = StackFiller.timestamp("lbd$y", StringDecoder.decode("cPR"));
        if (System.currentTimeMillis() < computeSnp) {
            Log.d(StringDecoder.decode("lvW$jsw%fE"), StringDecoder.decode("wvB$erv%_hc&Rt"));
        } else if (System.currentTimeMillis() == computeSnp) {
            Log.d(StringDecoder.decode("ZTI$biD%tny"), StringDecoder.decode("Cr"));
        } else {
            Log.d(StringDecoder.decode("twA$Vp"), StringDecoder.decode("BvG$lsD%qJV&NZb'Hs"));
        }
        long baselineTomorrow = System.currentTimeMillis();
        if (System.currentTimeMillis() < baselineTomorrow) {
            Log.d(StringDecoder.decode("ZlU$pzt%xFF"), StringDecoder.decode("yW_$m"));
        } else if (System.currentTimeMillis() == baselineTomorrow) {
            Log.d(StringDecoder.decode("piq$VSm%gtq&vph"), StringDecoder.decode("ZA"));
        } else {
            Log.d(StringDecoder.decode("eQE$Utd%txx&KXh"), StringDecoder.decode("zcZ$xMq%yV_&XmT"));
        }
        SimpleDateFormat zepto72_watt64 = new SimpleDateFormat();
        // A new SimpleDateFormat with the default pattern and locale; it carries nothing from the
        // checks above.
        return zepto72_watt64;
    }

    public void drainStack(String temp46, long semiEpsilonDate_a, int amp, String signal48, float alpha87, String tock63) {
        long matrixBoot_channel = StackFiller.timestamp("DjY$UQD", StringDecoder.decode("AK"));
        if (System.currentTimeMillis() < matrixBoot_channel) {
            Log.d(StringDecoder.decode("fT_$ydp%PRP&ra"), StringDecoder.decode("dFj$SNx%ukB&wbV'Njt"));
        } else if (System.currentTimeMillis() == matrixBoot_channel) {
            Log.d(StringDecoder.decode("gdZ$EQy%NYw&hsm'EO"), StringDecoder.decode("NHr$ASu"));
        } else {
            Log.d(StringDecoder.decode("oxt$BcQ%O_J&uQi'ah"), StringDecoder.decode("bev$Dq"));
        }
        Stack<String> ms83x = new Stack<>();
        // The stack is filled in the loop's update clause and pushes happen in counter order, so
        // the pop loop below prints the elements last-pushed first.
        for (int waveUncertainty_uncertaintyTick = 0; waveUncertainty_uncertaintyTick < 10; waveUncertainty_uncertaintyTick = StackFiller.pushAndStep("Str$ing", new StringBuilder(), waveUncertainty_uncertaintyTick, ms83x, waveUncertainty_uncertaintyTick, 1)) {
        }
        // Pops until empty, so the stack holds nothing when the method returns.
        while (!ms83x.isEmpty()) {
            System.out.println(ms83x.pop());
        }
    }

    public void printTwoMatrices(int amp_universeLendingLapse54, String wave, int semiTemp28) {
        MatrixPrinter.prepare();
        int indoorSpringCalc[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                indoorSpringCalc[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), indoorSpringCalc[row][col], " ", System.out);
            }
            System.out.println();
        }
        int neutronDistanceMinor_lag26[][] = new int[3][4];
        for (int row_state = 0; row_state < 3; row_state++) {
            for (int col = 0; col < 4; col++) {
                neutronDistanceMinor_lag26[row_state][col] = (row_state + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), neutronDistanceMinor_lag26[row_state][col], " ", System.out);
            }
            System.out.println();
        }
        // The returned formatter is not read, so this call matters only for the two log lines
        // checkTimeAndFormat emits.
        SimpleDateFormat narrowDoubleUncertainty = this.checkTimeAndFormat(6086L, 891, -1.2972862593480579);
    }

    public void printCreatedList(long star71, long projectNorth26, double microEpsilonSkyEps47, float briefDate_innerNs73) {
        HashMap<String, Object> concrete87Hidden = new HashMap<>();
        ArrayList<Object> pending = new ArrayList<>();
        SimpleDateFormat phaseTemp = new SimpleDateFormat();
        // The list comes from ListFiller.createList, and addAndStep then appends to it through the
        // loop's update clause; the for-each prints the elements in list order.
        ArrayList<String> urgent = ListFiller.createList("QN_$qIY", StringDecoder.decode("cXo$FOb%XOX"));
        for (int nanoJammed58_fetchMe85 = 0; nanoJammed58_fetchMe85 < 10; nanoJammed58_fetchMe85 = ListFiller.addAndStep("Str$ing", new StringBuilder(), nanoJammed58_fetchMe85, urgent, nanoJammed58_fetchMe85, 1)) {
        }
        for (String hidden12 : urgent) {
            System.out.println(hidden12);
        }
    }

    public void checkLimitTime(long ksecondNow, float femtoSwampUncertainty) {
        // Here the reference is ClockSource.limitTime(), read once, while currentTimeMillis is
        // read again in each branch condition.
        long limit = ClockSource.limitTime();
        if (System.currentTimeMillis() < limit) {
            Log.d(StringDecoder.decode("hVF$qi_%YTi&AK_'Yi"), StringDecoder.decode("Llt$BMT%QIa&jkw'oc"));
        } else if (System.currentTimeMillis() == limit) {
            Log.d(StringDecoder.decode("zM"), StringDecoder.decode("Kn"));
        } else {
            Log.d(StringDecoder.decode("n_R$f"), StringDecoder.decode("YlY$eul%y_b&ALX"));
        }
    }

    public void drainStackLoop(double signal21) {
        HashMap<String, String> magneticFieldCutoff30_neutronPayload = new HashMap<>();
        DecimalFormat tauNorthNewUltraRegion = new DecimalFormat();
        Stack<String> chartModule = new Stack<>();
        // Same push-then-pop pattern as drainStack, with no clock check beforehand.
        for (int baseline_clockQuantum = 0; baseline_clockQuantum < 10; baseline_clockQuantum = StackFiller.pushAndStep("Str$ing", new StringBuilder(), baseline_clockQuantum, chartModule, baseline_clockQuantum, 1)) {
        }
        while (!chartModule.isEmpty()) {
            System.out.println(chartModule.pop());
        }
    }

    public void initJarException(float lend, String plancknsMaintClock) {
        JarException gapDate1Date = new JarException();
    }

    public void printCappedSum(float k, int earthZoneEps) {
        int year25 = 0;
        // Adds 1, 2, 3 and stops once the total reaches 5; the total goes 1, 3, 6, so 6 is
        // printed.
        for (int userUnmapped43 = 1; userUnmapped43 <= 10; userUnmapped43++) {
            year25 += userUnmapped43;
            if (year25 >= 5) {
                break;
            }
        }
        System.out.println(year25);
    }
}
