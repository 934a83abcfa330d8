/*
 * Creates and versions the SQLite file behind DatabaseAdapter, which holds the user,
 * user_cal_history and food_and_fitnes tables and a fixed set of catalog rows. SQLiteOpenHelper
 * calls onCreate when the file has no schema, and calls onUpgrade when the stored version is below
 * DB_VERSION. onUpgrade drops all three tables and reruns onCreate, so each upgrade discards users
 * and history and seeds the catalog again.
 */
package com.tormerex.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Raising this number makes installed copies run onUpgrade on their next open, which erases
	 * their data.
	 */
	private static final int DB_VERSION = 27;
	private static final String DB_NAME = "common.db";

	// table strings
	private static final String DB_TABLE = "create table user (id integer primary key autoincrement, "
			+ "username text not null, " 
			+ "password text not null" +

			");";

	/**
	 * No foreign keys are declared, so user_id and food_and_fitnes_id are not checked against the
	 * other tables. created_date holds whatever text is inserted and is later compared as text.
	 */
	private static final String TABLE_USER_CALORY = "create table user_cal_history  (id integer primary key autoincrement, "
			+ "user_id integer not null, "
			+ "food_and_fitnes_id integer not null, "
			+ "created_date date ,"
			+ "total_calory Real "
			
			+ ");";
	
	// TABLE STRING 
	private static final String TABLE_FOOD_AND_FITNESS = "create table food_and_fitnes (id integer primary key autoincrement, "
			+ "name text not null, "
			+ "calory integer not null, "
			+ "type integer not null" +

			");";

	/**
	 * Nothing is opened here. The file is created or upgraded on the first getWritableDatabase
	 * call.
	 */
	public DatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// The tables must exist before the seed inserts below run against food_and_fitnes.
		db.execSQL(DB_TABLE);
		db.execSQL(TABLE_USER_CALORY);
		db.execSQL(TABLE_FOOD_AND_FITNESS);
		///////////////////////////////////qida//////////////////////////////
		db.execSQL("INSERT INTO food_and_fitnes VALUES(1,'ağ çörək (100qr)',68,'f');");
		// Seed rows give the id explicitly, in column order id, name, calory, type. Ids 1 to 28
		// carry type 'f' and ids 29 to 45 carry type 's'. Because id is AUTOINCREMENT, rows added
		// later through the adapter are numbered from 46 on. The type column is declared integer,
		// but SQLite keeps the non-numeric 'f' and 's' as text, which lets the adapter's type='f'
		// and type='s' filters match.
		db.execSQL("INSERT INTO food_and_fitnes VALUES(2,'ağ un (100qr)',368,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(3,'biskvit (100qr)',418,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(4,'çovdar çörəyi (100qr)',55,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(5,'şokoladlı tort (100qr)',300,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(6,'almalı tort (100qr)',276,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(7,'kəpək (100qr)',213,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(8,'makaron(100qr)',369,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(9,'qarğıdalı unu(100qr)',368,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(10,'1 dilim çörək (30qr )',63,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(11,'1 orta boy buterbrod ',88,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(12,'düyü 100gr (qaynadılmış) ',107,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(13,'düyü 100gr plovu',326,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(14,'1 pizza',584,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(15,'toyuq (100qr)',215,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(16,'ördək (100qr)',404,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(17,'hinduşka(100qr)',160,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(18,'dana əti (100qr)',223,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(19,'bifşteks (100qr)',156,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(20,'qoyun əti(az yağlı 100qr)',247,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(21,'yağlı qoyun əti',310,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(22,'az yağlı mal əti (100qr)',225,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(23,'yağlı mal əti (100qr)',301,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(24,'dana qiymə (100qr)',182,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(25,'qaraciyər (100qr)',135,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(26,'böyrək (100qr)',241,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(27,'alabalıq (100qr)',112,'f');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(28,'qalxan balığı(100qr)',320,'f');");
		//////////////////////////fitness//////////////////////////////
		db.execSQL("INSERT INTO food_and_fitnes VALUES(29,'Qaçış (60dəq)',660,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(30,'Aerobika (60dəq)',381,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(31,'Boks(60dəq)',348,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(32,'Boulinq (60dəq)',168,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(33,'Voleybol (60dəq)',392,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(34,'Çimərlik Voleybolu (60dəq)',456,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(35,'Qolf (60dəq)',252,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(36,'Cüdo (60dəq)',560,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(37,'Gəzmək (60dəq)',227,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(38,'Yoqa (60dəq)',285,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(39,'Karate (60dəq)',349,'s');");
		// This statement has no trailing semicolon. execSQL runs the single statement the same way
		// with or without it.
		db.execSQL("INSERT INTO food_and_fitnes VALUES(40,'Atıcılıq (60dəq)',168,'s')");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(41,'Rəqs (60dəq)',480,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(42,'Tennis (60dəq)',600,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(43,'Stolüstü Tennis (60dəq)',214,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(44,'Futbol (60dəq)',371,'s');");
		db.execSQL("INSERT INTO food_and_fitnes VALUES(45,'Handbol (60dəq)',671,'s');");
		




	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		Log.w(DatabaseHelper.class.getName(), "Upgrading databse from version"
				+ oldVersion + "to " + newVersion
				+ ", which will destroy all old data");
		// IF EXISTS keeps the upgrade from failing when a table is missing.
		db.execSQL("DROP TABLE IF EXISTS user");
		db.execSQL("DROP TABLE IF EXISTS user_cal_history");
		db.execSQL("DROP TABLE IF EXISTS food_and_fitnes");
		// Recreates the empty schema and seeds the 45 catalog rows again.
		onCreate(db);

	}
}
