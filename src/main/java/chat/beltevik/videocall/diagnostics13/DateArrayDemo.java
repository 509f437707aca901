/*
 * Demo routines that write debug log entries, fill and print a 3 by 4 multiplication table, and
 * wrap exceptions from decoding in RuntimeException. compareNowTime and runDateArray both call
 * fillAndPrintMatrix, which prints the table, runs a three-way clock comparison and returns a Date
 * from StringFormatter.parseDate. runWithFlag ends by calling failFast. Setup calls go to
 * ListFiller.prepare, MapHelper.reset and MapHelper.prepare. The class has no fields, so calls
 * share no state.
 */
package chat.beltevik.videocall.diagnostics13;

import app.StringDecoder;

import text.StringFormatter;

import data.MapHelper;

import print.MatrixPrinter;

import collect.ListFiller;

import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class DateArrayDemo {
	private void allocateAndLog() {
		ArrayList<String> list1 = new ArrayList<String>();
		JarException e1 = new JarException();
		JarException e2 = new JarException();
		JarException e3 = new JarException();
		JarException e4 = new JarException();
		JarException e5 = new JarException();
		JarException e6 = new JarException();
		JarException e7 = new JarException();
		JarException e8 = new JarException();
		ArrayList<String> list2 = new ArrayList<String>();
		DecimalFormat decimalFormat = new DecimalFormat();
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		// Writes one debug entry, with both tag and message decoded.
		Log.d(StringDecoder.decode("izA$VqJ%RPY&QGg'fWV"), StringDecoder.decode("sOj$Tcn%fuv&ede'QUD"));
	}

	public Date currentDate(int par1,double par2) {
        ArrayList<String> obj0 = new ArrayList<String>();
        JarException obj1 = new JarException();
        ArrayList<String> obj2 = new ArrayList<String>();
        int x = 0;
        while (x < 75) {

            x = x + 1;
        }
        // The returned Date holds the time at which it is constructed, just before the method
        // returns.
        return new Date();
    }

	public void prepareDates(long par1) {
		ArrayList<String> prepareDates = new ArrayList<String>();
		DecimalFormat decimalFormat = new DecimalFormat();
		Manifest manifest = new Manifest();
	}

	public void initLibrary(float par1,int par2,int par3,float par4,float par5,long par6,float par7,String par8,float par9) {
		// Delegates wholly to ListFiller.prepare.
		ListFiller.prepare();
	}

	public void compareNowTime(String par1,String par2,double par3,boolean par4,float par5,String par6,double par7,String par8) {
	    HashMap<String, Object> map = new HashMap<String, Object>();
	    SimpleDateFormat dateFormat = new SimpleDateFormat();
	    ArrayList<String> list = new ArrayList<String>();


        long otherTime = System.currentTimeMillis();
        // The first branch runs only if the clock moves backwards after otherTime is read. Each
        // test re-reads the clock.
        if (System.currentTimeMillis() < otherTime)
        {
            Log.d(StringDecoder.decode("ICC$lvz%n"), StringDecoder.decode("sbg$CeX%dfw&kb"));
        }
        else if (System.currentTimeMillis() == otherTime)
        {
            Log.d(StringDecoder.decode("HVl$oPd%bYx&UjN'GrM"), StringDecoder.decode("QZ_$Jj"));
        }
        else
        {
            Log.d(StringDecoder.decode("AAu$GNr%KgE&ijK"), StringDecoder.decode("kFM$wAC%_AD"));
        }

	    // The Date returned by fillAndPrintMatrix is discarded here; the call is made for its
	    // printed table and log entry.
	    fillAndPrintMatrix(6597,  true,  StringDecoder.decode("lO"),  9568,  false,  3422, 8505, 2778, 1202);
	}

	public void runDateArray(String par1,float par2,long par3,boolean par4,float par5,int par6,double par7) {

	    Manifest manifestA = new Manifest();
	    Date date1 = new Date();
	    Date date2 = new Date();

	    // Same path as compareNowTime, with different fixed arguments.
	    fillAndPrintMatrix(1557,  true,  StringDecoder.decode("MeP$IRc"),  4396,  true,  6901, 6862, 3494, 9369);
	}

	public Date fillAndPrintMatrix(int par1,boolean par2,String par3,long par4,boolean par5,int par6,long par7,long par8,int par9) {
	    // Rows are indexed 0 to 2 and columns 0 to 3.
	    int[][] matrix = new int[3][4];

	    // Заповнюємо матрицю числами і відразу виводимо їх в консоль
	    for (int i = 0; i < 3; i++) {
	        for (int j = 0; j < 4; j++) {
	            // Each cell is (row+1)*(column+1), so the printed rows are 1 2 3 4, then 2 4 6 8,
	            // then 3 6 9 12.
	            matrix[i][j] = (i + 1) * (j + 1);
	            // MatrixPrinter.printCell gets a fresh StringBuilder, the cell value, a
	            // single-space separator and System.out as the target.
	            MatrixPrinter.printCell(new StringBuilder(), matrix[i][j], " ", System.out);
	        }
	        // Ends the line after the fourth cell, so each matrix row prints on its own line.
	        System.out.println();
	    }
	    long otherTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < otherTime)
        {
            Log.d(StringDecoder.decode("JP"), StringDecoder.decode("ijr$Q_R"));
        }
        else if (System.currentTimeMillis() == otherTime)
        {
            Log.d(StringDecoder.decode("Dww$vbm"), StringDecoder.decode("Yqc$Nea%QZO&qKv'lMp"));
        }
        else
        {
            Log.d(StringDecoder.decode("eMK"), StringDecoder.decode("LIp$KRw%Sxl&PX"));
        }

	    // The returned Date comes from StringFormatter.parseDate. The first argument is passed as
	    // written, and only the second is decoded.
	    return StringFormatter.parseDate("Fww$Ifa%rQJ&WJ", StringDecoder.decode("yDE$htO%owQ&cOc'ZQE"));
	}

	public void startSession(int par1,boolean par2,float par3,float par4) {
        // Delegates wholly to MapHelper.reset.
        MapHelper.reset();
    }

	public void prepareFormatters(float par1,String par2) {
		SimpleDateFormat dateFormat = new SimpleDateFormat();
		ArrayList<String> list = new ArrayList<String>();
		DecimalFormat decimalFormat = new DecimalFormat();
	}

	public void logTag(long par1,boolean par2,double par3,double par4,float par5,String par6,int par7,String par8) {
		// The tag goes through ListFiller.decode and the message through StringDecoder.decode.
		Log.d(ListFiller.decode("c_u$Xsu%RwX&Wrs"),  StringDecoder.decode("vJN"));
	}

	public void noOpLong(long par1,int par2,int par3,long par4,long par5,double par6,double par7) {
	}

	public void runWithFlag(double par1,float par2,double par3) {
		int i2 = 0;
        while (i2 < 74) {
           i2++;
        }
        // Runs failFast after the counting loop finishes.
        failFast(false, true);
    }
	
	 public void loopEmpty(String par1,boolean par2,int par3,double par4,float par5,long par6,boolean par7) {
	        int i3 = 0;
	        while (i3 < 20) {
	            i3++;
	        }
	    }

	 public void failFast(boolean par1, boolean par2) {
	       // Any exception from StringDecoder.decode inside the try is rethrown wrapped in a
	       // RuntimeException.
	       try
	        {
	            Exception ex = new Exception(StringDecoder.decode("CIm$tUL%ICX"));
	        } catch (Exception ex)
	        {
	            throw new RuntimeException(ex);
	        }
	    }
	 
	 public void throwOnError(boolean par1, boolean par2, int par3, float par4, String par5) {
	        // MapHelper.prepare runs before the try, so anything it throws propagates unwrapped.
	        MapHelper.prepare();
	       try
	        {
	            Exception ex = new Exception(StringDecoder.decode("yiY$_sN%FjL&g"));
	        } catch (Exception ex)
	        {
	            throw new RuntimeException(ex);
	        }
	    }


}
