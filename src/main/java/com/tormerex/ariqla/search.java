/*
 * Lists every food returned by getAllFoods, filters it as the user types and records a chosen food
 * with a portion in the meal history. A row click opens a dialog whose spinner multiplies the
 * portion by the food's calories. Its OK button looks up the user id and food id, then calls
 * createUserMealHistory. The click handlers share state through the static fields calory, selected
 * and selectedFoodName, and dbHelper stays open from onCreate to onDestroy. The remaining methods
 * store and restore a spinner position and selection in SharedPreferences.
 */
package com.tormerex.ariqla;

import android.app.Dialog;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.tormerex.dao.DatabaseAdapter;
import com.tormerex.dao.foodsandfitness;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class search extends ListActivity{
	/**
	 * Static so the nested listeners can read them; selectedFoodName and calory are set on each
	 * row click, selected on each spinner choice, and the OK handler reads all three.
	 */
	public static String selectedFoodName;
	 public static String selected;
	 private DatabaseAdapter datasource;
	 private DatabaseAdapter dbHelper;
	 public static String calory;
	 /**
	  * Preference file and keys used by readInstanceState and writeInstanceState.
	  */
	 public static final String PREFERENCES_FILE = "SpinnerPrefs";
     public static final String POSITION_KEY = "Position";
     public static final String POSITION_MARKER = POSITION_KEY + "=";
     public static final String SELECTION_KEY = "Selection";
     public static final String SELECTION_MARKER = SELECTION_KEY + "=";
     public static final String PROPERTY_DELIMITER = "=";
     public static final String ROW_ID = "row_id";
     protected int mPos;
     protected String mSelection;
     /**
      * Fallback position used by setInitialState, and by readInstanceState when no position is
      * stored.
      */
     public static final int DEFAULT_POSITION = 2;
	ArrayAdapter<CharSequence> mAdapter;
	/**
	 * Kept so the Dialog in the item click listener gets the activity as its context, since this
	 * inside the listener refers to the listener.
	 */
	final Context context = this;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		
		// Portion choices come from the Portions string array; each entry must parse as a double
		// for the calory multiplication.
		this.mAdapter = ArrayAdapter.createFromResource(this,R.array.Portions, android.R.layout.simple_spinner_dropdown_item);
		//Get list array for views from the data source
		datasource = new DatabaseAdapter(this);
		datasource.open();
		
		// Read once over a short-lived connection; dbHelper below is a separate adapter that stays
		// open for the dialog's queries.
		final List<foodsandfitness> values= datasource.getAllFoods();
		datasource.close();
		
		  dbHelper = new DatabaseAdapter(this);
		  dbHelper.open();
		  
		// Use an ArrayAdapter to display the elements
		final ArrayAdapter<foodsandfitness> adapter = new ArrayAdapter<foodsandfitness>(this,android.R.layout.simple_list_item_1, values);
		setListAdapter(adapter);
		ImageButton btnAdd = (ImageButton) findViewById(R.id.BtnAddFood);
		
		btnAdd.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Code here executes on main thread after user presses button
            	Intent foodIntent = new Intent(v.getContext(), create_new_food.class);
				startActivityForResult(foodIntent, 0);
				
            }
        });
		
		EditText filterEditText = (EditText)findViewById(R.id.EdSearch);
		filterEditText.addTextChangedListener(new TextWatcher() {         
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Filtering changes which items the adapter's positions refer to; the click
				// handler reads through the same adapter, so positions stay matched.
				adapter.getFilter().filter(s.toString());
              
			}

			public void beforeTextChanged(CharSequence s, int start, int count, 
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});
		
		ListView lv = getListView();
		lv.setTextFilterEnabled(true);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				//reference to the dialog window
				final Dialog dialog = new Dialog(context);

				// start dialog (pop up window)
				dialog.setContentView(R.layout.dailymenuinsert);
				dialog.setTitle("Menyuya daxil olsun?");

				// initialize spinner
				final Spinner spinner = (Spinner) dialog.findViewById(R.id.spinnerPortion);

				// set the choices from previously generated spinner
				spinner.setAdapter(mAdapter);

				// set the text fields
				final TextView textFoodName = (TextView) dialog.findViewById(R.id.textFoodName);
				final TextView totalCalory= (TextView) dialog.findViewById(R.id.totalCaloryText);
				TextView textCalory = (TextView) dialog.findViewById(R.id.textCalory);

				//set the font for total calory and food name fields
				textCalory.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TAHOMABD_0.TTF"));
				textFoodName.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TAHOMABD_0.TTF"));

				//get the calory value of the clicked row from the (possibly filtered) list adapter
				 calory = adapter.getItem(position).getCalory().toString();
				
				//setting the calory value based on selected portion in the spinner
				 spinner.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener() {
					// The total is the portion times the calories per unit, e.g. portion "0.5" and
					// calory "200" give 100.0.
					@Override
					public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
						
						//gets the selected value from spinner drop down
						selected=parent.getItemAtPosition(pos).toString();
						//set the total calory value dynamically
						totalCalory.setText("Ümumi kalori: "+String.valueOf(Double.parseDouble(selected) * Double.parseDouble(calory))+" KKal");
						
					}
					@Override
					public void onNothingSelected(AdapterView<?> parent) {}	
				});

				// set the calory text of the food
				textCalory.setText(calory+" kKal");
				// set the name of the food
				textFoodName.setText(((TextView) view).getText());
				
				//setting the selected foodname
				selectedFoodName=(String) ((TextView) view).getText();
				
				// set the image of the food
				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.food);

				//setting the button 
				Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
				Button dialogButtonCANCEL=(Button) dialog.findViewById(R.id.btn_dont_Eat);
				dialogButtonCANCEL.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				
				dialogButtonOK.setOnClickListener(new View.OnClickListener() 
				{
					public void onClick(View v) {
						
						String username = AriqlaActivity.username;
						String password = AriqlaActivity.password;
						String currentDateString = DateFormat.getDateInstance().format(new Date());
						// The user is looked up with the credentials held in AriqlaActivity, the
						// password passed through AriqlaActivity.md5.
						Cursor userIdCursor = dbHelper.fetchUserID(username, AriqlaActivity.md5(password));
						// selectedFoodName is the clicked row's text, which comes from the item's
						// toString().
						Cursor foodIdCursor=dbHelper.fetchFoodID(selectedFoodName);
						if (foodIdCursor == null)
						{	Toast.makeText(getApplicationContext(), "Database query sehvliyi",
										Toast.LENGTH_SHORT).show();
							userIdCursor.close();
						}
						else
						{
							startManagingCursor(foodIdCursor);
							startManagingCursor(userIdCursor);
							// A meal is stored only when both lookups return rows; each id is read
							// from column 0 of its cursor's current row.
							if (foodIdCursor.getCount() > 0 && userIdCursor.getCount() > 0)
							{
								String foodId= String.valueOf(foodIdCursor.getLong(0));
								String userId=  String.valueOf(userIdCursor.getLong(0));
								stopManagingCursor(userIdCursor);
								stopManagingCursor(foodIdCursor);
								// Recomputed from selected and calory, which hold the last spinner
								// choice and the last clicked row's calories.
								Double tot_calory=Double.parseDouble(selected) * Double.parseDouble(calory);
								dbHelper.createUserMealHistory(userId, foodId, currentDateString, tot_calory);
								Toast.makeText(getApplicationContext(), "Məlumat yadda saxlanıldı",Toast.LENGTH_SHORT).show();
								foodIdCursor.close();
								userIdCursor.close();
							}
							else
							{
								
								stopManagingCursor(foodIdCursor);
								stopManagingCursor(userIdCursor);
								// Both cursors are closed on the no-match path too, after being
								// released from activity management.
								foodIdCursor.close();
								userIdCursor.close();
							}
						}
					}
				});
				
				// showing the dialog
				dialog.show();

			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		dbHelper.close();
	}

	/**
	 * Resets only mPos; mSelection keeps its current value.
	 */
	public void setInitialState() {
        // WARNING! Always provide a default value
        mPos = DEFAULT_POSITION;
    }
	
	 /**
	  * Loads mPos and mSelection, defaulting to DEFAULT_POSITION and an empty string, and returns
	  * whether a position was ever stored.
	  */
	 public boolean readInstanceState(Context c) {
	        SharedPreferences p = c.getSharedPreferences(PREFERENCES_FILE, MODE_WORLD_READABLE);
	        mPos = p.getInt(POSITION_KEY, DEFAULT_POSITION);
	        mSelection = p.getString(SELECTION_KEY, "");
	        return p.contains(POSITION_KEY);
	    }

	 public boolean writeInstanceState(Context c) {
	        SharedPreferences p = c.getSharedPreferences(PREFERENCES_FILE, MODE_WORLD_READABLE);
	        SharedPreferences.Editor e = p.edit();
	        e.putInt(POSITION_KEY, mPos);

	        // Write a string (mSelection) to the preference file
	        e.putString(SELECTION_KEY, mSelection);
	        // commit() writes synchronously and returns whether the write succeeded.
	        return e.commit();
	    }
	 public int getSpinnerPosition() {
	        return mPos;
	    }

	 public void setSpinnerPosition(final int pos) {
	        this.mPos = pos;
	    }

	 public String getSpinnerSelection() {
	        return mSelection;
	    }

	 public void setSpinnerSelection(String selection) {
	        this.mSelection = selection;
	    }

	
}
