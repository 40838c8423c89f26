/*
 * Converts an amount between area units through a factor per unit. Each spinner listener maps its
 * label to how many of that unit make one 平方米 (the unit whose factor is 1). It writes the factor
 * as text to m_TextView5 for the source unit or m_TextView6 for the target unit. The calculate
 * button parses those texts, divides the target factor by the source factor to get the ratio, and
 * multiplies the entered amount by it. The screen reuses the R.layout.exchange layout of the
 * data-size screen, and Back returns to abc.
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

public class Erea extends Activity {
	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	private TextView m_TextView7;
	private Spinner m_Spinner;
	private Spinner m_Spinner2;
	private EditText factorOne;
	private Button calculate;

	/**
	 * Factors of the source and target units picked last. onClick reads their text copies in
	 * m_TextView5 and m_TextView6, not these fields.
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
		m_Spinner = (Spinner) findViewById(R.id.spinner1);
		m_Spinner2 = (Spinner) findViewById(R.id.spinner2);
		factorOne=(EditText)findViewById(R.id.factorOne);
		calculate=(Button)findViewById(R.id.calculate);
		/* 显示标题栏，设置spinner标签的内容 */
		m_TextView1.setText("面积换算");

		/* 将可选内容与ArrayAdapter连接起来 */
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries);
		/* 设置下拉列表的风格 */
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		/* 将adapter添加到spinner */
		m_Spinner.setPrompt("面积");
		m_Spinner.setAdapter(adapter);

		/* 设置监听 */
		m_Spinner
				.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// arg2 indexes m_Countries because the adapter wraps that array. The "?"
						// clears any earlier ratio.
						m_TextView2.setText("比值：1" + m_Countries[arg2] + "=");
						m_TextView3.setText("?");
						/* 将mySpinner 显示 */
						arg0.setVisibility(View.VISIBLE);
						
						// Each factor counts that unit in one 平方米, such as 0.0001 for 公顷, so a
						// factor below 1 marks a unit larger than 平方米.
						if(m_Countries[arg2].equals("平方千米"))
						{
							aa=0.000001f;
						}
						else if(m_Countries[arg2].equals("平方米"))
						{
							aa=1f;
						}
						else if(m_Countries[arg2].equals("公顷"))
						{
							aa=0.0001f;
						}
						else if(m_Countries[arg2].equals("公亩"))
						{
							aa=0.01f;
						}
						else if(m_Countries[arg2].equals("英亩"))
						{
							aa=0.0002471f;
						}
						else if(m_Countries[arg2].equals("平方英里"))
						{
							aa=0.0000003861f;
						}
						else if(m_Countries[arg2].equals("平方码"))
						{
							aa=1.19599f;
						}
						else if(m_Countries[arg2].equals("顷"))
						{
							aa=0.000015f;
						}
						else if(m_Countries[arg2].equals("亩"))
						{
							aa=0.0015f;
						}
						else if(m_Countries[arg2].equals("平方尺"))
						{
							aa=9f;
						}
						// Every entry of m_Countries has a branch above. The text written, such as
						// "1.0E-4" for 公顷, since Float.toString uses E notation for small values,
						// is what onClick parses.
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
		m_Spinner2.setPrompt("面积");
		m_Spinner2.setAdapter(adapter2);

		/* 设置监听 */
		m_Spinner2
				.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Only the unit name is shown; its factor goes to m_TextView6 below.
						m_TextView4.setText(m_Countries2[arg2]);
						/* 将mySpinner 显示 */
						arg0.setVisibility(View.VISIBLE);
						
						if(m_Countries2[arg2].equals("平方千米"))
						{
							bb=0.000001f;
						}
						else if(m_Countries2[arg2].equals("平方米"))
						{
							bb=1f;
						}
						else if(m_Countries2[arg2].equals("公顷"))
						{
							bb=0.0001f;
						}
						else if(m_Countries2[arg2].equals("公亩"))
						{
							bb=0.01f;
						}
						else if(m_Countries2[arg2].equals("英亩"))
						{
							bb=0.0002471f;
						}
						else if(m_Countries2[arg2].equals("平方英里"))
						{
							bb=0.0000003861f;
						}
						else if(m_Countries2[arg2].equals("平方码"))
						{
							bb=1.19599f;
						}
						else if(m_Countries2[arg2].equals("顷"))
						{
							bb=0.000015f;
						}
						else if(m_Countries2[arg2].equals("亩"))
						{
							bb=0.0015f;
						}
						else if(m_Countries2[arg2].equals("平方尺"))
						{
							bb=9f;
						}
						// Published as text for onClick, the same way as the source factor.
						m_TextView6.setText(Float.toString(bb));
					}

					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});
		/* 监听计算按钮 */
		calculate.setOnClickListener(new Button.OnClickListener(){

			public void onClick(View v) {
				// An empty field gets the toast directly. Text that is no number, or a factor
				// label that does not parse, lands in the catch.
				try
				{
					if(factorOne.getText().length()==0)
					{
						Toast toast = Toast.makeText(Erea.this, "请输入数值",
								Toast.LENGTH_LONG);
						toast.show();
					}
					else
					{
					// Target factor over source factor gives target units per one source unit. For
					// example, 公顷 (0.0001) to 平方米 (1) gives about 10000, subject to float
					// rounding.
					float ratio = Float.parseFloat(m_TextView6.getText().toString())/Float.parseFloat(""+m_TextView5.getText());
					m_TextView3.setText(Float.toString(ratio));
					// The amount times the same ratio, recomputed from the label texts. For
					// example, 500 from 公顷 to 平方米 gives about 5000000, printed by Float.toString,
					// which switches to E notation for very large or very small results.
					float result = Float.parseFloat(factorOne.getText().toString())*Float.parseFloat(m_TextView6.getText().toString()) /Float.parseFloat(""+m_TextView5.getText());
					m_TextView7.setText("结果是"+Float.toString(result));
					// Gives the result label the R.drawable.white background once a result is
					// shown.
					Drawable background =getBaseContext().getResources().getDrawable(R.drawable.white);
					m_TextView7.setBackgroundDrawable(background);	
					}
				}
				catch (NumberFormatException e)
				{
					// Text that is no number, such as a lone "-" or ".", is refused like an empty field.
					Toast.makeText(Erea.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
				return ;
			}
		});
	}
	/**
	 * Both spinners list the same ten units in the same order. The order sets each label's index,
	 * while its factor comes from the name match in the listeners.
	 */
	private static final String[] m_Countries = { "平方米", "平方千米", "公顷",
		"公亩", "英亩","平方英里","平方码","平方尺","顷","亩" };
	private static final String[] m_Countries2 = { "平方米", "平方千米", "公顷",
		"公亩", "英亩","平方英里","平方码","平方尺","顷","亩" };
	private ArrayAdapter<String> adapter;
	private ArrayAdapter<String> adapter2;

	/**
	 * Back opens abc and finishes this screen. false is returned for every key, so none is
	 * reported as handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Erea.this, abc.class);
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
