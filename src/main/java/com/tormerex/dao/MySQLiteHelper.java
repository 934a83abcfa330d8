/*
 * Defines and creates the persons table used by PersonDataSource: an autoincrement _id plus six
 * required text columns. At version 1, onCreate runs the create statement once for a new file. If
 * the version is raised, onUpgrade drops the table and recreates it empty, which removes every
 * stored person.
 */
package com.tormerex.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class MySQLiteHelper extends SQLiteOpenHelper {

  public static final String TABLE_PERSONS = "persons";
  public static final String COLUMN_ID = "_id";
  public static final String COLUMN_USERNAME = "username";
  public static final String COLUMN_NAME = "name";
  public static final String COLUMN_SURNAME = "surname";
  public static final String COLUMN_PASSWORD = "password";
  public static final String COLUMN_EMAIL = "email";
  public static final String COLUMN_ACTIVE = "active";

  private static final String DATABASE_NAME = "common.db";
  /**
   * Raising this triggers onUpgrade, which drops all person rows.
   */
  private static final int DATABASE_VERSION = 1;

  // Database creation sql statement
  private static final String DATABASE_CREATE = "create table "
      + TABLE_PERSONS + "( " + COLUMN_ID
      + " integer primary key autoincrement, " + COLUMN_USERNAME+" text not null, " + COLUMN_NAME+" text not null, " + COLUMN_SURNAME + " text not null, " 
      + COLUMN_PASSWORD + " text not null, "+ COLUMN_EMAIL + " text not null, "
      + COLUMN_ACTIVE + " text not null );";

  public MySQLiteHelper(Context context) {
    super(context, DATABASE_NAME, null, DATABASE_VERSION);
  }

  @Override
  public void onCreate(SQLiteDatabase database) {
    database.execSQL(DATABASE_CREATE);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    Log.w(MySQLiteHelper.class.getName(),
        "Upgrading database from version " + oldVersion + " to "
            + newVersion + ", which will destroy all old data");
    // The drop happens before onCreate, because creating a table that still exists would fail.
    db.execSQL("DROP TABLE IF EXISTS " + TABLE_PERSONS);
    onCreate(db);
  }

}
