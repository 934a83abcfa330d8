/*
 * Lets the user add a food by name and calory value. The DatabaseAdapter opened in onCreate serves
 * the save handler until onDestroy closes it. On save, InsertFoods shows a toast when either field
 * is empty and returns early when fetchFood already finds the name and calory pair. Otherwise it
 * stores the entry with type "f" and, when the insert returns a positive value, opens search and
 * finishes.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tormerex.dao.DatabaseAdapter;

public class create_new_food extends Activity{	

	private EditText newName;
	private EditText newCalory;
	private Button BtnSaveNew;

	private DatabaseAdapter dbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		dbHelper = new DatabaseAdapter(this);
		// Must be open before any save click, because InsertFoods queries and inserts through
		// dbHelper without reopening it.
		dbHelper.open();
		
		setContentView(R.layout.create_new_food);
		
		//instantiate control fields and objects
		initControls();
			
		
	}
	
	private void initControls()
	{
		
		newName = (EditText) findViewById(R.id.EdFoodName);
		newCalory = (EditText) findViewById(R.id.EdFoodCalory);
		BtnSaveNew = (Button) findViewById(R.id.BtnSaveNew);
		
		
		//set the font for "save" button
		BtnSaveNew.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TAHOMABD_0.TTF"));
		
		BtnSaveNew.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					InsertFoods(v);
			}
		});
	}
	
	private void InsertFoods(View v)
	{
		String  newname = newName.getText().toString();
		String  newcalory = newCalory.getText().toString();
		
		
		/*
		 * Check if the any of the fields are empty
		 */
		if(newname.equals("") || newcalory.equals("")) 
		{
			Toast.makeText(getApplicationContext(), "Butun xanalari doldurduqunuzdan emin olun.",
					Toast.LENGTH_SHORT).show();			
		}
		else
		{
			/*
			 * Verify if the database already has a existing entry name.
			 */
			Cursor food_query= dbHelper.fetchFood(newname ,newcalory);
			
			// When fetchFood returns null, only a toast is shown and the code goes on to the
			// insert.
			if (food_query == null)
			{	Toast.makeText(getApplicationContext(), "Database query sehvliyi",
							Toast.LENGTH_SHORT).show();
				
			}
			else
			{
				
				startManagingCursor(food_query);
				
				if (food_query.getCount()> 0)
				{
					Toast.makeText(getApplicationContext(), "Bu ərzaq artiq qeydiyyatdan kechib",
							Toast.LENGTH_SHORT).show();
					
					//close cursor
					stopManagingCursor(food_query);
					// Closing here and returning means a duplicate pair is never inserted.
					food_query.close();
					return ; 
				}
				else
				{
					
					//close cursor
					stopManagingCursor(food_query);
					food_query.close();
				}
				
			}
			// Differs from the "s" that create_new_fitness passes to the same method; a result
			// above zero is treated as success.
			String type="f";
			/*
			 * Insert new food entry.
			 */
			if( dbHelper.createFoodOrFitness(newname, newcalory,type)>0)
			{
				Toast.makeText(getApplicationContext(), "melumat yaradildi",Toast.LENGTH_SHORT).show();
				
						
				// A new search activity is started, and its onCreate reads all foods again, so the
				// list includes this entry.
				Intent i = new Intent(v.getContext(), search.class);
				startActivity(i);
				
				//finishing this activity to avoid reusing it
				finish();
			}
			else
			{
				Toast.makeText(getApplicationContext(), "Failt to create new username",
						Toast.LENGTH_SHORT).show();	
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}
}
