/*
 * Converts a volume between two units chosen in two spinners, following the same pattern as the
 * time converter. Each spinner's choice becomes a count of that unit per cubic metre, held in aa
 * or bb and written as text to m_TextView5 or m_TextView6. The calculate handler parses those two
 * texts, shows their quotient as the ratio and multiplies the typed amount by it for the result.
 * Empty or unparseable input only raises a toast. Back opens abc and finishes this activity, and
 * resume and pause are reported to MobclickAgent.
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

public class Volume extends Activity {
	private Spinner m_Spinner;
	private Spinner m_Spinner2;

	private ArrayAdapter<String> adapter;
	private ArrayAdapter<String> adapter2;

	/**
	 * Both lists must keep the same spelling as the equals branches; a label that no branch
	 * matches keeps the factor from the previous choice.
	 */
	private static final String[] m_Countries = { "立方米", "立方分米", "立方厘米", "立方毫米",
			"升", "分升", "公石", "立方英尺", "立方英寸", "立方码", "亩英尺",  "英制加仑", "美制加仑"};
	private static final String[] m_Countries2 = { "立方米", "立方分米", "立方厘米", "立方毫米",
		"升", "分升", "公石", "立方英尺", "立方英寸", "立方码", "亩英尺",  "英制加仑", "美制加仑"};
	/**
	 * Amount of the source (aa) and target (bb) unit in one cubic metre; each is 0 until its
	 * spinner reports a selection.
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


		m_TextView1.setText("体积换算");
		adapter = new ArrayAdapter<String>(Volume.this,
		android.R.layout.simple_spinner_item, m_Countries);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner.setPrompt("体积");
		m_Spinner.setAdapter(adapter);
		m_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
				m_TextView2.setText("比值：" + "1" + m_Countries[position] + "=");
				m_TextView3.setText("?");
				parent.setVisibility(View.VISIBLE);
				if (m_Countries[position].equals("立方米")) {
					aa = 1.0f;
				} else if (m_Countries[position].equals("立方分米")) {
					// Two labels share the factor 1000, so converting between them always gives a
					// ratio of 1.0.
					aa = 1000.0f;
				} else if (m_Countries[position].equals("立方厘米")) {
					aa = 1000000.0F;
				} else if (m_Countries[position].equals("立方毫米")) {
					// 1e9 prints as 1.0E9 in m_TextView5; Float.parseFloat accepts that notation,
					// so the round trip through the view keeps the value.
					aa = 1000000000.0F;
				} else if (m_Countries[position].equals("升")) {
					aa = 1000.0f;
				} else if (m_Countries[position].equals("分升")) {
					aa = 10000.0F;
				} else if (m_Countries[position].equals("公石")) {
					aa = 10.0F;
				} else if (m_Countries[position].equals("立方英尺")) {
					aa = 35.314724F;
				} else if (m_Countries[position].equals("立方英寸")) {
					aa = 61023.844F;
				} else if (m_Countries[position].equals("立方码")) {
					aa = 1.3079528F;
				} else if (m_Countries[position].equals("亩英尺")) {
					// This factor is below one, so Float.toString shows it as 8.10713E-4, and
					// converting from this unit to cubic metres gives a ratio of about 1 /
					// 0.000810713 ≈ 1233.5.
					aa = 0.000810713F;
				} else if (m_Countries[position].equals("英制加仑")) {
					aa = 219.96916F;
				} else if (m_Countries[position].equals("美制加仑")) {
					aa = 264.17206F;
				} 
				m_TextView5.setText(Float.toString(aa));
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});    
		adapter2 = new ArrayAdapter<String>(Volume.this,
		android.R.layout.simple_spinner_item, m_Countries2);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner2.setPrompt("体积");
		m_Spinner2.setAdapter(adapter2);
		m_Spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view,
			int position, long id) {
			// The target label completes the "1 <source> = ? <target>" line.
			m_TextView4.setText(m_Countries2[position]);
				parent.setVisibility(View.VISIBLE);
				if (m_Countries2[position].equals("立方米")) {
					bb = 1.0f;
				} else if (m_Countries2[position].equals("立方分米")) {
					bb = 1000.0f;
				} else if (m_Countries2[position].equals("立方厘米")) {
					bb = 1000000.0F;
				} else if (m_Countries2[position].equals("立方毫米")) {
					bb = 1000000000.0F;
				} else if (m_Countries2[position].equals("升")) {
					bb = 1000.0f;
				} else if (m_Countries2[position].equals("分升")) {
					bb = 10000.0F;
				} else if (m_Countries2[position].equals("公石")) {
					bb = 10.0F;
				} else if (m_Countries2[position].equals("立方英尺")) {
					bb = 35.314724F;
				} else if (m_Countries2[position].equals("立方英寸")) {
					bb = 61023.844F;
				} else if (m_Countries2[position].equals("立方码")) {
					bb = 1.3079528F;
				} else if (m_Countries2[position].equals("亩英尺")) {
					bb = 0.000810713F;
				} else if (m_Countries2[position].equals("英制加仑")) {
					bb = 219.96916F;
				} else if (m_Countries2[position].equals("美制加仑")) {
					bb = 264.17206F;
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
						Toast toast = Toast.makeText(Volume.this, "请输入数值", Toast.LENGTH_LONG);
						toast.show();
					}else{
						// Example: source 升 (1000) and target 立方厘米 (1000000) give 1000000 / 1000 =
						// 1000.0.
						float ratio = Float.parseFloat(m_TextView6.getText().toString())/Float.parseFloat(m_TextView5.getText().toString());
						m_TextView3.setText(Float.toString(ratio));

						// With 2.5 entered for that pair: 2.5 × 1000000 / 1000 = 2500.0, since the
						// input is multiplied by the target factor before the division.
						float result = Float.parseFloat(factorOne.getText().toString())*Float.parseFloat(m_TextView6.getText().toString())/Float.parseFloat(m_TextView5.getText().toString());
						m_TextView7.setText("结果是"+Float.toString(result));
						// Only a successful calculation sets the white background; refused input
						// leaves the view unchanged.
						m_TextView7.setBackgroundDrawable(getBaseContext().getResources().getDrawable(R.drawable.white));
					}
				} catch (NumberFormatException e) {
					// Text that is no number, such as a lone "-" or ".", is refused like an empty field.
					Toast.makeText(Volume.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	/**
	 * Every key returns false here, the back key included after abc is started.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Volume.this,abc.class);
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
