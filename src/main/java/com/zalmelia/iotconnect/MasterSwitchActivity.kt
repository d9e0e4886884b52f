/*
 * Lets a non-guest user send the PIN typed into a field as an Int extra "key" on a "MASTER_ON"
 * broadcast. Guests, and entries that do not parse as a number, get only a toast.
 */
package com.zalmelia.iotconnect

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalmelia.iotconnect.ROOM.User

class MasterSwitchActivity : AppCompatActivity() {
    private lateinit var pin_edt: EditText
    private lateinit var check: Button
    private lateinit var pin_tv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_master_switch)

        pin_edt = findViewById(R.id.pin_ip)
        check = findViewById(R.id.check_btn)
        pin_tv = findViewById(R.id.pin_tv)

        CommunicationManager.initialize(this)

        // The user is read once here and captured by the click listener. The cast throws if the
        // launching intent has no "user" extra, so every caller must supply a User.
        val user = intent.getSerializableExtra("user") as User

        check.setOnClickListener {
            // Only the value 1 blocks the button; any other isGuest value is handled as a full
            // user.
            if (user.isGuest == 1) {
                Toast.makeText(this, "Sorry, the masterswitch can't be controlled by guests", Toast.LENGTH_SHORT).show()
            } else {
                // An empty field, or one that is no Int, asks for a PIN.
                val pin = pin_edt.text.toString().trim().toIntOrNull()
                if (pin != null) {
                    val intent = Intent("MASTER_ON")
                    // The trimmed entry " 0042 " parses to 42, so leading zeros are not sent.
                    intent.putExtra("key", pin)

                    // The broadcast is implicit, so any receiver registered for the "MASTER_ON"
                    // action gets it.
                    sendBroadcast(intent)
                } else {
                    Toast.makeText(this, "Please enter a PIN", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
