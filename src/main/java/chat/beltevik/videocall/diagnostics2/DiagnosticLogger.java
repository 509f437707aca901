/*
 * Writes debug entries through android.util.Log and prints product tables and odd-number running
 * sums to standard output, keeping no instance state between calls. Several methods take a
 * reference time from System.currentTimeMillis and compare fresh readings against it to pick one
 * of three log entries. logAndCheckTime reuses that logic by calling the private logTimeComparison
 * after its own entry. Log text comes from AppUtils.stripNoiseChars, except that logNestedMessage
 * builds its tag from nested TextJoiner.join calls. Methods with a result hand back a new object:
 * a default SimpleDateFormat, an empty String or an unstarted Thread.
 */
package chat.beltevik.videocall.diagnostics2;

import app.animation.TextJoiner;

import app.text.AppUtils;

import app.format.FieldFormatter;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DiagnosticLogger {
    private void ignoreParams(String tag, String msg, int level, double ratio, float x) {
    }

    private void prepareDateFormat(double ratio) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
    }

    private void logTimeComparison() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Hashtable table = new Hashtable();
        for (int i = 0; i < 36; i++) {
        }
        // Takes a reference time; each test then reads the clock again, so the first branch runs
        // only if the clock has stepped back since the reference, the second only if the new
        // reading is still in the same millisecond, and otherwise the third.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("Inu$tnh%bVd&n_i'x"), AppUtils.stripNoiseChars("Zyi$kcL%qxi&gtg"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            String tag = AppUtils.stripNoiseChars("WEN$sUt%eHj&ocD'D");
            String message = AppUtils.stripNoiseChars("WWh$ddV");
            Log.d(tag, message);
        } else {
            String tag2 = AppUtils.stripNoiseChars("CtK$u");
            String message2 = AppUtils.stripNoiseChars("eRw$DFx%kJ");
            Log.d(tag2, message2);
        }
    }

    public void ignoreFlag(boolean z, double ratio) {
    }

    public void prepareCollections(float x, long user, boolean isPaid, int level, String sessionId, int price, boolean btcState) {
        Manifest jarEntry = new Manifest();
        Hashtable table = new Hashtable();
    }

    public void prepareJarException(long time, String text, boolean first, boolean second, boolean third) {
        new JarException();
    }

    public SimpleDateFormat createDefaultFormat(double a, double b, long user, String sessionId, double p, boolean isPaid, double a2, int pl, long user2) {
        Manifest jarEntry = new Manifest();
        for (int i = 0; i < 51; i++) {
        }
        return new SimpleDateFormat();
    }

    public SimpleDateFormat buildOddSumFormat(double a, String b, double c, boolean d, boolean e, double f, String h, float i, float j) {
        Date date = new Date();
        new HashMap();
        int sum = 0;
        // Only odd values add to the sum, printing running totals 1, 4, 9, 16, 25; the returned
        // format does not depend on them.
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
        return new SimpleDateFormat();
    }

    public void logNestedMessage(boolean flag, long user, double price) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        SimpleDateFormat dateFormat6 = new SimpleDateFormat();
        SimpleDateFormat dateFormat7 = new SimpleDateFormat();
        SimpleDateFormat dateFormat8 = new SimpleDateFormat();
        SimpleDateFormat dateFormat9 = new SimpleDateFormat();
        // The tag is an outer TextJoiner.join over a literal, an inner join of three parts (the
        // middle one passed through AppUtils.stripNoiseChars) and a short literal; only the
        // message goes straight through stripNoiseChars.
        Log.d(TextJoiner.join("pul$FbG%vmg&EMu", TextJoiner.join("Prv$kPk%mvH&_Cs'uO", AppUtils.stripNoiseChars("Kgp$Xxp%LAm&pSJ'zn"), "ZBI$VJG%sZB&Jll"), "oZ"), AppUtils.stripNoiseChars("QGZ$VPk%S"));
    }

    public void printMatrices(float a, int b, String c, double d, boolean e, float f, double g, double h, float i) {
        new HashMap();
        Date date = new Date();
        Manifest jarFile = new Manifest();
        Manifest jarFile2 = new Manifest();
        Manifest jarFile3 = new Manifest();
        Manifest jarFile4 = new Manifest();
        Manifest jarFile5 = new Manifest();
        Manifest jarFile6 = new Manifest();
        Manifest jarFile7 = new Manifest();
        Manifest jarFile8 = new Manifest();
        // A 3x4 table whose cells are 1-based row times column, e.g. row index 2, column index 3
        // gives 3*4=12; the loop bounds must match the dimensions {3, 4}.
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        // Declared before the tables, but only the odd-number loop at the end adds to it.
        int sum = 0;
        for (int i2 = 0; i2 < 3; i2++) {
            for (int i3 = 0; i3 < 4; i3++) {
                iArr[i2][i3] = (i2 + 1) * (i3 + 1);
                PrintStream printStream = System.out;
                FieldFormatter.appendAndPrint(new StringBuilder(), iArr[i2][i3], " ", printStream);
            }
            System.out.println();
        }
        // A second, separate table with the same products is built and printed, so the output
        // shows the rows 1 2 3 4, 2 4 6 8, 3 6 9 12 twice.
        int[][] iArr2 = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i4 = 0; i4 < 3; i4++) {
            for (int i5 = 0; i5 < 4; i5++) {
                iArr2[i4][i5] = (i4 + 1) * (i5 + 1);
                PrintStream printStream2 = System.out;
                FieldFormatter.appendAndPrint(new StringBuilder(), iArr2[i4][i5], " ", printStream2);
            }
            System.out.println();
        }
        // Same three-way clock check as logTimeComparison: a backward step, the same millisecond,
        // or later, each judged on a new reading.
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("axV$Kgy%own&izA'rVP"), AppUtils.stripNoiseChars("rmT$nhc%Tni"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("jbH$BP"), AppUtils.stripNoiseChars("Xf"));
        } else {
            Log.d(AppUtils.stripNoiseChars("piw$CAf"), AppUtils.stripNoiseChars("EpW$Isp%ort&MQi"));
        }
        // Running totals of the odd values 1 through 9 print as 1, 4, 9, 16, 25.
        for (int i6 = 1; i6 <= 10; i6++) {
            if (i6 % 2 != 0) {
                sum += i6;
                System.out.println(sum);
            }
        }
    }

    public Thread printMatrixAndNewThread(float a, boolean flag, int b, long user, String c, long user2, long user3, int d, long user4) {
        new DecimalFormat();
        int[][] iArr = (int[][]) Array.newInstance(int.class, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                PrintStream printStream = System.out;
                // Each cell gets its own StringBuilder along with a space separator and
                // System.out.
                FieldFormatter.appendAndPrint(new StringBuilder(), iArr[i][i2], " ", printStream);
            }
            System.out.println();
        }
        // The Thread is built without a Runnable and is not started; any exception raised inside
        // the try, such as one from AppUtils.stripNoiseChars, is rethrown wrapped in a
        // RuntimeException.
        try {
            new Exception(AppUtils.stripNoiseChars("Vjm$nPj%Kj"));
            return new Thread();
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    public String logAndCheckTime(String user, int b, double c, double p, float a, float d, float e, int f) {
        JarException jarException = new JarException();
        Manifest manifest = new Manifest();
        JarException jarException2 = new JarException();
        Log.d(AppUtils.stripNoiseChars("ULy$Zmz%lHl&EvI'ZwO"), AppUtils.stripNoiseChars("Evt$ZOJ%W"));
        // Logs its own entry first, then the private time comparison adds exactly one of its three
        // entries, so each call writes two log lines.
        logTimeComparison();
        return new String();
    }

    public String logTimeAndReturnString(boolean flag, long user, float a, long b, float c, int d, double p, float e) {
        new Hashtable();
        new DecimalFormat();
        Hashtable table = new Hashtable();
        // A fixed entry is logged before and after the time check, so each call writes three
        // entries, and only the middle one is chosen by the clock.
        Log.d(AppUtils.stripNoiseChars("kff$kvy%ged"), AppUtils.stripNoiseChars("orR$viE%RsJ"));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("hNH$Mvw%BvC&l"), AppUtils.stripNoiseChars("lCE$Euu%pdl&ha"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("xnX"), AppUtils.stripNoiseChars("Ts_$OwW%N"));
        } else {
            Log.d(AppUtils.stripNoiseChars("fj"), AppUtils.stripNoiseChars("XOy$bk"));
        }
        Log.d(AppUtils.stripNoiseChars("bsZ"), AppUtils.stripNoiseChars("NGS$j"));
        return new String();
    }

    public void logTimeChecks(int b, float a, String x, double c) {
        // Runs the entry-then-clock-check sequence twice, so each call writes four entries, and
        // the two checks can land in different branches.
        Log.d(AppUtils.stripNoiseChars("uEb$h"), AppUtils.stripNoiseChars("ePe$N"));
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("HNF$HcX%mwh&S"), AppUtils.stripNoiseChars("TQA$yxg%JRY&fkP'Lid"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(AppUtils.stripNoiseChars("Wdi"), AppUtils.stripNoiseChars("vqd$wwX%gPM&fdG'dBH"));
        } else {
            Log.d(AppUtils.stripNoiseChars("cVD$vuK%NqL&VHA'Xs"), AppUtils.stripNoiseChars("XNr$Kgu%yHI&_Qb"));
        }
        Log.d(AppUtils.stripNoiseChars("GRa$Lht%mog&kHR'KUX"), AppUtils.stripNoiseChars("pRj$yrh%k"));
        // A new reference is taken instead of reusing the first, so this check only measures time
        // elapsed after the third entry was logged.
        long currentTimeMillis2 = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis2) {
            Log.d(AppUtils.stripNoiseChars("zvF$QIY%MdM&kro'Pq"), AppUtils.stripNoiseChars("Rwr$zIl%H"));
        } else if (System.currentTimeMillis() == currentTimeMillis2) {
            Log.d(AppUtils.stripNoiseChars("voV$rmG"), AppUtils.stripNoiseChars("yS"));
        } else {
            Log.d(AppUtils.stripNoiseChars("RS"), AppUtils.stripNoiseChars("Gwn$_nJ%TJ"));
        }
    }
}
