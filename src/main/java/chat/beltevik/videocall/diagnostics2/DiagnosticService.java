/*
 * An Android Service whose methods build Android widgets, wrapper views from the images library,
 * formatters, maps and manifests as local objects, then write debug lines through Log.d. The tags
 * and messages pass through AppUtils.stripNoiseChars or TextJoiner.join. The class has no fields,
 * so no state is shared between calls, and apart from the Object returned by createGridObject
 * nothing built here outlives its method. logProgressInit calls configureManifest, and
 * createGridObject calls buildTableLayout. Several methods compare successive clock readings to
 * choose which line to log. Some wrap a constructed Exception in a try whose catch rethrows it as
 * a RuntimeException.
 */
package chat.beltevik.videocall.diagnostics2;

import app.animation.TextJoiner;

import app.text.AppUtils;

import android.util.Log;

public class DiagnosticService extends android.app.Service implements Marker {
    public DiagnosticService() {
    }

    @Override
    public android.os.IBinder onBind(android.content.Intent intent) {
        // Returning null from onBind tells Android that clients cannot bind to this service.
        return null;
    }

    /**
     * Builds nine empty maps and one ListView without reading either parameter, and neither
     * returns nor stores any of them.
     */
    private void buildHashMaps(double anotherDouble, String text) {
        java.util.HashMap hashMap1 = new java.util.HashMap();
        java.util.HashMap hashMap2 = new java.util.HashMap();
        java.util.HashMap hashMap3 = new java.util.HashMap();
        java.util.HashMap hashMap4 = new java.util.HashMap();
        java.util.HashMap hashMap5 = new java.util.HashMap();
        java.util.HashMap hashMap6 = new java.util.HashMap();
        java.util.HashMap hashMap7 = new java.util.HashMap();
        java.util.HashMap hashMap8 = new java.util.HashMap();
        java.util.HashMap hashMap9 = new java.util.HashMap();
        // DiagnosticService.this supplies the Context that every view constructor in this class
        // requires, and a Service qualifies because it extends Context.
        android.widget.ListView listView = new android.widget.ListView(DiagnosticService.this);
    }

    private void buildSeekBar(double anotherDouble, float weight, long someLong, String text, String anotherString, double anotherDouble2) {
        android.widget.SeekBar seekBar = new android.widget.SeekBar(DiagnosticService.this);
        java.util.List list = new java.util.ArrayList();

    }

