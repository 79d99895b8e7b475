// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2 (not served at a fitting version).
package androidx.room;

/**
 * Thrown by a Single query that finds no row.
 */
public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
