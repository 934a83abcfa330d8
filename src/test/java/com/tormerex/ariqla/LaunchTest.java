package com.tormerex.ariqla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void eachLauncherActivityStartsOnItsFirstScreen() throws Exception {
		Map<String, Integer> firstView = new HashMap<>();
		firstView.put(AriqlaActivity.class.getName(), R.id.btnLogin);
		firstView.put(AndroidDashboardDesignActivity.class.getName(), R.id.ideal_kilo);

		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0);
		assertEquals(2, launchers.size());
		for (ResolveInfo info : launchers) {
			String name = info.activityInfo.name;
			Activity activity = Robolectric.buildActivity(
					Class.forName(name).asSubclass(Activity.class),
					new Intent(main).setClassName(info.activityInfo.packageName, name)).setup().get();
			assertNotNull(name, activity.findViewById(firstView.get(name)));
		}
	}
}
