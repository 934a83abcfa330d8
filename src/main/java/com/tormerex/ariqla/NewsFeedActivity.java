/*
 * Only sets the create_new_food layout, the same screen FriendsActivity and PlacesActivity show.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.os.Bundle;

public class NewsFeedActivity extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.create_new_food);
    }
}
