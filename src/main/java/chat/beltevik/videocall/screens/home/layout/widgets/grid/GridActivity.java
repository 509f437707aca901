/*
 * An Android activity whose onCreate starts StackFactory, clears MapHelper, inflates R.layout.le4
 * and then runs failFast. Its other methods print a 3 by 4 multiplication table, write Log.d lines
 * with tags and messages from StringDecoder.decode, or build view wrappers tied to the activity.
 * Some methods call one another: buildLayoutWidgets calls printGridAndWidgets, runAllChecks calls
 * logAndThrow and setupFrameLayouts, runTimedCheck calls runLibraryCheck, and printMatrix calls
 * initSdk. The class has no fields, so state is shared only through the static helpers
 * StackFiller, StackFactory, MapHelper and MatrixPrinter.
 */
package chat.beltevik.videocall.screens.home.layout.widgets.grid;

import app.StackFiller;

import app.StringDecoder;

import data.MapHelper;

import text.StringFormatter;

import print.MatrixPrinter;

import factory.StackFactory;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.ScrollView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.jar.Manifest;

public class GridActivity extends Activity {

    /**
     * Reads a timestamp from StackFiller.readTimestamp and logs how the current time compares with
     * it, then resets MatrixPrinter through runLibraryCheck. It returns a new, unstarted Thread
     * with no Runnable, whose run method does nothing if it is started.
     */
    private Thread  runTimedCheck(long value, boolean flag, int count, String text, boolean enabled) {
        ScrollView scrollView = new ScrollView(this);
        long timestamp = StackFiller.readTimestamp("tKg$dIA%_K", StringDecoder.decode("XJL$aAA%Wiq&uNo'n"));
        // There are three cases: the current time is before, equal to, or after the stored
        // timestamp.
        if(System.currentTimeMillis() < timestamp){
            Log.d(StringDecoder.decode("kTx$_Jx%_xE&uxa"), StringDecoder.decode("IHZ$ra"));}else if(System.currentTimeMillis() == timestamp){
            Log.d(StringDecoder.decode("QBJ$uo"), StringDecoder.decode("IiZ$nFc%vyl&Vas"));}else{
            Log.d(StringDecoder.decode("dEz$ppp%sEO&QuZ'ky"), StringDecoder.decode("OZ_$yoy%fHE&_qe'Gr"));
        }
        runLibraryCheck(-0.4890045305699513, 7851L, false, 4.317815210226749, 0.7584675521472201);
        return new Thread();    }

