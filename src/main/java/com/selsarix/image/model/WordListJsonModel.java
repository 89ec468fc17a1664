/*
 * Read-only holder for a grid of rows, each a list of string cells.
 */
package com.selsarix.image.model;

import java.util.List;

public class WordListJsonModel {

    private List<List<String>> rows;

    public List<List<String>> getRows() {
        return rows;
    }
}
