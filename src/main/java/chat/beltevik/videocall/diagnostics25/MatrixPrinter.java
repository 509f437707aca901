/*
 * Prints a 3-by-4 product table, running sums that stop at a limit, odd values of an array, and
 * the contents of a stack filled through StackFiller. It also writes debug logs with decoded tags
 * and hands out new StringBuilder objects. runStackAndLog calls createLabelBuilder first, and
 * delegateLogDate forwards to logDateAndText. No fields are kept, so methods can run in any order.
 */
package chat.beltevik.videocall.diagnostics25;

import app.StackFiller;

import app.StringDecoder;

import text.StringFormatter;

import print.ConsolePrinter;

import support.StackFactory;

import android.util.Log;

import java.io.PrintStream;
import java.lang.reflect.Array;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Stack;
import java.util.jar.JarException;
import java.util.jar.Manifest;

public class MatrixPrinter {


	
	private void runWithCheck(long bigLong,String fakeString,long bigLong2,long bigLong3,long bigLong4){
		
		// StackFactory.check runs first, so any failure it raises happens before the message is
		// built.
		StackFactory.check();

			// the exception is only constructed, never thrown
			try{
				new Exception(StringDecoder.decode("zlW$Vdy%Xx"));
			}
			catch (Exception invokeExc){
				// Any exception from decoding the message is rethrown wrapped in a
				// RuntimeException.
				throw new RuntimeException(invokeExc);
			}
		
	}
	
	private void printSumAndMatrix(float smallFloat3,boolean fakeBool2){
		
		Date printSumDate = new Date();
		ArrayList result79 = new ArrayList();
		ArrayList result78 = new ArrayList();
		ArrayList result80a = new ArrayList();
		ArrayList result80b = new ArrayList();
		ArrayList result81a = new ArrayList();
		ArrayList result81b = new ArrayList();
		ArrayList result77a = new ArrayList();
		ArrayList result77 = new ArrayList();
		int result80 = 0;
				int i = 1;

	// The total grows 1, 3, 6. At i=3 it reaches 6, which is at least 5, so the loop breaks and 6
	// is printed.
	for(i = 1;i <= 10;i++) {
		result80 += i;
		if(result80 >= 5) break;
	}

	System.out.println(result80);
			int result76[][] = (int[][])Array.newInstance(int.class,3,4);
			int row_index1 = 0;
			int matrixFor2 = 0;
			for (row_index1=0;row_index1<3;row_index1++)
			{
			for (matrixFor2=0;matrixFor2<4;matrixFor2++)
			{
			// Same product table as elsewhere: row r, column c holds (r+1)*(c+1), so the last row
			// prints 3 6 9 12.
			result76[row_index1][matrixFor2] = (row_index1+1) * (matrixFor2+1);
			PrintStream out = System.out;
			ConsolePrinter.printCell(new StringBuilder(), result76[row_index1][matrixFor2], " ", out);
			}
			System.out.println();
			}
		
	}
	
	public void logDateAndText(){
		
		Date result82 = new Date();
		SimpleDateFormat result83 = new SimpleDateFormat();
		Log.d(StringDecoder.decode("Cus$P"), StringDecoder.decode("xhB$igV"));
		
	}
	
	public void invokeHelper(long bigLong,String fakeString,float smallFloat,boolean fakeBool,int maxValue,String fakeString2,boolean fakeBool2,int maxValue2,String fakeString3){
		
		StringFormatter.reset();
		
	}
	
	public StringBuilder createBuilder(float smallFloat3,int maxValue5,boolean fakeBool3,double smallDouble3,double smallDouble4,double smallDouble5){
		
		Date printSumDate = new Date();
			DecimalFormat result106 = new DecimalFormat();
			HashMap result107 = new HashMap();
		// Each call returns a new empty builder. None of the objects created above are attached to
		// it.
		return new StringBuilder();
				
	}
	
	public void runStackAndLog(double smallDouble16,int maxValue13,double smallDouble17,float smallFloat2,long bigLong2){
		
		// createLabelBuilder returns a new empty StringBuilder whatever arguments it receives.
		StringBuilder builderLabel =  createLabelBuilder(StringDecoder.decode("wOq$SC"), StringDecoder.decode("ffC$qJT%bB"), -0.44364858f, 0.7329078384732535, StringDecoder.decode("bRn$uNf%RT"));
		Stack result95 = new Stack();
		int lastfor = 0;
		// the helper pushes onto the stack and returns the next index
		for (lastfor=0;lastfor<10 ;lastfor = StackFiller.pushAndAdvance("Str$ing",new StringBuilder(),lastfor,result95,lastfor,1) )
		{
		}
		for (;!result95.isEmpty();)
		{
		// pop returns the most recently pushed element, so elements print in the reverse of push
		// order, and the loop ends when the stack is empty.
		Object resultElement = result95.pop();
		System.out.println((String)resultElement);
		}
		// Logged only after the stack is fully drained.
		Log.d(StringDecoder.decode("Wxk$Hdx%LRD&XoL'UP"), StringDecoder.decode("qWE$QVr%W_d&e"));
		
	}
	
