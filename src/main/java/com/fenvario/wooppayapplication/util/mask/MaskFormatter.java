/*
 * Lays raw input into a mask whose '#' characters are placeholders, and strips mask characters
 * back out of formatted text. applyMask rebuilds a SymbolAppearanceManager from the mask on every
 * call, drops each input character into the next free '#' slot through findFreeSlot, then lets
 * fillSymbols splice the mask's other characters in at their mask indices. The unmasked form of
 * each result is kept in formattedValue for getFormattedLength. removeMaskChars, keepAllowedChars
 * and getCursorPosition work from the mask string alone, so they accept any text, including
 * applyMask's own output. The inner classes hold per-call state: one SymbolAppearance per mask
 * character, each with a used flag that the fill passes set.
 */
package com.fenvario.wooppayapplication.util.mask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Formats user input according to a provided mask pattern.
 * <p>
 * For example, with a mask pattern {@code "##/##/####"} and the input {@code "24052010"},
 * the formatter will produce {@code "24/05/2010"}.
 */
public class MaskFormatter {

    /**
     * Mask pattern consisting of characters and separators (e.g. spaces, commas, periods).
     * '#' is used as a placeholder character.
     */
    private final String mask;

    /**
     * Manages the symbol appearance logic, such as filling and replacing characters.
     */
    private SymbolAppearanceManager symbolManager;

    /**
     * Mask characters that are kept when filtering a value, or null.
     */
    private final String allowedChars;

    /**
     * Number of '#' placeholders in the mask.
     */
    private final int symbolCount;

    /**
     * The last formatted value with mask characters removed.
     */
    private final AtomicReference<String> formattedValue;

    /**
     * Constructs a new {@code MaskFormatter} with the specified mask and allowed mask characters.
     *
     * @param mask          the mask format (e.g. "##/##/####")
     * @param allowedChars  mask characters that are kept when filtering, or null
     */
    public MaskFormatter(String mask, String allowedChars) {
        this.mask = mask;
        this.allowedChars = allowedChars;
        // Built here too, but applyMask replaces it before every use, so its used flags always
        // start clear.
        this.symbolManager = new SymbolAppearanceManager(mask);

        // Counts the '#' placeholders. For "##/##/####" this is 8, which is the most raw
        // characters applyMask will place and the threshold that removeMaskChars compares digit
        // counts against.
        int symbolCount = 0;
        for (int i = 0; i < this.mask.length(); i++) {
            if ("#".equals(Character.toString(this.mask.charAt(i)))) {
                symbolCount++;
            }
        }
        this.symbolCount = symbolCount;
        // Holds null until applyMask has run once.
        formattedValue = new AtomicReference<>();
    }

    /**
     * Joins a list of strings into a single concatenated string.
     *
     * @param maskedValue the list of strings to join
     * @return the joined string
     */
    private String join(List<String> maskedValue) {
        // Each entry is one typed character or one mask character, so the joined length equals the
        // list size.
        StringBuilder sb = new StringBuilder();
        for (String s : maskedValue) {
            sb.append(s);
        }
        return sb.toString();
    }

    /**
     * Finds the first unused symbol slot that is a placeholder (#).
     *
     * @param symbolAppearanceManager the manager for symbol appearances
     * @return the first available {@code SymbolAppearance} placeholder, or {@code null} if none
     */
    private SymbolAppearance findFreeSlot(SymbolAppearanceManager symbolAppearanceManager) {
        // Scans from the start on each call, so slots fill strictly left to right. Only '#'
        // entries can be returned, because isPlaceholder compares the symbol text with "#".
        for (int i = 0; i < symbolAppearanceManager.getSymbols().size(); i++) {
            SymbolAppearance slotToFill = symbolAppearanceManager.getSymbols().get(i);
            if (!slotToFill.isSymbolUsed() && slotToFill.isPlaceholder()) {
                return slotToFill;
            }
        }
        // Reached once every '#' is used, and applyMask then skips the remaining input characters.
        return null;
    }

