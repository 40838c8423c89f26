/*
 * Converts one number typed as a Celsius temperature into four other scales on each press of the
 * calculate button, parsing the field text again for each result and writing each result into its
 * own text view. Empty, non-numeric or below-absolute-zero input only shows a toast and leaves the
 * views as they were. The back key opens the abc activity and finishes this one, and resume and
 * pause are reported to MobclickAgent.
 */
package com.rensalix.Unitconversion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

public class Temperature extends Activity {

	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;


	private EditText factorOne ;
	private Button calculate ;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.temperature);

		m_TextView1 = (TextView)findViewById(R.id.TextView1);
		m_TextView2 = (TextView)findViewById(R.id.TextView2);
		m_TextView3 = (TextView)findViewById(R.id.TextView3);
		m_TextView4 = (TextView)findViewById(R.id.TextView4);

		factorOne = (EditText)findViewById(R.id.factorOne);
		calculate = (Button)findViewById(R.id.calculate);

		calculate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// The length check comes first, so an empty field gets its own toast before
					// any parse is tried.
					if(factorOne.getText().length() == 0){
						Toast toast = Toast.makeText(Temperature.this, "请输入数值", Toast.LENGTH_LONG);
						toast.show();
					}else if(Float.parseFloat(factorOne.getText().toString())<-273.15f){
						Toast toast = Toast.makeText(Temperature.this, "不能低于绝对零度", Toast.LENGTH_LONG);
						toast.show();
					}else{
						// For 100 entered, the views show 373.15 (Kelvin), 212.0 (Fahrenheit), 671.67
						// (Rankine) and 80.0 (Réaumur).
						float result = Float.parseFloat(factorOne.getText().toString()) + 273.15f;
						m_TextView1.setText(Float.toString(result));

						float result2 = Float.parseFloat(factorOne.getText().toString()) * 1.8f + 32.0f;
						m_TextView2.setText(Float.toString(result2));

						// The Rankine offset is the Fahrenheit offset 32 plus 459.67, so 0 entered
						// gives 491.67.
						float result3 = Float.parseFloat(factorOne.getText().toString()) * 1.8f + 491.67f;
						m_TextView3.setText(Float.toString(result3));

						float result4 = Float.parseFloat(factorOne.getText().toString()) * 0.8f;
						m_TextView4.setText(Float.toString(result4));
					}
				} catch (NumberFormatException e) {
					// Text that is no number, such as a lone "-" or ".", is refused like an empty field.
					Toast.makeText(Temperature.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	/**
	 * Every key returns false, the back key included after it has started abc.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Temperature.this,abc.class);
			startActivity(intent);
			finish();
		}
		return false ;
	}
	public void onResume() { 
		super.onResume(); 
		MobclickAgent.onResume(this); 
		}
	
	public void onPause() { 
		super.onPause(); 
		MobclickAgent.onPause(this); 
		}
}
