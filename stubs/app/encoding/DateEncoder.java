// Stand-in for firebase-encoders-json's date encoder, which its JsonDataEncoderBuilder keeps
// private: app/encoding/EncoderRegistry registers it for Date values.
package app.encoding;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Writes a Date as an RFC 3339 UTC timestamp with milliseconds. */
public final class DateEncoder implements ValueEncoder<Date> {
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    public DateEncoder() {
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Override
    public void encode(Date value, ValueEncoderContext context) throws IOException {
        context.add(format.format(value));
    }
}
