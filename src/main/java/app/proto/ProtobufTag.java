package app.proto;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The protobuf field number of an encoded field; kept in a FieldDescriptor's properties under this type.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtobufTag {
    int tag();
}
