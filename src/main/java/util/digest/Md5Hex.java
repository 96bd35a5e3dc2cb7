/*
 * Hashes a string with MD5 over its UTF-8 bytes and renders bytes as lowercase hexadecimal, two
 * characters per byte.
 */
package util.digest;

import java.security.MessageDigest;

public class Md5Hex {
    private static final char[] HEX_CHARS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String hashMd5(String str) {
        try {
            // Null or empty input returns null, and any exception from the digest or the encoding
            // is also turned into null.
            if (str != null && str.length() != 0) {
                MessageDigest md5 = MessageDigest.getInstance("MD5");
                md5.update(str.getBytes("UTF-8"));
                return toHex(md5.digest());
            }
            return null;
        } catch (Exception e) {
        }
        return null;
    }

    public static String toHex(byte[] data) {
        if (data == null) {
            throw new NullPointerException("bytes is null");
        }
        return toHex(data, 0, data.length);
    }

    public static String toHex(byte[] data, int offset, int count) {
        if (data == null) {
            throw new NullPointerException("bytes is null");
        } else if (offset < 0 || offset + count > data.length) {
            throw new IndexOutOfBoundsException();
        } else {
            int size = count * 2;
            char[] buffer = new char[size];
            int index = 0;
            for (int i = 0; i < count; i++) {
                // Masking with 255 turns a signed byte into 0..255. Example: byte -85 gives 171,
                // whose high nibble 10 maps to 'a' and low nibble 11 maps to 'b'.
                int v = data[i + offset] & 255;
                int start = index + 1;
                buffer[index] = HEX_CHARS[v >> 4];
                index = start + 1;
                buffer[start] = HEX_CHARS[v & 15];
            }
            return new String(buffer, 0, size);
        }
    }
}
