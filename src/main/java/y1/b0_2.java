package y1;

/**
 * RoomDatabase under its R8 name (members: see app.db.coroutines.b0_2).
 */
public abstract class b0_2 extends app.db.coroutines.b0_2 {
}
