/*
 * A background service receives call quality, stream, media and connection callbacks through three
 * listener interfaces and answers each one by running a fixed sequence of helper methods with
 * constant arguments. No callback reads its own parameters, so the work done depends only on which
 * callback fired. The helpers create views and layout wrappers with the service as their Context,
 * print small arithmetic sequences to standard output, and write debug log lines whose tags and
 * messages come from StringCipher.decode. The class has no fields, so nothing is shared between
 * calls and no call order is required.
 */
package chat.beltevik.videocall.call.control;

import app.StackFiller;
import app.StringCipher;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.Manifest;

/**
 * Each interface method below is a thin dispatcher; the shared helpers further down hold all of
 * the behaviour.
 */
public class DiagnosticService extends Service implements
        CallListener, CallEventHandler, CallStateHandler  {

    @Override
    public void onQualityChanged(boolean paramBoolean, float paramFloat, String paramString) {
        // Both helpers called here take long lists of literal arguments that they ignore, so only
        // the order of the two calls affects the output.
        logFormat(0x0F88L, StringCipher.decode("Ioh$v"), 5373, StringCipher.decode("cJs"), 1539, -5.864826F,
                StringCipher.decode("V_f$o"), 3256, -1.5683172F);
        runCounterCheck(4.369364519366425, 6711L, false, 0x0DFBL, 5.845293390963094,
                StringCipher.decode("zGY$R"), -0.8836308354396474, 0.9851209F);
    }

    @Override
    public void onStreamUpdate(int paramInt1, boolean paramBoolean1, boolean paramBoolean2, float paramFloat, String paramString, long paramLong) {
        checkAndWrap(StringCipher.decode("PE"), -3.320738F, 6100L, true, false, -6.436579944466676);
    }

    @Override
    public void onVolumeChanged(double paramDouble, boolean paramBoolean1, boolean paramBoolean2, float paramFloat) {
        // Four helpers run in sequence; checkAndWrap itself calls tryScroll, so a ScrollView is
        // built twice on this path.
        checkAndWrap(StringCipher.decode("dCn"), -4.703286F, 8432L, true, false, 0.6048565059814971);
        tryScroll(true, true, 3.0851745073152377);
        loopWrappers(2551L, 9633);
        runCounterCheck(0.0, 4015L, false, 0x0CD2L, 0.0, StringCipher.decode("LjY$wWt%Oev&K"),
                6.163834013137414, 0.23614311F);
    }

    @Override
    public void onFrameStats(int paramInt1, float paramFloat1, float paramFloat2, long paramLong1, long paramLong2, int paramInt2) {
        // createWrappers, buildList, logTimeAndSum and tryScroll each allocate their own objects,
        // so every frame-stats callback makes several new views.
        createWrappers(StringCipher.decode("xrT$ua"), 8285L, false);
        buildList(-4.6757097F, 1704);
        logTimeAndSum(3915L, -2.344570881542131, false, 1234L, false,
                0.0F, StringCipher.decode("ZVW$WYa%qD_&v"), false, 9264);
        tryScroll(true, true, -4.730526080863701);
    }

    @Override
    public void onCallMuted(boolean paramBoolean, float paramFloat, int paramInt, double paramDouble) {
        runCounterCheck(-2.0944783674157623, 3725L, true, 3667L, 5.340675588508562,
                StringCipher.decode("WnQ$e"), -0.2852437885044373, -3.850833F);
        sumOddNumbers(false, StringCipher.decode("RM"), 5.023842F, 9607, 6131L,
                6.337362F, 6059L);
        logStamp(0.0, 5.359312F, -7.959443085977137, -1.1971519F);
        logFormat(5840L, StringCipher.decode("feC$c"), 109, StringCipher.decode("NRU$ZEg%z"),
                8869, -4.5895205F, StringCipher.decode("vrn$Av"), 8320, 0.0F);
    }

    @Override
    public void onCallMessage(String paramString) {
        sumOddNumbers(true, StringCipher.decode("Mls$Wdi%u"), 0.072481155F, 9982,
                8219L, -3.2647429F, 9692L);
        makeLayouts(0.7191967925243603);
        tryScroll(false, true, 0.8321418304221875);
    }

    @Override
    public void onCallTimeout(long paramLong, boolean paramBoolean1, boolean paramBoolean2) {
        // A timeout prints the same 3 by 4 grid as a join or a disconnect, then runs the 89-step
        // loop in spin.
        printMatrix(true);
        spin(true, StringCipher.decode("A_K$gv"), -2.2777736F);
    }

    @Override
    public void onBitrateChanged(float paramFloat1, int paramInt, float paramFloat2) {
        logTimeAndSum(6870L, -0.9100530111782703, true, 2466L, true,
                -3.203072F, StringCipher.decode("Wt_$Y"), false, 1758);
        checkAndWrap(StringCipher.decode("COe$EdN%ZsB&R"), 2.15517F, 3249L, false, false, -3.370605932998368);
        spin(true, StringCipher.decode("afU$mTZ%PcN&s"), -0.4988203F);
        logFormat(1242L, StringCipher.decode("YPM$dll%cgk"), 2842, StringCipher.decode("LNA$MNr%XwR&K"),
                1460, -7.4091177F, StringCipher.decode("VZW$N"), 6738, -1.1115611F);
    }

    @Override
    public void onNetworkReport(double paramDouble1, float paramFloat1, float paramFloat2, boolean paramBoolean, long paramLong, String paramString, double paramDouble2) {
        makeLayouts(1.5748264100862295);
        logFormat(786L, StringCipher.decode("jYT$eVh%L"), 7415, StringCipher.decode("HZQ$zgt"),
                4533, -8.114552F, StringCipher.decode("Oxt$ufC%q"), 9911, 2.3954992F);
        // sumOddArray ends this path by printing the odd entries 1, 3 and 5.
        sumOddArray();
    }

    @Override
    public void onCallSettings(boolean paramBoolean1, int paramInt1, int paramInt2, boolean paramBoolean2, String paramString1, String paramString2, boolean paramBoolean3) {
        logTimeAndSum(1088L, -5.926975584337703, true, 2137L, true,
                0.13673973F, StringCipher.decode("ffl$_kN%Jux"), true, 6157);
        runCounterCheck(-0.299523608042195, 8763L, true, 2467L, 0.04088755118043763,
                StringCipher.decode("VXO$d"), 0.0, -3.0701065F);
    }

    @Override
    public void onSpeakerToggled(boolean paramBoolean) {
        printMatrix(false);
        runCounterCheck(4.565971517819959, 6318L, true, 2367L, -2.7799732512984736,
                StringCipher.decode("wTK$H"), 1.8280028135245265, -1.9577796F);
        logMessage(StringCipher.decode("YeY"), -1.7490873F, 0.5724410198672539, 330, StringCipher.decode("wkt$h"));
    }

    @Override
    public void onCallStats(long paramLong1, long paramLong2, long paramLong3, long paramLong4, boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3, boolean paramBoolean4, String paramString) {
        buildList(-1.421015F, 631);
        printMatrix(true);
        logStamp(2.444117986762768, 0.45753902F, -0.2408345751981532, -0.6531036F);
        logTimeAndSum(9868L, -2.9538838293761542, true, 7233L, true,
                -0.692534F, StringCipher.decode("ovK"), false, 293);
    }

    @Override
    public void onReconnect() {
        checkAndWrap(StringCipher.decode("WiB"), 5.5868645F, 9391L, false, true, 0.8724224273420214);
        logMessage(StringCipher.decode("vYB$IVt%RGI&s"), 2.1907763F, 2.111674574542806, 2096, StringCipher.decode("Wrr$f"));
        loopWrappers(3096L, 3654);
        tryScroll(false, true, 0.8781424869810059);
    }

    @Override
    public void onMediaState(float paramFloat, boolean paramBoolean1, boolean paramBoolean2, String paramString, double paramDouble) {
        buildList(4.8231277F, 9904);
        checkAndWrap(StringCipher.decode("zZl$cOt%jSw&T"), -5.7961984F, 3470L, false, true, -0.5747055477987079);
        createWrappers(StringCipher.decode("Got$tTQ%v"), 6078L, false);
    }

    @Override
    public void onCallJoined(boolean paramBoolean, String paramString1, String paramString2) {
        // Join and disconnect both do nothing but call printMatrix; the flag passed differs but
        // printMatrix does not read it.
        printMatrix(true);
    }

    @Override
    public void onDisconnect() {
        printMatrix(false);
    }

    /**
     * Android creates a Service through this no-argument constructor, so it must stay public with
     * no parameters.
     */
    public DiagnosticService() {}

    @Override
    public IBinder onBind(Intent paramIntent) {
        // Returning null from onBind tells Android that clients cannot bind to this service; it
        // can only be started.
        return null;
    }

    /**
     * The map and every parameter go untouched; the result is the printed output of the loop.
     */
    public void sumOddNumbers(boolean paramBoolean, String paramString, float paramFloat, int paramInt, long paramLong1, float paramFloat2, long paramLong2) {
        HashMap hashMap = new HashMap();

        int sum = 0;
        // Even values are skipped, so sum grows 1, 4, 9, 16, 25 and each of those five values is
        // printed.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) {
                continue;
            }
            sum += i;
            System.out.println(sum);
        }
    }

    /**
     * The loop body is empty, so the method only counts i from 0 to 88 and returns.
     */
    public void spin(boolean paramBoolean, String paramString, float paramFloat) {
        for (int i = 0; i < 89; i++) {
        }
    }

    /**
     * Builds a check box wrapper and two Manifest objects, then hands on to tryScroll with fixed
     * arguments whatever was passed in.
     */
    public void checkAndWrap(String paramString, float paramFloat, long paramLong, boolean paramBoolean1, boolean paramBoolean2, double paramDouble) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper wrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        Manifest manifest = new Manifest();
        new Manifest();
        try {
            // The Exception is constructed but not thrown, so the catch block does not run and
            // control goes on to tryScroll.
            new Exception(StringCipher.decode("ylA$kNo%XLw&UfW'B"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        tryScroll(false, false, 6.336767968821213);
    }

    /**
     * Both flags and the double are ignored; each call builds a new ScrollView, a text view
     * wrapper and a date format.
     */
    public void tryScroll(boolean paramBoolean1, boolean paramBoolean2, double paramDouble) {
        ScrollView scrollView = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper textViewWrapper = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        try {
            // As in checkAndWrap, the exception is only created, so the method returns normally
            // after the block.
            new Exception(StringCipher.decode("DLa$Ts"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Allocates a relative layout wrapper, a list and two formatters; none of them leave the
     * method.
     */
    public void createWrappers(String paramString, long paramLong, boolean paramBoolean2) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        ArrayList list = new ArrayList();
        DecimalFormat decimalFormat = new DecimalFormat();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
    }

    /**
     * A check box wrapper is created first, then a running sum is printed and one of three log
     * lines is chosen by comparing clock readings.
     */
    public void runCounterCheck(double d1, long paramLong1, boolean paramBoolean, long paramLong2, double d2, String paramString, double paramDouble2, float paramFloat) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        int count = 0;
        // The sum runs 1, 3, 6 and the break fires at 6, the first value of at least 5, so 6 is
        // printed.
        for (int i = 1; i <= 10; i++) {
            count += i;
            if (count >= 5) {
                break;
            }
        }
        System.out.println(count);
        // The clock is read again for each comparison rather than once, so the branch depends on
        // how the wall clock moved between reads.
        long millis = System.currentTimeMillis();
        // currentTimeMillis is wall-clock time, so this first branch is taken only if the clock
        // was set back between reads; the second needs both reads in the same millisecond, and
        // otherwise the last branch logs.
        if (System.currentTimeMillis() < millis) {
            Log.d(StringCipher.decode("fXi$Ka"), StringCipher.decode("qpI$kDg%gyE&BFs'pi"));
        } else if (System.currentTimeMillis() == millis) {
            Log.d(StringCipher.decode("Bqd$LrK%iDL&Bm"), StringCipher.decode("Dik$b"));
        } else {
            Log.d(StringCipher.decode("EdN$sgf%sof&f"), StringCipher.decode("mWW$wSD"));
        }
    }

    /**
     * Builds a grid view, a radio button wrapper and a Manifest, fills a list through ListFiller,
     * prints its items, then prints a running sum of odd numbers.
     */
    public void buildList(float paramFloat, int paramInt) {
        GridView gridView = new GridView(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Manifest manifest = new Manifest();
        ArrayList<String> list = new ArrayList();
        int acc = 0;
        // the loop index is advanced by the helper's return value
        for (int idx = 0; idx < 10; idx = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), idx, list, idx, 1)) {
        }
        // Prints whatever strings ListFiller.addAndAdvance put into the list during the loop
        // above.
        for (String item : list) {
            System.out.println(item);
        }

        // Same odd-number sum as sumOddNumbers: the printed values are 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            acc += i;
            System.out.println(acc);
        }
    }

    /**
     * After building a frame layout wrapper, the while loop counts loop from 0 up to 33 and the
     * method returns with no output.
     */
    public void loopWrappers(long paramLong, int paramInt) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int loop = 0;
        while (loop < 33) {
            loop++;
        }
    }

    /**
     * Calls createWrappers first, then compares the current time with a timestamp from StackFiller
     * to pick one of three log lines.
     */
    public void logStamp(double paramDouble1, float paramFloat1, double paramDouble2, float paramFloat2) {
        createWrappers(StringCipher.decode("ZEW$AvR%CW"), 1305L, false);
        // The value compared here comes from StackFiller.getTimestamp, not from the system clock,
        // so which branch runs depends on that helper's result.
        long stamp = StackFiller.getTimestamp("AgA$EK", StringCipher.decode("AwA$nhG%Y"));
        if (System.currentTimeMillis() < stamp) {
            Log.d(StringCipher.decode("YPB$Cvp%le"), StringCipher.decode("pz"));
        } else if (System.currentTimeMillis() == stamp) {
            Log.d(StringCipher.decode("bWb$cub%RCF&Rbl'KP"), StringCipher.decode("XCG$chy%RmU&Spl't"));
        } else {
            Log.d(StringCipher.decode("OHP$MTV%shq&D"), StringCipher.decode("gSK"));
        }
    }

    /**
     * The flag is ignored; the method logs one line, then fills and prints a 3 by 4 product table
     * one row at a time.
     */
    public void printMatrix(boolean paramBoolean) {
        Log.d(StringFormatter.format("GZQ$UJi%KxE", StringCipher.decode("lVb$kkk%Oep&Q"), "K_L$_mT%UcR&_E"), StringCipher.decode("WUB$VCF%UCH&zUE'W_u"));
        int[][] matrix = new int[3][4];
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell holds the product of its one-based row and column, so the rows come
                // out as 1 2 3 4, 2 4 6 8 and 3 6 9 12.
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.print(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // A line break after each row of four cells keeps the printed grid in three lines.
            System.out.println();
        }
    }

    /**
     * All nine parameters are ignored; apart from allocating a formatter and a Date, the only
     * effect is a single fixed debug log line.
     */
    public void logFormat(long paramLong1, String paramString1, int paramInt1, String paramString2, int paramInt2, float paramFloat1, String paramString3, int paramInt3, float paramFloat2) {
        DecimalFormat decimalFormat = new DecimalFormat();
        Date date = new Date();
        Log.d(StringCipher.decode("pmh$zVq"), StringCipher.decode("Tct$zYR%l"));
    }

    /**
     * Writes one fixed decoded tag and message; none of the five arguments reach the log.
     */
    public void logMessage(String paramString1, float paramFloat, double paramDouble, int paramInt, String paramString2) {
        Log.d(StringCipher.decode("MsJ$Iep%GFA&Ss"), StringCipher.decode("TcB$HOF%dcV&HNs'Bm"));
    }

    /**
     * Allocates a relative and a linear layout wrapper with the service as Context and returns
     * nothing.
     */
    public void makeLayouts(double paramDouble) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

    /**
     * After a linear layout wrapper is built, the exception in the try block is only created, so
     * control reaches the array loop.
     */
    public void sumOddArray() {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        try {
            new Exception(StringCipher.decode("jZX$TmB%sZ_&n_z'ggk"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Only odd entries pass the check, so 1, 3 and 5 are printed, one per line.
        int[] numbers = {1, 2, 3, 4, 5};
        for (int n : numbers) {
            if (n % 2 == 0) continue;
            System.out.println(n);
        }
    }

    /**
     * Runs three stages in order: print the odd entries of a small array, log by clock comparison,
     * then print a running sum of odd numbers.
     */
    public void logTimeAndSum(long paramLong1, double paramDouble, boolean paramBoolean1, long paramLong2, boolean paramBoolean2,
                              float paramFloat, String paramString, boolean paramBoolean3, int paramInt) {
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        int[] numbers = {1, 2, 3, 4, 5};
        int total = 0;
        for (int n : numbers) {
            if (n % 2 == 0) continue;
            // The first loop prints 1, 3 and 5 and does not add to total, which stays 0 until the
            // last loop.
            System.out.println(n);
        }

        // Same three-way clock test as runCounterCheck: the first branch needs the wall clock to
        // go back, the second needs both reads in one millisecond.
        long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            Log.d(StringCipher.decode("bhv$Ged%UgG&M"), StringCipher.decode("yRu$OWZ%RAz&V"));
        } else if (System.currentTimeMillis() == timestamp) {
            Log.d(StringCipher.decode("Fmi$djD"), StringCipher.decode("RAN$uNM%Uks&_Ce't"));
        } else {
            Log.d(StringCipher.decode("Qd"), StringCipher.decode("gAA$LHM%lHg"));
        }

        // Adds the odd numbers 1 to 9 into total, printing 1, 4, 9, 16 and 25.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 == 0) continue;
            total += i;
            System.out.println(total);
        }
    }
}
