package com.google.glass.maps;

/** Ends the navigation process, the last step of {@link NavigationService#shutdown}. */
final class ProcessExit implements Runnable {
  @Override
  public void run() {
    System.exit(0);
  }
}
