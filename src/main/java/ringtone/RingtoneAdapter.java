/*
 * Binds a list of MainActivity.IndexedItem entries to RecyclerView rows. Each row shows the
 * RingtoneNames entry for the item's index, and a tap starts DetailActivity with that index and
 * title as extras. Holder looks up the title view once, so binding only sets text and a click
 * listener.
 */
package ringtone;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melnelio.tamilringtones.DetailActivity;
import com.melnelio.tamilringtones.MainActivity;
import com.melnelio.tamilringtones.R;

import java.util.List;

/**
 * A row per MainActivity.IndexedItem showing its title. A tap opens DetailActivity on that tone.
 */
public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.Holder> {
    /**
     * Raw List: every element must be a MainActivity.IndexedItem, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    public final List items;
    public final MainActivity activity;

    public RingtoneAdapter(List items, MainActivity activity) {
        this.items = items;
        this.activity = activity;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ringtone, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // Row position and tone index can differ. Position 0 holding an item with index 3 shows
        // NAMES[3]. An index outside NAMES throws.
        final int index = ((MainActivity.IndexedItem) items.get(position)).index;
        final String title = RingtoneNames.NAMES[index];
        holder.title.setText(title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, DetailActivity.class);
                // "pos" carries the tone index, not the row position, so the opened tone matches
                // the row's title even when the list order differs.
                intent.putExtra("pos", index);
                intent.putExtra("title", title);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;

        public Holder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.ringtone_title);
        }
    }
}
