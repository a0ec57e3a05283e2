/*
 * Lays raw input into a '#'-placeholder mask the way MaskFormatter.applyMask does, with two
 * differences. Input longer than the mask is not dropped, and a separator's insertion depends on a
 * flag fixed when the mask is read rather than on whether the next slot is filled. applyMask
 * rebuilds the SymbolAppearanceManager on each call, fills free '#' slots left to right through
 * findFreeSlot, then has fillSymbols splice the literals in at their mask indices. stripMask is a
 * separate inverse that keeps only what precedes the first mask character. No placement state
 * carries over between applyMask calls.
 */
package com.fenvario.wooppayapplication.util.mask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A formatter for applying masks to string values.
 */
public class SimpleMaskFormatter {

    /**
     * Mask pattern consisting of characters and separators (e.g. spaces, commas, periods).
     * '#' is used as a placeholder character.
     */
    private String mask;

    /**
     * Manages the symbol appearance logic, such as filling and replacing characters.
     */
    private SymbolAppearanceManager symbolManager;

    /**
     * Constructs a new {@code SimpleMaskFormatter} with the specified mask.
     *
     * @param mask the mask pattern
     */
    public SimpleMaskFormatter(String mask) {
        this.mask = mask;
        // Replaced by applyMask before every use, so its used flags always start clear.
        this.symbolManager = new SymbolAppearanceManager(mask);
    }

