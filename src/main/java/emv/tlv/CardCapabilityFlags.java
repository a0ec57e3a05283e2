/*
 * Holds a four-byte flag array, zero at start, and reads or writes single bits through the
 * BytesUtils bit-index helpers. Only bytes 0 to 2 have accessors, so byte 3 stays zero. Setting
 * byte 0 bit 6 clears byte 0 bit 5. Setting bit 5 afterwards still leaves both bits set, so the
 * order of setter calls matters.
 */
package emv.tlv;

import java.util.Arrays;

import fr.devnied.bitlib.BytesUtils;

public class CardCapabilityFlags {

    /**
     * getFlags always returns these four bytes. CardDataGenerator copies them into a tag value,
     * cutting them at the tag's length when the tag is shorter.
     */
    private byte[] flags = new byte[4];

    public CardCapabilityFlags() {
    }

    public boolean isByte2Bit6() {
        return BytesUtils.matchBitByBitIndex(flags[2], 6);
    }

    public boolean isByte1Bit5() {
        return BytesUtils.matchBitByBitIndex(flags[1], 5);
    }

    public boolean isByte0Bit4() {
        return BytesUtils.matchBitByBitIndex(flags[0], 4);
    }

    public boolean isByte0Bit5() {
        return BytesUtils.matchBitByBitIndex(flags[0], 5);
    }

    public boolean isByte0Bit7() {
        return BytesUtils.matchBitByBitIndex(flags[0], 7);
    }

    public boolean isByte0Bit6() {
        return BytesUtils.matchBitByBitIndex(flags[0], 6);
    }

    public boolean isByte1Bit6() {
        return BytesUtils.matchBitByBitIndex(flags[1], 6);
    }

    /**
     * Returns a copy, so changes to the returned array don't reach the flags.
     */
    public byte[] getFlags() {
        return Arrays.copyOf(flags, flags.length);
    }

    public boolean isByte2Bit7() {
        return BytesUtils.matchBitByBitIndex(flags[2], 7);
    }

    public boolean isByte1Bit7() {
        return BytesUtils.matchBitByBitIndex(flags[1], 7);
    }

    public boolean isByte0Bit2() {
        return BytesUtils.matchBitByBitIndex(flags[0], 2);
    }

    public boolean isByte0Bit3() {
        return BytesUtils.matchBitByBitIndex(flags[0], 3);
    }

    public void setByte2Bit6(boolean value) {
        flags[2] = BytesUtils.setBit(flags[2], 6, value);
    }

    public void setByte1Bit5(boolean value) {
        flags[1] = BytesUtils.setBit(flags[1], 5, value);
    }

    public void setByte0Bit4(boolean value) {
        flags[0] = BytesUtils.setBit(flags[0], 4, value);
    }

    public void setByte0Bit5(boolean value) {
        flags[0] = BytesUtils.setBit(flags[0], 5, value);
    }

    public void setByte0Bit7(boolean value) {
        flags[0] = BytesUtils.setBit(flags[0], 7, value);
    }

    /**
     * Only true clears bit 5. Passing false leaves bit 5 as it was.
     */
    public void setByte0Bit6(boolean value) {
        flags[0] = BytesUtils.setBit(flags[0], 6, value);

        // Setting this bit clears byte 0 bit 5
        if (value) setByte0Bit5(false);
    }

    public void setByte1Bit6(boolean value) {
        flags[1] = BytesUtils.setBit(flags[1], 6, value);
    }

    public void setByte2Bit7(boolean value) {
        flags[2] = BytesUtils.setBit(flags[2], 7, value);
    }

    public void setByte1Bit7(boolean value) {
        flags[1] = BytesUtils.setBit(flags[1], 7, value);
    }

    public void setByte0Bit2(boolean value) {
        flags[0] = BytesUtils.setBit(flags[0], 2, value);
    }

    public void setByte0Bit3(boolean value) {
        flags[0] = BytesUtils.setBit(flags[0], 3, value);
    }

    public void setByte0Bit1(boolean value) {
        flags[0] = BytesUtils.setBit(flags[0], 1, value);
    }

    public boolean isByte0Bit1() {
        return BytesUtils.matchBitByBitIndex(flags[0], 1);
    }
}
