/*
 * Robolectric UI tests that drive MainActivity from the home card into the page list and then into
 * the ViewPager2 reader, asserting navigation destinations, pager position and values stored in
 * prefs. Expected page texts are read straight from the bundled SQLite assets, so the app's own
 * loading is checked against the raw rows. Small getters re-query views on each access, because
 * the activity is replaced after recreation or a night-mode toggle. The night mode in
 * AppCompatDelegate is process-wide, so it is reset after every test.
 */
package com.norletix.booknew

import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import androidx.viewpager2.widget.ViewPager2
import com.example.booknew.utils.SharedPref
import com.norletix.booknew.fragment.NumberFragment
import com.norletix.booknew.fragment.PageFragment
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import java.time.Duration

class ReaderTest : AppTest() {
    /**
     * A test that switches night mode would otherwise leak MODE_NIGHT_YES or MODE_NIGHT_NO into
     * later tests in the same process, so each test ends by following the system again.
     */
    @After
    fun resetNight() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    /**
     * The path is relative to the test's working directory, and the database is opened read-only.
     * List(c.count) advances the cursor once per element, so element i is the content of the i-th
     * row by id, the order the list and pager are expected to use.
     */
    private fun db(file: String): List<String> =
        SQLiteDatabase.openDatabase("src/main/assets/$file", null, SQLiteDatabase.OPEN_READONLY).use { d ->
            d.rawQuery("SELECT content FROM MyPage ORDER BY id", null).use { c ->
                List(c.count) { c.moveToNext(); c.getString(0) }
            }
        }

    /**
     * The test then asserts allPageListFragment, so card1 on the home screen is the way into the
     * page list.
     */
    private fun openList() { start(); click(activity.findViewById(R.id.card1)); idle() }
    private fun tv(id: Int) = activity.findViewById<TextView>(id)
    /**
     * This holds only the child views the RecyclerView has attached, so rows[i] works only for
     * rows that are laid out; titles() binds every adapter position instead.
     */
    private val rows get() = activity.findViewById<RecyclerView>(R.id.pagelist_rv).let { rv ->
        (0 until rv.childCount).map { rv.getChildAt(it) } }
    private val pager get() = activity.findViewById<ViewPager2>(R.id.pager)
    /**
     * FragmentStateAdapter tags each fragment "f" plus its item id, so "f${currentItem}" finds the
     * shown page as long as item ids equal positions.
     */
    private val page get() = (current as PageFragment).childFragmentManager
        .findFragmentByTag("f${pager.currentItem}") as NumberFragment
    private val text get() = page.binding.txtAfor
    /**
     * The cast fails unless the reader's background is a plain ColorDrawable.
     */
    private val back get() = (page.binding.consNumberFg.background as ColorDrawable).color
    /**
     * A fresh holder of view type 0 is created and bound for each position, so every title is read
     * whether or not its row is on screen.
     */
    private fun titles() = activity.findViewById<RecyclerView>(R.id.pagelist_rv).let { rv ->
        @Suppress("UNCHECKED_CAST") val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        List(a.itemCount) { i -> a.createViewHolder(rv, 0).also { a.bindViewHolder(it, i) }
            .itemView.findViewById<TextView>(R.id.basic_title).text.toString() } }
    /**
     * The fake item carries only the id and goes straight to the current fragment's
     * onOptionsItemSelected, bypassing the toolbar's menu.
     */
    private fun menu(id: Int) { current.onOptionsItemSelected(RoboMenuItem(id)); idle() }
    private fun openPage(i: Int) { click(rows[i].findViewById(R.id.card_basic)) }
    private fun at() = navController.currentDestination?.id

