/*
 * Activity that only displays the healthy_nuturation layout; it has no controls or state of its
 * own.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows only the healthy_nuturation layout.
 */
public class HealtlyNuturation extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.healthy_nuturation);
    }
}
