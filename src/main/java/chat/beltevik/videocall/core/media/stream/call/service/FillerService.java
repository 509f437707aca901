/*
 * Implements the call and media event callbacks as an Android Service, and each callback runs a
 * fixed sequence of helper methods with constant arguments. The helpers build view and layout
 * wrapper objects with the service as their Context, send decoded tags and messages to Log.d,
 * print a small multiplication table or running sums of odd numbers to standard output, or hand
 * off to ListFiller and StackFiller. The class has no fields, so no state passes between helpers
 * or between callbacks. Callbacks can therefore arrive in any order.
 */
package chat.beltevik.videocall.core.media.stream.call.service;

import app.StackFiller;
import app.StringDecoder;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Serves as the listener for both event interfaces at once, so one instance receives every call
 * and media callback routed to it.
 */
public class FillerService extends Service implements CallEventListener, MediaEventListener {

    /**
     * Builds two RelativeLayoutWrapper objects against this service's Context and keeps neither of
     * them, so its only effects are those of the wrapper constructors.
     */
    public void createRelativeLayouts(long j, String str, long j2, double d, boolean z, boolean z2) {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    /**
     * First runs createFrameWrapper, then reads the wall clock and compares later readings against
     * it to choose one of three log messages.
     */
    public void logTimeCheck(float f, float f2, float f3, boolean z, long j, String str, long j2, String str2) {
        ArrayList arrayList = new ArrayList();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        JarException jarException = new JarException();
        createFrameWrapper(1.8633670977137569d, 0.012007713f, 5386, true, StringDecoder.decode("uXw$rQv"));
        long currentTimeMillis = System.currentTimeMillis();
        // Each condition reads the clock again, so this test and the equality test below can see
        // different times. The earlier branch can only run if the wall clock is set back between
        // readings. The equality branch runs when both reads land in the same millisecond, and the
        // last branch runs once a millisecond has passed.
        if (System.currentTimeMillis() < currentTimeMillis) {
            Log.d(StringDecoder.decode("oON$wkY%phM"), StringDecoder.decode("fCq$X"));
        } else if (System.currentTimeMillis() == currentTimeMillis) {
            Log.d(StringDecoder.decode("WDh$AM"), StringDecoder.decode("pyC$xGH%oWo&vSD'W"));
        } else {
            Log.d(StringDecoder.decode("vNZ"), StringDecoder.decode("PZ"));
        }
    }

    /**
     * The loop below reuses i as its row counter, so the printed table is the same whatever value
     * a caller passes in.
     */
    public void printFrameMatrix(int i) {
        Date date = new Date();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        ArrayList arrayList = new ArrayList();
        // Array.newInstance with dimensions {3, 4} gives a zero-filled int[3][4], the same shape
        // as new int[3][4].
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                // Each cell holds (row + 1) * (column + 1), so the rows come out as 1 2 3 4, then
                // 2 4 6 8, then 3 6 9 12. For example, row 2 and column 3 give 3 * 4 = 12.
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            // Ends the row once its four cells have been printed, so the table spans three output
            // lines.
            System.out.println();
        }
    }

