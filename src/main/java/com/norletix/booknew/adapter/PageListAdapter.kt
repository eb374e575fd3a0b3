/*
 * RecyclerView adapter over a list of MyPage rows that leaves all row content to the
 * StoryInterface callback. The adapter itself only inflates ItemBasicRvBinding rows and reports
 * the list size as its count.
 */
package com.norletix.booknew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norletix.booknew.data.MyPage
import com.norletix.booknew.databinding.ItemBasicRvBinding

class PageListAdapter(var list: ArrayList<MyPage>, var storyInterface: StoryInterface) :
    RecyclerView.Adapter<PageListAdapter.Vh>() {

    inner class Vh(var itemBasicRvBinding: ItemBasicRvBinding) :
        RecyclerView.ViewHolder(itemBasicRvBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(ItemBasicRvBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Vh, position: Int) {
        // The callback receives the binding of a possibly recycled holder, so it must overwrite
        // every field it uses for the new position.
        storyInterface.storyMethod(holder.itemBasicRvBinding, position, list[position])
    }

    override fun getItemCount(): Int = list.size

    interface StoryInterface {
        fun storyMethod(itemBasicRvBinding: ItemBasicRvBinding, position: Int, story: MyPage)
    }
}
