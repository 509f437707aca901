/*
 * Declares an Android Service that cannot be bound and whose methods mostly construct widgets,
 * formatters, collections or exceptions, using the service itself as the Context. Observable
 * output comes from debug log calls in buildLayout, bindRadioButtons and buildList, and from
 * standard-output printing in sumOddNumbers, which runs buildLayout first. bindText forwards to
 * addTextAndLinear and buildList forwards to applyConfig, each with fixed literal values rather
 * than its own parameters. The class keeps no fields, so its methods share no state and can be
 * called in any order.
 */
package chat.beltevik.videocall.core.service;

import app.StringDecoder;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.jar.JarException;

public class DiagnosticsService extends Service {

	public DiagnosticsService() {
	}

	public void allocateBuffer(long timeout, float ratio, int count, double scale, long delay, double offset, String label, boolean enabled) {
		// Creating the exception only allocates it and nothing is thrown, so this method ignores
		// every argument and never fails for the caller.
		JarException jarException = new JarException();
	}

	/**
	 * Adds the odd numbers 1 to 10 and prints the running total after each addition, giving five
	 * lines of 1, 4, 9, 16 and 25, after buildLayout has logged its line.
	 */
	private void sumOddNumbers() {
		buildLayout();
		int sum = 0;

		for (int i = 1; i <= 10; i++) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}
	}

	public void applyConfig(int count, boolean enabled, boolean visible, long timeout, float ratio, String label, String tag, boolean flag) {
		JarException jarException = new JarException();
    }

	public void attachStack(boolean enabled) {

        // The service is passed as the Context, so this must run after the framework has attached
        // the service's base context, not from the constructor.
        StackView stackView = new StackView(this);
        ArrayList arrayList = new ArrayList();
        Date date = new Date();
    }

	public void measureLayout(float weight, double ratio, int count, float level, boolean enabled, double offset, double scale, int width, int height) {
		TableLayout tableLayout = new TableLayout(this);
		DecimalFormat decimalFormat = new DecimalFormat();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null tells the framework that this service offers no binding interface, so
		// bindService clients receive no IBinder.
		return null;
    }

	public void prepareLinear(float weight, String label, boolean enabled) {

        DecimalFormat decimalFormat = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
        Hashtable hashtable = new Hashtable();
        Date date = new Date();

        for (int i = 0; i < 80; i++) {
        }
    }

	public void attachLinear(int count, long timeout, boolean enabled, long delay, boolean visible, int level) {
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
    }

	public void buildLayout() {
		// Both containers are built before the log call, and sumOddNumbers calls this first, so
		// this log line always comes before its printed sums.
		new TableLayout(this);
		new ScrollView(this);
		Log.d(StringDecoder.decode("bbt$Dqn%gRr&Dtp'oKV"), StringDecoder.decode("rTU$QUL"));
    }

	public void bindText(float weight, long timeout, float level, long delay, double ratio, double scale, int count) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		// Passes fixed literals, not this method's parameters, so the values a caller gives to
		// bindText never reach addTextAndLinear.
		addTextAndLinear(5197L, StringDecoder.decode("OeA$X"), 4862, -2.62129171655283, StringDecoder.decode("rqd$idv%_WW"), 3.5117853909611636, 7467L);
	}

	public void checkState(double ratio, long timeout, double offset, float weight, boolean enabled, String label, boolean visible) {
		new HashMap<>();
		// The Exception is only constructed, never thrown. The catch wraps anything raised while
		// its message is decoded or the object is built in an unchecked RuntimeException, so
		// callers need no throws clause.
		try {
			new Exception(StringDecoder.decode("BvX$wUn%HUk&kpe'Xz"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void guardSetup(int count, boolean enabled) {
        new Hashtable<>();
        new SimpleDateFormat();
        try {
            // Same construct-then-wrap pattern as checkState: only a failure raised while decoding
            // or constructing escapes, as a RuntimeException.
            new Exception(StringDecoder.decode("Yba$Hbc%J_d"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void reserveSlot(String label, double ratio, int count, boolean enabled, long timeout, boolean visible, boolean flag, double scale) {
	}

	public void buildList(double ratio, boolean enabled, String label, long timeout, int count, boolean visible, double scale) {

        new ListView(this);
        new ArrayList();
        new ArrayList();
        new ArrayList();
        new ArrayList();
        // The fixed values go to applyConfig, which only allocates an exception. The debug log
        // call follows it, so the log line is this method's only visible effect.
        applyConfig(8865, true, false, 6803L, 3.2455602F, StringDecoder.decode("MVY$w_Y%Apv&e"), StringDecoder.decode("taj$snx%R"), false);
        Log.d(StringDecoder.decode("nao$r"), StringDecoder.decode("sOO$Aet%g"));
        try {
            new Exception(StringDecoder.decode("rmu$hYJ%Pb"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

	public void bindRadioButtons(long timeout, float weight, boolean enabled, int count, String label) {

        DecimalFormat decimalFormat = new DecimalFormat();
        DecimalFormat decimalFormat2 = new DecimalFormat();
        DecimalFormat decimalFormat3 = new DecimalFormat();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton2 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton3 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton4 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton5 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton6 = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);
        // This single debug line is the method's only output. The formatters and six radio buttons
        // above are built first, with the service as Context.
        Log.d(StringDecoder.decode("PCe$MQT%Jqw&GPQ'uiW"), StringDecoder.decode("jlI$tEU"));

        for (int i = 0; i < 49; i++) {
        }

        for (int i2 = 0; i2 < 63; i2++) {
        }
    }

	public void addTextAndLinear(long timeout, String label, int count, double ratio, String tag, double scale, long delay) {
		PackageImageLayoutInflaterWrapper.TextViewWrapper textView = new PackageImageLayoutInflaterWrapper.TextViewWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
	}
}
