package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Returns the integers of the first iterator, then the strings of the second,
 * each wrapped in a {@link StringWrapper}.
 */
public final class ConcatIterator implements Iterator {
  public final Iterator first;
  public final Iterator second;

  public ConcatIterator(Iterator first, Iterator second) {
    this.first = first;
    this.second = second;
  }

  @Override
  public final boolean hasNext() {
    return first.hasNext() || second.hasNext();
  }

  @Override
  public final Object next() {
    if (first.hasNext()) {
      return new StringWrapper(((Integer) first.next()).toString());
    }
    if (second.hasNext()) {
      return new StringWrapper((String) second.next());
    }
    throw new NoSuchElementException();
  }
}
