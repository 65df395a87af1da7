/*
 * Opens SpincircleActivity for a tapped wheel row and finishes the current activity. The row's id
 * is parsed into the adapter's wheelType and sent as both "id" and "size", with the row's shown
 * name as "name".
 */
package app.fooddetail;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.SpincircleActivity;

/** @noinspection DataFlowIssue*/
public final class WheelClickListener implements View.OnClickListener {
    public final WheelAdapter wheelAdapter;
    public final int position;
    public final WheelAdapter.WheelViewHolder holder;
    public WheelClickListener(int position, WheelAdapter.WheelViewHolder holder, WheelAdapter wheelAdapter) {
        this.wheelAdapter = wheelAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Also updates the adapter's shared wheelType; a non-numeric id throws here.
        wheelAdapter.wheelType = Integer.parseInt(wheelAdapter.wheelIds.get(position));
        String name = holder.usernameView.getText().toString();

        Intent intent = new Intent(wheelAdapter.context, SpincircleActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("id", wheelAdapter.wheelType);
        intent.putExtra("size", wheelAdapter.wheelType);
        // The context must be an Activity, since it is cast and finished right after launching.
        wheelAdapter.context.startActivity(intent);
        ((Activity) wheelAdapter.context).finish();
    }
}
