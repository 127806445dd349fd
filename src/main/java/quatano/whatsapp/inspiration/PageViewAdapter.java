/*
 * Builds one pager page per quote in the static list QuoteListAdapter.items, so the pager and the
 * grid share count and order. Each page is inflated on demand, sized from the screen height stored
 * in CommonUtilites, added to the container, and removed again when the pager discards it.
 * Building a page also records its position in the shared currentIndex, which QuoteActivity reads
 * when this screen returns.
 */
package quatano.whatsapp.inspiration;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import static quatano.whatsapp.inspiration.CommonUtilites.currentIndex;
import static quatano.whatsapp.inspiration.CommonUtilites.screenHeight;
import static quatano.whatsapp.inspiration.CommonUtilites.segoe_printFont;

/**
 * This class provides views for the ViewPager in PageViewActivity, one page per quote
 */
public class PageViewAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;

    public PageViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return QuoteListAdapter.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object handed back by instantiateItem is the view itself, so an identity check
        // is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View itemView = inflater.inflate(R.layout.viewpager_item, container, false);
        TextView txtView = (TextView) itemView.findViewById(R.id.txtView);
        txtView.setText(QuoteListAdapter.items.get(position).getQuote());
        txtView.setTypeface(segoe_printFont);
        // Integer division scales the text to the screen; at 1920 pixels high this gives 40, which
        // setTextSize reads as scaled pixels.
        txtView.setTextSize(screenHeight/48);

        ImageView imgView = (ImageView) itemView.findViewById(R.id.imgView);
        imgView.getLayoutParams().height = screenHeight/14;
        imgView.getLayoutParams().width = screenHeight/14;

        TextDrawable drawable = TextDrawable.builder().buildRound(String.valueOf(QuoteListAdapter.items.get(position).getID()), context.getResources().getColor(R.color.theme_color));
        imgView.setImageDrawable(drawable);

        container.addView(itemView);
        // Stores the position of the page built last; QuoteActivity scrolls the grid to it once
        // this screen returns.
        currentIndex = position;
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
