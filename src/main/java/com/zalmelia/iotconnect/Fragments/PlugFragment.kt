/*
 * Switches a smart plug state from one button and stores it in a private preferences file. There
 * is no state field: togglePlugState decides by the button's current label, so the labels written
 * by turnOn and turnOff are the only in-memory state. Both of those methods also save the value,
 * and setButtonState reuses them when the view is created.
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
import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zalmelia.iotconnect.R

class PlugFragment : Fragment() {

    private lateinit var plugButton: Button
    private lateinit var plugImageView: ImageView
    private lateinit var sharedPreferences: SharedPreferences

    companion object {
        const val PLUG_STATE_KEY = "isPlugOn"
        const val PLUG_FRAGMENT_PREFERENCES = "plug_fragment_preferences"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_plug, container, false)

        plugButton = view.findViewById(R.id.button3)
        plugImageView = view.findViewById(R.id.imageView4)
        // This colour is overwritten right away by setButtonState below.
        plugButton.setBackgroundColor(resources.getColor(R.color.red))
        sharedPreferences = requireActivity().getSharedPreferences(
            PLUG_FRAGMENT_PREFERENCES,
            Context.MODE_PRIVATE
        )

        setButtonState()

        plugButton.setOnClickListener {
            togglePlugState()
        }

        return view
    }

    private fun togglePlugState() {
        // The match is exact, so changing the label in turnOff, or the text here, without the
        // other breaks the toggle.
        if (plugButton.text == "Turn On") {
            turnOn()
        } else {
            turnOff()
        }
    }

    private fun turnOn() {

        plugButton.setBackgroundColor(resources.getColor(R.color.green))
        plugButton.text = "Turn Off"
        showToast("Turning on SmartPlug")
        savePlugState(true)
        Log.d("PLUG", "Turning ON")
    }

    private fun turnOff() {

        plugButton.setBackgroundColor(resources.getColor(R.color.red))
        plugButton.text = "Turn On"
        savePlugState(false)
        Log.d("PLUG", "Turning OFF")
    }

    /**
     * Restoring through turnOn writes the same stored value again and shows the "Turning on" toast
     * each time the view is created while the plug is stored as on.
     */
    private fun setButtonState() {
        val isPlugOn = sharedPreferences.getBoolean(PLUG_STATE_KEY, false)
        if (isPlugOn) {
            turnOn()
        } else {
            turnOff()
        }
    }

    private fun savePlugState(isOn: Boolean) {
        sharedPreferences.edit().putBoolean(PLUG_STATE_KEY, isOn).apply()
    }

    private fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
