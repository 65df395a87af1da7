/*
 * Stacks a full-size PielView under a triangular pointer and passes the wheel's items and round
 * count on to it. The constructor makes this view the PielView's spin callback, so spin events
 * come back here. The setters for the activity holder and the touch flag only store their values.
 * dispatchDraw paints the children first and the pointer last, so the pointer always sits over the
 * turning wheel.
 */
package crazy.decisionroulettewheel.luckyspinwheel.game.studios.Spin;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import model.CategoryItem;

/**
 * The wheel widget: a PielView with a pointer over it at twelve o'clock.
 */
public class LuckyWheelView extends FrameLayout implements PielView.SpinCallback {

    /**
     * The screen that shows a spin's result; SpincircleActivity.SpinActivityHolder.
     */
    public interface SpinWheelActivityHolder {
    }

    public final PielView pielView;
    public SpinWheelActivityHolder activityHolder;
    public boolean touchEnabled;
    public final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path pointer = new Path();

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        pielView = new PielView(context);
        pielView.spinCallback = this;
        addView(pielView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pointerPaint.setColor(Color.DKGRAY);
    }

    public void setData(List<CategoryItem> items) {
        pielView.setData(items);
    }

    public void setRound(int round) {
        pielView.round = round;
    }

    public void setTouchEnabled(boolean touchEnabled) {
        this.touchEnabled = touchEnabled;
    }

    public void setLuckyRoundItemSelectedListener(SpinWheelActivityHolder activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        float cx = getWidth() / 2f;
        // The triangle's width and height are both one twelfth of the shorter side, with its base
        // on the top edge and centred. For example, a 600 by 480 view gives size 40, a base from x
        // 280 to 320 and the tip at (300, 40).
        float size = Math.min(getWidth(), getHeight()) / 12f;
        // The path object is reused on every frame, so it is cleared before each rebuild;
        // otherwise the triangles would pile up.
        pointer.reset();
        pointer.moveTo(cx - size / 2f, 0);
        pointer.lineTo(cx + size / 2f, 0);
        pointer.lineTo(cx, size);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
