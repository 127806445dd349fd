/*
 * Home screen: onCreate drops the title bar, inflates activity_main, then gives each of its two
 * buttons a listener that starts one further activity by an explicit Intent. The button fields are
 * package-visible so tests in the same package can click them.
 */
package quatano.whatsapp.inspiration;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

/**
 * The home screen that the splash leads to: opens the quote grid and the about screen.
 */
public class MainActivity extends Activity {

    Button btnQuotes;
    Button btnAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);

        btnQuotes = (Button) findViewById(R.id.btnQuotes);
        btnAbout = (Button) findViewById(R.id.btnAbout);

        btnQuotes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, QuoteActivity.class));
            }
        });

        btnAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AboutActivity.class));
            }
        });
    }
}
