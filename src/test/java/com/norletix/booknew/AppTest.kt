/*
 * Robolectric base for the screen tests. start runs MainActivity through its lifecycle and lays
 * out its window. The helpers click views, drain the main looper, and read the current
 * destination, latest dialog, latest toast and stored preferences. Subclasses must call start
 * before reading activity, because it is lateinit and throws until assigned.
 */
package com.norletix.booknew

import android.app.Dialog
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.example.booknew.utils.SharedPref
import com.norletix.booknew.data.MyPageDatabase
import com.norletix.booknew.data.MyPageDatabaseLatin
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Starts MainActivity as a user does and drops the app's singletons after each test. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var activity: MainActivity

    fun start(): MainActivity {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val decor = activity.window.decorView
        // Robolectric does not lay out on its own. The decor is therefore measured and placed at
        // 480 by 800 pixels so views get sizes, which clicks and RecyclerView rows depend on.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 800)
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun click(view: View) { view.performClick(); idle() }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    val current: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Declared non-null, so reading it before any dialog has shown fails instead of yielding null.
     * Checks for no dialog call ShadowDialog directly.
     */
    val dialog: Dialog get() = ShadowDialog.getLatestDialog()

    val toast: String? get() = ShadowToast.getTextOfLatestToast()

    val prefs: SharedPref get() = SharedPref.getInstance(activity)

    fun offline() = shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

    @After
    fun dropSingletons() {
        for (c in listOf(SharedPref::class.java, MyPageDatabase::class.java, MyPageDatabaseLatin::class.java)) {
            // Each class must declare a static field named instance, or getDeclaredField throws.
            // Nulling it makes the next test build fresh objects.
            c.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
    }
}
