/*
 * Shows a TV screen whose one button switches a saved on/off flag, with the button's text and
 * colour following it. onCreateView inflates the layout, opens private shared preferences,
 * restores the state, then wires the click handler. Restoring and toggling both go through
 * turnOnTV and turnOffTV. These set the field, the button and the stored flag together. So
 * restoring also writes the flag back, and a saved "on" state shows the "Turning on TV" toast each
 * time the view is created.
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
import com.zalmelia.iotconnect.ROOM.User

/**
 * An isGuest value of exactly 1 makes a click show a refusal toast; any other value toggles the
 * TV.
 */
class TVFragment() : Fragment() {

    // Kept in the arguments, so the fragment manager can re-create this fragment with its user.
    private val user get() = requireArguments().getSerializable("user") as User

    /**
     * Puts the user into the arguments Bundle, where the user getter reads it back.
     */
    constructor(user: User) : this() {
        arguments = Bundle().apply { putSerializable("user", user) }
    }

    private var isTVOn = false
    private lateinit var tvButton: Button
    private lateinit var tvImageView: ImageView
    private lateinit var sharedPreferences: SharedPreferences

    companion object {
        const val TV_FRAGMENT_PREFERENCES = "tv_fragment_preferences"
        const val TV_STATE_KEY = "isTVOn"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_t_v, container, false)

        tvButton = view.findViewById(R.id.button2)
        tvImageView = view.findViewById(R.id.imageView3)
        // This red is replaced by setButtonState just below.
        tvButton.setBackgroundColor(resources.getColor(R.color.red))
        // Needed before setButtonState, which reads and writes this store.
        sharedPreferences = requireContext().getSharedPreferences(TV_FRAGMENT_PREFERENCES, Context.MODE_PRIVATE)

        // Initialize button state
        setButtonState()

        tvButton.setOnClickListener {
            if (user.isGuest != 1) {
                toggleTVState()
            } else {
                Toast.makeText(requireContext(), "Sorry, guests are not allowed to control the TV", Toast.LENGTH_SHORT).show()
            }
        }

        return view
    }

    private fun toggleTVState() {
        if (isTVOn) {
            // The choice follows the field, which the last turnOnTV or turnOffTV call set.
            turnOffTV(requireContext())
        } else {
            turnOnTV(requireContext())
        }
    }

    private fun turnOnTV(context: Context) {
        Toast.makeText(context, "Turning on TV", Toast.LENGTH_SHORT).show()
        Log.d("TV", "Turning on TV")
        isTVOn = true
        tvButton.text = "Turn Off"
        tvButton.setBackgroundColor(resources.getColor(R.color.green))
        sharedPreferences.edit().putBoolean(TV_STATE_KEY, true).apply()
    }

    private fun turnOffTV(context: Context) {
        Log.d("TV", "Turning off TV")
        isTVOn = false
        tvButton.text = "Turn On"
        tvButton.setBackgroundColor(resources.getColor(R.color.red))
        sharedPreferences.edit().putBoolean(TV_STATE_KEY, false).apply()
    }

    private fun setButtonState() {
        // This local shadows the field; the field is only set inside turnOnTV or turnOffTV below.
        val isTVOn = sharedPreferences.getBoolean(TV_STATE_KEY, false)
        if (isTVOn) {
            turnOnTV(requireContext())
        } else {
            turnOffTV(requireContext())
        }
    }
}
