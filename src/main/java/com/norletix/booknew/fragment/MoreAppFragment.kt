package com.norletix.booknew.fragment

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.norletix.booknew.R
import com.norletix.booknew.adapter.MoreAppsAdapter
import com.norletix.booknew.databinding.FragmentMoreAppBinding
import com.norletix.booknew.databinding.ItemMoreBinding
import com.norletix.booknew.databinding.ShowDilaogInternetBinding
import com.norletix.booknew.models.Mybook
import com.norletix.booknew.utils.Constant
import com.norletix.booknew.utils.NetworkHelper

import kotlin.jvm.JvmStatic

class MoreAppFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    lateinit var moreAppBinding:FragmentMoreAppBinding
    lateinit var moreAppsAdapter: MoreAppsAdapter
    lateinit var networkHelper: NetworkHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        moreAppBinding = FragmentMoreAppBinding.inflate(layoutInflater,container,false)
        networkHelper = NetworkHelper(requireContext())

        // Hide this app itself from the list of other apps
        val appPackageName = requireContext().packageName
        // Takes everything after the last dot, so "com.norletix.booknew" gives "booknew"; with no
        // dot, lastIndexOf returns -1, the start becomes 0 and the whole name is kept.
        val shortName = appPackageName.substring(appPackageName.lastIndexOf(".") + 1, appPackageName.length)
        // This is the shared list, not a copy, so the removal below also changes
        // Constant.alMyBooklist for every other reader.
        var alMyBooklist = Constant.alMyBooklist
        // Only the first match is removed, and the break also stops the loop before it indexes the
        // now shorter list past its end.
        for (i in 0 until alMyBooklist.size) {
            if (alMyBooklist[i].packagename == shortName) {
                alMyBooklist.remove(alMyBooklist[i])
                break
            }
        }
        // bookMethod receives a row's binding and its Mybook, and the click listener it sets
        // captures that mybook, so each card opens its own book.
        val bookInterface = object:MoreAppsAdapter.BookInterface{
            override fun bookMethod(
                itemMoreBinding: ItemMoreBinding,
                position: Int,
                mybook: Mybook
            ) {
                itemMoreBinding.cardMore.setOnClickListener {
                    // Connectivity is checked when the card is clicked, not when the row is bound.
                    if (networkHelper.isNetworkConnected()) {
                        val builder = AlertDialog.Builder(requireContext())
                        // Not cancelable, so only the agree or cancel button closes the dialog.
                        builder.setCancelable(false)
                        builder.setMessage(getString(R.string.message_alert_2))
                        builder.setPositiveButton(getString(R.string.message_agree)) { dialog, whichButton ->
                            dialog.dismiss()
                            try {
                                // Every package name except that one literal gets the fixed prefix
                                // put in front; the literal is used exactly as stored.
                                val packagePrefix = if (mybook.packagename != "com.exampleauthorhikoyalaribratli") "com.exampleauthor." else ""
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packagePrefix${mybook.packagename}")))
                            } catch (exc: ActivityNotFoundException) {
                                // The same prefix rule is applied, so the web link names the same
                                // id as the market link.
                                val packagePrefix = if (mybook.packagename != "com.exampleauthorhikoyalaribratli") "com.exampleauthor." else ""
                                startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=" + packagePrefix + mybook.packagename)
                                    )
                                )
                            }
                        }

                        builder.setNegativeButton(getString(R.string.str_cancel)) { dialog, whichButton -> dialog.dismiss() }
                        builder.show()
                    } else {

                        // The no-internet layout is inflated on its own and set as the whole
                        // dialog view.
                        val bindingDialog = ShowDilaogInternetBinding.inflate(LayoutInflater.from(requireContext()))
                        val view = bindingDialog.root

                        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext())
                        materialAlertDialogBuilder.setView(view)
                        materialAlertDialogBuilder.setCancelable(false)
                        val btnOk = view.findViewById<Button>(R.id.btn_ok)
                        val txtDl = view.findViewById<TextView>(R.id.txt_dl)
                        txtDl.typeface = Typeface.createFromAsset(context?.assets, "BainsleyBold.ttf")
                        val alertDialog = materialAlertDialogBuilder.create()
                        // A transparent window background lets only the custom layout's own shape
                        // and colour show.
                        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        alertDialog.show()
                        // The listener is set after show(); with setCancelable(false), OK is the
                        // only way to close this dialog.
                        btnOk.setOnClickListener {
                            alertDialog.dismiss()
                        }

                    }
                }
            }

        }
        // The adapter is given the shared list after this app's own entry was taken out.
        moreAppsAdapter = MoreAppsAdapter(alMyBooklist,bookInterface)
        moreAppBinding.moreAppRv.adapter = moreAppsAdapter

        moreAppBinding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        return moreAppBinding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MoreAppFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
