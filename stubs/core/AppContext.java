// Bridges androidx.room.RoomDatabase (the base of the app's databases; see Y1.s_2, persistence.AppContext).
package core;

import androidx.room.RoomDatabase;

public abstract class AppContext extends RoomDatabase {
}