	public void printMatrixAndArray(double smallDouble12,float smallFloat11,float smallFloat12){
		
		int result112[][] = (int[][])Array.newInstance(int.class,3,4);
		int row_index1 = 0;
		int matrixFor2 = 0;
		for (row_index1=0;row_index1<3;row_index1++)
		{
		for (matrixFor2=0;matrixFor2<4;matrixFor2++)
		{
		result112[row_index1][matrixFor2] = (row_index1+1) * (matrixFor2+1);
		PrintStream out = System.out;
		ConsolePrinter.printCell(new StringBuilder(), result112[row_index1][matrixFor2], " ", out);
		}
		System.out.println();
		}
		// The loop prints only the odd entries, 1, 3 and 5.
		int a[] = {1,2,3,4,5};
		int i = 0;
		for(i=0;i<5;i++) {
			if(a[i] % 2 != 0) {
			System.out.println(a[i]);
			}
		}
		
	}
	
	public void allocateLists(float smallFloat8,boolean fakeBool7,long bigLong8,float smallFloat9,boolean fakeBool8,float smallFloat10,int maxValue9,boolean fakeBool9,float smallFloat11){
		
		ArrayList result108 = new ArrayList();
		ArrayList result109 = new ArrayList();
		ArrayList result111 = new ArrayList();
		ArrayList result110 = new ArrayList();
		ArrayList result108a = new ArrayList();
		ArrayList result110b = new ArrayList();
		Manifest result116 = new Manifest();
		Manifest result116a = new Manifest();
		
	}
	
	public void sumUntilLimit(int maxValue8,int maxValue6,long bigLong7,String fakeString9,int maxValue7,long bigLong6,String fakeString8,String fakeString10){
		
		// StackFiller.reset runs first. The capped sum then breaks at i=3 with a total of 6 and
		// prints it.
		StackFiller.reset();
		int result114 = 0;
				int i = 1;

	for(i = 1;i <= 10;i++) {
		result114 += i;
		if(result114 >= 5) break;
	}

	System.out.println(result114);
		
	}
	
	public void delegateLogDate(String fakeString10){
		
		DecimalFormat result116b = new DecimalFormat();
		ArrayList result115 = new ArrayList();
		DecimalFormat logResult116d = new DecimalFormat();
		// The only output of this method comes from logDateAndText's log line.
		logDateAndText();
		
	}
	
	public void allocateFormats(double smallDouble13,int maxValue10,double smallDouble14,String fakeString11,boolean fakeBool10,boolean fakeBool11,long bigLong9,int maxValue11,double smallDouble15){
		
		ArrayList result116 = new ArrayList();
		SimpleDateFormat result116c1 = new SimpleDateFormat();
		HashMap result116c2 = new HashMap();
		
	}
	
	public StringBuilder createLabelBuilder(String fakeString11,String fakeString12,float fl,double d,String strCreate){
		
		SimpleDateFormat result117 = new SimpleDateFormat();
		SimpleDateFormat result117a1 = new SimpleDateFormat();
		SimpleDateFormat result117b = new SimpleDateFormat();
		SimpleDateFormat result117b2 = new SimpleDateFormat();
		SimpleDateFormat result117c = new SimpleDateFormat();
		SimpleDateFormat result117c2 = new SimpleDateFormat();
		SimpleDateFormat result117d = new SimpleDateFormat();
		SimpleDateFormat result117d2 = new SimpleDateFormat();
		ArrayList result116t = new ArrayList();
		// Returns a new empty builder on every call, regardless of its arguments.
		return new StringBuilder();
		
	}
	
	public void allocateAndSum(long bigLong5,long bigLong6,boolean fakeBool6,String fakeString7,String fakeString6,long bigLong4,float f,boolean fakeBool7){
		
		SimpleDateFormat result104 = new SimpleDateFormat();
		SimpleDateFormat result103 = new SimpleDateFormat();
		SimpleDateFormat result102 = new SimpleDateFormat();
		SimpleDateFormat result100 = new SimpleDateFormat();
		SimpleDateFormat result99 = new SimpleDateFormat();
		SimpleDateFormat result98 = new SimpleDateFormat();
		SimpleDateFormat result97 = new SimpleDateFormat();
		SimpleDateFormat result96 = new SimpleDateFormat();
		SimpleDateFormat result101 = new SimpleDateFormat();
		JarException checkedExc2 = new JarException();

			int result105 = 0;

			int a = 1;
	// Adds only odd a and prints after each addition, giving 1, 4, 9, 16, 25.
	for(a = 1;a <= 10;a++) {
		if(a % 2 != 0) {
		result105 += a;
		System.out.println(result105);
		}
	}
			
	}
	
	public void noopBoolean(boolean b2,boolean b3,String fakeString9,float f7,long bigLong7,int i,String s){
		
		
	}
	
	public void allocateFormat(long bigLong6,String fakeString7,String fakeString14,long bigLong14){
		
		DecimalFormat result92a = new DecimalFormat();
			
	}
	
	

}