    /**
     * Stores the given formatted value with its mask characters removed.
     *
     * @param maskedValue the formatted value
     */
    private void updateFormattedValue(String maskedValue) {
        // For "24/05/2010" with mask "##/##/####", this stores "24052010", the value whose length
        // getFormattedLength reports.
        this.formattedValue.set(removeMaskChars(maskedValue));
    }

    /**
     * Removes all mask characters from the input string based on the associated mask.
     *
     * @param input the masked input string
     * @return the unformatted string without mask characters
     */
    public String removeMaskChars(String input) {
        StringBuilder valueWithoutMask = new StringBuilder();
        // A digit of the mask (the 7 of "+7") is the mask's own only at its place in a masked value
        // (one that starts as the mask does) or ahead of a raw value longer than the mask's slots.
        boolean prefixed = !input.isEmpty() && input.charAt(0) == mask.charAt(0);
        // A value that does not start like the mask is treated as carrying the mask's digits only
        // when it has more digits than there are '#' slots. With mask "+7 ###" (3 slots), "7123"
        // qualifies and "712" does not.
        boolean masked = prefixed
                || input.replaceAll("\\D", "").length() > symbolCount;
        // A prefixed value is compared index by index against the whole mask. A raw one is
        // compared only against the mask's digits, so "7123" is checked against "7".
        String maskRef = prefixed ? mask : mask.replaceAll("\\D", "");

        for (int i = 0; i < input.length(); i++) {
            String inputChar = Character.toString(input.charAt(i));

            // Characters absent from the mask are always kept and non-digit mask characters are
            // always dropped; a mask digit is dropped only when it sits at the same index in
            // maskRef. With mask "+7 ###": "+7 123" gives "123", "7123" gives "123", "712" keeps
            // its 7 because it is not masked, and "+7 177" keeps both later 7s because maskRef
            // holds '#' at those indices.
            if (!mask.contains(inputChar) || Character.isDigit(input.charAt(i))
                    && !(masked && i < maskRef.length() && maskRef.charAt(i) == input.charAt(i))) {
                valueWithoutMask.append(inputChar);
            }
        }

        return valueWithoutMask.toString();
    }

    /**
     * Removes mask characters from the string, except those listed as allowed.
     *
     * @param value the value to filter
     * @return the string without mask characters that are not allowed
     */
    public String keepAllowedChars(String value) {
        StringBuilder allowedValue = new StringBuilder();

        for (int i = 0; i < value.length(); i++) {
            String inputChar = Character.toString(value.charAt(i));

            // Characters absent from the mask always pass, and mask characters pass only when
            // allowedChars lists them, so a null allowedChars drops every mask character. With
            // mask "##/##", "12/34" stays whole when allowedChars is "/", and becomes "1234" when
            // it is null.
            if (mask.contains(inputChar)) {
                // Mask characters are kept only if explicitly allowed
                if (allowedChars != null) {
                    StringBuilder allowedCharsSb = new StringBuilder();
                    for (int j = 0; j < allowedChars.length(); j++) {
                        allowedCharsSb.append(allowedChars.charAt(j));
                    }
                    if (allowedCharsSb.toString().contains(inputChar)) {
                        allowedValue.append(inputChar);
                    }
                }
            } else {
                allowedValue.append(inputChar);
            }
        }

        return allowedValue.toString();
    }


    /**
     * Returns the length of the last formatted value without mask characters.
     *
     * @return the length of the last formatted value without mask characters
     * @throws NullPointerException if the value hasn't been formatted yet
     */
    public int getFormattedLength() {
        return formattedValue.get().length();
    }

