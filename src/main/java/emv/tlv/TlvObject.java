/*
 * Holds one TLV item: its element, encoded header bytes, value, and value length. The constructor
 * requires a non-null value whose length equals the given length. The setters change each field on
 * its own, so after setValue or setLength the two can disagree.
 */
package emv.tlv;

public class TlvObject {

    private DataElement element;
    private byte[] header;
    private byte[] value;
    private int length;

    public TlvObject(DataElement element, int length, byte[] header, byte[] value) {
        if (value == null || length != value.length) {
            throw new IllegalArgumentException("length != bytes.length");
        }
        this.element = element;
        this.header = header;
        this.value = value;
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public byte[] getHeader() {
        return header;
    }

    public DataElement getElement() {
        return element;
    }

    /**
     * Returns the element's tag bytes, not the stored header array.
     */
    public byte[] getElementBytes() {
        return element.getValue();
    }

    public byte[] getValue() {
        return value;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setHeader(byte[] header) {
        this.header = header;
    }

    public void setElement(DataElement element) {
        this.element = element;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}
