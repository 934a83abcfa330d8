package com.tormerex.ariqla;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Dashboard with six buttons, each opening one screen.
 */
public class SaqlamAndroidDashboardDesignActivity extends Activity {

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, which return null until the layout is set.
        setContentView(R.layout.saqlamdashboard_layout);

        // Capture our buttons from layout
        Button btn_newsfeed = (Button) findViewById(R.id.meyveler);
        // Only this first button gets the custom font. createFromAsset throws if the font file is
        // missing from assets, so renaming or removing it stops the screen from opening.
        btn_newsfeed.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TAHOMABD_0.TTF"));
        // Each variable is tied to its screen by the R.id it looks up, not by its name.
        Button btn_friends = (Button) findViewById(R.id.terevezler);
        Button btn_messages = (Button) findViewById(R.id.denlibitkiler);
        Button btn_places = (Button) findViewById(R.id.faydalimelumat);
        Button btn_events = (Button) findViewById(R.id.Vitaminler);
        Button btn_photos = (Button) findViewById(R.id.idmannovleri);

        
        btn_newsfeed.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(), meyveler.class);
				startActivity(i);
			}
		});
        
        btn_friends.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),terevezler.class);
				startActivity(i);
			}
		});
        
        btn_messages.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),denli.class);
				startActivity(i);
			}
		});
        
        btn_places.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),HealtlyNuturation.class);
				startActivity(i);
			}
		});
        
        btn_events.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),vitamins.class);
				startActivity(i);
			}
		});
        
        btn_photos.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				Intent i = new Intent(getApplicationContext(),idman.class);
				startActivity(i);
			}
		});        
    }
}
