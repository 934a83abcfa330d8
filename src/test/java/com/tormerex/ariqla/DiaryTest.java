/*
 * Robolectric tests of the food and fitness diaries: listing, filtering, choosing a portion in the
 * dialog, saving to the user's history, adding new entries and sharing spinner state. The @Before
 * step first registers a user and logs in through the real screens, so the saves in each test have
 * a user to attach to. The static helpers drive the screens the way a user would. They also pump
 * the main looper, so posted work such as filter results and spinner callbacks runs before the
 * assertions.
 */
package com.tormerex.ariqla;

import static com.tormerex.ariqla.LoginTest.next;
import static com.tormerex.ariqla.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ListActivity;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tormerex.dao.DatabaseAdapter;
import com.tormerex.dao.history;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {

	/** Signs up and logs in with the name and password that the login accepts. */
	@Before
	public void signUpAndLogIn() {
		// Registering through Reg stores the md5 of the password, which the diary screens later
		// use to find the user.
		Activity reg = Robolectric.setupActivity(Reg.class);
		type(reg, R.id.nUsername, "ariqla");
		type(reg, R.id.nPassword, "ariqla123");
		type(reg, R.id.nConfiPass, "ariqla123");
		reg.findViewById(R.id.nRegister).performClick();

		// Logging in right after sign-up sets the current user that the diary dialogs save under.
		Activity login = Robolectric.setupActivity(AriqlaActivity.class);
		type(login, R.id.edUserName, "ariqla");
		type(login, R.id.edPasswd, "ariqla123");
		login.findViewById(R.id.btnLogin).performClick();
	}

	/**
	 * Runs every task queued on the main looper, such as posted filter results and spinner
	 * selection callbacks.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Types into the search field and waits for the list's filter to answer. */
	static void filter(ListActivity list, int id, String text) throws InterruptedException {
		// The count before typing is the baseline; the loop waits for the filter to change it.
		int before = list.getListView().getAdapter().getCount();
		type(list, id, text);
		// Polls at most 100 times, 20 ms apart, so it waits about two seconds in the worst case.
		// Idling on each turn lets the filter's result reach the adapter. If the filtered count
		// equals the old count, the loop runs until the limit.
		for (int i = 0; i < 100 && list.getListView().getAdapter().getCount() == before; i++) {
			Thread.sleep(20);
			idle();
		}
	}

	/** Taps a row as the list would, and returns the dialog that opens, set to a portion. */
	static Dialog tap(ListActivity list, int position, int portion) {
		ListView lv = list.getListView();
		// A fresh row view is built for the click, so the item listener gets a real view at that
		// position.
		lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((Spinner) dialog.findViewById(R.id.spinnerPortion)).setSelection(portion);
		idle();
		return dialog;
	}

	static String text(Dialog dialog, int id) {
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}

	/**
	 * Worked case: there are 28 foods and "tort" filters them to 2. The second row shows 276 kcal,
	 * and spinner index 2 gives 414.0, 1.5 times that. Saving writes one food row of 414.0 and no
	 * fitness row. The don't-eat button then closes the dialog.
	 */
	@Test
	public void foodDiaryListsFiltersAndSavesAPortionForTheUser() throws Exception {
		search food = Robolectric.setupActivity(search.class);
		ListAdapter foods = food.getListView().getAdapter();
		assertEquals(28, foods.getCount());

		filter(food, R.id.EdSearch, "tort");
		assertEquals(2, foods.getCount());
		assertEquals("şokoladlı tort (100qr)", foods.getItem(0).toString());

		Dialog dialog = tap(food, 1, 2);
		assertEquals("almalı tort (100qr)", text(dialog, R.id.textFoodName));
		assertEquals("276 kKal", text(dialog, R.id.textCalory));
		assertEquals("Ümumi kalori: 414.0 KKal", text(dialog, R.id.totalCaloryText));
		dialog.findViewById(R.id.dialogButtonOK).performClick();
		assertEquals("Məlumat yadda saxlanıldı", ShadowToast.getTextOfLatestToast());

		DatabaseAdapter db = new DatabaseAdapter(food).open();
		List<history> rows = db.getFoodHistory();
		assertEquals(1, rows.size());
		assertEquals("almalı tort (100qr)", rows.get(0).getName());
		assertEquals(414.0, Double.parseDouble(rows.get(0).getTotal_calory()), 0);
		assertTrue(db.getFitnessHistory().isEmpty());

		dialog.findViewById(R.id.btn_dont_Eat).performClick();
		assertFalse(dialog.isShowing());
	}

	/**
	 * Worked case: there are 17 sports and "Tennis" filters them to 2. The second row shows -214
	 * kcal, and spinner index 3 gives -321.0, 1.5 times that. The history row stores 321.0 with no
	 * sign, and no food row is written.
	 */
	@Test
	public void fitnessDiaryFiltersAndSavesTheCaloriesSpent() throws Exception {
		FitnessSearch fitness = Robolectric.setupActivity(FitnessSearch.class);
		assertEquals(17, fitness.getListView().getAdapter().getCount());
		filter(fitness, R.id.EdFitSearch, "Tennis");
		assertEquals(2, fitness.getListView().getAdapter().getCount());

		Dialog dialog = tap(fitness, 1, 3);
		assertEquals("Stolüstü Tennis (60dəq)", text(dialog, R.id.textFoodName));
		assertEquals("-214 kKal", text(dialog, R.id.textCalory));
		assertEquals("İtireceyiniz kalori: -321.0 KKal", text(dialog, R.id.totalCaloryText));
		dialog.findViewById(R.id.dialogButtonOK).performClick();

		DatabaseAdapter db = new DatabaseAdapter(fitness).open();
		assertEquals(1, db.getFitnessHistory().size());
		assertEquals(321.0, Double.parseDouble(db.getFitnessHistory().get(0).getTotal_calory()), 0);
		assertTrue(db.getFoodHistory().isEmpty());
	}

	/**
	 * GetUserDetails returns the id that deleteUser takes. With the user removed, OK in both
	 * dialogs writes no history.
	 */
	@Test
	public void savingWithoutASignedUpUserStoresNothing() {
		search food = Robolectric.setupActivity(search.class);
		DatabaseAdapter db = new DatabaseAdapter(food).open();
		db.deleteUser(db.GetUserDetails("ariqla", AriqlaActivity.md5("ariqla123")));
		tap(food, 0, 2).findViewById(R.id.dialogButtonOK).performClick();
		FitnessSearch fitness = Robolectric.setupActivity(FitnessSearch.class);
		tap(fitness, 0, 2).findViewById(R.id.dialogButtonOK).performClick();
		assertTrue(db.getFoodHistory().isEmpty());
		assertTrue(db.getFitnessHistory().isEmpty());
	}

	/**
	 * A name with no calories is refused as empty, and an existing name is refused as a duplicate
	 * while the screen stays open. A new name is stored as the 29th food, at index 28, and the
	 * screen goes back to search. The sport count stays at 17.
	 */
	@Test
	public void newFoodRefusesEmptyAndExistingEntriesAndStoresANewOne() {
		search food = Robolectric.setupActivity(search.class);
		food.findViewById(R.id.BtnAddFood).performClick();
		assertEquals(create_new_food.class.getName(), next(food).getComponent().getClassName());

		Activity create = Robolectric.setupActivity(create_new_food.class);
		type(create, R.id.EdFoodName, "plov");
		create.findViewById(R.id.BtnSaveNew).performClick();
		assertEquals("Butun xanalari doldurduqunuzdan emin olun.", ShadowToast.getTextOfLatestToast());

		type(create, R.id.EdFoodName, "1 pizza");
		type(create, R.id.EdFoodCalory, "584");
		create.findViewById(R.id.BtnSaveNew).performClick();
		assertEquals("Bu ərzaq artiq qeydiyyatdan kechib", ShadowToast.getTextOfLatestToast());
		assertFalse(create.isFinishing());

		type(create, R.id.EdFoodName, "plov");
		type(create, R.id.EdFoodCalory, "250");
		create.findViewById(R.id.BtnSaveNew).performClick();
		assertEquals("melumat yaradildi", ShadowToast.getTextOfLatestToast());
		assertEquals(search.class.getName(), next(create).getComponent().getClassName());
		assertTrue(create.isFinishing());
		DatabaseAdapter db = new DatabaseAdapter(create).open();
		assertEquals("plov", db.getAllFoods().get(28).toString());
		assertEquals(17, db.getAllFitness().size());
	}

	/**
	 * The second save reuses the 660 typed for the rejected name, so only the name changes. The
	 * new sport lands at index 17, after the 17 existing ones, and the food count stays at 28.
	 */
	@Test
	public void newFitnessIsStoredAsSport() {
		FitnessSearch fitness = Robolectric.setupActivity(FitnessSearch.class);
		fitness.findViewById(R.id.BtnAddFitness).performClick();
		assertEquals(create_new_fitness.class.getName(), next(fitness).getComponent().getClassName());

		Activity create = Robolectric.setupActivity(create_new_fitness.class);
		type(create, R.id.EdFoodName, "Qaçış (60dəq)");
		type(create, R.id.EdFoodCalory, "660");
		create.findViewById(R.id.BtnSaveNew).performClick();
		assertEquals("Bu Fitness artiq qeydiyyatdan kechib", ShadowToast.getTextOfLatestToast());

		type(create, R.id.EdFoodName, "Üzgüçülük (60dəq)");
		create.findViewById(R.id.BtnSaveNew).performClick();
		assertEquals(FitnessSearch.class.getName(), next(create).getComponent().getClassName());
		DatabaseAdapter db = new DatabaseAdapter(create).open();
		assertEquals("Üzgüçülük (60dəq)", db.getAllFitness().get(17).toString());
		assertEquals(28, db.getAllFoods().size());
	}

	/**
	 * Reading fails before anything is written, leaving the default position in place. A state
	 * written by search is read back by FitnessSearch, so both screens share one preference store.
	 * setInitialState restores the default position before the next write.
	 */
	@Test
	public void spinnerStateRoundTripsThroughItsPreferences() {
		search food = Robolectric.setupActivity(search.class);
		assertFalse(food.readInstanceState(food));
		assertEquals(search.DEFAULT_POSITION, food.getSpinnerPosition());
		food.setSpinnerPosition(4);
		food.setSpinnerSelection("3");
		assertTrue(food.writeInstanceState(food));

		FitnessSearch fitness = Robolectric.setupActivity(FitnessSearch.class);
		assertTrue(fitness.readInstanceState(fitness));
		assertEquals(4, fitness.getSpinnerPosition());
		assertEquals("3", fitness.getSpinnerSelection());
		fitness.setInitialState();
		fitness.setSpinnerSelection("0.5");
		assertTrue(fitness.writeInstanceState(fitness));

		assertTrue(food.readInstanceState(food));
		assertEquals(FitnessSearch.DEFAULT_POSITION, food.getSpinnerPosition());
		assertEquals("0.5", food.getSpinnerSelection());
	}
}
