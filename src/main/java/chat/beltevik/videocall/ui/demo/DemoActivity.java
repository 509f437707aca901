/*
 * Runs a set of demo helpers from the Activity lifecycle and window callbacks it overrides, and
 * from the run callbacks declared by its three interfaces. The helpers print to standard output:
 * odd-number running sums, a 3×4 multiplication table, strings popped off a stack, and map
 * entries. They also write debug log lines whose tags and messages come from StringDecoder, and
 * construct widgets and collections with this activity as Context. There are no instance fields,
 * so calls share no state beyond the activity itself, and each helper works only on its own
 * locals. Every override except onCreate calls its helpers first and the superclass method last;
 * onCreate calls super first and then sets the layout.
 */
package chat.beltevik.videocall.ui.demo;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import chat.beltevik.videocall.R;

import java.util.Date;
import java.util.Hashtable;

public class DemoActivity extends Activity
        implements DemoCallbacks, DemoListener, DemoHandler {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass must run before setContentView, so this call stays first.
        super.onCreate(savedInstanceState);
        
        // Runs before the layout is set, so its stack output appears before any view inflation. It
        // reads no views, so moving it after setContentView changes only the order of output.
        drainStackDemo(4401, 0.0,StringDecoder.decode("qST$tV"), (0.9218974859471185),4.255235f, 1.0198372901231587,8809,(-3.795431569565371),2545);
        
        // Inflates layout lf4 as the window content. No method here looks up views from it, so the
        // helpers do not depend on where this call sits.
        setContentView(R.layout.lf4);
        
        printOddSumLog(5.7582464f);
    }
    
    @Override
    public void finishAfterTransition() {
        // The odd-sum and clock-comparison output is written before the framework starts the
        // finishing transition.
        printOddSumAndCompareTime(2151, -2.0676080391950586, false);
        super.finishAfterTransition();
    }
    
    @Override
    public void onAttachedToWindow() {
        
        // The helpers run in written order before super.onAttachedToWindow. If printStackThenThrow
        // throws, the later helpers and the superclass call are skipped.
        createLinearLayouts();
        // Prints ten pushed strings in pop order, then performs the wrapped exception step
        // described at the method.
        printStackThenThrow(StringDecoder.decode("bco$CDQ"), 4684, 319);
        drainStackDemo(2373, -6.592708529080298,StringDecoder.decode("UDL$RCp%Dih&U"),1.7077288938713617,-3.3256340f, 6.34940250435372,9405,(-0.3743557836168132),9292);
        // reportLogDemo runs its exception step before logging, so a failure there stops the log
        // line and the superclass call below.
        reportLogDemo(3831,1.5898656842177803,-0.45113754f,8326,(-0.8591299542837488),5375,8255,StringDecoder.decode("xKw$wfG%T"),StringDecoder.decode("FRF$I"));
        super.onAttachedToWindow();
    }
    
    @Override
    public void closeContextMenu() {
        // The first string argument is built by StringFormatter.format from a pattern and two
        // values, one of them the same encoded text used as the log tag in the lifecycle
        // callbacks. The second string argument is decoded directly.
        reportLogDemo(5934, -3.6151576582596676, 0.47995663f, 9855, -0.7473657533495235, 9202, 2436,
                StringFormatter.format("clo$seC%ont&ext'Men(u", StringDecoder.decode("Kjr$gds%owk&s0a'Act(ivi)ty"), "jLh$b"), StringDecoder.decode("B_k"));
        // runSampleSet hands off to printSampleTables, so this prints ten map entries and then the
        // 3×4 table.
        runSampleSet(5379, StringDecoder.decode("QTk$Vhc"), (-2.6904733491937662), StringDecoder.decode("MAj$BB"), 2247,-1.0716796f, 4615,StringDecoder.decode("Qwc$z"),0.2622916f);
        printOddSumAndCompareTime(8999, -4.108789850257992, false);
        drainStackDemo(6849, -4.84773119223606,StringDecoder.decode("hzC$jOZ%BnD"),3.4812647887008614,-0.15397453f, 0.07924131422137315,4682,(1.8730872954721873),654);
        
        super.closeContextMenu();
    }
    
    @Override
    public void onLocalVoiceInteractionStarted() {
        // This tag literal is the same one used by the other lifecycle log calls, so filtering
        // logcat on that one tag shows all of them. The int that Log.d returns is discarded.
        Log.d(StringDecoder.decode("Kjr$gds%owk&s0a'Act(ivi)ty"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));   
        // Three calls share this line and run left to right: the stack print with the exception
        // step, then the map and table print, then the odd sums and log line.
        printStackThenThrow(StringDecoder.decode("OHa$Fct"),8541,4357);                                                                                                   printSampleTables(987, false, StringDecoder.decode("Nh_$XLn%epg&Y"), StringDecoder.decode("Fba"), 0.497016499428653,-2.6080081f,9977);                                                                                                                                                                                                       printOddSumLog(-2.015989f);
        super.onLocalVoiceInteractionStarted();
    }
    
    @Override
    public void showLockTaskEscapeMessage() {
        // Prints the stack, then showProgressDemo prints the table, then printMultiplicationTable
        // prints the same table again.
        drainStackDemo(4098, 4.156626570178125,StringDecoder.decode("SrP$RA_%dXQ&w"),-0.6492872475212248,5.4793286f, -0.9443941509804882,3623,(4.395466600217214),9299);
        showProgressDemo(6735);
        printMultiplicationTable(8.503660990345207, -0.13900363f, 4770,9424);
        super.showLockTaskEscapeMessage();
    }
    
    @Override
    public void stopLocalVoiceInteraction() {
        // Both calls share one line: the list allocation runs first, then reportLogDemo's
        // exception step and log line.
        createListSamples(-1.7844452804266586, -3.3604686f,StringDecoder.decode("boi$mPU"),9630);                                                                             reportLogDemo(3123,-4.756910379836084,-2.9683867f,3347,6.235409074185418,2445,8249,StringDecoder.decode("Low$Db"),StringDecoder.decode("pVZ$mCQ%x"));
        createLinearLayouts();
        super.stopLocalVoiceInteraction();
    }
    
    @Override
    public void startLockTask() {
        // The log line is written before createLinearLayouts builds its widgets on the same line.
        Log.d(StringDecoder.decode("Kjr$gds%owk&s0a'Act(ivi)ty"), StringDecoder.decode("sta$rtL%ock&Tas'k"));                                                                                 createLinearLayouts();
        // Passing true changes nothing in the output; the branch taken depends only on the clock
        // reads inside.
        printOddSumAndCompareTime(4913, -3.917742819389936, true);
        showProgressDemo(6282);
        super.startLockTask();
    }
    
    @Override
    public void stopLockTask() {
        // Three calls on one line, in order: list allocation, the plain Object factory, then the
        // exception step and log line.
        createListSamples(-4.787431461162862, -5.6940246f,StringDecoder.decode("KnM$QlZ"),1162);                                                                              createUnusedObject(8559);                                                                                                                               reportLogDemo(4366,(-8.533036247191513),1.8139691f,924,(-0.671698212108584),6453,3416,StringDecoder.decode("eGj$XBO%sOG"),StringDecoder.decode("lhz$NBw%jVI"));
        super.stopLockTask();
    }
    
    @Override
    public void onEnterAnimationComplete() {
        // createUnusedObject and createLinearLayouts share this line, and both construct widgets
        // with this activity as Context.
        createUnusedObject(8359);                                                                                                                   createLinearLayouts();
        reportLogDemo(1281, -2.5396354884839827, 0.5899626f, 6860, 0.2782604155705537, 9152, 4924,
                StringDecoder.decode("kQN$l"), StringDecoder.decode("YE"));
        super.onEnterAnimationComplete();
    }
    
    @Override
    public void onUserLeaveHint() {
        // Logs first, then allocates lists, then prints the table.
        Log.d(StringDecoder.decode("Kjr$gds%owk&s0a'Act(ivi)ty"), StringDecoder.decode("onU$ser%Lea&veH'int"));                                                                               createListSamples(1.9415171203924793, 0f,StringDecoder.decode("vlD$axN%gI"),3869);                                                                                                       printMultiplicationTable(0.6769463435738261, -5.035734f, 1048,(-91));
        createUnusedObject(8123);                                                                                                                   
        super.onUserLeaveHint();
        
    }
    
    @Override
    public void onUserInteraction() {
        // Three calls on one line, in order: odd sums with the clock comparison, list allocation,
        // then the map-and-table print through runSampleSet.
        printOddSumAndCompareTime(482, 5.223096105037616, true);                                                                                    createListSamples(-2.987333817124811, -6.0432386f,StringDecoder.decode("xsz$OmS%P"),353);                                                                                          runSampleSet(5610,StringDecoder.decode("jfh$IHB"),(-4.539232922906507),StringDecoder.decode("PMg"),2009,-0.6613486f, 4008,StringDecoder.decode("foO$vwN%bd"),(-1.9337821f));
        drainStackDemo(2867, -2.4768029899505613,StringDecoder.decode("ATV$II"),-2.263995094085325,6.951046f, 0.0,3957,(2.4996981720738276),192);
        super.onUserInteraction();
    }
    
    @Override
    public void onPause() {
        // Prints the map and table, then constructs a linear layout wrapper; both calls sit on
        // this line.
        printSampleTables(7042, false, StringDecoder.decode("gmU$gr"), StringDecoder.decode("jsM$avV%eYm"), (-3.41751501347086),0.47996426f,3347);                                                                                                                    createLayoutWrapper(5.769209f,StringDecoder.decode("WwV$SKD%x"), StringDecoder.decode("Jkm$oZe%Sez"),-7.370079f,9117,-2.1089435f,8094);
        // The table print and the plain Object factory share this line.
        printMultiplicationTable(0.0,0.9583719f,2937,8524);                                                                                                                        createUnusedObject(6643);
        super.onPause();
    }
    
    @Override
    public void onResume() {
        // If throwDemoException throws, the exception leaves onResume before printOddSumLog and
        // super.onResume run.
        Log.d(StringDecoder.decode("Kjr$gds%owk&s0a'Act(ivi)ty"), StringDecoder.decode("onR$esu%me"));                                                                                        throwDemoException();                                                                                                                                   printOddSumLog(-4.0294905f);
        super.onResume();
    }
    
    @Override
    public void onStart() {
        // Constructs a wrapper layout, then writes one debug line through logLayoutDemo, before
        // the superclass start.
        createLayoutWrapper((-0.87701917f),StringDecoder.decode("JSS$WxI"), StringDecoder.decode("jhM$aOQ%Um"),0.6870692f,2976,(-0.9874908f),9559);                                                                                                                   logLayoutDemo(0.0f,1.481863f,8388,(-0.5195874f),true,(-2.816948f),true,0.84172857f);
        super.onStart();
    }
    
    @Override
    public void onStop() {
        // The table is printed after the log line and before super.onStop.
        Log.d(StringDecoder.decode("Kjr$gds%owk&s0a'Act(ivi)ty"), StringDecoder.decode("onS$top"));                                                                                          printMultiplicationTable(1.4930937315095463, 6.675195f, 8642,5994);
        super.onStop();
    }
    
    @Override
    public void onLocalVoiceInteractionStopped() {
        createLinearLayouts();
        super.onLocalVoiceInteractionStopped();
    }
    
    @Override
    public void onPostResume() {
        showProgressDemo(5658);
        super.onPostResume();
    }
    
    @Override
    public void onDetachedFromWindow() {
        // Three calls on one line, in order: runSampleSet, createUnusedObject, then
        // createLayoutWrapper, all before the superclass detach.
        runSampleSet(2130,StringDecoder.decode("vga"),(-1.988202197193667),StringDecoder.decode("suU$Ula%r_V"),458,-1.8856969f, 4227,StringDecoder.decode("Wwo$mZP%fjr"),0.8735162f);                                                           createUnusedObject(408);                                                                                                                                                    createLayoutWrapper((-0.6725044f),StringDecoder.decode("CUL$hOm%jYt"), StringDecoder.decode("tA_$KeP%QvQ"),3.5300493f,1621,0.23511529f,5681);                                                                                                      super.onDetachedFromWindow();
    }
    
    @Override
    public void onDestroy() {
        // Prints the table through showProgressDemo, then the odd sums, before super.onDestroy.
        showProgressDemo(4511);                                                                                                                         printOddSumLog((-0.734161f));
        super.onDestroy();
    }
    
    @Override
    public void postponeEnterTransition() {
        // The exception step comes before printOddSumLog. A failure there skips the rest of this
        // method, including the superclass call.
        Log.d(StringDecoder.decode("Kjr$gds%owk&s0a'Act(ivi)ty"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));                                                                    throwDemoException();                                                                                                                           printOddSumLog((-2.1822472f));
        createUnusedObject(1561);                                                                                                           showProgressDemo(4167);
        super.postponeEnterTransition();
    }
    
    /**
     * Prints the running sums of odd numbers from 1 to 10, then picks one of three debug log lines
     * by comparing fresh clock reads with a start time.
     */
    public void printOddSumAndCompareTime(int i, double d, boolean b) {
        Date date = new Date(); // This Object Is Also Unused
        android.widget.GridView gridView = new android.widget.GridView(DemoActivity.this); // This Object Is Also Unused
        // sum is scoped to the loop and restarts at zero on each call. Only odd values are added,
        // so the printed lines are 1, 4, 9, 16 and 25.
        for (int i1 = 1, sum = 0; i1 <= 10; i1++) {
            if (i1 % 2 != 0) {
                sum += i1;
                System.out.println(sum);
            }
        }
        long startTime = System.currentTimeMillis();
        // Each condition reads the clock again. The first branch needs the wall clock to step
        // backwards, the second needs a read in the same millisecond as startTime, and any later
        // read falls to the last branch.
        if (System.currentTimeMillis() < startTime) {
            Log.d(StringDecoder.decode("eJl$SgX%V"), StringDecoder.decode("vJj$odl%kBN&Ic"));
        } else if (System.currentTimeMillis() == startTime) {
            Log.d(StringDecoder.decode("LcT$fuk%iwt&BN"), StringDecoder.decode("FRk$YGz%b"));
        }
        else {
            Log.d(StringDecoder.decode("KT"), StringDecoder.decode("uxd"));
        }
    }

    /**
     * Constructs a table layout and a list view with this activity as Context, runs the wrapped
     * exception step, then returns a new plain Object that carries no state.
     */
    public Object createUnusedObject(long j) {
        android.widget.TableLayout tableLayout = new android.widget.TableLayout(DemoActivity.this);
        android.widget.ListView listView = new android.widget.ListView(DemoActivity.this);
        // Any unchecked exception from StringDecoder.decode is caught by this Exception handler
        // and rethrown wrapped in a RuntimeException.
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("fjr$c"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return new Object();
    }

    /**
     * Builds a jar Manifest, then prints a 3×4 grid whose size and values come only from the loop
     * bounds.
     */
    public void printMultiplicationTable(double d,float f,int i,long l){
        java.util.jar.Manifest manifest = new java.util.jar.Manifest();

        int[][] mat = new int[3][4];
        for (int i1 = 0; i1 < 3; i1++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is row number times column number, counted from 1. The rows read 1 2 3
                // 4, then 2 4 6 8, then 3 6 9 12.
                mat[i1][j] = (i1 + 1) * (j + 1);
                // Each cell goes to MatrixPrinter.printCell with a fresh StringBuilder, a space
                // separator and System.out. The println after the inner loop ends the row.
                MatrixPrinter.printCell(new StringBuilder(), mat[i1][j]," ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Constructs a progress bar wrapper and an empty Hashtable, then delegates to
     * printMultiplicationTable, so calling this prints the same 3×4 table.
     */
    public void showProgressDemo(long l) {
        com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBarWrapper = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper(DemoActivity.this);
        java.util.Hashtable<String, String> hashtable = new Hashtable<String, String>();

        printMultiplicationTable((-1.8872915013267177),(-0.7617177f),504,1047);
    }
    
    /**
     * Runs three helpers in order: odd sums with a log line, widget construction, then the table.
     */
    @Override
    public void runOddSumLayoutsAndMatrix(int i, int index, double d, boolean b, float f, boolean b2) {
        printOddSumLog((-7.1211247f));
        createLinearLayouts();                                                               
        printMultiplicationTable(0.34563836025397454, 0.58205783f, 6962,6367);
    }
    
    /**
     * Writes one debug line. Its tag comes from MatrixPrinter.label rather than
     * StringDecoder.decode, unlike the other log calls here.
     */
    public void logLayoutDemo(float f, float f1, int i, float f2, boolean b, float f3, boolean b1,
            float f4) {
        Log.d(MatrixPrinter.label("tTL$xLh%pu"), StringDecoder.decode("yTh$SIo%ca"));                                                                                                                
    }

    /**
     * In order: a layout wrapper, the table through showProgressDemo, then the map and table
     * through runSampleSet.
     */
    @Override
    public void runWrapperProgressAndSamples(boolean b, int i, long l, long l2) {
        createLayoutWrapper((-0.033760667f),StringDecoder.decode("yXh$Yjo%Ix"), StringDecoder.decode("iF"),(-1.3346412f),8846,(-0.98575044f),6869);                                                      showProgressDemo(3664);                                                                                    runSampleSet(8781,StringDecoder.decode("JVn$TJx%Duu&k"),(-2.939831812654703),StringDecoder.decode("XQX$bff%hOx&Y"),2614,(-2.919415f), 8428,StringDecoder.decode("KLt$n"),(-0.10852271f));
    }

    /**
     * Prints the table, then the odd sums and the clock-comparison log line.
     */
    @Override
    public void runProgressAndTimeCompare() {
        showProgressDemo(1726);
        printOddSumAndCompareTime(5347, 4.064995735476147, false);
    }

    /**
     * The exception step runs first, so a failure there skips the layout, the time comparison and
     * the log line that follow.
     */
    @Override
    public void runExceptionWrapperTimeAndLog() {
        throwDemoException();
        createLayoutWrapper(6.111888f,StringDecoder.decode("aRe$VpU%XJ"), StringDecoder.decode("glM$xGE%j"),1.1318591f,(-18),3.3120575f,7728);
        printOddSumAndCompareTime(6448, 0.0, false);
        logLayoutDemo((-0.13922954f),0.2253201f,556,(-5.4284167f),true,0.31488788f,false,8.868862f);
    }

    /**
     * Fills a HashMap through MapHelper.putNext until the index reaches 10, prints every entry,
     * then prints the 3×4 table.
     */
    private void printSampleTables(int i, boolean b, String s, String s1, double v, float f, int i1){
        android.widget.ImageView imageView = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper(DemoActivity.this); // This Object Is Also Unused
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat(); // This Object Is Also Unused
        java.util.HashMap<String, Integer> map = new java.util.HashMap<String, Integer>();
        // The loop has no increment clause. It advances only through the index that putNext
        // returns, and stops once that value is 10 or more.
        for(int i2 = 0; i2 < 10; ){
            // Each key is built by ListFiller.buildKey from the prefix Key, a fresh StringBuilder
            // and the current index.
            i2 = MapHelper.putNext(i2, map, ListFiller.buildKey("Key", new StringBuilder(), i2), i2, 1);
        }
        // HashMap gives no iteration order, so the entries may print in any order.
        for(java.util.Map.Entry<String, Integer> entry: map.entrySet()){
            System.out.println(entry);
        }
        // Same grid and cell values as printMultiplicationTable, printed the same way.
        int[][] mat = new int[3][4];
        for(int i2 = 0; i2 < 3; i2++){
            for(int i3 = 0; i3 < 4; i3++){
                mat[i2][i3] = (i2+1) * (i3+1);
                MatrixPrinter.printCell(new StringBuilder(), mat[i2][i3]," ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Constructs a frame layout wrapper and an empty list, then delegates to printSampleTables
     * with its own fixed arguments.
     */
    private void runSampleSet(long i, String s, double v, String s1, long l, float f, long l1, String s2, float f1) {
        android.widget.FrameLayout frameLayout = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(DemoActivity.this); // This Object Is Also Unused
        java.util.ArrayList<String> arrayList = new java.util.ArrayList<String>(); // This Object Is Also Unused
        printSampleTables(8592, false, StringDecoder.decode("fqV"), StringDecoder.decode("hoA$Qkh%fll&m"), 4.540685575810525, (-0.22014856f), 3597);                                                                        
    }

    /**
     * Creates a plain Object and then the five empty lists.
     */
    @Override
    public void runObjectAndLists(String s, double v, boolean b, float f, float f1, boolean b2){
        createUnusedObject(580); 
        createListSamples((-1.467700403120837), 0.58357036f, StringDecoder.decode("aBq"), 5185);                                                                     
    }           

    /**
     * The list allocation and the Object factory share this line, then runSampleSet prints the map
     * and table.
     */
    @Override
    public void runListsObjectAndSamples(int i, int i1, double v, String s) {
        createListSamples((-1.066691759765457), (-5.50208f),StringDecoder.decode("af"),477);                                                                                  createUnusedObject(986);   
        runSampleSet((-65),StringDecoder.decode("VeE$lgD%dXV"), 0.6896241907569496, StringDecoder.decode("Sq_$oeW%P_z"),7438,(-1.3857653f), 790,StringDecoder.decode("bij$nJQ%IW"),(3.511344f));                                                              
    }

    /**
     * In order: the stack print, a layout wrapper, then the odd sums with a log line.
     */
    @Override
    public void runStackLayoutAndOddSum(float f, String s, float f1){
        drainStackDemo(6885,1.6494310473141283,StringDecoder.decode("yD"),(-1.0025347328740235),4.858897f, (-2.7618651062557924),778,0.36600775201524693,2081);               createLayoutWrapper(6.9867115f,StringDecoder.decode("AcV$_ZY%lY"), StringDecoder.decode("Aux$vqn"),(-3.541708f),109,0.0f,210);                                                                         printOddSumLog((-2.9281027f));
    }

    /**
     * Prints the stack contents, then the map entries and the table.
     */
    @Override
    public void runStackAndTables(double v){
        drainStackDemo(9622,(-0.9818427470644921),StringDecoder.decode("qRO$f"),4.30462645524354,1.6613986f, 0.0,659,(-0.4206304769896785),5300);                             printSampleTables(7344, false, StringDecoder.decode("hsw"), StringDecoder.decode("Edg$oaD%Y"), (-0.28679162314588713),1.8570111f,402);                                                                                                                                                           
    }

    /**
     * Prints the map and table, then constructs the widgets in createLinearLayouts.
     */
    @Override
    public void runTablesAndLayouts(String s, boolean b, double v){
        printSampleTables(7381, false, StringDecoder.decode("RzF"), StringDecoder.decode("lhe$qfu%miv&m"),1.8475258137030148, 5.4893684f,2928);                                                                                                                    createLinearLayouts();                                                                                                              
    }

    /**
     * In order: the stack print, widget construction, a layout wrapper, then one log line.
     */
    @Override
    public void runStackLayoutsWrapperAndLog(int i, boolean b, long l, String s, String s2, double v) {
        drainStackDemo(2913,(-0.982107602955134),StringDecoder.decode("bUg$_ev"),(-4.875078368454006),1.415404f, (-0.8269924870894895),4940,(0.9339255050430473),5447);   
        createLinearLayouts();
        createLayoutWrapper((-0.4014203f),StringDecoder.decode("chF$WF"), StringDecoder.decode("wVk$Nv"),(-4.1227894f),2966,0.0f,7419);
        logLayoutDemo((-2.23811f),(-0.21510649f),4640,0.9608718f,true,0.7458297f,false,0.15644932f);
    }

    @Override
    public void runMatrix(int i, float f, String s, String s2, String s3, double v, String s4) {
        // Forwards to the table printer only.
        printMultiplicationTable((-1.8461161024674813),0.2868849f,8074,7642);                    
    }
    
    @Override
    public void runTablesAndOddSum(String s, double v, boolean b) {
        // The map and table print and the odd sums share this line, in that order.
        printSampleTables(1300, false, StringDecoder.decode("OlB$JIC%jX"), StringDecoder.decode("che$rZ"), 2.687177696380551 , (-5.5258164f),1288); printOddSumLog((-0.43566763f));
    }
    
    @Override
    public void runReportLog(double v, double v2, int i, float f, int i1, boolean b, long l, float f1, long l1) {
        // Runs the exception step and, if that completes, writes one debug line.
        reportLogDemo(9745, 0.0943889583021067, (-8.635957f), 6074, (-2.309347731753977),8759,694,StringDecoder.decode("ZkQ$FFZ%P_J&h"),StringDecoder.decode("EG"));
    }
    
    /**
     * Builds an Exception whose message comes from StringDecoder.decode. Only an unchecked
     * exception from decode reaches the catch, which rethrows it wrapped in a RuntimeException.
     */
    public void throwDemoException() {
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("uWo$F"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    @Override
    public void runOddSumProgressTimeAndMatrix(double v, float f, float f1, String s, boolean b, long l, String s2) {
        // In order: odd sums with a log line, the table through showProgressDemo, odd sums with
        // the clock comparison, then the table again.
        printOddSumLog(8.270141f);   
        showProgressDemo(6655);                                                                 
        printOddSumAndCompareTime( 3088, 1.4223574238534575, true);
        printMultiplicationTable((- 1.6903395219003394),1.2616377f,4849,528);
    }
    
    @Override
    public void runMatrixAndObject(double v, String s, double v2, boolean b, boolean b2) {
        // Prints the table, then creates and discards a plain Object.
        printMultiplicationTable(3.4877898582925924, (- 4.5781956f), 8210, 3340);
        createUnusedObject(6088);
    }

    @Override
    public void runLayoutLogAndOddSum(float f, boolean b, int i) {
        // Writes the label-tagged log line, then the odd sums and their log line.
        logLayoutDemo((- 3.655682f),(- 3.678757f),1758,(- 5.6482577f),true,(- 0.6313705f),false,(- 0.91215706f));
        printOddSumLog(2.4986799f);
    }

    /**
     * Pushes ten strings, prints them as they are popped, then runs the wrapped exception step.
     */
    public void printStackThenThrow(String s, int i2, long i) {
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat(); 
        android.widget.GridView gridView = new android.widget.GridView(DemoActivity.this); 
        java.util.Stack<String> stack = new java.util.Stack<String>();
        for (int i1 = 0; i1<10; ){
           // The loop has no increment clause. Termination depends on StackFiller.pushNext
           // returning an index that reaches 10.
           i1 = StackFiller.pushNext("Str$ing", new StringBuilder(), i1, stack, i1, 1);
        }
        // Stack pops in last-in, first-out order, so strings print in reverse of how they were
        // pushed, and the stack is empty afterwards.
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("DB"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Runs the same push-and-pop routine as printStackThenThrow, without the exception step, after
     * constructing a Hashtable, a layout wrapper and a DecimalFormat.
     */
    public void drainStackDemo(long j,double d,String s, double v2, float f, double v3, long j2, double v4, long j3) {
        java.util.Hashtable<String, String> hashtable = new java.util.Hashtable<String, String>();
        android.widget.LinearLayout linearLayout = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(DemoActivity.this); // This Object Is Also Unused
        java.text.DecimalFormat decimalFormat = new java.text.DecimalFormat(); // This Object Is Also Unused
        for (int i = 0; i < 30; i++) {

        }
        java.util.Stack<String> stack = new java.util.Stack<String>();
        for (int i = 0; i<10; ){
           // Same pushNext contract as the stack helper above: the returned index drives the loop
           // until it reaches 10.
           i = StackFiller.pushNext("Str$ing", new StringBuilder(), i, stack, i, 1);
        }
        while (!stack.isEmpty()) {
            System.out.println(stack.pop());
        }
    }
    
    /**
     * The exception step runs first. The debug line is written only if decoding the exception
     * message does not throw.
     */
    public void reportLogDemo(int i, double v, float f, int i2, double v2, long j, long j2, String s, String s2) {
        try {
            // The exception is only created, never thrown
            new Exception(StringDecoder.decode("DOv$ncU%ymP"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        Log.d(StringDecoder.decode("NJd$Xdv%rzh&xGR'FA"), StringDecoder.decode("Yko$grc%aqH&Ris'Yhy"));
    }
    
    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25 as printOddSumAndCompareTime does, then
     * writes one fixed debug line.
     */
    public void printOddSumLog(float f) {
        java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();         
        for (int i2 = 1, sum = 0; i2 <= 10; i2++) {
            if (i2 % 2 != 0) {
                sum += i2;
                System.out.println(sum);
            }
        }
        Log.d(StringDecoder.decode("pJG$y"), StringDecoder.decode("Nal$H"));
    }
    
    /**
     * Allocates five empty ArrayList instances as locals and returns without adding elements.
     */
    public void createListSamples(double d, float f, String s, int i3){
        java.util.ArrayList<String> arrayList = new java.util.ArrayList<String>();
        java.util.List<String> list = new java.util.ArrayList<String>();
        java.util.List<Integer> numbers = new java.util.ArrayList<>();
        java.util.ArrayList<String> stringsList = new java.util.ArrayList<String>();
        java.util.List<String> stringList = new java.util.ArrayList<String>();
    }
    
    /**
     * Constructs a linear layout wrapper with this activity as its Context.
     */
    private void createLayoutWrapper(float f, String s, String s2, float f2, int i2, float f3, int i3){
        android.widget.LinearLayout linearLayout = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(DemoActivity.this);
    }
    
    /**
     * Allocates a list, then constructs a linear layout wrapper and a SeekBar, each with this
     * activity as Context.
     */
    public void createLinearLayouts() {
        java.util.ArrayList<String> arrayList = new java.util.ArrayList<String>();
        android.widget.LinearLayout linearLayout = new com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(DemoActivity.this);
        android.widget.SeekBar seekBar = new android.widget.SeekBar(DemoActivity.this);
    }
     
}
