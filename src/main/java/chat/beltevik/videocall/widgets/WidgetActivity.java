/*
 * An Android activity whose lifecycle callbacks and WidgetCallback methods each run a fixed
 * sequence of private or public helpers with constant arguments, then mostly hand off to the
 * superclass. The helpers construct widgets with this activity as their Context and write to
 * standard output or Log: a 3x4 product matrix, running sums of the odd numbers 1 to 10, ten
 * numbered strings built through StackFiller or ListFiller, and clock comparisons. Helpers also
 * call each other, so printOddSums reaches initCheckBoxes and then logClockCheck before printing
 * its sums. No helper reads or writes a field.
 */
package chat.beltevik.videocall.widgets;

import app.StackFiller;
import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

/**
 * Has no fields, so separate callbacks share nothing but the Activity itself, Log and System.out;
 * the order of calls inside a callback decides the order of printed lines.
 */
public class WidgetActivity extends Activity implements WidgetCallback
{
    /**
     * Runs printOddSums first, so its check-box setup and clock log come before the matrix rows;
     * initSeekGrid runs last.
     */
    @Override
    public void onStateUpdate(String session, String packet,
                              boolean fail, double win, int limit)
    {
        this.printOddSums(8389, StringDecoder.decode("bXC$NXw%_It&S"), 3198);
        this.printMatrix(4.6245584F, 7931L, 4498L, false);
        this.initSeekGrid(5810L, StringDecoder.decode("XGe$WF"));
    }

    @Override
    public void onScaleChanged(float scale)
    {
        this.printOddSums(2181, StringDecoder.decode("dXC$kNt"), 8081);
    }

    /**
     * Prints the matrix, then ten numbered strings in pop order.
     */
    @Override
    public void onValuesUpdate(double primary, float weight, double secondary, float offset, boolean enabled, long timestamp, boolean visible, float ratio)
    {
        this.printMatrix(-0.14117098F, 1352L, 7216L, false);
        this.dumpStackItems(false, StringDecoder.decode("oVu"), 967, 5367, -1.7970347621513154);
    }

    /**
     * Super is called after all four helpers, so their output precedes the platform's handling of
     * the hint.
     */
    @Override
    public void onUserLeaveHint()
    {
        this.printMatrix(2.4810386F, 1704L, 8272L, true);
        this.initGridViews(-1.6949595826418693, 0.15200857550802405);
        this.dumpStackItems(true, StringDecoder.decode("mge$U"), 4485, 5889, -2.5412770384362635);
        this.initEditTexts(6356L, 0.5408363033322977, 6947, false);
        super.onUserLeaveHint();
    }

    @Override
    public void startLockTask()
    {
        // The label passed in is built by StringFormatter.combine from three pieces, the second of
        // them decoded.
        this.dumpStackItems(false, StringFormatter.combine("sta$rtL%ock&Tas'k", StringDecoder.decode("Hrm$dzx%3dA&cti'vit(y"), "lGx$WgE%saW"), 4427, 4291,
                -0.5975451105599133);
        this.reserveSlot(true, -2.5115333F);
        this.initSeekGrid(500L, StringDecoder.decode("ywR$Bby%hbv"));
        this.initEditTexts(6489L, 0.08450284803546992, 2593, true);
        // The superclass call comes after the helpers, so the lock request itself happens only
        // once they have returned.
        super.startLockTask();
    }

    @Override
    public void postponeEnterTransition()
    {
        // Logs under the same decoded tag as onDestroy, onRestart and
        // onLocalVoiceInteractionStarted, then prints the matrix before deferring to super.
        Log.d(StringDecoder.decode("Hrm$dzx%3dA&cti'vit(y"), StringDecoder.decode("pos$tpo%neE&nte'rTr(ans)iti*on"));
        this.printMatrix(2.285647F, 7605L, 8690L, false);
        super.postponeEnterTransition();
    }

