/*
 * Supplies decode, which maps a string to another of the same length by XORing each char with 16
 * bits of an AES-128 keystream produced in output-feedback fashion. On first use, initTables
 * derives the S-box, four round lookup tables and the 44-word expanded key, and stores them with a
 * fixed starting block in the static tables array. decode reads that array by position, encrypts
 * its running block once per eight chars and uses the eight 16-bit halves of each result in turn.
 */
package ru.calrovel.supremebox;

public class ConfigCrypto {
    /**
     * Java masks int shift counts to five bits, so a shift by -n equals a left shift by 32 - n;
     * for example, n = 8 gives (x >>> 8) | (x << 24).
     */
    private static int rotateRight(int x, int n) {
        return (x >>> n) | (x << -n);
    }

    /**
     * Applies the S-box to each byte of a little-endian word; the top lookup is not masked, but
     * the shift by 24 pushes its sign-extended bits out of the int.
     */
    private static int subWord(byte[] sbox, int w) {
        return (sbox[w & 0xff] & 0xff)
                | ((sbox[(w >> 8) & 0xff] & 0xff) << 8)
                | ((sbox[(w >> 16) & 0xff] & 0xff) << 16)
                | ((sbox[(w >> 24) & 0xff]) << 24);
    }

    /**
     * Returns a zero-length array whatever s is.
     */
    private static byte[] emptyBytes(long s) {
        return new byte[0];
    }

    private static long mix(long seed) {
        return -2133577250893003520L;
    }

    private static long constantValue() {
        return -5626403247289798084L;
    }

    private static void initTables() {
        int[] pow = new int[256];
        byte[] sbox = new byte[256];
        int[] Te0 = new int[256];
        int[] Te1 = new int[256];
        int[] Te2 = new int[256];
        int[] Te3 = new int[256];
        int[] Rcon = new int[30];

        // powers of 3 in GF(2^8)
        int v = 1;
        for (int i = 0; i < 256; i++) {
            pow[i] = v;
            // Multiplies v by 3 in GF(2^8): v << 1 doubles it, and when bit 7 was set, XOR with
            // 283 (0x11B) reduces the result back below 256; XOR with the old v then adds the
            // original term.
            v ^= v << 1 ^ (v >>> 7) * 283;
        }
        // Zero has no multiplicative inverse, so its entry is set directly to the affine constant.
        sbox[0] = 0x63;
        for (int i = 0; i < 255; i++) {
            // pow[255 - i] is the inverse of pow[i] because the exponents sum to 255 and 3^255 =
            // 1. Copying the byte into bits 8 to 15 makes the right shifts by 4 to 7 act as left
            // rotations by 4 down to 1 within the low byte, which the byte cast keeps.
            int ps = pow[255 - i];
            ps |= ps << 8;
            sbox[pow[i]] = (byte)((ps ^ (ps >> 4) ^ (ps >> 5) ^ (ps >> 6) ^ (ps >> 7) ^ 0x63));
        }
        for (int i = 0; i < 256; i++) {
            int s = sbox[i] & 0xff;
            // s2 is 2·s in GF(2^8), and p holds 2s, s, s, 3s from the low byte to the high byte;
            // Te1 to Te3 are p rotated by 8, 16 and 24 bits, so each input byte position has its
            // own table.
            int s2 = (s << 1) ^ (((s >>> 7) * 283));
            int p = ((s ^ s2) << 24) ^ (s << 16) ^ (s << 8) ^ s2;
            Te0[i] = p;
            Te1[i] = (p << 8) | (p >>> 24);
            Te2[i] = (p << 16) | (p >>> 16);
            Te3[i] = (p << 24) | (p >>> 8);
        }

        // Round constants are successive doublings from 1; with a 16-byte key, only the first ten
        // are read.
        int r = 1;
        for (int i = 0; i < 30; i++) {
            Rcon[i] = r;
            r = (r << 1) ^ ((r >>> 7) * 283);
        }

        byte[] keyBytes = new byte[16];
        try {
            long seed = constantValue();
            long heavy = mix(seed);
            long diff = Long.MAX_VALUE - System.currentTimeMillis();
            long dummy = heavy ^ (diff >> 63 & 1L);
            byte[] e = emptyBytes(dummy);
            System.arraycopy(e, 0, keyBytes, 0, 8);
        } catch (Exception ignored) {
            // the source array is empty, so the copy fails and the first eight key bytes stay zero
        } finally {
            // The finally block sets bytes 8 to 15 whether or not the copy above threw.
            keyBytes[8] = 0;
            keyBytes[9] = 0;
            keyBytes[10] = 0;
            keyBytes[11] = 0;
            keyBytes[12] = 0;
            keyBytes[13] = 0;
            keyBytes[14] = 0;
            keyBytes[15] = 0;
        }

        // nk = 4 and nr = 10 are the AES-128 parameters, so k holds 4 × 11 = 44 round-key words.
        int nk = 4;
        int nr = nk + 6;
        int[] k = new int[4 * (nr + 1)];
        int i = 0;
        for (int j = 0; j < 16; j += 4) {
            // ((i >> 2) << 2) + (i & 3) equals i, so the four key words go to k[0..3], each packed
            // little-endian with byte j in the low eight bits.
            k[((i >> 2) << 2) + (i & 3)] =
                    (keyBytes[j] & 0xff) |
                            ((keyBytes[j + 1] & 0xff) << 8) |
                            ((keyBytes[j + 2] & 0xff) << 16) |
                            ((keyBytes[j + 3]) << 24);
            i++;
        }

        for (int j = nk; j < 4 * (nr + 1); j++) {
            int temp = k[((j - 1) >> 2) * 4 + ((j - 1) & 3)];
            if (j % nk == 0) {
                // With little-endian packing, rotating right by 8 brings byte 1 into the low
                // position, which is the standard RotWord, before SubWord and the round constant
                // are applied.
                temp = subWord(sbox, rotateRight(temp, 8)) ^ Rcon[(j / nk) - 1];
            } else if (nk > 6 && j % nk == 4) {
                temp = subWord(sbox, temp);
            }
            // Each word is the word nk places back XORed with temp; the index expressions reduce
            // to j and j - nk.
            k[((j >> 2) << 2) + (j & 3)] = k[((j - nk) >> 2) * 4 + ((j - nk) & 3)] ^ temp;
        }

        // Starting feedback block; decode copies these words into locals on each call, so every
        // string is processed from the same start.
        int[] iv = new int[] {
                734411940,
                -1310011070,
                1458188633,
                -1455718622
        };

        // decode reads this array by position: 0 is the S-box, 1 to 4 are Te0 to Te3, 5 is the
        // expanded key and 6 is the starting block.
        tables = new Object[] {
                sbox, Te0, Te1, Te2, Te3, k, iv
        };
    }

