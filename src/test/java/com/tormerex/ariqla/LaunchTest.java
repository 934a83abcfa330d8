/*
 * Robolectric tests of the app's entry points. The first test finds every launcher activity in the
 * package and checks that each opens on its expected screen. The second checks the shortcut
 * broadcasts that the login screen sends when it starts.
 */
package com.tormerex.ariqla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ComponentName;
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
		// Maps each launcher activity's class name to a view id that only its first screen
		// contains.
		Map<String, Integer> firstView = new HashMap<>();
		firstView.put(AriqlaActivity.class.getName(), R.id.btnLogin);
		firstView.put(AndroidDashboardDesignActivity.class.getName(), R.id.ideal_kilo);

		// The query is limited to this package, so launcher activities of other apps are not
		// counted.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(main, 0);
		assertEquals(2, launchers.size());
		for (ResolveInfo info : launchers) {
			String name = info.activityInfo.name;
			// Each activity is built with the same launcher intent aimed at it, as if it had been
			// started from the launcher.
			Activity activity = Robolectric.buildActivity(
					Class.forName(name).asSubclass(Activity.class),
					new Intent(main).setClassName(info.activityInfo.packageName, name)).setup().get();
			// The activity name is the failure message, so a missing view tells which launcher
			// failed.
			assertNotNull(name, activity.findViewById(firstView.get(name)));
		}
	}

	/**
	 * The first broadcast removes the old shortcut and the second adds a new one. The intent
	 * inside both of them points at AriqlaActivity.
	 */
	@Test
	public void loginScreenReplacesItsShortcutWithOneThatOpensIt() {
		Robolectric.setupActivity(AriqlaActivity.class);
		List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		assertEquals("com.android.launcher.action.UNINSTALL_SHORTCUT", sent.get(0).getAction());
		assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", sent.get(1).getAction());
		for (Intent shortcut : sent) {
			Intent target = shortcut.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
			assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), AriqlaActivity.class),
					target.getComponent());
		}
	}
}
