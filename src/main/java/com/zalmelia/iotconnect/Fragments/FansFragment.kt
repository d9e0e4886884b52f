/*
 * Controls two fans from two buttons, each backed by its own key in one shared preferences file.
 * Unlike the other device screens it keeps no state field. The stored boolean is the only record:
 * it is read when the view is created to paint each button, and read again on every click to
 * decide which way to switch. A toggle repaints the button, writes the flipped value, then reports
 * through turnOnFan or turnOffFan, which only show a toast and log.
 */
package com.zalmelia.iotconnect.Fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zalmelia.iotconnect.R

class FansFragment : Fragment() {

    private lateinit var sharedPreferences: SharedPreferences
    lateinit var btnFanOne: Button
    lateinit var btnFanTwo: Button

    companion object {
        const val FAN_STATE_PREFERENCES = "FanState"
        const val FAN_ONE_STATE_KEY = "FanOneState"
        const val FAN_TWO_STATE_KEY = "FanTwoState"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_fans, container, false)

        btnFanOne = view.findViewById(R.id.btnFanOne)
        btnFanTwo = view.findViewById(R.id.btnFanTwo)

        sharedPreferences =
            requireContext().getSharedPreferences(FAN_STATE_PREFERENCES, Context.MODE_PRIVATE)

        // Each button is painted from its own key; a missing key shows that fan as off.
        setButtonState(btnFanOne, FAN_ONE_STATE_KEY)
        setButtonState(btnFanTwo, FAN_TWO_STATE_KEY)

        btnFanOne.setOnClickListener {
            toggleFanState(btnFanOne, FAN_ONE_STATE_KEY)
        }

        btnFanTwo.setOnClickListener {
            toggleFanState(btnFanTwo, FAN_TWO_STATE_KEY)
        }

        return view
    }

    fun toggleFanState(button: Button, key: String) {
        // For example, a stored false means the fan is off, so the button turns green with "Fan:
        // ON", true is written and turnOnFan runs.
        val currentState = sharedPreferences.getBoolean(key, false)

        if (currentState) {
            button.text = "Fan: OFF"
            button.setBackgroundColor(resources.getColor(R.color.red))
        } else {
            button.text = "Fan: ON"
            button.setBackgroundColor(resources.getColor(R.color.green))
        }

        sharedPreferences.edit().putBoolean(key, !currentState).apply()

        if (!currentState) {
            turnOnFan(requireContext())
        } else {
            turnOffFan(requireContext())
        }
    }

    fun turnOnFan(context: Context) {
        Toast.makeText(context, "Fan is turned on", Toast.LENGTH_SHORT).show()
        Log.d("FAN", "TURNING ON")
    }

    fun turnOffFan(context: Context) {
        Toast.makeText(context, "Fan is turned off", Toast.LENGTH_SHORT).show()
        Log.d("FAN", "TURNING OFF")
    }

    private fun setButtonState(button: Button, key: String) {
        val currentState = sharedPreferences.getBoolean(key, false)
        // These labels show the current state, the same mapping toggleFanState produces after it
        // switches.
        if (currentState) {
            button.text = "Fan: ON"
            button.setBackgroundColor(resources.getColor(R.color.green))
        } else {
            button.text = "Fan: OFF"
            button.setBackgroundColor(resources.getColor(R.color.red))
        }
    }
}
