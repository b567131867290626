/*
 * Shows a weekly-subscription purchase screen and stores the premium flag in SharePrefPremium,
 * using the anjlab BillingProcessor. onCreate wires the close and buy buttons, then builds the
 * processor with a handler and initializes it. Once billing is initialized, the handler sets
 * readyToPurchase, which gates the buy button, and a background thread refreshes the premium
 * status and shows the weekly price. A finished purchase or a restored weekly subscription sets
 * the flag to true. onActivityResult passes purchase results to the processor first, and onDestroy
 * releases it.
 */
package com.garvivel.gpsspeedometer.odometer.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.garvivel.gpsspeedometer.odometer.databinding.ActivityPremiumBinding
import com.garvivel.gpsspeedometer.odometer.firebase.AnalyticsHelper
import com.garvivel.gpsspeedometer.odometer.utils.SharePrefPremium

class PremiumActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumBinding
    private var bp: BillingProcessor?=null
    private var PRODUCT_ID: String? = null
    private val weeklyId = "weekly_subscription"
    private var strPrem = ""
    private var sharePrefPremium: SharePrefPremium?=null
    /**
     * Stays false until onBillingInitialized, so a tap before the billing connection is ready
     * shows a toast instead of calling subscribe.
     */
    private var readyToPurchase = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        sharePrefPremium = SharePrefPremium(this@PremiumActivity)
        AnalyticsHelper.getAnalyticsHelper(this@PremiumActivity).logTapEvent("Purchase_Screen")
        binding.imgClosed.setOnClickListener { finish() }
        binding.pkgActivateBtn.setOnClickListener {
            if (!readyToPurchase) Toast.makeText(
                this@PremiumActivity, "Something went wrong, please check internet or try again later", Toast.LENGTH_LONG
                ).show() else {
                PRODUCT_ID = weeklyId
                // Starts the purchase flow, whose result comes back through onActivityResult and
                // then the handler's onProductPurchased.
                bp!!.subscribe(this@PremiumActivity, PRODUCT_ID)
            }
        }
        val billingProcessor = BillingProcessor(
            this@PremiumActivity,
            "YOUR_LICENSE_KEY",
            object : BillingProcessor.IBillingHandler {
                override fun onProductPurchased(productId: String, details: TransactionDetails?) {
                    sharePrefPremium!!.isPremium = true
                    Toast.makeText(this@PremiumActivity, "Congratulation, Now you can use premium app", Toast.LENGTH_LONG).show()
                    finish()
                }

                override fun onBillingError(errorCode: Int, error: Throwable?) {}
                override fun onBillingInitialized() {
                    readyToPurchase = true
                    // Subscription state and price lookup run off the main thread
                    Thread {
                        checkIfUserIsSusbcribed()
                        // If the listing lookup throws, the label keeps its layout text.
                        try {
                            val subscriptionListingDetails = bp!!.getSubscriptionListingDetails(weeklyId)
                            strPrem = subscriptionListingDetails.priceText
                            runOnUiThread {
                                // An empty price leaves the label as it is, while a price such as
                                // "0.99" gives "Get premium in 0.99/ Week".
                                if (strPrem != "") {
                                    binding.rateMrktgTV.text = "Get premium in " + strPrem + "/ Week"
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    }.start()
                }

                override fun onPurchaseHistoryRestored() {
                    // Only sets the flag to true, so a restore never clears an existing premium
                    // flag.
                    for (sku in bp!!.listOwnedSubscriptions()) {
                        if (sku == weeklyId) {
                            sharePrefPremium!!.isPremium = true
                        }
                    }
                }
            })
        // bp is assigned before initialize(), so the handler callbacks that dereference bp find it
        // set.
        bp = billingProcessor
        billingProcessor.initialize()
    }

    private fun checkIfUserIsSusbcribed() {
        // When loading from Google fails, the stored flag is left unchanged. Otherwise the flag
        // becomes true only if weekly transaction details exist, so a lapsed subscription clears
        // it.
        if (bp!!.loadOwnedPurchasesFromGoogle()) {
            val subscriptionTransactionDetails =  bp!!.getSubscriptionTransactionDetails(weeklyId)
            sharePrefPremium!!.isPremium = subscriptionTransactionDetails != null
        }
    }

    override fun onDestroy() {
        bp?.release()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A true result means the processor consumed the activity result, so the superclass only
        // sees results the processor did not handle.
        if (!bp!!.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


}
