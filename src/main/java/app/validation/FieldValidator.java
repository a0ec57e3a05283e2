/*
 * Checks a user-entered string against a service field's validation rules. Both public methods
 * walk the rules in list order, pass each to the checker for its type string (required, numerical
 * or length) and stop at the first failure; other types, match included, are skipped. True means
 * invalid, and any message goes to the caller's ValidationErrorCallback. validate takes one field;
 * hasError finds fields by id in a list.
 */
package app.validation;

import com.fenvario.wooppayapplication.model.service.ServiceField;
import com.fenvario.wooppayapplication.model.service.Validation;

import java.math.BigDecimal;
import java.util.List;

public class FieldValidator {
    private static final String TAG = "FieldValidator";


    /**
     * Some failures return true without calling this.
     */
    public interface ValidationErrorCallback {
        void onError(String error);
    }

    /**
     * False when every rule passes or the field has none; e.g. rules required then length max 4
     * with "12345" pass required and fail length.
     */
    public static boolean validate(ServiceField serviceField, String value, ValidationErrorCallback cb) {
        for (Validation validation : serviceField.getValidations()) {
            String type = validation.getType();
            if (ValidationType.REQUIRED.getName().equals(type)) {
                if (validateRequired(value, validation, cb)) {
                    return true;
                }
            }
            if (ValidationType.NUMERICAL.getName().equals(type)) {
                if (validateNumerical(value, validation, cb)) {
                    return true;
                }
            }
            if (ValidationType.LENGTH.getName().equals(type)) {
                if (validateLength(value, validation, cb)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Checks each field whose id equals fieldId; false when none matches, and a later match is
     * tried only if earlier ones passed.
     */
    public static boolean hasError(List<ServiceField> serviceFields, String value, long fieldId, ValidationErrorCallback cb) {
        for (ServiceField serviceField : serviceFields) {
            if (serviceField.getId().longValue() == fieldId) {
                for (Validation validation : serviceField.getValidations()) {

                    String type = validation.getType();
                    if (ValidationType.REQUIRED.getName().equals(type)) {
                        if (validateRequired(value, validation, cb)) {
                            return true;
                        }
                    }
                    if (ValidationType.NUMERICAL.getName().equals(type)) {
                        if (validateNumerical(value, validation, cb)) {
                            return true;
                        }
                    }

                    if (ValidationType.LENGTH.getName().equals(type)) {
                        if (validateLength(value, validation, cb)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Order is is, max, min; Integer.parseInt lets a non-integer param throw NumberFormatException
     * to the caller.
     */
    private static boolean validateLength(String value, Validation validation, ValidationErrorCallback cb) {
        int length = value.length();

        Integer fixed = null;
        if (validation.getParam().get("is") != null && !String.valueOf(validation.getParam().get("is")).isEmpty()) {
            fixed = Integer.parseInt(String.valueOf(validation.getParam().get("is")));
        }
        // A wrong exact length fails with no message, e.g. is=4 with "123".
        if (fixed != null && fixed.compareTo(length) != 0) {
            return true;
        }

        Integer max = null;
        if (validation.getParam().get("max") != null && !String.valueOf(validation.getParam().get("max")).isEmpty()) {
            max = Integer.parseInt(String.valueOf(validation.getParam().get("max")));
        }
        // e.g. "12345" with max 4 fails; an empty tooLong message lets the value through to the
        // min check, while a missing key becomes the text null and is reported.
        if (max != null && max.compareTo(length) < 0) {
            String message = String.valueOf(validation.getParam().get("tooLong"));
            if (!message.isEmpty()) {
                cb.onError(message);
                return true;
            }
        }

        Integer min = null;
        if (validation.getParam().get("min") != null && !String.valueOf(validation.getParam().get("min")).isEmpty()) {
            min = Integer.parseInt(String.valueOf(validation.getParam().get("min")));
        }
        // e.g. "ab" with min 3 fails; an empty tooShort message accepts the value.
        if (min != null && min.compareTo(length) > 0) {
            String message = String.valueOf(validation.getParam().get("tooShort"));
            if (!message.isEmpty()) {
                cb.onError(message);
                return true;
            }
        }
        return false;
    }

    /**
     * BigDecimal reads forms such as "1e3" as 1000; min is checked before max.
     */
    private static boolean validateNumerical(String value, Validation validation, ValidationErrorCallback cb) {
        try {
            BigDecimal numerical = new BigDecimal(value);
            BigDecimal min = null;
            if (validation.getParam().get("min") != null && !String.valueOf(validation.getParam().get("min")).isEmpty()) {
                min = new BigDecimal(String.valueOf(validation.getParam().get("min")));
            }
            // e.g. min 10 and value 9.5 compare positive, so tooSmall is sent, even when that
            // message is empty.
            if (min != null && min.compareTo(numerical) > 0) {
                cb.onError(String.valueOf(validation.getParam().get("tooSmall")));
                return true;
            }

            BigDecimal max = null;
            if (validation.getParam().get("max") != null && !String.valueOf(validation.getParam().get("max")).isEmpty()) {
                max = new BigDecimal(String.valueOf(validation.getParam().get("max")));
            }
            if (max != null && max.compareTo(numerical) < 0) {
                cb.onError(String.valueOf(validation.getParam().get("tooBig")));
                return true;
            }

        } catch (NumberFormatException e) {
            // Reached for a non-numeric value or min/max param, with no message sent.
            return true;
        }
        return false;
    }

    /**
     * Only the empty string fails; spaces count as a value.
     */
    private static boolean validateRequired(String value, Validation validation, ValidationErrorCallback cb) {
        if (value.isEmpty()) {
            cb.onError(String.valueOf(validation.getParam().get("message")));
            return true;
        }
        return false;
    }
}