    /**
     * Prints the same 3 by 4 table as printFrameMatrix after creating a GridView and a ListView
     * with this service as their Context.
     */
    public void printViewMatrix(String str, String str2) {
        GridView gridView = new GridView(this);
        ListView listView = new ListView(this);
        int[][] iArr = (int[][]) Array.newInstance(Integer.TYPE, new int[]{3, 4});
        for (int i = 0; i < 3; i++) {
            for (int i2 = 0; i2 < 4; i2++) {
                iArr[i][i2] = (i + 1) * (i2 + 1);
                MatrixPrinter.printCell(new StringBuilder(), iArr[i][i2], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * After one Log.d call, adds each odd number from 1 to 10 to a running total and prints the
     * total after each addition.
     */
    public void logOddSums(String str, String str2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        ArrayList arrayList = new ArrayList();
        Log.d(StringDecoder.decode("RUR$oxV"), StringDecoder.decode("ZBZ$XyP%zkN&Ljr'mx"));
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                // The totals run 1, 4, 9, 16, 25, because the sum of the first n odd numbers is n
                // squared.
                i += i2;
                System.out.println(i);
            }
        }
    }

    /**
     * Prints the same running totals as logOddSums (1, 4, 9, 16, 25) without the log line.
     */
    public void printOddSums(boolean z) {
        int i = 0;
        for (int i2 = 1; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                i += i2;
                System.out.println(i);
            }
        }
    }

    /**
     * Returns whatever ListFiller.fill returns for its two string arguments. The second of those
     * is decoded first.
     */
    public Object fillList(double d, long j, int i, int i2, float f, String str, long j2, long j3, boolean z) {
        return ListFiller.fill("idg$UpZ%wA", StringDecoder.decode("HY_$GUO%IER&jX"));
    }

    /**
     * Creates several views, a Hashtable, a RadioButtonWrapper and nine Date objects, then prints
     * the odd entries of a five-element array and returns a fresh formatter.
     */
    public SimpleDateFormat createDateFormat(double d, float f, String str, int i, double d2, String str2, boolean z, double d3, float f2) {
        new ScrollView(this);
        new GridView(this);
        new Hashtable();
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        new Date();
        int[] iArr = new int[]{1, 2, 3, 4, 5};
        for (int i2 = 0; i2 < 5; i2++) {
            // The test x % 2 != 0 selects 1, 3 and 5 from {1, 2, 3, 4, 5}, so three lines are
            // printed.
            if (iArr[i2] % 2 != 0) {
                System.out.println(iArr[i2]);
            }
        }
        // The no-argument SimpleDateFormat uses the default pattern and the default locale.
        return new SimpleDateFormat();
    }

    /**
     * Creates a ScrollView on this Context and writes one debug log line.
     */
    public void createScrollView(long j, String str, double d, long j2, float f, double d2, double d3, boolean z) {
        new ScrollView(this);
        Log.d(StringDecoder.decode("nvX$Ywc%kGF"), StringDecoder.decode("yMx$XGo%uSQ&QKW'MZ"));
    }

    public void fillStack(String str, double d) {
        StackFiller.fill();
    }

    /**
     * Counts i from 0 up to 75 before logging. The counter is local, so nothing outside the method
     * sees it.
     */
    public void spinAndLog(String str, boolean z, double d, double d2, double d3) {
        int i = 0;
        while (i < 75) {
            i++;
        }
        Log.d(StringDecoder.decode("qOp$mrc"), StringDecoder.decode("OkR"));
    }

    /**
     * Builds a RadioButtonWrapper, then counts a local variable up to 93.
     */
    public void createRadioButton(double d, double d2, double d3, long j, long j2, boolean z, long j3, double d4, float f) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        int i = 0;
        while (i < 93) {
            i++;
        }
    }

    /**
     * Writes one debug log line. The list and the Date it creates are local to the method.
     */
    public void logDate(boolean z, double d, long j, boolean z2, long j2, long j3, boolean z3, float f) {
        ArrayList arrayList = new ArrayList();
        Date date = new Date();
        Log.d(StringDecoder.decode("MI_$jAE%Jvc&n"), StringDecoder.decode("lCX$ZeT"));
    }

    public void createLinearLayout(int i, String str, double d, double d2, double d3, float f) {
        JarException jarException = new JarException();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Button button = new Button(this);
        Date date = new Date();
    }

