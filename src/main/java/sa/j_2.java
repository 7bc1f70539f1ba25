package sa;

import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.ArrayDeque;

/**
 * kotlin.collections.ArrayDeque under the name the decompiled code uses (the real class is final,
 * so this forwards the members used to one).
 */
public final class j_2<E> implements Iterable<E> {
    private final ArrayDeque<E> deque = new ArrayDeque<>();

    public void addFirst(E element) {
        deque.addFirst(element);
    }

    public void addLast(E element) {
        deque.addLast(element);
    }

    public boolean addAll(Collection<? extends E> elements) {
        return deque.addAll(elements);
    }

    public E removeFirst() {
        return deque.removeFirst();
    }

    public E removeLast() {
        return deque.removeLast();
    }

    public void clear() {
        deque.clear();
    }

    public boolean isEmpty() {
        return deque.isEmpty();
    }

    public int size() {
        return deque.size();
    }

    public E get(int index) {
        return deque.get(index);
    }

    @Override
    public Iterator<E> iterator() {
        return deque.iterator();
    }

    @Override
    public String toString() {
        return deque.toString();
    }
}
