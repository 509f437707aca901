/*
 * Prints generated lists, stacks and a 3x4 product grid to standard output, and logs one of three
 * debug messages after comparing the wall clock with a reference time. Several public methods pass
 * fixed arguments on to another method of the class: startSequence to printListAndMatrix,
 * throwAndRunLater to printCollectedStrings, initAndLogMap to logMapInfo, and printRunningSum to
 * noOp. The class has no fields, so nothing carries over between calls and no call order is
 * required.
 */
package chat.beltevik.videocall.uximo1b;

import app.StackFiller;

import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.Manifest;

public class MatrixPrinter2 {
    public void startSequence() {
        Hashtable<String, Object> sourceKernel = new Hashtable<>();
        Hashtable<String, Object> ionWave = new Hashtable<>();
        Hashtable<String, Integer> bulk = new Hashtable<>();
        // printListAndMatrix's output does not depend on the arguments passed here.
        this.printListAndMatrix(337L, 8792, -0.4154847456716322, true, StringDecoder.decode("vcI$PAM%I"), -4.850755F, 0, -0.004851043F);
    }

    public void checkBuildTime() {
        SimpleDateFormat radioSnp = new SimpleDateFormat();
        DecimalFormat matrix34 = new DecimalFormat();
        // StackFiller.timestamp supplies the reference; each branch condition reads the clock
        // again, so a tick between the tests sends the call to the else branch.
        long bonusFuture = StackFiller.timestamp("uvE$NRM", StringDecoder.decode("xYE$APz%MFI&Onq'Jv"));
        if (System.currentTimeMillis() < bonusFuture) {
            Log.d(StringDecoder.decode("Tpn$tWZ%irT"), StringDecoder.decode("vpv$daT%hFE"));
        } else if (System.currentTimeMillis() == bonusFuture) {
            Log.d(StringDecoder.decode("oOg$mVp"), StringDecoder.decode("OiM$caD%dXN&BO_'Ukf"));
        } else {
            Log.d(StringDecoder.decode("nXB$XQG%j_q"), StringDecoder.decode("nJ"));
        }
    }

    public void printRunningSum(int hubbleYawSecGate54, int matrix18, long clockDwell, float solar, long year90) {
        Hashtable<String, Integer> radioField = new Hashtable<>();
        // noOp has an empty body, so this call does nothing before the sum is computed.
        this.noOp();
        int ms44 = 0;
        int ms27;
        ms27 = 1;
        // Adds 1, 2, 3 and so on, breaking once the total reaches 5: the total goes 1, 3, 6, so 6
        // is printed and ms27 stops at 3.
        while (ms27 <= 10) {
            ms44 += ms27;
            if (ms44 >= 5) break;
            ms27++;
        }
        System.out.println(ms44);
    }

    public void throwAndRun(float yawAt55, int neutronHuman, String femtoValue, double programGauge, int watt9, String femtoTransfer, long star, int timeEpsilon) {
        int protonPolar;
        // Counts protonPolar from 0 to 10 with an empty body.
        for (protonPolar = 0; protonPolar < 10; protonPolar++) {
        }
        try {
            // The Exception is built but never thrown; the catch sees only a failure from decode
            // or the constructor and rethrows it as a RuntimeException.
            Exception constantMs = new Exception(StringDecoder.decode("y_K$nlA%iP"));
        } catch (Exception neutronTemp) {
            throw new RuntimeException(neutronTemp);
        }
    }

