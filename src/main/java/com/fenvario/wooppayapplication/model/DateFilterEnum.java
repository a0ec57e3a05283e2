/*
 * Date-range filter options, each carrying a Russian display label that getName returns.
 */
package com.fenvario.wooppayapplication.model;

public enum  DateFilterEnum {
    ALL("всё время"),
    YEAR("год"),
    MONTH("месяц"),
    WEEK("неделю"),
    CUSTOM("");

    private String name;

    DateFilterEnum(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }
}
