// Bridges androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo (activity).
package app.pickers;

import androidx.activity.result.contract.ActivityResultContracts;

public final class PickerMediaType {
    private PickerMediaType() {
    }

    public static final ActivityResultContracts.PickVisualMedia.VisualMediaType INSTANCE =
            ActivityResultContracts.PickVisualMedia.ImageAndVideo.INSTANCE;
}
