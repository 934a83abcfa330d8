/*
 * Serves as a menu screen: it inflates a layout holding six buttons and gives each one a click
 * handler that opens its own activity through an explicit Intent. Only the first button gets a
 * custom typeface; the rest keep the layout's styling.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class SaqlamAndroidDashboardDesignActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, since those lookups search
        // this content view and would otherwise return null.
        setContentView(R.layout.saqlamdashboard_layout);

        // Capture our buttons from layout
        Button btn_meyveler = (Button) findViewById(R.id.meyveler);
        // The font is read from the app's assets on every onCreate and is applied to this button
        // only.
        btn_meyveler.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TAHOMABD_0.TTF"));
        Button btn_terevezler = (Button) findViewById(R.id.terevezler);
        Button btn_denli = (Button) findViewById(R.id.denlibitkiler);
        Button btn_nutrition = (Button) findViewById(R.id.faydalimelumat);
        Button btn_vitamins = (Button) findViewById(R.id.Vitaminler);
        Button btn_idman = (Button) findViewById(R.id.idmannovleri);

        
        // Each handler follows the same pattern and differs only in the target class passed to the
        // Intent.
        btn_meyveler.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The application context is enough here because the Intent only names the class
				// to open.
				Intent i = new Intent(getApplicationContext(), meyveler.class);
				startActivity(i);
			}
		});
        
        btn_terevezler.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),terevezler.class);
				startActivity(i);
			}
		});
        
        btn_denli.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),denli.class);
				startActivity(i);
			}
		});
        
        btn_nutrition.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),HealtlyNuturation.class);
				startActivity(i);
			}
		});
        
        btn_vitamins.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),vitamins.class);
				startActivity(i);
			}
		});
        
        btn_idman.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),idman.class);
				startActivity(i);
			}
		});        
    }
}
