/*
 * Home screen fragment that builds a toolbar with a side drawer, applies the saved interface
 * language, and routes card taps and drawer items to navigation destinations, share and store
 * intents, a Telegram channel, and rating or feedback dialogs. onCreateView does all setup in a
 * fixed order: bind views, create helpers, register the back callback, attach the drawer toggle,
 * apply the saved language, then wire the click listeners. The language choice is kept in three
 * places that must stay in step: the shared preference, the lString field passed to the contents
 * screen, and the activity resource configuration set by setLocal. Back presses go through a
 * callback that closes the drawer first and otherwise asks for exit confirmation. Drawer
 * selections are handled in onNavigationItemSelected, which closes the drawer after every item.
 */
package com.norletix.booknew.fragment

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.example.booknew.utils.SharedPref
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.norletix.booknew.R
import com.norletix.booknew.databinding.CheckLanguageBinding
import com.norletix.booknew.databinding.CustomAlertWarningBinding
import com.norletix.booknew.databinding.FragmentHomeBinding
import com.norletix.booknew.databinding.RatingbarDialogBinding
import com.norletix.booknew.databinding.SendEmailDialogBinding
import com.norletix.booknew.utils.NetworkHelper

import java.util.Locale

class HomeFragment : Fragment(),NavigationView.OnNavigationItemSelectedListener{
    private val TAG = "HomeFragment"


    /**
     * Created in onCreateView; both Telegram handlers query it so the channel intent only starts
     * when a connection is reported.
     */
    lateinit var networkHelper: NetworkHelper
    /**
     * Holds the active language code. Only "en" selects the Latin texts; any other value selects
     * the Cyrillic ones. It is sent to the contents screen, so the language dialog must update it
     * along with the preference.
     */
    lateinit var lString:String

    private var param1: String? = null
    private var param2: String? = null

    var isOpen = false
    var isLatin = false
    var isKrill = false
    var numberList = ArrayList<Int>()

    lateinit var oldLocale: Locale
    lateinit var currentLocale: Locale
    /**
     * Assigned in onCreateView. setLatin, setKrill, the back callback and the drawer handler all
     * read it, so none of them may run before the view is created.
     */
    lateinit var homeBinding: FragmentHomeBinding
    /**
     * Singleton store that persists the chosen language across launches through set_txt_lang and
     * txt_lang.
     */
    lateinit var sharedPref: SharedPref

    override fun onCreate(savedInstanceState: Bundle?) {
        setHasOptionsMenu(true)
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

    }

