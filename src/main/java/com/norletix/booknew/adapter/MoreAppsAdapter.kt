/*
 * RecyclerView adapter that shows each Mybook's image and name in an ItemMoreBinding row. It then
 * hands the row, its position and the item to a BookInterface callback for any further setup.
 */
package com.norletix.booknew.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norletix.booknew.databinding.ItemMoreBinding
import com.norletix.booknew.models.Mybook

class MoreAppsAdapter(var list: ArrayList<Mybook>, var bookInterface: BookInterface) : RecyclerView.Adapter<MoreAppsAdapter.Vh>() {

    inner class Vh(var itemMoreBinding: ItemMoreBinding) : RecyclerView.ViewHolder(itemMoreBinding.root) {
        fun onBind(mybook: Mybook, position: Int) {
            itemMoreBinding.imgMore.setImageResource(mybook.image)
            itemMoreBinding.txtMore.text = mybook.name
            // Runs on every bind, including rebinds of recycled rows, so anything the callback
            // changes on the binding must be set again for each item.
            bookInterface.bookMethod(itemMoreBinding, position, mybook)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Vh {
        return Vh(ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: Vh, position: Int) {
        holder.onBind(list[position], position)
    }

    override fun getItemCount(): Int = list.size

    interface BookInterface {
        fun bookMethod(itemMoreBinding: ItemMoreBinding, position: Int, mybook: Mybook)
    }
}
