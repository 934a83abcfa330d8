/*
 * Lists fitness activities from the database, filters them as text is typed, and on a tap opens a
 * dialog. In it a TimeSpend value is multiplied by the item's calory figure to give calories
 * burned. Confirming looks up the user id from the credentials AriqlaActivity last stored and the
 * item id by its name, then writes a history row with today's date and that total. The dialog
 * callbacks share state through the static fields selected, calory and selectedFoodName. Separate
 * helpers read and write a spinner position and selection in the SpinnerPrefs preferences file.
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

public class FitnessSearch extends ListActivity {

	public static final String PREFERENCES_FILE = "SpinnerPrefs";
	public static final String POSITION_KEY = "Position";
	public static final String SELECTION_KEY = "Selection";
	public static final String PROPERTY_DELIMITER = "=";
	protected int mPos;
	protected String mSelection;
	public static final String ROW_ID = "row_id";
	/**
	 * These are built at class load as key plus delimiter, giving "Position=" here and
	 * "Selection=" for SELECTION_MARKER.
	 */
	public static final String POSITION_MARKER = POSITION_KEY
			+ PROPERTY_DELIMITER;
	public static final String SELECTION_MARKER = SELECTION_KEY
			+ PROPERTY_DELIMITER;
	/**
	 * This is the fallback index when SpinnerPrefs holds no position, and the value
	 * setInitialState restores.
	 */
	public static final int DEFAULT_POSITION = 2;

	private DatabaseAdapter datasource;
	ArrayAdapter<CharSequence> mAdapter;
	public static String selectedFoodName;

	final Context context = this;

	private DatabaseAdapter dbHelper;

	/**
	 * These are static, so they are shared by every instance. Each tap and spinner change
	 * overwrites them, and the OK handler reads whatever they hold when it is pressed.
	 */
	public static String selected;
	public static String calory;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.fitnesssearch);

		// Each TimeSpend entry must parse as a double, because onItemSelected multiplies it by
		// calory; non-numeric text would throw NumberFormatException there.
		mAdapter = ArrayAdapter.createFromResource(this, R.array.TimeSpend,
				android.R.layout.simple_spinner_dropdown_item);

		// There are two adapters: datasource only loads the list, and dbHelper serves the lookups
		// and the insert. Both are opened here and closed in onDestroy.
		datasource = new DatabaseAdapter(this);
		datasource.open();
		final List<foodsandfitness> values = datasource.getAllFitness();

		// use an ArrayAdapter to show the
		// elements in a ListView
		dbHelper = new DatabaseAdapter(this);
		dbHelper.open();
		// Rows show each foodsandfitness through its toString. getItem(position) below uses this
		// adapter, so after filtering a position refers to the filtered rows, not to values.
		final ArrayAdapter<foodsandfitness> adapter = new ArrayAdapter<foodsandfitness>(
				this, android.R.layout.simple_list_item_1, values);
		setListAdapter(adapter);

		ImageButton btnAdd = (ImageButton) this.findViewById(R.id.BtnAddFitness);
		btnAdd.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				Intent fitnessIntent = new Intent(v.getContext(),create_new_fitness.class);
				startActivityForResult(fitnessIntent, 0);
			}
		});

		EditText filterEditText = (EditText) findViewById(R.id.EdFitSearch);

		filterEditText.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start,
					int before, int count) {
				// ArrayAdapter's default filter keeps items whose text starts with the typed
				// string or has a word starting with it; empty text brings back the full list.
				adapter.getFilter().filter(s.toString());
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}
		});

		ListView lv = getListView();

		lv.setTextFilterEnabled(true);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					final int position, long id) {
				// When clicked, show a dialog to add the activity to the daily menu

				final Dialog dialog = new Dialog(context);
				dialog.setContentView(R.layout.dailymenuinsert);
				dialog.setTitle("Menyuya daxil olsun?");

				final Spinner spin = (Spinner) dialog
						.findViewById(R.id.spinnerPortion);
				spin.setAdapter(mAdapter);
				final TextView textFoodName = (TextView) dialog
						.findViewById(R.id.textFoodName);
				final TextView totalCalory = (TextView) dialog
						.findViewById(R.id.totalCaloryText);
				final TextView textCalory = (TextView) dialog
						.findViewById(R.id.textCalory);
				
						textCalory.setTypeface(Typeface.createFromAsset(getAssets(),
								"fonts/TAHOMABD_0.TTF"));
						textFoodName.setTypeface(Typeface.createFromAsset(getAssets(),
								"fonts/TAHOMABD_0.TTF"));

				// This is captured once per tap, before any spinner callback, so both the shown
				// and the saved totals use the tapped item's figure.
				calory = adapter.getItem(position).getCalory()
						.toString();

				spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				

					public void onItemSelected(AdapterView<?> parent,
							View view, final int pos, long id) {
						selected = parent.getItemAtPosition(pos)
								.toString();
						// Example: a spinner value of 30 and a calory of 5 give 30.0 times 5.0,
						// shown as "-150.0 KKal".
						totalCalory
								.setText(
										"İtireceyiniz kalori: -"
												+ String.valueOf(Double
														.parseDouble(selected)
														*
														Double.parseDouble(calory))
												+ " KKal");

					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}

				});

				textCalory.setText("-"+calory + " kKal");
				textFoodName.setText(((TextView) view).getText());
				// The displayed row text becomes the lookup key passed to fetchFoodID when OK is
				// pressed.
				selectedFoodName = (String) ((TextView) view).getText();

				ImageView image = (ImageView) dialog.findViewById(R.id.image);
				image.setImageResource(R.drawable.food);

				Button dialogButtonOK = (Button) dialog
						.findViewById(R.id.dialogButtonOK);
				Button dialogButtonCANCEL = (Button) dialog
						.findViewById(R.id.btn_dont_Eat);
				dialogButtonCANCEL
						.setOnClickListener(new View.OnClickListener() {

							public void onClick(View v) {
								dialog.dismiss();

							}
						});
				dialogButtonOK.setOnClickListener(new View.OnClickListener() {

					public void onClick(View v) {

						// Credentials are the last typed on the login screen, and the password goes
						// through md5 before lookup.
						String username = AriqlaActivity.username;
						String password = AriqlaActivity.md5(AriqlaActivity.password);
						// This uses the device locale's default date style, so the stored date
						// string varies with locale.
						String currentDateString = DateFormat.getDateInstance().format(new Date());

					 	 Cursor userIdCursor = dbHelper.fetchUserID(username, password);
						 Cursor foodIdCursor = dbHelper.fetchFoodID(selectedFoodName);
						 
						 
						 
						 // A null food cursor is treated as a failed query. The user cursor is
						 // closed here because it is never handed to startManagingCursor on this
						 // path.
						 if (foodIdCursor == null) {
								Toast.makeText(getApplicationContext(),
										"Database query sehvliyi",
										Toast.LENGTH_SHORT).show();
								userIdCursor.close();
							}
						 else{ 
							startManagingCursor(foodIdCursor);
							startManagingCursor(userIdCursor);
					 	 
						// A row must exist in both cursors. The ids come from column 0 of each
						// cursor's current row and are turned into strings for
						// createUserMealHistory.
						if (foodIdCursor.getCount() > 0 && userIdCursor.getCount() > 0) {
							
							String foodId = String.valueOf(foodIdCursor.getLong(0));
							String userId = String.valueOf(userIdCursor.getLong(0));
							
									
						// Management stops before close so the activity does not later requery or
						// close these cursors itself.
						stopManagingCursor(userIdCursor);
						stopManagingCursor(foodIdCursor);
						
						// This recomputes the product shown in the dialog, so 30 and 5 store
						// 150.0. It is stored as a positive number, although the dialog shows it
						// negated.
						Double tot_calory = Double.parseDouble(selected)
								* Double.parseDouble(calory);
				               
					    dbHelper.createUserMealHistory(userId,foodId, currentDateString, tot_calory);
							Toast.makeText(getApplicationContext(), "Məlumat yadda saxlanıldı", Toast.LENGTH_SHORT).show();

						
						foodIdCursor.close();
						userIdCursor.close();
					 	 }
                   
                 
                 
			 else{ stopManagingCursor(foodIdCursor);
					// When the user or the food has no row, nothing is written and no message
					// appears; the cursors are still released.
					stopManagingCursor(userIdCursor);	 
					foodIdCursor.close();
					userIdCursor.close();			 
			 }
						 
						}
					

					}
				});

				dialog.show();
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both adapters opened in onCreate are closed here.
		datasource.close();
		dbHelper.close();
	}

	// Reset the spinner position to its default value

	public void setInitialState() {
		mPos = DEFAULT_POSITION;
	}

	// Read the spinner state from the SpinnerPrefs file

	public boolean readInstanceState(Context c) {
		// Both fields are loaded either way, falling back to DEFAULT_POSITION and an empty string.
		// The return value only tells whether a position was ever stored.
		SharedPreferences p = c.getSharedPreferences(PREFERENCES_FILE,
				Context.MODE_WORLD_READABLE);
		mPos = p.getInt(POSITION_KEY, DEFAULT_POSITION);
		mSelection = p.getString(SELECTION_KEY, "");

		return (p.contains(POSITION_KEY));
	}

	public boolean writeInstanceState(Context c) {
		SharedPreferences p = c.getSharedPreferences(PREFERENCES_FILE,
				Context.MODE_WORLD_READABLE);
		SharedPreferences.Editor e = p.edit();
		e.putInt(POSITION_KEY, mPos);
		e.putString(SELECTION_KEY, mSelection);
		// commit writes synchronously and returns false if the write fails.
		return e.commit();
	}

	public int getSpinnerPosition() {
		return mPos;
	}

	public void setSpinnerPosition(int pos) {
		mPos = pos;
	}

	public String getSpinnerSelection() {
		return mSelection;
	}

	public void setSpinnerSelection(String selection) {
		mSelection = selection;
	}

}
