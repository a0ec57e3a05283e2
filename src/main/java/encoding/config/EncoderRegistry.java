package encoding.config;

import androidx.annotation.o0_2;

import com.google.firebase.encoders.d_2;
import com.google.firebase.encoders.f_2;

/**
 * Self-typed T lets register calls return the concrete registry and be chained.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {
    @o0_2
    <U> T register(@o0_2 Class<U> cls, @o0_2 d_2<? super U> encoder);

    @o0_2
    <U> T register(@o0_2 Class<U> cls, @o0_2 f_2<? super U> encoder);
}
