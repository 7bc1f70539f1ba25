package database;

/**
 * RoomDatabase under another name; assertNotSuspended = assertNotSuspendingTransaction.
 */
public abstract class BaseDatabase extends y1.b0_2 {

    public final void assertNotSuspended() {
        assertNotSuspendingTransaction();
    }
}
