/*
 * Builds a six-tab screen where each tab holds one device fragment, driven by a ViewPager whose
 * adapter maps positions to fragments and to titles. The User from the intent is handed to the AC,
 * Speaker and TV fragments, while the other three are built without it. TabLayout takes its tabs
 * and labels from the adapter once it is attached.
 */
package com.zalmelia.iotconnect

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.zalmelia.iotconnect.Fragments.ACFragment
import com.zalmelia.iotconnect.Fragments.BulbsFragment
import com.zalmelia.iotconnect.Fragments.FansFragment
import com.zalmelia.iotconnect.Fragments.PlugFragment
import com.zalmelia.iotconnect.Fragments.SpeakerFragment
import com.zalmelia.iotconnect.Fragments.TVFragment
import com.zalmelia.iotconnect.ROOM.User

class IoTNavigationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_iot_navigation)

        val viewPager: ViewPager = findViewById(R.id.viewPager)
        val tabLayout: TabLayout = findViewById(R.id.tabLayout)

        // Get user data from intent extras
        val user = intent.getSerializableExtra("user") as User

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed
        // state, and neighbouring pages stay merely started.
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Must stay equal to the number of branches in getItem and getPageTitle, since a
            // larger count would reach the throwing else branch.
            override fun getCount(): Int = 6

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> FansFragment()
                    1 -> ACFragment(user)
                    2 -> BulbsFragment()
                    3 -> SpeakerFragment(user)
                    4 -> TVFragment(user)
                    5 -> PlugFragment()
                    else -> throw IllegalArgumentException("Invalid position: $position")
                }
            }

            // Titles must line up with getItem by position, for example position 3 is both
            // SpeakerFragment and the Speaker label.
            override fun getPageTitle(position: Int): CharSequence? {
                return when (position) {
                    0 -> "Fans"
                    1 -> "AC"
                    2 -> "Bulbs"
                    3 -> "Speaker"
                    4 -> "TV"
                    5 -> "Smart Plug"
                    else -> null
                }
            }
        }

        tabLayout.setupWithViewPager(viewPager)
    }
}
