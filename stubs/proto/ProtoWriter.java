// Stand-in for firebase-encoders-proto's map-entry constants, which its ProtobufDataEncoderContext
// keeps private: app/encoding/EntryEncoder writes a map entry with them.
package proto;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.nio.charset.Charset;

/** A map entry is written as a message with its key in field 1 and its value in field 2. */
public final class ProtoWriter {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final FieldDescriptor MAP_KEY = FieldDescriptor.builder("key").withProperty(AtProtobuf.builder().tag(1).build()).build();

    public static final FieldDescriptor MAP_VALUE = FieldDescriptor.builder("value").withProperty(AtProtobuf.builder().tag(2).build()).build();

    private ProtoWriter() {
    }
}