    /**
     * Performs all screen setup in one pass and returns the bound root view. Listeners are
     * attached here rather than in onCreate because they need the inflated binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false)
        networkHelper = NetworkHelper(requireContext())
        sharedPref = SharedPref.getInstance(requireContext())
        sharedPref.dark_mode
        // Registered with the fragment as lifecycle owner, so the dispatcher only calls it while
        // the fragment is at least started and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        (activity as AppCompatActivity).setSupportActionBar(homeBinding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.title = "Navigation view"
        // Passing the toolbar lets the toggle draw the hamburger icon there and open or close the
        // drawer when that icon is tapped.
        val drawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
            requireActivity(), homeBinding.drawerLayout, homeBinding.toolbar,
            R.string.open,
            R.string.close
        ) {}
        drawerToggle.isDrawerIndicatorEnabled = true
        drawerToggle.drawerArrowDrawable.color = Color.BLACK
        // As a drawer listener the toggle animates its icon while the drawer slides.
        homeBinding.drawerLayout.addDrawerListener(drawerToggle)
        // Matches the icon to the drawer's current open or closed state; without it the icon can
        // show the wrong state after the view is recreated.
        drawerToggle.syncState()

        homeBinding.navView.setNavigationItemSelectedListener(this)
        // toString on a null preference yields "null", which is not "en", so a missing setting
        // falls through to the Russian locale and Cyrillic texts.
        lString = sharedPref.txt_lang.toString()

        // setLocal runs first so later getString calls, such as those in the dialogs, resolve
        // against the chosen locale; the Latin and Cyrillic labels themselves are hard-coded.
        if (lString == "en") {
            setLocal(requireActivity(), "en")
            setLatin()
        } else {

            setLocal(requireActivity(), "ru")

            setKrill()

        }

        // Opens the contents list and passes the current language so that screen can choose
        // matching text.
        homeBinding.card1.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("lang", lString)
            findNavController().navigate(R.id.allPageListFragment, bundle)
        }

        // Shares a plain-text store link built from this app's package name through the system
        // chooser.
        homeBinding.card2.setOnClickListener {
            val appPackageName =
                requireContext().packageName // getPackageName() from Context or Activity object
            val sendIntent = Intent()
            sendIntent.action = Intent.ACTION_SEND
            sendIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=$appPackageName"
            )
            sendIntent.type = "text/plain"
            startActivity(Intent.createChooser(sendIntent, "share via"))

        }

        // Passes the package name to the more-apps screen.
        homeBinding.card3.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("pack", requireActivity().packageName)
            findNavController().navigate(R.id.moreAppFragment, bundle)
        }
        // Opens the same drawer that the toolbar icon controls.
        homeBinding.card4.setOnClickListener {
            homeBinding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // Asks for confirmation first. Agreeing launches the channel only when the network helper
        // reports a connection; otherwise a short toast appears and nothing starts.
        homeBinding.btnTg.setOnClickListener {
            val builder: android.app.AlertDialog.Builder =
                android.app.AlertDialog.Builder(requireContext())

            builder.setCancelable(false)
            builder.setMessage(getString(R.string.str_tg))

            builder.setPositiveButton(
                getString(R.string.message_agree),
                DialogInterface.OnClickListener { dialog, which ->
                    if (networkHelper.isNetworkConnected()) {
                        startActivity(telegramIntent(requireContext()))
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Iltimos Internetingizni yoqib qaytadan urinib ko'ring",
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                })
            builder.setNegativeButton(
                getString(R.string.str_cancel),
                DialogInterface.OnClickListener { dialog, which ->
                    dialog.dismiss()
                })
            builder.show()
        }

        // Shows a custom language picker that cannot be dismissed by tapping outside, so the user
        // must pick a script or press cancel.
        homeBinding.floatingBtnHome.setOnClickListener {
            val inflate = CheckLanguageBinding.inflate(LayoutInflater.from(requireContext()))
            val v = inflate.root

            val builder = android.app.AlertDialog.Builder(requireContext())
            builder.setView(v)
            builder.setCancelable(false)
            val textChooseLang = v.findViewById<TextView>(R.id.txt_lang)
            val dialogLotin = v.findViewById<AppCompatButton>(R.id.dialog_latin)
            val dialogKirill = v.findViewById<AppCompatButton>(R.id.dialog_krill)
            val canceBtn = v.findViewById<AppCompatButton>(R.id.cancel_btn)

            val alertDialog = builder.create()
            // A transparent window background lets the inflated layout's own shape show instead of
            // the default dialog frame.
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



            sharedPref.txt_lang
            textChooseLang.text = getString(R.string.str_check_language)
            dialogLotin.text = getString(R.string.str_lotin)
            dialogKirill.text = getString(R.string.str_crill)
            canceBtn.text = getString(R.string.str_cancel)


            alertDialog.show()

            // Each choice dismisses the dialog, switches the resource locale, updates lString,
            // persists the code, and redraws the labels. The steps must all run so that the
            // current screen, the next launch and the contents screen agree.
            dialogLotin.setOnClickListener {
                alertDialog.dismiss()
                setLocal(requireActivity(), "en")
                lString = "en"
                sharedPref.set_txt_lang("en")
                setLatin()
            }
            dialogKirill.setOnClickListener {
                alertDialog.dismiss()
                setLocal(requireActivity(), "ru")
                lString = "ru"
                sharedPref.set_txt_lang("ru")
                setKrill()
            }
            canceBtn.setOnClickListener {
                alertDialog.dismiss()
            }
        }
    return homeBinding.root
    }
    /**
     * Created when the fragment is constructed and enabled from the start, so it intercepts every
     * back press until closeFragment disables it.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The first back press only closes an open drawer; the exit prompt appears only when
            // the drawer is already closed.
            if (homeBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                homeBinding.drawerLayout.closeDrawer(GravityCompat.START)
            } else {
                val inflater = CustomAlertWarningBinding.inflate(LayoutInflater.from(requireContext()))
                val v = inflater.root

                val builder = MaterialAlertDialogBuilder(requireContext())

                builder.setView(v)
                builder.setCancelable(false)

                val warningContext = v.findViewById<TextView>(R.id.warning_context_dl)
                val warningOk = v.findViewById<Button>(R.id.warning_ok_dl)
                val warningEdit = v.findViewById<Button>(R.id.warning_edit_dl)
                val warnCv = v.findViewById<LinearLayout>(R.id.watning_lv_dl)

                val alertDialog = builder.create()
                val window = alertDialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                warningContext.text = getString(R.string.st_exit)
                warningOk.text = getString(R.string.xa)
                warningEdit.text = getString(R.string.yuq)

                // The cancel-style button just dismisses the dialog, and the callback stays
                // enabled for the next press.
                warningEdit.setOnClickListener {
                    alertDialog.dismiss()
                }
                alertDialog.show()

                // Confirming dismisses the dialog before handing the back press on to the
                // activity.
                warningOk.setOnClickListener {
                    alertDialog.dismiss()
                    closeFragment()
                }
            }
        }

        // Disables this callback so the next back press reaches the activity
        private fun closeFragment() {
            isEnabled = false
            // Re-dispatching after disabling makes this same press reach the next enabled callback
            // or the activity's default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }


    /**
     * Sets the process default locale and rewrites the activity's resource configuration in place,
     * so only string lookups made after this call use the new language.
     */
    fun setLocal(activity:Activity,langCode:String){

        val locale= Locale(langCode)
        Locale.setDefault(locale)
        val resources=activity.resources
        val configuration=resources.configuration
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration,resources.displayMetrics)
    }

    /**
     * Sets the toolbar title and the four card labels; it must be called after setLocal and
     * whenever the language changes.
     */
    fun setLatin(){
        homeBinding.collapsingToolbar.title = "Notiqlik San\u02bcati"
        homeBinding.txt1.text = "Mundarija"
        homeBinding.txt2.text = "Ulashish"
        homeBinding.txt3.text = "Boshqa Dasturlarimiz"
        homeBinding.txt4.text = "Biz haqimizda"
    }
    /**
     * Cyrillic counterpart of setLatin, filling the same five views.
     */
    fun setKrill(){
        homeBinding.collapsingToolbar.title="\u041d\u043e\u0442\u0438\u049b\u043b\u0438\u043a \u0421\u0430\u043d\u044a\u0430\u0442\u0438"
        homeBinding.txt1.text="\u041c\u0443\u043d\u0434\u0430\u0440\u0438\u0436\u0430"
        homeBinding.txt2.text="\u0423\u043b\u0430\u0448\u0438\u0448"
        homeBinding.txt3.text="\u0411\u043e\u0448\u049b\u0430 \u0434\u0430\u0441\u0442\u0443\u0440\u043b\u0430\u0440\u0438\u043c\u0438\u0437"
        homeBinding.txt4.text="\u0411\u0438\u0437 \u04b3\u0430\u049b\u0438\u043c\u0438\u0437\u0434\u0430"

    }

    /**
     * Factory that stores both parameters in the arguments bundle, where onCreate reads them back
     * under the same keys.
     */
    companion object
    {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            HomeFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Returns true when the package manager finds the package and false on NameNotFoundException.
     * Any other exception from the lookup is passed on to the caller.
     */
    fun isAppAvailable(context: Context, appName: String?): Boolean {
        return try {
            context.packageManager.getPackageInfo(appName!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * Each branch either opens a dialog or starts an intent. The drawer is then closed, and
     * returning true marks the tapped item as selected.
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        when(menuItem.itemId){
            R.id.baxo_drawer->
            {
                val inflater = RatingbarDialogBinding.inflate(LayoutInflater.from(requireContext()))

                val v = inflater.root

                val builder = android.app.AlertDialog.Builder(requireContext())
                builder.setView(v)
                builder.setCancelable(false)
                val alertDialog = builder.create()
                val window = alertDialog.window
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                val text = v.findViewById<TextView>(R.id.txt_rating)
                // The rating title uses a typeface loaded from the app's assets.
                text.setTypeface(Typeface.createFromAsset(context?.assets, "BainsleyBold.ttf"))

                alertDialog.show()

                // Shows the whole-number value next to the label as the user drags, for example
                // 3.5 is shown as 3.
                inflater.ratingbarId.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
                    inflater.nulltext.text = "${getString(R.string.str_value_rating)} ${rating.toInt()}"

                }

                inflater.btnRatingbar.setOnClickListener {

                    // The rating is truncated to an integer before it is checked: 0 shows a toast
                    // and keeps the dialog open, 5 goes to the store, and 1 to 4 open the feedback
                    // form. For example, 4.5 truncates to 4 and leads to the email form.
                    if (inflater.ratingbarId.rating.toInt() != 0) {

                        if (inflater.ratingbarId.rating.toInt() == 5) {
                            alertDialog.dismiss()
                            val appPackageName = requireContext().packageName
                            // Tries the store app's market scheme first. If no app handles it,
                            // ActivityNotFoundException falls back to the same page over HTTPS.
                            try {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=$appPackageName")
                                    )
                                )
                            } catch (exp: ActivityNotFoundException) {
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                                    )
                                )
                            }
                        } else {
                            // Lower ratings replace the rating dialog with an email form that
                            // cannot be cancelled by tapping outside.
                            alertDialog.dismiss()
                            val emailBinding =
                                SendEmailDialogBinding.inflate(LayoutInflater.from(requireContext()))
                            val emailView = emailBinding.root

                            val emailBuilder = android.app.AlertDialog.Builder(requireContext())
                            emailBuilder.setView(emailView)
                            emailBuilder.setCancelable(false)

                            val emailDialog = emailBuilder.create()

                            val emailWindow = emailDialog.window
                            emailWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                            emailDialog.show()


                            emailBinding.sendBtn.setOnClickListener {
                                // A blank or whitespace-only message keeps the form open and shows
                                // a toast; any other text closes it and builds the email.
                                if (emailBinding.message.text.toString().trim() != "") {
                                    emailDialog.dismiss()
                                    val emailTo = emailBinding.emailAddress.text.toString()
                                    val subjectMessage = emailBinding.subject.text.toString()
                                    val commentMessage = emailBinding.message.text.toString()
                                    // Recipients are split on commas without trimming, so "x,y"
                                    // gives two entries and a space after a comma stays part of
                                    // the next address.
                                    val arr = emailTo.split(",".toRegex()).toTypedArray()
                                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                                        data = Uri.parse("mailto:")
                                        putExtra(Intent.EXTRA_EMAIL, arr)
                                        putExtra(Intent.EXTRA_SUBJECT, subjectMessage)
                                        putExtra(Intent.EXTRA_TEXT, commentMessage)

                                    }
                                    // The intent is started only when an activity can resolve it;
                                    // otherwise a toast appears and the form stays closed.
                                    if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
                                        startActivity(emailIntent)
                                    } else {
                                        Toast.makeText(
                                            requireContext(),
                                            "No App Is Intalled", Toast.LENGTH_SHORT
                                        ).show()
                                    }

                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        getString(R.string.messager_toast),
                                        Toast.LENGTH_SHORT
                                    )
                                        .show()
                                }

                            }
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.str_toast_rating), Toast.LENGTH_SHORT
                        ).show()
                    }

                }
            }
            // Confirming opens the developer's store page, falling back to the web page when no
            // app handles the market scheme.
            R.id.more_drawer->
            {
                val builder: android.app.AlertDialog.Builder =
                    android.app.AlertDialog.Builder(requireContext())

                builder.setCancelable(false)

                builder.setMessage(getString(R.string.message_alert))
                builder.setPositiveButton(
                    getString(R.string.message_agree),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://developer?id=Example+Developer")
                                )
                            )

                        } catch (exp: ActivityNotFoundException) {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer")
                                )
                            )
                        }

                    })
                builder.setNegativeButton(
                    getString(R.string.str_cancel),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    })
                builder.show()

            }
            // Same share chooser as the second card, reached from the drawer.
            R.id.share_drawer->
            {
                val app_package_name =
                    requireContext().packageName // getPackageName() from Context or Activity object
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + app_package_name
                )
                sendIntent.type = "text/plain"
                startActivity(Intent.createChooser(sendIntent, "share via"))
            }
            // Same confirmation and connectivity check as the Telegram button on the main screen.
            R.id.we_telegramm->
            {
                val builder: android.app.AlertDialog.Builder =
                    android.app.AlertDialog.Builder(requireContext())

                builder.setCancelable(false)
                builder.setMessage(getString(R.string.str_tg))

                builder.setPositiveButton(
                    getString(R.string.message_agree)
                ) { _, _ ->
                    if (networkHelper.isNetworkConnected()) {
                        startActivity(telegramIntent(requireContext()))
                    } else {
                        Toast.makeText(
                            requireContext(),
                            "Iltimos Internetingizni yoqib qaytadan urinib ko'ring", Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                builder.setNegativeButton(
                    getString(R.string.str_cancel)
                ) { dialog, _ ->
                    dialog.dismiss()
                }
                builder.show()

            }

        }
        // Runs after every branch, so dialogs and intents start with the drawer already closing.
        homeBinding.drawerLayout.closeDrawer(GravityCompat.START)
        return  true
    }

    // Opens the channel in an installed Telegram client, otherwise in the browser
    fun telegramIntent(context: Context):Intent{

        // Checks for the main Telegram package first and returns the app-scheme link when it is
        // found; a missing package throws, which moves control to the second lookup.
        return try {
            context.packageManager.getPackageInfo("org.telegram.messenger", 0)
            try {

                Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_channel"))
            } catch (anfe: Exception) {
                Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"))
            }
        } catch (e: Exception) {
            // Checks a second client package. When it is installed, the same app-scheme link is
            // used.
            try {
                context.packageManager.getPackageInfo("org.plus.messenger", 0)
                try {
                    Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=example_channel"))
                } catch (anfe: Exception) {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"))
                }
            } catch (e: Exception) {
                // When neither package is found, the web link is returned so a browser can open
                // the channel.
                Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"))

            }
        }



    }


}
