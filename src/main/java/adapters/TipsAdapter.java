/*
 * Binds a list of tips and ads to rows that are single TextViews. getItem, label and getItemCount
 * are the hooks that NativeTipsAdapter overrides to mix ads in. onBindViewHolder shows any item
 * that is not a JSONObject as an ad label with no click handler. A JSONObject tip is shown by its
 * title, and taps on it are reported through onItemClickListener.
 */
package adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.GarsaVel.Poppy.PlayGame.Activities.ActivityContent;
import com.GarsaVel.Poppy.PlayGame.R;

import org.json.JSONObject;

import java.util.List;

import d4.c_2;

/**
 * The tips list: tips (JSON objects) with native ads among them. Tapping a tip calls
 * onItemClickListener with the tip's number, counting tips alone from 1.
 */
public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.Holder> {

    public interface OnItemClickListener {
        /** Opens the tip's page. */
        default void onItemClick(View view, int number) {
            // The number goes out as the "position" extra, which ActivityContent reads as a
            // 1-based tip number.
            view.getContext().startActivity(
                    new Intent(view.getContext(), ActivityContent.class).putExtra("position", number));
        }
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView text;

        public Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    public final Context context;
    public final List<Object> items;
    public OnItemClickListener onItemClickListener;

    public TipsAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public String label(Object item) {
        return "Ad · " + ((c_2) item).d();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast needs the root view of item_tip to be a TextView.
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tip, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Object item = getItem(position);
        if (!(item instanceof JSONObject)) {
            holder.text.setText(label(item));
            // Cleared because holders are recycled: without this, an ad row could keep the click
            // handler of a tip it showed before.
            holder.text.setOnClickListener(null);
            return;
        }
        holder.text.setText(((JSONObject) item).optString("title"));
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int number = 0;
                // Counts the JSON tips up to and including this one, skipping ads. For [tip, ad,
                // tip], the last tip gets 2.
                for (Object o : items.subList(0, items.indexOf(item) + 1)) {
                    if (o instanceof JSONObject) number++;
                }
                // onItemClickListener must be set before any tip is tapped.
                onItemClickListener.onItemClick(v, number);
            }
        });
    }
}
