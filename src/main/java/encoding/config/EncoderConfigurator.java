/*
 * Declares a single hook that registers encoders on a given registry.
 */
package encoding.config;

import androidx.annotation.NonNull;

public interface EncoderConfigurator {
    void configure(@NonNull EncoderRegistry<?> registry);
}
