/*
 * Shows the start screen: a grid of twelve conversion names, each opening its converter activity,
 * plus an options menu and a Back confirmation. The grid position of a tapped name picks the
 * activity, so the order of the list entries and the order of the click handler's branches must
 * stay in step. Launching a converter or a menu screen also finishes this activity, which is why
 * Weight and Work start it again on Back. onCreate also starts MobclickAgent update checking and
 * feedback reply notifications.
 */
package com.rensalix.Unitconversion;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.feedback.NotificationType;
import com.feedback.UMFeedbackService;
import com.mobclick.android.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class abc extends Activity {
	private List<GridInfo> list;
	private GridView gridview;
	private GridAdapter adapter;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// 集成友盟更新模块相关
		MobclickAgent.update(this);
		MobclickAgent.setUpdateOnlyWifi(false);
		// 开启友盟提醒模块
		UMFeedbackService.enableNewReplyNotification(this,
				NotificationType.NotificationBar);
		gridview = (GridView) findViewById(R.id.gridview);
		list = new ArrayList<GridInfo>();
		// Order matters. For example, 质量换算 is at index 3, and 3 + 1 == 4 selects Weight. 能量换算 at
		// index 6 selects Work.
		list.add(new GridInfo("长度换算"));
		list.add(new GridInfo("面积换算"));
		list.add(new GridInfo("体积换算"));
		list.add(new GridInfo("质量换算"));
		list.add(new GridInfo("压强换算"));
		list.add(new GridInfo("温度换算"));
		list.add(new GridInfo("能量换算"));
		list.add(new GridInfo("功率换算"));
		list.add(new GridInfo("速度换算"));
		list.add(new GridInfo("时间换算"));
		list.add(new GridInfo("数据换算"));
		list.add(new GridInfo("汇率换算"));
		adapter = new GridAdapter(this);
		adapter.setList(list);
		gridview.setAdapter(adapter);

		gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = new Intent();
				// Compares the 1-based position. A position with no branch leaves the intent
				// without a target class.
				if (position + 1 == 1) {
					intent.setClass(abc.this, Length.class);
				} else if (position + 1 == 2) {
					intent.setClass(abc.this, Erea.class);
				} else if (position + 1 == 3) {
					intent.setClass(abc.this, Volume.class);
				} else if (position + 1 == 4) {
					intent.setClass(abc.this, Weight.class);
				} else if (position + 1 == 5) {
					intent.setClass(abc.this, Pressure.class);
				} else if (position + 1 == 6) {
					intent.setClass(abc.this, Temperature.class);
				} else if (position + 1 == 7) {
					intent.setClass(abc.this, Work.class);
				} else if (position + 1 == 8) {
					intent.setClass(abc.this, Power.class);
				} else if (position + 1 == 9) {
					intent.setClass(abc.this, Speed.class);
				} else if (position + 1 == 10) {
					intent.setClass(abc.this, Time.class);
				} else if (position + 1 == 11) {
					intent.setClass(abc.this, Data.class);
				} else if (position + 1 == 12) {
					intent.setClass(abc.this, Ring.class);

				}

				startActivity(intent);
				// 结束此窗口，释放资源
				finish();
			}

		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 to 5 are what onOptionsItemSelected tests. The order argument gives the same
		// display order.
		menu.add(0, 1, 1, "国际标准单位").setIcon(R.drawable.icon1);
		menu.add(0, 2, 2, "帮助信息").setIcon(R.drawable.icon2);
		menu.add(0, 3, 3, "比价工具").setIcon(R.drawable.icon4);
		menu.add(0, 4, 4, "问题反馈").setIcon(R.drawable.icon5);
		menu.add(0, 5, 5, "退出程序").setIcon(R.drawable.icon3);
		return super.onCreateOptionsMenu(menu);

	}

	// 菜单响应事件
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids are tested out of numeric order. Id 4 opens feedback and stays on this screen, while
		// id 5 and any unknown id fall to the final else and finish.
		if (item.getItemId() == 1) {
			Intent intent = new Intent();
			intent.setClass(abc.this, Standard.class);
			startActivity(intent);
			finish();
		} else if (item.getItemId() == 2) {
			Intent intent = new Intent();
			intent.setClass(abc.this, Help.class);
			startActivity(intent);
			finish();
		} else if (item.getItemId() == 4) {
			// 打开友盟反馈模块反应问题
			UMFeedbackService.openUmengFeedbackSDK(abc.this);
		} else if (item.getItemId() == 3) {
			Intent intent = new Intent();
			intent.setClass(abc.this, pricecompare.class);
			startActivity(intent);
			finish();

		} else {
			finish();
		}

		return super.onOptionsItemSelected(item);
	}

	public void DisplayToast(String str) {
		Toast toast = Toast.makeText(this, str, Toast.LENGTH_SHORT);
		toast.show();
	}

	// 对BACK键监听
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back opens a confirmation instead of leaving at once. Only 确定 finishes the activity,
			// while 取消 runs an empty cancel() and the dialog closes with the screen still open.
			AlertDialog.Builder builder = new AlertDialog.Builder(abc.this)
					.setTitle("提醒").setIcon(R.drawable.icon).setMessage("您确定要离开 单位换算器？")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									abc.this.finish();
								}
							});
			builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					cancel();

				}

				private void cancel() {
				}
			}).show();
		}
		// Returns false for Back too, and the superclass handler is not called.
		return false;
	}
	
	@Override
	public void onResume() {
		super.onResume();
	    // Paired with MobclickAgent.onPause below, so every resume has a matching pause.
	    MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
	    MobclickAgent.onPause(this);
	}
}
