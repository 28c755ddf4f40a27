package com.evdalin.hovka.host

import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.DataStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.media3.datasource.AesCipherDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.FileDataSource
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.SingletonCImpl
import app.filecopy.AppSettings
import app.filecopy.MediaFile
import app.filecopy.UserSecSettings
import app.media2.FolderRepository
import app.media2.MediaFileManager
import app.media2.NoteRepository
import app.media2.copyFile
import app.media2.copyVideo
import app.security.SetStandardPinAction
import app.vault.entity.FileEntity
import app.vault.entity.FileType
import app.vault.entity.FolderIcon
import com.evdalin.hovka.R
import com.evdalin.hovka.data.AppDatabase
import com.evdalin.hovka.media.FakeMediaStore
import com.evdalin.hovka.ui.MainActivity
import com.evdalin.hovka.ui.main.file.FilePickerFragment
import com.evdalin.hovka.ui.main.folder.FolderFilesFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.UUID

/** Starts the app as the launcher does (manifest application, launcher activity) and reads what it shows. */
object Launch {
    fun start(): ActivityController<MainActivity> {
        HostKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        idle()
        return controller
    }

    /** Onboarding marked done and a standard PIN stored through the app's own stores; then a new start, once the lock screen shows. */
    @Suppress("UNCHECKED_CAST")
    fun startLocked(pin: String): ActivityController<MainActivity> {
        val first = start()
        val vm = first.get().viewModel
        runBlocking {
            (vm.appSettings as DataStore<AppSettings>).updateData { AppSettings.copy(it, true, false, 0L, false, 0, 0b11110) }
            SetStandardPinAction(vm.securitySettings, pin).invoke()
        }
        first.pause().stop().destroy()
        val controller = start()
        waitFor { destination(controller.get()) == R.id.protectionFragment && shown(controller.get())?.view != null }
        return controller
    }

    /** The app's singleton component (its providers hand out the app's own databases and repositories). */
    fun graph(): app.di.SingletonCImpl =
        (RuntimeEnvironment.getApplication() as com.evdalin.hovka.HovkaApplication).generatedComponent() as app.di.SingletonCImpl

    /** Runs the main looper until [done] holds (background work runs on real threads meanwhile). */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(10)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun destination(activity: FragmentActivity): Int? = navHost(activity).navController.currentDestination?.id

    fun shown(activity: FragmentActivity): Fragment? = navHost(activity).childFragmentManager.primaryNavigationFragment

    /** Types [pin] on the shown screen's keypad (PinBoardView) and submits it. */
    fun enterPin(activity: FragmentActivity, pin: String) {
        val root = shown(activity)!!.requireView()
        for (digit in pin) {
            root.findViewById<View>(activity.resources.getIdentifier("pin_key_$digit", "id", activity.packageName)).performClick()
        }
        root.findViewById<View>(R.id.pin_submit_button).performClick()
        idle()
    }

    /** A set PIN, a new start, the PIN typed on the lock screen: the dashboard. */
    fun unlocked(pin: String = "1234"): MainActivity {
        val activity = startLocked(pin).get()
        enterPin(activity, pin)
        waitFor { shown(activity)?.javaClass?.simpleName == "DashboardFragment" && shown(activity)?.view != null }
        return activity
    }

