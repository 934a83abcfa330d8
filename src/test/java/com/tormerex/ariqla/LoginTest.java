/*
 * Robolectric tests of login, sign-up and the user page. The two static helpers are shared with
 * the other test classes: one fills a text field, and the other takes the next activity an
 * activity has started. Each test drives the screens by clicking buttons and then checks the toast
 * shown or the activity started.
 */
package com.tormerex.ariqla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tormerex.dao.DatabaseAdapter;

import java.text.DateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	/**
	 * Sets the text directly, without key events, which is enough for screens that read the field
	 * on click.
	 */
	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/**
	 * Robolectric hands out each started intent only once, so repeated calls step through the
	 * intents in order and return null when none is left.
	 */
	static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void loginOpensUserInfoOnlyForTheConfiguredNameAndPassword() {
		Activity login = Robolectric.setupActivity(AriqlaActivity.class);
		List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", broadcasts.get(0).getAction());
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", broadcasts.get(1).getAction());

		type(login, R.id.edUserName, "ariqla");
		type(login, R.id.edPasswd, "wrong");
		login.findViewById(R.id.btnLogin).performClick();
		assertEquals("Shifre ve ya Istifadechi adi Yalnishdir", ShadowToast.getTextOfLatestToast());
		assertNull(next(login));

		type(login, R.id.edPasswd, login.getString(R.string.pass));
		login.findViewById(R.id.btnLogin).performClick();
		assertEquals(UserInfo.class.getName(), next(login).getComponent().getClassName());
		assertEquals("ariqla", AriqlaActivity.username);

		login.findViewById(R.id.btnSignUp).performClick();
		assertEquals(Reg.class.getName(), next(login).getComponent().getClassName());
	}

	@Test
	public void signUpStoresTheMd5OfAConfirmedPassword() {
		Activity reg = Robolectric.setupActivity(Reg.class);
		DatabaseAdapter db = new DatabaseAdapter(reg).open();

		type(reg, R.id.nUsername, "ali");
		type(reg, R.id.nPassword, "abc");
		reg.findViewById(R.id.nRegister).performClick();
		assertEquals("Butun xanalari doldurduqunuzdan emin olun.", ShadowToast.getTextOfLatestToast());

		type(reg, R.id.nConfiPass, "abd");
		reg.findViewById(R.id.nRegister).performClick();
		assertEquals("Shifreler eyni deyil", ShadowToast.getTextOfLatestToast());
		assertEquals(0, db.fetchAllUsers().getCount());
		assertFalse(reg.isFinishing());

		type(reg, R.id.nConfiPass, "abc");
		reg.findViewById(R.id.nRegister).performClick();
		assertTrue(db.GetUserDetails("ali", "900150983cd24fb0d6963f7d28e17f72") > 0);
		assertTrue(reg.isFinishing());
	}

	@Test
	public void clearEmptiesTheFieldsAndBackCloses() {
		Activity reg = Robolectric.setupActivity(Reg.class);
		type(reg, R.id.nUsername, "ali");
		type(reg, R.id.nConfiPass, "abc");
		reg.findViewById(R.id.nClear).performClick();
		assertEquals("", ((EditText) reg.findViewById(R.id.nUsername)).getText().toString());
		assertEquals("", ((EditText) reg.findViewById(R.id.nConfiPass)).getText().toString());

		reg.findViewById(R.id.nBack).performClick();
		assertTrue(reg.isFinishing());
	}

	@Test
	public void userPageShowsTodayAndOpensFoodSearchAndStatistics() {
		Activity page = Robolectric.setupActivity(UserInfo.class);
		assertEquals(DateFormat.getDateInstance().format(new Date()),
				((TextView) page.findViewById(R.id.CurrDateTextView)).getText().toString());

		page.findViewById(R.id.selectFoodBtn).performClick();
		assertEquals(search.class.getName(), next(page).getComponent().getClassName());
		page.findViewById(R.id.statisticsBtn).performClick();
		assertEquals(Statistics.class.getName(), next(page).getComponent().getClassName());
	}
}
