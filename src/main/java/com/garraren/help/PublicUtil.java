/*
 * Swaps child activities inside one ActivityGroup's container through static state, so
 * Main_content and ACTIVITYGROUP must be assigned before jumpActivity or finishActivity is called.
 */
package com.garraren.help;

import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.prisatix.guojiadayaofang.cyx.R;

public class PublicUtil {


	public static boolean Isphoto=false; 
	public static LinearLayout Main_content;  
	public static ActivityGroup ACTIVITYGROUP;  
	
	/** ACTIVITYGROUP是一个类的实例  跳转其他activity **/  
	public static void jumpActivity(Intent intent) {  
		// Clearing first leaves only the new activity's view in the container.
		Main_content.removeAllViews();  
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		// Every jump uses the same id "subActivity" with FLAG_ACTIVITY_CLEAR_TOP, so the local
		// activity manager reuses that slot instead of stacking children, and
		// finishActivity("subActivity") removes it.
		Window subActivity = ACTIVITYGROUP.getLocalActivityManager().startActivity("subActivity", intent);  
		View decorView = subActivity.getDecorView();  
		Animation animation = AnimationUtils.loadAnimation(ACTIVITYGROUP,R.anim.push_left_in);  
		decorView.startAnimation(animation);  
		Main_content.addView(decorView);  
	}  
	/** ACTIVITYGROUP是一个类的实例  销毁其他activity **/  
	public static void finishActivity(String id) {  
		ACTIVITYGROUP.getLocalActivityManager().destroyActivity(id, true);  
	}  
	
}
