/*
 * Drives the login, sign-up and home screens through Robolectric as a user would, clicking buttons
 * and reading the toasts and started intents, and checks the stored rows directly through Room.
 * Each test assumes there are no users at the start, which holds because Robolectric gives each
 * test a fresh application and file directory.
 */
package com.zalmelia.iotconnect

import android.app.Activity
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import androidx.room.Room
import com.zalmelia.iotconnect.ROOM.AppDatabase
import com.zalmelia.iotconnect.ROOM.User
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Opens "app-database" lazily; the assertions on stored rows hold only if the screens write to
     * a database of this same name.
     */
    private val userDao by lazy {
        Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "app-database")
            .build().userDao()
    }

    private fun loginScreen(intent: Intent? = null) =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()

    /**
     * zip pairs each field id with its value, so any extra id or value is dropped without notice.
     */
    private fun fillAndClick(activity: Activity, fields: List<Int>, values: List<String>, button: Int) {
        fields.zip(values).forEach { (id, value) -> activity.findViewById<EditText>(id).setText(value) }
        activity.findViewById<Button>(button).performClick()
    }

    /** Opens sign-up from the login screen's Signup button and submits the form. */
    private fun signUp(username: String, password: String): SignupActivity {
        val login = loginScreen()
        login.findViewById<Button>(R.id.Signup).performClick()
        // Starts sign-up from the intent the login screen actually launched, not from a hand-built
        // one.
        val signup = Robolectric.buildActivity(SignupActivity::class.java, shadowOf(login).nextStartedActivity)
            .setup().get()
        fillAndClick(signup, listOf(R.id.editTextUsernameSignup, R.id.editTextPasswordSignup),
            listOf(username, password), R.id.buttonSignup)
        return signup
    }

    /**
     * Gives null when the login screen started nothing, which is how a refused login shows.
     */
    private fun logIn(login: LoginActivity, username: String, password: String): Intent? {
        fillAndClick(login, listOf(R.id.ip_username, R.id.ip_password), listOf(username, password), R.id.Login)
        return shadowOf(login).nextStartedActivity
    }

    @Test
    fun signUpThenLogInReachesHomeWithTheUser() {
        val signup = signUp("alice", "secret")
        assertEquals("User Created successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(signup.isFinishing)
        val back = shadowOf(signup).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, back.component!!.className)

        val home = logIn(loginScreen(back), "alice", "secret")!!
        assertEquals("Login successful", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeActivity::class.java.name, home.component!!.className)
        val stored = runBlocking { userDao.getUserByUsername("alice") }!!
        assertNotEquals("secret", stored.password)
        // Data class equality checks all three fields, so the user extra must carry the stored
        // hash and isGuest 1, not the typed password.
        assertEquals(User(username = "alice", password = stored.password, isGuest = 1), home.getSerializableExtra("user"))
    }

    @Test
    fun signUpRefusesABlankFieldAndATakenUsername() {
        // A single space must count as blank, not just an empty field.
        val blank = signUp("alice", " ")
        assertEquals("Username and password cannot be blank", ShadowToast.getTextOfLatestToast())
        assertFalse(blank.isFinishing)
        assertNull(runBlocking { userDao.getUserByUsername("alice") })

        signUp("alice", "one")
        val taken = signUp("alice", "two")
        assertEquals("User already exists", ShadowToast.getTextOfLatestToast())
        assertFalse(taken.isFinishing)
        // The first account survives: its password still logs in and the second one's does not.
        assertNotNull(runBlocking { userDao.login("alice", "one") })
        assertNull(runBlocking { userDao.login("alice", "two") })
    }

    @Test
    fun logInRefusesAWrongPasswordAndABlankField() {
        shadowOf(signUp("bob", "pw")).nextStartedActivity // its return to the login screen

        // Each call uses a new login screen, so null means that screen started nothing.
        assertNull(logIn(loginScreen(), "bob", "wrong"))
        assertEquals("Invalid username or password", ShadowToast.getTextOfLatestToast())
        assertNull(logIn(loginScreen(), "bob", ""))
        assertEquals("Please enter both username and password", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun homeWelcomesAndItsButtonsOpenDevicesAndMasterSwitchWithTheUser() {
        val user = User(username = "carol", password = "pw", isGuest = 1)
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("user", user)).setup().get()
        // isGuest 1 gives the guest greeting; only its start is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Welcome, Guest!"))

        // Both buttons must forward the same User extra that home was given.
        for ((button, target) in listOf(R.id.btn_setup to IoTNavigationActivity::class, R.id.btn_master to MasterSwitchActivity::class)) {
            home.findViewById<Button>(button).performClick()
            val opened = shadowOf(home).nextStartedActivity
            assertEquals(target.java.name, opened.component!!.className)
            assertEquals(user, opened.getSerializableExtra("user"))
        }
    }
}
