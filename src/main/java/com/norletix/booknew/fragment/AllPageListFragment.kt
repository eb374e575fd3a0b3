/*
 * Lists the book's pages and lets the reader open the last-read page, a chosen page, or a random
 * page after a short waiting dialog. onCreateView picks one of two page databases by the language
 * saved in SharedPref and gives the pages to PageListAdapter. It then wires three paths that all
 * navigate to pageFragment with the page number under "key1". The last-read index lives in
 * SharedPref and is written by the random and card paths and by a view model shared with the
 * parent fragment. A main-thread Handler carries the delayed random jump, so onDestroyView must
 * clear it and the waiting dialog.
 */
package com.norletix.booknew.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.example.booknew.utils.SharedPref
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norletix.booknew.R
import com.norletix.booknew.adapter.PageListAdapter
import com.norletix.booknew.data.MyPage
import com.norletix.booknew.data.MyPageDatabase
import com.norletix.booknew.data.MyPageDatabaseLatin
import com.norletix.booknew.databinding.FragmentAllPageListBinding
import com.norletix.booknew.databinding.ItemBasicRvBinding
import com.norletix.booknew.databinding.WaitingDialogBinding
import com.norletix.booknew.utils.Constant
import com.norletix.booknew.utils.NetworkHelper
import com.norletix.booknew.utils.PageViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AllPageListFragment : Fragment() {

    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    lateinit var myPageDatabase : MyPageDatabase

    lateinit var myPageDatabaseLatin: MyPageDatabaseLatin

    lateinit var binding: FragmentAllPageListBinding

    lateinit var networkHelper: NetworkHelper

    lateinit var pagelist : ArrayList<MyPage>

    lateinit var pageListAdapter: PageListAdapter


    lateinit var pageViewModel : PageViewModel

    lateinit var sharedPref : SharedPref

    /**
     * Bound to the main looper so the delayed callback can touch views and the nav controller; one
     * handler serves every click, so a single call in onDestroyView clears them all.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Keeps the latest waiting dialog so onDestroyView can close it if the view goes away during
     * the delay.
     */
    private var waitDialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAllPageListBinding.inflate(layoutInflater, container, false)

        // Scoped to the parent fragment, so any fragment under that parent that asks for
        // PageViewModel gets this same instance.
        val pageViewModel: PageViewModel by viewModels(
            ownerProducer = { requireParentFragment() }
        )

        sharedPref = SharedPref.getInstance(requireContext())

        pagelist = arrayListOf()

        myPageDatabase = MyPageDatabase.getDatabase(binding.root.context)

        myPageDatabaseLatin = MyPageDatabaseLatin.getDatabase(binding.root.context)

        networkHelper = NetworkHelper(requireContext())



        // Zero-based index read once here; the continue button keeps this value even if later
        // clicks store a new one.
        val index =  sharedPref.txt_page_index



        binding.qwe.text = getString(R.string.last_read_txt)
        // Shown one-based, so a stored index of 4 reads as the page-number text followed by " 5".
        binding.lastpagetxt.text = getString(R.string.str_pageNb) +" "+ (index+1).toString()
        binding.continueBtn.text = getString(R.string.str_continue)

        // Only forwarded to the page screen by the card click; the database and title language
        // come from newlang.
        val lang =  arguments?.getString("lang") as String
        val newlang = sharedPref.txt_lang
        // "ru" selects the Cyrillic database; any other saved value, null included, selects the
        // Latin one.
        if (newlang=="ru"){
            pagelist = myPageDatabase.myPageDao().stories as ArrayList<MyPage>
        }else {
            pagelist = myPageDatabaseLatin.myPageDao().stories as ArrayList<MyPage>
        }

        // Publishes the loaded page count into a global in Constant.
        Constant.allPageCount = pagelist.size




        // Show a waiting dialog, then open a random page after 3 seconds
        binding.randomBtn.setOnClickListener {
            val dialogBinding: WaitingDialogBinding =
                WaitingDialogBinding.inflate(LayoutInflater.from(requireContext()))
            val view: View = dialogBinding.root
            val builder: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
            builder.setView(view)
            // The dialog cannot be dismissed by the user, so it stays up until the delayed
            // callback, or the view's destruction, closes it.
            builder.setCancelable(false)
            val indigo:TextView = view.findViewById(R.id.txtwait1)
            val pink:TextView = view.findViewById(R.id.txtwait2)

            val font = Typeface.createFromAsset(context?.assets, "BainsleyBold.ttf")

            indigo.typeface = font
            pink.typeface = font

            val dialog: AlertDialog = builder.create()
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            dialog.show()
            waitDialog = dialog

            // Runs after 3000 ms on the main thread, closing the dialog before navigating.
            handler.postDelayed({
                dialog.dismiss()
                // Picks from 0 to size minus one, for example 0..603 for 604 pages; the same
                // number is the navigation key and the stored last page.
                val randomint = (0 until  pagelist.size).random()
                val bundle = Bundle()
                bundle.putInt("key1", randomint)
                findNavController().navigate(R.id.pageFragment, bundle)
                currenItemPosition = randomint
                sharedPref.set_page_index(currenItemPosition)
            }, 3000)

        }

        // Each value the shared view model emits overwrites the stored page index; observing stops
        // with this view's lifecycle.
        pageViewModel.getLastPage().observe(
            viewLifecycleOwner
        ) { integer: Int ->
            sharedPref.set_page_index(integer)
        }



        binding.continueBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putInt("key1", index)
            findNavController().navigate(R.id.pageFragment, bundle)

        }




        val storyInterface = object : PageListAdapter.StoryInterface {
            override fun storyMethod(
                itemBasicRvBinding: ItemBasicRvBinding,
                position: Int,
                story: MyPage
            ) {
                if (newlang=="ru"){
                    // Titles are one-based, so story id 0 shows "Саҳифа 1"; the other branch
                    // builds the same text with "Sahifa".
                    itemBasicRvBinding.basicTitle.text = "Саҳифа " + (story.id +1).toString()
                }else{
                 itemBasicRvBinding.basicTitle.text = "Sahifa " + (story.id +1).toString()
                }





                itemBasicRvBinding.cardBasic.setOnClickListener {


                    val bundle = Bundle()
                    // Navigation uses story.id, while the stored index is the adapter position;
                    // the two match only when ids follow list order.
                    bundle.putInt("key1", story.id)
                    bundle.putString("lang",  lang)
                    bundle.putString("from",  "basic")

                    findNavController().navigate(R.id.pageFragment, bundle)
                    currenItemPosition = position
                    sharedPref.set_page_index(currenItemPosition)

                }

            }

        }





        pageListAdapter = PageListAdapter(pagelist, storyInterface)
        binding.pagelistRv.adapter = pageListAdapter


        return binding.root
    }

    override fun onDestroyView() {
        // A null token removes every pending post, so a random jump still waiting cannot navigate
        // after the view is gone.
        handler.removeCallbacksAndMessages(null)
        // The dialog cannot be cancelled by the user, so this is the only close path left once the
        // callback is removed.
        waitDialog?.dismiss()
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            AllPageListFragment().apply {
                // The bundle holds only the two param keys, which onCreate reads back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        /**
         * Lives in the companion, so every instance shares one value: the last position written by
         * a random or card click.
         */
        var currenItemPosition = 0
    }
}
