package com.fenvario.wooppayapplication.module.invoice;

import java.util.List;

/** Creates an unmodifiable list holding one non-null element. */
public final class SingletonLists {
  /**
   * A null element makes requireNonNull throw a NullPointerException.
   */
  public static List singletonList(Object element) {
    return ImmutableLists.toUnmodifiableList(new Object[]{element});
  }
}
