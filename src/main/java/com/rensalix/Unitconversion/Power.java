/*
 * Converts a power value typed by the user between units. Two spinners pick the source and target
 * units, and each selection handler maps the unit name to a factor and stores it as text in
 * m_TextView5 or m_TextView6. The button handler parses those texts back, shows target ÷ source as
 * the ratio and input × target ÷ source as the result. Back opens abc and closes this screen.
 */
package com.rensalix.Unitconversion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mobclick.android.MobclickAgent;

public class Power extends Activity {
	
	private Spinner m_Spinner;
	private ArrayAdapter<String> adapter;

	private Spinner m_Spinner2;
	private ArrayAdapter<String> adapter2;
	
	private Button calculate;

	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	private TextView m_TextView7;
	
	/**
	 * Source and target factors, 0 until a selection handler runs; the calculation reads the
	 * displayed texts instead.
	 */
	private float unitValue1,unitValue2;

	private EditText factorOne;
	/**
	 * Names for the source spinner, indexed by spinner position; each needs a branch in the source
	 * handler's chain.
	 */
	private static final String[] m_Countries = {"瓦", "英制马力", "米制马力(匹)", "公斤·米/秒",
		"千卡/秒", "英尺·磅/秒", "焦耳/秒","牛顿·米/秒" };

	/**
	 * Names for the target spinner; each needs a branch in the target handler's chain.
	 */
	private static final String[] m_Countries2 = {"瓦", "英制马力", "米制马力(匹)", "公斤·米/秒",
		"千卡/秒", "英尺·磅/秒", "焦耳/秒","牛顿·米/秒" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange);

		// 获取创建的各对象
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
		calculate = (Button) findViewById(R.id.calculate);

		m_TextView1.setText("功率换算");

		// 将可选内容与ArrayAdapter连接并设置下拉框风格
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// 将adapter 添加到m_Spinner中
		m_Spinner.setPrompt("功率");
		m_Spinner.setAdapter(adapter);

		// 点击选中的事件
		m_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				m_TextView2.setText("比值：1" + m_Countries[arg2] + "=");
				// Clears the ratio, which no longer matches the new source unit.
				m_TextView3.setText("?");
				arg0.setVisibility(View.VISIBLE);
				// Factors are scaled so that 瓦, 焦耳/秒 and 牛顿·米/秒 all have 1000, so any two of them
				// convert at ratio 1.0; a name without a branch keeps the previous unitValue1.
				if(m_Countries[arg2].equals("瓦") )
					unitValue1 = (float) 1000;
				else if(m_Countries[arg2].equals("英制马力") )
					unitValue1 = (float) 1.341;
				else if(m_Countries[arg2].equals("米制马力(匹)") )
					unitValue1 = (float) 1.36;
				else if(m_Countries[arg2].equals("公斤·米/秒") )
					unitValue1 = (float) 102;
				else if(m_Countries[arg2].equals("千卡/秒") )
					unitValue1 = (float) 0.239;
				else if(m_Countries[arg2].equals("英尺·磅/秒") )
					unitValue1 = (float) 737.6;
				else if(m_Countries[arg2].equals("焦耳/秒") )
					unitValue1 = (float) 1000;
				else if(m_Countries[arg2].equals("牛顿·米/秒") )
					unitValue1 = (float) 1000;
				
				// Stored as text for the click handler to parse back with Float.parseFloat.
				m_TextView5.setText(Float.toString(unitValue1));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// 将可选内容与ArrayAdapter连接并设置下拉框风格
		adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries2);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		// 将adapter2 添加到m_Spinner2中
		m_Spinner2.setPrompt("功率");
		m_Spinner2.setAdapter(adapter2);

		// 点击选中的事件
		m_Spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				m_TextView4.setText(m_Countries2[arg2]);
				arg0.setVisibility(View.VISIBLE);
				// Same table as the source handler, filling unitValue2; both chains must agree on
				// each unit's factor.
				if(m_Countries2[arg2].equals("瓦") )
					unitValue2 = (float) 1000;
				else if(m_Countries2[arg2].equals("英制马力") )
					unitValue2 = (float) 1.341;
				else if(m_Countries2[arg2].equals("米制马力(匹)") )
					unitValue2 = (float) 1.36;
				else if(m_Countries2[arg2].equals("公斤·米/秒") )
					unitValue2 = (float) 102;
				else if(m_Countries2[arg2].equals("千卡/秒") )
					unitValue2 = (float) 0.239;
				else if(m_Countries2[arg2].equals("英尺·磅/秒") )
					unitValue2 = (float) 737.6;
				else if(m_Countries2[arg2].equals("焦耳/秒") )
					unitValue2 = (float) 1000;
				else if(m_Countries2[arg2].equals("牛顿·米/秒") )
					unitValue2 = (float) 1000;
				
				m_TextView6.setText(Float.toString(unitValue2));
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		// 为button添加点击事件，计算系数
		calculate.setOnClickListener(new Button.OnClickListener() {
			@Override 
			public void onClick(View v)
			{
				// An empty field gets the toast here, and text that is no number, such as a lone
				// "-" or ".", gets it from the catch below.
				try
				{
					if(factorOne.getText().length() == 0)
					{
						Toast toast = Toast.makeText(Power.this, "请输入数值", Toast.LENGTH_LONG);
				        toast.show();
					}
					else 
					{
						// Example: source 瓦 (1000.0) and target 英制马力 (1.341) give 1.341 / 1000 =
						// 0.001341.
						float ratio = Float.parseFloat(m_TextView6.getText().toString()) / Float.parseFloat(m_TextView5.getText().toString());
						m_TextView3.setText(Float.toString(ratio));
					
						// Evaluated left to right from the texts, not from ratio; input 746 with
						// the pair above gives 746 × 1.341 / 1000 ≈ 1.0004.
						float result = Float.parseFloat(factorOne.getText().toString()) * Float.parseFloat(m_TextView6.getText().toString()) / Float.parseFloat(m_TextView5.getText().toString());
						m_TextView7.setText("结果是"+Float.toString(result));
					
						Drawable background = getBaseContext().getResources()
								.getDrawable(R.drawable.white);
						// Gives the result view the white drawable once a result is shown.
						m_TextView7.setBackgroundDrawable(background);
					}
				}
				catch (NumberFormatException e)
				{
					// Also reached if the factor text in m_TextView5 or m_TextView6 does not parse
					// as a number.
					Toast.makeText(Power.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back starts abc and finishes this activity so this screen does not remain behind it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Power.this, abc.class);
			startActivity(intent);
			
			this.finish();
		}
		// False for every key, back included.
		return false;
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Paired with the MobclickAgent.onPause call below for each resume and pause of this
		// activity.
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
