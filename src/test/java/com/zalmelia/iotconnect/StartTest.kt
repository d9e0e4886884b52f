/*
 * Finds the launcher activity the way the system does, from the package's launch intent. It then
 * checks that this activity shows the login form's two fields and its Login and Signup buttons.
 */
package com.zalmelia.iotconnect

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherActivityShowsTheLoginScreen() {
        val context = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity; with none it
        // gives null, and !! fails the test.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launch).setup().get()

        assertNotNull(activity.findViewById<EditText>(R.id.ip_username))
        assertNotNull(activity.findViewById<EditText>(R.id.ip_password))
        assertEquals("Login", activity.findViewById<Button>(R.id.Login).text.toString())
        assertEquals("Signup", activity.findViewById<Button>(R.id.Signup).text.toString())
    }
}
