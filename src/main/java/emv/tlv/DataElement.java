package emv.tlv;

import types.DataField;
import types.DataType;

/**
 * A tag definition carrying its raw tag bytes, value length, type and class.
 */
public interface DataElement {

    enum TagClass {
        UNIVERSAL,
        APPLICATION,
        CONTEXT_SPECIFIC,
        PRIVATE
    }

    DataField getField();

    String getName();

    String getDescription();

    int getLength();

    DataType getType();

    TagClass getTagClass();

    byte[] getValue();

    boolean isConstructed();

}
