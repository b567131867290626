/*
 * Shows one swatch per integer in the colors resource array and lets the user pick one. The chosen
 * index is saved in shared preferences under COLOR_POS. Each bind compares that stored index with
 * the row position to show or hide the check image. A click saves the position, reports it to the
 * click listener, then rebinds every row, so the old mark disappears and the new one appears.
 */
package com.garvivel.gpsspeedometer.odometer.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.listners.OnRecyclerViewClick;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;

public class ColorsAdapter extends RecyclerView.Adapter<ColorsAdapter.ViewHolder> {

    /**
     * Read once in the constructor; its length is the row count, and a row position indexes it
     * directly.
     */
    private int[] colors;
    OnRecyclerViewClick onRecyclerViewClick;
    Context context;

    public ColorsAdapter(Context context, OnRecyclerViewClick onRecyclerViewClick) {
        this.onRecyclerViewClick = onRecyclerViewClick;
        colors = context.getResources().getIntArray(R.array.colors);
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_colors, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.cardview.setCardBackgroundColor(colors[position]);

        // The preference is read on every bind rather than cached, so after notifyDataSetChanged
        // each row reflects the latest saved index.
        if (SharePrefManager.getInt(context, SharePrefManager.COLOR_POS) == position) {
            holder.imgColor.setVisibility(View.VISIBLE);
        } else {
            holder.imgColor.setVisibility(View.GONE);
        }

        holder.cardview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving comes before the callback and the rebind, so both already see the new
                // value; if it came after, the rebind would still mark the previously chosen
                // swatch.
                SharePrefManager.setInt(context, SharePrefManager.COLOR_POS, position);
                onRecyclerViewClick.onclick(position);
                notifyDataSetChanged();
            }
        });


    }

    @Override
    public int getItemCount() {
        return colors.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardview;
        ImageView imgColor;

        public ViewHolder(View itemView) {
            super(itemView);
            cardview = itemView.findViewById(R.id.cardview);
            imgColor = itemView.findViewById(R.id.imgColor);
        }
    }
}
