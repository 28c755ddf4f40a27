// Shim: bridges androidx.room.RoomOpenHelper (the short name the code uses for it).
package openhelper;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public class SchemaOpenHelper extends RoomOpenHelper {
    public SchemaOpenHelper(DatabaseConfiguration configuration, RoomOpenHelper.Delegate delegate, String identityHash,
            String legacyHash) {
        super(configuration, delegate, identityHash, legacyHash);
    }
}
