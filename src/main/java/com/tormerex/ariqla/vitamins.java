/*
 * Activity that only displays the vitaminler layout, with no controls or state of its own.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows only the vitaminler layout.
 */
public class vitamins extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.vitaminler);
    }
}
