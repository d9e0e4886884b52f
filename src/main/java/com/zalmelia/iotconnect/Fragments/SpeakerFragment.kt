/*
 * Shows a speaker screen whose one button switches a saved playing flag on and off, with the
 * button's text and colour following the flag. onCreateView inflates the layout, loads the flag
 * from private shared preferences and paints the button, then wires the click handler. Each click
 * either calls toggleMusicState, which goes to playMusic or stopMusic, or shows a guest toast.
 * Both paths update the field, the button and the stored flag together, so a re-created view
 * starts in the last saved state.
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
 * The user is fixed at construction and kept in the arguments. An isGuest value of exactly 1 blocks
 * the button, and any other value lets the user toggle.
 */
class SpeakerFragment() : Fragment() {

    // Kept in the arguments, so the fragment manager can re-create this fragment with its user.
    private val user get() = requireArguments().getSerializable("user") as User

    /**
     * Puts the user into a fresh arguments Bundle. With the no-argument constructor alone,
     * arguments stay unset and the user getter throws in requireArguments.
     */
    constructor(user: User) : this() {
        arguments = Bundle().apply { putSerializable("user", user) }
    }

    private var isMusicPlaying = false
    private lateinit var playButton: Button
    private lateinit var speakerImageView: ImageView
    private lateinit var sharedPreferences: SharedPreferences

    companion object {
        const val SPEAKER_FRAGMENT_PREFERENCES = "speaker_fragment_preferences"
        const val SPEAKER_STATE_KEY = "isMusicPlaying"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_speaker, container, false)

        playButton = view.findViewById(R.id.button)
        speakerImageView = view.findViewById(R.id.imageView2)

        // setButtonState overwrites this red with green when the saved flag is true.
        playButton.setBackgroundColor(resources.getColor(R.color.red))

        // Must be assigned before setButtonState, which reads from it, or the lateinit access
        // throws.
        sharedPreferences = requireContext().getSharedPreferences(SPEAKER_FRAGMENT_PREFERENCES, Context.MODE_PRIVATE)

        setButtonState()


        playButton.setOnClickListener {
            // The user is read from the arguments again on every click, not cached.
            if (user.isGuest != 1) { // Assuming 1 is for guest users
                toggleMusicState()
            } else {
                Toast.makeText(requireContext(), "Sorry, guests are not allowed to control the speaker", Toast.LENGTH_SHORT).show()
            }
        }

        return view
    }

    private fun toggleMusicState() {
        if (isMusicPlaying) {
            stopMusic()
        } else {
            playMusic()
        }
    }

    private fun playMusic() {
        // Only starting playback shows a toast; stopping only logs.
        Toast.makeText(requireContext(), "Playing Music", Toast.LENGTH_SHORT).show()
        Log.d("Speaker", "Playing Music")
        isMusicPlaying = true
        playButton.text = "Stop Music"
        playButton.setBackgroundColor(resources.getColor(R.color.green))
        saveMusicState(true)
    }

    private fun stopMusic() {
        Log.d("Speaker", "Stopping Music")
        isMusicPlaying = false
        playButton.text = "Play Music"
        playButton.setBackgroundColor(resources.getColor(R.color.red))
        saveMusicState(false)
    }

    private fun setButtonState() {
        // A missing key gives false, so on first launch the button reads "Play Music" in red.
        isMusicPlaying = sharedPreferences.getBoolean(SPEAKER_STATE_KEY, false)
        if (isMusicPlaying) {
            playButton.text = "Stop Music"
            playButton.setBackgroundColor(resources.getColor(R.color.green))
        } else {
            playButton.text = "Play Music"
            playButton.setBackgroundColor(resources.getColor(R.color.red))
        }
    }

    private fun saveMusicState(isPlaying: Boolean) {
        // apply queues the write and returns without waiting for it to reach storage.
        sharedPreferences.edit().putBoolean(SPEAKER_STATE_KEY, isPlaying).apply()
    }
}
