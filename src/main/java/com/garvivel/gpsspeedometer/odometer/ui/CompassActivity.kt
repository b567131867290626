package com.garvivel.gpsspeedometer.odometer.ui

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.garvivel.gpsspeedometer.odometer.R
import kotlin.math.roundToInt

/**
 * Compass: the dial of the saved theme turns against the heading worked out from the
 * accelerometer and the magnetic field, which is shown in degrees and as a direction.
 */
class CompassActivity : AppCompatActivity(), SensorEventListener {

    private lateinit var sensorManager: SensorManager
    private lateinit var imgDial: ImageView
    private lateinit var txtDegree: TextView
    private lateinit var txtDirection: TextView
    private var gravity: FloatArray? = null
    private var geomagnetic: FloatArray? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compass)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        imgDial = findViewById(R.id.imgDial)
        txtDegree = findViewById(R.id.txtDegree)
        txtDirection = findViewById(R.id.txtDirection)
        findViewById<View>(R.id.imgBack).setOnClickListener { finish() }
        findViewById<View>(R.id.btnTheme).setOnClickListener {
            startActivity(Intent(this, CompassThemeActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // Read back under the names CompassThemeActivity saves with, so a theme chosen there shows
        // on return; nothing saved means the first theme, as on that screen.
        val theme = getSharedPreferences(CompassThemeActivity.THEME_SHARED_PREF_NAME, MODE_PRIVATE)
            .getInt(CompassThemeActivity.THEME_SELECTED_KEY, 0)
        // The index comes from CompassThemeActivity; one past the end of DIALS throws here, so
        // both lists must keep the same length.
        imgDial.setImageResource(DIALS[theme])
        for (type in intArrayOf(Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD)) {
            // A missing sensor is skipped; without both, no heading is computed and the dial stays
            // still.
            sensorManager.getDefaultSensor(type)?.let {
                sensorManager.registerListener(this, it, SensorManager.SENSOR_DELAY_UI)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregisters both sensors at once; onResume registers them again, so listeners never pile
        // up.
        sensorManager.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (event.sensor.type) {
            // Copied because the framework may reuse the values array for later events.
            Sensor.TYPE_ACCELEROMETER -> gravity = event.values.clone()
            Sensor.TYPE_MAGNETIC_FIELD -> geomagnetic = event.values.clone()
        }
        // Nothing is drawn until both sensors have reported at least once.
        val degrees = heading(gravity ?: return, geomagnetic ?: return)
        if (degrees.isNaN()) return
        // Negated so the dial turns against the phone and its north mark keeps pointing north.
        imgDial.rotation = -degrees
        // Rounding gives 360 for headings just under it, e.g. 359.6; the modulo shows that as 0.
        txtDegree.text = getString(R.string.compass_degrees, degrees.roundToInt() % 360)
        txtDirection.text = direction(degrees)
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
    }

    companion object {
        /** One dial for each theme of CompassThemeActivity, in the same order. */
        private val DIALS = intArrayOf(
            R.drawable.compass_preview_1,
            R.drawable.compass_preview_2,
            R.drawable.compass_preview_3,
            R.drawable.compass_preview_4,
            R.drawable.compass_preview_5,
            R.drawable.compass_preview_6,
        )
        private val DIRECTIONS = arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")

        /**
         * Degrees clockwise from magnetic north in [0, 360), or NaN when the readings give no
         * orientation (as in free fall).
         */
        @JvmStatic
        fun heading(gravity: FloatArray, geomagnetic: FloatArray): Float {
            val rotation = FloatArray(9)
            if (!SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) return Float.NaN
            val azimuth = SensorManager.getOrientation(rotation, FloatArray(3))[0]
            // getOrientation gives the azimuth in radians within [-pi, pi]; adding 360 and taking
            // the remainder maps e.g. -90 to 270.
            return (Math.toDegrees(azimuth.toDouble()).toFloat() + 360f) % 360f
        }

        /** The nearest of the eight compass points; each covers the 45 degrees centred on it. */
        @JvmStatic
        fun direction(degrees: Float): String = DIRECTIONS[(degrees / 45f).roundToInt() % 8]
    }
}
