/*
 * Activity whose lifecycle, menu, lock-task and transition callbacks each run a fixed set of
 * helper methods with literal arguments and then delegate to the Activity superclass. The helpers
 * build views and wrappers with this activity as their context, print counters to standard output,
 * and write log lines whose tag and message pass through StringDecoder.decode first. No fields are
 * kept, so the helpers share no state across calls. Some helpers call others: printOddSum calls
 * getCurrentDate, getCurrentDate calls setupSeekBar and logLayoutInfo, and prepareLayout calls
 * printSmallSum.
 */
package chat.beltevik.videocall.phkxe11l.vzk;

import app.StringDecoder;

import text.StringFormatter;

import collect.ListFiller;

import clock.ClockSource;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.StackView;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class Myktxuv3dActivity extends Activity implements ActivityEventListener, ActivityEventHandler
{
	/**
	 * Runs printOddSum and failWithMessage before the superclass call, so an exception from either
	 * stops the transition from being postponed.
	 */
	@Override
	public void postponeEnterTransition()
	{
		printOddSum();
		failWithMessage(false);
		super.postponeEnterTransition();
	}

	@Override
	public void onRestart()
	{
		// Logs entry to the callback, then runs three helpers whose literal arguments do not
		// change what they do.
		Log.d(StringDecoder.decode("Myk$txu%v3d&Act'ivi(ty"), StringDecoder.decode("onR$est%art"));
		getCurrentDate(7.456944014319625, 2021, -4.152590167829767, 3566L, 2.6002740389929304, 0.5375447489892176, 4.204849465130396);
		logLayoutInfo(-1.9738244f, 2.367241176967381, 5432, true, true, 4.0294704f, 4903);
		noOp(-1.0134811788988163, -1.0384717f, -4.1357546f, 7469L, true, -3.9600388501564243, 180L);
		super.onRestart();
	}

	@Override
	public void closeContextMenu()
	{
		printOddSum();
		logTimeComparisons(5271, -1.9201065f, false, 1416, 9238L, 0.75406194f, 1627L, 5.891113153619652, true);
		logLayoutInfo(-1.6507083f, -3.657225565876971, 1048, false, false, -1.3942466f, 2020);
		printSmallSum(2722, 6111, 0.2749511f, 3698L);
		super.closeContextMenu();
	}

	@Override
	public void onUserInteraction()
	{
		Log.d(StringDecoder.decode("Myk$txu%v3d&Act'ivi(ty"), StringDecoder.decode("onU$ser%Int&era'cti(on"));
		failWithMessage(false);
		noOp(2.9950999475827835, -4.270255f, -1.1289139f, 1584L, false, 5.207449261215334, 4539L);
		super.onUserInteraction();
	}

	@Override
	public void stopLockTask()
	{
		Log.d(StringDecoder.decode("Myk$txu%v3d&Act'ivi(ty"), StringDecoder.decode("sto$pLo%ckT&ask"));
		failWithMessage(true);
		getLabel(false, 8168L, false, 3196L, -1.6514225f);
		super.stopLockTask();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// Activity requires this super call, and it comes before the helpers so the views they
		// build get an already created activity as context.
		super.onCreate(savedInstanceState);
		getLabel(false, 8352L, false, 2330L, 0.2697295f);
		logTimeComparisons(3785, -0.72010666f, false, 1002, 271L, -4.303265f, 5132L, -0.9312960761831013, true);
		createProperties(5264, true, false, 6290, 1.3272853f, 6.2832136f, true, -0.60535806f, 9496);
		// The layout is set after the first three helpers and before the rest; the views the
		// helpers build are not added to it.
		setContentView(R.layout.lfi);
		setupSeekBar(9465L, 757L, 9738L, StringDecoder.decode("GBu$kGn%KSn"), StringDecoder.decode("CrY$y"), true, StringDecoder.decode("FDH$ASd"), 0.7936453046210672, 521L);
		noOp(0.965768669675292, -4.3604836f, 0.68754435f, 4771L, false, 0.0, 3413L);
		printStringList(5341, -0.8869349926896462, 1662L, -2.0728852593673026, 1.1049674f, 5166L, -1.122259768758589, 1.7535669055146919, 1212L);
		setupProgressView(-1.5010264f, true, 1.4328327294711127, StringDecoder.decode("hQf$dzR%Myx&L"), 8142L, true, true);
	}

	@Override
	public void onDestroy()
	{
		getCurrentDate(0.0, 2136, 0.014145117425233278, 4036L, 3.2146019508608745, 2.5671527936037206, -3.5058032096033607);
		createProperties(8684, false, true, 6253, 0.90430766f, -2.3017464f, false, 2.1064584f, 738);
		failWithMessage(false);
		prepareLayout(2.0573835f, 4415, false, false, false, 406, true, 4445L, 7074);
		super.onDestroy();
	}

	@Override
	public void startPostponedEnterTransition()
	{
		noOp(-4.489607888370904, 0.72517425f, -0.8387617f, 3245L, false, -3.828186606437795, 2518L);
		printOddSum();
		createProperties(375, true, false, 86, 1.5881305f, 6.685349f, true, 2.2794683f, 7919);
		super.startPostponedEnterTransition();
	}

	@Override
	public void onDetachedFromWindow()
	{
		// The label is whatever StringFormatter.format returns for the given pattern and two
		// arguments; zero progress and ratio are passed as literals.
		setupProgressView(0, true, 0, StringFormatter.format("onD$eta%che&dFr'omW(ind)ow", StringDecoder.decode("Myk$txu%v3d&Act'ivi(ty"), "vnd$X_z%Dka&n"), 8012L, true, true);
		super.onDetachedFromWindow();
	}

	@Override
	public void onStop()
	{
		prepareLayout(2.4186893f, -26, false, true, true, 7535, true, 9106L, 2642);
		super.onStop();
	}

	/**
	 * The try block only builds an exception and returns, so this method throws only if building
	 * the message throws; the catch then rethrows that failure wrapped in a RuntimeException.
	 */
	public void failWithMessage(boolean abortProcess)
	{
		Manifest manifest = new Manifest();
		try
		{
			Exception exception = new Exception(StringDecoder.decode("kpO$Pjd%Uov&Tdv'NNT"));
			return;
		}
		catch (final Exception e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onLocalVoiceInteractionStarted()
	{
		printOddSum();
		super.onLocalVoiceInteractionStarted();
	}

	@Override
	public void showLockTaskEscapeMessage()
	{
		logTimeComparisons(4377, 4.536975f, true, 3051, 7565L, -1.2685245f, 4332L, -5.036327229185397, true);
		noOp(0.5358573456808929, 0.8106272f, 1.8370346f, 3704L, false, 0.7659336321684568, 4646L);
		logLayoutInfo(0, -5.07410351657546, 8395, false, true, -2.0186849f, 6559);
		super.showLockTaskEscapeMessage();
	}

	/**
	 * Returns a new thread with no runnable that has not been started, so starting it would run an
	 * empty body; the arguments do not shape it.
	 */
	private Thread createThread(double x, double y, double z, String name)
	{
		Thread thread = new Thread();
		return thread;
	}

	public void setupListView()
	{
		ListView listView = new ListView(this);
		JarException jarException = new JarException();
	}

	/**
	 * Returns the result of ClockSource.combine, whatever the arguments; the list is only printed.
	 */
	public String getLabel(boolean animate, long duration, boolean fromTop, long offset, float fromValue)
	{
		Hashtable<String, Object> hashtable = new Hashtable<>();
		ArrayList<String> list = new ArrayList<>();
		// The loop variable is set to the value ListFiller.addAndAdvance returns, so the loop ends
		// only once that value is 10 or more; the empty body is intended, since the update does
		// the work.
		for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, list, i, 1))
		{
		}
		for (String s : list)
		{
			System.out.println(s);
		}
		return ClockSource.combine("DdX$saI%f", StringDecoder.decode("RPA$z"));
	}

	/**
	 * Returns a new, empty Properties; both locals refer to the same object, and no argument is
	 * read.
	 */
	public Properties createProperties(int count, boolean enabled, boolean visible, int limit, float x, float y, boolean animate, float scale, int flags)
	{
		Date date = new Date();
		Properties propertiesProperties = new Properties();
		Properties properties = propertiesProperties;
		return properties;
	}

	/**
	 * Adds 1, 2, 3 and stops at the first sum of 5 or more: 1, 3, then 6 at i = 3, so it always
	 * prints 6.
	 */
	private void printSmallSum(int width, int height, float scale, long delay)
	{
		PackageImageLayoutInflaterWrapper.ImageViewWrapper imageViewWrapper = new PackageImageLayoutInflaterWrapper.ImageViewWrapper(this);
		DecimalFormat myFormat = new DecimalFormat();

		int sum = 0;
		for (int i = 1; i <= 10; ++i)
		{
			sum += i;
			if (sum >= 5)
			{
				break;
			}
		}
		System.out.println(sum);
	}

	public void setupSeekBar(long min, long max, long progress, String title, String label, boolean enabled, String description, double ratio, long duration)
	{
		SeekBar seekBar = new SeekBar(this);
	}

	/**
	 * Fills a list with the same addAndAdvance loop as getLabel, then prints each element on its
	 * own line.
	 */
	private void printStringList(int count, double startValue, long startTime, double endValue, float scale, long endTime, double minValue, double maxValue, long timeout)
	{
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		Hashtable hashtable = new Hashtable();
		JarException jarException = new JarException();
		jarException = new JarException();
		jarException = new JarException();
		jarException = new JarException();
		jarException = new JarException();
		jarException = new JarException();
		Button button = new Button(this);
		ArrayList<String> listViewItems = new ArrayList<>();
		for (int i = 0; i < 10; i = ListFiller.addAndAdvance("Str$ing", new StringBuilder(), i, listViewItems, i, 1))
		{
		}
		for (String listViewItem : listViewItems)
		{
			System.out.println(listViewItem);
		}
	}

	/**
	 * Writes one log line with a fixed decoded tag and message; none of the arguments reach it.
	 */
	public void logLayoutInfo(float alpha, double ratio, int width, boolean visible, boolean enabled, float scale, int height)
	{
		DecimalFormat myFormat = new DecimalFormat();
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

		Log.d(StringDecoder.decode("kYI$xjb%yVa&DH"), StringDecoder.decode("LNt$Dsx%Mj"));
	}

	/**
	 * Runs the same three helpers with fixed arguments for every event, whatever the values passed
	 * in.
	 */
	@Override
	public void handleEvent(String event, boolean handled, boolean repeat, double value)
	{
		logTimeComparisons(8509,  0.0f, false, 1076, 6957L,  -3.082505f, 5272L, 0.6200986091811438, false);
		logLayoutInfo(-1.4370754f, 0, 4491, false, false, 0.6133743f, 2309);
		createThread(-0.05522435379960222, -3.6148005998112436, 1.1010600910964858, StringDecoder.decode("ZWC"));
	}

	/**
	 * Returns the current time as a new Date; the arguments do not change it, though each call
	 * also runs setupSeekBar and logLayoutInfo.
	 */
	public Date getCurrentDate(double startValue, int count, double offset, long time, double minValue, double maxValue, double step)
	{
		PackageImageLayoutInflaterWrapper.EditTextWrapper wrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		DecimalFormat myFormat = new DecimalFormat();
		PackageImageLayoutInflaterWrapper.EditTextWrapper editTextWrapper = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);

		setupSeekBar(6129L, 3034L, 3698L, StringDecoder.decode("uxz$XhU%jOP"), StringDecoder.decode("RRp$mDU%QT"), true, StringDecoder.decode("Lio$QOH%Abn"), 0, 7296L);
		logLayoutInfo(0.8013067f, 4.611183248567106, 2020, false, false, 1.9646842f, 7812);
		return new Date();
	}

	public void setupProgressView(float progress, boolean indeterminate, double ratio, String label, long duration, boolean visible, boolean animate)
	{
		PackageImageLayoutInflaterWrapper.ProgressBarWrapper progressBar = new PackageImageLayoutInflaterWrapper.ProgressBarWrapper(this);
		StackView myStackView = new StackView(this);
	}

	private void noOp(double startValue, float x, float y, long startTime, boolean enabled, double endValue, long endTime)
	{
	}

	/**
	 * Builds a layout wrapper and runs printSmallSum, so each call prints 6 once.
	 */
	public void prepareLayout(float scale, int width, boolean visible, boolean enabled, boolean focused, int height, boolean animate, long duration, int gravity)
	{
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper layoutWrapper = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

		printSmallSum(3421, 7465, -0.031206012f, 46L);
		// Runs nine times with an empty body.
		for (int i = 0; i < 9; i++)
		{
		}
	}
	/**
	 * Sums the odd numbers 1 to 9 and prints the running total after each, giving 1, 4, 9, 16, 25,
	 * then calls getCurrentDate, so each call also builds two edit-text wrappers and logs once.
	 */
	public void printOddSum() {
		DecimalFormat myFormat = new DecimalFormat();
		StackView myStackView1 = new StackView(this);
		StackView myStackView2 = new StackView(this);

		int sum = 0;
		for (int i = 1; i <= 10; ++i) {
			if (i % 2 != 0) {
				sum += i;
				System.out.println(sum);
			}
		}

	getCurrentDate(0, -64, -1.6381070020827564, 1790L, 0.7614925716557417, -5.446495947578773, -5.6763820832701954);
		
	}

	/**
	 * Compares a saved clock reading with later readings; each branch condition reads the clock
	 * again, so the first and second tests can see different times.
	 */
	public void logTimeComparisons(int count, float scale, boolean enabled, int limit, long start, float ratio, long end, double value, boolean verbose)
	{
		Hashtable hashtable = new Hashtable();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
		JarException jarException = new JarException();

		long currentTimeMillis1 = System.currentTimeMillis();
		// Takes the less-than branch only if the wall clock has moved backwards, for example after
		// a system time change, since currentTimeMillis is not monotonic.
		if (System.currentTimeMillis() < currentTimeMillis1)
		{
			Log.d(StringDecoder.decode("Ihc$uwp%vbF&Qxr'Xj"), StringDecoder.decode("TjQ$ykY%Exf&q"));
		}
		else if (System.currentTimeMillis() == currentTimeMillis1)
		{
			Log.d(StringDecoder.decode("fbh$nZT%PDz"), StringDecoder.decode("XYT$tSC%f"));
		}
		else
		{
			Log.d(StringDecoder.decode("DeF$_SX%zFT&RTo'yP"), StringDecoder.decode("dtb"));
		}
		// Runs the same three-way comparison again with a fresh reading, so the two checks can
		// take different branches.
		long currentTimeMillis2 = System.currentTimeMillis();
		if (System.currentTimeMillis() < currentTimeMillis2)
		{
			Log.d(StringDecoder.decode("Ea"), StringDecoder.decode("HZ_$aLY%frB&nqw"));
		}
		else if (System.currentTimeMillis() == currentTimeMillis2)
		{
			Log.d(StringDecoder.decode("dh_$ypm%jP"), StringDecoder.decode("rvG$Mbk"));
		}
		else
		{
			Log.d(StringDecoder.decode("Pdx$izf%mCG"), StringDecoder.decode("SWH$c_B%EVr&aLq'dYO"));
		}

		// One final log line is always written, whichever branches ran above.
		Log.d(StringDecoder.decode("pgw$svl%Vgq&cJ"), StringDecoder.decode("hKy$IbJ%JeZ&jhT"));
	}
}