    /**
     * Null until the first decode call and then kept; a rebuild gives the same content, because
     * nothing initTables reads changes the result.
     */
    private static Object[] tables;

    // XORs the characters with a keystream made by repeatedly encrypting the previous block.
    @SuppressWarnings("all")
    public static final String decode(String enc) {
        if (tables == null) initTables();
        int[] iv = (int[])tables[6];
        int b0 = iv[0], b1 = iv[1], b2 = iv[2], b3 = iv[3];
        int[] k = (int[])tables[5];
        int[] Te0 = (int[])tables[1], Te1 = (int[])tables[2], Te2 = (int[])tables[3], Te3 = (int[])tables[4];
        byte[] sbox = (byte[])tables[0];

        char[] chars = enc.toCharArray();

        for (int blockStart = 0; blockStart < chars.length; blockStart++) {
            // A new keystream block is made before chars 0, 8, 16 and so on, since each of its
            // four 32-bit words covers two 16-bit chars.
            if (blockStart % 8 == 0) {
                int s0 = b0, s1 = b1, s2 = b2, s3 = b3;
                int t0, t1, t2, t3;

                t0 = s0 ^ k[0];
                t1 = s1 ^ k[1];
                t2 = s2 ^ k[2];
                t3 = s3 ^ k[3];

                int nr = 10;
                int r = 4;
                // Each pass does two rounds, since r moves by 4 inside the body and 4 in the
                // update, running at r = 4, 12, 20 and 28; the round at r = 36 and the S-box-only
                // round at r = 40 bring the total to ten.
                for (; r < 4 * (nr - 1); r += 4) {
                    int x0 = Te0[t0 & 0xff] ^ Te1[(t1 >> 8) & 0xff] ^ Te2[(t2 >> 16) & 0xff] ^ Te3[t3 >>> 24] ^ k[r];
                    int x1 = Te0[t1 & 0xff] ^ Te1[(t2 >> 8) & 0xff] ^ Te2[(t3 >> 16) & 0xff] ^ Te3[t0 >>> 24] ^ k[r + 1];
                    int x2 = Te0[t2 & 0xff] ^ Te1[(t3 >> 8) & 0xff] ^ Te2[(t0 >> 16) & 0xff] ^ Te3[t1 >>> 24] ^ k[r + 2];
                    int x3 = Te0[t3 & 0xff] ^ Te1[(t0 >> 8) & 0xff] ^ Te2[(t1 >> 16) & 0xff] ^ Te3[t2 >>> 24] ^ k[r + 3];
                    r += 4;
                    t0 = Te0[x0 & 0xff] ^ Te1[(x1 >> 8) & 0xff] ^ Te2[(x2 >> 16) & 0xff] ^ Te3[x3 >>> 24] ^ k[r];
                    t1 = Te0[x1 & 0xff] ^ Te1[(x2 >> 8) & 0xff] ^ Te2[(x3 >> 16) & 0xff] ^ Te3[x0 >>> 24] ^ k[r + 1];
                    t2 = Te0[x2 & 0xff] ^ Te1[(x3 >> 8) & 0xff] ^ Te2[(x0 >> 16) & 0xff] ^ Te3[x1 >>> 24] ^ k[r + 2];
                    t3 = Te0[x3 & 0xff] ^ Te1[(x0 >> 8) & 0xff] ^ Te2[(x1 >> 16) & 0xff] ^ Te3[x2 >>> 24] ^ k[r + 3];
                }

                int x0 = Te0[t0 & 0xff] ^ Te1[(t1 >> 8) & 0xff] ^ Te2[(t2 >> 16) & 0xff] ^ Te3[t3 >>> 24] ^ k[r];
                int x1 = Te0[t1 & 0xff] ^ Te1[(t2 >> 8) & 0xff] ^ Te2[(t3 >> 16) & 0xff] ^ Te3[t0 >>> 24] ^ k[r + 1];
                int x2 = Te0[t2 & 0xff] ^ Te1[(t3 >> 8) & 0xff] ^ Te2[(t0 >> 16) & 0xff] ^ Te3[t1 >>> 24] ^ k[r + 2];
                int x3 = Te0[t3 & 0xff] ^ Te1[(t0 >> 8) & 0xff] ^ Te2[(t1 >> 16) & 0xff] ^ Te3[t2 >>> 24] ^ k[r + 3];
                r += 4;

                // The last round uses S-box bytes only with round key k[40..43], and its output
                // replaces the running block, so the next eight chars use the encryption of this
                // block.
                b0 = (sbox[x0 & 0xff] & 0xff) ^
                        ((sbox[(x1 >> 8) & 0xff] & 0xff) << 8) ^
                        ((sbox[(x2 >> 16) & 0xff] & 0xff) << 16) ^
                        ((sbox[(x3 >>> 24)]) << 24) ^
                        k[r + 0];
                b1 = (sbox[x1 & 0xff] & 0xff) ^
                        ((sbox[(x2 >> 8) & 0xff] & 0xff) << 8) ^
                        ((sbox[(x3 >> 16) & 0xff] & 0xff) << 16) ^
                        ((sbox[(x0 >>> 24)]) << 24) ^
                        k[r + 1];
                b2 = (sbox[x2 & 0xff] & 0xff) ^
                        ((sbox[(x3 >> 8) & 0xff] & 0xff) << 8) ^
                        ((sbox[(x0 >> 16) & 0xff] & 0xff) << 16) ^
                        ((sbox[(x1 >>> 24)]) << 24) ^
                        k[r + 2];
                b3 = (sbox[x3 & 0xff] & 0xff) ^
                        ((sbox[(x0 >> 8) & 0xff] & 0xff) << 8) ^
                        ((sbox[(x1 >> 16) & 0xff] & 0xff) << 16) ^
                        ((sbox[(x2 >>> 24)]) << 24) ^
                        k[r + 3];
            }

            // Even positions take the high 16 bits of a word and odd positions the low 16 after
            // the char cast; for example, position 10 (offset 2 of the second block) uses the high
            // half of that block's b1.
            switch (blockStart % 8) {
                case 0:
                    chars[blockStart] = (char)(chars[blockStart] ^ (b0 >> 16));
                    break;
                case 1:
                    chars[blockStart] = (char)(chars[blockStart] ^ b0);
                    break;
                case 2:
                    chars[blockStart] = (char)(chars[blockStart] ^ (b1 >> 16));
                    break;
                case 3:
                    chars[blockStart] = (char)(chars[blockStart] ^ b1);
                    break;
                case 4:
                    chars[blockStart] = (char)(chars[blockStart] ^ (b2 >> 16));
                    break;
                case 5:
                    chars[blockStart] = (char)(chars[blockStart] ^ b2);
                    break;
                case 6:
                    chars[blockStart] = (char)(chars[blockStart] ^ (b3 >> 16));
                    break;
                case 7:
                    chars[blockStart] = (char)(chars[blockStart] ^ b3);
                    break;
            }
        }

        // XOR is its own inverse, so running decode on its own output restores the input.
        return new String(chars);
    }

}
