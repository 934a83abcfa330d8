/*
 * Only shows the dailymenuinsert layout; FitnessSearch inflates the same layout inside its dialog.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.os.Bundle;

public class DailyMenuInsert extends Activity{

	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dailymenuinsert);
    }
}
