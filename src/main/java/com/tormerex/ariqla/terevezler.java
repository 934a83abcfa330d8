/*
 * Activity that only displays the terevezler layout, with no controls or state of its own.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows only the terevezler layout.
 */
public class terevezler extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.terevezler);
    }
}
