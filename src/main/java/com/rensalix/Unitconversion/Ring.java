/*
 * Converts an entered amount from one currency to another, using a rate fetched over HTTP. The two
 * spinners pick the source and target currencies, and their listeners write the matching
 * three-letter codes into m_TextView5 and m_TextView6. The button handler joins those codes as
 * "SRC|DST" and posts them from a worker thread. It parses the response body as the rate, then
 * goes back to the UI thread to show the rate and the amount times the rate. The back key opens
 * the abc activity and finishes this one, and resume and pause are passed to MobclickAgent.
 */
package com.rensalix.Unitconversion;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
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

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;

public class Ring extends Activity 
{
	/**
	 * Log tag for the URL failures that the click handler logs.
	 */
	private final String DEBUG_TAG = "Ring";
	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	private TextView m_TextView7;
	private TextView m_TextView8;
	private EditText factorOne;
	private Button calculate;
	private Spinner m_Spinner;
	private Spinner m_Spinner2;
	/**
	 * Source choices, in the order the first spinner shows them. The listener indexes this array
	 * with the spinner position, so the adapter and the lookups below rely on the same order. US
	 * dollar comes first, so it is the default source.
	 */
	private static final String[] m_Countries = { "美元", "人民币", "欧元", "英镑", "日元", "韩圆", "港币", "新台币","加拿大元","澳大利亚元","新西兰元","卢布","泰铢"};
	private ArrayAdapter<String> adapter;

