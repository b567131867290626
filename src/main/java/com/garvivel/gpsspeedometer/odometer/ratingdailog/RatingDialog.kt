/*
 * Built only through Builder. The dialog keeps a reference to that Builder and reads its settings
 * when buttons are pressed, rather than copying them at build time. show counts its calls in
 * shared preferences and displays the dialog only on some of them. The positive button either
 * reports the rating or switches the same window over to the feedback form.
 */
package com.garvivel.gpsspeedometer.odometer.ratingdailog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import com.garvivel.gpsspeedometer.odometer.databinding.DialogRatingBinding

/**
 * Asks for a star rating. A rating at or above the threshold is handed to onThresholdCleared;
 * a lower one turns the dialog into a feedback form whose text goes to onRatingBarFormSumbit.
 */
class RatingDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {
    private val binding = DialogRatingBinding.inflate(LayoutInflater.from(context))

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.dialogRatingButtonNegative.setOnClickListener { dismiss() }
        binding.dialogRatingButtonPositive.setOnClickListener {
            val rating = binding.dialogRatingRatingBar.rating
            // With the default threshold of 4, a rating of 4 or 5 clears it and 3.5 does not. The
            // dialog stays open after the callback; the listener receives the dialog and the third
            // argument is always true.
            if (rating >= builder.threshold) {
                builder.thresholdCleared?.invoke(this, rating, true)
            } else {
                // Hides the rating views and shows the feedback ones in the same window, so the
                // first pair of buttons is gone from then on.
                binding.dialogRatingTitle.visibility = View.GONE
                binding.dialogRatingRatingBar.visibility = View.GONE
                binding.dialogRatingButtons.visibility = View.GONE
                binding.dialogRatingFeedbackTitle.visibility = View.VISIBLE
                binding.dialogRatingFeedback.visibility = View.VISIBLE
                binding.dialogRatingFeedbackButtons.visibility = View.VISIBLE
            }
        }
        binding.dialogRatingButtonFeedbackCancel.setOnClickListener { dismiss() }
        binding.dialogRatingButtonFeedbackSubmit.setOnClickListener {
            // The text is trimmed, and it is passed on even when blank, as an empty string.
            builder.formSubmit?.invoke(binding.dialogRatingFeedback.text.toString().trim())
            dismiss()
        }
    }

    /** Shows the dialog on every session-th call (each call counts as one session). */
    override fun show() {
        // The file and key are fixed, so every RatingDialog in the app shares this one counter.
        val prefs = context.getSharedPreferences("rating_dialog", Context.MODE_PRIVATE)
        // The counter is saved before the check, so it grows on every call. For example, with
        // session 3 the third, sixth and ninth calls show the dialog.
        val count = prefs.getInt("session_count", 0) + 1
        prefs.edit().putInt("session_count", count).apply()
        // A session of 0 makes this modulo throw ArithmeticException.
        if (count % builder.session == 0) super.show()
    }

    class Builder(private val context: Context) {
        var threshold = 4f
        /**
         * With 1, every call to show displays the dialog.
         */
        var session = 1
        var formSubmit: ((String) -> Unit)? = null
        var thresholdCleared: ((RatingDialog, Float, Boolean) -> Unit)? = null

        fun threshold(threshold: Float) = apply { this.threshold = threshold }

        fun session(session: Int) = apply { this.session = session }

        fun onRatingBarFormSumbit(listener: (String) -> Unit) = apply { formSubmit = listener }

        fun onThresholdCleared(listener: (RatingDialog, Float, Boolean) -> Unit) = apply { thresholdCleared = listener }

        fun build() = RatingDialog(context, this)
    }
}