    /**
     * Computes the cursor position: the value length minus the mask characters
     * that are followed by another mask character or end the value.
     *
     * @param currentValue the current formatted value
     * @return the adjusted position
     */
    public int getCursorPosition(String currentValue) {
        int maskSymbolsNumber = 0;

        int length = currentValue.length();

        StringBuilder valueWithoutMask = new StringBuilder(currentValue);
        // The mask's digits (the 7 of "+7") stand only ahead of the typed ones: they don't count here.
        String maskSymbols = mask.replaceAll("\\d", "");

        // Counts each mask character that ends the value or is followed by another mask character.
        // A trailing run of literals is subtracted, while a literal between typed characters is
        // not. With mask "##/##/####", "2//" gives 3 - 2 = 1 and "24/0/" gives 5 - 1 = 4, which
        // puts the cursor right after the last typed digit.
        for (int i = 0; i < valueWithoutMask.toString().length(); i++) {
            String maskSymbol = Character.toString(valueWithoutMask.toString().charAt(i));

            // Count mask characters at the end or followed by another mask character
            if (maskSymbols.contains(maskSymbol) && (i + 1 >= valueWithoutMask.length() || maskSymbols.contains(Character.toString(valueWithoutMask.toString().charAt(i + 1))))) {
                maskSymbolsNumber++;
            }
        }

        System.out.println(length - maskSymbolsNumber);
        // A value made only of trailing mask characters yields 0, and MaskTextWatcher leaves the
        // selection alone in that case.
        return length - maskSymbolsNumber;
    }

    /**
     * Returns the current mask pattern.
     *
     * @return the mask pattern
     */
    public String getMask() {
        return mask;
    }

    /**
     * Returns the number of placeholder symbols in the mask.
     *
     * @return the number of symbols in the mask
     */
    public int getSymbolCount() {
        return this.symbolCount;
    }

    /**
     * Alias for {@link #removeMaskChars(String)}.
     *
     * @param value the masked value
     * @return the unmasked string
     */
    public String unmask(String value) {
        return removeMaskChars(value);
    }

    /**
     * Alias for {@link #keepAllowedChars(String)}.
     *
     * @param value the input string
     * @return the string without mask characters that are not allowed
     */
    public String filterAllowed(String value) {
        return keepAllowedChars(value);
    }

    /**
     * Applies the mask to a given value string, filling placeholders where appropriate.
     *
     * @param value the unformatted raw value
     * @return the formatted string according to the mask
     */
    public String applyMask(String value) {
        // A fresh manager resets every used flag, so each call lays the value out from the first
        // slot instead of continuing the previous result.
        this.symbolManager = new SymbolAppearanceManager(mask);

        List<String> maskChars = new ArrayList<>();
        int length = value.length();

        // Walks the whole value, but once findFreeSlot returns null the remaining characters are
        // not placed. With mask "##/##" and "12345", only "1234" is placed, giving "12/34".
        for (int i = 0; i < length; i++) {
            SymbolAppearance slotToFill = findFreeSlot(this.symbolManager);
            if (slotToFill != null) {
                int startChar = i;
                maskChars.add(Character.toString(value.charAt(startChar)));
                // Marking the slot used moves findFreeSlot on to the next '#'. It is also what
                // fillSymbols checks to decide whether a separator's following placeholder has
                // been filled.
                slotToFill.setSymbolUsed(true);
            }
        }

        // Literals go in only after all typed characters are placed, each at its mask index
        // clamped to the list size. With "##/##/####" and "240", [2,4,0] becomes [2,4,/,0] and
        // then [2,4,/,0,/], so the result is "24/0/".
        this.symbolManager.fillSymbols(maskChars);

        String formattedString = join(maskChars);

        System.out.println(formattedString);

        // Records the unmasked form for getFormattedLength. For "24/0/" that is "240", because a
        // leading '2' does not match the mask's '#' and its three digits do not exceed the 8
        // slots.
        updateFormattedValue(formattedString);

        return formattedString;
    }

    /**
     * Represents the appearance and logic for managing symbols based on the mask.
     */
    public class SymbolAppearanceManager {

        /**
         * List of symbols with appearance metadata.
         */
        private final List<SymbolAppearance> symbols;