    /**
     * Counts to 94, then returns normally from inside the try. The catch runs only if building the
     * message throws, and it rethrows the failure as a RuntimeException.
     */
    private void throwWrapped(double value, int first, int second, String text, long time, float scale, int count, float ratio) {
        int counter = 0;
        while (counter < 94) {
            counter++;
        }
        try {
            // The exception is only created, never thrown.
            Exception error = new Exception(StringDecoder.decode("XQr$qzA%CPK"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes a single debug log line.
     */
    private void logStatus(boolean flag, int count, float x, float y, double value, float scale, int index, float ratio) {
        Log.d(StringDecoder.decode("SAT$eYR%cif"), StringDecoder.decode("cVo$q"));
    }
    /**
     * Logs once, counts to 42, then returns from the try. The catch wraps any failure in building
     * the message in an unchecked exception.
     */
    public void logAndThrow(String text, int count, float value, boolean flag, long time, int index){
        Log.d(StringDecoder.decode("kMK$Vkp%VRC&Kte"), StringDecoder.decode("DSX$GHV%doY&gnN'eu"));
        int counter = 0;
        while (counter < 42){
            counter++;
        }
        try {
            // The exception is only created, never thrown.
            Exception error = new Exception(StringDecoder.decode("qms$_Lz%KJC&De"));
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Delegates to MapHelper.clear. onCreate calls it before setContentView.
     */
    public void releaseLegacyTasks(double value, long start, long end, int count){
        MapHelper.clear();
    }
    /**
     * Creates an image-view wrapper and a Manifest, then prints the table through
     * printGridAndWidgets.
     */
    public void buildLayoutWidgets(String first, String second, double value){
        PackageImageLayoutInflaterWrapper.ImageViewWrapper imageView = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
        Manifest manifest = new Manifest();
        printGridAndWidgets(-2.887817926507937, 9512, 210L);
    }
    /**
     * StackFactory.create feeds StringFormatter.format, and that result is passed as the second
     * argument to StackFactory.newThread. The thread that call returns is handed back unchanged.
     */
    public Thread createTrackedThread(double value, long time, float scale, double ratio){
        return StackFactory.newThread("NtM$oo", 
        StringFormatter.format("icS$Tzr%ABs&m", 
        StackFactory.create("mOJ$Bwq"), 
        "Mbl$BiR%NUx&_lJ'C"));
    }
    /**
     * Delegates to StackFactory.init. It is reached from onCreate and again from printMatrix.
     */
    public void initSdk(float x, float y){
        StackFactory.init();
    }
    public void failFast(){
        try {
            // The exception is only created, never thrown.
            Exception error = new Exception(StringDecoder.decode("YFL"));
            // Ends the method normally. The catch runs only if building the message throws, and
            // then rethrows the failure unchecked.
            return;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    /**
     * Creates two frame-layout wrappers and writes one debug log line.
     */
    public void setupFrameLayouts(int first, int second, int third, boolean flag, boolean enabled, float scale, String text, long time){
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        PackageImageLayoutInflaterWrapper.FrameLayoutWrapper secondFrameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
        Log.d(StringDecoder.decode("cij$W"), StringDecoder.decode("qdU$Fcm%EoU&Axo'm"));
    }
    /**
     * Creates four Dates, prints the table and a log line, then calls StackFactory.init again
     * through initSdk.
     */
    public void printMatrix(float scale, long time, boolean flag, boolean enabled, double value, int count){
        Date firstDate = new Date();
        Date secondDate = new Date();
        Date thirdDate = new Date();
        Date fourthDate = new Date();
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
        Log.d(StringDecoder.decode("Vok$EFt%VKG&jgQ'yvt"), StringDecoder.decode("psF$ka"));
        initSdk(-0.031202793f, 4.108126f);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSdk(-1.781102f, -2.8055377f);
        releaseLegacyTasks(4.6437668635292395, 9554L, -44L, 3530);
        setContentView(R.layout.le4);
        failFast();
    }
    /**
     * Allocates a list, a table and two view wrappers, then prints the 3 by 4 table. Its last row
     * is 3 6 9 12.
     */
    public void printGridAndWidgets(double value, int count, long time){
        ArrayList<String> list = new ArrayList<String>();
        Hashtable<String, String> table = new Hashtable<String, String>();
        PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Only creates a Manifest and a check-box wrapper.
     */
    public void setupCheckBox(long time, float scale, int first, int second, double value){
        Manifest manifest = new Manifest();
        PackageImageLayoutInflaterWrapper.CheckBoxWrapper checkBox = new PackageImageLayoutInflaterWrapper.CheckBoxWrapper(this);
    }
    /**
     * Runs logAndThrow, then setupFrameLayouts, then prints the same table as printGridAndWidgets.
     */
    public void runAllChecks(String first, String second, long time, double value){
        logAndThrow(StringDecoder.decode("MyA$f"), 7452, -2.0056632f, true, 67L, 7369);
        setupFrameLayouts(7389, 8434, 5547, false, true, 0.4983666f, StringDecoder.decode("qsl$G"), 5398L);
        int[][] matrix = new int[3][4];
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 4; column++) {
                matrix[row][column] = (row + 1) * (column + 1);
                MatrixPrinter.printValue(new StringBuilder(), matrix[row][column], " ", System.out);
            }
            System.out.println();
        }
    }
    /**
     * Delegates to MatrixPrinter.reset. It is reached from runTimedCheck.
     */
    public void runLibraryCheck(double first, long time, boolean flag, double second, double third){
        MatrixPrinter.reset();
    }
}
