/*
 * Binds a caller-supplied list of saved trips. Each row shows the date, distance, duration, max
 * speed and start and end points as text from the model. Each row starts collapsed, and the arrow
 * toggles a detail section. Tapping the row or its details text hands the trip to
 * ViewHistoryActivity through a static field, starts that activity and asks the default
 * interstitial ad instance to show. Label colors come from the COLOR_POS preference once per
 * holder, when the holder is created.
 */
package com.garvivel.gpsspeedometer.odometer.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;
import com.garvivel.gpsspeedometer.odometer.ui.ViewHistoryActivity;
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;

import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, not copied; getItemCount reads its size each time,
     * so changes to it show only after a notify call.
     */
    private List<SpeedHistoryModels> speedHistoryModelList;
    Context context;

    public HistoryAdapter(Context context, List<SpeedHistoryModels> speedHistoryModelList) {
        this.speedHistoryModelList = speedHistoryModelList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // Held as a final local so the click listeners below capture the trip of this bind, not of
        // whatever the holder shows later.
        final SpeedHistoryModels speedHistoryModel = speedHistoryModelList.get(position);

        holder.txtDate.setText(speedHistoryModel.getHistory_date());
        holder.txtDistance.setText(speedHistoryModel.getDistance());
        holder.txtDuration.setText(speedHistoryModel.getDuration());
        holder.txtEndPoint.setText(speedHistoryModel.getEnding_point());
        holder.txtMaxSpeed.setText(speedHistoryModel.getMax_speed());
        holder.txtStartPoint.setText(speedHistoryModel.getStarting_point());
        // A recycled row starts collapsed, whatever the trip it showed before.
        holder.layoutDetails.setVisibility(View.GONE);
        // Reset together with the collapse so the arrow direction always matches the hidden detail
        // section.
        holder.imgDown.setRotation(0);


        holder.imgDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the detail section; the arrow turns 180 degrees while expanded and back
                // to 0 when collapsed.
                if (holder.layoutDetails.getVisibility() == View.GONE) {
                    holder.layoutDetails.setVisibility(View.VISIBLE);
                    v.setRotation(180);
                } else {
                    holder.layoutDetails.setVisibility(View.GONE);
                    v.setRotation(0);
                }

            }
        });

        holder.layoutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trip reaches the new screen only through this static field, not through
                // intent extras, so it must be assigned before startActivity.
                ViewHistoryActivity.speedHistoryModelActivity = speedHistoryModel;
                context.startActivity(new Intent(context, ViewHistoryActivity.class));
                AdMobInterstitial.getDefaultInstance(context).showInterstitialAd();
            }
        });

        // Repeats the row click exactly, so both targets open the same trip screen and trigger the
        // same ad request.
        holder.txtViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewHistoryActivity.speedHistoryModelActivity = speedHistoryModel;
                context.startActivity(new Intent(context, ViewHistoryActivity.class));
                AdMobInterstitial.getDefaultInstance(context).showInterstitialAd();
            }
        });

    }

    @Override
    public int getItemCount() {
        return speedHistoryModelList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Value fields rewritten on every bind with the trip's data.
         */
        public TextView txtDate, txtDuration, txtDistance, txtMaxSpeed, txtStartPoint, txtEndPoint;

        public View imgDown, layoutDetails, layoutView;

        /**
         * Used only inside the constructor to pick the label color.
         */
        private int colorPos;
        private int[] color;
        /**
         * Fixed labels whose text color follows the chosen accent; only their color is set here,
         * never their text.
         */
        public TextView txtRout, txtStartPointtxt, txtEndPointtxt, txtViewDetails;

        public ViewHolder(View v) {
            super(v);
            txtDate = v.findViewById(R.id.txtDate);
            txtDuration = v.findViewById(R.id.txtDuration);
            txtDistance = v.findViewById(R.id.txtDistance);
            txtMaxSpeed = v.findViewById(R.id.txtMaxSpeed);
            txtStartPoint = v.findViewById(R.id.txtStartPoint);
            txtEndPoint = v.findViewById(R.id.txtEndPoint);

            imgDown = v.findViewById(R.id.imgDown);
            layoutDetails = v.findViewById(R.id.layoutDetails);
            layoutView = v.findViewById(R.id.layoutView);

            txtRout = v.findViewById(R.id.txtRout);
            txtStartPointtxt = v.findViewById(R.id.txtStartPointtxt);
            txtEndPointtxt = v.findViewById(R.id.txtEndPointtxt);
            txtViewDetails = v.findViewById(R.id.txtViewDetails);

            // Runs once per holder, not per bind, so holders created before a color change keep
            // their old label color until new holders are made.
            colorPos = SharePrefManager.getInt(v.getContext(), SharePrefManager.COLOR_POS);
            color = v.getContext().getResources().getIntArray(R.array.colors);
            txtRout.setTextColor(color[colorPos]);
            txtStartPointtxt.setTextColor(color[colorPos]);
            txtEndPointtxt.setTextColor(color[colorPos]);
            txtViewDetails.setTextColor(color[colorPos]);
        }
    }
}
