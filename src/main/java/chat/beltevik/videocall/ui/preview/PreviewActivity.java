/*
 * An Android activity that also serves as a network, transfer and device event listener, answering
 * each lifecycle hook and listener callback by calling a fixed sequence of helper methods with
 * literal arguments. None of the callbacks reads its own parameters, and the class has no fields,
 * so the helpers share no state and each works only on local objects. The helpers create views,
 * collections and formatters bound to this activity, print number grids and helper-filled lists to
 * standard output, or write debug log lines whose strings pass through AppUtils.stripNoiseChars
 * first. Overridden framework methods run their helpers and then delegate to the superclass.
 */
package chat.beltevik.videocall.ui.preview;

import app.animation.TextJoiner;

import app.collect.StackLoopHelper;

import format.FieldFormatter;

import app.text.AppUtils;

import app.view.ListLoopHelper;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class PreviewActivity extends Activity implements NetworkStateListener, TransferEventListener, DeviceEventListener
{

    /**
     * Creates a Manifest and a ListView for this context and keeps them only in local variables.
     * None of the seven arguments is read, so the values callers pass change nothing.
     */
    private void buildListView(double aDouble, String s, String s1, float v, long l, double v1, String string2)
    {
        Manifest lib = new Manifest();

        ListView List = new ListView(this);
    }

    /**
     * Fills a 3 by 4 grid in which each cell is (row + 1) times (column + 1), so row index 2 holds
     * 3 6 9 12. Each cell goes through FieldFormatter.printValue with a space argument, and a
     * println closes each row. The four parameters are not read.
     */
    private void printMultiplicationTable(int num, long x, float v, double aDouble)
    {
        int[][] arraz = new int[3][4];
        for (int d = 0; d<3; d++)
        {
            for (int w = 0; w<4; w++)
            {
                // Cells are computed with one-based factors so the first row and column hold 1 2 3
                // 4 rather than zeros.
                arraz[d][w] = (d+1)*(w+1);
                FieldFormatter.printValue(new StringBuilder(), arraz[d][w], " ", System.out);
            }
            System.out.println();
        }
    }


        /**
         * Runs three helpers in order and ignores every callback argument.
         */
        @Override
    public void onPlaybackStateChanged(long l, boolean b, float v, int i, float v1, String string5)
    {
        drainStackItems(2.5609336F,AppUtils.stripNoiseChars("xo"), 3686L, 3.4052951106055374);
        buildListView(-0.9062730869344195,AppUtils.stripNoiseChars("tuh$ick%DtF&I"), AppUtils.stripNoiseChars("ZF"), 8.266775F, 9245L, 1.7936896734900838,AppUtils.stripNoiseChars("osK$MEp"));
        createStackViews(-3.6151698487221395,AppUtils.stripNoiseChars("RP"), -0.008920007727152068, AppUtils.stripNoiseChars("MbZ$Gw"), 5673L);
    }

    /**
     * Creates widgets, then layouts, then a frame layout, with the same calls as other callbacks
     * but different literal arguments.
     */
    @Override
    public void onAccountSynced(String string, String string1, String string2, double v1, boolean b)
    {
        createWidgets(-1.2825614071762352, 718L, AppUtils.stripNoiseChars("OSK$zno%csX&d"));
        createLayouts(true, AppUtils.stripNoiseChars("XtA$l"), 7281);
        createFrameLayout(1.774165F);
    }

    @Override
    public void onSensorBatchReceived(int i, int i1, long l1, boolean b, long l2, int i2, boolean b1, float v1, int i3)
    {
        printMultiplicationTable(3844, 6788L, -2.4085784F, -0.3014205694860248);
    }

    @Override
    public void onMessageRouted(int i, String string3, String string4)
    {
        createWidgets(0.3466484164964809, 7126L, AppUtils.stripNoiseChars("dXy$G_u%F"));
        createLayouts(true, AppUtils.stripNoiseChars("PEG$c"), 7354);
        buildLogBuffer(false, 1.1308918F, true, 5301L, AppUtils.stripNoiseChars("sND$OEZ"), -0.33132525137111823, 1.4783694610261167, AppUtils.stripNoiseChars("XSP$phi%dSX&v"), 1588);
    }

    /**
     * Each progress event goes through failWithException, so any RuntimeException from that helper
     * propagates out of this callback.
     */
    @Override
    public void onTransferProgress(double v1, int i, String string, long l1, long l2, boolean b, float v2)
    {
        failWithException(2620L);
    }

    /**
     * The helpers run before super.closeContextMenu(), so if failWithException throws, the
     * framework's close step is not reached. The third argument is built by TextJoiner.join from
     * two literals and one stripped string.
     */
    @Override
    public void closeContextMenu()
    {
        createWidgets(-1.0747166881757189, 6947L, TextJoiner.join("clo$seC%ont&ext'Men(u", AppUtils.stripNoiseChars("Udi$mzj%5fA&cti'vit(y"), 
                        "eiO"));
        failWithException(5115L);
        super.closeContextMenu();
    }

    /**
     * Builds a list through ListLoopHelper, prints each element on its own line, and returns a new
     * empty string whatever the inputs are.
     */
    public String dumpItemList(boolean x, double num, boolean y)
    {
        CheckBoxWrapper CheckBox = new CheckBoxWrapper(this);
        Map<Integer, String> map = new HashMap();
        
        Date date = new Date();
        NumberFormat formatter = new DecimalFormat();
        ArrayList<String> array_list = new ArrayList<>();
        
        for (int i1 = 0; i1<38+51; i1++)
        {
        }
        
        for (int i2 = 0; i2<32+30; i2++)
        {
        }

        // the helper returns the next index
        for (int z = 0; z < 10; z = ListLoopHelper.addItem("Str$ing", new StringBuilder(), z, array_list, z, 1)) 
        {
        }

        // Uses a raw Iterator, so each element needs an explicit String cast, which would fail at
        // run time if the helper added a non-String.
        Iterator iterator2 = array_list.iterator();
        while (iterator2.hasNext()) 
        {
            String s3 = (String) iterator2.next();
            System.out.println(s3);
        }

        String result = new String();
        return result;

        
    }

    /**
     * Writes one debug log line, then prints the same 3 by 4 product grid as
     * printMultiplicationTable. None of the nine parameters is read.
     */
    public void printGridTable(boolean v1, long l1, String s1, float v11, double d1, String s2, long l2, boolean v2, long l3)
    {
        Log.d(AppUtils.stripNoiseChars("yNo$Ow"),AppUtils.stripNoiseChars("kPQ"));
        int[][] arraz = new int[3][4];
        for (int d = 0; d<3; d++)
        {
            for (int w = 0; w<4; w++)
            {
                arraz[d][w] = (d+1)*(w+1);
                FieldFormatter.printValue(new StringBuilder(), arraz[d][w], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Creates a Button and a TextViewWrapper for this context along with an empty map, all local.
     * The arguments are not read.
     */
    public void createWidgets(double aDouble, long l, String string2)
    {
        Map<Integer, String> map = new HashMap();
        

        Button btn = new Button(this);
        TextViewWrapper txt = new TextViewWrapper(this);
    }

    /**
     * Calls buildListView before super.finishAfterTransition(), so the list view work finishes
     * before the framework starts the exit transition.
     */
    @Override
    public void finishAfterTransition()
    {
        buildListView(-2.839529626657327, TextJoiner.join("fin$ish%Aft&erT'ran(sit)ion", AppUtils.stripNoiseChars("Udi$mzj%5fA&cti'vit(y"), "afH$bTF%wDb"), AppUtils.stripNoiseChars("nsT$Ne"),0.0F, 2176L, 1.2502438337328226, AppUtils.stripNoiseChars("eiv$bMx%Om"));
        super.finishAfterTransition();
    }

    /**
     * Creates one ScrollView and eight GridViews for this context, none of which is added to
     * another view or kept after return.
     */
    public void addGridViews(double aDouble, String s, double aDouble1, long l1, int i, long l2, float v, long l3)
    {
        ScrollView SV = new ScrollView(this);
         GridView GV1 = new GridView(this);
         GridView GV2 = new GridView(this);
         GridView GV3 = new GridView(this);
         GridView GV4 = new GridView(this);
         GridView GV5 = new GridView(this);
         GridView GV6 = new GridView(this);
         GridView GV7 = new GridView(this);
         GridView GV8 = new GridView(this);
    }

    /**
     * Logs a fixed tag and text made by stripNoiseChars. The message parameter is not used, so
     * every caller produces the same log line.
     */
    public void logDebugMessage(String message)
    {
        Log.d(AppUtils.stripNoiseChars("rV"),AppUtils.stripNoiseChars("Dmu$ymj%oot&x"));
    }

    /**
     * Creates widgets, then a frame layout. The settings values passed in are not read.
     */
    @Override
    public void onTransferSettingsChanged(float v1, float v2, boolean b, double v3, String s4, String s5, double v5)
    {
        createWidgets(-0.2697788833456316, 7864L, AppUtils.stripNoiseChars("NDL$duz%Rwh"));
        createFrameLayout(-3.151307F);
    }

    /**
     * Runs four helpers in order, and dumpItemList's returned string is discarded.
     */
    @Override
    public void onTransferQueueUpdated(long l6, String s6, long l7, float v7, int i7, boolean b7)
    {
        createFrameLayout(-0.42523986F);
        this.dumpItemList(false, 0.9887582856534555, true);
        buildLogBuffer(true, 3.1768253F, false, 4393L, AppUtils.stripNoiseChars("hpg"), -2.1639951320489645, -2.170689751521915, AppUtils.stripNoiseChars("N"), 4570);
        logDebugMessage(AppUtils.stripNoiseChars("PRb$Lub"));
    }

    /**
     * Fills items through ListLoopHelper, prints each element, logs one debug line and returns a
     * new empty StringBuilder. Callers get no content from the inputs.
     */
    public StringBuilder buildLogBuffer(boolean aBoolean, float v1, boolean aBoolean1, long i, String s4, double aDouble, double aDouble1, String s5,int ii)
    {
        List<String> array_list = new ArrayList();
        ArrayList<String> items = new ArrayList<>();

        // the helper returns the next index
        for (int z = 0; z < 10; z = ListLoopHelper.addItem("Str$ing", new StringBuilder(), z, items, z, 1)) 
        {
        }

        // The elements print in the order the helper added them, since ArrayList iteration follows
        // insertion order.
        Iterator iterator2 = items.iterator();
        while (iterator2.hasNext()) 
        {
            String s3 = (String) iterator2.next();
            System.out.println(s3);
        }

        Log.d(AppUtils.stripNoiseChars("Hp"), AppUtils.stripNoiseChars("RSo$xFE%XRG&ABq"));
        return (new StringBuilder());
    }

    /**
     * Logs through logDebugMessage, then returns a Date for the moment of the call. The six
     * parameters are not read.
     */
    public Date stampCurrentTime(int y, String fdaf, float x, boolean fd, double file_name, float ds)
    {
            logDebugMessage(AppUtils.stripNoiseChars("DM_$Bdt"));
            return new Date();
    }

    /**
     * Creates a RelativeLayoutWrapper and a ScrollView for this context, kept only in locals.
     */
    public void createLayouts(boolean b, String s, int i)
    {


        RelativeLayoutWrapper rel = new RelativeLayoutWrapper(this);
        ScrollView scroll = new ScrollView(this);

    }

    /**
     * super.onCreate must come first, since Android throws if an activity's onCreate skips the
     * superclass call. The grid views, log buffer and layouts are built before setContentView, and
     * dumpItemList runs after the layout resource is set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        addGridViews(0.5636129702675832,AppUtils.stripNoiseChars("A"), -0.3381038618254122, 965L, 2659, 4077L, (float)0, 3067L);
        buildLogBuffer(false, 4.5363226F, false, 3428L,AppUtils.stripNoiseChars("NOE$OES%Wqp"), -2.5452199150543935, 0.12524947197883796,AppUtils.stripNoiseChars("oee"), 2397);
        createLayouts(false,AppUtils.stripNoiseChars("adm"), 2120);
        setContentView(R.layout.pyaarkar_activity_udimzj5f);        
        
        
        dumpItemList(true, 0.615795411628532, false);
    }


    /**
     * Helper work runs before super.onDestroy(), while the activity is still valid as a Context
     * for the views being created.
     */
    @Override
    public void onDestroy()
    {
        createWidgets(0.13463331107096943, 8930L, AppUtils.stripNoiseChars("jXZ$wcl%Oiv&n"));
        drainStackItems(-1.9612329F,AppUtils.stripNoiseChars("svT$m"), 9860L, 0.16542350532975836);
        addGridViews(-0.47263477939178944, AppUtils.stripNoiseChars("yCT"), -7.844309448015655, 7684L, 9096, 6623L, -4.5887346F, 7606L);
        super.onDestroy();
    }

    /**
     * Builds a list view, widgets and a frame layout before delegating to super.onStart().
     */
    @Override
    public void onStart()
    {
        buildListView(-0.7850517069882617,TextJoiner.join("onS$tar%t", AppUtils.stripNoiseChars("Udi$mzj%5fA&cti'vit(y"), "kRT"),AppUtils.stripNoiseChars("nOq$qG"), -3.5744314F, 2432L, -0.6050346873599819,AppUtils.stripNoiseChars("qnz$w"));
        createWidgets(-4.4124450699123114, 9987L, AppUtils.stripNoiseChars("my_$NrW%qfH"));
        createFrameLayout(-3.8816133F);
        super.onStart();
    }

    /**
     * failWithException runs before super.onStop(), so an exception from it would skip the
     * superclass stop handling.
     */
    @Override
    public void onStop()
    {
        stampCurrentTime(2947,AppUtils.stripNoiseChars("bxw$NyB%UR"), 0.5025792F, false, -5.3457922574674965, 0.45567256F);
        failWithException(7378L);
        super.onStop();
    }

    /**
     * Runs four helpers in order, then lets the superclass handle the leave hint.
     */
    @Override
    public void onUserLeaveHint()
    {
        buildLogBuffer(false, 2.609395F, true, 4232L,AppUtils.stripNoiseChars("qh"), -5.902927057101273, 0.8570470986478466,AppUtils.stripNoiseChars("MMM$TBK"), 2713);
        drainStackItems(2.2950652F,AppUtils.stripNoiseChars("pYM$Hj"), 496L, 1.2796368645995262);
        printGridTable(false, 8655L,AppUtils.stripNoiseChars("pZc$hFx%y"), 4.73994F, -6.269104668092637,AppUtils.stripNoiseChars("xDT$wr"), 2783L, false, 3888L);
        addGridViews(-0.5383483272167839, AppUtils.stripNoiseChars("eWk$vpj%UWQ&R"), -2.276877379863015, 4923L, 2180, 2584L, -3.6796007F, 8282L);
        super.onUserLeaveHint();
    }

    /**
     * Logs first, then calls failWithException, so an exception there skips the frame layout, the
     * grid views and the superclass call.
     */
    @Override
    public void postponeEnterTransition()
    {
        Log.d(AppUtils.stripNoiseChars("Udi$mzj%5fA&cti'vit(y"), AppUtils.stripNoiseChars("pos$tpo%neE&nte'rTr(ans)iti*on"));
        failWithException(1047L);
        createFrameLayout(-4.4288983F);
        addGridViews(1.9671459210602582, AppUtils.stripNoiseChars("eCp"), -4.626892947010177, 4128L, 267, 4748L, -1.9098463F, 4436L);
        super.postponeEnterTransition();
    }

    /**
     * Fills a Stack through StackLoopHelper, then pops and prints until the stack is empty. A
     * Stack is last in, first out, so items print in the reverse of the order they were pushed,
     * and the stack is left empty.
     */
    public void drainStackItems(float s, String string1, long l, double aDouble)
    {
        TableLayout table = new TableLayout(this);
        Stack<String> stack = new Stack();
        
        // the helper returns the next index
        for (int z = 0; z < 10; z = StackLoopHelper.pushItem("Str$ing", new StringBuilder(), z, stack, z, 1)) {
        }

        // Checking isEmpty before each pop matters, because Stack.pop on an empty stack throws
        // EmptyStackException.
        while (!stack.isEmpty()) {
            String s2 = stack.pop();
            System.out.println(s2);
        }        
    }

    /**
     * Creates a StackView, an ImageViewWrapper and a RadioButtonWrapper for this context, all
     * local. The five arguments are not read.
     */
    public void createStackViews(double aDouble, String s, double aDouble1, String string8,long l8)
    {
        StackView stack = new StackView(this);
        ImageViewWrapper img = new ImageViewWrapper(this);
        RadioButtonWrapper Radio = new RadioButtonWrapper(this);
    }

    /**
     * Prints a product grid, builds a list view, takes a timestamp and calls failWithException.
     * The measured sizes passed in are not read.
     */
    @Override
    public void onLayoutMeasured(float v9, double aDouble9, long l99, double aDouble99, float v99)
    {
        printMultiplicationTable(9209, 1324L, -3.539928F, 0.9880618821390345);
        buildListView(3.113235122735946, AppUtils.stripNoiseChars("dWg$k_r%ch"), AppUtils.stripNoiseChars("GQY$z"), 1.1684186F, 6117L, 0.3854955705803178, AppUtils.stripNoiseChars("lnk$yrW%yy"));
        stampCurrentTime(2610, AppUtils.stripNoiseChars("LXX"), -5.5240827F, false, -0.8384668993300501, 2.547159F);
        failWithException(4825L);
    }

    /**
     * The Date returned by stampCurrentTime and the StringBuilder returned by buildLogBuffer are
     * both discarded.
     */
    @Override
    public void onVolumeAdjusted(float v9, String s9)
    {
        drainStackItems(-2.8087783F, AppUtils.stripNoiseChars("net$jMv%nEp&M"), 8967L, -0.19772534511795992);
        stampCurrentTime(949, AppUtils.stripNoiseChars("MTL$Tww%S"), 0.69587517F, false, 2.816059424340577, 3.9174883F);
        logDebugMessage(AppUtils.stripNoiseChars("diU$if"));
        buildLogBuffer(false, -4.9318404F, false, 6391L,AppUtils.stripNoiseChars("XEK"), 3.8043346308590085, -1.723580428704734, AppUtils.stripNoiseChars("Tdn"), 9845);
    }

    /**
     * failWithException runs second, so an exception from it would skip dumpItemList and
     * createWidgets.
     */
    @Override
    public void onStorageQuotaChanged(double aDouble9, long l9,long x, double aDouble99, String b9)
    {
        createStackViews(-7.577068118775074,AppUtils.stripNoiseChars("ZUq$n_Q%oRi&Z"), 2.633845981906436, AppUtils.stripNoiseChars("ZXV$Jsk"), 6958L);
        failWithException(8469L);
        dumpItemList(true, 1.376404994382752, true);
        createWidgets(2.8312792258113966, 326L, AppUtils.stripNoiseChars("VEe$n"));
    }

    /**
     * Creates a Date and a FrameLayoutWrapper, both local. The float argument is not read.
     */
    public void createFrameLayout(float v8)
    {
        Date date = new Date();
        FrameLayoutWrapper Frame = new FrameLayoutWrapper(this);
    }

    /**
     * Ignores the new network state and runs the list dump, the product grid and the timestamp
     * helpers in that order.
     */
    @Override
    public void onNetworkStateChanged(boolean b9)
    {
        dumpItemList(true, -0.6075181863157124, false);
        printMultiplicationTable(1493, 8423L, -0.8010746F, 3.0604967070516897);
        stampCurrentTime(4897, AppUtils.stripNoiseChars("lVj$gFI%h"), -3.8693643F, true, -3.4451772926144684, -6.623829F);
    }

    /**
     * Creates a Hashtable and an Exception object in local variables. The catch wraps any
     * Exception raised inside the try block in a RuntimeException, which is unchecked, so callers
     * need no throws clause. The long parameter is not read.
     */
    public void failWithException(long l5)
    {
        Hashtable<String, Integer> my_ht = new Hashtable<String, Integer>();
        try {
            Exception crashing123 = new Exception(AppUtils.stripNoiseChars("QPu"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }        
    }

}
