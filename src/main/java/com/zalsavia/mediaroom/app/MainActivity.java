/*
 * Bare activity that only runs the base onCreate and sets no content.
 */
package com.zalsavia.mediaroom.app;

import android.app.Activity;
import android.os.Bundle;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
