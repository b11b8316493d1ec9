/*
 * Only inflates the about layout on creation and adds no behaviour of its own.
 */
package com.velverel.airi.robot;

import android.app.Activity;
import android.os.Bundle;

/**
 * 关于我们
 * 
 */
public class AboutUsActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
