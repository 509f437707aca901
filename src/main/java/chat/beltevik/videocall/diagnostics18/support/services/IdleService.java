/*
 * Android service that answers calls from three callback interfaces by running a fixed sequence of
 * helper methods with literal arguments. The helpers build widgets and view wrappers with the
 * service as their Context, and they create empty maps and tables. Some fill stacks, lists and
 * maps through StackFiller, ListFiller and MapHelper and print them to standard output. Others
 * compare clock readings and write one Log.d line for the branch taken. The class declares no
 * fields, so calls share no state. Within one callback the order matters, because a helper that
 * throws stops the steps after it.
 */
package chat.beltevik.videocall.diagnostics18.support.services;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class IdleService extends Service implements ServiceCallbacks, MetricsCallbacks, LayoutCallbacks {
    /**
     * Runs the drift check with true and builds a table, then compares the current time with
     * MapHelper's reference time.
     */
    @Override
    public void onLevelChanged(int param){
        checkClockDrift(true);
        initTable(false,5909,2387,true,-0.4600742635601184);
        checkServerTime();
    }
    /**
     * Each call builds a RelativeLayoutWrapper bound to this service; checkClockDrift calls this
     * before it takes its clock baseline.
     */
    public void logEntry(String param1,double d){
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
    }
    @Override
    public void onStateUpdated(int param1,float v,boolean b,long testLng,float v1,double d1,double d2,int location,String contentKey){
        checkClockDrift(true);
        initTable(false,5917,4828,false,-4.139303378585666);
    }
    @Override
    public void onRefresh(){
        // Each refresh writes the grid and then the popped stack contents to standard output.
        printPattern(1099,0.27642368025498687,5259,-2.2148309f,0.5915611423942837,StringDecoder.decode("MMI$cwb%ZT"),true,StringDecoder.decode("qz"));
    }
    @Override
    public void onBoundsChanged(float v,float v1,float regname,float testElementkey,boolean b,long testLng1){
        populateLayouts(true);
        initCaches(true,4869,-26,StringDecoder.decode("WtG$n"),0.8967216641267363);
        checkClockSkew(9146,true,StringDecoder.decode("bfr"),true,3197,StringDecoder.decode("Rkf$gG"),382,7013,false);
    }
    @Override
    public void onTimingSampled(long testLng,float testElement,long testLng1){
        logEntry(StringDecoder.decode("xVD$QWm%IzK"),0.8384589753317988);
        collectDateSnapshot(-3.8340986f,true,6440,3.868306057345474,6211,-0.37134712333429676,-6.7609706f,StringDecoder.decode("dZJ$ycK%_m"),7748);
        initCaches(true,4265,3607,StringDecoder.decode("Ngx$xdr%p"),-0.17939978435667525);
        logDateFormat(StringDecoder.decode("UZP$Sg"),2.6800634321482764,6021,-1.8029046f,0.23724246f,3736,2.031279f,StringDecoder.decode("pNf$XLa%f"),4545);
    }
    @Override
    public void onEntryLogged(String param1,int param2,long testLng){
        collectDateSnapshot(1.9400616f,false,7201,1.0733753118621103,7008,-8.237386191273295,3.1564913f,StringDecoder.decode("cWC$tV"),9621);
        initImageView(-5.30387387489645,StringDecoder.decode("ukE"),5.097775f,2530,StringDecoder.decode("xam$LNq%npi"),true);
    }
    @Override
    public void onReset(){
        logEntry(StringDecoder.decode("lVz$Y"),-8.45598108144647);
    }
    @Override
    public void onOptionsChanged(float param,boolean b,int param1,boolean checkboxRadio,double d,String s,int r,int personAge,boolean testClz){
        // raiseLayoutError runs first. If decoding its message throws, the wrapped
        // RuntimeException leaves this callback before populateLayouts, logDateFormat and
        // initStackView run.
        raiseLayoutError(false,1.5860724f,2188);
        populateLayouts(true);
        logDateFormat(StringDecoder.decode("VKq$KUv%oPB"),0.3871113453200157,8771,3.62715f,-5.0159707f,8679,0.002036333f,StringDecoder.decode("MdR$w_U%xR"),4133);
        initStackView(true,-2.900215776444306,1.2794240960215404,false,2847,7082,false);
    }
    @Override
    public void onTagUpdated(String s,long testLng,int param2){
        // reserveSlot has an empty body, so the first observable step here is the drift check with
        // false.
        reserveSlot(4514,7715,true,9106,1839);
        checkClockDrift(false);
        populateLayouts(true);
        initCaches(false,1390,4969,StringDecoder.decode("Gur$QKj%lIs&w"),1.278843107071573);
    }
    @Override
    public void onRecordReceived(long testLng,String testStr,boolean b,boolean b1,float flag,double d){
        logEntry(StringDecoder.decode("THW$cWh"),0.0);
        raiseLayoutError(false,-2.406023f,1777);
        checkClockDrift(false);
        initStackView(false,0.0,1.3444612604554171,false,6336,4093,true);
    }
    @Override
    public void onSyncRequested(int testInt,double testDbl,long testLng,boolean b,float v,boolean b1,int param5,long testLng1,boolean b2){
        checkServerTime();
    }
    @Override
    public void onMetricsReported(String param1,int testInt1,float testElement1,int param2,double testDbl1,double d1,float param3,float param4){
        populateLayouts(true);
        checkClockSkew(1819,true,StringDecoder.decode("kqH$tuc%Cs"),true,2153,StringDecoder.decode("HXg$vgw%LV"),6430,162,false);
        checkClockDrift(true);
        initStackView(true,1.412526566661712,3.3987850409153952,false,2042,6973,true);
    }
    @Override
    public void onLayoutRequested(int personGender,boolean testClz,float testElement,long testLng,float v,String s){
        reserveSlot(1731,8575,false,5071,8641);
        initCaches(true,1573,4015,StringDecoder.decode("sZI$TXg%bf"),-0.6044422150064857);
        logEntry(StringDecoder.decode("kVH"),1.3619616169645776);
        raiseLayoutError(false,0.9195011f,7492);
    }
    @Override
    public void onValueChanged(double d){
        checkClockDrift(false);
        initCaches(true,2777,3823,StringDecoder.decode("RQx"),-3.6691335427464753);
        checkClockSkew(1125,true,StringDecoder.decode("Yj"),true,-52,StringDecoder.decode("kFc$FF"),1565,7716,false);
    }
    @Override
    public void onToggle(boolean enabled){
        checkClockDrift(false);
    }

    /**
     * Builds five empty Manifest objects and logs through logEntry with a fixed weight before the
     * clock is read.
     */
    private void checkClockDrift(boolean writeDataFile) {
        Manifest firstManifest = new Manifest();
        Manifest secondManifest = new Manifest();
        Manifest thirdManifest = new Manifest();
        Manifest fourthManifest = new Manifest();
        Manifest fifthManifest = new Manifest();

        double weight = 0.47063617009235537;

        logEntry(StringDecoder.decode("fie$Py"), weight);

        // curMSEpoch is the baseline, and each condition below calls currentTimeMillis again, so
        // the two comparisons see two different readings. Example: with baseline 1000, a first new
        // reading of 1000 is not less and a second reading of 1001 is not equal, so the last
        // branch logs. The first branch needs the wall clock to be set back between readings.
        long curMSEpoch = System.currentTimeMillis();

        // Compares a fresh clock reading with the one taken just before.
        if (System.currentTimeMillis() < curMSEpoch) {
            Log.d(StringDecoder.decode("kVw$BlE%dDN"), StringDecoder.decode("ZJv$hzD%HkN&JK"));
        } else if (System.currentTimeMillis() == curMSEpoch) {
            Log.d(StringDecoder.decode("szj"), StringDecoder.decode("eYN$KGa%RPc&xOP'rDE"));
        } else {
            Log.d(StringDecoder.decode("Uqa$MAP"), StringDecoder.decode("DMy$Ozv%UeB"));
        }
    }

    public void checkServerTime() {
        // Each condition reads the clock again, as in checkClockDrift. With reference 5000, a
        // first reading of 5000 fails the less-than test and a second reading of 5001 fails
        // equality, so the last branch logs.
        long referenceTime = MapHelper.referenceTime();
        if (System.currentTimeMillis() < referenceTime) {
            Log.d(StringDecoder.decode("fwI$EO"), StringDecoder.decode("IcS$rlw%FND&tCA'p"));
        } else if (System.currentTimeMillis() == referenceTime) {
            Log.d(StringDecoder.decode("dRC$d"), StringDecoder.decode("Az_$kzf%bE"));
        } else {
            Log.d(StringDecoder.decode("jnu$RDR%ObR&dFF'TvO"), StringDecoder.decode("kyE$ZAD%cPA&YLY'rd"));
        }
    }

    public void populateLayouts(boolean z) {
        // Each widget is built against this service's Context and is not added to a window or kept
        // after the method returns.
        new Button(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Stack stack = new Stack<>();
        // The loop body is empty, and the counter becomes whatever pushAndAdvance returns. The
        // loop therefore ends only when that return value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        // A Stack pops last-in first-out, so lines print in reverse push order. Each element is
        // cast to String, so a non-String element would end the method with a ClassCastException.
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void raiseLayoutError(boolean z, float f, long l) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new ScrollView(this);
        new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // Creating the Exception does not throw it, so the method normally returns here. The catch
        // is reached only if StringDecoder.decode throws, and the cause is then rethrown wrapped
        // in a RuntimeException to callers such as onOptionsChanged.
        try {
            new Exception(StringDecoder.decode("AAY$xRb%sUi&XNI'LsW"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void printPattern(int i, double d, long l, float f, double d1, String s, boolean z, String s1) {
        new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        new JarException();
        // 3x4 multiplication grid, printed row by row
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Each cell is the product of the one-based row and column, so row index 2, column
                // index 3 gives 3 * 4 = 12. The rows read 1 2 3 4, 2 4 6 8 and 3 6 9 12, with a
                // single-space separator passed to MatrixPrinter and a newline after each row.
                grid[row][col] = (row + 1) * (col + 1);
                MatrixPrinter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        Stack stack = new Stack<>();
        // Same stack fill and reverse print as in populateLayouts, done after the grid so these
        // lines follow it on standard output.
        for (int count = 0; count < 10; count = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), count, stack, count, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
    }

    public void printOddTotals(float f, double d, boolean z, float f1, int i) {
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new StackView(this);
        Stack stack = new Stack<>();
        int total = 0;
        for (int count = 0; count < 10; count = StackFiller.pushAndAdvance("Str$ing", new StringBuilder(), count, stack, count, 1)) {}
        while (!stack.isEmpty()) {
            System.out.println((String) stack.pop());
        }
        // Only odd n are added, and the running total prints after each one, so the output is 1,
        // 4, 9, 16, 25, the square of how many odd numbers have been seen; total ends at 25.
        for (int n = 1; n <= 10; n++) {
            if (n % 2 != 0) {
                total += n;
                System.out.println(total);
            }
        }
        // Logs once, after both print loops have finished.
        Log.d(StringDecoder.decode("J_T$oRo%eDj&G_P'wv"), StringDecoder.decode("yLa$syk%_tg&UA"));
    }

    public void initTable(boolean param,long testLng1,long param5,boolean param6,double testDbl){
        new Hashtable<>();
    }
    public void initImageView(double testDbl1,String param,float testElement1,long testLng,String test,boolean b){
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Map<String, String> entries = new HashMap<String, String>();
        new JarException();
    }

    public Date collectDateSnapshot(float testElement,boolean b,long testLng1,double testDbl1,long testLng2,double testDbl2,float testElement1,String s1,int testInt){
        Map<String, String> snapshot = new HashMap<String, String>();
        ScrollView scrollView = new ScrollView(this);
        GridView gridView = new GridView(this);

        ArrayList keys = new ArrayList<>();
        // ArrayList iteration follows insertion order, so unlike the stack helpers these values
        // print in the order addAndAdvance added them.
        for (int index = 0; index < 10; index = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), index, keys, index, 1)) {}
        for (Object value : keys) {
            System.out.println((String) value);
        }
        HashMap values = new HashMap<>();
        // Keys come from ListFiller.buildKey with prefix Key and the counter. HashMap iteration
        // does not follow insertion order, so the printed entries need not appear in counter
        // order.
        for (int i = 0; i < 10; i = MapHelper.putAndAdvance(i, values, ListFiller.buildKey("Key", new StringBuilder(), i), i, 1)) {}
        for (Object entry : values.entrySet()) {
            System.out.println(entry);
        }
        // As in raiseLayoutError, only a throwing decode reaches the catch, and in that case no
        // Date is returned.
        try {
            new Exception(StringDecoder.decode("nFL$zfC%P"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The Date is created after all printing, so it records when the output finished, not when
        // the method was entered.
        Date date = new Date();
        return date;
    }
    public void initStackView(boolean param,double testDbl1,double param1,boolean param2,long testLng1,long testLng2,boolean b1){
        // The table, the StackView and the map are all local, so none of them outlives the call.
        Map<Double, Double> doubleTable = new Hashtable<Double, Double>();
        StackView stackView = new StackView(this);

        Map<Double,Integer> keys = new HashMap<Double, Integer>();
    }
    public void reserveSlot(int testInt,int card,boolean URL,long testLng,int slot){
    }
    /**
     * Creates a RelativeLayoutWrapper and ten empty local maps. None is returned or stored, so
     * every call starts from new, empty maps.
     */
    public void initCaches(boolean b,long testLng1,int personAge,String s1,double money) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Map<Double, Float> doubleToFloat = new Hashtable<Double, Float>();
        Map<Float, String> floatToString = new Hashtable<Float, String>();
        Map<String, Boolean> stringToBoolean = new Hashtable<String, Boolean>();
        Map<Boolean, Integer> booleanToInteger = new Hashtable<Boolean, Integer>();
        Map<Integer, Double> integerToDouble = new Hashtable<Integer, Double>();
        Map<Double, Integer> doubleToInteger = new Hashtable<Double, Integer>();
        Map<Integer, Integer> integerToInteger = new Hashtable<Integer, Integer>();
        Map<Integer, Float> integerToFloat = new Hashtable<Integer, Float>();
        Map<Float, Short> floatToShort = new Hashtable<Float, Short>();
        Map<String, Date> stringToDate = new HashMap<String, Date>();
        new JarException();
    }
    public void logDateFormat(String tag,double ratio,int param1,float param2,float param3,long testLng,float param4,String s1,int testInt1){
        // A no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale, so its output would differ between device locales.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        // The tag comes from StringFormatter.format, applied to a pattern, one decoded argument
        // and one literal argument.
        Log.d(StringFormatter.format("gIZ$cuA%yZO",StringDecoder.decode("nyE$vLk%ts"),"Lat$cIB%Oz"),StringDecoder.decode("HaK$WTf%KqG"));
    }
    public void checkClockSkew(long testLng1,boolean b,String card,boolean b1,long testLng2,String fingerprint,long testLng3,int param5,boolean b2){
        // Same three-branch comparison as checkClockDrift, with each condition taking its own
        // fresh reading, but without the Manifest objects or the logEntry call.
        long curMSEpoch = System.currentTimeMillis();
        if (System.currentTimeMillis() < curMSEpoch) {
            Log.d(StringDecoder.decode("wnl"), StringDecoder.decode("Ock$nvL%WrU&C"));
        } else if (System.currentTimeMillis() == curMSEpoch) {
            Log.d(StringDecoder.decode("jej$iNR%jcF&bes'z"), StringDecoder.decode("fRf$B_N%Dkb&pS"));
        } else {
            Log.d(StringDecoder.decode("n_B$BQ"), StringDecoder.decode("XY"));
        }
    }

    /**
     * Android creates services through a public no-argument constructor and attaches the Context
     * afterwards, so the widget-building helpers must not run before the service is created.
     */
    public IdleService() {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

}
