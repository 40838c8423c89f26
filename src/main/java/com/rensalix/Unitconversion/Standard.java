/*
 * Shows fixed text about international standard units on the stardard layout, with two blocks
 * taken from string resources. Back opens abc and finishes this activity, and resume and pause go
 * to MobclickAgent.
 */
package com.rensalix.Unitconversion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;

public class Standard extends Activity 
{
	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;
	private TextView m_TextView5;
	private TextView m_TextView6;
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stardard);
		m_TextView1 = (TextView) findViewById(R.id.TextView1);
		m_TextView2 = (TextView) findViewById(R.id.TextView2);
		m_TextView3 = (TextView) findViewById(R.id.TextView3);
		m_TextView4 = (TextView) findViewById(R.id.TextView4);
		m_TextView5 = (TextView) findViewById(R.id.TextView5);
		m_TextView6 = (TextView) findViewById(R.id.TextView6);
		m_TextView1.setText("国际标准单位");
		m_TextView2.setText(R.string.message);
		m_TextView3.setText("国际单位制中具有专门名称的导出单位");
		m_TextView4.setText(R.string.message1);
		// Sets the last two views to empty text so nothing shows in them.
		m_TextView5.setText("");
		m_TextView6.setText("");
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
		    intent.setClass(Standard.this, abc.class);
			startActivity(intent);
			Standard.this.finish();
	    } 
	    return false;
	} 
	
    @Override
	public void onResume() 
    {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() 
	{
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
