/*
 * Listens for a MASTER_ON broadcast carrying an integer key and, when Checker.check_key accepts
 * it, writes a true state flag for each of seven devices into app SharedPreferences. initialize
 * must run before any broadcast can be handled, since it builds and registers the receiver.
 * turnOnAllDevices sends every device through turnOnDevice, which opens the named preferences file
 * and saves one boolean. The sharedPreferences field is overwritten on each turnOnDevice call, so
 * it only ever points at the file written last.
 */
package com.zalmelia.iotconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.util.Log
import android.widget.Toast

import androidx.core.content.ContextCompat

import unnamed.Checker

object CommunicationManager {

    private lateinit var masterReceiver: BroadcastReceiver
    private lateinit var sharedPreferences: SharedPreferences

    fun initialize(context: Context): BroadcastReceiver {
        masterReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent?.action == "MASTER_ON") {
                    // A missing extra yields the default 0, which is still passed to the check
                    // rather than rejected here.
                    val key = intent.getIntExtra("key", 0)
                    context?.let {
                        if (Checker.check_key(key)) {
                            // Call the method to turn on all devices
                            turnOnAllDevices(it)
                            // show toast message
                            Toast.makeText(it, "All devices are turned on", Toast.LENGTH_LONG).show()
                        } else
                            Toast.makeText(it, "Wrong PIN!!", Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app's own package, and the
        // filter's action must match the string tested in onReceive.
        ContextCompat.registerReceiver(
            context,
            masterReceiver,
            IntentFilter("MASTER_ON"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        return masterReceiver
    }

    fun turnOnAllDevices(context: Context) {

        Log.d("TURN ON", "Turning all devices on")

        // Both fans share the FanState file under different keys, while every other device has its
        // own file, so the seven writes touch six files.
        turnOnDevice(context, "FanState", "FanOneState", true)
        turnOnDevice(context, "FanState", "FanTwoState", true)
        turnOnDevice(context, "ac_preferences", "ac_state", true)
        turnOnDevice(context, "plug_fragment_preferences", "isPlugOn", true)
        turnOnDevice(context, "speaker_fragment_preferences", "isMusicPlaying", true)
        turnOnDevice(context, "tv_fragment_preferences", "isTVOn", true)
        turnOnDevice(context, "bulb_fragment_preferences", "isBulbOn", true)
    }

    /**
     * apply() saves asynchronously, so a read straight after may still see the old value.
     */
    fun turnOnDevice(context: Context, preferencesName: String, stateKey: String, state: Boolean) {
        // Each call replaces the object-wide field with the file for preferencesName.
        sharedPreferences = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(stateKey, state)
        editor.apply()
    }
}