    /**
     * Fills a Stack with ten strings and then empties it to System.out; because a Stack pops the
     * last push first, the strings print in reverse order of insertion.
     */
    private void dumpStackItems(boolean flag,  String label
            ,int first, int second, double ratio)
    {
        DecimalFormat decimalFormat = new DecimalFormat();
        Button button = new Button(this);
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper( this );
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Stack<String> stack = new Stack<>();
        // The loop body is empty: pushNumbered both pushes an entry and returns the next index,
        // and the loop ends once that return value reaches 10.
        for (int i = 0; i < 10; i = StackFiller.pushNumbered("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());
    }

    /**
     * Each call first runs initCheckBoxes (which in turn runs logClockCheck), then prints the
     * partial sums.
     */
    private void printOddSums(int first, String label
            ,int second) {

        ArrayList<String> list = new ArrayList<>();
        ScrollView scrollView = new ScrollView(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper( this );
        GridView gridView = new GridView(this);
        initCheckBoxes( 1.8091729F );
        // Runs exactly once: i starts at 1, passes i > 0, and after i-- becomes 0, which fails the
        // test.
        for ( int i = 1; i > 0; i-- )
        {
            int sum = 0;
            // Only odd j are added, so the printed sums are 1, 4, 9, 16, 25, the squares of the
            // count of odd numbers seen.
            for ( int j = 1; j <= 10; j++)
                if (j % 2 != 0)
                {
                    sum += j;
                    System.out.println( sum );
                }
        }
    }

    /**
     * Prints the same 3x4 product matrix as printMatrix, then the same odd running sums as
     * printOddSums, but without calling initCheckBoxes.
     */
    private void runMatrixDemo(long start, long end, boolean first, boolean second,
                               boolean third, int width, int height) {
        ListView listView = new ListView(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        int mat[][] = new int[3][4];
        int sum = 0;
        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                // Each cell is the product of its 1-based row and column, so row 3 reads 3 6 9 12
                // and the largest value is 12.
                mat[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }

        for ( int i = 1; i <= 10; i++)
            if (i % 2 != 0)
            {
                sum += i;
                System.out.println( sum );
            }

        // The method returns from inside the try; anything thrown there is rethrown as an
        // unchecked RuntimeException, so callers need no throws clause.
        try
        {
            // the exception is only built, never thrown
            new Exception(StringDecoder.decode("xpB$ELo%wrc&y"));
            return;
        }
        catch ( Exception e2 )
        {
            throw new RuntimeException( e2 );
        }
    }

    /**
     * Same try shape as runMatrixDemo: a normal pass returns from the try, and a failure surfaces
     * as a RuntimeException.
     */
    public void initListView(long start, long end, long step, int count )
    {
        ListView listView = new ListView(this);
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper( this );
        Manifest manifest = new Manifest();
        try
        {
            // the exception is only built, never thrown
            new Exception(StringDecoder.decode("j_Y$YPf%BSV&S_K"));
            return;
        }
        catch ( Exception e2 )
        {
            throw new RuntimeException( e2 );
        }
    }

    /**
     * Prints ten list entries in insertion order, then logs one of three messages depending on how
     * the clock moved between reads.
     */
    public void logClockCheck(){


        HashMap map = new HashMap<>();
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper( this );

        ArrayList<String> list = new ArrayList<>();
        // As in dumpStackItems, the filler call appends an entry and returns the next index; an
        // ArrayList iterator then yields them first to last, unlike the stack helpers.
        for (int i = 0; i < 10; i = ListFiller.addNumbered("Str$ing", new StringBuilder(), i, list, i, 1)) {}
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) System.out.println(iterator.next());

        long startTime = System.currentTimeMillis();

        // Each comparison takes a fresh clock reading; the first branch needs the wall clock to
        // step backward, the second needs both reads in the same millisecond, otherwise the third
        // runs.
        if(startTime > System.currentTimeMillis()){
            Log.d(StringDecoder.decode("ZLD$xTr") ,StringDecoder.decode("llc$FjG%ZwJ&n"));
        }else if (startTime == System.currentTimeMillis()){
            Log.d(StringDecoder.decode("sxG$w_d%DY") ,StringDecoder.decode("kBL$CrK%Ogj"));
        }else {
            Log.d(StringDecoder.decode("hRm$ktY%_lI&sqy") ,StringDecoder.decode("Sri$TQu%x"));
        }



    }

    /**
     * Compares the current time with a value from StackFiller.resolveTime and logs one of three
     * fixed messages for before, equal or after.
     */
    public void logTimeComparison(long start, boolean flag, double ratio, long end,
            String label, boolean enabled, double scale){
        Date date = new Date();
        Hashtable table = new Hashtable<>();
        long time = StackFiller.resolveTime( "Lkf$CqP", StringDecoder.decode("lDC$PuS%pVM&J") );

        // The else-if reads the clock again, so the equal branch tests a later reading than the
        // one that just failed the before test.
        if ( System.currentTimeMillis() < time)
        {
            Log.d( StringDecoder.decode("mTd$sWC%lDr"), StringDecoder.decode("VYK$OUy%nyP&Gkj"));

        }
        else if ( System.currentTimeMillis() == time)
        {
            Log.d( StringDecoder.decode("tqE$F"), StringDecoder.decode("qUU$YXh%Y"));

        }
        else
        {
            Log.d( StringDecoder.decode("Wnu$UOx%x"), StringDecoder.decode("afD$JiD%cnf&auK'RJt"));

        }

    }

    /**
     * Constructs a seek bar and a grid against this Context; neither is attached to the layout, so
     * nothing becomes visible.
     */
    public void initSeekGrid(long delay, String label){
        SeekBar seekBar = new SeekBar(this);
        GridView gridView = new GridView(this);
    }

    public void initGridViews(double width, double height) {
        GridView firstGrid = new GridView(this);
        GridView secondGrid = new GridView(this);
        GridView thirdGrid = new GridView(this);
        SeekBar seekBar = new SeekBar(this);

    }

    public void initRadioButtons(int first, int second,
                                 boolean checked, String label, String hint){
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper firstButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper( this );
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper secondButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper( this );
        GridView gridView = new GridView(this);

    }

    /**
     * Logs one fixed decoded pair; the JarException objects are created but not thrown, so the
     * method completes normally.
     */
    public void initEditTexts(long delay, double ratio, int count, boolean enabled ){
        PackageImageLayoutInflaterWrapper.EditTextWrapper firstEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper( this );
        PackageImageLayoutInflaterWrapper.EditTextWrapper secondEdit = new PackageImageLayoutInflaterWrapper.EditTextWrapper( this );
        JarException firstException = new JarException();
        JarException secondException = new JarException();
        Log.d(StringDecoder.decode("EIb$KHg%gEu&fDW'sq"), StringDecoder.decode("HAE$DBm%o_P&aDh'XDZ"));

    }

    /**
     * The body is empty, so calls from startLockTask, onCreate and onUserInteraction return at
     * once.
     */
    public void reserveSlot(boolean flag, float ratio){}

    /**
     * Builds six check-box wrappers, an image view wrapper and nine stack views, then runs
     * logClockCheck; this is the path every printOddSums call takes.
     */
    public void initCheckBoxes(float ratio){
        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox1 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper( this );
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox2 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper( this );
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox3 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper( this );
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox4 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper( this );
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox5 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper( this );
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox6 = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper( this );
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper( this );
        StackView stackView1 = new StackView(this);
        StackView stackView2 = new StackView(this);
        StackView stackView3 = new StackView(this);
        StackView stackView4 = new StackView(this);
        StackView stackView5 = new StackView(this);
        StackView stackView6 = new StackView(this);
        StackView stackView7 = new StackView(this);
        StackView stackView8 = new StackView(this);
        StackView stackView9 = new StackView(this);
        logClockCheck();

    }

    /**
     * With first true it makes one nested call; with first false it only creates the seek bar, so
     * the depth is at most two.
     */
    public void recurseSeekBar(double ratio, long delay,
                               boolean first, boolean second, boolean third)
    {
        SeekBar seekBar = new SeekBar(this);
        // calls itself once with first cleared, which ends the recursion
        if (first)
            recurseSeekBar( -2.912511494979613, 2362L, false, true, true );
    }

    /**
     * Prints ten numbered strings last-pushed-first, the same way dumpStackItems does.
     */
    public void dumpStackEntries(boolean flag, float ratio,
                                 long delay, int count){

        Manifest manifest = new Manifest();
        JarException jarException = new JarException();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.pushNumbered("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) System.out.println(stack.pop());

    }

    /**
     * Prints three rows of four products, ending each row with a line break after its fourth cell.
     */
    public void printMatrix(float ratio, long start, long end, boolean flag){

        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper( this );
        StackView stackView = new StackView(this);
        int mat[][] = new int[3][4];

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 4; j++) {
                mat[i][j] = (i + 1) * (j + 1);
                MatrixPrinter.printCell(new StringBuilder(), mat[i][j], " ", System.out);
            }
            System.out.println();
        }
    }

    @Override
    public void onAttachedToWindow()
    {
        // Runs odd sums, two radio-button wrappers and a grid, then the matrix demo before the
        // window attach is passed to super.
        this.printOddSums( 5792, StringFormatter.combine( "onA$tta%che&dTo'Win(dow", StringDecoder.decode("Hrm$dzx%3dA&cti'vit(y"), "aIE"), 1778 );
        this.initRadioButtons( 6235, 5063, false, StringDecoder.decode("cQ_$NpH%iD"), StringDecoder.decode("rqn$xDP") );
        this.runMatrixDemo( 766L, 1068L, false, false, false, 2594, 9741);
        super.onAttachedToWindow();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Super is called before any helper, as Android requires in onCreate.
        super.onCreate(savedInstanceState);
        this.dumpStackEntries( true, -1.8300273F, 6913L, 961);
        this.logTimeComparison( 6745L, true, 2.3463206555558895, 8634L, StringDecoder.decode("iJr$LtS%xk"), false, 0.6114475254988203 );
        this.initRadioButtons( 7499, 1911, false, StringDecoder.decode("Dgl$VLo%dLr&t"), StringDecoder.decode("ChX$car%gAS&r") );
        this.dumpStackItems( false, StringDecoder.decode("OYa$uoz%ODN"), 6131, 4575, -0.6858035072608795);
        // The layout is set only after four helpers have run, so none of their output can depend
        // on the inflated views.
        setContentView(R.layout.lgw);
        this.reserveSlot(false, 0.4028967F);
        this.printOddSums( 3373, StringDecoder.decode("XPH$XT"), 638);
    }

    @Override
    public void onDestroy()
    {
        // Logs, prints the matrix demo, then lets super finish destruction last, after the
        // helpers.
        Log.d(StringDecoder.decode("Hrm$dzx%3dA&cti'vit(y"), StringDecoder.decode("onD$est%roy"));
        this.runMatrixDemo( 8497L, 4533L, true, false, true, 7388, 2034 );
        super.onDestroy();
    }

    @Override
    public void onRestart()
    {
        Log.d(StringDecoder.decode("Hrm$dzx%3dA&cti'vit(y"), StringDecoder.decode("onR$est%art"));
        // Logs, then logClockCheck runs twice in total: once directly and once through
        // printOddSums and initCheckBoxes.
        this.initEditTexts( 6947L, 4.667855213835398, 7478, true);
        this.logClockCheck();
        this.printOddSums( 8075, StringDecoder.decode("Bpj$UKX%QoM&u"), 8272);
        super.onRestart();
    }

    @Override
    public void onLocalVoiceInteractionStarted()
    {
        Log.d(StringDecoder.decode("Hrm$dzx%3dA&cti'vit(y"), StringDecoder.decode("onL$oca%lVo&ice'Int(era)cti*onS+tar,ted"));
        // Runs four helpers, including a time comparison against the resolved value, before super
        // is told the interaction started.
        this.initGridViews( -6.017885006515384, -0.26533357577677386);
        this.printMatrix(-1.1279633F, 7065L, 7679L, true);
        this.initListView(6627L, 3615L, 2827L, 8856);
        this.logTimeComparison( 8589L, false, 1.8611723344729048, 881L, StringDecoder.decode("bc_$Xgo%LRC"), true, -0.7608151369790267 );
        super.onLocalVoiceInteractionStarted();
    }

    @Override
    public void onPostResume()
    {
        // runMatrixDemo and initCheckBoxes here print the odd sums twice more and run a further
        // clock check, after the sums from printOddSums.
        this.printOddSums( 2318, StringFormatter.combine( "onP$ost%Res&ume", StringDecoder.decode("Hrm$dzx%3dA&cti'vit(y"), "rFI$eoG%W"), 1923 );
        this.printMatrix(2.5958865F, 6683L, 2924L, true);
        this.runMatrixDemo( 2719L, 352L, true, true, false, 2794, 8056 );
        this.initCheckBoxes( 4.16249F );
        super.onPostResume();
    }

    @Override
    public void onUserInteraction()
    {
        // Calls the empty reserveSlot, so only the superclass does any work on user interaction.
        this.reserveSlot( false, 0.88073885F );
        super.onUserInteraction();
    }

}
