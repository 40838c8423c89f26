/*
 * Converts a speed between five units using fixed factors, each giving a unit's value for one
 * metre per second, with no network involved. Each spinner listener stores its unit's factor in aa
 * or bb and writes it as text into m_TextView5 or m_TextView6. The button handler parses those
 * texts back, shows the target factor over the source factor as the ratio, and multiplies the
 * input by that ratio. Back opens abc and finishes this activity, and resume and pause go to
 * MobclickAgent.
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

public class Speed extends Activity 
{
	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	private TextView m_TextView7;
	private EditText factorOne;
	private Button calculate;
	private Spinner m_Spinner;
	private Spinner m_Spinner2;
	/**
	 * Factor of the selected source unit. It is 0 until the first selection.
	 */
	private float aa = 0;
	/**
	 * Factor of the selected target unit, also 0 until the first selection.
	 */
	private float bb = 0;
	/**
	 * Both arrays hold the same five units. Each listener indexes its own array with the spinner
	 * position.
	 */
	private static final String[] m_Countries = { "千米/时", "米/秒", "英里/时", "节", "英尺/秒" };
	private ArrayAdapter<String> adapter;

	private static final String[] m_Countries2 = { "千米/时", "米/秒", "英里/时", "节", "英尺/秒" };
	private ArrayAdapter<String> adapter2;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange);
		m_TextView1 = (TextView) findViewById(R.id.TextView1);
		m_TextView2 = (TextView) findViewById(R.id.TextView2);
		m_TextView3 = (TextView) findViewById(R.id.TextView3);
		m_TextView4 = (TextView) findViewById(R.id.TextView4);
		m_TextView5 = (TextView) findViewById(R.id.TextView5);
		m_TextView6 = (TextView) findViewById(R.id.TextView6);
		m_TextView7 = (TextView) findViewById(R.id.TextView7);
		m_Spinner = (Spinner) findViewById(R.id.spinner1);
		m_Spinner2 = (Spinner) findViewById(R.id.spinner2);
		factorOne = (EditText) findViewById(R.id.factorOne);
		calculate = (Button)findViewById(R.id.calculate);
		m_TextView1.setText("速度换算");
		// 将可选内容与ArrayAdapter连接起来
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries);
		// 设置下拉列表的风格
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 将adapter 添加到spinner中
		m_Spinner.setPrompt("速度");
		m_Spinner.setAdapter(adapter);
		// 添加事件Spinner事件监听
		m_Spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				m_TextView2.setText("比值：1" + m_Countries[arg2] + "=");
				m_TextView3.setText("?");
				arg0.setVisibility(View.VISIBLE);
				// Every entry has a branch, so aa gets a non-zero factor for any selection.
				if ( m_Countries[arg2].equals("千米/时")) 
				{
					aa = 3.6f;
				}
				else if ( m_Countries[arg2].equals("米/秒")) 
				{
					aa = 1f;
				}
				else if ( m_Countries[arg2].equals("英里/时")) 
				{
					aa = 2.2369363f;
				}
				else if ( m_Countries[arg2].equals("节")) 
				{
					aa = 1.9438446f;
				}
				else if ( m_Countries[arg2].equals("英尺/秒")) 
				{
					aa = 3.28084f;
				}
				// Shown as text because the click handler reads the factor back from this view,
				// not from aa. Float.toString produces a string that parseFloat turns back into
				// the same float.
				m_TextView5.setText(Float.toString(aa));
			}
			public void onNothingSelected(AdapterView<?> arg0) 
			{
			}
		});
		adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries2);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner2.setPrompt("速度");
		m_Spinner2.setAdapter(adapter2);
		m_Spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() 
		{
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
			{
				m_TextView4.setText(m_Countries2[arg2]);
				arg0.setVisibility(View.VISIBLE);
				if ( m_Countries2[arg2].equals("千米/时") ) 
				{
					bb = 3.6f;
				}
				else if ( m_Countries2[arg2].equals("米/秒") ) 
				{
					bb = 1f;
				}
				else if ( m_Countries2[arg2].equals("英里/时") ) 
				{
					bb = 2.2369363f;
				}
				else if ( m_Countries2[arg2].equals("节") ) 
				{
					bb = 1.9438446f;
				}
				else if ( m_Countries2[arg2].equals("英尺/秒") ) 
				{
					bb = 3.28084f;
				}
				// As with the source, this text, not bb, is what the click handler divides by.
				m_TextView6.setText(Float.toString(bb));
			}
			public void onNothingSelected(AdapterView<?> arg0) 
			{
			}
		});
		calculate.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				// An empty field gets the toast here, and text that is no number, such as a lone
				// "-" or ".", gets it from the catch below.
				try
				{
					if (factorOne.getText().length() == 0) 
					{
						Toast toast = Toast.makeText(Speed.this, "请输入数值", Toast.LENGTH_LONG);
				    toast.show();
					}
					else 
					{
						// Target factor over source factor. From 米/秒 (1) to 千米/时 (3.6) this is
						// 3.6, and an input of 10 then shows 结果是36.0.
						float ratio = Float.parseFloat(m_TextView6.getText().toString())/Float.parseFloat(m_TextView5.getText().toString());
						m_TextView3.setText(Float.toString(ratio));
						// Uses the same factors as the ratio, but multiplies the input before
						// dividing. Non-numeric text in either factor view also ends in the catch.
						float result = Float.parseFloat(factorOne.getText().toString()) * Float.parseFloat(m_TextView6.getText().toString()) / Float.parseFloat(m_TextView5.getText().toString());
						m_TextView7.setText("结果是" + Float.toString(result));
						Drawable background = getBaseContext().getResources().getDrawable(R.drawable.white);
		        m_TextView7.setBackgroundDrawable(background);
					}
				}
				catch (NumberFormatException e)
				{
					Toast.makeText(Speed.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	/**
	 * Back starts abc and finishes this activity. Every key returns false, reporting it as not
	 * handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{  
	    if (keyCode == KeyEvent.KEYCODE_BACK )
	    {  
	    	Intent intent = new Intent();
    	    intent.setClass(Speed.this, abc.class);
    		startActivity(intent);
    		Speed.this.finish();
	    } 
	    return false;
	} 
    @Override
	public void onResume() 
    {
		super.onResume();
		// Called after super; onPause mirrors this.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
