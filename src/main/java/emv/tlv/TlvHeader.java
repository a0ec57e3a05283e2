/*
 * Pairs a data element with a value length and encodes them as the element's tag bytes followed by
 * one length byte.
 */
package emv.tlv;

import java.util.Arrays;

public class TlvHeader {

    private DataElement element;
    private int length;

    public TlvHeader(DataElement element, int length) {
        this.element = element;
        this.length = length;
    }

    public byte[] toBytes() {
        byte[] elementBytes = element.getValue();
        // copyOf adds one trailing slot after the tag bytes, which receives the length.
        byte[] headerBytes = Arrays.copyOf(elementBytes, elementBytes.length + 1);
        // The cast keeps only the low eight bits, so a length of 300 is written as 44.
        headerBytes[headerBytes.length - 1] = (byte) length;
        return headerBytes;
    }

    public int getLength() {
        return length;
    }

    public DataElement getElement() {
        return element;
    }

    @Override
    public String toString() {
        return element.toString() + " length: " + length;
    }

}
