/*
 * Reacts to call events from CallEventListener by running fixed sequences of helper methods that
 * log, print tables and lists to standard output, and build throwaway widgets. Each callback
 * ignores its own arguments and passes literal values to the helpers, so the output of an event
 * does not depend on the event data. Helpers also call each other: logWithDelay runs
 * logTimeComparison before its own log line. No fields exist, so events share no state and can
 * arrive in any order. The service cannot be bound, since onBind returns null.
 */
package chat.beltevik.videocall.demo.ui.listener;

import app.StringDecoder;

import text.StringFormatter;

import print.MatrixPrinter;

import collect.ListFiller;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.StackView;
import android.widget.TableLayout;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class CallListenerService extends Service implements CallEventListener
{
	private Thread createThread(long tt)
	{
		TableLayout tableLayout = new TableLayout(this);
		ScrollView scrollView = new ScrollView(this);
		// A Thread built with no Runnable is returned unstarted; if started, its run method has no
		// work to do.
		Thread thread = new Thread();
		return thread;
	}

	private void createDateFormat(float df, String df1, boolean df2, String df3, boolean df4)
	{
		JarException jarException = new JarException();
		Date date = new Date();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
	}

	public void setupViews(String sv, long sv1, boolean sv2)
	{
		DecimalFormat decimalFormat = new DecimalFormat();
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		List<String> listMy5 = new ArrayList<String>();
		TableLayout tableLayout = new TableLayout(this);
	}

	@Override
	public void onCallStarted()
	{
		// Order on call start: set up views, init readers, print the grid, then log and return
		// through logAndFail.
		setupViews(StringDecoder.decode("PIg$rfO"),2047L,true);
		initReaders(3030);
		printMatrixOnly(false,2161);
		logAndFail(6183L,6142L);
	}

	@Override
	public void onMessageReceived(String mr)
	{
		// The mr message text is not passed on; both helpers get fixed arguments.
		logTimeComparison(-4.741082242317919);
		createDateFormat(2.0329509F,StringDecoder.decode("axY$FFZ%rGa&W"),false,StringDecoder.decode("EGM$B_C%ksE&K"),false);
	}

	@Override
	public void onAudioLevel(float laud, boolean al2)
	{
		setupViews(StringDecoder.decode("PgN$v_K%UaP&I"),3543L,true);
		// All nine literal arguments are ignored by initFormatters, which only builds a format, a
		// date and a frame layout.
		initFormatters(-0.70321023F,9180,-0.37035802791636974,true,true,0.0,3185,-0.05376506F,1.4442914351481633);
	}

	@Override
	public void onCallStateChanged(boolean ccsc, boolean ccsc2, int ccsc3, int ccsc4)
	{
		createDateFormat(0.26338744F,StringDecoder.decode("wCB"),true,StringDecoder.decode("Qbr$Xom%Bxw&U"),false);
		logWithDelay(4.565090855195233,8519);
		// Prints the 3×4 grid, the odd values and a filled list, then printMatrixOnly prints the
		// grid again.
		printMatrixAndList(5668,0.3258443F);
		printMatrixOnly(false,451);
	}

	@Override
	public void onCallMetrics(long cm1, int cm2, float cm3, double cm4, boolean cm5)
	{
		createThread(3470L);
		// noOpCheck has an empty body, so this step only sits between thread creation and the
		// delayed log.
		noOpCheck(6537,false,-2.333549804953481,9019L);
		logWithDelay(-0.062334675852625754,9391);
	}


	public CallListenerService()
	{
	}

	public void printListFromSource(double p1, double p2, String p, double slp1,
							 float llp1, boolean lp, String sl1ZxzY, boolean b, String ddfeg)
	{
		Date date = new Date();
		Manifest manifest = new Manifest();
		DecimalFormat decimalFormat = new DecimalFormat();
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

		ArrayList<String> listMy5 = ListFiller.createList("cXp", StringDecoder.decode("dyc$lZF%n_c"));
		// i advances only through the value ListFiller.addNext returns, and the loop ends once
		// that value reaches 10.
		for (int i=0;i<10;i=ListFiller.addNext("Str$ing",new StringBuilder(),i,listMy5,i,1)) {}

		// Concatenating with empty strings turns a null element into the text "null" instead of
		// failing.
		for(String v : listMy5) System.out.println(""+v+"");
	}

	public void logWithDelay(double lwd1, int lwd2)
	{
		// The time comparison is logged before this method's own debug line.
		logTimeComparison(1.950739301380282);
		Log.d(StringDecoder.decode("sbf$jS"),StringDecoder.decode("dSS$QkY%Wh_&wX_'nl"));
	}

	public void printListsAndTime(boolean pl1, long pl2, double pl3, int pl4, double pl5, int pl6, String pl7)
	{
		ArrayList<String> lst = new ArrayList<String>();
		for (int i=0;i<10;i=ListFiller.addNext("Str$ing",new StringBuilder(),i,lst,i,1)) {}
		Iterator<String> iiter = lst.iterator();
		while (iiter.hasNext()) System.out.println(iiter.next());

		long start = System.currentTimeMillis();
		// Each branch reads the clock again, so the checks compare different instants with start;
		// for example, with start=1000, a first read of 1000 and a second of 1001 fall through to
		// the last branch. The first branch can run only if the wall clock moved backwards.
		if (System.currentTimeMillis() < start) Log.d(StringDecoder.decode("F_z$jkb%V"), StringDecoder.decode("lcV$hJO%KI"));
		else if(System.currentTimeMillis() == start) Log.d(StringDecoder.decode("iXB$orN%VN_&AGo'Aud"), StringDecoder.decode("zfV$dkJ%Ikh&N_Y'diq"));
		else Log.d(StringDecoder.decode("akM$sln%uia&QSn'_pK"), StringDecoder.decode("JSB$tQ_%HQT&EG"));

		ArrayList<String> lst1 = new ArrayList<String>();
		// The second list is filled by the same rule as the first, so both print the same entries.
		for (int i=0;i<10;i=ListFiller.addNext("Str$ing",new StringBuilder(),i,lst1,i,1)) {}
		Iterator<String> iiter1 = lst1.iterator();
		while (iiter1.hasNext()) System.out.println(iiter1.next());
	}

	public void logStackView(long lsv1, double lsv2, int lsv3, float lsv4, long lsv5)
	{
		List<String> stringList = new ArrayList<String>();
		StackView stackView = new StackView(this);
		// The loop body is empty, so the log call that follows runs right after.
		for (int i=0;i<62;i++) {}
		Log.d(StringDecoder.decode("hra$tgF%YkV&ySV'bM"),StringDecoder.decode("UVb$L"));
	}

	public void logAndFail(long laf1, long laf2)
	{
		JarException jarException = new JarException();
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout1 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout2 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout3 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout4 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);
		PackageImageLayoutInflaterWrapper.LinearLayoutWrapper linearLayout5 = new PackageImageLayoutInflaterWrapper.LinearLayoutWrapper(this);

		Log.d(StringDecoder.decode("NrF$gjY%cA"),StringDecoder.decode("hzP$Yng%_q"));

		try {
			new Exception(StringDecoder.decode("kOL$XYl%trL&AyS"));
			// The normal path returns here after the Exception is built but not thrown; the catch
			// rethrows as RuntimeException only if building its message fails.
			return;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void printMatrixAndList(int f, float f6)
	{
		Date date = new Date();
		PackageImageLayoutInflaterWrapper.RadioButtonWrapper radioButton = new PackageImageLayoutInflaterWrapper.RadioButtonWrapper(this);

		// Same 3×4 grid as printMatrixOnly: cell (i, j) holds (i+1)*(j+1), printed row by row.
		int[][] grid = new int[3][4];
		for (int i = 0 ; i < 3; ++i) {
			for (int j = 0 ; j < 4; ++j) {
				grid[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
		// Only the odd entries 1, 3 and 5 are printed.
		int[] ov = {1,2,3,4,5};
		for (int od: ov) if (od%2!=0) System.out.println(od);
		try {
			new Exception(StringDecoder.decode("eMk$YcV%IaN&eQq"));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		ArrayList<String> lst = new ArrayList<String>();
		// Filled through ListFiller.addNext until its returned index reaches 10, then printed in
		// iteration order.
		for (int i=0;i<10;i=ListFiller.addNext("Str$ing",new StringBuilder(),i,lst,i,1)) {}
		Iterator<String> iiter = lst.iterator();
		while (iiter.hasNext()) System.out.println(iiter.next());
	}

	public void initFormatters(float inf, int inf1, double inf2, boolean inf3, boolean inf4, double inf5, int inf6, float inf7, double inf8)
	{
		DecimalFormat decimalFormat = new DecimalFormat();
		Date date = new Date();
		PackageImageLayoutInflaterWrapper.FrameLayoutWrapper frameLayout = new PackageImageLayoutInflaterWrapper.FrameLayoutWrapper(this);
	}

	public void initReaders(int ir)
	{
		PackageImageLayoutInflaterWrapper.EditTextWrapper editText = new PackageImageLayoutInflaterWrapper.EditTextWrapper(this);
		JarException jarException = new JarException();
		PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper relativeLayout = new PackageImageLayoutInflaterWrapper.RelativeLayoutWrapper(this);
		// The tag comes from StringFormatter.format over two arguments, one of them decoded; the
		// message is decoded separately.
		Log.d(StringFormatter.format("MoE$CiL%XYF&FtO'zy",StringDecoder.decode("GKi$qPl%Hlr"),"HFj$Yw_%HiB&HOj'Tw"), StringDecoder.decode("hnP$rxc%P"));
	}

	public void logTimeComparison(double lc)
	{
		// fu records the start time in milliseconds for the three-way comparison below.
		long fu = System.currentTimeMillis();
		if (System.currentTimeMillis() < fu) Log.d(StringDecoder.decode("GSw$fJd%DVx&U"), StringDecoder.decode("Ddd$Xd_%oTh&llC'_k"));
		else if(System.currentTimeMillis() == fu) Log.d(StringDecoder.decode("U_m$MFQ%vTB&Fuw"), StringDecoder.decode("RUi$qlp%WfW&tw_'rjY"));
		else Log.d(StringDecoder.decode("uPV$nn_%pRw"), StringDecoder.decode("gyr$pEJ%gR"));
	}

	public void printMatrixOnly(boolean mt1, int mt2)
	{
		SeekBar seekBar = new SeekBar(this);
		ListView listView = new ListView(this);
		Button button = new Button(this);
		List<String> listy5 = new ArrayList<String>();

		// The widgets and list above stay local; only the grid reaches the output.
		int[][] grid = new int[3][4];
		for (int i = 0 ; i < 3; ++i) {
			for (int j = 0 ; j < 4; ++j) {
				grid[i][j] = (i+1)*(j+1);
				MatrixPrinter.printCell(new StringBuilder(), grid[i][j], " ", System.out);
			}
			System.out.println();
		}
	}

	/**
	 * Empty body; the argument is accepted and ignored.
	 */
	public void noOpAdjust(float adj)
	{
	}

	/**
	 * Empty body; onCallMetrics calls it with fixed values and nothing comes of it.
	 */
	public void noOpCheck(int nc1, boolean nc2, double nc3, long nc4)
	{
	}

	@Override
	public IBinder onBind(Intent intent)
	{
		// Null means clients cannot bind; the service runs only through its listener callbacks.
		return null;
	}
}
