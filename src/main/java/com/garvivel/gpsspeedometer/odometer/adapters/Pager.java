package com.garvivel.gpsspeedometer.odometer.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.garvivel.gpsspeedometer.odometer.ui.fragments.AnalogFragment;
import com.garvivel.gpsspeedometer.odometer.ui.fragments.DigitalFragment;
import com.garvivel.gpsspeedometer.odometer.ui.fragments.MapFragment;

/** The speedometer's pages: 0 analog, 1 digital, 2 map. */
public class Pager extends FragmentPagerAdapter {
    private final int tabCount;

    public Pager(FragmentManager fm, int tabCount) {
        // Every page kept resumes with the activity, so a page shown again keeps its last reading.
        super(fm);
        this.tabCount = tabCount;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Every position past 1 gets a new map page. A count above 3 would repeat the map.
        switch (position) {
            case 0:
                return new AnalogFragment();
            case 1:
                return new DigitalFragment();
            default:
                return new MapFragment();
        }
    }

    @Override
    public int getCount() {
        // The caller chooses this count, and it should match the number of tabs shown.
        return tabCount;
    }
}
