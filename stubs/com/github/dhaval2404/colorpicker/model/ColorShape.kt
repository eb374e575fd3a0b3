// Stand-in for the color picker library (com.github.dhaval2404:colorpicker), written for this project.
package com.github.dhaval2404.colorpicker.model

enum class ColorShape {
    CIRCLE
}
