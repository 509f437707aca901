/*
 * An Android Activity that shows the R.layout.lhi layout and answers the callbacks it overrides by
 * forwarding each one to a helper in the same class. onCreate calls the base class first, then
 * builds a date formatter, sets the content view and calls placeholder. The data, selection, range
 * and timer callbacks go to createDateFormatter, placeholder, failWithException and prepareViews;
 * the media callback goes to handleEvent, printMatrixAndList and placeholder. Helpers that create
 * views pass the activity itself as their Context, and console output goes through MatrixPrinter,
 * ListFiller and System.out.
 */
package chat.beltevik.videocall.feature.call.screen.main;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;
import android.widget.SeekBar;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WidgetActivity extends Activity
    implements ActivityCallbacks, DemoEventListener
{

    /**
     * Builds a RelativeLayoutWrapper with this activity as its Context and does not keep it; the
     * caller gets a SimpleDateFormat with the default pattern. Both onCreate and onDataReady call
     * this.
     */
    private SimpleDateFormat createDateFormatter(boolean enabled, double ratio)
    {
        new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        return new SimpleDateFormat();
    }

    /**
     * Returns the builder that StringFormatter.concat produces from a fixed prefix and one decoded
     * string.
     */
    private StringBuilder buildLabel(double ratio, long duration)
    {
        new DecimalFormat();
        new Hashtable();
        new ArrayList();
        new SimpleDateFormat();
        return StringFormatter.concat("LQ", StringDecoder.decode("frZ$HEh%_H"));
    }

    /**
     * Each call advances ClockSource through tick(), and the activity keeps no state of its own.
     */
    private void invokeSetup(double ratio, float scale, double offset, boolean enabled, long duration)
    {
        ClockSource.tick();
    }

    /**
     * Reached from onTimerTick, it builds a LinearLayoutWrapper bound to this activity, which must
     * therefore already be a usable Context.
     */
    private void prepareViews(int count, boolean enabled, long duration, String label, boolean visible, String title)
    {
        new Hashtable();
        new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        new JarException();
    }

    public void handleEvent(String name, long start, long end, boolean enabled, float weight, boolean repeat, 
            long delay)
    {
    }

    @Override
    public void onDataReady(double first, double second, String key, String value)
    {
        createDateFormatter(false, 3.7777813326154788D);
    }

    @Override
    public void onItemSelected(int position, long itemId, String label)
    {
        placeholder(0.7948739F, 0.4339859F);
    }

    /**
     * Runs three steps in this order: handleEvent, then printMatrixAndList (grid, odd sums and
     * list), then placeholder. The decoded arguments of each call are worked out just before that
     * call.
     */
    @Override
    public void onMediaStateChanged(String state, double position, float volume)
    {
        handleEvent(StringDecoder.decode("JCG$VIl%bB"), 729L, 8124L, true, -7.7761364F, false, 6801L);
        printMatrixAndList(true, StringDecoder.decode("cuy"), StringDecoder.decode("FET$p_R%cx"), StringDecoder.decode("RTC$oFN"), false, 1.9100442497442582D, StringDecoder.decode("bcn$wqD"));
        placeholder(-0.983783F, -2.4095879F);
    }

    /**
     * Hands off to failWithException, which returns normally unless decoding or constructing
     * fails, so this callback does not raise an error of its own.
     */
    @Override
    public void onRangeChanged(float start, String label, long duration, float end, double ratio)
    {
        failWithException(-6.158472800770106D, 911L, -1.9775734F, StringDecoder.decode("hc_$yeT"), StringDecoder.decode("Jm"), StringDecoder.decode("GNq"), false, 7564, true);
    }

    @Override
    public void onTimerTick(double elapsed)
    {
        prepareViews(0x904, true, 8008L, StringDecoder.decode("NHo$i_C%OQA"), false, StringDecoder.decode("wSe$InZ%i"));
    }

    public void placeholder(float x, float y)
    {
    }

    /**
     * Calls handleEvent first, then returns the builder from StringFormatter.concat.
     */
    public StringBuilder buildSummary(String text, float scale, double ratio, boolean enabled, int count, boolean visible, float weight)
    {
        new ArrayList();
        new HashMap();
        handleEvent(StringDecoder.decode("nBE$gB"), 2923L, 3061L, true, 1.0477444F, true, 5899L);
        return StringFormatter.concat("AbV", StringDecoder.decode("hEI$QM"));
    }

    public StringBuilder computeSum(float scale, int count, String label, String title, float weight)
    {
    	StringBuilder builder = new StringBuilder();
    	
    	
    	// The running sum reaches 1, 3, then 6 and breaks there, so 6 is printed and an empty
    	// StringBuilder is returned.
    	int sum=0;
        for(int i1=1;i1<=10;i1++){
        	sum= sum + i1;
        	if(sum >= 5){
        		break;
        	}
        }
        System.out.println(sum);
        return builder;
    }

    public void printMatrixAndList(boolean enabled, String label, String title, String key, boolean visible, double ratio, String value)
    {
        int arr[][] = new int[3][4];
        for (int r = 0; r < 3; r++)
        {
            for (int c = 0; c < 4; c++)
            {
                // Each cell is (row+1)*(column+1), giving rows 1 2 3 4, 2 4 6 8 and 3 6 9 12; for
                // example, r=1, c=2 yields 2*3 = 6.
                arr[r][c] = (r + 1) * (c + 1);
                MatrixPrinter.printValue(new StringBuilder(), arr[r][c], " ", System.out);
            }

            System.out.println();
        }

        int sum = 0; 
        // Skips even i, so the printed running totals are 1, 4, 9, 16, 25.
        for(int i = 1; i<=10; i++){
        	if(i%2==0) continue;
        	sum= sum + i;
        	System.out.println(sum);
        }
        
        ArrayList<String> list = new ArrayList<String>();
        // addNext stores one entry in the list and returns the next index
    	for(int i1=0;i1<10; i1 = ListFiller.addNext("Str$ing", new StringBuilder(), i1, list, i1, 1));
    	// ArrayList keeps insertion order, so the entries print in the order addNext stored them.
    	for(String elem: list)
    		System.out.println(elem);
        
    }

    public void failWithException(double ratio, long duration, float scale, String label, String title, String key, boolean enabled, int count, boolean visible)
    {
        // Returns from inside the try because constructing an Exception does not throw it. The
        // catch, which rethrows as a RuntimeException, runs only if decoding or construction
        // itself raises an Exception.
        try
        {
            new Exception(StringDecoder.decode("Tef$gDG%Uwa&olg'Plf"));
            return;
        }
        catch (Exception e1)
        {
            throw new RuntimeException(e1);
        }
    }

    public void logWidgetSetup(double first, double second, double third, boolean enabled, long id)
    {
        new Hashtable();
        // One EditTextWrapper and nine TextViewWrapper objects are built, each bound to this
        // activity as its Context, before one debug line is logged.
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
        new ArrayList();
        Log.d(StringDecoder.decode("cmo$oOT%_Aq"), StringDecoder.decode("XXk"));
        for(int i1 = 0; i1<46; i1++);
    }

    public void createEditField(double ratio, int count, double offset, long id, String label, long duration)
    {
        new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
    }

    public void createSeekBar(long id, double ratio,long start, double offset,long end,long delay, int min, int max, String label)
    {
        // SeekBar needs a Context, which this activity supplies.
        new SeekBar(this);
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        // The base onCreate is called before anything else; Android throws SuperNotCalledException
        // when an Activity's onCreate does not call it.
        super.onCreate(bundle);
        createDateFormatter(true, 0.2829733836995705D);
        // Inflates R.layout.lhi and makes it the activity's view hierarchy.
        setContentView(R.layout.lhi);
        placeholder(8.8001795F, 1.0731105F);
    }

    public void prepareState(float start, double ratio, float end, double offset, boolean enabled)
    {
    	new Hashtable();


    }

    public void setupListView(boolean enabled, float scale, boolean visible, boolean checked, long duration, String label, boolean repeat, long start, long end)
    {
    	// The ListView is created with this activity as its Context, alongside a new list and a
    	// Manifest.
    	new ArrayList(); new Manifest(); new ListView(this);

    }

}
