/*
 * Builds AES tables and an expanded key once, then uses them to XOR strings with a keystream.
 * initTables derives the S-box from a power table in GF(2^8), four round tables, a 44-word key
 * schedule and a starting block, and stores them all in the shared tables array. decrypt fills
 * that array on its first call. Each call encrypts the stored block to get four 32-bit words,
 * spends them on eight characters, then encrypts those words again for the next eight. Because the
 * masking is XOR, the same call turns masked text into plain text and plain text into masked text.
 */
package ru.calrovel.supremebox.utils;

public class UtilsCrypto {

    /**
     * Shared cache filled by initTables. Index 0 holds the S-box, 1 to 4 the round tables, 5 the
     * expanded key and 6 the starting block; it stays null until the first decrypt.
     */
    private static Object[] tables;
    
    /**
     * Rotates right. Java masks an int shift count to five bits, so val << -shift is val << (32 -
     * shift); shift 8 shifts left by 24.
     */
    private static final int rotr(int val, int shift) {
        return (val >>> shift) | (val << (-shift));
    }

    /**
     * Runs each of the four bytes of val through sbox and keeps each byte in its place. The top
     * byte needs no mask because shifting by 24 drops its sign bits.
     */
    private static final int subWord(byte[] sbox, int val) {
        try {
            return ((int) sbox[val & 0xff] & 0xff) |
                    (((int) sbox[(val >> 8) & 0xff] & 0xff) << 8) |
                    (((int) sbox[(val >> 16) & 0xff] & 0xff) << 16) |
                    (((int) sbox[(val >> 24) & 0xff]) << 24);
        } catch (Exception ex) {
            return (int) sbox[val & 0x7f] >> 8;
        }
    }


    private static final byte[] longToBytes(long l) {
        return new byte[]{};
    }


    private static final long mix(long x) {
        return -1007830257051448048L;
    }

    private static final long constant() {
        return 9075057362426505697L;
    }


