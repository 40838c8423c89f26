/*
 * Converts a typed mass between two units picked from two identical drop-down lists, and shows the
 * factor ratio and the result. Each list's selection handler maps the chosen label to a factor,
 * which is how many of that unit make one 千克 (factor 1). The handler writes that factor as text
 * into its own view. The calculate button later parses those texts back instead of reading the aa
 * and bb fields, so the displayed factors are the state the handlers share. Back returns to the
 * abc grid screen, and resume and pause are forwarded to MobclickAgent.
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

public class Weight extends Activity {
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
	 * Source factor, set by the first spinner. It is zero only until the first selection, because
	 * every label in the table has a non-zero entry.
	 */
	private float aa = 0;
	/**
	 * Target factor, kept the same way by the second spinner.
	 */
	private float bb = 0;
	private ArrayAdapter<String> adapter;
	private ArrayAdapter<String> adapter2;
	/**
	 * Source labels. The handler matches them by exact string, so each entry must equal one branch
	 * there, or the factor keeps its previous value.
	 */
	private static final String[] m_Countries = { "千克", "克", "石", "磅", "吨",
			"英厘", "盎司", "克拉", "斤", "公斤" };
	/**
	 * Target labels, which must match the second handler's branches entry for entry.
	 */
	private static final String[] m_Countries2 = { "千克", "克", "石", "磅", "吨",
			"英厘", "盎司", "克拉", "斤", "公斤" };

	@Override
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
		factorOne=(EditText) findViewById(R.id.factorOne);
		calculate=(Button) findViewById(R.id.calculate);
		m_TextView1.setText("质量换算");
		// 将可选内容与ArrayAdapter连接起来
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries);
		// 设置下拉列表的风格
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner.setPrompt("质量");
		// 将adapter 添加到m_Spinner中
		m_Spinner.setAdapter(adapter);
		// 添加事件Spinner事件监听
		m_Spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// Resets the displayed ratio to ? so that no ratio from an earlier pair sits
				// beside a new source unit. Only this list resets it.
				m_TextView2.setText("比值：1" + m_Countries[position] + "=");
				m_TextView3.setText("?");
				parent.setVisibility(View.VISIBLE);
				// Chained label comparisons. For example, picking 磅 sets aa to 2.20459, meaning
				// 2.20459 磅 per 千克. Both 千克 and 公斤 map to 1.
				if (m_Countries[position].equals("千克")) {
					aa = 1;
				} else if (m_Countries[position].equals("克")) {
					aa = (float) 1000;
				} else if (m_Countries[position].equals("石")) {
					aa = (float) 0.157;
				} else if (m_Countries[position].equals("磅")) {
					aa = (float) 2.20459;
				} else if (m_Countries[position].equals("吨")) {
					aa = (float) 0.001;
				} else if (m_Countries[position].equals("英厘")) {
					aa = (float) 15432;
				} else if (m_Countries[position].equals("盎司")) {
					aa = (float) 35.273;

				}else if (m_Countries[position].equals("克拉")) {
					aa = (float) 5000;

				}else if (m_Countries[position].equals("斤")) {
					aa = (float) 2;

				}else if (m_Countries[position].equals("公斤")) {
					aa = 1;

				}
				// Float.toString gives text that parses back to the same float, so the button
				// recovers aa exactly. For example, 0.001f shows as 0.001 and 15432f as 15432.0.
				m_TextView5.setText(Float.toString(aa));
				
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// 将可选内容与ArrayAdapter连接起来
		adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries2);
		// 设置下拉列表的风格
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner2.setPrompt("质量");
		// 将adapter2 添加到m_Spinner2中
		m_Spinner2.setAdapter(adapter2);
		// 添加事件Spinner事件监听
		m_Spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				m_TextView4.setText(m_Countries2[position]);
				parent.setVisibility(View.VISIBLE);
				if (m_Countries2[position].equals("千克")) {
					bb = 1;
				} else if (m_Countries2[position].equals("克")) {
					bb = (float) 1000;
				} else if (m_Countries2[position].equals("石")) {
					bb = (float) 0.157;
				} else if (m_Countries2[position].equals("磅")) {
					bb = (float) 2.20459;
				} else if (m_Countries2[position].equals("吨")) {
					bb = (float) 0.001;
				} else if (m_Countries2[position].equals("英厘")) {
					bb = (float) 15432;
				} else if (m_Countries2[position].equals("盎司")) {
					bb = (float) 35.273;

				}else if (m_Countries2[position].equals("克拉")) {
					bb = (float) 5000;

				}else if (m_Countries2[position].equals("斤")) {
					bb = (float) 2;

				}else if (m_Countries2[position].equals("公斤")) {
					bb = 1;

				}
				// The calculate button reads this text, not bb, as the target factor.
				m_TextView6.setText(Float.toString(bb));
				
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		calculate.setOnClickListener(new Button.OnClickListener(){

			@Override
			public void onClick(View src) {
				// An empty field gets the toast here, and text that is no number, such as a lone
				// "-" or ".", gets it from the catch below.
				try {
					if (factorOne.getText().length()==0) {
						Toast toast = Toast.makeText(Weight.this,
								"请输入数值", Toast.LENGTH_LONG);
						toast.show();
					
					} else {
					// The ratio is the target factor divided by the source factor, which is how
					// many target units make one source unit. For 磅 to 千克 it is 1 / 2.20459, about
					// 0.4536.
					float ratio = Float.parseFloat(m_TextView6.getText().toString())/Float.parseFloat(m_TextView5.getText().toString());
					m_TextView3.setText(Float.toString(ratio));
					// Multiplies before dividing. For 2 千克 to 克 this gives 2 * 1000 / 1 = 2000.0.
					// If either factor view does not yet hold a number, parseFloat throws and the
					// catch shows the same prompt.
					float result = Float.parseFloat(factorOne.getText().toString())*Float.parseFloat(m_TextView6.getText().toString())/Float.parseFloat(m_TextView5.getText().toString());
	                m_TextView7.setText("结果是"+Float.toString(result)); 
	                // The white background is set only on a successful calculation. The
	                // empty-input and parse-failure paths leave it unchanged.
	                Drawable background = getBaseContext().getResources().getDrawable( R.drawable.white);
	                m_TextView7.setBackgroundDrawable(background);
					}
				} catch (NumberFormatException e) {
					Toast.makeText(Weight.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}
			
		});

	}
	
	/**
	 * On Back, this starts the abc grid screen and finishes this one. abc finishes itself when it
	 * launches a converter, so it has to be started again here. Every key returns false, and the
	 * superclass handler is never called.
	 */
	@Override 
	public boolean onKeyDown(int keyCode,KeyEvent event) 
    { 
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			Intent intent = new Intent();
            intent.setClass(Weight.this, abc.class);
            startActivity(intent);
            finish(); 
		}
		return false; 
    } 
	
	@Override
	public void onResume() {
		super.onResume();
	    // MobclickAgent.onResume here pairs with MobclickAgent.onPause below, so each resume is
	    // matched by a pause.
	    MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	    MobclickAgent.onPause(this);
	}
}
