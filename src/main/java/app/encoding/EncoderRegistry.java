/*
 * Collects, per exact class, either an object encoder or a value encoder for the JSON writer, with
 * a fallback for classes that have neither. Each registerEncoder call stores the class in one map
 * and removes it from the other, so the latest registration for a class wins. The constructor
 * preloads value encoders for String, Boolean and Date.
 */
package app.encoding;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.Date;
import java.util.HashMap;

public final class EncoderRegistry implements EncoderConfig {

    /**
     * Mode 0 throws "Couldn't find encoder" for whatever it is given.
     */
    public static final EntryEncoder FALLBACK_ENCODER = new EntryEncoder(0);

    public static final ValueEncoder STRING_ENCODER = new ValueEncoder(0);

    public static final ValueEncoder BOOLEAN_ENCODER = new ValueEncoder(1);

    public static final DateEncoder DATE_ENCODER = new DateEncoder();

    /**
     * Object encoders write fields inside braces, while value encoders write a single bare value.
     */
    public final HashMap objectEncoders;

    public final HashMap valueEncoders;

    public final EntryEncoder fallbackEncoder;

    public boolean ignoreNullValues;


    public EncoderRegistry() {
        objectEncoders = new HashMap();
        valueEncoders = new HashMap();

        fallbackEncoder = FALLBACK_ENCODER;
        ignoreNullValues = false;


        valueEncoders.put(String.class, STRING_ENCODER);
        // The removals keep the one-map-per-class rule even for these defaults.
        objectEncoders.remove(String.class);
        valueEncoders.put(Boolean.class, BOOLEAN_ENCODER);
        objectEncoders.remove(Boolean.class);
        valueEncoders.put(Date.class, DATE_ENCODER);
        objectEncoders.remove(Date.class);
    }

    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        // Returns this so registrations can be chained.
        return this;
    }

    public final EncoderConfig registerEncoder(Class cls, com.google.firebase.encoders.ValueEncoder encoder) {
        this.valueEncoders.put(cls, encoder);
        this.objectEncoders.remove(cls);
        return this;
    }

}