    /**
     * For example, tapping row 2 opens pager item 2 and stores index 2. The counter is one-based
     * ("3/5"), and the shown text is the row content followed by one space.
     */
    @Test
    fun contentsListsCyrillicPagesAndOpensTappedRow() {
        val pages = db("pages_cyrillic.db")
        openList()
        assertEquals(R.id.allPageListFragment, at())
        assertEquals("саҳифа 1", tv(R.id.lastpagetxt).text.toString())
        assertEquals(pages.indices.map { "Саҳифа ${it + 1}" }, titles())
        openPage(2)
        assertEquals(R.id.pageFragment, at())
        assertEquals(2, pager.currentItem)
        assertEquals(2, prefs.txt_page_index)
        assertEquals(pages[2] + " ", text.text.toString())
        assertEquals("3/${pages.size}", page.binding.txtNumber.text.toString())
    }

    /**
     * This is a depth-first pre-order walk of the view tree: the view itself, then each child's
     * subtree in order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * The shadow keeps the font description the typeface was built from, so the family name is the
     * asset file name, such as "BainsleyBold.ttf".
     */
    private fun font() = shadowOf(text.typeface).fontDescription.familyName
    /**
     * TextView.textSize reports pixels, so expected sp sizes are converted with the same display
     * metrics before comparing.
     */
    private fun sp(v: Int) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v.toFloat(), activity.resources.displayMetrics)
    /**
     * The colour picker gives each swatch its hex string as contentDescription, so any view in the
     * dialog window that has one is treated as a swatch.
     */
    private fun swatches() = views(dialog.window!!.decorView).filter { it.contentDescription != null }
    private fun pick(hex: String) { click(swatches().first { it.contentDescription == hex }) }
    /**
     * The first ImageButton inside the toolbar is taken as the navigation arrow.
     */
    private fun arrow() = views(activity.findViewById(R.id.toolbar)).first { it is ImageButton }

    @Test
    fun latinScriptListsAndShowsLatinPages() {
        val pages = db("pages_latin.db")
        // The language must be set before the list opens. With "en", the list shows "Sahifa"
        // titles and the reader shows rows from pages_latin.db.
        SharedPref.getInstance(RuntimeEnvironment.getApplication()).set_txt_lang("en")
        openList()
        assertEquals("sahifa 1", tv(R.id.lastpagetxt).text.toString())
        assertEquals(pages.indices.map { "Sahifa ${it + 1}" }, titles())
        openPage(1)
        assertEquals(pages[1] + " ", text.text.toString())
        assertEquals("2/${pages.size}", page.binding.txtNumber.text.toString())
    }

    @Test
    fun continueOpensStoredPage() {
        // The index is stored after start but before the list opens, so the list reads 3 and shows
        // it one-based as "саҳифа 4".
        start(); prefs.set_page_index(3)
        click(activity.findViewById(R.id.card1))
        assertEquals("саҳифа 4", tv(R.id.lastpagetxt).text.toString())
        click(activity.findViewById(R.id.continue_btn))
        assertEquals(R.id.pageFragment, at())
        assertEquals(3, pager.currentItem)
        assertEquals(db("pages_cyrillic.db")[3] + " ", text.text.toString())
    }

    @Test
    fun randomWaitsThenOpensStoredPageInList() {
        openList()
        click(activity.findViewById(R.id.random_btn))
        val wait = dialog
        assertTrue(wait.isShowing); assertFalse(shadowOf(wait).isCancelable)
        assertNotNull(wait.findViewById(R.id.txtwait1))
        // Together with the next wait, this brackets the delay. At 2900 ms the app is still on the
        // list, and by 3100 ms the dialog is gone and the reader is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertEquals(R.id.allPageListFragment, at())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertFalse(wait.isShowing)
        assertEquals(R.id.pageFragment, at())
        // Five pages are expected here, which matches the "1/5" counter in the Cyrillic tests.
        assertTrue(pager.currentItem in 0 until 5)
        assertEquals(pager.currentItem, prefs.txt_page_index)
    }

    @Test
    fun rotatingDuringRandomWaitDropsTheWaitAndKeepsList() {
        openList()
        click(activity.findViewById(R.id.random_btn))
        val wait = dialog
        // recreate replaces the activity, so the held reference is stale and the resumed one is
        // fetched again; single() fails unless exactly one activity is resumed.
        activity.recreate(); idle()
        activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        assertFalse(wait.isShowing)
        // Waiting 3100 ms goes past the delay seen in the random test. Staying on the list with
        // index 0 shows that the pending jump does not fire after recreation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(R.id.allPageListFragment, at())
        assertEquals(0, prefs.txt_page_index)
    }

    @Test
    fun readerPagesStoreIndexAndBackShowsIt() {
        val pages = db("pages_cyrillic.db")
        openList(); openPage(0)
        assertEquals(pages[0] + " ", text.text.toString())
        assertEquals("1/5", page.binding.txtNumber.text.toString())
        // The pager is moved directly, and idle lets its page callback run so that index 3 is
        // stored.
        pager.currentItem = 3; idle()
        assertEquals(pages[3] + " ", text.text.toString())
        assertEquals("4/5", page.binding.txtNumber.text.toString())
        assertEquals(3, prefs.txt_page_index)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.allPageListFragment, at())
        assertEquals("саҳифа 4", tv(R.id.lastpagetxt).text.toString())
        // The row tapped is 1, but the stored index follows the pager to 4, so the list afterwards
        // shows "саҳифа 5". A second back from the list returns home.
        openPage(1); pager.currentItem = 4; idle()
        click(arrow())
        assertEquals(R.id.allPageListFragment, at())
        assertEquals("саҳифа 5", tv(R.id.lastpagetxt).text.toString())
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.homeFragment, at())
    }

    @Test
    fun coloursArePickedStoredAndReused() {
        openList(); openPage(0)
        menu(R.id.color_action)
        // The text palette has eleven colours ending in black; the background palette checked
        // below has ten. Picking a swatch closes the dialog, and both colours persist onto page 2
        // when it is opened later.
        assertEquals(listOf("#f6e58d", "#ffbe76", "#ff7979", "#badc58", "#dff9fb", "#7ed6df", "#e056fd",
            "#686de0", "#30336b", "#95afc0", "#000000"), swatches().map { it.contentDescription })
        pick("#ff7979")
        assertFalse(dialog.isShowing)
        assertEquals(Color.parseColor("#ff7979"), text.currentTextColor)
        assertEquals(Color.parseColor("#ff7979"), prefs.txt_color)
        menu(R.id.back_color_action)
        assertEquals(10, swatches().size)
        pick("#30336b")
        assertEquals(Color.parseColor("#30336b"), back)
        assertEquals(Color.parseColor("#30336b"), prefs.back_txt_color)
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        openPage(2)
        assertEquals(Color.parseColor("#ff7979"), text.currentTextColor)
        assertEquals(Color.parseColor("#30336b"), back)
        menu(R.id.color_action); pick("#000000")
        // Color.parseColor on a six-digit hex sets full alpha, so "#000000" equals Color.BLACK.
        assertEquals(Color.BLACK, text.currentTextColor)
    }

    @Test
    fun sizeDialogResizesAndStoresOnClose() {
        // The size is saved before the reader opens, so the first page starts at 30sp.
        start(); prefs.saveSize(30)
        click(activity.findViewById(R.id.card1)); openPage(0)
        assertEquals(sp(30), text.textSize, 0.01f)
        menu(R.id.size_action)
        val d = dialog
        val bar = d.findViewById<SeekBar>(R.id.seekBar_dlg)
        val value = d.findViewById<TextView>(R.id.currentValue_dlg)
        assertEquals(30, bar.progress); assertEquals(50, bar.max); assertFalse(shadowOf(d).isCancelable)
        assertEquals("30/50", value.text.toString())
        // Setting progress from code still calls the SeekBar listener, so the text resizes at
        // once. The stored size stays 30 until close_txt is clicked, which saves 42.
        bar.progress = 42; idle()
        assertEquals("42/50", value.text.toString())
        assertEquals(sp(42), text.textSize, 0.01f)
        assertEquals(30, prefs.size)
        click(d.findViewById(R.id.close_txt))
        assertFalse(d.isShowing)
        assertEquals(42, prefs.size)
    }

    @Test
    fun styleDialogPreselectsAndSetsFont() {
        // Only the index is stored, yet the font stays BainsleyBold.ttf while the Calypso radio is
        // preselected. So the index drives the radio selection, and the font comes from style_str.
        start(); prefs.setStyleIndex(3)
        click(activity.findViewById(R.id.card1)); openPage(0)
        assertEquals("BainsleyBold.ttf", font())
        menu(R.id.style_action)
        val d = dialog
        assertTrue(d.isShowing && d.findViewById<RadioButton>(R.id.rb_style_calypso).isChecked)
        assertFalse(d.findViewById<RadioButton>(R.id.rb_style_bainsley).isChecked)
        click(d.findViewById(R.id.rb_style_times_new_roman))
        assertFalse(d.isShowing)
        assertEquals("Times-New-Roman.ttf", font())
        assertEquals(5, prefs.style_index)
        assertEquals("Times-New-Roman.ttf", prefs.style_str)
    }

    @Test
    fun resetClearsSettingsAndRestoresDefaults() {
        start()
        prefs.saveSize(40); prefs.setStyleIndex(2); prefs.setStyleStr("Calypso.ttf")
        prefs.set_txt_color(Color.RED); prefs.set_back_txt_color(Color.BLUE); prefs.saveDarkMode(true)
        click(activity.findViewById(R.id.card1)); openPage(1)
        // With dark mode stored, the text is white even though red was stored as the text colour.
        assertEquals(Color.WHITE, text.currentTextColor)
        menu(R.id.cancel_action)
        assertEquals("Barcha o'zgarish bekor qilindi", toast)
        // The order is size, style index, style file, text colour, background colour, page index
        // and dark mode. The reset also forces MODE_NIGHT_NO rather than following the system.
        assertEquals(listOf(25, 0, "BainsleyBold.ttf", Color.BLACK, Color.WHITE, 0, false),
            with(prefs) { listOf(size, style_index, style_str, txt_color, back_txt_color, txt_page_index, dark_mode) })
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(sp(25), text.textSize, 0.01f)
        assertEquals("BainsleyBold.ttf", font())
        assertEquals(Color.BLACK, text.currentTextColor)
        assertEquals(Color.WHITE, back)
    }

    /**
     * getDrawable returns a new instance on each call, but drawables from the same resource share
     * a ConstantState, so comparing it tells which icon is set.
     */
    private fun icon() = (current as PageFragment).menuSetting!!.icon!!.constantState
    private fun res(id: Int) = activity.resources.getDrawable(id, null).constantState
    /**
     * Clicking through the activity shadow goes through the activity's menu handling, and the
     * toggle recreates the activity. The view model store survives that recreation, so the new
     * MainActivity is found by the identity of its store.
     */
    private fun toggleNight() {
        val store = activity.viewModelStore
        shadowOf(activity).clickMenuItem(R.id.sun_action); idle()
        activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .single { (it as? MainActivity)?.viewModelStore === store } as MainActivity
    }

    @Test
    fun nightModeTogglesFlagIconColoursAndMode() {
        openList(); openPage(0)
        // The moon icon is shown in day mode, and the sun icon is shown after night mode is
        // switched on.
        assertEquals(res(R.drawable.ic_moon), icon())
        toggleNight()
        assertEquals("Tungi rejim yoqildi!!!", toast)
        assertTrue(prefs.dark_mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        assertEquals(res(R.drawable.ic_baseline_wb_sunny_24), icon())
        assertEquals(Color.WHITE, text.currentTextColor)
        assertEquals(Color.BLACK, back)
        toggleNight()
        assertEquals("Tungi rejim o'chirildi!!!", toast)
        assertFalse(prefs.dark_mode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertEquals(res(R.drawable.ic_moon), icon())
        assertEquals(Color.BLACK, text.currentTextColor)
        assertEquals(Color.WHITE, back)
    }
}