    /**
     * Joins a list of strings into a single concatenated string.
     *
     * @param maskedValue the list of strings to join
     * @return the joined string
     */
    private String join(List<String> maskedValue) {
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
     * @return the first available {@code SymbolAppearance} placeholder; if there is none,
     * the last symbol, or {@code null} if the mask is empty
     */
    private SymbolAppearance findFreeSlot(SymbolAppearanceManager symbolAppearanceManager) {
        // When no '#' is free, the loop runs to the end and leaves slotToFill on the last symbol,
        // so this returns null only for an empty mask.
        SymbolAppearance slotToFill = null;
        for (int i = 0; i < symbolAppearanceManager.getSymbols().size(); i++) {
            slotToFill = symbolAppearanceManager.getSymbols().get(i);
            if (slotToFill.isSymbolUsed() || !slotToFill.isPlaceholder()) {
                continue;
            }
            break;
        }
        // As a result, applyMask keeps placing input past the mask: with "##" and "123", the third
        // character reuses the last slot and gives "123". When the mask ends in a literal, that
        // literal is taken and marked used, so fillSymbols never inserts it: "##/" with "123"
        // gives "123" with no '/'.
        return slotToFill;
    }

    /**
     * Cuts the input string off at the first character that occurs in the mask.
     *
     * @param input the masked input string
     * @return the part of the input before the first mask character
     */
    public String stripMask(String input) {
        StringBuilder valueWithoutMask = new StringBuilder(input);

        // Checks each character against every mask character. A digit that also occurs in the
        // mask, or a typed '#', cuts the value just like a literal does.
        for (int i = 0; i < valueWithoutMask.toString().length(); i++) {
            String valueChar = Character.toString(valueWithoutMask.toString().charAt(i));

            for (int j = 0; j < mask.length(); j++) {
                String maskChar = Character.toString(mask.charAt(j));
                if (maskChar.equals(valueChar)) {
                    // Deletes from the first mask character to the end, which shrinks the length
                    // to i and ends the outer loop. With mask "##/##", "12/34" gives "12", and a
                    // value with no mask characters comes back whole.
                    valueWithoutMask.replace(i, valueWithoutMask.toString().length(), "");
                    break;
                }
            }
        }

        return valueWithoutMask.toString();
    }

    /**
     * Applies the mask to a given value string, filling placeholders where appropriate.
     *
     * @param value the unformatted raw value
     * @return the formatted string
     */
    public String applyMask(String value) {
        // A fresh manager resets every used flag, so each value is laid out from the first slot.
        this.symbolManager = new SymbolAppearanceManager(mask);
        List<String> maskChars = new ArrayList<>();
        int length = value.length();

        // Every input character is placed unless the mask is empty, because findFreeSlot falls
        // back to the last symbol.
        for (int i = 0; i < length; i++) {
            SymbolAppearance slotToFill = findFreeSlot(this.symbolManager);
            if (slotToFill != null) {
                int startChar = i;
                maskChars.add(Character.toString(value.charAt(startChar)));
                slotToFill.setSymbolUsed(true);
            }
        }

        // Literals go in after all typed characters, each at its mask index clamped to the list
        // size.
        this.symbolManager.fillSymbols(maskChars);
        System.out.println(join(maskChars));

        return join(maskChars);
    }

    /**
     * Represents the appearance and logic for managing symbols based on the mask.
     */
    public class SymbolAppearanceManager {

        /**
         * List of symbols with appearance metadata.
         */
        private List<SymbolAppearance> symbols;

        /**
         * Initializes the manager by converting the mask into a list of {@link SymbolAppearance}.
         *
         * @param mask the mask pattern
         */
        public SymbolAppearanceManager(String mask) {
            // One entry per mask character, in mask order, so list index i equals that entry's
            // symbolPosition.
            symbols = new ArrayList<>();
            for (int i = 0; i < mask.length(); i++) {
                MaskSymbol maskSymbol;
                String separator = Character.toString(mask.charAt(i));

                // Only space, comma and period become PositioningMaskSymbol; '/', '(' and other
                // non-'#' characters are plain literals.
                if (isSeparator(separator)) {
                    // Fixed from the mask alone: true for the space in "#### ####", and false for
                    // a separator that ends the mask or precedes another separator. fillSymbols in
                    // this class decides separators by this flag only.
                    boolean positioningRequired =
                            i + 1 < mask.length() &&
                            !isSeparator(Character.toString(mask.charAt(i + 1)));
                    maskSymbol = new PositioningMaskSymbol(separator, positioningRequired);
                } else {
                    maskSymbol = new MaskSymbol(separator);
                }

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
            // Returns the smaller of symbolPosition and the list size, so an insert past the end
            // becomes an append: position 5 on a 4-element list gives 4.
            if (symbolPosition >= maskChars.size()) {
                while (symbolPosition > maskChars.size()) {
                    --symbolPosition;
                }
            }
            return symbolPosition;
        }

        /**
         * Inserts unused non-placeholder mask characters into the formatted string.
         *
         * @param maskChars the current list of formatted characters
         */
        public void fillSymbols(List<String> maskChars) {
            for (SymbolAppearance symbol : this.symbols) {
                // Filled placeholders and symbols already inserted are skipped; unfilled
                // placeholders never reach the output.
                if (SymbolAppearance.isUsed(symbol) || symbol.isPlaceholder()) {
                    continue;
                }

                MaskSymbol maskSymbol = symbol.getMaskSymbol();
                if (maskSymbol instanceof PositioningMaskSymbol) {
                    PositioningMaskSymbol positioningMaskSymbol = (PositioningMaskSymbol) maskSymbol;
                    // Because the flag is fixed at construction, a separator before a '#' is
                    // inserted even when that slot is empty. "#### ####" with "12" gives [1,2] and
                    // then "12 ", where MaskFormatter gives "12".
                    if (PositioningMaskSymbol.checkPositioningRequired(positioningMaskSymbol)) {
                        maskChars.add(clampPosition(symbol.getSymbolPosition(), maskChars), positioningMaskSymbol.getSymbol());
                        symbol.setSymbolUsed(true);
                    }
                } else {
                    // Literals such as '/' are always inserted at their clamped mask index, even
                    // with no typed character after them.
                    maskChars.add(clampPosition(symbol.getSymbolPosition(), maskChars), maskSymbol.getSymbol());
                    symbol.setSymbolUsed(true);
                }
            }
        }

        public List<SymbolAppearance> getSymbols() {
            return symbols;
        }
    }

    /**
     * Represents a symbol and its appearance status in the formatted output.
     */
    public class SymbolAppearance {

        /**
         * The mask symbol (placeholder or character).
         */
        private MaskSymbol maskSymbol;
        /**
         * Position of the symbol in the mask.
         */
        private int symbolPosition;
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

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SymbolAppearance that = (SymbolAppearance) o;
            // Equality ignores the used flag. MaskSymbol has no equals of its own, so two
            // appearances match only when they share the same MaskSymbol instance and position.
            return symbolPosition == that.symbolPosition && Objects.equals(maskSymbol, that.maskSymbol);
        }

        public void setSymbolUsed(boolean symbolIsUsed) {
            this.symbolUsed = symbolIsUsed;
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
        private boolean positioningRequired;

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

        static boolean checkPositioningRequired(PositioningMaskSymbol positioningMaskSymbol) {
            // Reads the same field as isPositioningRequired, through a static form.
            return positioningMaskSymbol.positioningRequired;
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

        public boolean isUsed() {
            // This flag is separate from SymbolAppearance's used flag, which is the one applyMask
            // and fillSymbols set.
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
