/*
 * Shows the help layout and makes two images into links. Tapping either fires an ACTION_VIEW
 * Intent for a web address, which the system hands to an app able to open it.
 */
package com.tormerex.ariqla;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

public class Help extends Activity {
	@Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.help);
            
            ImageView imgh = (ImageView)findViewById(R.id.hackatonimg);
            imgh.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The Uri is parsed on every tap, and nothing comes back to this activity from
                    // the opened page.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.hackathonazerbaijan.org")));
                }
            });

            
            ImageView imgS = (ImageView)findViewById(R.id.samsungimg);
            imgS.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.samsung.kz/")));
                }
            });
    }
}
