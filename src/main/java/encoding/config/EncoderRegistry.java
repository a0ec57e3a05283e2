/*
 * Declares registration of object or value encoders per class; each call returns the self-typed
 * registry T so calls can be chained.
 */
package encoding.config;

import androidx.annotation.NonNull;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

public interface EncoderRegistry<T extends EncoderRegistry<T>> {
    @NonNull
    <U> T register(@NonNull Class<U> cls, @NonNull ObjectEncoder<? super U> encoder);

    @NonNull
    <U> T register(@NonNull Class<U> cls, @NonNull ValueEncoder<? super U> encoder);
}
