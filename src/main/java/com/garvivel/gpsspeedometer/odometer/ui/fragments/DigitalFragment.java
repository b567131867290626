/*
 * Shows speed as a three-digit digital readout in the theme color, with a unit label.
 * `onCreateView` registers a callback on the application object that takes speed text and a unit
 * label. The callback pads the speed with leading zeros, draws those zeros faded, and shows the
 * unit. `setColor` reads the stored color index and paints both texts, and `onResume` reapplies
 * the color and resets the unit label from the saved setting.
 */
package com.garvivel.gpsspeedometer.odometer.ui.fragments;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garvivel.gpsspeedometer.odometer.R;
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager;
import com.garvivel.gpsspeedometer.odometer.utils.SpeedoMeterApp;

public class DigitalFragment extends Fragment {

    private TextView txtCurrentSpeed;
    private TextView txtKM;
    private int[] color;
    /**
     * An alpha of 80 out of 255, about 31% opacity, is used for the padding zeros.
     */
    private final int alpha = 80;

    public DigitalFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_digital_meter, container, false);
        txtCurrentSpeed = view.findViewById(R.id.txtCurrentSpeed);
        txtKM = view.findViewById(R.id.txtKM);
        // This placeholder label lasts until `onResume` or the first callback sets the unit.
        txtKM.setText("KMPH ");
        if(getContext()!=null)   ((SpeedoMeterApp) (getContext().getApplicationContext())).setOnUpdateDigitalSpeedData((speed, unit) -> {
            // Trimming keeps surrounding spaces from counting toward the three-digit width.
            String sT = speed.trim();
            // pad to three digits; the leading zeros are drawn faded
            int giveLength = 3 - sT.length() ;
            StringBuilder s = new StringBuilder();
            // For example, "7" gives `giveLength` 2 and shows "007", and "45" gives 1 and shows
            // "045". Only the padded prefix, from 0 to `giveLength`, gets the spans below.
            for (int i = 0; i < giveLength; i++) {
                s.append("0");
            }
            s.append(sT);
            SpannableString spannableString = new SpannableString(s.toString());
            spannableString.setSpan(new ForegroundColorSpan(txtCurrentSpeed.getCurrentTextColor()), 0, giveLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Masking with 0x00FFFFFF keeps the RGB of the current text color, and `alpha << 24`
            // sets its alpha byte, so 0xFFFF0000 becomes 0x50FF0000.
            spannableString.setSpan(new ForegroundColorSpan(((txtCurrentSpeed.getCurrentTextColor() & 0x00FFFFFF)) | (alpha << 24)), 0, giveLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCurrentSpeed.setText(spannableString);
            txtKM.setText(unit);
        });

        color = getResources().getIntArray(R.array.colors);

        setColor();

        return view;
    }

    private void setColor() {
        if(getContext()!=null) {
            int selected_theme_pos = SharePrefManager.getInt(getContext(), SharePrefManager.COLOR_POS);
            SpannableString spannableString = new SpannableString("000");
            // The initial "000" fades only the first two zeros (range 0 to 2), leaving the last
            // zero at full color as the idle reading.
            spannableString.setSpan(new ForegroundColorSpan(((color[selected_theme_pos] & 0x00FFFFFF)) | (alpha << 24)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txtCurrentSpeed.setText(spannableString);
            // Setting the text color here also changes what `getCurrentTextColor` returns, so
            // later callback updates derive their faded zeros from this theme color.
            txtCurrentSpeed.setTextColor(color[selected_theme_pos]);
            txtKM.setTextColor(color[selected_theme_pos]);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setColor();
        if(getContext()!=null) {
            // The unit index maps as in the callback's labels: 0 is km/h, 1 is m/h, 2 is Knots,
            // and any other value falls back to km/h.
            int unit = SharePrefManager.getInt(getContext(), SharePrefManager.SET_UNITS);
            switch (unit) {
                case 0:
                    txtKM.setText("km/h");
                    break;
                case 1:
                    txtKM.setText("m/h");
                    break;
                case 2:
                    txtKM.setText("Knots");
                    break;
                default:
                    txtKM.setText("km/h");
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
