/*
 * Encodes objects in one of two ways, fixed by the mode given at construction. Mode 0, used as the
 * registry's fallback, fails with the class name of the value. Mode 1 writes a Map.Entry through
 * an ObjectEncoderContext under ProtoWriter's map key and map value field descriptors.
 */
package app.encoding;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import proto.ProtoWriter;

public final class EntryEncoder implements ObjectEncoder {
    public final int mode;

    // Mode 1 writes a map entry as its key and value fields; every other mode has no encoder and fails.
    @Override
    public final void encode(Object value, Object target) throws IOException {
        switch (mode) {
            case 0:
                // getCanonicalName returns null for anonymous or local classes, which then appears
                // as "null" in the message.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                // The casts throw ClassCastException when the value is not a Map.Entry or the
                // target is not an ObjectEncoderContext.
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext context = (ObjectEncoderContext) target;
                Charset charset = ProtoWriter.UTF_8;
                // The key is added before the value, and each goes through the context's object
                // add, so nulls follow that context's rules.
                context.add(ProtoWriter.MAP_KEY, entry.getKey());
                context.add(ProtoWriter.MAP_VALUE, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }

    public EntryEncoder(int mode) {
        this.mode = mode;
    }
}
