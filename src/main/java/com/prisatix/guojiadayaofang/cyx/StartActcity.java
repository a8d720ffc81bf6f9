/*
 * Shows a title-less splash screen, then after two seconds opens MainActivity and closes itself.
 * ZeroImage fetches an ad list on a pooled background thread and appends each parsed element as an
 * ImageInfo to the shared Constant.imageInfoList. Empty, failed or unreachable results are sent as
 * message codes to handler1, which shows a toast on the main thread.
 */
package com.prisatix.guojiadayaofang.cyx;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.widget.Toast;

import com.garraren.baidumap.BaseInfoActivity;
import com.garraren.eneity.ImageInfo;
import com.garraren.http.HttpUrlGetData;
import com.garraren.http.MyThreadFactory;
import com.garraren.pub.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

public class StartActcity extends BaseInfoActivity {
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before setContentView, or Android throws an AndroidRuntimeException.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.start);

		// This Handler is created on the main thread, so the runnable runs on the UI thread once
		// 2000 ms have passed.
		new Handler().postDelayed(new Runnable() {
			public void run() {
				// If Back has finished the splash already, the main screen does not open.
				if (StartActcity.this.isFinishing()) return;
				Intent intent = new Intent(StartActcity.this, MainActivity.class);

				StartActcity.this.startActivity(intent);
				// Finishing keeps the splash out of the back stack, so Back from the main screen
				// does not return here.
				StartActcity.this.finish();
			}
		}, 2000);

	}

	public void ZeroImage() {
		MyThreadFactory.getInstance().execute(new Runnable() {
			public void run() {
				String httpurl = HttpUrlGetData.conntection.httpURL("guanggao/getguanggaolist.aspx?type=index");
				String httpResult = HttpUrlGetData.conntection.PostDataByUrl(httpurl, null);
				Log.e("httpResult===", httpResult + "");
				// PostDataByUrl answers "" when the request fails.
				if (!"".equals(httpResult)) {
					try {
						JSONObject jsonObject = new JSONObject(httpResult);
						int result = jsonObject.getInt("result");
						// Only a result of 0 is treated as success; any other value is reported as
						// 1003.
						if (result == 0) {
							JSONArray array = jsonObject.getJSONArray("elements");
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
									// Entries are added without clearing the list first.
									Constant.imageInfoList.add(imageInfo);
								}
							} else {
								handler1.sendEmptyMessage(1002);
							}
						} else {
							handler1.sendEmptyMessage(1003);
						}
					} catch (Exception e) {
						// A malformed body or a missing key makes getInt, getJSONArray or
						// getString throw, which is reported the same way as a non-zero result.
						handler1.sendEmptyMessage(1003);
					}
				} else {
					handler1.sendEmptyMessage(1004);
				}
			}
		});

	}

	// 1002: no content, 1003: fetch failed, 1004: network error
	Handler handler1 = new Handler() {

		@Override

		public void handleMessage(Message msg) {

			super.handleMessage(msg);

			// The null check covers the case where no dialog has been assigned.
			if (progressDialog != null) {

				progressDialog.cancel();

			}

			switch (msg.what) {

			case 1002:

				Toast.makeText(StartActcity.this, "无相关内容", Toast.LENGTH_SHORT).show();

				break;

			case 1003:

				Toast.makeText(StartActcity.this, "内容获取失败", Toast.LENGTH_SHORT).show();

				break;

			case 1004:

				Toast.makeText(StartActcity.this, "网络异常", Toast.LENGTH_SHORT).show();

				break;

			}

		}

	};

}
