/*
 * Shows the microphone's sound level as large text. onResume starts recording once the permission
 * is granted, otherwise it asks one time. onPause stops recording and the measuring loop. While
 * recording, a main-thread Runnable reads one buffer every 200 ms, turns it into decibels and
 * updates the label.
 */
package com.jallenia.weather.ui.tool.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import kotlin.math.log10
import kotlin.math.sqrt

/**
 * 噪音检测: the microphone's sound level in decibels, measured every 200 ms while the screen is
 * shown. Needs the record-audio permission, which it asks for.
 */
class NoiseCheckActivity : AppCompatActivity() {

    companion object {
        /**
         * Samples per second; the buffer in readDecibels holds one fifth of this, 1600 samples,
         * which is 200 ms of audio.
         */
        private const val SAMPLE_RATE = 8000
        private const val REQUEST_RECORD = 1

        fun gotoNoiseCheckActivity(context: Context, type: Int) {
            context.startActivity(Intent(context, NoiseCheckActivity::class.java).putExtra("type", type))
        }
    }

    private lateinit var tvDb: TextView
    private var record: AudioRecord? = null
    /**
     * Ensures the permission dialog appears only once per activity instance, since onResume runs
     * again after the dialog closes and would otherwise ask again after a denial.
     */
    private var permissionAsked = false
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself every 200 ms until stop removes it from the handler.
     */
    private val measure = object : Runnable {
        override fun run() {
            val db = readDecibels()
            // A null reading leaves the previous text on screen.
            if (db != null) tvDb.text = "${db}dB"
            handler.postDelayed(this, 200)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "噪音检测"
        tvDb = TextView(this).apply {
            text = "--dB"
            textSize = 40f
            gravity = Gravity.CENTER
            setTextColor(Color.parseColor("#333333"))
        }
        setContentView(tvDb)
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            start()
        } else if (!permissionAsked) {
            permissionAsked = true
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_RECORD)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Starting here and from onResume is harmless because start returns early when a recording
        // already exists.
        if (requestCode == REQUEST_RECORD && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) start()
    }

    override fun onPause() {
        super.onPause()
        // Stopping in onPause frees the microphone whenever the screen is no longer in front.
        stop()
    }

    @SuppressLint("MissingPermission")
    private fun start() {
        if (record != null) return
        val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        // getMinBufferSize returns a negative error code for unsupported settings; the label then
        // stays at "--dB".
        if (size <= 0) return
        val audio = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size)
        // Creation can fail without throwing, for example when the microphone is unavailable, so
        // the state is checked and the recorder freed.
        if (audio.state != AudioRecord.STATE_INITIALIZED) {
            audio.release()
            return
        }
        audio.startRecording()
        record = audio
        handler.post(measure)
    }

    private fun stop() {
        handler.removeCallbacks(measure)
        record?.run {
            stop()
            release()
        }
        record = null
    }

    /** The level of the last buffer: 20·log10 of its RMS amplitude, or null when nothing was read. */
    private fun readDecibels(): Int? {
        val audio = record ?: return null
        val buffer = ShortArray(SAMPLE_RATE / 5)
        val read = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later the read does not block the main thread and returns only
            // the samples already captured, possibly 0.
            audio.read(buffer, 0, buffer.size, AudioRecord.READ_NON_BLOCKING)
        } else {
            audio.read(buffer, 0, buffer.size)
        }
        // Zero means nothing is available yet; negative values are error codes. Both leave the
        // label unchanged.
        if (read <= 0) return null
        var sum = 0.0
        for (i in 0 until read) sum += buffer[i].toDouble() * buffer[i]
        val rms = sqrt(sum / read)
        // The level is relative to one sample unit, not calibrated: rms 1000 gives 20·3 = 60 dB,
        // full scale 32767 gives about 90 dB, and any rms below 1 shows 0 instead of a negative
        // value.
        return if (rms < 1) 0 else (20 * log10(rms)).toInt()
    }
}