	/**
	 * Target choices: the same currencies with renminbi and US dollar swapped, so the default pair
	 * is US dollar to renminbi.
	 */
	private static final String[] m_Countries2 = { "人民币", "美元", "欧元", "英镑", "日元", "韩圆", "港币", "新台币","加拿大元","澳大利亚元","新西兰元","卢布","泰铢"};
	private ArrayAdapter<String> adapter2;

	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		MobclickAgent.onError(this);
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
		factorOne = (EditText) findViewById(R.id.factorOne);
		calculate = (Button)findViewById(R.id.calculate);
		m_TextView1.setText("汇率换算");
		m_TextView8.setText("备注：\n如果显示网络异常，请检查网络设置。在无网络连接或在WAP接入下，程序无法获得数据，便无法显示。");
		// 将可选内容与ArrayAdapter连接起来
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, m_Countries);
		// 设置下拉列表的风格
		adapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// 将adapter 添加到spinner中
		m_Spinner.setPrompt("汇率");
		m_Spinner.setAdapter(adapter);
		// 添加事件Spinner事件监听
		m_Spinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() 
		{
			// arg2 is the selected position in m_Countries. The shown rate is reset to "?" because
			// it belonged to the previous source. Every entry of m_Countries has a branch below,
			// so m_TextView5 always ends up holding the code the request sends. An entry added
			// without a branch would leave the previous code in place.
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) 
			{
				m_TextView2.setText("中间价：1" + m_Countries[arg2] + "=");
				m_TextView3.setText("?");
				arg0.setVisibility(View.VISIBLE);
				if ( m_Countries[arg2].equals("人民币") ) 
				{
					m_TextView5.setText("CNY");
				}
				else if ( m_Countries[arg2].equals("美元") ) 
				{
					m_TextView5.setText("USD");
				}
				else if ( m_Countries[arg2].equals("港币") ) 
				{
					m_TextView5.setText("HKD");
				}
				else if ( m_Countries[arg2].equals("欧元") ) 
				{
					m_TextView5.setText("EUR");
				}
				else if ( m_Countries[arg2].equals("英镑") ) 
				{
					m_TextView5.setText("GBP");
				}
				else if ( m_Countries[arg2].equals("日元") ) 
				{
					m_TextView5.setText("JPY");
				}
				else if ( m_Countries[arg2].equals("新台币") ) 
				{
					m_TextView5.setText("TWD");
				}
				else if ( m_Countries[arg2].equals("泰铢") ) 
				{
					m_TextView5.setText("THB");
				}
				else if ( m_Countries[arg2].equals("加拿大元") ) 
				{
					m_TextView5.setText("CAD");
				}
				else if ( m_Countries[arg2].equals("澳大利亚元") ) 
				{
					m_TextView5.setText("AUD");
				}
				else if ( m_Countries[arg2].equals("新西兰元") ) 
				{
					m_TextView5.setText("NZD");
				}
				else if ( m_Countries[arg2].equals("卢布") ) 
				{
					m_TextView5.setText("RUB");
				}
				else if ( m_Countries[arg2].equals("韩圆") ) 
				{
					m_TextView5.setText("KRW");
				}
			}
			public void onNothingSelected(AdapterView<?> arg0) 
			{
			}
		});
		adapter2 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, m_Countries2);
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		m_Spinner2.setAdapter(adapter2);
		m_Spinner2.setPrompt("汇率");
		m_Spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
			// Unlike the source listener, this one leaves m_TextView3 untouched. It puts the
			// target name into m_TextView4 and its code into m_TextView6, which supplies the
			// second half of the request pair.
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2,long arg3) {
				m_TextView4.setText(m_Countries2[arg2]);
				arg0.setVisibility(View.VISIBLE);
				if ( m_Countries2[arg2].equals("人民币") ) 
				{
					m_TextView6.setText("CNY");
				}
				else if ( m_Countries2[arg2].equals("美元") ) 
				{
					m_TextView6.setText("USD");
				}
				else if ( m_Countries2[arg2].equals("港币") ) 
				{
					m_TextView6.setText("HKD");
				}
				else if ( m_Countries2[arg2].equals("欧元") ) 
				{
					m_TextView6.setText("EUR");
				}
				else if ( m_Countries2[arg2].equals("英镑") ) 
				{
					m_TextView6.setText("GBP");
				}
				else if ( m_Countries2[arg2].equals("日元") ) 
				{
					m_TextView6.setText("JPY");
				}
				else if ( m_Countries2[arg2].equals("新台币") ) 
				{
					m_TextView6.setText("TWD");
				}
				else if ( m_Countries2[arg2].equals("泰铢") ) 
				{
					m_TextView6.setText("THB");
				}
				else if ( m_Countries2[arg2].equals("加拿大元") ) 
				{
					m_TextView6.setText("CAD");
				}
				else if ( m_Countries2[arg2].equals("澳大利亚元") ) 
				{
					m_TextView6.setText("AUD");
				}
				else if ( m_Countries2[arg2].equals("新西兰元") ) 
				{
					m_TextView6.setText("NZD");
				}
				else if ( m_Countries2[arg2].equals("卢布") ) 
				{
					m_TextView6.setText("RUB");
				}
				else if ( m_Countries2[arg2].equals("韩圆") ) 
				{
					m_TextView6.setText("KRW");
				}
			}
			public void onNothingSelected(AdapterView<?> arg0) 
			{
			}
		});
		calculate.setOnClickListener(new View.OnClickListener() 
		{
			public void onClick(View v) 
			{
				// Clears the last rate and result first, so a failed attempt leaves no stale
				// figures on screen.
				m_TextView3.setText("?");
				m_TextView7.setText("");
				// An empty field, or text that is no number, gets the toast and sends nothing.
				if (factorOne.getText().length() == 0)
				{
					Toast toast = Toast.makeText(Ring.this, "请输入数值", Toast.LENGTH_LONG);
					toast.show();
				}
				else 
				{
					// Parsed on the main thread and captured as final for the worker's UI
					// runnable. A lone "-" or "." lands in the catch below.
					final float amount;
					try
					{
						amount = Float.parseFloat(factorOne.getText().toString());
					}
					catch (NumberFormatException e)
					{
						Toast.makeText(Ring.this, "请输入数值", Toast.LENGTH_LONG).show();
						return;
					}
					// Only the worker thread fills this, and only the runnable it posts afterwards
					// reads it.
					final StringBuilder resultData = new StringBuilder();
					URL url = null;
					try
					{
						url = new URL("http://api.rates.example/currency/?count=1");
					}
					catch (MalformedURLException e)
					{
						Log.e(DEBUG_TAG, "MalformedURLException");
					}
					if (url != null) 
					{
						// Android refuses network access on the main thread, so the request runs on
						// a thread of its own and hands its figures back to the main thread.
						final URL address = url;
						// Read on the main thread before the thread starts, because the views
						// belong to the UI thread. For example, US dollar to renminbi gives
						// "USD|CNY".
						final String pair = m_TextView5.getText().toString()+"|"+m_TextView6.getText().toString();
						new Thread()
						{
							public void run()
							{
								try 
								{
									HttpURLConnection urlConn = (HttpURLConnection) address.openConnection();
									// Output has to be enabled for the form body written below.
									urlConn.setDoOutput(true);
									urlConn.setDoInput(true);
									urlConn.setRequestMethod("POST");
									urlConn.setUseCaches(false);
									urlConn.setInstanceFollowRedirects(true);
									// These bounds limit the wait to 3 s for connecting plus 3 s per read.
									urlConn.setConnectTimeout(3000); //连接超时为3秒
									urlConn.setReadTimeout(3000); //读取超时为3秒
									urlConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
									urlConn.connect();
									DataOutputStream out = new DataOutputStream(urlConn.getOutputStream());
									// The bar is escaped, so "USD|CNY" is sent as
									// "exchange=USD%7CCNY".
									String content = "exchange=" + URLEncoder.encode(pair,"gb2312");
									// writeBytes keeps only the low byte of each char, which loses
									// nothing here because the encoded content is plain ASCII.
									out.writeBytes(content); 
									out.flush();
									out.close(); 
									BufferedReader reader = new BufferedReader(new InputStreamReader(urlConn.getInputStream()));
									String inputLine = null;
									// Lines are joined with no separator, so a body of several
									// lines becomes one string before it is parsed.
									while (((inputLine = reader.readLine()) != null)) 
									{
										resultData.append(inputLine);
									}
									reader.close();
									urlConn.disconnect();
									// Parsed before posting to the UI thread, so a non-numeric
									// body goes to the catch and no partial result appears.
									// parseFloat ignores surrounding whitespace.
									final float rate = Float.parseFloat(resultData.toString());
									runOnUiThread(new Runnable()
									{
										public void run()
										{
											// Shows the response text itself, not the parsed
											// float.
											m_TextView3.setText(resultData);
											// Multiplies the input by the rate just shown, e.g. input 100 with a
											// response of 0.5 shows 结果是50.0.
											float result = amount * rate;
											m_TextView7.setText("结果是" + Float.toString(result) );
											// The result view gets a white background once a
											// result is shown.
											Drawable background = getBaseContext().getResources().getDrawable(R.drawable.white);
							            	m_TextView7.setBackgroundDrawable(background);
										}
									});
								} 
								// A body that is no number, such as a gateway's page, counts as a
								// network failure.
								catch (IOException | NumberFormatException e) 
								{
									// This catch runs on the worker thread, so the toast is posted
									// to the UI thread.
									runOnUiThread(new Runnable()
									{
										public void run()
										{
											Toast toast = Toast.makeText(Ring.this, "网络异常, 请检查网络", Toast.LENGTH_LONG);
											toast.show();
										}
									});
								}
							}
						}.start();
					}
					else 
					{
						// Reached only if the constant URL above failed to parse.
						Log.e(DEBUG_TAG, "Url NULL");
					}
				}
			}
		});
	}
	/**
	 * Back starts abc and finishes this activity. Every key, Back included, returns false, which
	 * reports the key as not handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{  
	    if (keyCode == KeyEvent.KEYCODE_BACK )
	    {  
	    	Intent intent = new Intent();
		    intent.setClass(Ring.this, abc.class);
			startActivity(intent);
			Ring.this.finish();
	    } 
	    return false;  
	  
	}
    @Override
	public void onResume() 
    {
		super.onResume();
		// Called after super; onPause below mirrors this with MobclickAgent.onPause.
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
