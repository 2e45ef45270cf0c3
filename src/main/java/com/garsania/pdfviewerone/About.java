/*
 * Activity that shows the about layout when created and does nothing else.
 */
package com.garsania.pdfviewerone;

import android.app.Activity;
import android.os.Bundle;

public class About extends Activity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_about);
	}
}
