/*
 * Stand-in for the support library's ViewPager (the served support-v4 predates PageTransformer):
 * shows one page at a time at its full size, keeps the current page and its neighbours, and moves
 * to the next or previous page on a horizontal swipe.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class ViewPager extends ViewGroup {

    public interface PageTransformer {
        void transformPage(View page, float position);
    }

    /** The adapter's objects by position: the current page and its neighbours. */
    private final SparseArray<Object> items = new SparseArray<Object>();
    private PagerAdapter adapter;
    private PageTransformer transformer;
    private int currentItem;
    private float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        populate();
    }

    public void setCurrentItem(int item) {
        currentItem = Math.max(0, Math.min(item, adapter.getCount() - 1));
        populate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * reverseDrawingOrder is ignored here, whereas the library uses it to reverse the drawing
     * order of the pages.
     */
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        this.transformer = transformer;
        requestLayout();
    }

    /** Destroys the pages more than one away, then asks for the current page and its neighbours. */
    private void populate() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (Math.abs(items.keyAt(i) - currentItem) > 1) {
                adapter.destroyItem(this, items.keyAt(i), items.valueAt(i));
                items.removeAt(i);
            }
        }
        for (int position : new int[] {currentItem, currentItem - 1, currentItem + 1}) {
            if (position >= 0 && position < adapter.getCount() && items.get(position) == null) {
                items.put(position, adapter.instantiateItem(this, position));
            }
        }
        requestLayout();
    }

    private int positionOf(View page) {
        for (int i = 0; i < items.size(); i++) {
            if (adapter.isViewFromObject(page, items.valueAt(i))) {
                return items.keyAt(i);
            }
        }
        return currentItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        int height = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(width, height);
        }
    }

    /** Lays the pages side by side, each a full width, and scrolls to the current one. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            int left = positionOf(page) * getWidth();
            page.layout(left, 0, left + getWidth(), getHeight());
        }
        scrollToCurrent(0);
    }

    /** Scrolls to the current page moved by dragX, and tells the transformer where each page is. */
    private void scrollToCurrent(float dragX) {
        scrollTo((int) (currentItem * getWidth() - dragX), 0);
        if (transformer == null || getWidth() == 0) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View page = getChildAt(i);
            transformer.transformPage(page, (page.getLeft() - getScrollX()) / (float) getWidth());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dragX = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollToCurrent(dragX);
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(dragX) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    // Here any drag past the touch slop turns the page at once, whereas the
                    // library also weighs fling speed and animates the scroll.
                    setCurrentItem(currentItem + (dragX < 0 ? 1 : -1));
                } else {
                    scrollToCurrent(0);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                scrollToCurrent(0);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