    /**
     * Runs in this order: build a Manifest and a ProgressBarWrapper, delegate to
     * configureManifest, then log one debug line. None of the six parameters is passed on, because
     * configureManifest receives fixed literals instead.
     */
    public void logProgressInit(int anotherInt, double anotherDouble, String text, int someInt, float someFloat, double anotherDouble2) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper(DiagnosticService.this);
        // configureManifest reads none of its eight parameters, so these literal values do not
        // change what it builds.
        configureManifest(true, AppUtils.stripNoiseChars("rWu"), AppUtils.stripNoiseChars("MaD$Qn"), false, 3513, 1.7468743913869638, AppUtils.stripNoiseChars("gak$NXj%GA"), 5.260591797235536);
        Log.d(AppUtils.stripNoiseChars("odu$LOg%VJB&EBX"), AppUtils.stripNoiseChars("qgK$FXZ%Ki"));
    }

    public void logStackView(long someLong, long anotherLong, boolean someBoolean, int anotherInt) {
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        android.widget.StackView obj = new android.widget.StackView(DiagnosticService.this);
        // The tag is joined from three pieces: a raw literal, a stripped literal and another raw
        // literal. Only the middle piece passes through stripNoiseChars.
        Log.d(TextJoiner.join("sSJ$wOo%mNX&XHE'mU", AppUtils.stripNoiseChars("DBN$fxU%OuD&oQI'UYg"), "Xpj$roH%NU"), AppUtils.stripNoiseChars("Xxo$qCG%Cmb&kyQ'cP"));
    }

    public void logNestedName(boolean someBoolean, double someDouble, long someLong, int someInt) {
        // The tag nests one join call inside another, and the inner join's result becomes the
        // middle argument of the outer join.
        Log.d(TextJoiner.join("s_T$ZXo%Oez&_TM'Z", TextJoiner.join("kVN$pCo%dia&H", AppUtils.stripNoiseChars("TZC$LWJ%pdO&UQU"), "Tyw$WOU%omP&fN"), "pxm$l"), AppUtils.stripNoiseChars("vYa$PQp%sCj&iP"));
    }

    public void buildProgress(double anotherDouble) {
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper(DiagnosticService.this);
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        // The loop body is empty, so the loop only counts i from 0 to 82.
        for (int i = 0; i < 83; i++) {
        }
    }

    public void logListLoop(int someInt, double anotherDouble, float someFloat, int anotherInt, boolean someBoolean, boolean anotherBoolean, boolean otherBoolean, int someInt2, int anotherInt2) {
        android.widget.ListView obj = new android.widget.ListView(DiagnosticService.this);
        for (int i = 0; i < 15; i++) {
        }
        // start holds one clock reading, and each condition below takes a fresh reading. Which
        // branch runs therefore depends on how the clock moves between these calls.
        long start = System.currentTimeMillis();
        // This branch is taken only if the wall clock was set back after start was read, since
        // currentTimeMillis can move backwards when the system time changes.
        if (System.currentTimeMillis() < start) {
            Log.d(AppUtils.stripNoiseChars("QlS$IpL%KoI&FuA'Vz"), AppUtils.stripNoiseChars("liI$a_a%QMX&juE'nOx"));
        } else if (System.currentTimeMillis() == start)

        {
            // Reached when the second reading still falls in the same millisecond as start, for
            // example start=1000 and the reading is also 1000.
            Log.d(AppUtils.stripNoiseChars("bVg$wOC%Wmd"), AppUtils.stripNoiseChars("mWF$tLx%mnI&OY"));
        } else

        {
            // Reached when the clock has moved on. For example, with start=1000, a first reading
            // of 1001 fails the < test and a second reading of 1001 fails the == test.
            Log.d(AppUtils.stripNoiseChars("O"), AppUtils.stripNoiseChars("OmX$xtW%hWI&zeR'L"));
        }
    }

    public Object createGridObject(String text) {
        android.widget.GridView obj1 = new android.widget.GridView(DiagnosticService.this);
        android.widget.GridView obj2 = new android.widget.GridView(DiagnosticService.this);
        android.widget.ScrollView scrollView = new android.widget.ScrollView(DiagnosticService.this);
        int sum = 0;
        // Adds only odd values of i and prints the running total each time: 1, 4, 9, 16, 25, so
        // sum ends at 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        // Runs after the printing loop. The Object returned below is a fresh instance, separate
        // from the grid and scroll views built above.
        buildTableLayout(AppUtils.stripNoiseChars("C"), -0.2749510571153564);
        return new Object();
    }

    public void buildEditText(int someInt, boolean someBoolean, String text, float someFloat, int anotherInt, int otherInt, boolean anotherBoolean, float anotherFloat) {
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper(DiagnosticService.this);
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat();
    }

    /**
     * Builds a Manifest and a Hashtable without reading any parameter. logProgressInit is its
     * caller in this class.
     */
    public void configureManifest(boolean someBoolean, String text, String anotherString, boolean otherBoolean, int someInt, double someDouble, String otherString, double anotherDouble) {
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();
        java.util.Hashtable hashtable = new java.util.Hashtable();
    }

    /**
     * Builds five objects in order and returns nothing. createGridObject calls it with arguments
     * that it does not read.
     */
    public void buildTableLayout(String text, double anotherDouble) {
        android.widget.TableLayout obj = new android.widget.TableLayout(DiagnosticService.this);
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper(DiagnosticService.this);
        java.util.Date date = new java.util.Date();
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        android.widget.SeekBar obj2 = new android.widget.SeekBar(DiagnosticService.this);

    }

    public void failWithException() {
        java.util.List list1 = new java.util.ArrayList();
        java.util.List list2 = new java.util.ArrayList();
        android.widget.ListView obj = new android.widget.ListView(DiagnosticService.this);
        java.text.DecimalFormat df1 = new java.text.DecimalFormat();
        java.text.DecimalFormat df2 = new java.text.DecimalFormat();
        java.text.DecimalFormat df3 = new java.text.DecimalFormat();
        java.text.DecimalFormat df4 = new java.text.DecimalFormat();
        java.text.DecimalFormat df5 = new java.text.DecimalFormat();
        java.text.DecimalFormat df6 = new java.text.DecimalFormat();
        java.text.DecimalFormat df7 = new java.text.DecimalFormat();
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();

        try {
            // The Exception is only constructed, not thrown, so the method normally returns from
            // inside the try. The catch runs only if building the message throws, and then wraps
            // that exception in a RuntimeException.
            new Exception(AppUtils.stripNoiseChars("yi_$OFD%GpF&W"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void buildLayouts(boolean someBoolean, long someLong, boolean anotherBoolean, boolean otherBoolean, int someInt, long anotherLong, long otherLong) {
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(DiagnosticService.this);
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(DiagnosticService.this);
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper obj = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper(DiagnosticService.this);
        java.util.HashMap hashMap = new java.util.HashMap();

        try {
            // No return follows the construction here, so unless building the message throws,
            // execution continues to the log call below.
            new Exception(AppUtils.stripNoiseChars("TfO$TWX"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Logs only when the try block completes normally. A RuntimeException from the catch skips
        // this line.
        Log.d(AppUtils.stripNoiseChars("xts$iLT%Drc"), AppUtils.stripNoiseChars("Dpj$VDk%e"));
    }

    public void buildEditAndLog(double anotherDouble, long someLong, long anotherLong, float someFloat, float anotherFloat) {
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper(DiagnosticService.this);
        java.text.DecimalFormat df = new java.text.DecimalFormat();
        // This JarException is created but never thrown, so it plays no part in the try/catch that
        // follows.
        java.util.jar.JarException jarException = new java.util.jar.JarException();

        try {
            new Exception(AppUtils.stripNoiseChars("S_O$Vvp%AeO&mZ"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        // Reached only if building the Exception message above did not throw.
        Log.d(AppUtils.stripNoiseChars("rmT$UjA%QDP"), AppUtils.stripNoiseChars("hVL$NoY%IpH"));
    }
}
