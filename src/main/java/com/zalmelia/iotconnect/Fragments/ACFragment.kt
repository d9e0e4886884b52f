/*
 * Shows one button that switches a stored on/off A/C state for the user passed in the fragment's
 * arguments, and refuses the switch when that user is a guest. The state lives in the isACTurnedOn
 * field and is copied to a private preferences file, which is read back each time the view is
 * created. Clicks go through turnOn or turnOff. Each sets the field, repaints the button through
 * updateACButtonState and then saves the value, so the view must be inflated before either is
 * called.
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

class ACFragment() : Fragment() {

    // Kept in the arguments, so the fragment manager can re-create this fragment with its user.
    private val user get() = requireArguments().getSerializable("user") as User

    /**
     * Create the fragment with this constructor; the no-argument one leaves arguments empty, and
     * reading user then fails inside requireArguments.
     */
    constructor(user: User) : this() {
        arguments = Bundle().apply { putSerializable("user", user) }
    }

    private var isACTurnedOn = false
    private lateinit var acOnButton: Button
    private lateinit var acImageView: ImageView

    companion object {
        const val AC_STATE_KEY = "ac_state"
        const val AC_PREFERENCES = "ac_preferences"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_a_c, container, false)

        acOnButton = view.findViewById(R.id.ac_on)
        acImageView = view.findViewById(R.id.ac_img)

        // This red default is replaced at the end of onCreateView, once the stored state is known.
        acOnButton.setBackgroundColor(resources.getColor(R.color.red))
        acOnButton.setOnClickListener {
            // Only a value of exactly 1 blocks control; any other value of isGuest lets the
            // button switch the A/C.
            if (user.isGuest == 1) {
                Toast.makeText(requireContext(), "Sorry, guests are not allowed to control the A/C", Toast.LENGTH_SHORT).show()
            } else {
                if (isACTurnedOn) {
                    turnOff(requireContext())
                } else {
                    turnOn(requireContext())
                }
            }
        }

        val sharedPreferences =
            requireContext().getSharedPreferences(AC_PREFERENCES, Context.MODE_PRIVATE)
        // A missing key reads as false, so on first launch the A/C shows as off.
        isACTurnedOn = sharedPreferences.getBoolean(AC_STATE_KEY, false)
        updateACButtonState()

        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(AC_STATE_KEY, isACTurnedOn)
    }

    /**
     * Both switches touch acOnButton and call requireContext() while saving, so they need an
     * inflated view and an attached fragment even though a context is passed in.
     */
    fun turnOn(context: Context) {
        Toast.makeText(context, "A/C is turned on", Toast.LENGTH_SHORT).show()
        Log.d("A/C", "TURNING ON")
        isACTurnedOn = true
        updateACButtonState()
        saveACStateToPreferences()
    }

    fun turnOff(context: Context) {
        Log.d("A/C", "TURNING OFF")
        isACTurnedOn = false
        updateACButtonState()
        saveACStateToPreferences()
    }

    private fun updateACButtonState() {
        if (isACTurnedOn) {
            acOnButton.text = "Turn A/C OFF"
            acOnButton.setBackgroundColor(resources.getColor(R.color.green))
        } else {
            acOnButton.text = "Turn A/C ON"
            acOnButton.setBackgroundColor(resources.getColor(R.color.red))
        }
    }

    private fun saveACStateToPreferences() {
        val sharedPreferences =
            requireContext().getSharedPreferences(AC_PREFERENCES, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(AC_STATE_KEY, isACTurnedOn)
        editor.apply()
    }
}
