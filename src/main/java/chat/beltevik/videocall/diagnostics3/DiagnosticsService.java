/*
 * An Android Service that, through its SessionListener callbacks, creates view wrappers and
 * formatters with itself as the Context and prints fixed output. onTick runs initFormats,
 * createLayouts and printGridAndLog in that order. onConfigChanged runs printGrid (which calls
 * sumOdd first), printProgressGrid, printListItems and stampTime. onClosed runs createFrameLayout,
 * sumOdd and createLayouts. The service has no fields, so the callbacks share no state and may
 * arrive in any order.
 */
package chat.beltevik.videocall.diagnostics3;

import app.text.AppUtils;

import format.FieldFormatter;

import app.view.ListLoopHelper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.LinearLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class DiagnosticsService extends Service implements SessionListener {

    /**
     * Android creates declared services through a public no-argument constructor, so this
     * constructor must stay.
     */
    public DiagnosticsService() {}

    /**
     * Ignores remainingMs and currentValue. Every tick prints the same grid and clock-order log
     * line.
     */
    @Override
    public void onTick(long remainingMs, double currentValue) {
        initFormats();
        createLayouts();
        printGridAndLog(2293L, 5761, true);
    }

    @Override
    public void onConfigChanged(long timestamp, boolean enabled, String label, String tag,
                                int count, float ratio, double factor, boolean active, long duration) {
        // None of these callees reads its parameters, so the literal arguments do not change the
        // output.
        printGrid(9070, AppUtils.stripNoiseChars("nAh$Vg"), -2.7998578411011517,1464, -78, -0.34895014474578356, 7410);
        printProgressGrid(true,0.1594649718043457, AppUtils.stripNoiseChars("Kw"), -1.9293789F, false, 5869, 3998 ,9037, -4.244897070788739);
        printListItems(AppUtils.stripNoiseChars("Gab$U_Q%Hq"), 4062,-6.537858959728431, 6566);
        stampTime(3378,5512,-0.056442022F,8329);
    }

    /**
     * Builds the frame layout objects, prints the odd sums, then builds the list layout objects.
     * The callback always ends with createLayouts.
     */
    @Override
    public void onClosed() {
        createFrameLayout(false, 1289, 5821L, 5776, AppUtils.stripNoiseChars("SHq"), -1.6614682537413794, 2015L, AppUtils.stripNoiseChars("CpC$g"));
        sumOdd(AppUtils.stripNoiseChars("Pp_$Fy"), 3456, 2225, AppUtils.stripNoiseChars("Rby$DVZ%xq"), AppUtils.stripNoiseChars("NYH$Odn%NS"));
        createLayouts();
    }

    /**
     * Prints the 3×4 product grid one cell at a time through FieldFormatter.printCell, with a
     * newline after each row. It then writes one of three log lines chosen by clock order.
     */
    public void printGridAndLog(long timestamp, int count, boolean enabled){
        new LinearLayoutWrapper(this);
        final int[][]grid=new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){
                // For example, row 2 and col 3 give 3*4 = 12, the largest value in the grid.
                grid[row][col]=(row+1)*(col+1);
                FieldFormatter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        final long startTime=System.currentTimeMillis();
        // Each test re-reads the clock. This branch needs the clock to have been set back, the
        // next needs the same millisecond as startTime, and the else covers any later time.
        if(System.currentTimeMillis()<startTime){
            Log.d(AppUtils.stripNoiseChars("aYl"), AppUtils.stripNoiseChars("INv$jJj%EVu&duJ'R"));
        }else if(System.currentTimeMillis()==startTime){
            Log.d(AppUtils.stripNoiseChars("Xiq$_Oh"), AppUtils.stripNoiseChars("hRg$gF_%K"));
        }else{
            Log.d(AppUtils.stripNoiseChars("Mta$GPZ"), AppUtils.stripNoiseChars("Tqn$jYx%Zh"));
        }
    }

    /**
     * Creates a linear layout wrapper and then a progress bar wrapper, both with this service as
     * their Context.
     */
    public void  createProgressLayout( float ratio,boolean enabled,float scale,long timestamp,boolean visible,long duration,double factor,boolean active){
        new LinearLayoutWrapper(this);
        new ProgressBarWrapper(this);}

    public void initFormats(){
        new DecimalFormat();
        new Date();}

    public void createRelativeLayout( int count, int limit,String label, boolean enabled, boolean visible, String tag) {
        new RelativeLayoutWrapper(this);}

    public void createLayouts(){
        new Date();
        new LinearLayoutWrapper(this);
        new ListView(this);}

    public void createFrameLayout( boolean enabled,int count,long timestamp,int limit,String label,double factor,long duration,String tag){
        new FrameLayoutWrapper(this);
        new ListView(this);
        new LinearLayoutWrapper(this);}

    /**
     * Prints sumOdd's running sums before the grid, and builds the guarded exception after it. A
     * throw from that last step comes only after all the output.
     */
    public void  printGrid( long timestamp, String label, double factor, int count, long offset, double rate, int limit) {
        new RelativeLayoutWrapper(this);
        new RadioButtonWrapper(this);
        new Manifest();
        sumOdd(AppUtils.stripNoiseChars("uFp$UOs"),7868,4993,AppUtils.stripNoiseChars("bTW"),AppUtils.stripNoiseChars("hEB"));
        final int[][]grid=new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){
                grid[row][col]=(row+1)*(col+1);
                FieldFormatter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
        try{new Exception(AppUtils.stripNoiseChars("EEB$qqW%Bku&yH"));}catch (Exception e){throw new RuntimeException(e);}}

    /**
     * Prints the running odd sums 1, 4, 9, 16 and 25 after creating a table layout and an empty
     * table.
     */
    public void  sumOddTable(){
        new TableLayout(this);
        new Hashtable<>();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    /**
     * Fills a list through ListLoopHelper.addNext and prints it in insertion order. It then counts
     * 34 empty steps.
     */
    public void  printListItems( String label, long timestamp, double factor, int count){
        new TableLayout(this);
        new SimpleDateFormat();
        new SimpleDateFormat();
        new GridView(this);
        final ArrayList<String>items=new ArrayList<>();
        // the helper's return value becomes the next index
        for(int index=0;index<10;index=ListLoopHelper.addNext("Str$ing", new StringBuilder(), index, items, index, 1)){
        }
        for(String val:items){
            System.out.println(val);
        }

        for(int step=0;step<34;step++){
        }
    }

    /**
     * Returns a Date set to the moment of the call, after creating one Manifest and six table
     * layouts.
     */
    public Date  makeTimestamp( String label, boolean enabled){
        new Manifest();
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        new TableLayout(this);
        return new Date();}

    public void stampTime(int count, int limit, float ratio, int offset){
        new Date();
    }

    /**
     * The guarded exception is built before the grid, so a throw there means the grid is never
     * printed.
     */
    public void printProgressGrid(boolean enabled,double factor,String label,float ratio,
                         boolean visible,long timestamp,int count,int limit,double rate){
        new ArrayList<>();
        new ProgressBarWrapper(this);
        new ListView(this);
        try{new Exception(AppUtils.stripNoiseChars("Fal"));}catch (Exception e){throw new RuntimeException(e);}
        for(int index=0;index<8;index++){
            continue;
        }
        final int[][]grid=new int[3][4];
        for(int row=0;row<3;row++){
            for(int col=0;col<4;col++){
                grid[row][col]=(row+1)*(col+1);
                FieldFormatter.printCell(new StringBuilder(), grid[row][col], " ", System.out);
            }
            System.out.println();
        }
    }

    /**
     * Prints the same running odd sums, 1 to 25, as sumOddTable. No parameter affects the output.
     */
    public void sumOdd(String label, int count, int limit, String tag, String name){
        new ProgressBarWrapper(this);
        new Manifest();
        int sum = 0;
        for (int number = 1; number <= 10; number++) {
            if (number % 2 != 0) {
                sum += number;
                System.out.println(sum);
            }
        }
    }

    public void doNothing(boolean enabled, long timestamp, int count){
    }

    /**
     * Returning null tells Android that clients cannot bind to this service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
