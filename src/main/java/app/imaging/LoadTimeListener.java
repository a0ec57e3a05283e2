/*
 * One callback receiving the measured load time, in milliseconds.
 */
package app.imaging;

/** Told by ImageLoadTimingListener how long an image took from submit to the final image. */
public interface LoadTimeListener {
    void onLoadTime(long elapsedMs);
}
