/*
 * Shows the stored pages as a swipeable ViewPager2 reader, with a toolbar menu that changes how
 * the text looks. onCreateView picks one of two Room databases by the saved text language and
 * loads every page into NumberAdapter. It then jumps to the page index passed in the arguments and
 * records each newly selected page. The menu handlers push text color, background color, size,
 * font and day/night colors into PageViewModel so they take effect at once, and most of them also
 * persist the choice through SharedPref. PageViewModel is scoped to this fragment, so it outlives
 * configuration changes but not the fragment.
 */
package com.norletix.booknew.fragment

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import android.widget.RadioButton
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.example.booknew.utils.SharedPref
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.norletix.booknew.R
import com.norletix.booknew.adapter.NumberAdapter
import com.norletix.booknew.data.MyPage
import com.norletix.booknew.data.MyPageDatabase
import com.norletix.booknew.data.MyPageDatabaseLatin
import com.norletix.booknew.databinding.DialogSeekbarBinding
import com.norletix.booknew.databinding.FragmentNumberBinding
import com.norletix.booknew.databinding.FragmentPageBinding
import com.norletix.booknew.databinding.TextStyleLayoutDialogBinding
import com.norletix.booknew.utils.NetworkHelper
import com.norletix.booknew.utils.PageViewModel
import java.util.ArrayList

class PageFragment : Fragment() {

    /**
     * Filled in onCreate from the "param1" and "param2" argument keys that newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; loadAforlist and the page-change callback read it after that
     * point.
     */
    lateinit var binding:FragmentPageBinding
    lateinit var sharedPref: SharedPref
    lateinit var pageViewModel: PageViewModel
    lateinit var numberAdapter: NumberAdapter
    /**
     * Replaced in loadAforlist by the DAO result, which is cast to ArrayList before being handed
     * to NumberAdapter.
     */
    lateinit var pagelist:ArrayList<MyPage>
    lateinit var myPageDatabase: MyPageDatabase
    lateinit var myPageDatabaseLatin: MyPageDatabaseLatin
    /**
     * Holds the sun_action item so the day/night toggle can swap its icon; it stays null until
     * onCreateOptionsMenu runs, hence the safe calls.
     */
    var menuSetting: MenuItem? = null
    var isvisible=false
    private var loadingBar: ProgressDialog? = null
    lateinit var viewPager: ViewPager2
    lateinit var numberbinding:FragmentNumberBinding
    /**
     * When null, the style dialog checks the first radio button as a starting state, before the
     * saved style index overrides it.
     */
    var checkedRadioButton: RadioButton?=null
    lateinit var networkHelper: NetworkHelper
    lateinit var adRequest2: AdRequest
    private var mInterstitialAd: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected would not
        // be invoked.
        setHasOptionsMenu(true)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= FragmentPageBinding.inflate(layoutInflater,container,false)
        binding.toolbar.title=getString(R.string.app_name_txt)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        loadingBar = ProgressDialog(requireContext())
        // The starting page position must be present under "key1"; the non-null assertion throws
        // if the fragment was opened without it.
        val index=arguments?.getInt("key1")!!
        sharedPref=SharedPref.getInstance(requireContext())
        pageViewModel=ViewModelProvider(this).get(PageViewModel::class.java)
        // The saved day/night choice is written into the view model before the adapter is created,
        // so the pages start with the right colors.
        if (sharedPref.getDark_mode()){
            setDarkMode()
        }
        else{
            setWhiteMode()
        }
        myPageDatabase=MyPageDatabase.getDatabase(requireContext())
        myPageDatabaseLatin=MyPageDatabaseLatin.getDatabase(requireContext())

        // The adapter must be attached before setCurrentItem, because ViewPager2 ignores the jump
        // while it has no items; smoothScroll false jumps straight to the page instead of
        // animating across the earlier ones.
        loadAforlist()
        binding.pager.setCurrentItem(index, false)


