/*
 * Robolectric tests of the navigation screens and the ideal-weight calculator. assertOpens clicks
 * a button and checks which activity was started. The dashboard tests go through each button, and
 * the info screens are each opened and checked for their heading. The help, ideal-weight and
 * plain-screen tests check intents, text results and that the layouts inflate.
 */
package com.tormerex.ariqla;

import static com.tormerex.ariqla.LoginTest.next;
import static com.tormerex.ariqla.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Relies on next consuming the intent, so a screen can be checked button after button.
	 */
	static void assertOpens(Activity from, int button, Class<?> target) {
		from.findViewById(button).performClick();
		assertEquals(target.getName(), next(from).getComponent().getClassName());
	}

	@Test
	public void homeDashboardOpensItsSixScreens() {
		// The six buttons are checked one at a time, each starting its own screen.
		Activity home = Robolectric.setupActivity(AndroidDashboardDesignActivity.class);
		assertOpens(home, R.id.ideal_kilo, IdealWeight.class);
		assertOpens(home, R.id.yemek_sech, search.class);
		assertOpens(home, R.id.idman_sech, FitnessSearch.class);
		assertOpens(home, R.id.gun_hesabat, Statistics.class);
		assertOpens(home, R.id.saqlam_qida, SaqlamAndroidDashboardDesignActivity.class);
		assertOpens(home, R.id.info, Help.class);
	}

	@Test
	public void healthyLifeDashboardOpensEachInfoScreenWithItsHeading() {
		Activity saqlam = Robolectric.setupActivity(SaqlamAndroidDashboardDesignActivity.class);
		// Each entry is a button id, the screen it opens and the heading that screen shows first.
		Object[][] screens = {
				{R.id.meyveler, meyveler.class, "Meyvələr"},
				{R.id.terevezler, terevezler.class, "Tərəvəzlər"},
				{R.id.denlibitkiler, denli.class, "Dənli bitkilər"},
				{R.id.faydalimelumat, HealtlyNuturation.class, "Faydalı məlumat"},
				{R.id.Vitaminler, vitamins.class, "Vitaminlər"},
				{R.id.idmannovleri, idman.class, "İdman növləri"},
		};
		for (Object[] screen : screens) {
			Class<? extends Activity> target = ((Class<?>) screen[1]).asSubclass(Activity.class);
			assertOpens(saqlam, (Integer) screen[0], target);
			// The heading is read as the first child of the layout's root view, so it must stay
			// first in each layout.
			ViewGroup content = Robolectric.setupActivity(target).findViewById(android.R.id.content);
			TextView heading = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
			assertEquals(screen[2], heading.getText().toString());
		}
	}

	@Test
	public void idealWeightDependsOnSexAndNeedsBothFields() {
		Activity ideal = Robolectric.setupActivity(IdealWeight.class);
		type(ideal, R.id.editHeight, "180");
		ideal.findViewById(R.id.btnidealweight).performClick();
		assertEquals("Xanaları boş buraxmaq olmaz", ShadowToast.getTextOfLatestToast());

		type(ideal, R.id.editWeight, "80");
		ideal.findViewById(R.id.btnidealweight).performClick();
		assertEquals("Sizin çəkiniz 73.0 kq olmalıdır", StatisticsTest.text(ideal, R.id.TextIdealWeight));
		assertEquals("Sizin çəki fərqiniz 7.0 kq-dır", StatisticsTest.text(ideal, R.id.TEXTartiqCheki));

		((ViewGroup) ideal.findViewById(R.id.radioSex)).getChildAt(1).performClick();
		ideal.findViewById(R.id.btnidealweight).performClick();
		assertEquals("Sizin çəkiniz 69.0 kq olmalıdır", StatisticsTest.text(ideal, R.id.TextIdealWeight));
		assertEquals("Sizin çəki fərqiniz 11.0 kq-dır", StatisticsTest.text(ideal, R.id.TEXTartiqCheki));

		type(ideal, R.id.editHeight, ".");
		ideal.findViewById(R.id.btnidealweight).performClick();
		assertEquals("Düzgün rəqəm daxil edin", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void helpImagesOpenTheirPages() {
		Activity help = Robolectric.setupActivity(Help.class);
		help.findViewById(R.id.hackatonimg).performClick();
		Intent page = next(help);
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://www.hackathonazerbaijan.org", page.getDataString());
		help.findViewById(R.id.samsungimg).performClick();
		assertEquals("http://www.samsung.kz/", next(help).getDataString());
	}

	@Test
	public void plainScreensShowTheirLayouts() {
		assertNotNull(Robolectric.setupActivity(DailyMenuInsert.class).findViewById(R.id.spinnerPortion));
		assertNotNull(Robolectric.setupActivity(FriendsActivity.class).findViewById(R.id.EdFoodName));
		assertNotNull(Robolectric.setupActivity(NewsFeedActivity.class).findViewById(R.id.EdFoodName));
		assertNotNull(Robolectric.setupActivity(PlacesActivity.class).findViewById(R.id.BtnSaveNew));
		assertNotNull(Robolectric.setupActivity(chart.class));
	}
}
