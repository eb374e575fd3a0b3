/*
 * Tests the screen that card3 opens, which lists Constant.alMyBooklist entries in a RecyclerView.
 * The helpers open the screen and fetch a row's holder, scrolling and relaying out first when the
 * row is not yet bound. They also tap an entry by package name and confirm its prompt; yes returns
 * the data URI of the view intent that gets started. Tests may edit the shared list, so it is
 * copied before each test and put back after.
 */
package com.norletix.booknew

import android.app.AlertDialog
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.norletix.booknew.adapter.MoreAppsAdapter
import com.norletix.booknew.fragment.MoreAppFragment
import com.norletix.booknew.models.Mybook
import com.norletix.booknew.utils.Constant
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MoreAppFragmentTest : AppTest() {
    /**
     * Copied when the test instance is built, which happens once per test, so restore brings back
     * the list as it was before that test.
     */
    private val saved = ArrayList(Constant.alMyBooklist)

    @After
    fun restore() { Constant.alMyBooklist = ArrayList(saved) }

    private val rv get() = activity.findViewById<RecyclerView>(R.id.more_app_rv)

    private fun open() {
        start()
        click(activity.findViewById(R.id.card3))
        assertTrue(current is MoreAppFragment)
    }

    private fun row(i: Int): MoreAppsAdapter.Vh {
        // A holder exists only for rows that have been laid out. Otherwise the list scrolls, and
        // the decor is relaid out at the same 480 by 800 size as in start, so the row gets bound.
        rv.findViewHolderForAdapterPosition(i)?.let { return it as MoreAppsAdapter.Vh }
        rv.scrollToPosition(i); idle()
        val d = activity.window.decorView
        d.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        d.layout(0, 0, 480, 800)
        return rv.findViewHolderForAdapterPosition(i) as MoreAppsAdapter.Vh
    }

    private fun tap(pkg: String): AlertDialog {
        // The position comes from the adapter's own list, because the screen may leave out entries
        // that Constant.alMyBooklist holds.
        val i = (rv.adapter as MoreAppsAdapter).list.indexOfFirst { it.packagename == pkg }
        click(row(i).itemView.findViewById(R.id.card_more))
        return dialog as AlertDialog
    }

    private fun yes(pkg: String): Uri? {
        val d = tap(pkg)
        d.getButton(BUTTON_POSITIVE).performClick(); idle()
        assertFalse(d.isShowing)
        // nextStartedActivity consumes the intent, so each call sees only intents started since
        // the previous call.
        val it = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, it.action)
        return it.data
    }

    @Test
    fun card3ListsEveryOtherBookWithCoverAndTitle() {
        // Inserts an entry with package booknew at index 5, which needs the list to hold at least
        // five entries. The screen must drop that entry and keep the rest in their saved order.
        Constant.alMyBooklist.add(5, Mybook("Self", "booknew", R.drawable.z_notiqlik))
        open()
        val list = (rv.adapter as MoreAppsAdapter).list
        assertNull(list.find { it.packagename == "booknew" })
        assertEquals(saved.map { it.packagename }, list.map { it.packagename })
        assertEquals(saved.size, rv.adapter!!.itemCount)
        for (i in saved.indices) {
            val v = row(i).itemView
            assertEquals(saved[i].name, v.findViewById<TextView>(R.id.txt_more).text.toString())
            val img = v.findViewById<ImageView>(R.id.img_more).drawable
            // createdFromResId ties the drawable shown in the row back to the entry's image id.
            assertEquals(saved[i].image, shadowOf(img).createdFromResId)
        }
    }

    @Test
    fun onlineConfirmOpensMarketAndCancelCloses() {
        open()
        val d = tap("alkimyogar")
        assertTrue(d.isShowing)
        assertEquals(activity.getString(R.string.message_alert_2), shadowOf(d).message.toString())
        // Cancelling closes the prompt with nothing started; confirming afterwards opens the store
        // page.
        d.getButton(BUTTON_NEGATIVE).performClick(); idle()
        assertFalse(d.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(Uri.parse("market://details?id=com.exampleauthor.alkimyogar"), yes("alkimyogar"))
    }

    @Test
    fun specialEntryUsedAsItStands() {
        open()
        // The store URI must carry this package name exactly as listed.
        val p = "com.exampleauthorhikoyalaribratli"
        assertEquals(Uri.parse("market://details?id=$p"), yes(p))
    }

    @Test
    fun offlineShowsInternetDialogClosedByItsButton() {
        open()
        // With no active network, the tap shows the internet dialog instead of the confirm prompt,
        // and nothing starts.
        offline()
        click(row(0).itemView.findViewById(R.id.card_more))
        val d = ShadowDialog.getLatestDialog()
        assertFalse(d is AlertDialog)
        assertTrue(d.isShowing)
        assertNotNull(d.findViewById<TextView>(R.id.txt_dl))
        click(d.findViewById<Button>(R.id.btn_ok))
        assertFalse(d.isShowing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun toolbarArrowReturnsHome() {
        open()
        val tb = activity.findViewById<Toolbar>(R.id.toolbar)
        // The first ImageButton child is taken as the navigation arrow; clicking it should return
        // to homeFragment.
        click((0 until tb.childCount).map { tb.getChildAt(it) }.first { it is ImageButton })
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }
}
