/*
 * Shows a welcome toast for the User passed in by the previous screen and offers two buttons that
 * forward that same User to the device tabs or to the master switch screen. It also registers the
 * master broadcast receiver through CommunicationManager when created.
 */
package com.zalmelia.iotconnect

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.zalmelia.iotconnect.ROOM.User

class HomeActivity : AppCompatActivity() {

    private lateinit var master: Button
    private lateinit var nav: Button
    private lateinit var status: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        // Initialize views
        master = findViewById(R.id.btn_master)
        nav = findViewById(R.id.btn_setup)

        // Get user data from intent extras
        val user = intent.getSerializableExtra("user") as User

        CommunicationManager.initialize(this)

        // isGuest is an integer flag, and only the value 1 shows Guest instead of the username.
        Toast.makeText(applicationContext, "Welcome, ${if (user.isGuest == 1) "Guest" else user.username}!\r", Toast.LENGTH_LONG).show()

        nav.setOnClickListener {
            val intent = Intent(this, IoTNavigationActivity::class.java)
            // Pass user data to the next activity
            intent.putExtra("user", user)
            startActivity(intent)
        }

        master.setOnClickListener {
            val intent = Intent(this, MasterSwitchActivity::class.java)
            // Pass user data to the next activity
            intent.putExtra("user", user)
            startActivity(intent)
        }

    }
}
