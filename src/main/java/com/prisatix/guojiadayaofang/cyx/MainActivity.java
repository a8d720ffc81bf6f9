/*
 * Hosts a four-tab main screen as an ActivityGroup: each tab has a button layout and a "selected"
 * layout, and choosing a tab shows only that tab's selected layout and loads the matching
 * ZeroActivity to ThreeActivity into branchs_container. onCreate publishes this group and the
 * container through PublicUtil statics and then opens the first tab. Three loaders fetch JSON
 * lists from the server on a MyThreadFactory thread and append the parsed entries to allnewsList
 * or to the Constant image lists. They post status codes 1002 to 1004 to handler1 or handler2,
 * which toast the failure on the UI thread. The Back key asks for confirmation before the process
 * is killed.
 */
package com.prisatix.guojiadayaofang.cyx;

import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garraren.eneity.AllNews;
import com.garraren.eneity.ImageInfo;
import com.garraren.help.PublicUtil;
import com.garraren.http.HttpUrlGetData;
import com.garraren.http.MyThreadFactory;
import com.garraren.pub.Constant;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each tab index from 0 to 3 lines up across the ZERO..THREE constants, the linear0N/linearReg0N
 * pairs and the activity classes Zero..Three.
 */
public class MainActivity extends ActivityGroup implements View.OnClickListener {

	/**
	 * ZERO to THREE are the case labels selectBranchType switches on to pick a tab.
	 */
	private static final int ZERO = 0;
	private static final int ONE = 1;
	private static final int TWO = 2;
	private static final int THREE = 3;
	private static final int FOUR = 4;
	private static final int FIVE = 5;

	/**
	 * gainNews fills this list from a worker thread. Entries accumulate, so calling gainNews twice
	 * appends every board a second time instead of replacing the list.
	 */
	public ArrayList<AllNews> allnewsList = new ArrayList<AllNews>();
	
	/**
	 * Both handlers cancel this dialog whenever a status code arrives, and they skip the cancel
	 * while it is null.
	 */
	ProgressDialog progressDialog;
	LinearLayout branchs_container; // 界面布局

	LinearLayout linear00; // 第一个标签按钮布局
	LinearLayout linearReg00; // 第一个标签选中布局

	LinearLayout linear01; // 第二个标签按钮布局
	LinearLayout linearReg01; // 第二个标签选中布局

	LinearLayout linear02; // 第三个标签按钮布局
	LinearLayout linearReg02; // 第三个标签选中布局

	LinearLayout linear03; // 第四个标签按钮布局
	LinearLayout linearReg03; // 第四个标签选中布局

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// This call must come before setContentView, because Android rejects window features
		// requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main);

		linear00 = (LinearLayout) findViewById(R.id.linear00);
		linear01 = (LinearLayout) findViewById(R.id.linear01);
		linear02 = (LinearLayout) findViewById(R.id.linear02);
		linear03 = (LinearLayout) findViewById(R.id.linear03);
		// The button layout and the selected layout of every tab both route to onClick, so a tap
		// works whichever of the pair is currently visible.
		linear00.setOnClickListener(this);
		linear01.setOnClickListener(this);
		linear02.setOnClickListener(this);
		linear03.setOnClickListener(this);
		linearReg00 = (LinearLayout) findViewById(R.id.linearReg00);
		linearReg01 = (LinearLayout) findViewById(R.id.linearReg01);
		linearReg02 = (LinearLayout) findViewById(R.id.linearReg02);
		linearReg03 = (LinearLayout) findViewById(R.id.linearReg03);
		linearReg00.setOnClickListener(this);
		linearReg01.setOnClickListener(this);
		linearReg02.setOnClickListener(this);
		linearReg03.setOnClickListener(this);

		branchs_container = (LinearLayout) findViewById(R.id.branchs_container);

