/*
 * Describes a TLV tag: its name, description, expected length, value type, class, and whether it
 * is constructed. getValue returns the raw tag bytes that TlvHeader and TlvObject use for
 * encoding.
 */
package emv.tlv;

import com.pro100svitlo.creditCardNfcReader.enums.TagValueTypeEnum;
import com.pro100svitlo.creditCardNfcReader.enums.TagTypeEnum;

public interface DataElement {

    enum TagClass {
        UNIVERSAL,
        APPLICATION,
        CONTEXT_SPECIFIC,
        PRIVATE
    }

    TagValueTypeEnum getField();

    String getName();

    String getDescription();

    int getLength();

    TagTypeEnum getType();

    TagClass getTagClass();

    byte[] getValue();

    boolean isConstructed();

}
