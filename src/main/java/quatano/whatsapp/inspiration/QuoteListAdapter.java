/*
 * Supplies grid rows for the quotes in the static items list, which QuoteActivity fills and
 * PageViewAdapter also reads. Each row shows the quote text in the shared font and a round badge
 * with the quote's number, sized from the screen width in CommonUtilites. Rows are recycled: their
 * child views are cached as keyed tags on first inflation, and every bind plays a slide-in
 * animation whose direction follows the scroll.
 */
package quatano.whatsapp.inspiration;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import static quatano.whatsapp.inspiration.CommonUtilites.screenWidth;
import static quatano.whatsapp.inspiration.CommonUtilites.segoe_printFont;

/**
 * This class provides the views for the grid of quotes
 */
public class QuoteListAdapter extends BaseAdapter {
    private LayoutInflater inflater;

    /**
     * One quote and the number shown in its badge; the number also serves as the row id.
     */
    public static class Item {
        public int id;
        public String quote;
        public Item(String quote, int id) {
            this.quote = quote;
            this.id = id;
        }

        public int getID() {
            return this.id;
        }

        public String getQuote() {
            return this.quote;
        }
    }

    public static List<Item> items = new ArrayList<Item>();
    public class ViewHolder {
        ImageView imgCategory = null;
        TextView txtName = null;
    }
    public QuoteListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        mContext = context;
    }

    public Context mContext;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return items.get(i).id;
    }

    private int lastPosition = 0;

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;

        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.list_row, viewGroup, false);
            // Child views are stored on the row under their own ids, so a recycled row finds them
            // without searching the layout again.
            view.setTag(R.id.imgCategory, view.findViewById(R.id.imgCategory));
            view.setTag(R.id.txtName, view.findViewById(R.id.txtName));
            viewHolder.imgCategory = (ImageView) view.getTag(R.id.imgCategory);
            viewHolder.txtName = (TextView) view.getTag(R.id.txtName);
        } else {
            // A new holder is made on each call and filled from the row's tags.
            viewHolder = new ViewHolder();
            viewHolder.imgCategory = (ImageView) view.getTag(R.id.imgCategory);
            viewHolder.txtName = (TextView) view.getTag(R.id.txtName);
        }

        // At 1080 pixels wide the badge is 1080/7 = 154 pixels square.
        viewHolder.imgCategory.getLayoutParams().width = screenWidth/7;
        viewHolder.imgCategory.getLayoutParams().height = screenWidth/7;

        viewHolder.txtName.setTypeface(segoe_printFont, Typeface.NORMAL);
        viewHolder.txtName.setText(items.get(index).getQuote());

        TextDrawable drawable = TextDrawable.builder()
                .buildRound(String.valueOf(items.get(index).getID()), mContext.getResources().getColor(R.color.theme_color_lightA));
        viewHolder.imgCategory.setImageDrawable(drawable);

        // Rows past the last one drawn rise from the bottom and earlier rows drop from the top:
        // with lastPosition 5, index 6 rises and index 3 drops, then lastPosition becomes that
        // index.
        Animation animation = AnimationUtils.loadAnimation(mContext, (index > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        view.startAnimation(animation);
        // Index 0 always drops from the top and never resets lastPosition.
        if(index != 0)
            lastPosition = index;
        return view;
    }
}
