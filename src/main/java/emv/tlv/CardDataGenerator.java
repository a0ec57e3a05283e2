/*
 * Produces terminal-side values for TLV data elements. generateValue checks the header's element,
 * builds fixed or computed bytes for the tags it knows, and copies them into a zeroed array of the
 * header's length. Shorter data sits at the start with trailing zeros, and longer data is cut at
 * that length. The unpredictable number is filled with random bytes across its whole length. Tags
 * not listed come back all zero.
 */
package emv.tlv;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import com.pro100svitlo.creditCardNfcReader.model.enums.CountryCodeEnum;
import com.pro100svitlo.creditCardNfcReader.model.enums.CurrencyEnum;
import com.pro100svitlo.creditCardNfcReader.model.enums.TransactionTypeEnum;
import fr.devnied.bitlib.BytesUtils;

public final class CardDataGenerator {

    /**
     * A single SecureRandom instance is shared by every call.
     */
    private static final SecureRandom random = new SecureRandom();

    private CardDataGenerator(){}

    // Builds a value of the header's length; known tags get a fixed or computed value, others stay zero-filled
    public static byte[] generateValue(TlvHeader header) {
        int length = header.getLength();
        byte[] value = new byte[length];
        byte[] data = null;

        // Elements are compared by identity, so the header must hold the same EmvTags instance for
        // a match.
        if (header.getElement() == EmvTags.CAPABILITY_FLAGS) {
            CardCapabilityFlags result = new CardCapabilityFlags();
            result.setByte0Bit5(true);
            result.setByte0Bit3(true);

            data = result.getFlags();
        } else if (header.getElement() == EmvTags.COUNTRY_CODE) {
            // Padding to twice the header length gives one hex digit per nibble. For example, a
            // code of 36 with length 2 becomes "0036" and then the bytes 0x00 0x36.
            String countryCode = String.valueOf(CountryCodeEnum.FR.getNumeric());
            countryCode = StringUtils.leftPad(countryCode,
                    header.getLength() * 2,
                    "0");
            data = BytesUtils.fromString(countryCode);
        } else if (header.getElement() == EmvTags.CURRENCY_CODE) {
            int currencyISO = CurrencyEnum.EUR.getISOCodeNumeric();
            String currencyCode = String.valueOf(currencyISO);
            currencyCode = StringUtils.leftPad(currencyCode, header.getLength() * 2, "0");
            data = BytesUtils.fromString(currencyCode);
        } else if (header.getElement() == EmvTags.TRANSACTION_DATE) {
            // yyMMdd from the device clock gives six digits, which become three bytes of two
            // digits each.
            String txDate = new SimpleDateFormat("yyMMdd")
                    .format(new Date());
            data = BytesUtils.fromString(txDate);
        } else if (header.getElement() == EmvTags.TRANSACTION_TYPE) {
            // The enum key is cast to a byte, so only its low eight bits are kept.
            data = new byte[]{(byte) TransactionTypeEnum.PURCHASE.getKey()};
        } else if (header.getElement() == EmvTags.ZERO_VALUE) {
            data = BytesUtils.fromString("00");
        } else if (header.getElement() == EmvTags.TERMINAL_TYPE) {
            data = new byte[]{0b0010_0010};
        } else if (header.getElement() == EmvTags.TERMINAL_CAPABILITIES) {
            data = new byte[]{
                    (byte) 0b1110_0000,
                    (byte) 0b1010_0000,
                    0b0000_0000
            };
        } else if (header.getElement() == EmvTags.ADDITIONAL_TERMINAL_CAPABILITIES) {
            data = new byte[]{
                    (byte) 0b1000_1110,
                    0b0000_0000,
                    (byte) 0b1011_0000,
                    0b0101_0000,
                    0b0000_0101
            };
        } else if (header.getElement() == EmvTags.OPERATOR_ID) {
            data = BytesUtils.fromString("7345123215904501");
        } else if (header.getElement() == EmvTags.UNPREDICTABLE_NUMBER) {
            // Writes into value directly. data stays null, so the copy below is skipped.
            random.nextBytes(value);
        }

        if (data != null) {
            // Copying min(data.length, length) bytes prevents overflow when the fixed data is
            // longer than the header asks for.
            System.arraycopy(data, 0, value, 0, Math.min(data.length, length));
        }

        return value;
    }

}