    private static final void initTables() {
        int r = 1;
        int[] logTable = new int[256];
        // Leaves 3 to the power i in logTable[i]: r ^ (doubled r) multiplies r by 3, and XOR with
        // 0x11b brings a doubled value back below 256. The values run 1, 3, 5, 15, 17.
        for (int i = 0; i < 256; i++) {
            logTable[i] = r;
            r ^= (r << 1) ^ ((r >>> 7 ) * 0x11b);
        }

        byte[] sbox = new byte[256];
        // Zero is never a power of 3, so its entry is set here. Zero has no inverse, so its entry
        // is the affine constant alone.
        sbox[0] = 0x63;
        // Only i up to 254 runs. Since 3^255 is 1, logTable[255 - i] is the inverse of
        // logTable[i]; for i = 0 both are 1.
        for (int i = 0; i < 0xFF; i++) {
            int s;
            int x = logTable[0xFF - i];
            s = x;
            // Copying the byte into bits 8 to 15 makes each right shift act as an 8-bit rotation,
            // so four shifts XORed with 0x63 give the affine step. The byte cast drops the extra
            // bits.
            s |= s << 8;
            sbox[logTable[i]] = (byte)(s ^ (s >> 4) ^ (s >> 5) ^ (s >> 6) ^ (s >> 7) ^ 0x63);
        }

        int[] sboxReverse = new int[256];
        int[] sboxReverseInv2 = new int[256];
        int[] sboxReverseInv3 = new int[256];
        int[] sboxReverseInv4 = new int[256];

        for (int i = 0; i < 256; i++) {
            int b = ((int)sbox[i]) & 0xff;
            // x is b doubled in the field. The word packs 3b, b, b and 2b from the top byte down,
            // so one lookup does the substitution and one column of the mix.
            int x = (b << 1) ^ (( b >>> 7 ) * 0x11b);
            int c = ( b ^ x);
            c = (c << 24) ^ (b << 16) ^ (b << 8) ^ x;
            sboxReverse[i] = c;
            // c >>> -8 is c >>> 24, so these three tables are c rotated left by 8, 16 and 24 bits,
            // one table for each byte position of the column.
            sboxReverseInv2[i] = (c << 8) | (c >>> -8);
            sboxReverseInv3[i] = (c << 16) | (c >>> -16);
            sboxReverseInv4[i] = (c << 24) | (c >>> -24);
        }

        byte[] key = new byte[16];
        try {
            while (true) {
                System.arraycopy(longToBytes(mix(constant()) ^ Long.MAX_VALUE - System.currentTimeMillis() >> 63 & 1L), 0, key, 0, 8);
                break;
            }
        } catch (Exception ex) {
            // the source array is empty, so key bytes 0..7 stay zero
        } finally {
            // placeholder key bytes
            key[8] = 0;
            key[9] = 0;
            key[10] = 0;
            key[11] = 0;
            key[12] = 0;
            key[13] = 0;
            key[14] = 0;
            key[15] = 0;
        }

        // Holds the powers of 2 in the field: 1, 2, 4 and so on up to 0x80; 0x80 doubled is 0x100,
        // and XOR with 0x11b gives 0x1b. With nk 4 only entries 0 to 9 are read.
        int[] rconArr = new int[30];
        rconArr[0] = 1;
        int rcon = 1;
        for (int i = 1; i < 30; i++) {
            rcon = (rcon << 1) ^ ((rcon >>> 7) * 0x11b);
            rconArr[i] = rcon;
        }
        // 128-bit key: four words per block and per key and ten rounds, so w holds (10 + 1) * 4 =
        // 44 words.
        int nb = 4;
        int nk = 4;
        int nr = nk + 6;
        int i, t, k;
        int[] w = new int[(nr + 1) * nb];
        try {
            while (true) {
                // With nb 4, (i >> 2) * nb + (i & 3) is just i. Each word packs four key bytes
                // with the first byte lowest, so bytes 1, 2, 3, 4 give 0x04030201.
                for (i = k = 0; k < 16;) {
                    w[(i >> 2) * nb + (i++ & 3)] = (((int) key[k++]) & 0xff) |
                            ((((int) key[k++]) & 0xff) << 8) |
                            ((((int) key[k++]) & 0xff) << 16) |
                            (((int) key[k++]) << 24);
                }
                for (i = nk; i < nb * (nr + 1); i++) {
                    t = w[((i - 1) >> 2) * nb + ((i - 1) & 3)];
                    if (i % nk == 0) {
                        // Every fourth word is rotated, substituted and XORed with a round
                        // constant. Word 4 uses rconArr[0] and word 40 uses rconArr[9].
                        t = subWord(sbox, rotr(t, 8)) ^ rconArr[(i / nk) - 1];
                    } else if (nk > 6 && i % nk == 4) {
                        t = subWord(sbox, t);
                    }
                    // Each new word is the word four places back XORed with t.
                    w[(i >> 2) * nb + (i & 3)] = w[((i - nk) >> 2) * nb + ((i - nk) & 3)] ^ t;

                }
                break;
            }
        } catch (Exception ex) {
            // a failed expansion leaves the remaining round keys zero
        }

        int[] mod128;
        // placeholder initial block
        mod128 = new int[]{
                0, 0, 0, 0
        };

        // Assigned only after all seven entries are built, because decrypt treats a non-null array
        // as ready.
        tables = new Object[]{sbox, sboxReverse, sboxReverseInv2, sboxReverseInv3, sboxReverseInv4, w, mod128};
    }

