// Bridges androidx.media3.common.util.Util.getAudioTrackChannelConfig (channel count -> channel mask).
package util;

import androidx.media3.common.util.Util;

public final class Progress {
    private Progress() {
    }

    public static int getChannelMask(int channelCount) {
        return Util.getAudioTrackChannelConfig(channelCount);
    }
}
