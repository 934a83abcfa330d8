/*
 * Reads and writes three SQLite tables through one SQLiteDatabase handle: a user table of
 * usernames and passwords, a catalog of entries that each carry a name, a calorie value and a
 * one-letter type, and a per-user history that links a user id to a catalog id with a date and a
 * total. open() must be called first, because it builds the DatabaseHelper and stores the writable
 * database that every other method reads, and close() releases it through the helper. The list
 * methods copy each cursor row into a model object through a private row mapper and close the
 * cursor themselves. The fetch methods instead return an open cursor placed on its first row,
 * which the caller must close. Inserts and updates build their ContentValues through private
 * helpers, so the column names stay in one place.
 */
package com.tormerex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseAdapter {



	/**
	 * These table names must match the create statements in DatabaseHelper, since every query here
	 * refers to them by these strings.
	 */
	private static final String USER_CAL_HISTORY = "user_cal_history";
	private static final String FOODS_TABLE = "food_and_fitnes";
	private static final String LOGIN_TABLE = "user";


	public static final String COL_ID = "id";
	public static final String COL_USERNAME = "username";
	public static final String COL_PASSWORD = "password";

	public static final String COL_FOOD_ID = "id";
	public static final String COL_FOOD_NAME = "name";
	public static final String COL_FOOD_CALORY = "calory";
	public static final String COL_FOOD_TYPE = "type";

	public static final String COL_MEAL_HISTORY_ID = "id";
	public static final String COL_USER_ID = "user_id";
	public static final String COL_SELECTED_FOOD_ID = "food_and_fitnes_id";
	public static final String COL_CREATE_DATE = "created_date";
	public static final String COL_TOTAL_CALORY = "total_calory";

	
	private String[] allColumns = { COL_ID,
			COL_USERNAME };
	/**
	 * Order matters: cursorToFoods reads indexes 0 to 3 as id, name, calory and type.
	 */
	private String[] FoodListAllColumns = { COL_FOOD_ID,
			COL_FOOD_NAME, COL_FOOD_CALORY ,COL_FOOD_TYPE};
	private String[] MealHistoryAllColumns = { COL_MEAL_HISTORY_ID,
			COL_USER_ID, COL_SELECTED_FOOD_ID ,COL_CREATE_DATE,COL_TOTAL_CALORY};
	
	
	
	private Context context;
	private DatabaseHelper dbHelper;
	/**
	 * Null until open() runs, so any query made before then fails.
	 */
	private SQLiteDatabase database;

	public DatabaseAdapter(Context c) {
		this.context = c;
	}

	/**
	 * Fixed once, when the adapter is constructed, and formatted in the default locale's date
	 * style. The history queries compare created_date to it as text, so a row matches only if it
	 * was stored as exactly this string.
	 */
	String currentDateTimeString = DateFormat.getDateInstance().format(new Date());
	
	
	/**
	 * Joins history rows to catalog rows of type 'f' for the stored date. The result holds history
	 * id, catalog name, total and date, in the order cursorTohistory expects.
	 */
	public List<history> getFoodHistory(){
		List<history> Foods = new ArrayList<history>();
		final Cursor cursor = database.rawQuery("SELECT ch.id ,fd.name,ch.total_calory,ch.created_date FROM "+ USER_CAL_HISTORY +" ch, "+ FOODS_TABLE +" fd where ch.food_and_fitnes_id=fd.id and fd.type='f' and created_date=? ", new String[]{currentDateTimeString});
		// On an empty result isAfterLast is already true, so the loop is skipped and an empty list
		// is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			history food = cursorTohistory(cursor);
			Foods.add(food);
			cursor.moveToNext();
		      }
		cursor.close();
		return Foods;
	}
	
	/**
	 * Column indexes follow the SELECT list of the two history queries: 0 id, 1 name, 2
	 * total_calory, 3 created_date.
	 */
	private history cursorTohistory(Cursor cursor) {
		history food = new history();
		food.setId(cursor.getLong(0));
		food.setName(cursor.getString(1));
		food.setTotal_calory(cursor.getString(2));
		food.setCreate_date(cursor.getString(3));
		return food;
	}
	
	/**
	 * Same join as getFoodHistory, but it keeps catalog rows whose type is 's'.
	 */
	public List<fitnesshistory> getFitnessHistory(){
		List<fitnesshistory> Fitness = new ArrayList<fitnesshistory>();
		final Cursor cursor = database.rawQuery("SELECT ch.id ,fd.name,ch.total_calory,ch.created_date FROM "+ USER_CAL_HISTORY +" ch, "+ FOODS_TABLE +" fd where ch.food_and_fitnes_id=fd.id and fd.type='s'and created_date=?",  new String[]{currentDateTimeString});
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			fitnesshistory fitness = cursorToFithistory(cursor);
			Fitness.add(fitness);
			cursor.moveToNext();
		      }
		cursor.close();
		return Fitness;
	}
	
	private fitnesshistory cursorToFithistory(Cursor cursor) {
		fitnesshistory fitness = new fitnesshistory();
		fitness.setId(cursor.getLong(0));
		fitness.setName(cursor.getString(1));
		fitness.setTotal_calory(cursor.getString(2));
		fitness.setCreate_date(cursor.getString(3));
		return fitness;
	}
		
	
	
	/**
	 * Returns every catalog row of type 'f', or an empty list if there are none.
	 */
	public List<foodsandfitness> getAllFoods() {
		List<foodsandfitness> Foods = new ArrayList<foodsandfitness>();
		Cursor cursor = database.query(FOODS_TABLE, FoodListAllColumns,   COL_FOOD_TYPE + " ='f' ", null, null, null,
				null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			foodsandfitness food = cursorToFoods(cursor);
			Foods.add(food);
			cursor.moveToNext();
		}
		
		cursor.close();
		return Foods;

	}

	public List<foodsandfitness> getAllFitness() {
		List<foodsandfitness> Fitness = new ArrayList<foodsandfitness>();
		Cursor cursor = database.query(FOODS_TABLE, FoodListAllColumns,   COL_FOOD_TYPE + " ='s' ", null, null, null,
				null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			foodsandfitness fitness = cursorToFoods(cursor);
			Fitness.add(fitness);
			cursor.moveToNext();
		      }
		cursor.close();
		return Fitness;
	}
	
	/**
	 * calory is read with getString, so the integer column arrives as text, for example 68 becomes
	 * "68".
	 */
	private foodsandfitness cursorToFoods(Cursor cursor) {
		foodsandfitness food = new foodsandfitness();
		food.setId(cursor.getLong(0));
		food.setName(cursor.getString(1));
		food.setCalory(cursor.getString(2));
		food.setType(cursor.getString(3));
		return food;
	}   
	/**
	 * Returns -1 when no row matches both username and password. If several rows match, the loop
	 * keeps going and the id of the last row wins.
	 */
	public long GetUserDetails(String username,String password) {
		long user_id = -1;
		Cursor mCursor = database.query(LOGIN_TABLE, new String[] {COL_ID, COL_USERNAME,
                        COL_PASSWORD}, COL_USERNAME + "=? AND " + COL_PASSWORD + "=?",
                        new String[] {String.valueOf(username), String.valueOf(password)},
                        null, null, null);
		mCursor.moveToFirst();
		while (!mCursor.isAfterLast()) {
			user_id=mCursor.getLong(0);       
			mCursor.moveToNext();
		}
		mCursor.close();
		return user_id;
	}
	
	/**
	 * The returned cursor holds only the id column and sits on its first row, so a caller reads
	 * getLong(0) directly. It stays open until the caller closes it.
	 */
	public Cursor fetchUserID(String username, String password) {

		Cursor UserIdCursor = database.query(LOGIN_TABLE, new String[] {COL_ID},
				COL_USERNAME + "=? AND " + COL_PASSWORD + "=?",
				new String[] {String.valueOf(username), String.valueOf(password)}, null, null, null);

		if (UserIdCursor != null) {
			UserIdCursor.moveToFirst();
		}
		return UserIdCursor;
	}
	/**
	 * Matches on name alone. The cursor holds id and calory, and when names repeat it sits on the
	 * first of the matching rows.
	 */
	public Cursor fetchFoodID(String foodname) {
		 
		Cursor FoodIdCursor = database.query(FOODS_TABLE, new String[] {COL_ID,COL_FOOD_CALORY},
				COL_FOOD_NAME + "=?", new String[] {String.valueOf(foodname)}, null, null, null);

		if (FoodIdCursor != null) {
			FoodIdCursor.moveToFirst();
		}
		return FoodIdCursor;
	}
	
	/**
	 * Returns this, so calls can be chained as new DatabaseAdapter(c).open().
	 */
	public DatabaseAdapter open() throws SQLException {
		dbHelper = new DatabaseHelper(context);
		database = dbHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		dbHelper.close();
	}
	/*ILK ELEMENT USER CEDVELINE*/
	public long createUser(String username, String password) {
		ContentValues initialValues = createUserTableContentValues(username,
				password);

		// SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
		return database.insert(LOGIN_TABLE, null, initialValues);
	}
	/*foods and fitness insert */
	public long createFoodOrFitness(String name, String calory,String type) {
		ContentValues initialValues = createFoodsandFitnessTableContentValues(name,
				calory, type);

		return database.insert(FOODS_TABLE, null, initialValues);
	}
	/*user meal history */
	public long createUserMealHistory(String user_id, String food_id,String create_date, Double total_calory) {
		ContentValues initialValues = createUserMealHistoryContentValues(user_id,
				food_id, create_date,total_calory);

		return database.insert(USER_CAL_HISTORY, null, initialValues);
	}
	
	public boolean deleteUser(long rowId) {
		// True only when at least one row with that id was removed.
		return database.delete(LOGIN_TABLE, COL_ID + "=" + rowId, null) > 0;

	}

	public boolean updateUserTable(long rowId, String username,
			String password) {

		ContentValues updateValues = createUserTableContentValues(
				 username, password);

		// Overwrites both username and password for the row, and returns false when no row has
		// that id.
		return database.update(LOGIN_TABLE, updateValues, COL_ID + "="
				+ rowId, null) > 0;
	}

	public Cursor fetchAllUsers() {

		return database.query(LOGIN_TABLE, new String[] {COL_ID, COL_USERNAME,
				COL_PASSWORD}, null, null, null, null, null);
	}

	public Cursor fetchUser(String username, String password) {

		Cursor mCursor = database.query(LOGIN_TABLE, new String[] {COL_ID, COL_USERNAME,
				COL_PASSWORD}, COL_USERNAME + "=? AND " + COL_PASSWORD + "=?",
				new String[] {String.valueOf(username), String.valueOf(password)},
				null, null, null);

		if (mCursor != null) {
			mCursor.moveToFirst();
		}

		return mCursor;
	}
	/**
	 * The calory argument is bound as text and compared with the stored calorie value, so the name
	 * and the calory must both match.
	 */
	public Cursor fetchFood(String name, String calory) {
		 
		Cursor FoodCursor = database.query(FOODS_TABLE, new String[] { COL_FOOD_ID,COL_FOOD_NAME,
				COL_FOOD_CALORY}, COL_FOOD_NAME + "=? AND " + COL_FOOD_CALORY + "=?",
				new String[] {String.valueOf(name), String.valueOf(calory)}, null, null, null);

		if (FoodCursor != null) {
			FoodCursor.moveToFirst();
		}

		return FoodCursor;
	}
	
	public Cursor fetchUserById(long rowId) throws SQLException {
		Cursor mCursor = database.query(LOGIN_TABLE, new String[] {COL_ID, COL_USERNAME,
						COL_PASSWORD}, COL_ID + "=" + rowId, null,null, null, null);
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;
	}


	private ContentValues createUserTableContentValues(String username,
			String password) {
		ContentValues values = new ContentValues();
		values.put(COL_USERNAME, username);
		values.put(COL_PASSWORD, password);
		return values;
	}
	
	private ContentValues createFoodsandFitnessTableContentValues(String name,
			String calory , String type) {
		ContentValues values = new ContentValues();
		values.put(COL_FOOD_NAME, name);
		values.put(COL_FOOD_CALORY, calory);
		values.put(COL_FOOD_TYPE, type);
		return values;
	}
	
	/**
	 * total_calory goes into a REAL column, while the two ids and the date are passed as strings.
	 */
	private ContentValues createUserMealHistoryContentValues(String user_id,
			String food_id , String create_date, Double total_calory) {
		ContentValues values = new ContentValues();
		values.put(COL_USER_ID, user_id);
		values.put(COL_SELECTED_FOOD_ID, food_id);
		values.put(COL_CREATE_DATE, create_date);
		values.put(COL_TOTAL_CALORY, total_calory);
		return values;	
	}

}