        /**
         * Initializes the manager by converting the mask into a list of {@link SymbolAppearance}.
         *
         * @param mask the mask pattern
         */
        public SymbolAppearanceManager(String mask) {
            // One entry per mask character, in mask order, so list index i always equals that
            // entry's symbolPosition.
            this.symbols = new ArrayList<>();
            for (int i = 0; i < mask.length(); i++) {
                MaskSymbol maskSymbol;
                String separator = Character.toString(mask.charAt(i));

                // Only space, comma and period become PositioningMaskSymbol. Any other non-'#'
                // character, such as '/' or '(', is a plain literal that fillSymbols inserts
                // unconditionally.
                if (isSeparator(separator)) {
                    // True when a next mask character exists and is not a separator, as for the
                    // space in "#### ####". False for a separator that ends the mask or is
                    // followed by another separator.
                    boolean positioningRequired =
                            i + 1 < mask.length() &&
                            !isSeparator(Character.toString(mask.charAt(i + 1)));
                    maskSymbol = new PositioningMaskSymbol(separator, positioningRequired);
                } else {
                    maskSymbol = new MaskSymbol(separator);
                }

                // Every entry starts unused; applyMask and fillSymbols set the flags.
                SymbolAppearance symbolAppearance = new SymbolAppearance(maskSymbol, i, false);

                symbols.add(symbolAppearance);
            }
        }

        /**
         * Checks if a character is considered a separator (non-placeholder).
         *
         * @param c the character to check
         * @return true if it's a separator, false otherwise
         */
        private boolean isSeparator(String c) {
            return " ".equals(c) || ",".equals(c) || ".".equals(c);
        }

        /**
         * Clamps the symbol position to the current size of the output list.
         *
         * @param symbolPosition the current symbol index
         * @param maskChars      the list of already applied mask characters
         * @return the adjusted position
         */
        public int clampPosition(int symbolPosition, List<String> maskChars) {
            // Returns the smaller of symbolPosition and the list size, so an insert past the
            // current end becomes an append instead of making List.add throw
            // IndexOutOfBoundsException. Position 5 on a 4-element list gives 4.
            if (symbolPosition >= maskChars.size()) {
                while (symbolPosition > maskChars.size()) {
                    --symbolPosition;
                }
            }
            return symbolPosition;
        }

        /**
         * Inserts unused non-placeholder mask characters into the formatted string.
         * A separator is inserted only before a non-separator symbol that is not
         * an unused placeholder.
         *
         * @param maskChars the current list of formatted characters
         */
        public void fillSymbols(List<String> maskChars) {
            // Iterates by index because a separator's decision depends on the entry at i + 1.
            for (int i = 0; i < this.symbols.size(); i++) {
                SymbolAppearance symbol = this.symbols.get(i);
                // Filled placeholders and symbols already inserted are skipped, and unfilled
                // placeholders never appear in the output.
                if (SymbolAppearance.isUsed(symbol) || symbol.isPlaceholder()) {
                    continue;
                }

                MaskSymbol maskSymbol = symbol.getMaskSymbol();
                if (maskSymbol instanceof PositioningMaskSymbol) {
                    PositioningMaskSymbol positioningMaskSymbol = (PositioningMaskSymbol) maskSymbol;

                    // A separator is inserted only when a next mask entry exists and is not itself
                    // a separator. Before a '#' it waits until that slot holds a typed character;
                    // before any other literal it is always inserted. With mask "#### ####",
                    // "1234" stays "1234" and "12345" becomes "1234 5".
                    int newSymbolIndex = i + 1;
                    if (newSymbolIndex < this.symbols.size()) {
                        SymbolAppearance nextSymbol = this.symbols.get(newSymbolIndex);
                        if (!(nextSymbol.getMaskSymbol() instanceof PositioningMaskSymbol)) {
                            if (nextSymbol.isPlaceholder()) {
                                if (nextSymbol.isSymbolUsed()) {
                                    maskChars.add(clampPosition(symbol.getSymbolPosition(), maskChars), positioningMaskSymbol.getSymbol());
                                    symbol.setSymbolUsed(true);
                                }
                            } else {
                                maskChars.add(clampPosition(symbol.getSymbolPosition(), maskChars), positioningMaskSymbol.getSymbol());
                                symbol.setSymbolUsed(true);
                            }
                        }
                    }
                } else {
                    // Literals such as '/' are inserted at their mask index even when no typed
                    // character follows them yet.
                    maskChars.add(clampPosition(symbol.getSymbolPosition(), maskChars), maskSymbol.getSymbol());
                    symbol.setSymbolUsed(true);
                }
            }
        }

