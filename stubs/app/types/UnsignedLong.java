// Stand-in for firebase-encoders' com.google.firebase.encoders.proto.ProtoEnum (not served here): a value that the
// protobuf encoder writes as its number (getNumber() there, the field value here).
package app.types;

public abstract class UnsignedLong {
    public final int value;

    protected UnsignedLong(int value) {
        this.value = value;
    }
}
