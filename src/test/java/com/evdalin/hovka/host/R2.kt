package com.evdalin.hovka.host

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evdalin.hovka.R
import com.evdalin.hovka.data.AppDatabase
import com.evdalin.hovka.ui.MainActivity

/** R2's helpers: reach the dashboard through the lock screen, as a user does. */
object R2 {
    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Types [pin] on the lock screen's keypad and submits it. */
    fun typePin(activity: MainActivity, pin: String) = Launch.enterPinOnLockScreen(activity, pin)

    /** A set PIN, a new start, the PIN typed: the dashboard. */
    fun unlocked(pin: String = "1234"): MainActivity = Launch.unlocked(pin)

    /** The app's own storage.db (the singleton component's database). */
    fun db(): AppDatabase = component().appDatabaseProvider.get() as AppDatabase

    /** The app's singleton component (its providers build the app's own repositories). */
    fun component() = Launch.graph()

    /** Rows of [sql] on the app's database, each row's columns as strings. */
    fun rows(sql: String): List<List<String?>> {
        val c = db().openHelper.readableDatabase.query(sql)
        val out = ArrayList<List<String?>>()
        c.use { while (it.moveToNext()) out += (0 until it.columnCount).map { i -> it.getString(i) } }
        return out
    }

    /** The shown fragment of [fm] (or of its children) whose tag is [tag]. */
    fun sheet(fm: FragmentManager, tag: String): Fragment? = fm.findFragmentByTag(tag)
}
