/*
 * Clicks each home-screen button in turn and reads the intent Robolectric recorded, checking only
 * the target class. getNextStartedActivity consumes each intent, so the second check sees the
 * About intent rather than the quote one.
 */
package quatano.whatsapp.inspiration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void buttonsOpenTheQuoteGridAndTheAboutScreen() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);

        home.btnQuotes.performClick();
        assertEquals(QuoteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.btnAbout.performClick();
        assertEquals(AboutActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