    /** The visible view showing exactly [text], or null. */
    fun findText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The first view of [type] in [root]'s tree, or null. */
    fun <T : View> findByType(root: View, type: Class<T>): T? {
        if (type.isInstance(root)) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) findByType(root.getChildAt(i), type)?.let { return it }
        return null
    }

    /** Like [waitFor], but the main looper's clock moves on too (the app's delays on the main thread run). */
    fun waitWithClock(done: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /** The app's own storage.db (the singleton component's database). */
    fun db(): AppDatabase = graph().appDatabaseProvider.get() as AppDatabase

    /** Rows of [sql] on the app's database, each row's columns as strings. */
    fun rows(sql: String, vararg args: Any?): List<List<String?>> = db().openHelper.readableDatabase.query(sql, args).use { c ->
        List(c.count) { c.moveToPosition(it); (0 until c.columnCount).map { i -> c.getString(i) } }
    }

    /** The view [id] of the shown screen. */
    fun view(activity: FragmentActivity, id: Int): View =
        shown(activity)!!.requireView().findViewById(id) ?: throw AssertionError("no view ${activity.resources.getResourceName(id)}")

    /** Clicks [id] on the shown screen and waits for [destination] to show. */
    fun tapTo(activity: FragmentActivity, id: Int, destination: Int) {
        view(activity, id).performClick()
        waitFor { destination(activity) == destination && shown(activity)?.view != null }
    }

    /** Types [text] into the TextInputLayout [id] of [root]. */
    fun type(root: View, id: Int, text: String) {
        root.findViewById<TextInputLayout>(id).editText!!.setText(text)
        idle()
    }

    /** The security settings as stored, read through the app's own store. */
    fun secSettings(activity: MainActivity): UserSecSettings = runBlocking { activity.viewModel.securitySettings.dataStore.data.first() }

    /** Dashboard, then its settings button: the menu. */
    fun openMenu(pin: String = "1234"): MainActivity = unlocked(pin).also { tapTo(it, R.id.settings_button, R.id.menuFragment) }

    /** Dashboard → menu → security settings. */
    fun openSecuritySettings(pin: String = "1234"): MainActivity =
        openMenu(pin).also { tapTo(it, R.id.security_settings_button, R.id.securitySettingsFragment) }

    /** The shopping lists, opened over the unlocked vault by their destination (the start screen only behind premium). */
    fun openShoppingLists(): MainActivity = unlocked().also {
        navHost(it).navController.navigate(R.id.shoppingListsFragment)
        waitFor { destination(it) == R.id.shoppingListsFragment && shown(it)?.view != null }
    }

    /** A new shopping list through the lists screen's add button and name sheet. */
    fun newShoppingList(activity: MainActivity, name: String) {
        view(activity, R.id.addListButton).performClick()
        val sheet = sheet(activity, "CreateShoppingListBottomSheet")
        type(sheet, R.id.list_name_input, name)
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { findText(view(activity, R.id.shoppingLists), name) != null }
    }

    /** The sheet the shown screen shows under [tag], once its view is there. */
    fun sheet(activity: FragmentActivity, tag: String): View {
        waitFor { shown(activity)?.childFragmentManager?.findFragmentByTag(tag)?.view != null }
        return shown(activity)!!.childFragmentManager.findFragmentByTag(tag)!!.requireView()
    }

    /** The dialog shown last (the app's AlertDialogs), or null. */
    fun latestDialog(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    /** Waits for a new dialog (not [before]) and returns it. */
    fun waitNewDialog(before: Dialog?): AlertDialog {
        waitFor { latestDialog().let { it != null && it !== before && it.isShowing } }
        return latestDialog()!!
    }

    /** The dialog shown last, clicked on its [which] button. */
    fun clickDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
        latestDialog()!!.getButton(which).performClick()
        idle()
    }

    /** Taps the item showing [text] in a list dialog. */
    fun pickListItem(dialog: AlertDialog, text: String) {
        val list = dialog.listView
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == text }
        list.performItemClick(list.adapter.getView(index, null, list), index, list.adapter.getItemId(index))
        idle()
    }

    /** Picks [itemId] in the popup menu shown last. */
    fun pickPopupItem(itemId: Int) {
        val popup = ShadowPopupMenu.getLatestPopupMenu()!!
        val item = popup.menu.findItem(itemId)!!
        check(item.isVisible) { "menu item hidden" }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        idle()
    }

    /** The shown screen's name, once its view is there. */
    fun shownName(activity: FragmentActivity) = shown(activity)?.takeIf { it.view != null }?.javaClass?.simpleName

    /** Lays out the window so RecyclerViews bind their rows. */
    fun layout(activity: FragmentActivity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        idle()
    }

    /** Taps the dashboard row showing [name]: the folder screen. */
    fun openFolder(activity: FragmentActivity, name: String) {
        waitFor { layout(activity); findText(shown(activity)!!.requireView(), name) != null }
        var v: View? = findText(shown(activity)!!.requireView(), name)
        while (v != null && (v.parent as? View) !is RecyclerView) v = v.parent as? View
        v!!.performClick()
        waitFor { shownName(activity) == "FolderFilesFragment" && folderScreen(activity).getViewModel().folderInfo.value != null }
    }

    fun folderScreen(activity: FragmentActivity) = shown(activity) as FolderFilesFragment
    fun folderBinding(activity: FragmentActivity) = folderScreen(activity).binding!!

    private fun texts(v: View): List<String> = when {
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The folder screen's row (a direct child of its list) showing [name]. */
    fun folderRow(activity: FragmentActivity, name: String): View {
        val list = folderBinding(activity).recyclerView
        waitWithClock { layout(activity); findText(list, name) != null }
        var v: View = findText(list, name)!!
        while (v.parent !== list) v = v.parent as View
        return v
    }

    /** Waits until the folder screen's rows are exactly [names], in this order (each row shows its name); the list's updates run on the moving clock. */
    fun waitFolderRows(activity: FragmentActivity, vararg names: String) = waitWithClock {
        layout(activity)
        val rv = folderBinding(activity).recyclerView
        rv.childCount == names.size && names.indices.all { names[it] in texts(rv.getChildAt(it)) }
    }

    /** Opens the folder row's options menu (its button) and picks [itemId]. */
    fun rowMenu(activity: FragmentActivity, name: String, itemId: Int) {
        findByType(folderRow(activity, name), MaterialButton::class.java)!!.performClick()
        idle()
        pickPopupItem(itemId)
    }

    // Rows written through the app's own repositories and DAOs from the Hilt graph.
    fun folders() = graph().syncRepositoryProvider.get() as FolderRepository
    fun notes() = graph().preferenceRepositoryProvider.get() as NoteRepository
    fun files() = graph().productRepositoryProvider.get() as MediaFileManager

    fun newFolder(name: String, parent: UUID? = null): UUID = runBlocking {
        folders().createSession(name, parent, FolderIcon.ALIEN)
        (if (parent == null) folders().getFolders() else folders().folderDao.observe(parent).first()).first { it.name == name }.uid
    }

    fun newNote(title: String, content: String, folder: UUID): UUID = runBlocking { notes().createNote(title, content, folder).uid }

    /** A file row whose content is stored encrypted as the import stores it. */
    fun storedFile(name: String, folder: UUID, content: ByteArray = ByteArray(3), ext: String = ".txt", mime: String = "text/plain", type: FileType = FileType.OTHER): UUID = runBlocking {
        val uid = UUID.randomUUID()
        val storage = UUID.randomUUID().toString()
        val store = files().storageHelper
        store.encryptionHelper.encryptedFile(File(store.storageDir, storage)).openFileOutput().use { it.write(content) }
        files().fileDao.insert(FileEntity(uid, name, storage, null, type, mime, ext, content.size.toLong(), folder, System.currentTimeMillis(), null, 0, false, null))
        uid
    }

    fun fileRow(uid: UUID): FileEntity = runBlocking { files().fileDao.getFile(uid) }

    /** Puts [item] in the gallery and imports it into [folderId] through the app's own copier (the video one for [video]) and file repository. */
    fun importMedia(item: FakeMediaStore.Item, folderId: UUID, video: Boolean = item.video): FileEntity = runBlocking {
        FakeMediaStore.items[item.id] = item
        var stored: MediaFile? = null
        val copy = if (video) files().videoStorageHelper.copyVideo(FakeMediaStore.uri(item)) else files().storageHelper.copyFile(FakeMediaStore.uri(item))
        copy.collect { if (it is MediaFile) stored = it }
        files().saveImported(stored!!, folderId)
    }

    /** Reads a stored video through media3's AesCipherDataSource keyed as the app's video storage keys it. */
    fun decryptVideo(file: File): ByteArray {
        val key = runBlocking { SingletonCImpl.createFileStorage(graph()).keySpecProvider.createAesKeySpec().encoded }
        val source = AesCipherDataSource(key, FileDataSource())
        source.open(DataSpec(Uri.fromFile(file)))
        val out = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (true) { val n = source.read(buf, 0, buf.size); if (n == -1) break; out.write(buf, 0, n) }
        source.close()
        return out.toByteArray()
    }

    /** Sets the app's all-files access (the system's app-op) to [mode]; external storage exists. */
    fun allFilesAccess(mode: Int) {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("sdcard")
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, mode)
    }

    /** From the dashboard into folder [name], then its add sheet's gallery media or device files row: the file picker. */
    fun openPicker(activity: MainActivity, name: String, mediaPicker: Boolean): FilePickerFragment {
        openFolder(activity, name)
        folderBinding(activity).addFileBtn.performClick()
        sheet(activity, "AddFileBottomSheet").findViewById<View>(if (mediaPicker) R.id.add_media_row else R.id.add_files_row).performClick()
        waitFor { shown(activity) is FilePickerFragment && shown(activity)?.view != null }
        return shown(activity) as FilePickerFragment
    }
}
