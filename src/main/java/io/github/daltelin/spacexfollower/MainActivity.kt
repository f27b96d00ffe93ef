/*
 * Adds one options-menu entry whose item id is the launch pads destination id. When that entry is
 * selected, the same id goes to the navigation controller of the nav host fragment; other items
 * get the default handling.
 */
package io.github.daltelin.spacexfollower

import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment

class MainActivity : FragmentActivity(R.layout.activity_main) {

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.launch_pads_dest, Menu.NONE, R.string.launch_pads)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId != R.id.launch_pads_dest) return super.onOptionsItemSelected(item)
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.launch_pads_dest)
        return true
    }
}
