/*
 * One click handler serves all of the trip details screen's controls, told apart by the number
 * given when it is built. Each click reads the shown trip from ViewHistoryActivity's static field
 * and the map from the activity, then the switch runs the matching action. A number outside 0 to 6
 * does nothing.
 */
package com.garvivel.gpsspeedometer.odometer.actions;

import android.content.Intent;
import android.view.View;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.model.SpeedHistoryModels;
import com.garvivel.gpsspeedometer.odometer.ui.HistoryActivity;
import com.garvivel.gpsspeedometer.odometer.ui.ViewHistoryActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;

/**
 * The trip details screen's controls, by number: 0 back, 1 history text, 2 delete, 3 zoom in,
 * 4 zoom out, 5 recenter on the route, 6 share the trip as text.
 */
public final class HistoryClickListener implements View.OnClickListener {
    private final ViewHistoryActivity activity;
    private final int action;

    public HistoryClickListener(ViewHistoryActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // Read on every click rather than kept in a field, so the listener acts on whichever trip
        // the activity holds at that moment.
        SpeedHistoryModels item = ViewHistoryActivity.speedHistoryModelActivity;
        // Each map action below checks this for null, so a tap while no map is set does nothing.
        GoogleMap map = activity.googleMap;
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // CLEAR_TOP brings back a history screen already in the task and clears what sits
                // above it, instead of stacking a new one.
                activity.startActivity(new Intent(activity, HistoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
                break;
            case 2:
                // Deletes the shown trip and closes the screen straight away, with no confirmation
                // step.
                activity.database.daoAccess().deleteHistory(item);
                activity.finish();
                break;
            case 3:
                if (map != null) {
                    map.animateCamera(CameraUpdateFactory.zoomIn());
                }
                break;
            case 4:
                if (map != null) {
                    map.animateCamera(CameraUpdateFactory.zoomOut());
                }
                break;
            case 5:
                // An empty route gives nothing to frame, so the button is ignored until the route
                // has points.
                if (map != null && !activity.routePoints.isEmpty()) {
                    map.animateCamera(activity.routeCameraUpdate());
                }
                break;
            case 6:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The shared text is whatever the trip model's toString returns.
                share.putExtra(Intent.EXTRA_TEXT, item.toString());
                activity.startActivity(Intent.createChooser(share, activity.getString(R.string.history_share)));
                break;
        }
    }
}
