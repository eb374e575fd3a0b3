/*
 * Checks that a plain start, with no stored script, lands on homeFragment and shows the four card
 * labels in Cyrillic.
 */
package com.norletix.booknew

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test

class MainActivityTest : AppTest() {
    @Test
    fun startShowsHomeWithCyrillicCards() {
        start()
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
        val labels = listOf(R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4)
            .map { activity.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("Мундарижа", "Улашиш", "Бошқа дастурларимиз", "Биз ҳақимизда"), labels)
    }
}
