/*
 * Robolectric test of the premium screen's purchase path: an activate tap while billing is not
 * ready toasts an error and leaves premium off, while a test purchase completed on the activity's
 * billing processor stores premium and finishes the screen. A home screen built afterwards then
 * starts nothing.
 */
package com.garvivel.gpsspeedometer.odometer.home

import org.robolectric.RuntimeEnvironment
import com.anjlab.android.iab.v3.BillingProcessor
import com.garvivel.gpsspeedometer.odometer.R
import com.garvivel.gpsspeedometer.odometer.ui.HomeActivity
import com.garvivel.gpsspeedometer.odometer.ui.PremiumActivity
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefPremium
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PremiumActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun unpaidBillingIsNotReadyAndOnlyATestPurchaseMakesPremium() {
        val premium = Robolectric.buildActivity(PremiumActivity::class.java).setup().get()
        premium.findViewById<android.view.View>(R.id.pkg_activate_btn).performClick()
        // Billing is not ready here, so the tap only produces the error toast.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Something went wrong"))
        assertFalse(SharePrefPremium(app).isPremium)

        // Reads the activity's private bp field by reflection to drive the purchase callback
        // directly.
        val bp = PremiumActivity::class.java.getDeclaredField("bp").apply { isAccessible = true }.get(premium)
        (bp as BillingProcessor).completePurchaseForTest("weekly_subscription", true)
        assertTrue(SharePrefPremium(app).isPremium)
        assertTrue(premium.isFinishing)

        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // With premium stored, home no longer opens the premium screen.
        assertNull(shadowOf(home).nextStartedActivity)
    }
}