    public void printGridAndLog(int femtoTemp, boolean matrix11, String temp10) {
        HashMap<String, String> hubbleHidden = new HashMap<>();
        ArrayList<Object> hubbleGuard = new ArrayList<>();
        ArrayList<Object> transfer = new ArrayList<>();
        // One line is logged before the grid and one after, so the two debug lines bracket the 3x4
        // output.
        Log.d(StringDecoder.decode("kek$GoP%JVm&dLY'DuM"), StringDecoder.decode("iYo$srH%zxM&_aV'm"));
        int plank51[][] = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                plank51[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), plank51[row][col], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("OfO$yK"), StringDecoder.decode("VbA"));
    }

    public void throwAndRunLater(boolean flux5) {
        try {
            Exception probe = new Exception(StringDecoder.decode("hHN$_Ux%y"));
        } catch (Exception plasmaSafe18) {
            throw new RuntimeException(plasmaSafe18);
        }
        // Reached only if the try above completes, since a caught exception is rethrown.
        this.printCollectedStrings(false, 3770, 7930, StringDecoder.decode("Zfm$PkU%dP"), false, true, StringDecoder.decode("suH$_O"), 1417);
    }

    public void initAndLogMap(String signal62, String femtoMass70, float transfer_year2005Date, double areaArrivalPpb, int matrix16, boolean matrix30, float joule6, boolean temp40, boolean clockSig75) {
        ArrayList<String> matrix6 = new ArrayList<>();
        Manifest plasmaChip = new Manifest();
        Hashtable<String, Integer> programOrbit = new Hashtable<>();
        // Hands off to logMapInfo, which logs one decoded line.
        this.logMapInfo(true, 577);
    }

    public void checkRemoteDeadline(long solarRes21, int emfCrossover_id, boolean duration45, long neutronStart20Ms, String fovValue, boolean north8) {
        // ClockSource.referenceTime() supplies the reference; one more line is logged after the
        // three-way check, so each call logs twice.
        long tr = ClockSource.referenceTime();
        if (System.currentTimeMillis() < tr) {
            Log.d(StringDecoder.decode("iCE$_Sb%AAp"), StringDecoder.decode("EKL$HBA%RlK&QPz'Lp"));
        } else if (System.currentTimeMillis() == tr) {
            Log.d(StringDecoder.decode("XHx$omp%YtH&tbo'aq"), StringDecoder.decode("uqo$vp"));
        } else {
            Log.d(StringDecoder.decode("xBc$twj%VbW&xmV"), StringDecoder.decode("K_R$tBU%TNm&lcv"));
        }
        Log.d(StringDecoder.decode("mOi$PfW%Y"), StringDecoder.decode("tpf$TGp%ZhJ&RSf'HZ"));
    }

    public Properties createTimedProperties(int solar65, int dwell71_scaled, boolean tick_solarSignal91) {
        // The reference is read from the clock itself, so the first branch runs only if the wall
        // clock is set back between reads.
        long creationAt23 = System.currentTimeMillis();
        if (System.currentTimeMillis() < creationAt23) {
            Log.d(StringDecoder.decode("TpC$S_B%Gwa&l"), StringDecoder.decode("eBL$WQB%BBw&z"));
        } else if (System.currentTimeMillis() == creationAt23) {
            Log.d(StringDecoder.decode("df"), StringDecoder.decode("sIS$rCr%xFC"));
        } else {
            Log.d(StringDecoder.decode("qPw$CDm%Dmq&VHs'dfQ"), StringDecoder.decode("oD_$jbq"));
        }
        try {
            Exception probe = new Exception(StringDecoder.decode("xGn$M"));
        } catch (Exception temp) {
            throw new RuntimeException(temp);
        }
        // A new empty Properties, returned only when the try block above completes.
        return new Properties();
    }

    public void executeTask(int year3_yearConstDate, double epsilon27GraceDate_channel2sev, String photonFuel, double micro3_year2ccFrequency, float solarSig, double neutronTrig_tau, int deuteriumMatrixIsUncertain, int tau) {
        // Delegates to ListFiller.refresh without passing on any of the arguments.
        ListFiller.refresh();
    }

    public void printCollectedStrings(boolean tock68Safe, int exa18UncertaintyDate_unmappedMe, int watt_programWidget, String sunWatchTable, boolean powerEqRuntime, boolean plasmaPvDate, String neutronLatitudeExpiry, long year2205UncertaintyDate) {
        SimpleDateFormat radioMicro = new SimpleDateFormat();
        Date frequencyPrimed = new Date();
        Manifest upsManifest = new Manifest();
        ArrayList<String> hoursTomorrow = new ArrayList<>();
        // First fills a list through addAndStep and prints it in list order, then fills a stack
        // through pushAndStep and prints it in reverse push order while popping it empty.
        for (int ppb5080_phiMass = 0; ppb5080_phiMass < 10; ppb5080_phiMass = ListFiller.addAndStep("Str$ing", new StringBuilder(), ppb5080_phiMass, hoursTomorrow, ppb5080_phiMass, 1)) {
        }
        for (String hahslist : hoursTomorrow) {
            System.out.println(hahslist);
        }
        Stack<String> femtoHorizon = new Stack<>();
        for (int matrix20 = 0; matrix20 < 10; matrix20 = StackFiller.pushAndStep("Str$ing", new StringBuilder(), matrix20, femtoHorizon, matrix20, 1)) {
        }
        while (!femtoHorizon.isEmpty()) {
            System.out.println(femtoHorizon.pop());
        }
    }

    public void printOddSums(float scale) {
        int msCurrentLate_rolling = 0;
        for (int synchro_transfer = 1; synchro_transfer <= 10; synchro_transfer++) {
            // Only odd counters are added, and the running total is printed after each one: 1, 4,
            // 9, 16, 25.
            if (synchro_transfer % 2 != 0) {
                msCurrentLate_rolling += synchro_transfer;
                System.out.println(msCurrentLate_rolling);
            }
        }
        // Same self-referenced clock check as createTimedProperties, run after the sums are
        // printed.
        long departSafe = System.currentTimeMillis();
        if (System.currentTimeMillis() < departSafe) {
            Log.d(StringDecoder.decode("yTQ$H"), StringDecoder.decode("eSf$nXl%GXn"));
        } else if (System.currentTimeMillis() == departSafe) {
            Log.d(StringDecoder.decode("hBg$INp%JJx&r"), StringDecoder.decode("wEX$BEG"));
        } else {
            Log.d(StringDecoder.decode("bvj$lUx%FPV&tm"), StringDecoder.decode("P_Q$wBj%HUq&b"));
        }
    }

    public void logMapInfo(boolean synchroLatitudeTest60_ppb, long matrix77) {
        DecimalFormat matrixDateStamped = new DecimalFormat();
        HashMap<String, String> geomagneticField_sender = new HashMap<>();
        Log.d(StringDecoder.decode("olg$oyc%ezY&b"), StringDecoder.decode("hRo$sa"));
    }

    public void printListAndMatrix(long msCheckAt39, long watt58_worldA388Uncertainty, double siriusNorth, boolean neutronWeekDate, String amp_bonus, float waveFuel, float joule, float ppb_worldMatrix) {
        SimpleDateFormat synchro = new SimpleDateFormat();
        Manifest radio = new Manifest();
        Manifest planck_time0 = new Manifest();
        ArrayList<String> hertzTest74_radioUncertainty = new ArrayList<>();
        // Prints the list built by addAndStep, then the product grid 1 2 3 4 / 2 4 6 8 / 3 6 9 12,
        // then logs one line.
        for (int zepto = 0; zepto < 10; zepto = ListFiller.addAndStep("Str$ing", new StringBuilder(), zepto, hertzTest74_radioUncertainty, zepto, 1)) {
        }
        for (String femtoPingUncertainty : hertzTest74_radioUncertainty) {
            System.out.println(femtoPingUncertainty);
        }
        int clockBoot_clockHz[][] = new int[3][4];
        for (int teslaFrequency40MemoChange = 0; teslaFrequency40MemoChange < 3; teslaFrequency40MemoChange++) {
            for (int emf_sweatJammed = 0; emf_sweatJammed < 4; emf_sweatJammed++) {
                clockBoot_clockHz[teslaFrequency40MemoChange][emf_sweatJammed] = (teslaFrequency40MemoChange + 1) * (emf_sweatJammed + 1);
                MatrixPrinter.printCell(new StringBuilder(), clockBoot_clockHz[teslaFrequency40MemoChange][emf_sweatJammed], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("xfI"), StringDecoder.decode("dna$QSS%i"));
    }

    public void noOp() {
        // no-op
    }
}
