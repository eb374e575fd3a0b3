package com.norletix.booknew

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Hosts the navigation graph; every screen is a fragment in res/xml/nav_graph.xml.
 */
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