    /**
     * Returns encStr with each char XORed with 16 bits of keystream. An empty string gives an
     * empty string, and null throws from toCharArray.
     */
    static final String decrypt(String encStr) {

        if (tables == null) {
            initTables();
        }

        final int ROUNDS = 10;

        int n;

        int mod128key1;
        int mod128key2;
        int mod128key3;
        int mod128key4;

        {
            // Copied into locals, so the shared starting block never changes and every call starts
            // the same keystream.
            int[] mod128key = (int[]) tables[6];
            mod128key1 = mod128key[0];
            mod128key2 = mod128key[1];
            mod128key3 = mod128key[2];
            mod128key4 = mod128key[3];
        }

        int[] expKey = (int[]) tables[5];

        int[] sboxReverse = (int[]) tables[1];
        int[] sboxReverseInv2 = (int[]) tables[2];
        int[] sboxReverseInv3 = (int[]) tables[3];
        int[] sboxReverseInv4 = (int[]) tables[4];

        byte[] sbox = (byte[]) tables[0];

        char[] encCharArray = encStr.toCharArray();

        for (int i = 0, len = encCharArray.length; i < len; i++) {

            // every 8 chars the block is encrypted again and the result becomes the next mask
            if ((i % 8) == 0) {
                // Initial round: XOR the block with key words 0 to 3.
                int t0 = mod128key1 ^ expKey[0];
                int t1 = mod128key2 ^ expKey[1];
                int t2 = mod128key3 ^ expKey[2];
                int t3 = mod128key4 ^ expKey[3];

                n = 4;

                int tt0, tt1, tt2, tt3;

                // Each pass does two rounds with key words n to n+7. n goes 4, 12, 20, 28, which
                // covers rounds 1 to 8, and the loop stops at 36.
                while (n < 4 * (ROUNDS - 1)) {
                    tt0 = sboxReverse[t0 & 0xff] ^
                            sboxReverseInv2[t1 >> 8 & 0xff] ^
                            sboxReverseInv3[t2 >> 16 & 0xff] ^
                            sboxReverseInv4[t3 >>> 24] ^
                            expKey[n];
                    tt1 = sboxReverse[t1 & 0xff] ^
                            sboxReverseInv2[t2 >> 8 & 0xff] ^
                            sboxReverseInv3[t3 >> 16 & 0xff] ^
                            sboxReverseInv4[t0 >>> 24] ^
                            expKey[n + 1];
                    tt2 = sboxReverse[t2 & 0xff] ^
                            sboxReverseInv2[t3 >> 8 & 0xff] ^
                            sboxReverseInv3[t0 >> 16 & 0xff] ^
                            sboxReverseInv4[t1 >>> 24] ^
                            expKey[n + 2];
                    tt3 = sboxReverse[t3 & 0xff] ^
                            sboxReverseInv2[t0 >> 8 & 0xff] ^
                            sboxReverseInv3[t1 >> 16 & 0xff] ^
                            sboxReverseInv4[t2 >>> 24] ^
                            expKey[n + 3];
                    t0 = sboxReverse[tt0 & 0xff] ^
                            sboxReverseInv2[tt1 >> 8 & 0xff] ^
                            sboxReverseInv3[tt2 >> 16 & 0xff] ^
                            sboxReverseInv4[tt3 >>> 24] ^
                            expKey[n + 4];
                    t1 = sboxReverse[tt1 & 0xff] ^
                            sboxReverseInv2[tt2 >> 8 & 0xff] ^
                            sboxReverseInv3[tt3 >> 16 & 0xff] ^
                            sboxReverseInv4[tt0 >>> 24] ^
                            expKey[n + 5];
                    t2 = sboxReverse[tt2 & 0xff] ^
                            sboxReverseInv2[tt3 >> 8 & 0xff] ^
                            sboxReverseInv3[tt0 >> 16 & 0xff] ^
                            sboxReverseInv4[tt1 >>> 24] ^
                            expKey[n + 6];
                    t3 = sboxReverse[tt3 & 0xff] ^
                            sboxReverseInv2[tt0 >> 8 & 0xff] ^
                            sboxReverseInv3[tt1 >> 16 & 0xff] ^
                            sboxReverseInv4[tt2 >>> 24] ^
                            expKey[n + 7];
                    n = n + 8;
                }
                // Round 9 uses key words 36 to 39.
                tt0 = sboxReverse[t0 & 0xff] ^
                        sboxReverseInv2[t1 >> 8 & 0xff] ^
                        sboxReverseInv3[t2 >> 16 & 0xff] ^
                        sboxReverseInv4[t3 >>> 24] ^
                        expKey[n];
                tt1 = sboxReverse[t1 & 0xff] ^
                        sboxReverseInv2[t2 >> 8 & 0xff] ^
                        sboxReverseInv3[t3 >> 16 & 0xff] ^
                        sboxReverseInv4[t0 >>> 24] ^
                        expKey[n + 1];
                tt2 = sboxReverse[t2 & 0xff] ^
                        sboxReverseInv2[t3 >> 8 & 0xff] ^
                        sboxReverseInv3[t0 >> 16 & 0xff] ^
                        sboxReverseInv4[t1 >>> 24] ^
                        expKey[n + 2];
                tt3 = sboxReverse[t3 & 0xff] ^
                        sboxReverseInv2[t0 >> 8 & 0xff] ^
                        sboxReverseInv3[t1 >> 16 & 0xff] ^
                        sboxReverseInv4[t2 >>> 24] ^
                        expKey[n + 3];

                // Final round uses the S-box alone, with no column mixing, then key words 40 to
                // 43. The results become the next mask.
                mod128key1 = ((int) sbox[tt0 & 0xff] & 0xff) ^
                        (((int) sbox[(tt1 >> 8) & 0xff] & 0xff) << 8) ^
                        (((int) sbox[(tt2 >> 16) & 0xff] & 0xff) << 16) ^
                        ((int) sbox[tt3 >>> 24] << 24) ^
                        expKey[n + 4];

                mod128key2 = ((int) sbox[tt1 & 0xff] & 0xff) ^
                        (((int) sbox[(tt2 >> 8) & 0xff] & 0xff) << 8) ^
                        (((int) sbox[(tt3 >> 16) & 0xff] & 0xff) << 16) ^
                        ((int) sbox[tt0 >>> 24] << 24) ^
                        expKey[n + 5];

                mod128key3 = ((int) sbox[tt2 & 0xff] & 0xff) ^
                        (((int) sbox[(tt3 >> 8) & 0xff] & 0xff) << 8) ^
                        (((int) sbox[(tt0 >> 16) & 0xff] & 0xff) << 16) ^
                        ((int) sbox[tt1 >>> 24] << 24) ^
                        expKey[n + 6];

                mod128key4 = ((int) sbox[tt3 & 0xff] & 0xff) ^
                        (((int) sbox[(tt0 >> 8) & 0xff] & 0xff) << 8) ^
                        (((int) sbox[(tt1 >> 16) & 0xff] & 0xff) << 16) ^
                        ((int) sbox[tt2 >>> 24] << 24) ^
                        expKey[n + 7];
            }
            // Character i uses word (i % 8) / 2 of the mask. Even positions take its upper 16 bits
            // and odd ones its lower 16, since the char cast keeps only the low 16 bits. For
            // example, i = 9 uses the low half of mod128key1 from the second block.
            switch (i % 8) {
                case 0:
                    encCharArray[i] = (char) (mod128key1 >> 16 ^ (int) encCharArray[i]);
                    break;
                case 1:
                    encCharArray[i] = (char) (mod128key1 ^ (int) encCharArray[i]);
                    break;
                case 2:
                    encCharArray[i] = (char) (mod128key2 >> 16 ^ (int) encCharArray[i]);
                    break;
                case 3:
                    encCharArray[i] = (char) (mod128key2 ^ (int) encCharArray[i]);
                    break;
                case 4:
                    encCharArray[i] = (char) (mod128key3 >> 16 ^ (int) encCharArray[i]);
                    break;
                case 5:
                    encCharArray[i] = (char) (mod128key3 ^ (int) encCharArray[i]);
                    break;
                case 6:
                    encCharArray[i] = (char) (mod128key4 >> 16 ^ (int) encCharArray[i]);
                    break;
                case 7:
                    encCharArray[i] = (char) (mod128key4 ^ (int) encCharArray[i]);
                    break;
                default:
                    break;
            }
        }

        return new String(encCharArray);
    }
}
