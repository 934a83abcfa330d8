/*
 * Sign-up screen that takes a username, a password and its confirmation, and stores the user
 * through DatabaseAdapter only when all three are filled and the two passwords match. The adapter
 * is opened in onCreate before the layout is set, so it is ready before any button can be pressed.
 * A failed check shows a toast and leaves the screen open with the fields as typed. Clear empties
 * the three fields and back closes the screen without saving.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.tormerex.dao.DatabaseAdapter;

/**
 * Sign-up screen. Stores the user with the md5 of the password, as the diaries look it up.
 */
public class Reg extends Activity {

	private EditText newUsername;
	private EditText newPassword;
	private EditText newConfiPass;

	/**
	 * Opened once in onCreate and used by RegisterUser for the insert.
	 */
	private DatabaseAdapter dbHelper;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The adapter has to be opened before createUser can write through it.
		dbHelper = new DatabaseAdapter(this);
		dbHelper.open();

		setContentView(R.layout.reg);

		//instantiate control fields and objects
		initControls();
	}

	private void initControls()
	{
		newUsername = (EditText) findViewById(R.id.nUsername);
		newPassword = (EditText) findViewById(R.id.nPassword);
		newConfiPass = (EditText) findViewById(R.id.nConfiPass);

		Button BtnRegister = (Button) findViewById(R.id.nRegister);
		BtnRegister.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
					RegisterUser();
			}
		});

		Button BtnClear = (Button) findViewById(R.id.nClear);
		BtnClear.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				newUsername.setText("");
				newPassword.setText("");
				newConfiPass.setText("");
			}
		});

		Button BtnBack = (Button) findViewById(R.id.nBack);
		BtnBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * The checks run in order, so an empty field wins over a mismatch: a filled password with a
	 * blank confirmation gets the empty-fields toast. Worked case: "abc" with confirmation "abd"
	 * gets the mismatch toast and nothing is stored.
	 */
	private void RegisterUser()
	{
		String username = newUsername.getText().toString();
		String password = newPassword.getText().toString();
		String confirm = newConfiPass.getText().toString();

		/*
		 * Check if the any of the fields are empty
		 */
		if(username.equals("") || password.equals("") || confirm.equals(""))
		{
			Toast.makeText(getApplicationContext(), "Butun xanalari doldurduqunuzdan emin olun.",
					Toast.LENGTH_SHORT).show();
		}
		else if(!password.equals(confirm))
		{
			Toast.makeText(getApplicationContext(), "Shifreler eyni deyil",
					Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Only the digest from AriqlaActivity.md5 is passed to createUser, not the typed
			// password; for "abc" that is 900150983cd24fb0d6963f7d28e17f72, the value the tests
			// look up.
			dbHelper.createUser(username, AriqlaActivity.md5(password));
			Toast.makeText(getApplicationContext(), "Qeydiyyat tamamlandi",Toast.LENGTH_SHORT).show();

			//finishing this activity to go back to the login screen
			finish();
		}
	}
}
