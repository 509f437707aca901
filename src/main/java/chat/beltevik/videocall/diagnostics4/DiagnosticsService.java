/*
 * Responds to call and media events by running helper routines that print number tables, stack
 * contents and running sums to standard output, write debug log entries chosen by comparing the
 * current time with a reference time, and build views on the service context. Every callback
 * passes only literal values to its helpers and never forwards its own arguments. The class
 * declares no fields, so no state is shared between callbacks. Several helpers call each other:
 * buildStatusText runs printMatrixAndRun, which runs printStackItems, which runs
 * accumulateUntilLimit. Their output therefore appears nested in that order.
 */
package chat.beltevik.videocall.diagnostics4;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Properties;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Because there are no fields, each callback's effect is only its printed output, its log entries
 * and the objects it creates for the length of the call.
 */
public class DiagnosticsService extends Service implements CallStateListener, MediaEventListener {

    @Override
    public void onCallUpdated(int code, String callId, long time, int count, String label, long duration) {
        // Prints the 3×4 table, then the stack output with the sum 6. buildStatusText below runs
        // printMatrixAndRun again, so one update prints that whole sequence twice.
        printMatrixAndRun(1690, false, StringDecoder.decode("aTL$Oyz%new"));
        createRelativeLayout(false, 5046L, 937, 5005);
        buildStatusText(7697L, 6452L, 1865, StringDecoder.decode("HzL$RQw"), -3.8111713F, 6810L,
                StringDecoder.decode("aj"), 0.0F);
        // Writes three debug entries, one for each of checkTimeExpiry's three time comparisons.
        checkTimeExpiry(false, 8731);
    }

    @Override
    public void onCallStateChanged(String callId, boolean isConnected, double duration, String peerName,
                                   boolean hasVideo, boolean isInitiator,
                                   String codec, boolean isHost) {
        // Builds the views, then printMatrices prints a table, the stack contents and a second
        // table.
        createGridView(false);
        printMatrices(-4.012218748929626, StringDecoder.decode("ffy"), true, 3828, true, -1.0579705662458365, true,
                5.473938838307318, 4.426865247288981);
    }

    @Override
    public void onMediaStarted(String mediaId, String codec, float bitrate,
                               String channelId, boolean isInitiator) {
        // Prints the running odd sums 1, 4, 9, 16, 25 before accumulateUntilLimit prints 6.
        createProperties(4311L, -0.6944257F, StringDecoder.decode("C_p$hms%o"));
        accumulateUntilLimit(8654, -0.3914197016043486, -1.3500656653769265, true,
                StringDecoder.decode("YIX$Zqz%hE"), false, 6683L);
        createFrameView(false, 1.8020513F, 0.007378047159944945);
        // Runs accumulateUntilLimit a second time, so 6 is printed again just before the stack
        // contents.
        printStackItems(0.882139F, StringDecoder.decode("RsJ$olK%BZ"), StringDecoder.decode("oiE$kjZ%NYD&N"), 1135,
                0.93271995F, 1.1664926731814613, 4612, false, 1.864041F);
    }

    @Override
    public void onCallEnded(long duration) {
        // Runs the same two helpers as onCallStateChanged. printMatrices output does not depend on
        // its arguments, so both callbacks print identical text.
        createGridView(true);
        printMatrices(-5.829501820394863, StringDecoder.decode("Ulo$kka%vax"), false, 7849, false,
                -0.03840955990221606, false, 0.7826976894133231, -2.0218621327998587);
    }

    /**
     * Logs one of three entries depending on whether the clock is before, equal to, or after a
     * timestamp from StackFiller.readTimestamp, then logs one more entry unconditionally.
     */
    public void logTimestampState(float scale) {
        Map<String,String> m = new HashMap<String,String>();
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        Manifest manifest5 = new Manifest();
        long refTime = StackFiller.readTimestamp("sEq$iaL%icw&bge'bI", StringDecoder.decode("XnZ$Wb"));
        // currentTimeMillis is read again for each comparison. If the clock passes refTime between
        // the two reads, neither of the first two tests matches and the else branch logs.
        if (System.currentTimeMillis() < refTime) {
            Log.d(StringDecoder.decode("hzl$OWY%_ri&OWo'A"), StringDecoder.decode("Deo$wew%Kb"));
        } else if (System.currentTimeMillis() == refTime) {
            Log.d(StringDecoder.decode("xAS$nKz%vp"), StringDecoder.decode("kOF$flZ%Owg&NPZ'jyu"));
        } else {
            Log.d(StringDecoder.decode("ohm$HNN%B"), StringDecoder.decode("cCX$oDx%_Ku&M"));
        }
        Log.d(StringDecoder.decode("qjm$XFw%ph"), StringDecoder.decode("pjt$o"));
        for (int i = 0; i < 70; i++) {
            // do nothing
        }
    }

