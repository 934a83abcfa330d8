/*
 * Exercises the app's two storage classes under Robolectric with the application context: one test
 * checks that a created person logs in only with the right password and only until deleted, the
 * other takes users through create, lookup, update and delete, checking row counts and column
 * values.
 */
package com.tormerex.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	@Test
	public void personStoreLogsInACreatedPersonUntilDeleted() {
		PersonDataSource persons = new PersonDataSource(RuntimeEnvironment.getApplication());
		persons.open();
		PersonModel ali = persons.createPerson("ali", "Ali", "Aliyev", "secret", "ali@example.org", "1");

		assertTrue(persons.Login("ali", "secret"));
		// A matching username alone is not enough; the password must match too.
		assertFalse(persons.Login("ali", "wrong"));
		persons.deletePerson(ali);
		assertFalse(persons.Login("ali", "secret"));
		persons.close();
	}

	@Test
	public void userStoreCreatesFindsUpdatesAndDeletesUsers() {
		DatabaseAdapter users = new DatabaseAdapter(RuntimeEnvironment.getApplication()).open();
		long id = users.createUser("ali", "hash1");
		users.createUser("veli", "hash2");

		assertEquals(id, users.GetUserDetails("ali", "hash1"));
		// The name exists, but a wrong hash yields -1.
		assertEquals(-1, users.GetUserDetails("ali", "hash2"));
		Cursor found = users.fetchUser("ali", "hash1");
		assertEquals(1, found.getCount());
		// Column 1 holds the username and column 2 the hash.
		assertEquals("ali", found.getString(1));
		assertEquals(id, users.fetchUserID("ali", "hash1").getLong(0));
		assertEquals(2, users.fetchAllUsers().getCount());

		assertTrue(users.updateUserTable(id, "ali", "hash3"));
		assertEquals("hash3", users.fetchUserById(id).getString(2));
		// Once the hash has changed, the old credentials find no row.
		assertEquals(0, users.fetchUser("ali", "hash1").getCount());

		assertTrue(users.deleteUser(id));
		// A second delete of the same id returns false because no row remains.
		assertFalse(users.deleteUser(id));
		assertEquals(1, users.fetchAllUsers().getCount());
		users.close();
	}
}
