/*
 * Models per-category screen styling that Gson reads as a tree: the top-level data list holds
 * CategoryData entries, each with its own list of ServiceData entries. Colours and themes stay raw
 * strings, except that both toolbarArrowColor getters turn their string into a packed ARGB int
 * through Color.parseColor on every call, with no caching. Category and service each read their
 * own toolbar_arrow_color key, so a service does not inherit its category's value.
 */
package com.fenvario.wooppayapplication.model;

import android.graphics.Color;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentScreenDesignData {
    /**
     * Null when the JSON has no data key, so getData can return null rather than an empty list.
     */
    private List<CategoryData> data;

    public List<CategoryData> getData() {
        return data;
    }

    public void setData(List<CategoryData> data) {
        this.data = data;
    }

    /**
     * Static nested, so Gson can create it without an enclosing PaymentScreenDesignData instance.
     */
    public static class CategoryData {
        @SerializedName("category_name")
        private String categoryName;
        private String background;
        private String theme;
        @SerializedName("toolbar_arrow_color")
        private String toolbarArrowColor;
        private List<ServiceData> services;

        public String getBackground() {
            return background;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public List<ServiceData> getServices() {
            return services;
        }

        public String getTheme() {
            return theme;
        }

        /**
         * A value such as #FF0000 parses to opaque red. parseColor accepts #RRGGBB, #AARRGGBB and
         * a set of colour names, and throws IllegalArgumentException for anything else, so a
         * malformed string from the JSON reaches the caller as an exception.
         */
        public int getToolbarArrowColor() {
            if (toolbarArrowColor == null || toolbarArrowColor.isEmpty()) {
                // This returns opaque black as a packed ARGB int, the same kind of value as the
                // other branch.
                return Color.BLACK;
            } else {
                return Color.parseColor(toolbarArrowColor);
            }
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setServices(List<ServiceData> services) {
            this.services = services;
        }

        public void setTheme(String theme) {
            this.theme = theme;
        }
        public void setToolbarArrowColor(String toolbarArrowColor) {
            this.toolbarArrowColor = toolbarArrowColor; }

        /**
         * Also a static nested class, here inside CategoryData; Gson fills it from each category's
         * services array.
         */
        public static class ServiceData {
            private String name;
            private String background;
            /**
             * buttonColor and buttonDisabledColor are handed out as raw strings, so any parsing of
             * them, and any failure, happens at the caller.
             */
            @SerializedName("button_color")
            private String buttonColor;
            @SerializedName("button_disabled_color")
            private String buttonDisabledColor;
            private String header;
            @SerializedName("toolbar_arrow_color")
            private String toolbarArrowColor;

            public String getBackground() {
                return background;
            }

            public String getButtonColor() {
                return buttonColor;
            }

            public String getButtonDisabledColor() {
                return buttonDisabledColor;
            }

            public String getHeader() {
                return header;
            }

            public String getName() {
                return name;
            }

            public int getToolbarArrowColor() {
                // Same rule as CategoryData: empty or null gives black, anything else is
                // parsed as a colour and may throw.
                if (toolbarArrowColor == null || toolbarArrowColor.isEmpty()) {
                    return Color.BLACK;
                } else {
                    return Color.parseColor(toolbarArrowColor);
                }
            }

            public void setBackground(String background) {
                this.background = background;
            }

            public void setButtonColor(String buttonColor) {
                this.buttonColor = buttonColor;
            }

            public void setButtonDisabledColor(String buttonDisabledColor) {
                this.buttonDisabledColor = buttonDisabledColor;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setToolbarArrowColor(String toolbarArrowColor) {
                this.toolbarArrowColor = toolbarArrowColor;
            }
        }
    }
}
