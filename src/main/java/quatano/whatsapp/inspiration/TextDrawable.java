package quatano.whatsapp.inspiration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round badge: a filled circle in the given colour with the text centred on it in white.
 */
public class TextDrawable extends ShapeDrawable {

    /**
     * Package-visible so tests can check which text a badge shows.
     */
    final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        // No size of its own (-1, where a ShapeDrawable's 0 would leave an ImageView blank): it fills its view.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        this.text = text;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The circle is painted first, so the text lies over it.
        super.draw(canvas);
        Rect bounds = getBounds();
        // The text is half the badge high, its middle on the badge's centre.
        textPaint.setTextSize(bounds.height() / 2f);
        // ascent is negative, so this centres the glyphs rather than the baseline. With centerY
        // 50, ascent -20 and descent 5, the baseline is 50 + 7.5 = 57.5.
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.centerX(), baseline, textPaint);
    }
}
