/*
 * Writes objects as JSON through android.util.JsonWriter. It acts both as the context that object
 * encoders add named fields to and as the one value encoders write a single value to. encodeValue
 * picks the form by runtime type: null, numbers, arrays, collections and maps are built in, then
 * come the registered object encoder, the value encoder, the enum name and finally the fallback
 * encoder. A nested call returns a child context that shares the same JsonWriter. The parent keeps
 * at most one open child, and checkActive closes it and marks it dead the next time the parent is
 * written to.
 */
package app.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Shared by a root context and all its nested children, so output order is the order of calls
     * across them.
     */
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;
    /**
     * Set false when the parent closes this context, after which every checked write throws
     * IllegalStateException.
     */
    public boolean active = true;
    /**
     * The open nested context, or null. Only one exists at a time, because the checkActive run
     * before nesting or writing closes the previous one.
     */
    public JsonValueWriter child;

    public JsonValueWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, EntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);

        // The maps are kept by reference, so encoders registered on them later are also seen.
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonValueWriter(JsonValueWriter parent) {
        // A child starts active with no child of its own and takes every setting of its parent.
        this.jsonWriter = parent.jsonWriter;
        this.objectEncoders = parent.objectEncoders;
        this.valueEncoders = parent.valueEncoders;
        this.fallbackEncoder = parent.fallbackEncoder;
        this.ignoreNullValues = parent.ignoreNullValues;
    }


    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldKey, Object obj) throws IOException {
        // Goes through encodeField, so a null object is dropped or written as null according to
        // ignoreNullValues.
        return encodeField(obj, fieldKey.getName());
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldKey, int value) throws IOException {
        String name = fieldKey.getName();
        // Checking before the name closes any open nested object, so the field is written into
        // this object rather than into the child.
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldKey, long value) throws IOException {
        String name = fieldKey.getName();
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldKey, boolean value) throws IOException {
        String name = fieldKey.getName();
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(name);
        checkActive();
        jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        checkActive();
        this.jsonWriter.value(str);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, Object obj) throws IOException {
        return encodeField(obj, name);
    }

    @Override
    public final ObjectEncoderContext add(String name, double value) throws IOException {
        checkActive();
        // Every double field ends here, including floats widened by the descriptor overloads.
        this.jsonWriter.name(name).value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(String name, int value) throws IOException {
        // The named int, long and boolean forms wrap the name in a descriptor and reuse those
        // overloads.
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, long value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(String name, boolean value) throws IOException {
        return add(FieldDescriptor.of(name), value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldKey, float value) throws IOException {
        // Floats are widened, so 0.1f becomes the double 0.10000000149011612.
        return add(fieldKey.getName(), (double) value);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldKey, double value) throws IOException {
        return add(fieldKey.getName(), value);
    }

    // Writes an object's fields into the object being written, without a name or braces of its own.
    @Override
    public final ObjectEncoderContext inline(Object obj) throws IOException {
        // Only the object encoder map is consulted, by exact class. A class with just a value
        // encoder, or with none, goes to the fallback, and a null obj throws NullPointerException
        // at getClass.
        ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
        (objectEncoder != null ? objectEncoder : this.fallbackEncoder).encode(obj, this);
        return this;
    }

    // The nested object stays open until this context is written to again.
    @Override
    public final ObjectEncoderContext nested(String name) throws IOException {
        checkActive();
        // The name is written and the object opened here; the matching endObject comes from
        // checkActive on this parent, not from the child.
        this.jsonWriter.name(name).beginObject();
        this.child = new JsonValueWriter(this);
        // The returned child writes into the same stream until this context is used again.
        return this.child;
    }

    @Override
    public final ObjectEncoderContext nested(FieldDescriptor fieldKey) throws IOException {
        return nested(fieldKey.getName());
    }

    @Override
    public final ValueEncoderContext add(float value) throws IOException {
        return add((double) value);
    }

    @Override
    public final ValueEncoderContext add(double value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(int value) throws IOException {
        // Ints widen to long and take the long path.
        return add((long) value);
    }

    @Override
    public final ValueEncoderContext add(long value) throws IOException {
        checkActive();
        this.jsonWriter.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(byte[] bytes) throws IOException {
        // Bytes go through encodeValue and come out as one Base64 string, not as an array.
        return encodeValue(bytes);
    }

    // With ignoreNullValues set, null fields are left out instead of written as null.
    public final JsonValueWriter encodeField(Object obj, String str) throws IOException {
        JsonValueWriter encodeValue;
        if (this.ignoreNullValues) {
            if (obj == null) {
                // Returns without writing even the name, so the field is absent from the output.
                return this;
            }
            checkActive();
            this.jsonWriter.name(str);
            // The value is written directly after the name, since the check above already closed
            // any open child.
            return encodeValue(obj);
        }
        checkActive();
        JsonWriter jsonWriter = this.jsonWriter;
        jsonWriter.name(str);
        if (obj == null) {
            encodeValue = this;
            // Here null is kept as an explicit JSON null after the name.
            jsonWriter.nullValue();
        } else {
            encodeValue = encodeValue(obj);
        }
        return encodeValue;
    }

    /**
     * Writes one value in the form chosen by the order of these checks. Built-in types are tested
     * first, so an encoder registered for a Number, array, Collection or Map class is never used
     * here. Encoder lookups use the exact runtime class, so a subclass does not match an encoder
     * registered for its parent.
     */
    public final JsonValueWriter encodeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.jsonWriter;
        if (obj == null) {
            jsonWriter.nullValue();
        } else if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
        } else if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkActive();
                // Flag 2 is Base64.NO_WRAP, so no line breaks are added; for example, bytes {1, 2,
                // 3} become "AQID".
                jsonWriter.value(Base64.encodeToString(bytes, 2));
            } else {
                jsonWriter.beginArray();
                // Primitive arrays are written element by element. Object arrays recurse through
                // encodeValue, so a null element becomes null.
                if (obj instanceof int[]) {
                    for (int item : (int[]) obj) {
                        jsonWriter.value(item);
                    }
                } else {
                    if (obj instanceof long[]) {
                        for (long item : (long[]) obj) {
                            checkActive();
                            jsonWriter.value(item);
                        }
                    } else if (obj instanceof double[]) {
                        for (double value : (double[]) obj) {
                            jsonWriter.value(value);
                        }
                    } else if (obj instanceof boolean[]) {
                        for (boolean item : (boolean[]) obj) {
                            jsonWriter.value(item);
                        }
                    } else if (obj instanceof Number[]) {
                        for (Number number : (Number[]) obj) {
                            encodeValue(number);
                        }
                    } else {
                        // Each element recurses, so an array of registered objects becomes an
                        // array of JSON objects.
                        for (Object element : (Object[]) obj) {
                            encodeValue(element);
                        }
                    }
                }
                jsonWriter.endArray();
            }
        } else if (obj instanceof Collection) {
            jsonWriter.beginArray();
            for (Object element : (Collection) obj) {
                // Collections are written as arrays in iteration order.
                encodeValue(element);
            }
            jsonWriter.endArray();
        } else if (obj instanceof Map) {
            jsonWriter.beginObject();
            // Map entries become fields through encodeField, so ignoreNullValues also drops
            // entries whose value is null.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                Object key = entry.getKey();
                try {
                    encodeField(entry.getValue(), (String) key);
                } catch (ClassCastException e) {
                    // A key that is not a String fails its cast and is reported as an
                    // EncodingException naming the key and its class.
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            jsonWriter.endObject();
        } else {
            Class<?> cls = obj.getClass();
            ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
            if (objectEncoder != null) {
                jsonWriter.beginObject();
                // The encoder adds named fields inside the braces opened here.
                objectEncoder.encode(obj, this);
                // Closing any child the encoder left open comes first, which keeps this endObject
                // matched to the beginObject above.
                checkActive();
                jsonWriter.endObject();
            } else {
                Class<?> cls2 = obj.getClass();
                ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(cls2);
                if (valueEncoder != null) {
                    // Value encoders write a bare value with no braces; for example, the
                    // registry's String encoder writes a JSON string.
                    valueEncoder.encode(obj, this);
                } else if (obj instanceof Enum) {
                    // Enums without an encoder are written as their constant name, so a constant
                    // RED becomes "RED".
                    add(((Enum) obj).name());
                } else {
                    jsonWriter.beginObject();
                    // The fallback gets the same braces as an object encoder, and the registry's
                    // fallback throws as soon as it is called.
                    this.fallbackEncoder.encode(obj, this);
                    checkActive();
                    jsonWriter.endObject();
                }
            }
        }
        return this;
    }

    public final void checkActive() throws IOException {
        // Once the parent has closed this context it can no longer write, even while it is still
        // referenced.
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
        // Writing to a parent closes its open nested object, and the nested context with it.
        if (this.child != null) {
            // The child closes its own child first, so deeper objects end before this one. For
            // example, after root.nested("a").nested("b"), a write on root ends b, then a.
            this.child.checkActive();
            this.child.active = false;
            this.child = null;
            this.jsonWriter.endObject();
        }
    }
}