    /**
     * The returned Properties is newly created and holds no entries. Its content does not depend
     * on time, scale or label.
     */
    public Properties createProperties(long time, float scale, String label) {
        PackageImageLayoutInflaterWrapper.TextViewWrapper title = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper subtitle = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        Manifest manifest1 = new Manifest();
        Manifest manifest2 = new Manifest();
        Manifest manifest3 = new Manifest();
        Manifest manifest4 = new Manifest();
        try {
            Exception e = new Exception(StringDecoder.decode("InK$C_M%IfD&yvX'G"));
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
        int sum = 0;
        // Only odd i from 1 to 9 are added. The sums 1, 4, 9, 16 and 25 are each printed on their
        // own line.
        for (int i = 1; i <= 10; i++) {
            if (i % 2 != 0) {
                sum += i;
                System.out.println(sum);
            }
        }
        return new Properties();
    }

    /**
     * Both widgets are created against the service as their Context.
     */
    public void createGridView(boolean flag) {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radio = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        GridView grid = new GridView(this);
    }

    @Override
    public void onHangUp() {
        buildStatusText(8002L, 4013L, 7969, StringDecoder.decode("Irt$Znd"), -0.917933F, 932L,
                StringDecoder.decode("RAb"), -1.4735518F);
        createTableLayout(5258, StringDecoder.decode("ST"), 0.0, -0.59789395F, StringDecoder.decode("cfM$rBI%Wvw&I"));
    }

    /**
     * The result comes from StringFormatter.formatBuilder with a fixed template and a decoded
     * argument, so none of the eight parameters change it.
     */
    public StringBuilder buildStatusText(long seed, long foo, int aa, String label, float bar, long id, String qux, float quik) {
        StringBuilder foobar;

        Manifest manifest = new Manifest();
        Map<String,String> m = new HashMap<String,String>();
        // Runs before formatting, so the table, the stack output and the sum 6 are printed on
        // every call.
        printMatrixAndRun(989, false, StringDecoder.decode("STE$oxM%Zp"));
        foobar = StringFormatter.formatBuilder("MXX$TLS%XOn", StringDecoder.decode("xqr$HUY%ViE"));
        return foobar;
    }

    /**
     * Only constructs local objects with default settings and returns nothing.
     */
    public void createFormatters(float scale, int count, float ratio, int limit) {
        SimpleDateFormat format1 = new SimpleDateFormat();
        SimpleDateFormat format2 = new SimpleDateFormat();
        SimpleDateFormat format3 = new SimpleDateFormat();
        SimpleDateFormat format4 = new SimpleDateFormat();
        SimpleDateFormat format5 = new SimpleDateFormat();
        SimpleDateFormat format6 = new SimpleDateFormat();
        SimpleDateFormat format7 = new SimpleDateFormat();
        SimpleDateFormat format8 = new SimpleDateFormat();
        Hashtable<String,String> config = new Hashtable<String, String>();
        JarException ex = new JarException();
    }

    /**
     * The parameters are not read. Tracing the second loop: sum becomes 1, then 3, then 6 at i =
     * 3, which reaches 5 and breaks. It then prints 6.
     */
    public void accumulateUntilLimit(int base, double fibonacci, double b, boolean free, String refer, boolean prem, long pole) {
        JarException ex   = new JarException();
        int sum = 0;
        for (int i = 0; i < 42; i++) {
            // do nothing
        }
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * The first two comparisons use a time read just before them. The clock reads earlier only if
     * the system wall clock is moved back, equal within the same millisecond, and later otherwise.
     */
    public void checkTimeExpiry(boolean enabled, int count) {

        Manifest d = new Manifest();
        JarException ex   = new JarException();
        long run = System.currentTimeMillis();
        if (System.currentTimeMillis() < run) {
            Log.d(StringDecoder.decode("rRx$qvJ%SCA&vhl'bEF"), StringDecoder.decode("rNC$xX"));
        } else if (System.currentTimeMillis() == run) {
            Log.d(StringDecoder.decode("tBQ$KKr%zHZ&D"), StringDecoder.decode("kUU$gwK%eiO"));
        } else {
            Log.d(StringDecoder.decode("Qjs$_Im%hsW"), StringDecoder.decode("TjL$gdF%Vtj&ce"));
        }
        long secondRun = System.currentTimeMillis();
        if (System.currentTimeMillis() < secondRun) {
            Log.d(StringDecoder.decode("Yo_$Tfw%Syj&zVh'P"), StringDecoder.decode("AP_$KaE%nQp&eRZ'DTt"));
        } else if (System.currentTimeMillis() == secondRun) {
            Log.d(StringDecoder.decode("PCE$OLZ%MMF&en"), StringDecoder.decode("Egu$ops%dlr&yZv'A"));
        } else {
            Log.d(StringDecoder.decode("iTH$CGN%ehc&d"), StringDecoder.decode("suQ$ldL%kfh&SQ"));
        }
        // The third comparison uses the StackFiller.readTimestamp value instead of a local
        // reading, the same way logTimestampState does.
        long refTime = StackFiller.readTimestamp("eTM$NpB%T_N&Mj", StringDecoder.decode("EIx$k_w"));
        if (System.currentTimeMillis() < refTime) {
            Log.d(StringDecoder.decode("SFU$_Tf"), StringDecoder.decode("W_I$FDR%scJ&dsJ'o"));
        } else if (System.currentTimeMillis() == refTime) {
            Log.d(StringDecoder.decode("uMR$qre%NQl&k_R'n"), StringDecoder.decode("vrc$eNZ%InM&DKr'R"));
        } else {
            Log.d(StringDecoder.decode("phr$hgn%TB"), StringDecoder.decode("yEq$Okn%JGI&NP"));
        }
    }

    /**
     * Each cell is (i + 1) * (j + 1), giving rows 1 2 3 4, then 2 4 6 8, then 3 6 9 12. Each value
     * goes to MatrixPrinter.printCell with a space argument.
     */
    public void printMatrixAndRun(int value, boolean s, String quick) {
        int[][] matrix = new int[3][4];
        // Initialize the matrix
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            // Ends each of the three rows with a newline.
            System.out.println();
        }
        // Chains into printStackItems, so every table printed here is followed by the sum 6 and
        // the stack contents.
        printStackItems(1.5608823f, StringDecoder.decode("NmO$pbh%FfP"), StringDecoder.decode("bnk$WBI%Qdf"), 2647, 0.8525839f, -0.6543985095616254, 644, false, -0.68017447f);
    }

    /**
     * None of the nine parameters are read. The six StackViews are built on the service context.
     */
    public void printStackItems(float foo, String bar, String firebase, int fib, float sum, double p, int baz, boolean check, float mir) {

        Map<String,String> m = new HashMap<String,String>();
        StackView fifo = new StackView(this);
        StackView fifo2 = new StackView(this);
        StackView fifo3 = new StackView(this);
        StackView fifo4 = new StackView(this);
        StackView fifo5 = new StackView(this);
        StackView fifo6 = new StackView(this);

        // Runs first, so its printed 6 comes before the popped stack items.
        accumulateUntilLimit(1044, -2.403496587373095, 2.0417448781355234, false, StringDecoder.decode("RzJ$orv%wO"), false, 9189L);
        Stack<String> stack = new Stack<String>();
        // The loop advances i only through fillStack's return value. It ends once that value
        // reaches 10, which needs each return to exceed the i passed in.
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            // do nothing
        }
        // Items are popped last-in first-out, so they print in reverse order of pushing and leave
        // the stack empty.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }

    public void createFrameView(boolean flag, float scale, double ratio) {
        SimpleDateFormat format = new SimpleDateFormat();
        Hashtable<String,String> config = new Hashtable<String, String>();
        // Creates the frame wrapper against the service context.
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frame = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
    }

    @Override
    public void onAudioLevel(double level, boolean isSpeaking, float rms, double cap,
                             double packetSize, float pkg) {
        // Among the callbacks, only this one runs checkTimeExpiry with enabled true, though
        // checkTimeExpiry does not read that flag.
        createFormatters(-0.8220018F, 8972, 1.3006321F, 4887);
        printMatrixAndRun(9288, true, StringDecoder.decode("cIS$xPF%Mak"));
        checkTimeExpiry(true, 4892);
        createRelativeLayout(false, 5008L, 4773, 5808);
    }

    @Override
    public void onStreamStats(String label, int count, double ratio, long time) {
        // Prints the table and stack sequence, then printMatrices prints two more tables around a
        // second stack listing.
        printMatrixAndRun(5973, false, StringDecoder.decode("RjF$exP"));
        createFormatters(-0.28693604F, 1034, -3.2156703F, 6779);
        printMatrices(-0.9626230171395217, StringDecoder.decode("zhs$jXP%brC&w"), false, 7386, true,
                3.2914124928809887, false, 0.0, -1.864927864233936);
    }

    @Override
    public void onVideoToggled(long timestamp, int seq) {
        // Builds the relative layout, prints 6, then builds the grid views.
        createRelativeLayout(true, 8511L, 3394, 367);
        accumulateUntilLimit(1071, -0.1408746560427091, 2.1227865445299847, true,
                StringDecoder.decode("nYP$YPJ%D"), true, 266L);
        createGridView(false);
    }

    @Override
    public void onQualityChanged(float quality, int framesReceived, long bandwidth,
                                 long latency, long frameRate, int packetsLost, float rtt) {
        // Builds the image view, then prints 6 and the stack contents.
        createImageView(false, true, -0.2696472600737886, true);
        printStackItems(-3.478062F, StringDecoder.decode("EIH$Ur"), StringDecoder.decode("ybV$UoP%P"), 3256,
                0.73265487F, -2.8223854578436223, 750, true, 0.2829113F);
    }

    /**
     * Prints the same table and stack output as printMatrixAndRun, but without the call to
     * accumulateUntilLimit. None of the arguments affect the output.
     */
    public void printMatrices(double foo, String bar, boolean a, int ask, boolean visible, double dd, boolean baz,
                              double aa, double bb) {
        int[][] matrix = new int[3][4];
        // Initialize the matrix
        for (int i = 0; i < matrix.length; i++) {
            for (int j = 0; j < matrix[i].length; j++) {
                matrix[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
            }
            System.out.println();
        }
        Stack<String> stack = new Stack<String>();
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {
            // do nothing
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        // Prints a second table with the same values as the first, after the stack has been
        // emptied.
        int[][] matrix2 = new int[3][4];
        for (int i = 0; i < matrix2.length; i++) {
            for (int j = 0; j < matrix2[i].length; j++) {
                matrix2[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), matrix2[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    public void createImageView(boolean first, boolean second, double ratio, boolean third) {
        ArrayList<String> items = new ArrayList<String>();
        PackageImageLayoutInflaterWrapper.ImageViewWrapper image = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        JarException ex = new JarException();
    }

    /**
     * Works like logTimestampState, but uses a checkpoint from StringFormatter.readCheckpoint as
     * the reference time.
     */
    public void checkFreshness(double banana, int apple, float milk, long phone, double ratio, int count) {
        long checkpoint = StringFormatter.readCheckpoint();
        if (System.currentTimeMillis() < checkpoint) {
            Log.d(StringDecoder.decode("gDR$Xuv%k_e&c"), StringDecoder.decode("yF"));
        } else if (System.currentTimeMillis() == checkpoint) {
            Log.d(StringDecoder.decode("kEj$UtY%Xg"), StringDecoder.decode("pht$esN%LLB"));
        } else {
            Log.d(StringDecoder.decode("VHG$I_U%B"), StringDecoder.decode("WdB"));
        }
    }

    /**
     * Android instantiates a Service through a public no-argument constructor, so this must stay.
     */
    public DiagnosticsService() {}

    /**
     * Returning null tells the system the service accepts no bindings, so it can only be started.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void createRelativeLayout(boolean some, long time, int retry, int mod) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper btn2 = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }

    public void createTableLayout(int id, String data, double measure, float height, String label) {
        // The table layout is created on the service context and is not attached to any window.
        TableLayout layout = new TableLayout(this);
    }

    @Override
    public void onCallError(String code) {
        // Errors are only answered by creating formatters, so nothing is printed or logged.
        createFormatters(-1.0062761F, 4769, 1.5845178F, 5894);
    }

}
