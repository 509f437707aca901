/*
 * An Android Service that also implements EventListener, where each callback runs a fixed sequence
 * of this class's helper methods with literal arguments and never passes its own parameters on.
 * The helpers build views and collections as locals, write debug lines through Log.d with text run
 * through StringDecoder.decode, and print running sums or collection contents to standard output.
 * The class has no fields, so no state carries from one call to the next and callbacks can arrive
 * in any order. onBind returns null, so clients that try to bind get no binder.
 */
package chat.beltevik.videocall.media;

import app.StringDecoder;

import app.StackFiller;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import support.StackFactory;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.jar.Manifest;

public class MediaService extends Service implements EventListener {
    /**
     * Builds a layout wrapper and a Hashtable that are never stored, then logs one debug line.
     * Inside the try it constructs an Exception without throwing it and returns. The catch only
     * runs if something in the try throws, such as the decoder, and then rethrows it wrapped in a
     * RuntimeException.
     */
    private void reportFailure(int code, long id, double ratio, String tag, long timeout, String name, String message, String detail, String extra) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Hashtable<String, String> table = new Hashtable<>();
        Log.d(StringDecoder.decode("pdE$_LX%_gg&LRq"), StringDecoder.decode("iKF$taX%Owy&Mon"));
        try {
            Exception exception = new Exception(StringDecoder.decode("lDz$QQW%O"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    @Override
	public void onSessionStart(int count) {

        // Calls spinWait, buildReport and initCache in that order. The StringBuilder returned by
        // buildReport is discarded.
        spinWait(1.5709911362569313,1.6235728F,-3.000577F,false,-1.0824451F,true,9009,0.0);

        buildReport(5195L,-6.397651F,2267,8508,4572L,StringDecoder.decode("QEG"),StringDecoder.decode("ODr$Va_%y"),7103);

        initCache(1412,-4.965002F,StringDecoder.decode("QxT$ADl%tz"),StringDecoder.decode("OLF$QiT%e"));

		}

    @Override
	public void onConfigChanged(float scale, long timeout, boolean flag, long id, int count, long limit) {

        // Calls buildReport, spinWait, compareTimeAndMap and reportFailure in that order.
        // compareTimeAndMap is the only one of these that prints collection contents.
        buildReport(1518L,3.544413F,8222,7143,8960L,StringDecoder.decode("QvE$L"),StringDecoder.decode("ZhI$V_m"),5112);

        spinWait(-1.5356200332666443,-0.65481675F,-1.5669694F,false,-3.0321894F,false,5134,1.4478803960913105);

        compareTimeAndMap(true,5.014846979024825,-0.18067545F,StringDecoder.decode("RcB$wp"),true,1.7074291676525202,StringDecoder.decode("cxv$f_a%_r"),0.7980335F,9009);

        reportFailure(3121,9972L,0.24732028526325522,StringDecoder.decode("bYN$K"),9892L,StringDecoder.decode("Zde$hB"),StringDecoder.decode("y_j"),StringDecoder.decode("FuM$GFa%H"),StringDecoder.decode("toJ$CzH%pwf&Q"));
	}

    @Override
	public void onEvent(long timeout, int code, String tag, int count, float ratio) {

        // Calls reportFailure, reportError, drainStackItems and printOddSum in that order. The
        // last call prints the running totals 1, 4, 9, 16 and 25.
        reportFailure(10,6303L,-1.7318895204904692,StringDecoder.decode("F_b$Drw%SqU&P"),6154L,StringDecoder.decode("xga$IqV%l"),StringDecoder.decode("Qnu"),StringDecoder.decode("hlT$gJM%IWK&N"),StringDecoder.decode("NLW$nYn%fzt"));

        reportError(4386L,-2.5437881353118588,0.36156166F,StringDecoder.decode("pLW$vQW%z"),false);

        drainStackItems(StringDecoder.decode("XtY$jXM%R"),false,-0.07634125830496974,true,4457L,StringDecoder.decode("fEW$Vxl%qAU&h"),3799,9230);

        printOddSum(3.6128789655942835);

	}

    /**
     * Returns a new Thread without starting it. The Thread has no Runnable, so starting it runs an
     * empty run method.
     */
    public Thread createThread(boolean condition, boolean isReady) {
        Hashtable<String, String> table = new Hashtable<>();
        return new Thread();
    }

    public void printOddSum(double timeout) {

        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Manifest manifest = new Manifest();
        Log.d(StringFormatter.format("RZl$HP_%vUx&P", StringDecoder.decode("iHh$WQr%AxF&wYd'D"), "B_T$pnz"), StringDecoder.decode("cYx$Cal%VRl&pmR'tKT"));
        // Adds the odd values of i from 1 to 10 and prints the total after each addition: 1,
        // 1+3=4, 9, 16, 25, which is five lines.
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if ((i % 2 != 0)) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * Calls StackFactory.reset first. When countValue is true it recurses once with false, so
     * reset runs at most twice per outer call and the recursion never goes deeper than one level.
     */
    public void retryInit(boolean countValue, int count, double retryCount, float factor, double ratio, long retryCount1, int count1) {
        StackFactory.reset();
        if (countValue) {
            retryInit(false, 9274, 3.66186728651855, -4.473612F, 0.0, 7968L, 4847);
        }
    }

    /**
     * Creates a layout wrapper and an empty HashMap as locals only, so nothing created here
     * outlives the call.
     */
    public void initCache(int count, float maxItems, String result, String flag) {
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Map<Integer, String> cache = new HashMap<>();
    }

    @Override
	public void onFrameTick(long offset, long timeout, double timestamp, double ratio) {

        // Calls spinWait and then stub. stub has an empty body.
        spinWait(0.5724764220444776,-1.6270022F,2.671493F,false,-2.8498328F,true,8800,-0.8615948035864319);

        stub(7883,true,-6.573612F,8189L,StringDecoder.decode("qik$C"),4920L,1837,-1.7421141F,-0.48980927F);

	}

    @Override
	public void onSignal(float factor, long count, long result, int item, boolean flag, String timestamp, boolean maxItems, double limit, double newLimit) {

        // Delegates entirely to reportFailure with literal arguments.
        reportFailure(4814,9323L,-8.501979349215063,StringDecoder.decode("Sug$EGJ%ePT&Y"),9104L,StringDecoder.decode("gbx$lDz%Gm"),StringDecoder.decode("TPL$Q"),StringDecoder.decode("iOP$drU%c"),StringDecoder.decode("rgG$VBi%prV"));

	}

    /**
     * Has the same shape as reportFailure: it builds local views and a map, logs once, constructs
     * an Exception without throwing it, and returns. It wraps only exceptions raised inside its
     * try block.
     */
    public void reportError(long code, double flag, float result, String timeout, boolean isActive) {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        Map<Integer, String> map = new HashMap<>();
        Log.d(StringDecoder.decode("YQK$s_J%qaZ&Fvq"), StringDecoder.decode("JeD$aAs%Wel&EOs'Nj"));
        try {
            Exception exception = new Exception(StringDecoder.decode("MmB$FMP%hEP&sU"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void compareTimeAndMap(boolean countValue, double duration, float elapsedTime, String startLabel, boolean countValue1, double duration1, String category, float elapsedTime1, int startTime) {
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
        ScrollView scrollView = new ScrollView(this);
        // The clock is read again in each comparison, after startTime1 was taken. So the first
        // branch runs only if the wall clock steps backwards, the second runs if the reads fall in
        // the same millisecond, and the third runs otherwise.
        long startTime1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime1) {
            Log.d(StringDecoder.decode("Od_$kaf%ksq&b"), StringDecoder.decode("fjg"));
        } else if (System.currentTimeMillis() == startTime1) {
            Log.d(StringDecoder.decode("MRJ$dfe%_St&LWr'Q"), StringDecoder.decode("Hiz$_Lh%wh"));
        } else {
            Log.d(StringDecoder.decode("bdW$pQC%X"), StringDecoder.decode("rrP$jHK%VHX&qun'qzr"));
        }
        HashMap map = new HashMap<>();
        // the helper fills the map and returns the next counter value
        for (int i = 0; i < 10; i = MapHelper.fillMap(i, map, ListFiller.fillKey("Key", new StringBuilder(), i), i, 1)) {}
        // HashMap does not keep insertion order, so the entries can print in any order.
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            System.out.println(iterator.next());
        }
        Log.d(StringDecoder.decode("hGs$TEP%bX"), StringDecoder.decode("L_y$gcT%E_A&SXl"));
    }

    /**
     * Creates a SimpleDateFormat and a frame wrapper, then runs an empty loop 24 times. None of
     * its parameters affect what it does.
     */
    public void spinWait(double checkInterval, float extension, float checkInterval1, boolean countValue, float extension1, boolean maxSize, int checkInterval2, double duration) {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        for (int i = 0; i < 24; i++) {
        }
    }

    /**
     * The stack is filled by StackFiller and popped until empty, so items print in reverse push
     * order. The sum loop then adds 1, 2 and 3, giving 1, 3 and then 6, stops at i=3 because 6 is
     * at least 5, and prints 6.
     */
    public void drainStackUntilLimit(double duration, boolean isLoggingEnabled, double limit) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
        Button button = new Button(this);
        Hashtable<String, String> table = new Hashtable<>();
        Stack<String> stack = new Stack<>();
        // the helper pushes onto the stack and returns the next counter value
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            sum += i;
            if (sum >= 5) {
                break;
            }
        }
        System.out.println(sum);
    }

    /**
     * An ArrayList iterator returns items in insertion order, so they print in the order
     * ListFiller added them. After that come the odd running totals 1, 4, 9, 16 and 25.
     */
    public void printCollectedItems() {
        ArrayList<String> items = new ArrayList<>();
        // the helper adds to the list and returns the next counter value
        for (int i = 0; i < 10; i = ListFiller.fillList("Str$ing", new StringBuilder(), i, items, i, 1)) {}
        Iterator<String> iterator = items.iterator();
        while (iterator.hasNext()) {
            String item = iterator.next();
            System.out.println(item);
        }
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if ((i % 2 != 0)) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
    }

    /**
     * MatrixPrinter.prepare runs outside the try, so any runtime exception it raises reaches the
     * caller unwrapped. Each call returns a new empty StringBuilder.
     */
    public StringBuilder buildReport(long duration, float startLabel, int startTime, int endTime, long categoryIndex, String endLabel, String category, int limit) {
        MatrixPrinter.prepare();
        try {
            Exception exception = new Exception(StringDecoder.decode("coP$Gqg%U"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        StringBuilder builder = new StringBuilder();
        return builder;
    }

    /**
     * Uses the same fill-then-pop pattern as drainStackUntilLimit, printing the stack's items in
     * last-in, first-out order, but without the later sum.
     */
    public void drainStackItems(String printLabel, boolean flag, double duration, boolean isLoggingEnabled, long duration1, String category, int limit, int startTime) {
        Map<Integer, String> map = new HashMap<>();
        Stack<String> stack = new Stack<>();
        for (int i = 0; i < 10; i = StackFiller.fillStack("Str$ing", new StringBuilder(), i, stack, i, 1)) {}
        while (!stack.isEmpty()) {
            String item = stack.pop();
            System.out.println(item);
        }
    }

    @Override
	public void onStateChanged(float threshold, boolean modeEnabled, double scaleFactor, double timestamp) {

        // Calls reportError and then stub, in that order.
        reportError(1685L,1.9795907889087474,-7.8115664F,StringDecoder.decode("afR$hKr%OOJ&w"),false);

        stub(1167,true,-1.3798189F,3389L,StringDecoder.decode("gGd$M"),943L,5416,-0.354743F,-0.014575839F);

	}

    /**
     * Both loops compute the same odd-number running sum, one with an if and one with continue.
     * sum is reset to 0 between them, so 1, 4, 9, 16, 25 prints twice. An empty 52-step loop
     * follows, and then an unstarted Thread with no Runnable is returned.
     */
    public Thread createCountingThread(String condition, double duration, String label, boolean enabled, int count, long timeout) {
        DecimalFormat decimalFormat = new DecimalFormat();
        int sum = 0;
        for (int i = 1; i <= 10; i++) {
            if ((i % 2 != 0)) {
                sum = sum + i;
                System.out.println(sum);
            }
        }
        sum = 0;
        for (int i = 1; i <= 10; i++) {
            if (!(i % 2 != 0)) continue;
            sum = sum + i;
            System.out.println(sum);
        }
        for (int i = 0; i < 52; i++) {
        }
        return new Thread();
    }

    /**
     * Android creates a Service through a public no-argument constructor, so this constructor must
     * stay public and take no parameters.
     */
    public MediaService() {}

    /**
     * Runs an empty loop 96 times. None of its parameters are read.
     */
    public void countTo96(long id, String name, double ratio, String label, double timeout, int count, int limit) {
        for (int i = 0; i < 96; i++) {
        }

    }

    /**
     * Has an empty body, so the calls from onFrameTick and onStateChanged have no effect.
     */
    public void stub(
            int count,
            boolean flag,
            float scale,
            long id,
            String tag,
            long timeout,
            int code,
            float ratio,
            float factor
    ) {}

    /**
     * Returning null tells Android that this service cannot be bound, so it can only be used as a
     * started service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
