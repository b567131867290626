/*
 * Shows a themed analog speedometer with a digital number and unit label. `onCreateView` reads the
 * saved color index and wires the views. It then observes the `MainViewModel` mode to swap the
 * dial image and its maximum speed. It also registers a callback on the application object that
 * moves the needle and updates the number. `onResume` re-reads color, mode and unit from
 * `SharePrefManager`, so settings changed elsewhere show when the fragment returns. `setColor` and
 * `setSpeedoMeterImage` both index the `color` array, so the stored color index must lie within
 * `R.array.colors`.
 */
package com.garvivel.gpsspeedometer.odometer.ui.fragments;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.compass_views.C_Gauge;
import com.garvivel.gpsspeedometer.odometer.compass_views.C_Image_Speedometer;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp;
import com.garvivel.gpsspeedometer.odometer.viewModels.MainViewModel;

public class AnalogFragment extends Fragment {
    private C_Image_Speedometer imageSpeedometer;
    private TextView speedDigital, speedUnit;
    private LinearLayout speedCircle;

    private final int count = 0;

    private int colorPos = 0;
    private int[] color;
    int unit = 0;
    /**
     * SRC_ATOP tints only the opaque pixels of a drawable, so the dial keeps its shape and takes
     * the theme color.
     */
    PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
    private MainViewModel mainViewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_c_image_speedomter_activity, container, false);
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);

        // `colorPos` must be read, and `color` loaded, before `setColor(colorPos)` below indexes
        // the array with it.
        colorPos = SharePrefManager.getInt(getContext(), SharePrefManager.COLOR_POS);
        color = getResources().getIntArray(R.array.colors);

        imageSpeedometer = view.findViewById(R.id.imageSpeedometer);
        speedDigital = view.findViewById(R.id.speed_digital);
        speedUnit = view.findViewById(R.id.speed_unit);
        speedCircle = view.findViewById(R.id.speed_digital_lyt);

        // Observe LiveData from ViewModel for as long as this view lives
        mainViewModel.getMode().observe(getViewLifecycleOwner(), integer -> {
            // Each emitted mode replaces the dial drawable and scale through `selectMeterImage`.
            selectMeterImage(integer);
        });

        imageSpeedometer.setSpeedTextPosition(C_Gauge.Position.CENTER);
        // `setColor` installs the bus dial. A later `selectMeterImage` call from the observer or
        // from `onResume` replaces it with the dial for the current mode.
        setColor(colorPos);
        if(getContext()!=null)
        ((SpeedoMeterApp) (getContext().getApplicationContext())).setOnUpdateAnalogSpeedData((speed) -> {
            // The needle takes the speed as a float, while the text drops the fraction, so 57.8
            // shows as 57.
            imageSpeedometer.speedTo((float) speed);
            speedDigital.setText((int) speed+"");
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    private void setSpeedoMeterImage(int res, int maxSpeed) {
        Drawable myDrawable = ContextCompat.getDrawable(requireActivity(), res);
        // The tint reads the field `colorPos`, so callers must update it before choosing a dial,
        // as `onResume` does.
        myDrawable.setColorFilter(color[colorPos], mMode);
        imageSpeedometer.setImageSpeedometer(myDrawable);
        imageSpeedometer.setMaxSpeed(maxSpeed);
    }

    private void setColor(int position) {
        Drawable myDrawable = getResources().getDrawable(R.drawable.ic_bus_meter);
        myDrawable.setColorFilter(color[position], mMode);
        // The cast assumes the background of `speed_digital_lyt` is a `GradientDrawable`. Its
        // 2-pixel border takes the theme color.
        GradientDrawable border = (GradientDrawable) speedCircle.getBackground();
        speedDigital.setTextColor(color[position]);
        speedUnit.setTextColor(color[position]);
        border.setStroke(2, color[position]);
        imageSpeedometer.setImageSpeedometer(myDrawable);
        imageSpeedometer.setSpeedTextColor(color[position]);
        imageSpeedometer.setUnitTextColor(color[position]);
        imageSpeedometer.setIndicatorColor(color[position]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The color is reloaded before `selectMeterImage` so that the dial chosen next is tinted
        // with the current choice.
        colorPos = SharePrefManager.getInt(getContext(), SharePrefManager.COLOR_POS);
        setColor(colorPos);
        selectMeterImage(SharePrefManager.getInt(requireActivity(), SharePrefManager.SET_MODE));

        // This local `unit` shadows the field of the same name. Only the label changes: 0 is km/h,
        // 1 is m/h, 2 is Knots, and any other value falls back to km/h.
        int unit = SharePrefManager.getInt(requireContext(), SharePrefManager.SET_UNITS);
        switch (unit) {
            case 0:
                speedUnit.setText("km/h");
                break;
            case 1:
                speedUnit.setText("m/h");
                break;
            case 2:
                speedUnit.setText("Knots");
                break;
            default:
                speedUnit.setText("km/h");
                break;
        }
    }

    /**
     * Mode 0 maps to the car dial scaled to 240, 1 to the cycle dial scaled to 60, and 2 to the
     * bus dial scaled to 120. Any other index falls back to the car dial at 240.
     */
    private void selectMeterImage(int position) {
        switch (position) {
            case 0: {
                setSpeedoMeterImage(R.drawable.ic_car_meter, 240);
                break;
            }
            case 1: {
                setSpeedoMeterImage(R.drawable.ic_cycle_meter, 60);
                break;
            }
            case 2: {
                setSpeedoMeterImage(R.drawable.ic_bus_meter, 120);
                break;
            }
            default:
                setSpeedoMeterImage(R.drawable.ic_car_meter, 240);

        }
    }

}
