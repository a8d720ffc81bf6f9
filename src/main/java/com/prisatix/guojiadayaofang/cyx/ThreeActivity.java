/*
 * Tab screen whose onCreate only inflates R.layout.three; MainActivity shows its window's decor
 * view inside branchs_container.
 */
package com.prisatix.guojiadayaofang.cyx;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tab hosted by MainActivity in branchs_container.
 */
public class ThreeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.three);
	}
}
