package com.google.googlenav.location.cell;

/**
 * Interface to access the current cell info.
 */
public interface CellInfoProvider {

  /**
   * A null result leaves the cached country code unchanged.
   */
  CellInfo getCellInfo();

}
