/*
 * Supplies the Navigator.Page that a displayed screen stands for; NavigationView.showPage receives
 * one.
 */
package com.fenvario.wooppayapplication.module.identification.navigation;

public interface PageProvider {

    Navigator.Page currentPage();

}
