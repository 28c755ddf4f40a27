/*
 * Checks that video playback reads the encrypted file through a decrypting source. A generated WAV
 * of 4000 samples is imported as clip.mp4; the file on disk must differ from the plain bytes yet
 * decrypt back to them. The folder row is then opened in list mode. VideoDetailsFragment's player
 * must expose one audio track whose format matches the WAV header, which can only be parsed once
 * the bytes are decrypted.
 */
package com.evdalin.hovka.media

import android.net.Uri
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
        val activity = Launch.unlocked()
        val folderId = Launch.newFolder("Clips")
        val row = Launch.importMedia(FakeMediaStore.Item(9, true, "clip.mp4", media, 500), folderId)
        val stored = File(Launch.files().storageHelper.storageDir, row.storageName)
        assertFalse(stored.readBytes().contentEquals(media))
        assertArrayEquals(media, Launch.decryptVideo(stored))

        // the folder's row, in the list mode (a video tile in the grid shows just the picture)
        Launch.openFolder(activity, "Clips")
        Launch.folderBinding(activity).viewModeButton.performClick()
        Launch.folderRow(activity, row.displayName).performClick()
        Launch.waitFor { Launch.shown(activity) is VideoDetailsFragment && Launch.shown(activity)?.view != null }
        val player = (Launch.shown(activity) as VideoDetailsFragment).player!!
        // Track discovery runs asynchronously, so the wait allows 15 seconds and also stops on a
        // player error, in which case the single() below fails instead of hanging.
        Launch.waitFor(15_000) { !player.currentTracks.isEmpty || player.playerError != null }
        val group = player.currentTracks.groups.single()
        assertEquals(C.TRACK_TYPE_AUDIO, group.type)
        assertEquals(MimeTypes.AUDIO_RAW, group.getTrackFormat(0).sampleMimeType)
        // 8000 Hz is the rate written into the generated header.
        assertEquals(8000, group.getTrackFormat(0).sampleRate)
        // The media item points at the stored encrypted file itself, not at a decrypted copy.
        assertEquals(Uri.fromFile(stored), player.currentMediaItem!!.localConfiguration!!.uri)
        assertEquals(true, player.playWhenReady)
    }

    /** A small PCM WAV: an 8 kHz mono 16-bit header and [samples] samples. */
    private fun wav(samples: Int): ByteArray {
        // 16-bit mono takes two bytes per sample: 4000 samples give 8000 data bytes and, with the
        // 44-byte header, an 8044-byte buffer.
        val data = samples * 2
        val b = java.nio.ByteBuffer.allocate(44 + data).order(java.nio.ByteOrder.LITTLE_ENDIAN)
        // The RIFF size counts everything after its own 8 bytes: 36 header bytes plus the data.
        b.put("RIFF".toByteArray()).putInt(36 + data).put("WAVE".toByteArray())
        // Format chunk: size 16, PCM (1), one channel, 8000 Hz, byte rate 16000 (8000 × 2), block
        // align 2, 16 bits per sample.
        b.put("fmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000).putShort(2).putShort(16)
        b.put("data".toByteArray()).putInt(data)
        // A sawtooth (i * 37) % 2000 keeps every value in 0..1999, which fits a Short.
        for (i in 0 until samples) b.putShort(((i * 37) % 2000).toShort())
        return b.array()
    }
}
