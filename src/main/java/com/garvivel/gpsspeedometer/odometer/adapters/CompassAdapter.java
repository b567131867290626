/*
 * Lists compass styles from CompassModel.getCompassList(), drawing each row's dial image, needle
 * image and name, and checking its radio button from the model's check flag. A row click reports
 * the position to the listener first, then sets the flag on the clicked item, clears it on all the
 * others and rebinds every row. Each bind also tints the row's bottom background with the color at
 * the index stored under COLOR_POS, so this list takes the accent picked in the colors list.
 */
package com.garvivel.gpsspeedometer.odometer.adapters;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.listners.OnRecyclerViewClick;
import com.garvivel.gpsspeedometer.odometer.model.CompassModel;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;

import java.util.List;

public class CompassAdapter extends RecyclerView.Adapter<CompassAdapter.ViewHolder> {
    /**
     * Selection is kept as check flags on these model objects rather than in the adapter, so it
     * survives holder recycling and rebinding.
     */
    private List<CompassModel> compassModelList = CompassModel.getCompassList();
    private OnRecyclerViewClick onRecyclerViewClick;
    Context context;
    /**
     * colorPos and color are overwritten on every bind and only used within that bind.
     */
    private int colorPos;
    private int[] color;

    public CompassAdapter(Context context, OnRecyclerViewClick onRecyclerViewClick) {
        this.context = context;
        this.onRecyclerViewClick = onRecyclerViewClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_compass_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.main_image_dial.setImageResource(compassModelList.get(position).getCompass());
        holder.main_image_hands.setImageResource(compassModelList.get(position).getNeedle());
        holder.txtName.setText(compassModelList.get(position).getCompass_name());
        // Both branches set the state explicitly because a recycled holder may still show the
        // check of the row it displayed before.
        if (compassModelList.get(position).isCheck()) {
            holder.radioComp.setChecked(true);
        } else {
            holder.radioComp.setChecked(false);
        }

        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called before the flags change, so it cannot see the new
                // selection in the models.
                onRecyclerViewClick.onclick(position);
                // Keeps a single selection: clicking position 2 of 4 items sets item 2 to true and
                // items 0, 1 and 3 to false.
                for (int i = 0; i < compassModelList.size(); i++) {
                    if (position == i) {
                        compassModelList.get(i).setCheck(true);
                    } else {
                        compassModelList.get(i).setCheck(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

        colorPos = SharePrefManager.getInt(context, SharePrefManager.COLOR_POS);
        color = context.getResources().getIntArray(R.array.colors);

        // SRC_ATOP paints the chosen color only where the drawable already has pixels, so the
        // background keeps its shape and takes the accent color.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        Drawable drawable = context.getResources().getDrawable(R.drawable.compass_bottom_bg);
        drawable.setColorFilter(color[colorPos], mode);
        holder.layoutB.setBackground(drawable);


    }

    @Override
    public int getItemCount() {
        return compassModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView main_image_dial;
        public ImageView main_image_hands;
        public TextView txtName;
        public RadioButton radioComp;
        public View layoutView;
        /**
         * The bottom strip of the row whose background is replaced by the tinted drawable on each
         * bind.
         */
        public LinearLayout layoutB;

        public ViewHolder(View v) {
            super(v);
            main_image_dial = v.findViewById(R.id.main_image_dial);
            main_image_hands = v.findViewById(R.id.main_image_hands);
            txtName = v.findViewById(R.id.txtName);
            radioComp = v.findViewById(R.id.radioComp);
            layoutView = v.findViewById(R.id.layoutView);
            layoutB = v.findViewById(R.id.layoutB);

        }
    }
}
