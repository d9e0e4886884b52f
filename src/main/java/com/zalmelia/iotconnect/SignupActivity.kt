/*
 * Registers a new account. The button handler reads both fields and waits for signup to finish.
 * signup rejects blank input or a username that is already taken, stores the user with the
 * password passed through Passwords.hash and isGuest set to 1, and then opens LoginActivity. The
 * Room database is built in onCreate and closed in onDestroy.
 */
package com.zalmelia.iotconnect

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import com.zalmelia.iotconnect.ROOM.AppDatabase
import com.zalmelia.iotconnect.ROOM.Passwords
import com.zalmelia.iotconnect.ROOM.User
import com.zalmelia.iotconnect.ROOM.UserDao
import kotlinx.coroutines.runBlocking

class SignupActivity : AppCompatActivity() {
    private lateinit var usernameEditText: EditText
    private lateinit var passwordEditText: EditText
    private lateinit var signupButton: Button
    private lateinit var db: AppDatabase
    lateinit var userDao: UserDao
    private lateinit var avatarView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signup)

        // Initialize Room database and UserDao
        db = Room.databaseBuilder(
            applicationContext,
            AppDatabase::class.java,
            "app-database"
        ).build()
        userDao = db.userDao()

        usernameEditText = findViewById(R.id.editTextUsernameSignup)
        passwordEditText = findViewById(R.id.editTextPasswordSignup)
        signupButton = findViewById(R.id.buttonSignup)
        avatarView = findViewById(R.id.imageView)

        // Set the avatar image
        avatarView.setImageResource(R.drawable.user)

        signupButton.setOnClickListener {
            val enteredUsername = usernameEditText.text.toString()
            val enteredPassword = passwordEditText.text.toString()

            // runBlocking makes the listener wait until signup returns, so the toasts and the
            // navigation happen before the click handler ends.
            runBlocking {
                signup(enteredUsername, enteredPassword)
            }
        }
    }

    override fun onDestroy() {
        // The database is built for each activity instance in onCreate, so it is closed here
        // before super.onDestroy.
        db.close()
        super.onDestroy()
    }

    /**
     * Blank means empty or whitespace-only. Names are not trimmed, so " bob" passes the check and
     * is looked up and stored as a different name from "bob".
     */
    suspend fun signup(username: String, password: String) {
        // Input validation
        if (username.isBlank() || password.isBlank()) {
            // Display a toast message indicating that username and password cannot be blank
            Toast.makeText(this, "Username and password cannot be blank", Toast.LENGTH_LONG).show()
            return
        }

        // Check if user already exists
        val existingUser = userDao.getUserByUsername(username)

        // The lookup matches the username string exactly, and only a null result goes on to create
        // the user.
        if (existingUser != null) {
            // Display a toast message indicating that the user already exists
            Toast.makeText(this, "User already exists", Toast.LENGTH_LONG).show()
            return
        }

        // Create user and insert into database
        val newUser = User(
            username = username,
            password = Passwords.hash(password),
            isGuest = 1
        )

        // Every new account gets isGuest = 1, which the master switch screen treats as a guest and
        // refuses.
        try {
            // Only the insert and the steps after it are inside the try, so an exception from
            // getUserByUsername above is not caught here.
            userDao.insertUser(newUser)

            // Display a toast message indicating that the user was created successfully
            Toast.makeText(this, "User Created successfully", Toast.LENGTH_LONG).show()

            // Navigate to login screen
            val intent = Intent(this, LoginActivity::class.java)
            startActivity(intent)
            // finish removes the signup screen from the back stack, so Back from the login screen
            // does not return here, and onDestroy then closes the database.
            finish()
        } catch (e: Exception) {
            // Display an error message
            Toast.makeText(this, "Error creating user: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
