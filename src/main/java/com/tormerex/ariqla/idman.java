/*
 * Activity that only displays the idman layout, with no controls or state of its own.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows only the idman layout.
 */
public class idman extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.idman);
    }
}
