/*
 * Offers a started Android Service whose methods build throwaway widget wrappers, jar exceptions,
 * manifests, collections or formatters with the service as Context. Each method then at most logs
 * one fixed debug line, returns a new empty value, or wraps a construction failure in a
 * RuntimeException. The one computation, sumUntilLimit, prints a running sum that stops once it
 * reaches 5. No member calls another and the class has no fields, so methods may run in any order.
 */
package chat.beltevik.videocall.probe.widgets.builder.factory;

import app.animation.TextJoiner;

import app.text.AppUtils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.CheckBoxWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ProgressBarWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.RadioButtonWrapper;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.TextViewWrapper;

import java.text.SimpleDateFormat;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class WidgetFactoryService extends Service {

    public WidgetFactoryService() {
    }

    /**
     * Creates a JarException without throwing it, so the method always returns normally.
     */
    private void probeJarError() {
        // Instantiate java.util.jar.JarException objects
        JarException exc = new JarException();
    }

    /**
     * Ignores every parameter. The Date is never used, and the result is a new empty
     * StringBuilder.
     */
    private StringBuilder buildEmptyReport(boolean value, boolean condition, int token, float anchor, int token2, double limit) {
        java.util.Date formatTime = new java.util.Date();
        return new StringBuilder();
    }

    /**
     * All nine parameters are unused. It builds eight progress-bar wrappers and one button,
     * keeping none of them.
     */
    private void createProgressBars(String underline, int encoding, String recommendations, long range, boolean optimize, double milestone, double begin, float content, float charContent) {
        // Instantiate java.util.jar.JarException objects
        JarException exc = new JarException();
        // Instantiate com.beltevik.lib.images.wrapper.ProgressBarWrapper objects
        ProgressBarWrapper prog1 = new ProgressBarWrapper(this);
        ProgressBarWrapper prog2 = new ProgressBarWrapper(this);
        ProgressBarWrapper prog3 = new ProgressBarWrapper(this);
        ProgressBarWrapper prog4 = new ProgressBarWrapper(this);
        ProgressBarWrapper prog5 = new ProgressBarWrapper(this);
        ProgressBarWrapper prog6 = new ProgressBarWrapper(this);
        ProgressBarWrapper prog7 = new ProgressBarWrapper(this);
        ProgressBarWrapper prog8 = new ProgressBarWrapper(this);
        // Instantiate android.widget.Button objects
        Button btn = new Button(this);
    }

    /**
     * The parameters are ignored; the list and checkbox wrapper are local and dropped on return.
     */
    public void createCheckBoxes(String collection, boolean value, String underline, boolean decoder, int condition, boolean format, String limit, double condition2) {
        // Instantiate java.util.ArrayList objects
        java.util.ArrayList arr = new java.util.ArrayList();
        // Instantiate com.beltevik.lib.images.wrapper.CheckBoxWrapper objects
        CheckBoxWrapper wrap1 = new CheckBoxWrapper(this);
    }

    public void checkJarState(String char1, boolean capHit, String dispositions, double rate) {
        // Instantiate java.util.jar.JarException objects
        JarException exc = new JarException();
    }

    /**
     * Neither argument is read. It returns normally unless building the exception message fails.
     */
    public void reportDecodedError(boolean minimize, double estimatedValue) {
        try {
            new Exception(AppUtils.stripNoiseChars("ZxF$Bun%RIf&VPx"));
        } catch (Exception exception) {
            // A failure while building the message surfaces as an unchecked RuntimeException.
            throw new RuntimeException(exception);
        }
    }

    /**
     * After building nine text wrappers and a radio button, the two try blocks below only
     * construct exceptions, so the method normally ends without throwing.
     */
    public void createTextViews(double absoluteValue, double range, int bulk, int limit, int distance) {
        // Instantiate com.beltevik.lib.images.wrapper.TextViewWrapper objects
        TextViewWrapper tv1 = new TextViewWrapper(this);
        TextViewWrapper tv2 = new TextViewWrapper(this);
        TextViewWrapper tv3 = new TextViewWrapper(this);
        TextViewWrapper tv4 = new TextViewWrapper(this);
        TextViewWrapper tv5 = new TextViewWrapper(this);
        TextViewWrapper tv6 = new TextViewWrapper(this);
        TextViewWrapper tv7 = new TextViewWrapper(this);
        TextViewWrapper tv8 = new TextViewWrapper(this);
        TextViewWrapper tv9 = new TextViewWrapper(this);
        // Instantiate com.beltevik.lib.images.wrapper.RadioButtonWrapper objects
        RadioButtonWrapper comp = new RadioButtonWrapper(this);
        try {
            new Exception(AppUtils.stripNoiseChars("C_G$AXJ"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        // This block runs only if the first did not throw, because the first block's rethrow
        // leaves the method.
        try {
            new Exception(AppUtils.stripNoiseChars("Hhu$eC"));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }

    /**
     * Builds an empty Hashtable, list and Manifest and keeps none of them.
     */
    public void createCollections() {
        // Instantiate java.util.Hashtable objects
        java.util.Hashtable table = new java.util.Hashtable();
        // Instantiate java.util.ArrayList objects
        java.util.ArrayList arr = new java.util.ArrayList();
        // Instantiate java.util.jar.Manifest objects
        Manifest manifest = new Manifest();
    }

    /**
     * Ignores its nine parameters, logs one debug line, and returns a new SimpleDateFormat built
     * with the default locale pattern.
     */
    public SimpleDateFormat createDateFormatter(double diff, long time, double interval, int idx, String begin, double tempStart, boolean end, long endVal, double endWorkflow) {
        String tag = AppUtils.stripNoiseChars("LO_$E_n%lGM&U");
        String msg = AppUtils.stripNoiseChars("oi_$Kox%rCd&_xS'ZG");
        Log.d(tag, msg);
        return new SimpleDateFormat();
    }

    /**
     * Both parameters are unused. It adds 1, 2, 3 in turn and stops at the first total of 5 or
     * more: 1, then 3, then 6, which breaks at i=3.
     */
    public void sumUntilLimit(float diff, String char1) {
        int value = 0;
        for (int i = 1; i <= 10; ++i) {
            value += i;
            if (value >= 5) break;
        }
        // Always prints 6, because the loop bound is never reached.
        System.out.println(value);
    }

    public void logButtonsState(double responseCode, long offset, long s, boolean condition, long begin, long timeCondition) {
        // Instantiate android.widget.Button objects
        Button btn = new Button(this);
        // Instantiate com.beltevik.lib.images.wrapper.CheckBoxWrapper objects
        CheckBoxWrapper wrap = new CheckBoxWrapper(this);
        // Instantiate java.util.Date objects
        java.util.Date date = new java.util.Date();
        // Instantiate com.beltevik.lib.images.wrapper.FrameLayoutWrapper objects
        FrameLayoutWrapper wrap2 = new FrameLayoutWrapper(this);
        // The tag is joined from three parts by TextJoiner, with only the middle part passed
        // through stripNoiseChars.
        String tag = TextJoiner.joinParts("tsC$zCP%JF_&dU", AppUtils.stripNoiseChars("bQC$hjF%gbR&TYW'dF"), "svQ$yRY%lW");
        String msg = AppUtils.stripNoiseChars("EJD$rnl%IZW&XA");
        Log.d(tag, msg);
    }

    /**
     * The parameters are not read. It returns a new empty String after building unused wrapper and
     * table objects.
     */
    public String createEmptyString(float newBalance, boolean beta, boolean counter, long testValue, int set, boolean type) {
        // Instantiate com.beltevik.lib.images.wrapper.CheckBoxWrapper objects
        CheckBoxWrapper wrap = new CheckBoxWrapper(this);
        // Instantiate java.util.Hashtable objects
        java.util.Hashtable table = new java.util.Hashtable();
        return new String();
    }

    /**
     * Has an empty body; both arguments are ignored.
     */
    public void stubCallbackOne(String purpose, long initialBalance) {
    }

    /**
     * Has an empty body and returns immediately.
     */
    public void stubCallbackTwo(int iterable, int limit) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null leaves bound clients without an interface.
        return null;
    }
}
