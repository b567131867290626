/*
 * Builds the analysis screen: a ViewPager2 of sections from SectionsPagerAdapter with tabs titled
 * by that adapter, a day/week radio group and a small ad. Checking a radio button tells the
 * activity-scoped AnalysisViewModel which chart to show and recolors both buttons through
 * setButtonBackground. The color array and saved color index are loaded in onCreate before the
 * listener is attached, because the tint reads both.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.adapters.SectionsPagerAdapter
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityAnalysisBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.utils.AdMobInterstitial
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefManager
import com.garvivel.gpsspeedometer.odometer.viewModels.AnalysisViewModel

class AnalysisActivity : AppCompatActivity() {
    private lateinit var analysisViewModel: AnalysisViewModel
    /**
     * Index into colors read from SharePrefManager; it has to lie inside the colors array or the
     * tint lookup throws.
     */
    private var colorPos: Int = 0
    private lateinit var binding: ActivityAnalysisBinding
    private lateinit var colors: IntArray
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnalysisBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        AnalyticsHelper.getAnalyticsHelper(this).logTapEvent("Analysis_Screen")

        colors = resources.getIntArray(R.array.colors)
        colorPos = SharePrefManager.getInt(this, SharePrefManager.COLOR_POS)

        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // comes back after a configuration change.
        analysisViewModel = ViewModelProvider(this)[AnalysisViewModel::class.java]

        val sectionsPagerAdapter = SectionsPagerAdapter(this, this)
        val viewPager: ViewPager2 = binding.viewPager
        viewPager.adapter = sectionsPagerAdapter
        val tabs: TabLayout = binding.tabs
        // Ad container found by id rather than through binding; it is handed to refreshAdSmall at
        // the end of onCreate.
        val frameLayout: FrameLayout = findViewById(R.id.ads)
        // attach() keeps tab selection and page swipes in step, and each tab's label comes from
        // getPageTitle for its position.
        TabLayoutMediator(tabs, viewPager) { tab, position ->
            tab.text = sectionsPagerAdapter.getPageTitle(position)
        }.attach()

        binding.back.setOnClickListener {
            onBackPressed()
        }

        // Fires only when the checked button changes; the day button passes true and the week
        // button passes false.
        binding.dayOrWeekGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.dayRadioBtn -> {
                    analysisViewModel.setDayChartDisplayed(true)
                    setButtonBackground(binding.dayRadioBtn)
                }
                R.id.weekRadioBtn -> {
                    analysisViewModel.setDayChartDisplayed(false)
                    setButtonBackground(binding.weekRadioBtn)
                }
            }
        }
        AdMobInterstitial.refreshAdSmall(this, frameLayout)
    }

    // Tints the selected button with the chosen theme color and the others gray
    private fun setButtonBackground(b: AppCompatRadioButton) {
        // Both buttons are visited so the previously selected one is reset to gray in the same
        // pass.
        val radioButtons = arrayOf(
            binding.dayRadioBtn,
            binding.weekRadioBtn
        )
        for (radioButton in radioButtons) {
            if (radioButton == b) {
                // SRC_ATOP keeps the background's shape and alpha but replaces its color, and ?.
                // skips a button with no background.
                radioButton.background?.setColorFilter(colors[colorPos], PorterDuff.Mode.SRC_ATOP)
            } else {
                radioButton.background?.setColorFilter(
                    resources.getColor(R.color.bluish_gray),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
    }
}