        // Every selection is mirrored to three places: a static field on AllPageListFragment,
        // SharedPref and the view model. Swiping from page 4 to page 5 stores 5 in all three.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                AllPageListFragment.currenItemPosition = position
                sharedPref.set_page_index(position)
                pageViewModel.setLastPage(position)
                super.onPageSelected(position)
            }
        })

        // Registered with this fragment as lifecycle owner, so the callback is removed with the
        // fragment; system back and the toolbar arrow both pop the navigation back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            findNavController().popBackStack()
        }
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }



        return binding.root
    }
    /**
     * The value "ru" selects MyPageDatabase, and any other language value selects
     * MyPageDatabaseLatin. getStories() is called directly on the calling thread, which is the
     * main thread when reached from onCreateView.
     */
    private fun loadAforlist() {
        pagelist=ArrayList()
        if (sharedPref.getTxt_lang().equals("ru")){
            pagelist=myPageDatabase.myPageDao().getStories() as ArrayList<MyPage>
        }
        else{
            pagelist=myPageDatabaseLatin.myPageDao().getStories() as ArrayList<MyPage>
        }
        numberAdapter= NumberAdapter(pagelist,this@PageFragment)
        binding.pager.adapter=numberAdapter
    }


    /**
     * Only updates the view model; the flag itself is persisted by the sun_action branch through
     * saveDarkMode.
     */
    fun setDarkMode(){  // dark mode
        pageViewModel.setBackColorTxt(Color.BLACK)
        pageViewModel.setColorTxt(Color.WHITE)
    }
    fun setWhiteMode(){  // white mode
        pageViewModel.setBackColorTxt(Color.WHITE)
        pageViewModel.setColorTxt(Color.BLACK)

    }
    /**
     * The icon shows the mode the next tap switches to: a sun while dark mode is on, a moon
     * otherwise. This matches the icon swaps in the sun_action branch.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_main,menu)
        menuSetting = menu.findItem(R.id.sun_action)
        if (sharedPref.getDark_mode()){
            menuSetting?.icon=resources.getDrawable(R.drawable.ic_baseline_wb_sunny_24)
        }
        else{
            menuSetting?.icon=resources.getDrawable(R.drawable.ic_moon)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.color_action->{
                // Eleven text colors, the last of them black; the chosen color int is saved in
                // SharedPref and pushed to the view model right away.
                val colors = arrayOf(
                    "#f6e58d", "#ffbe76", "#ff7979", "#badc58", "#dff9fb", "#7ed6df", "#e056fd",
                    "#686de0", "#30336b", "#95afc0", "#000000")
                MaterialColorPickerDialog
                    .Builder(requireContext())
                    .setColors(colors)
                    .setTitle("Matn Rangi")
                    .setColorShape(ColorShape.CIRCLE)
                    .setDefaultColor(Color.BLACK)         // Pass Default Color
                    .setColorListener { color, colorHex ->
                        sharedPref.set_txt_color(color)
                        pageViewModel.setColorTxt(color)
                    }
                    .show()
            }
            R.id.back_color_action->{
                // Ten background colors, without black; the choice goes to the view model first
                // and is then saved.
                val colors = arrayOf(
                    "#f6e58d", "#ffbe76", "#ff7979", "#badc58", "#dff9fb", "#7ed6df", "#e056fd",
                    "#686de0", "#30336b", "#95afc0")
                MaterialColorPickerDialog
                    .Builder(requireContext())
                    .setColors(colors)
                    .setTitle("Pick Theme")
                    .setColorShape(ColorShape.CIRCLE)
                    .setDefaultColor(Color.WHITE)         // Pass Default Color
                    .setColorListener { color, colorHex ->
                        pageViewModel.setBackColorTxt(color)
                        sharedPref.set_back_txt_color(color)
                    }
                    .show()
            }
            R.id.size_action->{
                // Size dialog flow: the seek bar runs from 0 to maxSize. Each move updates the
                // label and the view model live, but SharedPref is written only when close_txt is
                // tapped. Dragging to 30 and closing saves 30.
                var currentSize = sharedPref.getSize()
                var maxSize = 50
                val dialogueBinding = DialogSeekbarBinding.inflate(LayoutInflater.from(requireContext()))
                val dialogue = AlertDialog.Builder(requireContext())
                dialogue.setView(dialogueBinding.root)
                // Not cancelable, so back presses and outside taps do not close it; close_txt is
                // the way out that saves the size.
                dialogue.setCancelable(false)
                val alertDialog = dialogue.create()
                // A transparent window background lets the dialog layout's own background and
                // shape show instead of the default frame.
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.show()
                val seekBar = dialogueBinding.root.findViewById<SeekBar>(R.id.seekBar_dlg)
                val currentValue = dialogueBinding.root.findViewById<TextView>(R.id.currentValue_dlg)
                val close_txt = dialogueBinding.root.findViewById<TextView>(R.id.close_txt)

                seekBar.max = maxSize
                seekBar.progress = currentSize
                currentValue.text = "${currentSize}/${maxSize}"
                seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                        currentSize = progress
                        currentValue.text = "${currentSize}/${maxSize}"
                        pageViewModel.setSize(currentSize)
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    }

                    override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    }
                })
                close_txt.setOnClickListener {
                    sharedPref.saveSize(currentSize)
                    alertDialog.dismiss()
                }

            }
            R.id.style_action->{
                val dialogueBinding = TextStyleLayoutDialogBinding.inflate(LayoutInflater.from(requireContext()))
                val dialogue = android.app.AlertDialog.Builder(requireContext())
                dialogue.setView(dialogueBinding.root)
                dialogue.setCancelable(true)
                val alertDialog = dialogue.create()
                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // All of these initial checks happen before the group listener is attached, so
                // they neither save a style nor dismiss the dialog.
                if (checkedRadioButton==null){
                    dialogueBinding.rbStyleBainsley.isChecked=true
                }
                else{
                    checkedRadioButton?.isChecked=true
                }
                alertDialog.show()

                // The order of this array defines the style index stored in SharedPref, with
                // Bainsley at 0 and Yftoow at 6. The saved index must lie in 0..6, or get()
                // throws.
                var radios=arrayOf(dialogueBinding.rbStyleBainsley,dialogueBinding.rbStyleBeerMoney,
                    dialogueBinding.rbStyleBellota,dialogueBinding.rbStyleCalypso,
                    dialogueBinding.rbStyleFifteen,dialogueBinding.rbStyleTimesNewRoman,
                    dialogueBinding.rbStyleYftoow)
                var radioList=arrayListOf(*radios)
                radioList.get(sharedPref.getStyle_index()).isChecked=true

                // Typeface
                val typeFace = Typeface.createFromAsset(context?.assets, "BainsleyBold.ttf")
                dialogueBinding.rbStyleBainsley.setTypeface(typeFace)

                val typeFace2 = Typeface.createFromAsset(context?.assets, "Beermoney.ttf")
                dialogueBinding.rbStyleBeerMoney.setTypeface(typeFace2)

                val typeFace3 = Typeface.createFromAsset(context?.assets, "Bellota-Regular.ttf")
                dialogueBinding.rbStyleBellota.setTypeface(typeFace3)

                val typeFace4 = Typeface.createFromAsset(context?.assets, "Calypso.ttf")
                dialogueBinding.rbStyleCalypso.setTypeface(typeFace4)

                val typeFace5 = Typeface.createFromAsset(context?.assets, "Fifteen-Regular.ttf")
                dialogueBinding.rbStyleFifteen.setTypeface(typeFace5)

                val typeFace6 = Typeface.createFromAsset(context?.assets, "Times-New-Roman.ttf")
                dialogueBinding.rbStyleTimesNewRoman.setTypeface(typeFace6)

                val typeFace7 = Typeface.createFromAsset(context?.assets, "Yftoow.ttf")
                dialogueBinding.rbStyleYftoow.setTypeface(typeFace7)

                // A pick saves the button's position in radioList and a font file name built from
                // the button text plus ".ttf". A button whose text is Calypso yields Calypso.ttf,
                // so the text must match an asset name without its extension. The dialog closes
                // after the first pick.
                dialogueBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                    val radiobutton= group.findViewById<View>(checkedId) as RadioButton

                    // checkedId is -1 when the group is cleared rather than a button being
                    // checked.
                    if (checkedId>-1){
                        val index=radioList.indexOf(radiobutton)
                        sharedPref.setStyleIndex(index)
                        val str= radiobutton.text.toString()+".ttf"
                        pageViewModel.setStyleTxt(str)
                        sharedPref.setStyleStr(radiobutton.text.toString()+".ttf")

                        alertDialog.dismiss()
                    }
                }
            }
            // Clears every stored preference, then pushes the default look into the view model:
            // white background, black text, size 25 and the Bainsley font. It also forces the app
            // into light mode.
            R.id.cancel_action->{
                sharedPref.clearAll()
                pageViewModel.setBackColorTxt(Color.WHITE)
                pageViewModel.setColorTxt(Color.BLACK)
                pageViewModel.setSize(25)
                pageViewModel.setStyleTxt("BainsleyBold.ttf")
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                Toast.makeText(requireContext(), "Barcha o'zgarish bekor qilindi", Toast.LENGTH_SHORT).show()
            }
            // The branch is chosen from the stored flag, not the icon. Each side updates the icon,
            // saves the new flag, applies the matching colors and sets the app-wide night mode.
            // AppCompatDelegate may recreate running activities when that mode changes.
            R.id.sun_action->{
                if (!sharedPref.getDark_mode()){   // dark mode
                    menuSetting?.icon=resources.getDrawable(R.drawable.ic_baseline_wb_sunny_24)
                    sharedPref.saveDarkMode(true)
                    setDarkMode()

                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    Toast.makeText(requireContext(), "Tungi rejim yoqildi!!!", Toast.LENGTH_SHORT).show()
                }


                else{    // white mode
                    menuSetting?.icon=resources.getDrawable(R.drawable.ic_moon)
                    sharedPref.saveDarkMode(false)
                    setWhiteMode()

                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    Toast.makeText(requireContext(), "Tungi rejim o'chirildi!!!", Toast.LENGTH_SHORT).show()
                }
            }
        }
        // Every branch falls through to the superclass result instead of returning true for the
        // items handled here.
        return super.onOptionsItemSelected(item)
    }
    /**
     * Packs the two strings under the same keys that onCreate reads back into param1 and param2.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            PageFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
