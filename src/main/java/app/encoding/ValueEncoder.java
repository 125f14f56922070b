package app.encoding;

import encoder.PrimitiveContext;
import encoder.PrimitiveEncoder;

import java.io.IOException;

public final class ValueEncoder implements PrimitiveEncoder {
    public final int mode;

    // Mode 0 writes strings, any other mode writes booleans.
    @Override
    public final void encode(Object value, Object target) throws IOException {
        switch (mode) {
            case 0:
                ((PrimitiveContext) target).addString((String) value);
                return;
            // Any non-zero mode casts to Boolean, so a non-Boolean value throws ClassCastException
            // and a null value fails on unboxing.
            default:
                ((PrimitiveContext) target).addBooleanValue((Boolean) value);
        }
    }

    public ValueEncoder(int mode) {
        this.mode = mode;
    }
}
