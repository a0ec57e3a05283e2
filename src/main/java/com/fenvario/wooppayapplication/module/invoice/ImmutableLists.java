package com.fenvario.wooppayapplication.module.invoice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/** Copies non-null elements into an unmodifiable list; a null element throws. */
public final class ImmutableLists {

  /**
   * Throws at the first null, before any list is returned; an empty array yields an empty list.
   */
  public static List toUnmodifiableList(Object[] source) {
    final ArrayList output = new ArrayList(source.length);
    for (Object o : source) {
      Objects.requireNonNull(o);
      output.add(o);
    }

    // The returned list is a read-only view over a private copy, so changing the source array
    // later does not alter it.
    return Collections.unmodifiableList(output);
  }
}
