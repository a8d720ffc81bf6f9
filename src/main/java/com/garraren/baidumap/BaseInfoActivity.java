package com.garraren.baidumap;

import android.app.Activity;

/**
 * Base of the app's plain (non-tab) screens, such as the splash screen.
 */
public class BaseInfoActivity extends Activity {

}
