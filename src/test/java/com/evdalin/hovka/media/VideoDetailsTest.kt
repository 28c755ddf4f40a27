package com.evdalin.hovka.media

import android.net.Uri
import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MimeTypes
import com.evdalin.hovka.R
import com.evdalin.hovka.host.Launch
import com.evdalin.hovka.ui.main.file.VideoDetailsFragment
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoDetailsTest {
    /** M3: the player is prepared on the stored (encrypted) file and its source reads the decrypted media (the track from its header). */
    @Test
    fun playsTheEncryptedVideoThroughTheDecryptingSource() {
        val media = wav(4000)
        FakeMediaStore.install()
        val activity = R5.unlock()
        val folderId = R5.newFolder("Clips")
        val row = R5.importVideo(FakeMediaStore.Item(9, true, "clip.mp4", media, 500), folderId)
        val stored = File(R5.files().storageHelper.storageDir, row.storageName)
        assertFalse(stored.readBytes().contentEquals(media))
        assertArrayEquals(media, R5.decryptVideo(stored))

        val nav = Launch.navHost(activity).navController
        nav.navigate(R.id.show_folder_files, Bundle().apply { putSerializable("folderId", folderId) })
        Launch.idle()
        nav.navigate(R.id.show_video_details_fragment, Bundle().apply { putSerializable("fileId", row.uid) })
        Launch.waitFor { Launch.shown(activity) is VideoDetailsFragment }
        val player = (Launch.shown(activity) as VideoDetailsFragment).player!!
        Launch.waitFor(15_000) { !player.currentTracks.isEmpty || player.playerError != null }
        val group = player.currentTracks.groups.single()
        assertEquals(C.TRACK_TYPE_AUDIO, group.type)
        assertEquals(MimeTypes.AUDIO_RAW, group.getTrackFormat(0).sampleMimeType)
        assertEquals(8000, group.getTrackFormat(0).sampleRate)
        assertEquals(Uri.fromFile(stored), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(true, player.playWhenReady)
    }
}
