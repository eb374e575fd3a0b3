/*
 * Drives the home screen through its cards, drawer, back handling and dialogs. It covers the
 * script choice, which the labels and the txt_lang preference follow ("ru" for Cyrillic, "en" for
 * Latin), plus sharing, the exit prompt, rating, email feedback, the store and Telegram links.
 * Small helpers read labels, tap views in the activity or the latest dialog, press alert buttons,
 * and take the next started intent. Drawer steps open the drawer through card4, let it settle, run
 * a menu item and expect the drawer to close again.
 */
package com.norletix.booknew

import android.app.AlertDialog
import android.content.ComponentName
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.booknew.utils.SharedPref
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

class HomeFragmentTest : AppTest() {
    /**
     * Expected Latin title followed by the four card labels, in the order labels() returns them.
     */
    private val latin = listOf("Notiqlik San\u02bcati", "Mundarija", "Ulashish", "Boshqa Dasturlarimiz", "Biz haqimizda")
    private val drawer get() = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    /**
     * The toolbar title comes first, then txt1 to txt4, so comparisons cover a five-item list.
     */
    private fun labels() = listOf(activity.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title.toString()) +
        listOf(R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4).map { activity.findViewById<TextView>(it).text.toString() }
    private fun text(id: Int) = dialog.findViewById<TextView>(id).text.toString()
    private fun tap(id: Int) = click(activity.findViewById(id)!!)
    private fun clickIn(id: Int) = click(dialog.findViewById(id)!!)
    private fun button(which: Int) = click((dialog as AlertDialog).getButton(which))
    private fun message() = shadowOf(dialog as AlertDialog).message.toString()
    private fun started() = shadowOf(activity).nextStartedActivity