		// 设置全局的ActivityGroup的指向
		PublicUtil.ACTIVITYGROUP = this;
		// 设置全局的填充LinearLayout的指向
		PublicUtil.Main_content = branchs_container;
		// 设定一个默认的Activity启动

        
        linearReg00.setVisibility(View.VISIBLE);
        // Exactly one selected layout is visible at a time. The first tab starts selected to match
        // the ZeroActivity opened below.
        linearReg01.setVisibility(View.GONE);
        linearReg02.setVisibility(View.GONE);
        linearReg03.setVisibility(View.GONE);
        // This first tab is opened through PublicUtil.jumpActivity after both globals above are
        // assigned, not through selectBranchType, so Constant.searchNum is not set here.
        PublicUtil.jumpActivity(new Intent(MainActivity.this, ZeroActivity.class));

	}
	/**
	 * 加载新闻栏目
	 */
	public void gainNews() {
		// The request and the parsing run off the UI thread. Only status codes come back, through
		// handler1, because the toasts need the UI thread's looper.
		MyThreadFactory.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String url = HttpUrlGetData.conntection
						.httpURL("info/getNewsBoard.aspx");
				String httpResult = HttpUrlGetData.conntection.PostDataByUrl(
						url, null);
				Log.e("httpResult===", "" + httpResult);
				// An empty response string counts as a network failure and sends 1004. JSON parse
				// errors and missing keys fall into the catch, which sends 1003.
				if (!"".equals(httpResult)) {
					try {
						JSONObject jsonObject = new JSONObject(httpResult);
						int result = jsonObject.getInt("result");
						// A result of 0 means success. Any other value, for example 1, is reported
						// as 1003, the same code as a parse error.
						if (result == 0) {
							JSONArray array = jsonObject
									.getJSONArray("elements");
							int arrayCount = array.length();
							// An empty elements array sends 1002. A non-empty one adds one AllNews
							// per element and sends no message, so a successful load makes no
							// sound.
							if (arrayCount > 0) {
								for (int i = 0; i < arrayCount; i++) {
									// If element 2 of 3 lacks boardName, getString throws. Element
									// 1 stays in allnewsList and the catch sends 1003.
									JSONObject json = array.getJSONObject(i);
									AllNews allNews = new AllNews();
									allNews.setBoardId(json.getString("boardId"));
									allNews.setBoardName(json.getString("boardName"));
									allnewsList.add(allNews);
								}
							} else {
								handler1.sendEmptyMessage(1002);
							}
						} else {
							handler1.sendEmptyMessage(1003);
						}
					} catch (Exception e) {
						handler1.sendEmptyMessage(1003);
					}
				} else {
					handler1.sendEmptyMessage(1004);
				}
			}
		});
	}
	/**
	 * 加载新闻页广告图片
	 */
	public void OneImage() {
		// Follows the same flow as gainNews, but for the type=news ads. It fills
		// Constant.newimageInfoList and reports through handler2 instead of handler1.
		MyThreadFactory.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				 
				String url = HttpUrlGetData.conntection.httpURL("guanggao/getguanggaolist.aspx?type=news");
				String httpResult = HttpUrlGetData.conntection.PostDataByUrl(
						url, null);
				Log.e("httpResult===", "" + httpResult);
				if (!"".equals(httpResult)) {
					try {
						JSONObject jsonObject = new JSONObject(httpResult);
						int result = jsonObject.getInt("result");
						if (result == 0) {
							JSONArray array = jsonObject
									.getJSONArray("elements");
							int arrayCount = array.length();
							if (arrayCount > 0) {
								for (int i = 0; i < arrayCount; i++) {
									JSONObject json = array.getJSONObject(i);
									ImageInfo imageInfo = new ImageInfo();
									imageInfo.setGg_id(json.getString("gg_id"));
									imageInfo.setGg_img(json.getString("gg_img"));
									imageInfo.setGg_s_img(json.getString("gg_s_img"));
									imageInfo.setGg_tip(json.getString("gg_tip"));
									imageInfo.setGg_url(json.getString("gg_url"));
									// Appends to a shared static list, so repeated calls add
									// duplicates. The size printed below also counts entries from
									// earlier loads.
									Constant.newimageInfoList.add(imageInfo);
								}
								System.out.println(">>>>>>>>>>>>>"+Constant.newimageInfoList.size());
							} else {
								handler2.sendEmptyMessage(1002);
							}
						} else {
							handler2.sendEmptyMessage(1003);
						}
					} catch (Exception e) {
						handler2.sendEmptyMessage(1003);
					}
				} else {
					handler2.sendEmptyMessage(1004);
				}
			}
		});
	}
	/**
	 * 加载首页广告图片
	 */
	public void ZeroImage() {
		// Home-page ads (type=index) go to Constant.imageInfoList. Unlike OneImage, this method
		// reports through handler1, the same handler gainNews uses.
		MyThreadFactory.getInstance().execute(new Runnable() {
			@Override
			public void run() {
				String url = HttpUrlGetData.conntection
						.httpURL("guanggao/getguanggaolist.aspx?type=index");
				String httpResult = HttpUrlGetData.conntection.PostDataByUrl(
						url, null);
				Log.e("httpResult===", "" + httpResult);
				if (!"".equals(httpResult)) {
					try {
						JSONObject jsonObject = new JSONObject(httpResult);
						int result = jsonObject.getInt("result");
						if (result == 0) {
							JSONArray array = jsonObject
									.getJSONArray("elements");
							int arrayCount = array.length();
							if (arrayCount > 0) {
								for (int i = 0; i < arrayCount; i++) {
									JSONObject json = array.getJSONObject(i);
									ImageInfo imageInfo = new ImageInfo();
									imageInfo.setGg_id(json.getString("gg_id"));
									imageInfo.setGg_img(json.getString("gg_img"));
									imageInfo.setGg_s_img(json.getString("gg_s_img"));
									imageInfo.setGg_tip(json.getString("gg_tip"));
									imageInfo.setGg_url(json.getString("gg_url"));
									Constant.imageInfoList.add(imageInfo);
								}
							} else {
								handler1.sendEmptyMessage(1002);
							}
						} else {
							handler1.sendEmptyMessage(1003);
						}
					} catch (Exception e) {
						handler1.sendEmptyMessage(1003);
					}
				} else {
					handler1.sendEmptyMessage(1004);
				}
			}
		});
	}
	/**
	 * Cancels any progress dialog, then toasts 1002 as no content, 1003 as fetch failed and 1004
	 * as network error. Any other code only cancels the dialog. Because it is created as a field
	 * during construction, it is bound to the UI thread's looper, so messages posted from worker
	 * threads are handled there.
	 */
	Handler handler2 = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (progressDialog != null) {
				progressDialog.cancel();
			}
			switch (msg.what) {
			case 1002:
				Toast.makeText(MainActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
				break;
			case 1003:
				Toast.makeText(MainActivity.this, "内容获取失败", Toast.LENGTH_SHORT).show();
				break;
			case 1004:
				Toast.makeText(MainActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
		}
	};
	
	/**
	 * Handles codes exactly like handler2, but receives the codes from gainNews and ZeroImage.
	 */
	Handler handler1 = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (progressDialog != null) {
				progressDialog.cancel();
			}
			switch (msg.what) {
			case 1002:
				Toast.makeText(MainActivity.this, "无相关内容", Toast.LENGTH_SHORT).show();
				break;
			case 1003:
				Toast.makeText(MainActivity.this, "内容获取失败", Toast.LENGTH_SHORT).show();
				break;
			case 1004:
				Toast.makeText(MainActivity.this, "网络异常", Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
		}
	};

	/**
	 * 此函数可将入参的界面展示出来
	 * 
	 * @param branchType
	 */
	public void selectBranchType(int branchType) {
		Intent intent = null;
		switch (branchType) {

		case ZERO:
			// Records the selected tab index, for example 2 for TwoActivity. Only this method
			// updates Constant.searchNum; onClick leaves it unchanged.
			Constant.searchNum = 0;
            linearReg00.setVisibility(View.VISIBLE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.GONE);
			intent = new Intent(MainActivity.this, ZeroActivity.class);
			break;
		case ONE:
			Constant.searchNum = 1;
            linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.VISIBLE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.GONE);
			intent = new Intent(MainActivity.this, OneActivity.class);
			break;
		case TWO:
			Constant.searchNum = 2;
            linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.VISIBLE);
            linearReg03.setVisibility(View.GONE);
			intent = new Intent(MainActivity.this, TwoActivity.class);
			break;
		case THREE:
			Constant.searchNum = 3;
            linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.VISIBLE);
			intent = new Intent(MainActivity.this, ThreeActivity.class);
			break;

		default:
			break;
		}

		// Clearing first keeps exactly one embedded window in the container. Without it, each
		// switch would stack another decor view after the previous one. Every tab is started under
		// the single id "subActivity" with FLAG_ACTIVITY_CLEAR_TOP.
		branchs_container.removeAllViews(); // 先移除之前的
		// 清除目标Activity之上的Activity
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// 添加Activity，设置一个标志号，并且获取此Activity的Window
		Window subActivity = getLocalActivityManager().startActivity(
				"subActivity", intent);
		// 获取该Activity的顶层View。
		View view = subActivity.getDecorView();
		// 添加到Content
		branchs_container.addView(view, LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);

	}

	@Override
	public void onClick(View v) {
		// A tab's button layout and its selected layout lead to identical branches. These paths
		// jump through PublicUtil.jumpActivity and leave Constant.searchNum as it was, unlike
		// selectBranchType.
		switch (v.getId()) {
		case R.id.linear00:
			linearReg00.setVisibility(View.VISIBLE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.GONE);
            PublicUtil.jumpActivity(new Intent(MainActivity.this, ZeroActivity.class));
			break;
		case R.id.linearReg00:
			linearReg00.setVisibility(View.VISIBLE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.GONE);
            PublicUtil.jumpActivity(new Intent(MainActivity.this, ZeroActivity.class));
			break;
		case R.id.linear01:
            linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.VISIBLE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.GONE);
            PublicUtil.jumpActivity(new Intent(MainActivity.this, OneActivity.class));
			break;
		case R.id.linearReg01:
			linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.VISIBLE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.GONE);
            PublicUtil.jumpActivity(new Intent(MainActivity.this, OneActivity.class));
			break;
		case R.id.linear02:
			linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.VISIBLE);
            linearReg03.setVisibility(View.GONE);
            PublicUtil.jumpActivity(new Intent(MainActivity.this, TwoActivity.class));
			break;
		case R.id.linearReg02:
			linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.VISIBLE);
            linearReg03.setVisibility(View.GONE);
            PublicUtil.jumpActivity(new Intent(MainActivity.this, TwoActivity.class));
			break;
		case R.id.linear03:
			linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.VISIBLE);
            PublicUtil.jumpActivity(new Intent(MainActivity.this, ThreeActivity.class));
			break;
		case R.id.linearReg03:
			linearReg00.setVisibility(View.GONE);
            linearReg01.setVisibility(View.GONE);
            linearReg02.setVisibility(View.GONE);
            linearReg03.setVisibility(View.VISIBLE);
            PublicUtil.jumpActivity(new Intent(MainActivity.this, ThreeActivity.class));
			break;

		default:
			break;
		}
	}
	 /**
     * 使用back键响应方法
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the release of Back is intercepted. The press still goes to super, while the
        // release shows dialog 11 and is consumed by returning true, so the default Back handling
        // never sees it. Other keys pass through unchanged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {
    		// showDialog builds dialog 11 through onCreateDialog on first use and reuses that
    		// managed instance afterwards.
    		showDialog(11);
        }else{
            return super.dispatchKeyEvent(event);
        }
        return true;
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog = null;
        // Only id 11 produces a dialog; any other id returns null.
        switch (id){
	    	case 11:
	    		dialog = new AlertDialog.Builder(MainActivity.this)
	    		.setMessage("是否退出程序?")
	    		.setTitle("示例商店")
	    		.setPositiveButton("确定", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int whichButton) {
	    				dialog.dismiss();
	    				// Confirming kills this app's own process immediately, which ends every
	    				// activity embedded in this group along with it.
	    				android.os.Process.killProcess(android.os.Process.myPid());
	    				   finish();
	    			}
	    		})
	    		.setNegativeButton("取消", new DialogInterface.OnClickListener() {
	    			public void onClick(DialogInterface dialog, int which) {
	    				dialog.dismiss();
	    			}
	    		}).create();
	    		break;
        }
        return dialog;
    }

}
