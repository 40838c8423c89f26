/*
 * Converts a length typed by the user from one unit to another. Two spinners pick the source and
 * target units. Each selection handler maps the chosen name to a factor and writes it as text into
 * m_TextView5 (source) or m_TextView6 (target). The button handler parses those two texts back and
 * shows target ÷ source as the ratio in m_TextView3 and input × target ÷ source as the result in
 * m_TextView7. A factor is how many of that unit make up the unit whose factor is 1 (千米 and 公里),
 * so the quotient is how many target units equal one source unit.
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

// 利用Spinner实现长度单位的下拉选择功能
public class Length extends Activity {
	private Spinner m_Spinner;
	private ArrayAdapter<String> adapter;

	private Spinner m_Spinner2;
	private ArrayAdapter<String> adapter2;
	
	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	private TextView m_TextView7;

	private EditText factorOne;
	
	private Button calculate;
	
	/**
	 * Unit names for the source spinner; a spinner position indexes this array, and every name
	 * here needs a branch in the source handler's chain.
	 */
	private static final String[] m_Countries = { "米", "千米", "分米", "厘米", "毫米",
			"微米", "英尺", "英寸", "码", "英里", "海里" ,"英寻", "弗隆", "公里", "里", "丈", "尺", "寸", "分", "丝" };

	/**
	 * Unit names for the target spinner, indexed by its position the same way; every name needs a
	 * branch in the target handler's chain.
	 */
	private static final String[] m_Countries2 = { "米", "千米", "分米", "厘米", "毫米",
			"微米", "英尺", "英寸", "码", "英里", "海里" ,"英寻", "弗隆", "公里", "里", "丈", "尺", "寸", "分", "丝" };
	
	/**
	 * Factors of the chosen source and target units; both are 0 until a selection handler runs.
	 * The calculation reads the text of m_TextView5 and m_TextView6, not these fields.
	 */
	private float unitValue1,unitValue2;
	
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

		m_TextView1.setText("长度换算");

		// 将可选内容与ArrayAdapter连接并设置下拉框风格
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		// 将adapter 添加到m_Spinner中
		m_Spinner.setPrompt("长度");
		m_Spinner.setAdapter(adapter);
		
		// 点击选中的事件
		m_Spinner.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				m_TextView2.setText("比值：1" + m_Countries[arg2] + "=");
				// Clears the shown ratio, which belongs to the earlier source unit until the
				// button is pressed again.
				m_TextView3.setText("?");
				arg0.setVisibility(View.VISIBLE);
				// Finds the factor by string comparison; a name with no branch would leave
				// unitValue1 at its previous value. 米 at 1e3 against 千米 at 1.0 means one 千米 holds
				// 1000 米.
				if(m_Countries[arg2].equals("米") )
					unitValue1 = (float) 1e3;
				else if(m_Countries[arg2].equals("千米") )
					unitValue1 = (float) 1.0;
				else if(m_Countries[arg2].equals("分米") )
					unitValue1 = (float) 10e3;
				else if(m_Countries[arg2].equals("厘米") )
					unitValue1 = (float) 100e3;
				else if(m_Countries[arg2].equals("毫米") )
					unitValue1 = (float) 1e6;
				else if(m_Countries[arg2].equals("微米") )
					unitValue1 = (float) 1e9;
				else if(m_Countries[arg2].equals("海里") )
					unitValue1 = (float) 0.5399568;
				else if(m_Countries[arg2].equals("公里") )
					unitValue1 = (float) 1;
				else if(m_Countries[arg2].equals("英里") )
					unitValue1 = (float) 0.6213712;
				else if(m_Countries[arg2].equals("里") )
					unitValue1 = (float) 2;
				else if(m_Countries[arg2].equals("英尺") )
					unitValue1 = (float) 3280.83984;
				else if(m_Countries[arg2].equals("英寸") )
					unitValue1 = (float) 39370.078;
				else if(m_Countries[arg2].equals("码") )
					unitValue1 = (float) 1093.61328;
				else if(m_Countries[arg2].equals("英寻") )
					unitValue1 = (float) 546.80664;
				else if(m_Countries[arg2].equals("弗隆") )
					unitValue1 = (float) 4.9709697;
				else if(m_Countries[arg2].equals("丈") )
					unitValue1 = (float) 300;
				else if(m_Countries[arg2].equals("尺") )
					unitValue1 = (float) 3e3;
				else if(m_Countries[arg2].equals("寸") )
					unitValue1 = (float) 30e3;
				else if(m_Countries[arg2].equals("分") )
					unitValue1 = (float) 300e3;
				else if(m_Countries[arg2].equals("丝") )
					unitValue1 = (float) 1e8;
				
				// The factor is kept as text, e.g. 1e9 becomes "1.0E9", which Float.parseFloat in
				// the click handler accepts.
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
		
		// 将adapter2 添加到Spinner中
		m_Spinner2.setAdapter(adapter2);
		m_Spinner2.setPrompt("长度");

		// 点击选中的事件
		m_Spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int arg2, long arg3) {
				m_TextView4.setText(m_Countries2[arg2]);
				arg0.setVisibility(View.VISIBLE);
				// Same mapping as the source handler, filling unitValue2; both chains must give a
				// unit the same factor, or converting a unit to itself would not yield 1.
				if(m_Countries2[arg2].equals("米") )
					unitValue2 = (float) 1e3;
				else if(m_Countries2[arg2].equals("千米") )
					unitValue2 = (float) 1.0;
				else if(m_Countries2[arg2].equals("分米") )
					unitValue2 = (float) 10e3;
				else if(m_Countries2[arg2].equals("厘米") )
					unitValue2 = (float) 100e3;
				else if(m_Countries2[arg2].equals("毫米") )
					unitValue2 = (float) 1e6;
				else if(m_Countries2[arg2].equals("微米") )
					unitValue2 = (float) 1e9;
				else if(m_Countries2[arg2].equals("海里") )
					unitValue2 = (float) 0.5399568;
				else if(m_Countries2[arg2].equals("公里") )
					unitValue2 = (float) 1;
				else if(m_Countries2[arg2].equals("英里") )
					unitValue2 = (float) 0.6213712;
				else if(m_Countries2[arg2].equals("里") )
					unitValue2 = (float) 2;
				else if(m_Countries2[arg2].equals("英尺") )
					unitValue2 = (float) 3280.83984;
				else if(m_Countries2[arg2].equals("英寸") )
					unitValue2 = (float) 39370.078;
				else if(m_Countries2[arg2].equals("码") )
					unitValue2 = (float) 1093.61328;
				else if(m_Countries2[arg2].equals("英寻") )
					unitValue2 = (float) 546.80664;
				else if(m_Countries2[arg2].equals("弗隆") )
					unitValue2 = (float) 4.9709697;
				else if(m_Countries2[arg2].equals("丈") )
					unitValue2 = (float) 300;
				else if(m_Countries2[arg2].equals("尺") )
					unitValue2 = (float) 3e3;
				else if(m_Countries2[arg2].equals("寸") )
					unitValue2 = (float) 30e3;
				else if(m_Countries2[arg2].equals("分") )
					unitValue2 = (float) 300e3;
				else if(m_Countries2[arg2].equals("丝") )
					unitValue2 = (float) 1e8;
				
				// Written for the click handler to parse back, like m_TextView5.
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
						Toast toast = Toast.makeText(Length.this, "请输入数值", Toast.LENGTH_LONG);
				        toast.show();
					}
					else 
					{
						// Example: source 米 (1000.0) and target 厘米 (100000.0) give 100000 / 1000 =
						// 100.0, so one 米 shows as 100 厘米.
						float ratio = Float.parseFloat(m_TextView6.getText().toString()) / Float.parseFloat(m_TextView5.getText().toString());
						m_TextView3.setText(Float.toString(ratio));
					
						// Computed left to right from the parsed texts rather than from ratio, so
						// rounding can differ slightly from input × shown ratio; input 2.5 with
						// the pair above gives 2.5 × 100000 / 1000 = 250.0.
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
					Toast.makeText(Length.this, "请输入数值", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back opens abc and finishes this activity, so this screen does not stay behind it.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Length.this, abc.class);
			startActivity(intent);
			
			this.finish();
		}
		// False is returned for every key, the back key included.
		return false;
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// Paired with the MobclickAgent.onPause call below, so each resume of this activity is
		// matched by a pause.
		MobclickAgent.onResume(this);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
