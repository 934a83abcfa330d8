/*
 * An activity subclass with no members, inheriting only Activity's default behaviour.
 */
package com.tormerex.ariqla;

import android.app.Activity;

public class chart extends Activity {

}
