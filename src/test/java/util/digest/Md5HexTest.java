/*
 * Checks Md5Hex's MD5 hashing and its byte-to-hex rendering, including the range form and its
 * bounds check.
 */
package util.digest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class Md5HexTest {

    @Test
    public void hashesKnownInput() {
        // The MD5 of "hello" as 32 lowercase hex digits.
        assertEquals("5d41402abc4b2a76b9719d911017c592", Md5Hex.hashMd5("hello"));
        // Empty input gives null rather than a hash.
        assertNull(Md5Hex.hashMd5(""));
    }

    @Test
    public void rendersBytesAsLowercaseHexWithinTheRange() {
        // Two digits per byte, lowercase and zero-padded: 0x0a gives "0a" and -1, that is 0xff,
        // gives "ff".
        assertEquals("0aff", Md5Hex.toHex(new byte[]{0x0a, -1}));
        // Offset 1 and length 1 render only the second byte.
        assertEquals("ff", Md5Hex.toHex(new byte[]{0x0a, -1}, 1, 1));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void rejectsARangePastTheEnd() {
        // Offset 1 plus length 2 reaches index 3, past the two-byte array.
        Md5Hex.toHex(new byte[]{1, 2}, 1, 2);
    }
}
