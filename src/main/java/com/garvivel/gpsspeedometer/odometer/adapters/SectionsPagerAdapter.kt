/*
 * Drives a three-page ViewPager2 of time, distance and speed analysis fragments. Its tab titles
 * come from string resources.
 */
package com.garvivel.gpsspeedometer.odometer.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.ui.fragments.DistanceAnalysis
import com.garvivel.gpsspeedometer.odometer.ui.fragments.SpeedAnalysis
import com.garvivel.gpsspeedometer.odometer.ui.fragments.TimeAnalysis

/**
 * The size of this array sets the page count, and its order maps each position to a tab title.
 */
val TAB_TITLES = arrayOf(
    R.string.tab_text_1,
    R.string.tab_text_2,
    R.string.tab_text_3
)

class SectionsPagerAdapter(
    private val context: Context, fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return TAB_TITLES.size
    }

    // A new fragment instance is returned on each call. Any position outside 0 to 2 falls back to
    // the time page.
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> TimeAnalysis()
            1 -> DistanceAnalysis()
            2 -> SpeedAnalysis()
            else -> {
                TimeAnalysis()
            }
        }
    }

    // The position must be 0 to 2. Any other value indexes past TAB_TITLES and throws instead of
    // falling back the way createFragment does.
    fun getPageTitle(position: Int): CharSequence {
        return context.resources.getString(TAB_TITLES[position])
    }


}
