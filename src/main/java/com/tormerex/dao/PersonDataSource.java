/*
 * Stores and checks person records in the persons table defined by MySQLiteHelper. The constructor
 * only builds the helper. open() must run before createPerson, deletePerson or Login, since those
 * methods use the database field that open() sets, and close() releases it. createPerson inserts a
 * row and then reads it back by its new id, so the returned PersonModel carries the generated id.
 */
package com.tormerex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class PersonDataSource {
  // Database fields
  private SQLiteDatabase database;
  private MySQLiteHelper dbHelper;
  /**
   * The order must match cursorToPerson, which reads indexes 0 to 6 in this same sequence.
   */
  private String[] allColumns = { MySQLiteHelper.COLUMN_ID,
      MySQLiteHelper.COLUMN_USERNAME, MySQLiteHelper.COLUMN_NAME, MySQLiteHelper.COLUMN_SURNAME,
      MySQLiteHelper.COLUMN_PASSWORD,MySQLiteHelper.COLUMN_EMAIL,MySQLiteHelper.COLUMN_ACTIVE };

  public PersonDataSource(Context context) {
    dbHelper = new MySQLiteHelper(context);
  }

  public void open() throws SQLException {
    database = dbHelper.getWritableDatabase();
  }

  public void close() {
    dbHelper.close();
  }

  public PersonModel createPerson(String username, String name, String surname, String password, String email, String active) {
    ContentValues values = new ContentValues();
    values.put(MySQLiteHelper.COLUMN_USERNAME, username);
    values.put(MySQLiteHelper.COLUMN_NAME, name);
    values.put(MySQLiteHelper.COLUMN_SURNAME, surname);
    values.put(MySQLiteHelper.COLUMN_PASSWORD, password);
    values.put(MySQLiteHelper.COLUMN_EMAIL, email);
    values.put(MySQLiteHelper.COLUMN_ACTIVE, active);
    // insertId is the generated _id, for example 1 for the first person in an empty table.
    long insertId = database.insert(MySQLiteHelper.TABLE_PERSONS, null,
        values);
    // Reading the row back by id returns the stored values together with the generated _id in one
    // PersonModel.
    Cursor cursor = database.query(MySQLiteHelper.TABLE_PERSONS,
        allColumns, MySQLiteHelper.COLUMN_ID + " = " + insertId, null,
        null, null, null);
    cursor.moveToFirst();
    PersonModel newPerson = cursorToPerson(cursor);
    cursor.close();
    return newPerson;
  }

  public void deletePerson(PersonModel person) {
    long id = person.getId();
    System.out.println("Person deleted with id: " + id);
    // The id is concatenated into the where clause. If no row has that id, nothing is deleted and
    // no error is raised.
    database.delete(MySQLiteHelper.TABLE_PERSONS, MySQLiteHelper.COLUMN_ID
        + " = " + id, null);
  }

 

  /**
   * True when at least one row matches both username and password. The values are bound as
   * arguments, so quotes inside them are compared literally, and the cursor is closed on both
   * return paths.
   */
  public boolean Login(String username, String password) throws SQLException 
  {
	  Cursor mCursor = database.query(MySQLiteHelper.TABLE_PERSONS, 
			       new String[]{MySQLiteHelper.COLUMN_USERNAME, MySQLiteHelper.COLUMN_PASSWORD},
			       MySQLiteHelper.COLUMN_USERNAME + "=? AND " + MySQLiteHelper.COLUMN_PASSWORD + "=?",
			       new String[]{String.valueOf(username), String.valueOf(password)}, null, null, null);
	       if (mCursor != null && mCursor.getCount() > 0) 
	       {
	        mCursor.close();
	        return true;
	       }
	       if (mCursor != null) mCursor.close();
	       return false;
  }
  
  /**
   * Copies one row into a new PersonModel; the caller must first place the cursor on a row.
   */
  private PersonModel cursorToPerson(Cursor cursor) {
    PersonModel person = new PersonModel();
    person.setId(cursor.getLong(0));
    person.setUsername(cursor.getString(1));
    person.setName(cursor.getString(2));
    person.setSurname(cursor.getString(3));
    person.setPassword(cursor.getString(4));
    person.setEmail(cursor.getString(5));
    person.setActive(cursor.getString(6));
 
    return person;
  }
}
