/*
 * Paged response base whose over flag tells callers the last page has arrived.
 */
package unnamed;

/**
 * Common part of paged data: over is true when no further page exists.
 */
public class BaseRec {

    private boolean over;

    public boolean isOver() {
        return over;
    }
}
