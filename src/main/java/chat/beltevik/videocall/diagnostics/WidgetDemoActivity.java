/*
 * An Android Activity that also takes network, media and probe callbacks, sending every lifecycle
 * event and listener callback into a shared set of helper routines. These helpers build widgets
 * with the activity as their Context, fill lists and 3 by 4 grids that go to standard output, and
 * write Android debug log entries. No fields are declared, so each helper keeps its state in
 * locals. Because of that, callbacks can arrive in any order without one seeing another's data.
 * Each framework override keeps its super call, made first in onCreate and last in the other
 * overrides.
 */
package chat.beltevik.videocall.diagnostics;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import app.animation.TextJoiner;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.jar.JarException;

/**
 * Callbacks from the three listener interfaces and the Activity lifecycle all land here and reuse
 * the same helpers, so changing one helper changes the work done by every callback that calls it.
 */
public class WidgetDemoActivity extends Activity implements NetworkListener, MediaEventListener, ProbeListener2 {

    private void runGridDemo(int count, long timestamp, float scale, int limit, boolean enabled) {
        HashMap<Integer,String> map=new HashMap<Integer,String>();
        Log.d(AppUtils.stripNoiseChars("gTL$rtm%u"),AppUtils.stripNoiseChars("jRJ$e"));
        int sum=0;
        // The running sum goes 1, 3, 6 and breaks at i = 3, the first point where it reaches 5, so
        // 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum+=i;
            if (sum>=5)break;
        }
        System.out.println(sum);
        // setupSeekBars runs before the grid is printed, so its log entry comes before the table's
        // lines.
        setupSeekBars(-7.091644096203137,6745);
        int[][] grid = new int[3][4];
        // Fills and prints the same 3 by 4 table as runMatrixDemo, with rows 1..4, 2..8 and 3..12.
        for (int r1 = 0; r1 < 3; r1++) {
            for (int c1 = 0; c1 < 4; c1++) {
                grid[r1][c1] = (r1 + 1) * (c1 + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[r1][c1], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Every widget is built with this activity as its Context and held only in a local, so the
     * views live only as long as the method runs.
     */
    private void createViews(double x, double y, int count, float scale, boolean enabled) {
        CheckBoxWrapper checkBox=new CheckBoxWrapper(this);
        StackView stackView=new StackView(this);
        ImageViewWrapper imageView1=new ImageViewWrapper(this);
        ImageViewWrapper imageView2=new ImageViewWrapper(this);
        ImageViewWrapper imageView3=new ImageViewWrapper(this);
        ImageViewWrapper imageView4=new ImageViewWrapper(this);
        ImageViewWrapper imageView5=new ImageViewWrapper(this);
        ImageViewWrapper imageView6=new ImageViewWrapper(this);
        TableLayout tableLayout=new TableLayout(this);
        Date date=new Date();
    }

    private void runCounterDemo(long id, String name, int count, boolean enabled, long timestamp, float scale) {
        ArrayList<Integer> numbers=new ArrayList<Integer>();
        ListView listView=new ListView(this);
        EditTextWrapper editText=new EditTextWrapper(this);
        int sum=0;
        for(int i=0;i<61;i++){}
        // Stops at i = 3 once the running sum 1+2+3 = 6 reaches at least 5, so 6 is printed.
        for (int i = 1; i <= 10; i++) {
            sum+=i;
            if (sum>=5)break;
        }
        System.out.println(sum);
    }

    private void printListItems(float scale, String label, double value, String tag) {
        Date date=new Date();
        ListView listView1=new ListView(this);
        ListView listView2=new ListView(this);
        StackView stackView=new StackView(this);
        // Building an Exception does not throw it; any exception raised inside the try is rethrown
        // wrapped in an unchecked RuntimeException.
        try{
            Exception exception=new Exception(AppUtils.stripNoiseChars("JCn$iDQ%hFa"));
        }catch(Exception e){
        throw new RuntimeException(e);}
        Log.d(AppUtils.stripNoiseChars("PxU$TMF%mAj&Z"),AppUtils.stripNoiseChars("tnu$hns%vSa&_kX'IXU"));
        ArrayList<String> items=new ArrayList<String>();
        // the helper adds an entry to the list and returns the next index
        for (int i = 0; i < 10; i=ListLoopHelper.addAndNext("Str$ing",new StringBuilder(),i,items,i, 1)) {}
        Iterator<String> iterator = items.iterator();
        // The entries are printed in insertion order because ArrayList's iterator walks from the
        // first index to the last.
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
    }

    @Override
    public void onConnectionChanged(boolean first, String text, boolean second, boolean third, long time, double value) {
        // Builds the list views first, then runs the matrix demo, so its list entries and two
        // grids print after the views exist.
        createListViews(3259,AppUtils.stripNoiseChars("Mr"),-0.79170287F,7273L);
        runMatrixDemo(2.385293F);
    }

    @Override
    public void onSampleRecorded(int index, long time, boolean first, boolean second, int count, double value, long duration, double min, double max) {
        runMatrixDemo(2.844508F);
        // The StringBuilder that newBuilder returns is not kept here; the call only allocates it.
        newBuilder();
        placeholder();
    }

    @Override
    public void onStreamStarted(double value, boolean enabled, long time, String name, float scale, long duration, String label) {
        // The output order follows the call order: first runListLoops' two lists and timing log,
        // then printListItems, then the text view.
        runListLoops(9194L,true,4659,2811,1541);
        printListItems(-3.8756351F,AppUtils.stripNoiseChars("JBM$z"),-0.7798196984023973,AppUtils.stripNoiseChars("h_M$YO"));
        createTextView(0.98998356F,1.126162F,691L,-4.409715024678428,2609L,0.7995685F,0.21713305F,5.8699036F,AppUtils.stripNoiseChars("Ldm$jCC%_ul"));
    }

    @Override
    public void onPeerJoined(String name, boolean enabled, double value) {
        printListItems(-1.2399385F,AppUtils.stripNoiseChars("dSo$Acx%GTH&k"),0.0,AppUtils.stripNoiseChars("VyG$dwO"));
        placeholder();
    }

    @Override
    public void closeContextMenu() {
        // The label passed on is the result of TextJoiner.join on three inputs, one of them a
        // stripNoiseChars result.
        createTextView(-4.795645F,0.73660994F,2518L,-3.495695459157406,9769L,6.113913F,-0.7149465F,0.32944262F,TextJoiner.join("clo$seC%ont&ext'Men(u",AppUtils.stripNoiseChars("Aij$cz0%aAc&tiv'ity"),"NxV$fB"));
        // The super call comes last, so the framework closes the menu only after the helper work
        // is done.
        super.closeContextMenu();
    }

    /**
     * Five ListViews and a StackView are built with the activity as Context; none are returned or
     * stored.
     */
    public void createListViews(int count, String label, float scale, long time) {
        ListView listView1=new ListView(this);
        ListView listView2=new ListView(this);
        ListView listView3=new ListView(this);
        ListView listView4=new ListView(this);
        ListView listView5=new ListView(this);
        StackView stackView=new StackView(this);
    }

    @Override
    public void onFrameReceived(int index, double width, double height, String format, boolean keyFrame, double value) {
        // Each received frame builds eight new widgets in setupSeekBars, so this cost grows with
        // the frame rate.
        setupSeekBars(2.8911615690795194,1487);
    }

    @Override
    public void onRangeUpdated(double min, double max, long time) {
        createTextView(3.0828075F,1.2001481F,2163L,-6.293975015159794,8338L,5.3332524F,-1.5538702F,-6.443787F, AppUtils.stripNoiseChars("Hlt$RBU%r"));
        newBuilder();
        placeholder();
        // runCounterDemo runs last and prints 6 after the text view, builder and placeholder
        // steps.
        runCounterDemo(3388L,AppUtils.stripNoiseChars("mJc$RyR"),2021,false,8699L,6.5936747F);
    }

    @Override
    public void onLatencyMeasured(boolean enabled, float scale, long time, double value) {
        runListLoops(2543L,true,9880,2468,4209);
        runGridDemo(9251,4915L,-0.51267433F,139,true);
        newBuilder();
    }

    public void formatDates() {
        SimpleDateFormat format1=new SimpleDateFormat();
        SimpleDateFormat format2=new SimpleDateFormat();
        // The 64-step loop body is empty, so the loop leaves no state behind.
        for (int i = 0; i < 64; i++) {}
    }

    @Override
    public void onStateChanged(int state, boolean first, boolean second, int count, double value, long time) {
        formatDates();
    }

    @Override
    public void onAttachedToWindow() {
        Log.d(AppUtils.stripNoiseChars("Aij$cz0%aAc&tiv'ity"),AppUtils.stripNoiseChars("onA$tta%che&dTo'Win(dow"));
        runMatrixDemo(0.361754F);
        printListItems(-0.22947943F,AppUtils.stripNoiseChars("NwW$c"),-2.7710540076852257,AppUtils.stripNoiseChars("Hq_$FCD%Khb"));
        placeholder();
        setupSeekBars(1.3010868611392024,-80);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)          {
        // super.onCreate must run before the activity does its own setup; Android throws if an
        // override skips this super call.
        super.onCreate(savedInstanceState);
        // Constructing views needs only the Context, not the layout, so this works even before
        // setContentView has run.
        createViews(-3.3297779121554543,-2.793390518327584,874,2.3326201F,false);
        // Sets the content layout from a resource id; the views made in createViews are separate
        // from it.
        setContentView(R.layout.pyaarkar_activity_aijcz0a);
        formatDates();
        placeholder();
        newBuilder();
        createViews(0.4838969544086389,-0.3358120851634563,3787,-2.3703165F,false);
    }

    @Override
    public void onDetachedFromWindow() {
        Log.d(AppUtils.stripNoiseChars("Aij$cz0%aAc&tiv'ity"),AppUtils.stripNoiseChars("onD$eta%che&dFr'omW(ind)ow"));
        createViews(2.9433478975864737,0.0,3453,-1.2462798F,true);
        runGridDemo(6765,4579L,-0.037677765F,5985,false);
        // The super call stays last, after the log entry, the views and the grid demo.
        super.onDetachedFromWindow();
    }

    @Override
    public void onLocalVoiceInteractionStarted() {
        createTextView(-0.808985F,-1.4237962F,2548L,1.3323373025518248,747L,7.5851126F,-7.4528337F,0.24896908F,TextJoiner.join("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted",AppUtils.stripNoiseChars("Aij$cz0%aAc&tiv'ity"),"tMC$Pv"));
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onLocalVoiceInteractionStopped() {
                // Builds views, then prints list items, then runs the matrix demo before the
                // framework hook.
                createViews(-2.0200544738157555,-3.343809444391204,1223,-6.2713537F,false);
        printListItems(6.7943125F,AppUtils.stripNoiseChars("hUW$sg"),-3.736791594398152,AppUtils.stripNoiseChars("lvQ"));
        runMatrixDemo(-5.569295F);
        super.onLocalVoiceInteractionStopped();
    }

    @Override
    public void onPause() {
        // Android requires onPause overrides to call super.onPause, or it throws; here the call
        // comes after the grid, builder and list-view work.
        Log.d(AppUtils.stripNoiseChars("Aij$cz0%aAc&tiv'ity"),AppUtils.stripNoiseChars("onP$aus%e"));
        runGridDemo(3184,4924L,1.2102749F,5299,true);
        newBuilder();
        createListViews(9465, AppUtils.stripNoiseChars("Wej$N"),3.869742F,9187L);
        super.onPause();
    }

    @Override
    public void onPostResume() {
        printListItems(6.7776704F,TextJoiner.join("onP$ost%Res&ume",AppUtils.stripNoiseChars("Aij$cz0%aAc&tiv'ity"),"tIl$YMz%JLX&o"),0.21209613586661036,AppUtils.stripNoiseChars("iom$GTV%P"));
        newBuilder();
        super.onPostResume();
    }

    @Override
    public void onRestart() {
        Log.d(AppUtils.stripNoiseChars("Aij$cz0%aAc&tiv'ity"),AppUtils.stripNoiseChars("onR$est%art"));
        // Runs the grid demo, then printListItems, then createListViews before super.onRestart.
        runGridDemo(7731,19L,-0.86143553F,6013,false);
        printListItems(-4.3321285F,AppUtils.stripNoiseChars("GuH$sDC%EeB"),4.636340663040513,AppUtils.stripNoiseChars("GCh$k"));
        createListViews(4259, AppUtils.stripNoiseChars("FEb$ck"),4.0536833F,6963L);
        super.onRestart();
    }

    @Override
    public void onResume() {
        // onResume must also end in super.onResume; the builder and date formatters are created
        // first.
        newBuilder();
        formatDates();
        super.onResume();
    }

    @Override
    public void onStop()                                {
        // showStatus runs runTimeCheck, so stopping the activity prints a grid and writes log
        // entries before super.onStop.
        showStatus(4842L,true);
        super.onStop();
    }

    @Override
    public void onUserInteraction()                     {
        // Fires on every touch or key event, so each interaction builds two lists, seven seek bars
        // and a button before the super call.
        runListLoops(1742L,false,5310,1938,2654);
        setupSeekBars(2.516994270975392,7201);
        newBuilder();
        super.onUserInteraction();
    }

    @Override
    public void onMessageReceived(String userId, String message, int count) {
        runListLoops(6993L,false,1328,8390,2969);
        formatDates();
        createTextView(-0.22052014F,-7.7995434F,781L,-0.08983512348803901,1297L,0.8335778F,-0.11150086F,-3.4916482F, AppUtils.stripNoiseChars("CPv$vz"));
        createListViews(8588, AppUtils.stripNoiseChars("CrX$AOU%x"),1.9294416F,3430L);
    }

    /**
     * A TextViewWrapper is built with the activity as its Context; none of the coordinates, sizes
     * or label reach it.
     */
    public void createTextView(float x, float y, long time, double value, long duration, float width, float height, float scale, String label) {
        TextViewWrapper textView=new TextViewWrapper(this);
        HashMap<Integer,String> map=new HashMap<Integer,String>();
    }

    /**
     * Calls runTimeCheck before writing its own log entry, so the timing log and the grid output
     * come first.
     */
    public void showStatus(long time, boolean visible) {
        DecimalFormat decimalFormat=new DecimalFormat();
        EditTextWrapper editText=new EditTextWrapper(this);
        runTimeCheck(6758L,AppUtils.stripNoiseChars("zN"), false,7988,AppUtils.stripNoiseChars("gbG$bx"),5913L, false,0.0,-6.0101787663719435);
        Log.d(AppUtils.stripNoiseChars("nBM$wb_%OAs&IrX'AV"),AppUtils.stripNoiseChars("uGI$saS%Sy"));
    }

    /**
     * Returns a new empty StringBuilder on every call; callers get no shared buffer.
     */
    public StringBuilder newBuilder() {
        StringBuilder builder=new StringBuilder();
        return builder;
    }

    @Override
    public void onQualityChanged(String name, double value, int level, double ratio, String label, boolean enabled, String tag, int count, boolean active) {
        // Only printListItems runs, so each quality change fills one list and logs once.
        printListItems(0.320453F,AppUtils.stripNoiseChars("tlJ$Wps%zD"),2.616250468603086,AppUtils.stripNoiseChars("FE"));
    }

    @Override
    public void showLockTaskEscapeMessage() {
        showStatus(9619L,true);
        super.showLockTaskEscapeMessage();
    }

    @Override
    public void onValueReported(double value, long time, float scale) {
        createTextView(2.5421145F,-0.18895519F,2742L,-2.0601864637241305,4585L,-1.3091168F,2.6128619F,-2.3958552F,AppUtils.stripNoiseChars("iJe$MvN%DPn&z"));
        newBuilder();
        printListItems(0.8329375F,AppUtils.stripNoiseChars("zL_$nBo%LPp"),-0.48830374430220447,AppUtils.stripNoiseChars("CcE"));
        // runTimeCheck runs last, so its grid prints after the list entries from printListItems.
        runTimeCheck(2828L,AppUtils.stripNoiseChars("jW"), false,7014,AppUtils.stripNoiseChars("DIR$Csw%Ktk&b"),3422L, false,-1.0172127798141122,1.0419520601725591);
    }

    @Override
    public void startLockTask() {
        createTextView(-1.460614F,0.16326535F,3379L,1.4603755855103069,8142L,5.858138F,-3.0263984F,-7.92732F,AppUtils.stripNoiseChars("oMr$gMO"));
        super.startLockTask();
    }

    @Override
    public void startPostponedEnterTransition() {
        runMatrixDemo(0.7695192F);
        placeholder();
        super.startPostponedEnterTransition();
    }

    @Override
    public void stopLocalVoiceInteraction() {
        createTextView(-2.3346257F,-1.8725479F,3330L,4.308930698074521,5291L,0.5870474F,-2.6930218F,-0.9022443F,AppUtils.stripNoiseChars("HIw$IL"));
        placeholder();
        super.stopLocalVoiceInteraction();
    }

    @Override
    public void onDisconnected() {
        newBuilder();
        showStatus(3005L,true);
        createTextView(-1.2360759F,3.9582424F,6066L,-1.1984782727069445,2180L,-3.0563216F,5.111794F,-4.5568376F,AppUtils.stripNoiseChars("lPv$FU"));
    }

    @Override
    public void onErrorOccurred(String code, String message, float scale, String detail) {
        createTextView(-3.9320688F,0.24283558F,7710L,2.6427535917594147,1133L,0.23808491F,3.84923F,2.789034F,AppUtils.stripNoiseChars("Jxk$SBo%ikx&l"));
        formatDates();
        createViews(1.771522762852413,-5.7163403423322166,9712,0.93432045F,false);
        placeholder();
    }
    /**
     * Builds a button and seven seek bars with the activity as Context, then writes one debug log
     * entry.
     */
    public void setupSeekBars(double value, int count) {
        Button button=new Button(this);
        SeekBar seekBar1=new SeekBar(this);
        SeekBar seekBar2=new SeekBar(this);
        SeekBar seekBar3=new SeekBar(this);
        SeekBar seekBar4=new SeekBar(this);
        SeekBar seekBar5=new SeekBar(this);
        SeekBar seekBar6=new SeekBar(this);
        SeekBar seekBar7=new SeekBar(this);
        // Creating an Exception here throws nothing; any failure in the try block comes out
        // wrapped in a RuntimeException.
        try{
            Exception exception=new Exception(AppUtils.stripNoiseChars("Oan$Two%_q_&FY"));
        }catch(Exception e){
        throw new RuntimeException(e);}
        Log.d(AppUtils.stripNoiseChars("uQM$Ad"),AppUtils.stripNoiseChars("Q_I$WeX%Jhk&gDu"));
    }
    public void runTimeCheck(long time, String name, boolean first, int count, String label, long duration, boolean second, double min, double max) {
        HashMap<Integer,String> map=new HashMap<Integer,String>();
        ProgressBarWrapper progressBar=new ProgressBarWrapper(this);
        ListView listView=new ListView(this);
        // startTime is read just before the second clock read, so the branches mean a backward
        // clock step, the same millisecond, or a later millisecond.
        long startTime=System.currentTimeMillis();
        // The clock can only read lower if the wall clock was moved back, so normally one of the
        // other two log entries is written.
        if(System.currentTimeMillis()<startTime)Log.d(AppUtils.stripNoiseChars("Qgw$zEf%zLK&biH'jyv"),AppUtils.stripNoiseChars("ocy$p"));
        else if(System.currentTimeMillis()==startTime)Log.d(AppUtils.stripNoiseChars("oJH$dDJ%u_A&Sg"),AppUtils.stripNoiseChars("M_G$naU%OEx&GaI"));
        else Log.d(AppUtils.stripNoiseChars("gAt$wYh%n_w&IzP"),AppUtils.stripNoiseChars("kt"));
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                // Cell value is (row+1)*(col+1), for example row 1, col 2 gives 2*3 = 6.
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }
    public void runListLoops(long time, boolean enabled, int first, int second, int third) {
        TableLayout tableLayout=new TableLayout(this);
        ListView listView=new ListView(this);
        ArrayList<String> items=new ArrayList<String>();
        for (int i = 0; i < 10; i=ListLoopHelper.addAndNext("Str$ing",new StringBuilder(),i,items,i, 1)) {}
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
        ArrayList<String> items1=new ArrayList<String>();
        // The second list is filled the same way as the first, so the same sequence of entries
        // prints twice in a row.
        for (int i = 0; i < 10; i=ListLoopHelper.addAndNext("Str$ing",new StringBuilder(),i,items1,i, 1)) {}
        Iterator<String> iterator1 = items1.iterator();
        while (iterator1.hasNext()) {
            String item = iterator1.next();
            System.out.println(item);
        }
        // Just as in runTimeCheck, only one of the three log branches fires, depending on whether
        // the millisecond clock went back, stayed the same or moved on.
        long startTime=System.currentTimeMillis();
        if(System.currentTimeMillis()<startTime)Log.d(AppUtils.stripNoiseChars("AVY$YdD%lEm&Gbo"),AppUtils.stripNoiseChars("vEl$_Mj%tId&I"));
        else if(System.currentTimeMillis()==startTime)Log.d(AppUtils.stripNoiseChars("ciS$h"),AppUtils.stripNoiseChars("dua$MX"));
        else Log.d(AppUtils.stripNoiseChars("UWg$n"),AppUtils.stripNoiseChars("uYL"));
    }

    @Override
    public void onBitrateUpdated(double bitrate, boolean enabled, float scale, double min, float ratio, double max, double average) {
        runListLoops(352L,false,4567,7028,5476);
        newBuilder();
        placeholder();
    }
    public void runMatrixDemo(float scale) {
        SeekBar seekBar=new SeekBar(this);
        HashMap<Integer,String> map=new HashMap<Integer, String>();
        JarException jarException=new JarException();
        ArrayList<String> items=new ArrayList<String>();
        // Fills and prints a list in insertion order before either grid is drawn.
        for (int i = 0; i < 10; i=ListLoopHelper.addAndNext("Str$ing",new StringBuilder(),i,items,i, 1)) {}
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
        int[][] grid = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        // grid2 uses the same formula as grid, so the 3 by 4 table prints twice, six lines in all.
        int[][] grid2 = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                grid2[row][col] = (row + 1) * (col + 1);
                FieldFormatter.appendAndPrint(new StringBuilder(), grid2[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * An empty method, so the many callbacks that call it get nothing from it.
     */
    public void placeholder() {}
}
