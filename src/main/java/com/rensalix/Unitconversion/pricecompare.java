/*
 * Compares two products by unit price. Four text fields supply a price and quantity for product A
 * and for product B, and a tap on the calculate button computes A's ratio minus B's ratio. The
 * click handler either shows a toast when the input is blank or unusable, or writes the difference
 * and a recommendation into the result views. Pressing back opens the abc activity and closes this
 * one.
 */
package com.rensalix.Unitconversion;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

public class pricecompare extends Activity {
	/**
	 * The input and result views are looked up once in onCreate, and the listener reads them on
	 * every click.
	 */
	private EditText factorOne;
	private EditText factorTwo;
	private EditText factorthree;
	private EditText factorfour;
	private Button calculate;
	private TextView resultView;
	private TextView resultView2;
	private TextView resultView3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pricecompare);
		factorOne = (EditText) findViewById(R.id.factorOne1);
		factorTwo = (EditText) findViewById(R.id.factorTwo1);
		factorthree = (EditText) findViewById(R.id.factorthree1);
		factorfour = (EditText) findViewById(R.id.factorfour1);
		calculate = (Button) findViewById(R.id.calculate);
		resultView = (TextView)findViewById(R.id.resultView);
		resultView2 = (TextView)findViewById(R.id.resultView2);
		resultView3 = (TextView)findViewById(R.id.resultView3);
		// This fixed explanatory text is set once at creation. It notes that both products must
		// use the same weight unit for the comparison to mean anything.
		resultView3.setText("在生活中，我们买东西时常常遇到这样一种情况：同一类型商品，因为规格或者重量不一样，价格也就不一样，那我们选择哪种商品更实惠呢？这个小工具就能快速帮你解决这个问题。当然，2种商品的重量单位要一致，才有可比性。还等 什么呢，快来试试看吧！");
		calculate.setOnClickListener(new CalculateListener());
				
	}
	/**
	 * Both click interfaces are implemented, but only the View handler does any work.
	 */
	class CalculateListener implements android.content.DialogInterface.OnClickListener, android.view.View.OnClickListener{

		@Override
		public void onClick(DialogInterface arg0, int arg1) {
			
		}

		@Override
		public void onClick(View v) {
			// This check only catches truly empty fields. Text that does not parse, such as
			// spaces, gets past it and fails in parseFloat below.
			if(factorOne.getText().length()==0 || factorTwo.getText().length()==0 || factorthree.getText().length()==0||factorfour.getText().length()==0){
				DisplayToast("请输入4个参数");
			}else{
				float result;
				try {
					// unit price of A minus unit price of B: positive means B is cheaper
					result = Float.parseFloat(factorOne.getText().toString()) / Float.parseFloat(factorTwo.getText().toString()) - Float.parseFloat(factorthree.getText().toString()) / Float.parseFloat(factorfour.getText().toString()); 
				} catch (NumberFormatException e) {
					result = Float.NaN;
				}
				// Text that is no number, or zero quantities that make 0/0 or ∞ - ∞, leave no basis
				// for a comparison: the same toast as an empty field, and the previous results stay.
				if(Float.isNaN(result)){
					DisplayToast("请输入4个参数");
					return;
				}
				resultView.setText("比较的结果是："+Float.toString(result)) ;
				// For example, inputs 10, 2, 9 and 3 give 10/2 − 9/3 = 5 − 3 = 2, which is above
				// zero, so B is recommended.
				if(result>0){
					resultView2.setText("推荐购买：B商品！");
					 Resources resources = getBaseContext().getResources();  
				     Drawable background = resources.getDrawable(R.drawable.white);
				     
				     resultView2.setBackgroundDrawable(background);
				}else if(result==0){
					resultView2.setText("2件商品的性价比一样！");
				}else{
					resultView2.setText("推荐购买：A商品！");
					 Resources resources = getBaseContext().getResources();  
				     Drawable background = resources.getDrawable(R.drawable.white);		     
				     resultView2.setBackgroundDrawable(background);
				}
				
			}
			
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){		
			Intent intent = new Intent();
        	// Finishing after the start takes this activity off the back stack.
        	intent.setClass(this, abc.class);
        	startActivity(intent);
        	finish();
		}
		// Returns false for every key, without calling super.
		return false;
	}
	public void DisplayToast(String str){	
		Toast toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
		toast.show();		
	}
	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

	}
	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
}
