/*
 * Writes integers to a wrapped stream in a chosen byte order. Each multi-byte value is emitted one
 * byte at a time through stream, so changing byteOrder between calls switches endianness
 * mid-output. The unsigned variants check the range, then narrow the value and delegate to
 * writeInt or writeShort.
 */
package app.media;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class ExifOutputStream extends FilterOutputStream {
   public final int mode;
   public final OutputStream stream;
   /**
    * It is not final, so the order can change between writes.
    */
   public ByteOrder byteOrder;

   public ExifOutputStream(OutputStream out, ByteOrder byteOrder, int mode) {
      super(out);
      this.mode = mode;
      this.stream = out;
      this.byteOrder = byteOrder;
   }

   /**
    * Emits the four bytes of value lowest first for little-endian or highest first for big-endian,
    * so 0x12345678 becomes 78 56 34 12 or 12 34 56 78.
    */
   public final void writeInt(int value) throws IOException {
      switch(this.mode) {
      case 0:
         if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.stream.write(value & 255);
            this.stream.write(value >>> 8 & 255);
            this.stream.write(value >>> 16 & 255);
            this.stream.write(value >>> 24 & 255);
         } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.stream.write(value >>> 24 & 255);
            this.stream.write(value >>> 16 & 255);
            this.stream.write(value >>> 8 & 255);
            this.stream.write(value & 255);
         }
         break;
      default:
         if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.stream.write(value & 255);
            this.stream.write(value >>> 8 & 255);
            this.stream.write(value >>> 16 & 255);
            this.stream.write(value >>> 24 & 255);
         } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.stream.write(value >>> 24 & 255);
            this.stream.write(value >>> 16 & 255);
            this.stream.write(value >>> 8 & 255);
            this.stream.write(value & 255);
         }
      }

   }

   /**
    * The short is sign-extended before shifting, but masking with 255 keeps only the wanted byte,
    * so (short)0xABCD writes AB CD in big-endian order.
    */
   public final void writeShort(short value) throws IOException {
      switch(this.mode) {
      case 0:
         if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.stream.write(value & 255);
            this.stream.write(value >>> 8 & 255);
         } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.stream.write(value >>> 8 & 255);
            this.stream.write(value & 255);
         }
         break;
      default:
         if (this.byteOrder == ByteOrder.LITTLE_ENDIAN) {
            this.stream.write(value & 255);
            this.stream.write(value >>> 8 & 255);
         } else if (this.byteOrder == ByteOrder.BIG_ENDIAN) {
            this.stream.write(value >>> 8 & 255);
            this.stream.write(value & 255);
         }
      }

   }

   @Override
   public final void write(byte[] buffer) throws IOException {
      switch(this.mode) {
      case 0:
         this.stream.write(buffer);
         break;
      default:
         this.stream.write(buffer);
      }

   }

   @Override
   public final void write(byte[] buffer, int offset, int length) throws IOException {
      switch(this.mode) {
      case 0:
         this.stream.write(buffer, offset, length);
         break;
      default:
         this.stream.write(buffer, offset, length);
      }

   }

   /**
    * OutputStream.write(int) keeps only the low 8 bits of value.
    */
   public void writeByte(int value) throws IOException {
      this.stream.write(value);
   }

   /**
    * Accepts values up to 4294967295; the cast keeps the low 32 bits, so that maximum is written
    * as FF FF FF FF through writeInt.
    */
   public void writeUnsignedInt(long value) throws IOException {
      if (value > 4294967295L) {
         throw new IllegalArgumentException("val is larger than the maximum value of a 32-bit unsigned integer");
      } else {
         this.writeInt((int)value);
      }
   }

   /**
    * The char literal is 65535; the cast to short keeps the low 16 bits, so 65535 is written as FF
    * FF.
    */
   public void writeUnsignedShort(int value) throws IOException {
      if (value > '\uffff') {
         throw new IllegalArgumentException("val is larger than the maximum value of a 16-bit unsigned integer");
      } else {
         this.writeShort((short)value);
      }
   }
}
