/*
 * By default every edit is accepted unchanged; implementations override this to rewrite or reject
 * edits.
 */
package com.fenvario.wooppayapplication.refactoring.view.component

interface TextValueFilter {
    fun filter(newValue: String, oldValue: String): String {
        return newValue
    }
}
