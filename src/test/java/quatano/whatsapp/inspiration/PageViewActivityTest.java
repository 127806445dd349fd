/*
 * Tests the quote pager reached from the grid. openPagerOn taps a grid cell, builds the started
 * PageViewActivity and idles its looper. page finds a page among the ViewPager's children by the
 * quote it shows, and touch feeds raw motion events. The tests cover the fade during a swipe and
 * the WhatsApp, copy and share buttons.
 */
package quatano.whatsapp.inspiration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PageViewActivityTest {

    static PageViewActivity openPagerOn(int position) throws Exception {
        QuoteActivity grid = QuoteActivityTest.openGrid();
        shadowOf(grid.gridView).performItemClick(position);
        PageViewActivity pager = (PageViewActivity) Screens.next(grid);
        // Runs the main looper's pending tasks, so work posted during start-up has happened before
        // the tests read the pages.
        shadowOf(pager.getMainLooper()).idle();
        return pager;
    }

    static String quote(int position) {
        return QuoteListAdapter.items.get(position).getQuote();
    }

    static View page(PageViewActivity pager, int position) {
        // The ViewPager keeps only the current page and its neighbours as children, so a page is
        // matched by its text rather than its index. Asking for one further away fails the test.
        for (int i = 0; i < pager.mViewPager.getChildCount(); i++) {
            View page = pager.mViewPager.getChildAt(i);
            if (((TextView) page.findViewById(R.id.txtView)).getText().toString().equals(quote(position))) {
                return page;
            }
        }
        throw new AssertionError("no page for " + position);
    }

    static void touch(View view, int action, float x) {
        // y = 100 and meta state 0 are fixed. Only x matters, since the pager scrolls by the x
        // distance from the down event.
        view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 100, 0));
    }

    @Test
    public void opensOnTheTappedQuoteAndASwipeShowsTheNext() throws Exception {
        PageViewActivity pager = openPagerOn(7);
        assertEquals(7, pager.mViewPager.getCurrentItem());
        // At rest the current page is fully opaque and its right neighbour is fully transparent.
        assertEquals(1f, page(pager, 7).getAlpha(), 0f);
        assertEquals(0f, page(pager, 8).getAlpha(), 0f);

        int width = pager.mViewPager.getWidth();
        // Dragging a quarter width left scrolls to 7.25 widths. That puts page 7 at position -0.25
        // and page 8 at 0.75, which the installed transformer turns into alphas of 0.75 and 0.25.
        touch(pager.mViewPager, MotionEvent.ACTION_DOWN, width);
        touch(pager.mViewPager, MotionEvent.ACTION_MOVE, width * 0.75f);
        assertEquals(0.75f, page(pager, 7).getAlpha(), 0.01f);
        assertEquals(0.25f, page(pager, 8).getAlpha(), 0.01f);

        // A quarter-width drag exceeds the touch slop, and a leftward drag moves one page forward.
        touch(pager.mViewPager, MotionEvent.ACTION_UP, width * 0.75f);
        shadowOf(pager.getMainLooper()).idle();
        assertEquals(8, pager.mViewPager.getCurrentItem());
        assertEquals(1f, page(pager, 8).getAlpha(), 0f);
        assertEquals(0f, page(pager, 7).getAlpha(), 0f);
    }

    @Test
    public void whatsappGetsTheQuoteOnScreen() throws Exception {
        PageViewActivity pager = openPagerOn(3);
        ComponentName picker = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        // The contact picker is registered and activity checks are enabled, so this start
        // succeeds. The next test, without the registration, takes the missing-app path.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(picker);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        pager.btnWhatsapp.performClick();
        Intent sent = shadowOf(pager).getNextStartedActivity();
        assertEquals(picker, sent.getComponent());
        assertEquals(quote(3), sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void whatsappMissingGivesAToast() throws Exception {
        PageViewActivity pager = openPagerOn(3);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        pager.btnWhatsapp.performClick();
        assertEquals("No Whatsapp Installed in the phone", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() throws Exception {
        PageViewActivity pager = openPagerOn(4);

        pager.btnCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) pager.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(quote(4), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Quote Copy to Clipborad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheQuoteAsSubjectAndText() throws Exception {
        PageViewActivity pager = openPagerOn(5);

        pager.btnShare.performClick();
        Intent chooser = shadowOf(pager).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share With", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(quote(5), send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(quote(5), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