        public List<SymbolAppearance> getSymbols() {
            return this.symbols;
        }
    }

    /**
     * Represents a symbol and its appearance status in the formatted output.
     */
    public class SymbolAppearance {

        /**
         * The mask symbol (placeholder or character).
         */
        private final MaskSymbol maskSymbol;
        /**
         * Position of the symbol in the mask.
         */
        private final int symbolPosition;
        /**
         * Whether the symbol has been added to the output.
         */
        private boolean symbolUsed;

        /**
         * Constructs a new {@code SymbolAppearance}.
         *
         * @param symbol         the {@link MaskSymbol} to represent
         * @param symbolPosition the index position in the mask
         * @param symbolIsUsed   whether the symbol has been used
         */
        public SymbolAppearance(MaskSymbol symbol, int symbolPosition, boolean symbolIsUsed) {
            this.maskSymbol = symbol;
            this.symbolPosition = symbolPosition;
            this.symbolUsed = symbolIsUsed;
        }

        static boolean isUsed(SymbolAppearance symbolAppearance) {
            return symbolAppearance.symbolUsed;
        }

        public MaskSymbol getMaskSymbol() {
            return maskSymbol;
        }

        public int getSymbolPosition() {
            return symbolPosition;
        }

        public boolean isPlaceholder() {
            // Only '#' counts as a placeholder; separators and other literals do not.
            return "#".equals(maskSymbol.getSymbol());
        }

        public boolean isSymbolUsed() {
            return symbolUsed;
        }

        public void setSymbolUsed(boolean symbolIsUsed) {
            this.symbolUsed = symbolIsUsed;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SymbolAppearance that = (SymbolAppearance) o;
            // Equality ignores the used flag. MaskSymbol has no equals of its own, so two
            // appearances match only when they share the same MaskSymbol instance and position.
            return symbolPosition == that.symbolPosition && Objects.equals(maskSymbol, that.maskSymbol);
        }

        @Override
        public int hashCode() {
            return Objects.hash(maskSymbol, symbolPosition);
        }

        @Override
        public String toString() {
            return "SymbolAppearance{" +
                    "maskSymbol='" + maskSymbol + '\'' +
                    ", symbolPosition=" + symbolPosition +
                    ", isSymbolIsUsed=" + symbolUsed +
                    '}';
        }
    }

    /**
     * Represents a separator mask symbol that may require positioning checks before insertion.
     */
    public class PositioningMaskSymbol extends MaskSymbol {
        /**
         * Whether the next mask character is not a separator.
         */
        private final boolean positioningRequired;

        /**
         * Constructs a new {@code PositioningMaskSymbol}.
         *
         * @param currentSymbol         the separator symbol
         * @param positioningRequired   flag indicating whether insertion depends on context
         */
        public PositioningMaskSymbol(String currentSymbol, boolean positioningRequired) {
            super(currentSymbol);
            this.positioningRequired = positioningRequired;
        }

        public boolean isPositioningRequired() {
            return positioningRequired;
        }
    }

    /**
     * Represents a single mask symbol, either a separator or a placeholder.
     */
    public class MaskSymbol {
        /**
         * The actual symbol character or string (e.g. " ", ",", ".", "#").
         */
        private String symbol;
        /**
         * Indicates whether this symbol has been used in the value.
         */
        private boolean used;

        /**
         * Constructs a new {@code MaskSymbol}.
         *
         * @param symbol the symbol to represent
         */
        public MaskSymbol(String symbol) {
            this.symbol = symbol;
        }

        public String getSymbol() {
            return symbol;
        }

        /**
         * This flag is separate from SymbolAppearance's used flag, which is the one applyMask and
         * fillSymbols set.
         */
        public boolean isUsed() {
            return used;
        }

        public void setSymbol(String symbol) {
            this.symbol = symbol;
        }

        public void setUsed(boolean symbolIsUsed) {
            this.used = symbolIsUsed;
        }
    }
}
