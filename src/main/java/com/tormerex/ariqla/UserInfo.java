/*
 * Shows today's date and offers two buttons: one opens the food search screen and one opens the
 * statistics screen, each started with request code 0.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;

public class UserInfo extends Activity{
	
	@Override  
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_info);
        
        // Date in the default locale's date style, set once when the screen is created.
        String currentDateTimeString = DateFormat.getDateInstance().format(new Date());
        TextView textView = (TextView) findViewById(R.id.CurrDateTextView);
        textView.setText(currentDateTimeString);
        
        //getting button for selecting food
        Button foodSelect = (Button)findViewById(R.id.selectFoodBtn);
        //Attaching onClickListener for Btn
        foodSelect.setOnClickListener(new View.OnClickListener(){
        	
			@Override
			public void onClick(View view) {
				// view.getContext() supplies the context for the explicit intent.
				Intent foodIntent = new Intent(view.getContext(), search.class);
				startActivityForResult(foodIntent, 0);
			}
		});
        
		//getting button for opening Statistics
        Button statBtn = (Button)findViewById(R.id.statisticsBtn);
		//Attaching onClickListener for Btn
        statBtn.setOnClickListener(new View.OnClickListener(){
        	
			@Override
			public void onClick(View view) {
				Intent statIntent = new Intent(view.getContext(), Statistics.class);
				// Uses the same request code 0 as the food button, so the code alone cannot tell
				// the two launches apart.
				startActivityForResult(statIntent, 0);
			}
		});
        
        
    }
}
