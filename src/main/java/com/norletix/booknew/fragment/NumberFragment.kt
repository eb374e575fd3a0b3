/*
 * Displays a single page of text, picked by the integer "object" argument, from a page list loaded
 * out of one of two databases depending on whether the saved text language is "ru". Font size,
 * typeface, text colour and background are first read from SharedPref in onViewCreated. Later
 * changes arrive through a PageViewModel scoped to the parent fragment. onCreateView must run
 * first, because it assigns binding and sharedPref, both of which onViewCreated reads. The header
 * shows a 1-based page number over Constant.allPageCount.
 */
package com.norletix.booknew.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.example.booknew.utils.SharedPref
import com.norletix.booknew.data.MyPage
import com.norletix.booknew.data.MyPageDatabase
import com.norletix.booknew.data.MyPageDatabaseLatin
import com.norletix.booknew.databinding.FragmentNumberBinding
import com.norletix.booknew.utils.Constant
import com.norletix.booknew.utils.PageViewModel

import java.util.ArrayList

import kotlin.jvm.JvmStatic

class NumberFragment : Fragment() {

    /**
     * Zero-based index into pagelist, taken from the "object" argument.
     */
    private var pos1: Int? = null
    lateinit var myPageDatabase: MyPageDatabase
    lateinit var myPageDatabaseLatin: MyPageDatabaseLatin
    lateinit var pagelist: ArrayList<MyPage>
    lateinit var binding:FragmentNumberBinding
    lateinit var pageViewModel:PageViewModel
    private var param1: String? = null
    private var param2: String? = null
    lateinit var sharedPref:SharedPref
    private var changeTxtColor = false
    private var menuSetting: MenuItem?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        pagelist = ArrayList()
        myPageDatabase = MyPageDatabase.getDatabase(requireContext())
        myPageDatabaseLatin = MyPageDatabaseLatin.getDatabase(requireContext())
        // Any language value other than "ru" selects the Latin database; the DAO's stories result
        // is cast to ArrayList to fit pagelist.
        pagelist = if(sharedPref.txt_lang == "ru"){
            myPageDatabase.myPageDao().stories as ArrayList
        }else{
            myPageDatabaseLatin.myPageDao().stories as ArrayList
        }

        val size = sharedPref.size
            var arguments = arguments
            // A bundle without the "object" key counts as no bundle, so a fragment built by
            // newInstance, which only puts param1 and param2, gets no text or styling here.
            if (arguments != null && !arguments.containsKey("object")) {
                arguments = null
            }
            if (arguments!=null) {
                binding.txtAfor.textSize = size.toFloat()
                pos1 = arguments.getInt("object")
                val style_str = sharedPref.style_str
                val tf: Typeface = Typeface.createFromAsset(context?.assets,style_str)
                binding.txtAfor.typeface = tf

                val txt_color = sharedPref.txt_color
                binding.txtAfor.setTextColor(txt_color)

                val back_txt_color = sharedPref.back_txt_color
                binding.consNumberFg.setBackgroundColor(back_txt_color)
                // pos1 is zero-based, so pos1 = 0 with allPageCount = 50 shows "1/50".
                binding.txtNumber.text = "${pos1?.plus(1)}/${Constant.allPageCount}"
                // pos1 must be a valid index into pagelist; a trailing space is appended to the
                // content.
                binding.txtAfor.text = "${pagelist[pos1!!].content} "
            }

    }

    fun getChangeTxtColor(): Boolean {
        return changeTxtColor
    }

    fun setChangeTxtColor(changeTxtColor: Boolean) {
        this.changeTxtColor = changeTxtColor
    }

    fun getMenuSetting(): MenuItem? {
        return menuSetting
    }

    fun setMenuSetting(menuSetting: MenuItem?) {
        this.menuSetting = menuSetting
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentNumberBinding.inflate(layoutInflater,container,false)
        // Assigned here, before onViewCreated runs and reads it.
        sharedPref = SharedPref.getInstance(requireContext())
        // Shared with the parent fragment so its settings reach every page
        val pageViewModel: PageViewModel by viewModels({ requireParentFragment() })
        // White means no override and falls back to the saved background colour; any other value
        // is applied directly.
        pageViewModel.backColorTxt.observe(viewLifecycleOwner) { integer ->
            if(integer != Color.WHITE){
                binding.consNumberFg.setBackgroundColor(integer!!)
            }else{
                val back_txt_color = sharedPref.back_txt_color
                binding.consNumberFg.setBackgroundColor(back_txt_color)
            }

        }
        // Black works the same way for the text colour, restoring the saved colour from
        // SharedPref.
        pageViewModel.colorTxt.observe(viewLifecycleOwner) { integer ->
            if(integer != Color.BLACK){
                binding.txtAfor.setTextColor(integer!!)
            }else{
                val txt_color = sharedPref.txt_color
                binding.txtAfor.setTextColor(txt_color)
            }

        }
        // The Kotlin textSize setter calls setTextSize(float), so the integer is applied in sp.
        pageViewModel.size.observe(viewLifecycleOwner) { integer -> binding.txtAfor.textSize = integer!!.toFloat() }

        // s is an asset path handed straight to Typeface.createFromAsset.
        pageViewModel.styleTxt.observe(viewLifecycleOwner) { s ->
            val tf: Typeface = Typeface.createFromAsset(context?.assets,s)
            binding.txtAfor.typeface = tf
        }

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            NumberFragment().apply {
                // Only param1 and param2 are put in the bundle; no "object" key is added.
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
