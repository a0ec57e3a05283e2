/*
 * Defines fixed EMV tag descriptors as shared constants. Each is built from a hex tag string, a
 * value length in bytes, a value type and a name. The private Tag class answers the DataElement
 * queries, reading the tag class and the primitive or constructed kind from the first tag byte
 * rather than storing them.
 */
package emv.tlv;

import com.pro100svitlo.creditCardNfcReader.enums.TagTypeEnum;
import com.pro100svitlo.creditCardNfcReader.enums.TagValueTypeEnum;
import fr.devnied.bitlib.BytesUtils;

/**
 * The EMV terminal tags whose values CardDataGenerator fills in. CardDataGenerator matches a header's
 * element against these constants by reference.
 */
public final class EmvTags {

    public static final DataElement CAPABILITY_FLAGS = tag("9F66", 4, TagValueTypeEnum.BINARY, "Terminal Transaction Qualifiers");
    public static final DataElement COUNTRY_CODE = tag("9F1A", 2, TagValueTypeEnum.NUMERIC, "Terminal Country Code");
    public static final DataElement CURRENCY_CODE = tag("5F2A", 2, TagValueTypeEnum.NUMERIC, "Transaction Currency Code");
    public static final DataElement TRANSACTION_DATE = tag("9A", 3, TagValueTypeEnum.NUMERIC, "Transaction Date");
    public static final DataElement TRANSACTION_TYPE = tag("9C", 1, TagValueTypeEnum.NUMERIC, "Transaction Type");
    public static final DataElement ZERO_VALUE = tag("9F02", 6, TagValueTypeEnum.NUMERIC, "Amount, Authorised (Numeric)");
    public static final DataElement TERMINAL_TYPE = tag("9F35", 1, TagValueTypeEnum.NUMERIC, "Terminal Type");
    public static final DataElement TERMINAL_CAPABILITIES = tag("9F33", 3, TagValueTypeEnum.BINARY, "Terminal Capabilities");
    public static final DataElement ADDITIONAL_TERMINAL_CAPABILITIES = tag("9F40", 5, TagValueTypeEnum.BINARY, "Additional Terminal Capabilities");
    public static final DataElement OPERATOR_ID = tag("9F5C", 8, TagValueTypeEnum.BINARY, "DS Requested Operator ID");
    public static final DataElement UNPREDICTABLE_NUMBER = tag("9F37", 4, TagValueTypeEnum.BINARY, "Unpredictable Number");

    private EmvTags() {
    }

    private static DataElement tag(String hex, int length, TagValueTypeEnum field, String name) {
        // BytesUtils.fromString turns the hex text into bytes, e.g. "9F66" into 0x9F 0x66.
        return new Tag(BytesUtils.fromString(hex), length, field, name);
    }

    /** A tag given by its bytes; its class and primitive/constructed kind are read from the first byte. */
    private static final class Tag implements DataElement {
        /**
         * getValue returns this array itself, not a copy, so callers must not modify it.
         */
        private final byte[] value;
        private final int length;
        private final TagValueTypeEnum field;
        private final String name;

        Tag(byte[] value, int length, TagValueTypeEnum field, String name) {
            this.value = value;
            this.length = length;
            this.field = field;
            this.name = name;
        }

        @Override
        public TagValueTypeEnum getField() {
            return field;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getDescription() {
            // The description is the name; this class keeps no separate text.
            return name;
        }

        @Override
        public int getLength() {
            return length;
        }

        @Override
        public TagTypeEnum getType() {
            return isConstructed() ? TagTypeEnum.CONSTRUCTED : TagTypeEnum.PRIMITIVE;
        }

        @Override
        public TagClass getTagClass() {
            // The top two bits of the first byte index TagClass.values(), e.g. 0x9F shifts to
            // ...10 and masks to 2. The & 0x03 also clears the sign bits that shifting a negative
            // byte brings in.
            return TagClass.values()[(value[0] >> 6) & 0x03];
        }

        @Override
        public byte[] getValue() {
            return value;
        }

        @Override
        public boolean isConstructed() {
            // Bit 0x20 of the first byte marks a constructed tag; 0x9F has it clear, so 9F66 is
            // primitive.
            return (value[0] & 0x20) != 0;
        }

        @Override
        public String toString() {
            return BytesUtils.bytesToStringNoSpace(value) + " " + name;
        }
    }
}
