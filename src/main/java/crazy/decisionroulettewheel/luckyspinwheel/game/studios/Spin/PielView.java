/*
 * Draws equal pie slices from a list of CategoryItem and animates the view's own rotation, so that
 * a chosen slice comes to rest under a pointer at twelve o'clock. setData swaps the list and
 * requests a redraw. spinTo reads the list size and the round count that LuckyWheelView sets, and
 * leaves the end of the spin to a SpinEndListener that is given the chosen index. spinTo does
 * nothing while isSpinning is true, and onDraw draws nothing for an empty list.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.Spin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import model.CategoryItem;

/**
 * The wheel's face: one slice per item, in the item's colour with its text and picture. Slice i
 * starts at i * 360 / n degrees, measured clockwise from three o'clock.
 */
public class PielView extends View {

    /**
     * Told about each spin; LuckyWheelView is the one, and SpinEndListener reaches the screen
     * through it.
     */
    public interface SpinCallback {
    }

    public boolean isSpinning;
    public SpinCallback spinCallback;
    public int round;
    public List<CategoryItem> items = new ArrayList<>();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public PielView(Context context) {
        super(context);
    }

    public void setData(List<CategoryItem> items) {
        this.items = items;
        invalidate();
    }

    /**
     * Turns the wheel over the set number of rounds, clockwise or (direction below 0)
     * anticlockwise, so that the slice at index stops under the pointer at twelve o'clock.
     */
    public void spinTo(int index, int direction) {
        if (isSpinning) {
            return;
        }
        // With 4 items the sweep is 90 and slice 1 has its middle at 135 degrees. A clockwise
        // rotation of 270 - 135 = 135 carries it to 270, which is straight up on screen. The
        // double modulo keeps this base angle in 0 to 360 even when the subtraction goes negative.
        float sweep = 360f / items.size();
        float target = ((270f - (index + 0.5f) * sweep) % 360f + 360f) % 360f;
        // Whole turns are added for the rounds. With round 3, clockwise ends at 135 + 1080 = 1215.
        // Anticlockwise subtracts one turn more, 135 - 1440 = -1305, so even round 0 gives a
        // target at or below zero. The duration is 1000 ms plus 600 per round, for example 2800 ms
        // for 3 rounds.
        target += direction < 0 ? -360f * (round + 1) : 360f * round;
        animate().rotation(target)
                .setDuration(1000L + 600L * round)
                .setInterpolator(new DecelerateInterpolator())
                .setListener(new SpinEndListener(this, index))
                .start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        // The pie fills the largest square centred in the view, so slices stay circular when the
        // view is not square.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        bounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float sweep = 360f / n;
        // Text size follows the radius and the slice count, with a floor of 8. Radius 300 with 12
        // items gives min(50, 75) = 50; with 40 items it gives 22.5.
        paint.setTextSize(Math.max(8f, Math.min(radius / 6f, radius * 3f / n)));
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < n; i++) {
            CategoryItem item = items.get(i);
            // The fill colour is set again for every slice because drawing the text below switches
            // the same paint to black.
            paint.setColor(item.color);
            canvas.drawArc(bounds, i * sweep, sweep, true, paint);
            double middle = Math.toRadians((i + 0.5f) * sweep);
            // The text is anchored at 65% of the radius along the slice's middle angle; the
            // picture goes further out, at 85%.
            float x = cx + (float) Math.cos(middle) * radius * 0.65f;
            float y = cy + (float) Math.sin(middle) * radius * 0.65f;
            if (item.icon != 0) {
                Drawable picture = getContext().getDrawable(item.icon);
                // The picture's half width shrinks as slices get narrower. Radius 300 with 12
                // items gives (int) min(37.5, 37.5) + 1 = 38 px.
                int half = (int) Math.min(radius / 8f, radius * 1.5f / n) + 1;
                float px = cx + (float) Math.cos(middle) * radius * 0.85f;
                float py = cy + (float) Math.sin(middle) * radius * 0.85f;
                picture.setBounds((int) px - half, (int) py - half, (int) px + half, (int) py + half);
                picture.draw(canvas);
            }
            if (item.itemName != null) {
                canvas.save();
                // The canvas turns about the text anchor so that the text runs along the slice's
                // bisector. save and restore undo the turn before the next slice.
                canvas.rotate((i + 0.5f) * sweep, x, y);
                paint.setColor(Color.BLACK);
                // Moving the baseline down by a third of the text size roughly centres the glyphs
                // on the anchor point.
                canvas.drawText(item.itemName, x, y + paint.getTextSize() / 3f, paint);
                canvas.restore();
            }
        }
    }
}
