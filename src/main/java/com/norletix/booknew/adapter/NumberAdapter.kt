/*
 * ViewPager2 adapter with one NumberFragment page per list entry; each fragment receives only its
 * position, under the "object" argument, and not the MyPage itself.
 */
package com.norletix.booknew.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norletix.booknew.data.MyPage
import com.norletix.booknew.fragment.NumberFragment

class NumberAdapter(var list: ArrayList<MyPage>, fragment: Fragment) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment {
        val fragment = NumberFragment()
        fragment.arguments = Bundle().apply {
            putInt("object", position)
        }
        return fragment
    }
}
