/*
 * Opens the Room database, reads a username and password from two fields and, on a button press,
 * asks the UserDao for a matching user, moving to HomeActivity with that user on success. A signup
 * button opens SignupActivity, and the database is closed in onDestroy.
 * CommunicationManager.initialize is also called here, so the master broadcast receiver gets
 * registered from the login screen as well.
 */
package com.zalmelia.iotconnect

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room

import com.zalmelia.iotconnect.ROOM.AppDatabase
import com.zalmelia.iotconnect.ROOM.UserDao

import kotlinx.coroutines.runBlocking

class LoginActivity : AppCompatActivity() {

    private lateinit var db: AppDatabase
    private lateinit var userDao: UserDao
    private lateinit var usernameEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var loginButton: Button
    private lateinit var signupButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        // Initialize Room database
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "app-database"
        ).build()
        userDao = db.userDao()

        // Initialize input fields and buttons
        usernameEditText = findViewById(R.id.ip_username)
        passwordEditText = findViewById(R.id.ip_password)
        loginButton = findViewById(R.id.Login)
        signupButton = findViewById(R.id.Signup)

        CommunicationManager.initialize(this)

        // Set login button click listener
        loginButton.setOnClickListener {
            val enteredUsername = usernameEditText.text.toString()
            val enteredPassword = passwordEditText.text.toString()

            // runBlocking holds the click handler until the suspending login call finishes, so its
            // toasts and startActivity run before the handler returns.
            runBlocking {
                // Check if both username and password fields are not empty
                if (enteredUsername.isNotBlank() && enteredPassword.isNotBlank()) {
                    // Perform login functionality
                    login(enteredUsername, enteredPassword)
                } else {
                    // Show a toast message indicating that both fields are required
                    Toast.makeText(applicationContext, "Please enter both username and password", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Set signup button click listener
        signupButton.setOnClickListener {
            // Start signup activity
            val intent = Intent(this, SignupActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        // Closing before super.onDestroy releases the database that userDao reads from.
        db.close()
        super.onDestroy()
    }

    suspend fun login(username: String, password: String) {
        // A null result means no row matched the pair, while a non-null user becomes the extra
        // that HomeActivity reads back and casts.
        val user = userDao.login(username, password)
        if (user != null) {
            Toast.makeText(this, "Login successful", Toast.LENGTH_SHORT).show()

            // Start the home activity passing user data
            val intent = Intent(this, HomeActivity::class.java)
            intent.putExtra("user", user)
            startActivity(intent)

        } else {
            Toast.makeText(this, "Invalid username or password", Toast.LENGTH_SHORT).show()
        }
    }
}
