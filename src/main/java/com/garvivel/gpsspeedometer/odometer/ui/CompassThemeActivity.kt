/*
 * Lets the user pick one of six compass previews shown in a two-column grid. The chosen index is
 * stored in the COMPASS_THEME preferences under SELECTED_THEME. onCreate reads it to mark the
 * matching item before the adapter is built. onItemClick is called back by CompassThemeAdapter
 * through OnItemClickListener, and it moves the single selection, saves the new index and leaves
 * the screen.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.adapters.CompassThemeAdapter
import com.garvivel.gpsspeedometer.odometer.adapters.OnItemClickListener
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityCompassThemeBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial
import com.garvivel.gpsspeedometer.odometer.utils.GridSpacingItemDecoration

class CompassThemeActivity : AppCompatActivity(), OnItemClickListener {

    private lateinit var binding: ActivityCompassThemeBinding

    /**
     * List order is the stored index, so a saved 2 selects compass_preview_3. The flags live in
     * this instance and are rebuilt from preferences on each creation.
     */
    val themeItems: List<CompassThemeItem> = listOf(
        CompassThemeItem(R.drawable.compass_preview_1),
        CompassThemeItem(R.drawable.compass_preview_2),
        CompassThemeItem(R.drawable.compass_preview_3),
        CompassThemeItem(R.drawable.compass_preview_4),
        CompassThemeItem(R.drawable.compass_preview_5),
        CompassThemeItem(R.drawable.compass_preview_6),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCompassThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsHelper.getAnalyticsHelper(this).logTapEvent("Compass_Thames_Screen")

        val preferences = getSharedPreferences(THEME_SHARED_PREF_NAME, MODE_PRIVATE)
        // Defaults to 0, so with nothing saved the first preview is marked; a value outside 0..5
        // would throw at the lookup below.
        val themeSelected = preferences.getInt(THEME_SELECTED_KEY, 0)
        themeItems[themeSelected].isSelected = true

        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager
        val itemDecoration = GridSpacingItemDecoration(2, 0, false)
        binding.recyclerView.addItemDecoration(itemDecoration)
        val adapter = CompassThemeAdapter(
            this,
            themeItems,
            this
        )
        binding.recyclerView.adapter = adapter

        binding.back.setOnClickListener {
            finish()
        }
        AdMobInterstitial.refreshAdSmall(this, binding.ads.framlayoutAds)
    }

    /**
     * Tapping the selected item saves nothing. For example, with 0 selected, tapping 3 sets item 3
     * true, clears the others, redraws the list and stores 3. The screen closes in both cases.
     */
    override fun onItemClick(position: Int) {
        val item = themeItems[position]
        if (!item.isSelected) {
            item.isSelected = true
            for (i in themeItems.indices) {
                if (i != position) {
                    themeItems[i].isSelected = false
                }
            }
            // Two rows change, the new and the old selection, so the whole list is rebound.
            binding.recyclerView.adapter?.notifyDataSetChanged()
            val preferences = getSharedPreferences(THEME_SHARED_PREF_NAME, MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putInt(THEME_SELECTED_KEY, position)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            editor.apply()
        }
        onBackPressed()
    }

    companion object {
        val THEME_SHARED_PREF_NAME = "COMPASS_THEME"
        val THEME_SELECTED_KEY = "SELECTED_THEME"
    }
}
