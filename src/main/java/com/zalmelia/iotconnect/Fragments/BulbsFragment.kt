/*
 * Toggles a single bulb state from one button and keeps it in a private preferences file. The
 * isBulbOn field is loaded from storage when the view is created. Each click flips it, repaints
 * the button, shows a toast and then writes the new value back.
 */
package com.zalmelia.iotconnect.Fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zalmelia.iotconnect.R

class BulbsFragment : Fragment() {

    private lateinit var button: Button
    private lateinit var sharedPreferences: SharedPreferences
    private var isBulbOn = false

    companion object {
        const val BULB_FRAGMENT_PREFERENCES = "bulb_fragment_preferences"
        const val BULB_STATE_KEY = "isBulbOn"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_bulbs, container, false)
        button = view.findViewById(R.id.buln_btn)
        sharedPreferences = requireContext().getSharedPreferences(BULB_FRAGMENT_PREFERENCES, Context.MODE_PRIVATE)

        setButtonState()

        button.setOnClickListener {
            toggleBulbState()
        }

        return view
    }

    private fun toggleBulbState() {
        // The field must be flipped first, because the toast reads it directly and so reports the
        // new state.
        isBulbOn = !isBulbOn
        setBulbState(isBulbOn)
        showBulbStatusToast()
        saveBulbState(isBulbOn)
    }

    private fun setBulbState(isOn: Boolean) {
        button.setBackgroundColor(button.resources.getColor(if (isOn) R.color.green else R.color.red))
        button.text = if (isOn) "Turn off" else "Turn on"
    }

    private fun showBulbStatusToast() {
        val status = if (isBulbOn) "Bulbs are turned on" else "Bulbs are turned off"
        Toast.makeText(requireContext(), status, Toast.LENGTH_SHORT).show()
    }

    private fun saveBulbState(isOn: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(BULB_STATE_KEY, isOn)
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply()
    }

    private fun setButtonState() {
        // Without a stored value the bulb starts off; for example, a fresh install shows red and
        // "Turn on".
        isBulbOn = sharedPreferences.getBoolean(BULB_STATE_KEY, false)
        setBulbState(isBulbOn)
    }
}
