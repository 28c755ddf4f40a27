package com.evdalin.hovka.media

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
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
        val bmp = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val jpeg = ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
        FakeMediaStore.install()
        val activity = R5.unlock()
        val folderId = R5.newFolder("Pics")
        val row = R5.importPhoto(FakeMediaStore.Item(7, false, "red.jpg", jpeg), folderId)

        val nav = Launch.navHost(activity).navController
        nav.navigate(R.id.show_folder_files, Bundle().apply { putSerializable("folderId", folderId) })
        Launch.idle()
        nav.navigate(R.id.show_image_details_fragment, Bundle().apply { putSerializable("fileId", row.uid) })
        Launch.waitFor { Launch.shown(activity) is ImageDetailsFragment }
        val root = Launch.shown(activity)!!.requireView()
        val image = root.findViewById<ImageView>(2131362175)
        Launch.waitFor { image.visibility == View.VISIBLE && image.drawable is BitmapDrawable }
        val shown = (image.drawable as BitmapDrawable).bitmap
        assertEquals(40 to 20, shown.width to shown.height)
        val px = shown.getPixel(20, 10) // JPEG: near red
        assertTrue(Color.red(px) > 200 && Color.green(px) < 40 && Color.blue(px) < 40)

        root.findViewById<View>(2131362416).performClick() // rotate
        Launch.waitFor { ((image.drawable as BitmapDrawable).bitmap).width == 20 }
        assertEquals(40, (image.drawable as BitmapDrawable).bitmap.height)
        val saved = runBlocking { R5.files().fileDao.findFileByUid(row.uid) }
        assertEquals(6, saved.mediaOrientation) // EXIF "rotate 90"
        assertEquals(row.storageName, saved.storageName)

        root.findViewById<View>(2131362288).performClick() // back
        Launch.waitFor { Launch.destination(activity) == R.id.folderFilesFragment }
    }
}
