/*
 * Shows the main dashboard and wires its six buttons, each of which opens one other activity
 * through an explicit Intent when clicked. Nothing is kept between clicks, and no result is
 * expected back from any target.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class AndroidDashboardDesignActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// set the content view
		setContentView(R.layout.dashboard_layout);

		// findViewById returns null when an id is absent from dashboard_layout, and the
		// setOnClickListener calls below would then throw, so these ids must stay in that layout.
		Button btn_ideal_weight = (Button) findViewById(R.id.ideal_kilo);
		// The typeface is loaded from the app's assets on every creation, and only this button
		// gets it; the other five keep the layout's font.
		btn_ideal_weight.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TAHOMABD_0.TTF"));
		Button btn_food = (Button) findViewById(R.id.yemek_sech);
		Button btn_fitness = (Button) findViewById(R.id.idman_sech);
		Button btn_statistics = (Button) findViewById(R.id.gun_hesabat);
		Button btn_healthy_life = (Button) findViewById(R.id.saqlam_qida);
		Button btn_help = (Button) findViewById(R.id.info);
		
		
		
		// Each listener builds its Intent from the application context rather than the activity,
		// and starts the target with plain startActivity.
		btn_ideal_weight.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						IdealWeight.class);
				startActivity(i);
			}
		});
		btn_food.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						search.class);
				startActivity(i);
			}
		});
		btn_fitness.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						FitnessSearch.class);
				startActivity(i);
			}
		});
		btn_statistics.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						Statistics.class);
				startActivity(i);
			}
		});
		btn_healthy_life.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						SaqlamAndroidDashboardDesignActivity.class);
				startActivity(i);
			}
		});
		// Help is the last button wired; its screen only turns two images into web links.
		btn_help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						Help.class);
				startActivity(i);
			}
		});
	}
}
