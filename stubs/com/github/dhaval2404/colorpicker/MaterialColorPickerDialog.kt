// Stand-in for the color picker library (com.github.dhaval2404:colorpicker), written for this project:
// an AlertDialog with one round swatch View per colour; tapping a swatch reports it and closes.
package com.github.dhaval2404.colorpicker

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.GridLayout
import com.github.dhaval2404.colorpicker.model.ColorShape

class MaterialColorPickerDialog private constructor() {

    class Builder(private val context: Context) {
        private var colors: Array<String> = arrayOf()
        private var title = ""
        private var defaultColor = Color.TRANSPARENT
        private var colorListener: ((color: Int, colorHex: String) -> Unit)? = null

        fun setColors(colors: Array<String>) = apply { this.colors = colors }

        fun setTitle(title: String) = apply { this.title = title }

        // Only circles are drawn.
        fun setColorShape(colorShape: ColorShape) = this

        fun setDefaultColor(color: Int) = apply { defaultColor = color }

        fun setColorListener(listener: (color: Int, colorHex: String) -> Unit) =
            apply { colorListener = listener }

        fun show() {
            val dp = context.resources.displayMetrics.density
            val grid = GridLayout(context)
            grid.columnCount = 5
            grid.setPadding((12 * dp).toInt(), (12 * dp).toInt(), (12 * dp).toInt(), 0)
            val dialog = AlertDialog.Builder(context).setTitle(title).setView(grid).create()
            for (hex in colors) {
                val color = Color.parseColor(hex)
                val swatch = View(context)
                swatch.contentDescription = hex
                swatch.background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(color)
                    // The default colour gets a grey ring.
                    if (color == defaultColor) setStroke((3 * dp).toInt(), Color.GRAY)
                }
                swatch.layoutParams = GridLayout.LayoutParams().apply {
                    width = (44 * dp).toInt()
                    height = (44 * dp).toInt()
                    setMargins((6 * dp).toInt(), (6 * dp).toInt(), (6 * dp).toInt(), (6 * dp).toInt())
                }
                swatch.setOnClickListener {
                    colorListener?.invoke(color, hex)
                    dialog.dismiss()
                }
                grid.addView(swatch)
            }
            dialog.show()
        }
    }
}
