package iteration;

import kotlin.collections.AbstractIterator;

/** kotlin.collections.AbstractIterator under the name the code uses. */
public abstract class BaseIterator<T> extends AbstractIterator<T> {
}
