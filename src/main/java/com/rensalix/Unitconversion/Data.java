/*
 * Converts an amount between data-size units by showing it as the amount times a power of two.
 * Each spinner's listener maps its label to a base-two exponent, from 40 for TB down to 0 for
 * Byte. It writes that exponent as text into m_TextView5 for the source unit or m_TextView6 for
 * the target unit. The calculate button reads those two texts back, not the aa and bb fields, so
 * the labels are the state the listeners share with the click handler.
 */
package com.rensalix.Unitconversion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

public class Data extends Activity {
	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	private TextView m_TextView7;
	private TextView m_TextView8;
	private Spinner m_Spinner;
	private Spinner m_Spinner2;
	private EditText factorOne;
	private Button calculate;

	/**
	 * Exponents of the units last picked in the first and second spinner. Each is also copied as
	 * text into m_TextView5 or m_TextView6, and only those copies are read when calculating.
	 */
	private float aa;
	private float bb;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange);
		m_TextView1 = (TextView) findViewById(R.id.TextView1);
		m_TextView2 = (TextView) findViewById(R.id.TextView2);
		m_TextView3 = (TextView) findViewById(R.id.TextView3);
		m_TextView4 = (TextView) findViewById(R.id.TextView4);
		m_TextView5 = (TextView) findViewById(R.id.TextView5);
		m_TextView6 = (TextView) findViewById(R.id.TextView6);
		m_TextView7 = (TextView) findViewById(R.id.TextView7);
		m_TextView8 = (TextView) findViewById(R.id.TextView8);
		m_Spinner = (Spinner) findViewById(R.id.spinner1);
		m_Spinner2 = (Spinner) findViewById(R.id.spinner2);
		factorOne=(EditText)findViewById(R.id.factorOne);
		calculate=(Button)findViewById(R.id.calculate);
		/* 显示标题栏，设置spinner标签的内容 */
		m_TextView1.setText("数据换算");

		// Fixed note on the 1024 steps. Since 1024 is 2^10, each step is 10 in the exponents set
		// below.
		m_TextView8
				.setText("备注：\n1Tb=1024Gb\n1Gb=1024Mb\n1Mb=1024Kb\n1Kb=1024Byte");
		

		/* 将可选内容与ArrayAdapter连接起来 */
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries);
		/* 设置下拉列表的风格 */
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		/* 将adapter添加到spinner */
		m_Spinner.setPrompt("数据");
		m_Spinner.setAdapter(adapter);

		/* 设置监听 */
		m_Spinner
				.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// arg2 indexes m_Countries because the adapter wraps that array. The
						// answer label is reset to "?" so an answer for the old unit is not left
						// showing.
						m_TextView2.setText("比值：1" + m_Countries[arg2] + "=");
						m_TextView3.setText("?");
						/* 将mySpinner 显示 */
						arg0.setVisibility(View.VISIBLE);
						
						// A label that matched no branch would keep the previous aa, but each of
						// the five entries in m_Countries has a branch.
						if(m_Countries[arg2].equals("TB"))
						{
							aa=40f;
						}
						else if(m_Countries[arg2].equals("GB"))
						{
							aa=30f;
						}
						else if(m_Countries[arg2].equals("MB"))
						{
							aa=20f;
						}
						else if(m_Countries[arg2].equals("KB"))
						{
							aa=10f;
						}
						else if(m_Countries[arg2].equals("Byte"))
						{
							aa=0f;
						}
						
						// Publishes the exponent as text, such as "40.0" for TB, which onClick
						// parses back.
						m_TextView5.setText(Float.toString(aa));
					}

					public void onNothingSelected(AdapterView<?> arg0) {
					}
				});
		
		adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries2);
		/* 设置下拉列表的风格 */
		adapter2
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		/* 将adapter添加到spinner */
		m_Spinner2.setPrompt("数据");
		m_Spinner2.setAdapter(adapter2);

		/* 设置监听 */
		m_Spinner2
				.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Only the unit name is shown here; its exponent goes to m_TextView6
						// below.
						m_TextView4.setText(m_Countries2[arg2]);
						/* 将mySpinner 显示 */
						arg0.setVisibility(View.VISIBLE);
						
						if(m_Countries2[arg2].equals("TB"))
						{
							bb=40f;
						}
						else if(m_Countries2[arg2].equals("GB"))
						{
							bb=30f;
						}
						else if(m_Countries2[arg2].equals("MB"))
						{
							bb=20f;
						}
						else if(m_Countries2[arg2].equals("KB"))
						{
							bb=10f;
						}
						else if(m_Countries2[arg2].equals("Byte"))
						{
							bb=0f;
						}
						
						// Written as text, such as "30.0" for GB, which onClick subtracts from the
						// source exponent.
						m_TextView6.setText(Float.toString(bb));
					}

					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		/* 监听计算按钮 */
		calculate.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {
				// An empty field gets the toast here, and text that is no number, such as a lone
				// "-" or ".", gets it from the catch below.
				try
				{
					if(factorOne.getText().length()==0)
					{
						Toast toast = Toast.makeText(Data.this, "请输入数值",
								Toast.LENGTH_LONG);
						toast.show();
					}
					else
					{
						// Source exponent minus target exponent: TB (40) to GB (30) gives 10.0, so
						// 1 TB = 2^10 GB, and Byte to KB gives -10.0.
						float exponent = Float.parseFloat(m_TextView5.getText().toString())-Float.parseFloat(m_TextView6.getText().toString());
						m_TextView3.setText("2＾"+Float.toString(exponent));
						// The input is not multiplied out. It is echoed as a float beside the
						// power, so 5 from TB to GB shows "5.0×2＾10.0".
						m_TextView7.setText(Float.parseFloat(factorOne.getText().toString())+"×"+"2＾"+Float.toString(exponent));
						// Gives the result label the R.drawable.white background once a result is
						// shown.
						Drawable background =getBaseContext().getResources().getDrawable(R.drawable.white);
						m_TextView7.setBackgroundDrawable(background);
					}
				}
				catch (NumberFormatException e)
				{
					Toast.makeText(Data.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
				return ;
			}
		});
	}
	/**
	 * Both spinners list the same five units in the same order, and that order fixes the index
	 * arg2 each label has.
	 */
	private static final String[] m_Countries = { "TB", "GB", "MB", "KB","Byte" };
	private static final String[] m_Countries2 = {"TB", "GB", "MB", "KB","Byte" };
	private ArrayAdapter<String> adapter;
	private ArrayAdapter<String> adapter2;

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens abc and finishes this screen. Every key returns false,
		// so none is reported as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Data.this, abc.class);
			startActivity(intent);
			this.finish();
		}

		return false;
	}
	/**
	 * Each resume and pause is reported to MobclickAgent as a pair in onResume and onPause.
	 */
	public void onResume() {   
        super.onResume();   
        MobclickAgent.onResume(this);   
    }   
      
    public void onPause() {   
        super.onPause();   
       MobclickAgent.onPause(this);   
    }   
	
}
