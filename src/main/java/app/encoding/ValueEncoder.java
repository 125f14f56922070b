/*
 * Writes a single String or Boolean into a ValueEncoderContext, the kind picked by the mode fixed
 * at construction. The registry builds mode 0 for String and mode 1 for Boolean.
 */
package app.encoding;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements com.google.firebase.encoders.ValueEncoder {
    public final int mode;

    // Mode 0 writes strings, any other mode writes booleans.
    @Override
    public final void encode(Object value, Object target) throws IOException {
        switch (mode) {
            // A non-String value throws ClassCastException at the cast, while null passes through
            // to add(String).
            case 0:
                ((ValueEncoderContext) target).add((String) value);
                return;
            // Here the Boolean is unboxed, so a null value throws NullPointerException.
            default:
                ((ValueEncoderContext) target).add((Boolean) value);
        }
    }

    public ValueEncoder(int mode) {
        this.mode = mode;
    }
}
