/*
 * An Android Service whose methods build views and PackageImageLayoutInflaterWrapper wrappers with
 * the service itself as the Context. They also print list, stack and odd-number sequences to
 * System.out and log clock comparisons through Log.d. onBind returns null, so a bind request
 * receives no IBinder to call through. No fields are kept; each method works on its own locals.
 * printOddsAndLog is the one method that calls another method of the class, ending with a fixed
 * call to createCheckBoxWrapper.
 */
package chat.beltevik.videocall.diagnostics5;

import support.StackFiller;
import support.StringDecoder;

import lists.ListFiller;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.StackView;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.SimpleDateFormat;

public class ViewWrapperService extends Service {
    public ViewWrapperService() {
    }

    @Override
    public IBinder  onBind(Intent intent) {
        // Returning null tells the Android framework that this service offers no binding interface
        // to clients.
        return null;
    }
    public void placeholderValues(double afloat, boolean aBoolean, String s, float v) {
    }
    public void placeholderFloats(float v, float v1, double anInt, double anInt1, float anInt2) {
    }
    private  void allocateHashtables (int int1, int int2, int int3, double double2, double double3) {
        @SuppressWarnings("rawtypes")
        java.util.Hashtable<String, String> anobj = new java.util.Hashtable<String, String>();
        java.util.HashMap<String, String> testmap9 = new java.util.HashMap<String, String>();
        // Service is a Context, so the cast always succeeds and the wrapper is built against this
        // service's Context rather than an Activity's.
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fw = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper((Context)this);
    }

    public StringBuilder allocateBuilder(float anInt, int anInt1, boolean aBoolean, boolean aBoolean1, long anInt2, long anInt3, double anInt4) {
        java.util.Date aDate = new java.util.Date();
        java.util.Date aDate2 = new java.util.Date();
        java.util.Date aDate3 = new java.util.Date();
        java.util.Date aDate4 = new java.util.Date();
        java.util.Date aDate5 = new java.util.Date();
        java.util.Date aDate6 = new java.util.Date();
        // The Button takes the service as its Context and is not added to any view hierarchy here.
        Button ab = new Button((Context)this);
        java.util.HashMap<String, String> testmap = new java.util.HashMap<String, String>();
        return new StringBuilder();
    }

    public void drainStacks(int anInt, boolean aBoolean) {
        StackView usw = new StackView((Context)this);
        PackageImageLayoutInflaterWrapper.TextViewWrapper wps = new PackageImageLayoutInflaterWrapper.TextViewWrapper((Context)this);
        java.util.Stack<java.lang.String> theStack = new java.util.Stack<java.lang.String>();

        // the filler call pushes onto the stack and returns the next index
        for (int k88 = 0; k88 <10; k88 = StackFiller.pushStep("Str$ing", new StringBuilder(), k88, theStack, k88, 1))
        {
        }

        // Pops until empty, so the entries print newest first.
        while (!theStack.isEmpty())
        {
            System.out.println(theStack.pop());
        }

        // The stack comes from StackFactory.buildStack rather than a constructor. The drain below
        // pops whatever it holds, including any entries buildStack placed there before pushStep
        // adds more.
        java.util.Stack<java.lang.String> theStack2 =stacks.StackFactory.buildStack("pkY$ngQ%Bgz&hNi'YD", StringDecoder.decode("Jws$mJw%aY"));
        for (int k912 = 0; k912 <10; k912 = StackFiller.pushStep("Str$ing", new StringBuilder(), k912, theStack2, k912, 1))
        {
        }

        // Drains the second stack the same way, after the first is already empty, so its output
        // follows the first block.
        while (!theStack2.isEmpty())
        {
            System.out.println(theStack2.pop());
        }


    }

    public void createCheckBoxWrapper(long afloat, boolean anInt, long anInt1, int anInt2, long anInt3, boolean aBoolean, boolean aBoolean1, double anInt4, float anInt5) {
        SimpleDateFormat df345 = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper chkb = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper((Context)this);
        for (int i345 = 0; i345 < 53; i345++)
        {


        }
    }

    public Object createProgressWrapper(String inst, long aList) {
        ScrollView as = new ScrollView((Context)this);
        // The ProgressBarWrapper and the ScrollView share this service as their Context. The
        // returned Object is new and unrelated to either.
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pb = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper((Context) this);
        return new Object();
    }

    public void printOddsAndLog(int anInt, String aChain) {
        ScrollView as = new ScrollView((Context)this);
        java.util.List<String> theList = new java.util.ArrayList<String>();
        int oddTotal = 0;
        for (int i435 = 1; i435 <=10;i435++ )
        {

            // Prints the running total of odd numbers up to 9: 1, 4, 9, 16, 25.
            if (i435%2 != 0) {
                oddTotal += i435;
                System.out.println(oddTotal);
            }
        }
        int[] nuints = {1, 2, 3, 4, 5};

        // Prints the odd values of the array, 1, 3 and 5, after the running totals.
        for (int nudc : nuints){
            if (nudc%2 != 0)
            {
                System.out.println(nudc);
            }
        }
        // Called with fixed arguments after both printing loops. Its wrapper and date-format
        // locals are built on each printOddsAndLog call.
        createCheckBoxWrapper(6379L, false, 6663L,3957,1066L, false, true,  0.6690517873054249,-0.75366044f );
        // Logged last, so the entry is written only after the check-box wrapper call has returned.
        Log.d(StringDecoder.decode("eZH$fdZ%kuM&TZ"),StringDecoder.decode("Zju$j"));
    }


