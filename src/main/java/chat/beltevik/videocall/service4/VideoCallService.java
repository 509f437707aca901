/*
 * An Android Service that receives call and video events through CallStateListener and
 * VideoCallListener and turns each one into debug output: Log.d lines, multiplication grids,
 * ten-entry lists and maps, and running odd sums on System.out. Callbacks forward to a shared set
 * of helpers, and the helpers chain into one another (logWithTag calls logTiming, which calls
 * printGrid; printMatrix calls logWithTag and printList; printMap calls initLayouts), so one event
 * can print several blocks. There are no fields, so every call works only on its own locals and
 * leaves no state for the next.
 */
package chat.beltevik.videocall.service4;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import factory.StackFactory;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarException;

public class VideoCallService extends Service implements CallStateListener, VideoCallListener {

    public VideoCallService() {}

    /**
     * Returning null means a client that binds to this service gets no IBinder to talk to.
     */
    @Override public IBinder onBind(Intent intent) { return null; }

    /**
     * Each invite builds a fresh set of layout wrappers through initLayouts.
     */
    @Override public void onCallInvite(double latitude, String name, double gain, String distance, float longitude, long phone, boolean address, boolean status, String bmp) {
        initLayouts(1.2974661282203352, 1426L, -4.0529404F);
    }
    public void onAck(boolean address, int progress, String status) {}
    /**
     * logTiming writes one of its three timing lines and then a 3x4 grid, and the ten-entry list
     * is printed after that.
     */
    @Override public void onConnected() {
        logTiming(StringDecoder.decode("WkG$eHc%mRC"),5359L);
        printList(5542,false,1005L,StringDecoder.decode("Vxa$xS_%W"),3163L,-5.11664258822328);
    }
    /**
     * Writes one fixed debug line through logSimple, then creates a ScrollView in
     * setupPlaceholder.
     */
    @Override public void onSessionUpdate(int temperature, int distance, int accuracy, int duration, double airPressure, long longitude, int flag, int mode) {
        logSimple(1959L,0.5663509F,2.806095716792609,-2.789098136884238,StringDecoder.decode("aTF$wZt%Mk"),1.4000583F);
        setupPlaceholder(-5.0843034F,2709L,-2.1309335F,-2.0416888865848497,StringDecoder.decode("Joj$STq%k"),8222L,StringDecoder.decode("rMU$daO%Zp"),1354L,770L);
    }
    /**
     * throwTimedError logs according to how the current time compares with a looked-up value, and
     * layout wrappers are built after that.
     */
    @Override public void onPeerJoined(int nodeId) {
        throwTimedError(9981,9321,9239,0.6783974F,StringDecoder.decode("blP$DCj%FF"));
        initLayouts(0.6424335262364186,887L,-6.383381F);
    }
    @Override public void onPeerLeft(boolean beacon, int progress, int distance, boolean address, String flag) {
        logDefault(4465,6838,9026,6813);
    }
    /**
     * onNotify has an empty body, so only the last two calls produce output: logWithTag ends in
     * printGrid through logTiming, and printMap then prints its map entries.
     */
    @Override public void onMuteChanged(boolean time, long count) {
        onNotify(StringDecoder.decode("jsz$I"),0.81813365F,StringDecoder.decode("uRJ$msc"),false,false,697L);
        logWithTag(false,0.94485146F,6951L,-3.3692043F,-0.03747723026941774,1.0990281153494676);
        printMap(1150L,StringDecoder.decode("rmC$DJv%EIN"));
    }
    @Override
    public void onAudioRouteChanged(boolean airPressure, long temperature, float value, long code, boolean bearing) {
        printGrid(-0.97195125F);
        logSimple(716L,3.6923454F,0.0,0.06851305479550085,StringDecoder.decode("clX$kuc%c"),2.8704903F);
    }
    /**
     * Order of output: the map entries first, then the time-dependent log line from
     * throwTimedError, then the fixed logSimple line.
     */
    @Override public void onCallEnded() {
        printMap(9703L,StringDecoder.decode("bsA$S"));
        throwTimedError(6284,9880,4425,0.0F,StringDecoder.decode("oGN$x"));
        logSimple(7687L,3.093143F,-3.1391638914906803,3.187687480280723,StringDecoder.decode("CDO"),3.6744208F);
    }
    @Override public void onSignalLevel(int temperature) {
        logTiming(StringDecoder.decode("oGE$k"),3044L);
        printList(8661,false,3645L,StringDecoder.decode("xSR$J"),7017L,-1.3158605648807513);
    }
    /**
     * Prints the running odd sums 1, 4, 9, 16, 25, then the timing log from logDefault, then
     * everything printMatrix produces.
     */
    @Override
    public void onVolumeUpdate(float altitude, long count, float speed, String mode, double value, double score) {
        printOddSum(-1.3979016803751743,8065,true,StringDecoder.decode("DtQ$ln_%UQ"),0.0F,481L);
        logDefault(370,2137,7298,156);
        printMatrix(-1.7354833043827953,2.833140785033108,true,3993L,1094,2340L);
    }
    @Override public void onNetworkChanged(double altitude, boolean phone, boolean score, boolean status, float information, int priority) {
        printGrid(-4.5425954F);
    }
    @Override public void onMessageReceived(String results, float mode, boolean speed, float id, long information) {
        printGrid(0.050678432F);
    }
    @Override
    public void onStreamQuality(int priority, float temperature, float distance, float status, int humidity, int value, String mode, int phone) {
        logTiming(StringDecoder.decode("qBZ$cY"),2877L);
        printList(7337,false,4699L,StringDecoder.decode("fOI$mfz"),4172L,2.6952166581610637);
    }
    /**
     * Traced through the helpers, this prints three grids and two lists: one grid from logWithTag,
     * then one list from printList, then printMatrix adds a grid through its own logWithTag call,
     * its own grid, and a second list.
     */
    @Override
    public void onCameraSwitched(long mGPS, float speed, float state) {
        logWithTag(false,-1.691826F,2884L,0.0F,-0.834229041386044,0.0);
        onNotify(StringDecoder.decode("tFX$hZU%d"),-1.5558758F,StringDecoder.decode("sK"),true,false,1259L);
        printList(6264,false,831L,StringDecoder.decode("TSv$_T"),8681L,2.8754093865832435);
        printMatrix(-1.326121714216961,-3.772153202783146,false,601L,6882,4499L);
    }
    @Override public void onFrameReady(long status, float data, boolean location, int id, int humidity, long code, long progress, double phone) {
        printGrid(0.0F);
    }
    @Override
    public void onBitrateChanged(float count) {
        onNotify(StringDecoder.decode("oQl$SzP%LSt"),1.0701876F,StringDecoder.decode("eFe$Oba"),true,false,7458L);
        logWithTag(true,0.8737117F,4387L,-0.1981023F,-0.5634100533769273,-0.8206918297965311);
    }
    /**
     * View constructors need a Context, and the Service itself serves as one here.
     */
    public void initViews() {
        Hashtable<String,Integer> hashtable=new Hashtable<String,Integer>();
        Hashtable<String,Date> hashtable1=new Hashtable<String,Date>();
        Hashtable<String,Integer> hashtable2=new Hashtable<String,Integer>();
        Hashtable<String,Integer> hashtable3=new Hashtable<String,Integer>();
        Hashtable<String,Integer> hashtable4=new Hashtable<String,Integer>();
        Hashtable<String,Integer> hashtable5=new Hashtable<String,Integer>();
        Hashtable<String,Integer> hashtable6=new Hashtable<String,Integer>();
        Hashtable<String,Integer> hashtable7=new Hashtable<String,Integer>();
        StackView stackView=new StackView(this);
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBoxWrapper=new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        ScrollView scrollView=new ScrollView(this);
    }
    public void initLayouts(double mTemp,long mAddress,float sStr) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper mLinearLayoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Date mDate = new Date();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper sFrameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        ArrayList<String> mArrayList = new ArrayList<>();
    }
    /**
     * Each cell is handed to MatrixPrinter.appendAndPrint with a space separator and System.out,
     * and a newline follows each row.
     */
    public void printGrid(float sFree) {
        JarException mJarException = new JarException();
        JarException sJarEntry = new JarException();
        JarException bJarException = new JarException();
        JarException tJarException = new JarException();
        JarException cJarException = new JarException();
        ScrollView sv = new ScrollView(this);
        ScrollView scrollView = new ScrollView(this);
        ListView listView = new ListView(this);
        // Cell [i][j] holds (i+1)*(j+1), so the rows are 1 2 3 4, then 2 4 6 8, then 3 6 9 12.
        int[][] grid = new int[3][4];
        /*grid是一个3行4列的二维数组，按下面给出的顺序初始化grid*/
        for (int sDebug = 0; sDebug < 3; sDebug++)
        {
            for (int j=0; j < 4; j++)
            {
                grid[sDebug][j] = (sDebug+1) * (j+1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), grid[sDebug][j], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Fills a list through ListFiller and then prints each element on its own line, in list order.
     */
    public void printList(int str,boolean volume,long id,String path,long score,double mGPS) {
        for (int i = 0; i < 95; i++) { }
        ArrayList<String> list = new ArrayList<String>();
        // The loop variable advances only by what fillList returns, so the loop ends once that
        // value reaches 10; if it never does, the loop does not end.
        for (int mTime = 0; mTime < 10; mTime=ListFiller.fillList("Str$ing",new StringBuilder(),mTime,list,mTime,1)) {
        }
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            String mName = iterator.next();
            System.out.println(mName);
        }
    }
    /**
     * Calls initLayouts before filling the map, then prints every entry.
     */
    public void printMap(long longitude,String sError) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper mRelativeLayoutWrapper = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        HashMap<String, Integer> mHashMap = new HashMap<>();
        initLayouts(- 6.150415665577375,372L,-2.0735497F);
        HashMap<String, Integer> map = new HashMap<>();
        // Each key comes from ListFiller.buildKey with the prefix "Key" and the current index, and
        // MapHelper.fillMap both stores the entry and returns the next index; the loop stops when
        // that index reaches 10.
        for (int mIndex = 0; mIndex < 10; mIndex=MapHelper.fillMap(mIndex,map,ListFiller.buildKey("Key",new StringBuilder(),mIndex),mIndex,1)) {
        }
        // HashMap iteration order is not insertion order, so the printed entries can appear in any
        // order; each prints as key=value.
        Set<Map.Entry<String, Integer>> sSet = map.entrySet();
        Iterator<Map.Entry<String, Integer>> iterator = sSet.iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
    }
    /**
     * Output order per call: the Log.d line, then a grid from logWithTag, then this method's own
     * grid, then the list from printList.
     */
    public void printMatrix(double inputNum,double mTime,boolean oError,long flag,int bPort,long mTemp) {

        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayoutWrapper = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);

        String sTag = StringDecoder.decode("HOU$_ay%hXr&FRN");
        String sFile = StringDecoder.decode("WAX$wWT%SR");
        Log.d(sTag,sFile);

        // This goes through logTiming, so a complete grid is printed before the grid built below.
        logWithTag(true,0.22623563F,271L,-1.1302047F,-0.9097017166745269,-1.7886062954137643);

        int[][] sArray = new int[3][4];
        /*sArray是一个3行4列的二维数组，按下面给出的顺序初始化sArray*/
        for (int sDebug = 0; sDebug < 3; sDebug++)
        {
            for (int j=0; j < 4; j++)
            {
                sArray[sDebug][j] = (sDebug+1) * (j+1);
                MatrixPrinter.appendAndPrint(new StringBuilder(), sArray[sDebug][j], " ", System.out);
            }
            System.out.println();
        }
        printList(9233,true,4345L,StringDecoder.decode("QHL$VFU%vNM&i"),190L,0.302381434278127);
    }
    /**
     * Adds only the odd numbers from 1 to 10 and prints the running total after each one: 1, 4, 9,
     * 16, 25.
     */
    public void printOddSum(double sTemp,int pTemp,boolean sView,String bType,float bView,long sArray) {

        PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButtonWrapper = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

        int sum = 0;
        for (int sDebug = 1; sDebug <= 10; sDebug++) {
            if (sDebug % 2 != 0) {
                sum += sDebug;
                System.out.println(sum);
            }
        }
    }
    /**
     * Takes a timestamp and then compares it with a second reading. The same millisecond gives the
     * equal branch, a later one gives the else branch, and the less-than branch is reached only if
     * the wall clock is set back between the two reads. Every call ends by printing the grid.
     */
    public void logTiming(String path,long sDebug) {
        long mTime;
        ScrollView sv = new ScrollView(this);
        Date date = new Date();
        mTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < mTime) {
            Log.d(StringDecoder.decode("RHS$dMI"), StringDecoder.decode("mow$mmk%OyV&lzq'Orp"));
        } else if (System.currentTimeMillis() == mTime) {
            Log.d(StringDecoder.decode("CMl$wzi%iHG&ZAn'VR"), StringDecoder.decode("MkD$Kag%HSB&AQO'oUS"));
        } else {
            Log.d(StringDecoder.decode("daL$Qwo%Ntp&uj"), StringDecoder.decode("esl$IKG%utN&ImM'Q"));
        }
        printGrid(-3.9086041F);
    }
    /**
     * Uses the same three-way time comparison as logTiming, but prints no grid, and the final
     * Log.d line is written whatever branch was taken.
     */
    public void logDefault(int temperature,int altitude,int maxTemp,int minTemp) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            Log.d(StringDecoder.decode("pzR$hBf%blY&GnV'yg"), StringDecoder.decode("Y"));
        } else if (System.currentTimeMillis() == start) {
            Log.d(StringDecoder.decode("Ko"), StringDecoder.decode("LWz$Rcl%Ejs&ZIg"));
        } else {
            Log.d(StringDecoder.decode("zD"), StringDecoder.decode("gSV$Qcf%jra&Y_W'Bo"));
        }
        Log.d(StringDecoder.decode("fR"), StringDecoder.decode("fdq"));
    }
    public void logSimple(long mDelay,float sFree,double sTemp,double sView,String sCommand,float bTemp) {
        Log.d(StringDecoder.decode("akT$GI"), StringDecoder.decode("Va"));
    }
    /**
     * The comparison value comes from StackFiller.lookupLong rather than from the clock, so which
     * of the three lines is logged depends on what that lookup returns.
     */
    public void throwTimedError(int altitude,int maxTemp,int minTemp,float mPressure,String mName) {
        long time = StackFiller.lookupLong("GlS$rBd%L", StringDecoder.decode("pBB$ieE%XR"));
        if (System.currentTimeMillis() < time) {
            Log.d(StringDecoder.decode("OWv$KU"), StringDecoder.decode("mE_$Cm"));
        } else if (System.currentTimeMillis() == time) {
            Log.d(StringDecoder.decode("BDB$oLY%hXC&XkK'i"), StringDecoder.decode("Vfh$wdG%JnP&ktz"));
        } else {
            Log.d(StringDecoder.decode("EBR$hjs%oG"), StringDecoder.decode("Cd_$AzQ%qgj&c"));
        }
        // Creating the Exception does not throw it; only a failure raised inside the try, for
        // example by StringDecoder.decode, reaches the catch, and it is rethrown wrapped in a
        // RuntimeException.
        try {
            Exception mException = new Exception(StringDecoder.decode("IdI$RuF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Every call takes its tag from StackFactory.tagOf and goes through logTiming, so each one
     * also prints a grid.
     */
    public void logWithTag(boolean mGPS,float sTemp,long sDebug,float keyValue,double sFree,double bView) {
        logTiming(StackFactory.tagOf("yeo$PAt"),4566L);
    }
    public void onNotify(String altitude,float score,String score1,boolean name,boolean value1,long status) {
    }
    public void setupPlaceholder(float score,long code,float key,double value,String accuracy,long code1,String name,long temperature,long amount) {
        ScrollView v = new ScrollView(this);
    }
}
