/*
 * Defines four string constants named for the first through fourth columns of a table-like list.
 */
package com.tormerex.ariqla;

public class Constant {

    public static final String FIRST_COLUMN = "First" ;
    public static final String SECOND_COLUMN = "Second" ;
    public static final String THIRD_COLUMN = "Third" ;
    public static final String FOURTH_COLUMN = "Fourth" ;
 
}
