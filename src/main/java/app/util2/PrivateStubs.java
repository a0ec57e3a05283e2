/*
 * Two private static methods that always throw UnsupportedOperationException; being private, only
 * this class could call them.
 */
package app.util2;

public final class PrivateStubs {
  private static final void failPrivateCallOne(Object self) {
    throw new UnsupportedOperationException("This function can only be used privately");
  }

  private static final void failPrivateCallTwo(Object self) {
    throw new UnsupportedOperationException("This function can only be used privately");
  }
}
