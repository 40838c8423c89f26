/*
 * Converts a typed energy value between two units chosen from two identical drop-down lists. Each
 * list's handler maps its label to the amount of that unit in one 千卡(大卡) (factor 1) and prints
 * that factor into its own text view. The calculate button parses both views back to compute the
 * ratio and the converted value. Back hands control to the abc grid screen, and the lifecycle
 * hooks report to MobclickAgent.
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

public class Work extends Activity {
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
	 * Source factor. It is 0 until the first spinner reports a selection, and after that it is one
	 * of the eight non-zero table values.
	 */
	private float aa = 0;
	private float bb = 0;
	private ArrayAdapter<String> adapter;
	private ArrayAdapter<String> adapter2;
	/**
	 * The first handler matches these entries by exact string, including the · and the
	 * parenthesised forms, so any edit here needs the same edit there.
	 */
	private static final String[] m_Countries = { "焦耳", "公斤·米", "米制马力·时", "英制马力·时", "千瓦·时",
			"千卡(大卡)", "英热单位", "英尺·磅" };
	/**
	 * Must list the same labels as the second handler's branches.
	 */
	private static final String[] m_Countries2 = { "焦耳", "公斤·米", "米制马力·时",
			"英制马力·时", "千瓦·时", "千卡(大卡)", "英热单位", "英尺·磅" };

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
		m_TextView1.setText("能量换算");
		// 将可选内容与ArrayAdapter连接起来
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries);
		// 设置下拉列表的风格
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner.setPrompt("能量");
		// 将adapter 添加到m_Spinner中
		m_Spinner.setAdapter(adapter);
		// 添加事件Spinner事件监听
		m_Spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// Shows, for example, 1焦耳= ahead of the ratio, and resets the ratio to ? until the
				// next calculation.
				m_TextView2.setText("比值：1" + m_Countries[position] + "=");
				m_TextView3.setText("?");
				parent.setVisibility(View.VISIBLE);
				if (m_Countries[position].equals("焦耳")) {
					// Each literal is cast to float and so rounded to the nearest float value. For
					// example, 焦耳 gives 4185.852 per 千卡(大卡), and 千卡(大卡) itself gives 1.
					aa = (float) 4185.852;
				} else if (m_Countries[position].equals("公斤·米")) {
					aa = (float) 426.95688;
				} else if (m_Countries[position].equals("米制马力·时")) {
					aa = (float) 0.001581;
				} else if (m_Countries[position].equals("英制马力·时")) {
					aa = (float) 0.0015592;
				} else if (m_Countries[position].equals("千瓦·时")) {
					aa = (float) 0.0011628;
				} else if (m_Countries[position].equals("千卡(大卡)")) {
					aa = 1;
				} else if (m_Countries[position].equals("英热单位")) {
					aa = (float) 3.9673505;

				} else if (m_Countries[position].equals("英尺·磅")) {
					aa = (float) 3087.4844;

				}
				// Stored as text because the button reads the source factor from this view, not
				// from aa.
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
		m_Spinner2.setPrompt("能量");
		// 将adapter2 添加到m_Spinner2中
		m_Spinner2.setAdapter(adapter2);
		// 添加事件Spinner事件监听
		m_Spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view, int position,
					long id) {
				// Only the unit name is shown here. The factor goes to m_TextView6 further down.
				m_TextView4.setText(m_Countries2[position]);
				parent.setVisibility(View.VISIBLE);
				if (m_Countries2[position].equals("焦耳")) {
					bb = (float) 4185.852;
				} else if (m_Countries2[position].equals("公斤·米")) {
					bb = (float) 426.95688;
				} else if (m_Countries2[position].equals("米制马力·时")) {
					bb = (float) 0.001581;
				} else if (m_Countries2[position].equals("英制马力·时")) {
					bb = (float) 0.0015592;
				} else if (m_Countries2[position].equals("千瓦·时")) {
					bb = (float) 0.0011628;
				} else if (m_Countries2[position].equals("千卡(大卡)")) {
					bb = 1;
				} else if (m_Countries2[position].equals("英热单位")) {
					bb = (float) 3.9673505;

				} else if (m_Countries2[position].equals("英尺·磅")) {
					bb = (float) 3087.4844;

				}
				// This text is the target factor that the button divides by the source factor.
				m_TextView6.setText(Float.toString(bb));

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		calculate.setOnClickListener(new Button.OnClickListener() {

			@Override
			public void onClick(View src) {
				// An empty field gets the toast here, and text that is no number, such as a lone
				// "-" or ".", gets it from the catch below.
				try {
					if (factorOne.getText().length() == 0) {
						Toast toast = Toast.makeText(Work.this, "请输入数值",
								Toast.LENGTH_LONG);
						toast.show();

					} else {
						// For example, 英热单位 to 千卡(大卡) gives 1 / 3.9673505, about 0.2521, which is
						// the amount of 千卡(大卡) in one 英热单位.
						float ratio = Float.parseFloat(m_TextView6.getText().toString())
								/ Float.parseFloat(m_TextView5.getText().toString());
						m_TextView3.setText(Float.toString(ratio));
						// For 2 千卡(大卡) to 焦耳 this is 2 * 4185.852 / 1, about 8371.7, shown after
						// 结果是. Float arithmetic keeps about seven significant digits. A factor
						// view that does not yet hold a number makes parseFloat throw, and the
						// catch then shows the prompt.
						float result = Float.parseFloat(factorOne.getText().toString())
								* Float.parseFloat(m_TextView6.getText().toString())
								/ Float.parseFloat(m_TextView5.getText().toString());
						m_TextView7.setText("结果是" + Float.toString(result));
						Drawable background = getBaseContext()
								.getResources()
								.getDrawable(R.drawable.white);
						// Runs only after both values are computed, so failed input keeps the old
						// background.
						m_TextView7.setBackgroundDrawable(background);
					}
				} catch (NumberFormatException e) {
					Toast.makeText(Work.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}

		});
	}

	/**
	 * Back starts abc again because abc finished itself on launching this screen. Every key
	 * returns false, and the superclass handler is never called.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Work.this, abc.class);
			startActivity(intent);
			finish();
		}
		return false;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	    // Paired with MobclickAgent.onPause below, so each resume has a matching pause.
	    MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	    MobclickAgent.onPause(this);
	}
}
