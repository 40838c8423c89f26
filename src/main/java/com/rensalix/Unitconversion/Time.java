/*
 * Converts a time amount between two units chosen in two spinners. Each spinner's listener turns
 * its unit into a count of that unit per day, stores it in aa or bb and also writes it as text
 * into m_TextView5 or m_TextView6. The calculate handler reads the factors back from those two
 * views, not from the fields, so the views are the state it relies on. The answer is the input
 * times the target factor over the source factor, and the bare ratio is shown beside it. Back
 * opens abc and finishes this activity, and resume and pause go to MobclickAgent.
 */
package com.rensalix.Unitconversion;

import android.app.Activity;
import android.content.Intent;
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

public class Time extends Activity {
	private Spinner m_Spinner;
	private Spinner m_Spinner2;

	private ArrayAdapter<String> adapter;
	private ArrayAdapter<String> adapter2;

	/**
	 * Labels are both shown and matched by equals in the listeners, so a label changed here
	 * without changing its branch matches nothing and leaves the factor at its previous value.
	 */
	private static final String[] m_Countries = { "天(d)", "小时(h)", "分钟(m)", "秒(s)", "毫秒(ms)"};
	private static final String[] m_Countries2 = { "天(d)", "小时(h)", "分钟(m)", "秒(s)", "毫秒(ms)"};
	/**
	 * Units per day for the source (aa) and target (bb) spinner; both stay 0 until their spinner
	 * reports a selection.
	 */
	private float aa ,bb;

	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	private TextView m_TextView7;


	private EditText factorOne ;
	private Button calculate ;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exchange);

		m_TextView1 = (TextView)findViewById(R.id.TextView1);
		m_TextView2 = (TextView)findViewById(R.id.TextView2);
		m_TextView3 = (TextView)findViewById(R.id.TextView3);
		m_TextView4 = (TextView)findViewById(R.id.TextView4);
		m_TextView5 = (TextView)findViewById(R.id.TextView5);
		m_TextView6 = (TextView)findViewById(R.id.TextView6);
		m_TextView7 = (TextView)findViewById(R.id.TextView7);

		m_Spinner = (Spinner)findViewById(R.id.spinner1);
		m_Spinner2 = (Spinner)findViewById(R.id.spinner2);

		factorOne = (EditText)findViewById(R.id.factorOne);
		calculate = (Button)findViewById(R.id.calculate);


		m_TextView1.setText("时间换算");
		adapter = new ArrayAdapter<String>(Time.this,
		android.R.layout.simple_spinner_item, m_Countries);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner.setPrompt("时间");
		m_Spinner.setAdapter(adapter);
		m_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
				// Choosing a new source unit resets the ratio view to "?" until calculate runs
				// again.
				m_TextView2.setText("比值：" + "1" + m_Countries[position] + "=");
				m_TextView3.setText("?");
				parent.setVisibility(View.VISIBLE);
				if (m_Countries[position].equals("天(d)")) {
					aa = 1.0f;
				} else if (m_Countries[position].equals("小时(h)")) {
					aa = 24.0f;
				} else if (m_Countries[position].equals("分钟(m)")) {
					aa = 1440.0F;
				} else if (m_Countries[position].equals("秒(s)")) {
					// Seconds per day are 24 × 3600 = 86400; milliseconds multiply that by 1000 to
					// 86400000, which Float.toString writes as 8.64E7 and Float.parseFloat later
					// reads back.
					aa = 24.0F * 3600.0F;
				} else if (m_Countries[position].equals("毫秒(ms)")) {
					aa = 24.0F * 3600.0F * 1000.0F;
				} 
				m_TextView5.setText(Float.toString(aa));
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});    
		adapter2 = new ArrayAdapter<String>(Time.this,
		android.R.layout.simple_spinner_item, m_Countries2);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner2.setPrompt("时间");
		m_Spinner2.setAdapter(adapter2);
		m_Spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
			// The target label sits after the ratio view and completes the line shown by
			// m_TextView2 and m_TextView3.
			m_TextView4.setText(m_Countries2[position]);
				parent.setVisibility(View.VISIBLE);
				if (m_Countries2[position].equals("天(d)")) {
					bb = 1.0F;
				} else if (m_Countries2[position].equals("小时(h)")) {
					bb = 24.0F;
				} else if (m_Countries2[position].equals("分钟(m)")) {
					bb = 24.0F * 60;
				} else if (m_Countries2[position].equals("秒(s)")) {
					bb = 24.0F * 3600.0F;
				} else if (m_Countries2[position].equals("毫秒(ms)")) {
					bb = 24.0F * 3600.0F * 1000.0F;
				} 
				m_TextView6.setText(Float.toString(bb));
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		}); 


		calculate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					if(factorOne.getText().length() == 0){
						Toast toast = Toast.makeText(Time.this, "请输入数值", Toast.LENGTH_LONG);
						toast.show();
					}else{
						// Dividing the target's per-day count by the source's gives target units
						// per one source unit, e.g. hours (24) to minutes (1440) gives 60.0.
						float ratio = Float.parseFloat(m_TextView6.getText().toString())/Float.parseFloat(m_TextView5.getText().toString());
						m_TextView3.setText(Float.toString(ratio));

						// With 2 entered for hours to minutes: 2 × 1440 / 24 = 120.0.
						float result = Float.parseFloat(factorOne.getText().toString())*Float.parseFloat(m_TextView6.getText().toString())/Float.parseFloat(m_TextView5.getText().toString());
						m_TextView7.setText("结果是"+Float.toString(result));
						// The result view gets the white drawable only once a result has been
						// written.
						m_TextView7.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.drawable.white));
					}
				} catch (NumberFormatException e) {
					// Text that is no number, such as a lone "-" or ".", is refused like an empty field.
					Toast.makeText(Time.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Time.this,abc.class);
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
