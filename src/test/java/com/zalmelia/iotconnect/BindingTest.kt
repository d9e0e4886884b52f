/*
 * Inflates every generated view binding and checks two things: each picked field is a direct child
 * of its root, and it holds the view with the expected id. This catches a layout whose ids or
 * nesting no longer match what the code binds.
 */
package com.zalmelia.iotconnect

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.zalmelia.iotconnect.databinding.ActivityHomeBinding
import com.zalmelia.iotconnect.databinding.ActivityIotNavigationBinding
import com.zalmelia.iotconnect.databinding.ActivityLoginBinding
import com.zalmelia.iotconnect.databinding.ActivityMasterSwitchBinding
import com.zalmelia.iotconnect.databinding.ActivitySignupBinding
import com.zalmelia.iotconnect.databinding.FragmentACBinding
import com.zalmelia.iotconnect.databinding.FragmentBulbsBinding
import com.zalmelia.iotconnect.databinding.FragmentFansBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingTest {

    @Test
    fun everyBindingInflatesItsLayoutAndBindsItsViews() {
        // The app theme is wrapped around the application context because AppCompat and Material
        // widgets fail to inflate without a suitable theme.
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_IOTConnect))
        // Each triple holds a root, one bound field and the id that field should have.
        val boundViews = listOf(
            ActivityHomeBinding.inflate(inflater).let { Triple(it.root, it.btnSetup, R.id.btn_setup) },
            ActivityIotNavigationBinding.inflate(inflater).let { Triple(it.root, it.viewPager, R.id.viewPager) },
            ActivityLoginBinding.inflate(inflater).let { Triple(it.root, it.ipUsername, R.id.ip_username) },
            ActivityMasterSwitchBinding.inflate(inflater).let { Triple(it.root, it.pinIp, R.id.pin_ip) },
            ActivitySignupBinding.inflate(inflater).let { Triple(it.root, it.imageView, R.id.imageView) },
            FragmentACBinding.inflate(inflater).let { Triple(it.root, it.acOn, R.id.ac_on) },
            FragmentBulbsBinding.inflate(inflater).let { Triple(it.root, it.bulnBtn, R.id.buln_btn) },
            FragmentFansBinding.inflate(inflater).let { Triple(it.root, it.btnFanTwo, R.id.btnFanTwo) }
        )
        for ((root, view, id) in boundViews) {
            // A view with no parent makes this cast throw, which fails the test as well.
            assertSame(root, view.parent as View)
            assertEquals(id, view.id)
        }
    }
}
