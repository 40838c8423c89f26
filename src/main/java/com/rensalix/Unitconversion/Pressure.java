/*
 * Converts a pressure value between six units chosen in two spinners. Each spinner's selection
 * handler stores how many of its unit equal one standard atmosphere and writes that factor as text
 * into a view. The calculate button parses both factors back from those views, not from the
 * fields, so it uses whatever the latest selections wrote. It shows the ratio of the second factor
 * to the first and multiplies the entered amount by that ratio. Pressing back opens the abc
 * activity and closes this one, and resume and pause are reported to MobclickAgent.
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

public class Pressure extends Activity {
	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	private TextView m_TextView7;
	private Spinner m_Spinner;
	private Spinner m_Spinner2;
	private Button calculate;
	private EditText factorOne;
	/**
	 * Both lists hold the same six labels in the same order. A selected position indexes the
	 * matching list, and each label must match a branch in its listener's if chain or the factor
	 * keeps its previous value.
	 */
	private static final String m_Countries[] = { "帕斯卡", "标准大气压", "毫米汞柱",
			"毫米水柱", "公斤力/平方米", "公斤力/平方厘米" };
	private static final String m_Countries2[] = { "帕斯卡", "标准大气压", "毫米汞柱",
			"毫米水柱", "公斤力/平方米", "公斤力/平方厘米" };
	private ArrayAdapter<String> adapter;
	private ArrayAdapter<String> adapter2;
	/**
	 * Each factor is the amount of the chosen unit equal to one standard atmosphere, e.g. 101325
	 * for pascal and 760 for millimetres of mercury.
	 */
	private float firstUnitValue;
	private float secondUnitValue;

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
		factorOne = (EditText) findViewById(R.id.factorOne);
		calculate = (Button) findViewById(R.id.calculate);
		m_TextView1.setText("压强换算");
		adapter = new ArrayAdapter<String>(
				Pressure.this,
				android.R.layout.simple_spinner_item, m_Countries);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // 设置下拉列表风格
		m_Spinner.setPrompt("压强"); // 设置提示
		m_Spinner.setAdapter(adapter); // 设置适配器
		m_Spinner
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Starts the ratio line with the chosen unit and resets the answer to a
						// placeholder until calculate is pressed.
						m_TextView2.setText("比值：1" + m_Countries[arg2] + "=");
						m_TextView3.setText("?");
						arg0.setVisibility(View.VISIBLE);
						if (m_Countries[arg2].equals("帕斯卡")) {
							firstUnitValue = 101325;
						} else if (m_Countries[arg2].equals("标准大气压")) {
							firstUnitValue = 1;
						} else if (m_Countries[arg2].equals("毫米汞柱")) {
							firstUnitValue = 760;
						} else if (m_Countries[arg2].equals("毫米水柱")) {
							firstUnitValue = 10332.313f;
						} else if (m_Countries[arg2].equals("公斤力/平方米")) {
							firstUnitValue = 10332.275f;
						} else if (m_Countries[arg2].equals("公斤力/平方厘米")) {
							firstUnitValue = 1.0332274f;
						}
						// The factor is published as text, e.g. 760.0, because the calculate
						// handler parses it back from this view.
						m_TextView5.setText(Float.toString(firstUnitValue));

					}

					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});

		adapter2 = new ArrayAdapter<String>(
				Pressure.this,
				android.R.layout.simple_spinner_item, m_Countries2);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner2.setPrompt("压强");
		m_Spinner2.setAdapter(adapter2);
		m_Spinner2
				.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Shows the target unit's name after the ratio answer.
						m_TextView4.setText(m_Countries2[arg2]);
						arg0.setVisibility(View.VISIBLE);
						if (m_Countries2[arg2].equals("帕斯卡")) {
							secondUnitValue = 101325;
						} else if (m_Countries2[arg2].equals("标准大气压")) {
							secondUnitValue = 1;
						} else if (m_Countries2[arg2].equals("毫米汞柱")) {
							secondUnitValue = 760;
						} else if (m_Countries2[arg2].equals("毫米水柱")) {
							secondUnitValue = 10332.313f;
						} else if (m_Countries2[arg2].equals("公斤力/平方米")) {
							secondUnitValue = 10332.275f;
						} else if (m_Countries2[arg2].equals("公斤力/平方厘米")) {
							secondUnitValue = 1.0332274f;
						}
						// As with the first spinner, this text is the value the calculate handler
						// reads, not the field.
						m_TextView6.setText(Float.toString(secondUnitValue));
					}

					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});

		calculate.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View arg0) {
				try {
					if (factorOne.getText().length() == 0) {
						Toast toast = Toast.makeText(Pressure.this, "请输入数值",
								Toast.LENGTH_LONG);
						toast.show();
					} else {
						// Converting from the first unit to the second divides by the first factor
						// and multiplies by the second. From the atmosphere entry (1) to the
						// mercury entry (760) this gives 760 / 1 = 760, so 1 atmosphere = 760 mm
						// of mercury.
						float result = Float.parseFloat(m_TextView6.getText()
								.toString())
								/ Float.parseFloat(m_TextView5.getText().toString());
						m_TextView3.setText(Float.toString(result));
						// The same ratio is scaled by the input: entering 2 with those units gives
						// 2 * 760 / 1 = 1520.0.
						result = Float.parseFloat(factorOne.getText().toString())
								* Float.parseFloat(m_TextView6.getText().toString())
								/ Float.parseFloat(m_TextView5.getText().toString());
						m_TextView7.setText("结果是" + Float.toString(result));
						// The result view gets the white drawable only after a result has been
						// written.
						Drawable background = getBaseContext().getResources()
								.getDrawable(R.drawable.white);
						m_TextView7.setBackgroundDrawable(background);
					}
				} catch (NumberFormatException e) {
					// Text that is no number, such as a lone "-" or ".", is refused like an empty field.
					Toast.makeText(Pressure.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back replaces this screen with the abc activity rather than returning to whatever came
		// before. The finish call then removes this activity so it is not left on the stack.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Pressure.this, abc.class);
			startActivity(intent);
			finish();
		}
		return false;
	}
	
	public void onResume()
	{
		super.onResume();
		// These tracking calls follow the activity lifecycle, so each resume report is matched by
		// a pause report when the activity leaves the foreground.
		MobclickAgent.onResume(this);
	}
	
	public void onPause()
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}

}
