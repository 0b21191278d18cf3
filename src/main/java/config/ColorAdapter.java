/*
 * Fills a RecyclerView with one TextView per entry of ColorPresets.presets, each drawn in that
 * preset's text color and background. Tapping an item stores its index in chosen and calls
 * notifyDataSetChanged, so every item is bound again and the check mark moves to the new pick.
 * ConfigureClickListener later reads chosen through the configure activity and saves it as the
 * widget's preset id.
 */
package config;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import style.ColorStyle;

/**
 * Shows each color preset as a sample of the widget; tapping one chooses it.
 */
public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.Holder>
{
	public static class Holder extends RecyclerView.ViewHolder
	{
		final TextView text;

		Holder(TextView text) {
			super(text);
			this.text = text;
		}
	}

	private final Activity activity;
	/**
	 * The chosen preset's id, -1 while none is chosen.
	 */
	public int chosen = -1;

	public ColorAdapter(Activity activity) {
		this.activity = activity;
	}

	@Override
	public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
		TextView text = new TextView(activity);
		text.setGravity(Gravity.CENTER);
		// 12 dp converted to pixels; with a density of 2.0 the padding is 24 px on every side.
		int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
		text.setPadding(padding, padding, padding, padding);
		return new Holder(text);
	}

	@Override
	public void onBindViewHolder(Holder holder, int position) {
		// position indexes the preset table directly, so an item's position is the same preset id
		// that chosen and the saved preference use.
		ColorStyle color = ColorPresets.presets[position];
		holder.text.setTextColor(color.textColor);
		holder.text.setBackgroundResource(color.backgroundResource);
		// The chosen preset is marked so that it stands out from the rest.
		holder.text.setText(position == chosen ? "✓@500" : "@500");
		// The lambda captures the position of this bind; the preset table never changes order, so
		// that position stays the item's id.
		holder.text.setOnClickListener(view -> {
			chosen = position;
			notifyDataSetChanged();
		});
	}

	@Override
	public int getItemCount() {
		return ColorPresets.presets.length;
	}
}
