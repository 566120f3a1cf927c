/*
 * Stand-in for android-wheel's AbstractWheelTextAdapter (kankan.wheel.widget.adapters), which no
 * registry here serves: each item is a centred TextView showing getItemText(index).
 */
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter implements WheelViewAdapter {

    protected Context context;

    protected AbstractWheelTextAdapter(Context context) {
        this.context = context;
    }

    protected abstract CharSequence getItemText(int index);

    /**
     * Ignores convertView and makes a new TextView each call, unlike android-wheel, which reuses a
     * given convertView.
     */
    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = new TextView(context);
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(16);
        view.setText(getItemText(index));
        return view;
    }
}
