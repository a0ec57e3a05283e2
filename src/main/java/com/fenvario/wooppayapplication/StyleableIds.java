/*
 * Gives the custom views named aliases of the generated styleable arrays, so they can read
 * attributes by index.
 */
package com.fenvario.wooppayapplication;

/**
 * The attribute tables the custom views in component/ read their XML attributes with. Each table is
 * the styleable of res/values/attrs_views.xml, whose attribute ids public.xml fixes in the index
 * order the views read by.
 */
public final class StyleableIds {
    private StyleableIds() {
    }

    public static final class Styleable {
        public static final int[] actionBarAttrs = R.styleable.ActionBarComponent;
        /**
         * componentAttrs and PropertyComponent point to the same array, so indexes read through
         * either one match.
         */
        public static final int[] componentAttrs = R.styleable.PropertyComponent;
        public static final int[] PropertyComponent = R.styleable.PropertyComponent;
        /**
         * CardComponent reuses the PropertyComponent table, so card views read their attributes in
         * that table's index order.
         */
        public static final int[] CardComponent = R.styleable.PropertyComponent;
        public static final int[] DataInputView = R.styleable.DataInputView;
        public static final int[] TextFieldComponent = R.styleable.TextFieldComponent;

        private Styleable() {
        }
    }
}
