/*
 * Tests the quote grid. openGrid reaches it from the home screen and is reused by the pager tests.
 * The tests check the cells the adapter fills and the round trip to the pager and back.
 */
package quatano.whatsapp.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class QuoteActivityTest {

    static QuoteActivity openGrid() throws Exception {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.btnQuotes.performClick();
        return (QuoteActivity) Screens.next(home);
    }

    @Test
    public void showsTheQuotesEachWithItsIdBadge() throws Exception {
        QuoteActivity grid = openGrid();
        // Runs pending main-looper work before the cells are read.
        shadowOf(grid.getMainLooper()).idle();

        assertEquals(100, grid.gridView.getCount());
        View row = grid.gridView.getChildAt(1);
        TextView text = (TextView) row.findViewById(R.id.txtName);
        assertEquals(QuoteListAdapter.items.get(1).getQuote(), text.getText().toString());
        assertEquals(CommonUtilites.segoe_printFont, text.getTypeface());
        // Position 1 holds the second quote, whose badge the test expects to read "2".
        TextDrawable badge = (TextDrawable) ((ImageView) row.findViewById(R.id.imgCategory)).getDrawable();
        assertEquals("2", badge.text);
        assertEquals(1, shadowOf(row).getAnimations().size());
    }

    @Test
    public void aTapOpensThePagerAndComingBackScrollsTheGrid() throws Exception {
        QuoteActivity grid = openGrid();
        shadowOf(grid.gridView).performItemClick(7);

        // The grid starts the pager for a result and passes the tapped position as the
        // currentIndex extra.
        ShadowActivity.IntentForResult started = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(PageViewActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.intent.getIntExtra("currentIndex", -1));

        // The pager is built from that intent before the cancelled result arrives. The test then
        // expects CommonUtilites.currentIndex to be positive and the grid to have smooth-scrolled
        // to it.
        Screens.open(started.intent);
        shadowOf(grid).receiveResult(started.intent, Activity.RESULT_CANCELED, new Intent());
        assertTrue(CommonUtilites.currentIndex > 0);
        assertEquals(CommonUtilites.currentIndex, shadowOf(grid.gridView).getSmoothScrolledPosition());
    }
}
