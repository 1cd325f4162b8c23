/*
 * Read-only iterator over an integer progression that runs from a start value to a final element
 * by a fixed step.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker
{
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;
    
    public IntProgressionIterator(int next, final int finalElement, final int step) {
        this.step = step;
        this.finalElement = finalElement;
        boolean hasNext = true;
        // An empty progression starts with hasNext false and next set to finalElement. For
        // example, start 5, final 1, step 1 is empty, while start 1, final 5, step 2 yields 1, 3
        // and 5.
        if (step <= 0 ? next < finalElement : next > finalElement) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        if (!this.hasNext) {
            next = finalElement;
        }
        this.next = next;
    }
    
    @Override
    public boolean hasNext() {
        return this.hasNext;
    }
    
    @Override
    public Object next() {
        return nextInt();
    }
    
    public final int nextInt() {
        final int next = this.next;
        // Only equality with finalElement ends the iteration, so the steps must land on it
        // exactly. Once it has been returned, a further call reports no such element.
        if (next == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
                return next;
            }
            Errors.noSuchElement();
            return 0;
        }
        this.next = this.step + next;
        return next;
    }
    
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
