package com.tormerex.ariqla;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Computes an ideal weight from the height (boy) and the chosen sex, then shows how far the weight
 * (cheki) differs from it.
 */
public class IdealWeight extends Activity {
	private RadioGroup radioSexGroup;
	private RadioButton radioSexButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ideal_weight);
		addListenerOnButton();
		
		final TextView your_weight = (TextView)findViewById(R.id.textYourWeight);
        
        your_weight.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/TAHOMA_0.TTF"));

	}

	public void addListenerOnButton() {

		radioSexGroup = (RadioGroup) findViewById(R.id.radioSex);
		
		Button btnDisplay = (Button) findViewById(R.id.btnidealweight);

		btnDisplay.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// get selected radio button from radioGroup
				int selectedId = radioSexGroup.getCheckedRadioButtonId();

				// find the radiobutton by returned id
				radioSexButton = (RadioButton) findViewById(selectedId);

				EditText boy = (EditText) findViewById(R.id.editHeight);
				EditText cheki = (EditText) findViewById(R.id.editWeight);
				TextView idealchekiText = (TextView) findViewById(R.id.TextIdealWeight);
				TextView ArtiqCheki = (TextView) findViewById(R.id.TEXTartiqCheki);
				// Blank or whitespace-only fields stop here with a toast, and text that is not a
				// number stops at the next one.
				if ((boy.getText().toString().trim().equals("")) || boy.getText().equals(null)
						|| (cheki.getText().equals(null) || cheki.getText().toString().trim().equals(""))) {
					Toast.makeText(getApplicationContext(),
							"Xanalar\u0131 bo\u015f buraxmaq olmaz",
							Toast.LENGTH_SHORT).show();
				} else {

					Double height, realWeight;
					try {
						height = new Double(boy.getText().toString());
						realWeight = new Double(cheki.getText().toString());
					} catch (NumberFormatException e) {
						Toast.makeText(getApplicationContext(), "D\u00fczg\u00fcn r\u0259q\u0259m daxil edin",
								Toast.LENGTH_SHORT).show();
						return;
					}

					// Exact label match. Any other checked button takes the second formula.
					if (radioSexButton.getText().equals("Ki\u015fi")) {
						// Example: height 180 gives 180*0.39=70.2, minus 60 is 10.2, times 2.3 is
						// 23.46, plus 50 is 73.46, rounded to 73.0.
						Double MansWeight = (double) Math
								.round((50 + 2.3 * ((height * 0.39) - 60)));
						idealchekiText.setText("Sizin \u00e7\u0259kiniz " + Double.toString(MansWeight)
								+ " kq olmal\u0131d\u0131r");
						// Shows realWeight minus the ideal value, so a positive number means above
						// it.
						ArtiqCheki.setText("Sizin \u00e7\u0259ki f\u0259rqiniz " + Double.toString(realWeight - MansWeight) + " kq-d\u0131r");
					} else {
						// Same as above with base 45.5. Height 180 gives 68.96, rounded to 69.0.
						Double WomansWeight = (double) Math
								.round((45.5 + 2.3 * ((height * 0.39) - 60)));
						idealchekiText.setText("Sizin \u00e7\u0259kiniz " + Double.toString(WomansWeight)
								+ " kq olmal\u0131d\u0131r");
						ArtiqCheki.setText("Sizin \u00e7\u0259ki f\u0259rqiniz " + Double.toString(realWeight - WomansWeight) + " kq-d\u0131r");
					}

				}

			}

		});
	}
}
