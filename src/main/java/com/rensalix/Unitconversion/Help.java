package com.rensalix.Unitconversion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import com.mobclick.android.MobclickAgent;

public class Help extends Activity {
	private TextView m_TextView1;
	private TextView m_TextView2;
	private TextView m_TextView3;
	private TextView m_TextView4;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
		m_TextView1 = (TextView) findViewById(R.id.TextView1);
		m_TextView2 = (TextView) findViewById(R.id.TextView2);
		m_TextView3 = (TextView) findViewById(R.id.TextView3);
		m_TextView4 = (TextView) findViewById(R.id.TextView4);
		m_TextView1.setText("单位换算器v3.4");
		m_TextView2
				.setText("该程序的版权属于作者，未经同意不得任何组织和个人以任何方式交易，复制，反编译。本软件仅供参考，作者不能保证软件信息的准确性，完整性，可靠性。亦不对因使用本软件而产生任何结果负责。若本软件侵犯任何组织或个人的利益，请通知本人删除。若有什么好的建议，也希望与作者取得联系。谢谢！");
		m_TextView3
				.setText("汇率换算，数据来源于花旗银行，点击换算需要极少量的网络流量，如果在wap接口下使用，会无法下载数据。");
		m_TextView4.setText("作者：张三\nQQ：10000000\n联系电话：00000000000\n电子邮箱：author@mail.example");

	}

	/**
	 * As on the conversion screens, Back starts abc and finishes this screen, and false is
	 * returned for every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.setClass(Help.this, abc.class);
			startActivity(intent);
			this.finish();
		}

		return false;
	}
	/**
	 * Resume and pause are reported to MobclickAgent as a pair, as on the other screens.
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