    // The drawer slides by computeScroll, which only runs when a frame is drawn.
    private fun settle() = repeat(40) { drawer.computeScroll(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
    private fun isOpen() = drawer.isDrawerOpen(GravityCompat.START)
    /**
     * card4 is what opens the drawer. The assert stops later steps from acting on a drawer that
     * never opened.
     */
    private fun openDrawer() { tap(R.id.card4); settle(); assertTrue(isOpen()) }

    private fun drawerItem(id: Int) {
        openDrawer()
        // Runs the menu item's handler as a tap would. The assert below then checks that the item
        // also closes the drawer.
        activity.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(id, 0)
        idle(); settle()
        assertFalse(isOpen())
    }

    /**
     * Opens the rating dialog from the drawer, sets the stars directly and submits. The result
     * depends on the count: 0 keeps the dialog and shows a toast, 5 opens the store, and 3 or 1
     * opens the email dialog.
     */
    private fun rate(stars: Float) {
        drawerItem(R.id.baxo_drawer)
        dialog.findViewById<RatingBar>(R.id.ratingbar_id).rating = stars
        clickIn(R.id.btn_ratingbar)
    }

    private fun switchTo(btn: Int) { tap(R.id.floating_btn_home); clickIn(btn) }

    @Test
    fun storedLatinShowsLatinLabels() {
        // Written through the application before start, so the activity already reads "en" when it
        // is created.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).set_txt_lang("en")
        start()
        assertEquals(latin, labels())
    }

    @Test
    fun languageDialogSwitchesScript() {
        start()
        // A fresh start is Cyrillic with txt_lang "ru", and cancelling the script dialog changes
        // neither.
        val cyrillic = labels()
        tap(R.id.floating_btn_home)
        assertEquals(listOf("Ёзувни танланг", "Лотин", "Кирилл", "Бекор қилиш"),
            listOf(R.id.txt_lang, R.id.dialog_latin, R.id.dialog_krill, R.id.cancel_btn).map { text(it) })
        clickIn(R.id.cancel_btn)
        assertFalse(dialog.isShowing)
        assertEquals(cyrillic, labels())
        assertEquals("ru", prefs.txt_lang)

        switchTo(R.id.dialog_latin)
        assertFalse(dialog.isShowing)
        assertEquals(latin, labels())
        assertEquals("en", prefs.txt_lang)
        // After the switch, the Telegram prompt shows its Latin wording.
        tap(R.id.btn_tg)
        assertEquals("Telegram kanalimizga o'tasizmi?", message())
        button(BUTTON_NEGATIVE)

        switchTo(R.id.dialog_krill)
        assertEquals(cyrillic, labels())
        assertEquals("ru", prefs.txt_lang)
        // Reopening after switching back shows the Cyrillic title, so the dialog is built in the
        // current script each time.
        tap(R.id.floating_btn_home)
        assertEquals("Ёзувни танланг", text(R.id.txt_lang))
    }

    @Test
    fun shareFromCardAndDrawer() {
        start()
        tap(R.id.card2)
        // started() removes the intent from the queue, so the card's chooser is taken before the
        // drawer item adds another.
        val fromCard = started()
        drawerItem(R.id.share_drawer)
        for (chooser in listOf(fromCard, started())) {
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals("text/plain", send.type)
            assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}",
                send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun backClosesDrawerThenAsksBeforeLeaving() {
        start()
        val back = { activity.onBackPressedDispatcher.onBackPressed(); idle() }
        openDrawer()
        // The first back only closes the open drawer, with no dialog; the next back asks before
        // leaving.
        back(); settle()
        assertFalse(isOpen())
        assertNull(ShadowDialog.getLatestDialog())
        back()
        assertEquals("Иловадан чиқмоқчимисиз?", text(R.id.warning_context_dl))
        // warning_edit_dl dismisses the prompt without finishing; warning_ok_dl finishes the
        // activity.
        clickIn(R.id.warning_edit_dl)
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)
        back()
        assertTrue(dialog.isShowing)
        clickIn(R.id.warning_ok_dl)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun rateWithoutStarsOrFiveStars() {
        start()
        rate(0f)
        // Zero stars is refused with a toast and the dialog stays open. nulltext then tracks each
        // rating change, such as 3 and then 5.
        assertEquals("Илтимос, аввал иловани баҳоланг", toast)
        assertTrue(dialog.isShowing)
        val bar = dialog.findViewById<RatingBar>(R.id.ratingbar_id)
        bar.rating = 3f
        assertEquals("Баҳо: 3", text(R.id.nulltext))
        bar.rating = 5f
        assertEquals("Баҳо: 5", text(R.id.nulltext))
        // Kept in a local so this dialog's own state can be checked after the click.
        val rating = dialog
        clickIn(R.id.btn_ratingbar)
        assertFalse(rating.isShowing)
        assertEquals("market://details?id=${activity.packageName}", started().dataString)
    }

    @Test
    fun lowRatingSendsEmail() {
        start()
        rate(3f)
        val fill = { m: String ->
            dialog.findViewById<EditText>(R.id.email_address).setText("a@b.uz,c@d.uz")
            dialog.findViewById<EditText>(R.id.subject).setText("Mavzu")
            dialog.findViewById<EditText>(R.id.message).setText(m)
            clickIn(R.id.send_btn)
        }
        // A message of only spaces counts as empty: a toast is shown and the dialog stays open.
        fill("  ")
        assertEquals("Илтимос, хабар матнини ёзинг", toast)
        assertTrue(dialog.isShowing)
        fill("Zo'r")
        // With no app able to take the mail intent, a toast appears and the dialog still closes.
        assertEquals("No App Is Intalled", toast)
        assertFalse(dialog.isShowing)

        val mailer = ComponentName("mail.app", "mail.app.Send")
        // Registering an activity for SENDTO with the mailto scheme gives the intent a handler, so
        // the next send starts it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(mailer)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mailer, IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        rate(1f)
        fill("Zo'r")
        val mail = started()
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        // The comma-separated address field becomes a two-element array.
        assertArrayEquals(arrayOf("a@b.uz", "c@d.uz"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Mavzu", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("Zo'r", mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun moreByDeveloperOpensStore() {
        start()
        drawerItem(R.id.more_drawer)
        assertEquals("Бошқа иловаларимизни Плей Маркетда кўрасизми?", message())
        button(BUTTON_POSITIVE)
        assertFalse(dialog.isShowing)
        assertEquals("market://developer?id=Example+Developer", started().dataString)
    }

    @Test
    fun telegramOnlineOfflineAndCancel() {
        start()
        // Without the Telegram app installed, confirming opens the channel's web link.
        tap(R.id.btn_tg)
        button(BUTTON_POSITIVE)
        assertEquals("https://t.me/example_channel", started().dataString)

        // Once org.telegram.messenger is installed, the same confirmation uses the tg scheme. The
        // drawer item shows the same prompt as btn_tg.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        drawerItem(R.id.we_telegramm)
        assertEquals("Телеграм каналимизга ўтасизми?", message())
        button(BUTTON_POSITIVE)
        assertEquals("tg://resolve?domain=example_channel", started().dataString)

        // Offline, confirming starts nothing and shows a toast instead.
        offline()
        tap(R.id.btn_tg)
        button(BUTTON_POSITIVE)
        assertNull(started())
        assertEquals("Iltimos Internetingizni yoqib qaytadan urinib ko'ring", toast)

        // The negative button closes the prompt and nothing is started.
        tap(R.id.btn_tg)
        button(BUTTON_NEGATIVE)
        assertFalse(dialog.isShowing)
        assertNull(started())
    }
}
