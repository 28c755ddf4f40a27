package com.evdalin.hovka.host

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.di.SingletonCImpl
import com.evdalin.hovka.R
import com.evdalin.hovka.ui.MainActivity
import kotlinx.coroutines.flow.first

/** R4's helpers: the dashboard through the lock screen, the app's own singletons, a folder opened from the list. */
object R4 {
    fun graph(): SingletonCImpl = Launch.graph()

    /** Like waitFor, but the main looper's clock moves on too (the app's delays on the main thread run). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    fun <T : View> find(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type)?.let { return it }
        return null
    }

    fun typePin(activity: MainActivity, pin: String) = Launch.enterPinOnLockScreen(activity, pin)

    fun shownName(activity: MainActivity) = Launch.shown(activity)?.takeIf { it.view != null }?.javaClass?.simpleName

    /** A set PIN, a new start, the PIN typed: the dashboard. */
    fun unlocked(pin: String = "1234"): MainActivity = Launch.unlocked(pin)

    /** Lays out the shown screen so RecyclerViews bind their rows. */
    fun layout(activity: MainActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        Launch.idle()
    }

    /** Taps the dashboard row showing [name]. */
    fun openFolder(activity: MainActivity, name: String) {
        waitFor {
            layout(activity)
            Launch.findText(Launch.shown(activity)!!.requireView(), name) != null
        }
        var v: View? = Launch.findText(Launch.shown(activity)!!.requireView(), name)
        while (v != null && (v.parent as? View) !is RecyclerView) v = v.parent as? View
        v!!.performClick()
        waitFor { shownName(activity) == "FolderFilesFragment" }
    }
}

/** Rows written through the app's own repositories and DAOs from the Hilt graph. */
object R4Rows {
    val folders get() = R4.graph().syncRepositoryProvider.get() as app.media2.FolderRepository
    val notes get() = R4.graph().preferenceRepositoryProvider.get() as app.media2.NoteRepository
    val fileDao get() = R4.graph().appDaoProvider.get() as app.files.db.FileDao

    fun folder(name: String, parent: java.util.UUID? = null): java.util.UUID = kotlinx.coroutines.runBlocking {
        folders.createSession(name, parent, app.vault.entity.FolderIcon.ALIEN)
        (if (parent == null) folders.getFolders() else folders.folderDao.observe(parent).first()).first { it.name == name }.uid
    }

    fun file(name: String, folder: java.util.UUID, type: app.vault.entity.FileType = app.vault.entity.FileType.OTHER): java.util.UUID = kotlinx.coroutines.runBlocking {
        val uid = java.util.UUID.randomUUID()
        fileDao.insert(app.vault.entity.FileEntity(uid, name, uid.toString(), null, type, "text/plain", "txt", 3L, folder, System.currentTimeMillis(), null, 0, false, null))
        uid
    }

    fun note(title: String, content: String, folder: java.util.UUID) = kotlinx.coroutines.runBlocking { notes.createNote(title, content, folder).uid }
}

/** The folder screen as a user sees it. */
object R4Folder {
    fun fragment(activity: MainActivity) = Launch.shown(activity) as com.evdalin.hovka.ui.main.folder.FolderFilesFragment
    fun binding(activity: MainActivity) = fragment(activity).binding!!
    fun list(activity: MainActivity) = binding(activity).recyclerView

    /** The names of the rows on screen, top to bottom. */
    fun rowNames(activity: MainActivity): List<String> {
        R4.layout(activity)
        val rv = list(activity)
        return (0 until rv.childCount).mapNotNull { i -> texts(rv.getChildAt(i)).firstOrNull() }
    }

    fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is android.widget.TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The row (a direct child of the list) showing [name]. */
    fun row(activity: MainActivity, name: String): View {
        R4.waitFor { R4.layout(activity); Launch.findText(list(activity), name) != null }
        var v: View = Launch.findText(list(activity), name)!!
        while (v.parent !== list(activity)) v = v.parent as View
        return v
    }

    /** Waits until the rows on screen are exactly [names], in this order (each row shows its name). */
    fun waitRows(activity: MainActivity, vararg names: String) = R4.waitFor {
        R4.layout(activity)
        val rv = list(activity)
        rv.childCount == names.size && names.indices.all { names[it] in texts(rv.getChildAt(it)) }
    }
}

/** Sheets and dialogs the folder screen shows over itself. */
object R4Sheets {
    fun sheet(activity: MainActivity, tag: String): androidx.fragment.app.DialogFragment? {
        val shown = Launch.shown(activity) ?: return null
        return (shown.childFragmentManager.findFragmentByTag(tag) ?: shown.parentFragmentManager.findFragmentByTag(tag))
            as? androidx.fragment.app.DialogFragment
    }

    fun waitSheet(activity: MainActivity, tag: String): View {
        R4.waitFor { sheet(activity, tag)?.view != null }
        return sheet(activity, tag)!!.requireView()
    }

    fun back(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed()
        Launch.idle()
    }
}

/** Stored (encrypted) files, row menus and dialogs. */
object R4Items {
    val store get() = R4.graph().dataStoreProvider.get() as app.filecopy.SecureFileStore

    /** A file row whose content is stored encrypted as the import stores it. */
    fun storedFile(name: String, ext: String, mime: String, type: app.vault.entity.FileType, content: ByteArray, folder: java.util.UUID): java.util.UUID = kotlinx.coroutines.runBlocking {
        val uid = java.util.UUID.randomUUID()
        val storage = java.util.UUID.randomUUID().toString()
        store.encryptionHelper.encryptedFile(java.io.File(store.storageDir, storage)).openFileOutput().use { it.write(content) }
        R4Rows.fileDao.insert(app.vault.entity.FileEntity(uid, name, storage, null, type, mime, ext, content.size.toLong(), folder, System.currentTimeMillis(), null, 0, false, null))
        uid
    }

    fun fileRow(uid: java.util.UUID) = kotlinx.coroutines.runBlocking { R4Rows.fileDao.getFile(uid) }

    /** Opens the row's options menu (its button) and picks [itemId]. */
    fun rowMenu(activity: MainActivity, name: String, itemId: Int) {
        val row = R4Folder.row(activity, name)
        val button = R4.find(row, com.google.android.material.button.MaterialButton::class.java)!!
        button.performClick()
        Launch.idle()
        pickLatestPopup(itemId)
    }

    fun pickLatestPopup(itemId: Int) {
        val popup = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()!!
        val item = popup.menu.findItem(itemId)!!
        check(item.isVisible) { "menu item hidden" }
        org.robolectric.Shadows.shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        Launch.idle()
    }

    fun latestDialog(): androidx.appcompat.app.AlertDialog? =
        org.robolectric.shadows.ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog

    /** Waits for a new dialog (not [before]) and returns it. */
    fun waitDialog(before: android.app.Dialog?): androidx.appcompat.app.AlertDialog {
        R4.waitFor { latestDialog().let { it != null && it !== before && it.isShowing } }
        return latestDialog()!!
    }

    /** Taps the item showing [text] in a list dialog. */
    fun pickItem(dialog: androidx.appcompat.app.AlertDialog, text: String) {
        val list = dialog.listView
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        Launch.idle()
    }
}
