// Bridges androidx.room.RoomDatabase (the base of AppDatabase and ShoppingDatabase).
package persistence;

public abstract class AppContext extends Y1.s_2 {
}
