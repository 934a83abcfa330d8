/*
 * Builds a PieView in code and appends it to the pie_container_id LinearLayout inside the main
 * layout, which is also the login screen's layout.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

public class Pie extends Activity {

	private PieView pie;
	LinearLayout pieContainer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		pie = new PieView(this);

		pieContainer = (LinearLayout) findViewById(R.id.pie_container_id);
		pieContainer.addView(pie);
	}

}
