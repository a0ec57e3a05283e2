package encoding.config;

import androidx.annotation.o0_2;

public interface EncoderConfigurator {
    /**
     * Implementations add their encoders to the given registry.
     */
    void configure(@o0_2 EncoderRegistry<?> registry);
}
