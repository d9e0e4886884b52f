/*
 * Checks the six device tabs and the master switch. They are always opened by clicking a
 * HomeActivity button and building whatever activity that click started, so the user extra arrives
 * as in the app. Device state is read straight from each device's SharedPreferences file and from
 * the button's label and background colour. Each test assumes every saved state starts off,
 * relying on Robolectric's fresh preferences per test.
 */
package com.zalmelia.iotconnect

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.zalmelia.iotconnect.ROOM.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** The device tabs and the master switch, each opened from HomeActivity as the app does. */
@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    /**
     * page is the tab index, file and key locate the saved Boolean, and off and on are the
     * expected labels.
     */
    private class Device(val page: Int, val button: Int, val file: String, val key: String, val off: String, val on: String)

    /**
     * Both fans sit on page 0 and share the FanState file, but each keeps its own key.
     */
    private val devices = listOf(
        Device(0, R.id.btnFanOne, "FanState", "FanOneState", "Fan: OFF", "Fan: ON"),
        Device(0, R.id.btnFanTwo, "FanState", "FanTwoState", "Fan: OFF", "Fan: ON"),
        Device(1, R.id.ac_on, "ac_preferences", "ac_state", "Turn A/C ON", "Turn A/C OFF"),
        Device(2, R.id.buln_btn, "bulb_fragment_preferences", "isBulbOn", "Turn on", "Turn off"),
        Device(3, R.id.button, "speaker_fragment_preferences", "isMusicPlaying", "Play Music", "Stop Music"),
        Device(4, R.id.button2, "tv_fragment_preferences", "isTVOn", "Turn On", "Turn Off"),
        Device(5, R.id.button3, "plug_fragment_preferences", "isPlugOn", "Turn On", "Turn Off")
    )
    private val owner = User(username = "owner", password = "pw", isGuest = 0)
    private val guest = User(username = "guest", password = "pw", isGuest = 1)
    private val app = RuntimeEnvironment.getApplication()

    private fun fromHome(user: User, button: Int) = controllerFromHome(user, button).get()

    /**
     * The target class is taken from the started intent, so this works for any button. The same
     * intent is passed on, so its user extra reaches the new screen.
     */
    private fun controllerFromHome(user: User, button: Int): ActivityController<AppCompatActivity> {
        val home = Robolectric.buildActivity(HomeActivity::class.java, Intent().putExtra("user", user)).setup().get()
        home.findViewById<Button>(button).performClick()
        val intent = shadowOf(home).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<AppCompatActivity>
        return Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Switching page and then idling the main looper lets the ViewPager create that page's
     * fragment and attach its view before the button is looked up; without the idle the lookup
     * could find nothing.
     */
    private fun buttonOf(tabs: AppCompatActivity, device: Device): Button {
        tabs.findViewById<ViewPager>(R.id.viewPager).currentItem = device.page
        shadowOf(Looper.getMainLooper()).idle()
        return tabs.findViewById(device.button)
    }

    /**
     * A missing key reads as false, so an untouched device counts as off.
     */
    private fun saved(device: Device) =
        app.getSharedPreferences(device.file, Context.MODE_PRIVATE).getBoolean(device.key, false)

    private fun assertShows(button: Button, label: String, colour: Int) {
        assertEquals(label, button.text.toString())
        // The background must be a plain ColorDrawable; any other kind makes the cast throw.
        assertEquals(app.getColor(colour), (button.background as ColorDrawable).color)
    }

    @Test
    fun sixTabsWithTheirTitles() {
        val tabLayout = fromHome(owner, R.id.btn_setup).findViewById<TabLayout>(R.id.tabLayout)
        val titles = (0 until tabLayout.tabCount).map { tabLayout.getTabAt(it)!!.text.toString() }
        assertEquals(listOf("Fans", "AC", "Bulbs", "Speaker", "TV", "Smart Plug"), titles)
    }

    @Test
    fun eachDeviceTogglesItsLabelColourAndOwnSavedStateWhichANewScreenRestores() {
        val tabs = fromHome(owner, R.id.btn_setup)
        for (device in devices) {
            val button = buttonOf(tabs, device)
            assertShows(button, device.off, R.color.red)
            assertFalse(device.key, saved(device))
            button.performClick()
            assertShows(button, device.on, R.color.green)
            assertTrue(device.key, saved(device))
        }
        // A new tabs screen has to show every device as on from the saved preferences alone.
        val reopened = fromHome(owner, R.id.btn_setup)
        for (device in devices) {
            val button = buttonOf(reopened, device)
            assertShows(button, device.on, R.color.green)
            button.performClick()
            assertShows(button, device.off, R.color.red)
            assertFalse(device.key, saved(device))
        }
    }

    @Test
    fun theOwnerStillSwitchesTheACSpeakerAndTVAfterTheTabsAreRecreated() {
        val controller = controllerFromHome(owner, R.id.btn_setup)
        // Visiting every page first makes all fragments exist before recreate() destroys and
        // rebuilds the activity and them.
        for (device in devices) buttonOf(controller.get(), device)
        controller.recreate()
        for (device in listOf(devices[2], devices[4], devices[5])) {
            val button = buttonOf(controller.get(), device)
            button.performClick()
            assertShows(button, device.on, R.color.green)
        }
    }

    @Test
    fun aGuestCannotSwitchTheACSpeakerOrTV() {
        val tabs = fromHome(guest, R.id.btn_setup)
        for ((device, name) in listOf(devices[2] to "A/C", devices[4] to "speaker", devices[5] to "TV")) {
            val button = buttonOf(tabs, device)
            button.performClick()
            // The guest is refused with a toast, and both the button and the saved state stay off.
            assertEquals("Sorry, guests are not allowed to control the $name", ShadowToast.getTextOfLatestToast())
            assertShows(button, device.off, R.color.red)
            assertFalse(saved(device))
        }
    }

    private fun enterPin(user: User, pin: String) {
        val master = fromHome(user, R.id.btn_master)
        master.findViewById<EditText>(R.id.pin_ip).setText(pin)
        master.findViewById<Button>(R.id.check_btn).performClick()
        // Idling the main looper lets any work the check button posted finish before the toast and
        // preferences are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theMasterPinTurnsEveryDeviceOn() {
        enterPin(owner, "4321")
        assertEquals("All devices are turned on", ShadowToast.getTextOfLatestToast())
        // The right PIN switches every device on in its own preferences, and a freshly opened tabs
        // screen then shows all of them as on.
        assertTrue(devices.all { saved(it) })
        val tabs = fromHome(owner, R.id.btn_setup)
        for (device in devices) assertShows(buttonOf(tabs, device), device.on, R.color.green)
    }

    @Test
    fun theMasterSwitchRefusesAWrongPinAnEmptyFieldAndAGuest() {
        // The eleven-digit PIN is above Int's 2,147,483,647, yet it must get the same toast as an
        // empty field, not the wrong-PIN one; every case leaves all devices off.
        for ((user, pin, toast) in listOf(
            Triple(owner, "1234", "Wrong PIN!!"),
            Triple(owner, "", "Please enter a PIN"),
            Triple(owner, "99999999999", "Please enter a PIN"),
            Triple(guest, "4321", "Sorry, the masterswitch can't be controlled by guests")
        )) {
            enterPin(user, pin)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            assertTrue(devices.none { saved(it) })
        }
    }
}
