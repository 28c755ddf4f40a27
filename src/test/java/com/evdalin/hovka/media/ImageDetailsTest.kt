/*
 * Drives the photo viewer end to end under Robolectric with native graphics. A red 40×20 JPEG is
 * imported into a new folder through FakeMediaStore, and the folder is switched to list mode
 * before its row is opened. The test then checks the decrypted picture in ImageDetailsFragment's
 * image view, rotates it, reads the stored row back through the file DAO, and presses back. Each
 * step goes through Launch.waitFor because loading, decoding and navigation finish asynchronously.
 */
package com.evdalin.hovka.media

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.main.file.ImageDetailsFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageDetailsTest {
    /** M2: the viewer decrypts and shows the stored photo; rotate turns it and saves the orientation; back leaves. */
    @Test
    fun showsDecryptedPhotoRotatesAndGoesBack() {
        // A solid red bitmap whose width differs from its height, so a later quarter turn shows up
        // in the decoded size.
        val bmp = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val jpeg = ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        FakeMediaStore.install()
        val activity = Launch.unlocked()
        val folderId = Launch.newFolder("Pics")
        val row = Launch.importMedia(FakeMediaStore.Item(7, false, "red.jpg", jpeg), folderId)

        // the folder's row, in the list mode (a photo tile in the grid shows just the picture)
        Launch.openFolder(activity, "Pics")
        Launch.folderBinding(activity).viewModeButton.performClick()
        Launch.folderRow(activity, row.displayName).performClick()
        // Waiting for both the fragment type and its view keeps requireView below from throwing
        // while the screen change is still pending.
        Launch.waitFor { Launch.shown(activity) is ImageDetailsFragment && Launch.shown(activity)?.view != null }
        val root = Launch.shown(activity)!!.requireView()
        val image = root.findViewById<ImageView>(2131362175)
        Launch.waitFor { image.visibility == View.VISIBLE && image.drawable is BitmapDrawable }
        val shown = (image.drawable as BitmapDrawable).bitmap
        // The shown bitmap keeps the source size, 40 wide and 20 high, so nothing was scaled or
        // turned on load.
        assertEquals(40 to 20, shown.width to shown.height)
        // JPEG is lossy, so the centre pixel (20, 10) is checked against ranges rather than exact
        // red: red above 200, green and blue below 40.
        val px = shown.getPixel(20, 10) // JPEG: near red
        assertTrue(Color.red(px) > 200 && Color.green(px) < 40 && Color.blue(px) < 40)

        root.findViewById<View>(2131362416).performClick() // rotate
        // One quarter turn makes the 40×20 bitmap 20×40; the wait ends once the width reads 20.
        Launch.waitFor { ((image.drawable as BitmapDrawable).bitmap).width == 20 }
        assertEquals(40, (image.drawable as BitmapDrawable).bitmap.height)
        val saved = runBlocking { Launch.files().fileDao.findFileByUid(row.uid) }
        // The turn is persisted as the EXIF orientation value, and the row keeps the same
        // storageName.
        assertEquals(6, saved.mediaOrientation) // EXIF "rotate 90"
        assertEquals(row.storageName, saved.storageName)

        root.findViewById<View>(2131362288).performClick() // back
        Launch.waitFor { Launch.destination(activity) == R.id.folderFilesFragment }
    }
}
