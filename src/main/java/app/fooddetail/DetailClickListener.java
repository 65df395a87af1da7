/*
 * Opens ShowDetailActivity for one wheel row, passing the name currently shown in the row as
 * "Name" and the wheel's id string as "ID".
 */
package app.fooddetail;

import android.content.Intent;
import android.view.View;

import crazy.decisionroulettewheel.luckyspinwheel.game.studios.spindemo.ShowDetailActivity;

public final class DetailClickListener implements View.OnClickListener {
    public final WheelAdapter wheelAdapter;
    public final WheelAdapter.WheelViewHolder holder;
    public final int position;
    public DetailClickListener(int position, WheelAdapter.WheelViewHolder holder, WheelAdapter wheelAdapter) {
        this.wheelAdapter = wheelAdapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(wheelAdapter.context, ShowDetailActivity.class);
        intent.putExtra("Name", holder.usernameView.getText().toString());
        // position was captured when the row was bound; it indexes wheelIds as that list stood
        // then.
        intent.putExtra("ID", wheelAdapter.wheelIds.get(position));
        wheelAdapter.context.startActivity(intent);
    }
}
