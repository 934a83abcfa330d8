/*
 * Robolectric tests of the statistics screen. The statistics helper writes today's history rows
 * straight through DatabaseAdapter and then opens Statistics, so each test controls the totals
 * shown. The tests check the lists, the sums, the progress bar, the pie value and the reserve
 * message with its color for several net calorie totals.
 */
package com.tormerex.ariqla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.tormerex.dao.DatabaseAdapter;

import java.text.DateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatisticsTest {

	/** Saves today's history rows (food id 1 is a food, 29 a sport) and opens Statistics. */
	static Activity statistics(double[] eaten, double[] spent) {
		// The adapter is closed before Statistics starts, so the screen reads all the rows just
		// written.
		DatabaseAdapter db = new DatabaseAdapter(RuntimeEnvironment.getApplication()).open();
		// Rows are dated today in the default DateFormat, the date the screen counts.
		String today = DateFormat.getDateInstance().format(new Date());
		for (double total : eaten) {
			db.createUserMealHistory("1", "1", today, total);
		}
		for (double total : spent) {
			db.createUserMealHistory("1", "29", today, total);
		}
		db.close();
		return Robolectric.setupActivity(Statistics.class);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void todaysHistoryTotalsAndPieAreShown() {
		Activity stats = statistics(new double[] {68, 300}, new double[] {120});

		assertNotNull(shadowOf((TabHost) stats.findViewById(R.id.tabHost)).getSpecByTag("Tab 4"));
		ListView foods = (ListView) stats.findViewById(R.id.listview);
		assertEquals(2, foods.getAdapter().getCount());
		ViewGroup row = (ViewGroup) foods.getAdapter().getView(1, null, foods);
		assertEquals("ağ çörək (100qr)", ((TextView) row.findViewById(R.id.SecondText)).getText().toString());
		assertEquals("300", ((TextView) row.findViewById(R.id.ThirdText)).getText().toString());
		assertEquals(1, ((ListView) stats.findViewById(R.id.fitnesListview)).getAdapter().getCount());

		assertEquals("Cəmi: 368.0", text(stats, R.id.TextFoodSumCalory));
		assertEquals("Cəmi: -120.0", text(stats, R.id.fitnesstotalCalory));
		assertEquals("248.0 kkal", text(stats, R.id.calorydifference));
		assertEquals("Yeməklə qəbul etdiyim: 368.0 kkal", text(stats, R.id.qebuletdiyim));
		assertEquals("İdmanla itirdiyim: 120.0 kkal", text(stats, R.id.xerclediyim));
		assertEquals(11, ((ProgressBar) stats.findViewById(R.id.progressBar1)).getProgress());
		assertEquals(248, Statistics.pieCalory);
		assertTrue(((ViewGroup) stats.findViewById(R.id.pie_container_id)).getChildAt(0) instanceof PieView);

		Activity pie = Robolectric.setupActivity(Pie.class);
		assertTrue(((ViewGroup) pie.findViewById(R.id.pie_container_id)).getChildAt(0) instanceof PieView);
	}

	@Test
	public void reserveMessageFollowsTheNetCalories() {
		String[][] cases = {
				{"0", "0", "#00CC00", "Qəbul edə bilərəm: 2290.0 kkal"},
				{"100", "300", "#0000FF", "Afərin, Artıq siz arıqlamaqa başlamısınız  "},
				{"2000", "0", "#00CC00", "Qəbul edə bilərəm: 290.0 kkal"},
				{"2290", "0", "#FF0000", "Siz GOMBULES olmaqa doqru gedirsiniz  "},
		};
		for (String[] c : cases) {
			// The database is deleted before each case, so rows from the previous case do not add
			// to its totals.
			RuntimeEnvironment.getApplication().deleteDatabase("common.db");
			Activity stats = statistics(new double[] {Double.parseDouble(c[0])},
					new double[] {Double.parseDouble(c[1])});
			TextView reserve = (TextView) stats.findViewById(R.id.neqederqalib);
			assertEquals(c[3], reserve.getText().toString());
			assertEquals(Color.parseColor(c[2]), ((ColorDrawable) reserve.getBackground()).getColor());
		}
	}
}
