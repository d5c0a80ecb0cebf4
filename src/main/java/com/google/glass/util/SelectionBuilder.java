package com.google.glass.util;

/**
 * Builds a selection query in the SQLite dialect. Call {@link #addCondition} to add conditions one
 * after another, then use {@link #getSelection()} and {@link #getSelectionArgs()} to get the query
 * and query arguments.
 */
public final class SelectionBuilder {

  private String selection;
  private String[] selectionArgs;

  /**
   * Constructs a selection builder with an empty initial selection.
   */
  public SelectionBuilder() {
    this(null, null);
  }

  /**
   * Constructs a selection builder with an initial selection.
   *
   * @param initialSelection Initial selection. May be null (which means an empty selection).
   * @param initialSelectionArgs Initial selection args. May be null (which means no selection args
   *          are present in this initial selection).
   */
  public SelectionBuilder(String initialSelection, String[] initialSelectionArgs) {
    this.selection = (initialSelection == null) ? "" : initialSelection;
    // The given array is kept, not copied.
    this.selectionArgs = (initialSelectionArgs == null) ? new String[] {} : initialSelectionArgs;
  }

  /**
   * Gets the selection.
   *
   * @return the selection
   */
  public final String getSelection() {
    return selection;
  }

  /**
   * Adds a selection condition (ANDed to existing conditions).
   *
   * @param column the column
   * @param arg the arg
   */
  public final void addCondition(String column, String arg) {
    // With an empty selection, any initial args are replaced by this single arg.
    if (selection.equals("")) {
      selection = column;
      selectionArgs = new String[] {arg};
    } else {
      // Example: "a = ?" then "b = ?" gives "(a = ?) AND (b = ?)" with args [x, y]. The
      // parentheses keep an OR on either side grouped.
      selection = "(" + selection + ") AND (" + column + ")";
      // A new array is made each time, so an earlier getSelectionArgs result keeps its old
      // contents.
      String[] newSelectionArgs = new String[selectionArgs.length + 1];
      System.arraycopy(selectionArgs, 0, newSelectionArgs, 0, selectionArgs.length);
      newSelectionArgs[selectionArgs.length] = arg;
      selectionArgs = newSelectionArgs;
    }
  }

  /**
   * Gets the selection args corresponding to {@link #getSelection}.
   *
   * @return the selection args
   */
  public final String[] getSelectionArgs() {
    // Returns the internal array, so writing to it changes the builder's args.
    return selectionArgs;
  }
}
