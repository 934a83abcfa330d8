/*
 * Serves as the login screen. On creation it removes and then reinstalls a home-screen launcher
 * shortcut. It checks the typed user name and password against two string resources and opens
 * UserInfo on a match, or shows a toast otherwise. The last typed credentials go into static
 * fields that other activities read, and md5 turns the password into the hex form FitnessSearch
 * uses for database lookups. A second button opens Reg.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AriqlaActivity extends Activity {

	/**
	 * Both are written on every login click, match or not, and read later by FitnessSearch. They
	 * stay empty until the first click, and password holds the raw typed text.
	 */
	public static String username = "";
	public static String password = "";

	/**
	 * Lowercase hex MD5 of the UTF-8 text: the form in which passwords are stored.
	 */
	public static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					text.getBytes(StandardCharsets.UTF_8));
			// Signum 1 makes BigInteger treat the 16 digest bytes as an unsigned number. %032x
			// pads with leading zeros so the result is always 32 characters; unpadded, a digest
			// starting with a zero byte would lose digits.
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this is not expected to run; wrapping it as
			// unchecked spares callers a try block.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	private void delShortcut() {
		Intent shortcut = new Intent(
				"com.android.launcher.action.UNINSTALL_SHORTCUT");

		// Shortcut name
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));

		// action when clicking the shortcut
		String appClass = getPackageName() + "." + getLocalClassName();
		ComponentName comp = new ComponentName(getPackageName(), appClass);

		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
				new Intent(Intent.ACTION_MAIN).setComponent(comp));

		sendBroadcast(shortcut);
	}

	private void addShortcut() {
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");

		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME,
				getString(R.string.app_name));
		// The false duplicate flag asks the launcher not to add a second shortcut with the same
		// name.
		shortcutIntent.putExtra("duplicate", false);

		ComponentName comp = new ComponentName(getPackageName(), getPackageName()
				+ "." + getLocalClassName());
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
				new Intent(Intent.ACTION_MAIN).setComponent(comp));

		Parcelable iconResource = Intent.ShortcutIconResource.fromContext(this,
				R.drawable.icon);
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
				iconResource);

		sendBroadcast(shortcutIntent);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Recreate the launcher shortcut so that only one exists
		delShortcut();
		addShortcut();

		final EditText usernameField = (EditText) findViewById(R.id.edUserName);
		final EditText passwordField = (EditText) findViewById(R.id.edPasswd);
		
		Button login = (Button) findViewById(R.id.btnLogin);
		login.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				username = usernameField.getText().toString();
				password = passwordField.getText().toString();

				Resources res = getResources();
				// This is exact, case-sensitive equality against one fixed pair of resources, so
				// stray spaces in a field fail the check.
				if (username.equals(res.getString(R.string.user))
						&& password.equals(res.getString(R.string.pass))) 
				{

					Intent signInIntent = new Intent(v.getContext(), UserInfo.class);
					startActivityForResult(signInIntent, 0);

				}
					
				 else {
					
					Toast.makeText(getApplicationContext(), "Shifre ve ya Istifadechi adi Yalnishdir",
							Toast.LENGTH_SHORT).show();
				}
				
			}
		});

		Button signUp = (Button) findViewById(R.id.btnSignUp);
		signUp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent signUpIntent = new Intent(v.getContext(), Reg.class);
				startActivityForResult(signUpIntent, 0);

			}
		});

	}

}
