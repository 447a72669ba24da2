/*
 * Byte-array helpers for building messages: slicing, concatenation, hex conversion both ways, and
 * writing a payload to a stream behind a big-endian length header. write joins the header and the
 * data with union, whose skipping of null arrays lets a zero-size header drop out.
 */
package com.prirolia;

import java.io.IOException;
import java.io.OutputStream;

public class ByteUtil {


    private static char[] HEXCHAR = new char[]{
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};


    /**
     * Returns a new copy of length bytes starting at first; a 10-byte bs with first 4 and length 6
     * copies indexes 4 to 9. A request running past the end throws.
     */
    public static byte[] sub(byte[] bs, int first, int length) {
        if(bs.length - first < length) {
            throw new RuntimeException("|> Out of byte[], bs.length=" + bs.length + ", first=" + first + ", length=" + length);
        } else {
            if(first + length > bs.length) {
                length = bs.length - first;
            }

            byte[] r = new byte[length];
            System.arraycopy(bs, first, r, 0, length);
            return r;
        }
    }

    /**
     * Concatenates the given arrays; null or empty arrays are skipped.
     */
    public static byte[] union(byte[]... byteArray) {
        // A first pass sizes the result so it is allocated once; union(null, {1,2}, {3}) yields
        // {1,2,3}, and no arguments give an empty array.
        int length = 0;
        byte[][] buff = byteArray;
        int result = byteArray.length;

        int bs;
        for(bs = 0; bs < result; ++bs) {
            byte[] r = buff[bs];
            if(r != null) {
                length += r.length;
            }
        }

        byte[] merged = new byte[length];
        bs = 0;
        buff = byteArray;
        result = byteArray.length;

        for(int k = 0; k < result; ++k) {
            byte[] b = buff[k];
            if(b != null && b.length >= 1) {
                System.arraycopy(b, 0, merged, bs, b.length);
                bs += b.length;
            }
        }

        return merged;
    }

    /**
     * Writes the data prefixed with a big-endian length header of the given size.
     * @param lenght size of the length header in bytes (0 for none, at most 4)
     */
    public static void write(byte[] append,OutputStream outputStream,int lenght) throws IOException{
        byte[] len = null;
        // Header sizes of zero or below write no header, because len stays null and union drops
        // it.
        if(lenght>4){
            throw new IllegalArgumentException("|> The length header can have at most 4 bytes.");
        }else if(lenght>0){
            int dataLength = append.length;
            len = new byte[lenght];
            int i=0;
            // Most significant byte first, and lengths wider than the header lose their high
            // bytes: 300 data bytes give 01 2C with a 2-byte header, 00 00 01 2C with 4, and only
            // 2C with 1.
            if(lenght==4){
                len[i++] = (byte)((dataLength & -65536) >> 24);
            }
            if(lenght>2){
                len[i++] = (byte)((dataLength & 16711680) >> 16);
            }
            if(lenght>1){
                len[i++] = (byte)((dataLength & '\uff00') >> 8);
            }
            len[i++] = (byte)(dataLength & 255);

        }
        byte[] result = ByteUtil.union(len,append);
        System.out.println("|> " + BcdUtil.bytesToHexString(result));
        outputStream.write(result);
        outputStream.flush();

    }


    /**
     * Parses a hex string; characters that are not hex digits count as 0.
     */
    public static byte[] hex2Bin(String hex){
        // Uses the platform default charset; negative bytes pass through Math.abs and then count
        // as 0.
        byte[] chars = hex.getBytes();
        byte[] bin = new byte[(chars.length + 1) / 2];

        for(int i = 0;i < chars.length; ++i) {
            int nibble = Math.abs((int)chars[i]);
            if(nibble >= 48 && nibble <= 57) {
                nibble -= 48;
            } else if(nibble >= 65 && nibble <= 70) {
                nibble = nibble - 65 + 10;
            } else if(nibble >= 97 && nibble <= 102) {
                nibble = nibble - 97 + 10;
            } else {
                nibble = 0;
            }

            nibble &= 15;
            // Even positions fill the high nibble, so an odd-length string leaves the last low
            // nibble 0: "ABC" becomes AB C0.
            if(i % 2 == 0) {
                nibble <<= 4;
            }

            bin[i / 2] = (byte)(bin[i / 2] | nibble);
        }

        return bin;

    }

    public static String toHexString(byte[] bts) {
        StringBuilder sb = new StringBuilder(bts.length * 2);

        for(int i = 0; i < bts.length; ++i) {
            // The masks read the byte's unsigned bits, so -1 prints as FF and every byte gives two
            // characters.
            sb.append(HEXCHAR[(bts[i] & 240) >>> 4]);
            sb.append(HEXCHAR[bts[i] & 15]);
        }

        return sb.toString();
    }
}