    public void createRelativeWrappers(int anInt, boolean aBundle, int anInt1, long aChain, long aChain2, float astr, boolean apsarr) {
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper rlw = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper((Context) this);
                java.util.Hashtable<String, String> anobject2 = new java.util.Hashtable<String, String>();
        PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper frl = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper((Context) this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radb = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper((Context) this);

    }

    public void allocateRadioWrappers() {
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radb = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper((Context) this);
        java.util.jar.JarException theprojexcep = new java.util.jar.JarException();
    }

    public String printTwoLists(int anInt) {
        java.text.SimpleDateFormat df2 = new java.text.SimpleDateFormat();
        java.util.ArrayList<String> theList = new java.util.ArrayList<String>();
        // the filler call adds to the list and returns the next index
        for (int j25 = 0; j25<10; j25 = ListFiller.addStep("Str$ing", new StringBuilder(), j25, theList, j25, 1))
        {
        }
        for (String strs : theList)
        {
            System.out.println(strs);
        }

        java.util.ArrayList<String> theList2 = new java.util.ArrayList<String>();
        // Filled the same way as theList but into a separate list, so its output repeats the first
        // block rather than extending it.
        for (int j26 = 0; j26<10; j26 = ListFiller.addStep("Str$ing", new StringBuilder(), j26, theList2, j26, 1))
        {
        }

        for (String strs : theList2)
        {
            System.out.println(strs);
        }
        String astr = new String();
        // The result does not depend on anInt or on either printed list.
        return astr;

    }

    public void logClockAndProgress(double anInt, boolean fragment, double aChain, double aList, double afloat, boolean astr) {
        PackageImageLayoutInflaterWrapper.ProgressBarWrapper pb = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper((Context) this);
        long mCurrentStart = System.currentTimeMillis();

        // Each test reads the clock again. The less-than branch needs the wall clock to step back,
        // and the equal branch needs the read to land in the same millisecond as mCurrentStart.
        if (java.lang.System.currentTimeMillis() < mCurrentStart) {
            Log.d(StringDecoder.decode("UTb$zoW%Bsf"), StringDecoder.decode("hpc$ZRz%gRH&C"));
        } else if (java.lang.System.currentTimeMillis() == mCurrentStart) {
            Log.d(StringDecoder.decode("BbF$Ryj%zde&myc'q"), StringDecoder.decode("VHf$hW_%OB_&k"));
        } else {
            Log.d(StringDecoder.decode("suh$P"), StringDecoder.decode("yIS$Q"));

        }
        // Runs after whichever branch was taken, so every call writes two debug entries.
        Log.d(StringDecoder.decode("yeR$aYJ%cDO&tB"),StringDecoder.decode("Ygy$xF"));
    }

    public void checkClockAgainst(int anInt, String pat, double aBool, boolean apat, String aChain, float astr) {
        java.util.Date aDate = new java.util.Date();
        java.util.jar.Manifest mf = new java.util.jar.Manifest();
        Button ab = new Button((Context)this);

        // Runs before the timing check. If the decode or the constructor fails, the
        // RuntimeException leaves the method and no clock comparison is logged.
        try {
            new Exception(StringDecoder.decode("Hnf$sMF"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Unlike the other clock checks, the start time comes from StackFiller.timeOf rather than
        // currentTimeMillis. The less-than branch is therefore taken whenever that call returns a
        // time later than now.
        long CtrlStart = StackFiller.timeOf("kUk$yzD%eYE&RyZ'xl", StringDecoder.decode("PVB$FS_%jFR&qlr'BtB"));

        if (java.lang.System.currentTimeMillis() < CtrlStart) {
            Log.d(StringDecoder.decode("zEz$Bow"), StringDecoder.decode("zLT$BcV%AOh&ess'qj"));
        } else if (java.lang.System.currentTimeMillis() == CtrlStart) {
            Log.d(StringDecoder.decode("gz_$Tsb%kgX&Qbv"), StringDecoder.decode("XLK$jGb%Szn&BFV'J"));
        } else {
            Log.d(StringDecoder.decode("cES"), StringDecoder.decode("Yqk$E_E%FBD"));

        }

    }

    public void createViewWrappers() {
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper fw = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper((Context)this);
        PackageImageLayoutInflaterWrapper.ImageViewWrapper iw = new PackageImageLayoutInflaterWrapper.ImageViewWrapper((Context)this);
        long TrackStart = System.currentTimeMillis();

        // Same three-way comparison as logClockAndPrintOdds. Wall-clock time stepping back selects
        // the first branch, a read in the same millisecond selects the second, and any later read
        // selects the third.
        if (java.lang.System.currentTimeMillis() < TrackStart) {
            Log.d(StringDecoder.decode("pwR"), StringDecoder.decode("vyD$rZ"));
        } else if (java.lang.System.currentTimeMillis() == TrackStart) {
            Log.d(StringDecoder.decode("fMQ$ofH"), StringDecoder.decode("TkH$rMo%pIQ&OP"));
        } else {
            Log.d(StringDecoder.decode("RLJ$gf_%OLQ&In"), StringDecoder.decode("fjl$rR"));

        }

    }

    public void placeholderText(String aObject) {
    }

}