    /**
     * Builds an empty jar Manifest and a FrameLayoutWrapper. logTimeCheck and onFrameRequest both
     * reach this method.
     */
    public void createFrameWrapper(double d, float f, long j, boolean z, String str) {
        Manifest manifest = new Manifest();
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    /**
     * Prints the multiplication table twice, once through each printing helper, which gives six
     * output rows in all.
     */
    @Override
    public void onMatrixRequest(long j, long j2, double d, double d2, int i, long j3) {
        printFrameMatrix(7182);
        printViewMatrix(StringDecoder.decode("UvG$sun%A"), StringDecoder.decode("qh_$zOA%be"));
    }

    @Override
    public void onFrameRequest(double d, double d2) {
        createFrameWrapper(-2.9193273682652894d, 0.05904007f, 5964, false, StringDecoder.decode("GsF$lO"));
    }

    @Override
    public void onSpinRequest(double d, float f, float f2) {
        createRadioButton(-6.03066294043327d, -5.2412489464572625d, 3.4511724071594676d, 751, 8987, false, 9998, 1.2991035026769633d, -7.81698f);
        spinAndLog(StringDecoder.decode("HCC$aJo%X"), false, 1.8707280146066756d, -6.118191889537052d, -6.7545498831334d);
    }

    /**
     * Runs the clock check, the odd-sum log, the date log and the layout creation, in that order.
     */
    @Override
    public void onSumRequest(boolean z, int i) {
        logTimeCheck(-2.4463692f, 1.6830235f, -2.7701921f, false, 8695, StringDecoder.decode("dIs$URv%HMk"), 6722, StringDecoder.decode("enS$tWD%Zcb&q"));
        logOddSums(StringDecoder.decode("kMa$Ub"), StringDecoder.decode("tKr"));
        logDate(false, 0.0d, 2307, false, 7669, 1625, false, 0.0f);
        createRelativeLayouts(-13, StringDecoder.decode("EBg$ykx%oSj&l"), 4348, -0.6298670796655716d, true, false);
    }

    /**
     * The return value of createDateFormat is dropped, so this callback and onFormatRequest only
     * produce its printed odd numbers and its object creation.
     */
    @Override
    public void onDateFormatRequest(String str, String str2, double d, long j, int i, double d2, float f) {
        createDateFormat(6.628288713471568d, 1.7042656f, StringDecoder.decode("MUw$DAF"), 5688, 6.047803758885756d, StringDecoder.decode("wxZ$nF_%X"), true, -1.1967493986040676d, -0.562413f);
    }

    @Override
    public void onFormatRequest(int i) {
        createDateFormat(0.276709639274911d, -1.3437698f, StringDecoder.decode("NeR$ba"), 3782, -0.14273397435813773d, StringDecoder.decode("Ap_$YHu"), false, 2.3262577469402186d, 1.9978964f);
    }

    /**
     * Builds a radio button, runs the date-format helper, which prints 1, 3 and 5, and then
     * creates a ScrollView with its log line.
     */
    @Override
    public void onScrollRequest(String str) {
        createRadioButton(-0.7321802421538619d, -4.366594990234681d, -1.842452388588693d, 9150, 8096, true, 4651, 2.501761736227871d, -0.0071790814f);
        createDateFormat(-2.6559203387135035d, -1.2914491f, StringDecoder.decode("FSt$eP_%eHi"), 9255, 2.896371130402801d, StringDecoder.decode("zxE$Qsx%pYn"), true, 2.3963756254647657d, -4.8360634f);
        createScrollView(217, StringDecoder.decode("PrJ$RqO%o"), 5.8641685261733505d, 8787, -3.1661096f, -2.5934598543415026d, -1.7531894681902442d, false);
    }

    /**
     * Calls fillList and drops its return value, so ListFiller.fill matters here only through its
     * side effects.
     */
    @Override
    public void onListRequest(boolean z, long j, float f, double d, float f2, String str, String str2) {
        createDateFormat(-0.008915599301231314d, 1.9246355f, StringDecoder.decode("oCn$LBm"), 9566, 1.3125440785122229d, StringDecoder.decode("mDW$HmL%XSJ&o"), true, 0.8464444000879201d, 0.8442904f);
        fillList(3.2550539645693766d, 8618, 3464, 2204, 4.2523327f, StringDecoder.decode("qMF$Yxn%XW"), 9765, 3605, true);
        logDate(false, -2.2097679364522747d, 6146, false, 5224, 3269, false, 0.9918064f);
    }

    @Override
    public void onPrintRequest(double d, String str) {
        printFrameMatrix(1089);
    }

    @Override
    public void onRadioRequest(float f, double d) {
        createRadioButton(-3.8462499850283853d, 2.913339588932446d, 3.434732320168359d, 2230, 2347, true, 3410, 6.719906875299837d, 3.4251165f);
        createLinearLayout(7634, StringDecoder.decode("LU"), -0.4446856438857729d, -4.9651015241243375d, -0.11465920673624708d, 2.7469525f);
    }

    /**
     * Fills the stack through StackFiller first, then runs the clock check, the radio button build
     * and the counting loop with its log line.
     */
    @Override
    public void onLogRequest(int i, long j, long j2, long j3, boolean z) {
        fillStack(StringDecoder.decode("DHr$aTJ%rRd&w"), 1.4943405980244842d);
        logTimeCheck(-1.8288571f, -1.3752451f, -1.7276876f, false, 5160, StringDecoder.decode("ecb$NE_%Pfq&n"), 9671, StringDecoder.decode("wnS$QE"));
        createRadioButton(-0.6213127434962549d, 3.239645618532384d, 0.5575334470716709d, 3961, 2774, true, 6775, 0.7180998380013139d, -0.7979643f);
        spinAndLog(StringDecoder.decode("NCr$dW_%ghj&c"), true, -1.446061425602606d, -1.528832462046793d, 0.0d);
    }

    @Override
    public void onTimeRequest(long j, String str, long j2, String str2) {
        logDate(false, 2.2861703158241715d, 65, false, 9196, 390, true, -0.5752975f);
        logTimeCheck(0.89695823f, 0.0f, 0.6860016f, false, 1314, StringDecoder.decode("Zzu$eLl"), 5310, StringDecoder.decode("rfe$KEh%GU"));
    }

    /**
     * Prints the three-row table between the layout creation and the clock check, so its output
     * shows up before that check's log line.
     */
    @Override
    public void onStackRequest() {
        createLinearLayout(9259, StringDecoder.decode("BCs"), 1.6109412176946432d, -7.858271536772552d, 1.6185898703771995d, -6.434305f);
        printFrameMatrix(4131);
        logTimeCheck(1.9453542f, 0.013635278f, -2.3118358f, true, 7643, StringDecoder.decode("DKF$Xfe%n"), 6369, StringDecoder.decode("FPx$XUl%_ZU&D"));
        fillStack(StringDecoder.decode("X_R$dFB"), -2.637793006504844d);
    }

    /**
     * Prints the table first and then the running odd sums, so standard output shows three table
     * rows followed by five sums.
     */
    @Override
    public void onLayoutRequest(String str, double d, String str2, String str3, int i, long j, String str4, String str5, boolean z) {
        createRelativeLayouts(6540, StringDecoder.decode("kHW$YQx%a"), 5979, -0.003091802161222512d, false, false);
        printViewMatrix(StringDecoder.decode("pYj$kgf%NLC"), StringDecoder.decode("aJJ$Z"));
        logOddSums(StringDecoder.decode("kxO$Bmw%hak"), StringDecoder.decode("MuO"));
    }

    @Override
    public void onButtonRequest(boolean z, int i) {
        spinAndLog(StringDecoder.decode("GvT$Bar%HTR"), false, -5.369354994312594d, -0.5655881009002934d, -3.4147763489207916d);
        createLinearLayout(1407, StringDecoder.decode("YSF$gSN%Ji"), -3.3468986426728735d, -0.8905753632575091d, 2.8005792437379213d, 7.5308247f);
    }

    @Override
    public void onGridRequest(float f, int i, long j, long j2) {
        createRadioButton(4.554653927098544d, -0.7973394383147934d, -4.01900363907132d, 9568, 4438, true, 2791, 0.08570829621697895d, -0.9256166f);
        printViewMatrix(StringDecoder.decode("nTF"), StringDecoder.decode("eQ"));
    }

    /**
     * Android creates Services by reflection, which needs a public constructor that takes no
     * arguments.
     */
    public FillerService() {}

    /**
     * Returning null from onBind means clients that call bindService get no binder. The service
     * can only be started, and its callbacks reach it through the listener interfaces.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
