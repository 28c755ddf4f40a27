package app.proto;

import java.lang.annotation.Annotation;

/**
 * A ProtobufTag made at run time, for descriptors built in code.
 */
public final class ProtobufTagImpl implements ProtobufTag {
    public final int tag;

    public ProtobufTagImpl(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtobufTag.class;
    }
}
